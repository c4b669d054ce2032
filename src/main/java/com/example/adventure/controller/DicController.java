/*
 * Serves create, update, delete and query endpoints for Dic records, each delegating to DicService
 * and wrapping the outcome in a Message coded 200 or 500. The three write endpoints share one
 * shape: a null result from the service becomes 500 with FAIL text, and any other value is
 * returned as the data. The query endpoint reads optional paging keys from the raw JSON body,
 * starts a PageHelper page, then wraps the service's list in a PageInfo. Any exception is logged
 * by message only and turned into 500 with FAIL text.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;
import com.example.adventure.service.DicService;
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

@Api(value = "dic", tags = {"字典接口(角色，权限，配置)"})
@RestController
@RequestMapping(value = "dic")
public class DicController {
    final Logger logger = LoggerFactory.getLogger(DicController.class);
    @Resource
    private DicService dicService;

    @ApiOperation(value = "增加角色/权限/配置", notes = "增加模块时，parentId为0,增加该模块下的配置时parentId为该模块的dicId")
    @ResponseBody
    @PostMapping(value = "/post")
    public Message post(@RequestBody Dic entity) {
        try {
            Integer rs = dicService.insert(entity);
            // Only null counts as failure. A result of 0 still returns 200 with 0 as the data.
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), rs);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "修改角色/权限/配置", notes = "修改时parentId和dicId也要传,修改V8用户等级usdt伞下收益先查询，然后修改dicName(收益比例),然后四个字段都要传")
    @ResponseBody
    @PostMapping(value = "/update")
    public Message update(@RequestBody Dic entity) {
        try {
            Integer rs = dicService.update(entity);
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), rs);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "删除角色/权限/配置", notes = "删除只传dicId")
    @ResponseBody
    @PostMapping(value = "/delete")
    public Message delete(@RequestBody Dic entity) {
        try {
            Integer rs = dicService.delete(entity);
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), rs);
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "查询角色/权限/配置", notes = "查看V8用户等级usdt伞下收益dicId传1000200001")
    @ResponseBody
    @PostMapping(value = "/get")
    public Message get(@RequestBody JSONObject entity) {
        try {
            // Paging is applied only when both keys are present; if either is missing, the full
            // list comes back. A key that is present with a null value makes getInteger return
            // null, and unboxing that into startPage's int parameters throws, which ends in a 500.
            if (entity.containsKey("pageNum") && entity.containsKey("pageSize")) {
                PageHelper.startPage(entity.getInteger("pageNum"), entity.getInteger("pageSize"));
            }
            // PageHelper attaches the page to the next MyBatis query on this thread. PageInfo then
            // reports the total and page numbers alongside the rows.
            return new Message("200", TipsEnum.SUCC.value(), new PageInfo(dicService.select(entity)));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }
}
