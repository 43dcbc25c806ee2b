// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.base;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Screen of the framework: the subclass injects its presenter in setupActivityComponent, names its
 * layout in initView (bound with ButterKnife) and fills it in initData; the presenter is destroyed
 * with the screen, and requests bound with RxLifecycleUtils end then.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<Lifecycle.Event> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;

    @Inject
    protected P mPresenter;

    /** The framework's open screens, oldest first (shared with the AppManager). */
    protected List<Activity> activityStack;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** @return the layout to show, or 0 when the subclass sets its content itself */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, so the AppManager hears of this screen's creation.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        super.onCreate(savedInstanceState);
        activityStack = appComponent.appManager().getActivityList();
        mLifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        setupActivityComponent(appComponent);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @NonNull
    public final Observable<Lifecycle.Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /** Colours the status bar (Android 5 and later). */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
