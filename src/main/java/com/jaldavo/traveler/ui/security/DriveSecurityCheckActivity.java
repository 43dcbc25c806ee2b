/*
 * Runs a drive check screen. It loads the check items for a shipment and vehicle from the server,
 * builds one row per item with an optional photo grid, uploads each photo as soon as it is taken,
 * and finally submits the uploaded image URLs for each item. Item rows and mSubmitCheckSubDataList
 * are built in the same order, so listeners use an item's index to reach its pending submit data.
 * After every upload or delete, updateSubmitList and then updateSubmitBtnStatus keep the photo
 * grid, the pending list and the submit button in step. Items that carry a warning type can open a
 * filing dialog, after a location fix and a task-detail request, or a dial dialog for a contact.
 */
package com.jaldavo.traveler.ui.security;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.http.ApiFactory;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.HttpResult;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.image.ImageLoadUtil;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.SPUtils;
import cn.jaldavo.android.base.utils.ViewClickUtils;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.baidu.idl.face.platform.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.bean.DriveSecurityCheckOptionBean;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.cache.UserLocalCache;
import com.jaldavo.traveler.http.RequestParam;
import com.jaldavo.traveler.http.service.DriverApi;
import com.jaldavo.traveler.http.service.TaskApi;
import com.jaldavo.traveler.thread.ThreadExecutor;
import com.jaldavo.traveler.ui.LocationUtil;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.DriverUtils;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.utils.TaskUtil;
import com.jaldavo.traveler.view.RoundTextView;
import com.jaldavo.traveler.view.dialog.SumbitBeiAnDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * @DESC: 行车检查
 */
