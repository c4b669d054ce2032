package com.example.adventure.pojo;

import lombok.Data;

@Data
public class Admin {
    private Integer adminId;
    private String adminName;
    private String adminPass;
}
