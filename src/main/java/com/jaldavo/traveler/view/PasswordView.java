package com.jaldavo.traveler.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

/**
 * 验证码输入框：只能输入数字，最多 6 位。
 * 每次内容变化回调 passwordChange，输满 6 位时回调 passwordComplete，按键盘回车/完成时回调 keyEnterPress。
 * 回调来自 TextWatcher，所以 setText 也会触发。
 */
public class PasswordView extends AppCompatEditText {

    /**
     * 验证码位数
     */
    public static final int PASSWORD_LENGTH = 6;

    public interface PasswordListener {
        /**
         * 输满位数
         */
        void passwordComplete(String password);

        /**
         * 内容变化
         */
        void passwordChange(String password);

        /**
         * 按下回车/完成键；complete 表示是否已输满
         */
        void keyEnterPress(String password, boolean complete);
    }

    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setFilters(new InputFilter[]{DIGITS_ONLY, new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) {
                    return;
                }
                String password = s.toString();
                passwordListener.passwordChange(password);
                if (password.length() == PASSWORD_LENGTH) {
                    passwordListener.passwordComplete(password);
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN);
            if (enter && passwordListener != null) {
                String password = getPassword();
                passwordListener.keyEnterPress(password, password.length() == PASSWORD_LENGTH);
            }
            return false;
        });
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * 当前输入的内容
     */
    private String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * 过滤掉非数字字符
     */
    private static final InputFilter DIGITS_ONLY = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c < '0' || c > '9') {
                    if (sb == null) {
                        sb = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (sb != null) {
                    sb.append(c);
                }
            }
            // null 表示原样接受
            return sb == null ? null : sb.toString();
        }
    };
}
