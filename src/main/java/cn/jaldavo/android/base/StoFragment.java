/*
 * Base fragment that inflates getLayoutId in onCreateView, binds ButterKnife to that view,
 * optionally registers on EventBus and lets subclasses prepare views in initView. Once the host
 * activity is created it runs init and setListener. It calls visibleInitData either then, if
 * already visible, or on later visibility changes, using two flags to know which event came first.
 * onDestroyView cancels requests tagged with getRequestId, unbinds, unregisters and drops the view
 * reference. Photo picking is delegated to the host when it is a StoPhotoActivity.
 */
package cn.jaldavo.android.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class StoFragment extends LifecycleFragment implements IBaseUi {
    private View contentView;
    private Unbinder unbinder;
    /**
     * Last value passed to setUserVisibleHint; false until that hint arrives.
     */
    private boolean isVisible = false;
    /**
     * Gates visibleInitData so it never runs before init has set up the fragment.
     */
    private boolean isActivityCreated = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        init(savedInstanceState);
        // Covers the case where setUserVisibleHint(true) arrived before the activity existed, when
        // the hint call itself skipped visibleInitData.
        if (isVisible) {
            visibleInitData();
        }
        setListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Once the activity exists this runs for both true and false hints; subclasses can read
        // the current hint through getUserVisibleHint.
        if (isActivityCreated) {
            visibleInitData();
        }
    }

    public void visibleInitData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        if (isUseEventBus()) {
            // Registered here and unregistered in onDestroyView, so the subscription lasts only as
            // long as the view.
            EventBus.getDefault().register(this);
        }
        initView(contentView);
        return contentView;
    }

    public void initView(View view) {

    }

    @Override
    public void onDestroyView() {
        if (getRequestId() != null) {
            HttpManager.getInstance().cancel(getRequestId());
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (contentView != null) {
            // Drops the reference so the inflated hierarchy can be collected while the fragment
            // instance itself lives on.
            contentView = null;
        }
        super.onDestroyView();
    }

    @Override
    public Activity getContext() {
        return getActivity();
    }

    @Override
    public Object getRequestId() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventBackground(MessageEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMain(MessageEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void eventStickyBackground(MessageEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventStickyMain(MessageEvent event) {

    }

    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void setListener() {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getRouterUrl() {
        return null;
    }

    public void showDefaultPhotoDialog(StoPhotoActivity.OnPhotoFileListener onPhotoFileListener) {
        Activity activity = getContext();
        // Does nothing when the host is not a StoPhotoActivity, including when the fragment is
        // detached and getActivity returns null.
        if (activity instanceof StoPhotoActivity) {
            ((StoPhotoActivity) activity).showDefaultPhotoDialog(onPhotoFileListener);
        }
    }


}
