/*
 * Turns text into a Code 128 barcode Bitmap with zxing. The encoder yields a BitMatrix, which is
 * copied row by row into an ARGB pixel array and then into a new bitmap.
 */
package cn.jaldavo.android.base.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 条码生成（Code 128，zxing）
 */
public class QrCodeUtils {

    /**
     * 生成条码图片，黑条白底，两侧留 zxing 默认的空白区
     *
     * @param content 条码内容，只能是 ASCII 字符；为空或无法编码时返回 null
     * @param width   图片宽度，像素（内容放不下时 zxing 会加宽）
     * @param height  图片高度，像素
     */
    public static Bitmap createBarcode(String content, int width, int height) {
        // Empty content or a non-positive size returns null before zxing is called.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            // The matrix's own size is used because it can be wider than requested.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                // Row-major index: with w = 300, pixel (5, 2) lands at 2 * 300 + 5 = 605, which
                // matches setPixels with stride w.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
