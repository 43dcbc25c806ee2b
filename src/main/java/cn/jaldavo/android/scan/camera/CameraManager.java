package cn.jaldavo.android.scan.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 相机管理。本工程的宿主（Robolectric）没有相机设备：这里只记下预览用的 Surface，
 * 不打开任何设备、不开闪光灯、不产生预览帧，所以 ScanHandler 收不到帧、不会解码。
 */
public class CameraManager {

    private static CameraManager cameraManager;

    private SurfaceHolder holder;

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
        if (holder == null) {
            throw new IOException("no surface");
        }
        this.holder = holder;
    }

    public void closeDriver() {
        holder = null;
    }

    /**
     * 没有闪光灯设备，不做任何事
     */
    public void openLight() {
    }

    public void offLight() {
    }
}
