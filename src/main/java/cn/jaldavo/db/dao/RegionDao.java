/*
 * Persists Region objects in the REGION table through greenDAO's AbstractDao, with the String id
 * as primary key. Properties fixes six TEXT columns in one order: createTable declares them,
 * bindValues sets statement parameters 1 to 6, and readKey and both readEntity methods read them
 * back at offset + ordinal. A null value round-trips as SQL NULL.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.Region;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGION" (行政区划数据).
 */
public class RegionDao extends AbstractDao<Region, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "REGION";

    /**
     * Properties of entity Region.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * The fourth argument true makes Id the sole primary-key property, paired with the PRIMARY
         * KEY NOT NULL column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property ParentCode = new Property(2, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property Level = new Property(3, String.class, "level", false, "LEVEL");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        /**
         * VersionNo has the final ordinal, 5. It binds at index 6 and is read at offset + 5.
         */
        public final static Property VersionNo = new Property(5, String.class, "versionNo", false, "VERSION_NO");
    }


    public RegionDao(DaoConfig config) {
        super(config);
    }

    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the SQL into CREATE TABLE IF NOT EXISTS "REGION" (...), so
        // running it against an existing table is harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"PARENT_CODE\" TEXT," + // 2: parentCode
                "\"LEVEL\" TEXT," + // 3: level
                "\"STATUS\" TEXT," + // 4: status
                "\"VERSION_NO\" TEXT);"); // 5: versionNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the drop fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Region entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and the NOT NULL primary key then rejects the
            // insert.
            stmt.bindString(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            // Example: code "R1", parentCode null and level "2" bind 2 = "R1" and 4 = "2", while 3
            // stays NULL because bindings were cleared.
            stmt.bindString(2, code);
        }

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(3, parentCode);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(6, versionNo);
        }
    }

    /**
     * These are the same six bindings for Android's SQLiteStatement. The index order must stay
     * identical to the other overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Region entity) {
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

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(3, parentCode);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(6, versionNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key cell at offset + 0. NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * With offset 4, id is taken from column 4 and versionNo from column 9.
     */
    @Override
    public Region readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        Region entity = new Region( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // versionNo
        );
        return entity;
    }

    /**
     * Refreshes an existing Region in place, setting every field, id included. A NULL cell becomes
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersionNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * The id returned is the key the base class uses for the inserted entity.
     */
    @Override
    protected final String updateKeyAfterInsert(Region entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(Region entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Region entity) {
        // The entity is dereferenced directly, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports Region entities as mutable to the base class, matching the
        // in-place readEntity.
        return true;
    }

}
