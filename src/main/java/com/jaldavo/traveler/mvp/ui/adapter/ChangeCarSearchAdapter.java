/*
 * Lists CommonlyUsedCar entries for picking a car, with the same row layout and position-based
 * pill colors as CarSearchAdapter. Each row's itemView holds its car as a tag, and a tap uses the
 * car's isTrailer value to decide the next step. A value of "1" opens SelectTrailerActivity for a
 * result with request code 51. Any other non-empty value returns the car through setResult with
 * code 53 and finishes the host Activity. A null or empty isTrailer ignores the tap.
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
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class ChangeCarSearchAdapter extends RecyclerView.Adapter<ChangeCarSearchAdapter.CarViewHolde> {

    private ArrayList<CommonlyUsedCar> list;
    private Activity context;

    public ChangeCarSearchAdapter(Activity context, ArrayList<CommonlyUsedCar> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public CarViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_car, parent, false);

        return new CarViewHolde(view);
    }

    @Override
    public void onBindViewHolder(CarViewHolde holde, int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        CommonlyUsedCar car = list.get(position);
        if (car == null) {
            return;
        }
        holde.carNum.setText(car.getCarNo());
        holde.carType.setText(car.getCarType());
        holde.more.setText(car.getCarNoType());
        // The listener reads this tag, so the tapped row's own car is what gets forwarded or
        // returned.
        holde.itemView.setTag(car);
        holde.itemView.setOnClickListener(onClickListener);
        holde.itemView.setOnLongClickListener(onLongClickListener);

        GradientDrawable gt = new GradientDrawable();
        // Same order of checks as CarSearchAdapter: position 12 matches 4 before 3, and 15 matches
        // 5 first, so every multiple of 5 takes the first color.
        if (position % 5 == 0) {
            gt.setColor(Color.parseColor("#e6a574"));
            gt.setCornerRadius(ViewUtils.Dp2Px(context, 20));
            holde.more.setBackgroundDrawable(gt);
        } else if (position % 4 == 0) {
            gt.setColor(Color.parseColor("#5e8fd1"));
            gt.setCornerRadius(ViewUtils.Dp2Px(context, 20));
            holde.more.setBackgroundDrawable(gt);
        } else if (position % 3 == 0) {
            gt.setColor(Color.parseColor("#e47474"));
            gt.setCornerRadius(ViewUtils.Dp2Px(context, 20));
            holde.more.setBackgroundDrawable(gt);
        } else if (position % 2 == 0) {
            gt.setColor(Color.parseColor("#79d5ab"));
            gt.setCornerRadius(ViewUtils.Dp2Px(context, 20));
            holde.more.setBackgroundDrawable(gt);
        } else {
            gt.setColor(Color.parseColor("#aeaeae"));
            gt.setCornerRadius(ViewUtils.Dp2Px(context, 20));
            holde.more.setBackgroundDrawable(gt);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CarViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.carNum)
        TextView carNum;
        @BindView(R.id.carType)
        TextView carType;
        @BindView(R.id.more)
        TextView more;

        public CarViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A view without a car tag leaves the tap ignored rather than failing below.
            CommonlyUsedCar car = (CommonlyUsedCar) view.getTag();
            if (car == null) {
                return;
            }
            // TextUtils.isEmpty covers both null and "", so the equals call below never runs on
            // null.
            if (TextUtils.isEmpty(car.getIsTrailer())) {
                return;
            }
            if (car.getIsTrailer().equals("1")) {//需要先选择挂车
                Intent intent = new Intent(context, SelectTrailerActivity.class);
                // The car object itself travels as the extra, so SelectTrailerActivity receives
                // the whole record, not just its number.
                intent.putExtra("KEY_BIND_TRAILER_CAR", car);
                context.startActivityForResult(intent, 51);
            } else {//直接返回所选车辆
                // Reuses the intent that started the host Activity, so the caller gets its own
                // extras back along with KEY_BIND_TRAILER_CAR.
                Intent intent = context.getIntent();
                intent.putExtra("KEY_BIND_TRAILER_CAR", car);
                // The result has to be set before finish, so the starting activity receives code
                // 53 together with this intent.
                context.setResult(53, intent);
                context.finish();
            }

        }
    };

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {

            // Returning true consumes the long press, so no tap is handled after it.
            return true;
        }
    };

}
