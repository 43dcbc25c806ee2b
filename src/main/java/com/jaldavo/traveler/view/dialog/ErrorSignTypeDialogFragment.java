/*
 * Bottom dialog fragment that lists four fixed abnormal-punch categories in a two-column grid,
 * lets the user pick one and reports its id as an int. onCreateView inflates the layout, finds
 * views, builds the adapter, loads the list and wires clicks in that order, because the list and
 * the click handlers need the adapter and views. onStart then styles the window as a full-width,
 * non-cancellable sheet at the bottom. Tapping an item clears every check flag, marks the tapped
 * item and keeps its id in type; the confirm button passes type to the listener.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.view.RoundText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ErrorSignTypeDialogFragment extends DialogFragment {

    TextView mTvTaskName;
    RecyclerView mRv;
    ImageView mIvClose;
    RoundText mrtComfirm;

    /**
     * Created in initAdapter, so it must not be used before onCreateView runs.
     */
    private BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder> mAdapter = null;
    public onSelectTypeListener onSelectTypeListener;
    /**
     * Selected category id. It starts at 1 to match the first item, which initData loads already
     * checked, so confirming without a tap reports 1.
     */
    private int type = 1;

    public void setOnSelectTypeListener(onSelectTypeListener onSelectTypeListener) {
        this.onSelectTypeListener = onSelectTypeListener;
    }

    public interface onSelectTypeListener {
        void onSelectType(int type);
    }

    /**
     * Builds a fragment with no arguments; the caller sets the listener afterwards.
     */
    public static ErrorSignTypeDialogFragment newInstance() {
        ErrorSignTypeDialogFragment cancelFragment = new ErrorSignTypeDialogFragment();
        return cancelFragment;
    }

    /**
     * Window styling happens in onStart because the dialog's window is set up by then. Outside
     * taps and back are both blocked, so the dialog stays until it is dismissed from code, such as
     * by the close icon.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        //清除背景留出四角，避免显示圆角的时候露出四角
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //请求无标题，一定要在setContentView之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_errorsigntype, container, false);
        initview(view);
        initAdapter(getContext());
        initData();
        initEventListener();
        return view;
    }

    private void initEventListener() {
        mIvClose.setOnClickListener(view -> {
            dismiss();
        });
        // Only one item stays checked: all flags are cleared before the tapped one is set, and the
        // whole list is redrawn so the old selection loses its highlight. For example, tapping
        // position 2 (id "3") sets type to 3.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<BeiAnType.KeepOnRecordLevel2TypeLisBean> data = baseQuickAdapter.getData();
            for (BeiAnType.KeepOnRecordLevel2TypeLisBean datum : data) {
                datum.setCheck(false);
            }
            data.get(i).setCheck(true);
            // Integer.valueOf throws NumberFormatException if an id is not numeric.
            type = Integer.valueOf(data.get(i).getId());
            baseQuickAdapter.notifyDataSetChanged();
        });
        // Confirm reports the type but does not dismiss; closing is left to the listener or the
        // close icon.
        mrtComfirm.setOnClickListener(view -> {
            if (onSelectTypeListener != null) {
                onSelectTypeListener.onSelectType(type);
            }
        });
    }

    /**
     * The ids "1" to "4" are the values later reported through type; only the first item starts
     * checked, matching the initial value of type.
     */
    private void initData() {

        List<BeiAnType.KeepOnRecordLevel2TypeLisBean> temp = new ArrayList<>();
        temp.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("1", "任务中途上车打卡", true));
        temp.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("2", "任务中途下车打卡", false));
        temp.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("3", "疫情不能下高速", false));
        temp.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("4", "中途甩挂未到目的地", false));
        mAdapter.setNewData(temp);
    }

    private void initview(View view) {
        mTvTaskName = view.findViewById(R.id.tv_task_desc);
        mRv = view.findViewById(R.id.rv);
        mIvClose = view.findViewById(R.id.iv_close);
        mrtComfirm = view.findViewById(R.id.rt_comfirm);
    }

    private void initAdapter(Context mContext) {
        // Two-column vertical grid, so the four items form two rows.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder>(R.layout.item_beian_type_sub) {
            @Override
            protected void convert(BaseViewHolder helper, BeiAnType.KeepOnRecordLevel2TypeLisBean item) {
                helper.setText(R.id.content, CommonUtils.checkIsEmpty(item.getCategoryName()));
                ((RoundTextView) helper.getView(R.id.content)).setStroke(Color.parseColor(item.isCheck() ? "#FF6F00" : "#e8e8e8"));
                helper.setTextColor(R.id.content, Color.parseColor(!item.isCheck() ? "#cc000000" : "#FF6F00"));
            }
        };
        mRv.setAdapter(mAdapter);
    }
}
