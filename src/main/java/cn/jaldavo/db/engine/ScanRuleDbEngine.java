/*
 * Turns stored barcode scan rules into one regular-expression string. getRegular selects rules by
 * code and check value and joins one anchored piece per rule, which buildRegex builds from the
 * rule's prefix and total barcode length. Sync support deletes rows marked inactive by status or
 * enabled flag and reports the largest version, or "0" when empty.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.ScanRuleDao;
import cn.jaldavo.db.table.basedata.ScanRule;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class ScanRuleDbEngine extends BaseCommonDbEngine<ScanRule> {

    public static final String CHECK_YES = "1";
    public static final String CHECK_NO = "0";

    public static final String WAYBILL_TYPE = "CODE0001";
    public static final String BAG_TYPE = "CODE0002";
    public static final String CAR_SEAL_TYPE = "CODE0003";

    public ScanRuleDbEngine(DaoSession daoSession) {
        super(daoSession);
    }

    @Override
    public void deleteInvalidData() {
        // A row goes when either its status or its enabled flag is the text '0'.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ");
        builder.append(getDao().getTablename());
        builder.append(" WHERE ");
        builder.append(ScanRuleDao.Properties.Status.columnName);
        builder.append(" = '0'");
        builder.append(" or ");
        builder.append(ScanRuleDao.Properties.IsEnable.columnName);
        builder.append(" = '0'");
        getDao().getDatabase().execSQL(builder.toString());
    }

    @Override
    public String getMaxVersion() {
        QueryBuilder<ScanRule> builder = getDao().queryBuilder();
        builder.orderDesc(ScanRuleDao.Properties.VersionNo).limit(1);
        List<ScanRule> results = builder.list();
        return results != null && !results.isEmpty() ? results.get(0).getVersionNo() : "0";
    }

    @Override
    protected AbstractDao<ScanRule, String> getDao() {
        return session.getScanRuleDao();
    }

    public String getRegular(String code, String check) {
        StringBuilder sb = new StringBuilder();
        QueryBuilder<ScanRule> builder = getDao().queryBuilder();
        // Both the code and the barcode-check value must match. No order is set, so pieces appear
        // in database order.
        List<ScanRule> regulars = builder.where(ScanRuleDao.Properties.Code.eq(code)
                , ScanRuleDao.Properties.BarcodeCheck.eq(check)).list();
        for (ScanRule rule : regulars) {
            // The length is turned into text here and parsed back inside buildRegex. Rules that
            // buildRegex rejects add nothing, and with no usable rule the result is "".
            String regular = buildRegex(rule.getPrefix(), rule.getScanBarcodeLength() + "");
            if (regular != null) {
                sb.append(regular);
            }
        }

        return sb.toString();
    }

    private String buildRegex(String prefix, String barcodeLength) {
        // A missing or empty prefix or length gives null, so that rule is skipped.
        if (prefix == null || prefix.length() == 0 || barcodeLength == null || barcodeLength.length() == 0) {
            return null;
        }
        // A prefix longer than the whole barcode cannot fit, for example a 5-character prefix with
        // length 4, so the rule is skipped.
        if(prefix.length()>Integer.parseInt(barcodeLength)){
            return null;
        }else{
            // The prefix must be followed by exactly length minus prefix-length digits, so prefix
            // "AB" with length 12 gives ^((AB)[0-9]{10})$|. Each piece ends with |, so the next
            // piece appended becomes an alternative.
            return "^((" + prefix + ")[0-9]{" + (Integer.parseInt(barcodeLength) - prefix.length()) + "})$|";
        }
    }
}
