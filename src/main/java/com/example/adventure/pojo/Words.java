package com.example.adventure.pojo;

import lombok.Data;

@Data
public class Words {
    private Integer id;
    private String menWords;
}
