/*
 * A screen with a fixed layout and an empty initData. It gets its presenter from a component built
 * in setupActivityComponent, and offers the view operations its contract requires: show a message,
 * launch an activity, and close itself.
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
import com.jaldavo.traveler.di.component.DaggerUserConformComponent;
import com.jaldavo.traveler.di.module.UserConformModule;
import com.jaldavo.traveler.mvp.contract.UserConformContract;
import com.jaldavo.traveler.mvp.presenter.UserConformPresenter;

public class UserConformActivity extends BaseActivity<UserConformPresenter> implements UserConformContract.View{

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is the only thing this screen decides about its own content.
        return R.layout.activity_user_conform;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with a module holding this view, then injects into this
        // activity, which is how the presenter field gets its value.
        DaggerUserConformComponent.builder()
                .appComponent(appComponent)
                .userConformModule(new UserConformModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar call.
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
        // Closing goes through finish, so the presenter can end the screen without holding
        // Activity-specific APIs.
        finish();
    }
}
