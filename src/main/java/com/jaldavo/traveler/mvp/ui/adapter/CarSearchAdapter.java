/*
 * Shows CommonlyUsedCar entries in a RecyclerView; each row gives the car number, car type and car
 * number type. The number type sits on a rounded pill whose color follows the row position. Each
 * row view carries its car as a tag, so the two shared listeners can read it. A tap opens
 * CarRecordDetailsActivity with the car number. A long press, only when showLongClick is true,
 * opens NormalDialog for a result with request code 51, which is why the context must be an
 * Activity.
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
import com.jaldavo.traveler.mvp.ui.activity.CarRecordDetailsActivity;
import com.jaldavo.traveler.mvp.ui.views.dialog.NormalDialog;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class CarSearchAdapter extends RecyclerView.Adapter<CarSearchAdapter.CarViewHolde> {

    private ArrayList<CommonlyUsedCar> list;
    private Activity context;

    public CarSearchAdapter(Activity context, ArrayList<CommonlyUsedCar> list) {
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
        // A null entry leaves the recycled row's previous texts, tag and listeners in place.
        if (car == null) {
            return;
        }
        holde.carNum.setText(car.getCarNo());
        holde.carType.setText(car.getCarType());
        holde.more.setText(car.getCarNoType());
        // The tag goes on itemView, the view both listeners receive, so view.getTag() there yields
        // this CommonlyUsedCar.
        holde.itemView.setTag(car);
        holde.itemView.setOnClickListener(onClickListener);
        holde.itemView.setOnLongClickListener(onLongClickListener);

        // A new drawable is built on every bind, so recycled rows never share one background
        // instance.
        GradientDrawable gt = new GradientDrawable();
        // The checks run in order and the first divisor that fits wins. Positions 0, 5, 10 and 15
        // take the first color. Positions 4, 8 and 12 take the second, while 20 was already caught
        // by 5. Positions 3, 6 and 9 take the third, 2 and 14 the fourth, and 1, 7, 11 and 13 fall
        // to the last.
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
            Intent intent = new Intent(context, CarRecordDetailsActivity.class);
            // The cast relies on onBindViewHolder having tagged this view with its car.
            CommonlyUsedCar car = (CommonlyUsedCar) view.getTag();
            intent.putExtra("KEY_CAR_NO", car.getCarNo());
            context.startActivity(intent);
        }
    };

    /**
     * Public switch the owner sets to allow the long-press dialog; it starts false.
     */
    public boolean showLongClick = false;

    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Returning true even when disabled still consumes the long press, so no tap is
            // handled after it.
            if(!showLongClick){
                return true;
            }
            Intent intent = new Intent(context, NormalDialog.class);
            intent.putExtra("show_msg", "是否将此车设置为常用车辆?");
            CommonlyUsedCar car = (CommonlyUsedCar) view.getTag();
            intent.putExtra("KEY_CAR_NO", car.getCarNo());
            // startActivityForResult on the Activity sends NormalDialog's result back to that
            // Activity's onActivityResult with request code 51. The car number goes to the dialog
            // under KEY_CAR_NO, next to the show_msg prompt.
            context.startActivityForResult(intent, 51);
            return true;
        }
    };

}
