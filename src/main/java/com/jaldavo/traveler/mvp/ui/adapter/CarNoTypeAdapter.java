/*
 * Backs a RecyclerView list of plain strings, showing each one in the carNoType TextView of the
 * item_car_no_type layout. Each holder gets its TextView through ButterKnife.bind.
 * onBindViewHolder puts the string in as both the text and the view tag, and attaches the single
 * click listener given by the caller. That listener can then read which string was chosen from
 * view.getTag().
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;

import java.util.ArrayList;

public class CarNoTypeAdapter extends RecyclerView.Adapter<CarNoTypeAdapter.CarNoTypeViewHolde> {

    /**
     * Kept by reference, not copied, so changes the owner makes show after a notify; a null list
     * counts as zero items.
     */
    private ArrayList<String> carNoTypeArr;
    private Context context;
    private View.OnClickListener itemsOnClick;

    public CarNoTypeAdapter(Context context, ArrayList<String> listData, View.OnClickListener itemsOnClick) {
        this.context = context;
        this.carNoTypeArr = listData;
        this.itemsOnClick = itemsOnClick;
    }


    @Override
    public CarNoTypeViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_car_no_type, parent, false);

        return new CarNoTypeViewHolde(view);
    }

    @Override
    public void onBindViewHolder(CarNoTypeViewHolde holde, int position) {
        // getItemCount already reports 0 for a null or empty list, so this guard only stops a
        // stray bind from calling get on such a list.
        if (carNoTypeArr == null || carNoTypeArr.size() == 0) {
            return;
        }
        String data = carNoTypeArr.get(position);
        holde.carNoType.setText(data);
        // The tag carries the row's string to the shared listener, which otherwise could not tell
        // which row was tapped.
        holde.carNoType.setTag(data);
        holde.carNoType.setOnClickListener(itemsOnClick);
    }

    @Override
    public int getItemCount() {
        return carNoTypeArr == null ? 0 : carNoTypeArr.size();
    }

    class CarNoTypeViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.carNoType)
        TextView carNoType;

        public CarNoTypeViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
