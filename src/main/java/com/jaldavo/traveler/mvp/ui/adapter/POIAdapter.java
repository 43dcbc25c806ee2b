/*
 * Shows AMap PoiItem search results through a BaseAdapter, with the title above the snippet, and
 * hands the tapped item back to whatever started the host Activity. The click listener takes the
 * item from the row tag and puts it into that Activity's own intent under KEY_POI. It then sets
 * that intent as the result with code 292 and finishes the Activity.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.jaldavo.traveler.R;

import java.util.ArrayList;

public class POIAdapter extends BaseAdapter{


    private Activity context;
    private ArrayList<PoiItem> list;

    public POIAdapter(Activity context, ArrayList<PoiItem> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

         PoiItem item= list.get(position);
        // A new row is inflated on every call and convertView is never reused, so nothing from an
        // earlier row carries over.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_poi_layout, parent, false);
        if (item==null){
            return rootView;
        }
        TextView title_filed =(TextView) rootView.findViewById(R.id.poi_field_id);
        TextView title_value =(TextView) rootView.findViewById(R.id.poi_value_id);

        title_filed.setText(item.getTitle());
        title_value.setText(item.getSnippet());

        rootView.setTag(item);
        rootView.setOnClickListener(onClickListener);
        return rootView;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            PoiItem tag = (PoiItem) v.getTag();
            // The extra is added to the Activity's starting intent, and that same intent is
            // returned as the result data.
            context.setResult(292,context.getIntent().putExtra("KEY_POI",tag));
            context.finish();
        }
    };
}
