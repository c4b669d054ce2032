/*
 * Implements AdminService by handing storage to AdminManager. Login encrypts the submitted
 * password with ASEUtil under a fixed key, then queries by name and encrypted password. A match
 * therefore depends on stored passwords having been encrypted the same way. Insert, update, delete
 * and select pass their arguments straight to the manager and return its result.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.AdminManager;
import com.example.adventure.pojo.Admin;
import com.example.adventure.service.AdminService;
import com.example.adventure.util.ASEUtil;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AdminServiceImpl implements AdminService {

    final Logger logger = LoggerFactory.getLogger(AdminServiceImpl.class);

    @Resource
    private AdminManager adminManager;


    @Override
    public Admin login(Admin admin) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AdminName", admin.getAdminName());
        jsonObject.put("AdminPass", ASEUtil.encrypt(admin.getAdminPass(), "ASE_KEY_PLACEHOLDER"));
        List<Admin> list = adminManager.select(jsonObject);
        // Only the first match is returned; null means no admin has that name and password.
        if (list.size() != 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public int insert(Admin admin) throws Exception {

        return adminManager.insert(admin);
    }

    @Override
    public int update(Admin admin) throws Exception {

        return adminManager.update(admin);
    }

    @Override
    public int delete(Admin admin) throws Exception {

        return adminManager.delete(admin);
    }

    @Override
    public List<Admin> select(JSONObject jsonObject) throws Exception {

        return adminManager.select(jsonObject);
    }

}
