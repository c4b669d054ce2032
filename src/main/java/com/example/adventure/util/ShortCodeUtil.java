/*
 * Encodes a positive integer as an eight-character code in base 35 using the shuffled alphabet,
 * left-padded with '8'. It decodes such codes back to the number. '8' is not in the alphabet, so
 * padding can be stripped safely.
 */
package com.example.adventure.util;

import java.util.UUID;

public class ShortCodeUtil {
    private static String sourceString = "EYZD4O3W1GVJ5AQMSFCU2T7B9I6RPNXH0KL";
    /**
     * 产生长度为8长度的自增长短ID是原来无限长度的ID的映射
     */
    public static String generateShortUuid(Integer number) {
        String code = "";
        // Example: 36 gives digit 1 ('Y'), then 1 gives 'Y' again, so the code is "YY" and the
        // result is "888888YY". Zero or negatives produce "88888888".
        while (number > 0) {
            int mod = number % sourceString.length();
            number = (number - mod) / sourceString.length();
            code = sourceString.substring(mod, mod + 1) + code;
        }
        code = "88888888"+code;
        // Only eight digits are kept, so numbers of 35^8 or more keep only their low eight digits.
        code = code.substring(code.length()-8,code.length());
        return code;
    }
    /***
     * 逆向出原来的数字自增长ID
     */
    private static Integer deCodeID(String code){
        code = code.replace("8","");
        Integer userId = 0;
        for (int i = 0; i < code.length(); i++) {
            String str = code.substring(i,i+1);
            int num = sourceString.indexOf(str);
            // Example: "888888YY" becomes "YY", then 1*35 + 1 = 36.
            userId += num * (int) Math.pow(sourceString.length(),(code.length()-1-i));
        }
        return userId;
    }


    public static void main(String[] args){
        System.out.println(generateShortUuid(160328233));
        System.out.println(deCodeID(generateShortUuid(160328233)));

        System.out.println(UUID.randomUUID().toString().replace("-", "").toUpperCase().length());
    }

}
