/*
 * Binds each appeal detail item into a card showing the fine, the original fine struck through,
 * descriptions, a driving-data block and a reason area. The form of the reason area depends on the
 * adapter-wide applyStatus and isEdit, so changing either changes every row. In status "1" with
 * editing on, the reason is an EditText whose text is saved into hashMapStr. For applyType "4"
 * items without server images, photos picked through the hosting PenaltyAppealDetailActivity go
 * into hashMapUri. Both maps are keyed by layout position and handed out through getStrs and
 * getImages, while the other statuses show the reason and any server images read-only.
 */
package com.jaldavo.traveler.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.view.MyGridView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PenaltyAppealDetailBean;
import com.jaldavo.traveler.ui.PenaltyAppealDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PenaltyAppealDetailAdapter extends BaseQuickAdapter<PenaltyAppealDetailBean.applyDetail, BaseViewHolder> {
    private Activity mContext;
    List<Uri> mUri;
    /**
     * Reason text typed per item, keyed by layout position at bind time; the EditText watchers
     * fill it, and rebinding a row reads it back into the EditText.
     */
    HashMap<Integer, String> hashMapStr = new HashMap<Integer, String>();
    /**
     * Picked photo Uris per item, keyed by layout position; an entry appears only once the first
     * photo for that item is added.
     */
    HashMap<Integer, List<Uri>> hashMapUri = new HashMap<Integer, List<Uri>>();
    private String applyStatus;
    private boolean isEdit;

    /**
     * Both getters return the maps held in the fields themselves, so a map obtained earlier also
     * reflects later typing or photo picks.
     */
    public HashMap<Integer, String> getStrs() {
        return hashMapStr;
    }

    public HashMap<Integer, List<Uri>> getImages() {
        return hashMapUri;
    }


    public PenaltyAppealDetailAdapter(Activity context, String applyStatus, boolean isEdit) {
        super(R.layout.item_detail_penalty_appeal);
        mContext = context;
        this.applyStatus = applyStatus;
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, PenaltyAppealDetailBean.applyDetail item) {
        // The position is captured once and used as the map key by the watcher and photo callback
        // created below, so entries follow the row's position at bind time, not the item object.
        final int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_applyTypeName, item.applyTypeName);
        helper.setText(R.id.tv_fine, item.fine + "元");
        TextView tv_origin_fine = helper.getView(R.id.tv_origin_fine);
        //中划线
        tv_origin_fine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_origin_fine.setText(item.originFine + "元");
        helper.setText(R.id.tv_details, item.applyTypeDesc);


        // Details are joined with no separator, e.g. ["a","b"] shows "ab"; setGone with true shows
        // the view and with false hides it.
        if (item.details != null && item.details.size() != 0) {
            String details = "";
            for (String d : item.details) {
                details += d;
            }
            helper.setGone(R.id.tv_applyTypeDesc, true);
            helper.setText(R.id.tv_applyTypeDesc, details);

        } else {
            helper.setGone(R.id.tv_applyTypeDesc, false);
        }


        // The driving-data fields are filled only when detailHandle exists; the block's visibility
        // is decided separately below from applyType "1".
        if (item.detailHandle != null) {
            helper.setText(R.id.tv1, item.detailHandle.expectMile);
            helper.setText(R.id.tv2, item.detailHandle.actualMile);
            helper.setText(R.id.tv3, item.detailHandle.planDrivingTime);
            helper.setText(R.id.tv4, item.detailHandle.actualDrivingTime);
            helper.setText(R.id.tv5, item.detailHandle.estimateBatchTime);
            helper.setText(R.id.tv6, item.detailHandle.actualBatchTime);
            helper.setText(R.id.tv7, item.detailHandle.eventDetail);
        }

        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.reason);
        EditText et_content = helper.getView(R.id.et_content);
        // A recycled EditText still carries the watcher of the row it showed before; removing it
        // first stops the setText below from writing this row's text into the other position's map
        // entry.
        if (et_content.getTag() instanceof TextWatcher) {
            et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
        }
        // A missing entry gives null, which shows as empty text.
        et_content.setText(hashMapStr.get(position));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is stored on every edit, so the map holds the latest value for this
                // position.
                hashMapStr.put(position, s.toString().trim());
            }
        };
        et_content.addTextChangedListener(watcher);
        // The tag keeps the watcher so the next bind of this view can find and remove it.
        et_content.setTag(watcher);

        LinearLayout ll_bgreason = helper.getView(R.id.ll_bgreason);
        LinearLayout ll_reason = helper.getView(R.id.ll_reason);
        TextView tv_finestate = helper.getView(R.id.tv_finestate);
        TextView tv_reject_reason = helper.getView(R.id.tv_reject_reason);
        LinearLayout ll_finestate = helper.getView(R.id.ll_finestate);
        helper.getView(R.id.ll_detail).setVisibility(TextUtils.equals(item.applyType, "1") ? View.VISIBLE : View.GONE);
        // Views are recycled, so every visibility and the gray background are reset here first;
        // the status branches below change only what differs from these defaults.
        helper.getView(R.id.ll_image).setVisibility(View.GONE);

        ll_bgreason.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_gray));
        ll_bgreason.setVisibility(View.VISIBLE);
        et_content.setVisibility(View.GONE);
        tv_content.setVisibility(View.VISIBLE);
        ll_finestate.setVisibility(View.GONE);
        tv_reject_reason.setVisibility(View.GONE);

        // The struck-through original fine is hidden when originFine is null or empty.
        tv_origin_fine.setVisibility(TextUtils.isEmpty(item.originFine) ? View.GONE : View.VISIBLE);

        if (TextUtils.equals(applyStatus, "1")) {//待申诉
            // The photo area shows only for applyType "4" items while editing, and in edit mode
            // the EditText replaces the read-only reason text.
            helper.getView(R.id.ll_image).setVisibility(TextUtils.equals(item.applyType, "4") && isEdit ? View.VISIBLE : View.GONE);
            ll_bgreason.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            et_content.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tv_content.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        } else if (TextUtils.equals(applyStatus, "2")) {//已提交
            // The reason box is hidden when there is no reason to show.
            ll_bgreason.setVisibility(TextUtils.isEmpty(item.reason) ? View.GONE : View.VISIBLE);
        } else if (TextUtils.equals(applyStatus, "3")) {//已审核
            ll_bgreason.setVisibility(TextUtils.isEmpty(item.reason) ? View.GONE : View.VISIBLE);
            ll_finestate.setVisibility(View.VISIBLE);
            // Starts from the approved icon and color. Status "3" restates them and adds the
            // approved background, and "5" switches to the rejected set. Any other item status
            // keeps these defaults with empty text and the gray background.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fine_success);
            int color = mContext.getResources().getColor(R.color.color_00AD45);
            String text = "";
            if (TextUtils.equals(item.status, "3")) {
                text = "审核通过";
                ll_bgreason.setBackground(mContext.getResources().getDrawable(R.drawable.bg_approve_8dp));
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fine_success);
                color = mContext.getResources().getColor(R.color.color_00AD45);

            } else if (TextUtils.equals(item.status, "5")) {
                text = "审核驳回";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_fine_fail);
                ll_bgreason.setBackground(mContext.getResources().getDrawable(R.drawable.bg_approve_reject_8dp));
                color = mContext.getResources().getColor(R.color.color_FA3C3C);
            }
            tv_finestate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_finestate.setText(text);
            tv_finestate.setTextColor(color);

        } else if (TextUtils.equals(applyStatus, "6")) {
            ll_bgreason.setVisibility(View.GONE);
        }

        MyGridView photoGrid = helper.getView(R.id.photoGrid);
        // Editable photo grid, only for status "1" applyType "4" items with no server image list.
        // The list comes from hashMapUri, so photos picked earlier survive rebinding.
        if (TextUtils.equals(applyStatus, "1")
                && TextUtils.equals(item.applyType, "4")
                && item.imgList == null) {
            mUri = hashMapUri.containsKey(position) ? hashMapUri.get(position) : new ArrayList<Uri>();
            // keep this item's own list; mUri is replaced when the next item is bound
            final List<Uri> uris = mUri;
            final GridAndImgAdapter adapter = new GridAndImgAdapter(mContext, uris, Glide.with(mContext), 3);
            adapter.setFirstGone(false);
            // Adding works only when the context is PenaltyAppealDetailActivity; its photo dialog
            // hands back a file, and a null file adds nothing.
            adapter.setAddImgListener(() -> {
                if (mContext instanceof PenaltyAppealDetailActivity) {
                    ((PenaltyAppealDetailActivity) mContext).showDefaultPhotoDialog(file -> {
                        if (file != null) {
                            uris.add(Uri.fromFile(file));
                            // This put is what first registers a new item's list in hashMapUri;
                            // for an existing list it maps the same object again.
                            hashMapUri.put(position, uris);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            photoGrid.setAdapter(adapter);

        } else if (item.imgList != null) {
            helper.getView(R.id.ll_image).setVisibility(View.VISIBLE);
            photoGrid.setAdapter(new GridImageAdapter(mContext, item.imgList));
        }
    }

    /**
     * Only stores the new status; unlike setEditStatus it does not refresh, so rows change on
     * their next bind or an explicit notify.
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Changing edit mode rebinds all rows so EditTexts, reason boxes and photo areas switch
     * together.
     */
    public void setEditStatus(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
