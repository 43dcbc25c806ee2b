/*
 * Application subclass that, on creation, installs a VM policy, publishes itself in a static
 * field, initialises the xUtils library, restores the logged-in user and starts Baidu statistics
 * tracing. The user is held in the static loginBean and mirrored as a JSON string in shared
 * preferences under "USER_INFO". setUserBean writes both copies, clearUserBean clears both plus
 * the "car_no" and "sign_id" entries, and initUserBean reads the stored string back at start-up.
 * Other classes read the user through getLoginBean, so it is null until a user is saved or
 * restored.
 */
package com.jaldavo.traveler.app;

import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.jess.arms.base.BaseApplication;
import com.jaldavo.traveler.exception.MyUEHandler;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.utils.JsonUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;

import java.io.File;

import org.xutils.x;

public class STOApplication extends BaseApplication {
    public static STOApplication stoApplication;
    /**
     * 缓存错误日志的地址
     * 外部
     */
    public static final File PATH_ERROR_LOG = new File(Environment.getExternalStorageDirectory(), "/STO/crash");

    public static LoginBean loginBean;
    @Override
    public void onCreate() {
        super.onCreate();
        mergeFromUriQuestion();
        // Must run before initUserBean, which passes stoApplication as the Context for reading
        // preferences; getApp returns null until this line has run.
        stoApplication = this;
        initDownload();
        initUserBean();
        initStatices();
    }


    private void crashException() {
        MyUEHandler myUEHandler = new MyUEHandler(stoApplication);
        Thread.setDefaultUncaughtExceptionHandler(myUEHandler);

    }

    private void initStatices() {
        StatService.setDebugOn(true);
        StatService.autoTrace(this, true, false);
    }



    private void initDownload() {
        x.Ext.init(this);
        x.Ext.setDebug(false);
    }


    private void initUserBean() {
        String userInfo = SharedPreferencesUtils.getString(stoApplication
                , "USER_INFO", "");
        // With no stored user the lookup yields the empty default, and loginBean is left null
        // rather than parsed.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        loginBean = (LoginBean) JsonUtils.str2Obj(userInfo,LoginBean.class);
    }


    public static STOApplication getApp(){
        return stoApplication;
    }

    /**
     * 保存用户信息
     *
     * @param userBean
     */
    public void setUserBean(LoginBean userBean) {
        STOApplication.loginBean = userBean;
        SharedPreferencesUtils.saveString(stoApplication, "USER_INFO", JsonUtils.obj2Str(userBean));
    }

    /**
     * 清空用户信息
     */
    public void clearUserBean() {
        loginBean = null;
        SharedPreferencesUtils.removeValue(stoApplication, "USER_INFO");
        SharedPreferencesUtils.removeValue(stoApplication, "car_no");
        SharedPreferencesUtils.removeValue(stoApplication, "sign_id");
    }

    private void mergeFromUriQuestion() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    public static LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * Changes only the in-memory user; unlike setUserBean nothing is persisted, so the value is
     * lost on the next process start.
     */
    public static void setLoginBean(LoginBean loginBean) {
        STOApplication.loginBean = loginBean;
    }
}
