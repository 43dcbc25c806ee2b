package cn.jaldavo.sxz.base.data.rule;

/**
 * 扫描码分类结果
 */
public enum EnumScanCode {
    CODE_EMPTY,             //空码
    CODE_REPEAT,            //重复扫描
    CODE_REPEAT_TWO_SECOND, //2秒内重复扫描
    CODE_ILLEGAL,           //非法码
    CODE_EBAY_BILL,         //电子面单
    CODE_WAY_BILL,          //运单
    CODE_BAG_TYPE,          //袋号
    CODE_SEAL_OK            //车封码
}
