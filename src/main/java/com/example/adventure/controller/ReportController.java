/*
 * Serves create, update, delete and query endpoints for Report records through ReportService,
 * replying with a Message coded 200 or 500. Each write endpoint gets a Long back from the service,
 * treats null as failure with FAIL text, and otherwise returns the number as a string. The query
 * endpoint pages the results with PageHelper when the body carries both pageNum and pageSize, and
 * wraps the list in PageInfo. Exceptions are logged by message only and become 500 with FAIL text.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;
import com.example.adventure.service.ReportService;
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

@Api(value = "report", tags = {"新闻接口"})
@RestController
@RequestMapping(value = "report")
public class ReportController {
    final Logger logger = LoggerFactory.getLogger(ReportController.class);
    @Resource
    private ReportService reportService;

    @ApiOperation(value = "新增新闻", notes = "新增新闻")
    @ResponseBody
    @PostMapping(value = "/post")
    public Message post(@RequestBody Report entity) {
        try {
            Long rs = reportService.insert(entity);
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            // String.valueOf sends the Long as a JSON string, so clients that read JSON numbers as
            // doubles keep every digit of values past 2^53.
            return new Message("200", TipsEnum.SUCC.value(), String.valueOf(rs));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "修改新闻", notes = "修改新闻")
    @ResponseBody
    @PostMapping(value = "/update")
    public Message update(@RequestBody Report entity) {
        try {
            Long rs = reportService.update(entity);
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), String.valueOf(rs));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "删除新闻", notes = "删除新闻")
    @ResponseBody
    @PostMapping(value = "/delete")
    public Message delete(@RequestBody Report entity) {
        try {
            // A result of 0 is not checked and still comes back as 200 with "0".
            Long rs = reportService.delete(entity);
            if (null == rs) {
                return new Message("500", TipsEnum.FAIL.value());
            }
            return new Message("200", TipsEnum.SUCC.value(), String.valueOf(rs));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }

    @ApiOperation(value = "查询新闻", notes = "查询新闻(lan=语言，有kr，ja，zh，en四种,如果同时需要两种或以上，以逗号分隔开，如zh,en)")
    @ResponseBody
    @PostMapping(value = "/get")
    public Message get(@RequestBody JSONObject entity) {
        try {
            // Both paging keys must be present; otherwise PageHelper is not started and every
            // matching row is returned. The lan filter and any other keys reach the service
            // unchanged in the same JSONObject.
            if (entity.containsKey("pageNum") && entity.containsKey("pageSize")) {
                PageHelper.startPage(entity.getInteger("pageNum"), entity.getInteger("pageSize"));
            }
            // PageInfo is built from the list right after the paged query, so it carries the total
            // and page numbers for that query.
            return new Message("200", TipsEnum.SUCC.value(), new PageInfo(reportService.select(entity)));
        } catch (Exception e) {
            logger.error(e.getMessage());
            return new Message("500", TipsEnum.FAIL.value());
        }
    }
}
