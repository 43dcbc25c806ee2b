/*
 * Shows a searchable list of vehicles for dispatching an order, and moves the user on once a
 * vehicle is bound. On start it asks the presenter for the commonly used vehicles. These arrive
 * through callList into the list shown by the RecyclerView, and a failure shows an error page
 * whose retry button repeats the request. Touching the search field swaps the system soft input
 * for a custom keyboard, and that keyboard's finish callback sends the space-stripped text to the
 * presenter. Results from other screens drive binding: a chosen vehicle is stored and bound
 * through the presenter, and bindCarCallBack then opens SendCarActivity with both the bind result
 * and that stored vehicle.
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
import com.jaldavo.traveler.di.component.DaggerOrderDispatchComponent;
import com.jaldavo.traveler.di.module.OrderDispatchModule;
import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.presenter.OrderDispatchPresenter;
import com.jaldavo.traveler.mvp.ui.adapter.OrderCarSearchAdapter;
import com.jaldavo.traveler.mvp.ui.views.dialog.WarnDialog;
import com.jaldavo.traveler.utils.Keyboard_Util;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class OrderDispatchActivity extends BaseActivity<OrderDispatchPresenter> implements OrderDispatchContract.View {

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
    /**
     * Created in initData over the list field, so it is null until initData has run.
     */
    OrderCarSearchAdapter adapter;
    /**
     * Overlay made visible whenever the search field is touched; tapping it hides the custom
     * keyboard and then the overlay itself.
     */
    @BindView(R.id.hideKeyBroadLayout)
    AutoRelativeLayout hideKeyBroadLayout;
    @BindView(R.id.errPage)
    AutoRelativeLayout errPage;
    @BindView(R.id.retry)
    Button retry;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Created lazily on the first touch of the search field, so it stays null until then.
     */
    Keyboard_Util keyboardUtil;
    /**
     * Vehicle picked in the REQ_BIND_CAR result; it must still be set when bindCarCallBack runs,
     * because that method skips navigation when it is null.
     */
    private CommonlyUsedCar commonlyUsedCar;
    public static final String KEY_BIND_CAR = "KEY_BIND_CAR";//绑车成功后跳转发布干线
    public static final String KEY_COMMUSED_CAR = "KEY_COMMUSED_CAR";//车牌bean
    public static final String KEY_BIND_TRAILER_CAR = "KEY_BIND_TRAILER_CAR";//车牌bean

    /**
     * Request codes checked in onActivityResult; each is paired there with its own expected result
     * code before any extras are read.
     */
    public static final int REQ_BIND_CAR = 0x32;
    public static final int REQ_SELECT_TRAILER_CAR = 0x33;


    @OnClick(R.id.hideKeyBroadLayout)
    public void hideKeyBroadClick() {
        keyboardUtil.hideKeyboard();
        hideKeyBroadLayout.setVisibility(View.GONE);
    }


    /**
     * 键盘检索输入结束回调
     */
    Keyboard_Util.OnCallBackListener onCallBackListener = new Keyboard_Util.OnCallBackListener() {
        @Override
        public void finishClick() {
            // Closes the keyboard and overlay before the search starts.
            hideKeyBroadClick();
            // Removes every space, not only leading and trailing ones, so "AB 12 3" becomes
            // "AB123" before the presenter searches.
            String key = searchEdit.getText().toString().replace(" ", "");
            mPresenter.findSearchCar(key);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDispatchComponent
                .builder()
                .appComponent(appComponent)
                .orderDispatchModule(new OrderDispatchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_dispatch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("全部车辆");
        searchEdit.setText("");
        // Gives the adapter the same list instance that callList later clears and refills, so the
        // list field must never be reassigned.
        adapter = new OrderCarSearchAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        commonlyUsedCarRecycleView.setLayoutManager(linearLayoutManager);
        commonlyUsedCarRecycleView.setItemAnimator(new DefaultItemAnimator());
        commonlyUsedCarRecycleView.setAdapter(adapter);
        // The touch listener brings up the custom keyboard; the text watcher only logs changes and
        // starts no search.
        searchEdit.setOnTouchListener(onTouchListener);
        searchEdit.addTextChangedListener(textWatcher);

        // Loads the first vehicle list; the result comes back through callList or, on failure,
        // through showErrPage.
        mPresenter.findCommonlyUsedCar();

    }

    /**
     * 绑定车辆回调
     */
    @Override
    public void bindCarCallBack(BindCarBean bindCarBean) {
        //拉挂
        if (bindCarBean != null && !TextUtils.isEmpty(bindCarBean.getIsTrailer())) {
            // Only bind results with a non-empty isTrailer value get here, and even those are
            // dropped when no vehicle was stored, since SendCarActivity is given both extras.
            if(commonlyUsedCar==null){
                return;
            }
            Intent intent1 = new Intent(this, SendCarActivity.class);
            intent1.putExtra(KEY_BIND_CAR, bindCarBean);
            intent1.putExtra(KEY_COMMUSED_CAR, commonlyUsedCar);
            startActivity(intent1);
        }
    }

    @Override
    public void noOrderDialog() {
        Intent intent1 = new Intent(this, WarnDialog.class);
        intent1.putExtra("MSG", "当前车牌下暂无订单\n请重新选择");
        startActivity(intent1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled child screen leaves all state
        // untouched.
        if (resultCode == 0)
            return;
        // A branch runs only when the request code and its matching result code both agree; any
        // other pair is ignored.
        if (requestCode == REQ_BIND_CAR && 51 == resultCode) {
            commonlyUsedCar = (CommonlyUsedCar) data.getSerializableExtra("CAR_INFO");
            // Binding reports back through bindCarCallBack, which reads the commonlyUsedCar stored
            // on the line above.
            mPresenter.bindCar(commonlyUsedCar.getCarNo(), "");
        } else if (requestCode == REQ_SELECT_TRAILER_CAR && 513 == resultCode) {
            CommonlyUsedCar bindTrailerCar = (CommonlyUsedCar) data.getSerializableExtra(KEY_BIND_TRAILER_CAR);
            CommonlyUsedCar trailer = (CommonlyUsedCar) data.getSerializableExtra("KEY_TRAILER");
            Intent intent = new Intent(this, TrailerShowActivity.class);
            intent.putExtra(KEY_BIND_TRAILER_CAR, bindTrailerCar);
            intent.putExtra("KEY_TRAILER", trailer);
            startActivity(intent);
            // Finishes this screen after passing both trailer vehicles to TrailerShowActivity, so
            // going back from there skips the dispatch list.
            finish();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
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
    public void showErrPage(boolean isShow) {
        errPage.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private ArrayList<CommonlyUsedCar> list = new ArrayList<>();

    @Override
    public void callList(ArrayList<CommonlyUsedCar> data) {
        // A null result keeps the current entries but still refreshes the adapter.
        if (data != null) {
            // Clears and refills the list in place rather than replacing it, so the adapter keeps
            // working on the same list object.
            list.clear();
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.retry)
    public void retry() {
        // Hides the error page before fetching again; another failure shows it again through
        // showErrPage.
        errPage.setVisibility(View.GONE);
        mPresenter.findCommonlyUsedCar();
    }


    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Shows the overlay on every touch, so a later tap outside the field can dismiss the
            // keyboard.
            hideKeyBroadLayout.setVisibility(View.VISIBLE);
            if (keyboardUtil == null) {
                // Builds the keyboard helper once for searchEdit, suppresses the system soft
                // input, shows the custom keyboard and registers the finish callback; later
                // touches only show the keyboard again.
                keyboardUtil = new Keyboard_Util(OrderDispatchActivity.this, searchEdit);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
                keyboardUtil.setOnCallBackListener(onCallBackListener);
            } else {
                keyboardUtil.showKeyboard();
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself.
            return false;
        }
    };


    /**
     * Logs each stage of a text change at error level; it neither filters nor searches.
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


}
