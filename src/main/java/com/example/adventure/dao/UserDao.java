package com.example.adventure.dao;

import com.example.adventure.dto.UserDto;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface UserDao {

    @Select("select max(user_id) from tt_adventure_user")
    Integer selectMax();

    /**
     * 今天登录过的用户数
     */
    @Select("select count(*) from tt_adventure_user where date(modified_tm) = curdate()")
    Integer selectCount();

    @Select("select user_id, user_name, user_rank, flag, created_tm from tt_adventure_user where parent_code = #{parentCode}")
    List<UserDto> selectStatus(String parentCode);
}
