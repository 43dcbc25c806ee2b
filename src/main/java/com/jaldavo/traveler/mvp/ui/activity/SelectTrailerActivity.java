/*
 * Shows a trailer search screen. The user types a plate into searchEdit through a custom keyboard
 * shown over a dimming overlay. When the keyboard's finish key is pressed, spaces are stripped
 * from the text and the presenter is asked to search with "1" as its second argument. The
 * presenter answers through callList, which refreshes the list shown in the RecyclerView, or
 * through showErrPage, after which retry repeats the last search. initData must run before any
 * touch, because it installs the adapter and the input listeners.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSelectTrailerComponent;
import com.jaldavo.traveler.di.module.SelectTrailerModule;
import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.presenter.SelectTrailerPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.TrailerCarSearchAdapter;
import com.jaldavo.traveler.utils.Keyboard_Util;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 选择挂车
 */
public class SelectTrailerActivity extends BaseActivity<SelectTrailerPresenter> implements SelectTrailerContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addBtn)
    ImageView addBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.commonlyUsedCarList)
    RecyclerView commonlyUsedCarRecycleView;
    @BindView(R.id.hideKeyBroadLayout)
    AutoRelativeLayout hideKeyBroadLayout;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;
    @BindView(R.id.retry)
    Button retry;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    public static final String KEY_TRAILER="KEY_TRAILER";
    public static final int RESULT_CODE_TRAILER=513;
    private TrailerCarSearchAdapter adapter;
    /**
     * The adapter holds this same list instance, so results are copied into it and the list is
     * never reassigned.
     */
    private ArrayList<CommonlyUsedCar> list = new ArrayList<>();
    /**
     * The last plate searched, without spaces, reused by retry; it stays null until the first
     * finish click.
     */
    private String carNoStr;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects the presenter into mPresenter.
        DaggerSelectTrailerComponent
                .builder()
                .appComponent(appComponent)
                .selectTrailerModule(new SelectTrailerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_trailer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("选择挂车");

        searchEdit.setText("");
        // The adapter shares the list field, so later changes to list show up after
        // notifyDataSetChanged.
        adapter=new TrailerCarSearchAdapter(this,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        commonlyUsedCarRecycleView.setLayoutManager(linearLayoutManager);
        commonlyUsedCarRecycleView.setItemAnimator(new DefaultItemAnimator());
        commonlyUsedCarRecycleView.setAdapter(adapter);
        searchEdit.setOnTouchListener(onTouchListener);
        searchEdit.addTextChangedListener(textWatcher);
    }

    /**输入框设置触摸事件，跳转到自定义软键盘*/
    View.OnTouchListener onTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The overlay is shown on every touch; tapping it calls hideKeyBroadClick to hide the
            // keyboard again.
            hideKeyBroadLayout.setVisibility(View.VISIBLE);
            // On the first touch the keyboard helper is created for searchEdit, the system soft
            // input is suppressed and the finish callback is registered; later touches only show
            // the keyboard again.
            if (keyboardUtil == null) {
                keyboardUtil = new Keyboard_Util(SelectTrailerActivity.this, searchEdit);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
                keyboardUtil.setOnCallBackListener(onCallBackListener);// 设置自定义键盘回调……（在软键盘中完成事件关闭键盘）
            } else {
                keyboardUtil.showKeyboard();
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // cursor placement itself.
            return false;
        }
    };

    /**
     * Every callback only logs the change; filtering as the user types does not happen here.
     */
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            Log.e("字符变换前",sequence+"-"+start+"-"+count+"-"+after);
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            Log.e("字符变换中",sequence+"--"+start+"-"+before+"-"+count);

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.e("字符变换后","afterTextChanged");

        }
    };

    /**
     * 软键盘设置回调…
     */
    Keyboard_Util.OnCallBackListener onCallBackListener=new Keyboard_Util.OnCallBackListener() {
        @Override
        public void finishClick() {
            // keyboardUtil is non-null here, because this callback is registered only after the
            // helper has been created.
            hideKeyBroadClick();
            // Spaces are removed before searching, so "AB 12 3" is sent as "AB123".
            String carNoStr=searchEdit.getText().toString().replace(" ", "");
            mPresenter.findSearchCar(carNoStr,"1");
            SelectTrailerActivity.this.carNoStr=carNoStr;
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before a snackbar is shown.
        Preconditions.checkNotNull(message);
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

    @OnClick(R.id.hideKeyBroadLayout)
    public void hideKeyBroadClick(){
        // Expects keyboardUtil to have been created by an earlier touch on searchEdit, which is
        // also what makes the overlay visible.
        keyboardUtil.hideKeyboard();
        hideKeyBroadLayout.setVisibility(View.GONE);
    }

    /**
     * Created lazily on the first touch of searchEdit and reused after that.
     */
    Keyboard_Util keyboardUtil;
    @OnClick(R.id.backBtn)
    public void backPressed(){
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

    @Override
    public void showErrPage(boolean isShow) {
        errPage.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.retry)
    public void retry(){
        // Hides the error page and repeats the search with the saved plate and the same "1"
        // argument.
        errPage.setVisibility(View.GONE);
        mPresenter.findSearchCar(carNoStr,"1");
    }

    @Override
    public void callList(ArrayList<CommonlyUsedCar> list) {
        // A null result leaves the current rows in place, but the adapter is still refreshed.
        if(list!=null){
            // clear plus addAll updates the instance the adapter holds; assigning a new list here
            // would leave the adapter showing stale data.
            this.list.clear();
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
