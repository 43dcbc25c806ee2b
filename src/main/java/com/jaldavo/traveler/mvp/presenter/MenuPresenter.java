/*
 * Serves the main menu screen: a fixed banner list, an app version check, a lookup of the driver's
 * open work order, runtime permission requests and a list of message texts. The three server calls
 * share one pattern: the request runs on the io scheduler, and results come back on the main
 * thread, bound to the view's lifecycle. SubscriberResultCallback then routes each result to
 * onSuccess or onErr. findDriverOrder alone reshapes its reply, turning the first scheduling of a
 * BalanceCodBean into a MapSendCarBean with a route list and a SendCarBean before handing both to
 * the view.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.MenuContract;
import com.jaldavo.traveler.mvp.model.bean.AppVersionBean;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BanlaceBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;
import com.jaldavo.traveler.mvp.model.bean.MessageItemBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.mvp.model.bean.SiteBean;
import com.jaldavo.traveler.utils.AppUtil;
import com.jaldavo.traveler.utils.SubscriberResultCallback;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MenuPresenter extends BasePresenter<MenuContract.Model, MenuContract.View>
{
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MenuPresenter(MenuContract.Model model, MenuContract.View rootView)
    {
        super(model, rootView);
    }

    public void getBannerImages()
    {
        // No request is made; the view receives the two strings "0" and "1" exactly as built here.
        ArrayList<String> images = new ArrayList<>();
        images.add("0");
        images.add("1");
        mRootView.initBanner(images);

    }

    public void checkVersion()
    {
        mModel.checkVersion()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<AppVersionBean>>(mErrorHandler)
                {
                    @Override
                    public void onSuccess(Object o)
                    {
                        if (o == null)
                        {
                            return;
                        }
                        AppVersionBean result = (AppVersionBean) o;
                        // Both sides are compared as integers. A server code of "12" against an
                        // installed 11 opens the dialog, while "11" or lower does nothing. A null
                        // or non-numeric code makes Integer.parseInt throw here.
                        if (Integer.parseInt(result.getAppVersionCode()) > AppUtil.appVersionCode())
                        {
                            mRootView.showUploadDialog(result);
                        }
                    }

                    @Override
                    public void onErr(String code, String msg, Object result)
                    {
                        mRootView.showMessage(msg);
                    }

                    // Left empty because checkVersion shows no loading indicator that would need
                    // hiding.
                    @Override
                    public void onFinish()
                    {

                    }
                });
    }

    /**
     * 查询是否有历史工单
     */
    public void findDriverOrder()
    {
        // The indicator is hidden only in onFinish below, not in onSuccess or onErr.
        mRootView.showLoading();
        mModel.findDriverOrder()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<BalanceCodBean>>(mErrorHandler)
                {
                    @Override
                    public void onSuccess(Object o)
                    {
                        if (o == null)
                        {
                            // A null payload is passed on as two nulls, so the view must handle
                            // that case.
                            mRootView.driverOrderCallback(null, null);
                            return;
                        }
                        // A cast failure or any exception thrown while copying the fields ends in
                        // the generic message, and driverOrderCallback is not called.
                        try
                        {
                            BalanceCodBean result = (BalanceCodBean) o;
                            MapSendCarBean mapSendCarBean = new MapSendCarBean();
                            SendCarBean sendCarBean = new SendCarBean();
                            formart(result, mapSendCarBean, sendCarBean);
                            mRootView.driverOrderCallback(mapSendCarBean, sendCarBean);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            mRootView.showMessage("数据错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onErr(String code, String msg, Object result)
                    {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish()
                    {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 把工单数据填入地图派车信息和派车信息
     *
     * @param result
     */
    private void formart(BalanceCodBean result, MapSendCarBean mapSendCarBean, SendCarBean sendCarBean)
    {
        // This is set before any early return, so the map bean carries the balance code even when
        // the reply has no schedulings.
        mapSendCarBean.setCarSignNo(result.getBanlanceCode());
        ArrayList<BanlaceBean> banlances = result.getShcedulings();
        // Route points are appended to the list this getter returns, so they reach the map bean
        // only if it hands back its own stored list.
        List<LineAddrBean> lineAddrBeans = mapSendCarBean.getMapadapterList();
        // With no schedulings, both beans stay as they are apart from the car sign number above.
        if (banlances == null || banlances.size() == 0)
        {
            return;
        }
        // Only the first scheduling is used; any further entries are ignored.
        BanlaceBean banlaceBean = banlances.get(0);
        mapSendCarBean.setCarNo(banlaceBean.getVehicleNo()); //车牌号
        mapSendCarBean.setTrailerNo(banlaceBean.getTrailerNo()); //挂车车牌
        sendCarBean.setSitNo(banlaceBean.getSiteNo());//网点编号
        sendCarBean.setCarNo(banlaceBean.getVehicleNo());//车牌
        sendCarBean.setTrailerCarNo(banlaceBean.getTrailerNo());//拖车牌
        sendCarBean.setCarSignNo(banlaceBean.getBalanceCode()); //工单号
        ArrayList<SiteBean> siteBeans = banlaceBean.getSites();
        String currentSite = banlaceBean.getSiteNo();
        // With no sites, the vehicle and order fields are kept but the route list stays empty.
        if (siteBeans == null || siteBeans.size() == 0)
        {
            return;
        }
        for (int i = 0; i < siteBeans.size(); i++)
        {
            SiteBean siteBean = siteBeans.get(i);
            LineAddrBean lineAddrBean = new LineAddrBean();
            // The label is the first two characters of the short name, or the whole name if
            // shorter. "ABCD" gives "AB", "A" stays "A", and an empty or null name gives "未知".
            lineAddrBean.setName(TextUtils.isEmpty(siteBean.getShortName()) ? "未知" : siteBean.getShortName().substring(0, Math.min(2, siteBean.getShortName().length())));
            if (i == siteBeans.size() - 1)
            {
                if ("1".equals(siteBean.getState()))//最后一个点state为1，即为当前点
                {
                    lineAddrBean.setIsCurrentPoint("1");
                    lineAddrBeans.add(lineAddrBean);
                    return;
                }
            }
            // The last index only reaches here when its state is not "1", so the && stops before
            // get(i + 1) and no index past the end is read. For example, states 1,1,0,0 mark only
            // the second site; 1,1,1 marks only the last; 0,0 marks none; and 1,0,1,0 marks the
            // first and third.
            if ("1".equals(siteBean.getState()) && "0".equals(siteBeans.get(i + 1).getState()))//本点state为1且下一个点为0，就表示当前在这个点
            {
                lineAddrBean.setIsCurrentPoint("1");
            } else
            {
                lineAddrBean.setIsCurrentPoint("0");
            }
            lineAddrBeans.add(lineAddrBean);
        }
    }

    /**
     * 权限获取
     *
     * @param activity
     */
    public void requestPremssion(Activity activity)
    {
        // requestEach emits one Permission per requested permission, so each one is judged on its
        // own.
        new RxPermissions(activity)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>()
                {
                    @Override
                    public void accept(Permission permission) throws Exception
                    {
                        // A granted permission is only logged. Both kinds of denial show the same
                        // message and call exitSTOApp, so with two denials these run twice.
                        if (permission.granted)
                        {
                            // `permission.name` is granted !
                            Log.e(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale)
                        {
                            // Denied permission without ask never again
                            Log.e(TAG, permission.name +
                                    " is denied. More info should be provided.");
                            mRootView.showMessage("请去设置里给app所需要的权限");
                            mRootView.exitSTOApp();
                        } else
                        {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.e(TAG, permission.name + " is denied.");
                            mRootView.showMessage("请去设置里给app所需要的权限");
                            mRootView.exitSTOApp();
                        }
                    }
                });

    }

    /**
     * 初始化消息队列
     */
    public void initMessageQueen()
    {
        mModel.findMsgs().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<MessageBean>>(mErrorHandler)
                {
                    @Override
                    public void onSuccess(Object o)
                    {
                        // A null payload or a null message list leaves the view untouched, while
                        // an empty list still reaches it as an empty list.
                        MessageBean result = (MessageBean) o;
                        if (result == null || result.getMsgList() == null)
                        {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for (MessageItemBean item : result.getMsgList())
                        {
                            // Adds one string per message, in the order the list gives; a null
                            // detail is added as null.
                            list.add(item.getOrderDetails());
                        }
                        mRootView.initMessageQueen(list);
                    }

                    // Errors are ignored here, so a failed load shows nothing to the user.
                    @Override
                    public void onErr(String code, String msg, Object result)
                    {
                    }
                });

    }

    @Override
    public void onDestroy()
    {
        // Runs super.onDestroy first, then drops the presenter's references. Requests started
        // afterwards would build callbacks with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
