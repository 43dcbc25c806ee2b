/*
 * Lets the driver pick up to three passing points for a route and hands them back to the calling
 * screen. The lower list holds the waypoint rows, each with an input box; typing in a row records
 * that row in clickPosition and starts an asynchronous map POI search. Results, or stored history
 * before any search, fill the upper list, and tapping one writes it into the recorded row. The row
 * adapter is backed by wayPointList itself, so edits land directly in the list that the finish
 * button returns. Picked results are kept in historyList and saved as JSON when the screen stops.
 */
package com.jaldavo.traveler.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.dialog.CommonAlertDialogUtils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.location.utils.LruLinkList;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择途经点
 */
public class AddPassingPointActivity extends DriverBaseActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {

    private RecyclerView rv;
    private BaseQuickAdapter<PoiItem, BaseViewHolder> adapter;
    /**
     * Search paging is fixed: each query asks for page 1 with at most 10 results.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private ImageView imgBack;
    private RoundText roundText;
    private TextView tvAdd;
    private TextView tvFinish;
    private RecyclerView addRv;
    /**
     * Caps how many history entries onStop writes to storage.
     */
    private final int maxHistorySize = 3;//最大历史记录数量
    /**
     * Only results picked during this session; the stored history shown at startup is not loaded
     * into it.
     */
    private List<PoiItem> historyList = new ArrayList<>();//历史搜索列表
    private BaseQuickAdapter<PoiItem, BaseViewHolder> addAdapter;
    /**
     * Backs the waypoint row adapter and is the list returned as the result, so its object
     * identity matters.
     */
    private ArrayList<PoiItem> wayPointList = new ArrayList<>();
    /**
     * Index of the waypoint row that search results are written into; -1 means no row chosen yet,
     * and result taps are ignored.
     */
    private int clickPosition = -1;//当前点击的第几个途经点

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pass_point;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        // The blank row is added before the intent is read, so a non-empty incoming list replaces
        // it and no extra blank row appears.
        addEmptyData();
        initRecyclewView();
        ArrayList<PoiItem> list = getIntent().getParcelableArrayListExtra("passingpoint");
        if (list != null && list.size() > 0) {
            // Keeps wayPointList and the adapter data as the same object, so later edits and
            // removals through either one stay in step.
            wayPointList = list;
            addAdapter.setNewData(list);
        }

