/*
 * Shows a bottom sheet where the user completes a record held in a KeepOnRecordRequest. The user
 * picks one second-level type, may pick a detour choice, writes a description and attaches photos,
 * and the request is then posted through AttendanceEngine. The request passed to the constructor
 * is shared state: the address label, both type lists, the back button and submit all write into
 * it. Calling upData with a BeiAnType fills the type list and decides whether the detour row
 * appears. show then restores the saved description and unchecks the types before the sheet
 * appears.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.Base64Utils;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.MyGridView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.GridAndImgAdapter;
import com.jaldavo.traveler.bean.BeiAnType;
import com.jaldavo.traveler.bean.KeepOnRecordRequest;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.location.KeepOnRecordHelper;
import com.jaldavo.traveler.ui.LocationUtil;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.utils.ListUtils;
import com.jaldavo.traveler.view.RoundTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SumbitBeiAnDialog extends BottomSheetDialog {

    private Activity activity;
    private TextView tvTitle;
    private ImageView icon;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewThird;
    private TextView mRvThird;
    private LinearLayout mLlContainer;
    /**
     * Second-level types; tapping one stores its id as the request's recordType2.
     */
    private BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder> mAdapter = null;
    /**
     * Detour options built in upData; the checked one's id goes to the request's isDetour.
     */
    private BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder> mAdapterThird = null;
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    /**
     * Request filled in by this dialog and sent on submit; its picture files seed the photo grid.
     */
    private KeepOnRecordRequest keepOnRecordParam;
    MyGridView photoGrid;
    private GridAndImgAdapter imageAdapter;
    TextView tvSubmit;
    /**
     * Photo URIs shown in the grid and encoded on submit; starts from the request's picture files
     * and grows as the user adds photos.
     */
    private List<Uri> mUri;
    private EditText edContent;
    private ImageView delete;
    private ImageView back;
    TextView tvAddress;
    TextView routerInfo;

    /**
     * Shows the back button by default.
     */
    public SumbitBeiAnDialog(Activity context, KeepOnRecordRequest param) {
        super(context, R.style.ChooseDataDialog);
        init(context, param, true);
    }

    public SumbitBeiAnDialog(Activity context, KeepOnRecordRequest param, boolean backToSelectBeiAnType) {
        super(context, R.style.ChooseDataDialog);
        init(context, param, backToSelectBeiAnType);
    }

    /**
     * Inflates the layout, binds views, shows the stored address and road condition, and wires the
     * address, back and close buttons; the lists and photo grid are set up in initView.
     */
    private void init(Activity context, KeepOnRecordRequest param, boolean backToSelectBeiAnType) {
        this.activity = context;
        this.keepOnRecordParam = param;
        View contentView = View.inflate(context, R.layout.dialog_select_beian_content, null);
        setContentView(contentView);

        photoGrid = contentView.findViewById(R.id.photoGrid);
        tvSubmit = contentView.findViewById(R.id.tvSubmit);
        icon = contentView.findViewById(R.id.icon);
        tvAddress = contentView.findViewById(R.id.address);
        mRecyclerView = contentView.findViewById(R.id.rv);
        mRecyclerViewThird = contentView.findViewById(R.id.rv_third);
        mRvThird = contentView.findViewById(R.id.tv_third);
        mLlContainer = contentView.findViewById(R.id.ll_container);
        tvTitle = contentView.findViewById(R.id.title);
        routerInfo = contentView.findViewById(R.id.routerInfo);
        edContent = contentView.findViewById(R.id.edContent);
        if (keepOnRecordParam != null) {
            String keepOnRecordAddress = keepOnRecordParam.getAddress();
            // An empty address is replaced by a prompt; tapping the label retries location.
            if (TextUtils.isEmpty(keepOnRecordAddress)) {
                tvAddress.setText("位置获取失败, 点击重新获取");
            } else {
                tvAddress.setText(CommonUtils.checkIsEmpty(keepOnRecordAddress));
            }
            String recordCondition = keepOnRecordParam.getRoadCondition();
            // An empty road condition shows a fixed message saying the user is not on a congested
            // section.
            routerInfo.setText(TextUtils.isEmpty(recordCondition) ? "实时路况  当前未在拥堵路段" : "实时路况 " + recordCondition);
        }

        // The label and the address and coordinates stored in the request are all refreshed here.
        tvAddress.setOnClickListener(view -> {
            LocationUtil.getInstance().startSingleLocation(new LocationUtil.LocationListener() {
                @Override
                public void onSuccess(AMapLocation location) {
                    tvAddress.setText(location.getAddress());
                    keepOnRecordParam.setAddress(location.getAddress());
                    // Coordinates are stored as strings by concatenation, e.g. 31.2 becomes
                    // "31.2".
                    keepOnRecordParam.setLatitude(location.getLatitude() + "");
                    keepOnRecordParam.setLongitude(location.getLongitude() + "");

                }

                @Override
                public void onFail() {
                    MyToastUtils.showErrorToast("获取定位失败, 请检查网络和定位服务后重试");
                }
            });
        });

        initView(context);
        delete = contentView.findViewById(R.id.delete);
        back = contentView.findViewById(R.id.back);
        // INVISIBLE rather than GONE keeps the button's space in the header.
        back.setVisibility(backToSelectBeiAnType ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(v -> {
            dismiss();
            // The type dialog gets the same request object; description, second-level type, detour
            // and encoded pictures are cleared before it is shown, so the user starts the type
            // choice afresh.
            SelectBeiAnTypeDialog typeDialog = new SelectBeiAnTypeDialog(activity, keepOnRecordParam);
            keepOnRecordParam.setDescription("");
            keepOnRecordParam.setRecordType2("");
            keepOnRecordParam.setIsDetour("");
            keepOnRecordParam.setPicStreamList(null);
            typeDialog.show();
        });

        delete.setOnClickListener(v -> {
            dismiss();
        });
        // BottomSheetDialog places the content inside a FrameLayout; its behavior is kept so
        // onStart can expand the sheet.
        if (contentView.getParent() instanceof FrameLayout) {
            mBottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) contentView.getParent());
        }
    }


    /**
     * Sets up the horizontal type list, the detour list, the submit button and the photo grid,
     * then sizes and positions the window.
     */
    private void initView(Context context) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder>(R.layout.item_beian_type_sub) {
            @Override
            protected void convert(BaseViewHolder viewHolder, BeiAnType.KeepOnRecordLevel2TypeLisBean item) {
                viewHolder.setText(R.id.content, CommonUtils.checkIsEmpty(item.getCategoryName()));
                ((RoundTextView) viewHolder.getView(R.id.content)).setStroke(Color.parseColor(item.isCheck() ? "#FF6F00" : "#e8e8e8"));
                viewHolder.setTextColor(R.id.content, Color.parseColor(item.isCheck() ? "#FF6F00" : "#cc000000"));
            }
        };
        // Single selection: every item is cleared, the tapped one is checked and its id stored;
        // e.g. tapping position 2 of three leaves only item 2 checked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BeiAnType.KeepOnRecordLevel2TypeLisBean> beiAnTypes = adapter.getData();
            for (BeiAnType.KeepOnRecordLevel2TypeLisBean beiAnTypeItem : beiAnTypes) {
                beiAnTypeItem.setCheck(false);
            }
            beiAnTypes.get(position).setCheck(true);
            keepOnRecordParam.setRecordType2(CommonUtils.checkIsEmpty(beiAnTypes.get(position).getId()));
            adapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerViewThird.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapterThird = new BaseQuickAdapter<BeiAnType.KeepOnRecordLevel2TypeLisBean, BaseViewHolder>(R.layout.item_beian_type_sub) {
            @Override
            protected void convert(BaseViewHolder viewHolder, BeiAnType.KeepOnRecordLevel2TypeLisBean item) {
                viewHolder.setText(R.id.content, CommonUtils.checkIsEmpty(item.getCategoryName()));
                boolean isCheck = item.isCheck();
                ((RoundTextView) viewHolder.getView(R.id.content)).setStroke(Color.parseColor(isCheck ? "#FF6F00" : "#e8e8e8"));
                viewHolder.setTextColor(R.id.content, Color.parseColor(isCheck ? "#FF6F00" : "#cc000000"));
                // Binding a checked row also writes its id to isDetour, so the default "不绕行"
                // option (id "0", checked in upData) is recorded as soon as the list is drawn,
                // without a tap.
                if (isCheck) {
                    keepOnRecordParam.setIsDetour(CommonUtils.checkIsEmpty(item.getId()));
                }
            }
        };
        mAdapterThird.setOnItemClickListener((adapter, view, position) -> {
            List<BeiAnType.KeepOnRecordLevel2TypeLisBean> beiAnTypes = adapter.getData();
            for (BeiAnType.KeepOnRecordLevel2TypeLisBean beiAnTypeItem : beiAnTypes) {
                beiAnTypeItem.setCheck(false);
            }
            beiAnTypes.get(position).setCheck(true);
            keepOnRecordParam.setIsDetour(CommonUtils.checkIsEmpty(beiAnTypes.get(position).getId()));
            adapter.notifyDataSetChanged();
        });
        mRecyclerViewThird.setAdapter(mAdapterThird);
        // The empty listener makes the container clickable, so taps on it are consumed there.
        mLlContainer.setOnClickListener(v -> {
        });
        tvSubmit.setOnClickListener(v -> {
            submitKeepOnRecord();

        });

        // Null entries in the request's picture files are skipped.
        mUri = new ArrayList<>();
        ArrayList<File> fileList = keepOnRecordParam.getPicFileList();
        if (!ListUtils.isEmpty(fileList)) {
            for (File file : fileList) {
                if (file != null) {
                    mUri.add(Uri.fromFile(file));
                }

            }
        }
        imageAdapter = new GridAndImgAdapter(context, mUri, Glide.with(context), 3);
        imageAdapter.setFirstGone(true);
        // Adding a photo works only when the host activity is a DriverBaseActivity; otherwise the
        // tap does nothing.
        imageAdapter.setAddImgListener(() -> {
            if (activity instanceof DriverBaseActivity) {
                ((DriverBaseActivity) activity).showDefaultPhotoDialog(file -> {
                    if (file != null) {
                        mUri.add(Uri.fromFile(file));
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        photoGrid.setAdapter(imageAdapter);
        // Outside taps do not close the sheet, but the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(dialog -> dismiss());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        // Full width, height of its content, anchored to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks run in this order: second-level type, photo encoding, a required photo for home-page
     * requests, then the detour choice. The first failure shows a toast and returns without
     * sending.
     */
    private void submitKeepOnRecord() {

        // The description is stored before validation, so it stays in the request even when a
        // check below returns early.
        String content = edContent.getText().toString().trim();
        keepOnRecordParam.setDescription(content);

        if (keepOnRecordParam == null || TextUtils.isEmpty(keepOnRecordParam.getRecordType2())) {
            MyToastUtils.showErrorToast("请选择事件详情");
            return;
        }
        // Each URI is decoded and Base64-encoded. One failure aborts the whole submit, and the
        // encoded list is set only when every photo succeeds.
        if (ListUtils.isNotEmpty(mUri)) {
            ArrayList<String> list = new ArrayList<>();
            for (Uri uri : mUri) {
                String streamItem = compressPic(uri);
                if (streamItem == null) {
                    return;
                }
                list.add(streamItem);
            }
            keepOnRecordParam.setPicStreamList(list);
        }

        // Requests from the home page need at least one photo; this runs after encoding, so with
        // no photos nothing is encoded first.
        if (keepOnRecordParam.isFromHomePage()) {
            if (mUri == null || mUri.size() < 1) {
                MyToastUtils.showInfoToast("请上传图片");

                return;
            }
        }

        // The detour choice is required only while its row is visible, that is, for the types
        // listed in upData.
        if (mRecyclerViewThird.getVisibility() == View.VISIBLE && (keepOnRecordParam == null || TextUtils.isEmpty(keepOnRecordParam.getIsDetour()))) {
            MyToastUtils.showErrorToast("请选择绕行方式");
            return;
        }

        LogUtils.print("绕行方式：" + keepOnRecordParam.getIsDetour());
        // The loading dialog is handed to the callback; on success a toast is shown and the sheet
        // closes.
        AttendanceEngine.submitKeepOnRecord(keepOnRecordParam, new StoResultCallBack<String>(new CommonLoadingDialog(activity)) {
            @Override
            public void success(String s) {
                MyToastUtils.showSuccessToast("新增备案成功");
                SumbitBeiAnDialog.this.dismiss();
            }
        });
    }

    /**
     * Loads the full bitmap through the content resolver and encodes it with Base64Utils. On
     * IOException it shows a toast and returns null, which makes submitKeepOnRecord stop.
     */
    private String compressPic(Uri uri) {
        String bitmapToBase64 = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            bitmapToBase64 = Base64Utils.bitmapToBase64(bitmap, 20);
        } catch (IOException e) {
            MyToastUtils.showErrorToast("压缩图片失败");
        }
        return bitmapToBase64;
    }

    /**
     * A null type leaves the dialog unchanged. The title and icon come from the category name. An
     * empty second-level list leaves the adapter's previous data in place.
     */
    public void upData(BeiAnType beiAnType) {
        if (beiAnType == null) {
            return;
        }
        tvTitle.setText(CommonUtils.checkIsEmpty(beiAnType.getCategoryName()));
        icon.setBackgroundResource(KeepOnRecordHelper.getRes(beiAnType.getCategoryName()));
        if (ListUtils.isNotEmpty(beiAnType.getKeepOnRecordLevel2TypeLis())) {
            mAdapter.setNewData(beiAnType.getKeepOnRecordLevel2TypeLis());
        }

        //这些类型需要选择绕行方式
        List<String> ids=new ArrayList<>();
        ids.add("da00e0c183d54595a9046cb7800f0f6a");
        ids.add("3306c96b71b74aa780049e9711013046");
        ids.add("4c6c358ee5884d7eb13ce10203adbaa2");
        // Detour options: id "1" means a detour is needed, and id "0" means none and starts
        // checked, so no detour is the default.
        List<BeiAnType.KeepOnRecordLevel2TypeLisBean> list = new ArrayList<>();
        list.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("1", "需要绕行", false));
        list.add(new BeiAnType.KeepOnRecordLevel2TypeLisBean("0", "不绕行", true));
        // Matched against the parent type's id. For other types the list and its label are GONE,
        // which also skips the detour check on submit.
        if (ids.contains(beiAnType.getId())) {
            mRecyclerViewThird.setVisibility(View.VISIBLE);
            mRvThird.setVisibility(View.VISIBLE);
            mAdapterThird.setNewData(list);
        } else {
            mRecyclerViewThird.setVisibility(View.GONE);
            mRvThird.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Opens the sheet fully expanded instead of at its peek height.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void show() {
        // Before each display the saved description is copied into the editor with the cursor at
        // its end, then cleared from the request. Every second-level type is unchecked, so the
        // user must tap a type again to see one highlighted.
        if (keepOnRecordParam != null) {
            String description = keepOnRecordParam.getDescription();
            edContent.setText(TextUtils.isEmpty(description) ? "" : description);
            edContent.setSelection(edContent.getText().toString().length());
        }
        keepOnRecordParam.setDescription(null);
        List<BeiAnType.KeepOnRecordLevel2TypeLisBean> beiAnTypes = mAdapter.getData();
        if (beiAnTypes != null && beiAnTypes.size() != 0) {
            for (BeiAnType.KeepOnRecordLevel2TypeLisBean beiAnTypeItem : beiAnTypes) {
                beiAnTypeItem.setCheck(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        super.show();
    }
}
