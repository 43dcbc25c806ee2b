/*
 * Maps the CustomsReceive entity to one SQLite table through greenDAO's AbstractDao. createTable
 * and dropTable define the table and its three indexes. The bindValues overloads write an entity's
 * fields into a prepared statement. readKey and the two readEntity methods read a row back from a
 * Cursor, and Properties describes the same columns for building queries. One column order holds
 * across the CREATE TABLE text, the bind positions, the cursor offsets and the Property ordinals,
 * so a column added or moved in one place must change in all four. The row key is the entity's own
 * UUID string, not an SQLite row id.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CustomsReceive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CustomsReceiveDao extends AbstractDao<CustomsReceive, String> {

    /**
     * Table name as a constant for callers. The SQL in createTable and dropTable spells the name
     * out literally, so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "TABLE_CUSTOMS_RECEIVE";

    public CustomsReceiveDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the owning session as well as the config, for DAOs created inside a DaoSession rather
     * than on their own.
     */
    public CustomsReceiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * All 21 columns are TEXT except SCAN_TIME, which is INTEGER NOT NULL to hold the primitive
     * long scanTime. UUID is TEXT PRIMARY KEY NOT NULL, so SQLite rejects a row whose UUID is NULL
     * or repeats an existing one.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and all three indexes. With ifNotExists true, the
        // whole method can run again on an existing database; with false, a second run throws as
        // soon as the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CUSTOMS_RECEIVE\" (" +
                "\"USER_CODE\" TEXT," + // 0: userCode
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ORG_CODE\" TEXT," + // 2: orgCode
                "\"SCAN_ROLE\" TEXT," + // 3: scanRole
                "\"CLIENT_PROGRAM_ROLE\" TEXT," + // 4: clientProgramRole
                "\"SEND_STATUS\" TEXT," + // 5: sendStatus
                "\"ERROR_DESCRIPTION\" TEXT," + // 6: errorDescription
                "\"SCAN_TIME\" INTEGER NOT NULL ," + // 7: scanTime
                "\"UPLOAD_TIME\" TEXT," + // 8: uploadTime
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 9: uuid
                "\"WAYBILL_NO\" TEXT," + // 10: waybillNo
                "\"EXP_TYPE\" TEXT," + // 11: expType
                "\"OP_CODE\" TEXT," + // 12: opCode
                "\"EFFECTIVE_TYPE\" TEXT," + // 13: effectiveType
                "\"GOODS_TYPE\" TEXT," + // 14: goodsType
                "\"OP_TIME\" TEXT," + // 15: opTime
                "\"WEIGHT\" TEXT," + // 16: weight
                "\"ORG_NAME\" TEXT," + // 17: orgName
                "\"CITY\" TEXT," + // 18: city
                "\"MOBILE\" TEXT," + // 19: mobile
                "\"FACILITY_TYPE\" TEXT);"); // 20: facilityType

        // Indexes on SEND_STATUS, SCAN_TIME and WAYBILL_NO let queries that filter or sort on
        // these columns avoid a full table scan. SQLite drops them along with the table, so
        // dropTable needs no matching DROP INDEX.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CUSTOMS_RECEIVE_SEND_STATUS ON \"TABLE_CUSTOMS_RECEIVE\"" +
                " (\"SEND_STATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CUSTOMS_RECEIVE_SCAN_TIME ON \"TABLE_CUSTOMS_RECEIVE\"" +
                " (\"SCAN_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CUSTOMS_RECEIVE_WAYBILL_NO ON \"TABLE_CUSTOMS_RECEIVE\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CUSTOMS_RECEIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomsReceive entity) {
        // Statements can be reused for several entities. Clearing first makes any field skipped
        // below as null bind as SQL NULL, instead of keeping the previous entity's value at that
        // position.
        stmt.clearBindings();

        // Positions are 1-based: column index i in the table binds at i + 1. For example, userCode
        // at column 0 binds at 1, and facilityType at column 20 binds at 21.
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

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(4, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(5, clientProgramRole);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(6, sendStatus);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // scanTime is a primitive long, so it is always bound with no null check and always
        // satisfies the column's NOT NULL rule.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // A null uuid leaves position 10 unbound, which is NULL. The NOT NULL primary key then
        // makes the insert fail, so callers must set a uuid before saving.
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

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(16, opTime);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(18, orgName);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(19, city);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }

        String facilityType = entity.getFacilityType();
        if (facilityType != null) {
            stmt.bindString(21, facilityType);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, but on a raw Android SQLiteStatement.
     * Both must keep the same positions and null handling, or rows saved through one path would
     * read back shifted through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomsReceive entity) {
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

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(4, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(5, clientProgramRole);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(6, sendStatus);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // Column 7 (scanTime) binds at position 8 here too, as a long.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // Position 10 again carries the primary key. Binding it in the same place as the other
        // overload keeps the key where readKey expects it.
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

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(16, opTime);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(18, orgName);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(19, city);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }

        String facilityType = entity.getFacilityType();
        if (facilityType != null) {
            stmt.bindString(21, facilityType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so column i sits at
        // offset + i. With offset 0 the UUID is column 9; if a query places another entity's 5
        // columns first (offset 5), it is column 14.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    public CustomsReceive readEntity(Cursor cursor, int offset) {
        // Builds a new entity, passing the 21 columns as constructor arguments in table order.
        // Every nullable TEXT column is checked with isNull so SQL NULL becomes Java null.
        // scanTime is read with getLong directly, because the column is NOT NULL.
        CustomsReceive entity = new CustomsReceive(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scanRole
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientProgramRole
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sendStatus
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // errorDescription
                cursor.getLong(offset + 7), // scanTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uploadTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uuid
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // waybillNo
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // effectiveType
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // goodsType
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // opTime
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // orgName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // city
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mobile
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // facilityType
        );
        // No fields are set after construction, so the constructor's parameter order must match
        // the column order exactly; a mismatch would swap fields silently when types agree.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomsReceive entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity. Every field is overwritten, including those now NULL in the row, so no stale
        // value from an earlier load survives.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScanRole(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientProgramRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check, like the constructor path, since SCAN_TIME is NOT NULL.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key field is overwritten as well. If the row's UUID differs from the instance's, the
        // instance takes on the new key.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOrgName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCity(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMobile(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFacilityType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    @Override
    protected final String updateKeyAfterInsert(CustomsReceive entity, long rowId) {
        // The key is the entity's own UUID rather than SQLite's row id, so rowId is ignored and
        // the key stays whatever the caller set before insert.
        return entity.getUuid();
    }

    @Override
    public String getKey(CustomsReceive entity) {
        // Null-tolerant: a null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomsReceive entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be called with null.
        // The result is false only when the UUID has not been set.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write values back into existing entity instances,
        // such as through the in-place readEntity above.
        return true;
    }

    /**
     * One Property per column, with the ordinal equal to the column index used in bindValues and
     * readEntity. Passing these to greenDAO's query builder names columns without hand-written SQL
     * strings.
     */
    public static class Properties {
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property ScanRole = new Property(3, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(4, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property SendStatus = new Property(5, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only property typed long.class; it matches the INTEGER NOT NULL column and the
         * getLong reads.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property whose primary-key flag is true, matching the UUID PRIMARY KEY column
         * and the key methods above.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property OrgName = new Property(17, String.class, "orgName", false, "ORG_NAME");
        public final static Property City = new Property(18, String.class, "city", false, "CITY");
        public final static Property Mobile = new Property(19, String.class, "mobile", false, "MOBILE");
        public final static Property FacilityType = new Property(20, String.class, "facilityType", false, "FACILITY_TYPE");
    }

}
