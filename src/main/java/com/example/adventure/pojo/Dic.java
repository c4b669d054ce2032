package com.example.adventure.pojo;

import lombok.Data;

@Data
public class Dic {
    private Integer dicId;
    private Integer parentId;
    private String dicName;
}
