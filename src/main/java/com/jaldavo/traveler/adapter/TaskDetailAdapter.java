/*
 * Builds a vertical progress timeline for one shipment task from a TaskDetailBean and feeds it to
 * a RecyclerView. The constructor and setNewData read the stop list and the current stop from the
 * bean, then convertData sorts the stops by sortNum and expands each stop into several rows. Each
 * row is a cloned stop whose index picks its role: a negative index is the in-transit footer, 0 is
 * the stop header, and 1 and up are progress nodes. getItemViewType turns the index into a view
 * type, onCreateViewHolder picks one of three layouts, and onBindViewHolder fills it. Node rows
 * are colored by comparing the row's stop with the current stop in judgeNodePassStatus.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.refresh.DensityUtil;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.ui.StringUtil;
import com.jaldavo.traveler.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;

/**
 * 功能描述：
 * 每个站点展开为多个条目（index 0 为头部，-1 为在途底部视图）
 * 起点     无在途视图   头部 + 3 个节点
 * 途经点    在途视图 + 头部 + 7 个节点
 * 终点     在途视图 + 头部 + 3 个节点
 */
public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "适配器===";
    /**
     * Used both to inflate the three row layouts and to resolve every progress color through
     * getResources().getColor.
     */
    private Context mContext;

    // 原始数据 需要进行转化
    private List<TaskShipmentStopBean> mOriginList;

    // 转换后的数据
    private List<TaskShipmentStopBean> mResultList = new ArrayList<>();

    /**
     * Kept so bindStartView can read the shipment-level status from getAppStoShipment(); replaced
     * together with the stop list in setNewData.
     */
    private TaskDetailBean mTaskDetailBean;

    // 运单当前节点
    private TaskShipmentStopBean mCurrentStop;

    /**
     * The stop list taken from the bean is sorted in place by convertData, so the caller's bean
     * sees the new order afterwards. mCurrentStop may be null, which judgeNodePassStatus treats as
     * "nothing started".
     */
    public TaskDetailAdapter(Context context, TaskDetailBean taskDetailBean) {
        this.mContext = context;
        this.mTaskDetailBean = taskDetailBean;
        mOriginList = taskDetailBean.getAppStoShipmentStops();
        mCurrentStop = taskDetailBean.getAppStoShipmentStop(); //当前节点

        // Must run before the RecyclerView first asks for getItemCount, since the row list starts
        // empty and is only filled here.
        convertData(mOriginList);
    }

    /**
     * Replaces the bean, the stop list and the current stop together before rebuilding, so
     * bindStartView and judgeNodePassStatus never mix the new rows with the old shipment status or
     * the old current stop.
     */
    public void setNewData(TaskDetailBean taskDetailBean) {
        this.mTaskDetailBean = taskDetailBean;
        mOriginList = taskDetailBean.getAppStoShipmentStops();
        mCurrentStop = taskDetailBean.getAppStoShipmentStop(); //当前节点
        convertData(mOriginList);
        // A full refresh is used because the row count can change with the stop count, so no
        // single-item notification would line up with the new list.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mResultList from scratch. A worked count: one ORIGIN, one WAY_STATION and one DEST
     * stop give 4 + 9 + 5 = 18 rows, in that order after sorting.
     */
    private void convertData(List<TaskShipmentStopBean> originList) {
        // Sorts ascending by sortNum. The comparator returns the difference, so for sortNum 3 and
        // 1 it returns 2 and the stop with 1 comes first. Stops with equal sortNum compare as 0
        // and keep their relative order, because Collections.sort is stable.
        Collections.sort(originList, new Comparator<TaskShipmentStopBean>() {
            public int compare(TaskShipmentStopBean stopBean0, TaskShipmentStopBean stopBean1) {
                return stopBean0.getSortNum() - stopBean1.getSortNum();
            }
        });
        // Clearing first keeps setNewData from appending a second copy of every row after the old
        // ones.
        mResultList.clear();
        //按排序后的站点展开成条目集合
        for (TaskShipmentStopBean stopBean : mOriginList) {
            // TextUtils.equals handles a null mark without throwing. A stop whose mark is null or
            // unknown fails both tests and falls into the last branch with the
            // footer-plus-four-rows layout.
            if (TextUtils.equals("ORIGIN", stopBean.getLocationMark())) {
                // 起点：头部 + 3个节点
                for (int i = 0; i < 4; i++) {
                    // Each row needs its own serialized deep copy, because setIndex changes the
                    // object. If one shared instance were added four times, every row would carry
                    // the last index, 3.
                    TaskShipmentStopBean newData = SerializationUtils.clone(stopBean);
                    newData.setIndex(i);
                    mResultList.add(newData);
                }
            } else if (TextUtils.equals("WAY_STATION", stopBean.getLocationMark())) {
                // 途经点：在途 + 头部 + 7个节点
                TaskShipmentStopBean newData0 = SerializationUtils.clone(stopBean);
                // The -1 index is what getItemViewType checks first to give view type 2. The
                // footer row comes before this stop's header, so it shows this stop's driving time
                // and distance.
                newData0.setIndex(-1); //在途视图
                mResultList.add(newData0);
                // Index 0 becomes the header and indices 1 to 7 are the seven node rows handled
                // case by case in bindPassingView.
                for (int i = 0; i < 8; i++) {
                    TaskShipmentStopBean newData1 = SerializationUtils.clone(stopBean);
                    newData1.setIndex(i);
                    mResultList.add(newData1);
                }
            } else {
                // 终点：在途 + 头部 + 3个节点
                TaskShipmentStopBean newData0 = SerializationUtils.clone(stopBean);
                // This branch takes DEST and any other mark. Like a way station, it gets a footer
                // at -1, then a header at 0, then node rows 1 to 3 for bindDestView.
                newData0.setIndex(-1);
                mResultList.add(newData0);
                for (int i = 0; i < 4; i++) {
                    TaskShipmentStopBean newData1 = SerializationUtils.clone(stopBean);
                    newData1.setIndex(i);
                    mResultList.add(newData1);
                }
            }

        }


    }

    /**
     * The type comes from getItemViewType: 0 inflates the header layout, 2 the footer layout, and
     * any other value, in practice 1, the node layout. Each holder class here must match the type
     * that onBindViewHolder expects for that position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        //可以在此方法中设置不同类型，加载不同的布局
        if (type == 0) {
            // The parent is passed so the row gets correct layout params. attachToRoot is false
            // because RecyclerView attaches the view itself and would fail if it were already
            // attached.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_header, viewGroup, false);
            return new HeaderRecycleHolder(view); //头部视图
        } else if (type == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_footer, viewGroup, false);
            return new FooterRecycleHolder(view); //在途时间等底部视图
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_middle, viewGroup, false);
            return new ContentRecycleHolder(view);
        }
    }

    /**
     * Dispatches on the holder class rather than on the row's index. This works because
     * onCreateViewHolder gave each view type its own holder class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 在此方法中，对数据进行绑定
        TaskShipmentStopBean item = mResultList.get(position);
        if (holder instanceof HeaderRecycleHolder) {

            HeaderRecycleHolder holder0 = (HeaderRecycleHolder) holder;
            // The header shows the stop's location name, then the mark sets the icon and a colored
            // suffix. Blue for the origin, green for a way station and yellow for the destination
            // match the line colors that the node rows of the same stop use.
            holder0.tvCityName.setText(item.getLocationName());//节点名称
            switch (item.getLocationMark()) {  //节点标识
                case "DEST":
                    // 终点
                    holder0.ivIcon.setImageResource(R.drawable.icon_home_house_2);
                    holder0.tvCityNameStatus.setText("(终点)");
                    holder0.tvCityNameStatus.setTextColor(mContext.getResources().getColor(R.color.yellow_progress));
                    break;
                case "ORIGIN":
                    // 起点
                    holder0.ivIcon.setImageResource(R.drawable.icon_home_house_0);
                    holder0.tvCityNameStatus.setText("(起点)");
                    holder0.tvCityNameStatus.setTextColor(mContext.getResources().getColor(R.color.blue_progress));
                    break;
                case "WAY_STATION":
                    // 途经点
                    holder0.ivIcon.setImageResource(R.drawable.icon_home_house_1);
                    holder0.tvCityNameStatus.setText("(途经点)");
                    holder0.tvCityNameStatus.setTextColor(mContext.getResources().getColor(R.color.green_progress));
                    break;
            }

        } else if (holder instanceof ContentRecycleHolder) {

            // All node rows share one layout, and bindView chooses which set of steps to show from
            // the row's location mark.
            bindView((ContentRecycleHolder) holder, item);

        } else {
            // Only rows with a negative index reach here, so this cast matches the footer holder
            // created for type 2.
            FooterRecycleHolder holder0 = (FooterRecycleHolder) holder;
            // A positive actual driving time wins. Zero or a negative value falls back to the
            // planned time. Either way, the distance goes through StringUtil.Double2Int and is
            // shown with "km" in parentheses after the time.
            if (item.getActualDrivingTime() > 0) {
                // 展示 实际在途
                holder0.tvDuring.setText("实际在途");
                holder0.tvDuringRight.setText(TimeUtil.turnDayHourMinuteString(item.getActualDrivingTime()) + "(" + StringUtil.Double2Int(item.getDistance()) + "km" + ")");
            } else {
                // 规定在途
                holder0.tvDuring.setText("在途");
                holder0.tvDuringRight.setText("规定时效 " + TimeUtil.turnDayHourMinuteString(item.getPlanDrivingTime())+ "(" + StringUtil.Double2Int(item.getDistance()) + "km" + ")");
            }
        }

    }

    /**
     * Only exact ORIGIN and DEST marks get their own binders. WAY_STATION, and any other or null
     * mark, uses the seven-step way-station binder.
     */
    private void bindView(ContentRecycleHolder holder0, TaskShipmentStopBean item) {

        if (TextUtils.equals("ORIGIN", item.getLocationMark())) {
            bindStartView(holder0, item);
        } else if (TextUtils.equals("DEST", item.getLocationMark())) {
            bindDestView(holder0, item);
        } else {
            //沿途点
            bindPassingView(holder0, item);
        }
    }

    /**
     * The height constants are in dp and are converted with DensityUtil.dp2px before being set.
     * The existing LayoutParams object is changed and then set back, so that the view is laid out
     * again with the new height.
     */
    private void setlineBottomViewHeight(ContentRecycleHolder holder0, int height) {
        ViewGroup.LayoutParams layoutParams = holder0.lineBottom.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(height);
        holder0.lineBottom.setLayoutParams(layoutParams);
    }

    /**
     * Handles node indices 1 to 7. Index 0 is bound as a header and never gets here. Each case
     * sets the title, the right text, the bottom text's visibility and the bottom line height
     * every time, because a recycled holder still carries whatever the previous row left in those
     * views.
     */
    private void bindPassingView(ContentRecycleHolder holder0, TaskShipmentStopBean item) {
        switch (item.getIndex()) {
            case 1: //到车签到
                holder0.tvTitle.setText("到车签到");
                // With no planned arrival time the right text is cleared rather than left alone,
                // so a recycled row does not show another stop's time.
                if (item.getPlanArrivalTime() != null) {
                    holder0.tvTitleRight.setText("规定时间 " + TimeUtil.formateTime(item.getPlanArrivalTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                // Showing the bottom text also lengthens the bottom line, from HEIGHT_SHORT 24 dp
                // to HEIGHT_LONG 60 dp, so the connector still reaches the next row past the extra
                // text line.
                if (item.getAppArrivalTime() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                    holder0.tvBottom.setText("实际签到时间 " + TimeUtil.formateTime(item.getAppArrivalTime(), "MM月dd日 HH:mm"));
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                // The shared coloring rule for way-station nodes. Status 0 makes both segments
                // gray. Status 1 makes both green. Status 2 makes the top green and the bottom
                // gray, so the colored line stops at this node.
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 2: //进站过磅
                holder0.tvTitle.setText("进站过磅");
                // The right text is the inbound weighing time when there is one. Otherwise it is
                // blanked.
                if (item.getWeightArrivalTime() != null) {
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getWeightArrivalTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }

                // The weight line appears only when both the gross and the tare values are
                // non-null. Both are read through the departure weight getters and shown with
                // toString.
                if (item.getDepartureTareWeight() != null && item.getDepartureGrossWeight() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                    holder0.tvBottom.setText("毛重 " + item.getDepartureGrossWeight().toString() + " 皮重 " + item.getDepartureTareWeight().toString());
                    // The typeface is reset to NORMAL because the same recycled view may have been
                    // made bold by a sign-in row.
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 3: //卸货节点
                // The end time is checked first, so a stop with both times reads as finished, with
                // a start-to-end range. A start time alone gives the in-progress title. No times
                // gives the plain title.
                if (item.getUnloadEndTime() != null) {
                    holder0.tvTitle.setText("已卸货");
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getUnloadStartTime(), "MM月dd日 HH:mm")
                            + "~" + TimeUtil.formateTime(item.getUnloadEndTime(), "MM月dd日 HH:mm"));
                } else if (item.getUnloadStartTime() != null) {
                    holder0.tvTitle.setText("卸货中");
                    holder0.tvTitleRight.setText("");
                } else {
                    holder0.tvTitle.setText("卸货");
                    holder0.tvTitleRight.setText("");
                }
                // Unloading rows never show bottom text, so the short line is forced here whatever
                // the row showed before.
                holder0.tvBottom.setVisibility(View.GONE);
                setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));

                        break;
                }
                break;
            case 4: //卸货后称重
                holder0.tvTitle.setText("卸货后称重");
                holder0.tvBottom.setVisibility(View.GONE);
                setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                // The right text is the time of weighing after unloading, or blank when there is
                // none. No bottom text is shown for this step.
                if (item.getWeighingAfterUnloadingTime() != null) {
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getWeighingAfterUnloadingTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 5: //已装货
                holder0.tvBottom.setVisibility(View.GONE);
                setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                // Same three-way choice as unloading, except that the in-progress state also shows
                // the loading start time on the right.
                if (item.getLoadEndTime() != null) {
                    holder0.tvTitle.setText("已装货");
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getLoadStartTime(), "MM月dd日 HH:mm")
                            + "~" + TimeUtil.formateTime(item.getLoadEndTime(), "MM月dd日 HH:mm"));
                } else if (item.getLoadStartTime() != null) {
                    holder0.tvTitle.setText("装货中");
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getLoadStartTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitle.setText("装货");
                    holder0.tvTitleRight.setText("");
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 6://出站过磅
                holder0.tvTitle.setText("出站过磅");
                // The right text is the outbound weighing time, blank when there is none. The
                // weights below follow the same both-non-null rule as inbound weighing.
                if (item.getWeightDepartureTime() != null) {
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getWeightDepartureTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                if (item.getDepartureGrossWeight() != null && item.getDepartureTareWeight() != null) {
                    holder0.tvBottom.setText("毛重 " + item.getDepartureGrossWeight().toString() + " 皮重" + item.getDepartureTareWeight().toString());
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 7: //发车签到
                holder0.tvTitle.setText("发车签到");
                // The right text shows the planned departure time with a prefix. It is cleared
                // when no plan exists.
                if (item.getPlanDepartureTime() != null) {
                    holder0.tvTitleRight.setText("规定时间 " + TimeUtil.formateTime(item.getPlanDepartureTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                // An actual departure sign-in is shown in bold, like the arrival sign-in, and gets
                // the long connector.
                if (item.getAppDepartureTime() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                    holder0.tvBottom.setText("实际签到时间 " + TimeUtil.formateTime(item.getAppDepartureTime(), "MM月dd日 HH:mm"));
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.green_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
        }
    }

    /**
     * Handles the destination's node indices 1 to 3: arrival sign-in, inbound weighing and
     * unloading. It mirrors the way-station steps but colors progress yellow.
     */
    private void bindDestView(ContentRecycleHolder holder0, TaskShipmentStopBean item) {
        switch (item.getIndex()) {
            case 1: //到车签到
                holder0.tvTitle.setText("到车签到");
                if (item.getPlanArrivalTime() != null) {
                    holder0.tvTitleRight.setText("规定时间 " + TimeUtil.formateTime(item.getPlanArrivalTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                if (item.getAppArrivalTime() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                    holder0.tvBottom.setText("实际签到时间 " + TimeUtil.formateTime(item.getAppArrivalTime(), "MM月dd日 HH:mm"));
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                // Same gray/full/partial mapping as the other binders, but with yellow as the
                // progress color for the destination.
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 2: //进站过磅
                holder0.tvTitle.setText("进站过磅");
                if (item.getWeightArrivalTime() != null) {
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getWeightArrivalTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                if (item.getDepartureGrossWeight() != null && item.getDepartureTareWeight() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                    holder0.tvBottom.setText("毛重 " + item.getDepartureGrossWeight().toString() + " 皮重" + item.getDepartureTareWeight().toString());
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            case 3: //卸货节点
                // The unloading row has no bottom text, so its visibility and line height are
                // reset before the title is chosen.
                holder0.tvBottom.setVisibility(View.GONE);
                setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                if (item.getUnloadEndTime() != null) {
                    holder0.tvTitle.setText("已卸货");
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getUnloadStartTime(), "MM月dd日 HH:mm")
                            + "~" + TimeUtil.formateTime(item.getUnloadEndTime(), "MM月dd日 HH:mm"));
                } else if (item.getUnloadStartTime() != null) {
                    holder0.tvTitle.setText("卸货中");
                    holder0.tvTitleRight.setText("");
                } else {
                    holder0.tvTitle.setText("卸货");
                    holder0.tvTitleRight.setText("");
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
        }

    }

    /**
     * Handles the origin's node indices 1 to 3: loading, outbound weighing and departure sign-in.
     * Progress is colored blue. Unlike the other two, the loading row sets its colors directly
     * from its own state instead of asking judgeNodePassStatus.
     */
    private void bindStartView(ContentRecycleHolder holder0, TaskShipmentStopBean item) {
        switch (item.getIndex()) {
            case 1: //出站待装货   已装货 装货中
                // 判断运单状态
                setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                holder0.tvBottom.setVisibility(View.GONE);
                // The shipment-level status from the task bean, not the stop's node status,
                // decides this row. When it equals the string "30", the row reads as waiting to
                // load, with both segments gray.
                if (TextUtils.equals("30", mTaskDetailBean.getAppStoShipment().getShipmentStatus())) {
                    // 出站待装货
                    holder0.tvTitle.setText("出站待装货");
                    holder0.tvTitleRight.setText("");
                    holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                    holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                } else {
                    // A load end time means loading is complete. The range from start to end is
                    // shown and both segments are blue.
                    if (item.getLoadEndTime() != null) { //如果装货完成
                        holder0.tvTitle.setText("已装货");
                        holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getLoadStartTime(), "MM月dd日 HH:mm")
                                + "~" + TimeUtil.formateTime(item.getLoadEndTime(), "MM月dd日 HH:mm"));
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                    } else if (item.getLoadStartTime() != null) {
                        holder0.tvTitle.setText("装货中");
                        holder0.tvTitleRight.setText("装货时间" + TimeUtil.formateTime(item.getLoadStartTime(), "MM月dd日 HH:mm"));
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                    } else {
                        // With neither time and a status other than "30", the title reads plain
                        // loading, but both segments are still colored blue.
                        holder0.tvTitle.setText("装货");
                        holder0.tvTitleRight.setText("");
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                    }
                }

                break;
            case 2: //出站过磅
                holder0.tvTitle.setText("出站过磅");
                if (item.getWeightDepartureTime() != null) {
                    holder0.tvTitleRight.setText(TimeUtil.formateTime(item.getWeightDepartureTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                if (item.getDepartureGrossWeight() != null && item.getDepartureTareWeight() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    holder0.tvBottom.setText("毛重 " + item.getDepartureGrossWeight().toString() + " 皮重" + item.getDepartureTareWeight().toString());
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                // Same gray/full/partial mapping as the other binders, with blue as the origin's
                // progress color.
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
            // The departure sign-in row follows the same planned-time and bold actual-time pattern
            // as the way-station version.
            case 3: //发车签到
                holder0.tvTitle.setText("发车签到");
                if (item.getPlanDepartureTime() != null) {
                    holder0.tvTitleRight.setText("规定时间 " + TimeUtil.formateTime(item.getPlanDepartureTime(), "MM月dd日 HH:mm"));
                } else {
                    holder0.tvTitleRight.setText("");
                }
                if (item.getAppDepartureTime() != null) {
                    holder0.tvBottom.setVisibility(View.VISIBLE);
                    holder0.tvBottom.setText("实际签到时间 " + TimeUtil.formateTime(item.getAppDepartureTime(), "MM月dd日 HH:mm"));
                    holder0.tvBottom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    setlineBottomViewHeight(holder0, HEIGHT_LONG);
                } else {
                    holder0.tvBottom.setVisibility(View.GONE);
                    setlineBottomViewHeight(holder0, HEIGHT_SHORT);
                }
                switch (judgeNodePassStatus(item)) {
                    case 0:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                    case 1:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        break;
                    case 2:
                        holder0.lineTop.setBackgroundColor(mContext.getResources().getColor(R.color.blue_progress));
                        holder0.lineBottom.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e8e8e8));
                        break;
                }
                break;
        }
    }

    /**
     * The numbers returned here must agree with onCreateViewHolder: 2 for footer, 0 for header, 1
     * for node.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断当前条目的 Type
        if (mResultList.get(position).getIndex() < 0) {
            return 2; // 在途
        } else if (TextUtils.equals("ORIGIN", mResultList.get(position).getLocationMark())
                && mResultList.get(position).getIndex() == 0
                || TextUtils.equals("WAY_STATION", mResultList.get(position).getLocationMark())
                && mResultList.get(position).getIndex() == 0
                || TextUtils.equals("DEST", mResultList.get(position).getLocationMark())
                && mResultList.get(position).getIndex() == 0) {
            return 0; // 头部
        } else {
            return 1; // 中间节点
        }
    }

    /**
     * 得到行数，即加载的条目个数
     */
    @Override
    public int getItemCount() {
        // Counts the expanded rows, not the stops. For example, three stops (origin, way station,
        // destination) give 18.
        return mResultList.size();
    }

    /**
     * Node row views. lineTop and lineBottom are the two connector segments whose color and height
     * show progress. The text views are looked up once per holder and reused on every bind.
     */
    class ContentRecycleHolder extends RecyclerView.ViewHolder {
        private View lineTop, lineBottom;
        private TextView tvTitle, tvTitleRight, tvBottom;

        public ContentRecycleHolder(View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.line_top);
            lineBottom = itemView.findViewById(R.id.line_bottom);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTitleRight = (TextView) itemView.findViewById(R.id.tv_title_right);
            tvBottom = (TextView) itemView.findViewById(R.id.tv_bottom);
        }
    }

    /**
     * Footer row views: a label for actual or planned transit, and a right-hand text with the time
     * and distance.
     */
    class FooterRecycleHolder extends RecyclerView.ViewHolder {
        private TextView tvDuring, tvDuringRight;

        public FooterRecycleHolder(View itemView) {
            super(itemView);
            tvDuring = itemView.findViewById(R.id.tv_during_title);
            tvDuringRight = itemView.findViewById(R.id.tv_during_title_right);
        }
    }

    /**
     * Header row views. tv_title here belongs to the header layout, separate from the node
     * layout's view with the same id.
     */
    class HeaderRecycleHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvCityName, tvCityNameStatus;

        public HeaderRecycleHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_image);
            tvCityName = itemView.findViewById(R.id.tv_title);
            tvCityNameStatus = itemView.findViewById(R.id.tv_sub_title);
        }
    }

    /**
     * 根据当前站点和节点状态判断节点状态
     * 0 未开始
     * 1 完成
     * 2 进行中
     */
    private int judgeNodePassStatus(TaskShipmentStopBean stopBean) {
        // Without a current stop, every node reports 0, so all connectors bound through this
        // method are gray.
        if (mCurrentStop == null) {
            return 0;
        }
        // Stops are ordered by sortNum. For example, with the current stop at sortNum 2, a row of
        // stop 1 returns 1 (all done) and a row of stop 3 returns 0 (not started). Only rows of
        // the stop with sortNum 2 go on to the status checks below.
        if (mCurrentStop.getSortNum() > stopBean.getSortNum()) {
            // 已通过
            return 1;
        } else if (mCurrentStop.getSortNum() < stopBean.getSortNum()) {
            // 未开始
            return 0;
        } else {
            // For the current stop, the result depends on the row's own node status string, copied
            // from the stop when it was cloned, and on which step the row's index stands for.
            if (TextUtils.equals("ORIGIN", stopBean.getLocationMark())) {
                switch (stopBean.getIndex()) {
                    case 1: //装货
                        if (TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }

                    // For any status past weighing, this case returns done.
                    case 2: //出站过磅
                        // A loading status means weighing has not started yet. A pending-weighing
                        // status means it is in progress.
                        if (TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("出站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        // 其余状态视为已完成
                        return 1;

                    // Every origin status up to weighing counts as not started for departure
                    // sign-in. The pending sign-in status is in progress, and anything else is
                    // done.
                    case 3: //发车签到
                        if (TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("发车待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }


                }
            } else if (TextUtils.equals("DEST", stopBean.getLocationMark())) {
                // Destination steps go in order: arrival sign-in at index 1, inbound weighing at 2
                // and unloading at 3. Each later step treats the earlier steps' statuses as not
                // started.
                switch (stopBean.getIndex()) {
                    case 1: //到车签到
                        // Only the pending arrival sign-in status marks this step as in progress.
                        // Any other status, including an unknown or null one, counts as done.
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }

                    // For any status past weighing, this case returns done.
                    case 2: //进站过磅
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        // 其余状态视为已完成
                        return 1;

                    // The statuses for sign-in and weighing mean unloading has not started. The
                    // pending-unload and unloading statuses mean it is in progress. Any other
                    // status counts as done.
                    case 3: //卸货
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }


                }
            } else {
                // 途经点：各节点未命中时视为已完成
                switch (stopBean.getIndex()) {
                    // Way-station steps run from arrival sign-in at index 1 to departure sign-in
                    // at 7. Each later case adds the earlier steps' statuses to its not-started
                    // list, so one status string moves the progress line to a single node.
                    case 1: //到车签到
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }

                    case 2: //进站过磅
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        return 1;
                    case 3: //卸货
                        // The way-station unloading step also accepts an extra pending-unload
                        // status as in progress, which the destination branch does not check.
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("进站待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        return 1;
                    case 4: //卸货后称重
                        // Every status up to and including unloading counts as not started here.
                        // Only the weighing-after-unloading status is in progress.
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("卸货后称重", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        return 1;
                    // Every inbound and unloading status counts as not started. Either outbound
                    // loading status is in progress.
                    case 5: //装货
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货后称重", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        return 1;
                    // The first test runs first, so a status found in both lists returns 0.
                    // Example: the pending outbound weighing status is not in the first list, so
                    // it returns 2.
                    case 6: //出站过磅
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货后称重", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("出站待过磅", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        }
                        return 1;
                    // The not-started list covers every status from the earlier six steps. Only
                    // the pending departure sign-in status is in progress, and any other status
                    // counts as done.
                    case 7: //发车签到
                        if (TextUtils.equals("进站待签到", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待过磅", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("进站待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("待卸货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货中", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("卸货后称重", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站待装货", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站装货中", stopBean.getShipmentStopNodeStatus())
                                || TextUtils.equals("出站待过磅", stopBean.getShipmentStopNodeStatus())) {
                            return 0;
                        } else if (TextUtils.equals("发车待签到", stopBean.getShipmentStopNodeStatus())) {
                            return 2;
                        } else {
                            return 1;
                        }
                }
            }
        }
        // Reached when the sortNum values are equal but the row's index matches no case in its
        // branch, for example index 0. Such rows are treated as done.
        return 1;
    }

    /**
     * Bottom connector height in dp, used when the node row has no bottom text.
     */
    public static final int HEIGHT_SHORT = 24;
    /**
     * Bottom connector height in dp, used when tvBottom is shown, so the line spans the taller
     * row.
     */
    public static final int HEIGHT_LONG = 60;
}
