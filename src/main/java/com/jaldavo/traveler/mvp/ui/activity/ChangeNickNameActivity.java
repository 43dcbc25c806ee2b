/*
 * Lets the user edit a nickname and hands the result back to the calling screen. Tapping confirm
 * trims the input and rejects an empty value with a message. Otherwise it shows a loading
 * indicator and asks the presenter to change the name. When nickNameChanged is called, loading is
 * hidden, the application's login record takes the new name, and the activity finishes with
 * RESULT_CODE_NICK_NAME and the name as an extra.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerChangeNickNameComponent;
import com.jaldavo.traveler.di.module.ChangeNickNameModule;
import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;
import com.jaldavo.traveler.mvp.presenter.ChangeNickNamePresenter;
import com.jaldavo.traveler.utils.ViewUtils;

public class ChangeNickNameActivity extends BaseActivity<ChangeNickNamePresenter> implements ChangeNickNameContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nickName)
    EditText nickName;
    @BindView(R.id.conform)
    Button conform;

    /**
     * Result code and extra key the caller reads after a successful change.
     */
    public static final int RESULT_CODE_NICK_NAME = 0x51;
    public static final String RESULT_NICK_NAME = "RESULT_NICK_NAME";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeNickNameComponent
                .builder()
                .appComponent(appComponent)
                .changeNickNameModule(new ChangeNickNameModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("昵称");
    }

    @OnClick(R.id.conform)
    public void changeNickName() {
        String nickNameText = nickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickNameText)) {
            showMessage("修改昵称不能为空");
            return;
        }
        // Loading is shown here and hidden again in nickNameChanged.
        showLoading();
        mPresenter.chanegNickName(nickNameText);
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

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @Override
    public void nickNameChanged(String name) {
        hideLoading();
        STOApplication.getLoginBean().setNickName(name);
        setResult(RESULT_CODE_NICK_NAME,getIntent().putExtra(RESULT_NICK_NAME, name));
        finish();
    }
}
