/*
 * Login screen that uses a phone number and an SMS code. Dagger builds the MainPresenter and
 * injects it, and MainModule passes this activity in as the view. initData disables the login
 * button, attaches the presenter's two text watchers to the input fields, and asks the presenter
 * to request permissions. doTimeDown and doLogin pass the trimmed field text to the presenter. The
 * presenter answers through the contract methods that drive the code button's countdown, the login
 * button state, the loading dialog and the choice of the next screen.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerMainComponent;
import com.jaldavo.traveler.di.module.MainModule;
import com.jaldavo.traveler.mvp.contract.MainContract;
import com.jaldavo.traveler.mvp.presenter.MainPresenter;
import com.jaldavo.traveler.mvp.ui.views.TimerButton;
import com.jaldavo.traveler.utils.ViewUtils;

/**
 * 登录页：手机号 + 短信验证码登录。已实名认证的进入首页，未认证的进入实名认证页（可跳过）
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.verifyCode)
    EditText verifyCode;
    @BindView(R.id.sendVerifyCode)
    TimerButton sendVerifyCode;

    /**
     * inject is what sets mPresenter; initData uses it right away, so the component must be built
     * first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The button starts disabled, and only enableLoginBtn changes that; the presenter's
        // watchers are attached on the next lines.
        enableLoginBtn(false);
        phoneNum.addTextChangedListener(mPresenter.phoneNumWatcher);
        verifyCode.addTextChangedListener(mPresenter.verifyCodeWatcher);
        mPresenter.requestPremssion(this);
    }

    public void doTimeDown() {
        // The text is trimmed, so spaces typed before or after the number never reach the
        // presenter.
        mPresenter.sendVerifyCode(phoneNum.getText().toString().trim());
    }

    public void doLogin() {
        mPresenter.doLogin(phoneNum.getText().toString().trim(), verifyCode.getText().toString().trim());
    }

    @Override
    public void startTime() {
        sendVerifyCode.startTimer();
    }

    @Override
    public void stopTime() {
        // Stopping and then resetting returns the countdown button to its starting state, not just
        // a paused count.
        sendVerifyCode.stopTimer();
        sendVerifyCode.resetTimer();
    }

    /**
     * @param conformed 是否已实名认证
     */
    @Override
    public void loginFinished(boolean conformed) {
        // true opens MenuActivity; false opens RealNameActivity with openType 1, as
        // LauncherActivity does. This activity finishes in both cases.
        if (conformed) {
            launchActivity(new Intent(this, MenuActivity.class));
        } else {
            Intent intent = new Intent(this, RealNameActivity.class);
            intent.putExtra("openType", 1);
            launchActivity(intent);
        }
        finish();
    }

    @Override
    public void enableLoginBtn(boolean enable) {
        loginBtn.setEnabled(enable);
    }

    @Override
    public void exitSTOApp() {
        finish();
        // System.exit(0) ends the whole process after this activity finishes, not just this
        // screen.
        System.exit(0);
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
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
