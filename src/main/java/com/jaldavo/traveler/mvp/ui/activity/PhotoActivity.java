/*
 * Serves as the MVP view for the photo layout. Its presenter is injected through
 * DaggerPhotoComponent, messages appear as snackbars, and activity launches go through ArmsUtils.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerPhotoComponent;
import com.jaldavo.traveler.di.module.PhotoModule;
import com.jaldavo.traveler.mvp.contract.PhotoContract;
import com.jaldavo.traveler.mvp.presenter.PhotoPresenter;

public class PhotoActivity extends BaseActivity<PhotoPresenter> implements PhotoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoComponent
                .builder()
                .appComponent(appComponent)
                .photoModule(new PhotoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The only setup is returning this layout id.
        return R.layout.activity_photo;
    }

    /**
     * Empty, so no views, listeners or presenter calls are set up after the layout id is supplied.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws in the check above before ArmsUtils starts anything.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
