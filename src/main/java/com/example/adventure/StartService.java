/*
 * Once the Spring context is ready, reads the highest user id and word id from their DAOs and
 * stores each in the IdCache cache, keyed by table name.
 */
package com.example.adventure;

import com.example.adventure.dao.UserDao;
import com.example.adventure.dao.WordsDao;
import com.example.adventure.util.EhCacheUtil;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value = 1)
public class StartService implements ApplicationRunner {

    @Resource
    private UserDao userDao;

    @Resource
    private WordsDao wordsDao;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Integer maxId = userDao.selectMax();
        Integer wordsMaxId = wordsDao.selectMax();
        // When selectMax returns null, 0 is stored instead, so both keys hold a number once run
        // finishes.
        if (null != maxId) {
            EhCacheUtil.put("IdCache", "tt_adventure_user", maxId);
        } else {
            EhCacheUtil.put("IdCache", "tt_adventure_user", 0);
        }

        if (null != wordsMaxId) {
            EhCacheUtil.put("IdCache", "tt_adventure_word", wordsMaxId);
        } else {
            EhCacheUtil.put("IdCache", "tt_adventure_word", 0);
        }

        System.out.println(EhCacheUtil.get("IdCache", "tt_adventure_user"));
    }
}
