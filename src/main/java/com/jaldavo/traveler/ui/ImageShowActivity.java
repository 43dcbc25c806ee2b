/*
 * Shows the string list from the launching intent in a ViewPager, one full-size ImageView per
 * page. init sets the images field, and the anonymous adapter reads that same field whenever the
 * pager asks for a count or a page.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jaldavo.android.base.image.ImageLoadUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动切换，从 position 那张开始，点图片关闭
 */
@Route(path = "/ui/imageshow")
public class ImageShowActivity extends DriverBaseActivity {

    private ArrayList<String> images;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra("images");
        // A missing extra becomes an empty list, so getCount returns 0 and the pager has no pages
        // instead of failing on null.
        if (images == null) {
            images = new ArrayList<>();
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageShowActivity.this);
                imageView.setOnClickListener(v -> finish());
                // The view must be added to the container here, and destroyItem removes this same
                // view when its page leaves the pager.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoadUtil.loadImage(ImageShowActivity.this, images.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The first page comes from the "position" extra, or 0 when it is absent. For example, 3
        // images with position 2 open on the third. ViewPager clamps values past the last index.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
