/*
 * Shows a grid of photos held as strings, each decoded to a Bitmap with
 * KeepOnRecordHelper.base64ToBitmap. Cells past the last photo form an add tile, which exists only
 * while fewer than maxImages photos are held; its taps go to the AddImgListener. Deleting a photo
 * removes it from the list passed to the constructor and redraws the grid. getData returns null
 * for an empty list, so callers must check for null.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.location.KeepOnRecordHelper;

import java.util.ArrayList;
import java.util.List;

public class GridAndNetImgAdapter extends BaseAdapter {
    /**
     * Both initial values here, this list and the 9 below, are replaced by the constructor
     * arguments.
     */
    private List<String> mPhotoList = new ArrayList<>();

    private LayoutInflater mInflater;
    private RequestManager glide;
    private int maxImages = 9;
    private Context mContext;

    public GridAndNetImgAdapter(Context mContext, List<String> mPhotoList, RequestManager glide, int maxImages) {
        this.mContext = mContext;
        this.mPhotoList = mPhotoList;
        this.glide = glide;
        mInflater = LayoutInflater.from(mContext);
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        int count = 1;
        if (mPhotoList != null) {
            count = mPhotoList.size() + 1;
        }
        // With maxImages 9: 4 strings give 5 cells, while 9 strings give 10 > 9 and drop to 9
        // cells, which hides the add tile.
        if (count > maxImages) {
            return mPhotoList.size();
        }
        return count;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.grid_itemcheck, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mPhotoList != null && position < mPhotoList.size()) {
            // The tag stores the string last decoded into this view, so a view showing equal
            // content skips decoding again on scroll; each decode builds a full Bitmap.
            if (!mPhotoList.get(position).equals(holder.itemImage.getTag(R.id.id_dir_item_name))) {
                holder.itemImage.setImageBitmap(KeepOnRecordHelper.base64ToBitmap(mPhotoList.get(position)));
                holder.itemImage.setTag(R.id.id_dir_item_name, mPhotoList.get(position));
            }
            holder.itemImage.setVisibility(View.VISIBLE);
            holder.noImg.setVisibility(View.GONE);
            // Every photo here can be deleted; no position is protected.
            holder.picDelete.setVisibility(View.VISIBLE);
            final ViewHolder viewHolder = holder;
            holder.picDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position bound when this cell was built;
                    // notifyDataSetChanged then rebinds all cells with fresh positions, and the
                    // cleared tag makes this view decode the string that now sits at its position.
                    mPhotoList.remove(position);
                    viewHolder.itemImage.setTag(R.id.id_dir_item_name, "");
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.picDelete.setVisibility(View.GONE);
            holder.itemImage.setVisibility(View.GONE);
            holder.noImg.setVisibility(View.VISIBLE);
            holder.noImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addImgListener != null) {
                        addImgListener.addImg();
                    }
                }
            });
            // The counter shows the current photo count over maxImages, or 0 when the list is
            // null.
            holder.tvImgNum.setText((mPhotoList == null ? 0 : mPhotoList.size()) + "/" + maxImages);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView itemImage;
        RelativeLayout picDelete;
        TextView tvImgNum;
        LinearLayout noImg;

        ViewHolder(View view) {
            itemImage = (ImageView) view.findViewById(R.id.item_image);
            picDelete = (RelativeLayout) view.findViewById(R.id.pic_delete);
            noImg = (LinearLayout) view.findViewById(R.id.no_img);
            tvImgNum = (TextView) view.findViewById(R.id.tv_img_num);
        }
    }

    private AddImgListener addImgListener;

    public AddImgListener getAddImgListener() {
        return addImgListener;
    }

    public void setAddImgListener(AddImgListener addImgListener) {
        this.addImgListener = addImgListener;
    }

    public List<String> getData() {
        // An empty list is returned as null rather than as an empty list, so callers must handle
        // null even after passing a list in.
        if (mPhotoList != null && mPhotoList.size() > 0) {
            return mPhotoList;
        } else {
            return null;
        }
    }

    public interface AddImgListener {
        void addImg();
    }
}
