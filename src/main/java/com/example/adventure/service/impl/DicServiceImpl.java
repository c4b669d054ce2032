/*
 * Implements DicService, using DicManager for writes and queries and DicDao's selectPre for the
 * current id among a parent's entries. Insert computes the new entry's id itself inside one
 * transaction, sets it on the Dic and returns it. Update and delete pass the Dic to the manager
 * and return the id it already carries.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dao.DicDao;
import com.example.adventure.manager.DicManager;
import com.example.adventure.pojo.Dic;
import com.example.adventure.service.DicService;

import java.util.List;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
public class DicServiceImpl implements DicService {

    @Resource
    private DicManager dicManager;

    @Resource
    private DicDao dicDao;


    @Override
    @Transactional
    public int insert(Dic dic) throws Exception {
        int add = 100000;
        int dicId;
        Integer rs = dicDao.selectPre(dic.getParentId());
        // top-level ids advance in blocks of 100000; child ids follow the last sibling or the parent id
        if (Integer.valueOf(0).equals(dic.getParentId()) && dicDao.selectPre(0) == null) {
            dicId = 1000000000;
        } else if (Integer.valueOf(0).equals(dic.getParentId()) && dicDao.selectPre(0) != null) {
            // Integer division runs before Math.floor: with rs 1000150000, rs / add is 10001, plus
            // one is 10002, and times 100000 gives 1000200000.
            dicId = (int) ((Math.floor(rs / add) + 1) * add);
        } else {
            // Example: parent 1000200000 with no entries gives 1000200001; if selectPre returns
            // 1000200003, the else branch gives 1000200004.
            if (null == dicDao.selectPre(dic.getParentId())) {
                dicId = dic.getParentId() + 1;
            } else {
                dicId = rs + 1;
            }
        }
        dic.setDicId(dicId);
        dicManager.insert(dic);
        return dicId;
    }

    @Override
    public int update(Dic dic) throws Exception {

        dicManager.update(dic);

        return dic.getDicId();
    }

    @Override
    public int delete(Dic dic) throws Exception {

        dicManager.delete(dic);

        return dic.getDicId();
    }

    @Override
    public List<Dic> select(JSONObject jsonObject) throws Exception {

        return dicManager.select(jsonObject);
    }

}
