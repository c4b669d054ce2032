package com.example.adventure.dao;

import org.apache.ibatis.annotations.Select;

public interface DicDao {

    /**
     * 该父级下最大的dicId
     */
    @Select("select max(dic_id) from tt_adventure_dic where parent_id = #{parentId}")
    Integer selectPre(Integer parentId);
}
