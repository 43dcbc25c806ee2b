/*
 * Builds the driver home screen, which shows a banner carousel, a grid of menu entries, a flipping
 * strip of important notices and a list of current transport tasks, with a sliding side pane for
 * account actions. Banner and menu data are cached as JSON in the user SharedPreferences, and the
 * cache is drawn first. Each server reply rewrites the cache and redraws from it. The task list is
 * kept in memory and rebuilt as views on every refresh; one task can be pinned to the top through
 * a stored task number. Task buttons either route straight to other pages or first fetch a
 * location and task detail, then navigate or open a filing dialog. Face-scan pages are opened for
 * result with request code 1001, and the returned operation code decides which FaceManager call
 * follows.
 */
package com.jaldavo.traveler.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.jpush.android.api.JPushInterface;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.image.ImageLoadUtil;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.utils.DeviceIdHelper;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.ManifestUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.Carbean;
import com.jaldavo.traveler.bean.HomeAllMenuBean;
import com.jaldavo.traveler.bean.HomeBannerBean;
import com.jaldavo.traveler.bean.HomeImportantNoticeBean;
import com.jaldavo.traveler.bean.HomeTaskBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.VersionBean;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.constant.EventBusCode;
import com.jaldavo.traveler.face.FaceManager;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.http.engine.UserEngine;
import com.jaldavo.traveler.http.service.DriverApi;
import com.jaldavo.traveler.http.service.FgqApi;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.location.RestRouteShowActivity;
import com.jaldavo.traveler.receiver.QuitLoginReceiver;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.utils.TaskUtil;
import com.jaldavo.traveler.utils.version.VersionUpdateUtils;
import com.jaldavo.traveler.utils.xxpermissition.PermissionInterceptor;
import com.jaldavo.traveler.view.CornerTransform;
import com.jaldavo.traveler.view.CustomerSlidingPaneLayout;
import com.jaldavo.traveler.view.LocationUtils;
import com.jaldavo.traveler.view.RoundTextView;
import com.jaldavo.traveler.view.dialog.SelectBeiAnTypeDialog;
import com.jaldavo.traveler.view.dialog.ShowQuestionnaireSurveyDialogFragment;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * ARouter registers this activity under the path "/home/main", so other screens reach it through
 * ARouter navigation rather than by explicit intent.
 */
@Route(path = "/home/main")
public class MainActivity extends DriverBaseActivity {

    LinearLayout ll_main_menu_version_check;
    LinearLayout ll_main_menu_feedback;
    TextView tv_main_menu_logout;
    LinearLayout ll_main_task_empty;
    ImageView iv_main_menu_user_logo;
    TextView tv_main_menu_user_name;
    TextView tv_main_menu_user_phone;
    TextView tv_main_menu_version_name;
    LinearLayout ll_main_task_list;
    SmartRefreshLayout srl_main;
    LinearLayout ll_main_menu;
    RecyclerView rv_main_menu;
    CustomerSlidingPaneLayout spl_main;
    Banner bn_main;
    FrameLayout fl_main_important_notice;
    ViewFlipper vf_main_important_notice;
    ImageView iv_main_msg;
    TextView tv_main_user_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Starts empty and is filled from the stored "phone" value in initUserAndBasicData; every home
     * request sends it as the "phone" parameter, so it must be set before the first request is
     * built.
     */
    private String mRealPhone = "";
    /**
     * In-memory copies of what is on screen. Banners and menus are only replaced when non-empty
     * data arrives, so a stale list can outlive an empty server reply.
     */
    private final List<HomeBannerBean> mBannerList = new ArrayList<>();
    private final List<HomeAllMenuBean.HomeMenuBean> mMenuList = new ArrayList<>();
    private final List<HomeImportantNoticeBean.ImportantNotice> mNoticeList = new ArrayList<>();
    /**
     * Replaced on every successful task request, even with an empty result, and reordered into a
     * separate list when a task is pinned.
     */
    private final List<HomeTaskBean> mTaskList = new ArrayList<>();

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isNeedSettingStatusBar() {
        return true;
    }

    /**
     * 像其他需要初始化的内容，可以放在此方法中处理
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Sets how far the content moves as the side pane slides, converted from dp so the
        // distance is the same across screen densities.
        spl_main.setParallaxDistance(QMUIDisplayHelper.dp2px(this, 297));
        initPermission();
        // Must run before refreshDataFromServer, because it fills mRealPhone, which all the home
        // requests send; it also draws the cached banners and menus so the screen is not blank
        // while requests are in flight.
        initUserAndBasicData();
        refreshDataFromServer();
        // Prepares the location helper that later single-location calls from onResume, event
        // handling and task buttons rely on.
        LocationUtil.getInstance().initLocation();

        // The matching unregister happens in onDestroy.
        registerQuitLoginReceiver();
    }

    @Override
    public void setListener() {
        // Only pull-down refresh is enabled. The spinner is stopped in getTaskList's onFinish, so
        // any refresh always ends when the task request finishes, whatever happened to the other
        // requests.
        srl_main.setEnableRefresh(true);
        srl_main.setEnableLoadMore(false);
        srl_main.setOnRefreshListener(refreshLayout -> {
            refreshDataFromServer();
        });
    }

    public void onViewClick(View view) {
        // Drops repeated taps that come too close together, so a double tap does not open two
        // dialogs or two pages.
        if (ViewClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_main_menu_logout:
                loginOut();
                break;
            case R.id.iv_main_msg:
            // The notice strip and both message controls all lead to the same message page.
            case R.id.fl_main_important_notice:
            case R.id.tv_main_msg:
                ARouter.getInstance().build("/user/message").navigation();
                break;
            case R.id.iv_main_user_logo:
            case R.id.tv_main_user_name:
                spl_main.openPane();
                break;
            case R.id.ll_main_menu_version_check:
                // Passing true shows a loading dialog and reports "already latest" when the server
                // returns no version, unlike the silent check done on refresh.
                checkAppVersion(true);
                break;
            case R.id.ll_main_menu_feedback:
                // Opens the shared web page route with a fixed questionnaire address and title.
                ARouter.getInstance()
                        .build("/task/webview")
                        .withString("title", "问卷调查")
                        .withString("url", "https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U")
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always gets the hint.
     */
    private long currentTimeMillis = 0L;

