/*
 * Keeps two comma-separated search-history strings in one preferences file, picked by a search
 * type: "1" selects one key, and any other value, null included, selects the other. saveHistory
 * reads the current string through getHistory, appends the key with a trailing comma only when it
 * is not already an entry, and writes the whole string back. Entries therefore stay in insertion
 * order, and nothing here ever removes one.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.SPUtils;

/**
 * 公司和网点的搜索历史记录
 * <p>
 * 类型为 "1" 时读写公司搜索历史，否则读写网点搜索历史
 */
public class CompanySearchCache {
    /**
     * 搜索历史缓存文件名
     */
    private static final String CACHE_FILE_NAME = "search_history_cache";
    /**
     * 公司搜索历史名称
     */
    private static final String SEARCH_HISTORY_NET = "search_net_history";
    /**
     * 网点搜索历史名称
     */
    private static final String SEARCH_HISTORY_CENTER = "search_center_history";
    /**
     * 创建Context对象
     */
    public static final Context mContext = StoApplication.getStoApplication();

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call; every other method is
     * static, so the instance carries no state.
     */
    private static class Holder {
        private static final CompanySearchCache INSTANCE = new CompanySearchCache();
    }

    public static CompanySearchCache getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 保存搜索历史，根据公司搜索历史和网点搜索历史分别保存
     */
    public static void saveHistory(String key, String searchType) {

        String history = getHistory(searchType);
        StringBuilder builder = new StringBuilder(history);

        // The leading comma lets the first entry match as well; e.g. history "a,b," is tested as
        // ",a,b,", which contains ",a,", so saving "a" again adds nothing while "ab" is still
        // appended.
        if (!("," + history).contains("," + key + ",")) { //不存在则保存
            builder.append(key + ",");
        }

        if (TextUtils.equals("1", searchType)) {//保存公司搜索历史
            SPUtils.getInstance(mContext, CACHE_FILE_NAME).put(SEARCH_HISTORY_NET, builder.toString());
        } else {//保存网点搜索历史
            SPUtils.getInstance(mContext, CACHE_FILE_NAME).put(SEARCH_HISTORY_CENTER, builder.toString());
        }

    }


    /**
     * 获取搜索历史，根据公司搜索历史和网点搜索历史分别返回
     */
    public static String getHistory(String searchType) {
        if (TextUtils.equals("1", searchType)) {//取得公司搜索历史
            return SPUtils.getInstance(mContext, CACHE_FILE_NAME).getString(SEARCH_HISTORY_NET);
        } else {//取的网点搜索历史
            return SPUtils.getInstance(mContext, CACHE_FILE_NAME).getString(SEARCH_HISTORY_CENTER);
        }

    }
}
