package cn.jaldavo.sxz.base.data.upload;

/**
 * 一张扫描表的数据上传
 */
public interface IScanDataLoad {

    /**
     * 同步上传，返回失败（或未上传）的条数
     */
    int upload(UploadCallBack callBack);

    /**
     * 异步上传
     */
    void uploadAsync(UploadCallBack callBack);
}
