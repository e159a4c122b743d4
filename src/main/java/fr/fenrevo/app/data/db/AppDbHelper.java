/*
 * Stores the subscriptions through SQLiteOpenHelper. It opens the database file on the first
 * getReadableDatabase or getWritableDatabase call, and runs onCreate at that point if the file has
 * no schema yet. Reads are wrapped in Observable.fromCallable, so the query runs only when
 * subscribed, on the subscriber's scheduler. The three writes run at once on the calling thread.
 * Each row is matched to a Notification by its _id, which addNotification fills in from the
 * insert.
 */
package fr.fenrevo.app.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.di.ApplicationContext;
import fr.fenrevo.app.di.DatabaseInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * The subscriptions, one row each in the table notification of the SQLite database.
 */
public class AppDbHelper extends SQLiteOpenHelper implements DbHelper {

    /**
     * Handed to SQLiteOpenHelper; raising it makes the framework call onUpgrade on the next open.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "notification";

    @Inject
    public AppDbHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses them, so ordering by _id gives insertion
        // order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "nom TEXT, type TEXT, state INTEGER, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public Observable<List<Notification>> getNotifications() {
        return Observable.fromCallable(new Callable<List<Notification>>() {
            @Override
            public List<Notification> call() throws Exception {
                List<Notification> notifications = new ArrayList<>();
                // No selection is given, so every row comes back, oldest first; an empty table
                // gives an empty list.
                Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
                try {
                    while (cursor.moveToNext()) {
                        Notification notification = new Notification();
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column, which reaches the subscriber as onError. The finally block still
                        // closes the cursor.
                        notification.set_id(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                        notification.set_nom(cursor.getString(cursor.getColumnIndexOrThrow("nom")));
                        notification.set_type(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                        notification.set_state(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
                        notification.set_date(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                        notifications.add(notification);
                    }
                } finally {
                    cursor.close();
                }
                return notifications;
            }
        });
    }

    @Override
    public void addNotification(Notification notification) {
        ContentValues values = new ContentValues();
        values.put("nom", notification.get_nom());
        values.put("type", notification.get_type());
        values.put("state", notification.get_state());
        values.put("date", notification.get_date());
        // insert returns the new row id, or -1 on failure, and that value becomes the object's
        // _id.
        notification.set_id(getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public void removeNotification(Notification notification) {
        // Matches by _id alone. An object that was never inserted keeps the default id 0, which no
        // row has, so nothing is deleted.
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(notification.get_id())});
    }

    @Override
    public void changeStatusNotificationn(Notification notification) {
        ContentValues values = new ContentValues();
        values.put("state", notification.get_state());
        // Only the state column is written; nom, type and date on the object are ignored here.
        getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(notification.get_id())});
    }
}
