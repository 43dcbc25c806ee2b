/*
 * Lets a driver take an unloading queue number: plate number, outlet, unloading center, vehicle
 * type and delivery type are picked through dialogs or server lookups, and each choice is written
 * into one shared CreatCodeRequest and shown in its row. Picking a plate clears the vehicle type
 * and looks it up again. Delivery types are fetched on first use, cached, and shown in one reused
 * dialog. Submitting reads the location, rejects coordinates that are empty or not above zero,
 * sets the open id, checks the five required fields, then calls the create-code service and shows
 * the result in a dialog.
 */
package com.jaldavo.traveler.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.CarInfoBean;
import com.jaldavo.traveler.bean.CompanyBean;
import com.jaldavo.traveler.bean.CreatCodeRequest;
import com.jaldavo.traveler.bean.CreateCodeBean;
import com.jaldavo.traveler.bean.DeliveryTypeBean;
import com.jaldavo.traveler.bean.LocationDetail;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.ui.LocationUtil;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.LoadingTransformer;
import com.jaldavo.traveler.view.dialog.CommonDialog;
import com.jaldavo.traveler.view.dialog.HandOverDialog;
import com.jaldavo.traveler.view.dialog.SelectCarLicenseDialog;
import com.jaldavo.traveler.view.dialog.SelectUnloadCenterDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @描述 卸车取号界面。
 */

@Route(path = "/unload/number")
public class UnloadAndNumberActivity extends DriverBaseActivity {
    /**
     * Five clickable rows set by the binding class; each row has a child view with id key for its
     * label and value for the chosen text.
     */
    LinearLayout carNo;
    public LinearLayout netName;
    LinearLayout unLoadCenter;
    LinearLayout carType;
    LinearLayout goodsType;
    TextView tvSubmit;
    /**
     * Gathers every choice across clicks and is sent by creatCode as it stands, so a value set
     * earlier stays until something overwrites it.
     */
    private CreatCodeRequest request = new CreatCodeRequest();
    private HandOverDialog signConfirmDialog;
    /**
     * Cached delivery-type list; null until the first fetch, and replaced by whatever the dialog
     * hands back on cancel.
     */
    private List<DeliveryTypeBean> deliveryTypeBeans;

    /**
     * Last coordinates read, kept as strings; when a later location read returns null the previous
     * values are checked and sent again.
     */
    private String longitude, latitude;


    @Override
    public int getLayoutId() {
        return R.layout.activity_unload_number;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Row labels are taken by position: index 0 plate, 1 outlet, 2 unloading center, 3 vehicle
        // type, 4 delivery type, so the array needs at least five entries.
        String[] layoutKey = getApplication().getResources().getStringArray(R.array.layout_key);
        ((TextView) carNo.findViewById(R.id.key)).setText(layoutKey[0]);
        ((TextView) netName.findViewById(R.id.key)).setText(layoutKey[1]);
        ((TextView) unLoadCenter.findViewById(R.id.key)).setText(layoutKey[2]);
        ((TextView) carType.findViewById(R.id.key)).setText(layoutKey[3]);
        ((TextView) goodsType.findViewById(R.id.key)).setText(layoutKey[4]);
        located();

    }

    /**
     * 打开GPS设置
     */
    private void located(){
        LocationUtil.openGPSSEtting(getContext());
    }

