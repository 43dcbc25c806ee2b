/*
 * Maps InterceptExpressRecord objects to and from rows of a SQLite table keyed by a text uuid,
 * serving the greenDAO base class that runs the queries. createTable and dropTable manage the
 * schema. The bindValues overloads write an entity's fields into a prepared statement by parameter
 * index, and readKey and the readEntity methods read them back from a cursor at the same
 * positions. Column order in the CREATE statement, bind indexes and cursor offsets all follow the
 * Properties ordinals, so adding or reordering a column means changing all of them together. The
 * key always comes from the entity's uuid and never from SQLite's rowid.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.InterceptExpressRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTERCEPT_EXPRESS_RECORD" (拦截件扫描记录).
 */
public class InterceptExpressRecordDao extends AbstractDao<InterceptExpressRecord, String> {

    /**
     * uuid (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "INTERCEPT_EXPRESS_RECORD";

    /**
     * Properties of entity InterceptExpressRecord.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * The fourth argument true marks uuid as the primary key; every other property here passes
         * false.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(1, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property OrgName = new Property(3, String.class, "orgName", false, "ORG_NAME");
        public final static Property UserCode = new Property(4, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        /**
         * Declared with the primitive long.class, so time can never be null, which is why
         * bindValues binds it without a null check and the column is INTEGER NOT NULL.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
    }


    /**
     * Builds the DAO without a session; the two-argument form below also hands the DaoSession to
     * the base class.
     */
    public InterceptExpressRecordDao(DaoConfig config) {
        super(config);
    }

    public InterceptExpressRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing; with false, an existing table makes SQLite raise an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UUID is TEXT PRIMARY KEY NOT NULL, so a record must have its uuid set before insert:
        // bindValues leaves parameter 1 unbound for a null uuid, and SQLite then rejects the row
        // under the NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERCEPT_EXPRESS_RECORD\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"WAYBILL_NO\" TEXT," + // 1: waybillNo
                "\"ORG_CODE\" TEXT," + // 2: orgCode
                "\"ORG_NAME\" TEXT," + // 3: orgName
                "\"USER_CODE\" TEXT," + // 4: userCode
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"REMARK\" TEXT);"); // 7: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite reports an error instead of skipping the
        // drop; a successful drop removes every stored record along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERCEPT_EXPRESS_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Worked mapping: uuid binds to 1, userName (ordinal 5) to 6, time to 7 and remark to 8. A
     * null string field is simply not bound, so its column receives SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InterceptExpressRecord entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(2, waybillNo);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(4, orgName);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(5, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
        // No null check here because getTime yields a primitive long; it fills the TIME NOT NULL
        // column on every insert or update.
        stmt.bindLong(7, entity.getTime());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, but on the framework SQLiteStatement;
     * the two must stay identical in indexes and null handling or rows will differ depending on
     * which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InterceptExpressRecord entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(2, waybillNo);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(4, orgName);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(5, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
        stmt.bindLong(7, entity.getTime());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Worked example: with offset 0, uuid comes from column 0 and remark from column 7; with
     * offset 8 the same fields come from columns 8 and 15. Each text column checks isNull first
     * and yields null for SQL NULL.
     */
    @Override
    public InterceptExpressRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        InterceptExpressRecord entity = new InterceptExpressRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // waybillNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
                cursor.getLong(offset + 6), // time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // remark
        );
        return entity;
    }

    /**
     * Refills an existing instance in place instead of creating one, overwriting all eight fields
     * including the uuid key.
     */
    @Override
    public void readEntity(Cursor cursor, InterceptExpressRecord entity, int offset) {
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWaybillNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read with getLong and no isNull check, relying on the TIME column being NOT NULL.
        entity.setTime(cursor.getLong(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(InterceptExpressRecord entity, long rowId) {
        // rowId is ignored: the key is the uuid the caller already set.
        return entity.getUuid();
    }

    /**
     * Returns null for a null entity rather than dereferencing it.
     */
    @Override
    public String getKey(InterceptExpressRecord entity) {
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity directly, so callers must pass a non-null record; a
     * record whose uuid is null counts as having no key.
     */
    @Override
    public boolean hasKey(InterceptExpressRecord entity) {
        return entity.getUuid() != null;
    }

    /**
     * Returning true tells the base class these entities can be changed after construction, which
     * the setters used by the three-argument readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
