/*
 * Serves the user endpoints: account reset, login, registration, paged member listing, an online
 * count, promotion earnings, rank change, nickname change and decryption of a value. Each method
 * hands the body, or one field from it, to UserService and wraps the result in a Message coded 200
 * or 500. Reset, login and registration check the service result and answer 500 on failure. The
 * remaining endpoints return whatever the service yields, with 200. Every method logs only the
 * exception message and replies 500 with FAIL text.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.User;
import com.example.adventure.service.UserService;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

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

@Api(value = "user", tags = {"用户接口"})
@RestController
@RequestMapping(value = "user")
public class UserController {
    final Logger logger = LoggerFactory.getLogger(UserController.class);
    @Resource
    private UserService userService;

    @ApiOperation(value = "重设账户", notes = "重设账户,type为1是使用助记词模式，2是私钥模式,3是改支付密码")
    @ResponseBody
    @PostMapping(value = "/reset")
    public Message reset(@RequestBody JSONObject entity) {
        try {
            // Success means a result of exactly 1. Any other value, such as 0, is answered with
            // the PASSW text rather than FAIL.
            if (userService.reset(entity) != 1) {
                return new Message("500", TipsEnum.PASSW.value());
            }
            return new Message("200", TipsEnum.SUCC.value());
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "用户登录", notes = "用户登录")
    @ResponseBody
    @PostMapping(value = "/login")
    public Message login(@RequestBody User entity) {
        try {
            User user = userService.login(entity);
            // A null user gets the PASSW text while an exception gets FAIL, so callers can tell
            // the two cases apart.
            if (null == user) {
                return new Message("500", TipsEnum.PASSW.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), user);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "用户注册", notes = "用户注册")
    @ResponseBody
    @PostMapping(value = "/resg")
    public Message resg(@RequestBody User entity) {
        try {
            // On success, the string returned by resg is sent back as the data. A null string is
            // reported as FAIL.
            String words = userService.resg(entity);
            if (null == words) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), words);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "会员列表", notes = "会员列表")
    @ResponseBody
    @PostMapping(value = "/get")
    public Message get(@RequestBody JSONObject entity) {
        try {
            // Paging starts only when both pageNum and pageSize are present; without them, the
            // whole list is returned inside PageInfo.
            if (entity.containsKey("pageNum") && entity.containsKey("pageSize")) {
                PageHelper.startPage(entity.getInteger("pageNum"), entity.getInteger("pageSize"));
            }
            return new Message("200", TipsEnum.SUCC.value(), new PageInfo(userService.select(entity)));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "在线会员数", notes = "每天登录APP在用户数量统计")
    @ResponseBody
    @PostMapping(value = "/countNum")
    public Message countNum() {
        try {
            return new Message("200", TipsEnum.SUCC.value(), userService.countNum());
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "推广收益", notes = "推广收益，传该用户的推荐码")
    @ResponseBody
    @PostMapping(value = "/selectStatus")
    public Message selectStatus(@RequestBody JSONObject entity) {
        try {
            // A missing parentCode key gives null, which is passed to the service as is.
            return new Message("200", TipsEnum.SUCC.value(), userService.selectStatus(entity.getString("parentCode")));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "修改用户为V8等级", notes = "修改用户为V8等级,userRank会变成8")
    @ResponseBody
    @PostMapping(value = "/updateRank")
    public Message updateRank(@RequestBody JSONObject entity) {
        try {
            // getInteger returns null when userId is absent, and that null reaches updateRank
            // unchanged. Whatever updateRank returns is sent with 200.
            return new Message("200", TipsEnum.SUCC.value(), userService.updateRank(entity.getInteger("userId")));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "修改用户昵称", notes = "修改用户昵称，传userId和nickName")
    @ResponseBody
    @PostMapping(value = "/updateNickName")
    public Message updateNickName(@RequestBody JSONObject entity) {
        try {
            // The whole JSON body is forwarded, not just the two fields. The service's result is
            // returned with 200 without being checked.
            return new Message("200", TipsEnum.SUCC.value(), userService.updateNickName(entity));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "解密", notes = "解密，传passW")
    @ResponseBody
    @PostMapping(value = "/decrypt")
    public Message decrypt(@RequestBody JSONObject entity) {
        try {
            // The passW field is passed to the service's decrypt, and its return value goes
            // directly into the response data.
            return new Message("200", TipsEnum.SUCC.value(), userService.decrypt(entity.getString("passW")));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }
}
