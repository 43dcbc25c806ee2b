// Stand-in for greenDAO MigrationHelper (yuweiguocn, not served here), written from this app's calls.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps rows: each listed table is copied into a temp table, all tables are
 * dropped and recreated through the listener, then the columns present in both the old and the
 * new table are copied back and the temp tables dropped.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    public interface ReCreateAllTableListener {

        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(tableName(daoClass));
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
            if (tableExists(db, table)) {
                db.execSQL("CREATE TABLE " + quote(table + TEMP_SUFFIX)
                        + " AS SELECT * FROM " + quote(table));
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> common = columns(db, table);
            common.retainAll(columns(db, temp));
            if (!common.isEmpty()) {
                List<String> quoted = new ArrayList<>();
                for (String column : common) {
                    quoted.add(quote(column));
                }
                String list = TextUtils.join(",", quoted);
                db.execSQL("INSERT INTO " + quote(table) + " (" + list + ") SELECT " + list
                        + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    /** greenDAO's generated DAOs name their table in a static TABLENAME field. */
    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No TABLENAME in " + daoClass.getName(), e);
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        }
        return columns;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
