/*
 * Maps OrgChild objects to rows of the ORG_CHILD SQLite table through greenDAO's AbstractDao,
 * keyed by a caller-supplied String id rather than a rowid. The ordinals in Properties fix the
 * order of the eight TEXT columns. createTable creates them in that order, both bindValues
 * overloads write an entity into statement parameters 1 to 8, and readKey and the two readEntity
 * methods read the same order back from a cursor starting at a given offset. A null field becomes
 * SQL NULL when written, and a NULL cell comes back as null.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.OrgChild;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORG_CHILD" (下属承包区数据).
 */
public class OrgChildDao extends AbstractDao<OrgChild, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "ORG_CHILD";

    /**
     * Properties of entity OrgChild.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * The fourth argument marks Id as the only primary-key property, matching the PRIMARY KEY
         * NOT NULL column in createTable; its ordinal 0 is why readKey reads offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrgCode = new Property(1, String.class, "orgCode", false, "ORG_CODE");
        public final static Property OrgName = new Property(2, String.class, "orgName", false, "ORG_NAME");
        public final static Property IsEnable = new Property(3, String.class, "isEnable", false, "IS_ENABLE");
        public final static Property OrgStatus = new Property(4, String.class, "orgStatus", false, "ORG_STATUS");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property VersionNo = new Property(6, String.class, "versionNo", false, "VERSION_NO");
        /**
         * DataType is the last column, so it is bound at index 8 and read at offset + 7. A new
         * property needs ordinal 8 and must be added at the same place in createTable, both
         * bindValues and both readEntity methods.
         */
        public final static Property DataType = new Property(7, String.class, "dataType", false, "DATA_TYPE");
    }


    public OrgChildDao(DaoConfig config) {
        super(config);
    }

    public OrgChildDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "ORG_CHILD" (...), so a
        // second call on an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_CHILD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORG_CODE\" TEXT," + // 1: orgCode
                "\"ORG_NAME\" TEXT," + // 2: orgName
                "\"IS_ENABLE\" TEXT," + // 3: isEnable
                "\"ORG_STATUS\" TEXT," + // 4: orgStatus
                "\"STATUS\" TEXT," + // 5: status
                "\"VERSION_NO\" TEXT," + // 6: versionNo
                "\"DATA_TYPE\" TEXT);"); // 7: dataType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_CHILD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgChild entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
            // insert, so the id must be set before the entity is saved.
            stmt.bindString(1, id);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            // Example: id "A1", orgCode null and orgName "North" bind 1 = "A1" and 3 = "North",
            // while parameter 2 keeps the NULL left by clearBindings.
            stmt.bindString(2, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(3, orgName);
        }

        String isEnable = entity.getIsEnable();
        if (isEnable != null) {
            stmt.bindString(4, isEnable);
        }

        String orgStatus = entity.getOrgStatus();
        if (orgStatus != null) {
            stmt.bindString(5, orgStatus);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(7, versionNo);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(8, dataType);
        }
    }

    /**
     * This overload does the same work against Android's SQLiteStatement. Both overloads must keep
     * the same index order, or one write path would store values in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgChild entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(2, orgCode);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(3, orgName);
        }

        String isEnable = entity.getIsEnable();
        if (isEnable != null) {
            stmt.bindString(4, isEnable);
        }

        String orgStatus = entity.getOrgStatus();
        if (orgStatus != null) {
            stmt.bindString(5, orgStatus);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(7, versionNo);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(8, dataType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column is read. A NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * offset is where this table's columns start in the row. With offset 3, id is read from column
     * 3 and dataType from column 10.
     */
    @Override
    public OrgChild readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        OrgChild entity = new OrgChild( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orgCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isEnable
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgStatus
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // versionNo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // dataType
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place: every field, id included, is overwritten, and a NULL
     * cell sets the field to null instead of keeping the old value.
     */
    @Override
    public void readEntity(Cursor cursor, OrgChild entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrgCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsEnable(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersionNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDataType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * The id returned here is the key the base class uses for the newly inserted entity.
     */
    @Override
    protected final String updateKeyAfterInsert(OrgChild entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(OrgChild entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrgChild entity) {
        // Unlike getKey, this dereferences the entity without a null check, so a null argument
        // throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks OrgChild entities as mutable for the base class, which fits
        // readEntity refreshing an existing instance through its setters.
        return true;
    }

}
