/*
 * A bottom-sheet dialog for searching companies by keyword and picking one, with a grid of earlier
 * picks kept separately for each status. Each change to edSearch calls queryCompany, which sends
 * status and the keyword to MissionEngine.queryCompany. The reply fills mAdapter only if the box
 * still holds that keyword. Tapping a history entry writes it into edSearch, which runs the same
 * search. Tapping a result saves its full name to CompanySearchCache under status, hands it to
 * selectOrganize and closes the dialog. The dismiss listener calls CommonUtils.close on the search
 * box and reports onCancel, and onStart expands the sheet fully.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import cn.jaldavo.android.base.http.StoResultCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.CompanyBean;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.CompanySearchCache;

import java.util.Arrays;
import java.util.List;

/**
 * 选择卸货中心 机构 部门
 *
 */
public class SelectUnloadCenterDialog extends BottomSheetDialog {
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<CompanyBean, BaseViewHolder> mAdapter = null;
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter = null;
    private OnResultListener onResultListener = null;
    private CoordinatorLayout mLlContainer;
    private Context activity;
    /**
     * Key sent both to the search request and to the history cache, so each status keeps its own
     * list of earlier picks.
     */
    private String status;
    private RecyclerView history;
    private EditText edSearch;

    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    public SelectUnloadCenterDialog(Context context, String status, SelectOrganize selectOrganize) {
        super(context, R.style.ChooseDataDialog);
        this.activity = context;
        this.status = status;
        this.selectOrganize = selectOrganize;

        View inflate = View.inflate(context, R.layout.dialog_select_beian_type, null);
        setContentView(inflate);

        // These views must be found before the text watcher, getHistory and initView use them.
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        history = inflate.findViewById(R.id.history);
        edSearch = inflate.findViewById(R.id.edSearch);
        mLlContainer = inflate.findViewById(R.id.ll_container);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit comes here, including clearing the box and a history tap;
                // queryCompany handles the empty case.
                if (s != null) {
                    queryCompany(s.toString());
                    // Once the text changes, the history grid is hidden and the result list is
                    // shown.
                    history.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    history.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        getHistory(context);
        initView(context);

        if (inflate.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) inflate.getParent());
        }

    }

    private void queryCompany(final String keyword) {
        // An empty keyword clears the results instead of querying, so deleting all the text
        // empties the list.
        if (TextUtils.isEmpty(keyword)) {
            if (mAdapter != null) {
                mAdapter.setNewData(null);
            }
            return;
        }
        MissionEngine.queryCompany(null, status, keyword, new StoResultCallBack<List<CompanyBean>>() {
            @Override
            public void success(List<CompanyBean> data) {
                // Drops stale replies. If the user typed "ab" and then "abc", a late answer for
                // "ab" no longer matches the box and is ignored. A null or empty reply also leaves
                // the current list as it was.
                if (data != null && data.size() > 0 && keyword.equals(edSearch.getText().toString())) {
                    if (mAdapter != null) {
                        mAdapter.setNewData(data);
                    }
                }
            }

        });


    }

    private void getHistory(Context context) {
        // Earlier picks are stored as one comma-separated string for each status.
        String history = CompanySearchCache.getInstance().getHistory(status);
        if (TextUtils.isEmpty(history)) {
            this.history.setVisibility(View.GONE);
            return;
        }
        this.history.setVisibility(View.VISIBLE);
        // For example, "A,B,C" splits into three entries, laid out two per row by the grid below.
        String[] split = history.split(",");

        this.history.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        // Arrays.asList gives a fixed-size list backed by split; the adapter only reads it here.
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_handover_type, Arrays.asList(split)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.content, item);
            }
        };

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemName = (String) adapter.getData().get(position);
                // Setting the text fires afterTextChanged, so choosing a history name searches for
                // it right away.
                edSearch.setText(itemName);
            }
        });

        this.history.setAdapter(mHistoryAdapter);
    }

    private void initView(Context context) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; queryCompany fills it with each matching reply.
        mAdapter = new BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.item_select_company, null) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyBean item) {
                helper.setText(R.id.content, item.getFullName());
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener receives the adapter as a raw type.
                CompanyBean item = (CompanyBean)adapter.getData().get(position);
                if (selectOrganize != null && item != null) {
                    // The name is saved before select is called, so it appears in the history grid
                    // of the next dialog built with this status; getHistory runs only in the
                    // constructor.
                    CompanySearchCache.getInstance().saveHistory(item.getFullName(), status);

                    selectOrganize.select(item);
                }

                // Dismisses even when nothing was handed over, for example when selectOrganize is
                // null.
                dismiss();
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        // A tap on the container outside the lists closes the dialog after calling
        // CommonUtils.close on the search box.
        mLlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.close(context, edSearch);
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CommonUtils.close(context, edSearch);
                dismiss();
                // Runs on every dismissal, including the one after a company is picked.
                if (onResultListener != null) {
                    onResultListener.onCancel();
                }
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Receives the chosen CompanyBean. It is public, so callers can replace it after construction.
     */
    public SelectOrganize selectOrganize;

    @Override
    protected void onStart() {
        super.onStart();

        // Expands on every show so the search box and both lists are not left in a peeked state.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public interface SelectOrganize {
        void select(CompanyBean companyBean);
    }


}
