/*
 * Lists barcode formats as ordinals of zxing's BarcodeFormat enum so they can travel as int
 * arrays. ScanHandler turns them back with BarcodeFormat.values()[ordinal].
 */
package cn.jaldavo.android.scan.decode;

import com.google.zxing.BarcodeFormat;

/**
 * 解码的条码类型，数组元素为 zxing BarcodeFormat 的 ordinal。
 */
public class DecodeType {

    /**
     * 一维码
     */
    public static final int[] SIMPLE = {
            BarcodeFormat.CODE_128.ordinal(), BarcodeFormat.CODE_39.ordinal(), BarcodeFormat.CODE_93.ordinal(),
            BarcodeFormat.CODABAR.ordinal(), BarcodeFormat.ITF.ordinal(), BarcodeFormat.EAN_13.ordinal(),
            BarcodeFormat.EAN_8.ordinal(), BarcodeFormat.UPC_A.ordinal(), BarcodeFormat.UPC_E.ordinal()
    };

    /**
     * 全部类型（含二维码）
     */
    public static final int[] ALL = all();

    /**
     * Fills in ordinals 0 to n-1 in declaration order, one per format.
     */
    private static int[] all() {
        BarcodeFormat[] formats = BarcodeFormat.values();
        int[] types = new int[formats.length];
        for (int i = 0; i < formats.length; i++) {
            types[i] = formats[i].ordinal();
        }
        return types;
    }
}
