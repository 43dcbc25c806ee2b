/*
 * Lists the user's car orders in a RecyclerView, one item_myorder row per MyOrderBean, showing
 * start address, vehicle number, order number and a two-way status label. Each row carries its
 * bean as a tag. The shared click listener reads the tag and opens MyOrderDetailsActivity with the
 * order number and new vehicle number as extras, and does nothing for orders without a number.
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
 * 我的车单
 */


public class MyCarOrderAdapter extends RecyclerView.Adapter<MyCarOrderAdapter.MessageViewHolde> {

    private Context context;
    private ArrayList<MyOrderBean> orderList;

    public MyCarOrderAdapter(Context context, ArrayList<MyOrderBean> msgList) {
        this.context = context;
        this.orderList = msgList;
    }

    @Override
    public MessageViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myorder, parent,false);
        MessageViewHolde holde = new MessageViewHolde(view) ;
        return holde;
    }

    @Override
    public void onBindViewHolder(MessageViewHolde holder, int position) {
        if(orderList == null || orderList.size() == 0)
            return;
       MyOrderBean item =  orderList.get(position);
       if(item == null)
            return;
        holder.addr.setText(item.getAddrStart());
        holder.carNum.setText(TextUtils.isEmpty(item.getCarNum())?"":item.getCarNum());
        holder.orderNo.setText(TextUtils.isEmpty(item.getOrderNo())?"":item.getOrderNo());
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(onClickListener);

        // Only the string "1" gives the first label. Null, empty or any other value gives the
        // second, so the initial value and the else branch give the same result.
        String orderStatus = "已送达";
        if(!TextUtils.isEmpty(item.getOrderStatus())){
            orderStatus = "1".equals(item.getOrderStatus()) ? "运输中":"已送达" ;
        }else {
            orderStatus = "已送达";
        }
        holder.orderStatus.setText(orderStatus);
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size() ;
    }

    class MessageViewHolde extends RecyclerView.ViewHolder {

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
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * onClick depends on the tag set in onBindViewHolder, and an empty order number means no
     * details screen opens. The extras are keyed ORDER_CODE and ORDER_CHANGE_CAR. A missing new
     * vehicle number is sent as an empty string rather than null, so the receiving activity gets a
     * string for that key.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            MyOrderBean orderBean = (MyOrderBean)v.getTag();
            if(TextUtils.isEmpty(orderBean.getOrderNo()))
                return;
            Intent intent = new Intent(context, MyOrderDetailsActivity.class);
            intent.putExtra("ORDER_CODE",orderBean.getOrderNo());
            intent.putExtra("ORDER_CHANGE_CAR",TextUtils.isEmpty(orderBean.getNewVehicleNo())?"":orderBean.getNewVehicleNo());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    };
}
