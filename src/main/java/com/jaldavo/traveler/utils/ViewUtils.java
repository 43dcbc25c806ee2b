/*
 * Groups Android view helpers: dp/px conversion, sizing and measuring views, a two-line TextView
 * trim, a fading prompt, a loading dialog, bottom dialogs for choosing a photo source or map app,
 * and Base64 JPEG encoding with an optional watermark. showNetPrompt and clearRunable share the
 * static runnable and lastView, so one prompt is tracked app-wide. changePhoto and toLocation both
 * build their dialog through photoDialog.
 */
package com.jaldavo.traveler.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.JumpMapBean;
import com.jaldavo.traveler.mvp.ui.views.dialog.ProgressDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class ViewUtils {
    /**
     * Created on the first getInstance call; the constructor is public, so other instances can
     * exist, each with its own progressDialog.
     */
    private static ViewUtils viewUtils;
    /**
     * Pending hide action; it captures the view it was made for, so it is reused only while that
     * view is still lastView.
     */
    private static Runnable runnable;
    private static View lastView;

    private ProgressDialog progressDialog;

    public ViewUtils() {
    }

    public static ViewUtils getInstance() {
        if (viewUtils == null) {
            viewUtils = new ViewUtils();
        }
        return viewUtils;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int Dp2Px(Context context, float dpValue) {
        // The + 0.5 rounds to nearest for positive values: at density 1.5, 11 dp is 16.5, plus 0.5
        // gives 17.0, so 17 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int Px2Dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: at density 1.5, 25 px is 16.67 dp, plus 0.5 truncates to 17.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * scaler is width over height, so width 1080 with scaler 1.5 gives height 720; the view must
     * already have LayoutParams.
     */
    public static void setViewWH(View v,int width, double scaler){
        ViewGroup.LayoutParams lp=v.getLayoutParams();
        lp.width=width;
        lp.height=(int) (lp.width/scaler);
        v.setLayoutParams(lp);
    }
    public static void setViewWH(View v,double scaler){
        int width=AppUtil.getDeviceWidth(v.getContext());
        setViewWH(v,width,scaler);
    }

    /**
     * 测量字体的宽度
     *
     * @param text  要测量的文本控件
     * @param space 标签的右边剩余
     * @return 返回字体的宽度
     */
    public static float measureTextLength(TextView text, float space) {
        // A fresh Paint copies only the text size, not the TextView's typeface, so the width can
        // differ from what the view draws.
        Paint paint = new Paint();
        paint.setTextSize(text.getTextSize());
        float textLength = paint.measureText(text.getText() + "");
        return textLength + space;
    }

    /**
     * 显示网络拥挤提示
     *
     * @param view
     */
    public static void showNetPrompt(final View view) {
        // A prompt still showing on a different view is faded out before this one appears.
        if (view != lastView && lastView != null) {
            lastView.animate().alpha(0).setDuration(500).start();
        }
        // Cancels the pending hide so a repeated call restarts the 1500 ms countdown instead of
        // hiding early.
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
        // A new runnable is needed when the view changes, because each one captures the view it
        // fades.
        if (runnable == null || view != lastView) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    view.animate().alpha(0).setDuration(500).start();
                    lastView = null;
                }
            };
        }
        view.setVisibility(View.VISIBLE);
        // Fades in over 500 ms; the hide starts 1500 ms after the call and leaves the view VISIBLE
        // at alpha 0.
        view.setAlpha(0f);
        view.animate().alpha(1).setDuration(500).start();
        view.postDelayed(runnable, 1500);
        lastView = view;
    }


    /**
     * 控制textView换行时 只显示2行
     */
    public static void setTextViewEllipsis(TextView textView) {
        try {
            // Before layout the line count is 0, so nothing changes; the catch also leaves the
            // text as is if trimming fails.
            if (textView.getLineCount() > 2) {
                // 获取文本在指定行的行尾终点位置
                int lineEnd = textView.getLayout().getLineEnd(1);
                // Keeps text up to two characters before the end of the second line, then appends
                // "...": if line two ends at offset 40, 38 characters remain. Spans are lost.
                textView.setText(textView.getText().subSequence(0, lineEnd - 2) + "...");
            }
        } catch (Exception e) {
        }
    }


    /**
     * 测量view宽高
     *
     * @param v
     */
    public static void measureView(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed p.width measures EXACTLY,
        // while MATCH_PARENT or WRAP_CONTENT leave the width unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0 + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // Only a positive fixed height measures EXACTLY; zero, MATCH_PARENT and WRAP_CONTENT
        // measure unbounded, so the view reports its natural height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        v.measure(childWidthSpec, childHeightSpec);

    }


    public static void clearRunable() {
        try {
            // Acts only while a prompt is pending; it cancels the hide and forgets both
            // references, so a prompt that has faded in stays visible.
            if (lastView != null && runnable != null) {
                lastView.removeCallbacks(runnable);
                runnable = null;
                lastView = null;
            }
        } catch (Exception e) {

        }
    }

    public void showLoading(Context context) {
        // Dismisses any dialog this instance is still showing, so only one is up; the new one
        // replaces the reference.
        hideLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //弹出选择相机相册的框
    public final int camera = 3000;
    /**
     * Request codes; changePhoto's camera and album parameters shadow these fields, so the
     * caller's codes are the ones onActivityResult receives.
     */
    public final int album = 2999;
    public final int cut = 2998;

    public void changePhoto(final Activity context, final String tempPhotoPath,
                            final int camera, final int album, boolean showAlbum) {
        View pop_change_photo = LayoutInflater.from(context)
                .inflate(R.layout.pop_change_photo, null);
        Button bn_cancel = (Button) pop_change_photo.findViewById(R.id.more_photo_cancle);
        Button bn_album = (Button) pop_change_photo.findViewById(R.id.more_photo_album);
        Button bn_camera = (Button) pop_change_photo.findViewById(R.id.more_photo_takepic);
        bn_camera.setText("拍照");
        bn_album.setText("从相册选择");
        if (!showAlbum) {
            bn_album.setVisibility(View.GONE);
        }
        bn_cancel.setText("取消");
        final Dialog dialog = photoDialog(context, pop_change_photo);
        bn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bn_album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picks one image from external media storage; the chosen content URI comes back
                // in the result intent under the album code.
                Intent intent = new Intent(Intent.ACTION_PICK, null);

                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                context.startActivityForResult(intent, album);
                dialog.dismiss();
            }
        });

        bn_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the photo to tempPhotoPath, so the caller
                // reads that file on the camera result.
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempPhotoPath)));
                context.startActivityForResult(cameraintent, camera);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void changePhoto(final Activity context, final String tempPhotoPath,
                            final int camera, final int album) {
        changePhoto(context, tempPhotoPath, camera, album, true);
    }

    private Dialog photoDialog(Context context, View pop_change_photo) {
        final Dialog dialog = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        dialog.setContentView(pop_change_photo, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.pop_change_photo);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window downward by the full display height; the cast requires an Activity
        // context.
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public String getBitmapBase64(String photoPath) {
        try {
            // A null bitmap or any exception yields null; otherwise the image is JPEG-compressed
            // at quality 80 and Base64-encoded.
            Bitmap bitmap = BitmapUtils.getSmallBitmap(photoPath);
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] photoData = baos.toByteArray();
                return Base64.encodeBytes(photoData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBitmapBase64(String photoPath, String wateermake) {
        try {
            Bitmap bitmap = BitmapUtils.getSmallBitmap(photoPath);
            // Watermarking runs before the null check, so a null bitmap throws inside
            // createWatermark and the catch returns null.
            bitmap = createWatermark(bitmap, wateermake);
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] photoData = baos.toByteArray();
                return Base64.encodeBytes(photoData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Bitmap createWatermark(Bitmap src, String wateermake) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setTextSize(10);
        paint.setAntiAlias(true);
        cv.drawBitmap(src, 0, 0, paint);
        // Yellow 10 px text at x 0, baseline at one sixth of the height: a 600 px tall image puts
        // it at y 100. src is left unchanged.
        cv.drawText(wateermake, 0, h / 6, paint);
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        return newb;
    }

    /**
     * 跳转到地图页面
     *
     * @param context
     * @param jumpMapBeen
     */
    public void toLocation(final Activity context, ArrayList<JumpMapBean> jumpMapBeen) {
        View pop_chioose_map = LayoutInflater.from(context).inflate(R.layout.pop_chioose_map, null);
        final Button bn_cancel = (Button) pop_chioose_map.findViewById(R.id.more_photo_cancle);
        final AutoRelativeLayout bdMap = (AutoRelativeLayout) pop_chioose_map.findViewById(R.id.bdMap);
        final AutoRelativeLayout gdMap = (AutoRelativeLayout) pop_chioose_map.findViewById(R.id.gdMap);
        // A name containing the first keyword shows and tags bdMap, the second gdMap; a later
        // match replaces the earlier tag, and a name matching neither is ignored.
        for (JumpMapBean jumpMapBean : jumpMapBeen) {
            if (jumpMapBean.getName().contains("百度")) {
                bdMap.setVisibility(View.VISIBLE);
                bdMap.setTag(jumpMapBean);
            }
            if (jumpMapBean.getName().contains("高德")) {
                gdMap.setVisibility(View.VISIBLE);
                gdMap.setTag(jumpMapBean);
            }
        }

        bn_cancel.setText("取消");
        final Dialog mapDialog = photoDialog(context, pop_chioose_map);
        bn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapDialog.dismiss();
            }
        });
        bdMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean tagged in the loop and opens a marker at lat,lng with a
                // URL-encoded title and address.
                JumpMapBean jumpMapBean = (JumpMapBean) v.getTag();
                String uri = "baidumap://map/marker?location=" + jumpMapBean.getLat() + "," + jumpMapBean.getLng() + "&title=" + Uri.encode(jumpMapBean.getMarkerContent()) + "&content=" + Uri.encode(jumpMapBean.getAddr()) + "&traffic=off";
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
                mapDialog.dismiss();
            }
        });
        gdMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpMapBean jumpMapBean = (JumpMapBean) v.getTag();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Passes the bean's lat and lng as the lat and lon query values; the remaining
                // values are fixed.
                Uri uri = Uri.parse("androidamap://navi?sourceApplication=appname&poiname=fangheng&lat=" + jumpMapBean.getLat() + "&lon=" + jumpMapBean.getLng() + "&dev=1&style=2");
                intent.setData(uri);
                context.startActivity(intent);
                mapDialog.dismiss();
            }
        });
        mapDialog.show();
    }
}
