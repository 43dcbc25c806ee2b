/*
 * Decides which screen the app opens on, then closes itself. initData first checks the stored
 * login bean and then the "USER_CONFORM" string in shared preferences, and it picks one of three
 * start methods. Each start method launches its screen and then calls finish. The login screen is
 * MainActivity, and the real-name screen is opened with openType 1.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.contract.LauncherContract;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;

/**
 * 启动页：未登录进登录页，已登录但未实名认证进实名认证页，否则进首页
 */
public class LauncherActivity extends BaseActivity<IPresenter> implements LauncherContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 启动页没有网络请求，不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the real-name check runs only for a logged-in user. A missing or
        // empty USER_CONFORM counts as not verified, and any non-empty value counts as verified.
        if (STOApplication.getLoginBean() == null) {
            startLoginActivity();
        } else if (TextUtils.isEmpty(SharedPreferencesUtils.getString(this, "USER_CONFORM", ""))) {
            startRealNameActivity();
        } else {
            startMenuActivity();
        }
    }

    @Override
    public void startLoginActivity() {
        launchActivity(new Intent(this, MainActivity.class));
        // Finishing right after the launch takes the launcher out of the back stack, so pressing
        // back on the next screen does not return here.
        finish();
    }

    @Override
    public void startRealNameActivity() {
        Intent intent = new Intent(this, RealNameActivity.class);
        // openType 1 is the same value MainActivity.loginFinished passes when it opens this
        // screen.
        intent.putExtra("openType", 1);
        launchActivity(intent);
        finish();
    }

    @Override
    public void startMenuActivity() {
        launchActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
