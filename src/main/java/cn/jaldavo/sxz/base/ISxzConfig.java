package cn.jaldavo.sxz.base;

import java.util.Map;

/**
 * 宿主应用提供给扫描数据库的设备与统计配置。
 */
public interface ISxzConfig {

    /**
     * 设备编号（PDA 编号；手机上以 "BGX" 开头时上传终端号另行拼接）
     */
    String getPdaCode();

    /**
     * true 为手机，false 为 PDA
     */
    boolean isPhone();

    /**
     * 上传扫描数据时带上的 appId
     */
    String getUploadAppId();

    /**
     * 统计埋点
     */
    void statistics(String eventId, Map<String, String> params);
}
