/*
 * Maps NextOrgSite objects to and from rows of a SQLite table keyed by a text id, for the greenDAO
 * base class that runs inserts, updates and queries. createTable and dropTable manage the schema;
 * the two bindValues overloads write the seven string fields into statement parameters, and
 * readKey and the readEntity methods read them back from a cursor. Positions everywhere follow the
 * Properties ordinals, so a new or moved column must be changed in the property list, the CREATE
 * statement, both binders and both readers at once. The key is always the entity's own id, never
 * SQLite's rowid.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.NextOrgSite;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEXT_ORG_SITE" (下一站数据).
 */
public class NextOrgSiteDao extends AbstractDao<NextOrgSite, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "NEXT_ORG_SITE";

    /**
     * Properties of entity NextOrgSite.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * The fourth argument true marks id as the primary key; the other six properties pass
         * false and map to nullable TEXT columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrgCode = new Property(1, String.class, "orgCode", false, "ORG_CODE");
        /**
         * nextStopOrgCode sits at ordinal 2 while nextStopOrgName sits at ordinal 6, after
         * dataType; positions follow the ordinals, not how fields pair by name.
         */
        public final static Property NextStopOrgCode = new Property(2, String.class, "nextStopOrgCode", false, "NEXT_STOP_ORG_CODE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property VersionNo = new Property(4, String.class, "versionNo", false, "VERSION_NO");
        public final static Property DataType = new Property(5, String.class, "dataType", false, "DATA_TYPE");
        public final static Property NextStopOrgName = new Property(6, String.class, "nextStopOrgName", false, "NEXT_STOP_ORG_NAME");
    }


    /**
     * Builds the DAO without a session; the two-argument form below also passes the DaoSession to
     * the base class.
     */
    public NextOrgSiteDao(DaoConfig config) {
        super(config);
    }

    public NextOrgSiteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing; with false, an existing table makes SQLite raise an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is the only NOT NULL column, so the id must be set before insert; bindValues leaves
        // parameter 1 unbound for a null id, and SQLite then rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"NEXT_ORG_SITE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORG_CODE\" TEXT," + // 1: orgCode
                "\"NEXT_STOP_ORG_CODE\" TEXT," + // 2: nextStopOrgCode
                "\"STATUS\" TEXT," + // 3: status
                "\"VERSION_NO\" TEXT," + // 4: versionNo
                "\"DATA_TYPE\" TEXT," + // 5: dataType
                "\"NEXT_STOP_ORG_NAME\" TEXT);"); // 6: nextStopOrgName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite reports an error instead of skipping; a
        // successful drop discards every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEXT_ORG_SITE\"";
        db.execSQL(sql);
    }

    /**
     * Worked mapping: id binds to 1, orgCode to 2, dataType (ordinal 5) to 6 and nextStopOrgName
     * (ordinal 6) to 7. All seven fields are Strings, so each is null-checked and a null leaves
     * its column as SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NextOrgSite entity) {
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

        String nextStopOrgCode = entity.getNextStopOrgCode();
        if (nextStopOrgCode != null) {
            stmt.bindString(3, nextStopOrgCode);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(5, versionNo);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }

        String nextStopOrgName = entity.getNextStopOrgName();
        if (nextStopOrgName != null) {
            stmt.bindString(7, nextStopOrgName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above on the framework SQLiteStatement; any change to
     * one must be repeated in the other with the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NextOrgSite entity) {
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

        String nextStopOrgCode = entity.getNextStopOrgCode();
        if (nextStopOrgCode != null) {
            stmt.bindString(3, nextStopOrgCode);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(5, versionNo);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }

        String nextStopOrgName = entity.getNextStopOrgName();
        if (nextStopOrgName != null) {
            stmt.bindString(7, nextStopOrgName);
        }
    }

    /**
     * The key is the first of this entity's columns, at offset + 0; a NULL key reads as null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Worked example: with offset 0, id comes from column 0 and nextStopOrgName from column 6;
     * with offset 7 they come from columns 7 and 13. Each column is checked with isNull, so a SQL
     * NULL becomes a Java null.
     */
    @Override
    public NextOrgSite readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        NextOrgSite entity = new NextOrgSite( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orgCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nextStopOrgCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // versionNo
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // nextStopOrgName
        );
        return entity;
    }

    /**
     * Overwrites all seven fields of an existing instance in place, the id included, instead of
     * allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, NextOrgSite entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrgCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNextStopOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNextStopOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * The returned id is the key the base class uses for the just-inserted entity.
     */
    @Override
    protected final String updateKeyAfterInsert(NextOrgSite entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    /**
     * Returns null for a null entity rather than dereferencing it.
     */
    @Override
    public String getKey(NextOrgSite entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a null check, so it needs a non-null argument; a record with a
     * null id counts as having no key.
     */
    @Override
    public boolean hasKey(NextOrgSite entity) {
        return entity.getId() != null;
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
