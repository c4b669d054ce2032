/*
 * Boots the Spring application with Swagger docs, scheduling, async methods, annotation-driven
 * transactions and MyBatis mapper scanning switched on.
 */
package com.example.adventure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableSwagger2
@EnableScheduling
@SpringBootApplication
@EnableTransactionManagement
@EnableAsync
@MapperScan({"com.example.adventure.mapper", "com.example.adventure.dao"})
public class AdventureApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdventureApplication.class, args);
    }

}
