/*
 * Lets the driver change the route of a task that is already running. It reads the current legs,
 * the car number and the position status from the intent. It then fills a list of up to three
 * stopover rows. Each row, and the destination field, opens SelectNetNameActivity to pick a site.
 * The picked site is written back by onActivityResult. On commit, the start, the destination and
 * the filled stopovers are sent with OldSignEngine.changeLine. `datas` backs the adapter, `pos`
 * records which field a pick result belongs to, and `startNo`/`endNo` hold the site numbers that
 * are submitted.
 */
package com.jaldavo.traveler.old_sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.old_sign.http.OldSignEngine;
import com.jaldavo.traveler.old_sign.http.SubscriberResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ChangeSignLineActivity extends DriverBaseActivity {

    TextView etStartStation;
    RecyclerView rvStation;
    TextView etEndStation;
    private List<NetNameBean> datas = new ArrayList<>();
    private BaseQuickAdapter<NetNameBean, BaseViewHolder> adapter;
    /**
     * Target of the next picker result: -1 means the destination field, any other value is the row
     * index in `datas` to replace or remove.
     */
    private int pos = -1;
    private String carNo;
    private CarRouterStatusBean carRouterStatusBean;
    private String endNo;
    private String startNo;

    @Override
    public void init(Bundle savedInstanceState) {
        // Only the first leg's begin site is read; each leg's end site is a stopover, except the
        // last leg's, which is the destination.
        ArrayList<CarRouterInfoBean> line = getIntent().getParcelableArrayListExtra("line");
        carNo = getIntent().getStringExtra("carNo");
        carRouterStatusBean = getIntent().getParcelableExtra("routerStatus");
        try {
            // With no legs there is nothing to edit, so the activity closes; the return keeps the
            // setup below from running.
            if (line == null || line.isEmpty()) {
                MyToastUtils.showErrorToast("不存在发车中的任务，不需要修改");
                finish();
                return;
            }
            //司机当前所处的到站编号
            int positionIndex = Integer.parseInt(carRouterStatusBean.getPOSINDEX());
            // Both branches round down to half the index, so 4 and 5 both give 2; this is the
            // first stopover row whose lock depends on the parity rule. A missing status or a
            // non-numeric index throws here and lands in the catch below.
            int startDex = positionIndex % 2 == 0 ? positionIndex / 2 : (positionIndex - 1) / 2;
            //此站之后的经停站可编辑
            boolean startDexEdit;
            //到站编号为偶数时此站可编辑，奇数时此站不可编辑
            if (positionIndex % 2 == 0) {//偶数
                startDexEdit = true;
            } else {//奇数
                startDexEdit = false;
            }
            // Must run before rows are added, because it creates the adapter that
            // notifyDataSetChanged uses at the end of this method.
            initRv();
            int size = line.size();
            // A single leg has no stopovers, so one empty row is added to give the user an input
            // row.
            if (size == 1) {
                CarRouterInfoBean item = line.get(0);
                startNo = item.getBeginSiteNo();
                endNo = item.getEndSiteNo();
                etStartStation.setText(item.getBeginSiteName());
                etEndStation.setText(item.getEndSiteName());
                datas.add(new NetNameBean());
            } else {
                for (int i = 0; i < size; i++) {
                    CarRouterInfoBean item = line.get(i);
                    if (i == 0) {
                        startNo = item.getBeginSiteNo();
                        etStartStation.setText(item.getBeginSiteName());
                    }

                    // Example: legs A→B, B→C, C→D give stopover rows B and C and destination D.
                    // With position index 3, startDex is 1 and that row is locked, so B and C are
                    // read-only and any later rows stay editable.
                    if (i < size - 1) {
                        NetNameBean netNameBean = new NetNameBean();
                        netNameBean.setSITENO(item.getEndSiteNo());
                        netNameBean.setSITENAME(item.getEndSiteName());
                        if (i < startDex) {
                            netNameBean.setCanEdit(false);
                        } else if (i == startDex) {
                            netNameBean.setCanEdit(startDexEdit);
                        } else {
                            netNameBean.setCanEdit(true);
                        }
                        datas.add(netNameBean);
                    }


                    if (i == size - 1) {
                        endNo = item.getEndSiteNo();
                        etEndStation.setText(item.getEndSiteName());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the clicks wired in the view binding; the destination field opens the picker with
     * -1 so the result goes to `endNo`.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etEndStation:
                startSelectNetAct(-1);
                break;
            case R.id.rtCommit:
                changeLine();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.old_activity_change_sign_line;
    }


    private void initRv() {
        rvStation.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NetNameBean, BaseViewHolder>(R.layout.old_item_router_line, datas) {
            @Override
            protected void convert(BaseViewHolder helper, NetNameBean item) {
                // Listeners below capture this position; every add or remove calls
                // notifyDataSetChanged, which rebinds all rows and refreshes the captured values.
                final int layoutPosition = helper.getLayoutPosition();
                helper.setText(R.id.tvLineNum, "经停站" + (layoutPosition + 1));
                helper.setTextColor(R.id.tvLineNum, getResources().getColor(item.isCanEdit() ? R.color.black_333333 : R.color.black_666666));
                TextView tvEndStation = helper.getView(R.id.etStation);
                RelativeLayout rlAddLine = helper.getView(R.id.rlAddLine);
                RelativeLayout rlDelete = helper.getView(R.id.rlDelete);
                tvEndStation.setTextColor(getResources().getColor(item.isCanEdit() ? R.color.black_333333 : R.color.black_666666));
                tvEndStation.setEnabled(item.isCanEdit());
                rlDelete.setEnabled(item.isCanEdit());
                // The add button appears only on the last row, and the delete button only on rows
                // that already hold a site name.
                rlAddLine.setVisibility(layoutPosition == datas.size() - 1 ? View.VISIBLE : View.GONE);
                rlDelete.setVisibility(TextUtils.isEmpty(datas.get(layoutPosition).getSITENAME()) ? View.GONE : View.VISIBLE);
                rlAddLine.setOnClickListener(v -> {
                    // A new row is allowed only while there are fewer than three rows and the
                    // current last row already has a site.
                    if (datas.size() < 3) {
                        if (TextUtils.isEmpty(datas.get(layoutPosition).getSITENAME())) {
                            MyToastUtils.showInfoToast("请输入经停站网点");
                            return;
                        }
                        datas.add(new NetNameBean());
                        notifyDataSetChanged();
                    } else {
                        MyToastUtils.showInfoToast("最多添加3个经停站");
                    }
                });
                rlDelete.setOnClickListener(v -> {
                    // After removing a row, an empty list gets one blank row back, so an input row
                    // always remains.
                    datas.remove(layoutPosition);
                    if (layoutPosition == 0 && datas.isEmpty()) {
                        datas.add(new NetNameBean());
                    }
                    notifyDataSetChanged();
                });
                tvEndStation.setText(datas.get(layoutPosition).getSITENAME());
                tvEndStation.setOnClickListener(v -> startSelectNetAct(layoutPosition));
            }
        };
        rvStation.setAdapter(adapter);
    }

    /**
     * Stores the target before launching; the result comes back through onActivityResult under
     * MaintainRouterActivity.NET_NAME.
     */
    private void startSelectNetAct(int postion) {
        pos = postion;
        Intent intent = new Intent(ChangeSignLineActivity.this, SelectNetNameActivity.class);
        startActivityForResult(intent, MaintainRouterActivity.NET_NAME);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MaintainRouterActivity.NET_NAME && resultCode == RESULT_OK && data != null) {
            NetNameBean netNameBean = (NetNameBean) data.getParcelableExtra("data");
            // A null pick clears the destination, and changeLine then refuses to submit.
            if (pos == -1) {
                if (netNameBean != null) {
                    endNo = netNameBean.getSITENO();
                    etEndStation.setText(netNameBean.getSITENAME());
                } else {
                    endNo = "";
                    etEndStation.setText("");
                }
            } else {
                if (netNameBean != null) {
                    datas.set(pos, netNameBean);
                } else {
                    // A null pick for a row removes it, with the same refill-to-one-blank-row rule
                    // as the delete button.
                    datas.remove(pos);
                    if (pos == 0 && datas.isEmpty()) {
                        datas.add(new NetNameBean());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires a destination, then builds the request from the start and end numbers and the
     * stopover rows.
     */
    private void changeLine() {
        if (TextUtils.isEmpty(endNo)) {
            MyToastUtils.showErrorToast("目的地不能为空");
            return;
        }
        ChangeLineBean changeLineBean = new ChangeLineBean();
        changeLineBean.setCarNum(carNo);
        changeLineBean.setTaskId(carRouterStatusBean.getID());
        ChangeLineBean.RouteInfoBean routeInfoBean = new ChangeLineBean.RouteInfoBean();
        routeInfoBean.setSiteNo(startNo);
        routeInfoBean.setDestinationSiteNo(endNo);
        if (datas != null && !datas.isEmpty()) {
            // Rows are read in order and stop at the first row without a site number, so a blank
            // row ends the list. For example, rows [B, blank] set only the first stopover slot.
            for (int i = 0; i < datas.size(); i++) {
                String siteNo = datas.get(i).getSITENO();
                if (TextUtils.isEmpty(siteNo)) {
                    break;
                }
                if (i == 0) {
                    routeInfoBean.setStopoverStationOneSiteNo(siteNo);
                } else if (i == 1) {
                    routeInfoBean.setStopoverStationTwoSiteNo(siteNo);
                } else if (i == 2) {
                    routeInfoBean.setStopoverStationThreeSiteNo(siteNo);
                }
            }
        }
        changeLineBean.setRouteInfo(routeInfoBean);
        // The loading dialog stays up until onFinish; on success the caller receives RESULT_OK
        // with "result" = true and this screen closes.
        CommonLoadingDialog dialog = new CommonLoadingDialog(getContext());
        dialog.show();
        OldSignEngine.changeLine(getRequestId(), changeLineBean, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object o) {
                MyToastUtils.showSuccessToast("修改成功");
                Intent intent = new Intent();
                intent.putExtra("result", true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dialog != null && !isFinishing())
                    dialog.dismiss();
            }
        });
    }
}
