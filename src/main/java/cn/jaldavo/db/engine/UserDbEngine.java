/*
 * Wraps the greenDAO User table to track which stored user is logged in, marked by IsCurrent equal
 * to 1. getLoginUser is the hub: isLogin, getToken and updateLoginUser all read through it, and it
 * also repairs the table when more than one row is marked current. updateLoginUser unflags the
 * previous current row before saving the new one with the flag set. The other methods are direct
 * lookups, deletes and updates by key, code or group identification.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.dao.UserDao;
import cn.jaldavo.db.table.User;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class UserDbEngine extends BaseCommonDbEngine<User> {


    public static final String key = "YOUR_KEY";
    public static final String keyOffest = "YOUR_KEY_OFFSET";

    public UserDbEngine(DaoSession session) {
        super(session);
    }

    @Override
    public void deleteInvalidData() {

    }

    /**
     * Every query in this class goes through this DAO, which uses a String primary key; load and
     * deleteByKey below rely on that key.
     */
    @Override
    protected AbstractDao<User, String> getDao() {
        return session.getUserDao();
    }

    @Override
    public String getMaxVersion() {
        return null;
    }

    /**
     * 判断是否已登录
     *
     * @return
     */
    public boolean isLogin() {
        // This goes through getLoginUser, so even this check can write to the table when it finds
        // more than one current row.
        User user = getLoginUser();
        return user != null;
    }

    /**
     * 获取登录用户信息
     *
     * @return
     */
    public User getLoginUser() {
        //1是登录
        List<User> list = getDao().queryBuilder().where(UserDao.Properties.IsCurrent.eq(1)).orderDesc(UserDao.Properties.ExpireAt).list();
        // Rows come sorted by ExpireAt with the newest first, so index 0 is the user whose login
        // expires last.
        if (!list.isEmpty()) {
            //1代表是登陆的,出现多个代表数据库出现问题,需要修改数据库中的状态
            if (list.size() > 1) {
                // Every row after the first gets IsCurrent reset to 0 and saved. For example,
                // three flagged rows leave only the one with the latest ExpireAt flagged, so later
                // calls return just that row.
                for (int i = 0; i < list.size(); i++) {
                    if(i != 0) {
                        User mUser = list.get(i);
                        mUser.setIsCurrent(0);
                        getDao().update(mUser);
                    }
                }
            }
            //多个时取第一个数据
            return list.get(0);
        }
        return null;
    }


    /**
     * 获取登录用户的 token
     *
     * @return
     */
    public String getToken() {
        User user = getLoginUser();
        if (user != null) {
            return user.getToken();
        }
        // Gives an empty string, not null, when no user is flagged as current.
        return "";
    }

    /**
     * 更新用户信息
     *
     * @param mCurrent
     */
    public void updateLoginUser(User mCurrent) {
        // The previous current user is unflagged and saved before the new one is flagged, so only
        // the new row carries IsCurrent 1 afterwards. If both share a key, the replace at the end
        // overwrites the unflagged copy.
        User user = getLoginUser();
        if (user != null) {
            user.setIsCurrent(0);
            update(user);
        }
        mCurrent.setIsCurrent(1);
        replace(mCurrent);
    }

    @Override
    public boolean replace(User eOrgDestination) {
        return super.replace(eOrgDestination);
    }

    /**
     * 通过主键获取User对象
     *
     * @param value
     * @return
     */
    public User loadUserByKey(String value) {
        return getDao().load(value);
    }

    /**
     * 获取某个公司下的用户
     *
     * @param identification
     * @return
     */
    public List<User> loadGroupUser(String identification) {
        // Sorting IsCurrent in descending order puts the logged-in user of that group ahead of the
        // rest.
        return getDao().queryBuilder().where(UserDao.Properties.Identification.eq(identification)).orderDesc(UserDao.Properties.IsCurrent).list();
    }


    /**
     * 根据code查询
     *
     * @param code
     * @return
     */
    public User getUserByCode(String code) {
        // greenDAO's unique returns null when no row matches and throws when more than one row
        // does.
        return getDao().queryBuilder().where(UserDao.Properties.Code.eq(code)).unique();
    }

    /**
     * 根据userKey 删除数据
     *
     * @param userKey
     */
    public void deleteByUser(String userKey) {
        getDao().deleteByKey(userKey);
    }

    /**
     * 根据主键更新 user
     *
     * @param user
     */
    public void update(User user) {
        getDao().update(user);
    }

    /**
     * 获取用户的历史用户
     */
    public List<User> getUserHistory() {
        // Lists every stored user, logged in or not, with the latest ExpireAt first.
        return getDao().queryBuilder().orderDesc(UserDao.Properties.ExpireAt).list();
    }

}
