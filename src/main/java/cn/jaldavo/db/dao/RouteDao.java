/*
 * Maps Route objects to the ROUTE table through greenDAO's AbstractDao, with a String id supplied
 * by the caller as primary key. The Properties ordinals fix eight TEXT columns in one order.
 * createTable declares them in that order, the bindValues overloads copy the getters into
 * parameters 1 to 8, and readKey and the readEntity methods read them back from a cursor at offset
 * + ordinal. Nulls map to SQL NULL and back in both directions.
 */
package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.Route;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROUTE" (路由数据).
 */
public class RouteDao extends AbstractDao<Route, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "ROUTE";

    /**
     * Properties of entity Route.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        /**
         * Id is the single primary-key property (fourth argument true), matching ID TEXT PRIMARY
         * KEY NOT NULL. Its ordinal 0 is why readKey reads offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RouteCode = new Property(1, String.class, "routeCode", false, "ROUTE_CODE");
        public final static Property NextOrgCode = new Property(2, String.class, "nextOrgCode", false, "NEXT_ORG_CODE");
        public final static Property NextOrgName = new Property(3, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property DesOrgCode = new Property(4, String.class, "desOrgCode", false, "DES_ORG_CODE");
        public final static Property DesOrgName = new Property(5, String.class, "desOrgName", false, "DES_ORG_NAME");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        /**
         * VersionNo is last at ordinal 7, so it binds at index 8 and reads at offset + 7. A new
         * column must continue from ordinal 8 everywhere the order is repeated.
         */
        public final static Property VersionNo = new Property(7, String.class, "versionNo", false, "VERSION_NO");
    }


    public RouteDao(DaoConfig config) {
        super(config);
    }

    public RouteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS "ROUTE" (...), so repeated creation does
        // not raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ROUTE_CODE\" TEXT," + // 1: routeCode
                "\"NEXT_ORG_CODE\" TEXT," + // 2: nextOrgCode
                "\"NEXT_ORG_NAME\" TEXT," + // 3: nextOrgName
                "\"DES_ORG_CODE\" TEXT," + // 4: desOrgCode
                "\"DES_ORG_NAME\" TEXT," + // 5: desOrgName
                "\"STATUS\" TEXT," + // 6: status
                "\"VERSION_NO\" TEXT);"); // 7: versionNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS ", dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Route entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id keeps parameter 1 NULL, and the NOT NULL primary key then fails the
            // insert.
            stmt.bindString(1, id);
        }

        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(2, routeCode);
        }

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            // Example: routeCode "R9", nextOrgCode null and desOrgCode "D2" bind 2 = "R9" and 5 =
            // "D2", while 3 stays NULL from clearBindings.
            stmt.bindString(3, nextOrgCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(4, nextOrgName);
        }

        String desOrgCode = entity.getDesOrgCode();
        if (desOrgCode != null) {
            stmt.bindString(5, desOrgCode);
        }

        String desOrgName = entity.getDesOrgName();
        if (desOrgName != null) {
            stmt.bindString(6, desOrgName);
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
     * This overload does the same eight bindings on Android's SQLiteStatement. Its indices must
     * match the DatabaseStatement version exactly, or values would land in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Route entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(2, routeCode);
        }

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(3, nextOrgCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(4, nextOrgName);
        }

        String desOrgCode = entity.getDesOrgCode();
        if (desOrgCode != null) {
            stmt.bindString(5, desOrgCode);
        }

        String desOrgName = entity.getDesOrgName();
        if (desOrgName != null) {
            stmt.bindString(6, desOrgName);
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
        // Only the key cell is read. A NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * With offset 2, id is read from column 2, nextOrgCode from column 4 and versionNo from column
     * 9.
     */
    @Override
    public Route readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        Route entity = new Route( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // routeCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nextOrgCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nextOrgName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desOrgCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desOrgName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // versionNo
        );
        return entity;
    }

    /**
     * Overwrites all eight fields of an existing Route, id included. A NULL cell sets the field to
     * null instead of keeping its old value.
     */
    @Override
    public void readEntity(Cursor cursor, Route entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRouteCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNextOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNextOrgName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesOrgCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesOrgName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVersionNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * The returned id serves as the key under which the base class tracks the inserted Route.
     */
    @Override
    protected final String updateKeyAfterInsert(Route entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(Route entity) {
        // A null entity yields a null key without an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Route entity) {
        // Unlike getKey, there is no null check, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Route entities are mutable, as the setter-based
        // readEntity assumes.
        return true;
    }

}
