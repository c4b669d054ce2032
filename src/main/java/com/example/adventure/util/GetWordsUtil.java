package com.example.adventure.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 助记词
 */
public class GetWordsUtil {

    /**
     * 用户id对应的词库行id(1到maxId)
     */
    public static Integer getWord(Integer id, Integer maxId) {
        return (id - 1) % maxId + 1;
    }

    /**
     * 该行前n个词的第k个排列(k从1开始)，以空格分隔
     */
    public static String getPermutation(String words, int n, int k) {
        List<String> pool = new ArrayList<>(Arrays.asList(words.trim().split("\\s+")).subList(0, n));
        List<String> rs = new ArrayList<>();
        int factorial = 1;
        for (int i = 2; i < n; i++) {
            factorial *= i;
        }
        k--;
        for (int i = n - 1; i > 0; i--) {
            rs.add(pool.remove(k / factorial));
            k %= factorial;
            factorial /= i;
        }
        rs.add(pool.remove(0));
        return String.join(" ", rs);
    }
}
