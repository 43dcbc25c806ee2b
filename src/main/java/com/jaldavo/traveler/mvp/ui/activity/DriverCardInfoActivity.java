/*
 * Read-only screen for a driver licence record. initData takes the DriverInfoBean from the intent
 * and copies four of its fields into TextViews bound by ButterKnife. No presenter or request is
 * involved, and the back button only finishes the activity.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.DriverCardInfoContract;
import com.jaldavo.traveler.mvp.model.bean.DriverInfoBean;

/**
 * 驾驶证信息：显示 DriverInfoActivity 传来的 DRIVER_INFO
 */
public class DriverCardInfoActivity extends BaseActivity<IPresenter> implements DriverCardInfoContract.View {

    /**
     * Each view is bound by its id, so these ids must exist in the activity_driver_card_info
     * layout.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.effectiveDate)
    TextView effectiveDate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 只显示传入的数据，不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_driver_card_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("驾驶证信息");
        // The extra must be a DriverInfoBean; any other Serializable stored under this key makes
        // the cast throw.
        DriverInfoBean bean = (DriverInfoBean) getIntent().getSerializableExtra(DriverInfoActivity.DRIVER_INFO);
        // Without the extra the method returns early, and the four views keep whatever text the
        // layout gives them.
        if (bean == null) {
            return;
        }
        userName.setText(bean.getUserName());
        carType.setText(bean.getCarType());
        cardNo.setText(bean.getCardNo());
        effectiveDate.setText(bean.getEffectiveDate());
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in checkNotNull before it reaches the snackbar.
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
