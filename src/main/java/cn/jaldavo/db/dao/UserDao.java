/*
 * Maps User objects to the USER SQLite table for greenDAO, keyed by the String userKey. Besides
 * the key there are ten nullable TEXT columns, plus two INTEGER NOT NULL columns, expireAt and
 * isCurrent, backed by primitive long and int fields. The static createTable and dropTable run
 * against a Database without an instance. bindValues, readKey, the two readEntity forms and the
 * key methods are the callbacks AbstractDao calls to write rows, read them back and track objects
 * by userKey. The thirteen columns must keep the same order in Properties, the DDL, the bind calls
 * and the cursor reads.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER" (登录用户).
 */
public class UserDao extends AbstractDao<User, String> {

    /**
     * userKey (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * UserKey is the only property flagged as primary key, so getKey, hasKey, readKey and
         * updateKeyAfterInsert all work on it instead of on an id field.
         */
        public final static Property UserKey = new Property(0, String.class, "userKey", true, "USER_KEY");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property RealName = new Property(2, String.class, "realName", false, "REAL_NAME");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property CompanyCode = new Property(4, String.class, "companyCode", false, "COMPANY_CODE");
        public final static Property CompanyName = new Property(5, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Identification = new Property(6, String.class, "identification", false, "IDENTIFICATION");
        public final static Property ScanRole = new Property(7, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property City = new Property(8, String.class, "city", false, "CITY");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property VersionNo = new Property(10, String.class, "versionNo", false, "VERSION_NO");
        /**
         * ExpireAt and IsCurrent have primitive types and so can never hold null. That is why
         * their columns are NOT NULL, and why bindValues and readEntity handle them without null
         * checks.
         */
        public final static Property ExpireAt = new Property(11, long.class, "expireAt", false, "EXPIRE_AT");
        public final static Property IsCurrent = new Property(12, int.class, "isCurrent", false, "IS_CURRENT");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the DaoSession up to AbstractDao; the one-argument form above passes
     * none.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true this runs CREATE TABLE IF NOT EXISTS "USER" (...). Only USER_KEY,
        // EXPIRE_AT and IS_CURRENT are NOT NULL, so every other column accepts a missing value.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"USER_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: userKey
                "\"CODE\" TEXT," + // 1: code
                "\"REAL_NAME\" TEXT," + // 2: realName
                "\"MOBILE\" TEXT," + // 3: mobile
                "\"COMPANY_CODE\" TEXT," + // 4: companyCode
                "\"COMPANY_NAME\" TEXT," + // 5: companyName
                "\"IDENTIFICATION\" TEXT," + // 6: identification
                "\"SCAN_ROLE\" TEXT," + // 7: scanRole
                "\"CITY\" TEXT," + // 8: city
                "\"TOKEN\" TEXT," + // 9: token
                "\"VERSION_NO\" TEXT," + // 10: versionNo
                "\"EXPIRE_AT\" INTEGER NOT NULL ," + // 11: expireAt
                "\"IS_CURRENT\" INTEGER NOT NULL);"); // 12: isCurrent
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing USER table makes execSQL fail; with true, that case is
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String userKey = entity.getUserKey();
        if (userKey != null) {
            // A null userKey leaves slot 1 NULL, which the NOT NULL primary key rejects on insert,
            // so callers must set it before inserting.
            stmt.bindString(1, userKey);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(5, companyCode);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }

        String identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(7, identification);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(8, scanRole);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(11, versionNo);
        }
        // Unlike the strings, the primitives are always bound, because they have no null case.
        // Slot 12 is ordinal 11 plus one, so a zero expireAt is stored as 0, never as NULL.
        stmt.bindLong(12, entity.getExpireAt());
        // The int isCurrent is widened to long for bindLong. Reading it back with getInt in
        // readEntity returns the same value for any int.
        stmt.bindLong(13, entity.getIsCurrent());
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, but for a raw Android
     * SQLiteStatement. A column added, removed or reordered must be changed in both overloads,
     * including the two unconditional bindLong calls at the end.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(1, userKey);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(5, companyCode);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }

        String identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(7, identification);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(8, scanRole);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(11, versionNo);
        }
        stmt.bindLong(12, entity.getExpireAt());
        stmt.bindLong(13, entity.getIsCurrent());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the USER_KEY column at the given offset; SQL NULL comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Columns 0 to 10 map SQL NULL to Java null. Columns 11 and 12 are read with getLong and
     * getInt without an isNull check, which their NOT NULL constraints allow. With offset 2, for
     * instance, expireAt is read from cursor column 13 and isCurrent from column 14.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        User entity = new User( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userKey
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // companyName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // identification
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // scanRole
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // city
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // token
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // versionNo
                cursor.getLong(offset + 11), // expireAt
                cursor.getInt(offset + 12) // isCurrent
        );
        return entity;
    }

    /**
     * Refills an existing User from the same layout, overwriting every field, the userKey
     * included. The two primitive fields take the column values directly, as in the
     * constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUserKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompanyCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdentification(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScanRole(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersionNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpireAt(cursor.getLong(offset + 11));
        entity.setIsCurrent(cursor.getInt(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // rowId is ignored: the key is the userKey the caller already set.
        return entity.getUserKey();
    }

    @Override
    public String getKey(User entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getUserKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // entity must be non-null here, unlike in getKey. greenDAO's save calls this to choose
        // update when userKey is set and insert when it is null.
        return entity.getUserKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
