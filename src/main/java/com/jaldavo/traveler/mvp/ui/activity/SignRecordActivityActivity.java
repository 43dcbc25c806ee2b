/*
 * Shows sign-in records as a paged list with pull-to-refresh and load-more. initData sets up the
 * adapter and both listeners, then asks the presenter for page 1. Results come back through
 * setSignRecordList and failures through showMessage. pageNow is the state they all share: at 1 a
 * response replaces the list, above 1 it is appended, refresh resets it to 1, load-more increments
 * it, and a failed load-more steps it back.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSignRecordActivityComponent;
import com.jaldavo.traveler.di.module.SignRecordActivityModule;
import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;
import com.jaldavo.traveler.mvp.presenter.SignRecordActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class SignRecordActivityActivity extends BaseActivity<SignRecordActivityPresenter> implements SignRecordActivityContract.View {
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  @BindView(R.id.rv_list)
  RecyclerView rv_list;
  @BindView(R.id.title)
  TextView title;
  /**
   * The same list instance is cleared or extended in place and handed to the adapter again on
   * every response.
   */
  private List<SignRecordBean.InfoBean> datas = new ArrayList<>();
  private BaseQuickAdapter<SignRecordBean.InfoBean, BaseViewHolder> adapter;
  private int pageNow=1;
  /**
   * Twenty records are requested per page on every call to the presenter.
   */
  private int pageSize=20;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSignRecordActivityComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .signRecordActivityModule(new SignRecordActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_sign_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText("签到记录查询");
    rv_list.setLayoutManager(new LinearLayoutManager(SignRecordActivityActivity.this));

    // Each row shows site, plate and time; status "1" picks the sign_start icon, and any other
    // value, including null, picks sign_record.
    adapter = new BaseQuickAdapter<SignRecordBean.InfoBean, BaseViewHolder>(R.layout.rcv_signrecord_item,datas) {
      @Override
      protected void convert(BaseViewHolder baseViewHolder, SignRecordBean.InfoBean infoBean) {
        baseViewHolder.setText(R.id.tvName,"站点："+infoBean.getSiteName());
        baseViewHolder.setText(R.id.tvCarNo,"车牌号："+infoBean.getCarNum());
        baseViewHolder.setText(R.id.tvGbTime,"时间："+infoBean.getAddTime());
        ImageView iv = baseViewHolder.getView(R.id.iv);
        if ("1".equals(infoBean.getStatus())) {
          iv.setImageResource(R.mipmap.sign_start);
        } else {
          iv.setImageResource(R.mipmap.sign_record);
        }
      }
    };
    // With load-more on, scrolling to the end calls the listener below until loadMoreEnd is
    // signalled.
    adapter.setEnableLoadMore(true);
    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it;
        // refused while a later page is still loading.
        if (adapter.isLoading()) {
          swipeLayout.setRefreshing(false);
          return;
        }
        pageNow=1;
        mPresenter.getSignRecord("", pageNow, pageSize);
      }
    });
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // The page number advances before the request, e.g. from 1 to 2; if page 2 fails,
        // showMessage brings it back to 1 so the next load-more asks for page 2 again.
        pageNow++;
        mPresenter.getSignRecord("", pageNow, pageSize);
      }
    });
    rv_list.setAdapter(adapter);

    // The first request goes out with pageNow at 1, so its response replaces the empty list.
    mPresenter.getSignRecord("", pageNow, pageSize);

    // The back button is looked up directly instead of through the generated binding.
    findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // The presenter calls this only for a failed request. A failed later page is asked for again on
    // the next load-more, and refresh is no longer blocked by it.
    if (adapter != null && adapter.isLoading()) {
      pageNow--;
      adapter.loadMoreComplete();
    }
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @OnClick(R.id.ivSearch)
  public void toSearch(){
    // Opens the search screen; this handler is attached by the generated view binding for the
    // ivSearch view.
    startActivity(new Intent(SignRecordActivityActivity.this,SearchSignActivity.class));
  }

  @Override
  public void setSignRecordList(SignRecordBean bean) {
    // Any response ends the refresh spinner, whether it came from pull-to-refresh or from paging.
    swipeLayout.setRefreshing(false);
    List<SignRecordBean.InfoBean> list = bean.getInfo();
    // On page 1 the old rows are dropped; a null list leaves the screen empty rather than failing.
    if (pageNow == 1) {
      datas.clear();
      if (list != null) {
        datas.addAll(list);
      }
      adapter.setNewData(datas);
    } else {
      // A null or empty later page ends paging, e.g. page 3 with 0 records calls loadMoreEnd and
      // no more pages are requested until a refresh.
      if (list != null && list.size() != 0) {
        datas.addAll(list);
        adapter.setNewData(datas);
        adapter.loadMoreComplete();
      } else {
        adapter.loadMoreEnd();
      }
    }
  }
}
