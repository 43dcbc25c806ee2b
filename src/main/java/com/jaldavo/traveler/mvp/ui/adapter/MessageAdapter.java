/*
 * Shows the user's messages in a RecyclerView, one item_msg row per MessageItemBean.
 * onBindViewHolder fills the date, order number and details, labels and colors the message type,
 * and shows the confirmed marker when status is 1. It also stores the bean as the row's tag. A
 * single shared click listener reads that tag back and opens RealNameActivity for category "1" or
 * "2" messages whose status is "0".
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.MessageItemBean;
import com.jaldavo.traveler.mvp.ui.activity.RealNameActivity;

import java.util.ArrayList;

/**
 * 消息
 */


public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolde> {

    private Context context;
    private ArrayList<MessageItemBean> messageList;

    public MessageAdapter(Context context, ArrayList<MessageItemBean> msgList) {
        this.context = context;
        this.messageList = msgList;
    }

    @Override
    public MessageViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, parent,false);
        MessageViewHolde holde = new MessageViewHolde(view) ;
        return holde;
    }

    @Override
    public void onBindViewHolder(MessageViewHolde holder, int position) {
        if(messageList == null || messageList.size() == 0)
            return;
       MessageItemBean msgItemBean =  messageList.get(position);
       // A null entry returns before any view is touched, so the row keeps whatever it showed for
       // its previous item.
       if(msgItemBean == null){
           return;
       }
        holder.dateTime.setText(msgItemBean.getDate());
        holder.orderNo.setText("订单："+msgItemBean.getOrderId());
        holder.content.setText(msgItemBean.getOrderDetails());
        // Integer.valueOf throws on null or non-numeric type text. A type other than 0 or 1
        // matches no case, so msgType keeps the text and color the recycled row already had.
        switch (Integer.valueOf( msgItemBean.getMsgType())) {
            // 0 订单消息   1 提醒消息
            case 0:
                holder.msgType.setTextColor(context.getResources().getColor(R.color.c_FE7621));
                holder.msgType.setText("订单消息");
                break;
            case 1:
                holder.msgType.setTextColor(context.getResources().getColor(R.color.c_FF6868));
                holder.msgType.setText("提醒消息");
                break;
        }
        // Here status is parsed as a number, while the click listener compares it as the string
        // "0". The marker is visible only for 1.
        if(Integer.valueOf(msgItemBean.getStatus())==1){
                holder.conformed.setVisibility(View.VISIBLE);
        }else {
            holder.conformed.setVisibility(View.GONE);
        }
        // onClick reads the bean back from this tag. The tag is how the one shared listener knows
        // which row was tapped.
        holder.itemView.setTag(msgItemBean);
        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size() ;
    }

    class MessageViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.dateTime)
        TextView dateTime;
        @BindView(R.id.msgType)
        TextView msgType;
        @BindView(R.id.orderNo)
        TextView orderNo;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.conformed)
        TextView conformed;

        public MessageViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Both branches start RealNameActivity, for category "1" or "2" with status "0"; any other
     * combination does nothing. FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not
     * an Activity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MessageItemBean msgBean  = (MessageItemBean) v.getTag();
            if("1".equals(msgBean.getCategory())&&"0".equals(msgBean.getStatus())){
                Intent intent=new Intent(context, RealNameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if("2".equals(msgBean.getCategory())&&"0".equals(msgBean.getStatus())){
                Intent intent=new Intent(context, RealNameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    };

}
