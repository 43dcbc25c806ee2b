/*
 * Shows a list of cars in a RecyclerView for the user to pick from. Tapping a row returns the
 * chosen car to the activity's caller and closes the activity. Each row shows the car's number,
 * type and number type, and its third label gets a rounded colored background picked from the row
 * position. Every row shares the activity, the backing list and the two listeners. The row view's
 * tag carries its car from binding to the click.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class TrailerCarSearchAdapter extends RecyclerView.Adapter<TrailerCarSearchAdapter.CarViewHolde> {

    /**
     * The list is stored as given, not copied, so changes made by the caller show up here only
     * after the adapter is notified.
     */
    private ArrayList<CommonlyUsedCar> list;

    /**
     * This has to be an Activity rather than a plain Context, because the click handler sets the
     * activity's result and finishes it.
     */
    private Activity context;
    public TrailerCarSearchAdapter(Activity context, ArrayList<CommonlyUsedCar> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CarViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_car, parent, false);
        CarViewHolde holde = new CarViewHolde(view);
        return holde;
    }

    @Override
    public void onBindViewHolder(CarViewHolde holder, int position) {
        // getItemCount already returns 0 for a null or empty list, so this guard is a second check
        // on top of that.
        if(list == null || list.size() == 0){
            return;
        }
        CommonlyUsedCar car = list.get(position);
        // A null entry returns before anything is set, so the recycled row keeps whatever it
        // showed before.
        if(car == null){
            return;
        }
        holder.carNum.setText(car.getCarNo());
        holder.carType.setText(car.getCarType());
        holder.more.setText(car.getCarNoType());

        // The tag hands this row's car to the shared click listener, which has no other way to
        // know which row was tapped.
        holder.itemView.setTag(car);
        holder.itemView.setOnClickListener(onClickListener);
        holder.itemView.setOnLongClickListener(onLongClickListener);
        // A new drawable is made on every bind, so no two rows share one background object.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The first divisor that matches decides the color, tested in the order 5, 4, 3, 2.
        // Positions 0 and 10 take the first color, 4 and 8 the second, 6 the third, 2 the fourth,
        // and 1 or 7 the last. Position 12 takes the second color because 12 % 5 is 2 but 12 % 4
        // is 0.
        if(position%5 == 0){
            gradientDrawable.setColor(Color.parseColor("#e6a574"));
            gradientDrawable.setCornerRadius(ViewUtils.Dp2Px(context,20.0F));
            holder.more.setBackgroundDrawable(gradientDrawable);
        }else if(position%4 == 0){
            gradientDrawable.setColor(Color.parseColor("#5e8fd1"));
            gradientDrawable.setCornerRadius(ViewUtils.Dp2Px(context,20.0F));
            holder.more.setBackgroundDrawable(gradientDrawable);
        }else if(position%3 == 0){
            gradientDrawable.setColor(Color.parseColor("#e47474"));
            gradientDrawable.setCornerRadius(ViewUtils.Dp2Px(context,20.0F));
            holder.more.setBackgroundDrawable(gradientDrawable);
        }else if(position%2 == 0){
            gradientDrawable.setColor(Color.parseColor("#79d5ab"));
            gradientDrawable.setCornerRadius(ViewUtils.Dp2Px(context,20.0F));
            holder.more.setBackgroundDrawable(gradientDrawable);
        }else {
            gradientDrawable.setColor(Color.parseColor("#aeaeae"));
            gradientDrawable.setCornerRadius(ViewUtils.Dp2Px(context,20.0F));
            holder.more.setBackgroundDrawable(gradientDrawable);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the car that onBindViewHolder stored on this row.
            CommonlyUsedCar car = (CommonlyUsedCar) v.getTag();
            // The activity's own launch intent is reused as the result data, so the caller
            // receives any extras it sent plus the car under KEY_TRAILER.
            Intent intent = context.getIntent();
            intent.putExtra("KEY_TRAILER",car);
            // The caller receives this result with code 513, and the activity closes right after.
            context.setResult(513,intent);
            context.finish();
        }
    };
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so nothing happens and no click fires after
            // it.
            return true;
        }
    };

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's three labels, which ButterKnife fills through the matching view-binding
     * class when the holder is built.
     */
    class CarViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.carNum)
        TextView carNum;
        @BindView(R.id.carType)
        TextView carType;
        @BindView(R.id.more)
        TextView more;

        public CarViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
