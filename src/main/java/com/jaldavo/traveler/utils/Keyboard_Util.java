/*
 * Builds an on-screen plate-number keyboard out of plain views and lays it over the bottom of the
 * Activity's content frame. showKeyboard creates the panel once and reuses it. Each time the mode
 * changes, setProvinceMode rebuilds every key through buildKeys, newRow and addKey. All keys route
 * to onKey, which edits the EditText at the current selection, switches modes after typing or
 * deleting, and passes the finish key to the listener. The panel, the mode flag and the listener
 * are instance state shared by these methods.
 */
package com.jaldavo.traveler.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 车牌号输入键盘。键盘由代码生成，显示在页面底部；输入框为空时显示省份简称，之后显示字母和数字。
 * 使用前先调用 hideSoftInputMethod 屏蔽系统输入法。
 */
public class Keyboard_Util {

    /**
     * 点击“完成”键的回调
     */
    public interface OnCallBackListener {
        void finishClick();
    }

    /**
     * 33 entries, so province mode shows rows of 10, 10, 10 and 3, with 7 blank spacers padding
     * the last row.
     */
    private static final List<String> PROVINCES = Arrays.asList(
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
            "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋",
            "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁",
            "琼", "使", "领");

    // 车牌不使用 I 和 O
    private static final List<String> LETTERS = Arrays.asList(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
            "Q", "W", "E", "R", "T", "Y", "U", "P", "A", "S",
            "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C",
            "V", "B", "N", "M", "挂", "学", "警", "港", "澳");

    /**
     * Character keys per row; it also sets how many spacers pad the last row.
     */
    private static final int KEYS_PER_ROW = 10;
    /**
     * These labels are also the case constants in onKey, so a character key with the same text
     * would act as a function key.
     */
    private static final String KEY_SWITCH_PROVINCE = "省份";
    private static final String KEY_SWITCH_LETTER = "ABC";
    private static final String KEY_DELETE = "删除";
    private static final String KEY_FINISH = "完成";

    private final Activity activity;
    private final EditText editText;
    /**
     * Created on the first showKeyboard and reused after that; until then it is null, and
     * hideKeyboard does nothing.
     */
    private LinearLayout keyboardView;
    /**
     * True while the province list is shown; it decides which switch key appears and whether
     * typing a key switches modes automatically.
     */
    private boolean provinceMode;
    private OnCallBackListener onCallBackListener;

    public Keyboard_Util(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * 输入框获得焦点时不再弹出系统输入法，并收起已弹出的输入法
     */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        if (keyboardView == null) {
            keyboardView = new LinearLayout(activity);
            keyboardView.setOrientation(LinearLayout.VERTICAL);
            keyboardView.setBackgroundColor(Color.parseColor("#D2D5DB"));
            int pad = dp(3);
            keyboardView.setPadding(pad, pad, pad, pad);
            // 拦截点击，避免点到键盘下面的内容
            keyboardView.setClickable(true);
            // android.R.id.content is a FrameLayout, so FrameLayout.LayoutParams with bottom
            // gravity lay the keyboard over the page instead of pushing the content.
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            content.addView(keyboardView, lp);
        }
        // The mode is set again on every show: empty text shows provinces, and any text shows
        // letters and digits.
        setProvinceMode(editText.getText() == null || editText.getText().length() == 0);
        keyboardView.setVisibility(View.VISIBLE);
        // Keeps the panel above any views added to the content frame after it.
        keyboardView.bringToFront();
    }

    public void hideKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    private void setProvinceMode(boolean province) {
        provinceMode = province;
        buildKeys(province ? PROVINCES : LETTERS);
    }

    private void buildKeys(List<String> keys) {
        // Each rebuild drops all previous rows, so switching modes creates fresh key views.
        keyboardView.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            // A new row starts at indices 0, 10, 20 and 30.
            if (i % KEYS_PER_ROW == 0) {
                row = newRow();
            }
            addKey(row, keys.get(i), 1f);
        }
        // 不满一行时用空白补齐，保证按键宽度一致
        int rest = keys.size() % KEYS_PER_ROW;
        // row is non-null here, because rest is non-zero only when at least one key was added.
        if (rest != 0) {
            for (int i = rest; i < KEYS_PER_ROW; i++) {
                View space = new View(activity);
                row.addView(space, new LinearLayout.LayoutParams(0, dp(42), 1f));
            }
        }
        // Function row: three keys of weight 2 share the full width equally.
        LinearLayout funcRow = newRow();
        // Shows the key for the other mode: "ABC" while provinces are shown, and "省份" while
        // letters are shown.
        addKey(funcRow, provinceMode ? KEY_SWITCH_LETTER : KEY_SWITCH_PROVINCE, 2f);
        addKey(funcRow, KEY_DELETE, 2f);
        addKey(funcRow, KEY_FINISH, 2f);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, final String key, float weight) {
        TextView tv = new TextView(activity);
        tv.setText(key);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Function keys get a grey background, the finish key its own colour with white text, and
        // character keys a white background.
        boolean func = KEY_FINISH.equals(key) || KEY_DELETE.equals(key)
                || KEY_SWITCH_LETTER.equals(key) || KEY_SWITCH_PROVINCE.equals(key);
        tv.setTextColor(KEY_FINISH.equals(key) ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(KEY_FINISH.equals(key) ? Color.parseColor("#FE7621")
                : func ? Color.parseColor("#ADB3BC") : Color.WHITE);
        tv.setBackground(bg);
        // The lambda captures key, so each view reports its own label.
        tv.setOnClickListener(v -> onKey(key));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(42), weight);
        int m = dp(2);
        lp.setMargins(m, m, m, m);
        row.addView(tv, lp);
    }

    private void onKey(String key) {
        Editable editable = editText.getText();
        // Selection positions are -1 when there is no selection; clamping them to 0 makes input go
        // to the start of the text.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        switch (key) {
            case KEY_FINISH:
                if (onCallBackListener != null) {
                    onCallBackListener.finishClick();
                }
                break;
            case KEY_DELETE:
                if (editable == null) {
                    break;
                }
                // A selected range is removed whole; otherwise one character before the cursor is
                // removed, and nothing happens at position 0.
                if (start != end) {
                    editable.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
                // Deleting the last character returns to province mode, because a plate starts
                // with the province.
                if (editable.length() == 0 && !provinceMode) {
                    setProvinceMode(true);
                }
                break;
            case KEY_SWITCH_LETTER:
                setProvinceMode(false);
                break;
            case KEY_SWITCH_PROVINCE:
                setProvinceMode(true);
                break;
            default:
                if (editable == null) {
                    break;
                }
                // Replaces the selection, or inserts at the cursor. Example: with an empty field
                // and the cursor at 0, tapping "粤" inserts it, and the next step switches to
                // letters.
                editable.replace(Math.min(start, end), Math.max(start, end), key);
                // 输入省份后自动切到字母数字
                if (provinceMode) {
                    setProvinceMode(false);
                }
                break;
        }
    }

    private int dp(float value) {
        // Converts dp to pixels with the current display density, truncating toward zero; for
        // example, at density 2.0, dp(42) is 84 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
