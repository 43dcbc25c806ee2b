/*
 * Shows a head car and its trailer and lets the user bind them. initData reads both
 * CommonlyUsedCar objects from the Intent and fills the four text views; the save button sends
 * both car numbers to the injected presenter's bindCar. The presenter replies through
 * bindCarCallBack, which forwards both cars and the bind result to SendCarActivity and closes this
 * screen, or through noOrderDialog, which opens WarnDialog with a message. headCar and trailerCar
 * are set only in initData and read by the later handlers.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerTrailerShowComponent;
import com.jaldavo.traveler.di.module.TrailerShowModule;
import com.jaldavo.traveler.mvp.contract.TrailerShowContract;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.presenter.TrailerShowPresenter;
import com.jaldavo.traveler.mvp.ui.views.dialog.WarnDialog;
import com.jaldavo.traveler.utils.ViewUtils;

public class TrailerShowActivity extends BaseActivity<TrailerShowPresenter> implements TrailerShowContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addBtn)
    ImageView addBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.headCarNo)
    TextView headCarNo;
    @BindView(R.id.headCarType)
    TextView headCarType;
    @BindView(R.id.trailerCarNo)
    TextView trailerCarNo;
    @BindView(R.id.trailerCarType)
    TextView trailerCarType;

    /**
     * Filled from the Intent in initData; saveClick and bindCarCallBack both read these, so they
     * rely on initData having taken its first branch.
     */
    private CommonlyUsedCar headCar;
    private CommonlyUsedCar trailerCar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTrailerShowComponent
                .builder()
                .appComponent(appComponent)
                .trailerShowModule(new TrailerShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both cars are needed; if either extra is missing the screen closes without showing
        // anything.
        if (getIntent().hasExtra("KEY_BIND_TRAILER_CAR") && getIntent().hasExtra("KEY_TRAILER")) {
            headCar = (CommonlyUsedCar) getIntent().getSerializableExtra("KEY_BIND_TRAILER_CAR");
            trailerCar = (CommonlyUsedCar) getIntent().getSerializableExtra("KEY_TRAILER");
            title.setText("跟车信息");
            // A null or empty value is shown as an empty string, e.g. a car whose type is null
            // leaves the type field blank.
            headCarNo.setText(TextUtils.isEmpty(headCar.getCarNo()) ? "" : headCar.getCarNo());
            headCarType.setText(TextUtils.isEmpty(headCar.getCarType()) ? "" : headCar.getCarType());
            trailerCarNo.setText(TextUtils.isEmpty(trailerCar.getCarNo()) ? "" : trailerCar.getCarNo());
            trailerCarType.setText(TextUtils.isEmpty(trailerCar.getCarType()) ? "" : trailerCar.getCarType());
        } else {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trailer_show;
    }

    @Override
    public void bindCarCallBack(BindCarBean bindCarBean) {
        // Only a non-null result with a non-empty isTrailer value counts as success; in any other
        // case nothing happens and the user stays on this screen.
        if (null != bindCarBean && !TextUtils.isEmpty(bindCarBean.getIsTrailer())) {
            Intent it = new Intent(this, SendCarActivity.class);
            // The same extra keys that opened this screen are reused, plus KEY_BIND_CAR for the
            // result, so SendCarActivity gets both cars and the binding together.
            it.putExtra("KEY_BIND_TRAILER_CAR", headCar);
            it.putExtra("KEY_TRAILER", trailerCar);
            it.putExtra("KEY_BIND_CAR", bindCarBean);
            startActivity(it);
            // Closing here keeps the user from going back to this screen after the hand-off.
            finish();
        }
    }

    @OnClick(R.id.save)
    public void saveClick() {
        // Only the two car numbers are sent; the presenter replies through the view methods above.
        mPresenter.bindCar(headCar.getCarNo(), trailerCar.getCarNo());
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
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

    @Override
    public void noOrderDialog() {
        // WarnDialog is started as an activity, with its text passed in the MSG extra.
        Intent intent = new Intent(this, WarnDialog.class);
        intent.putExtra("MSG", "当前车牌下暂无订单\n请重新选择");
        startActivity(intent);
    }
}
