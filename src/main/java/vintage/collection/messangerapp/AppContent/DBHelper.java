/*
 * Keeps one SQLite table keyed by package name, with the last-open date and a time_open value
 * stored as text; the adapter treats time_open as an integer open count. Callers insert a row per
 * package, test whether a row exists, read all rows, rewrite the date and count of a row, delete
 * rows, or count rows. Every method gets its database through SQLiteOpenHelper, and AddPackage and
 * DeletePackage close it afterwards.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/* class for working with SQLite database*/

public class DBHelper extends SQLiteOpenHelper
{
    // database version
    private static final int DATABASE_VERSION = 1;

    // Table name
    private static final String TABLE_PACKAGE = "package";

    // Table columns names
    private static final String KEY_ID = "package";
    private static final String KEY_DATE_OPEN = "date_open";
    private static final String KEY_TIME_OPEN = "time_open";
    private static final String DATABASE_NAME = "packageManager";

    public DBHelper(Context context)
    {
        // Version 1. Raising DATABASE_VERSION makes onUpgrade run on the next open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Column order is package, date_open, time_open, and GetAllPackage reads the columns by
        // index 0 to 2, so it depends on this order.
        String CREATE_PACKAGE_TABLE = "CREATE TABLE " + TABLE_PACKAGE + "("
                + KEY_ID + " TEXT PRIMARY KEY," + KEY_DATE_OPEN + " TEXT,"
                + KEY_TIME_OPEN + " TEXT" + ")";
        db.execSQL(CREATE_PACKAGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // An upgrade discards every stored row rather than migrating it, then rebuilds an empty
        // table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE);
        onCreate(db);
    }

    public void AddPackage(EntityInstallInfo info)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, info.getPackageName());
        values.put(KEY_DATE_OPEN, info.getDateOpen());
        values.put(KEY_TIME_OPEN, info.getTimeOpen());

        // Package is the primary key, so inserting a package that already has a row fails. insert
        // returns -1 instead of throwing, and the old row stays. CheckPackage can be used first.
        db.insert(TABLE_PACKAGE, null, values);
        db.close();
    }

    public boolean CheckPackage(String packagename)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        // Matches on the primary key, so at most one row comes back.
        Cursor cursor = db.query(TABLE_PACKAGE, new String[] { KEY_ID,
                        KEY_DATE_OPEN, KEY_TIME_OPEN }, KEY_ID + "=?",
                new String[] { String.valueOf(packagename) }, null, null, null, null);
        // True only when a row for the package exists. moveToFirst is false on an empty result.
        if (cursor.moveToFirst() && cursor.getCount() != 0)
        {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public List<EntityInstallInfo> GetAllPackage()
    {
        List<EntityInstallInfo> packageList = new ArrayList<>();
        // Selects every column, so indices 0, 1 and 2 below map to package, date_open and
        // time_open.
        String selectQuery = "SELECT  * FROM " + TABLE_PACKAGE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // For an empty table moveToFirst is false, and an empty list is returned.
        if (cursor.moveToFirst())
        {
            do {
                EntityInstallInfo info = new EntityInstallInfo();
                info.setPackageName(cursor.getString(0));
                info.setDateOpen(cursor.getString(1));
                info.setTimeOpen(cursor.getString(2));
                // Adding package info to list
                packageList.add(info);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return packageList;
    }

    public int UpdatePackage(EntityInstallInfo info)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE_OPEN, info.getDateOpen());
        values.put(KEY_TIME_OPEN, info.getTimeOpen());

        // Only the date and count change, and the package name picks the row. Returns the number
        // of rows updated, which is 0 if the package has no row.
        return db.update(TABLE_PACKAGE, values, KEY_ID + " = ?",
                new String[] { info.getPackageName() });
    }

    public void DeletePackage(String packageName)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting a package that has no row changes nothing.
        db.delete(TABLE_PACKAGE, KEY_ID + " = ?",
                new String[] { packageName });
        db.close();
    }

    public int GetPackageCount()
    {
        // Counts by loading every row into a cursor and reading its size.
        String countQuery = "SELECT  * FROM " + TABLE_PACKAGE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

}
