/*
 * Shows submitted problem reports in a RecyclerView, one item_feedback row per FeedBackItemBean.
 * onCreateViewHolder inflates a row and makes its three image slots equal squares, and
 * MessageViewHolde picks up the row's views through ButterKnife. onBindViewHolder fills the text,
 * turns a numeric type code into a label, and shows or hides each image depending on whether its
 * path is set. The constructor keeps the caller's list by reference, not as a copy, so the caller
 * must notify the adapter after changing that list.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.FeedBackItemBean;
import com.jaldavo.traveler.utils.AppUtil;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 问题反馈(消息)
 */


public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MessageViewHolde> {

    private Context context;
    private ArrayList<FeedBackItemBean> messageList;

    public FeedbackAdapter(Context context, ArrayList<FeedBackItemBean> msgList) {
        this.context = context;
        this.messageList = msgList;
    }

    @Override
    public MessageViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent,false);

        ImageView firstImg = (ImageView) view.findViewById(R.id.firstImg);
        // Each side is the value of AppUtil.getDeviceWidth minus ViewUtils.Dp2Px(context, 60),
        // divided by 3, with any fraction dropped by the int cast. For example, if those calls
        // return 1080 and 180, each square is 300. The params are set before the holder is built,
        // so a recycled row keeps this size.
        firstImg.getLayoutParams().width= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);
        firstImg.getLayoutParams().height= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);

        ImageView secImg = (ImageView) view.findViewById(R.id.secImg);
        secImg.getLayoutParams().width= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);
        secImg.getLayoutParams().height= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);

        ImageView thrImg = (ImageView) view.findViewById(R.id.thrImg);
        thrImg.getLayoutParams().width= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);
        thrImg.getLayoutParams().height= (int) (( AppUtil.getDeviceWidth(context)- ViewUtils.Dp2Px(context,60))/3);
        MessageViewHolde holde = new MessageViewHolde(view) ;
        return holde;
    }

    @Override
    public void onBindViewHolder(MessageViewHolde holder, int position) {
        // getItemCount already returns 0 for a null or empty list, so RecyclerView would not
        // normally bind a position in that case.
        if(messageList == null || messageList.size() == 0)
            return;
        FeedBackItemBean msgItemBean =  messageList.get(position);

        String errorType = "";
       // getErrorType must be a numeric string; Integer.parseInt throws NumberFormatException on
       // null or other text. Codes 0 to 6 each get their own label, and 7 shares the default label
       // with every other number.
       switch (Integer.parseInt(msgItemBean.getErrorType())){
           case 0:
               errorType = "事故";
               break;
           case 1:
               errorType = "拥堵";
               break;
           case 2:
               errorType = "查车";
               break;
           case 3:
               errorType = "异常天气";
               break;
           case 4:
               errorType = "施工";
               break;
           case 5:
               errorType = "车辆故障";
               break;
           case 6:
               errorType = "禁止通行";
               break;
           case 7:
               errorType = "其它";
               break;
           default:
               errorType = "其它";
               break;
       }



        holder.exceptionType.setText(errorType);
        // A null or empty remark or address is written as an empty string. Text is written on
        // every bind, so a recycled row always loses the previous item's values.
        holder.exceptionNote.setText(TextUtils.isEmpty(msgItemBean.getRemark())?"":msgItemBean.getRemark());
        holder.addr.setText(TextUtils.isEmpty(msgItemBean.getAddress())?"":msgItemBean.getAddress());

        // Each image slot is shown and loaded only when its path is non-empty, and set to GONE
        // otherwise. The else branches matter because recycled rows keep the visibility from their
        // previous item.
        if (!TextUtils.isEmpty(msgItemBean.getFirstImgPath())){
            holder.firstImg.setVisibility(View.VISIBLE);
            BitmapUtils.disPlayImg(holder.firstImg,msgItemBean.getFirstImgPath());
        }else {
            holder.firstImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msgItemBean.getSecondImgPath())){
            holder.secImg.setVisibility(View.VISIBLE);
            BitmapUtils.disPlayImg(holder.secImg,msgItemBean.getSecondImgPath());
        }else {
            holder.secImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msgItemBean.getThirdlyImgPath())){
            holder.thrImg.setVisibility(View.VISIBLE);
            BitmapUtils.disPlayImg(holder.thrImg,msgItemBean.getThirdlyImgPath());
        }else {
            holder.thrImg.setVisibility(View.GONE);
        }

        holder.time.setText(TextUtils.isEmpty(msgItemBean.getCreateTime())?"":msgItemBean.getCreateTime());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView then never calls onBindViewHolder.
        return messageList == null ? 0 : messageList.size() ;
    }

    class MessageViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.exceptionType)
        TextView exceptionType;
        @BindView(R.id.exceptionNote)
        TextView exceptionNote;
        @BindView(R.id.addr)
        TextView addr;
        @BindView(R.id.firstImg)
        ImageView firstImg;
        @BindView(R.id.secImg)
        ImageView secImg;
        @BindView(R.id.thrImg)
        ImageView thrImg;
        @BindView(R.id.time)
        TextView time;

        public MessageViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }





}
