/*
 * Draws a row of bars from a list of LinePopBean values and moves a pop-up head view next to the
 * bar that is tapped. initView inflates the bar container and the pop-up and adds them as two
 * children. setData replaces every bar and, unless the mode is FULL_SCREEN, sizes each bar from
 * its value relative to MAX_VAL. Tapping a bar calls showPop, which lays the pop-up out by hand,
 * centred horizontally on that bar.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.LinePopBean;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class LinePopView extends LinearLayout {
    public static final int POP_SPACE= 10;
    private Context context;
    private View rootView;
    private View headPopView;

    private LinearLayout layoutLine;
    private ArrayList<LinePopBean> linePopBeanArrayList= new ArrayList<>();
    private ArrayList<View> items= new ArrayList<>();

    //每个Item的宽度
    private int ITEM_WIDTH= 10;
    //图表最大值
    private float MAX_VAL= 100f;
    //展示模式
    private  MODEL currentModel= MODEL.NORMAL;


    public LinePopView(Context context) {
        super(context);
        this.context= context;
        initView();
    }

    public LinePopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        initView();
    }

    public LinePopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context= context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LinePopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context= context;
        initView();
    }
    private void initView() {
        // Inflating against this view without attaching gives each child layout params from its
        // XML. addView then places the bar container before the pop-up.
        rootView= LayoutInflater.from(context).inflate(R.layout.layout_linepop, this, false);
        headPopView= LayoutInflater.from(context).inflate(R.layout.layout_head_pop, this, false);
        layoutLine= (LinearLayout) rootView.findViewById(R.id.layoutLine);
        addView(rootView);
        addView(headPopView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setData(ArrayList<LinePopBean> datas) {
        // A null or empty list keeps the bars already shown.
        if (datas== null) {
            return;
        }
        if (datas.size()== 0) {
            return;
        }
        // Everything is cleared before rebuilding, so repeated calls replace the bars rather than
        // add to them.
        linePopBeanArrayList.clear();
        items.clear();
        layoutLine.removeAllViews();

        linePopBeanArrayList.addAll(datas);

        for (LinePopBean itemData : linePopBeanArrayList) {
            View itemView= LayoutInflater.from(context).inflate(R.layout.item_line_pop, layoutLine, false);
            // The bean is stored as the tag, and one shared listener serves every bar.
            itemView.setTag(itemData);
            itemView.setOnClickListener(onClickListener);
            int Width= getWidth();
            int Height= getHeight();
            if (currentModel != MODEL.FULL_SCREEN) {
                float val = itemData.getVal();
                LinearLayout.LayoutParams itemParams = (LayoutParams) itemView.getLayoutParams();
                // Height is val / MAX_VAL times this view's height, e.g. val 50 with height 600 px
                // gives 300 px. It is 0 when called before layout.
                itemParams.height = (int) (val/ MAX_VAL* Height);
                // ITEM_WIDTH of 10 dp is converted to pixels with ViewUtils.Dp2Px.
                itemParams.width = ViewUtils.Dp2Px(context, ITEM_WIDTH);
                itemView.setLayoutParams(itemParams);
            }
            layoutLine.addView(itemView);
        }
    }

    OnClickListener onClickListener= new OnClickListener() {
        @Override
        public void onClick(View v) {
            showPop(v);
        }
    };
    private void showPop( View v) {
        int viewL= v.getLeft();
        int viewR= v.getRight();
        int viewW= v.getWidth();
        int viewH= v.getHeight();
        int headL= headPopView.getLeft();
        int headR= headPopView.getRight();
        int headW= headPopView.getWidth();
        int headH= headPopView.getHeight();
        // Centres the pop-up on the bar. For example, a bar at left 100 and width 20 with a pop-up
        // width of 80 gives 100 - (80-20)/2 = 70, so the pop-up spans 70 to 150 and its centre,
        // 110, matches the bar's centre.
        int newX= viewL- (headW- viewW)/ 2;
        // Places the pop-up 10 dp below the tapped bar's height, measured from the top of this
        // view.
        int newY= viewH+ ViewUtils.Dp2Px(context, 10);

        // Calling layout directly moves the pop-up without a layout pass. The position holds until
        // this view lays out its children again.
        headPopView.layout(newX, newY, newX+ headW, newY+ headH);
    }
    public  enum MODEL {
        NORMAL,
        FULL_SCREEN
    };
}
