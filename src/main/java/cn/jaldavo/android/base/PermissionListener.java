package cn.jaldavo.android.base;

import java.util.List;

/**
 * 权限请求回调，只在所有请求的权限都已授予时调用
 */
public interface PermissionListener {
    /**
     * @param perms 请求的全部权限
     */
    void requestSuccess(List<String> perms);
}
