/*
 * Shared keys for intent extras and saved preferences, plus a few int request, result and state
 * codes and a display placeholder; sender and receiver must use the same constant for a value to
 * arrive.
 */
package com.jaldavo.traveler.config;

public class StringTags {
    /**
     * 栏目Icon
     */
    public static final String COLUMN_ICON = "COLUMN_ICON";
    /**
     * 栏目ID
     */
    public static final String COLUNM_ID = "COLUNM_ID";
    /**
     * 点击跳转过来的ID参数
     */
    public static final String MODEL_ID = "modelId";
    /**
     * 栏目名称
     */
    public static final String COLUMN_NAME = "COLUMN_NAME";
    /**
     * 系列ID
     */
    public static final String SERIES_ID = "SERIES_ID";

    /**
     * 系列名称
     */
    public static final String SERIES_NAME = "SERIES_NAME";
    /**
     * 系列图标
     */
    public static final String SERIES_ICON = "SERIES_ICON";
    /**
     * 价格标签
     */
    public static final String PRICEID = "PRICE_ID";
    /**
     * 车型标签
     */
    public static final String POWERID = "POWER_ID";
    /**
     * 级别标签
     */
    public static final String LEVELID = "LEVEL_ID";
    /**
     * 范围标签
     */
    public static final String RANGEID = "RANGE_ID";
    /**
     * ID
     */
    public static final String ID = "ID";
    /**
     * 公用
     */
    public static final String INTENT_TAG = "INTENT_TAG";
    /**
     * 登录
     */
    public static final int LOGIN = 1;
    /**
     * 注销
     */
    public static final int LOGOUT = 2;
    /**
     * 空字符串
     */
    public static final String Empty = "";
    /**
     * 车系标签保存字段
     */
    public static final String SELECTTAGLIST = "SELECT_TAG_LIST";

    /**
     * 城市选择，获取SP中的地址
     */
    public static final String CITY_NAME = "CITY_NAME";
    public static final String CITY_SUBSIDIE = "citySubsidie";

    /**
     * The constant is spelled BROUND_ID but its value is "brandId"; use the constant as it stands
     * rather than a literal.
     */
    public static final String BROUND_ID = "brandId";

    public static final String CURRENT_ITEM = "currentItem";
    /**
     * Distinct from MODEL_ID above, whose value is "modelId"; the two names look alike but are
     * different keys, so a value stored under one is not found under the other.
     */
    public static final String MODELID = "MODEL_ID";

    public static final String SERIES_CONFIG = "SERIES_CONFIG";
    public static final String SERIES_DETAIL = "SERIES_DETAIL";
    public static final String PICS_DATAS = "PICS_DATAS";
    public static final String PICS_CURRENT_POSITION = "PICS_CURRENT_POSITION";
    public static final String NEWSURL = "NEWSURL";
    /**
     * SERIES_CONFIG_RESULT_CODE has the same value as LOGOUT (2); the two are told apart only by
     * where they are used, not by value.
     */
    public static final int SERIES_CONFIG_RESULT_CODE = 2;
    public static final int SERIES_DETAIL_RESULT_CODE = 121;

    /**
     * Display text for a missing value, not a key.
     */
    public static final String NONE = "暂无";
    public static final String FILTER_COUNT = "FILTER_COUNT";

    /**
     * The value "newsId" differs from the constant name NEWSID, and only that exact string matches
     * when the extra is read.
     */
    public static final String NEWSID="newsId";
    public static final String POSITION = "POSITION";
    /**
     * 高级筛选关键字
     */
    public static final String KEYWORD = "keyWord";

    /**
     * 百度统计in和out，in：车系配置，out：详情
     */
    public static final String BAIDU_CODE ="BAIDUCODE";

    /**
     * 首页搜索传的hotValue搜索过来
     */
    public static final String HOTKEY = "hotKey";

    /**
     * 图片标签
     */
    public static final String IMG_PAGE = "imgPage";

    /**
     * 图谱系列详情数据
     */
    public static final String INFO_ENTITY = "INFO_ENTITY";
    public static final String SHARE_ENTITY = "SHARE_ENTITY";

    /** 系统消息详情数据*/
    public static final String MSG_ENTITY = "MSG_ENTITY";


    public static final int GETDATA = 123 ;
}
