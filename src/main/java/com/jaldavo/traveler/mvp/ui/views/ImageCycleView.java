/*
 * Shows a list of image URLs as a paged banner with a row of dot indicators and moves to the next
 * page every 4 seconds. setImageResources builds one dot per URL, installs an adapter that hands
 * each page's ImageView to the caller's listener to load, and starts the timer. One Runnable
 * posted on mHandler does the advancing. Touching the pager cancels it, and it is scheduled again
 * when the finger lifts or the pager settles idle. mImageIndex tracks the selected page; the timer
 * reads it to choose the next page, and onPageSelected reads it to find which dot to shrink.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.AppUtil;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class ImageCycleView extends LinearLayout {

    private Context mContext;
    private ViewPager mAdvPager = null;
    private ImageCycleAdapter mAdvAdapter;

    private float mScale;

    private ViewGroup mGroup;
    private int mImageIndex = 0;//当前图片的索引号
    private int checkedRes = R.mipmap.page_select;
    private int uncheckedRes = R.mipmap.page_unselect;

    /**
     * Lets a one-image list report selectStatics once, from instantiateItem. It is never set back
     * to true, so a later one-image list on the same view does not report again.
     */
    private boolean justOne = true;

    /**
     * Created on the thread that builds the view, so the timer task runs on that thread.
     */
    private Handler mHandler = new Handler();

    public ImageCycleView(Context context) {
        this(context, null);
    }


    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;

        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view,
                this);

        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
        mAdvPager.addOnPageChangeListener(new GuidePageChangeListener());
        // Any touch action other than UP or CANCEL cancels the pending advance, so the banner never
        // moves under a finger. UP or CANCEL schedules it again.
        mAdvPager.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //开始图片滚动
                        startImageTimerTask();
                        break;
                    default:
                        //停止图片滚动
                        stopImageTimerTask();
                        break;
                }
                return false;
            }

        });

        mGroup = (ViewGroup) findViewById(R.id.viewGroup);

    }

    /**
     * Assigned in ImageCycleAdapter's constructor rather than in setImageResources; onPageSelected
     * and the adapter both read it.
     */
    private ImageCycleViewListener mImageCycleViewListener;
    /**
     * 装填图片数据
     * @param imageUrlList
     * @param imageCycleViewListener
     */
    public void setImageResources(ArrayList<String> imageUrlList,
                                      ImageCycleViewListener imageCycleViewListener) {
        // Old dots are removed and the index reset, so every call starts at page 0 with dot 0
        // selected, matching the new adapter.
        mGroup.removeAllViews();
        mImageIndex = 0;
        int count = imageUrlList.size();
        for (int i = 0; i < count; i++) {
            View dot = View.inflate(getContext(), R.layout.banner_dot, null);
            // Every dot is 10x3 dp. The first is widened to 16 dp and selected, and the rest get a
            // 5 dp left margin. For three URLs the row is 16, then 5+10, then 5+10 dp.
            LinearLayout.LayoutParams params = new LayoutParams(ViewUtils.Dp2Px(getContext(),10),ViewUtils.Dp2Px(getContext(),3));
            if (i != 0) {
                params.setMargins(ViewUtils.Dp2Px(getContext(),5),0,0,0);
            }else {
                params.width = ViewUtils.Dp2Px(getContext(),16);
                dot.setSelected(true);
            }
            dot.setLayoutParams(params);
            mGroup.addView(dot);
        }

        // A new adapter is built on every call, so its recycled-view cache starts empty each time.
        mAdvAdapter = new ImageCycleAdapter(mContext,imageUrlList, imageCycleViewListener);
        mAdvPager.setAdapter(mAdvAdapter);

        // The first automatic advance happens 4 seconds after the data is set.
        startImageTimerTask();
    }
    /**
     * Does nothing unless the view already has MarginLayoutParams. requestLayout makes the new
     * margins take effect.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    /**
     * 开始图轮播
     */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 暂停图片轮播
     */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    public interface ImageCycleViewListener {

        public void displayImage(String imageURL, ImageView imageView, int position);

        //单击图片事件
        public void onImageClick(int postion, View imageView);

        /**
         * Called with the page index each time a page is selected, and once for a one-image list.
         */
        public void selectStatics(int postion);
    }

    private Runnable mImageTimerTask = new Runnable() {

        public void run() {
            // Uses the dot count as the page count, since both come from the same list, and does
            // nothing when there are no dots. At the last page it wraps: with 3 images, index 2 >=
            // 2 goes to page 0. This task does not post itself again. The next advance is
            // scheduled when the pager reports SCROLL_STATE_IDLE after this page change.
            if (mGroup.getChildCount() > 0) {
                if (mImageIndex >= mGroup.getChildCount() - 1) {
                    mAdvPager.setCurrentItem(0);
                } else {
                    mAdvPager.setCurrentItem(mImageIndex + 1);
                }
            }
        }

    };

    /**
     * 开启轮播任务
     */
    private void startImageTimerTask() {
        // Removing first keeps at most one pending post. Without it, repeated calls from touch,
        // idle and setImageResources would stack and make the banner advance faster.
        stopImageTimerTask();
        mHandler.postDelayed(mImageTimerTask, 4000);
    }

    /**
     * 停止轮播任务
     */
    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }


    /**
     * 指示器的ViewPager
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Each time a swipe or a timer move settles, the 4-second countdown starts
                    // again.
                    startImageTimerTask();
                    break;
                default:
                    break;
            }
        }

        public void onPageScrolled(int page, float positionOffset,
                                   int positionOffsetPixels) {

        }

        public void onPageSelected(int page) {
            // mImageIndex still names the previously selected dot here. It is shrunk to 10 dp and
            // unselected before the new dot is widened to 16 dp.
            LayoutParams tmpParams = (LayoutParams) mGroup.getChildAt(mImageIndex).getLayoutParams();
            tmpParams.width = ViewUtils.Dp2Px(getContext(),10);
            mGroup.getChildAt(mImageIndex).setLayoutParams(tmpParams);
            mGroup.getChildAt(mImageIndex).setSelected(false);
            LayoutParams tmpParams2 = (LayoutParams) mGroup.getChildAt(page).getLayoutParams();
            tmpParams2.width = ViewUtils.Dp2Px(getContext(),16);
            mGroup.getChildAt(page).setLayoutParams(tmpParams2);
            mGroup.getChildAt(page).setSelected(true);

            // Updated only after both dots change, because the old value was needed to find the
            // dot to shrink.
            mImageIndex = page;
            if (mImageCycleViewListener != null) {
                mImageCycleViewListener.selectStatics(mImageIndex);
            }

        }

    }

    /**
     * 填充ViewPager的数据适配器
     *
     */
    private class ImageCycleAdapter extends PagerAdapter {

        private ArrayList<String> mAdList = new ArrayList<>();
        /**
         * Filled by destroyItem and drained from the front by instantiateItem, so page views are
         * reused instead of created again.
         */
        private ArrayList<ImageView> mImageViewCacheList;

        private Context mContext;

        public ImageCycleAdapter(Context context, ArrayList<String> adList, ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            mAdList = adList;
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String imageUrl = mAdList.get(position);
            ImageView imageView = null;
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                // -2 is WRAP_CONTENT. The maximum size on both axes is capped at the device width.
                imageView.setLayoutParams(new LayoutParams(-2, -2));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setMaxHeight(AppUtil.getDeviceWidth(mContext));
                imageView.setMaxWidth(AppUtil.getDeviceWidth(mContext));
            } else {
                imageView = mImageViewCacheList.remove(0);
            }

            // 设置图片点击监听
            imageView.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(position, v);
                }
            });

            // The tag is reset on every bind, so a reused view carries the URL of its current
            // page.
            imageView.setTag(imageUrl);
            container.addView(imageView);

            if (mAdList != null && mAdList.size() == 1 && justOne) {
                if (mImageCycleViewListener != null) {
                    mImageCycleViewListener.selectStatics(position);
                    justOne = false;
                }
            }
            // Runs for every page created or re-created, so the listener must load the image each
            // time a page comes back into range.
            mImageCycleViewListener.displayImage(imageUrl, imageView, position);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            // The removed view goes into the cache for the next instantiateItem.
            mImageViewCacheList.add(view);
        }

    }
    public ViewPager getViewPager() {
        return mAdvPager;
    }


}
