/*
 * Shows search results (type 1) and a clear-history row (type 2), each mapped to its layout in the
 * constructor. Tapping a result records it in a JSON search history kept in SPUtils under
 * "search_history". It then opens the navigation screen with the item and finishes the hosting
 * Activity. Tapping the clear row empties both the stored history and the adapter's data.
 */
package com.jaldavo.traveler.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jaldavo.android.base.http.utils.GsonUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.SearchItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索适配器
 */
public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {
    private Context context;

    /**
     * The context must be an Activity, because result clicks cast it to finish the screen.
     */
    public SearchAdapter(Context context, List<SearchItem> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_search_data);
        addItemType(2, R.layout.item_search_clear_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvNetName, item.getFullName());
                helper.itemView.setOnClickListener(v -> {
                    // When ViewClickUtils reports a fast click the tap is ignored, so nothing is
                    // recorded or opened.
                    if (ViewClickUtils.isFastClick()) {
                        return;
                    }
                    boolean hasEquals = false;

                    String searchHistory = SPUtils.getInstance(context).getString("search_history");
                    if (!TextUtils.isEmpty(searchHistory)) {
                        List<SearchItem> historyItems = GsonUtils.fromJson(searchHistory, new TypeToken<List<SearchItem>>() {
                        }.getType());
                        for (SearchItem itemData : historyItems) {
                            // An entry matches only if id, latitude and longitude are all equal; a
                            // matching entry stays where it is and is not moved to the front.
                            if (TextUtils.equals(item.getId(),itemData.getId())&&
                                    TextUtils.equals(item.getLatitude(),itemData.getLatitude())&&
                                    TextUtils.equals(item.getLongitude(),itemData.getLongitude())) {
                                hasEquals = true;
                                break;
                            }
                        }

                        if(!hasEquals){
                            // Newest entries go first and the list is capped at 10: with 10
                            // stored, adding an 11th drops the oldest one at the end.
                            historyItems.add(0, item);
                            if (historyItems.size() > 10) {
                                historyItems.remove(historyItems.size() - 1);
                            }
                            String historyJson = GsonUtils.toJson(historyItems);
                            SPUtils.getInstance(context).put("search_history", historyJson);
                        }

                    } else {
                        // With no stored history, including right after the clear row reset it, a
                        // new one-item list is saved.
                        List<SearchItem> historyItems = new ArrayList<>();
                        historyItems.add(item);
                        String historyJson = GsonUtils.toJson(historyItems);
                        SPUtils.getInstance(context).put("search_history", historyJson);
                    }
                    // Navigation is started with FLAG_ACTIVITY_NEW_TASK, and the current Activity
                    // is finished right after so the search screen closes.
                    ARouter.getInstance()
                            .build("/station/navigation")
                            .withParcelable("KEY_TRAIN_CENTER_LOCATION", item)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                    ((Activity) context).finish();
                });
                break;
            case 2:
                helper.itemView.setOnClickListener(v -> {
                    if (ViewClickUtils.isFastClick()) {
                        return;
                    }
                    SPUtils.getInstance(context).put("search_history", "");
                    // Clearing the adapter's list removes every row, the clear row included, and
                    // notifyDataSetChanged then redraws the empty list.
                    getData().clear();
                    notifyDataSetChanged();
                });
                break;
        }
    }
}
