package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.OrgRule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORG_RULE" (组织业务规则数据).
 */
public class OrgRuleDao extends AbstractDao<OrgRule, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "ORG_RULE";

    /**
     * Properties of entity OrgRule.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property VersionNo = new Property(3, String.class, "versionNo", false, "VERSION_NO");
    }


    public OrgRuleDao(DaoConfig config) {
        super(config);
    }

    public OrgRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_RULE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"STATUS\" TEXT," + // 2: status
                "\"VERSION_NO\" TEXT);"); // 3: versionNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_RULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgRule entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(4, versionNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgRule entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(4, versionNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OrgRule readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        OrgRule entity = new OrgRule( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // versionNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrgRule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersionNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(OrgRule entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(OrgRule entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrgRule entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