        String historyJson = SPUtils.getInstance(StoApplication.getStoApplication()).getString("pass_point_history");
        if (!TextUtils.isEmpty(historyJson)) {
            // History is stored as a JSON array and read back as an LruLinkList of PoiItem; when
            // nothing is stored, the result list stays empty until a search returns.
            List<PoiItem> poiItemList = new Gson().fromJson(historyJson, new TypeToken<LruLinkList<PoiItem>>() {
            }.getType());
            adapter.setNewData(poiItemList);
        }
    }

    /**
     * Appends a blank placeholder row (empty title) to fill in. It refuses once the list already
     * holds 3 entries.
     */
    private void addEmptyData() {
        if (wayPointList.size() >= 3) {
            MyToastUtils.showInfoToast("最多只能添加3个途经点");
            return;
        }
        PoiItem poiItem = new PoiItem("", null, "", "");
        wayPointList.add(poiItem);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    private void initRecyclewView() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_search) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tvAddress, CommonUtils.checkIsEmpty(item.getTitle()));
                String cityName = TextUtils.isEmpty(item.getCityName()) ? "" : item.getCityName();
                // Avoids repeating a name when city and province are equal: province "北京市" with
                // city "北京市" shows "北京市", while distinct names are joined with no space between
                // them.
                String cityProvinceName = cityName.equals(item.getProvinceName()) ? item.getCityName() : item.getProvinceName() + item.getCityName();
                helper.setText(R.id.addressDetail, CommonUtils.checkIsEmpty(cityProvinceName) + item.getAdName() + item.getSnippet());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ada, View view, int position) {
                PoiItem item = (PoiItem) ada.getData().get(position);
                // The bound check drops a pick whose target row was removed, such as clickPosition
                // 2 after the list shrank to two rows.
                if (clickPosition != -1 && addAdapter != null && clickPosition < addAdapter.getItemCount()) {
                    // History grows once per pick, duplicates included; onStop trims it.
                    historyList.add(item);
                    addAdapter.getData().set(clickPosition, item);
                    addAdapter.refreshNotifyItemChanged(clickPosition);
                }
            }
        });
        rv.setAdapter(adapter);

        addRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        addAdapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.include_add_address, wayPointList) {
            // Row-adapter state: the keyboard service, and etFocusPos, which remembers the row
            // that last had focus so it can be restored when the row scrolls back into view.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            SparseArray<String> etTextAry = new SparseArray<>();
            int etFocusPos = -1;

            // Shared watcher attached to every visible row; it only logs the text against
            // etFocusPos.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    LogUtils.print("index=" + etFocusPos + ",save=" + s.toString());
                }
            };

            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                int position = helper.getLayoutPosition();

                EditText view = helper.getView(R.id.key);
                // Views are recycled, so the watcher a previous bind stored in the tag is removed
                // first. Otherwise the setText below would fire the old row's search and stack
                // watchers.
                Object oldWatcher = view.getTag(R.id.key);
                if (oldWatcher instanceof TextWatcher) {
                    view.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                view.setText(CommonUtils.checkIsEmpty(item.getTitle()));
                // Shows a 1-based number: row 0 is labelled "1".
                helper.setText(R.id.title, position + 1 + "");
                view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            etFocusPos = position;
                            // Focusing a row makes it the target for the next result tap, even
                            // before anything is typed.
                            clickPosition = position;
                            LogUtils.print("etFocusPos焦点选中-" + etFocusPos);
                        }
                    }
                });
                TextWatcher rowWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing a row starts no search, and the result list keeps its last
                        // contents.
                        if (s == null || s.toString().length() == 0) return;
                        // Reads the row's position at typing time, not the position captured at
                        // bind time, so it stays correct after earlier rows are removed.
                        clickPosition = helper.getLayoutPosition();
                        doSearchQuery(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // The watcher is added after setText, so filling in a saved title does not start a
                // search.
                view.setTag(R.id.key, rowWatcher);
                view.addTextChangedListener(rowWatcher);
                helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time and then rebinds every
                        // row.
                        wayPointList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onViewAttachedToWindow(BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                EditText editText = holder.getView(R.id.key);
                editText.addTextChangedListener(textWatcher);
                // Gives focus back to the row that had it when it scrolled out, with the cursor at
                // the end of its text.
                if (etFocusPos == holder.getAdapterPosition()) {
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void onViewDetachedFromWindow(BaseViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                EditText editText = holder.getView(R.id.key);
                editText.removeTextChangedListener(textWatcher);
                editText.clearFocus();
                // Hides the keyboard only when the row leaving the screen is the one being edited.
                if (etFocusPos == holder.getAdapterPosition()) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        };
        addRv.setAdapter(addAdapter);
    }

    private void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
        addRv = (RecyclerView) findViewById(R.id.addRv);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        tvAdd = (TextView) findViewById(R.id.tvAdd);
        tvFinish = (TextView) findViewById(R.id.tvFinish);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Ignores the result code; a failed or empty search leaves the previous list on screen.
        if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            adapter.setNewData(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // An empty city string does not limit the search to one city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页

        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Results arrive later on onPoiSearched. A failure to build the search shows an error
            // toast instead.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            MyToastUtils.showErrorToast("搜索地址失败：" + e.getErrorMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                // Asks before leaving: "放弃" closes the screen without a result, and "继续编辑" only
                // closes the dialog.
                CommonAlertDialogUtils.showCommonAlertDialog(getContext(), "提醒", "是否放弃本次编辑的内容？", false, "放弃", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                AddPassingPointActivity.this.finish();
                                dialog.dismiss();
                            }
                        }, "继续编辑"
                        , new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
                break;
            }
            case R.id.tvFinish: {
                // Finishing needs at least one row with a title. The whole list, blank rows
                // included, is returned under "passingpoint".
                if(judgeHasChoose()){
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("passingpoint", wayPointList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
            case R.id.tvAdd: {
                addAdapter.notifyDataSetChanged();
                // When three rows already exist, addEmptyData only shows a toast. The list is
                // passed to the adapter again either way, then scrolled to its last row.
                addEmptyData();
                addAdapter.setNewData(wayPointList);
                addRv.scrollToPosition(addAdapter.getItemCount() - 1);
                break;
            }
        }
    }

    /**
     * Returns true as soon as any non-null item has a non-empty title; an empty or null list gives
     * false.
     */
    private boolean judgeHasChoose() {
        boolean hasChosen = false;
        if(wayPointList!=null&&wayPointList.size()>0){
           for(PoiItem poiItem:wayPointList){
               if(poiItem!=null&&!TextUtils.isEmpty(poiItem.getTitle())){
                   hasChosen=true;
                   break;
               }
           }
        }
        return hasChosen;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A session with no picks leaves the stored history unchanged. Otherwise it overwrites it,
        // keeping the earliest picks: five picks save the first three.
        if (historyList != null && historyList.size() > 0) {
            Gson gson = new Gson();
            if (historyList.size() > maxHistorySize) {
                historyList = historyList.subList(0, maxHistorySize);
            }
            String historyJson = gson.toJson(historyList);
            SPUtils.getInstance(StoApplication.getStoApplication()).put("pass_point_history", historyJson);
        }
    }
}
