/*
 * Builds one square ImageView per URL and reuses recycled views. Loading is handed to Glide keyed
 * on the view, so a recycled cell replaces its old request.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 只读的图片网格（GridView 用），每格是一张正方形的网络图片。点击由调用方给 GridView 设置。
 */
public class GridImageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mImages;

    public GridImageAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.mImages = images;
    }

    @Override
    public int getCount() {
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public String getItem(int position) {
        // Throws on a null list, but GridView never calls it then because getCount returns 0.
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled ImageView keeps its scale type, background and layout params, so setup runs
        // only for new views.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // GridView children need AbsListView.LayoutParams. The WRAP_CONTENT height is replaced
            // by the square measure.
            imageView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String url = getItem(position);
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any load left from the cell's previous URL, which could otherwise
            // finish after reuse and show the wrong picture.
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(url).into(imageView);
        }
        return imageView;
    }

    /**
     * 高度等于宽度的 ImageView
     */
    private static class SquareImageView extends ImageView {

        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the height equal the width. For
            // example, a 120 px column gives a 120×120 cell.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