@Route(path = "/security/drive/check")
public class DriveSecurityCheckActivity extends DriverBaseActivity {
    /**
     * Filled by the generated injector from the launching Intent's extra of the same name; it is
     * sent as checkType both when loading options and when submitting.
     */
    @Autowired
    String checkType;
    @Autowired
    String shipmentNo;
    /**
     * Shown in the licence line and sent when loading options; it is not part of the submit
     * request.
     */
    @Autowired
    String vehicleNo;
    /**
     * Optional; when it is empty, init shows only the vehicle number.
     */
    @Autowired
    String trailerNo;
    TitleLayout title;
    TextView tv_drive_security_check_license;//车牌
    TextView tv_drive_security_check_check_flow;//检查流程
    LinearLayout ll_drive_security_check_option;//选项
    RoundTextView tv_drive_security_check_submit;//提交
    /**
     * 真实手机号
     */
    private String mRealPhone;
    /**
     * Sent as the operator on submit; init falls back to a fixed placeholder name when the cached
     * driver name is empty.
     */
    private String mName;
    /**
     * 选项集合
     */
    private DriveSecurityCheckOptionBean mCheckOptionBean;
    /**
     * 待提交的检查数据集合
     */
    private List<DriveSecurityCheckOptionBean.SubmitCheckSubData> mSubmitCheckSubDataList = new ArrayList();
    /**
     * 备案
     */
    private SumbitBeiAnDialog submitBeiAnDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // The phone is read before getSecurityCheckOption runs, because the options request sends
        // it.
        mRealPhone = SPUtils.getInstance(getApplicationContext()).getString("phone");
        mName = TextUtils.isEmpty(UserLocalCache.getInstance().getDriverName()) ? "示例驾驶员" : UserLocalCache.getInstance().getDriverName();
        if (TextUtils.isEmpty(trailerNo)) {
            tv_drive_security_check_license.setText(vehicleNo);
        } else {
            // With a trailer, the licence line reads as the vehicle number, a spaced bar, then the
            // trailer number.
            tv_drive_security_check_license.setText(vehicleNo + " | " + trailerNo);
        }
        // 获取检查选项
        getSecurityCheckOption();
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drive_security_check;
    }

    /**
     * Handles clicks on the check-flow link and the submit button, and returns early whenever
     * isFastClick reports a repeated tap.
     */
    public void onViewClick(View view) {
        // 通用防重复点击
        if (ViewClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_drive_security_check_check_flow:
                // The flow link does nothing until options have loaded with a non-empty
                // processType, which is also the text the sheet shows.
                if (mCheckOptionBean != null) {
                    String processType = mCheckOptionBean.processType;
                    if (!TextUtils.isEmpty(processType)) {
                        showCheckFlowTipsDialog(processType);
                    }
                }
                break;

            case R.id.tv_drive_security_check_submit:
                submitCheck();
                break;
        }
    }

    /**
     * Loading is shown first and is hidden only in the callbacks, so each path below must dismiss
     * it.
     */
    private void submitCheck() {
        loading("正在提交");
        ArrayList<DriveSecurityCheckOptionBean.SubmitCheckSubData> submitDatas = new ArrayList();
        // A fresh SubmitCheckSubData is built for each item from only its checkTypeSub and imgs.
        // The request therefore carries the URLs in item order, not the local base64 strings,
        // files or required flag.
        for (DriveSecurityCheckOptionBean.SubmitCheckSubData itemEntity : mSubmitCheckSubDataList) {
            DriveSecurityCheckOptionBean.SubmitCheckSubData checkSubData = new DriveSecurityCheckOptionBean.SubmitCheckSubData(itemEntity.checkTypeSub, itemEntity.imgs);
            submitDatas.add(checkSubData);
        }
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("operator", mName)
                .param("shipmentNo", shipmentNo)
                .param("checkType", checkType)
                .param("checkTypeList", submitDatas)
                .build();
        Call<HttpResult<String>> call = ApiFactory.getApiService(DriverApi.class).submitDriveCheck(requestParam);
        // On success, the loading indicator stays up until the local photo files have been
        // removed.
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<String>() {
            @Override
            public void success(String result) {
                LogUtils.print(" submitDriveCheck success " + result);
                // Deletion runs on a pool thread. A thrown exception ends the loop early and is
                // logged, but the code still reaches the UI step below, so the screen still closes
                // after a successful submit.
                ThreadExecutor.runInThreadPool(() -> {
                    try {
                        for (DriveSecurityCheckOptionBean.SubmitCheckSubData itemEntity : mSubmitCheckSubDataList) {
                            ArrayList<File> imgs = itemEntity.imgFile;
                            // 删除本地图片
                            if (!ListUtils.isEmpty(imgs)) {
                                for (File file : imgs) {
                                    FileUtils.deleteFileIfExist(file);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.print(e.getMessage());
                    }
                    // UI calls go back through runOnUiThread because this lambda runs on the pool
                    // thread.
                    runOnUiThread(() -> {
                        dismissLoading();
                        MyToastUtils.showSuccessToast("提交成功");
                        finish();
                    });
                });

            }

            // Both failure overloads only hide loading on top of the base handling. The screen and
            // the pending data stay as they were, so the user can submit again.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dismissLoading();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                dismissLoading();
            }
        });
    }

    /**
     * 获取行车检查选项
     */
    private void getSecurityCheckOption() {
        loading();
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("phone", mRealPhone)
                .param("vehicleNo", vehicleNo)
                .param("shipmentNo", shipmentNo)
                .param("checkType", checkType)
                .build();
        Call<HttpResult<DriveSecurityCheckOptionBean>> call = ApiFactory.getApiService(DriverApi.class).getSecurityCheckOptions(requestParam);
        // onFinish hides loading whatever the outcome.
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<DriveSecurityCheckOptionBean>() {
            @Override
            public void success(DriveSecurityCheckOptionBean result) {
                // A null result leaves mCheckOptionBean null, so no rows are built and the flow
                // link stays inert.
                if (null != result) {
                    // 保存当前获取的选项
                    mCheckOptionBean = result;
                    // 展示检查选项
                    showCheckOptions();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * 上传图片
     *
     * @param checkOptionIndex
     * @param checkTypeSub
     * @param file
     * @param imgData
     * @param adapter
     * @param limitImageMaxNum
     */
    private void uploadImg(String shipmentNo, int checkOptionIndex, String checkTypeSub, File file, String imgData, BaseQuickAdapter adapter, int limitImageMaxNum) {
        // Sends one photo's encoded data for an item. On a non-empty URL, the photo is inserted as
        // a type 2 tile just before the last tile, which is the plus tile while the limit has not
        // been reached.
        loading("上传图片中");
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipmentNo", shipmentNo)
                .param("checkTypeSub", checkTypeSub)
                .param("imgData", imgData)
                .build();
        Call<HttpResult<String>> call = ApiFactory.getApiService(DriverApi.class).uploadImg(requestParam);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<String>() {
            @Override
            public void success(String url) {
                // An empty URL changes nothing in the grid or the pending data; onFinish still
                // hides loading.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                List<DriveSecurityCheckOptionBean.CheckImageData> oldListData = adapter.getData();
                // 类型 2: 已上传的图片
                DriveSecurityCheckOptionBean.CheckImageData data = new DriveSecurityCheckOptionBean.CheckImageData(2, url, imgData, file);
                // getData returns the adapter's own list, so oldListData grows with this add; the
                // index is computed before the add. With a limit of 2, the list [example, plus]
                // becomes [example, A, plus].
                adapter.add(oldListData.size() - 1, data);
                // After the add, size minus 2 counts the uploaded tiles while a plus tile is still
                // last. With a limit of 2, a second upload gives [example, A, B, plus]: size 4, 4
                // - 2 = 2 >= 2, so the plus tile is removed and no further photo can be taken.
                if (oldListData.size() - 2 >= limitImageMaxNum) {
                    adapter.remove(oldListData.size() - 1);
                }
                // The item's pending images are rebuilt from the grid before the button state is
                // recomputed from them.
                updateSubmitList(checkOptionIndex, oldListData);
                adapter.notifyDataSetChanged();
                updateSubmitBtnStatus();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * 展示行车检查选项
     */
    private void showCheckOptions() {
        if (mCheckOptionBean == null) {
            return;
        }
        // 标题
        title.setTitle(mCheckOptionBean.checkName);
        // 任务流程
        tv_drive_security_check_check_flow.setVisibility(TextUtils.isEmpty(mCheckOptionBean.processType) ? View.GONE : View.VISIBLE);
        // 获取选项list
        List<DriveSecurityCheckOptionBean.CheckOption> checkOptions = mCheckOptionBean.configList;

        // 移除所有选项
        ll_drive_security_check_option.removeAllViews();

        // With no items, the title and the flow link are still set but no pending entries or rows
        // exist, so submit would send an empty list.
        if (ListUtils.isEmpty(checkOptions)) {
            return;
        }

        // 初始化提交集合
        for (DriveSecurityCheckOptionBean.CheckOption check : checkOptions) {
            DriveSecurityCheckOptionBean.SubmitCheckSubData subData = new DriveSecurityCheckOptionBean.SubmitCheckSubData();
            subData.checkTypeSub = check.checkTypeSub;
            subData.required = check.required;
            subData.imgs = new ArrayList();
            subData.imgBase64 = new ArrayList();
            subData.imgFile = new ArrayList();
            mSubmitCheckSubDataList.add(subData);
        }

        // 将每个选项都添加
        for (int i = 0; i < checkOptions.size(); i++) {
            DriveSecurityCheckOptionBean.CheckOption checkOption = checkOptions.get(i);
            // The row is inflated against the container so its layout params apply, but it is not
            // attached; addView at the end of the iteration attaches it.
            View itemView = getLayoutInflater().inflate(R.layout.item_list_security_check_option, ll_drive_security_check_option, false);

            // 初始化所有控件
            // 是否为必填项
            TextView tv_item_list_security_check_option_required = itemView.findViewById(R.id.tv_item_list_security_check_option_required);
            // 选项item name
            TextView tv_item_list_security_check_option_name = itemView.findViewById(R.id.tv_item_list_security_check_option_name);
            // 按钮  异常备案
            TextView tv_item_list_security_check_option_action = itemView.findViewById(R.id.tv_item_list_security_check_option_action);
            // 拍照示例官方提示性文字
            TextView tv_item_list_security_check_option_tips = itemView.findViewById(R.id.tv_item_list_security_check_option_tips);
            // 拍照示例
            RecyclerView rv_item_list_security_check_option_photo = itemView.findViewById(R.id.rv_item_list_security_check_option_photo);

            // 是否为必填项  true: 是  false: 否
            final boolean required = checkOption.required;
            tv_item_list_security_check_option_required.setVisibility(required ? View.VISIBLE : View.GONE);

            // 选项item name
            tv_item_list_security_check_option_name.setText(checkOption.checkNameSub);

            // 按钮  异常备案
            List<String> warnType = checkOption.warnType;
            // Only the first warn type decides the action. "file" opens filing. "phone" calls a
            // contact, and its button stays hidden when phoneInfo is null. Any other value leaves
            // the button visible with unchanged text, and a click then does nothing.
            tv_item_list_security_check_option_action.setVisibility(ListUtils.isEmpty(warnType) ? View.GONE : View.VISIBLE);
            if (!ListUtils.isEmpty(warnType)) {
                String warnTypeStr = warnType.get(0);
                // 异常备案
                if ("file".equals(warnTypeStr)) {
                    tv_item_list_security_check_option_action.setText("异常备案");
                }
                // 异常电联安全员
                else if ("phone".equals(warnTypeStr)) {
                    tv_item_list_security_check_option_action.setVisibility(checkOption.phoneInfo == null ? View.GONE : View.VISIBLE);
                    tv_item_list_security_check_option_action.setText("异常电联安全员");
                }
                // 这里将 i 给 final 赋值, 留作后面使用
                int finalI = i;
                // The item's pending lists are read at click time, so the filing gets whichever
                // photos are uploaded at that moment.
                tv_item_list_security_check_option_action.setOnClickListener((v) -> {
                    // 异常备案
                    if ("file".equals(warnTypeStr)) {
                        // 该选项对应的所有base64
                        ArrayList<String> base64List = mSubmitCheckSubDataList.get(finalI).imgBase64;
                        // 该选项对应的所有图片文件
                        ArrayList<File> imgFileList = mSubmitCheckSubDataList.get(finalI).imgFile;
                        // 去备案
                        filing(checkOption, base64List, imgFileList);
                    }
                    // 异常电联安全员
                    else if ("phone".equals(warnTypeStr)) {
                        showConnectSafetyOfficerDialog(checkOption.phoneInfo);
                    }
                });
            }
            // 拍照示例官方提示文字
            String exampleText = checkOption.exampleText;
            tv_item_list_security_check_option_tips.setVisibility(TextUtils.isEmpty(exampleText) ? View.GONE : View.VISIBLE);
            tv_item_list_security_check_option_tips.setText(exampleText);

            // 拍照示例
            List<String> exampleImage = checkOption.exampleImage;
            // An item without an example image gets no photo grid, so no photos can be uploaded
            // for it. A required item of this kind keeps the submit button disabled whenever its
            // state is computed.
            rv_item_list_security_check_option_photo.setVisibility(ListUtils.isEmpty(exampleImage) ? View.GONE : View.VISIBLE);
            if (!ListUtils.isEmpty(exampleImage)) {
                // 图片类型 1: 示例图片  2: 已上传的图片  3: 加号
                // 这里默认显示一张示例图片
                List<DriveSecurityCheckOptionBean.CheckImageData> imageDataList = new ArrayList();
                // The first example image fills the single type 1 tile, while a tap on it previews
                // every example image.
                DriveSecurityCheckOptionBean.CheckImageData checkExampleImage = new DriveSecurityCheckOptionBean.CheckImageData(1, exampleImage.get(0), "", null);
                imageDataList.add(checkExampleImage);

                // 添加一张加号图片
                // 最多可添加几张
                final int limitImageMaxNum = checkOption.limitImageMaxNum;
                // 加添图片
                imageDataList.add(new DriveSecurityCheckOptionBean.CheckImageData(3, "", "", null));
                // A copy of the index for the lambdas inside the adapter, with the same role as
                // finalI.
                final int capturedIndex = i;
                // The grid holds one type 1 tile first, then the type 2 uploaded tiles, then a
                // trailing type 3 plus tile while under the limit; convert binds each tile
                // according to its type.
                BaseQuickAdapter adapter = new BaseQuickAdapter<DriveSecurityCheckOptionBean.CheckImageData, BaseViewHolder>(R.layout.item_grid_check_image, imageDataList) {
                    @Override
                    protected void convert(BaseViewHolder helper, DriveSecurityCheckOptionBean.CheckImageData item) {
                        final int type = item.type;
                        // The position is captured at bind time. Every change below ends in
                        // notifyDataSetChanged, which rebinds all tiles and so refreshes the
                        // captured positions.
                        final int adapterPosition = helper.getAdapterPosition();
                        helper.setVisible(R.id.tv_item_grid_check_image_example, type == 1)
                                .setVisible(R.id.iv_item_grid_check_image_delete, type == 2);
                        ImageView iv_item_grid_check_image = helper.getView(R.id.iv_item_grid_check_image);
                        ImageView iv_item_grid_check_image_delete = helper.getView(R.id.iv_item_grid_check_image_delete);

                        if (type != 3) {
                            // 显示图片
                            ImageLoadUtil.loadImage(mContext, item.url, iv_item_grid_check_image);
                        } else {
                            // 加添图片
                            iv_item_grid_check_image.setImageResource(R.drawable.ic_check_image_add);
                        }

                        // The delete icon is visible only on type 2 tiles, and the type check
                        // below guards against the other types as well.
                        iv_item_grid_check_image_delete.setOnClickListener((v) -> {
                            //删除图片
                            if (type == 2) {
                                // imageDataList is the list handed to this adapter and held as
                                // mData, so removing from it removes the tile.
                                imageDataList.remove(adapterPosition);
                                // A plus tile removed at the limit is appended again here. With a
                                // limit of 2, removing A from [example, A, B] leaves [example, B]:
                                // size 2, 2 - 2 = 0 < 2, and the last tile is B, so a plus tile is
                                // added.
                                if (mData.size() - 2 < limitImageMaxNum) {
                                    DriveSecurityCheckOptionBean.CheckImageData addImageModel = mData.get(mData.size() - 1);
                                    if (addImageModel.type != 3) {
                                        // 只要item没有加号了, 就再添加一个
                                        DriveSecurityCheckOptionBean.CheckImageData data = new DriveSecurityCheckOptionBean.CheckImageData(3, "", "", null);
                                        mData.add(data);
                                    }
                                }
                                updateSubmitList(capturedIndex, imageDataList);
                                notifyDataSetChanged();
                                updateSubmitBtnStatus();
                            }
                        });

                        iv_item_grid_check_image.setOnClickListener((v) -> {
                            // 拍照
                            if (type == 3) {
                                // Only the plus tile starts a capture; a null file, such as after
                                // a cancelled capture, uploads nothing.
                                showDefaultPhotoDialog(file -> {
                                    if (file != null) {
                                        LogUtils.print("拍照路径 : " + file.getAbsolutePath());
                                        // compressPic returns null after showing a toast if the
                                        // bitmap cannot be read.
                                        String imgData = compressPic(Uri.fromFile(file));
                                        // 上传图片
                                        uploadImg(shipmentNo, capturedIndex, checkOption.checkTypeSub, file, imgData, this, limitImageMaxNum);
                                    }
                                });
                            }
                            // 预览图片
                            else {
                                List<String> images = new ArrayList();
                                // The example tile opens every example image at its own position,
                                // which is 0 because it is always first; an uploaded tile opens
                                // only its own URL at position 0.
                                if (type == 1) {
                                    images.addAll(exampleImage);
                                } else if (type == 2) {
                                    images.add(item.url);
                                }
                                ARouter.getInstance().build("/ui/imageshow")
                                        .withStringArrayList("images", (ArrayList<String>) images)
                                        .withInt("position", type == 2 ? 0 : adapterPosition)
                                        .navigation();
                            }
                        });
                    }
                };

                // Four tiles per row, scrolling vertically.
                rv_item_list_security_check_option_photo.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
                rv_item_list_security_check_option_photo.setAdapter(adapter);
            }

            ll_drive_security_check_option.addView(itemView);
        }
    }

    /**
     * 更新待提交数据list里相应的图片数据
     *
     * @param checkOptionIndex
     */
    private void updateSubmitList(int checkOptionIndex, List<DriveSecurityCheckOptionBean.CheckImageData> imageDataList) {
        // The three lists are cleared and refilled in place, so anything holding them sees the
        // change. Only type 2 tiles count, which keeps each url, base64 string and file at
        // matching indexes.
        List<String> imgs = mSubmitCheckSubDataList.get(checkOptionIndex).imgs;
        ArrayList<String> imgBase64 = mSubmitCheckSubDataList.get(checkOptionIndex).imgBase64;
        ArrayList<File> imgFile = mSubmitCheckSubDataList.get(checkOptionIndex).imgFile;
        imgs.clear();
        imgBase64.clear();
        imgFile.clear();
        for (DriveSecurityCheckOptionBean.CheckImageData data : imageDataList) {
            // 只取已上传的图片
            if (data.type == 2) {
                imgs.add(data.url);
                imgBase64.add(data.base64);
                imgFile.add(data.file);
            }
        }
    }

    /**
     * 进行备案
     *
     * @param base64List
     */
    private void filing(DriveSecurityCheckOptionBean.CheckOption checkOption, ArrayList<String> base64List, ArrayList<File> imgFileList) {
        // A failed location fix still goes on to filing, passing null, so filing does not depend
        // on a location fix.
        LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
            @Override
            public void onSuccess(AMapLocation aMapLocation) {
                getTaskInfoAndFiling(checkOption, aMapLocation, shipmentNo, base64List, imgFileList);
            }

            @Override
            public void onFail() {
                LogUtils.print("获取定位失败");
                getTaskInfoAndFiling(checkOption, null, shipmentNo, base64List, imgFileList);
            }
        });
    }

    /**
     * 获取任务信息并展示备案弹窗
     *
     * @param checkOption
     * @param aMapLocation
     */
    private void getTaskInfoAndFiling(DriveSecurityCheckOptionBean.CheckOption checkOption, AMapLocation aMapLocation, String shipmentNo, ArrayList<String> base64List, ArrayList<File> imgFileList) {
        loading();
        String latitude = "0";
        // Without a location, "0" is sent for both coordinates.
        String longitude = "0";
        if (aMapLocation != null) {
            latitude = aMapLocation.getLatitude() + "";
            longitude = aMapLocation.getLongitude() + "";
        }
        RequestParam requestParam = new RequestParam.Builder()
                .param("openId", DriverUtils.getRegistrationId())
                .param("shipMentNo", CommonUtils.checkIsEmpty(shipmentNo))
                .param("phone", mRealPhone)
                .param("latitude", latitude)
                .param("longitude", longitude)
                .build();
        Call<HttpResult<TaskDetailBean>> call = ApiFactory.getApiService(TaskApi.class).getTaskDetail(requestParam);
        HttpManager.getInstance().execute(call, this, new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean result) {
                if (result == null) {
                    MyToastUtils.showErrorToast("任务信息获取失败, 请重试");
                    return;
                }
                KeepOnRecordRequest keepOnRecordRequest = TaskUtil.getKeepOnRecordRequestParam(aMapLocation, result);
                keepOnRecordRequest.setDescription(checkOption.checkNameSub + " 异常");
                keepOnRecordRequest.setVehicleCheckSubType(checkOption.checkTypeSub);
                ArrayList<String> base64 = new ArrayList();
                // At most the first three photos are attached. Five uploads, for example, give
                // base64 entries 0 to 2 and files 0 to 2; three or fewer are copied as they are.
                if (!ListUtils.isEmpty(base64List) && base64List.size() > 3) {
                    base64.addAll(base64List.subList(0, 3));
                } else {
                    base64.addAll(base64List);
                }
                ArrayList<File> imgs = new ArrayList();
                if (!ListUtils.isEmpty(imgFileList) && imgFileList.size() > 3) {
                    imgs.addAll(imgFileList.subList(0, 3));
                } else {
                    imgs.addAll(imgFileList);
                }
                keepOnRecordRequest.setPicStreamList(base64);
                keepOnRecordRequest.setPicFileList(imgs);
                // 备案列表
                final BeiAnType checkFillingsMenu = mCheckOptionBean.checkFillingsMenu;
                // The filing dialog opens only when the options carry a menu with at least one
                // second-level type; otherwise nothing appears after the request.
                if (checkFillingsMenu != null) {
                    List<BeiAnType.KeepOnRecordLevel2TypeLisBean> keepOnRecordLevel2TypeLis = checkFillingsMenu.getKeepOnRecordLevel2TypeLis();
                    // 如果二级目录不为空，默认将第一个二级目录选中；
                    if (!ListUtils.isEmpty(keepOnRecordLevel2TypeLis)) {
                        // Every second-level type is unchecked first, so the first one ends up as
                        // the only checked entry, even if an earlier filing changed the selection.
                        for (BeiAnType.KeepOnRecordLevel2TypeLisBean level2Type : keepOnRecordLevel2TypeLis) {
                            level2Type.setCheck(false);
                        }
                        BeiAnType.KeepOnRecordLevel2TypeLisBean keepOnRecordLevel2TypeLisBean = keepOnRecordLevel2TypeLis.get(0);
                        keepOnRecordLevel2TypeLisBean.setCheck(true);
                        keepOnRecordRequest.setSecondCategoryId(checkFillingsMenu.getId());
                        keepOnRecordRequest.setRecordType2(keepOnRecordLevel2TypeLisBean.getId());
                        submitBeiAnDialog = new SumbitBeiAnDialog(DriveSecurityCheckActivity.this, keepOnRecordRequest, false);
                        submitBeiAnDialog.show();
                        submitBeiAnDialog.upData(checkFillingsMenu);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    private void updateSubmitBtnStatus() {
        boolean disable = false;
        for (DriveSecurityCheckOptionBean.SubmitCheckSubData subData : mSubmitCheckSubDataList) {
            // The button is disabled as soon as any required item has no uploaded image; optional
            // items never disable it.
            if (subData.required && ListUtils.isEmpty(subData.imgs)) {
                disable = true;
                break;
            }
        }
        // Enabling also switches the fill, stroke and text colours, because RoundTextView styles
        // are set by hand here.
        if (disable) {
            tv_drive_security_check_submit.setEnabled(false);
            tv_drive_security_check_submit.setSolidColor(getResources().getColor(R.color.gray_eeeeee));
            tv_drive_security_check_submit.setStroke(getResources().getColor(R.color.color_CCCCCC));
            tv_drive_security_check_submit.setTextColor(getResources().getColor(R.color.color_CCCCCC));
        } else {
            tv_drive_security_check_submit.setEnabled(true);
            tv_drive_security_check_submit.setSolidColor(getResources().getColor(R.color.color_FF6F00));
            tv_drive_security_check_submit.setStroke(getResources().getColor(R.color.color_FF6F00));
            tv_drive_security_check_submit.setTextColor(getResources().getColor(R.color.white_ffffff));
        }
    }

    /**
     * 展示任务流程
     *
     * @param tip
     */
    private void showCheckFlowTipsDialog(String tip) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_drive_show_check_flow_tips, null);
        TextView tv_dialog_drive_show_check_flow_tips_content = contentView.findViewById(R.id.tv_dialog_drive_show_check_flow_tips_content);
        ImageView iv_dialog_drive_show_check_flow_tips_close = contentView.findViewById(R.id.iv_dialog_drive_show_check_flow_tips_close);
        tv_dialog_drive_show_check_flow_tips_content.setText(tip);
        iv_dialog_drive_show_check_flow_tips_close.setOnClickListener((v) -> dialog.dismiss());
        // setContentView must come before the next lines, because contentView only has a parent
        // after it.
        dialog.setContentView(contentView);

        // The sheet container's background is made transparent and the sheet opens fully expanded,
        // so the whole tip text is visible without dragging.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        dialog.show();
    }

    /**
     * 展示异常电联安全员的弹窗
     *
     * @param phoneInfo
     */
    private void showConnectSafetyOfficerDialog(DriveSecurityCheckOptionBean.CheckOption.PhoneInfo phoneInfo) {
        // No dialog is shown when there is no phone number.
        if (phoneInfo == null || TextUtils.isEmpty(phoneInfo.phone)) {
            return;
        }
        final String phone = phoneInfo.phone;
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("异常电联")
                .setMessage(phoneInfo.type + phoneInfo.name + " " + phoneInfo.phone)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "点击拨号", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, even after every item is done; only the exit action
        // finishes the screen.
        showExitDialog();
    }

    private void showExitDialog() {
        // Before options have loaded, the message uses a fixed fallback title.
        final String title = mCheckOptionBean != null ? mCheckOptionBean.checkName : "行车检查";
        String language = "当前" + title + "未全部完成，确定要退出吗？";
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(language)
                .addAction("退出", (dialog, index) -> {
                    finish();
                })
                .addAction(0, "继续检查", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Reads the full bitmap from the file URI and encodes it with Base64Utils; on IOException it
     * shows a toast and returns null.
     */
    private String compressPic(Uri filePath) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
            String base64 = Base64Utils.bitmapToBase64(bitmap, 20);
            return base64;
        } catch (IOException e) {
            MyToastUtils.showErrorToast("压缩图片失败, 请重试");
        }
        return null;
    }
}
