/*
 * Shows delivery types as a three-column grid in a bottom sheet and lets the user check exactly
 * one of them. The constructor keeps the caller's list as the live data the adapter edits. It also
 * keeps a CommonUtils.depCopy snapshot taken before any tap. Item taps flip isCheck on the live
 * beans. Confirm hands the checked bean plus the live list to OnResultListener.onConfirm, while
 * Cancel hands back the snapshot through onCancel. refresh replaces both lists, and onStart forces
 * the sheet fully expanded.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.MyToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.DeliveryTypeBean;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HandOverDialog extends BottomSheetDialog {

    private List<DeliveryTypeBean> mDatas;
    /**
     * Snapshot of the data as it was before the user tapped anything; it is passed to onCancel so
     * the caller can restore the earlier check states.
     */
    private List<DeliveryTypeBean> originDatas = new ArrayList<>();
    private BaseQuickAdapter<DeliveryTypeBean, BaseViewHolder> mAdapter = null;

    private RecyclerView mRecyclerView;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;
    private LinearLayout mLlBottom;

    private CoordinatorLayout mLlContainer;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    public HandOverDialog(Context context, List<DeliveryTypeBean> datas) {
        super(context, R.style.ChooseDataDialog);
        this.mDatas = datas;
        this.originDatas = CommonUtils.depCopy(datas);
        View view = View.inflate(context, R.layout.dialog_hand_over, null);
        setContentView(view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mBtnCancel = (QMUIRoundButton) view.findViewById(R.id.btnCancel);
        mBtnConfirm = (QMUIRoundButton) view.findViewById(R.id.btnConfirm);
        mLlBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mLlContainer = (CoordinatorLayout) view.findViewById(R.id.ll_container);
        initView(context, mDatas);
        // setContentView has already placed the view inside the dialog's sheet container. When
        // that parent is a FrameLayout its behavior is kept for onStart; otherwise
        // mBottomSheetBehavior stays null and onStart does nothing.
        if (view.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) view.getParent());
        }
    }

    /**
     * Relies on mAdapter, which is set in initView during construction. It also retakes the
     * snapshot, so a later cancel returns this refreshed state rather than the constructor's data.
     */
    public void refresh(List<DeliveryTypeBean> datas) {
        this.mDatas = datas;
        mAdapter.setNewData(datas);
        originDatas = CommonUtils.depCopy(datas);
        mAdapter.notifyDataSetChanged();
    }

    private OnResultListener onResultListener = null;

    private void initView(Context context, List<DeliveryTypeBean> datas) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        (mAdapter = new BaseQuickAdapter<DeliveryTypeBean, BaseViewHolder>(R.layout.item_handover_type, datas) {
            @Override
            protected void convert(BaseViewHolder helper, DeliveryTypeBean item) {
                // Color and label are derived only from the bean, so any change to isCheck shows
                // after the adapter is notified.
                helper.setBackgroundColor(R.id.content, Color.parseColor(item.isCheck() ? "#1AFF7100" : "#F5F5F5"));
                helper.setTextColor(R.id.content, Color.parseColor(item.isCheck() ? "#FF6F00" : "#333333"));
                helper.setText(R.id.content, CommonUtils.checkIsEmpty(item.getLabel()));
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every bean is cleared, then the tapped one is set. For example,
                // with item 0 checked, tapping item 2 leaves only 2 checked. A full refresh
                // recolors both cells.
                List<DeliveryTypeBean> data = adapter.getData();
                for (DeliveryTypeBean bean : data) {
                    bean.setCheck(false);
                }
                data.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the untouched snapshot rather than the live list
                // the taps have changed.
                dismiss();
                if (onResultListener != null) {
                    onResultListener.onCancel(originDatas);
                }
            }
        });

        // Tapping the container closes the sheet without calling onCancel.
        mLlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the dialog just closes. With a null or empty list it closes
                // without a callback. Otherwise the loop has no break, so the last checked bean
                // wins. If none is checked, a toast is shown and the dialog stays open.
                if (onResultListener != null) {
                    if (null != mDatas && mDatas.size() > 0) {
                        DeliveryTypeBean checked = null;
                        for (DeliveryTypeBean data : mDatas) {
                            if (data.isCheck()) {
                                checked = data;
                            }
                        }
                        if (null == checked) {
                            MyToastUtils.showInfoToast("请选择交件类型");
                            return;
                        } else {
                            onResultListener.onConfirm(checked, mDatas);
                        }
                    } else {
                        dismiss();
                        return;
                    }
                }
                dismiss();
            }
        });
        // Outside touches do nothing, but Back still cancels the dialog, and that path calls
        // neither onCancel nor onConfirm.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
        // Anchors the window to the bottom edge at full width with content height, using the
        // shared bottom-dialog animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setConfirmText(String text) {
        mBtnConfirm.setText(text);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onConfirm(DeliveryTypeBean bean, List<DeliveryTypeBean> datas);

        void onCancel(List<DeliveryTypeBean> originDatas);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mBottomSheetBehavior) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
