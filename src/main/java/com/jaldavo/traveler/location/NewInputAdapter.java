/*
 * RecyclerView adapter that shows one input row, from the include_add_address layout, for each
 * string in datas. A search action on a row's keyboard sends the row position and text to the
 * hosting context, which must implement SaveEditListener. Each bind swaps the row's text watcher
 * through the view tag, so a recycled row does not keep the watcher of its previous position.
 */
package com.jaldavo.traveler.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.R;

import java.util.List;

/**
 * Binding never writes the strings in datas into the rows; they only set the row count.
 */
public class NewInputAdapter extends RecyclerView.Adapter {
    private Context mContext;
    List<String> datas;
    private OnItemClickLitener mOnItemClickLitener;
    public NewInputAdapter(Context mContext, List<String> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Replaces the reference only and does not notify the RecyclerView, so the caller must refresh
     * it.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_add_address, parent, false);
        return new InputHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final InputHolder mholder = (InputHolder) holder;
        // Every editor action shows a toast and is consumed by returning true, but only
        // IME_ACTION_SEARCH forwards the text. A context that does not implement SaveEditListener
        // throws ClassCastException here.
        mholder.scroelist_score_fs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MyToastUtils.showInfoToast("点击了搜索");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SaveEditListener saveEditListener = (SaveEditListener) mContext;
                    saveEditListener.SaveEdit(position, v.getText().toString());
                }
                return true;
            }
        });
        // The old watcher is taken from the tag and removed before a new one bound to this
        // position is added and stored back.
        if (mholder.scroelist_score_fs.getTag() instanceof TextWatcher){
            mholder.scroelist_score_fs.removeTextChangedListener(((TextWatcher)mholder.scroelist_score_fs.getTag()));
        }
        MyWatcher watcher = new MyWatcher(position);
        mholder.scroelist_score_fs.addTextChangedListener(watcher);
        mholder.scroelist_score_fs.setTag(watcher);
        if (mOnItemClickLitener != null) {
            // Click positions are read when the click happens, so they follow later moves. The
            // null checks skip views the holder did not find.
            if (mholder.scroelist_score_dj != null) mholder.scroelist_score_dj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = mholder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(v, pos);
                }
            });
            if (mholder.scorelist_show != null) mholder.scorelist_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = mholder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.print("隐藏item=" + holder.getAdapterPosition());
        final InputHolder mholder = (InputHolder) holder;
        mholder.scroelist_score_fs.clearFocus();

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtils.print("显示item=" + holder.getAdapterPosition());
        final InputHolder mholder = (InputHolder) holder;

    }

    class MyWatcher implements TextWatcher {
        int mPos;

        /**
         * Holds the position the row had when it was bound.
         */
        public MyWatcher(int m) {
            this.mPos = m;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            SaveEditListener saveEditListener = (SaveEditListener) mContext;
        }
    }

    /**
     * 保存输入框输入内容回调接口
     */
    public interface SaveEditListener {
        /**
         * pos is the adapter position passed to onBindViewHolder; content is the row's current
         * text.
         */
        void SaveEdit(int pos, String content);
    }

    public class InputHolder extends RecyclerView.ViewHolder {
        EditText scroelist_score_fs;

        TextView scroelist_name;
        TextView scroelist_score_dj;
        TextView scroelist_num;
        ImageView scorelist_show;

        public InputHolder(View itemView) {
            super(itemView);
            // Only the input box is looked up; the other view fields stay null unless assigned
            // elsewhere.
            scroelist_score_fs = (EditText) itemView.findViewById(R.id.key);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
