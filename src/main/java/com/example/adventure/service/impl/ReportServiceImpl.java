/*
 * Stores report texts in four languages as files and keeps only their file names in the report
 * record. Insert and update hand each non-empty text to the thread pool from ExecutorConfig. The
 * pool writes it through saveReport under a name built from one random id plus a language suffix.
 * The record is then saved through ReportManager with those names in place of the text. Select
 * reverses this, replacing stored names with file contents for the requested languages, while
 * delete passes the report to ReportManager and touches no files.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.ReportManager;
import com.example.adventure.pojo.Report;
import com.example.adventure.service.ReportService;
import com.example.adventure.util.ExecutorConfig;
import com.example.adventure.util.FileOpsUtil;
import com.example.adventure.util.SnowflakeIdWorker;
import com.example.adventure.util.ToolUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * @Description: 报告
 */
@Service
public class ReportServiceImpl implements ReportService {

    final Logger logger = LoggerFactory.getLogger(ReportServiceImpl.class);

    @Resource
    private ReportManager reportManager;

    @Resource
    private ExecutorConfig executorConfig;

    /**
     * Writes one text through FileOpsUtil.saveFile under the given file name in the report
     * directory; insert and update call it from tasks on the pool.
     */
    @Async
    public void saveReport(String content, String guid, String dic) {
        FileOpsUtil.saveFile(content, guid, dic);
    }

    @Override
    @Transactional
    public Long insert(Report report) throws Exception {
        // One random UUID without dashes, upper-cased, gives 32 hex characters shared by all four
        // file names of this call, which differ only by the suffix zh, en, ja or kr.
        String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        // The texts are read into locals before the setters below replace these fields with file
        // names, so each task captures the text and not the name.
        String zh = report.getZhContent();
        String en = report.getEnContent();
        String ja = report.getJaContent();
        String kr = report.getKrContent();
        // An empty text gets no file; the tasks run on the pool, and this method does not wait for
        // them before saving the record.
        if (!ToolUtil.isNull(zh)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(zh, uuid + "zh", "report"));
        }
        if (!ToolUtil.isNull(en)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(en, uuid + "en", "report"));
        }
        if (!ToolUtil.isNull(ja)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(ja, uuid + "ja", "report"));
        }
        if (!ToolUtil.isNull(kr)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(kr, uuid + "kr", "report"));
        }
        // A new SnowflakeIdWorker(1, 1) supplies the report id that is returned to the caller.
        report.setReportId(new SnowflakeIdWorker(1, 1).nextId());
        // All four names are stored, including those for languages that had no text and so got no
        // file.
        report.setZhContent(uuid + "zh");
        report.setEnContent(uuid + "en");
        report.setJaContent(uuid + "ja");
        report.setKrContent(uuid + "kr");
        report.setCreatedTm(new Date());
        report.setModifiedTm(new Date());

        reportManager.insert(report);

        return report.getReportId();
    }

    @Override
    @Transactional
    public Long update(Report report) throws Exception {

        // Each update writes new files under a fresh UUID and leaves the files named by the
        // previous record alone.
        String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String zh = report.getZhContent();
        String en = report.getEnContent();
        String ja = report.getJaContent();
        String kr = report.getKrContent();
        if (!ToolUtil.isNull(zh)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(zh, uuid + "zh", "report"));
        }
        if (!ToolUtil.isNull(en)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(en, uuid + "en", "report"));
        }
        if (!ToolUtil.isNull(ja)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(ja, uuid + "ja", "report"));
        }
        if (!ToolUtil.isNull(kr)) {
            executorConfig.defaultThreadPool().execute(() -> saveReport(kr, uuid + "kr", "report"));
        }
        // A language without text gets null instead of a name, so the record is not pointed at a
        // file that was never written. The modified time is refreshed, and the creation time is
        // left unset.
        report.setZhContent(ToolUtil.isNull(zh) ? null : uuid + "zh");
        report.setEnContent(ToolUtil.isNull(en) ? null : uuid + "en");
        report.setJaContent(ToolUtil.isNull(ja) ? null : uuid + "ja");
        report.setKrContent(ToolUtil.isNull(kr) ? null : uuid + "kr");
        report.setModifiedTm(new Date());

        reportManager.updateByPrimaryKeySelective(report);

        return report.getReportId();
    }

    @Override
    @Transactional
    public Long delete(Report report) throws Exception {

        reportManager.delete(report);

        return report.getReportId();
    }

    @Override
    public List<Report> select(JSONObject jsonObject) throws Exception {
        // The lan field is a comma-separated list such as zh,en. For each report, the listed
        // languages have their stored file name replaced by that file's content, and every other
        // language is blanked to an empty string.
        List<Report> list = reportManager.select(jsonObject);
        // Tokens are not trimmed, so zh, en matches zh but not en.
        List<String> lans = Arrays.asList(jsonObject.getString("lan").split(","));
        for (int i = 0; i < list.size(); i++) {
            if (lans.contains("zh")) {
                // A requested language whose stored name is empty keeps the value the query
                // returned.
                if (!ToolUtil.isNull(list.get(i).getZhContent())) {
                    list.get(i).setZhContent(FileOpsUtil.getFile(list.get(i).getZhContent(), "report"));
                }
            } else {
                list.get(i).setZhContent("");
            }
            if (lans.contains("en")) {
                if (!ToolUtil.isNull(list.get(i).getEnContent())) {
                    list.get(i).setEnContent(FileOpsUtil.getFile(list.get(i).getEnContent(), "report"));
                }
            } else {
                list.get(i).setEnContent("");
            }
            if (lans.contains("ja")) {
                if (!ToolUtil.isNull(list.get(i).getJaContent())) {
                    list.get(i).setJaContent(FileOpsUtil.getFile(list.get(i).getJaContent(), "report"));
                }
            } else {
                list.get(i).setJaContent("");
            }
            if (lans.contains("kr")) {
                if (!ToolUtil.isNull(list.get(i).getKrContent())) {
                    list.get(i).setKrContent(FileOpsUtil.getFile(list.get(i).getKrContent(), "report"));
                }
            } else {
                list.get(i).setKrContent("");
            }
        }

        return list;
    }

}
