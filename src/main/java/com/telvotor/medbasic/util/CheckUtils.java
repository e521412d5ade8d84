/*
 * Static checks on form input strings: a minimum password length, a mobile number pattern and an
 * 18-character ID number pattern. A further helper slices the birth date out of such an ID.
 */
package com.telvotor.medbasic.util;

import android.text.TextUtils;

public class CheckUtils {

    //密码验证（至少6位）
    public static boolean checkPassword(String str) {
        // str must be non-null; only its length is checked, so six spaces pass.
        if (str.length() < 6) {
            return false;
        } else {
            return true;
        }
    }

    //电话验证
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8等
        // "\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    //身份证验证
    public static boolean isIDNumber(String IDCard) {
        String IDCardRegex = "(\\d{17}[0-9a-zA-Z])";
        if (TextUtils.isEmpty(IDCard)) return false;
        else return IDCard.matches(IDCardRegex);
    }

    //根据身份证信息获取出生日期
    public static String getBirthDayByIDNumber(String IDCard) {
        String birthDay = "";
        if (!TextUtils.isEmpty(IDCard)) {
            // Needs at least 14 characters, since a shorter non-empty string makes substring
            // throw. Characters 7-10 become the year, 11-12 the month and 13-14 the day, joined as
            // yyyy-MM-dd.
            String year = IDCard.substring(6, 10);
            String month = IDCard.substring(10, 12);
            String day = IDCard.substring(12, 14);
            birthDay = year + "-" + month + "-" + day;
        }
        return birthDay;
    }
}
