/*
 * Shows the user's notification messages as a paged list with pull-to-refresh and load-more. init
 * builds an adapter over the shared mMsgList, adds a click route for survey rows and a refresh
 * listener, then shows a loading indicator and requests page 1. getMessageList fetches one page
 * through UserEngine. Page 1 replaces the list and later pages append to it. A failed later page
 * moves pageIndex back so the next load-more retries it. getTypeText labels each row, and rows of
 * type "10" whose content holds an image list get a banner through initBanner.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.LogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.MapGuideBean;
import com.jaldavo.traveler.bean.MessageBean;
import com.jaldavo.traveler.http.engine.UserEngine;
import com.jaldavo.traveler.utils.GetEmptyViewUtil;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知:
 * 1、任务执行完成/取消；
 * 2、车辆调度；
 * 3、排队消息；
 * 4、预警信息（场地信息提醒、问卷调查）；
 */
@Route(path = "/user/message")
public class UserMessageActivity extends DriverBaseActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared by the adapter and getMessageList; the adapter is built on it and
     * setNewData hands the same list back, so click positions index straight into it.
     */
    private List<MessageBean> mMsgList = new ArrayList<>();
    private BaseQuickAdapter<MessageBean, BaseViewHolder> adapter;
    /**
     * One-based page counter: raised before each load-more, reset to 1 on refresh, lowered again
     * when a later page fails.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    public String getRouterUrl() {
        return "/user/message";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.base_bg));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_list_msg, mMsgList) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {
                helper.setText(R.id.tv_item_list_msg_time, item.getCreatedate())
                        .setText(R.id.tv_item_list_msg_type, getTypeText(item.getNotifytype()));
                Banner banner = helper.getView(R.id.bn_item_list_msg);
                // Rows are recycled, so the banner is hidden first; otherwise a banner made
                // visible for an earlier type-10 row could stay on this one.
                banner.setVisibility(View.GONE);
                String content = item.getContent();
                if (TextUtils.equals(item.getNotifytype(), "10") && !TextUtils.isEmpty(content)) {//场地信息提醒
                    LogUtils.print("消息content:" + content);
                    try {
                        // Only content containing the text "imageUrlList" is parsed as JSON; any
                        // other type-10 content is shown as plain text.
                        if (content.contains("imageUrlList")) {//轮播图
                            MapGuideBean bean = JSON.toJavaObject(JSONObject.parseObject(content), MapGuideBean.class);
                            // The banner is shown only when at least one image URL parsed; with
                            // none, the row still shows the parsed message text.
                            if (bean != null && ListUtils.isNotEmpty(bean.getImageUrlList())) {
                                initBanner(banner, bean.getImageUrlList());
                                banner.setVisibility(View.VISIBLE);
                            }
                            helper.setText(R.id.tv_item_list_msg_content, bean == null ? "" : bean.getMessageContent());
                        } else {
                            helper.setText(R.id.tv_item_list_msg_content, content);
                            banner.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        LogUtils.print("json转换异常：" + e.getMessage());
                        helper.setText(R.id.tv_item_list_msg_content, content);
                        banner.setVisibility(View.GONE);
                    }
                } else {
                    helper.setText(R.id.tv_item_list_msg_content, content);
                    banner.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Only rows of type "11" react to taps; they open the web-view route with a fixed
            // title and URL, and other types do nothing.
            if ("11".equals(mMsgList.get(i).getNotifytype())) {//跳转问卷调查页面
                ARouter.getInstance().build("/task/webview").withString("title", "问卷调查")
                        .withString("url", "https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U").navigation();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; onFailure undoes this if
                // the request fails.
                pageIndex = pageIndex + 1;
                getMessageList(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getMessageList(pageIndex);
            }
        });

        // pageIndex is still 1 here, so the first load takes the replace-list branch.
        loading();
        getMessageList(pageIndex);
    }

    /**
     * 消息列表
     */
    private void getMessageList(int pageIndex) {
        // Inside the callback, pageIndex is this parameter, which shadows the field, so the branch
        // follows the page that was requested, not the field's later value.
        UserEngine.getMessageList(getRequestId(), pageIndex, new StoResultCallBack<List<MessageBean>>() {
            @Override
            public void success(List<MessageBean> messageBeans) {
                if (pageIndex == 1) {
                    // Skips the UI work on page 1 when the refresh layout is gone.
                    if (refreshLayout == null) return;
                    refreshLayout.finishRefresh();
                    // Clears a no-more-data state left by an earlier empty load-more, so load-more
                    // works again after a refresh.
                    refreshLayout.setNoMoreData(false);
                    mMsgList.clear();
                    if (messageBeans != null && messageBeans.size() > 0) {
                        mMsgList.addAll(messageBeans);
                        adapter.setNewData(mMsgList);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        // An empty first page turns load-more off and shows the empty view instead
                        // of the list.
                        refreshLayout.setEnableLoadMore(false);
                        adapter.notifyDataSetChanged();
                        adapter.setEmptyView(GetEmptyViewUtil.getEmptyView(getContext(), "您还没有消息～"));
                    }
                } else {
                    if (messageBeans != null && messageBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mMsgList.addAll(messageBeans);
                        adapter.setNewData(mMsgList);
                    } else {
                        // An empty later page marks the end. The field keeps that page number
                        // until a refresh resets it to 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Example: on page 2, load-more sets the field to 3. If that request fails, the
                // field returns to 2, so the next load-more asks for page 3 again. Page 1 is never
                // lowered.
                if (pageIndex > 1) {
                    UserMessageActivity.this.pageIndex = pageIndex - 1;
                }
                if (refreshLayout != null) {
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator shown by loading() before the first request; refresh and
                // load-more requests end here too.
                dismissLoading();
            }
        });
    }

    /**
     * Maps a notify-type code to its label. Null or empty input, and codes not listed such as "3",
     * give an empty string.
     */
    private String getTypeText(String notifytype) {
        if (TextUtils.isEmpty(notifytype))
            return "";
        String typeStr = "";
        switch (notifytype) {
            case "0":
                typeStr = "车辆调度";
                break;
            case "1":
                typeStr = "取消任务";
                break;
            case "2":
                typeStr = "执行任务";
                break;
            case "5":
                typeStr = "应赶批次时间更新";
                break;
            case "6":
                typeStr = "运力监控";
                break;
            case "7":
                typeStr = "排队消息";
                break;
            case "10":
                typeStr = "场地信息提醒";
                break;
            case "11":
                typeStr = "问卷调查";
                break;
        }
        return typeStr;
    }

    /**
     * 初始化图片轮播
     */
    private void initBanner(Banner banner, ArrayList<String> images) {
        banner.setImages(images);
        banner.setImageLoader(new GlideImageLoader());
        //设置点击事件
        banner.setOnBannerListener(position -> {
            LogUtils.print("banner点击：" + position + " images:" + images.size());
            //跳转显示大图
            ARouter.getInstance().build("/ui/imageshow")
                    .withStringArrayList("images", images)
                    .withInt("position", position).navigation();
        });
        banner.start();
    }
}
