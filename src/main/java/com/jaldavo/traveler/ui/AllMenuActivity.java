/*
 * Shows every home-menu group as a titled four-column grid of icons. It first draws from the JSON
 * cached in user preferences, then asks the server for the list. A non-empty reply overwrites that
 * cache and redraws, and pull-to-refresh repeats the request. Tapping a cell routes by its
 * iconCode to another screen, a web page or the face flow. The face flow requests permissions,
 * starts a face screen for result 1001, and hands the returned face data to FaceManager for
 * registration or checking.
 */
package com.jaldavo.traveler.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.image.ImageLoadUtil;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.HomeAllMenuBean;
import com.jaldavo.traveler.face.FaceManager;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.http.service.DriverApi;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.utils.xxpermissition.PermissionInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/home/main/allMenu")
public class AllMenuActivity extends DriverBaseActivity {
    /**
     * Columns per group grid; groups with fewer icons are padded with blank cells up to this
     * count.
     */
    private static final int COLUMN_COUNT = 4;

    /**
     * Assigned by AllMenuActivity_ViewBinding; init and setListener dereference them, so they must
     * be bound first.
     */
    SmartRefreshLayout srl_all_menu;
    LinearLayout ll_all_menu;

    /**
     * Holds the last non-empty menu list; when the cache yields nothing it keeps its previous
     * contents, so a redraw reuses them.
     */
    private List<HomeAllMenuBean> mMenuList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // Drawing from the cache first keeps the screen filled while the server request is in
        // flight.
        showMenuList();
        loadMenuDataFromServer();
    }

    @Override
    public void setListener() {
        // A pull-to-refresh only repeats the request; the redraw comes from success, and onFinish
        // stops the indicator.
        srl_all_menu.setOnRefreshListener(refreshLayout -> loadMenuDataFromServer());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_menu;
    }

    /**
     * The request identifies the user by the phone from default preferences plus
     * DriverUtils.getRegistrationId().
     */
    private void loadMenuDataFromServer() {
        String phone = SPUtils.getInstance(getApplicationContext()).getString("phone");
        RequestParam param = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", phone)
                .build();
        Call call = ApiFactory.getApiService(DriverApi.class).getHomeAllMenuList(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<List<HomeAllMenuBean>>() {
            @Override
            public void success(List<HomeAllMenuBean> result) {
                // A null or empty reply leaves both cache and screen as they were; otherwise
                // showMenuList reads the list back from the cache instead of using result
                // directly.
                if (!ListUtils.isEmpty(result)) {
                    SPUtils.getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                            .put("sp_main_menu_all", GsonUtils.toJson(result));
                    showMenuList();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the indicator here rather than in success keeps it from spinning on
                // after an empty reply.
                srl_all_menu.finishRefresh();
            }
        });
    }

    /**
     * Rebuilds the whole menu view from the cached JSON. Each group becomes one inflated item
     * holding a GridLayout.
     */
    private void showMenuList() {
        String list = SPUtils.getInstance(TravelerApplication.getStoApplication(), TravelerApplication.userSpConfig)
                .getString("sp_main_menu_all");
        // The TypeToken lets Gson restore the generic list type; if nothing is restored, the guard
        // below leaves mMenuList untouched.
        List<HomeAllMenuBean> data = (List<HomeAllMenuBean>) GsonUtils.fromJson(list, new TypeToken<List<HomeAllMenuBean>>() {
        }.getType());
        if (!ListUtils.isEmpty(data)) {
            mMenuList.clear();
            mMenuList.addAll(data);
        }

        // Clears groups drawn by an earlier call so a redraw does not append duplicates.
        ll_all_menu.removeAllViews();

        if (!ListUtils.isEmpty(mMenuList)) {
            for (HomeAllMenuBean bean : mMenuList) {
                List<HomeAllMenuBean.HomeMenuBean> subMenuList = bean.icon;
                // Pads short groups so the weighted columns keep equal widths: a group of 2 icons
                // gets 2 blank beans, making 4. Blank beans have no iconCode, so go2Page ignores
                // taps on them. Empty groups and groups of 4 or more are left as they are, so 5
                // icons stay 5. The padding changes bean.icon inside mMenuList itself.
                if (!ListUtils.isEmpty(subMenuList) && subMenuList.size() < COLUMN_COUNT) {
                    int cur = subMenuList.size();
                    for (int k = 0; k < COLUMN_COUNT - cur; k++) {
                        subMenuList.add(new HomeAllMenuBean.HomeMenuBean());
                    }
                }
            }
        }

        for (HomeAllMenuBean bean : mMenuList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_list_all_menu, ll_all_menu, false);
            TextView tv_item_list_all_menu_title = view.findViewById(R.id.tv_item_list_all_menu_title);
            GridLayout gl_item_list_all_menu = view.findViewById(R.id.gl_item_list_all_menu);
            gl_item_list_all_menu.removeAllViews();
            // A group that is null or empty still gets its title row, with an empty grid.
            tv_item_list_all_menu_title.setText(bean.iconType);
            gl_item_list_all_menu.setColumnCount(COLUMN_COUNT);
            List<HomeAllMenuBean.HomeMenuBean> subMenuList = bean.icon;

            if (!ListUtils.isEmpty(subMenuList)) {
                for (int i = 0; i < subMenuList.size(); i++) {
                    HomeAllMenuBean.HomeMenuBean mainMenuBean = subMenuList.get(i);
                    View itemMainMenuView = getLayoutInflater().inflate(R.layout.item_grid_main_menu, gl_item_list_all_menu, false);
                    ImageView iconView = itemMainMenuView.findViewById(R.id.iv_item_grid_main_menu_icon);
                    TextView nameView = itemMainMenuView.findViewById(R.id.tv_item_grid_main_menu_name);
                    nameView.setText(mainMenuBean.iconName);
                    ImageLoadUtil.loadImage(getContext(), mainMenuBean.address, iconView);
                    // Each listener captures its own bean, so a tap routes by the cell that was
                    // drawn.
                    itemMainMenuView.setOnClickListener((v) -> go2Page(mainMenuBean));
                    // Cell i goes to row (i + 4) / 4 and column (i + 4) % 4: i = 0..3 fill row 1,
                    // and i = 5 lands at row 2, column 1. Row 0 is never used. The weight 1f on
                    // both specs spreads spare space evenly.
                    int rowSpec = (i + COLUMN_COUNT) / COLUMN_COUNT;
                    int colSpec = (i + COLUMN_COUNT) % COLUMN_COUNT;
                    GridLayout.Spec rowSp = GridLayout.spec(rowSpec, 1f);
                    GridLayout.Spec colSp = GridLayout.spec(colSpec, 1f);
                    GridLayout.LayoutParams param = new GridLayout.LayoutParams(rowSp, colSp);
                    gl_item_list_all_menu.addView(itemMainMenuView, param);
                }
            }
            ll_all_menu.addView(view);
        }
    }

    /**
     * Empty codes, which include the padding cells, do nothing; codes not listed below show a
     * warning toast.
     */
    private void go2Page(HomeAllMenuBean.HomeMenuBean menuBean) {
        String type = menuBean.iconCode;
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "my_tasks":
                ARouter.getInstance().build("/task/alllist")
                        .navigation();
                break;
            case "zero_task":
                ARouter.getInstance().build("/user/center/zero").navigation();
                break;
            case "revenue_query":
                goScanFace(24);
                break;
            case "face_registration":
                needFaceScan();
                break;
            case "departure_record":
                ARouter.getInstance().build("/task/outcar/list").navigation();
                break;
            case "wait_car_sign":
                ARouter.getInstance().build("/ui/waitsignstate").navigation();
                break;
            case "driving_inspection":
                // A debug build opens the test host, any other build the production host.
                String url = StoApplication.getStoApplication().isDebug() ?
                        "https://portal-test.example/tcc/h5/page/vehicle-checking" :
                        "https://portal.example/tcc/h5/page/vehicle-checking";
                go2WebActivity(url, menuBean.iconName);
                break;
            case "public_web_page":
                // Only this case takes its URL from the menu item itself.
                go2WebActivity(menuBean.url, menuBean.iconName);
                break;
            case "driver_school":
                String schoolUrl = StoApplication.getStoApplication().isDebug() ?
                        "https://web-test.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL" :
                        "https://web.example/ipark/training-video/index.html#/?userType=FLEET_LEVEL";
                go2WebActivity(schoolUrl, menuBean.iconName);
                break;
            case "fine_appeal":
                ARouter.getInstance().build("/task/penalty_appeal").navigation();
                break;
            case "filing_records":
                ARouter.getInstance().build("/issue/record/list").navigation();
                break;
            default:
                MyToastUtils.showWarnToast("功能开发中, 敬请期待~");
                break;
        }
    }

    /**
     * Asks the server whether a face is already registered, on the io scheduler, and handles the
     * reply on the main thread. bindToLifecycle ties the subscription to this activity's
     * lifecycle.
     */
    private void needFaceScan() {
        loading();
        AttendanceEngine.needFaceScan()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The loading dialog is dismissed on both the success and the error path.
                    loadingDialog.dismiss();
                    // Only a reply that carries data updates the stored flag; otherwise the choice
                    // below rests on the value saved earlier.
                    if (result != null && result.data != null) {
                        SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                                .put("face_reg_success", ((Boolean) result.data).booleanValue());
                    }
                    // 18: already registered, verify face; 21: not registered yet
                    int targetCode = SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                            .getBoolean("face_reg_success") ?
                            18 :
                            21;
                    goScanFace(targetCode);
                }, throwable -> {
                    loadingDialog.dismiss();
                    MyToastUtils.showErrorToast("获取人脸注册信息失败, 请检查网络后重试");
                    LogUtils.print("checkFaceStatus error : " + throwable.getMessage());
                });
    }

    /**
     * Requests camera and storage permissions and navigates only when all are granted. Codes 18
     * and 24 open one face screen, 21 opens another, and any other code does nothing. The code
     * travels as the "code" extra so the result can carry it back, and request 1001 matches
     * onActivityResult.
     */
    private void goScanFace(int code) {
        XXPermissions.with(this)
                .permission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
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
                        }
                    } else {
                        MyToastUtils.showErrorToast("请先授予权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 is handled; a cancelled face screen leads nowhere.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            afterFaceCheck(data);
        }
    }

    private void afterFaceCheck(Intent data) {
        String faceCode = data.getStringExtra("paramFaceString");
        // A missing code defaults to 0, which matches no case, so nothing happens.
        int code = data.getIntExtra("code", 0);
        switch (code) {
            case 21:
                faceReg(faceCode);
                break;
            case 24:
            case 18:
                faceCheck(faceCode, code);
                break;
        }
    }

    /**
     * Submits the captured face string to FaceManager registration, reached for code 21.
     */
    private void faceReg(String imgData) {
        FaceManager.getInstance().reg(imgData, new FaceManager.FaceCallBack() {
            @Override
            public void onSuccess(boolean state, int type) {
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });
    }

    /**
     * Submits the captured face for checking together with its code. On a match with code 24, the
     * callback opens the payroll page, and code 18 leads to no further step here.
     */
    private void faceCheck(String imgData, int type) {
        FaceManager.getInstance().check(imgData, type, new FaceManager.FaceCallBack() {
            @Override
            public void onSuccess(boolean state, int type) {
                // This type is the callback's own parameter, which shadows the method's type. Only
                // a matching face with code 24 leads to the payroll page.
                if (state && type == 24) {
                    // Same debug or production host choice as the other web entries.
                    String url = StoApplication.getStoApplication().isDebug() ?
                            "https://web-test.example/ux/webapp-operation/payroll.html" :
                            "https://web.example/ux/webapp-operation/payroll.html";
                    go2WebActivity(url, "收入查询");
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });
    }
}
