/*
 * Supplies a ViewPager with two pages. Each page is a full-size, center-cropped image on a black
 * background, taken from one of two fixed drawables. The view is created when the pager asks for
 * the page and removed when the pager discards it.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.AppUtil;

/**
 * 轮播图适配器
 */
public class ImageAdapter extends PagerAdapter{
    private Context mContext;

    public ImageAdapter(Context context) {
        mContext=context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

     @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image=new ImageView(mContext);
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
         image.setMaxHeight(AppUtil.getDeviceWidth(mContext));
         image.setMaxWidth( AppUtil.getDeviceWidth(mContext));
         image.setBackgroundColor(Color.BLACK);
        // Position 0 gets launcher1 and any other position gets launcher2. Since getCount returns
        // 2, the only other position is 1.
        if (position==0) {
            image.setImageResource(R.mipmap.launcher1);
        }else {
            image.setImageResource(R.mipmap.launcher2);
        }
        // The page must be added to the container here. The same ImageView is returned as the page
        // key, which isViewFromObject compares by identity and destroyItem removes.
        container.addView(image);
        return image;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView)object);
    }


}
