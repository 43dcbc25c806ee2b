package cn.jaldavo.android.base.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE = "^1\\d{10}$";

    public static boolean isMobileNo(String mobile) {
        return isMatch(REGEX_MOBILE, mobile);
    }

    /**
     * input 整体匹配 regex 时返回 true，null 返回 false
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
