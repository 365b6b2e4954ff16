/*
 * Stores received notification payloads in one SQLite table, which is created on first open and
 * dropped and rebuilt when the schema version changes. saveNotification checks sqlite_master for
 * the table, then calls isNotificationStored to skip a payload whose RID is already present, and
 * otherwise maps the payload's getters to columns and inserts one row. Exceptions in both methods
 * are caught and printed, so a failed save returns normally. tableExists reports whether the table
 * is present, optionally switching to the readable database first.
 */
package app.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsHubDatabase extends SQLiteOpenHelper {

    public NewsHubDatabase(Context context) {
        // The database file name and schema version 1; raising the version runs onUpgrade, which
        // discards all stored rows.
        super(context, "iznotbd", null, 1);
    }

    public void saveNotification(NotificationPayload notificationPayload) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // If sqlite_master has no row for the table, the count is 0 and the method ends
            // without inserting anything.
            Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE name ='newshubnotfication' and type='table'", null);
            if (cursor.getCount() > 0) {
                // isNotificationStored opens the same helper-owned database, and a matching RID
                // ends the save here; the RID primary key would also reject a second row with the
                // same value.
                boolean notificationExistInStore = isNotificationStored(notificationPayload.getRid());
                if (notificationExistInStore) {
                    db.close();
                    cursor.close();
                    return;
                }
                // Columns that are not put here, such as FETCHURL, TEXTOVERLAY and
                // IMAGEBITMAPDATA, stay NULL in the new row.
                ContentValues contentValues = new ContentValues();
                contentValues.put("TITLE", notificationPayload.getTitle());
                contentValues.put("SUBTITLE", notificationPayload.getSubtitle());
                contentValues.put("MESSAGE", notificationPayload.getMessage());
                contentValues.put("ICON", notificationPayload.getIcon());
                contentValues.put("BANNERIMAGE", notificationPayload.getBannerImage());
                contentValues.put("CID", notificationPayload.getCid());
                // RID is an INTEGER PRIMARY KEY, so SQLite stores numeric text such as "42" as the
                // integer 42, and a null rid lets SQLite assign the next rowid.
                contentValues.put("RID", notificationPayload.getRid());
                contentValues.put("NOTIFICATIONID", notificationPayload.getTitle());
                contentValues.put("BADGEICON", notificationPayload.getBadgeIcon());
                contentValues.put("BADGECOLOR", notificationPayload.getBadgeColor());
                contentValues.put("LANDINGURL", notificationPayload.getLandingUrl());
                contentValues.put("ACTION1NAME", notificationPayload.getAction1Name());
                contentValues.put("ACTION1LINK", notificationPayload.getAction1Link());
                contentValues.put("ACTION2NAME", notificationPayload.getAction2Name());
                contentValues.put("ACTION2URL", notificationPayload.getAction2Url());
                contentValues.put("BADGE_COUNT", notificationPayload.getBadgeCount());
                // Int getters such as this one write into TEXT columns, so SQLite's text affinity
                // stores 0 as the text '0'.
                contentValues.put("INAPP", notificationPayload.getInappFlag());
                contentValues.put("SOUNDNAME", notificationPayload.getTitle());
                contentValues.put("ADDITIONALPARAM", notificationPayload.getAdditionalParam());
                contentValues.put("MAX_NOTIFICATION", notificationPayload.getMaxNotification());
                contentValues.put("BGCOLOR", notificationPayload.getBgColor());
                contentValues.put("ICONCOLOR", notificationPayload.getIconColor());
                contentValues.put("LEDCOLOR", notificationPayload.getLedColor());
                contentValues.put("COLLAPSEID", notificationPayload.getMaxNotification());
                contentValues.put("PRIORITY", notificationPayload.getPriority());
                contentValues.put("CFG", notificationPayload.getCfg());
                contentValues.put("PUSH_TYPE", notificationPayload.getPushType());
                contentValues.put("VISIBILITY", notificationPayload.getVisibility());
                contentValues.put("GROUPMESSAGE", notificationPayload.getGroupMessage());
                contentValues.put("GROUPKEY", notificationPayload.getGroupKey());
                contentValues.put("ACT1ID", notificationPayload.getActionOneId());
                contentValues.put("ACT2ID", notificationPayload.getActionTwoId());
                contentValues.put("TAG", notificationPayload.getTag());
                contentValues.put("TTL", notificationPayload.getTtl());
                contentValues.put("REQUIREDINT", notificationPayload.getRequiredInt());
                contentValues.put("BUTTONCOUNT", notificationPayload.getButtonCount());
                contentValues.put("CREATED_ON", notificationPayload.getCreatedOn());
                // SQLiteDatabase.insert returns -1 on a constraint or type error rather than
                // throwing, so such a failure does not reach the catch block.
                db.insert("newshubnotfication", null, contentValues);
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when at least one row has the given RID. No match gives false, and so do a
     * missing table and a null rid: the query or the bind throws, the exception is caught, and the
     * method falls through.
     */
    public boolean isNotificationStored(String rid) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The rid is bound as text, and the INTEGER affinity of RID converts it before the
            // comparison, so "42" matches a stored 42.
            Cursor cursor = db.rawQuery("SELECT * FROM newshubnotfication WHERE RID=?", new String[]{rid});
            if (cursor.getCount() > 0) {
                db.close();
                cursor.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns whether sqlite_master lists the table. With open true it switches to the database
     * from getReadableDatabase before the query; try-with-resources closes the cursor, but the
     * database stays open.
     */
    public boolean tableExists(boolean open) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (open) {
            if (db == null || !db.isOpen()) {
                db = this.getReadableDatabase();
            }

            if (!db.isReadOnly()) {
                db.close();
                db = this.getReadableDatabase();
            }
        }
        // tbl_name Only for specific Field in CURSOR
        try (Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'newshubnotfication'", null)) {
            if (cursor != null) {
                return cursor.getCount() > 0;
            }
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // INTEGER PRIMARY KEY makes RID the table's rowid; every other column is TEXT, including
        // columns that receive int values.
        sqLiteDatabase.execSQL("CREATE TABLE newshubnotfication (RID INTEGER PRIMARY KEY, " +
                "TITLE TEXT," +
                "SUBTITLE TEXT," +
                "MESSAGE TEXT," +
                "ICON TEXT," +
                "BANNERIMAGE TEXT," +
                "CID TEXT," +
                "NOTIFICATIONID TEXT," +
                "BADGEICON TEXT," +
                "BADGECOLOR TEXT," +
                "FETCHURL TEXT," +
                "LANDINGURL TEXT," +
                "ACTION1NAME TEXT," +
                "ACTION1LINK TEXT," +
                "ACTION2NAME TEXT," +
                "ACTION2URL TEXT," +
                "BADGE_COUNT TEXT," +
                "INAPP TEXT," +
                "SOUNDNAME TEXT," +
                "ADDITIONALPARAM TEXT," +
                "MAX_NOTIFICATION TEXT," +
                "TEXTOVERLAY TEXT," +
                "BGCOLOR TEXT," +
                "ICONCOLOR TEXT," +
                "LEDCOLOR TEXT," +
                "COLLAPSEID TEXT," +
                "PRIORITY TEXT," +
                "CFG TEXT," +
                "PUSH_TYPE TEXT," +
                "VISIBILITY TEXT," +
                "GROUPMESSAGE TEXT," +
                "GROUPKEY TEXT," +
                "ACT1ID TEXT," +
                "ACT2ID TEXT," +
                "TAG TEXT," +
                "TTL TEXT," +
                "REQUIREDINT TEXT," +
                "BUTTONCOUNT TEXT," +
                "CREATED_ON TEXT," +
                "IMAGEBITMAPDATA TEXT" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change deletes all saved notifications before onCreate builds the empty
        // table again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS newshubnotfication");
        onCreate(sqLiteDatabase);
    }


}
