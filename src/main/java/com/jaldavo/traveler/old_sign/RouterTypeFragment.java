/*
 * Lets the user pick a site for a router and then move on to the next step. Tapping the site field
 * opens SelectNetNameActivity under request code 273, and onActivityResult stores the returned
 * bean and shows its name. Next passes that bean and "2" to the host activity's typeTOLine, and
 * Skip finishes the host. The host is captured in onAttach only when it is a
 * MaintainRouterActivity.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.R;

public class RouterTypeFragment extends StoFragment {


    TextView tvPagerName;
    CheckBox cbNet;
    TextView etNetName;

    LinearLayout llNet;

    private MaintainRouterActivity mContext;

    private NetNameBean netNameBean;

    public RouterTypeFragment() {
    }


    /**
     * Clicks reach this method through RouterTypeFragment_ViewBinding. When the fragment is
     * attached to any other kind of activity, mContext stays null and every click is ignored.
     */
    public void onViewClicked(View view) {
        if (mContext == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.etNetName:
                startActivityForResult(new Intent(mContext, SelectNetNameActivity.class), 273);
                break;
            case R.id.rtNext:
                doGoNext();
                break;
            case R.id.tvSkip:
                //直接退出
                mContext.finish();
                break;
        }
    }

    private void doGoNext() {
        // Next needs a site to have come back from the picker first. Until then it only shows an
        // error toast.
        if (netNameBean == null) {
            MyToastUtils.showErrorToast("请选择网点");
            return;
        }
        mContext.typeTOLine(netNameBean, "2");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MaintainRouterActivity) {
            mContext = (MaintainRouterActivity) context;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 must match the request code used when starting SelectNetNameActivity. A cancelled
        // pick, or a result with no data, keeps the previous selection.
        if (273 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            netNameBean = data.getParcelableExtra("data");
            etNetName.setText(netNameBean.getSITENAME());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.old_fragment_router_type;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
