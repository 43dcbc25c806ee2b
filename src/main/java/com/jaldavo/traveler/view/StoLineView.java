/*
 * Draws a horizontal route diagram of two or three stops: round badges with one-character labels
 * above a line, hollow stop dots on the line, dashed or solid segments between them, and wrapped
 * address text below. onDraw works out the line and badge coordinates from the current size, then
 * calls the top-text, line and bottom-text helpers, which share one Paint and those coordinates.
 * Callers first set the addresses with setBottomText, which clears all progress. They then mark
 * progress with the car* methods and red marking with carSignStatus, and each of these repaints
 * through invalidate. An empty middle address switches every drawing pass to the two-stop layout.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.jaldavo.traveler.R;

public class StoLineView extends View {

    /**
     * Kept so initView and the bottom-text helpers can read colors from its resources.
     */
    private Context context;
    // 左右两端原点距离边缘的X距离
    private static final int lineX = QMUIDisplayHelper.dpToPx(20);
    // 左侧虚线起点的X坐标
    private static final int DashX = lineX+QMUIDisplayHelper.dpToPx(10);
    // 原点圆半径
    private static final int CircleRadius = QMUIDisplayHelper.dpToPx(4);
    // 原点圆线宽
    private static final int CircleStrokeWidth = QMUIDisplayHelper.dpToPx(2);
    // 实线线宽
    private static final int LineWidth = QMUIDisplayHelper.dpToPx(2);
    // 顶部文字背景的圆形半径
    private static final int topCircleRadius = QMUIDisplayHelper.dpToPx(8);
    // 底部文字最大宽度
    private static final int bottomTextLineWidth = QMUIDisplayHelper.dpToPx(98);
    // view "wrap_content" 时的高度
    private static final int wrapHeight = QMUIDisplayHelper.dpToPx(95);

    // 绿色，高亮色，用于顶部文字背景、线、原点、中间光点
    private int highLightColor;
    // 红色，标记状态的高亮色，用于顶部文字背景
    private int signHighLightColor;
    // 灰色，常态色，用于线、原点、中间光点
    private int normalColor;
    // 白色，高亮色，用于顶部文字颜色
    private int textHighLightColor;
    // 灰色，常态色，用于顶部文字颜色
    private int textNormalColor;
    // 浅灰色，常态色，用于顶部文字背景色
    private int textBgNormalColor;
    // 底部文字大小
    private float bottomTextSize;
    // 顶部文字大小
    private float textSize;
    // 底部文字画笔
    private TextPaint bottomTextPaint;
    /**
     * Paint for the top badge labels; each badge helper sets its color just before drawText.
     */
    private TextPaint textPaint;
    /**
     * Every shape helper shares this Paint and calls reset() first, so a path effect, stroke width
     * or cap set by an earlier helper does not leak into the next shape.
     */
    private Paint paint;

    // 底部文字对应的Y轴坐标
    private int bottomTextY;
    // 顶部文字背景的Y轴坐标
    private int topTextY;
    // 左侧虚线常态显示， 其他状态显示绿色实线
    private boolean leftDash = true;
    // 右侧虚线常态显示， 其他状态显示绿色实线
    private boolean rightDash = true;
    // 中间光点常态为灰色， 其他状态显示绿色
    private boolean centerPoint = true;

    // 中间线的Y轴坐标
    private int lineY;
    // 顶部几个文字对应的x轴
    private  int centerArrivePointX;
    /**
     * These and lineY, topTextY and bottomTextY are recomputed at the start of every onDraw, so
     * the draw helpers are only valid when called from there.
     */
    private  int centerSendPointX;

    // 自定义虚线
    PathDashPathEffect pathDashPathEffect;

    // 几个控制点有关的标记,true为高亮色
    private boolean startSend = false;
    private boolean centerArrive = false;
    private boolean centerSend = false;
    private boolean endArrive = false;
    /**
     * A sign flag only picks red over green for a badge whose matching progress flag is true; stop
     * dots and segments never read the sign flags.
     */
    private boolean startSendSign = false;
    private boolean centerArriveSign = false;
    private boolean centerSendSign = false;
    private boolean endArriveSign = false;

    // 底部文字
    private String bottomLeftText = "";
    /**
     * An empty or null bottomCenterText (TextUtils.isEmpty covers both) selects the two-stop
     * layout in all three drawing passes.
     */
    private String bottomCenterText = "";
    private String bottomRightText = "";

    public StoLineView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public StoLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        RectF rect = new RectF(0, CircleRadius >> 1, CircleRadius * 2, 0);
        Path path = new Path();
        path.addRoundRect(rect, 2, 2, Path.Direction.CW);
        // Stamps the rounded-rect path every 13dp along a drawn line, moving it without rotating
        // it, which produces the dashes; phase 0 puts the first stamp at the line's start.
        pathDashPathEffect = new PathDashPathEffect(path, QMUIDisplayHelper.dpToPx(13), 0, PathDashPathEffect.Style.TRANSLATE);
        paint = new Paint();

        textSize = QMUIDisplayHelper.dpToPx(10);
        bottomTextSize = QMUIDisplayHelper.dpToPx(14);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        bottomTextPaint = new TextPaint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(bottomTextSize);
        bottomTextPaint.setTextAlign(Paint.Align.LEFT);

        // Colors are read once here, while the bottom-text colors are looked up again on every
        // draw.
        highLightColor = context.getResources().getColor(R.color.green_1DCB30);
        signHighLightColor = context.getResources().getColor(R.color.red_F93A30);
        normalColor = context.getResources().getColor(R.color.gray_d8d8d8);
        textHighLightColor = context.getResources().getColor(R.color.white_ffffff);
        textNormalColor = context.getResources().getColor(R.color.gray_999999);
        textBgNormalColor = context.getResources().getColor(R.color.gray_eeeeee);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // wrap_content arrives as AT_MOST and gets a fixed 95dp height; EXACTLY and UNSPECIFIED
        // take the spec size as given.
        int height = heightMode == MeasureSpec.AT_MOST ? wrapHeight : heightSize;
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 关闭硬件加速
        if (canvas.isHardwareAccelerated()) {
            // Switches to a software layer the first time a hardware canvas appears; later frames
            // draw into that layer, so the check stops matching.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Badge centers sit 20dp above the line and the bottom text starts 6dp below it; the
        // middle stops sit 10dp either side of center, so a 360dp width puts them at 170dp and
        // 190dp.
        lineY = (int) (getHeight() / 2);
        bottomTextY  = lineY + QMUIDisplayHelper.dpToPx(6);
        topTextY = lineY - QMUIDisplayHelper.dpToPx(20);
        centerArrivePointX = getWidth() / 2 - QMUIDisplayHelper.dpToPx(10);
        centerSendPointX = getWidth() / 2 + QMUIDisplayHelper.dpToPx(10);

        // 绘制顶部文字
        drawTopText(canvas);

        // 绘制中间线
        drawCenterLine(canvas);

        // 绘制底部文字
        drawBottomText(canvas);
    }

    /**
     * 绘制顶部文字
     *
     * @param canvas
     */
    private void drawTopText(Canvas canvas) {
        drawTopLeftText(canvas);
        drawTopRightText(canvas);
        // With no middle address only the two end badges are drawn.
        if (TextUtils.isEmpty(bottomCenterText)) {
            return;
        }

        drawTopCenterLeftText(canvas);
        drawTopCenterRightText(canvas);
    }

    /**
     * 左上角文字"发"
     *
     * @param canvas
     */
    private void drawTopLeftText(Canvas canvas) {
        int x = lineX;
        // A reached stop gets red when its sign flag is set and green otherwise; an unreached stop
        // gets the light gray background whatever its sign flag is.
        drawTopBg(canvas, x, (startSend) ? startSendSign ? signHighLightColor : highLightColor : textBgNormalColor);

        canvas.save();
        textPaint.setColor((startSend) ? textHighLightColor : textNormalColor);
        // Shifting left by half the 10dp text size centers a single glyph on x; placing the
        // baseline 4dp below the badge center brings the glyph near the circle's middle.
        canvas.drawText("发", x - textSize / 2, topTextY + QMUIDisplayHelper.dpToPx(4), textPaint);
        canvas.restore();
    }

    /**
     * 上中间左边文字"到"
     *
     * @param canvas
     */
    private void drawTopCenterLeftText(Canvas canvas) {
        int x = centerArrivePointX;
        drawTopBg(canvas, x, (centerArrive) ? centerArriveSign ? signHighLightColor : highLightColor : textBgNormalColor);

        canvas.save();
        textPaint.setColor((centerArrive) ? textHighLightColor : textNormalColor);
        canvas.drawText("到", x - textSize / 2, topTextY + QMUIDisplayHelper.dpToPx(4), textPaint);
        canvas.restore();
    }

    /**
     * 上中间右边文字"发"
     *
     * @param canvas
     */
    private void drawTopCenterRightText(Canvas canvas) {
        int x = centerSendPointX;
        drawTopBg(canvas, x, (centerSend) ? centerSendSign ? signHighLightColor : highLightColor : textBgNormalColor);

        canvas.save();
        textPaint.setColor((centerSend) ? textHighLightColor : textNormalColor);
        canvas.drawText("发", x - textSize / 2, topTextY + QMUIDisplayHelper.dpToPx(4), textPaint);
        canvas.restore();
    }

    /**
     * 右上角文字"到"
     *
     * @param canvas
     */
    private void drawTopRightText(Canvas canvas) {
        int x = getWidth() - lineX;
        drawTopBg(canvas, x, (endArrive) ? endArriveSign ? signHighLightColor : highLightColor : textBgNormalColor);

        canvas.save();
        textPaint.setColor((endArrive) ? textHighLightColor : textNormalColor);
        canvas.drawText("到", getWidth() - lineX - textSize / 2, topTextY + QMUIDisplayHelper.dpToPx(4), textPaint);
        canvas.restore();
    }

    /**
     * Draws one badge: an 8dp filled circle at (x, topTextY) plus a filled wedge below it pointing
     * toward the line.
     */
    private void drawTopBg(Canvas canvas,  int x, int color) {
        canvas.save();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(x, topTextY, topCircleRadius, paint);

        RectF arcRect = new RectF();
        // The oval spans x ±10dp and y from -20dp to 6dp around (x, lineY), so its center is 7dp
        // above the line; the 90° sweep from 225° covers the upward quarter, and useCenter puts
        // the wedge's tip at that center, under the circle.
        arcRect.set(-QMUIDisplayHelper.dpToPx(10), -QMUIDisplayHelper.dpToPx(20),
                QMUIDisplayHelper.dpToPx(10), QMUIDisplayHelper.dpToPx(6));
        canvas.translate(x, lineY);
        canvas.drawArc(arcRect, 225, 90, true, paint);
        canvas.restore();
    }

    /**
     * 中间线段
     *
     * @param canvas
     */
    private void drawCenterLine(Canvas canvas) {

        // 左侧起点圆点
        drawCircle(canvas, lineX, (startSend) ? highLightColor : normalColor);

        // With a middle address the line splits into five parts. At a 360dp width, the left
        // segment runs 30–160dp, the dots sit at 170dp and 190dp, the center icon covers
        // 178–182dp, the right segment runs 200–330dp and the end dot sits at 340dp.
        if (!TextUtils.isEmpty(bottomCenterText)) {
            // 左侧虚线与中间到达圆点
            drawLeftDash(canvas);
            drawCircle(canvas, centerArrivePointX, (centerArrive) ? highLightColor : normalColor);

            // 中间图标与中间发出圆点
            drawCenterView(canvas);
            drawCircle(canvas, centerSendPointX, (centerSend) ? highLightColor : normalColor);

            // 右侧虚线
            drawRightDash(canvas);
        } else {
            // 没有中间地址时只画一整段线
            drawDashLine(canvas);
        }

        // 右侧终点圆点
        int x = getWidth() - lineX;
        drawCircle(canvas, x, (endArrive) ? highLightColor : normalColor);
    }

    /**
     * 空心圆点
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas, int x, int color) {
        canvas.save();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(CircleStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // A ring with a 4dp radius and a 2dp stroke, centered on the line at x.
        canvas.drawCircle(x, lineY, CircleRadius, paint);
        canvas.restore();
    }

    /**
     * 中间的图标
     *
     * @param canvas
     */
    private void drawCenterView(Canvas canvas) {
        canvas.save();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // centerPoint stays true until carCenterSend clears it, so the icon is gray until the
        // middle stop has departed.
        if (centerPoint) {
            paint.setColor(normalColor);
        } else {
            paint.setColor(highLightColor);
        }
        // Starting 2dp left of center and drawing 4dp to the right centers the short bar on the
        // view; the round caps extend each end by half the 2dp stroke.
        canvas.translate((getWidth() >> 1) - QMUIDisplayHelper.dpToPx(2), lineY);
        paint.setStrokeWidth(LineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPoint(0, 0, paint);
        canvas.drawLine(0, 0,  QMUIDisplayHelper.dpToPx(4), 0, paint);
        canvas.restore();
    }

    /**
     * 左侧虚线
     *
     * @param canvas
     */
    private void drawLeftDash(Canvas canvas) {
        canvas.save();
        // A length of W/2 − 50dp starting at DashX (30dp) ends 20dp left of center, 10dp before
        // the arrive dot's center.
        int dashWidth = (getWidth() / 2) - QMUIDisplayHelper.dpToPx(30) - lineX;
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.translate(DashX, lineY);
        if (leftDash) {
            paint.setColor(normalColor);
            paint.setPathEffect(pathDashPathEffect);
            // The dashed variant is drawn 2 pixels above the line's center, which shifts the
            // stamped shapes upward.
            canvas.drawLine(0, -2, dashWidth, -2, paint);
        } else {
            paint.setStrokeWidth(LineWidth);
            paint.setColor(highLightColor);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPoint(0, 0, paint);
            canvas.drawLine(0, 0, dashWidth,0, paint);
        }
        canvas.restore();
    }

    /**
     * 没有中间地址时的整段线
     *
     * @param canvas
     */
    private void drawDashLine(Canvas canvas) {
        canvas.save();

        // The segment is W − 60dp long starting at 30dp, so it ends 30dp from the right edge; a
        // 360dp width gives 30–330dp.
        int dashWidth = getWidth() - QMUIDisplayHelper.dpToPx(10) - lineX - DashX;
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.translate(DashX, lineY);
        // In the two-stop layout the single segment turns solid green only when endArrive is set;
        // leftDash and rightDash are not read here.
        if (endArrive) {
            paint.setStrokeWidth(LineWidth);
            paint.setColor(highLightColor);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPoint(0, 0, paint);
            canvas.drawLine(0, 0, dashWidth,0, paint);
        } else {
            paint.setColor(normalColor);
            paint.setPathEffect(pathDashPathEffect);
            canvas.drawLine(0, -2, dashWidth, -2, paint);
        }
        canvas.restore();
    }

    /**
     * 右侧虚线
     *
     * @param canvas
     */
    private void drawRightDash(Canvas canvas) {
        canvas.save();
        int dashWidth = (getWidth() / 2) - QMUIDisplayHelper.dpToPx(30) - lineX;
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Starts 20dp right of center, 10dp past the send dot, and has the same length as the left
        // dash, so it ends 30dp from the right edge.
        canvas.translate((getWidth() >> 1) + QMUIDisplayHelper.dpToPx(20), lineY);
        if (rightDash) {
            paint.setColor(normalColor);
            paint.setPathEffect(pathDashPathEffect);
            canvas.drawLine(0, -2, dashWidth, -2, paint);
        } else {
            paint.setStrokeWidth(LineWidth);
            paint.setColor(highLightColor);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPoint(0, 0, paint);
            canvas.drawLine(0, 0, dashWidth,0, paint);
        }
        canvas.restore();
    }

    /**
     * 三段底部文字
     *
     * @param canvas
     */
    private void drawBottomText(Canvas canvas) {
        drawLeftText(canvas);
        if (!TextUtils.isEmpty(bottomCenterText)) {
            drawCenterText(canvas);
        }
        drawRightText(canvas);
    }

    /**
     * 左边文字
     *
     * @param canvas
     */
    private void drawLeftText(Canvas canvas) {
        canvas.save();
        // The three bottom labels share this paint with different alignments and colors, so each
        // one resets and rebuilds it.
        bottomTextPaint.reset();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(bottomTextSize);
        bottomTextPaint.setTextAlign(Paint.Align.LEFT);
        bottomTextPaint.setColor(context.getResources().getColor(R.color.black_333333));
        try {
            // Wraps at 98dp, adding lines downward from bottomTextY; the final true includes font
            // padding above the first line.
            StaticLayout layout = new StaticLayout(bottomLeftText, bottomTextPaint, bottomTextLineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            // Moves the left label 10dp left of the start dot, which is 10dp from the view's left
            // edge.
            canvas.translate(lineX - textSize, bottomTextY);
            layout.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 中间文字
     *
     * @param canvas
     */
    private void drawCenterText(Canvas canvas) {
        canvas.save();
        bottomTextPaint.reset();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(bottomTextSize);
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setColor(context.getResources().getColor(R.color.black_666666));
        StaticLayout layout = new StaticLayout(bottomCenterText, bottomTextPaint, bottomTextLineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // With CENTER alignment each wrapped line is centered on the translated x, the view's
        // horizontal middle.
        canvas.translate(getWidth() >> 1, bottomTextY);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * 右边文字
     *
     * @param canvas
     */
    private void drawRightText(Canvas canvas) {
        canvas.save();
        bottomTextPaint.reset();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(bottomTextSize);
        // With RIGHT alignment the text is drawn to the left of the anchor, so each line ends near
        // getWidth() minus textSize.
        bottomTextPaint.setTextAlign(Paint.Align.RIGHT);
        bottomTextPaint.setColor(context.getResources().getColor(R.color.black_666666));
        StaticLayout layout = new StaticLayout(bottomRightText, bottomTextPaint, bottomTextLineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(getWidth() - textSize, bottomTextY);
        layout.draw(canvas);
        canvas.restore();

    }

    /**
     * 设置路线图对应地址
     *
     * @param bottomLeftText
     * @param bottomCenterText
     * @param bottomRightText
     */
    public void setBottomText(String bottomLeftText, String bottomCenterText, String bottomRightText) {
        this.bottomLeftText = bottomLeftText;
        this.bottomCenterText = bottomCenterText;
        this.bottomRightText = bottomRightText;
        // New addresses always return the diagram to its initial state, so progress and sign calls
        // must come after this.
        reset();
    }

    public void reset() {
        // Restores the not-started look: gray dashed segments, gray dots and icon, and light
        // badges with no red marking.
        leftDash = true;
        startSend = false;
        centerArrive = false;
        centerPoint = true;
        centerSend = false;
        rightDash = true;
        endArrive = false;

        startSendSign = false;
        centerArriveSign = false;
        centerSendSign = false;
        endArriveSign = false;
        invalidate();
    }

    public void carStartSend() {
        startSend = true;
        invalidate();
    }

    /**
     * Each later stage sets its own flags and then calls the previous stage. carEndArrive
     * therefore marks all four stops reached and every segment solid, and the chain ends in
     * carStartSend, whose invalidate triggers the repaint.
     */
    public void carCenterArrive() {
        leftDash = false;
        centerArrive = true;
        carStartSend();
    }

    public void carCenterSend() {
        centerPoint = false;
        centerSend = true;
        carCenterArrive();
    }

    public void carEndArrive() {
        rightDash = false;
        endArrive = true;
        carCenterSend();
    }

    public void carSignStatus(boolean startSendSign, boolean centerArriveSign, boolean centerSendSign,
            boolean endArriveSign) {
        // Only stores the flags and repaints; a flag shows red once its stop is reached, and reset
        // or setBottomText clears it again.
        this.startSendSign = startSendSign;
        this.centerArriveSign = centerArriveSign;
        this.centerSendSign = centerSendSign;
        this.endArriveSign = endArriveSign;
        invalidate();

    }

}
