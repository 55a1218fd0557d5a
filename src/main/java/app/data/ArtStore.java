/*
 * Keeps one row per picture, keyed by item id, plus a one-row hint table, in a single SQLite
 * database reached through the static instance. query turns a column-to-value map into an AND of
 * equality tests and rebuilds MyArt objects, newest first, by the updated time that save stamps.
 * save overwrites the row of a repeated id and delete removes it. The hint count is read and
 * written as one row that is seeded when the database is first created.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrinia.coloringbook.orm.ArtColumns;
import com.elrinia.coloringbook.orm.MyArt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The saved pictures and the hint count, in SQLite. instance is null until init (the application's
 * start) has run.
 */
public final class ArtStore extends SQLiteOpenHelper {
    /** Hints a new player starts with. */
    private static final int FIRST_HINTS = 3;
    public static ArtStore instance;

    private ArtStore(Context context) {
        super(context, "art.db", null, 1);
    }

    public static void init(Context context) {
        // The application context is kept, so the helper does not hold on to an activity.
        instance = new ArtStore(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; the updated column is the one save
        // fills and query sorts by.
        db.execSQL("CREATE TABLE " + ArtColumns.TABLE + " (" + ArtColumns.ITEM_ID + " TEXT PRIMARY KEY, "
                + ArtColumns.STATUS + " TEXT, " + ArtColumns.PERCENT + " INTEGER, " + ArtColumns.FILLED_IDS + " TEXT, "
                + ArtColumns.PICK_COLOR + " TEXT, " + ArtColumns.ALL_SORT_COLOR + " TEXT, " + ArtColumns.UPDATED + " INTEGER)");
        db.execSQL("CREATE TABLE hint (count INTEGER)");
        // Seeds the single row that getHint reads and addHints updates; without it the UPDATE
        // would change nothing and getHint would return 0.
        db.execSQL("INSERT INTO hint (count) VALUES (?)", new Object[]{FIRST_HINTS});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The saved pictures whose columns (ArtColumns names) have the given values, latest first. */
    public static ArrayList<MyArt> query(Map<String, String> where) {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (Map.Entry<String, String> entry : where.entrySet()) {
            // A map with a = x and b = y builds the selection a = ? AND b = ? with args x and y,
            // in the map's iteration order. An empty map adds no condition, so every row is
            // returned.
            selection.append(selection.length() == 0 ? "" : " AND ").append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        ArrayList<MyArt> arts = new ArrayList<>();
        // Try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = instance.getReadableDatabase().query(ArtColumns.TABLE, null, selection.toString(),
                args.toArray(new String[0]), null, null, ArtColumns.UPDATED + " DESC")) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing; the updated column is used
                // only for ordering and is not passed to MyArt.
                arts.add(new MyArt(cursor.getString(cursor.getColumnIndexOrThrow(ArtColumns.ITEM_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ArtColumns.STATUS)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(ArtColumns.PERCENT)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ArtColumns.FILLED_IDS)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ArtColumns.PICK_COLOR)),
                        cursor.getString(cursor.getColumnIndexOrThrow(ArtColumns.ALL_SORT_COLOR))));
            }
        }
        return arts;
    }

    /** Saves the picture's painting, replacing its earlier one. */
    public static void save(MyArt art) {
        ContentValues values = new ContentValues();
        values.put(ArtColumns.ITEM_ID, art.getItemId());
        values.put(ArtColumns.STATUS, art.getStatus());
        values.put(ArtColumns.PERCENT, art.getPercent());
        values.put(ArtColumns.FILLED_IDS, art.getFilledIds());
        values.put(ArtColumns.PICK_COLOR, art.getPickColor());
        values.put(ArtColumns.ALL_SORT_COLOR, art.getAllSortColor());
        // The save time becomes the sort key, so a picture that was just saved comes first in
        // query.
        values.put(ArtColumns.UPDATED, System.currentTimeMillis());
        // CONFLICT_REPLACE removes the existing row with the same item id and inserts this one, so
        // one call serves as both insert and update.
        instance.getWritableDatabase().insertWithOnConflict(ArtColumns.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void delete(MyArt art) {
        // Matches on item id only, so an id with no row changes nothing.
        instance.getWritableDatabase().delete(ArtColumns.TABLE, ArtColumns.ITEM_ID + " = ?", new String[]{art.getItemId()});
    }

    public int getHint() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT count FROM hint", null)) {
            // An empty hint table reads as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Adds delta hints (never below none) and returns how many there are now. */
    public int addHints(int delta) {
        // With 2 hints, delta -5 gives max(0, -3) = 0, while delta 4 gives 6.
        int count = Math.max(0, getHint() + delta);
        // There is no WHERE clause, so every row of hint is set, and that is the single seeded
        // row.
        getWritableDatabase().execSQL("UPDATE hint SET count = ?", new Object[]{count});
        return count;
    }
}
