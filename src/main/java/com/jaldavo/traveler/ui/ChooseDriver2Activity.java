/*
 * Screen for choosing a second driver for a shipment. Each edit to the name box sends a driver
 * search filtered by shipmentType1, and the matches are listed below the box. Tapping a match
 * fills the name and phone, remembers that DriverInfo and hides the list. The confirm button
 * checks the pick against the typed name and a mobile-number pattern, then sends an update for
 * shipMentNo. After the update succeeds, the screen routes home carrying code. setListener uses
 * the adapter built in init, so init has to run first.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.RegexUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.DriverInfo;
import com.jaldavo.traveler.bean.DriverInfoBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/user/changeDricer2")
public class ChooseDriver2Activity extends DriverBaseActivity {

    @BindView(R.id.et_name)
    EditText met_name;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.rcv)
    RecyclerView mRcv;

    @BindView(R.id.rt_comfirm)
    RoundText mrtComfirm;
    /**
     * Backing list given to the adapter in init; getDriver2List clears it before each search
     * request.
     */
    List<DriverInfo> driverList = new ArrayList<>();
    private BaseQuickAdapter<DriverInfo, BaseViewHolder> adapter = null;
    /**
     * Driver from the last tapped row; null until a row is tapped, and changeDriver2 refuses to
     * submit while it is null. Later edits to the name box do not reset it.
     */
    private DriverInfo driverInfo;

    //获取调车司机有关的数据
    @Autowired(name = "shipmentType1")
    String shipmentType1;

    @Autowired(name = "code")
    int code;

    @Autowired(name = "shipMentNo")
    String shipMentNo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_driver2;
    }

    @Override
    public String getRouterUrl() {
        return "/user/changeDricer2";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The list starts hidden and is only made visible by the text watcher while the name box
        // holds text.
        mRcv.setVisibility(View.GONE);
        mRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BaseQuickAdapter<DriverInfo, BaseViewHolder>(R.layout.item_handover_type, driverList) {
            @Override
            protected void convert(BaseViewHolder helper, DriverInfo typeInfo) {
                // Each row shows the driver's name and telephone joined by a full-width comma.
                helper.setText(R.id.content, typeInfo.getDriver1Name() + "，" + typeInfo.getDriver1Tel());
            }
        };
        mRcv.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        super.setListener();
        // The lambda's adapter parameter shadows the field, so the row is read through
        // this.adapter, from whatever list the latest accepted search installed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            driverInfo = (DriverInfo) this.adapter.getData().get(position);
            // Setting this text fires the text watcher below, which makes the list visible and
            // starts a search for the chosen name.
            met_name.setText(driverInfo.getDriver1Name());
            mTvPhone.setText(driverInfo.getDriver1Tel());
            // Must come after the setText above: it hides the list again that the watcher has just
            // shown, although the search the watcher started still runs.
            mRcv.setVisibility(View.GONE);
        });

        met_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null or empty text hides the list and sends no request.
                if (editable != null) {
                    String now = editable.toString();
                    if (TextUtils.isEmpty(now)) {
                        mRcv.setVisibility(View.GONE);
                    } else {
                        mRcv.setVisibility(View.VISIBLE);
                        // Every non-empty edit sends a request; replies for text that has since
                        // changed are dropped in getDriver2List.
                        getDriver2List(now);
                    }
                } else {
                    mRcv.setVisibility(View.GONE);
                }
            }
        });

        mrtComfirm.setOnClickListener(view -> {
            // All checks live in changeDriver2, so each tap re-validates the current name, phone
            // and picked driver.
            changeDriver2();

        });


    }

    private void getDriver2List(String driverName) {
        // A null response, or one for text no longer in the box, returns early below, leaving the
        // adapter's current rows on screen; an empty list clears them.
        driverList.clear();
        // openId comes from DriverUtils.getRegistrationId(), and shipmentType1 from the launch
        // intent, so a missing extra sends null for it.
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("driver1Name", driverName)
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipmentType1", shipmentType1);
        Call call = ApiFactory.getApiService(TaskApi.class).searchDriverList(builder.build());
        HttpManager.getInstance().execute(call, new StoResultCallBack<DriverInfoBean>() {
            @Override
            public void success(DriverInfoBean messageBeans) {
                // Example: typing "Wa" and then "Wan" sends two requests; the reply for "Wa" no
                // longer equals the box text and is ignored.
                if (messageBeans == null || !TextUtils.equals(driverName, met_name.getText().toString())) {
                    return;
                }
                List<DriverInfo> pagerListBeans = messageBeans.getList();
                // The rows shown and the positions the click listener reads now both come from
                // this response list.
                adapter.setNewData(pagerListBeans);
            }
        });
    }

    private void changeDriver2() {
        // Typing a name without tapping a row leaves driverInfo null, so this toast blocks the
        // submit.
        if (driverInfo == null) {
            MyToastUtils.showErrorToast("请先输入姓名");
            return;
        }

        String driverName = met_name.getText().toString().trim();
        String dricerPhone = mTvPhone.getText().toString().trim();
        // Compares the trimmed box text with the picked driver's name: picking "Ann" and then
        // typing "Anne" blocks the submit until the text reads "Ann" again.
        if (!TextUtils.equals(driverName, driverInfo.getDriver1Name())) {
            MyToastUtils.showErrorToast("请重新输入姓名");
            return;
        }
        // The phone is the picked driver's stored telephone shown in mTvPhone, so a stored value
        // that fails RegexUtils.isMobileNo blocks the submit.
        if (!RegexUtils.isMobileNo(dricerPhone)) {
            MyToastUtils.showErrorToast("请输入正确的手机号");
            return;
        }

        // driver2 takes the picked record's getDriver1() value, while phone is the value saved
        // under "phone" in SPUtils.
        RequestParam.Builder builder = new RequestParam.Builder()
                .param("shipMentNo", shipMentNo)
                .param("driver2", driverInfo.getDriver1())
                .param("driver2Name", driverName)
                .param("driver2Tel", dricerPhone)
                .param("phone", SPUtils.getInstance(TravelerApplication.getInstance()).getString("phone"))
                .param("openId", DriverUtils.getRegistrationId());

        Call call = ApiFactory.getApiService(TaskApi.class).updateDriver(builder.build());
        HttpManager.getInstance().execute(call, new StoResultCallBack<Boolean>() {
            @Override
            public void success(Boolean result) {
                // Runs on any success callback and does not read the returned Boolean; the launch
                // code is passed on to /home/main.
                ARouter.getInstance().build("/home/main").withInt("code", code).navigation();
            }
        });
    }


}
