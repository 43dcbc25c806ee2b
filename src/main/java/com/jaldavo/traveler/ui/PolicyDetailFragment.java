/*
 * Shows the text passed to newInstance in a link-aware text view and handles taps on phone links.
 * The CALL_PHONE permission is requested through RxPermissions, and once it is granted the dialer
 * opens with the tapped number. If it is refused, a toast asks for the permission. Taps on mail
 * and web links do nothing.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.jaldavo.traveler.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PolicyDetailFragment extends StoFragment {

    QMUILinkTextView tvValue;

    /**
     * Starts empty and is replaced in init by the "value" argument.
     */
    private String value = "";

    public static PolicyDetailFragment newInstance(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        PolicyDetailFragment policyDetailFragment = new PolicyDetailFragment();
        policyDetailFragment.setArguments(bundle);
        return policyDetailFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments returns null unless the fragment was made by newInstance, so a fragment
        // constructed directly would throw here.
        value = getArguments().getString("value");
        tvValue.setText(value);
        tvValue.setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
            @Override
            public void onTelLinkClick(final String phoneNumber) {
                LogUtils.print("拨打电话");
                String permissionCallPhone = Manifest.permission.CALL_PHONE;
                // requestEach emits one Permission result per requested permission; only
                // CALL_PHONE is requested, so accept runs once for each tap.
                new RxPermissions(getActivity()).requestEach(permissionCallPhone).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                            startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            MyToastUtils.showShortToast("请给与程序拨打电话权限，否则无法正常允许");
                        } else {
                            MyToastUtils.showShortToast("请给与程序拨打电话权限，否则无法正常允许");
                        }
                    }
                });
            }

            @Override
            public void onMailLinkClick(String mailAddress) {

            }

            @Override
            public void onWebUrlLinkClick(String url) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy_detail;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

}
