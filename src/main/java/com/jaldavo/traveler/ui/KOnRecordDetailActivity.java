/*
 * Shows one keep-on-record entry. The entry passed in the launching intent supplies only an id,
 * the full record is fetched again from the server, and the answer fills the text views and a
 * photo grid. The boolean extra picks which engine serves the request, so one screen covers both
 * record kinds. The view fields are assigned by KOnRecordDetailActivity_ViewBinding.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.dialog.CommonShowImageDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.GridImageAdapter;
import com.jaldavo.traveler.bean.KOnDetailBean;
import com.jaldavo.traveler.http.engine.BlOnRecordEngine;
import com.jaldavo.traveler.http.engine.KOnRecordEngine;

import java.util.List;

@Route(path = "/keepOnRecord/detail")
public class KOnRecordDetailActivity extends DriverBaseActivity {

    /**
     * Intent extra key under which callers put a KOnDetailBean parcelable; the list screen uses it
     * when opening this route.
     */
    public static final String K_ON_RECORD_DETAIL = "k_on_record_detail";
    /**
     * Intent extra key for the boolean that selects BlOnRecordEngine instead of KOnRecordEngine;
     * when it is absent the default is false.
     */
    public static final String IS_BL = "is_bl";

    TextView tvBeiAnType;
    TextView tvBeiAnTime;
    TextView tvRemark;
    TextView tvStatus;
    TextView tvShWd;
    TextView tvShyj;
    TextView tvTaskNo;
    TextView tvLine;
    TextView tvSendTime;
    TextView tvArriveTime;
    GridView gvPhoto;
    private boolean isBl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_keep_on_record_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        KOnDetailBean detailBean = getIntent().getParcelableExtra(K_ON_RECORD_DETAIL);
        isBl = getIntent().getBooleanExtra(IS_BL, false);
        // Without the extra no request is made, and every view keeps its layout text.
        if (detailBean != null) {
            getDetail(detailBean.getId());
        }
    }

    /**
     * 获取详情
     */
    private void getDetail(String id) {
        // Both branches build the same callback and differ only in the engine, so either engine
        // must answer with a KOnDetailBean.
        if (isBl){
            BlOnRecordEngine.getDetail(getRequestId(), id, new StoResultCallBack<KOnDetailBean>(new CommonLoadingDialog(getContext())) {
                @Override
                public void success(KOnDetailBean kOnRecord) {
                    showAdapter(kOnRecord);
                }
            });
        }else {
            KOnRecordEngine.getDetail(getRequestId(), id, new StoResultCallBack<KOnDetailBean>(new CommonLoadingDialog(getContext())) {
                @Override
                public void success(KOnDetailBean kOnRecord) {
                    showAdapter(kOnRecord);
                }
            });
        }
    }

    private void showAdapter(KOnDetailBean kOnRecord) {
        if (kOnRecord != null) {
            tvBeiAnType.setText(kOnRecord.getSecondCategoryId());
            tvBeiAnTime.setText(kOnRecord.getRecordDate());
            tvRemark.setText(kOnRecord.getDescription());
            tvStatus.setText(kOnRecord.getRegistStatus());
            // An empty or null audit field shows the placeholder "暂无" instead of a blank; the
            // other fields are set exactly as returned.
            tvShWd.setText(TextUtils.isEmpty(kOnRecord.getAuditDepartment()) ? "暂无" : kOnRecord.getAuditDepartment());
            tvShyj.setText(TextUtils.isEmpty(kOnRecord.getAuditOpinion()) ? "暂无" : kOnRecord.getAuditOpinion());
            tvTaskNo.setText(kOnRecord.getShipmentNo());
            tvSendTime.setText(kOnRecord.getPlanDepartureTime());
            tvLine.setText(kOnRecord.getShipmentName());
            tvArriveTime.setText(kOnRecord.getPlanArrivalTime());
            List<String> picStreamList = kOnRecord.getPicStreamList();
            // The click listener shares this list with the grid, so the tapped position opens that
            // same picture in the full-screen dialog; for example, the third tile opens at index
            // 2.
            gvPhoto.setAdapter(new GridImageAdapter(getContext(), picStreamList));
            gvPhoto.setOnItemClickListener((parent, view, position, id) -> new CommonShowImageDialog.ShowImageBuilder(getContext())
                    .setPaths(picStreamList)
                    .setCurrent(position)
                    .build().show());
        }
    }
}
