/*
 * Shows one car record. initData reads a car number from the launching Intent and asks the
 * injected presenter for its details. callData is the view method that receives those details: it
 * fills the text fields and five image views and keeps the bean. The alert view is made visible
 * only when a car number was supplied. Tapping it passes the stored bean to AddCarActivity, and
 * until a bean has arrived the tap does nothing.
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
import com.jaldavo.traveler.di.component.DaggerCarRecordDetailsComponent;
import com.jaldavo.traveler.di.module.CarRecordDetailsModule;
import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.presenter.CarRecordDetailsPresenter;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.ViewUtils;

public class CarRecordDetailsActivity extends BaseActivity<CarRecordDetailsPresenter> implements CarRecordDetailsContract.View {
    /**
     * Intent extra key holding the car number; if it is missing, initData closes the activity at
     * once.
     */
    public static final String KEY_CAR_NO = "KEY_CAR_NO";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.alert)
    TextView alert;
    @BindView(R.id.carNoType)
    TextView carNoType;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.engineNo)
    TextView engineNo;
    @BindView(R.id.driverImg)
    ImageView driverImg;
    @BindView(R.id.baoxianImg)
    ImageView baoxianImg;
    @BindView(R.id.carAfterImg)
    ImageView carAfterImg;
    @BindView(R.id.carRightImg)
    ImageView carRightImg;
    @BindView(R.id.carBottomImg)
    ImageView carBottomImg;
    /**
     * Last bean passed to callData. It stays null until data arrives, which lets alertClick ignore
     * taps made before loading finishes.
     */
    private CarDetailsBean carDetailsBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component on top of the app-wide one and injects this
        // activity so mPresenter is set; initData dereferences mPresenter, so injection has to
        // happen first.
        DaggerCarRecordDetailsComponent
                .builder()
                .appComponent(appComponent)
                .carRecordDetailsModule(new CarRecordDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id supplies every view that the @BindView fields refer to.
        return R.layout.activity_car_record_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request is started before the title and alert are set, and a missing extra ends the
        // screen without loading anything.
        if (getIntent().hasExtra(KEY_CAR_NO)){
            mPresenter.getDriverDetails(getIntent().getStringExtra(KEY_CAR_NO));
            title.setText("车辆详情");
            alert.setVisibility(View.VISIBLE);
        }else {
            finish();
        }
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

    @Override
    public void callData(CarDetailsBean carDetailsBean) {
        // Kept so alertClick can forward this same bean later.
        this.carDetailsBean = carDetailsBean;

        // Splits the car number so the first character goes to carNoType and the rest to cardNo;
        // for example, a 7-character number gives 1 and 6 characters. The check is needed because
        // substring(0,1) would throw on an empty string.
        if (!TextUtils.isEmpty(carDetailsBean.getCarNo())){
            cardNo.setText(carDetailsBean.getCarNo().substring(1));
            carNoType.setText(carDetailsBean.getCarNo().substring(0,1));
        }

        // A null or empty type or engine number is shown as empty text rather than passed to
        // setText as null.
        carType.setText(TextUtils.isEmpty(carDetailsBean.getCarType())?"":carDetailsBean.getCarType());
        engineNo.setText(TextUtils.isEmpty(carDetailsBean.getEngineNo())?"":carDetailsBean.getEngineNo());
        BitmapUtils.disPlayImg(driverImg,carDetailsBean.getDriverImg());
        BitmapUtils.disPlayImg(baoxianImg,carDetailsBean.getBaoxianImg());
        BitmapUtils.disPlayImg(carAfterImg,carDetailsBean.getCarAfterImg());
        // The carRightImg view shows the bean's center image.
        BitmapUtils.disPlayImg(carRightImg,carDetailsBean.getCarCenterImg());
        BitmapUtils.disPlayImg(carBottomImg,carDetailsBean.getCarBottomImg());
    }

    @OnClick(R.id.backBtn)
    public void backPressed(){
        finish();
    }

    @OnClick(R.id.alert)
    public void alertClick(){
        // A tap before callData has run is ignored.
        if (carDetailsBean==null){
            return;
        }
        Intent intent=new Intent(this,AddCarActivity.class);
        // The whole bean travels under the extra key CAR_INFO; putExtra only accepts it because
        // CarDetailsBean is Serializable or Parcelable.
        intent.putExtra("CAR_INFO",carDetailsBean);
        startActivity(intent);
    }
}
