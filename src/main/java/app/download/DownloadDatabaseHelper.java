/*
 * Creates and versions the SQLite database that records pending downloads in one table, with one
 * row per download keyed by an autoincrement id and holding its queue position, source, file path,
 * sizes and state flags.
 */
package app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens the database that holds the pending downloads.
 */
public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public DownloadDatabaseHelper(Context context) {
        // Schema version 1; raising this number makes SQLiteOpenHelper call onUpgrade on databases
        // that already exist.
        super(context, "instadownload.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLite has no long or boolean type, so these columns take NUMERIC affinity.
        sqLiteDatabase.execSQL("create table PendingDownloadTable( "
                + "_id integer primary key autoincrement, "
                + "downloadQueueOrdinal long , "
                + "contentId text not null ,"
                + "contentAdaptiveUrl text not null ,"
                + "deviceFilepath text not null ,"
                + "contentLength long ,"
                + "progress long ,"
                + "timesStarted long ,"
                + "isDownloaded boolean ,"
                + "isCanceled boolean "
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        Log.w(DownloadDatabaseHelper.class.getName(), "Upgrading database from version " + i + " to " + i1 + ", which will destroy all old data");
        // An upgrade discards every row: the table is dropped and rebuilt empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS PendingDownloadTable");
        onCreate(sqLiteDatabase);
    }

}
