package com.example.adventure.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class User {
    private Integer userId;
    private String userName;
    private String userPassword;
    private String transPassw;
    private String parentCode;
    private String privateKey;
    private String mnemonicWords;
    private String recommCode;
    private Integer userRank;
    private Integer userType;
    private Integer flag;
    private Integer recommNum;
    private Integer recommTrue;
    private Integer luckyStar;
    private Integer luckyValue;
    private Integer validLucky;
    private Double usdtNum;
    private Integer ticket;
    private Integer countLucky;
    private Double countUsdt;
    private Double flyNum;
    private Integer releaseLucky;
    private Date createdTm;
    private Date modifiedTm;
    private String nickName;
}
