/*
 * Shows the phone number saved under the "phone" key, once on its own and once inserted at %s in
 * the tip text.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

@Route(path = "/user/phone")
public class UserPhoneActivity extends DriverBaseActivity {

    TextView tvPhone;
    TextView tvTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_phone;
    }

    @Override
    public String getRouterUrl() {
        return "/user/phone";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String phone = SPUtils.getInstance(getApplicationContext())
                .getString("phone");
        tvPhone.setText(phone);
        tvTip.setText(String.format("当前绑定手机号为%s。若要更换手机号，只需用新手机号登录即可。", phone));
    }
}
