/*
 * Runs a request-and-decode loop on the main thread, handling each frame message from
 * CameraManager once. Each handled frame leads to at most one new request: after a failed decode,
 * or in raw-data mode. A successful decode requests nothing, so the loop stops there. The one
 * MultiFormatReader is configured by change and reset after every decode attempt.
 */
package cn.jaldavo.android.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import cn.jaldavo.android.scan.camera.CameraManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 在主线程接收相机帧（what = DECODE，obj = YUV 数据，arg1/arg2 = 宽/高）：先把原始数据交给界面，
 * 自动解析时再按界面的解码类型用 zxing 解码，成功后回调 handleDecode。创建时向 CameraManager 要第一帧，
 * 每帧没解出条码就再要下一帧，直到 quitSynchronously。
 */
public class ScanHandler extends Handler {

    public static final int DECODE = 1;

    private IUiDecoder decoder;

    private final MultiFormatReader reader = new MultiFormatReader();

    private boolean quit;

    public ScanHandler(IUiDecoder decoder) {
        super(Looper.getMainLooper());
        change(decoder);
        // Needs CameraManager.init to have run. With no camera open, the request is ignored and no
        // frame arrives.
        CameraManager.get().requestPreviewFrame(this, DECODE);
    }

    /**
     * 界面的解码类型或自动解析设置变了，重新取
     */
    public void change(IUiDecoder decoder) {
        this.decoder = decoder;
        List<BarcodeFormat> formats = new ArrayList<>();
        BarcodeFormat[] values = BarcodeFormat.values();
        // Each int is a BarcodeFormat ordinal; for example, DecodeType.SIMPLE yields nine formats.
        // A value outside the enum throws ArrayIndexOutOfBoundsException.
        for (int type : decoder.getDecodeType()) {
            formats.add(values[type]);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    /**
     * 停止处理：丢掉还没处理的帧，之后到达的帧也不再处理
     */
    public void quitSynchronously() {
        quit = true;
        removeMessages(DECODE);
    }

    @Override
    public void handleMessage(Message msg) {
        if (quit || msg.what != DECODE || !(msg.obj instanceof byte[])) {
            return;
        }
        byte[] data = (byte[]) msg.obj;
        decoder.handlerData(data, msg.arg1, msg.arg2);
        if (!decoder.isAutoParse()) {
            CameraManager.get().requestPreviewFrame(this, DECODE);
            return;
        }
        // Uses the whole frame, cropped from 0,0 at full width and height, and reads luminance
        // from the leading Y plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, msg.arg1, msg.arg2, 0, 0, msg.arg1, msg.arg2, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            decoder.handleDecode(result.getText());
        } catch (ReaderException e) {
            // 这一帧没有可识别的条码，再要下一帧
            CameraManager.get().requestPreviewFrame(this, DECODE);
        } finally {
            reader.reset();
        }
    }
}
