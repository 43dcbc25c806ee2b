// Stand-in for QMUI's QMUILinkTextView, written from this app's calls (QMUI is not served by any
// registry here). Only the members the app uses: link detection in setText and
// OnLinkClickListener.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自动识别文字中的网址、邮箱和电话号码，点击时回调 OnLinkClickListener
 */
public class QMUILinkTextView extends TextView {
    /**
     * Mobile numbers, landlines with an area code, and 400/800 service numbers.
     */
    private static final Pattern PHONE = Pattern.compile(
            "(?<!\\d)(1\\d{10}|0\\d{2,3}-?\\d{7,8}|[48]00-?\\d{3}-?\\d{4})(?!\\d)");

    private static final int TYPE_WEB = 0;
    private static final int TYPE_MAIL = 1;
    private static final int TYPE_TEL = 2;

    private OnLinkClickListener onLinkClickListener;

    public interface OnLinkClickListener {
        void onTelLinkClick(String phoneNumber);

        void onMailLinkClick(String mailAddress);

        void onWebUrlLinkClick(String url);
    }

    public QMUILinkTextView(Context context) {
        this(context, null);
    }

    public QMUILinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Web addresses first, then mail, then phones, so digits inside an address are not
        // taken for a phone number.
        addLinks(builder, Patterns.WEB_URL, TYPE_WEB);
        addLinks(builder, Patterns.EMAIL_ADDRESS, TYPE_MAIL);
        addLinks(builder, PHONE, TYPE_TEL);
        super.setText(builder, BufferType.SPANNABLE);
    }

    private void addLinks(SpannableStringBuilder builder, Pattern pattern, final int type) {
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (builder.getSpans(start, end, LinkSpan.class).length > 0) {
                continue;
            }
            builder.setSpan(new LinkSpan(matcher.group(), type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private class LinkSpan extends ClickableSpan {
        private final String value;
        private final int type;

        LinkSpan(String value, int type) {
            this.value = value;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            if (onLinkClickListener == null) {
                return;
            }
            switch (type) {
                case TYPE_TEL:
                    onLinkClickListener.onTelLinkClick(value);
                    break;
                case TYPE_MAIL:
                    onLinkClickListener.onMailLinkClick(value);
                    break;
                default:
                    onLinkClickListener.onWebUrlLinkClick(value);
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
