/*
 * Shows an ID card record from the intent as read-only text, and its back button finishes the
 * activity. initData sets the title and reads a serialized IDCardBean stored under
 * DriverInfoActivity.IDCARD_INFO. It then copies seven of the bean's getters into text views found
 * by id. No presenter is injected, so the view-contract methods only show a snackbar, start an
 * activity or finish.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.IDCardInfoContract;
import com.jaldavo.traveler.mvp.model.bean.IDCardBean;

/**
 * 身份证信息：显示 DriverInfoActivity 传来的 IDCARD_INFO
 */
public class IDCardInfoActivity extends BaseActivity<IPresenter> implements IDCardInfoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 只显示传入的数据，不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_idcard_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("身份证信息");
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the extra is absent this is null. The page then keeps only the title and back
        // button, and the seven fields keep whatever text the layout gives them.
        IDCardBean bean = (IDCardBean) getIntent().getSerializableExtra(DriverInfoActivity.IDCARD_INFO);
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.userName)).setText(bean.getUserName());
        ((TextView) findViewById(R.id.sex)).setText(bean.getSex());
        ((TextView) findViewById(R.id.birthday)).setText(bean.getBirthday());
        ((TextView) findViewById(R.id.cardNum)).setText(bean.getCardNum());
        ((TextView) findViewById(R.id.addr)).setText(bean.getAddr());
        ((TextView) findViewById(R.id.cardHome)).setText(bean.getCardHome());
        ((TextView) findViewById(R.id.effectiveDate)).setText(bean.getEffectiveDate());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here instead of being passed on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
