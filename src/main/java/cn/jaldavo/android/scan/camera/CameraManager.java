/*
 * Keeps one process-wide instance: init creates it and get returns it, or null until init has run.
 * openDriver opens the default camera once, binds its preview to the given surface and starts it;
 * closeDriver stops and releases it. requestPreviewFrame and the flash methods act only while a
 * camera is open.
 */
package cn.jaldavo.android.scan.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 相机管理：打开后置相机并在 Surface 上预览，按需把下一帧预览交给解码的 Handler，开关闪光灯。
 */
public class CameraManager {

    private static CameraManager cameraManager;

    private Camera camera;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 下一帧预览发给 handler：what 为 message，obj 为 YUV 数据，arg1/arg2 为预览宽/高
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null) {
            // A one-shot callback delivers a single frame, so every later frame needs another
            // request.
            camera.setOneShotPreviewCallback((data, c) -> {
                Camera.Size size = c.getParameters().getPreviewSize();
                handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            });
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void offLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Reads, changes and writes back the camera parameters; does nothing when no camera is open.
     */
    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
