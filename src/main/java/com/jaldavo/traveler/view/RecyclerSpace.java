package com.jaldavo.traveler.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的间隔：每个 item 四周留出 space 像素的一半，相邻 item 之间正好是 space。
 * 指定颜色时用该颜色填充间隔。
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint;

    public RecyclerSpace(int space) {
        this.space = space;
        this.paint = null;
    }

    public RecyclerSpace(int space, int color) {
        this.space = space;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        int rest = space - half;
        outRect.set(half, half, rest, rest);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) {
            return;
        }
        int half = space / 2;
        int rest = space - half;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = lm.getDecoratedLeft(child);
            int top = lm.getDecoratedTop(child);
            int right = lm.getDecoratedRight(child);
            int bottom = lm.getDecoratedBottom(child);
            // 上、下、左、右四条间隔
            c.drawRect(left, top, right, top + half, paint);
            c.drawRect(left, bottom - rest, right, bottom, paint);
            c.drawRect(left, top + half, left + half, bottom - rest, paint);
            c.drawRect(right - rest, top + half, right, bottom - rest, paint);
        }
    }
}
