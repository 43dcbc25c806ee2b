/*
 * Checks whether a waybill number lies inside one of the number ranges loaded from
 * WaybillRecordDbEngine. The list is read once at construction and again on each refreshFromDB
 * call.
 */
package cn.jaldavo.sxz.base.data.rule;

import android.text.TextUtils;

import cn.jaldavo.db.engine.WaybillRecordDbEngine;
import cn.jaldavo.db.table.basedata.WaybillRecord;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

import java.util.List;
import java.util.regex.Pattern;

public class WaybillManager {

    private List<WaybillRecord> range;//运单号段

    private WaybillRecordDbEngine engine;

    private static WaybillManager manager;

    private WaybillManager() {
        engine = DbEngineUtils.getCommonDbEngine(WaybillRecordDbEngine.class);
        refreshFromDB();
    }

    public static WaybillManager getInstance() {
        if (manager == null) {
            manager = new WaybillManager();
        }
        return manager;
    }


    public void refreshFromDB() {
        range = engine.queryAll();
    }


    public boolean contains(String number) {
        // A null or empty number is never in a range.
        if(TextUtils.isEmpty(number))
            return false;

        //这些前缀的单号不走号段验证
        if (number.startsWith("99") || number.startsWith("66") || number.startsWith("33")
                || number.startsWith("7701") || number.startsWith("7702") || number.startsWith("7703"))
            return true;

        // The digit check comes after the prefix shortcut above, so a code with one of those
        // prefixes passes even if it contains letters.
        if (!Pattern.compile("[0-9]*").matcher(number).matches()) {
            return false;
        }

        // Only digits reach this point. A number too large for a long is not in any range.
        long check;
        try {
            check = Long.parseLong(number);
        } catch (NumberFormatException e) {
            return false;
        }
        // Ranges are inclusive at both ends; for example, a record from 1000 to 1999 accepts 1000,
        // 1500 and 1999 but not 2000.
        for (WaybillRecord r : range) {
            long start = Long.parseLong(r.getStartNo().trim());
            long end = Long.parseLong(r.getEndNo().trim());
            if (check >= start && check <= end)
                return true;
        }

        return false;
    }

}
