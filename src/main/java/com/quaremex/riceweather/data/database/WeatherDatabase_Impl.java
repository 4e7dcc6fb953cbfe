/*
 * Creates and opens the SQLite schema behind WeatherDatabase and hands out one shared Dao_Impl.
 * Room calls createOpenHelper to get a helper whose callback creates both tables on a new file and
 * records each opened connection. createInvalidationTracker names the tables whose writes
 * observers hear about, and clearAllTables empties both of them.
 */
package com.quaremex.riceweather.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * WeatherDatabase's implementation, in the form Room generates: tables metadata and weatherDetail
 * with the columns Dao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDatabase_Impl extends WeatherDatabase {
  // Volatile so that a Dao_Impl written inside dao()'s lock is seen whole by threads that read it
  // without the lock.
  private volatile Dao _dao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table; every TEXT column
        // accepts null, and only the AUTOINCREMENT ids are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`DataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` TEXT, `updateTime` TEXT, `city` TEXT, `cityEn` TEXT, `country` TEXT, `countryEn` TEXT, `weather` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `weatherDetail` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `win` TEXT, `windSpeed` TEXT, `windMeter` TEXT, `humidity` TEXT, `visibility` TEXT, `pressure` TEXT, `air` TEXT, `airPm25` TEXT, `airLevel` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `metadata`");
        db.execSQL("DROP TABLE IF EXISTS `weatherDetail`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Starts change tracking on this connection so that observers of the two tables get
        // notified.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "riceweather-1", "riceweather-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views, so only writes to metadata and
    // weatherDetail are tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "metadata", "weatherDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the builder in WeatherDatabase does not allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `metadata`");
      _db.execSQL("DELETE FROM `weatherDetail`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failed DELETE still closes the transaction and
      // rolls back both deletes together.
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file so that VACUUM can reclaim
      // the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Dao dao() {
    if (_dao != null) {
      return _dao;
    }
    // Locks only while _dao is still null; the second check inside the lock stops two threads from
    // each creating a Dao_Impl.
    synchronized (this) {
      if (_dao == null) {
        _dao = new Dao_Impl(this);
      }
      return _dao;
    }
  }
}
