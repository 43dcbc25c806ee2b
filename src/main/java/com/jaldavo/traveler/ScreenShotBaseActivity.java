/*
 * Gives subclass activities a one-shot screen capture through the MediaProjection API.
 * takeScreenShot checks permissions and opens the system capture consent screen. When that screen
 * returns approved under EVENT_SCREENSHOT, onActivityResult mirrors the display into an
 * ImageReader, grabs a frame 100 ms later, turns it into a Bitmap and passes it to saveBitmap,
 * which writes a PNG into the app's files directory. The projection manager and projection are
 * kept in fields because they carry over from the request to the result callback, and each capture
 * tears down its reader, virtual display and projection.
 */
package com.jaldavo.traveler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.jaldavo.android.base.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ScreenShotBaseActivity extends DriverBaseActivity {


    /**
     * 截屏的
     */
    public static final int EVENT_SCREENSHOT = 22;
    /**
     * Set by takeScreenShot and dereferenced in onActivityResult, so an EVENT_SCREENSHOT result
     * must follow a takeScreenShot call on the same instance.
     */
    private MediaProjectionManager mediaProjectionManager;
    private MediaProjection mediaProjection;


    public void takeScreenShot() {
        //需要动态申请的权限
        checkAndReqPermission(permissions ->
                        {
                            mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                            startActivityForResult(captureIntent, ScreenShotBaseActivity.EVENT_SCREENSHOT);
                        }

                , "请给与程序拨打电话权限，否则无法正常允许！");
    }

    /**
     * Held as a field so the finally block of the delayed task can close whatever frame was
     * acquired, even after an exception.
     */
    private Image image;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approved capture with this request code starts a projection; if the user
        // declines, resultCode is not RESULT_OK and nothing is created.
        if (requestCode == EVENT_SCREENSHOT && resultCode == RESULT_OK) {
            LogUtils.print("scr0914" + "captureScreen...");
            //获取手机分辨率
            final int width;
            final int height;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
            LogUtils.print("scr0914" + "displayMetrics width=" + width + ", height=" + height);
            // The reader matches the full screen size in RGBA_8888, so each pixel is 4 bytes, and
            // it buffers up to 2 frames.
            final ImageReader mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            final VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror",
                    width, height, displayMetrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mImageReader.getSurface(), null, null);
            final Handler mHandler = new Handler();
            // The delay gives the virtual display time to render a frame; acquireLatestImage
            // returns null if none has arrived yet, and then nothing is saved but cleanup still
            // runs.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        image = mImageReader.acquireLatestImage();
                        if (image != null) {
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            int w = image.getWidth();
                            int h = image.getHeight();
                            LogUtils.print("scr0914" + "image width=" + w + ", height=" + h);
                                int pixelStride = planes[0].getPixelStride();
                                int rowStride = planes[0].getRowStride();
                                // Rows may be padded past the visible width. Example: w=1080,
                                // pixelStride=4, rowStride=4352 gives rowPadding 4352-4320=32
                                // bytes, so the bitmap is made 1080+32/4=1088 pixels wide and
                                // copyPixelsFromBuffer consumes the buffer row for row; those
                                // extra columns stay in the saved image.
                                int rowPadding = rowStride - pixelStride * w;
                                // Create bitmap
                                Bitmap bmp = Bitmap.createBitmap(w + rowPadding / pixelStride, h,
                                        Bitmap.Config.ARGB_8888);
                                bmp.copyPixelsFromBuffer(buffer);
                                //生成bitmap
                                Bitmap compactedImage = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), false);
                                if (compactedImage != null) {
                                    //保存屏幕截图
                                    LogUtils.print("scr0914" + "屏幕截图成功!");
                                    saveBitmap(compactedImage, "/sdcard/screenShot.png");
                                }
                                compactedImage.recycle();

                        }
                    } catch (Exception e) {
                        LogUtils.print("scr0914" + "截图出现异常：" + e.toString());
                    } finally {
                        // Runs after success, a null frame or an exception. It releases the frame,
                        // reader, virtual display and projection, so each new capture needs fresh
                        // consent through takeScreenShot.
                        if (image != null) {
                            image.close();
                        }
                        if (mImageReader != null) {
                            mImageReader.close();
                        }
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                        }
                        mImageReader.setOnImageAvailableListener(null, null);
                        mediaProjection.stop();

                    }
                }
            }, 100); //100毫秒后执行
        }
    }

    /**
     * Compresses the bitmap as a PNG into screenshot.png under getFilesDir(), deleting any earlier
     * file first so one capture is kept. The bitmap is recycled whether or not writing succeeded,
     * so the caller must not draw or reuse it afterward.
     */
    public void saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        File saveFile = new File(getFilesDir(), "screenshot.png");
        if (saveFile.exists()) {
            saveFile.delete();
        }

        // PNG is lossless, so the quality value 30 passed to compress has no effect on the output.
        try {
            //新建输送流
            //定义Bitmap压缩后的outputStream流
            fos = new FileOutputStream(saveFile);
            //compress 压缩，将bitmap压缩到outputStream中.
            bitmap.compress(Bitmap.CompressFormat.PNG, 30, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            //回收bitmap
            bitmap.recycle();
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
