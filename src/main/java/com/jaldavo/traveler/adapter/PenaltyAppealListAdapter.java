/*
 * Binds each appeal list row with its lane, shipment number, planned departure and fine, plus a
 * status line whose text depends on the list status given at construction. Statuses 1 and 6 show
 * the appeal deadline and 2 the count of submitted items. Status 3 shows a review result colored
 * with spans. Two click targets route through ARouter: one builds a TaskBean from the row for the
 * task detail screen, the other opens the appeal detail screen by the row's id.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PenaltyAppealBean;
import com.jaldavo.traveler.bean.TaskBean;

public class PenaltyAppealListAdapter extends BaseQuickAdapter<PenaltyAppealBean, BaseViewHolder> {
    private Context mContext;
    /**
     * List-wide status, set once in the constructor, that selects the branch in convert.
     */
    private int status;

    public PenaltyAppealListAdapter(Context context, int status) {
        super(R.layout.item_list_penalty_appeal);
        this.mContext = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, PenaltyAppealBean item) {
        helper.setText(R.id.tv_lanename, item.getLaneName()+" 路段");
        helper.setText(R.id.tv_shipmentno, item.getShipmentNo());
        helper.setText(R.id.tv_plandepartmenttime, item.getPlanDepartmentTime());
        helper.setText(R.id.tv_fine, item.getFine()+"元");

        String date = "";
        // Statuses other than 1, 2, 3 and 6 set neither text here.
        switch (status) {
            case 1:
            case 6:
                date = item.getDeadlineTime() + " 申诉截止";
                helper.setText(R.id.tv_fine_state, "当前负激励");
                helper.setText(R.id.tv_deadlineTime, date);
                break;
            case 2://已提交
                date ="已提交" + item.getSubmitNum() + "项申诉";
                helper.setText(R.id.tv_fine_state, "当前负激励");
                helper.setText(R.id.tv_deadlineTime, date);
                break;
            case 3://已审核
                int success = item.getSuccessNum();
                int failed = item.getFailedNum();
                // The label "审核结果 " is 5 characters long, so every colored span starts at index 5,
                // right after it.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (success != 0 && failed == 0) {
                    date = "审核结果 " + item.getSuccessNum() + "项通过";
                    builder.append(date);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_00AD45)), 5, date.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (success == 0 && failed != 0) {
                    date = "审核结果 " + item.getFailedNum() + "项驳回";
                    builder.append(date);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FA3C3C)), 5, date.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (success != 0) {
                    date = "审核结果 " + item.getSuccessNum() + "项通过 " + item.getFailedNum() + "项驳回";
                    builder.append(date);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_00AD45)), 5, (item.getSuccessNum() + "项通过 ").length() + 5, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FA3C3C)), (item.getSuccessNum() + "项通过 ").length() + 5, date.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // When both counts are zero no branch runs, and the empty builder leaves the
                // result line blank.
                helper.setText(R.id.tv_fine_state, "申诉后负激励");
                helper.setText(R.id.tv_deadlineTime, builder);
                break;
        }

        //任务详情
        helper.setOnClickListener(R.id.tv_task_detail, v -> {
            // Copies only these row fields into the bean, which travels to the task detail screen
            // as a Parcelable under "HomeTaskBean".
            TaskBean bean = new TaskBean();
            bean.setShipMentLineName(item.getLaneName());
            bean.setShEnRuiTaskNo(item.getShEnRuiTaskNo());
            bean.setShEnRuiTaskId(item.getShEnRuiTaskId());
            bean.setShipMentNo(item.getShipmentNo());
            bean.setTaskSource(item.getTaskSource()) ;
            bean.setIsExistShEnRui(item.getIsExistShEnRui());
            ARouter.getInstance()
                    .build("/task/detail")
                    .withParcelable("HomeTaskBean", bean)
                    .navigation();
        });

        //申诉详情
        helper.setOnClickListener(R.id.tv_penaltyapplean_detail, v -> {
            ARouter.getInstance()
                    .build("/task/detail_penalty_appeal")
                    .withInt("id",item.getId())
                    .navigation();
        });
    }

}
