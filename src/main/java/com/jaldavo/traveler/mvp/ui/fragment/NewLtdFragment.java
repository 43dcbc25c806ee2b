/*
 * Shows the details of one record: car number, site, tare, gross weight, net weight and arrival
 * time. With a seqNo argument it asks the presenter for that record. Without one it asks for the
 * latest record of the car number saved under "car_no". If there is neither, it requests nothing.
 * The presenter answers through setLtdRecords, which fills the bound text views.
 */
package com.jaldavo.traveler.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerNewLtdComponent;
import com.jaldavo.traveler.di.module.NewLtdModule;
import com.jaldavo.traveler.mvp.contract.NewLtdContract;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;
import com.jaldavo.traveler.mvp.presenter.NewLtdPresenter;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;

public class NewLtdFragment extends BaseFragment<NewLtdPresenter> implements NewLtdContract.View {
    /**
     * seqNo travels in the arguments bundle, which Android keeps when it recreates the fragment,
     * so initData can read it back. A null seqNo is stored as it is and leads to the latest-record
     * path.
     */
    public static NewLtdFragment newInstance(String seqNo) {
        NewLtdFragment fragment = new NewLtdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("seqNo", seqNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph for this fragment and injects the presenter into mPresenter.
        DaggerNewLtdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newLtdModule(new NewLtdModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_ltd, container, false);
    }

    private String seqNo;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Example: newInstance(null) stores a null seqNo, so TextUtils.isEmpty is true here
            // and the saved car number is used instead.
            seqNo = bundle.getString("seqNo");
            if(TextUtils.isEmpty(seqNo)){
                String carNo = SharedPreferencesUtils.getString(getContext(), "car_no", "");
                if(TextUtils.isEmpty(carNo)){
                    // With no saved car number nothing is requested, and the views keep what the
                    // layout gives them.
                    return;
                }
                mPresenter.getLtdNewRecord(carNo);
            }else{
                mPresenter.getLtdInfo(seqNo);
            }
        } else {
            // Reached only when the fragment has no arguments, meaning it was created some other
            // way than through newInstance.
            String carNo = SharedPreferencesUtils.getString(getContext(), "car_no", "");
            if(TextUtils.isEmpty(carNo)){
                return;
            }
            mPresenter.getLtdNewRecord(carNo);
        }
    }

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvWdName)
    TextView tvWdName;
    @BindView(R.id.tvPz)
    TextView tvPz;
    @BindView(R.id.tvArriveTime)
    TextView tvArriveTime;
    @BindView(R.id.tvMz)
    TextView tvMz;
    @BindView(R.id.tvJz)
    TextView tvJz;
    @BindView(R.id.tvZzb)
    TextView tvZzb;

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void setLtdRecords(LbsInfoBean info) {
        // A null record leaves the views as they were.
        if (info != null) {
            tvCarNo.setText(info.getCarNum());
            tvArriveTime.setText(info.getArriveTime());
            tvJz.setText(info.getNetWeight());
            tvMz.setText(info.getGrossWeight());
            tvPz.setText(info.getTare());
            // Both tvWdName and tvZzb are given the site name.
            tvWdName.setText(info.getSiteName());
            tvZzb.setText(info.getSiteName());
        }
    }
}
