/*
 * Lists the named stops of a route in a RecyclerView, one item_location_send_car row per
 * LineAddrBean. Each row shows the stop name and an arrow image. The first row's name uses color
 * c_333333 and the others use c_666666. The current stop is bold with the green_mor arrow, and the
 * arrow is hidden on the last row.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;

import java.util.List;

public class MapLocationAdapter extends RecyclerView.Adapter<MapLocationAdapter.MapLocationViewHolde> {
    private Context context;
    private List<LineAddrBean> carNoTypeArr;

    public MapLocationAdapter(Context context,List<LineAddrBean> carNoTypeArr) {
        this.context = context;
        this.carNoTypeArr = carNoTypeArr;
    }
    @Override
    public MapLocationViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_send_car, parent,false);

        MapLocationViewHolde holde = new MapLocationViewHolde(view) ;
        return holde;
    }

    @Override
    public void onBindViewHolder(MapLocationViewHolde holder, int position) {
        if(carNoTypeArr == null || carNoTypeArr.size() == 0)
            return;
        LineAddrBean itemBean =  carNoTypeArr.get(position);
        holder.carNoType.setText(itemBean.getName());
        holder.carNoType.setTag(itemBean.getName());
        // Only the final position hides the arrow. With three stops, rows 0 and 1 show it and row
        // 2 does not. Visibility is set on every bind because recycled rows keep their old value.
        holder.more.setVisibility(position==carNoTypeArr.size()-1? View.GONE:View.VISIBLE);
        holder.carNoType.setTextColor(position == 0 ? context.getResources().getColor(R.color.c_333333):context.getResources().getColor(R.color.c_666666));

        // "1" 为当前点，加粗并高亮
        if (itemBean.getIsCurrentPoint().equals("1")){
            // The check above calls equals on getIsCurrentPoint, so that value must not be null.
            // Any value other than "1" gets the normal style and the next_gray arrow. Both
            // branches set the font and the image, so a recycled row drops the previous stop's
            // look.
            holder.carNoType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.more.setImageResource(R.mipmap.green_mor);
        }else {
            holder.carNoType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.more.setImageResource(R.mipmap.next_gray);
        }

        // The last row ends with the arrow hidden, whichever branch ran.
        if(position==carNoTypeArr.size()-1){
            holder.more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return carNoTypeArr == null ? 0 : carNoTypeArr.size() ;
    }

    class MapLocationViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.carNoType)
        TextView carNoType;
        @BindView(R.id.more)
        ImageView more;

        public MapLocationViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
