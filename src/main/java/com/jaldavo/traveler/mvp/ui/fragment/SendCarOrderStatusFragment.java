/*
 * Shows a paged list of orders for one status tab and one vehicle, loading pages through the
 * presenter as the list is scrolled to its end. newInstance stores the tab position and vehicle
 * number in the argument bundle, and initData reads them back, wires the RecyclerView to the
 * shared orderList, and starts the first load. The presenter then reports back through the view
 * methods: pageCallBack records the last loaded page and the page count, notifyDataChanged appends
 * rows, cancleLoadMore stops the spinner, and showFailedPage toggles the error page. The page
 * fields therefore decide whether the next scroll fetches page pageNum+1 or just stops.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSendCarOrderStatusComponent;
import com.jaldavo.traveler.di.module.SendCarOrderStatusModule;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.presenter.SendCarOrderStatusPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.MyCarOrderAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class SendCarOrderStatusFragment extends BaseFragment<SendCarOrderStatusPresenter> implements SendCarOrderStatusContract.View {
    /**
     * Bundle key for the tab position, which later becomes the first argument of every
     * getOrderList call.
     */
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    public static final String ARGUMENT_VEHICLE_NO = "ARGUMENT_VEHICLE_NO";
    private View rootView;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;

    /**
     * Holds the status tab index, not a page number; it is sent as a string, e.g. tab 2 becomes
     * "2".
     */
    public int currentPage = 0;
    private String vehicleNo = "";
    /**
     * pageNum is the last loaded page and pages the total; starting at 0 and 1 makes the first
     * load-more see 0 < 1 and request page 1. Only pageCallBack changes them.
     */
    private int pageNum = 0 , pages = 1;
    private MyCarOrderAdapter adapter;
    /**
     * Shared with the adapter, which draws straight from it; rows are only ever appended here.
     */
    private ArrayList<MyOrderBean> orderList = new ArrayList<>();
    private Context context;

    /**
     * 初始化新的实例
     * @param position 当前模块
     * @return 模块
     */
    public static SendCarOrderStatusFragment newInstance(int position,String vehicleNo) {
        Bundle args = new Bundle ();
        args.putInt(MERCHANT_DETAILS_PAGE,position);
        args.putString(ARGUMENT_VEHICLE_NO,vehicleNo);
        SendCarOrderStatusFragment fragment = new SendCarOrderStatusFragment ();
        fragment.setArguments (args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which every load request in this class goes through.
        DaggerSendCarOrderStatusComponent
                .builder ()
                .appComponent (appComponent)
                .sendCarOrderStatusModule (new SendCarOrderStatusModule (this))
                .build ()
                .inject (this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate (R.layout.fragment_send_car_order_status , container , false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        currentPage = getArguments ().getInt (MERCHANT_DETAILS_PAGE);
        vehicleNo = getArguments ().getString (ARGUMENT_VEHICLE_NO);

        // The application context, not the activity, backs the adapter and layout manager.
        context = getActivity().getApplicationContext();
        adapter = new MyCarOrderAdapter(context , orderList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(manager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener (onRefreshLoadMoreListener);
        smartRefreshLayout.setEnableAutoLoadMore (true);
        // Triggers onLoadMore at once: with pageNum 0 and pages 1 it requests page "1", which is
        // the initial fetch.
        smartRefreshLayout.autoLoadMore ();
        smartRefreshLayout.setEnableRefresh (false);//关闭下拉刷新
    }

    @Override
    public void enableLoadMore(boolean enable) {
        smartRefreshLayout.setEnableAutoLoadMore (enable);
    }

    @Override
    public void cancleLoadMore() {
        // Ends both the load-more and refresh animations, so the spinner stops whichever one was
        // running.
        smartRefreshLayout.finishLoadMore ();
        smartRefreshLayout.finishRefresh ();
    }

    @Override
    public void pageCallBack(int pageNum , int riquirPgae) {
        this.pageNum = pageNum;
        this.pages = riquirPgae;
    }

    @OnClick(R.id.retry)
    public void reTry() {
        errPage.setVisibility (View.GONE);
        // When autoLoadMore starts a load, onLoadMore issues the request itself, so returning here
        // avoids sending a second one.
        if (smartRefreshLayout.autoLoadMore ()){
            return;
        }
        // With nothing loaded yet, the first page is requested. Otherwise the page
        // after the last loaded one is requested.
        if (orderList.size () == 0){
            mPresenter.getOrderList (""+currentPage , "1" ,vehicleNo);

        }else{
            mPresenter.getOrderList (""+currentPage , (this.pageNum +1)+"" ,vehicleNo);
        }
    }

    @Override
    public void showFailedPage(boolean show) {
        errPage.setVisibility (show?View.VISIBLE:View.GONE);
    }

    OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            //加载更多
            if (pageNum < pages){
                mPresenter.getOrderList (""+currentPage , (pageNum +1)+"" ,vehicleNo);
            }else {
                cancleLoadMore();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            //刷新
            mPresenter.getOrderList (""+currentPage , "1" ,vehicleNo);
        }
    };

    @Override
    public void notifyDataChanged(ArrayList<MyOrderBean> newData) {
        // Rows are appended rather than replaced, so each callback must carry only the newly
        // loaded page; the whole adapter is then redrawn.
        orderList.addAll (newData);
        adapter.notifyDataSetChanged ();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull (message);
        ArmsUtils.snackbarText (message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull (intent);
        ArmsUtils.startActivity (intent);
    }

    @Override
    public void killMyself() {

    }
}
