/*
 * Shows search suggestions or past searches as item_main_search rows, followed by one extra menu
 * row that clears the history. getItemCount adds one to the list size, and getItemViewType gives
 * TYPE_MENU to the position after the last bean, so the menu row always comes last. Tapping a row
 * saves its SearchItemBean into the SEARCH_HISTORY JSON in SharedPreferences, skipping names
 * already saved and keeping at most ten. It then opens TranCenterMapActivity with that bean and
 * finishes the host Activity. isSearch hides the menu row while search results, rather than
 * history, are shown.
 */
package com.jaldavo.traveler.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.SearchHistoryBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;
import com.jaldavo.traveler.mvp.ui.activity.TranCenterMapActivity;
import com.jaldavo.traveler.utils.JsonUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * 历史搜索/历史搜索展示适配器
 */

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity context;
    /**
     * These view-type codes only need to differ. getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private int TYPE_NOR=1;
    private int TYPE_MENU=2;
    private ArrayList<SearchItemBean> list;
    private MenuCallListener menuCallListener;//菜单回调

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * isSearch is read only when the menu row binds, so after changing it the caller must notify
     * the adapter before the row shows or hides.
     */
    private boolean isSearch = false;

    public interface MenuCallListener{

        void clearHistory();
    }

    public SearchAdapter(Activity context, ArrayList<SearchItemBean> list,MenuCallListener menuCallListener) {
        this.context = context;
        this.list = list;
        this.menuCallListener = menuCallListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_NOR gets the menu layout.
        if (viewType==TYPE_NOR){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_main_search, parent, false);
            MessageViewHolde holde = new MessageViewHolde(inflate);
            return holde;
        }else{
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_poi_menu, parent, false);
            MenuHolde holde = new MenuHolde(inflate);
            return holde;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With an empty list the only row is the menu, and this return leaves it unbound, so it
        // gets no click listener and keeps its default visibility.
        if (list == null || list.size() == 0) {
            return;
        }

        if (holder instanceof MessageViewHolde){//通用模式

            MessageViewHolde holde = (MessageViewHolde) holder;
            SearchItemBean bean = list.get(position);
            holde.name.setText(bean.getName());
            // The address view also gets the name but is set INVISIBLE, so it still takes up its
            // space in the layout.
            holde.address.setText(bean.getName());
            holde.address.setVisibility(View.INVISIBLE);

            // The go button and the whole row both carry the bean and share one listener, so
            // tapping either one does the same thing.
            holde.toGo.setTag(bean);
            holde.toGo.setOnClickListener(onClickListener);
            holde.itemView.setTag(bean);
            holde.itemView.setOnClickListener(onClickListener);

        }else{

            MenuHolde holde = (MenuHolde) holder;
            holde.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Saves an empty string, which the click listener later reads as no history
                    // and replaces with a new SearchHistoryBean.
                    SharedPreferencesUtils.saveString(context, "SEARCH_HISTORY","");

                    if (menuCallListener!=null){
                        menuCallListener.clearHistory();
                    }
                }
            });

            //判断是搜索还是历史记录
            if(isSearch){
                holde.itemView.setVisibility(View.GONE);
            }else{
                holde.itemView.setVisibility(View.VISIBLE);

            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            SearchItemBean searchItemBean = (SearchItemBean) v.getTag();

            //检测历史记录去重
            String ss = SharedPreferencesUtils.getString(context, "SEARCH_HISTORY", JsonUtils.obj2Str(new SearchHistoryBean()));

            SearchHistoryBean historyBeanLocal =null;

            if (TextUtils.isEmpty(ss)){
                historyBeanLocal = new SearchHistoryBean();
            }else{
                historyBeanLocal = JsonUtils.str2Obj(ss, SearchHistoryBean.class);
            }

            boolean isQuying =false;
            ArrayList<SearchItemBean> poiItems = historyBeanLocal.getPoiItems();
            if (poiItems != null) {
                for (SearchItemBean item:poiItems){
                    // Matching is by name only, so a bean with the same name but other details
                    // counts as a duplicate and is not saved again.
                    if (item.getName().equals(searchItemBean.getName())){
                        isQuying = true;
                        break;
                    }
                }
            }
            if (!isQuying) {//没有去重
                //添加缓存
                if (poiItems == null) {
                    poiItems = new ArrayList<SearchItemBean>();
                }
                poiItems.add(searchItemBean);

                // The oldest entry sits at index 0. With ten saved, adding one gives eleven, and
                // removing index 0 leaves the ten newest.
                if (poiItems.size() >10) {
                    //最多显示10条
                    poiItems.remove(0);
                }

                SharedPreferencesUtils.saveString(context, "SEARCH_HISTORY", JsonUtils.obj2Str(historyBeanLocal));
            }
            // The map screen opens whether or not the search was new to the history.
            Intent intent = new Intent(context, TranCenterMapActivity.class);
            intent.putExtra("KEY_TRAIN_CENTER_LOCATION",searchItemBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Finishing the host removes the search screen from the back stack, so Back from the
            // map does not return to it.
            context.finish();
        }
    };

    @Override
    public int getItemViewType(int position) {

        // Positions 0 to size-1 are beans and position size is the menu row. For example, three
        // beans give four items, and position 3 is the menu.
        if (position<list.size()){
            return TYPE_NOR;
        }else{
            return TYPE_MENU;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the menu.
        return list==null?0:(list.size()+1);
    }

    class MenuHolde extends RecyclerView.ViewHolder{



        public MenuHolde(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    class MessageViewHolde extends RecyclerView.ViewHolder{


        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.toGo)
        AutoLinearLayout toGo;

        public MessageViewHolde(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
