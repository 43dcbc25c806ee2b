package cn.jaldavo.sxz.waybill;

import java.util.regex.Pattern;

/**
 * 运单号、袋号的补充校验。只在号码已匹配条码规则里"需验证"的正则之后调用。
 * 只检查代码里能看出的规则：运单号为 12、13 或 15 位数字（与应用里运单号规则注释的位数一致），
 * 袋号为数字；没有校验位算法。
 */
public class WaybillNoHelper {

    /**
     * matches tests the whole string against the alternation. 12, 13 or 15 digits pass, while 14
     * or 16 digits, or any letter, fail.
     */
    private static final Pattern WAYBILL_NO = Pattern.compile("[0-9]{12,13}|[0-9]{15}");
    private static final Pattern BAG_NO = Pattern.compile("[0-9]+");

    public boolean checkWaybillNo(String waybillNo) {
        // A null number returns false instead of throwing.
        return waybillNo != null && WAYBILL_NO.matcher(waybillNo).matches();
    }

    public boolean checkBagNo(String bagNo) {
        return bagNo != null && BAG_NO.matcher(bagNo).matches();
    }
}
