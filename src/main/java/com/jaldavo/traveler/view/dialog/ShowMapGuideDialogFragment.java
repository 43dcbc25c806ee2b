/*
 * A centred dialog fragment that cannot be cancelled and shows a guide message with an optional
 * image carousel. newInstance stores a MapGuideBean under "data". onCreateView reads it back, sets
 * the message text, and shows the Banner and the tip text only when the image list has entries.
 * Phone links in the message ask for CALL_PHONE through RxPermissions and open the dialer when it
 * is granted. Tapping a banner image routes to "/ui/imageshow" with the full list and the tapped
 * position.
 */
package com.jaldavo.traveler.view.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.MapGuideBean;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.view.GlideImageLoader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ShowMapGuideDialogFragment extends DialogFragment {
    RoundText mRtClose;
    QMUILinkTextView mTvDetail;
    Banner product_banner;
    TextView mTvTips;

    public static ShowMapGuideDialogFragment newInstance(MapGuideBean msgBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", msgBean);
        ShowMapGuideDialogFragment fragment = new ShowMapGuideDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Window window = this.getDialog().getWindow();
        // The window is centred, although it uses the same window animation style as the bottom
        // dialogs.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_map_guide, container, false);
        mTvDetail = view.findViewById(R.id.tv_detail);
        product_banner = view.findViewById(R.id.product_banner);
        mRtClose = view.findViewById(R.id.rt_close);
        mTvTips = view.findViewById(R.id.tv_tips);
        MapGuideBean msgBean = getArguments().getParcelable("data");

        mTvDetail.setText(msgBean.getMessageContent());

        ArrayList<String> images = msgBean.getImageUrlList();
        // The banner and the tip are shown or hidden together, and both are hidden when the list
        // is null or empty.
        if (images != null && ListUtils.isNotEmpty(images)) {
            product_banner.setVisibility(View.VISIBLE);
            mTvTips.setVisibility(View.VISIBLE);
            initBanner(images);
        } else {
            product_banner.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
        }

        mRtClose.setOnClickListener(v -> dismiss());

        mTvDetail.setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
            @Override
            public void onTelLinkClick(final String phoneNumber) {
                LogUtils.print("拨打电话");
                String[] permissions = {Manifest.permission.CALL_PHONE};
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission per requested name, which here means a single
                // emission for CALL_PHONE.
                rxPermissions.requestEach(permissions)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // ACTION_DIAL opens the dialer with the number filled in, and
                                    // the user still places the call.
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
        return view;
    }

    private void initBanner(ArrayList<String> images) {
        LogUtils.print("banner images：" + JSONObject.toJSONString(images));
        //设置图片加载器
        product_banner.setImageLoader(new GlideImageLoader());
        //开启自动轮播
        product_banner.isAutoPlay(true);
        //设置图片网址或地址的集合
        product_banner.setImages(images);
        // start() comes after the loader, autoplay flag and images are set, because the banner
        // builds its pages from them.
        product_banner.start();
        product_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.print("banner点击：" + position + " images:" + images.size());
                // position is the tapped page index. It is sent with the whole list so the viewer
                // can open at that image.
                ARouter.getInstance().build("/ui/imageshow")
                        .withStringArrayList("images", images)
                        .withInt("position", position)
                        .navigation();
            }
        });
    }

}
