/*
 * String tags that pair EventBus posts with their subscribers for login, user changes, filters,
 * favourites, sharing, city choice and video control; interface fields are implicitly public
 * static final.
 */
package com.jaldavo.traveler.config;

public interface EventBusTags {
    String LOGIN = "LOGIN";
    String LOGOUT = "LOGOUT";
    String CHANGEUSERINFO = "CHANGEUSERINFO";

    /**
     * 车系库页面数据/筛选标签保存的对应地址
     */
    String SUBSIDIE = "SUBSIDIE";

    /**
     * 选择标签提交
     */
    String SELECT_POSITION = "SELECT_POSITION";
    /**
     * The value has no underscore, unlike the constant name, so posters and subscribers must both
     * use this constant rather than a literal built from the name.
     */
    String TABLE_SELECTIONS = "TABLESELECTIONS";
    String TABLE_SUBSITE = "tableSubsite";
    String TABLE_SCROLL = "tableScroll";
    /**
     * Tags are matched on their string value, so two tags with the same value would reach each
     * other's subscribers; this value does not follow its constant's name.
     */
    String INDEX_POP_CLIK = "muluPopClick";
    String REGISTER_SUCCESS = "register_success";
    String REFRESH_STATUS = "REFRESH_STATUS";
    String UPDATE_MSG_STATUS = "UPDATE_MSG_STATUS";
    String MSG_DELETE = "MSG_DELETE";
    /**
     * 高级筛选条件
     */
    String FIND_CAR_KEYS = "FINDCARKEYS";
    /**
     * 找车
     */
    String FIND_CAR_SERIES_COUNT = "FINDCARSERIESCOUNT";
    /**
     * 首页搜索跳转
     */
    String HOTKEY_CLICK = "HOTKEY_CLICK";
    /**
     * 车系配置
     */
    String CITY_NAME = "CITY_NAME";
    /**
     * Lower-case value, unlike most tags here; CITY_NAME and CITY_NAME_CONFIG are separate tags,
     * so an event reaches only subscribers of the exact one used.
     */
    String CITY_ID = "cityId";
    String CITY_NAME_CONFIG = "CITY_NAME_CONFIG";

    /**
     * 车图组当前展示的位置
     */
    String CAR_IMG_CURRENT_PAGE = "CAR_IMG_CURRENT_PAGE";

    /**
     * 取消收藏车系库
     */
    String CANCLE_COLLECT_SERIES = "CANCLE_COLLECT_SERIES";

    /**
     * 取消收藏栏目
     */
    String CANCLE_COLLECT_COLUMN = "CANCLE_COLLECT_COLUMN";

    /**
     * 取消收藏图谱详情
     */
    String CANCLE_COLLECT_DETAIL = "CANCLE_COLLECT_DETAIL";

    /**
     * 取消收藏行情表格
     */
    String CANCLE_COLLECT_COLLET = "CANCLE_COLLECT_COLLET";

    /**
     * 停止播放器
     */
    String STOP_VIDEO = "STOP_VIDEO";


    /**收藏系列*/
    String FAVORITE_SERIES = "FAVORITE_SERIES";
    /**分享系列*/
    String SHARE_SERIES = "SHARE_SERIES";
    /** 收藏系列结果返回*/
    String COLLECT_SERIES = "COLLECT_SERIES";

    /**收藏栏目*/
    String FAVORITE_COLUMN = "FAVORITE_COLUMN";
    /**分享栏目*/
    String SHARE_COLUMN = "SHARE_COLUMN";
    /** 收藏栏目结果返回*/
    String COLLECT_COLUMN = "COLLECT_COLUMN";

    /**收藏详情*/
    String FAVORITE_DETAIL = "FAVORITE_DETAIL";
    /**分享详情*/
    String SHARE_DETAIL = "SHARE_DETAIL";
    /** 收藏详情结果返回*/
    String COLLECT_DETAIL = "COLLECT_DETAIL";
}
