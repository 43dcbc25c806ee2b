/*
 * Base screen that registers itself with HttpManager and locks portrait orientation. It then
 * inflates the layout from getLayoutId, binds views with ButterKnife, optionally joins EventBus
 * and makes the status bar translucent, and finally hands off to init and setListener. onDestroy
 * undoes these steps and cancels HTTP work tagged with getRequestId, which defaults to the
 * activity itself. Subclasses switch features through isUseEventBus and isNeedSettingStatusBar and
 * receive events by overriding the empty subscriber methods.
 */
package cn.jaldavo.android.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.HttpManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity，所有Activity都必须继承该类
 */
public abstract class StoActivity extends StoPhotoActivity implements IBaseUi {
    /**
     * Kept so the binding made in onCreate can be released in onDestroy.
     */
    private Unbinder unbinder;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HttpManager.getInstance().addActivity(this);

        //强制竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views to bind exist only once the layout
        // is set.
        unbinder = ButterKnife.bind(this);
        if (isUseEventBus()) {
            // Registration comes before init, so sticky subscribers already receive the last
            // sticky MessageEvent when init runs.
            EventBus.getDefault().register(this);
        }
        if (isNeedSettingStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        }
        // Runs after binding, so init can use the bound view fields.
        init(savedInstanceState);
        setListener();
    }

    protected void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (getRequestId() != null) {
            // Cancels work tagged with this screen's id before the activity is removed from
            // HttpManager.
            HttpManager.getInstance().cancel(getRequestId());
        }

        HttpManager.getInstance().removeActivty(this);

        super.onDestroy();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public Object getRequestId() {
        return this;
    }

    /**
     * Empty handlers give EventBus registration at least one public subscriber method; subclasses
     * override the ones they need, and BACKGROUND ones run off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventBackground(MessageEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMain(MessageEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void eventStickyBackground(MessageEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventStickyMain(MessageEvent event) {

    }

    public boolean isUseEventBus() {
        return false;
    }

    public boolean isNeedSettingStatusBar() {
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getRouterUrl() {
        return null;
    }


}