    /**
     * One handler for all six views, reached through the binding class; the clicked view's id
     * picks the branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsType:
                // Only this branch has the fast-click guard, so two quick taps cannot start two
                // fetches or open the dialog twice.
                if (ViewClickUtils.isFastClick()) {
                    return;
                }
                if (deliveryTypeBeans != null && deliveryTypeBeans.size() > 0) {
                    showHandOverDialog();
                } else {
                    getDeliveryType();
                }
                break;
            case R.id.unLoadCenter://卸车中心
                // Outlet and unloading center use the same dialog with a different string type
                // argument; the chosen bean's code goes into the request and its full name into
                // the row.
                new SelectUnloadCenterDialog(getContext(), "2", new SelectUnloadCenterDialog.SelectOrganize() {
                    @Override
                    public void select(CompanyBean bean) {
                        ((TextView) unLoadCenter.findViewById(R.id.value)).setText(CommonUtils.checkIsEmpty(bean.getFullName()));
                        request.setCenterCode(bean.getCode());
                    }
                }).show();
                break;
            case R.id.netName://网点
                new SelectUnloadCenterDialog(getContext(), "1", new SelectUnloadCenterDialog.SelectOrganize() {
                    @Override
                    public void select(CompanyBean bean) {
                        ((TextView) netName.findViewById(R.id.value)).setText(CommonUtils.checkIsEmpty(bean.getFullName()));
                        request.setLocationCode(bean.getCode());
                    }
                }).show();
                break;
            case R.id.carNo:
                selectCarNo();
                break;
            case R.id.tvSubmit: //取号
                creatCode();
                break;
            case R.id.carType://车型
                // This row opens no picker: with no plate it asks for one, with a plate but no
                // matched facility it repeats the lookup, and once a facility id is set it does
                // nothing.
                if (TextUtils.isEmpty(request.getFacilityId()) && TextUtils.isEmpty(request.getPlateNumber())) {
                    MyToastUtils.showInfoToast("请先输入车牌号");
                } else if (TextUtils.isEmpty(request.getFacilityId()) && !TextUtils.isEmpty(request.getPlateNumber())) {
                    getCarInfo(request.getPlateNumber());
                }
                break;
        }
    }

    private void showHandOverDialog() {
        // The dialog and its listener are created once; later calls reuse the same instance.
        if (signConfirmDialog == null) {
            signConfirmDialog = new HandOverDialog(getContext(), deliveryTypeBeans);
            signConfirmDialog.setOnResultListener(new HandOverDialog.OnResultListener() {

                @Override
                public void onConfirm(DeliveryTypeBean typeBean, List<DeliveryTypeBean> leafDatas) {
                    ((TextView) goodsType.findViewById(R.id.value)).setText(CommonUtils.checkIsEmpty(typeBean.getLabel()));
                    request.setDeliveryType(typeBean.getValue());

                }

                @Override
                public void onCancel(List<DeliveryTypeBean> leafDatas) {
                    // Keeping the list handed back on cancel means the next opening starts from it
                    // instead of the fetched list.
                    deliveryTypeBeans = leafDatas;
                }
            });
        }
        signConfirmDialog.show();
        // Refresh runs after show so the dialog displays the current cached list, which onCancel
        // may have replaced.
        signConfirmDialog.refresh(deliveryTypeBeans);
    }

    private void getDeliveryType() {
        MissionEngine.getDelvieryType(getRequestId(), new StoResultCallBack<List<DeliveryTypeBean>>(new CommonLoadingDialog(getContext())) {
            @Override
            public void success(List<DeliveryTypeBean> result) {
                deliveryTypeBeans = result;
                // An empty or null result opens nothing, and since the cache is still empty the
                // next click fetches again.
                if (deliveryTypeBeans != null && deliveryTypeBeans.size() > 0) {
                    showHandOverDialog();
                }
            }
        });
    }

    private void selectCarNo() {
        new SelectCarLicenseDialog(this).builder().setCarLicenseListener(new SelectCarLicenseDialog.CarLicenseListener() {
            @Override
            public void commit(String carNo_) {
                // Blank input is ignored. Otherwise the old facility id and vehicle-type text are
                // cleared before the lookup, so a vehicle type from the previous plate cannot be
                // submitted.
                if (TextUtils.isEmpty(carNo_)) {
                    return;
                }
                ((TextView) carNo.findViewById(R.id.value)).setText(carNo_);
                request.setPlateNumber(carNo_);
                request.setFacilityId(null);
                ((TextView) carType.findViewById(R.id.value)).setText("");
                getCarInfo(carNo_);
            }
        }).show();
    }

    private void getCarInfo(final String carNo) {
        // The request runs on the io scheduler, its result is handled on the main thread with a
        // loading indicator, and the subscription is tied to the activity lifecycle.
        MissionEngine.getCarInfoByNo(carNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LoadingTransformer.loading(getContext())).compose(bindToLifecycle()).subscribe(new StoResultCallBack<CarInfoBean>() {
            @Override
            public void success(CarInfoBean carInfoBean) {
                if (carInfoBean == null) {
                    return;
                }
                List<CarInfoBean.BlFacilityInfoListBean> blFacilityInfoList = carInfoBean.blFacilityInfoList;
                if (blFacilityInfoList != null && blFacilityInfoList.size() > 0) {
                    for (CarInfoBean.BlFacilityInfoListBean facility : blFacilityInfoList
                    ) {
                        // Only a facility whose vehicle number equals the plate exactly is used;
                        // if several match, the last one wins. For example, type 9.6 is shown as
                        // "9.6米" and its facility id is stored.
                        if (TextUtils.equals(carNo, facility.getVehicleNo())) {
                            ((TextView) carType.findViewById(R.id.value)).setText(facility.getFacilityType() + "米");
                            request.setFacilityId(facility.getFacilityId());
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts location updates each time the screen returns, so a location is more likely to
        // be ready when the driver submits.
        LocationUtil.getInstance().initLocation();
    }

    private void creatCode() {
        LocationUtil.getInstance().initLocation();
        LocationDetail location = LocationUtil.getInstance().getLocationDetail();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            request.setLongitude(longitude);
            request.setLatitude(latitude);
        }
        // A coordinate must be non-empty and above zero; for example "0.0" or an empty longitude
        // stops the submit with a prompt to enable GPS.
        if (TextUtils.isEmpty(longitude) || Double.parseDouble(longitude) <= 0 || TextUtils.isEmpty(latitude) || Double.parseDouble(latitude) <= 0) {
            MyToastUtils.showInfoToast("开启GPS后，请重试");
            return;
        }

        String OpenID = DriverUtils.getRegistrationId();

        request.setOpenId(OpenID);
        // Validation runs after the coordinates and open id are set, so those values stay in the
        // request even when a required field is missing.
        if (!canUpLoad()) {
            return;
        }
        // On success the shipment number and message are shown, and a null body shows nothing; on
        // failure the server's message is shown with an empty code.
        MissionEngine.createCode(getRequestId(), request, new StoResultCallBack<CreateCodeBean>(new CommonLoadingDialog(getContext())) {
            @Override
            public void success(CreateCodeBean createCodeBean) {
                if (createCodeBean == null) {
                    return;
                }
                String shipmentNo = createCodeBean.getShipmentNo();
                String message = createCodeBean.getMessage();
                showResultDialog("取号成功", message, shipmentNo, true);
            }

            @Override
            public void onFailure(String respCode, String msg) {
                showResultDialog("取号失败", msg, "", false);
            }
        });

    }

    /**
     * The flag is true for success and false for failure; only a confirm result from the dialog
     * closes this screen.
     */
    private void showResultDialog(String title, String msg, String code, boolean flag) {
        new CommonDialog(getContext(), title, msg, code, flag, new CommonDialog.OnClickListener() {
            @Override
            public void onClick(boolean confirmOrCancel) {
                if (confirmOrCancel) {
                    finish();
                }
            }
        }).builder().show();
    }

    /**
     * Fields are checked in a fixed order (plate, outlet, center, vehicle type, delivery type),
     * and only the first missing one is reported.
     */
    private boolean canUpLoad() {
        if (TextUtils.isEmpty(request.getPlateNumber())) {
            MyToastUtils.showErrorToast("请输入车牌号");
            return false;
        }
        if (TextUtils.isEmpty(request.getLocationCode())) {
            MyToastUtils.showErrorToast("请选择所属网点");
            return false;
        }
        if (TextUtils.isEmpty(request.getCenterCode())) {
            MyToastUtils.showErrorToast("请选择卸货中心");
            return false;
        }
        if (TextUtils.isEmpty(request.getFacilityId())) {
            MyToastUtils.showErrorToast("请选择车型");
            return false;
        }
        if (TextUtils.isEmpty(request.getDeliveryType())) {
            MyToastUtils.showErrorToast("请选择交件类型");
            return false;
        }
        return true;
    }

}
