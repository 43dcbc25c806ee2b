/*
 * Maps CarSend objects to and from rows of the SQLite table TABLE_CAR_SEND through the greenDAO
 * AbstractDao base class, with the uuid text column as the primary key. createTable and dropTable
 * manage the schema. The two bindValues methods copy an entity's twenty fields into a prepared
 * statement, and the two readEntity methods copy cursor columns back into an entity. The whole
 * class rests on one fixed column order: the Properties ordinals, the CREATE TABLE column list,
 * the bind positions (ordinal plus one) and the cursor offsets (offset plus ordinal) must all
 * agree. Adding, removing or reordering a column means changing all four places together.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CarSend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_CAR_SEND".
 */
public class CarSendDao extends AbstractDao<CarSend, String> {

    /**
     * The table name as a constant; the SQL strings below spell the same name out literally.
     */
    public static final String TABLENAME = "TABLE_CAR_SEND";

    /**
     * Properties of entity CarSend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, its Java type, the entity field name, a primary-key
         * flag and the column name. The ordinal is both the column's position in CREATE TABLE and
         * its cursor offset, so UserCode at 0 is read from offset+0 and bound at parameter 1.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only primitive-typed field, which is why SCAN_TIME is declared INTEGER NOT NULL and
         * is bound and read without a null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property whose primary-key flag is true; ordinal 9 is why readKey and the uuid
         * bind use offset+9 and parameter 10.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property EffectiveTypeName = new Property(14, String.class, "effectiveTypeName", false, "EFFECTIVE_TYPE_NAME");
        public final static Property GoodsType = new Property(15, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(16, String.class, "opTime", false, "OP_TIME");
        public final static Property NextOrgCode = new Property(17, String.class, "nextOrgCode", false, "NEXT_ORG_CODE");
        public final static Property NextOrgName = new Property(18, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property VehicleId = new Property(19, String.class, "vehicleId", false, "VEHICLE_ID");
    }

    /**
     * Builds the DAO from the column and statement configuration alone, with no session passed to
     * the base class.
     */
    public CarSendDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also hands the session to the base class.
     */
    public CarSendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix is shared by the table and both indexes, so a single ifNotExists choice
        // applies to all three statements. With true, calling this on an existing schema does
        // nothing. With false, SQLite raises an error if the table or either index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order in this statement must match the Properties ordinals, because reads use
        // positional cursor offsets rather than column names.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CAR_SEND\" (" +
                "\"USER_CODE\" TEXT," + // 0: userCode
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ORG_CODE\" TEXT," + // 2: orgCode
                "\"SEND_STATUS\" TEXT," + // 3: sendStatus
                "\"SCAN_ROLE\" TEXT," + // 4: scanRole
                "\"CLIENT_PROGRAM_ROLE\" TEXT," + // 5: clientProgramRole
                "\"ERROR_DESCRIPTION\" TEXT," + // 6: errorDescription
                "\"SCAN_TIME\" INTEGER NOT NULL ," + // 7: scanTime
                "\"UPLOAD_TIME\" TEXT," + // 8: uploadTime
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 9: uuid
                "\"WAYBILL_NO\" TEXT," + // 10: waybillNo
                "\"EXP_TYPE\" TEXT," + // 11: expType
                "\"OP_CODE\" TEXT," + // 12: opCode
                "\"EFFECTIVE_TYPE\" TEXT," + // 13: effectiveType
                "\"EFFECTIVE_TYPE_NAME\" TEXT," + // 14: effectiveTypeName
                "\"GOODS_TYPE\" TEXT," + // 15: goodsType
                "\"OP_TIME\" TEXT," + // 16: opTime
                "\"NEXT_ORG_CODE\" TEXT," + // 17: nextOrgCode
                "\"NEXT_ORG_NAME\" TEXT," + // 18: nextOrgName
                "\"VEHICLE_ID\" TEXT);"); // 19: vehicleId
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_SEND_SEND_STATUS ON \"TABLE_CAR_SEND\" (\"SEND_STATUS\" ASC);");
        // The two indexes let SQLite find rows by SEND_STATUS or by SCAN_TIME without scanning the
        // whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_SEND_SCAN_TIME ON \"TABLE_CAR_SEND\" (\"SCAN_TIME\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CAR_SEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarSend entity) {
        // Statements are reused across entities, and null fields are simply left unbound. Without
        // clearing first, a null field would silently keep the previous entity's value; after
        // clearing, an unbound parameter is written as NULL.
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            // SQLite parameters are 1-based, so each field binds at its ordinal plus one:
            // userCode, ordinal 0, goes to parameter 1.
            stmt.bindString(1, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(4, sendStatus);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(5, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(6, clientProgramRole);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // Always bound, with no null branch, because getScanTime returns a primitive long; an
        // unset scan time is stored as 0, not NULL.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            // If uuid is null, parameter 10 stays NULL, and the PRIMARY KEY NOT NULL column makes
            // SQLite reject the row. An entity therefore needs its uuid assigned before it is
            // inserted.
            stmt.bindString(10, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(11, waybillNo);
        }

        String expType = entity.getExpType();
        if (expType != null) {
            stmt.bindString(12, expType);
        }

        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(13, opCode);
        }

        String effectiveType = entity.getEffectiveType();
        if (effectiveType != null) {
            stmt.bindString(14, effectiveType);
        }

        String effectiveTypeName = entity.getEffectiveTypeName();
        if (effectiveTypeName != null) {
            stmt.bindString(15, effectiveTypeName);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(16, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(17, opTime);
        }

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(18, nextOrgCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }

        String vehicleId = entity.getVehicleId();
        if (vehicleId != null) {
            // vehicleId, ordinal 19, is the last column, so the statement carries exactly twenty
            // parameters.
            stmt.bindString(20, vehicleId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * Both overloads must keep identical positions so that either statement type produces the same
     * row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarSend entity) {
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(1, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(4, sendStatus);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(5, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(6, clientProgramRole);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // As in the other overload, the primitive scan time is always bound, and 0 stands for an
        // unset value.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(10, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(11, waybillNo);
        }

        String expType = entity.getExpType();
        if (expType != null) {
            stmt.bindString(12, expType);
        }

        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(13, opCode);
        }

        String effectiveType = entity.getEffectiveType();
        if (effectiveType != null) {
            stmt.bindString(14, effectiveType);
        }

        String effectiveTypeName = entity.getEffectiveTypeName();
        if (effectiveTypeName != null) {
            stmt.bindString(15, effectiveTypeName);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(16, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(17, opTime);
        }

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(18, nextOrgCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }

        String vehicleId = entity.getVehicleId();
        if (vehicleId != null) {
            stmt.bindString(20, vehicleId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from the same offset+9 position that readEntity uses for
        // uuid. The offset lets this DAO read its columns from a cursor where other columns come
        // first.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    public CarSend readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the CarSend constructor's
        // parameter order as well as the column order. Text columns are checked with isNull so
        // that SQL NULL becomes Java null. scanTime at offset+7 has no check because its column is
        // NOT NULL.
        CarSend entity = new CarSend(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendStatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scanRole
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientProgramRole
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // errorDescription
                cursor.getLong(offset + 7), // scanTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uploadTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uuid
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // waybillNo
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // effectiveType
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // effectiveTypeName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goodsType
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // opTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nextOrgCode
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // nextOrgName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // vehicleId
        );
        // Returns a new object holding every column of the current cursor row; the cursor position
        // itself is not moved here.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CarSend entity, int offset) {
        // The in-place form of readEntity: it overwrites every field of an existing entity with
        // the current row, using the same offsets as the constructor path.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check, matching the NOT NULL INTEGER column.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Overwriting uuid here means the refreshed object takes whatever key the row holds.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEffectiveTypeName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoodsType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOpTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNextOrgCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNextOrgName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVehicleId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected final String updateKeyAfterInsert(CarSend entity, long rowId) {
        // The key is the uuid string the caller already supplied, not SQLite's rowId, so rowId is
        // ignored and the existing uuid is returned unchanged.
        return entity.getUuid();
    }

    @Override
    public String getKey(CarSend entity) {
        // Returns null for a null entity and otherwise the uuid, which may itself be null if it
        // was never set.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarSend entity) {
        // True only when uuid is non-null. Because uuid is the whole primary key, this is the test
        // of whether the entity can be matched to a row.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that objects of this entity may be updated
        // in place.
        return true;
    }

}
