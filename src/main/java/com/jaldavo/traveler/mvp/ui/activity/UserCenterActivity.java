/*
 * A personal center screen showing the logged-in user's phone number, nickname and avatar, with a
 * dot for new messages and links to user info, messages, driver info and logout. initData styles
 * the title bar and fills in the user from STOApplication.getLoginBean, finishing when nobody is
 * logged in. onStart asks the presenter to look for new messages each time the screen becomes
 * visible, and enableMsgPoint shows or hides the dot. Logout clears the stored user, closes all
 * activities and starts MainActivity.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.di.component.DaggerUserCenterComponent;
import com.jaldavo.traveler.di.module.UserCenterModule;
import com.jaldavo.traveler.mvp.contract.UserCenterContract;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.presenter.UserCenterPresenter;
import com.jaldavo.traveler.mvp.ui.views.circle.CircularImage;
import com.jaldavo.traveler.mvp.ui.views.dialog.RemindDialog;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.StrUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layoutBack)
    AutoLinearLayout layoutBack;
    @BindView(R.id.userHeader)
    CircularImage userHeader;
    @BindView(R.id.userConformLayout)
    AutoRelativeLayout userConformLayout;
    @BindView(R.id.logoutBtn)
    Button logoutBtn;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.msgPoint)
    View msgPoint;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserCenterComponent
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar color is set before the layout id is returned.
        setStatusBarColor(getResources().getColor(R.color.c_FE7621));
        return R.layout.activity_user_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A color of 0x00 has zero alpha, so the title bar becomes transparent and the white title
        // and back icon show over the page background.
        layoutBack.setBackgroundColor(0x00);
        title.setTextColor(Color.parseColor("#FEFEFE"));
        title.setText("个人中心");
        backBtn.setImageResource(R.mipmap.back_white);
        initUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, so the dot updates after the user comes back from
        // MessageActivity.
        mPresenter.findNewMsg();
    }

    private void initUserInfo() {
        LoginBean userBean = STOApplication.getLoginBean();
        // With no logged-in user the screen closes and the views are never filled.
        if (userBean == null) {
            finish();
            return;
        }
        // The phone number is formatted by StrUtils only when it is non-empty; otherwise an empty
        // string is shown.
        phoneNum.setText(TextUtils.isEmpty(userBean.getPhoneNum()) ? "" : StrUtils.getPhoneFormartNum(userBean.getPhoneNum()));
        nickName.setText(TextUtils.isEmpty(userBean.getNickName()) ? "" : userBean.getNickName());
        BitmapUtils.disPlayImg(userHeader, userBean.getHeaderImage());
    }

    @Override
    public void enableMsgPoint(boolean show) {
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        msgPoint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.logoutBtn)
    public void doLogout() {
        // Logout happens only from the confirm button's listener; cancel just closes the dialog.
        new RemindDialog(this)
                .builder()
                .setContent("确认退出吗")
                .setCancelBtn("取消")
                .setConfirmBtn("确定")
                .setOnFinishListener(new RemindDialog.OnFinishListener() {
                    @Override
                    public void onClick() {
                        // The user is cleared before MainActivity starts, so the new screen sees a
                        // logged-out state.
                        STOApplication.getApp().clearUserBean();
                        Intent intent = new Intent(UserCenterActivity.this, MainActivity.class);
                        // All open activities are closed, this one included, so MainActivity
                        // starts with nothing from the old session behind it.
                        ArmsUtils.killAll();
                        startActivity(intent);
                    }
                })
                .create();
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.userHeader)
    public void toUserInfoActivity() {
        startActivity(new Intent(this, UserInfoActivity.class));
    }

    /**
     * userMsgLayout has no bound field; it is used only as a click target.
     */
    @OnClick(R.id.userMsgLayout)
    public void userMsgLayoutClick() {
        startActivity(new Intent(this, MessageActivity.class));
    }

    @OnClick(R.id.userConformLayout)
    public void userConformLayoutClick() {
        startActivity(new Intent(this, DriverInfoActivity.class));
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
