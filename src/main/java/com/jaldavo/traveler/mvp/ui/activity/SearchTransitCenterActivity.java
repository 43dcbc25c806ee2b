/*
 * Search screen that shows saved search history first, then replaces it with paged results for a
 * keyword that is typed or spoken. On start it reads history JSON from shared preferences into the
 * list that the adapter displays. A search from the keyboard or from the voice dialog clears that
 * list, resets paging to page 1 and asks the presenter for results, and the presenter answers
 * through callData, which appends to the list. The search triggers and the load-more listener
 * share the paging state (pageNum, totalNum, input), so a search must store input before load-more
 * can request later pages.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSearchTransitCenterComponent;
import com.jaldavo.traveler.di.module.SearchTransitCenterModule;
import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;
import com.jaldavo.traveler.mvp.model.bean.SearchHistoryBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;
import com.jaldavo.traveler.mvp.model.bean.VoiceMessages;
import com.jaldavo.traveler.mvp.presenter.SearchTransitCenterPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.SearchAdapter;
import com.jaldavo.traveler.mvp.ui.views.dialog.VoiceDialog;
import com.jaldavo.traveler.utils.JsonUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchTransitCenterActivity extends BaseActivity<SearchTransitCenterPresenter> implements SearchTransitCenterContract.View {

    public static final String TAG_SHOW_MENU = "TAG_SHOW_MENU";

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.noDataLayout)
    AutoRelativeLayout noDataLayout;

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.searchBar)
    EditText searchBar;

    @BindView(R.id.startVoice)
    ImageView startVoice;

    @BindView(R.id.keywordTips)
    TextView keywordTips;

    /**
     * Backing list shared with SearchAdapter: it holds history entries at first and search results
     * later, and each new search clears it before page 1 arrives.
     */
    private ArrayList<SearchItemBean> list = new ArrayList<>();
    private SearchAdapter searchAdapter;

    /**
     * Last page requested: a search sets it to 1, and onLoadMore raises it before each later
     * request.
     */
    private int pageNum = 0; //页码
    /**
     * Upper bound for pageNum: with 2, a search fetches page 1 and load-more can fetch only page
     * 2, after which load-more just stops its animation.
     */
    private int totalNum = 2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_transit_center; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchTransitCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchTransitCenterModule(new SearchTransitCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // When the adapter asks to clear history, this callback only empties the in-memory list,
        // refreshes it and shows the empty-state layout.
        searchAdapter = new SearchAdapter(this, list, new SearchAdapter.MenuCallListener() {
            @Override
            public void clearHistory() {
                list.clear();
                searchAdapter.notifyDataSetChanged();
                showNoData(true);
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchAdapter);
        smartrefreshlayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        // Pull-to-refresh stays off, and load-more starts off and is turned on only when a search
        // begins, so the history list never triggers paging.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(false);
        keywordTips = (TextView) findViewById(R.id.keywordTips);
        keywordTips.setText("空空如也~");

        // 判断是否有存历史记录，如果有放入列表中显示数据
        String searchHistory = SharedPreferencesUtils.getString(this, "SEARCH_HISTORY", "");
        // An empty or missing value (the call defaults to "") shows the empty state; otherwise the
        // JSON is parsed into SearchHistoryBean and its POI items fill the list.
        if (TextUtils.isEmpty(searchHistory)){
            showNoData(true);
        }else{
            showNoData(false);
            searchHistoryBean = (SearchHistoryBean) JsonUtils.str2Obj(searchHistory, SearchHistoryBean.class);
            list.addAll(searchHistoryBean.getPoiItems());
            searchAdapter.notifyDataSetChanged();
        }
        searchBar = (EditText) findViewById(R.id.searchBar);
        searchBar.setOnEditorActionListener(onEditorActionListener);

        /** 返回按钮 */
        findViewById(R.id.backfinishBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /** 语音 */
        findViewById(R.id.startVoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The speech listener is set through a static method right after the dialog
                // activity starts; a non-empty result fills the search bar and runs the same
                // reset-and-search steps as the keyboard path, starting at page "1".
                startActivity(new Intent(SearchTransitCenterActivity.this, VoiceDialog.class));
                VoiceDialog.setOnSpeakListener(new VoiceDialog.SpeakListener() {
                    @Override
                    public void callSpeakString(String voiceString) {
                        if (TextUtils.isEmpty(voiceString)){
                            return;
                        }
                        if (searchBar != null){
                            searchBar.setText(voiceString);
                            searchAdapter.setSearch(true);
                            list.clear();
                            pageNum = 1;
                            smartrefreshlayout.setEnableLoadMore(true);
                            // input must be stored here so onLoadMore can request later pages for
                            // the same spoken text.
                            input = voiceString;
                            mPresenter.doSearch(input, "1");
                        }
                    }
                });
            }
        });
    }

    private SearchHistoryBean searchHistoryBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops delivering voice events to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /** 停止加载数据动画 */
    private void cancleLoadMore() {
        // Ends both the load-more and refresh animations; it runs whenever results arrive and when
        // load-more has no page left.
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
    }

    OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: after a search pageNum is 1, and 1 < 2 requests page 2; on the next
            // load-more 2 < 2 fails, so only the animation is stopped.
            if (pageNum < totalNum) {
                // An empty input means no search has run yet, so there is no query to page and no
                // request is sent.
                if (TextUtils.isEmpty(input)){
                    return;
                }
                // Pre-increment: pageNum moves to the next page before it is turned into the
                // string page argument.
                mPresenter.doSearch(input, "" + ++pageNum);
            } else {
                cancleLoadMore();
            }
        }
    };

    private String input = "";
    TextView.OnEditorActionListener onEditorActionListener =  new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the keyboard's search action is handled and consumed (true); other actions
            // return false so the editor's default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = searchBar.getText().toString();
                // An empty keyword shows a warning toast and leaves the list and paging state
                // unchanged.
                if (!TextUtils.isEmpty(keyword)) {
                    searchAdapter.setSearch(true);
                    list.clear();
                    pageNum = 1;
                    input = keyword;
                    smartrefreshlayout.setEnableLoadMore(true);
                    mPresenter.doSearch(keyword, "1");
                } else {
                    MyToastUtils.showWarnToast("请输入正确的名称！");
                }
                return true;
            }
            return false;
        }
    };
    /**
     * 回调数据
     *
     * @param data
     */
    @Override
    public void callData(ArrayList<SearchItemBean> data) {
        // New results are appended, not swapped in: each search trigger clears the list first, so
        // page 1 replaces old content and later pages extend it, and a list that is still empty
        // shows the empty state.
        cancleLoadMore();
        list.addAll(data);
        showNoData(list.size() > 0 ? false : true);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showErrorToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void showNoData(boolean is) {
        // Only one of the results container and the empty layout is visible at a time.
        smartrefreshlayout.setVisibility(is ? View.GONE : View.VISIBLE);
        noDataLayout.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceMessages voiceMessages){
        if (voiceMessages == null) return;
        if (searchBar != null){
            searchBar.setText(voiceMessages.getVoiceString());
        }
    }
}
