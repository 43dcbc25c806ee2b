/*
 * Gets the device location once and lists nearby road points of interest around it. initData shows
 * a loading indicator and starts an AMap location client. The first location callback stops
 * location, and on success it records the city and starts an asynchronous POI query centred on
 * that fix. Results that match the current query are appended to the list shown by the ListView,
 * and onDestroy stops and releases the location client.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerPOISearchComponent;
import com.jaldavo.traveler.di.module.POISearchModule;
import com.jaldavo.traveler.mvp.contract.POISearchContract;
import com.jaldavo.traveler.mvp.presenter.POISearchPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.POIAdapter;
import com.jaldavo.traveler.utils.MapUtils;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class POISearchActivity extends BaseActivity<POISearchPresenter> implements POISearchContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.input_edittext)
    AutoCompleteTextView mKeywordText;
    @BindView(R.id.inputlist)
    ListView minputlist;
    /**
     * Created in initData with the application context and released in onDestroy.
     */
    AMapLocationClient mLocationClient;
    private String city = "";
    private ArrayList<PoiItem> list = new ArrayList<>();
    private POIAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPOISearchComponent
                .builder()
                .appComponent(appComponent)
                .pOISearchModule(new POISearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_poisearch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("小区/大厦/学校");
        showLoading();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The loading indicator shown above is hidden by the location listener, whether the fix
        // succeeds or fails.
        MapUtils.getInstance().startLocation(mLocationClient, aMapLocationListener);
        // The adapter receives the list that onPoiSearched later appends to.
        adapter = new POIAdapter(this, list);
        minputlist.setAdapter(adapter);

    }

    private int currentPage = 0;
    /**
     * Kept so that onPoiSearched can check whether a result belongs to the latest query.
     */
    private PoiSearch.Query query;// Poi查询条件类

    /**
     * 以定位点为中心进行周边道路搜索
     */
    protected void doSearchQuery(LatLonPoint center) {
        // Each call restarts at page 0 with a new query object, and from then on only results for
        // that object are accepted.
        currentPage = 0;
        query = new PoiSearch.Query("道路", "", "");// 第一个参数表示搜索字符串，第二个参数表示 POI
        // 搜索类型，第三个参数表示 POI
        // 搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // Only page 0 is requested, with at most 20 items.
        query.setPageNum(currentPage);// 设置查询页码

        // A null center skips the search entirely: the query is replaced, but no request is sent.
        if (center != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(poiSearchListener);
            // 设置搜索范围,以点为中心进行周边搜索
            poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
            // The bound is a radius of 5000 around the center with distance sorting on, and the
            // result comes back through poiSearchListener.
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Replaced on each doSearchQuery call that has a non-null center.
     */
    private PoiSearch poiSearch;//POI搜索

    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only error code 0 counts as a fix. Any other code hides the loading indicator,
            // stops location and shows the error.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                hideLoading();
                city = amapLocation.getCity();
                // Stopping after the first fix means one search runs for each start of location.
                mLocationClient.stopLocation();
                LatLonPoint pos = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                doSearchQuery(pos);
            } else {
                hideLoading();
                mLocationClient.stopLocation();
                // String.valueOf turns a null error message into "null", so the null check in
                // showMessage does not throw.
                showMessage(String.valueOf(amapLocation.getErrorInfo()));
            }
        }
    };

    PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int errorCode) {
            //正常得到搜索结果
            if (errorCode == 1000) {
                //得到搜索结果
                if (poiResult != null && poiResult.getQuery() != null) {
                    // poi搜索的结果
                    if (poiResult.getQuery().equals(query)) {
                        // A result for any other query object is ignored; accepted items are
                        // appended without clearing earlier entries.
                        list.addAll(poiResult.getPois());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached when code 1000 comes with no result or no query; any code other than
                    // 1000 shows the same message below.
                    showMessage("对不起没有搜索到相关数据");
                }
            } else {
                showMessage("对不起没有搜索到相关数据");
            }
        }

        // Left empty; this class only runs searchPOIAsyn.
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };


    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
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

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before initData has created the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // Unregistering before destroying the client keeps late callbacks from reaching this
            // activity.
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    public static final String KEY_POI = "KEY_POI";
    public static final int RESULT_POI = 292;
}
