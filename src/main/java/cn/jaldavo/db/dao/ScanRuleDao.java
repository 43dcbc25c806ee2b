/*
 * Maps ScanRule objects to rows of the SCAN_RULE SQLite table for greenDAO. All eight columns are
 * TEXT, and the String id is the primary key. createTable and dropTable are static and take a
 * Database directly, so they can run before any DAO instance exists. The instance methods are
 * callbacks that AbstractDao invokes: bindValues copies an entity into a prepared statement,
 * readEntity and readKey turn a cursor row back into an object or its key, and the key methods let
 * the base class track entities by id. Column order in Properties, createTable, the bind calls and
 * the cursor reads must stay in step.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.ScanRule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_RULE" (条码规则数据).
 */
public class ScanRuleDao extends AbstractDao<ScanRule, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "SCAN_RULE";

    /**
     * Properties of entity ScanRule.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag (the fourth argument) is true. Moving
         * that flag to another property would also require changing createTable, readKey and the
         * key methods.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Prefix = new Property(2, String.class, "prefix", false, "PREFIX");
        /**
         * The barcode length is held as a String and stored in a TEXT column, not as a number.
         */
        public final static Property ScanBarcodeLength = new Property(3, String.class, "scanBarcodeLength", false, "SCAN_BARCODE_LENGTH");
        public final static Property BarcodeCheck = new Property(4, String.class, "barcodeCheck", false, "BARCODE_CHECK");
        public final static Property IsEnable = new Property(5, String.class, "isEnable", false, "IS_ENABLE");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        /**
         * VERSION_NO is the last column, so it is bound at index 8 and read from cursor column
         * offset + 7.
         */
        public final static Property VersionNo = new Property(7, String.class, "versionNo", false, "VERSION_NO");
    }


    public ScanRuleDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the DaoSession up to AbstractDao; the one-argument form above passes
     * none.
     */
    public ScanRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SCAN_RULE" (...),
        // so running it against an existing table does nothing instead of raising an SQL error.
        // The trailing space in the fragment keeps the keywords apart from the quoted table name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_RULE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"PREFIX\" TEXT," + // 2: prefix
                "\"SCAN_BARCODE_LENGTH\" TEXT," + // 3: scanBarcodeLength
                "\"BARCODE_CHECK\" TEXT," + // 4: barcodeCheck
                "\"IS_ENABLE\" TEXT," + // 5: isEnable
                "\"STATUS\" TEXT," + // 6: status
                "\"VERSION_NO\" TEXT);"); // 7: versionNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true,
        // that case is skipped by SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_RULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanRule entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, which the NOT NULL primary key column rejects on
            // insert, so callers must set an id before inserting.
            stmt.bindString(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }

        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(3, prefix);
        }

        String scanBarcodeLength = entity.getScanBarcodeLength();
        if (scanBarcodeLength != null) {
            stmt.bindString(4, scanBarcodeLength);
        }

        String barcodeCheck = entity.getBarcodeCheck();
        if (barcodeCheck != null) {
            stmt.bindString(5, barcodeCheck);
        }

        String isEnable = entity.getIsEnable();
        if (isEnable != null) {
            stmt.bindString(6, isEnable);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(8, versionNo);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, but for a raw Android
     * SQLiteStatement. Any column added, removed or reordered has to be changed in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanRule entity) {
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

        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(3, prefix);
        }

        String scanBarcodeLength = entity.getScanBarcodeLength();
        if (scanBarcodeLength != null) {
            stmt.bindString(4, scanBarcodeLength);
        }

        String barcodeCheck = entity.getBarcodeCheck();
        if (barcodeCheck != null) {
            stmt.bindString(5, barcodeCheck);
        }

        String isEnable = entity.getIsEnable();
        if (isEnable != null) {
            stmt.bindString(6, isEnable);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(8, versionNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, and SQL NULL comes back as null. For
        // example, with offset 0 this is cursor column 0, the ID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a fresh object from eight consecutive cursor columns starting at offset. isNull is
     * checked before each getString, so SQL NULL becomes Java null rather than an empty string.
     */
    @Override
    public ScanRule readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        ScanRule entity = new ScanRule( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prefix
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scanBarcodeLength
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // barcodeCheck
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isEnable
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // versionNo
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object in place, the id included, using the same
     * column layout as the other readEntity. This lets a held object be reloaded instead of
     * replaced.
     */
    @Override
    public void readEntity(Cursor cursor, ScanRule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrefix(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScanBarcodeLength(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarcodeCheck(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsEnable(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVersionNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(ScanRule entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(ScanRule entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanRule entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be null. greenDAO's
        // save uses this check to pick update when an id is set and insert when it is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
