package com.example.adventure.dto;

import java.util.Date;

import lombok.Data;

/**
 * 推广用户的状态
 */
@Data
public class UserDto {
    private Integer userId;
    private String userName;
    private Integer userRank;
    private Integer flag;
    private Date createdTm;
}
