/*
 * Shows a searchable list of the user's commonly used cars and passes a chosen truck and trailer
 * back to the activity that started this one. On start it binds the RecyclerView to an adapter
 * over the list field and asks the presenter for commonly used cars. callList refills that list,
 * showErrPage toggles the error page, and retry repeats the same request. Touching the search box
 * brings up a custom keyboard through Keyboard_Util; its finish key hides the keyboard and sends
 * the space-stripped text to the presenter's search. When a trailer-selection screen returns, its
 * truck and trailer extras are copied into this activity's own intent and returned with
 * REQULT_TRAILER_CAR.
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
import android.text.TextUtils;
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
import com.jaldavo.traveler.di.component.DaggerChangeCarSearchComponent;
import com.jaldavo.traveler.di.module.ChangeCarSearchModule;
import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.presenter.ChangeCarSearchPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.ChangeCarSearchAdapter;
import com.jaldavo.traveler.utils.Keyboard_Util;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class ChangeCarSearchActivity extends BaseActivity<ChangeCarSearchPresenter> implements ChangeCarSearchContract.View {

    public static final int REQULT_CAR = 0x35;
    /**
     * Result code set on the returned intent when a truck and trailer are handed back to the
     * caller.
     */
    public static final int REQULT_TRAILER_CAR = 0x36;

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
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;
    @BindView(R.id.retry)
    Button retry;
    Keyboard_Util keyboardUtil;
    ChangeCarSearchAdapter adapter;
    /**
     * Backing list handed to the adapter once in initData. callList refills this same instance
     * rather than replacing it.
     */
    private ArrayList<CommonlyUsedCar> list = new ArrayList<>();

    private CommonlyUsedCar commonlyUsedCar;
    public static final String KEY_COMMUSED_CAR = "KEY_COMMUSED_CAR";
    /**
     * Extra key under which the truck is read from the trailer-selection result and written back
     * onto the returned intent. The trailer uses the literal key "KEY_TRAILER" instead.
     */
    public static final String KEY_CAR = "KEY_BIND_TRAILER_CAR";
    public static final String KEY_BIND_CAR = "KEY_BIND_CAR";
    public static final int REQ_BIND_CAR = 0x32;            //绑定车辆
    /**
     * The only request code that onActivityResult acts on. Results for other request codes are
     * ignored.
     */
    public static final int REQ_SELECT_TRAILER_CAR = 0x33;        //选择挂车

    /**
     * Runs when Keyboard_Util reports its finish key. It hides the custom keyboard first, then
     * searches with all spaces removed; for example "A 12 3" is sent as "A123".
     */
    Keyboard_Util.OnCallBackListener onCallBackListener = new Keyboard_Util.OnCallBackListener() {
        @Override
        public void finishClick() {
            hideKeyBroadClick();
            String keyWord = searchEdit.getText().toString().replace(" ","");
            mPresenter.findSearchCar(keyWord);
        }
    };
    /**
     * Shows the tap-to-dismiss overlay and the custom keyboard on every touch of the search box.
     * Keyboard_Util is created lazily on the first touch, which is when the system soft input is
     * suppressed and the finish callback is registered; later touches only show the keyboard
     * again. Returning false leaves the event to the EditText's own handling.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideKeyBroadLayout.setVisibility(View.VISIBLE);
            if (keyboardUtil == null) {
                keyboardUtil = new Keyboard_Util(ChangeCarSearchActivity.this, searchEdit);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
                keyboardUtil.setOnCallBackListener(onCallBackListener);
            } else
                keyboardUtil.showKeyboard();
            return false;
        }
    };
    /**
     * Only logs each phase of a text change; typing does not start a search, only the finish key
     * does.
     */
    TextWatcher textWatcher = new TextWatcher() {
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeCarSearchComponent
                .builder()
                .appComponent(appComponent)
                .changeCarSearchModule(new ChangeCarSearchModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_car_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("全部车辆");
        searchEdit.setText("");
        adapter = new ChangeCarSearchAdapter(this,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        commonlyUsedCarRecycleView.setLayoutManager(manager);
        commonlyUsedCarRecycleView.setItemAnimator(new DefaultItemAnimator());
        commonlyUsedCarRecycleView.setAdapter(adapter);
        searchEdit.setOnTouchListener(onTouchListener);
        searchEdit.addTextChangedListener(textWatcher);
        mPresenter.findCommonlyUsedCar();
    }

    @Override
    public void bindCarCallBack(BindCarBean bindCarBean) {
        if (bindCarBean != null && !TextUtils.isEmpty(bindCarBean.getIsTrailer())) {
            if (commonlyUsedCar == null) return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) return;

        switch (requestCode) {
            case REQ_SELECT_TRAILER_CAR:  //选择挂车
                if (resultCode == 513) {
                    CommonlyUsedCar truck = (CommonlyUsedCar) data.getSerializableExtra(KEY_CAR);
                    CommonlyUsedCar trailer = (CommonlyUsedCar) data.getSerializableExtra("KEY_TRAILER");
                    Intent intent = getIntent();
                    intent.putExtra(KEY_CAR, truck);
                    intent.putExtra("KEY_TRAILER", trailer);
                    setResult(REQULT_TRAILER_CAR, intent);
                    finish();
                }
                break;
        }
    }
    @OnClick(R.id.hideKeyBroadLayout)
    public void hideKeyBroadClick() {
        keyboardUtil.hideKeyboard();
        hideKeyBroadLayout.setVisibility(View.GONE);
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showErrPage(boolean show) {
        errPage.setVisibility(show ? View.VISIBLE : View.GONE);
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

    @OnClick(R.id.backBtn)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.retry)
    public void retry() {
        errPage.setVisibility(View.GONE);
        mPresenter.findCommonlyUsedCar();
    }

    @Override
    public void callList(ArrayList<CommonlyUsedCar> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
