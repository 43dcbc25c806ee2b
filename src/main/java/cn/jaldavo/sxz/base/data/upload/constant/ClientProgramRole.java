/*
 * Derives the clientProgramRole value from the login user's scan role, and returns null when there
 * is no user.
 */
package cn.jaldavo.sxz.base.data.upload.constant;

import cn.jaldavo.db.table.User;

/**
 * 扫描记录里的 clientProgramRole（哪个程序写入的）。
 */
public class ClientProgramRole {

    /**
     * 本库只有登录用户可用来区分写入方，这里取用户的扫描角色；没有用户时为 null。
     */
    public static String getClientProgramRole(User user) {
        return user == null ? null : user.getScanRole();
    }
}
