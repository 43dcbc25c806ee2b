/*
 * Lists CarTypeBean items in a RecyclerView, reusing the item_car_no_type layout and its carNoType
 * TextView to show each bean's car type name. Binding puts the whole bean, not just the name, on
 * the TextView as its tag and attaches the caller's click listener. That listener can then recover
 * the chosen CarTypeBean from view.getTag().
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
import com.jaldavo.traveler.mvp.model.bean.CarTypeBean;

import java.util.ArrayList;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarNoTypeViewHolde> {

    private ArrayList<CarTypeBean> carTypeArr;
    private Context context;
    private View.OnClickListener itemsOnClick;

    public CarTypeAdapter(Context context, ArrayList<CarTypeBean> listData, View.OnClickListener itemsOnClick) {
        this.context = context;
        this.carTypeArr = listData;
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
        if (carTypeArr == null || carTypeArr.size() == 0) {
            return;
        }
        // The bean is looked up twice by position, once for its name here and once for the tag
        // below.
        String data = carTypeArr.get(position).getCarTypeName();
        holde.carNoType.setText(data);
        // Unlike CarNoTypeAdapter, which tags the string, this tags the bean, so the listener must
        // cast the tag to CarTypeBean.
        holde.carNoType.setTag(carTypeArr.get(position));
        holde.carNoType.setOnClickListener(itemsOnClick);
    }

    @Override
    public int getItemCount() {
        return carTypeArr == null ? 0 : carTypeArr.size();
    }

    /**
     * Same shape as the holder in CarNoTypeAdapter but a separate type, so each adapter's binding
     * class targets its own holder.
     */
    class CarNoTypeViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.carNoType)
        TextView carNoType;

        public CarNoTypeViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
