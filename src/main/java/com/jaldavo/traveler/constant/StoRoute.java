/*
 * Collects route path strings so screens are registered and opened by the same constants. Each
 * path starts with a slash and has at least two segments, and no two values repeat. Grouping
 * follows the first segment, which does not always match the comment above it: driver change sits
 * under /user, and the wait-sign and image screens under /ui. Changing a value breaks any
 * navigation that still uses the old path.
 */
package com.jaldavo.traveler.constant;

/**
 * 主要是路由的统一管理类
 */

public interface StoRoute {

    //用户模块主
    String USER_LOGIN = "/user/login";
    String USER_CENTER = "/user/center";
    /**
     * The zero-task routes nest under /user/center, so they share the user group.
     */
    String USER_ZERO_TASK_CENTER = "/user/center/zero";
    String USER_ZERO_TASK_SEARCH = "/user/center/zero/search";
    String USER_ZERO_TASK_SCAN = "/user/center/zero/scan";
    String USER_OPERATE = "/user/operate";
    String USER_PHONE = "/user/phone";
    String USER_MESSAGE = "/user/message";

    /**
     * Routes match on exact text, so this spelling must be used as it stands.
     */
    String CHANGE_DRIVER2 = "/user/changeDricer2";

    String FACE_RESIGER = "/face/resiger";
    String FACE_CHECK = "/face/check";

    /**
     * Both wait-sign screens share the /ui prefix with IMAGE_SHOW.
     */
    String WAITSIGNLIST = "/ui/waitsignlist";
    String WAITSIGN_STATE = "/ui/waitsignstate";
    String PAIDUI_MESSAGE = "/paiduiMessage/notice";
    String SCAN_CARSTATE = "/scan/carstate";
    //任务模块主
    String TASK_MAIN = "/task/main";
    String TASK_MANAGER = "/task/alllist";

    String TASK_DETAIL = "/task/detail";
    String PENALTY_APPEAL = "/task/penalty_appeal";
    String PENALTY_APPEAL_DETAIL = "/task/detail_penalty_appeal";
    String ACTIVITY_WEBVIEW = "/task/webview";

    String TASK_OUTCAR_LIST = "/task/outcar/list";
    /**
     * 主页地图
     */
    String MAP_SIGN = "/map/sign";
    //站点模块主
    String STATION_SEARCH = "/station/search";
    String STATION_NAVIGATION = "/station/navigation";
    //入录记录
    String ISSUA_RECORD_LIST = "/issue/record/list";
    String ISSUA_RECORD_DETAIL = "/issue/record/detail";
    /**
     * task   在途记录
     */
    String KEEP_ON_RECORD_LIST = "/keepOnRecord/list";
    String KEEP_ON_RECORD_ADD = "/keepOnRecord/add";
    String KEEP_ON_RECORD_DETAIL = "/keepOnRecord/detail";
    /**
     * bl 在途记录
     */
    String BL_KEEP_ON_RECORD_ADD = "/bl/keepOnRecord/add";
    //过磅记录
    String POUND_RECORD_LIST = "/poundRecord/list";
    /**
     * Its path ends in "info", not "detail".
     */
    String POUND_RECORD_DETAIL = "/poundRecord/info";
    String POUND_RECORD_SEARCH = "/poundRecord/search";
    //外发单 VIP
    String MISSION_LIST = "/mission/list";
    String MISSION_CAR_CHECKED = "/mission/car/checked";
    String MISSION_TRANSPORT_LIST = "/mission/transport/list";
    String MISSION_TRANSPORT_SEARCH = "/mission/transport/search";
    //验车记录
    String SIGN_RECORD_LIST = "/signRecord/list";
    String SIGN_RECORD_SEARCH = "/signRecord/search";
    //主页面是形象图
    String HOME_MAIN = "/home/main";
    String HOME_MAIN_ALL_MENU = "/home/main/allMenu";
    //运单扫码
    String UNLOAD_NUMBER = "/unload/number";
    //显示图片
    String IMAGE_SHOW = "/ui/imageshow";
    // 安检记录
    String SECURITY_CHECK = "/security/drive/check";
}
