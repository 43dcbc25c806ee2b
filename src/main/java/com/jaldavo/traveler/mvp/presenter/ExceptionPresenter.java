/*
 * Supplies the fixed grid of exception types without any network call. Two parallel arrays hold
 * the names and icons, and mockData zips them into a fresh list of beans each time it runs. The
 * name array is public because the report sender turns a chosen name back into its code by
 * position.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.ExceptionContract;
import com.jaldavo.traveler.mvp.model.bean.ExceptionTypeBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the grid of in-transit exception types.
 */
@ActivityScope
public class ExceptionPresenter extends BasePresenter<ExceptionContract.Model, ExceptionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExceptionPresenter(ExceptionContract.Model model, ExceptionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Exception types in the order of their codes 0-7, the codes the report history shows.
     */
    public static final String[] EXCEPTION_TYPES = {"事故", "拥堵", "查车", "异常天气", "施工", "车辆故障", "禁止通行", "其它"};
    /**
     * Matched to EXCEPTION_TYPES by index, so both arrays must keep the same length and order; a
     * shorter icon array makes mockData throw.
     */
    private static final int[] EXCEPTION_ICONS = {R.drawable.exception_accident, R.drawable.exception_jam,
            R.drawable.exception_check, R.drawable.exception_weather, R.drawable.exception_construction,
            R.drawable.exception_breakdown, R.drawable.exception_no_pass, R.drawable.exception_other};

    /**
     * 异常类型
     */
    public ArrayList<ExceptionTypeBean> mockData() {
        ArrayList<ExceptionTypeBean> list = new ArrayList<>();
        // The loop is bounded by the names, so index 3 pairs the fourth name with
        // exception_weather and the list ends with eight beans.
        for (int i = 0; i < EXCEPTION_TYPES.length; i++) {
            ExceptionTypeBean bean = new ExceptionTypeBean();
            bean.setName(EXCEPTION_TYPES[i]);
            bean.setRes(EXCEPTION_ICONS[i]);
            list.add(bean);
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
