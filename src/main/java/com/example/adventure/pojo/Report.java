package com.example.adventure.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class Report {
    private Long reportId;
    private String zhContent;
    private String enContent;
    private String jaContent;
    private String krContent;
    private Date createdTm;
    private Date modifiedTm;
}
