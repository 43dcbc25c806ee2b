/*
 * Inflates the empty-list layout without a parent, puts the given description into its text view,
 * and returns the root view for the caller to attach.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;

public class GetEmptyViewUtil {
    /**
     * 获取带描述文字的空数据视图
     */
    public static View getEmptyView(Context context, String content) {
        View inflate = View.inflate(context, R.layout.layout_mission_empty, null);
        TextView tvContent = inflate.findViewById(R.id.tvEmptyDescription);
        tvContent.setText(content);
        return inflate;
    }
}
