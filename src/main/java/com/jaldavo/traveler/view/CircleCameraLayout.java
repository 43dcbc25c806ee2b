/*
 * Hosts a SurfaceView preview and crops it to a circle. The attribute constructors call init,
 * which creates the surface, reads the diameter from styled attributes and only then builds the
 * nested layout, because every size there depends on circleWidth. The surface is made twice the
 * diameter wide and twice a screen-aspect height. Negative margins on the wrapper trim it
 * vertically, and on API 21 and above the outline provider clips the surface to an oval.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.jaldavo.traveler.R;

public  class CircleCameraLayout extends RelativeLayout{

    private Context context;
    private int circleWidth;     //圆形直径
    public SurfaceView caramaView;

    public ViewOutlineProvider viewOutlineProvider=new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            int top;
            int bottom;
            int right;
            int left = 0;

            // The oval is a square as wide as the view and centred vertically; for a 600 by 1066
            // view, top is 233 and bottom is 833.
            top = (view.getHeight() - view.getWidth()) / 2;
            right = view.getWidth();
            bottom = top + view.getWidth();

            // Outline.setOval needs API 21, so on older versions the outline is left untouched;
            // the provider is also only installed on 21 and above.
            if(Build.VERSION.SDK_INT < 21) {
                // You can't access this code from API 20
                return;
            }
            outline.setOval(left, top, right, bottom);
        }
    };

    public CircleCameraLayout(Context context) {
        super(context);
    }

    public CircleCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,-1);
    }

    public CircleCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context=context;
        caramaView =new SurfaceView(context);
        if (attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.CircleCameraLayout);
            // Index 0 of the styleable holds the diameter in pixels and defaults to 0 when unset;
            // without attrs, circleWidth stays 0.
            circleWidth=typedArray.getDimensionPixelSize(0,0);
            typedArray.recycle();
        }
        addView(context);
    }

    public SurfaceView getCaramaView(){
        return caramaView;
    }

    private void addView(Context context) {
        RelativeLayout relativeLayout=new RelativeLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the -1 passed to addRule below means
        // true.
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        relativeLayout.setClipChildren(false); //控制子view 是否被控制在ViewGroup范围之内
                                                                                        ///viewGroup中实现 clipChildren(false)
        int screenWidth = QMUIDisplayHelper.getScreenWidth(context);
        // 按屏幕宽高比换算出预览高度
        int cameraHeight = (int) ( (float)QMUIDisplayHelper.getScreenHeight(context)/screenWidth* circleWidth);

        //现将图片放大一倍
        RelativeLayout.LayoutParams caramaLp = new RelativeLayout.LayoutParams(circleWidth*2,cameraHeight*2);
        caramaLp.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
        caramaView.setLayoutParams(caramaLp);
        if(Build.VERSION.SDK_INT >= 21) {
            caramaView.setOutlineProvider(viewOutlineProvider);
            caramaView.setClipToOutline(true);
        }

        //再修改 最外层 relativeLayout的 高度，在高度上折半裁切，使最外层 relativeLayout变小，让surfaceview置中的部分显示，达到椭圆效果
        layoutParams.setMargins(0, -(cameraHeight-circleWidth)/2, 0, -(cameraHeight-circleWidth)/2);
        // Example: on a 1080 by 1920 screen with a 300 px diameter, cameraHeight is 533 and the
        // surface is 600 by 1066. Both margins are -116, which shrinks the wrapper around the
        // centred surface.
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.addView(caramaView);
        addView(relativeLayout);
    }
}
