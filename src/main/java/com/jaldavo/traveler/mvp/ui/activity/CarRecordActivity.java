/*
 * Shows the user's cars in a list and offers a plate-number search box driven by a custom
 * on-screen keyboard instead of the system soft input. Dagger supplies the presenter in
 * setupActivityComponent. initData then wires the RecyclerView to the shared list and asks the
 * presenter for the commonly used cars, and the presenter answers through callList and
 * showErrPage. The custom keyboard is created on the first touch of the search box; its finish key
 * hides it and starts a search. Results from the add-car and bind-car screens either reload the
 * list, set a common car or bind a car through the presenter.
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
import com.jaldavo.traveler.di.component.DaggerCarRecordComponent;
import com.jaldavo.traveler.di.module.CarRecordModule;
import com.jaldavo.traveler.mvp.contract.CarRecordContract;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.presenter.CarRecordPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.CarSearchAdapter;
import com.jaldavo.traveler.utils.Keyboard_Util;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class CarRecordActivity extends BaseActivity<CarRecordPresenter> implements CarRecordContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleCar)
    TextView titleCar;
    @BindView(R.id.noDate)
    TextView noDate;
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
    CarSearchAdapter adapter;
    /**
     * The adapter is built over this same list object, so callList refills it in place rather than
     * replacing it; otherwise the adapter would keep showing stale data.
     */
    private ArrayList<CommonlyUsedCar> list = new ArrayList();
    Keyboard_Util keyboardUtil;

    /**
     * REQ_COMM_CAR is also compared against resultCode in onActivityResult, so a child screen must
     * return 51 as its result to trigger the common-car and bind paths.
     */
    public final static int REQ_ADD_CAR = 49;
    public final static int REQ_BIND_CAR = 50;
    public static final int REQ_COMM_CAR = 51;

    /**
     * On the keyboard's finish key, this hides the keyboard and overlay, then searches with all
     * spaces removed: for example, "A 12 345" becomes "A12345" before it reaches findSearchCar.
     */
    Keyboard_Util.OnCallBackListener onCallBackListener = new Keyboard_Util.OnCallBackListener() {
        @Override
        public void finishClick() {
            hideKeyBroadClick();
            String searchNo = searchEdit.getText().toString().replace(" ", "");
            mPresenter.findSearchCar(searchNo);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarRecordComponent
                .builder()
                .appComponent(appComponent)
                .carRecordModule(new CarRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_record;
    }

    /**
     * Uses views bound from R.layout.activity_car_record, so it relies on initView's layout having
     * been inflated and bound first.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("全部车辆");
        addBtn.setVisibility(View.VISIBLE);
        searchEdit.setText("");
        adapter = new CarSearchAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        commonlyUsedCarRecycleView.setLayoutManager(layoutManager);
        commonlyUsedCarRecycleView.setItemAnimator(new DefaultItemAnimator());
        commonlyUsedCarRecycleView.setAdapter(adapter);
        // The touch listener shows the custom keyboard; the text watcher only logs.
        searchEdit.setOnTouchListener(onTouchListener);
        searchEdit.addTextChangedListener(textWatcher);
        mPresenter.findCommonlyUsedCar();
    }

    @OnClick(R.id.addBtn)
    public void addCar() {
        Intent intent = new Intent(this, AddCarActivity.class);
        startActivityForResult(intent, REQ_ADD_CAR);
    }

    @OnClick(R.id.retry)
    public void retry() {
        errPage.setVisibility(View.GONE);
        mPresenter.findCommonlyUsedCar();
    }

    @Override
    public void showErrPage(boolean clicket) {
        errPage.setVisibility(clicket ? View.VISIBLE : View.GONE);
    }

    /**
     * False until the first callList. Only the first call leaves it false, so the initial load
     * never enables long-click on the adapter.
     */
    private boolean lock = false;

    /**
     * Traced over calls: the first call only sets lock to true, and the second and later calls set
     * adapter.showLongClick to true. A null result keeps the old list contents but still shows the
     * no-data label, while an empty list clears the rows and shows it.
     */
    @Override
    public void callList(ArrayList<CommonlyUsedCar> searchCar) {
        if (lock) {
            adapter.showLongClick = true;
        }

        if (!lock) {
            lock = true;
        }

        if (searchCar != null) {
            list.clear();
            list.addAll(searchCar);
        }

        if (searchCar == null || searchCar.size() == 0) {
            noDate.setVisibility(View.VISIBLE);
        } else {
            noDate.setVisibility(View.GONE);
        }

        // Runs on every callList, including the initial commonly-used load, so the heading reads
        // as search results from the first response onward.
        titleCar.setText("搜索结果");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindCarCallBack() {

    }

    /**
     * 点击输入框时显示车牌键盘
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // Returns false so the EditText still handles the touch itself, for example to place the
        // cursor. The first touch creates Keyboard_Util, suppresses the system soft input and
        // registers the finish callback; later touches only show the keyboard again.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideKeyBroadLayout.setVisibility(View.VISIBLE);
            if (keyboardUtil == null) {
                keyboardUtil = new Keyboard_Util(CarRecordActivity.this, searchEdit);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
                keyboardUtil.setOnCallBackListener(onCallBackListener);
            } else {
                keyboardUtil.showKeyboard();
            }
            return false;
        }
    };

    /**
     * 车牌号输入监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        // Every callback only writes to the log, so typing does not trigger a search; searching
        // happens only through the keyboard's finish key.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e("字符变换前", s + "-" + start + "-" + count + "-" + after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("字符变换中", s + "--" + start + "-" + before + "-" + count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("字符变换后", "afterTextChanged");
        }
    };

    @OnClick(R.id.hideKeyBroadLayout)
    public void hideKeyBroadClick() {
        keyboardUtil.hideKeyboard();
        hideKeyBroadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) return;
        if (requestCode == REQ_COMM_CAR && resultCode == REQ_COMM_CAR){
            String carNo = data.getStringExtra("KEY_CAR_NO");
            mPresenter.setCommCar(carNo);
        } else {
            if (requestCode == REQ_ADD_CAR) {
                mPresenter.findCommonlyUsedCar();
            }

            if (requestCode == REQ_BIND_CAR && REQ_COMM_CAR == resultCode) {
                CommonlyUsedCar car = (CommonlyUsedCar) data.getSerializableExtra("CAR_INFO");
                mPresenter.bindCar(car.getCarNo(), "");
            }
        }

    }

    @OnClick(R.id.backBtn)
    public void backPressed() {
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
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
}
