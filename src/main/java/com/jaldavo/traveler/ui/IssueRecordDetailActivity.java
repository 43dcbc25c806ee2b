/*
 * Detail screen for one record. init reads the id and mark extras, sets up a horizontal image
 * strip and requests the detail. On a non-null reply the callback fills the text views with
 * reason, address, status, description, dates, shipment and audit data. It also loads the main
 * picture into mImage with Glide and hands any extra picture list to the strip's adapter.
 * getStatus turns the status code into a label.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.IssueRecordDetailBean;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.utils.DriverUtils;

import retrofit2.Call;

@Route(path = "/issue/record/detail")
public class IssueRecordDetailActivity extends DriverBaseActivity {
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerImage;
    @BindView(R.id.tv_desc1)
    TextView mTvDesc;
    @BindView(R.id.tv_time)
    TextView mTvSubmitTime;

    @BindView(R.id.tv_shipment_no)
    TextView mTvShipmentNo;
    @BindView(R.id.tv_shipment_name)
    TextView mTvShipmentName;
    @BindView(R.id.tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.tv_plan_time)
    TextView mTvPlanTime;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;

    @BindView(R.id.tv_audit_name)
    TextView mTvAuditName;
    @BindView(R.id.tv_audit_time)
    TextView mTvAuditTime;
    @BindView(R.id.tv_audit_desc)
    TextView mTvAuditDesc;

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Record id from the "id" extra, sent unchanged as the id parameter.
     */
    private String mRecordId;
    /**
     * Value of the "mark" extra; when absent or empty the request sends "0" instead.
     */
    private String mMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_record_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getIntent().getStringExtra("id");
        mMark = getIntent().getStringExtra("mark");
        mRecyclerImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter starts with no rows, so the strip stays empty unless the reply carries a
        // non-empty picture list.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_issue_list_image) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each item is a picture source string that Glide loads into the row's iv_image.
                Glide.with(IssueRecordDetailActivity.this).load(item).into((ImageView)helper.getView(R.id.iv_image));
            }
        };
        mRecyclerImage.setAdapter(mAdapter);
        getDetailData(mRecordId);
    }

    private void getDetailData(String id) {
        RequestParam param = new RequestParam.Builder().param("openId", DriverUtils.getRegistrationId())
                .param("id", id)
                .param("mark", TextUtils.isEmpty(mMark) ? "0" : mMark ).build();
        Call call = ApiFactory.getApiService(TaskApi.class).getIssueRecordDetail(param);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<IssueRecordDetailBean>() {
            @Override
            public void success(IssueRecordDetailBean detailBean) {
                // A null reply leaves every view as laid out, with no error shown.
                if (detailBean != null) {
                    // The reason view shows the value of getSecondCategoryId as returned.
                    mTvReason.setText(detailBean.getSecondCategoryId());
                    mTvAddress.setText(StringUtil.getStringWithoutNull(detailBean.getAddress()));
                    // The raw status code is turned into a label by getStatus before display.
                    mTvStatus.setText(getStatus(detailBean.getRegistStatus()));
                    Glide.with(IssueRecordDetailActivity.this).load(detailBean.getPicStream()).into(mImage);
                    mTvDesc.setText(StringUtil.getStringWithoutNull(detailBean.getDescription()));
                    mTvSubmitTime.setText(detailBean.getRecordDate());
                    mTvShipmentNo.setText(detailBean.getShipmentNo());
                    mTvShipmentName.setText(detailBean.getShipmentName());
                    mTvCarNo.setText(detailBean.getVehicleNo());
                    mTvPlanTime.setText(detailBean.getShipmentRegist().getPlanDrivingTime());
                    mTvDistance.setText(StringUtil.getStringWithoutNull(detailBean.getShipmentRegist().getDistance()));
                    mTvAuditName.setText(StringUtil.getStringWithoutNull(detailBean.getAuditDepartment()));
                    mTvAuditDesc.setText(StringUtil.getStringWithoutNull(detailBean.getAuditOpinion()));
                    mTvAuditTime.setText(StringUtil.getStringWithoutNull(detailBean.getAuditDate()));
                    // A null or empty picture list leaves the strip's current rows unchanged.
                    if (detailBean.getPicStreamList() != null && detailBean.getPicStreamList().size() > 0) {
                        mAdapter.setNewData(detailBean.getPicStreamList());
                    }
                }
            }
        });
    }

    /**
     * Example: "2" gives the passed label and "3" the rejected label; null, empty, "1" or any
     * other value gives the applying label.
     */
    private String getStatus(String registStatus) {
        if (TextUtils.isEmpty(registStatus)) {
            return "申请中";
        }
        switch (registStatus) {
            case "2":
                return "已通过";
            case "3":
                return "已驳回";
            default:
                return "申请中";
        }
    }
}
