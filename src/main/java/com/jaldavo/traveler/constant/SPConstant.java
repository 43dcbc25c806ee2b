/*
 * Names the shared-preference keys under which values are saved, plus one integer default.
 * Renaming a key's value leaves data saved under the old key unreadable by the new code.
 */
package com.jaldavo.traveler.constant;

public interface SPConstant {

    //EnvConfig  SP
    String SP_NAME_DEFAULT = "config";

    //环境切换
    String SP_CURRENT_ALIAS = "currentAlias";
    //是否是测试环境
    String SP_ENV_DEBUG = "sp_env_debug";


    String TOKEN = "token_key";

    String DRIVERID = "driverid";

    String PHONE = "phone";

    /**
     * 搜索历史
     */
    String SEARCH_HISTORY = "search_history";

    String PASS_POINT_HISTORY = "pass_point_history";

    /**
     * UserLocalCache stores and reads the driver JSON under this key, spelled "drive_info".
     */
    String DRIVERINFO = "drive_info";

    String SP_MAIN_BANNER = "sp_main_banner";
    String SP_MAIN_MENU_ALL = "sp_main_menu_all";
    String SP_MAIN_MENU = "sp_main_menu";
    String FACE_REG_SUCCESS = "face_reg_success";

    String SP_MAIN_TASK_LIST_TOP = "sp_main_task_list_top";

    /**
     * task 指引任务规则改造
     */
    String GUIDE_TASK_SEE_DETAIL = "GUIDE_TASK_SEE_DETAIL";
    String GUIDE_TASK_ISSUE_RECORD = "GUIDE_TASK_ISSUE_RECORD";
    String GUIDE_TASK_ONLY_SIGN = "GUIDE_TASK_ONLY_SIGN";
    String GUIDE_TASK_CAN_NOT_SIGN = "GUIDE_TASK_CAN_NOT_SIGN";
    String GUIDE_TASK_CAN_SIGN = "GUIDE_TASK_CAN_SIGN";


    /**
     * An integer value, not a key name.
     */
    int DEFAULT_SEQUENCE=1;



}
