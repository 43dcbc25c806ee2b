/*
 * Maps AirBagArrive scan records to the TABLE_AIR_BAG_ARRIVE SQLite table for greenDAO. It creates
 * and drops the table, binds an entity's fields into insert and update statements, and reads rows
 * back into entities. Every method relies on one fixed column order: the Properties ordinals 0 to
 * 17, which reappear as bind positions 1 to 18 and cursor offsets 0 to 17. The text uuid column is
 * the primary key, so keys come from the entity rather than from the SQLite row id.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.AirBagArrive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_AIR_BAG_ARRIVE".
 */
public class AirBagArriveDao extends AbstractDao<AirBagArrive, String> {

    /**
     * The same name is written literally inside createTable and dropTable, so the constant and
     * those SQL strings must change together.
     */
    public static final String TABLENAME = "TABLE_AIR_BAG_ARRIVE";

    /**
     * Properties of entity AirBagArrive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position. bindValues binds at ordinal plus one and readEntity
         * reads at offset plus ordinal, so reordering or inserting a property means shifting all
         * three places and the CREATE TABLE column list.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property ScanRole = new Property(3, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(4, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property SendStatus = new Property(5, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * Primitive long, mapped to an INTEGER NOT NULL column, so it is always bound and never
         * skipped as null.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property flagged as primary key (fourth argument true); readKey, getKey, hasKey
         * and updateKeyAfterInsert all work on it.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property ContainerNo = new Property(17, String.class, "containerNo", false, "CONTAINER_NO");
    }


    /**
     * Config-only constructor, leaving the DAO without a DaoSession.
     */
    public AirBagArriveDao(DaoConfig config) {
        super(config);
    }

    /**
     * Receives its table config from the session that registers it. ScanDbManager creates its
     * sessions with IdentityScopeType.None, so entities read through this DAO are not cached by
     * key.
     */
    public AirBagArriveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, every statement gets IF NOT EXISTS, so calling this on an
        // existing schema is harmless. With false, a second call fails because the table or an
        // index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals. Besides the table, this
        // creates three ascending indexes on SEND_STATUS, SCAN_TIME and WAYBILL_NO for lookups by
        // those columns.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_AIR_BAG_ARRIVE\" (" + //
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
                "\"CONTAINER_NO\" TEXT);"); // 17: containerNo
        // 创建 sendStatus 索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_ARRIVE_SEND_STATUS" +
                " ON \"TABLE_AIR_BAG_ARRIVE\" (\"SEND_STATUS\" ASC);");
        // 创建 scanTime 索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_ARRIVE_SCAN_TIME" +
                " ON \"TABLE_AIR_BAG_ARRIVE\" (\"SCAN_TIME\" ASC);");
        // 创建 waybillNo 索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_ARRIVE_WAYBILL_NO" +
                " ON \"TABLE_AIR_BAG_ARRIVE\" (\"WAYBILL_NO\" ASC);");

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so no separate DROP INDEX is
        // needed for the three indexes createTable adds.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_AIR_BAG_ARRIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirBagArrive entity) {
        // Clears earlier values first because prepared statements are reused across entities. Null
        // fields below are skipped rather than bound, so without this they would carry the
        // previous entity's value instead of NULL.
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            // Bind positions are 1-based: userCode, ordinal 0, binds at position 1.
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
        // Bound unconditionally because the column is NOT NULL and a primitive long cannot be
        // null.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            // uuid, ordinal 9, binds at position 10. If it is null nothing is bound, and the
            // PRIMARY KEY NOT NULL column rejects the row.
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

        String containerNo = entity.getContainerNo();
        if (containerNo != null) {
            // Last column: ordinal 17 binds at position 18, matching the 18 columns created in
            // createTable.
            stmt.bindString(18, containerNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirBagArrive entity) {
        // Same bindings as the DatabaseStatement overload, for code that works on a raw Android
        // SQLiteStatement; any column change must be made in both methods.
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
        // scanTime again goes to position 8 with no null branch.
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

        String containerNo = entity.getContainerNo();
        if (containerNo != null) {
            stmt.bindString(18, containerNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // uuid sits at column 9 of this entity's block. offset shifts the block when rows come
        // from a wider query; for example, offset 18 reads column 27.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AirBagArrive readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 17. Only scanTime is read without an
        // isNull check, since its column is NOT NULL.
        AirBagArrive entity = new AirBagArrive( //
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
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // containerNo
        );
        // Returns a new entity on each call; the overload below fills an existing one instead.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AirBagArrive entity, int offset) {
        // Refreshes an entity already in memory: every field, uuid included, is replaced by the
        // row's values at the same offsets the constructor path uses.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScanRole(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientProgramRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check, matching the NOT NULL scanTime column.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // containerNo comes from offset plus 17, the last column of the block.
        entity.setContainerNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final String updateKeyAfterInsert(AirBagArrive entity, long rowId) {
        // rowId is ignored because the key is the text uuid, not SQLite's row id, so the entity
        // keeps the key it was inserted with.
        return entity.getUuid();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(AirBagArrive entity) {
        // Returns null both for a null entity and for one whose uuid is unset.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AirBagArrive entity) {
        // True only once a uuid is set; SQLite does not generate this key, so an entity needs it
        // before insert.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this table, relying on the uuid
        // key and the in-place readEntity.
        return true;
    }

}
