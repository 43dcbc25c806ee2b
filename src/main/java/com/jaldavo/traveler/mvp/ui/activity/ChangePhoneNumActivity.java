/*
 * Screen where the logged-in user replaces their phone number. initData shows the current number
 * from the application's LoginBean. The send and confirm buttons read the text fields and pass
 * them to the presenter. The contract callbacks startTime and stopTime drive the TimerButton
 * countdown, and phoneNumChanged completes the change. phoneNumChanged updates the shared
 * LoginBean, returns the new number to the caller through the result intent and finishes. Dagger
 * injects the presenter in setupActivityComponent, and ButterKnife binds the annotated views.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerChangePhoneNumComponent;
import com.jaldavo.traveler.di.module.ChangePhoneNumModule;
import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.presenter.ChangePhoneNumPresenter;
import cn.jaldavo.android.base.view.ClearEditText;
import com.jaldavo.traveler.mvp.ui.views.TimerButton;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.ViewUtils;

/**
 * 更换手机号
 */
public class ChangePhoneNumActivity extends BaseActivity<ChangePhoneNumPresenter> implements ChangePhoneNumContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.oldPhoneNum)
    TextView oldPhoneNum;
    @BindView(R.id.newPhoneNum)
    ClearEditText newPhoneNum;
    @BindView(R.id.sendVerifyCode)
    TimerButton sendVerifyCode;
    @BindView(R.id.verifyCode)
    ClearEditText verifyCode;
    @BindView(R.id.conform)
    Button conform;
    /**
     * Result code passed to setResult after a successful change; the caller reads the number from
     * the extra keyed by RESULT_PHONE_NUM.
     */
    public static final int RESULT_CODE_PHONE_NUM = 0x52;
    public static final String RESULT_PHONE_NUM = "RESULT_PHONE_NUM";



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module holding this activity
        // as the contract view, then injects mPresenter. The click handlers rely on mPresenter, so
        // this must run first.
        DaggerChangePhoneNumComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneNumModule(new ChangePhoneNumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout holds every id referenced by the @BindView fields; a missing id
        // makes binding throw.
        return R.layout.activity_change_phone_num;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("更换手机号");
        LoginBean bean = STOApplication.getLoginBean();
        // TextUtils.isEmpty treats null and "" alike, so an unset number leaves only the label;
        // otherwise StrUtils formats the stored number.
        oldPhoneNum.setText("当前手机号："+(TextUtils.isEmpty(bean.getPhoneNum())?"": StrUtils.getPhoneFormartNum(bean.getPhoneNum())));
    }

    @Override
    public void phoneNumChanged(String phoneNum) {
        // Closes the loading indicator opened through showLoading before the screen finishes.
        hideLoading();
        // Updates the shared login data so other screens reading STOApplication see the new
        // number.
        STOApplication.getLoginBean().setPhoneNum(phoneNum);
        // The new number is added to this activity's own launch intent, and that intent is
        // returned as the result data.
        setResult(RESULT_CODE_PHONE_NUM,getIntent().putExtra(RESULT_PHONE_NUM,phoneNum));
        finish();
    }

    @OnClick(R.id.backBtn)
    public void backPressed(){
        finish();
    }

    @OnClick(R.id.sendVerifyCode)
    public void doTimeDown(){
        String newPhoneNumStr = newPhoneNum.getText().toString();
        // No check is made here; the text, possibly empty, goes straight to the presenter.
        mPresenter.sendVerifyCode(newPhoneNumStr);
    }

    @OnClick(R.id.conform)
    public void chanegPhoneNum(){
        String newPhoneNumStr = newPhoneNum.getText().toString();
        String verifyCodeStr = verifyCode.getText().toString();
        mPresenter.chanegPhoneNum(newPhoneNumStr,verifyCodeStr);
    }

    @Override
    public void stopTime() {
        // Stops the countdown first, then resets the button's timer state.
        sendVerifyCode.stopTimer();
        sendVerifyCode.resetTimer();
    }

    @Override
    public void startTime() {
        sendVerifyCode.startTimer();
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
        // Throws on a null message even though the parameter is annotated non-null.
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
