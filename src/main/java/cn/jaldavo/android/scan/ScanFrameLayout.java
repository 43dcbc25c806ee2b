/*
 * A scanner widget that stacks a camera preview SurfaceView under a ScanAreaView overlay. It reads
 * the window geometry, scan type, auto-parse flag and tip from XML attributes. The host calls
 * init, then onResume and onPause: the camera opens once the preview surface exists, and a
 * ScanHandler is then created with this layout as its IUiDecoder. The IUiDecoder methods expose
 * the decode types, auto-parse flag and scan area, and pass decoded text or raw frame bytes on to
 * the optional callbacks.
 */
package cn.jaldavo.android.scan;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import cn.jaldavo.android.scan.camera.CameraManager;
import cn.jaldavo.android.scan.decode.DecodeType;
import cn.jaldavo.android.scan.decode.IUiDecoder;
import cn.jaldavo.android.scan.decode.ScanHandler;
import cn.jaldavo.android.scan.utils.DpUtil;

import java.io.IOException;

public class ScanFrameLayout extends FrameLayout implements IUiDecoder, SurfaceHolder.Callback {
    /**
     * These type values are the same ones ScanAreaView checks against when sizing and animating.
     */
    public static final int SIMPLE = 0;
    public static final int QR = 1;
    private SurfaceView surfaceView;

    private ScanAreaView containerView;

    private ScanHandler handler;

    private boolean hasSurface;

    private int scanType;

    private boolean is_auto_parse;

    ScanResultCallBack scanResultCallBack;

    ScanDataCallBack scanDataCallBack;

    public ScanFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScanFrameLayout);
        int scanType = array.getInt(R.styleable.ScanFrameLayout_scan_type, SIMPLE);
        int areaTopMargin = array.getDimensionPixelOffset(R.styleable.ScanFrameLayout_area_margin_top, DpUtil.dp2px(getContext(), 80));
        // The default side margin depends on the type read just above: 15dp for SIMPLE, 60dp for
        // QR.
        int areaLeftOrRightMargin = array.getDimensionPixelOffset(R.styleable.ScanFrameLayout_area_margin_left_or_right, DpUtil.dp2px(getContext(), scanType == SIMPLE ? 15 : 60));
        int area_height = array.getDimensionPixelOffset(R.styleable.ScanFrameLayout_area_height, DpUtil.dp2px(getContext(), 160));
        is_auto_parse = array.getBoolean(R.styleable.ScanFrameLayout_is_auto_parse, true);
        String tip = array.getString(R.styleable.ScanFrameLayout_tip_text);
        // The attribute array is recycled once every value has been read.
        array.recycle();
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
        //扫描区域view
        containerView = new ScanAreaView(getContext(), scanType, areaTopMargin, areaLeftOrRightMargin, area_height, tip);
        addView(containerView);
        setScanType(scanType);
    }

    /**
     * 设置tip
     */
    public void setTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        containerView.setTip(tip);
    }

    /**
     * Toggles the type, passes it to the overlay, which resets its margin and relayouts, and tells
     * any running handler to pick up the new decode settings.
     */
    public void changeScanType() {
        if (scanType == ScanFrameLayout.SIMPLE) {
            setScanType(ScanFrameLayout.QR);
        } else {
            setScanType(ScanFrameLayout.SIMPLE);
        }
        containerView.setScanType(scanType);
        if (handler != null) {
            handler.change(this);
        }
    }

    private void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public int getScanType() {
        return scanType;
    }

    /**
     * If the camera fails to open, it returns without creating a handler, so no decoding starts.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new ScanHandler(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag makes sure the camera is opened only once for each surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public void init(Context context) {
        CameraManager.init(context);
        hasSurface = false;
    }

    public void onResume() {
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface still exists, for example after onPause without the surface being
        // destroyed, the camera opens at once; otherwise it waits for surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer type is needed for camera preview on older Android versions and is
            // ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public void onPause() {
        // The handler is stopped before the camera driver closes, and it is set to null so
        // onResume builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    public void openFlash() {
        CameraManager.get().openLight();
    }

    public void closeFlash() {
        CameraManager.get().offLight();
    }

    @Override
    public void handleDecode(String result) {
        if (scanResultCallBack != null) {
            scanResultCallBack.scanSuccess(result);
        }
    }

    @Override
    public int[] getDecodeType() {
        // SIMPLE limits decoding to DecodeType.SIMPLE; QR uses DecodeType.ALL.
        return scanType == SIMPLE ? DecodeType.SIMPLE : DecodeType.ALL;
    }

    @Override
    public boolean isAutoParse() {
        return is_auto_parse;
    }

    public void setAutoParse(boolean is){
        this.is_auto_parse = is;
        if (handler != null) {
            handler.change(this);
        }
    }

    @Override
    public void handlerData(byte[] bytes, int width, int height) {
        if (scanDataCallBack != null) {
            scanDataCallBack.handlerData(bytes, width, height);
        }
    }

    @Override
    public IScanArea getScanArea() {
        return containerView;
    }

    /**
     * Overrides View.getHandler to return the ScanHandler, which is null before the camera opens
     * and after onPause.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    /**
     * 添加扫码成功后的回调接口
     */
    public void setScanResultCallBack(ScanResultCallBack scanResultCallBack) {
        this.scanResultCallBack = scanResultCallBack;
    }

    /**
     * 添加扫码数据的回调接口
     */
    public void setScanDataCallBack(ScanDataCallBack scanDataCallBack) {
        this.scanDataCallBack = scanDataCallBack;
    }

    public interface ScanResultCallBack {
        void scanSuccess(String result);
    }

    public interface ScanDataCallBack {
        void handlerData(byte[] bytes, int width, int height);
    }
}
