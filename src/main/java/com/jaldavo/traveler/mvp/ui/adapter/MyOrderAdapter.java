/*
 * Shows a list of orders in a RecyclerView, one item_myorder row per MyOrderBean, and opens
 * MyOrderDetailsActivity when a row is tapped. The list given to the constructor is held by
 * reference, so getItemCount and each bind read whatever it holds at that moment. onBindViewHolder
 * stores the bean as the row view's tag and attaches one shared click listener, which reads the
 * bean back from the tag to build the detail intent.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.ui.activity.MyOrderDetailsActivity;

import java.util.ArrayList;

/**
 * 我的订单
 */

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MessageViewHolde>{

    private Context context;
    private ArrayList<MyOrderBean> orderList;

    public MyOrderAdapter(Context context, ArrayList<MyOrderBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public MessageViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_myorder, parent, false);
        MessageViewHolde holde = new MessageViewHolde(inflate);
        return holde;
    }

    @Override
    public void onBindViewHolder(MessageViewHolde holde, int position) {
        // A null or empty list, or a null bean below, returns before any view is touched, so a
        // recycled row keeps whatever it showed before.
        if (orderList == null||orderList.size()==0){
            return;
        }
        MyOrderBean bean = orderList.get(position);
        if (bean==null){
            return;
        }
        //地址
        holde.addr.setText(bean.getAddrStart());
        //车牌号
        String carNum ="";
        String carNum2 ="";
        if(!TextUtils.isEmpty(bean.getCarNum())){
            carNum = bean.getCarNum();
        }
        if (!TextUtils.isEmpty(bean.getTrailerNo())){
            carNum2 = bean.getTrailerNo();
        }
        // With car "A1" and trailer "B2" the text is 车牌号：A1--B2(挂). With no trailer only "A1"
        // follows the label, and with neither value the label stands alone.
        String text = "车牌号："
                        +(TextUtils.isEmpty(carNum2) ? carNum :carNum+"--"+carNum2+"(挂)")
                ;
        holde.carNum.setText(text);
        //订单号
        holde.orderNo.setText(TextUtils.isEmpty(bean.getOrderNo())?"":bean.getOrderNo());
        //订单状态
        String status ="";
        // Only the exact string "1" shows 运输中. Any other value, and an empty or null status, show
        // 已送达.
        if (!TextUtils.isEmpty(bean.getOrderStatus())){
            status =bean.getOrderStatus().equals("1")?"运输中":"已送达";
        }else{
            status ="已送达";
        }

        holde.orderStatus.setText(status);

        // The tag is reset on every bind, so a recycled row opens the order it now shows rather
        // than its earlier one.
        holde.itemView.setTag(bean);
        holde.itemView.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MyOrderBean bean = (MyOrderBean) v.getTag();

            // Rows without an order number do nothing when tapped, because the number is the key
            // passed to the detail screen.
            if (bean==null||TextUtils.isEmpty(bean.getOrderNo())){
                return;
            }
            Intent intent = new Intent(context, MyOrderDetailsActivity.class);
            intent.putExtra("ORDER_CODE",bean.getOrderNo());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ORDER_CHANGE_CAR",bean.getNewVehicleNo());
            context.startActivity(intent);
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return orderList==null?0:orderList.size();
    }

    class MessageViewHolde extends RecyclerView.ViewHolder{

        @BindView(R.id.addr)
        TextView addr;
        @BindView(R.id.orderNo)
        TextView orderNo;
        @BindView(R.id.carNum)
        TextView carNum;
        @BindView(R.id.orderStatus)
        TextView orderStatus;

        public MessageViewHolde(View itemView) {
            super(itemView);

            // Fills the four @BindView fields through MyOrderAdapter$MessageViewHolde_ViewBinding,
            // which ButterKnife finds by class name.
            ButterKnife.bind(this,itemView);
        }
    }
}
