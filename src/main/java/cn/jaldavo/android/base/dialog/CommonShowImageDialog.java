/*
 * Shows pictures full screen on a black theme. ShowImageBuilder gathers paths and a start index,
 * and build copies the list into a new dialog. The content is a FrameLayout with a ViewPager
 * filling it and a page count pinned 32dp above the bottom. Each page is an ImageView created on
 * demand, filled through ImageLoadUtil and removed when the pager drops it. A tap on any page
 * closes the dialog.
 */
package cn.jaldavo.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片，多张时左右滑动切换，点击图片关闭
 */
public class CommonShowImageDialog extends Dialog {

    /**
     * Private, so instances come only from ShowImageBuilder.build.
     */
    private CommonShowImageDialog(Context context, List<String> paths, int current) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(createContentView(context, paths, current));
    }

    private View createContentView(final Context context, final List<String> paths, int current) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        ViewPager viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the view itself, so comparing
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // Loading starts when the pager creates the page, so pictures are fetched only as
                // their pages come near the current one.
                ImageLoadUtil.loadImage(context, paths.get(position), imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The count is one-based for display: position 2 of five pictures shows 3/5.
                indicator.setText((position + 1) + "/" + paths.size());
            }
        });
        // Clamps the start index into the list: 7 with three paths becomes 2, -1 becomes 0, and an
        // empty list gives 0.
        int start = Math.max(0, Math.min(current, paths.size() - 1));
        viewPager.setCurrentItem(start, false);
        // Set directly because the page listener reports only changes, and starting on page 0 is
        // no change.
        indicator.setText((start + 1) + "/" + paths.size());
        // The page count is shown only when there is more than one picture.
        indicator.setVisibility(paths.size() > 1 ? View.VISIBLE : View.GONE);

        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 32dp to pixels for the current display.
        indicatorParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());
        root.addView(indicator, indicatorParams);
        return root;
    }

    public static class ShowImageBuilder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int current;

        public ShowImageBuilder(Context context) {
            this.context = context;
        }

        /**
         * 只显示一张图片：网址或本地路径
         */
        public ShowImageBuilder setPath(String path) {
            // Replaces any earlier path or list instead of adding to it.
            paths.clear();
            paths.add(path);
            return this;
        }

        /**
         * 显示多张图片：网址或本地路径
         */
        public ShowImageBuilder setPaths(List<String> paths) {
            this.paths.clear();
            // A null list leaves the builder with no paths, which gives a dialog with no pages and
            // a hidden count.
            if (paths != null) {
                this.paths.addAll(paths);
            }
            return this;
        }

        /**
         * 首先显示的图片下标
         */
        public ShowImageBuilder setCurrent(int current) {
            this.current = current;
            return this;
        }

        public CommonShowImageDialog build() {
            // Passes a copy, so later builder calls don't change a dialog already built.
            return new CommonShowImageDialog(context, new ArrayList<>(paths), current);
        }
    }
}
