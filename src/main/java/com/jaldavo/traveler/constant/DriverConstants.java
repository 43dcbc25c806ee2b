/*
 * Groups app-wide constants into nested holders: integer face codes, release/debug web address
 * pairs, task quick-button and security-check string codes, an activity request/result code, and
 * home menu codes. None of them has behavior; callers compare incoming values against them or pick
 * one URL of a pair. Task and Security repeat the same three check strings, so a value taken from
 * either holder matches the other.
 */
package com.jaldavo.traveler.constant;

/**
 * description : 常量定义类
 */
public class DriverConstants {
    /**
     * Interface fields are implicitly public static final; all nine values are distinct, so they
     * work as switch cases.
     */
    public interface FACE {
        int CHANGE_DRIVER = 19;//转车司机
        int FACE_CHECK = 18;//安检
        int FACE_CHECK_SIGN = 16;//发车签到
        int FACE_ERROR_SIGN = 20;//签到照片信息失败
        int FACE_RESIGER = 21;//图片录入
        /**
         * Shares its trailing comment with FACE_RESIGER but has a different value, 22 against 21.
         */
        int FACE_RESIGER_UPLOAD = 22;//图片录入
        int WAIT_SIGN = 23;//待签到
        int FACE_INCOME = 24;//签入
        int FACE_LOGIN = 25;//登录
    }

    /**
     * H5使用的常量
     */
    public static class URL {
        //问卷调查
        public static final String QUESTIONNAIRE_SURVEY = "https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U";

        //查询工资单
        public static final String PAY_SEARCH_RELEASE = "https://page.company.example/ux/webapp-operation/payroll.html";
        /**
         * Each *_RELEASE address has a *_DEBUG twin on a test host with the same path; callers
         * must choose which one to load.
         */
        public static final String PAY_SEARCH_DEBUG = "https://page-test.company.example/ux/webapp-operation/payroll.html";

        //安检检查H5
        public static final String SECURITY_CHECK_RELEASE = "https://kunlun.company.example/tcc/h5/page/vehicle-checking";
        public static final String SECURITY_CHECK_DEBUG = "https://kunlun-test.company.example/tcc/h5/page/vehicle-checking";

        //网络培训
        public static final String DRIVER_TRANINIG_RELEASE = "https://page.company.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL";
        /**
         * The query sits after the '#', so it belongs to the fragment and is read by the page's
         * own script, not sent to the server.
         */
        public static final String DRIVER_TRANINIG_DEBUG = "https://page-test.company.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL";
    }

    public static class Task {
        public static final String QUICK_BTN_SIGN_IN = "sign_in";//签到
        /**
         * Same text as Security.CHECK_BEFORE_DEPART; the other two check buttons likewise equal
         * their Security counterparts.
         */
        public static final String QUICK_BTN_CHECK_BEFORE_DEPART = "check_before_depart";//发车检查
        public static final String QUICK_BTN_CHECK_BEFORE_DRIVE = "check_before_drive";//发车前检查
        public static final String QUICK_BTN_CHECK_ON_THE_WAY = "check_on_the_way";//安检检查
        public static final String QUICK_BTN_CANCEL = "cancel";//取消
        public static final String QUICK_BTN_NAVIGATION = "navigation";//导航
        public static final String QUICK_BTN_MORE = "more";//更多
        /**
         * Value is "fillings", unlike Security.CHECK_OPTION_ACTION_FILING ("file"), so the two
         * never match each other.
         */
        public static final String QUICK_BTN_FILING = "fillings";//补录

        public static final String TYPE_T = "T";
        public static final String TYPE_B = "B";
        public static final String TYPE_SHENRUI = "SHENRUI";
    }


    public static class Security {
        public static final String CHECK_OPTION_ACTION_PHONE = "phone";//拨打电话
        public static final String CHECK_OPTION_ACTION_FILING = "file";//记录
        public static final String CHECK_BEFORE_DRIVE = "check_before_drive";//发车前安检
        public static final String CHECK_BEFORE_DEPART = "check_before_depart";//发车安检
        public static final String CHECK_ON_THE_WAY = "check_on_the_way";//在途安检
    }

    public static class ResultCode {
        /**
         * Distinct from RequestCode.CHECK_FACE (1001), so the two codes cannot be mistaken for
         * each other when compared.
         */
        public static final int FINISH_CHECK_FACE = 2001;
    }

    public static class RequestCode {
        /**
         * Request codes given to startActivityForResult must be non-negative and, from a
         * FragmentActivity, fit in 16 bits; 1001 satisfies both.
         */
        public static final int CHECK_FACE = 1001;
    }

    // 首页 首选项
    public static class Home {
        public static final String MENU_CODE_MY_TASK = "my_tasks";// 我的任务
        public static final String MENU_CODE_DRIVING_INSPECTION = "driving_inspection";// 行车检查
        public static final String MENU_CODE_DEPARTURE_RECORD = "departure_record";// 发车登记
        public static final String MENU_CODE_FILING_RECORDS = "filing_records";// 补录记录
        public static final String MENU_CODE_FINE_APPEAL = "fine_appeal";// 罚单申诉
        public static final String MENU_CODE_FACE_REGISTRATION = "face_registration";  //人脸识别
        public static final String MENU_CODE_GO_H5 = "public_web_page";  //公共的h5功能
        public static final String MENU_CODE_USAGE_GUIDELINES = "usage_guidelines"; //使用指南
        public static final String MENU_CODE_REVENUE_QUERY = "revenue_query";  //营收查询
        public static final String MENU_CODE_ZERO_TASK = "zero_task";    //0元任务
        /**
         * Value is "all_function", not derived from the constant's name, so match on the string
         * itself.
         */
        public static final String MENU_CODE_ALL_MENU = "all_function";  //全部功能
        public static final String MENU_CODE_WAIT_SIGN = "wait_car_sign";  //待车签到
        public static final String MENU_CODE_DRIVER_SCHOOL = "driver_school";  //司机学校

    }
}
