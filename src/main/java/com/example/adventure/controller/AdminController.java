/*
 * Exposes the admin login endpoint. The posted Admin goes to AdminService.login, and the outcome
 * is wrapped in a Message: code 200 with the returned admin, or code 500 with an error text.
 */
package com.example.adventure.controller;

import com.example.adventure.pojo.Admin;
import com.example.adventure.service.AdminService;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "admin", tags = {"后台管理接口"})
@RestController
@RequestMapping(value = "admin")
public class AdminController {
    final Logger logger = LoggerFactory.getLogger(AdminController.class);
    @Resource
    private AdminService adminService;

    @ApiOperation(value = "用户登录", notes = "用户登录")
    @ResponseBody
    @PostMapping(value = "/login")
    public Message login(@RequestBody Admin entity) {
        try {
            Admin admin = adminService.login(entity);
            // A null admin gets the PASSW text, which differs from the FAIL text sent when an
            // exception is thrown.
            if (null == admin) {
                return new Message("500", TipsEnum.PASSW.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), admin);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }
}
