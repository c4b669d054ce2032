/*
 * Publishes a Swagger 2 description of the REST API. One Docket bean covers every handler in the
 * controller package at any path, and apiInfo supplies the title, contact, version and description
 * it shows.
 */
package com.example.adventure;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
public class SwaggerApp {

    /**
     * 创建API
     */
    @Bean
    public Docket createRestApi() {
        // Only controllers in com.example.adventure.controller are documented. Handlers outside
        // that package are left out of the generated docs but still serve requests.
        return new Docket(DocumentationType.SWAGGER_2)
                .apiInfo(apiInfo())
                .select()
                //为当前包路径
                .apis(RequestHandlerSelectors.basePackage("com.example.adventure.controller"))
                .paths(PathSelectors.any())
                .build();
    }

    /**
     * 创建该API的基本信息（这些基本信息会展现在文档页面中）
     */
    private ApiInfo apiInfo() {
        // These values only label the rendered documentation page and do not change routing or
        // behavior.
        return new ApiInfoBuilder()
                .title("欢迎来到赏金猎人Api文档")
                .contact(new Contact("Admin", "http://203.0.113.10:8011/adventure", "admin@mail.example"))
                .version("1.0")
                .description("除极个别接口是get请求，大部分接口均为post请求,json传输,http://203.0.113.10:8011/adventure,200表示成功，500表示错误")
                .build();
    }
}
