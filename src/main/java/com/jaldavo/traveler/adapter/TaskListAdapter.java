/*
 * Binds TaskBean rows of a RecyclerView to one of two layouts, chosen by item type 30, 40 or 50;
 * types 30 and 50 share a layout. convert fills a title, the line name, a task-type badge shown
 * only for types "T" and "B", and an rt_sr_task marker that needs both taskSource "1" and the
 * application's isShow flag. Type 30 rows can switch between a selection image and an arrow
 * through setShowCheckbox, and they report taps on the image to the listener. Type 40 rows add
 * departure and arrival times and a remaining-time or overdue text measured against the device
 * clock.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class TaskListAdapter extends BaseMultiItemQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Read each time a type 30 row binds. Changing it through setShowCheckbox does not refresh
     * rows already on screen, so the caller has to notify the adapter. It must not be null,
     * because convert unboxes it.
     */
    private Boolean showBox = false;
    private Context mContext;
    /**
     * Optional; while it is null, taps on the selection image do nothing.
     */
    private onItemSelectListener mOnItemSelectedListener;

    public TaskListAdapter(List<TaskBean> taskBeans, Context context) {
        super(taskBeans);
        mContext = context;
        // BaseMultiItemQuickAdapter picks the layout from each TaskBean's item type, so types 30
        // and 50 inflate the same view and differ only in what convert fills in.
        this.addItemType(30, R.layout.item_task_list_unstart);
        this.addItemType(40, R.layout.item_task_list_during);
        this.addItemType(50, R.layout.item_task_list_unstart);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TaskBean item) {
        // True only when the task source is "1" and the application's isShow flag is on. It is
        // computed once, before the switch, because all three cases use it for the rt_sr_task
        // marker.
        boolean isOut = TextUtils.equals(item.getTaskSource(), "1");
        if (!TravelerApplication.getInstance().isShow) {
            isOut = false;
        }
        switch (helper.getItemViewType()) {
            case 30:
                // In selection mode the image replaces the arrow. The drawable follows
                // getHasSelect, so a row shows its current selection once it is rebound.
                helper.getView(R.id.iv_image).setVisibility(showBox ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_image)).setImageResource(item.getHasSelect() ?
                        R.drawable.icon_list_select : R.drawable.icon_list_normal);
                helper.getView(R.id.iv_arrow).setVisibility(showBox ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tv_title, String.format("规定发车时间%s",
                        TimeUtil.formateTime(item.getPlanDepartureTime(), "MM-dd HH:mm")));
                helper.setText(R.id.tv_name, item.getShipMentLineName());
                // The badge reads "干线" in orange for "T" and "支线" in green for "B". Any other task
                // type, including null, hides the badge.
                if (TextUtils.equals("T", item.getTaskType()) || TextUtils.equals("B", item.getTaskType())) {
                    helper.setText(R.id.tv_type, TextUtils.equals("T", item.getTaskType()) ? "干线" : "支线");
                    helper.setTextColor(R.id.tv_type, TextUtils.equals("T",
                            item.getTaskType()) ?
                            mContext.getResources().getColor(R.color.color_FF6F00) :
                            mContext.getResources().getColor(R.color.green_progress));
                    helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                helper.getView(R.id.tv_type)
                        .setBackgroundResource(TextUtils.equals("T", item.getTaskType()) ? R.drawable
                                .bg_corner_yellow_small : R.drawable
                                .bg_corner_green_small);
                // A new listener is set on each bind. It reads the position when the tap happens,
                // so the index follows insertions and removals made after binding, and it may be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemSelectedListener != null) {
                            mOnItemSelectedListener.onSelect(helper.getAdapterPosition());
                        }
                    }
                });
                helper.getView(R.id.rt_sr_task).setVisibility(isOut ? View.VISIBLE : View.GONE);
                break;
            case 40:
                helper.setText(R.id.tv_title, String.format("任务号%s", item.getShipMentNo()));
                helper.setText(R.id.tv_name, item.getShipMentLineName());
                helper.setText(R.id.tv_type, TextUtils.equals("T", item.getTaskType()) ? "干线" :
                        "支线");
                helper.setTextColor(R.id.tv_type, TextUtils.equals("T",
                        item.getTaskType()) ?
                        mContext.getResources().getColor(R.color.color_FF6F00) :
                        mContext.getResources().getColor(R.color.green_progress));
                // Unlike types 30 and 50, this case leaves the badge background as the layout
                // inflates it.
                if (TextUtils.equals("T", item.getTaskType()) || TextUtils.equals("B", item.getTaskType())) {
                    helper.setText(R.id.tv_type, TextUtils.equals("T", item.getTaskType()) ? "干线" :
                            "支线");
                    helper.setTextColor(R.id.tv_type, TextUtils.equals("T",
                            item.getTaskType()) ?
                            mContext.getResources().getColor(R.color.color_FF6F00) :
                            mContext.getResources().getColor(R.color.green_progress));
                    helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                // Departure uses the actual departure time but arrival uses the planned arrival
                // time. Each is split into a time line and a date line.
                helper.setText(R.id.tv_leave_top, TimeUtil.formateTime(item.getActualDepartureTime(), "HH:mm"));
                helper.setText(R.id.tv_leave_bottom, TimeUtil.formateTime(item.getActualDepartureTime(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_arrive_top, TimeUtil.formateTime(item.getPlanArrivalTime(), "HH:mm"));
                helper.setText(R.id.tv_arrive_bottom, TimeUtil.formateTime(item.getPlanArrivalTime(), "yyyy-MM-dd"));

                helper.getView(R.id.rt_sr_task).setVisibility(isOut ? View.VISIBLE : View.GONE);

                // Both times must match "yyyy-MM-dd HH:mm:ss" in the device time zone. A null or
                // malformed value throws here, and tv_remind is then cleared.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // getTime gives epoch milliseconds, which compare directly with
                    // System.currentTimeMillis.
                    long planArrivalTime = format.parse(item.getPlanArrivalTime()).getTime();
                    long currentTime = System.currentTimeMillis();
                    // The remaining time is shown only while the planned arrival is still ahead.
                    // An arrival equal to the current millisecond already counts as overdue.
                    if (planArrivalTime > currentTime) {
                        // realTime is the time elapsed since the actual departure. With plan
                        // arrival at 12:00, departure at 08:00 and now 10:00, realTime is 2h and
                        // the value passed is the 2h left until the plan arrival.
                        long realTime = currentTime - format.parse(item
                                .getActualDepartureTime()).getTime();
                        helper.setText(R.id.tv_remind, TimeUtil.formatRemindTime(planArrivalTime - currentTime));
                    } else {
                        helper.setText(R.id.tv_remind, "已超时");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rows are recycled, so without this clear a row would keep the previous
                    // task's remaining time.
                    helper.setText(R.id.tv_remind, "");
                }
                break;
            case 50:
                // Type 50 reuses the type 30 layout but always hides the selection image, whatever
                // showBox is. The arrow stays as the layout inflates it.
                helper.getView(R.id.iv_image).setVisibility(View.GONE);
                helper.setText(R.id.tv_title, String.format("任务号%s", item.getShipMentNo()));
                helper.setText(R.id.tv_name, item.getShipMentLineName());
                if (TextUtils.equals("T", item.getTaskType()) || TextUtils.equals("B", item.getTaskType())) {
                    helper.setText(R.id.tv_type, TextUtils.equals("T", item.getTaskType()) ? "干线" :
                            "支线");
                    helper.setTextColor(R.id.tv_type, TextUtils.equals("T",
                            item.getTaskType()) ?
                            mContext.getResources().getColor(R.color.color_FF6F00) :
                            mContext.getResources().getColor(R.color.green_progress));
                    helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_type).setVisibility(View.GONE);
                }
                helper.setTextColor(R.id.tv_type, TextUtils.equals("T",
                        item.getTaskType()) ?
                        mContext.getResources().getColor(R.color.color_FF6F00) :
                        mContext.getResources().getColor(R.color.green_progress));
                helper.getView(R.id.tv_type)
                        .setBackgroundResource(TextUtils.equals("T", item.getTaskType()) ? R.drawable
                                .bg_corner_yellow_small : R.drawable
                                .bg_corner_green_small);
                helper.getView(R.id.rt_sr_task).setVisibility(isOut ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the flag; see showBox for when it takes effect.
     */
    public void setShowCheckbox(Boolean isShow) {
        showBox = isShow;
    }

    public void setOnItemSelectedListener(onItemSelectListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Receives the adapter position, read at tap time, of a type 30 row whose selection image was
     * tapped.
     */
    public interface onItemSelectListener {
        void onSelect(int pos);
    }
}
