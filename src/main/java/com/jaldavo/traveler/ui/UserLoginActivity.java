/*
 * Runs login by phone plus SMS code, or by phone plus a face check. The binding wires getCode,
 * login and dofaceLogin as click handlers. Each one validates etPhone into the phone field before
 * calling UserEngine. The code field is filled only when the PasswordView reports a complete
 * entry. The SMS login and the face login, which returns through onActivityResult with request
 * code 1001, both end in doLogin. doLogin stores the token and phone, binds the JPush alias and
 * routes to home or face registration. setListener also prepares an environment switch that flips
 * a stored flag and ends the process.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jaldavo.android.base.PermissionListener;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.DeviceIdHelper;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.RegexUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.LoginDriverInfo;
import com.jaldavo.traveler.bean.User;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.engine.UserEngine;
import com.jaldavo.traveler.receiver.JpushRegistService;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.xxpermissition.PermissionInterceptor;
import com.jaldavo.traveler.view.PasswordView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/user/login")
public class UserLoginActivity extends DriverBaseActivity {
    EditText etPhone;
    PasswordView pvPwd;
    TextView tvCountDown;
    RoundText rtGetCode;

    TextView tvFaceLogin;

    TextView tv_user_login_switch_env;


    /**
     * The countdown shows this many one-second ticks before the code can be requested again.
     */
    private final long timeCount = 60;
    private String phone;
    /**
     * Set only by passwordComplete; passwordChange leaves it untouched. So it stays null until a
     * full code has been entered once.
     */
    private String code;
    /**
     * Time of the last back press. Starting at 0 means the first press always just shows the
     * toast.
     */
    private long currentTimeMillis = 0;

    public UserLoginActivity() {
    }

    public void init(Bundle bundle) {
        // The device id is set up only in the granted path for location and storage. No denial
        // handling is attached here.
        checkAndReqPermission(new PermissionListener() {
            @Override
            public void requestSuccess(List<String> permissionAllowed) {
                DeviceIdHelper.getInstance().initId();
            }
        }, "请给与程序读写、定位权限，否则无法正常运行！", Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    @Override
    public void setListener() {
        pvPwd.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete(String passwordResult) {
                code = passwordResult;
            }

            @Override
            public void passwordChange(String password) {
            }

            @Override
            public void keyEnterPress(String password, boolean complete) {
            }
        });
        // Reads as debug (test) when the flag was never stored.
        boolean is_env_debug = SPUtils.getInstance(this).getBoolean("sp_env_debug", true);
        // The switch view is hidden here, but it still gets its text and click listener.
        tv_user_login_switch_env.setVisibility(View.GONE);
        tv_user_login_switch_env.setText(is_env_debug ? "切换环境, 当前测试" : "切换环境, 当前生产");
        tv_user_login_switch_env.setOnClickListener(view -> switchEnv());

    }

    private void switchEnv() {
        boolean is_env_debug = SPUtils.getInstance(this).getBoolean("sp_env_debug", true);
        String tipMsg = is_env_debug ? "当前测试环境, 确定切换生产环境?" : "当前生产环境, 确定切换测试环境?";
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("切换环境")
                .setMessage(tipMsg)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", 2, (dialog, index) -> {
                    dialog.dismiss();
                    // Stores the opposite flag before ending the process, so only a fresh start
                    // reads the new value.
                    SPUtils.getInstance(this).put("sp_env_debug", !is_env_debug);
                    // 退出进程, 等待重启
                    HttpManager.getInstance().finishAllActivity();
                    // The process ends 500 ms after all activities are finished.
                    new Handler().postDelayed(() -> {
                        System.exit(0);
                        Process.killProcess(Process.myPid());
                    }, 500);
                })
                .create().show();
    }

    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    /**
     * Validation order: an empty number gets its own warning, then RegexUtils rejects a malformed
     * one. Only a passing number reaches the code request.
     */
    void getCode() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToastUtils.showWarnToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileNo(phone)) {
            MyToastUtils.showWarnToast("请输入正确的手机号");
            return;
        }
        getPhoneCode(phone);
    }

    void login() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToastUtils.showWarnToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileNo(phone)) {
            MyToastUtils.showWarnToast("请输入正确的手机号");
            return;
        }

        // Checked last, after the phone; code holds the last complete PasswordView entry.
        if (TextUtils.isEmpty(code)) {
            MyToastUtils.showWarnToast("请输入验证码");
            return;
        }
        toLogin(phone, code);
    }

    void dofaceLogin() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToastUtils.showWarnToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileNo(phone)) {
            MyToastUtils.showWarnToast("请输入正确的手机号");
            return;
        }


        // The server check runs first. Camera and storage permissions are asked only after it
        // succeeds. Only when all are granted does the face page open, with code 25 and request
        // code 1001, which onActivityResult matches.
        UserEngine.doFaceCheck(getRequestId(), phone, new StoResultCallBack<String>() {
            @Override
            public void success(String data) {
                XXPermissions.with(UserLoginActivity.this) //人脸识别需要获取相机权限
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request((permissions, all) -> {
                            if (all) {
                                //跳转到人脸识别页面
                                ARouter.getInstance().build("/face/resiger")
                                        .withInt("code", 25)
                                        .navigation(UserLoginActivity.this.getContext(), 1001);
                            } else {
                                MyToastUtils.showErrorToast("请先授予权限");
                            }
                        });

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request 1001 whose "code" extra is 25, the value sent when
        // opening the face page. phone is the number validated in dofaceLogin.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                String paramFaceString = data.getStringExtra("paramFaceString");
                // This local code shadows the SMS code field.
                int code = data.getIntExtra("code", 0);
                if (code == 25) {
                    CommonLoadingDialog commonLoadingDialog = new CommonLoadingDialog(getContext());
                    UserEngine.doFaceLogin(getRequestId(), phone, paramFaceString, new StoResultCallBack<User>(commonLoadingDialog) {
                        @Override
                        public void success(User data) {
                            doLogin(data);
                        }
                    });
                }
            }
        }

    }


    private void getPhoneCode(String phone) {
        CommonLoadingDialog commonLoadingDialog = new CommonLoadingDialog(getContext());

        UserEngine.getVerificationCode(getRequestId(), phone, new StoResultCallBack<String>(commonLoadingDialog) {
            @Override
            public void success(String data) {
                MyToastUtils.showSuccessToast("获取验证码成功");
                pvPwd.requestFocus();
                //点击获取req code后做个倒计时
                Flowable.intervalRange(0L, timeCount, 0L, 1L, TimeUnit.SECONDS). //从0开始数timeCount个数，间隔时间为1s
                        observeOn(AndroidSchedulers.mainThread()).
                        doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // rtGetCode is null after unbind, so ticks arriving then do
                                // nothing.
                                if (rtGetCode != null) {
                                    rtGetCode.setVisibility(View.GONE);
                                    tvCountDown.setVisibility(View.VISIBLE);
                                    tvCountDown.setText(timeCount - aLong + "s后重发");
                                }
                            }
                        }).
                        compose(bindToLifecycle())
                        .doOnComplete(() -> {
                            if (rtGetCode != null) {
                                rtGetCode.setVisibility(View.VISIBLE);
                                tvCountDown.setVisibility(View.GONE);
                                rtGetCode.setText("重新获取");
                            }
                        })
                        .subscribe();

            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
            }
        });

    }

    private void toLogin(String phone, String verificationCode) {
        CommonLoadingDialog commonLoadingDialog = new CommonLoadingDialog(getContext());

        UserEngine.toLogin(getRequestId(), phone, verificationCode, new StoResultCallBack<User>(commonLoadingDialog) {
            @Override
            public void success(User data) {
                doLogin(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);

            }

        });
    }

    private void doLogin(User data) {
        // A null user or an empty token makes login do nothing: no toast, no storage, no
        // navigation.
        if (data == null || TextUtils.isEmpty(data.getToken())) {
            return;
        }
        // The push alias is bound before the token and phone are stored.
        setAlias();
        MyToastUtils.showSuccessToast("登录成功");
        SPUtils.getInstance(getApplicationContext()).put("token_key", data.getToken());
        SPUtils.getInstance(getApplicationContext()).put("phone", data.getPhone());
        // userSpConfig holds the phone, which selects the per-user SPUtils store that
        // face_reg_success is written to below.
        TravelerApplication.userSpConfig= data.getPhone();

        //保存司机信息

        if (!TextUtils.isEmpty(data.getDriver()) && data.getDriver().contains("jobNumber")) { //只有司机登录提示是否注册人脸
            LoginDriverInfo loginDriverInfo = JSON.parseObject(data.getDriver(), LoginDriverInfo.class);
            UserLocalCache.getInstance().saveDriverInfo(data.getDriver());


            if (loginDriverInfo != null) {
                String facePhoto = loginDriverInfo.getFacePhoto();
                // An empty facePhoto or the literal text "null" counts as unregistered. For
                // example, "null" gives false, which stores false and opens face registration with
                // code 22.
                boolean faceRegSuccess = !TextUtils.isEmpty(facePhoto) && !"null".equals(facePhoto);
                SPUtils.getInstance(StoApplication.getStoApplication(), TravelerApplication.userSpConfig)
                        .put("face_reg_success", faceRegSuccess);
                if (faceRegSuccess) {
                    ARouter.getInstance().build("/home/main").navigation();
                } else {
                    //判断一下如果司机没注册过人脸 将用户自动跳转到人脸注册页面
                    //要注册人脸
                    ARouter.getInstance().build("/face/scan/confirm")
                            .withInt("code", 22)
                            .navigation();
                }
                // Every branch finishes this activity after navigating, so back does not return to
                // login.
                finish();
            } else {
                ARouter.getInstance().build("/home/main").navigation();
                finish();
            }

        } else {
            ARouter.getInstance().build("/home/main").navigation();
            finish();
        }
    }

    //再点一次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit. A press at t records t and shows the toast. A
            // second press at t+1500 exits; one at t+2500 only restarts the window.
            if ((System.currentTimeMillis() - currentTimeMillis) > 2000) {
                currentTimeMillis = System.currentTimeMillis();
                MyToastUtils.showInfoToast("再按一次退出程序！");
            } else {
                HttpManager.getInstance().finishAllActivity();
                System.exit(0);
            }
            // Back is always consumed; any other key returns false without calling super.
            return true;
        }
        return false;
    }

    private void setAlias() {
        // Defaults to empty, so a never-stored alias always differs and triggers binding.
        String currentAlias = SPUtils.getInstance(getApplicationContext()).getString("currentAlias", "");

        //不相等说明要进行绑定
        if (!currentAlias.equals(DriverUtils.getRegistrationId())) {
            //注册别名
            JPushInterface.setAlias(StoApplication.getStoApplication(), 1, DriverUtils.getRegistrationId());

            //开启推送服务
            getContext().startService(new Intent(TravelerApplication.getInstance(), JpushRegistService.class));
            // The alias set, service start and resumePush all run only when the stored alias
            // differs from the registration id.
            JPushInterface.resumePush(StoApplication.getStoApplication());
        }
    }
}
