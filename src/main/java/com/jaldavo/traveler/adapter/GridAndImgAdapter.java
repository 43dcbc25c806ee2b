/*
 * Backs a photo-picker grid with one cell per Uri in the list, plus a trailing add tile while
 * fewer than maxImages photos are held. Photo cells load their Uri with Glide and offer a delete
 * button that removes the entry from the list and redraws the grid. The add tile shows a counter
 * such as 3/9 and forwards taps to the AddImgListener. The list is used by reference, so a caller
 * who passed it in or reads it through getData sees every deletion.
 */
package com.jaldavo.traveler.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldavo.traveler.R;

import java.util.List;

public class GridAndImgAdapter extends BaseAdapter {
    private List<Uri> mPhotoList;
    private LayoutInflater mInflater;
    private int maxImages;
    /**
     * Each adapter keeps the RequestManager it was built with.
     */
    private RequestManager glide;
    /**
     * When true, the first photo gets no delete button, so it cannot be removed from the grid.
     */
    private boolean firstGone;
    public GridAndImgAdapter(Context mContext, List<Uri> mPhotoList, RequestManager glide,int maxImages) {
        this.mPhotoList = mPhotoList;
        this.glide = glide;
        mInflater = LayoutInflater.from(mContext);
        this.maxImages=maxImages;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // Example with maxImages 9: 3 photos give 4 cells (3 photos plus the add tile) and 8 give
        // 9. With 9 photos, 10 > 9, so only the 9 photos show and the add tile disappears. A null
        // list gives the single add cell when maxImages is at least 1.
        int count = 1;
        if (mPhotoList != null) {
            count = mPhotoList.size()+1;
        }
        if(count>maxImages){
            return mPhotoList.size();
        }
        return count;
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
            // The tag remembers which Uri this ImageView last loaded, so a recycled view already
            // showing the same Uri skips the Glide request.
            if(!mPhotoList.get(position).equals(holder.itemImage.getTag(R.id.id_dir_item_name))){
                // Disk and memory caches are both bypassed, so each load reads the Uri source
                // again.
                glide.load(mPhotoList.get(position)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.itemImage);
                holder.itemImage.setTag(R.id.id_dir_item_name,mPhotoList.get(position));
            }
            holder.itemImage.setVisibility(View.VISIBLE);
            holder.noImg.setVisibility(View.GONE);
            if (firstGone&&position==0){
                holder.picDelete.setVisibility(View.GONE);
            }else{
                holder.picDelete.setVisibility(View.VISIBLE);
            }
            final ViewHolder viewHolder = holder;
            holder.picDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when the cell was bound; notifyDataSetChanged
                    // rebinds every cell, so later clicks see the updated positions. Clearing the
                    // tag forces this slot to load the Uri that now sits at its position.
                    mPhotoList.remove(position);
                    viewHolder.itemImage.setTag(R.id.id_dir_item_name,"");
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
                    if(addImgListener!=null){
                        addImgListener.addImg();
                    }
                }
            });
            // Only the add tile shows the counter: the current photo count over maxImages.
            holder.tvImgNum.setText((mPhotoList == null ? 0 : mPhotoList.size()) + "/" + maxImages);
        }
        return convertView;
    }

    static class ViewHolder {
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

    public List<Uri> getData() {
            return mPhotoList;
    }
    public void setmPhotoList(List<Uri> uris) {
        mPhotoList=uris;
    }
    public void setFirstGone(boolean firstGone) {
        this.firstGone = firstGone;
    }

    private AddImgListener addImgListener;

    public void setAddImgListener(AddImgListener addImgListener) {
        this.addImgListener = addImgListener;
    }

    public interface AddImgListener{
         void addImg();
    }
}
