/*
 * Shows a grid of exception types; each cell binds an ExceptionTypeBean's icon resource and name.
 * A single listener, shared by every cell, reads the tapped cell's bean from the item view's tag.
 * It then starts ExceptionUpLoadActivity with that bean and the SendCarBean the adapter was given.
 * The list is only read, and a null list counts as empty.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.ExceptionTypeBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.ui.activity.ExceptionUpLoadActivity;

import java.util.ArrayList;

/**
 * 异常类型宫格：点击某一类型进入异常上报页
 */
public class ExceptionAdapter extends RecyclerView.Adapter<ExceptionAdapter.ExceptionViewHolde> {
    private Activity context;
    private ArrayList<ExceptionTypeBean> list;
    private SendCarBean sendCarBean;

    public ExceptionAdapter(Activity context, ArrayList<ExceptionTypeBean> list, SendCarBean sendCarBean) {
        this.context = context;
        this.list = list;
        this.sendCarBean = sendCarBean;
    }

    @Override
    public ExceptionViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_type, parent, false);
        return new ExceptionViewHolde(view);
    }

    @Override
    public void onBindViewHolder(ExceptionViewHolde holder, int position) {
        ExceptionTypeBean bean = list.get(position);
        holder.icon.setImageResource(bean.getRes());
        holder.name.setText(bean.getName());
        // The tag is set again on every bind because recycled item views still carry an earlier
        // position's bean; the shared listener knows which type was tapped only through this tag.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * One instance serves all cells, so it holds no per-item state and depends on the tag set in
     * onBindViewHolder.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ExceptionTypeBean bean = (ExceptionTypeBean) v.getTag();
            Intent intent = new Intent(context, ExceptionUpLoadActivity.class);
            intent.putExtra("KEY_EXCEPTION_UPLOAD", bean);
            // Every cell sends the same sendCarBean; only the exception type differs between taps.
            intent.putExtra("KEY_SEND_BEAN", sendCarBean);
            context.startActivity(intent);
        }
    };

    @Override
    public int getItemCount() {
        // A null list shows zero cells instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ExceptionViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;

        public ExceptionViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
