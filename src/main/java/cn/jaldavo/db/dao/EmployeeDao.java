package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.Employee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMPLOYEE" (员工数据).
 */
public class EmployeeDao extends AbstractDao<Employee, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "EMPLOYEE";

    /**
     * Properties of entity Employee.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EmpCode = new Property(1, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(2, String.class, "empName", false, "EMP_NAME");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property VersionNo = new Property(4, String.class, "versionNo", false, "VERSION_NO");
    }


    public EmployeeDao(DaoConfig config) {
        super(config);
    }

    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"EMP_CODE\" TEXT," + // 1: empCode
                "\"EMP_NAME\" TEXT," + // 2: empName
                "\"STATUS\" TEXT," + // 3: status
                "\"VERSION_NO\" TEXT);"); // 4: versionNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(2, empCode);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(3, empName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(5, versionNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(2, empCode);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(3, empName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(5, versionNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        Employee entity = new Employee( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // empCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // empName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // versionNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmpCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmpName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(Employee entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(Employee entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Employee entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
