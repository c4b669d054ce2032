/*
 * Manages user accounts: UserManager handles lookups and writes, UserDao handles counts and
 * referral status, and WordsMapper supplies mnemonic word lists. Passwords, transaction passwords
 * and mnemonic words are encrypted with ASEUtil under one fixed key before being stored or
 * compared, so lookups send the encrypted form and decrypt reverses it. Registration checks the
 * referrer code, builds a user with a generated id, key, words and referral code, then credits the
 * referrer through updateLucky. Login and reset find users by matching fields and change only the
 * first match.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dao.UserDao;
import com.example.adventure.dto.UserDto;
import com.example.adventure.manager.UserManager;
import com.example.adventure.mapper.WordsMapper;
import com.example.adventure.pojo.User;
import com.example.adventure.pojo.Words;
import com.example.adventure.service.UserService;
import com.example.adventure.util.ASEUtil;
import com.example.adventure.util.EhCacheUtil;
import com.example.adventure.util.GenerateIncrementIDUtil;
import com.example.adventure.util.GetWordsUtil;
import com.example.adventure.util.ShortCodeUtil;
import com.example.adventure.util.TipsEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    final Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

    @Resource
    private UserManager userManager;

    @Resource
    private UserDao userDao;
    
    @Resource
    private WordsMapper wordsMapper;


    @Async
    public void updateLucky(String recommCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("recommCode", recommCode);
            List<User> list = userManager.select(jsonObject);
            if (list.size() != 0) {
                list.get(0).setRecommNum(list.get(0).getRecommNum() + 1);
                list.get(0).setLuckyValue(list.get(0).getLuckyValue() + 1);
                userManager.update(list.get(0));
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    @Override
    @Transactional
    public int reset(JSONObject jsonObject) throws Exception {
        // Returns 0 when type is absent; a type other than 1, 2 or 3 leaves the list empty and
        // also returns 0.
        if (!jsonObject.containsKey("type")) {
            return 0;
        }
        //1 助记词重置密码
        List<User> list = new ArrayList<>();
        if (Integer.valueOf(1).equals(jsonObject.getInteger("type"))) {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("mnemonicWords", ASEUtil.encrypt(jsonObject.getString("mnemonicWords"), "ASE_KEY_PLACEHOLDER"));
            list = userManager.select(jsonObj);
        } else if (Integer.valueOf(2).equals(jsonObject.getInteger("type"))) {
            //2 私钥重置密码
            JSONObject jsonObj = new JSONObject();
            // The private key is compared as given, without encryption, unlike the mnemonic words
            // and passwords.
            jsonObj.put("privateKey", jsonObject.getString("privateKey"));
            list = userManager.select(jsonObj);
        } else if (Integer.valueOf(3).equals(jsonObject.getInteger("type"))) {
            // Type 3 finds the user by name and current userPassword, then sets a new transaction
            // password from transPassw.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("userName", jsonObject.getString("userName"));
            jsonObj.put("userPassword", ASEUtil.encrypt(jsonObject.getString("userPassword"), "ASE_KEY_PLACEHOLDER"));
            list = userManager.select(jsonObj);
        }

        if (list.size() != 0) {
            // userPassword is the new password for types 1 and 2, but for type 3 it is the current
            // one and serves only the lookup.
            if (Integer.valueOf(3).equals(jsonObject.getInteger("type"))) {
                list.get(0).setTransPassw(ASEUtil.encrypt(jsonObject.getString("transPassw"),
                        "ASE_KEY_PLACEHOLDER"));
            } else {
                list.get(0).setUserPassword(ASEUtil.encrypt(jsonObject.getString("userPassword"),
                        "ASE_KEY_PLACEHOLDER"));
            }
            userManager.update(list.get(0));
            return 1;
        }
        return 0;
    }

    @Override
    @Transactional
    public String resg(User user) throws Exception {
        // The parent code must be an existing user's recommCode, or registration fails with the
        // RECOMM tip; a user name already taken fails with the USERNAME tip.
        JSONObject recomm = new JSONObject();
        recomm.put("recommCode", user.getParentCode());
        List<User> list = userManager.select(recomm);
        if (list.size() == 0) {
            throw new Exception(TipsEnum.RECOMM.value());
        }

        JSONObject json = new JSONObject();
        json.put("userName", user.getUserName());
        List<User> userList = userManager.select(json);
        if (userList.size() != 0) {
            throw new Exception(TipsEnum.USERNAME.value());
        }

        // The next user id and the cached word-table count choose the word row and which
        // permutation of 12 words to take. Integer division applies: id 250 with maxId 100 gives
        // 250 / 100 + 1 = 3. A missing cache entry or a maxId of 0 makes this throw.
        Integer id = GenerateIncrementIDUtil.genID("tt_adventure_user");
        Integer maxId = (Integer) EhCacheUtil.get("IdCache", "tt_adventure_word");
        Words wordsModle = wordsMapper.selectByPrimaryKey(GetWordsUtil.getWord(id, maxId));
        String words = GetWordsUtil.getPermutation(wordsModle.getMenWords(), 12, id / maxId + 1);
        user.setUserPassword(ASEUtil.encrypt(user.getUserPassword(),
                "ASE_KEY_PLACEHOLDER"));
        user.setTransPassw(ASEUtil.encrypt(user.getTransPassw(),
                "ASE_KEY_PLACEHOLDER"));
        // The private key is this UUID written twice, 64 hex characters, which reset type 2 later
        // matches as is.
        String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        user.setPrivateKey(uuid + uuid);
        user.setMnemonicWords(ASEUtil.encrypt(words,
                "ASE_KEY_PLACEHOLDER"));
        // The referral code is derived from the new id by ShortCodeUtil. A new user starts at rank
        // 0, type 2, flag 1, three tickets and zero counts.
        user.setUserId(id);
        user.setRecommCode(ShortCodeUtil.generateShortUuid(id));
        user.setUserRank(0);
        user.setUserType(2);
        user.setFlag(1);
        user.setRecommNum(0);
        user.setRecommTrue(0);
        user.setLuckyStar(0);
        user.setLuckyValue(0);
        user.setValidLucky(0);
        user.setUsdtNum(0.0D);
        user.setTicket(3);
        user.setCountLucky(0);
        user.setCountUsdt(0.0D);
        user.setFlyNum(0.0D);
        user.setReleaseLucky(0);
        user.setCreatedTm(new Date());

        userManager.insert(user);

        // Called after the insert, so if the insert throws, the referrer is not credited.
        updateLucky(user.getParentCode());

        // The caller receives the 12 words in plain text, while only their encrypted form is
        // stored.
        return words;
    }

    @Override
    public User login(User user) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", user.getUserName());
        jsonObject.put("userPassword", ASEUtil.encrypt(user.getUserPassword(),
                "ASE_KEY_PLACEHOLDER"));
        List<User> list = userManager.select(jsonObject);
        // Only the first match is returned, after its modified time is set and saved; null means
        // no user has that name and password.
        if (list.size() != 0) {
            list.get(0).setModifiedTm(new Date());
            userManager.update(list.get(0));
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<User> select(JSONObject jsonObject) throws Exception {

        return userManager.select(jsonObject);
    }

    @Override
    public Integer countNum() throws Exception {

        return userDao.selectCount();
    }

    @Override
    public List<UserDto> selectStatus(String parentCode) throws Exception {

        return userDao.selectStatus(parentCode);
    }

    @Override
    public int updateRank(Integer userId) throws Exception {
        // Only the id and rank 8 are set on a fresh User, so the selective update receives no
        // other values.
        User user = new User();
        user.setUserId(userId);
        user.setUserRank(8);
        return userManager.updateByPrimaryKeySelective(user);
    }

    @Override
    public int updateNickName(JSONObject jsonObject) throws Exception {
        // As in updateRank, only userId and nickName taken from the JSON are set.
        User user = new User();
        user.setUserId(jsonObject.getInteger("userId"));
        user.setNickName(jsonObject.getString("nickName"));
        return userManager.updateByPrimaryKeySelective(user);
    }

    @Override
    public String decrypt(String passw) throws Exception {

        // Reverses the encryption used throughout this class with the same fixed key, for a stored
        // password or word list.
        return ASEUtil.decrypt(passw, "ASE_KEY_PLACEHOLDER");
    }

}
