/*
 * Opens the SQLite file "lens.db" at version 1, holding one table that pairs an integer id with a
 * record's raw text. insert stores one BaseBean, and getAll reads every row back ordered by id.
 * Callers create a helper, use it and then close it.
 */
package it.welridor.lensgenius;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import it.welridor.lensgenius.Bean.BaseBean;

import java.util.ArrayList;

/**
 * The lens table: one row per record, its id and raw text.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "lens.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Since id is the primary key, a second insert with the same id is not stored;
        // SQLiteDatabase.insert reports this by returning -1 instead of throwing.
        db.execSQL("CREATE TABLE lens (id INTEGER PRIMARY KEY, metaStr TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(BaseBean bean) {
        ContentValues values = new ContentValues();
        values.put("id", bean.getId());
        values.put("metaStr", bean.getMetaStr());
        getWritableDatabase().insert("lens", null, values);
    }

    public ArrayList<BaseBean> getAll() {
        ArrayList<BaseBean> beans = new ArrayList<>();
        // Null columns select all of them in table order, id then metaStr, which is why getInt(0)
        // and getString(1) line up below. Ordering by id fixes the list order the UI shows.
        Cursor cursor = getReadableDatabase().query("lens", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            beans.add(new BaseBean(cursor.getInt(0), cursor.getString(1)));
        }
        // Only the cursor is closed here; closing the helper is left to the caller.
        cursor.close();
        return beans;
    }
}