    /**
     * Fires all home requests in parallel; none waits for another, and each redraws only its own
     * section when its reply arrives.
     */
    private void refreshDataFromServer() {
        getHomeBannerList();
        getMenuList();
        getImportantNoticeList();
        getTaskList();
        checkAppVersion(false);
        // The face rule cache is only refreshed for drivers that DriverUtils.isSRDriver reports
        // true for.
        if (DriverUtils.isSRDriver()) {
            updateFaceStatus();
        }
    }

    /**
     * Silent variant of needFaceScan: it refreshes the cached "face_reg_success" flag without a
     * loading dialog and only logs failures. The subscription is tied to the activity lifecycle
     * through bindToLifecycle and runs on an io thread, with results handled on the main thread.
     */
    private void updateFaceStatus() {
        AttendanceEngine.needFaceScan()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null reply or null data leaves the previously cached flag in place.
                    if (result != null && result.data != null) {
                        //缓存人脸识别规则
                        SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                                .put("face_reg_success", result.data);
                    }
                }, throwable -> LogUtils.print("updateFaceStatus error : " + throwable.getMessage()));
    }

    @Override
    public void onBackPressed() {
        // An open side pane is closed first, so back never exits while the menu is showing.
        if (spl_main.isOpen()) {
            spl_main.closePane();
        } else {
            // Two presses within 2000 ms exit. Example: the first press at 10000 ms with a stored
            // value of 0 gives a gap of 10000, so the hint toast shows and 10000 is stored; a
            // second press at 11500 gives a gap of 1500, so every activity is finished and the
            // process ends.
            if (System.currentTimeMillis() - currentTimeMillis > 2000) {
                currentTimeMillis = System.currentTimeMillis();
                MyToastUtils.showInfoToast("再按一次退出程序！");
            } else {
                HttpManager.getInstance().finishAllActivity();
                System.exit(0);
            }
        }
    }

    /**
     * Asks for confirmation, then calls the logout endpoint with a loading dialog; the local
     * session is only wiped after the server reports success.
     */
    private void loginOut() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出登录")
                .setMessage("确定退出当前账号？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    UserEngine.logout(getRequestId(), new StoResultCallBack<String>(new CommonLoadingDialog(getContext())) {
                        @Override
                        public void success(String result) {
                            //清除sp
                            boolean isSetDebug = SPUtils.getInstance(getApplicationContext()).getBoolean("sp_env_debug", true);
                            // The push alias is removed and push stopped so this device no longer
                            // receives messages for the account that is leaving.
                            JPushInterface.deleteAlias(getApplicationContext(), 1);
                            JPushInterface.stopPush(getApplicationContext());
                            SPUtils.getInstance(getApplicationContext()).clear();
                            ARouter.getInstance().build("/user/login").navigation();
                            UserLocalCache.getInstance().clearCacheData();
                            SPUtils.getInstance(getApplicationContext()).put("sp_env_debug", isSetDebug);
                            // Finishing here after routing to login keeps back navigation from
                            // returning to the home screen of the logged-out user.
                            finish();
                        }
                    });
                })
                .create()
                .show();
    }

    /**
     * Requests storage, location, network, Wi-Fi and phone-state permissions together. The device
     * ID helper is only initialised in the grant callback, because it may need phone-state access.
     */
    private void initPermission() {
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.READ_PHONE_STATE"};
        checkAndReqPermission(list -> {
            DeviceIdHelper.getInstance().initId();
        }, "请给与程序读写、定位权限，否则无法正常运行！", permissions);
    }

    private void initUserAndBasicData() {
        // Both the pane header and the top bar use this phone; the displayed name falls back to a
        // fixed placeholder when the cached driver name is empty.
        mRealPhone = SPUtils.getInstance(getApplicationContext()).getString("phone");
        String userName = TextUtils.isEmpty(UserLocalCache.getInstance().getDriverName()) ? "示例驾驶员" : UserLocalCache.getInstance().getDriverName();
        tv_main_menu_user_name.setText(userName);
        tv_main_menu_user_phone.setText(mRealPhone);
        tv_main_user_name.setText(userName + " " + mRealPhone);
        // Shows the version read from the installed package, so it always matches the build that
        // is running.
        tv_main_menu_version_name.setText(String.format("Version %s", DeviceUtils.getAppVersion(getApplicationContext())));
        showBannerList();
        showMenuList();
    }

    /**
     * Fetches banners for this driver. A non-empty result replaces the cached JSON and redraws; an
     * empty or failed reply leaves the cache and the screen unchanged.
     */
    private void getHomeBannerList() {
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", mRealPhone)
                .build();
        Call call = ApiFactory.getApiService(DriverApi.class).getHomeBannerList(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<List<HomeBannerBean>>() {
            @Override
            public void success(List<HomeBannerBean> result) {
                if (!ListUtils.isEmpty(result)) {
                    SPUtils.getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                            .put("sp_main_banner", GsonUtils.toJson(result));
                    showBannerList();
                }
            }
        });
    }

    /**
     * Draws banners from the cached JSON rather than from the reply directly, so startup and
     * refresh share one path. The banner is hidden when no banners are held.
     */
    private void showBannerList() {
        List<HomeBannerBean> bannerList = GsonUtils.fromJson(SPUtils
                .getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                .getString("sp_main_banner"), new TypeToken<List<HomeBannerBean>>() {
        }.getType());
        // An empty or unparsable cache keeps whatever mBannerList already holds instead of
        // clearing it.
        if (!ListUtils.isEmpty(bannerList)) {
            mBannerList.clear();
            mBannerList.addAll(bannerList);
        }
        bn_main.setVisibility(ListUtils.isEmpty(mBannerList) ? View.GONE : View.VISIBLE);
        // URLs are collected in the same order as mBannerList, so the position the click listener
        // receives indexes the matching bean.
        List<String> urlList = new ArrayList<>();
        for (HomeBannerBean bannerBean : mBannerList) {
            urlList.add(bannerBean.img);
        }
        bn_main.setImages(urlList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The banner can ask for an image after the activity is closing, and
                        // starting a Glide load on a destroyed activity fails, so those calls are
                        // skipped.
                        if (context instanceof Activity) {
                            Activity mActivity = (Activity) context;
                            if (mActivity.isDestroyed() || mActivity.isFinishing()) {
                                return;
                            }
                        }
                        //圆角
                        CornerTransform transformation = new CornerTransform(context, QMUIDisplayHelper.dp2px(context, 10));
                        transformation.setNeedCorner(true, true, true, true);
                        Glide.with(context).load(path)
                                .bitmapTransform(transformation)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(position -> {
                    HomeBannerBean bannerBean = mBannerList.get(position);
                    ARouter.getInstance().build("/task/webview")
                            .withString("title", bannerBean.noticeTitle)
                            .withString("url", bannerBean.detailAddress)
                            .navigation();
                })
                .start();
    }

    /**
     * Same cache-then-draw scheme as the banners, under the "sp_main_menu" key; an empty reply
     * keeps the old menu.
     */
    private void getMenuList() {
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", mRealPhone)
                .build();
        Call call = ApiFactory.getApiService(DriverApi.class).getHomeMenuList(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<List<HomeAllMenuBean.HomeMenuBean>>() {
            @Override
            public void success(List<HomeAllMenuBean.HomeMenuBean> result) {
                if (!ListUtils.isEmpty(result)) {
                    SPUtils.getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                            .put("sp_main_menu", GsonUtils.toJson(result));
                    showMenuList();
                }
            }
        });
    }

    /**
     * Builds a new adapter over mMenuList on each call and lays items out in a vertical grid of 4
     * columns; the grid is hidden when no menu items are held.
     */
    private void showMenuList() {
        List<HomeAllMenuBean.HomeMenuBean> menuList = GsonUtils.fromJson(SPUtils
                .getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                .getString("sp_main_menu"), new TypeToken<List<HomeAllMenuBean.HomeMenuBean>>() {
        }.getType());
        if (!ListUtils.isEmpty(menuList)) {
            mMenuList.clear();
            mMenuList.addAll(menuList);
        }
        rv_main_menu.setVisibility(ListUtils.isEmpty(mMenuList) ? View.GONE : View.VISIBLE);
        BaseQuickAdapter<HomeAllMenuBean.HomeMenuBean, BaseViewHolder> menuAdapter =
                new BaseQuickAdapter<HomeAllMenuBean.HomeMenuBean, BaseViewHolder>(R.layout.item_grid_main_menu, mMenuList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomeAllMenuBean.HomeMenuBean bean) {
                        helper.setText(R.id.tv_item_grid_main_menu_name, bean.iconName);
                        ImageView iv = helper.getView(R.id.iv_item_grid_main_menu_icon);
                        ImageLoadUtil.loadImage(mContext, bean.address, iv);
                        // Each item's click is bound in convert, so a recycled view always
                        // dispatches the bean it currently shows.
                        helper.itemView.setOnClickListener(v -> {
                            go2Page(bean);
                        });
                    }
                };
        rv_main_menu.setAdapter(menuAdapter);
        rv_main_menu.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
    }

    /**
     * Dispatches a menu entry by its iconCode. An empty code does nothing, and any code not listed
     * shows a "coming soon" warning.
     */
    private void go2Page(HomeAllMenuBean.HomeMenuBean bean) {
        String iconCode = bean.iconCode;
        if (TextUtils.isEmpty(iconCode)) {
            return;
        }
        switch (iconCode) {
            case "revenue_query":
                // Code 24 leads, after camera and storage permissions are granted, to the face
                // page; a successful result with code 24 goes to faceCheck, which opens the
                // payroll web page on a match.
                goScanFace(24);
                break;
            case "wait_car_sign":
                ARouter.getInstance().build("/ui/waitsignstate").navigation();
                break;
            case "filing_records":
                ARouter.getInstance().build("/issue/record/list").navigation();
                break;
            case "departure_record":
                ARouter.getInstance().build("/task/outcar/list").navigation();
                break;
            case "my_tasks":
                ARouter.getInstance().build("/task/alllist").navigation();
                break;
            case "fine_appeal":
                ARouter.getInstance().build("/task/penalty_appeal").navigation();
                break;
            case "face_registration":
                // Looks up whether the face is already registered before choosing which face page
                // to open.
                needFaceScan();
                break;
            case "driving_inspection":
                // Debug builds use the test host and release builds use the production host for
                // the same page path.
                String webUrl = StoApplication.getStoApplication().isDebug() ? "https://app-test.example/tcc/h5/page/vehicle-checking" : "https://app.example/tcc/h5/page/vehicle-checking";
                go2WebActivity(webUrl, bean.iconName);
                break;
            case "driver_school":
                String currentUrl = StoApplication.getStoApplication().isDebug() ? "https://page-test.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL" : "https://page.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL";
                go2WebActivity(currentUrl, bean.iconName);
                break;
            case "public_web_page":
                // Entries of this type carry their own URL in the bean instead of a fixed one.
                go2WebActivity(bean.url, bean.iconName);
                break;
            case "all_function":
                ARouter.getInstance().build("/home/main/allMenu").navigation();
                break;
            case "zero_task":
                ARouter.getInstance().build("/user/center/zero").navigation();
                break;
            default:
                MyToastUtils.showWarnToast("功能开发中, 敬请期待~");
                break;
        }
    }

    /**
     * Updates the notice strip and the message icon's unread dot. Both only change when the reply
     * holds at least one notice, so an empty reply leaves the previous notices and icon on screen.
     */
    private void getImportantNoticeList() {
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", mRealPhone)
                .build();
        Call call = ApiFactory.getApiService(DriverApi.class).getHomeImportantNoticeList(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<HomeImportantNoticeBean>() {
            @Override
            public void success(HomeImportantNoticeBean result) {
                if (result != null && !ListUtils.isEmpty(result.importantNoticeList)) {
                    iv_main_msg.setImageResource(result.unreadFlag ? R.drawable.icon_home_message_with_dot : R.drawable.icon_home_message);
                    mNoticeList.clear();
                    mNoticeList.addAll(result.importantNoticeList);
                    showNoticeList();
                }
            }
        });
    }

    /**
     * Rebuilds the flipper from scratch each time; without removeAllViews, repeated refreshes
     * would stack duplicate notice views.
     */
    private void showNoticeList() {
        fl_main_important_notice.setVisibility(ListUtils.isEmpty(mNoticeList) ? View.GONE : View.VISIBLE);
        vf_main_important_notice.removeAllViews();
        for (int i = 0; i < mNoticeList.size(); i++) {
            HomeImportantNoticeBean.ImportantNotice notice = mNoticeList.get(i);
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_list_main_important_notice, null);
            TextView tvContent = view.findViewById(R.id.tv_item_list_main_important_notice_content);
            TextView tvTime = view.findViewById(R.id.tv_item_list_main_important_notice_time);
            tvContent.setText(notice.content);
            tvTime.setText(notice.createDate);
            vf_main_important_notice.addView(view);
        }
        // Flipping only makes sense with two or more notices. With one or none it is stopped, so a
        // strip that shrank from several notices to one does not keep animating.
        if (mNoticeList.size() > 1) {
            vf_main_important_notice.setAutoStart(true);
            vf_main_important_notice.startFlipping();
        } else {
            vf_main_important_notice.stopFlipping();
        }
    }

    /**
     * Requests the task list; this is also the request whose onFinish ends the pull-to-refresh
     * spinner.
     */
    private void getTaskList() {
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", mRealPhone)
                .build();
        Call call = ApiFactory.getApiService(DriverApi.class).getHomeTaskList(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<List<HomeTaskBean>>() {
            @Override
            public void success(List<HomeTaskBean> result) {
                // The list is cleared before adding, so an empty success reply empties the screen
                // and shows the empty-state view.
                mTaskList.clear();
                if (!ListUtils.isEmpty(result)) {
                    mTaskList.addAll(result);
                }
                showTaskList();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Both failure callbacks redraw from the unchanged mTaskList, so a failed refresh
                // keeps the previous tasks rather than blanking the list.
                showTaskList();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                showTaskList();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guards against a finish arriving after the view reference is gone.
                if (srl_main != null) {
                    srl_main.finishRefresh();
                }
            }
        });
    }

    /**
     * Turns mTaskList into item views, placing the pinned task first, and wires each row's pin
     * toggle, co-driver action and action buttons.
     */
    private void showTaskList() {
        ll_main_task_list.setVisibility(ListUtils.isEmpty(mTaskList) ? View.GONE : View.VISIBLE);
        ll_main_task_empty.setVisibility(ListUtils.isEmpty(mTaskList) ? View.VISIBLE : View.GONE);
        String topTaskNo = SPUtils.getInstance(getApplicationContext(), TravelerApplication.userSpConfig).getString("sp_main_task_list_top");
        ArrayList<HomeTaskBean> finalList = new ArrayList<>();
        // The pinned number is compared with both shipmentNo and shEnRuiTaskNo, and each match is
        // inserted at index 0. Example: tasks [A, B, C] with the stored value equal to B's
        // shipmentNo give [B, A, C]. With no pin stored, the order is kept.
        if (!TextUtils.isEmpty(topTaskNo)) {
            for (HomeTaskBean item : mTaskList) {
                if (TextUtils.equals(topTaskNo, item.shipmentNo) || TextUtils.equals(topTaskNo, item.shEnRuiTaskNo)) {
                    finalList.add(0, item);
                } else {
                    finalList.add(item);
                }
            }
        } else {
            finalList.addAll(mTaskList);
        }
        // Old rows are removed first because the whole list is rebuilt on every call, including
        // after a pin toggle.
        ll_main_task_list.removeAllViews();
        for (HomeTaskBean item : finalList) {
            if (ListUtils.isEmpty(finalList)) {
                break;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_list_main_task, ll_main_task_list, false);
            RoundTextView tvStatus = view.findViewById(R.id.tv_item_list_main_task_status);
            TextView tvName = view.findViewById(R.id.tv_item_list_main_task_name);
            TextView tvHeadLicenseProvince = view.findViewById(R.id.tv_item_list_main_task_head_license_province);
            TextView tvHeadLicense = view.findViewById(R.id.tv_item_list_main_task_head_license);
            LinearLayout llBoxLicense = view.findViewById(R.id.ll_item_list_main_task_box_license);
            TextView tvBoxLicenseProvince = view.findViewById(R.id.tv_item_list_main_task_box_license_province);
            TextView tvBoxLicense = view.findViewById(R.id.tv_item_list_main_task_box_license);
            TextView tvTaskType = view.findViewById(R.id.tv_item_list_main_task_type);
            TextView tvVCPhone = view.findViewById(R.id.tv_item_list_main_task_driver2);
            TextView tvShipmentNo = view.findViewById(R.id.tv_item_list_main_task_shipment_no);
            TextView tvPlanTime = view.findViewById(R.id.tv_item_list_main_task_plan_time);
            TextView tvEstimateTime = view.findViewById(R.id.tv_item_list_main_task_should_time);
            LinearLayout llEditVcPhone = view.findViewById(R.id.ll_item_list_main_task_edit_driver2);
            TextView tvEditVcPhone = view.findViewById(R.id.tv_item_list_main_task_edit_driver2);
            LinearLayout llTop = view.findViewById(R.id.ll_item_list_main_task_top);
            ImageView ivTop = view.findViewById(R.id.iv_item_list_main_task_top);
            TextView tvTop = view.findViewById(R.id.tv_item_list_main_task_top);
            LinearLayout llMenu = view.findViewById(R.id.ll_item_list_main_task_menu);
            // 设置任务状态
            setTaskStatus(item.shipmentStatus, tvStatus);
            // 设置路线名称
            tvName.setText(item.shipmentLineName);
            // 设置车牌
            String vehicleNo = item.vehicleNo;
            String vehicleProvince = "";
            String vehicleNumber = "";
            // Splits the plate into its first character and the rest. Example: "X12345" gives "X"
            // and "12345". A null, empty or one-character value leaves both parts blank.
            if (!TextUtils.isEmpty(vehicleNo) && vehicleNo.length() > 1) {
                vehicleProvince = vehicleNo.substring(0, 1);
                vehicleNumber = vehicleNo.substring(1);
            }
            tvHeadLicenseProvince.setText(vehicleProvince);
            tvHeadLicense.setText(vehicleNumber);
            // 设置挂车车牌
            String trailerNo = item.trailerNo;
            // The trailer row is hidden when there is no trailer number; the split follows the
            // same rule as the main plate.
            llBoxLicense.setVisibility(TextUtils.isEmpty(trailerNo) ? View.GONE : View.VISIBLE);
            String trailerProvince = "";
            String trailerNumber = "";
            if (!TextUtils.isEmpty(trailerNo) && trailerNo.length() > 1) {
                trailerProvince = trailerNo.substring(0, 1);
                trailerNumber = trailerNo.substring(1);
            }
            tvBoxLicenseProvince.setText(trailerProvince);
            tvBoxLicense.setText(trailerNumber);
            // 设置任务类型
            tvTaskType.setText(getTaskType(item.taskType));
            // 设置副驾电话
            boolean show2LastPhone = !TextUtils.isEmpty(item.driverName2) && !TextUtils.isEmpty
                    (item.driverTel2);
            if (show2LastPhone) {
                tvVCPhone.setText(item.driverName2 + " " + item.driverTel2);
            } else {
                tvVCPhone.setText("--");
            }
            // The server's showDispatchDriver flag alone decides whether the co-driver action is
            // visible.
            llEditVcPhone.setVisibility(item.showDispatchDriver ? View.VISIBLE : View.GONE);
            tvEditVcPhone.setText((show2LastPhone ? "修改副驾" : "调度副驾"));
            // Opens the co-driver change page with the shipment type, shipment number and a fixed
            // code of 19.
            llEditVcPhone.setOnClickListener(v -> {
                        ARouter.getInstance().build("/user/changeDricer2")
                                .withString("shipmentType1", item.shipmentType1)
                                .withString("shipMentNo", item.shipmentNo)
                                .withInt("code", 19)
                                .navigation();
                    }
            );
            // 设置单号和时间
            boolean isShenRui = "SHENRUI".equals(item.taskType);
            // SHENRUI tasks are identified by shEnRuiTaskNo and all others by shipmentNo. The same
            // choice is used for the pin key, so display, pin state and sorting agree.
            tvShipmentNo.setText(isShenRui ? item.shEnRuiTaskNo : item.shipmentNo);
            tvPlanTime.setText(item.planDepartureTime);
            tvEstimateTime.setText(item.estimateBatchTime);
            // 置顶操作
            boolean isTop = TextUtils.equals(topTaskNo, isShenRui ? item.shEnRuiTaskNo : item.shipmentNo);
            tvTop.setText((isTop ? "取消置顶" : "置顶任务"));
            ivTop.setImageResource(isTop ? R.drawable.ic_home_task_top_true : R.drawable.ic_home_task_top_false);
            // Reads the label to decide the toggle. Unpinning stores an empty string, which turns
            // pinning off entirely, and pinning replaces any previous pin, so at most one number
            // is stored. The full redraw then moves the row and updates every label.
            llTop.setOnClickListener(v -> {
                        if ("取消置顶".equals(tvTop.getText().toString())) {
                            SPUtils.getInstance(getApplicationContext(), TravelerApplication.userSpConfig)
                                    .put("sp_main_task_list_top", "");
                        } else {
                            SPUtils.getInstance(getApplicationContext(), TravelerApplication.userSpConfig)
                                    .put("sp_main_task_list_top", isShenRui ? item.shEnRuiTaskNo : item.shipmentNo);
                        }
                        showTaskList();
                    }
            );
            // 设置按钮
            List<HomeTaskBean.BtnData> showBtnList = item.showBtnList;
            llMenu.removeAllViews();
            if (!ListUtils.isEmpty(showBtnList)) {
                // Buttons are added from the last to the first, so the on-screen order is the
                // reverse of showBtnList.
                for (int i = showBtnList.size() - 1; i >= 0; i--) {
                    View btnView;
                    HomeTaskBean.BtnData btnData = showBtnList.get(i);
                    String btnName = btnData.btnName;
                    String btnType = btnData.btnType;
                    // Sign-in buttons get their own layout; every other type shares the normal
                    // one.
                    if ("sign_in".equals(btnType)) {
                        btnView = getLayoutInflater().inflate(R.layout.item_main_task_btn_sign, llMenu, false);
                    } else {
                        btnView = getLayoutInflater().inflate(R.layout.item_main_task_btn_normal, llMenu, false);
                    }
                    Button btn = btnView.findViewById(R.id.btn_item_main_task_btn);
                    btn.setText(btnName);
                    btn.setOnClickListener(v -> {
                        // A button with sub-buttons opens a bottom sheet of choices; otherwise its
                        // own type is dispatched. A button with neither does nothing.
                        List<HomeTaskBean.BtnData> dataList = btnData.subBtnList;
                        if (!ListUtils.isEmpty(dataList)) {
                            showBtnListDialog(dataList, item);
                        } else if (!TextUtils.isEmpty(btnType)) {
                            clickTaskQuickBtn(btnType, item);
                        }
                    });
                    llMenu.addView(btnView);
                }
            }
            ll_main_task_list.addView(view);
        }
    }

    /**
     * Maps a button type to an action. The three check types open the same check page and differ
     * only in checkType; "fillings" and "navigation" go through location and task detail with
     * goType 2 and 1; "more" does nothing; unknown types show a "coming soon" warning.
     */
    private void clickTaskQuickBtn(String btnType, HomeTaskBean item) {
        switch (btnType) {
            case "check_before_drive":
                ARouter.getInstance().build("/security/drive/check")
                        .withString("checkType", "check_before_drive")
                        .withString("shipmentNo", item.shipmentNo)
                        .withString("vehicleNo", item.vehicleNo)
                        .withString("trailerNo", item.trailerNo)
                        .navigation();
                break;
            case "check_before_depart":
                ARouter.getInstance().build("/security/drive/check")
                        .withString("checkType", "check_before_depart")
                        .withString("shipmentNo", item.shipmentNo)
                        .withString("vehicleNo", item.vehicleNo)
                        .withString("trailerNo", item.trailerNo)
                        .navigation();
                break;
            case "check_on_the_way":
                ARouter.getInstance().build("/security/drive/check")
                        .withString("checkType", "check_on_the_way")
                        .withString("shipmentNo", item.shipmentNo)
                        .withString("vehicleNo", item.vehicleNo)
                        .withString("trailerNo", item.trailerNo)
                        .navigation();
                break;
            case "fillings":
                getLocationTaskInfoAndGoTo(item, 2);
                break;
            case "navigation":
                getLocationTaskInfoAndGoTo(item, 1);
                break;
            case "sign_in":
                // Sign-in hands the task page both the SHENRUI and the shipment identifiers, so it
                // can handle either kind of task.
                ARouter.getInstance().build("/task/main")
                        .withString("taskType", item.taskType)
                        .withString("shEnRuiTaskNo", item.shEnRuiTaskNo)
                        .withInt("shEnRuiTaskId", item.shEnRuiTaskId)
                        .withString("shipMentNo", item.shipmentNo)
                        .withString("isExistShEnRui", item.isExistShEnRui)
                        .navigation();
                break;
            case "more":
                break;
            default:
                MyToastUtils.showWarnToast("功能开发中, 敬请期待~");
                break;
        }
    }

    /**
     * Shows sub-buttons in a bottom sheet. It copies the list before appending a cancel entry so
     * the bean's own subBtnList is not changed.
     */
    private void showBtnListDialog(List<HomeTaskBean.BtnData> dataList, HomeTaskBean item) {
        ArrayList<HomeTaskBean.BtnData> btnDatas = new ArrayList<>(dataList);
        btnDatas.add(new HomeTaskBean.BtnData("cancel", "取消"));
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_task_btn_bottom_list, null);
        LinearLayout llBottomList = dialogView.findViewById(R.id.ll_dialog_task_btn_bottom_list);
        llBottomList.removeAllViews();
        for (int i = 0; i < btnDatas.size(); i++) {
            HomeTaskBean.BtnData bean = btnDatas.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_list_dialog_task_btn_bottom_list, llBottomList, false);
            TextView tvName = view.findViewById(R.id.tv_item_list_dialog_task_btn_bottom_list_name);
            View line = view.findViewById(R.id.tv_item_list_dialog_task_btn_bottom_list_line);
            tvName.setText(bean.btnName);
            // The divider is hidden on the last row only, which is always the appended cancel
            // entry.
            line.setVisibility(i == btnDatas.size() - 1 ? View.GONE : View.VISIBLE);
            view.setOnClickListener(v -> {
                // The sheet is dismissed before acting so the routed page or dialog is not shown
                // underneath it.
                dialog.dismiss();
                if ("cancel".equals(bean.btnType)) {
                    return;
                }
                if (!TextUtils.isEmpty(bean.btnType)) {
                    clickTaskQuickBtn(bean.btnType, item);
                }
            });
            llBottomList.addView(view);
        }
        dialog.setContentView(dialogView);
        //背景透明并完全展开
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();
    }

    /**
     * Maps a task type code to its display label; null, empty or unknown codes give an empty
     * label.
     */
    private String getTaskType(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "B":
                    return "支线";
                case "SHENRUI":
                    return "申瑞任务";
                case "T":
                    return "干线";
            }
        }
        return "";
    }

    /**
     * Maps a status code to a label and badge colour. An unknown or empty status gives an empty
     * label with the same colour as "30".
     */
    private void setTaskStatus(String status, RoundTextView tvStatus) {
        String name = "";
        int color = getResources().getColor(R.color.color_FFB71A);
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "30":
                    name = "待执行";
                    color = getResources().getColor(R.color.color_FFB71A);
                    break;
                case "40":
                    name = "在途中";
                    color = getResources().getColor(R.color.color_01A945);
                    break;
                case "50":
                    name = "运输完成";
                    color = getResources().getColor(R.color.color_6F7B97);
                    break;
            }
        }
        tvStatus.setText(name);
        tvStatus.setSolidColor(color);
    }

    /**
     * 获取定位后查询任务详情并跳转
     */
    private void getLocationTaskInfoAndGoTo(HomeTaskBean item, int goType) {
        // Location failure still continues with a null location, so a button action is never
        // blocked by missing location.
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation location) {
                getTaskInfoAndGoto(location, item, goType);
            }

            @Override
            public void onFail() {
                LogUtils.print("获取定位失败");
                getTaskInfoAndGoto(null, item, goType);
            }
        });
    }

    /**
     * Fetches task detail with the driver's coordinates, then dispatches on goType: 1 starts
     * navigation and 2 opens the filing dialog. Without a location, both coordinates are sent as
     * "0".
     */
    private void getTaskInfoAndGoto(AMapLocation location, HomeTaskBean item, int goType) {
        loading();
        String latitude = "0";
        String longitude = "0";
        if (location != null) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        }
        RequestParam param;
        // SHENRUI tasks are looked up by shEnRuiTaskNo and shEnRuiTaskId; all others by
        // shipMentNo.
        if ("SHENRUI".equals(item.taskType)) {
            //申瑞任务
            param = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shEnRuiTaskNo", CommonUtils.checkIsEmpty(item.shEnRuiTaskNo))
                    .param("shEnRuiTaskId", item.shEnRuiTaskId)
                    .param("phone", mRealPhone)
                    .param("latitude", latitude)
                    .param("longitude", longitude)
                    .build();
        } else {
            param = new RequestParam.Builder()
                    .param("openId", DriverUtils.getRegistrationId())
                    .param("shipMentNo", CommonUtils.checkIsEmpty(item.shipmentNo))
                    .param("phone", mRealPhone)
                    .param("latitude", latitude)
                    .param("longitude", longitude)
                    .build();
        }
        Call call = ApiFactory.getApiService(TaskApi.class).getTaskDetail(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<TaskDetailBean>() {

            @Override
            public void success(TaskDetailBean taskDetail) {
                if (taskDetail == null) {
                    MyToastUtils.showErrorToast("任务信息获取失败, 请刷新重试");
                    return;
                }
                switch (goType) {
                    case 1:
                        startNavi(taskDetail);
                        break;
                    case 2:
                        selectBeiAnType(taskDetail);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog from the start of this method is closed here, so it ends on
                // success and on failure alike.
                dismissLoading();
            }
        });
    }

    /**
     * Holds only the most recently shown filing dialog; each call builds a new one.
     */
    private SelectBeiAnTypeDialog selectBeiAnTypeDialog;

    /**
     * 选择备案类型
     */
    private void selectBeiAnType(TaskDetailBean taskDetail) {
        // Takes a fresh location for the filing request parameters. On failure it calls onSuccess
        // with null, so the dialog is still shown, built from the task detail alone.
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                selectBeiAnTypeDialog = null;
                selectBeiAnTypeDialog = new SelectBeiAnTypeDialog(MainActivity.this,
                        TaskUtil.getKeepOnRecordRequestParam(aMapLocation, taskDetail));
                selectBeiAnTypeDialog.show();
            }

            @Override
            public void onFail() {
                onSuccess(null);
            }
        });
    }

    /**
     * Fetches the car and standard-route info for the shipment, then opens the route view with the
     * task detail and car info packed in a Bundle under "data".
     */
    private void startNavi(TaskDetailBean taskDetail) {
        if (taskDetail == null) {
            MyToastUtils.showErrorToast("任务信息获取失败, 请刷新重试");
            return;
        }
        // Assumes the detail carries a shipment object; the null check above only covers the
        // detail itself.
        String shipmentNo = taskDetail.getAppStoShipment().getShipmentNo();
        // 获取标准线路
        loading();
        RequestParam param = new RequestParam.Builder()
                .param("shipmentNo", shipmentNo)
                .param("openId", DriverUtils.getRegistrationId())
                .build();
        Call call = ApiFactory.getApiService(FgqApi.class).getCarInfo(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<Carbean>() {

            @Override
            public void success(Carbean car) {
                dismissLoading();
                // A missing car or empty mpId means there is no standard route to draw, so the
                // driver is told to use other navigation instead.
                if (car == null || TextUtils.isEmpty(car.mpId)) {
                    showNoNaviDialog();
                    return;
                }
                Intent intent = new Intent(MainActivity.this, RestRouteShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("taskDetail", taskDetail);
                bundle.putSerializable("carInfo", car);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // There is no onFinish override here, so loading is dismissed separately in
                // success and in each failure path.
                dismissLoading();
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                dismissLoading();
                // Response code "9999" shows the no-route dialog instead of the default failure
                // handling.
                if ("9999".equals(respCode)) {
                    //标准路线获取不到时弹框提示
                    showNoNaviDialog();
                    return;
                }
                super.onFailure(respCode, msg);
            }
        });
    }

    private void showNoNaviDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("该线路未制定标准轨迹，请使用其他导航软件")
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void showListMenuDialog() {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("行车前检查", "check_before_drive")
                .addItem("发车驶离检查", "check_before_depart")
                .addItem("取消", "cancel")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    switch (tag) {
                        case "check_before_drive":
                            ARouter.getInstance().build("/security/drive/check")
                                    .withString("checkType", "check_before_drive")
                                    .withString("shipmentNo", "888812383812")
                                    .withString("vehicleNo", "浙A9920")
                                    .withString("trailerNo", "沪E9019挂")
                                    .navigation();
                            break;
                        case "check_before_depart":
                            ARouter.getInstance().build("/security/drive/check")
                                    .withString("checkType", "check_before_depart")
                                    .withString("shipmentNo", "888812383812")
                                    .withString("vehicleNo", "浙A9920")
                                    .withString("trailerNo", "沪E9019挂")
                                    .navigation();
                            break;
                        case "cancel":
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .build()
                .show();
    }

    /**
     * 检查app版本更新
     *
     * @param showLoading 是否显示loading
     */
    private void checkAppVersion(boolean showLoading) {
        // Only manual checks show loading, yet onFinish dismisses in both cases.
        if (showLoading) {
            loading();
        }
        String currentVersion = ManifestUtils.getVersionName(getContext());
        UserEngine.versionCheck(getRequestId(), currentVersion,
                new StoResultCallBack<VersionBean>() {
                    @Override
                    public void success(VersionBean bean) {
                        // A null reply only produces feedback on a manual check; the silent check
                        // on refresh says nothing.
                        if (bean == null && showLoading) {
                            MyToastUtils.showSuccessToast("当前已经是最新版本");
                            return;
                        }
                        // Any version string that differs from the installed one triggers the
                        // dialog, whether the server's version is higher or lower. The last
                        // argument is true only when updateType is 1.
                        if (bean != null && !TextUtils.equals(currentVersion, bean.getVersion())) {
                            VersionUpdateUtils versionUpdateUtils =
                                    new VersionUpdateUtils(getContext(), bean.getPackageUrl(),
                                            bean.getUpdateContent(), bean.getVersion(), bean.getUpdateType() == 1);
                            versionUpdateUtils.showVersionDialog();
                        }
                    }

                    @Override
                    public void onFailure(String respCode, String msg) {
                        super.onFailure(respCode, msg);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                });
    }

    //*******************************人脸识别******************************

    private void needFaceScan() {
        // Shows loading, refreshes the cached registration flag, then opens the face page: code 18
        // when the flag is true, 21 otherwise.
        loading();
        AttendanceEngine.needFaceScan()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loadingDialog.dismiss();
                    if (result != null && result.data != null) {
                        //缓存人脸识别规则
                        SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                                .put("face_reg_success", result.data);
                    }
                    // Reads the flag back from the cache, so when the reply carries no data the
                    // previously cached value decides.
                    boolean isScanSuccow = SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                            .getBoolean("face_reg_success");
                    goScanFace(isScanSuccow ? 18 : 21);
                }, throwable -> {
                    loadingDialog.dismiss();
                    MyToastUtils.showErrorToast("获取人脸注册信息失败, 请检查网络后重试");
                    LogUtils.print("checkFaceStatus error : " + throwable.getMessage());
                });
    }

    /**
     * Camera and storage permissions must all be granted first. Codes 18 and 24 open
     * "/face/resiger", code 21 opens "/face/scan/confirm", and each is started for result with
     * request code 1001 carrying the code.
     */
    private void goScanFace(int code) {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        switch (code) {
                            case 18:
                            case 24:
                                ARouter.getInstance().build("/face/resiger")
                                        .withInt("code", code)
                                        .navigation(getContext(), 1001);
                                break;
                            case 21:
                                ARouter.getInstance().build("/face/scan/confirm")
                                        .withInt("code", code)
                                        .navigation(getContext(), 1001);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // A partial grant counts as a refusal.
                        MyToastUtils.showErrorToast("请先授予权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the face pages started with 1001 are handled; cancelled or
        // unrelated results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            afterFaceCheck(data);
        }
    }

    /**
     * Reads the captured image and the operation code returned by the face page. Codes 18 and 24
     * go to faceCheck, 21 goes to faceReg, and a missing code (0) does nothing.
     */
    private void afterFaceCheck(Intent data) {
        //如果扫码操作成功
        String imgData = data.getStringExtra("paramFaceString");
        int faceOpCode = data.getIntExtra("code", 0);
        switch (faceOpCode) {
            case 18:
            case 24:
                faceCheck(imgData, faceOpCode);
                break;
            case 21:
                faceReg(imgData);
                break;
            default:
                break;
        }
    }

    /**
     * 人脸注册
     */
    private void faceReg(String imgData) {
        FaceManager.getInstance().reg(imgData, new FaceManager.FaceCallBack() {
            @Override
            public void onSuccess(boolean isSuccess, int code) {

            }

            @Override
            public void onFailure(String respCode, String tips) {

            }
        });
    }

    /**
     * 人脸识别
     */
    private void faceCheck(String imgData, int code) {
        // Sends the image with its operation code for matching; on a match, code 24 opens the
        // payroll web page using the debug or release host.
        FaceManager.getInstance().check(imgData, code, new FaceManager.FaceCallBack() {
            @Override
            public void onSuccess(boolean isSuccess, int code) {
                // A face that does not match opens nothing.
                if (!isSuccess) {
                    return;
                }
                //人脸识别成功的操作
                switch (code) {
                    case 18:
                        break;
                    case 21:
                        break;
                    case 24:
                        String currentUrl = StoApplication.getStoApplication().isDebug() ? "https://page-test.example/ux/webapp-operation/payroll.html"
                                : "https://page.example/ux/webapp-operation/payroll.html";
                        go2WebActivity(currentUrl, "收入查询");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String respCode, String tips) {

            }
        });
    }

    /**
     * Listens on the local broadcast action "sto.sxz.quit.login" with a QuitLoginReceiver. The
     * field is kept so onDestroy can unregister the same instance.
     */
    private void registerQuitLoginReceiver() {
        // 实例化本地广播相关类
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //过滤(注册)要接收的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sto.sxz.quit.login");
        //动态注册广播
        quitLoginReceiver = new QuitLoginReceiver();
        localBroadcastManager.registerReceiver(quitLoginReceiver, intentFilter);
    }

    private QuitLoginReceiver quitLoginReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // Notices and tasks are reloaded on every resume so changes made on other pages show when
        // the driver returns. The fresh location is stored in LocationUtils for other screens to
        // read.
        getImportantNoticeList();
        getTaskList();
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                LocationUtils.setmLocation(aMapLocation);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(quitLoginReceiver);
        super.onDestroy();
    }

    @Override
    public void eventMain(MessageEvent messageEvent) {
        switch (messageEvent.requestCode) {
            // Lets other screens trigger the same reload that onResume performs, without this
            // activity being resumed.
            case EventBusCode.MainActCode:
                getImportantNoticeList();
                getTaskList();
                LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
                    @Override
                    public void onSuccess(AMapLocation aMapLocation) {
                        LocationUtils.setmLocation(aMapLocation);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case EventBusCode.CODE_QUESTION:
                // The questionnaire fragment is created once and reused for later events under the
                // tag "question".
                if (showQuestionnaireSurveyDialogFragment == null) {
                    showQuestionnaireSurveyDialogFragment = ShowQuestionnaireSurveyDialogFragment.newInstance();
                }
                showQuestionnaireSurveyDialogFragment.show(getSupportFragmentManager(), "question");
                break;
            default:
                break;
        }
    }
}
