/*
 * Lists MissionBean transport tasks. Each row shows shipment fields and a collapsible nested list
 * of site records. The first tap on llOpenRvTime fetches the records through MissionEngine, caches
 * them on the MissionBean behind an empty header entry, and rebinds; later taps only toggle the
 * nested list and the arrow. convert rebuilds the nested adapter on every bind and shows it
 * whenever records are cached.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.StoLineViewResultBean;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.ArrayList;
import java.util.List;

public class TransTaskAdapter extends BaseQuickAdapter<MissionBean, BaseViewHolder> {
    private Context context;
    /**
     * Passed unchanged to MissionEngine with each record request.
     */
    private Object requestId;

    public TransTaskAdapter(Context context, Object requestId) {
        super(R.layout.item_tansportation_task);
        this.context = context;
        this.requestId = requestId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionBean item) {
        helper.setText(R.id.tvTransNo, "运输单：" + DriverUtils.nullToEmpty(item.getShipMentNo()));
        helper.setText(R.id.tvTransLine, "运输线路：" + DriverUtils.nullToEmpty(item.getShipMentLineName()));
        helper.setText(R.id.tvTransCarNo, "车牌号：" + DriverUtils.nullToEmpty(item.getVehicleNo()));
        helper.setText(R.id.tvTransTime, "规定发车时间：" + DriverUtils.nullToEmpty(item
                .getPlanDepartureTime()));

        // Only task type "T" gets the main-line icon; any other value, including null, gets the
        // branch icon.
        helper.setBackgroundRes(R.id.ivIcon, TextUtils.equals(item.getTaskType(), "T") ?
                R.mipmap.icon_main_line : R.mipmap.icon_branch_line);

        RecyclerView recyclerView = helper.getView(R.id.rvTime);

        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous task's records.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<StoLineViewResultBean, BaseViewHolder> adapter = new
                BaseQuickAdapter<StoLineViewResultBean, BaseViewHolder>(R.layout
                        .item_item_tansportation_task) {
                    @Override
                    protected void convert(BaseViewHolder helper, StoLineViewResultBean item) {
                        // Position 0 is a header filled from string resources and ignores its
                        // bean. That is why the cached list starts with an empty
                        // StoLineViewResultBean.
                        if (helper.getLayoutPosition() == 0) {
                            helper.setText(R.id.tvSignName, context.getResources().getString(R
                                    .string.driver_signNetName));
                            helper.setText(R.id.tvSendTime, context.getResources().getString(R
                                    .string.driver_planTime));
                            helper.setText(R.id.tvRealTime, context.getResources().getString(R
                                    .string.driver_realTime));
                        } else {
                            // Track type "0" shows the planned departure with "-发", "1" shows the
                            // planned arrival with "-到", and any other value shows only the name
                            // with a blank planned time.
                            if (TextUtils.equals(item.getTrackType(), "0")) {
                                helper.setText(R.id.tvSendTime, item.getPlanDepartureTime());
                                helper.setText(R.id.tvSignName, item.getFullName() + "-发");
                            } else if (TextUtils.equals(item.getTrackType(), "1")) {
                                helper.setText(R.id.tvSendTime, item.getPlanArrivalTime());
                                helper.setText(R.id.tvSignName, item.getFullName() + "-到");
                            } else {
                                helper.setText(R.id.tvSignName, item.getFullName());
                                helper.setText(R.id.tvSendTime, "");
                            }

                            helper.setText(R.id.tvRealTime, item.getSignTime());

                        }
                    }
                };

        // A row with cached records always comes back expanded after a rebind, so a row the user
        // collapsed opens again when notifyDataSetChanged runs.
        if (item.getStoLineViewResultBeans() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(item.getStoLineViewResultBeans());
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        helper.setBackgroundRes(R.id.ivArrow, recyclerView.getVisibility() == View.GONE ?
                R.mipmap.icon_transport_down : R.mipmap.icon_transport_up);

        recyclerView.setAdapter(adapter);
        helper.getView(R.id.llOpenRvTime).setOnClickListener(v ->
                getStoLineViewInfo(item, recyclerView, helper));

    }

    /**
     * 运输任务-明细
     */
    private void getStoLineViewInfo(MissionBean item, RecyclerView rvTime, BaseViewHolder helper) {


        // A null list means the records were never loaded. An empty or null response leaves it
        // null, so the next tap requests again.
        if (item.getStoLineViewResultBeans() == null) {

            CommonLoadingDialog dialog = new CommonLoadingDialog(context);

            MissionEngine.getSitePunchRecord(requestId, item.getShipMentNo(), item.getTaskType(), new
                    StoResultCallBack<List<StoLineViewResultBean>>(dialog) {
                        @Override
                        public void success(List<StoLineViewResultBean> stoLineViewResultBeans) {
                            if (stoLineViewResultBeans != null && !stoLineViewResultBeans.isEmpty()) {

                                List<StoLineViewResultBean> stoLineViewResultBeanList = new
                                        ArrayList<>();
                                // This is the header placeholder; with three fetched records the
                                // cached list holds four entries.
                                stoLineViewResultBeanList.add(new StoLineViewResultBean());
                                stoLineViewResultBeanList.addAll(stoLineViewResultBeans);

                                item.setStoLineViewResultBeans(stoLineViewResultBeanList);
                                // Rebinding makes convert hand the new list to this row's nested
                                // adapter.
                                notifyDataSetChanged();
                                rvTime.setVisibility(View.VISIBLE);
                                helper.setBackgroundRes(R.id.ivArrow, R.mipmap.icon_transport_up);
                            }
                        }
                    });
        } else {
            // Once records are cached, a tap only toggles visibility and the arrow, with no
            // request.
            if (rvTime.getVisibility() == View.GONE) {
                rvTime.setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.ivArrow, R.mipmap.icon_transport_up);
            } else {
                rvTime.setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.ivArrow, R.mipmap.icon_transport_down);
            }
        }
    }
}
