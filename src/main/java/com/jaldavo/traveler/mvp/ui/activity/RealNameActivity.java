/*
 * Screen that shows the user's verification state and sends them onward. Dagger supplies its
 * presenter in setupActivityComponent, and each onStart asks that presenter for the status. The
 * presenter answers through callStatus, which shows the driver-licence entry, offers a skip link,
 * or saves a local flag and jumps to MenuActivity. The ID card and driver licence entries open
 * their own auth screens. A tap on the back button both finishes this screen and launches
 * MainActivity.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerRealNameComponent;
import com.jaldavo.traveler.di.module.RealNameModule;
import com.jaldavo.traveler.mvp.contract.RealNameContract;
import com.jaldavo.traveler.mvp.presenter.RealNamePresenter;
import com.jaldavo.traveler.mvp.ui.views.roundlayout.RCRelativeLayout;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * <pre>
 *     desc   : 实名认证
 * </pre>
 */
public class RealNameActivity extends BaseActivity<RealNamePresenter>
        implements RealNameContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layoutBack)
    AutoLinearLayout layoutBack;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    /**
     * Not bound by Butterknife but looked up in initData; callStatus dereferences it, so initData
     * must have run before any status arrives.
     */
    private TextView tvSkip;
    @BindView(R.id.rl_goIDCardAuth)
    RCRelativeLayout goIDCardAuth;
    @BindView(R.id.rl_goDriverLicenseAuth)
    RCRelativeLayout goDriverLicenseAuth;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which onStart uses to request the status.
        DaggerRealNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(R.string.real_name_auth);
        tvSkip = findViewById(R.id.tvSkip);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so coming back from an auth screen asks for the
        // status again and may move straight on to MenuActivity.
        mPresenter.getConformStatus();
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
    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    /**
     * The skip block and the status chain below are independent. For example, status "2" with
     * openType 1 shows both the skip link and the driver-licence entry. Status "3" passes over the
     * skip block, stores the flag and leaves for MenuActivity.
     */
    @Override
    public void callStatus(String status) {
        if (!"3".equals(status) && !"1".equals(status) ) {
            // openType comes from the launching intent and defaults to 0, so the skip link appears
            // only when the caller passed 1.
            if (getIntent().getIntExtra("openType", 0) == 1) {
                tvSkip.setVisibility(View.VISIBLE);
                tvSkip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RealNameActivity.this, MenuActivity.class);
                        launchActivity(intent);
                        RealNameActivity.this.finish();
                    }
                });
            }
        }
        // A null or empty status also passed the first check, so with openType 1 the skip link
        // still appears beside this message. No entry is shown for it.
        if (TextUtils.isEmpty(status)){
            showMessage("数据返回错误");
        }
        if ("0".equals(status)) {
            goDriverLicenseAuth.setVisibility(View.VISIBLE);
        }
        else if("2".equals(status)) {
            goDriverLicenseAuth.setVisibility(View.VISIBLE);
        }
        else if("3".equals(status) || "1".equals(status) ) {
            // USER_CONFORM is written only when it is absent or empty, so an existing value is
            // kept as is.
            if(TextUtils.isEmpty(SharedPreferencesUtils.getString(this,"USER_CONFORM",""))){
                SharedPreferencesUtils.saveString(this,"USER_CONFORM","1");
            }
            startActivity(new Intent(RealNameActivity.this, MenuActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * This and onViewClicked are attached to the same back button, and the binding calls
     * onViewClicked first. A tap therefore finishes the screen and then also starts MainActivity.
     */
    @OnClick(R.id.backBtn)
    public void backBtn(View view) {

        startActivity(new Intent(RealNameActivity.this, MainActivity.class));
        finish();
    }

    /**
     * The ID card and driver licence entries start their screens without finishing this one, so
     * onStart rechecks the status when the user comes back.
     */
    @OnClick({R.id.backBtn, R.id.rl_goIDCardAuth, R.id.rl_goDriverLicenseAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                killMyself();
                break;
            case R.id.rl_goIDCardAuth:
                ArmsUtils.startActivity(IDCardAuthActivity.class);
                break;
            case R.id.rl_goDriverLicenseAuth:
                ArmsUtils.startActivity(DriverCardAuthActivity.class);
                break;
            default:
                break;
        }

    }

}
