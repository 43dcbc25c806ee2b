/*
 * Home screen of the app. On start it clears RealNameActivity, IDCardAuthActivity,
 * DriverCardAuthActivity and MainActivity instances from activityStack. It then starts presenter
 * work and registers a PgyUpdateManager check, and both update paths open AppUploadDialog with the
 * same two extras. Clicks open other screens through launchActivity, some only after a
 * SharedPreferences value passes a check. The stored "car_no" value drives those checks and, on
 * every onResume, which of the two plate layouts is shown. The presenter reaches back through the
 * MenuContract.View methods, and two back presses close to each other end the process.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerMenuComponent;
import com.jaldavo.traveler.di.module.MenuModule;
import com.jaldavo.traveler.mvp.contract.MenuContract;
import com.jaldavo.traveler.mvp.model.bean.AppVersionBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.presenter.MenuPresenter;
import com.jaldavo.traveler.mvp.ui.views.MarqueeView;
import com.jaldavo.traveler.mvp.ui.views.dialog.AppUploadDialog;
import cn.jaldavo.android.base.utils.MyToastUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

/**
 * 功能 ：首页
 */
public class MenuActivity extends BaseActivity<MenuPresenter> implements MenuContract.View {

    @BindView(R.id.bannerView)
    Banner imageBanner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.msgLineView)
    RelativeLayout msgLineView;
    @BindView(R.id.searchBar)
    TextView searchBar;

    @BindView(R.id.tvRecord)
    TextView tvRecord;


    @BindView(R.id.tvCarNoFitrst)
    TextView tvCarNoFitrst;
    @BindView(R.id.tvCarNoEnd)
    TextView tvCarNoEnd;

    @BindView(R.id.llHasCarNo)
    LinearLayout llHasCarNo;
    @BindView(R.id.llNoCarNo)
    LinearLayout llNoCarNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_menu;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects mPresenter; initData calls mPresenter directly, so it depends on this
        // injection.
        DaggerMenuComponent.builder()
                .appComponent(appComponent)
                .menuModule(new MenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        removeTopView();
        ViewUtils.setViewWH(imageBanner, 1.5);
        // Each of these four presenter calls is only started here; none returns a value to this
        // method.
        mPresenter.requestPremssion(this);
        mPresenter.getBannerImages();
        mPresenter.initMessageQueen();
        mPresenter.checkVersion();

        // This update check runs alongside the presenter's checkVersion. An available update opens
        // the same AppUploadDialog that showUploadDialog opens, using the same "show_msg" and
        // "DOWNLOAD_URL" keys, so the two paths fill the dialog alike.
        new PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制提示更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        Log.d("pgyer", "there is no new version");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        //有新版本时回调此方法
                        Log.d("pgyer", "there is new version can update"
                                + "new versionCode is " + appBean.getVersionCode());

                        Intent intent = new Intent(MenuActivity.this, AppUploadDialog.class);
                        intent.putExtra("show_msg", appBean.getReleaseNote());
                        intent.putExtra("DOWNLOAD_URL", appBean.getDownloadURL());
                        startActivity(intent);
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //更新检测失败回调
                        Log.e("pgyer", "check update failed ", e);
                    }
                })
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        //下载失败
                        Log.e("pgyer", "download apk failed");
                    }

                    @Override
                    public void downloadSuccessful(Uri uri) {
                        Log.e("pgyer", "download apk failed");
                        PgyUpdateManager.installApk(uri);  // 使用蒲公英提供的安装方法提示用户 安装apk
                    }

                    @Override
                    public void onProgressUpdate(Integer... integers) {
                        Log.e("pgyer", "update download apk progress" + integers);
                    }
                })
                .register();
    }


    /**
     * 功能 ：清除实名认证
     */
    private void removeTopView() {
        // Matches are gathered in one pass and removed in a second. Removing entries from
        // activityStack inside the indexed loop would shift later entries down and skip the one
        // after each removal. Each match is both finished and dropped from the list.
        ArrayList<Activity> removeList = new ArrayList<>();
        //1.找出不用的堆栈
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity instanceof RealNameActivity) {
                removeList.add(activity);
            }
            if (activity instanceof IDCardAuthActivity) {
                removeList.add(activity);
            }
            if (activity instanceof DriverCardAuthActivity) {
                removeList.add(activity);
            }
            if (activity instanceof MainActivity) {
                removeList.add(activity);
            }
        }
        //2.销毁堆栈
        for (int i = 0; i < removeList.size(); i++) {
            Activity obj = removeList.get(i);
            obj.finish();
            activityStack.remove(obj);
        }
    }


    @OnClick(R.id.msgLineView)
    public void msgClick() {
        Intent intent = new Intent(this, MessageActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.llUpdateCarNo)
    public void updateCarNo() {
        Intent intent = new Intent(this, SelectCarActivityActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.llNoCarNo)
    public void addCarNo() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString(getApplicationContext(), "sign_id", ""))) {
            MyToastUtils.showWarnToast("请先完成签到操作");
            return;
        }
        Intent intent = new Intent(this, SelectCarActivityActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.rlQdRecord)
    public void getRecord() {
        // Both record screens need a stored plate. An absent "car_no" reads as the default "", so
        // it is blocked the same way as an empty one: a warning toast and an early return.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString(getApplicationContext(), "car_no", ""))) {
            MyToastUtils.showWarnToast("请先维护车牌号");
            return;
        }
        Intent intent = new Intent(this, SignRecordActivityActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.rlBdRecord)
    public void toLtdRecord() {

        if (TextUtils.isEmpty(SharedPreferencesUtils.getString(getApplicationContext(), "car_no", ""))) {
            MyToastUtils.showWarnToast("请先维护车牌号");
            return;
        }
        Intent intent = new Intent(this, LbsRecordActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.userCenter)
    public void userCenter() {
        Intent intent = new Intent(this, UserCenterActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.searchBar)
    public void searchBarClicked() {
        Intent intent = new Intent(this, SearchTransitCenterActivity.class);
        launchActivity(intent);
    }

    @OnClick(R.id.tvRecord)
    public void toRecord() {
        Intent intent = new Intent(this, MapSignActivity.class);
        launchActivity(intent);
    }

    @Override
    public void initBanner(ArrayList<String> list) {
        // The same list feeds the images and the titles. Each slide stays 3000 ms while autoplay
        // cycles them, and start() is called last so it runs with every setting above applied.
        imageBanner.setBannerStyle(1);
        imageBanner.setImageLoader(new MyLoader());
        imageBanner.setImages(list);
        imageBanner.setBannerAnimation(Transformer.Default);
        imageBanner.setBannerTitles(list);
        imageBanner.setDelayTime(3000);
        imageBanner.isAutoPlay(true);
        imageBanner.setIndicatorGravity(6).setOnBannerListener(onBannerListener).start();
    }

    @Override
    public void initMessageQueen(ArrayList<String> stringList) {
        //连滚消息启动
        marqueeView.startWithList(stringList);
    }

    @Override
    public void exitSTOApp() {
        finish();
        // finish alone would leave the process running; System.exit(0) ends it and does not
        // return, so nothing after this call in the caller runs.
        System.exit(0);
    }

    @Override
    public void showUploadDialog(AppVersionBean bean) {
        // Uses the same extra keys as onUpdateAvailable, so the presenter's version result and the
        // update manager's result reach the dialog in one form.
        Intent intent = new Intent(this, AppUploadDialog.class);
        intent.putExtra("show_msg", bean.getTips());
        intent.putExtra("DOWNLOAD_URL", bean.getDownloadUrl());
        startActivity(intent);
    }

    OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
        }
    };

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (path.equals("0")) {
                imageView.setImageResource(R.mipmap.banner_1);
            } else {
                imageView.setImageResource(R.mipmap.banner_1);
            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showErrorToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before it is handed on to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
    public void driverOrderCallback(MapSendCarBean mapSendCarBean, SendCarBean sendCarBean) {
        // Only when both beans are present does the detail screen open, with them passed as
        // "KEY_MAP_SEND_BEAN" and "KEY_SEND_BEAN". If either bean is null, the dispatch screen
        // opens with no extras instead.
        if (null == mapSendCarBean || null == sendCarBean) {
            Intent intent = new Intent(this, OrderDispatchActivity.class);
            launchActivity(intent);
            return;
        } else {
            Intent intent = new Intent(MenuActivity.this, SendCarLinesDetailsActivity.class);
            intent.putExtra("KEY_MAP_SEND_BEAN", mapSendCarBean);
            intent.putExtra("KEY_SEND_BEAN", sendCarBean);
            startActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //上次按下返回键的时刻
    private long firstTime = 0;

    /**
     * Back presses more than 2000 ms apart only warn. For example, with firstTime at 0, a press at
     * 10000 shows the toast, stores 10000 and consumes the event. A press at 11500 (gap 1500)
     * finishes and exits. A gap of exactly 2000 also exits, because the test is strictly greater.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                MyToastUtils.showWarnToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                finish();
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a plate saved on another screen shows up on return. With an
        // empty value the "no plate" layout is shown. Otherwise the plate is split: "X12345" shows
        // "X" in the first view and "12345" in the second.
        String keyCar = SharedPreferencesUtils.getString(getApplicationContext(), "car_no", "");
        if (TextUtils.isEmpty(keyCar)) {
            llNoCarNo.setVisibility(View.VISIBLE);
            llHasCarNo.setVisibility(View.GONE);
        } else {
            llNoCarNo.setVisibility(View.GONE);
            llHasCarNo.setVisibility(View.VISIBLE);
            // substring(0, 1) is reached only in this branch, where TextUtils has ruled out an
            // empty string, so the index is always in range.
            tvCarNoFitrst.setText(keyCar.substring(0, 1));
            tvCarNoEnd.setText(keyCar.substring(1, keyCar.length()));
        }
    }
}
