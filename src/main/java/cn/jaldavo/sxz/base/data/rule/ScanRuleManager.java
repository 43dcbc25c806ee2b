/*
 * Holds the regular expressions that recognize waybill, bag and car-seal codes, read from the
 * rules database through ScanRuleDbEngine. The patterns sit in static fields that refreshFromDB
 * fills at construction. Each is-method fetches its own pattern again whenever the cached string
 * is empty, then matches the whole code against it. ProcessScanCode uses the checked and unchecked
 * variants separately, while getExTypeFromCode and the combined is-methods accept either.
 */
package cn.jaldavo.sxz.base.data.rule;

import cn.jaldavo.db.engine.ScanRuleDbEngine;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanRuleManager {

    /**
     * These static caches are shared across instances. refreshFromDB overwrites them, and the
     * is-methods refill an empty one on demand.
     */
    private static String waybillCodeRegular = "";      //运单正则
    private static String waybillCodeCheckRegular = ""; //运单验证正则

    private static String bagCodeRegular = "";          //袋条正则
    private static String bagCodeCheckRegular = "";     //袋条验证正则

    private static String carSealRegular = "";          //车封码正则

    private static ScanRuleManager mgr;

    private final ScanRuleDbEngine engine;  //规则数据库引擎

    /**
     * Lazy singleton; the constructor already loads all rules once.
     */
    public static ScanRuleManager getInstance() {
        if (mgr == null) {
            mgr = new ScanRuleManager();
        }
        return mgr;
    }

    private ScanRuleManager() {
        engine = DbEngineUtils.getCommonDbEngine(ScanRuleDbEngine.class);
        refreshFromDB();
    }

    /**
     * 返回扫描码类型: 10 运单, 20 袋号, 40 车封码; 都不是时返回 10
     *
     * @param scanCode
     * @return ExCodeType
     */
    public String getExTypeFromCode(String scanCode) {
        // The order matters: a code matching both a waybill rule and a bag rule is reported as 10,
        // and one matching both the seal and bag rules as 40.
        String exType = "10";
        if (isWaybillCode(scanCode)) {
            exType = "10";
        } else if (isCarSealCode(scanCode)) {
            exType = "40";
        } else if (isBagCode(scanCode)) {
            exType = "20";
        }
        return exType;
    }

    /**
     * 从数据库刷新规则
     */
    public void refreshFromDB() {
        // Each lookup takes a rule code and a flag. The flag "1" pattern is the one that
        // ProcessScanCode pairs with an extra WaybillNoHelper check.
        carSealRegular = engine.getRegular("CODE0003", "0");
        bagCodeRegular = engine.getRegular("CODE0002", "0");
        bagCodeCheckRegular = engine.getRegular("CODE0002", "1");
        waybillCodeRegular = engine.getRegular("CODE0001", "0");
        waybillCodeCheckRegular = engine.getRegular("CODE0001", "1");
    }

    /**
     * 判断扫描码是否是运单
     */
    public boolean isWaybillCode(String code) {
        return isWaybillCheckNo(code) || isWaybillCheckYes(code);
    }

    /**
     * 判断扫描码是否是运单(无验证规则)
     */
    public boolean isWaybillCheckNo(String code) {
        if (waybillCodeRegular.isEmpty()) {
            waybillCodeRegular = engine.getRegular("CODE0001", "0");
        }
        return matching(code, waybillCodeRegular);
    }

    /**
     * 判断扫描码是否是运单(验证规则)
     */
    public boolean isWaybillCheckYes(String code) {
        if (waybillCodeCheckRegular.isEmpty()) {
            waybillCodeCheckRegular = engine.getRegular("CODE0001", "1");
        }
        return matching(code, waybillCodeCheckRegular);

    }

    /**
     * 判断是否车封码
     */
    public boolean isCarSealCode(String code) {
        if (carSealRegular.isEmpty()) {
            carSealRegular = engine.getRegular("CODE0003", "0");
        }
        return matching(code, carSealRegular);
    }

    /**
     * 判断是否是电子面单
     * @param code
     * @return
     */
    public boolean isEBayBill(String code) {
        // Only length and first letter count: 15 or more characters starting with e or E. For
        // example, E12345678901234 (15 characters) qualifies.
        if (code.length() >= 15 && (code.startsWith("e") || code.startsWith("E"))) {
            return true;
        }
        return false;
    }


    /**
     * 验证是否袋号
     */
    public boolean isBagCode(String code) {
        return isBagCodeCheckNo(code) || isBagCodeCheckYes(code);
    }

    /**
     * 验证是否袋号(无数据验证)
     */
    public boolean isBagCodeCheckNo(String code) {
        // A bag code must be digits only before the database pattern is tried, so any letter
        // returns false at once.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(code);
        if (!matcher.matches()) {
            return false;
        }
        if (bagCodeRegular.isEmpty()) {
            bagCodeRegular = engine.getRegular("CODE0002", "0");
        }
        return matching(code, bagCodeRegular);
    }

    /**
     * 验证是否袋号(带数据验证)
     */
    public boolean isBagCodeCheckYes(String code) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(code);
        if (!matcher.matches()) {
            return false;
        }
        if (bagCodeCheckRegular.isEmpty()) {
            bagCodeCheckRegular = engine.getRegular("CODE0002", "1");
        }
        return matching(code, bagCodeCheckRegular);
    }

    /**
     * 正则验证
     */
    public boolean matching(String str, String regular) {
        // The pattern is compiled on every call. A malformed regular expression is logged and
        // treated as no match.
        try {
            Pattern pattern = Pattern.compile(regular);
            Matcher matcher = pattern.matcher(str);
            return matcher.matches();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
