/*
 * Classifies a scanned string into an EnumScanCode without doing any interception. The checks run
 * in a fixed order: empty, non-alphanumeric, e-bill prefix, repeat within a time window via the
 * scan data engine, then the waybill, bag and car-seal rules from ScanRuleManager. The first match
 * wins, and anything left over is CODE_ILLEGAL.
 */
package cn.jaldavo.sxz.base.data.rule;

import android.content.Context;

import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.sxz.base.data.TimeSyncManager;
import cn.jaldavo.sxz.base.data.upload.ScanDataEnum;
import cn.jaldavo.sxz.waybill.WaybillNoHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe：处理扫描码(包括运单和袋号), 对扫描的码做分类，但是不做拦截处理
 */

public class ProcessScanCode {

    public static final long RANGE = 1000;

    private static ProcessScanCode processScanCode;

    /**
     * Letters and digits only, at least one. Spaces or symbols make a code illegal before any rule
     * is consulted.
     */
    private Pattern pattern;

    private Context context;

    private WaybillNoHelper helper;

    private ProcessScanCode(Context context) {
        this.context = context;
        pattern = Pattern.compile("[0-9a-zA-Z]+");

        helper = new WaybillNoHelper();
    }

    /**
     * The first context passed is kept, and later calls ignore their argument.
     */
    public static ProcessScanCode getInstance(Context context) {
        if (processScanCode == null)
            processScanCode = new ProcessScanCode(context);
        return processScanCode;
    }

    /**
     * 扫描码分类
     *
     * @param scanCode
     * @return 扫描码的类型
     */
    public EnumScanCode scanCodeResolve(String scanCode,ScanDataEnum scanDataEnum, IScanDataEngine dataEngine) {

        if (scanCode.isEmpty())
            return EnumScanCode.CODE_EMPTY;

        Matcher matcher = pattern.matcher(scanCode);
        if (!matcher.matches()) {
            return EnumScanCode.CODE_ILLEGAL;
        }

        ScanRuleManager mgr = ScanRuleManager.getInstance();
        TimeSyncManager timeSyncManager = TimeSyncManager.getInstance(context);
        long timestamp = timeSyncManager.getServerTime();

        // E-bills are checked before the generic repeat test so that their repeat key is the first
        // 15 characters; for example, a 20-character code is compared by its 15-character prefix.
        if (mgr.isEBayBill(scanCode)) {
            String eBayCode = scanCode;
            if (scanCode.length() >= 15) {
                eBayCode = scanCode.substring(0, 15);
            }

            // A null data engine skips the repeat check entirely.
            if(dataEngine != null)
            {
                boolean repeated = dataEngine.contains(scanDataEnum.getOpCode(), eBayCode, timeSyncManager.getBefore24Time(timestamp));
                if (repeated)
                    return EnumScanCode.CODE_REPEAT;
            }
            return EnumScanCode.CODE_EBAY_BILL;
        }


        //先判断是不是重复扫描
        if(dataEngine != null)
        {

            long time = timeSyncManager.getBefore24Time(timestamp);
            //快递发件 4小时过期时间,其它 24小时过期时间
            if(scanDataEnum == ScanDataEnum.EXPRESS_DISPATCH)
            {

                // EXPRESS_DISPATCH uses a shorter window of 1000*60*60*4 = 14,400,000 ms, so
                // repeats are looked for only in the last four hours of server time.
                time = timestamp - 1000 * 60 * 60 * 4;
            }
            boolean repeated = dataEngine.contains(scanDataEnum.getOpCode(), scanCode, time);
            if (repeated)
                return EnumScanCode.CODE_REPEAT;
        }


        // A code matching the unchecked waybill rule is accepted as is. A code matching only the
        // checked rule must also pass helper.checkWaybillNo; if that fails, it falls through to
        // the bag and seal rules.
        if (mgr.isWaybillCheckNo(scanCode)) {
            return EnumScanCode.CODE_WAY_BILL;
        }

        if (mgr.isWaybillCheckYes(scanCode)) {
            if (helper.checkWaybillNo(scanCode)) {
                return EnumScanCode.CODE_WAY_BILL;
            }
        }

        if (mgr.isBagCodeCheckNo(scanCode)) {
            return EnumScanCode.CODE_BAG_TYPE;
        }

        if (mgr.isBagCodeCheckYes(scanCode)) {
            if (helper.checkBagNo(scanCode)) {
                return EnumScanCode.CODE_BAG_TYPE;
            }
        }

        if (mgr.isCarSealCode(scanCode)) {
            return EnumScanCode.CODE_SEAL_OK;
        }

        return EnumScanCode.CODE_ILLEGAL;

    }


}
