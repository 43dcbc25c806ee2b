/*
 * Both lookups pass SxzAppBaseWrapper.getApplication to their manager singleton, so they also work
 * before init through the StoApplication fallback. Each returns whatever engine instance the
 * manager holds for the given class.
 */
package cn.jaldavo.sxz.base.utils;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.CommonDbManager;
import cn.jaldavo.scan.db.BaseScanDbEngine;
import cn.jaldavo.scan.db.ScanDbManager;
import cn.jaldavo.sxz.base.SxzAppBaseWrapper;

/**
 * 用应用 Context 取基础数据库、扫描数据库的引擎
 */
public class DbEngineUtils {

    public static <T extends BaseCommonDbEngine> T getCommonDbEngine(Class<T> clazz) {
        return CommonDbManager.getInstance(SxzAppBaseWrapper.getApplication()).getDbEngine(clazz);
    }

    public static <T extends BaseScanDbEngine> T getScanDbEngine(Class<T> clazz) {
        return ScanDbManager.getInstance(SxzAppBaseWrapper.getApplication()).getDbEngine(clazz);
    }
}
