/*
 * Static helpers between operation codes and the storage engines: they look up a ScanDataEnum by
 * code, sum pending or failed counts across tables, find the oldest pending scan time, search a
 * waybill across chosen codes, and choose the uploader for an engine. The aggregate methods share
 * one filter: a table counts only if its constant is auto and is neither AIR_BAG_HANDLE nor
 * BAG_SEND. UploadScanDataEngine's automatic run filters on auto alone, so those two tables are
 * uploaded but never appear in these totals.
 */
package cn.jaldavo.sxz.base.data.upload;

import android.content.Context;
import android.text.TextUtils;

import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.scan.db.engine.CustomsReceiveDbEngine;
import cn.jaldavo.sxz.base.data.upload.engine.CommonScanDataUpload;
import cn.jaldavo.sxz.base.data.upload.engine.CustomsReceiveUpload;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传工厂方法
 */
public class UploadFactory {

    /**
     * 获取对应操作的数据库引擎，根据操作码
     *
     * @param context
     * @param opCode  操作码
     * @return 数据库引擎
     */
    public static IScanDataEngine getScanDataEngine(Context context, String opCode) {
        // Returns null when no constant carries the code, so callers must check before using the
        // engine.
        ScanDataEnum dataEnum = getScanDataEnum(opCode);
        if (dataEnum != null) {
            return dataEnum.getScanDataEngine(context);
        }
        return null;
    }

    public static ScanDataEnum getScanDataEnum(String opCode) {
        // Linear scan in declaration order; TextUtils.equals treats two nulls as equal, but every
        // constant has a non-null code, so a null opCode matches nothing and yields null.
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (TextUtils.equals(opCode, dataEnum.getOpCode())) {
                return dataEnum;
            }
        }
        return null;
    }

    /**
     * 查询未上传的统计数
     *
     * @param context
     * @return
     */
    public static long getNoLoadCount(Context context) {
        long count = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            // Example: AIR_BAG_HANDLE and BAG_SEND are skipped despite being auto, SEAPORT_RECEIVE
            // is skipped for auto false, while RECEIVE_ORG_SITE and EXPRESS_SEND are summed.
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine scanDataEngine = dataEnum.getScanDataEngine(context);
                count += scanDataEngine.getNoUploadCount();
            }
        }
        return count;
    }

    /**
     * 查询那个表格里面的，最早的一条未上传数据的scanTime
     *
     * @param context
     * @return
     */
    public static long getFirstNoUploadTime(Context context) {
        // Zero stands for no pending entry found; it is also what the method returns when every
        // table is empty or every reflective read fails.
        long result = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine scanDataEngine = dataEnum.getScanDataEngine(context);
                Object firstNoUploadEntry = scanDataEngine.getFirstNoUploadEntry();
                if (firstNoUploadEntry != null) {
                    Class<?> entryClass = firstNoUploadEntry.getClass();
                    try {
                        // Entries arrive as plain objects, so the time is read reflectively;
                        // getDeclaredField sees only fields declared on the entry's own class, and
                        // a missing field or a value that is not a boxed Long throws and is caught
                        // below, skipping that table.
                        Field scanTime = entryClass.getDeclaredField("scanTime");
                        scanTime.setAccessible(true);
                        Object scanTimeValue = scanTime.get(firstNoUploadEntry);
                        if (scanTimeValue != null) {
                            long scanTimeMillis = (long) scanTimeValue;
                            // The first non-null time is taken as is; later ones replace it only
                            // when smaller. Example: tables yielding 1500, 1200, 1800 give 1500,
                            // then 1200, then stay at 1200.
                            if (result == 0) {
                                result = scanTimeMillis;
                                continue;
                            }
                            if (result > scanTimeMillis) {
                                result = scanTimeMillis;
                            }
                        }
                    } catch (Exception e) {
                        // Failures are only logged, so one unreadable table does not stop the
                        // search over the remaining tables.
                        e.printStackTrace();
                    }

                }
            }
        }

        return result;
    }

    /**
     * 查询上传失败的统计数
     *
     * @param context
     * @return
     */
    public static long getLoadErrorCount(Context context) {
        long count = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine scanDataEngine = dataEnum.getScanDataEngine(context);
                count += scanDataEngine.getLoadErrorCount();
            }
        }
        return count;
    }

    /**
     * 查询未上传的统计数，根据派件员代码
     *
     * @param context
     * @param deliver
     * @return
     */
    public static long getNoLoadCount(Context context, String deliver) {
        long count = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine scanDataEngine = dataEnum.getScanDataEngine(context);
                count += scanDataEngine.getNoUploadCount(deliver);
            }
        }
        return count;
    }

    /**
     * 查询上传失败的统计数，根据派件员代码
     *
     * @param context
     * @param deliver
     * @return
     */
    public static long getLoadErrorCount(Context context, String deliver) {
        long count = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine scanDataEngine = dataEnum.getScanDataEngine(context);
                count += scanDataEngine.getLoadErrorCount(deliver);
            }
        }
        return count;
    }

    /**
     * 取得数据库上传引擎
     *
     * @param context
     * @param engine  数据库引擎
     * @return 数据上传引擎
     */
    public static IScanDataLoad getScanDataLoadEngine(Context context, IScanDataEngine engine) {
        // Customs receive records get their own uploader; every other engine shares
        // CommonScanDataUpload. A new uploader is built on each call.
        if (engine instanceof CustomsReceiveDbEngine) {
            return new CustomsReceiveUpload(context, engine);
        } else {
            return new CommonScanDataUpload(context, engine);
        }
    }

    /**
     * Collects pending and failed records matching the waybill from each listed code's table, in
     * array order; each code must match a constant, because an unknown code makes
     * getScanDataEngine return null before the search call.
     */
    public static List searchByWaybillNo(Context context, String[] opCode, String waybillNo) {
        List result = new ArrayList();
        for (String s : opCode) {
            IScanDataEngine scanDataEngine = getScanDataEngine(context, s);
            List waybillNos = scanDataEngine.searchNoAndErrorByWaybillNo(waybillNo);
            // Null or empty results are skipped, so the returned list is never null, though it may
            // be empty.
            if (waybillNos != null && !waybillNos.isEmpty()) {
                result.addAll(waybillNos);
            }
        }
        return result;
    }

    /**
     * 取得早于某一时间的未上传
     *
     * @param context
     * @param beforeTime 某一个时间，毫秒数
     * @return
     */
    public static long getNoLoadCountBefore(Context context, long beforeTime) {
        // Sums, over the filtered tables, the pending records each engine reports as older than
        // beforeTime, given in milliseconds.
        long count = 0;
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum != ScanDataEnum.AIR_BAG_HANDLE
                    && dataEnum != ScanDataEnum.BAG_SEND
                    && dataEnum.isAuto()) {
                IScanDataEngine engine = dataEnum.getScanDataEngine(context);
                count += engine.getNoUploadCountBeforeTime(beforeTime);
            }
        }
        return count;
    }

}
