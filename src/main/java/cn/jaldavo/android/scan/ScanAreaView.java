/*
 * Draws a scanner overlay: a dimmed background around a rectangular window, a dashed white border,
 * orange corner marks, an optional tip below, and a red line that sweeps down the window.
 * onMeasure fixes the window's right and bottom edges from the width and the scan type, and
 * IScanArea exposes these bounds. Each draw moves the line down 5 pixels and schedules the next
 * frame, so the view keeps animating itself.
 */
package cn.jaldavo.android.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;

import cn.jaldavo.android.scan.utils.DpUtil;

public class ScanAreaView extends View implements IScanArea {
    protected int currentL;

    protected int currentT;

    protected int currentR;

    protected int currentB;

    /**
     * How far the scan line sits below the window top; it goes back to 0 once the line passes the
     * bottom.
     */
    private int lineOffset = 0;

    private LinearGradient mShader;

    protected int cornerLength;

    protected Paint paint;
    Path path = new Path();

    /**
     * Dashes of 5 pixels on and 3 off for the window border.
     */
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 3, 5, 3},
            0);

    protected final int color;
    protected final int bg_color;

    protected int scanType;

    private String tip;

    protected int textSize;

    protected int textHeight;

    protected int area_height;

    public ScanAreaView(Context context, int scanType, int marginTop, int marginLeftOrRight, int area_height, String tip) {
        super(context);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        cornerLength = DpUtil.dp2px(context, 30);

        textSize = DpUtil.dp2px(context, 14);

        paint.setTextSize(textSize);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // Full text height from font top to bottom; drawTipText uses it to put the tip baseline
        // below the corner marks.
        textHeight = fontMetricsInt.bottom - fontMetricsInt.top;

        this.area_height = area_height;
        this.scanType = scanType;
        this.tip = tip;
        // Right and bottom are unset until onMeasure computes them from the width.
        this.currentL = marginLeftOrRight;
        this.currentT = marginTop;
        this.color = Color.parseColor("#ed6900");
        bg_color = Color.parseColor("#60000000");
    }

    public void setTip(String tip) {
        this.tip = tip;
        invalidate();
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
        // Replaces the margin passed to the constructor with 15dp for SIMPLE or 60dp otherwise;
        // requestLayout makes onMeasure recompute the right and bottom edges.
        this.currentL = DpUtil.dp2px(getContext(), scanType == 0 ? 15 : 60);

        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        // The side margins are equal, so the window is centred horizontally.
        currentR = w - currentL;

        if (scanType == ScanFrameLayout.SIMPLE) {
            currentB = currentT + area_height;
        } else {
            // For QR the window is square, with height equal to its width. For example, w=1080 and
            // L=180 give a 720-pixel window from top to top+720.
            currentB = currentT + w - currentL * 2;
        }
        // A horizontal gradient that is transparent at the window's side edges and red in the
        // middle, spanning the new bounds.
        mShader = new LinearGradient(currentL,
                currentT + (currentB - currentT) / 2,
                currentR, currentT + (currentB - currentT) / 2, new int[]{
                Color.TRANSPARENT, Color.RED, Color.TRANSPARENT}, null,
                Shader.TileMode.REPEAT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // A horizontal gradient, transparent at both window edges and red in the middle. It uses
        // bounds from the last measure, and is also rebuilt after each measure.
        mShader = new LinearGradient(currentL,
                currentT + (currentB - currentT) / 2,
                currentR, currentT + (currentB - currentT) / 2, new int[]{
                Color.TRANSPARENT, Color.RED, Color.TRANSPARENT}, null,
                Shader.TileMode.REPEAT);
    }

    @Override
    public int getCurrentLeft() {
        return currentL;
    }

    @Override
    public int getCurrentBottom() {
        return currentB;
    }

    @Override
    public int getCurrentRight() {
        return currentR;
    }

    @Override
    public int getCurrentTop() {
        return currentT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect(canvas);
        drawTipText(canvas);
        drawAngle(canvas);

        int line = currentT + lineOffset;
        // When the line passes the bottom, it is reset, not drawn this frame, and the next sweep
        // waits 500 ms.
        if (line > currentB) {
            lineOffset = 0;
            postInvalidateDelayed(500);
            return;
        }
        paint.setShader(mShader);
        paint.setStrokeWidth(5);
        path.reset();
        path.moveTo(currentL, line);
        path.lineTo(currentR, line);
        canvas.drawPath(path, paint);
        paint.setShader(null);
        lineOffset += 5;
        // SIMPLE moves 5 pixels every 20 ms and QR every 10 ms. For example, a 480-pixel window
        // takes 96 frames, about 1.9 seconds at 20 ms.
        if (scanType == ScanFrameLayout.SIMPLE) {
            postInvalidateDelayed(20);
        } else {
            postInvalidateDelayed(10);
        }
    }

    private void drawTipText(Canvas canvas) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centred across the view; the baseline sits cornerLength plus textHeight below the window
        // bottom.
        canvas.drawText(tip, getWidth() / 2, currentB + cornerLength + textHeight, paint);
        // The paint is shared by every draw step, so its style goes back to STROKE.
        paint.setStyle(Paint.Style.STROKE);
    }

    protected void drawAngle(Canvas canvas) {
        paint.setColor(color);
        // The 10-pixel stroke is centred on each path, so each corner mark spreads 5 pixels to
        // both sides of the window edge.
        paint.setStrokeWidth(10);
        //左上角
        path.reset();
        path.moveTo(currentL, currentT + cornerLength);
        path.lineTo(currentL, currentT);
        path.lineTo(currentL + cornerLength, currentT);
        canvas.drawPath(path, paint);

        //右上角
        path.reset();
        path.moveTo(currentR - cornerLength, currentT);
        path.lineTo(currentR, currentT);
        path.lineTo(currentR, currentT + cornerLength);
        canvas.drawPath(path, paint);

        //右下
        path.reset();
        path.moveTo(currentR, currentB - cornerLength);
        path.lineTo(currentR, currentB);
        path.lineTo(currentR - cornerLength, currentB);
        canvas.drawPath(path, paint);

        //左下
        path.reset();
        path.moveTo(currentL, currentB - cornerLength);
        path.lineTo(currentL, currentB);
        path.lineTo(currentL + cornerLength, currentB);
        canvas.drawPath(path, paint);
    }

    protected void drawRect(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.WHITE);
        paint.setPathEffect(dashPathEffect);
        //外面留点空隙
        canvas.drawRect(currentL - 4, currentT - 4, currentR + 4, currentB + 4, paint);
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bg_color);
        // Four fills cover everything except the window enlarged by 4 pixels, so the border is not
        // dimmed.
        canvas.drawRect(0, 0, getWidth(), currentT - 4, paint);//上
        canvas.drawRect(0, currentT - 4, currentL - 4, currentB + 4, paint);//左
        canvas.drawRect(currentR + 4, currentT - 4, getWidth(), currentB + 4, paint);//右
        canvas.drawRect(0, currentB + 4, getWidth(), getHeight(), paint);//下
        paint.setStyle(Paint.Style.STROKE);
    }
}
