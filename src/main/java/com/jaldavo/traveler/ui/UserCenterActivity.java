/*
 * Shows the user centre screen. init pads the top bar by the status bar height and shows the
 * stored phone number. onViewClicked sends each tapped view id to an ARouter path. The view fields
 * and click listeners are set by UserCenterActivity_ViewBinding. Logout asks for confirmation,
 * then calls UserEngine.logout. Only when that call succeeds does it stop JPush, clear the SPUtils
 * store and open the login route.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.http.engine.UserEngine;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = "/user/center")
public class UserCenterActivity extends DriverBaseActivity {
    /**
     * These view fields are package-private so the binding class in the same package can assign
     * them. unbind sets them back to null.
     */
    LinearLayout llTop;
    CircleImageView civHeader;
    TextView tvMobile;
    TextView tvName;

    /**
     * Read from the "phone" key in init. An empty value also turns the tvMobile tap into a no-op.
     */
    private String phone;

    public UserCenterActivity() {
    }

    public boolean isStatusBarLightMode() {
        return false;
    }

    public void init(Bundle bundle) {
        // Shifts the top container's content down by exactly the status bar height, e.g. a 24px
        // bar gives a 24px top inset.
        int statusHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        this.llTop.setPadding(0, statusHeight, 0, 0);
        //获取手机号
        phone = SPUtils.getInstance(getApplicationContext()).getString("phone");
        // With no stored phone, tvMobile keeps the text from the layout.
        if (!TextUtils.isEmpty(phone)) {
            tvMobile.setText(phone);
        }
    }


    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    public void onViewClicked(View view) {
        // Taps that ViewClickUtils reports as too fast are dropped before any routing.
        if (ViewClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.HCommonMission:
                ARouter.getInstance().build("/mission/transport/list").navigation();
                break;
            case R.id.HCommonOperate:
                ARouter.getInstance().build("/user/operate").navigation();
                break;
            case R.id.HCommonMsg:
                ARouter.getInstance().build("/user/message").navigation();
                break;
            case R.id.tvMobile:
                // Opens the phone page only if init found a stored phone.
                if (!TextUtils.isEmpty(phone)) {
                    ARouter.getInstance().build("/user/phone").navigation();
                }
                break;
            case R.id.HCommonLDTask:
                ARouter.getInstance().build("/user/center/zero").navigation();
                break;
            case R.id.tvLoginOut:
                // Cancel only dismisses. Confirm dismisses, then starts logout with a loading
                // dialog handed to the callback.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("退出登录")
                        .setMessage("确定退出当前账号？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "确定", 2, (dialog, index) -> {
                            dialog.dismiss();
                            // Local cleanup lives only in success, so a failed logout leaves the
                            // push alias, token and phone in place and the user on this screen.
                            UserEngine.logout(getRequestId(), new StoResultCallBack<String>(new CommonLoadingDialog(UserCenterActivity.this.getContext())) {
                                @Override
                                public void success(String result) {
                                    //停用推送服务
                                    JPushInterface.deleteAlias(getApplicationContext(), 1);
                                    // Push is stopped before the SPUtils clear, which empties the
                                    // store that init and login use for the phone and token.
                                    JPushInterface.stopPush(getApplicationContext());
                                    //清除用户缓存
                                    SPUtils.getInstance(getApplicationContext()).clear();

                                    //跳转到登陆页面
                                    ARouter.getInstance().build("/user/login")
                                            .navigation();
                                }
                            });
                        })
                        .create().show();
                break;
            default:
                break;
        }
    }

    public String getRouterUrl() {
        return "/user/center";
    }

}
