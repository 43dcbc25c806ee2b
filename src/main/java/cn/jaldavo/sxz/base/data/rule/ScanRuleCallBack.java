package cn.jaldavo.sxz.base.data.rule;

import cn.jaldavo.db.table.basedata.InterceptExpress;

/**
 * describe：扫描规则回调
 */

public interface ScanRuleCallBack {
    /**
     * 扫描规则结束
     */
    void scanRuleFinish();

    /**
     * 扫描规则为空
     */
    void empty(String barCode);

    /**
     * 运单扫描，正常处理
     */
    void next(String barCode,String weight);

    /**
     * 袋牌扫描，正常处理
     */
    void bagNext(String barCode,String weight);

    /**
     * 单号重复
     */
    void repeat(String barCode,String weight);

    /**
     * 2秒内扫描单号重复
     */
    void repeat2Second(String barCode,String weight);

    /**
     * 单号非法
     */
    void illegal(String barCode);

    /**
     * 扫描为电子面单
     */
    void ebay(String barCode,String weight);

    /**
     * 车封码
     */
    void sealOk(String barCode);

    /**
     * 运单扫描，拦截处理
     */
    void interceptWaybill(String barCode,InterceptExpress express,String weight);

    /**
     * 运单扫描,处于拦截范围
     */
    void interceptRange(String barCode,InterceptExpress express,String weight);
}
