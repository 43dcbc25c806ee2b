/*
 * A screen step where the user picks a destination site and up to three intermediate stop sites,
 * each chosen in SelectNetNameActivity and returned as a NetNameBean. The stops live in datas,
 * shown through a RecyclerView adapter; init, back and deleting the only row each leave one blank
 * row in it. Clicks reach onViewClicked through RouterLineFragment_ViewBinding, and picking
 * launches the selector after pos records the target row, or -1 for the destination. Next passes
 * the destination and the non-blank stops to the hosting MaintainRouterActivity.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由线路
 */
public class RouterLineFragment extends StoFragment {


    /**
     * These view fields are assigned by RouterLineFragment_ViewBinding, which is why they are not
     * private.
     */
    TextView etEndStation;
    TextView tvPagerName;
    RecyclerView rvStation;
    RelativeLayout rlBack;
    private BaseQuickAdapter<NetNameBean, BaseViewHolder> adapter;

    /**
     * The stop rows; a NetNameBean with an empty SITENAME is a blank row still waiting for a
     * choice.
     */
    private List<NetNameBean> datas = new ArrayList<>();
    /**
     * Null when the fragment is attached to any other host, in which case onViewClicked ignores
     * every click.
     */
    private MaintainRouterActivity mContext;
    /**
     * Row index for the pending selector result, or -1 when the result is for the destination.
     */
    private int pos = -1;
    private NetNameBean endStation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MaintainRouterActivity){
            mContext = (MaintainRouterActivity) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.old_fragment_router_line;
    }

    /**
     * Uses the bound views, so the binding must already have run.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        tvPagerName.setText("请选择目的地");
        rlBack.setVisibility(View.VISIBLE);
        initRv();
    }


    private void initRv() {
        // Seeds one blank row so the list opens with a single empty stop field.
        datas.add(new NetNameBean());
        rvStation.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<NetNameBean, BaseViewHolder>(R.layout.old_item_router_line, datas) {
            @Override
            protected void convert(BaseViewHolder helper, NetNameBean item) {
                // The position is captured when the row is bound; it stays correct because every
                // change to datas is followed by notifyDataSetChanged, which rebinds all rows.
                int layoutPosition = helper.getLayoutPosition();
                helper.setText(R.id.tvLineNum, "经停站" + (layoutPosition + 1));
                TextView etStation = helper.getView(R.id.etStation);
                // Only the last row offers the add button, and the delete button appears only on
                // rows that already hold a site.
                helper.getView(R.id.rlAddLine).setVisibility(layoutPosition == datas.size() - 1 ? View.VISIBLE : View.GONE);
                helper.getView(R.id.rlDelete).setVisibility(TextUtils.isEmpty(datas.get(layoutPosition).getSITENAME()) ? View.GONE : View.VISIBLE);
                helper.getView(R.id.rlAddLine).setOnClickListener(v -> {
                    // A row is added only when fewer than 3 exist and the clicked row is filled,
                    // so with two filled rows a third blank row appears, and a further click shows
                    // the limit toast.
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
                helper.getView(R.id.rlDelete).setOnClickListener(v -> {
                    datas.remove(layoutPosition);
                    // Removing the only row would leave the list empty, so a blank row is put
                    // back.
                    if (layoutPosition == 0 && datas.isEmpty()) {
                        datas.add(new NetNameBean());
                    }
                    notifyDataSetChanged();
                });
                etStation.setText(datas.get(layoutPosition).getSITENAME());
                etStation.setOnClickListener(v -> {
                    startSelectNetAct(layoutPosition);
                });
            }
        };
        rvStation.setAdapter(adapter);
    }


    public void onViewClicked(View view) {
        if(mContext == null){
            return;
        }

        switch (view.getId()) {

            // Back resets the destination and the stops to one blank row and shows the list again,
            // since hideLine may have hidden it, before returning the host to its type step.
            case R.id.rlBack://返回
                endStation = null;
                etEndStation.setText("");
                datas.clear();
                rvStation.setVisibility(View.VISIBLE);
                datas.add(new NetNameBean());
                adapter.notifyDataSetChanged();
                mContext.goBackToType();
                break;
            case R.id.tvSkip://跳过
                mContext.finish();
                break;
            case R.id.etEndStation://目的地
                startSelectNetAct(-1);
                break;
            case R.id.rtNext://下一步
                if (endStation == null) {
                    MyToastUtils.showErrorToast("请输入目的地网点");
                    return;
                }
                // Blank rows are dropped, so rows [A, blank] hand over just [A]; the destination
                // is required, the stops are not.
                List<NetNameBean> lines = new ArrayList<>();
                if (datas != null && datas.size() > 0) {
                    for (NetNameBean data : datas) {
                        if (TextUtils.isEmpty(data.getSITENAME())) {
                            continue;
                        }
                        lines.add(data);
                    }
                }
                mContext.complete(endStation, lines);
                break;
        }
    }

    private void startSelectNetAct(int pos) {
        this.pos = pos;
        Intent intent = new Intent(mContext, SelectNetNameActivity.class);
        startActivityForResult(intent, 0x111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless it answers this fragment's selector request, succeeded and
        // carries data.
        if (requestCode == 0x111 && Activity.RESULT_OK == resultCode && data != null) {
            NetNameBean bean =  data.getParcelableExtra("data");
            if (this.pos != -1) {//经停站
                if (bean != null) {
                    datas.set(this.pos, bean);
                } else {
                    // A null site for a stop row removes that row, with the same blank-row refill
                    // as the delete button.
                    datas.remove(this.pos);
                    if (this.pos == 0 && datas.isEmpty()) {
                        datas.add(new NetNameBean());
                    }
                }
                adapter.notifyDataSetChanged();
            } else {//目的地
                // A null site for the destination clears both the stored station and its text
                // field.
                if (bean == null) {
                    this.endStation = null;
                    etEndStation.setText("");
                    return;
                }
                this.endStation = bean;
                etEndStation.setText(bean.getSITENAME());

            }
        }
    }

    /**
     * 隐藏经停站列表并清空数据
     */
    public void hideLine() {
        // Before the views are bound this does nothing, leaving datas as it is.
        if (rvStation != null) {
            rvStation.setVisibility(View.GONE);
            datas.clear();
        }
    }
}
