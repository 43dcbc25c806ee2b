/*
 * Loads a driver's dispatch details and turns them into the route model that the map screen draws.
 * getDriverDetails validates the id, shows loading and fetches on the io scheduler. On success it
 * passes the response through toFormart, which copies the vehicle numbers and builds one route
 * stop per site with a current-position flag. The view receives the result through callData, and
 * the loading is hidden when the request finishes.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.MapSendCarContract;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BanlaceBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.SiteBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MapSendCarPresenter extends BasePresenter<MapSendCarContract.Model, MapSendCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MapSendCarPresenter(MapSendCarContract.Model model, MapSendCarContract.View rootView) {
        super(model, rootView);

    }

    /**
     * 获取司机的调度信息
     *
     * @param driverId
     */
    public void getDriverDetails(String driverId) {
        // An empty id shows a message and closes the screen, so no request is made and the loading
        // is never shown.
        if (TextUtils.isEmpty(driverId)) {
            mRootView.showMessage("车牌号不能为空");
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        mModel.getMapDriverDetails(driverId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<BalanceCodBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object object) {
                        // A success with no data leaves the view unchanged, apart from onFinish
                        // hiding the loading.
                        if (object == null)
                            return;
                        BalanceCodBean bck = (BalanceCodBean) object;
                        MapSendCarBean beRep = new MapSendCarBean();
                        toFormart(bck, beRep);
                        mRootView.callData(beRep);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Only the first scheduling entry is read. If there is none, the bean keeps just the balance
     * code; if there are no sites, it also keeps the vehicle and trailer numbers. In both cases no
     * stops are added.
     */
    private void toFormart(BalanceCodBean balanceCodBean, MapSendCarBean carBean) {
        carBean.setCarSignNo(balanceCodBean.getBanlanceCode());
        ArrayList<BanlaceBean> sches = balanceCodBean.getShcedulings();
        List<LineAddrBean> mapadapterList = carBean.getMapadapterList();
        if (sches == null || sches.size() == 0) {
            return;
        }
        BanlaceBean scBean = sches.get(0);
        carBean.setCarNo(scBean.getVehicleNo());
        carBean.setTrailerNo(scBean.getTrailerNo());
        ArrayList<SiteBean> sites = scBean.getSites();
        String siteNo = scBean.getSiteNo();
        if (sites == null || sites.size() == 0)
            return;
        for (int i = 0; i < sites.size(); i++) {
            SiteBean tempSite = sites.get(i);
            LineAddrBean lineABean = new LineAddrBean();
            // Show at most the first two characters of the site's short name
            lineABean.setName(TextUtils.isEmpty(tempSite.getShortName()) ? "未知" : tempSite.getShortName().substring(0, Math.min(2, tempSite.getShortName().length())));
            // The last site has no successor, so a final site in state "1" is marked current and
            // the loop ends here. A final site in any other state falls through to the check
            // below, where short-circuiting on its own state keeps sites.get(i + 1) from being
            // read past the end.
            if (i == sites.size() - 1 && "1".equals(tempSite.getState())) {
                lineABean.setIsCurrentPoint("1");
                mapadapterList.add(lineABean);
                return;
            }
            // A stop is current when it is in state "1" and the next stop is in state "0". For
            // example, states 1,1,0,0 give flags 0,1,0,0, and states 1,1,1 give 0,0,1 through the
            // last-site branch.
            if ("1".equals(tempSite.getState()) && "0".equals(sites.get(i + 1).getState())) {
                lineABean.setIsCurrentPoint("1");
            } else {
                lineABean.setIsCurrentPoint("0");
            }
            mapadapterList.add(lineABean);
        }
    }

    /**
     * 测试数据
     */
    private void mockData() {
        // Builds a fixed three-stop route with the first stop marked current and hands it to the
        // view without any request.
        MapSendCarBean b1 = new MapSendCarBean();
        List<LineAddrBean> addrs = b1.getMapadapterList();
        LineAddrBean l1 = new LineAddrBean();
        l1.setIsCurrentPoint("1");
        l1.setName("上海");
        LineAddrBean l2 = new LineAddrBean();
        l2.setIsCurrentPoint("0");
        l2.setName("杭州");
        LineAddrBean l3 = new LineAddrBean();
        l3.setIsCurrentPoint("0");
        l3.setName("南京");
        addrs.add(l1);
        addrs.add(l2);
        addrs.add(l3);
        mRootView.callData(b1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
