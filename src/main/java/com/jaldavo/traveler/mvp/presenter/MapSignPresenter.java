/*
 * Drives a map sign screen by running three server requests through the model and handing the
 * results to the view. Each request subscribes on the io scheduler and delivers on the main thread
 * so the view can be touched. Each is also bound to the view's lifecycle, so it is dropped when
 * the view goes away. SubscriberResultCallback splits each response into onSuccess, which casts
 * the payload and calls a view setter, and onErr, which shows the server message.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.MapSignContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MapSignBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;
import com.jaldavo.traveler.mvp.model.bean.StartAndSignResultBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MapSignPresenter extends BasePresenter<MapSignContract.Model, MapSignContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MapSignPresenter(MapSignContract.Model model, MapSignContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops the presenter's hold on these objects. Any request
        // started afterwards builds its callback with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNearSiteList(String lat, String lng){
        // The first subscribeOn picks the io thread for the request itself. The later mainThread
        // one only governs the empty doOnSubscribe, and observeOn moves the results to the main
        // thread before the view is called.
        mModel.getNearWdList(lat, lng).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<List<SiteNearBean>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes onSuccess receives the list inside the BaseBean; any
                        // other type throws ClassCastException here.
                        mRootView.setNearWdList((List<SiteNearBean>) result);
                    }

                    @Override
                    public void onErr(String code, String msg, Object result) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 出发和会签
     * @param mapSignBean
     */
    public void startAndSign(MapSignBean mapSignBean){
        // The loading indicator is hidden in onSuccess, onErr and onComplete, so hideLoading may
        // run twice for one request and must tolerate that.
        mRootView.showLoading();
        mModel.startAndSign(mapSignBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<StartAndSignResultBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object result) {
                        mRootView.hideLoading();
                        mRootView.setStartAndSign((StartAndSignResultBean) result);
                    }

                    @Override
                    public void onErr(String code, String msg, Object result) {
                        mRootView.hideLoading();
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends the car number through unchanged and passes the returned status string to the view; no
     * loading indicator is shown for this lookup.
     */
    public void getCarStatus(String carNo){
        mModel.getCarStatus(carNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object result) {
                        mRootView.setCarStatus((String) result);
                    }

                    @Override
                    public void onErr(String code, String msg, Object result) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
