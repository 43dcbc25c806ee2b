/*
 * Full-screen pager for images given as URLs or local paths, with an "n/total" label.
 * startWithElement puts the list and start index into the intent. When it gets a view, it opens
 * with a scale-up animation from that view. initData rebuilds the list from the intent and sets an
 * adapter that creates one ImageView per page and removes it when paged out. It then keeps the
 * label in step with the selected page. Tapping any image finishes the activity.
 */
package com.jaldavo.traveler.mvp.ui.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.BitmapUtils;

import java.util.ArrayList;

/**
 * 大图浏览：左右滑动查看多张图片（网络地址或本地路径），点击图片关闭
 */
public class PhotoBrowseActivity extends BaseActivity<IPresenter> {
    /**
     * Both keys are written by startWithElement and read back by initData.
     */
    private static final String KEY_URLS = "KEY_URLS";
    private static final String KEY_INDEX = "KEY_INDEX";

    private ArrayList<String> urls;
    private TextView tvIndex;

    /**
     * @param urls  图片地址
     * @param index 首先显示的序号
     * @param view  被点击的缩略图，从它的位置放大打开
     */
    public static void startWithElement(Activity activity, ArrayList<String> urls, int index, View view) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        intent.putExtra(KEY_INDEX, index);
        // The scale-up starts at the view's own origin and covers its full width and height, so
        // the screen grows out of the tapped thumbnail. A null view gives no options and the
        // default transition.
        Bundle options = view == null ? null
                : ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        activity.startActivity(intent, options);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 只显示传入的图片，不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_browse;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        urls = getIntent().getStringArrayListExtra(KEY_URLS);
        // A missing list becomes empty, so getCount returns 0 and showIndex leaves the label
        // blank.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        tvIndex = (TextView) findViewById(R.id.tvIndex);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, as returned by instantiateItem, so a
                // plain identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoBrowseActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each image finishes the activity when tapped, so there is no separate close
                // button.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                BitmapUtils.disPlayImg(imageView, urls.get(position));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view when the pager drops a page, so the container holds only the
                // pages the pager keeps.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The pager already starts at page 0, so index 0 needs no call, and an out-of-range index
        // leaves page 0. For example, index 5 with 3 URLs shows "1/3".
        if (index > 0 && index < urls.size()) {
            viewPager.setCurrentItem(index);
        }
        // When the current page does not change, for example with index 0, no onPageSelected
        // arrives, so the label is set here directly.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // position is zero-based: position 0 with 4 URLs shows "1/4", and position 3 shows "4/4".
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
