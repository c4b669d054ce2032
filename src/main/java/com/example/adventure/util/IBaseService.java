/*
 * Generic contract for writing and querying one entity type, with an example entity serving as the
 * query filter.
 */
package com.example.adventure.util;

import java.util.List;

public interface IBaseService<T> {

    /**
     * 增加数据
     */
    int add(T entity) throws Exception;

    /**
     * 修改某条数据信息
     */
    int update(T entity) throws Exception;

    /**
     * 删除某条数据
     */
    int delete(T entity) throws Exception;

    /**
     * 获取全部或根据条件列表查询
     *
     * @return 返回集合
     */
    List<T> findList(T entity) throws Exception;

}
