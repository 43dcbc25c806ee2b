/*
 * Lists commonly used cars so the user can pick or bind a vehicle. Each item_search_car row is
 * filled from a CommonlyUsedCar, and its label gets a rounded, coloured background chosen by row
 * position. Taps go through one shared listener that reads the car from the row tag. It then
 * starts, for a result, either SelectTrailerActivity (request 51) or BindCarDialog (request 50),
 * so the host Activity receives both codes in onActivityResult. Long presses are consumed and do
 * nothing.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.ui.activity.SelectTrailerActivity;
import com.jaldavo.traveler.mvp.ui.views.dialog.BindCarDialog;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Description : 选择车辅 搜索以及绑定车辆 适配器
 */
public class OrderCarSearchAdapter extends RecyclerView.Adapter<OrderCarSearchAdapter.CarViewHolde> {

    /**
     * This is an Activity rather than a plain Context because the click listener needs
     * startActivityForResult.
     */
    private Activity context;
    private ArrayList<CommonlyUsedCar> list;

    public OrderCarSearchAdapter(Activity context, ArrayList<CommonlyUsedCar> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CarViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_car, parent, false);
        CarViewHolde holde = new CarViewHolde(inflate);
        return holde;
    }

    @Override
    public void onBindViewHolder(CarViewHolde holde, int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        CommonlyUsedCar carList = list.get(position);
        if (carList == null) {
            return;
        }
        //车牌号
        holde.carNum.setText(carList.getCarNo());
        //车辆详情
        holde.carType.setText(carList.getCarType());
        //辅助文案
        holde.more.setText(carList.getCarNoType());

        // The tag is set on every bind, so after recycling a tap acts on the car the row now
        // shows.
        holde.itemView.setTag(carList);
        holde.itemView.setOnClickListener(onClickListener);
        holde.itemView.setOnLongClickListener(onLongClickListener);

        // A new drawable is made on each bind, so no two rows share and recolour one background.
        GradientDrawable drawable = new GradientDrawable();

        // The branches are tested in order, so a position divisible by several of 5, 4, 3 and 2
        // takes the first match. For example, 0 and 10 are orange, 4 and 8 blue, 3, 6 and 9 red, 2
        // and 14 green, and 1, 7 and 11 grey.
        if (position % 5 == 0) {
            drawable.setColor(Color.parseColor("#e6a574"));
            drawable.setCornerRadius(ViewUtils.Dp2Px(context, 20.0F));
            holde.more.setBackgroundDrawable(drawable);

        } else if (position % 4 == 0) {
            drawable.setColor(Color.parseColor("#5e8fd1"));
            drawable.setCornerRadius(ViewUtils.Dp2Px(context, 20.0F));
            holde.more.setBackgroundDrawable(drawable);

        } else if (position % 3 == 0) {
            drawable.setColor(Color.parseColor("#e47474"));
            drawable.setCornerRadius(ViewUtils.Dp2Px(context, 20.0F));
            holde.more.setBackgroundDrawable(drawable);

        } else if (position % 2 == 0) {
            drawable.setColor(Color.parseColor("#79d5ab"));
            drawable.setCornerRadius(ViewUtils.Dp2Px(context, 20.0F));
            holde.more.setBackgroundDrawable(drawable);
        } else {
            drawable.setColor(Color.parseColor("#aeaeae"));
            drawable.setCornerRadius(ViewUtils.Dp2Px(context, 20.0F));
            holde.more.setBackgroundDrawable(drawable);
        }


    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            CommonlyUsedCar carList = (CommonlyUsedCar) v.getTag();
            if (carList == null) {
                return;
            }

            // A car with no isTrailer value ignores the tap entirely.
            if (TextUtils.isEmpty(carList.getIsTrailer())) {//看看车是否可以带挂车
                return;
            }
            //看看是否是带挂车信息
            if (carList.getIsTrailer().equals("1")) {
                Intent intent = new Intent(context, SelectTrailerActivity.class);
                intent.putExtra("KEY_BIND_TRAILER_CAR", (CommonlyUsedCar) v.getTag());
                context.startActivityForResult(intent, 51);
            } else {
                Intent intent = new Intent(context, BindCarDialog.class);
                intent.putExtra("CAR_INFO", (CommonlyUsedCar) v.getTag());
                context.startActivityForResult(intent, 50);
            }
        }
    };

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {


            // Returning true marks the long press as handled, so no click fires after it.
            return true;
        }
    };

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CarViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.carNum)
        TextView carNum;
        @BindView(R.id.carType)
        TextView carType;


        public CarViewHolde(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
