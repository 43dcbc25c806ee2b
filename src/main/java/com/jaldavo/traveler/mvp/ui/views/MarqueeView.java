/*
 * A ViewFlipper that shows text lines one at a time, sliding each new line up from below while the
 * old one slides out the top. init runs from both constructors and sets a 3000 ms interval and 500
 * ms animations. startWithList replaces every line with new single-line TextViews and starts
 * flipping only when there is more than one line.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的消息条：startWithList 后每 3 秒切换一条
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        super(context);
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // The Y values are fractions of the view's own height. The incoming line moves from 1 (one
        // height below) to 0, and the outgoing line moves from 0 to -1 (one height above).
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 用新的消息列表替换原有内容并开始滚动；只有一条时不滚动
     */
    public void startWithList(List<String> list) {
        // Flipping stops and the old lines are cleared first, so the old list does not keep
        // cycling. A null list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (String text : list) {
            TextView textView = new TextView(getContext());
            // A null or empty entry still adds a blank line, so it keeps its own turn in the
            // cycle.
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero lines or one line, nothing flips; a single line simply stays shown.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
