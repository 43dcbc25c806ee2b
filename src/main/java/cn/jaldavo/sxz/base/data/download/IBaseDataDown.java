/*
 * Each implementation blocks the calling thread until its data type finishes downloading.
 */
package cn.jaldavo.sxz.base.data.download;

/**
 * 一种基础数据的下载：同步执行，成功返回 true
 */
public interface IBaseDataDown {
    boolean download();
}
