/*
 * Receives the outcome of one upload run through whichever of its five methods the uploader calls.
 */
package cn.jaldavo.sxz.base.data.upload;

/**
 * 扫描数据上传的回调
 */
public interface UploadCallBack {

    /**
     * 上传完成：本批条数、其中被服务端拒收的条数
     */
    void success(int successCount, int errorCount);

    void failed(String info);

    void noNet();

    void finish();

    void noData();
}
