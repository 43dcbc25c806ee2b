package cn.jaldavo.android.base.http;

/**
 * 接口返回的统一结构
 */
public class HttpResult<T> {
    /**
     * 返回码，等于 StoApplication.getHttpOkCode() 时表示成功
     */
    public String respCode;
    /**
     * 返回信息，失败时为错误说明
     */
    public String resMessage;
    public T data;
}
