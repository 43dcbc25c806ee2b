/*
 * Loads record categories from AttendanceEngine.getBeiAnType and shows them as a four-column grid
 * of icon and name in a bottom sheet. Tapping a category closes this sheet and opens a
 * SumbitBeiAnDialog, which is built on the first tap and reused after that. The category id is
 * then written into the KeepOnRecordRequest as secondCategoryId, and the chosen BeiAnType is
 * passed on via upData. The same request object is shared by the caller, this dialog and the
 * follow-up dialog, so these writes are visible to all three.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Activity;
import android.content.Context;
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

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.location.KeepOnRecordHelper;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.List;

public class SelectBeiAnTypeDialog extends BottomSheetDialog {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<BeiAnType, BaseViewHolder> mAdapter = null;

    private CoordinatorLayout mLlContainer;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    private Activity activity;
    private KeepOnRecordRequest keepOnRecordRequestParam;
    /**
     * Created lazily on the first item tap with the same request reference, then shown again on
     * later taps instead of being rebuilt.
     */
    SumbitBeiAnDialog dialog;


    public SelectBeiAnTypeDialog(Activity context, KeepOnRecordRequest keepOnRecordRequest) {
        super(context, R.style.ChooseDataDialog);
        this.activity = context;
        this.keepOnRecordRequestParam = keepOnRecordRequest;
        View view = View.inflate(context, R.layout.dialog_select_company, null);
        setContentView(view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);
        mLlContainer = (CoordinatorLayout) view.findViewById(R.id.ll_container);
        // initView must run before initData, because the network callback writes into mAdapter.
        initView(context);
        initData();
        if (view.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) view.getParent());
        }
    }

    private void initData() {
        AttendanceEngine.getBeiAnType(new StoResultCallBack<List<BeiAnType>>() {
            @Override
            public void success(List<BeiAnType> data) {
                // A null or empty result leaves the grid as it was, which is empty on first load.
                // Only the success callback is handled here.
                if (data != null && data.size() > 0) {
                    mAdapter.setNewData(data);
                }
            }
        });
    }

    private void initView(Context context) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
        // Built with no data; rows arrive only through setNewData in initData.
        mAdapter = new BaseQuickAdapter<BeiAnType, BaseViewHolder>(R.layout.item_beian_type) {
            @Override
            protected void convert(BaseViewHolder helper, BeiAnType item) {
                helper.setText(R.id.content, CommonUtils.checkIsEmpty(item.getCategoryName()));
                // The icon is looked up by category name, after checkIsEmpty normalizes it,
                // through KeepOnRecordHelper.getRes.
                helper.setBackgroundRes(R.id.icon, KeepOnRecordHelper.getRes(CommonUtils.checkIsEmpty(item.getCategoryName())));
            }
        };
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // selectBeiAnDialog runs before upData, so dialog is never null when upData is called.
            // The id is stored before upData hands over the bean.
            dismiss();
            selectBeiAnDialog();
            BeiAnType beiAnType = (BeiAnType) adapter1.getData().get(position);
            // Without a request object the category is still forwarded to the follow-up dialog,
            // but no id is recorded.
            if(keepOnRecordRequestParam!=null){
                keepOnRecordRequestParam.setSecondCategoryId(CommonUtils.checkIsEmpty(beiAnType.getId()));
            }
            dialog.upData(beiAnType);
        });
        mRecyclerView.setAdapter(mAdapter);
        mLlContainer.setOnClickListener(v -> dismiss());
        // Unlike the other sheets here, a touch outside closes this one.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnDismissListener(dialog -> dismiss());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void selectBeiAnDialog() {
        if (dialog == null) {
            LogUtils.print("dev备案   新建弹窗");
            dialog = new SumbitBeiAnDialog(activity, keepOnRecordRequestParam);
            dialog.show();
        } else {
            LogUtils.print("dev备案    复用弹窗");
            dialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mBottomSheetBehavior) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
