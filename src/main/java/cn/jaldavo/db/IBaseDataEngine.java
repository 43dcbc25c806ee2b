/*
 * Implemented per base-data table over entity type T. replace reports success for a single row,
 * while insertOrReplace writes a whole batch and returns nothing.
 */
package cn.jaldavo.db;

import java.util.List;

/**
 * 基础数据表的数据库引擎：下载后批量写入、按版本号增量更新、清理无效数据。
 */
public interface IBaseDataEngine<T> {

    void insertOrReplace(List<T> list);

    boolean replace(T t);

    long getCount();

    void deleteAll();

    /**
     * 删除状态无效的数据（各表自己定义哪些行无效）
     */
    void deleteInvalidData();

    /**
     * 本地最大的版本号，空表时各表返回自己的默认值
     */
    String getMaxVersion();
}
