/*
 * Shows a cancelable dialog that lists SiteNearBean entries by site name. Tapping an entry
 * dismisses the dialog and hands the registered SelectTransLister a NetNameBean built from that
 * entry. The list is given to the constructor and becomes the adapter's data when onCreate builds
 * the view. setSelectTransLister returns the dialog so calls can be chained.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.jaldavo.android.base.utils.DeviceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;

import java.util.List;

public class SelectTransDialog extends Dialog {
    private SelectTransLister selectTransLister;
    private RecyclerView rvSelect;
    private List<SiteNearBean> siteNearBeans;
    private BaseQuickAdapter<SiteNearBean, BaseViewHolder> adapter;
    /**
     * Kept because inflating and sizing happen in init, which runs from onCreate and not from the
     * constructor.
     */
    private Context context;

    public SelectTransDialog(Context context, List<SiteNearBean> siteNearBeans) {
        super(context, R.style.dialog_base_style);
        this.context = context;
        this.siteNearBeans = siteNearBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        View layout = LayoutInflater.from(context).inflate(R.layout.old_dialog_select_trans, null);
        rvSelect = (RecyclerView) layout.findViewById(R.id.rvSelect);
        this.setContentView(layout);

        Window window = this.getWindow();
        if (null != window) {
            // Width is 150 less than what DeviceUtils reports; for example 1080 gives 930. Height
            // follows the content.
            window.setLayout(DeviceUtils.getScreenWidth(context) - 150, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        rvSelect.setLayoutManager(new LinearLayoutManager(context));
        rvSelect.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Uses the constructor's list directly as the rows.
        adapter = new BaseQuickAdapter<SiteNearBean, BaseViewHolder>(R.layout.old_item_router_net_name, siteNearBeans) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SiteNearBean siteNearBean) {
                baseViewHolder.setText(R.id.tvNetName, siteNearBean.getSiteName());
                baseViewHolder.itemView.setOnClickListener(v -> {
                    // With no listener set, a tap does nothing and the dialog stays open.
                    if (selectTransLister != null) {
                        dismiss();
                        // Only name and number are copied, into the same type that
                        // SelectNetNameActivity returns.
                        NetNameBean netNameBean = new NetNameBean();
                        netNameBean.setSITENAME(siteNearBean.getSiteName());
                        netNameBean.setSITENO(siteNearBean.getSiteNo());
                        selectTransLister.getTrans(netNameBean);
                    }
                });
            }
        };
        rvSelect.setAdapter(adapter);
    }

    public interface SelectTransLister {
        void getTrans(NetNameBean netNameBean);
    }

    /**
     * The listener is read when a row is tapped, so it can be set before or after the dialog is
     * shown.
     */
    public SelectTransDialog setSelectTransLister(SelectTransLister selectTransLister) {
        this.selectTransLister = selectTransLister;
        return this;
    }

}
