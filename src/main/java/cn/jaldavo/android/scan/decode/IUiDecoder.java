/*
 * ScanHandler calls handlerData for each frame first. Only when isAutoParse is true does it decode
 * with the getDecodeType formats and pass the text to handleDecode.
 */
package cn.jaldavo.android.scan.decode;

import android.os.Handler;

import cn.jaldavo.android.scan.IScanArea;

/**
 * 扫码界面交给解码的一方：解码类型、是否自动解析、扫描区域，以及结果回调
 */
public interface IUiDecoder {

    /**
     * 解码成功
     */
    void handleDecode(String result);

    /**
     * 要解码的类型，见 DecodeType
     */
    int[] getDecodeType();

    /**
     * false 时只回调原始帧数据，不解码
     */
    boolean isAutoParse();

    /**
     * 相机的一帧原始数据（YUV）
     */
    void handlerData(byte[] bytes, int width, int height);

    IScanArea getScanArea();

    Handler getHandler();
}
