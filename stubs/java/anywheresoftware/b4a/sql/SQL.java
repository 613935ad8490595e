// Replacement for the B4A runtime (written from the app's call sites): SQLite through Android's
// android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        if (db != null)
            db.close();
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Object ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Object ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = db.rawQuery(query, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }

    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() {
            return getObject().moveToNext();
        }
    }
}
