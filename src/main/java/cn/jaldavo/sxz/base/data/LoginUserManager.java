/*
 * Lazily creates one shared instance that holds no state of its own. Each getUser call queries the
 * user database engine afresh, so the result follows the current USER table.
 */
package cn.jaldavo.sxz.base.data;

import cn.jaldavo.db.engine.UserDbEngine;
import cn.jaldavo.db.table.User;
import cn.jaldavo.sxz.base.utils.DbEngineUtils;

/**
 * 当前登录用户：USER 表中 IsCurrent 为 1 的那一行
 */
public class LoginUserManager {

    private static LoginUserManager manager;

    /**
     * synchronized so that two threads racing on first use cannot create two instances.
     */
    public static synchronized LoginUserManager getInstance() {
        if (manager == null) {
            manager = new LoginUserManager();
        }
        return manager;
    }

    /**
     * 未登录时返回 null
     */
    public User getUser() {
        return getUserDbEngine().getLoginUser();
    }

    public UserDbEngine getUserDbEngine() {
        return DbEngineUtils.getCommonDbEngine(UserDbEngine.class);
    }
}
