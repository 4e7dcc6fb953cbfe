/*
 * Stores and reads two kinds of weather records, a metadata row and a weather detail row, in a
 * Room database, and each write runs in its own transaction. The constructor builds two insertion
 * adapters, which bind an object's getters to the positional parameters of an INSERT, and one
 * reusable DELETE statement. All three, along with one Converter, are shared by every call on this
 * instance. The weather field of a HeWeather is turned into text by the Converter on insert and
 * turned back by the same Converter on read. Each read returns only the row with the largest id,
 * or null when the table is empty.
 */
package com.quaremex.riceweather.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaremex.riceweather.data.model.weather.HeWeather;
import com.quaremex.riceweather.data.model.weather.WeatherDetail;
import com.quaremex.riceweather.utils.Converter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Dao_Impl implements Dao {
    // Database that every statement and transaction runs against; the adapters and the shared
    // delete statement are created from it in the constructor.
    private final RoomDatabase __db;

    // Prepared inserts, one per table, each binding an object's fields to its INSERT's parameters.
    private final EntityInsertionAdapter<HeWeather> __insertionAdapterOfHeWeather;
    private final EntityInsertionAdapter<WeatherDetail> __insertionAdapterOfWeatherDetail;

    // A single DELETE statement reused across calls, so each use must acquire it first and release
    // it afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteWeather;

    // One Converter writes the weather column and reads it back, which keeps the two directions
    // paired.
    private final Converter __converter = new Converter();

    public Dao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHeWeather = new EntityInsertionAdapter<HeWeather>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, which SQLite replaces with a new row id
                // when DataId is an integer primary key; any other id is stored as given. OR ABORT
                // makes a constraint conflict throw and undo this statement.
                return "INSERT OR ABORT INTO `metadata` (`DataId`,`cityId`,`updateTime`,`city`,`cityEn`,`country`,`countryEn`,`weather`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeWeather value) {
                // Parameter indexes follow the column list in the query, from 1 for DataId to 8
                // for weather, and a null getter result becomes a NULL column value.
                stmt.bindLong(1, value.getMId());
                if (value.getCityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCityId());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUpdateTime());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getCityEn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCityEn());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCountry());
                }
                if (value.getCountryEn() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountryEn());
                }
                final String _tmp;
                // The weather object is stored as the text that the Converter returns, and a null
                // result is written as NULL.
                _tmp = __converter.convertWeather(value.getWeather());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
            }
        };
        this.__insertionAdapterOfWeatherDetail = new EntityInsertionAdapter<WeatherDetail>(__db) {
            @Override
            public String createQuery() {
                // Same id rule as the metadata insert: an ID of 0 becomes NULL through nullif(?,
                // 0), so the database assigns the id.
                return "INSERT OR ABORT INTO `weatherDetail` (`ID`,`win`,`windSpeed`,`windMeter`,`humidity`,`visibility`,`pressure`,`air`,`airPm25`,`airLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WeatherDetail value) {
                // The ten parameters follow column order. getPm25 fills airPm25 and getLevel fills
                // airLevel, so the Java names and the column names differ for those two.
                stmt.bindLong(1, value.getMId());
                if (value.getWin() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWin());
                }
                if (value.getWindSpeed() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWindSpeed());
                }
                if (value.getWindMeter() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWindMeter());
                }
                if (value.getHumidity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHumidity());
                }
                if (value.getVisibility() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVisibility());
                }
                if (value.getPressure() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPressure());
                }
                if (value.getAir() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAir());
                }
                if (value.getPm25() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPm25());
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLevel());
                }
            }
        };
        this.__preparedStmtOfDeleteWeather = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by exact DataId; an id with no matching row changes nothing and raises
                // no error.
                final String _query = "delete from metadata where DataId=?";
                return _query;
            }
        };
    }

    @Override
    public void addWeather(final HeWeather heWeather) {
        // Room checks that this blocking method is not being called from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction is marked successful only after insert returns. If insert throws, that
        // step is skipped, and endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHeWeather.insert(heWeather);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addWeatherDetail(final WeatherDetail weatherDetail) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same pattern as addWeather: a failed insert leaves the transaction unmarked, so
            // endTransaction discards it.
            __insertionAdapterOfWeatherDetail.insert(weatherDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteWeather(final int weatherId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts, then released
        // in finally after the transaction ends, so it is given back even when the delete throws.
        // For example, deleteWeather(3) binds 3 to parameter 1 and runs delete from metadata where
        // DataId=3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeather.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, weatherId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteWeather.release(_stmt);
        }
    }

    @Override
    public HeWeather getWeather() {
        // Sorting by DataId descending and reading only the first row returns the record with the
        // highest id; with ids 2, 5 and 9 stored, only row 9 is built. The query declares zero
        // bind arguments because it has no parameters.
        final String _sql = "select * from metadata order by DataId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied and null means no cancellation signal; the cursor
        // must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any reading, and a missing
            // column throws instead of reading the wrong field.
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "DataId");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCityEn = CursorUtil.getColumnIndexOrThrow(_cursor, "cityEn");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCountryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "countryEn");
            final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
            final HeWeather _result;
            // On an empty table moveToFirst is false, and the method returns null instead of an
            // object.
            if (_cursor.moveToFirst()) {
                _result = new HeWeather();
                final int _tmpMId;
                _tmpMId = _cursor.getInt(_cursorIndexOfMId);
                _result.setMId(_tmpMId);
                final String _tmpCityId;
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                _result.setCityId(_tmpCityId);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                final String _tmpCityEn;
                _tmpCityEn = _cursor.getString(_cursorIndexOfCityEn);
                _result.setCityEn(_tmpCityEn);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _result.setCountry(_tmpCountry);
                final String _tmpCountryEn;
                _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
                _result.setCountryEn(_tmpCountryEn);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfWeather);
                // The stored text goes through revertWeather, the inverse of the convertWeather
                // call used on insert; a NULL column reaches it as null.
                _result.setWeather(__converter.revertWeather(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public WeatherDetail getWeatherDetail() {
        // Same latest-row rule as getWeather, ordered here by ID, and the result is null when
        // weatherDetail has no rows. No Converter is needed, because every column other than ID is
        // read as a plain String.
        final String _sql = "select * from weatherDetail order by ID DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfWin = CursorUtil.getColumnIndexOrThrow(_cursor, "win");
            final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
            final int _cursorIndexOfWindMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "windMeter");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfAir = CursorUtil.getColumnIndexOrThrow(_cursor, "air");
            final int _cursorIndexOfPm25 = CursorUtil.getColumnIndexOrThrow(_cursor, "airPm25");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "airLevel");
            final WeatherDetail _result;
            if (_cursor.moveToFirst()) {
                _result = new WeatherDetail();
                final int _tmpMId;
                _tmpMId = _cursor.getInt(_cursorIndexOfMId);
                _result.setMId(_tmpMId);
                final String _tmpWin;
                _tmpWin = _cursor.getString(_cursorIndexOfWin);
                _result.setWin(_tmpWin);
                final String _tmpWindSpeed;
                _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
                _result.setWindSpeed(_tmpWindSpeed);
                final String _tmpWindMeter;
                _tmpWindMeter = _cursor.getString(_cursorIndexOfWindMeter);
                _result.setWindMeter(_tmpWindMeter);
                final String _tmpHumidity;
                _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
                _result.setHumidity(_tmpHumidity);
                final String _tmpVisibility;
                _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
                _result.setVisibility(_tmpVisibility);
                final String _tmpPressure;
                _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
                _result.setPressure(_tmpPressure);
                final String _tmpAir;
                _tmpAir = _cursor.getString(_cursorIndexOfAir);
                _result.setAir(_tmpAir);
                final String _tmpPm25;
                // The airPm25 and airLevel columns are read into the pm25 and level setters,
                // matching the names used on insert.
                _tmpPm25 = _cursor.getString(_cursorIndexOfPm25);
                _result.setPm25(_tmpPm25);
                final String _tmpLevel;
                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                _result.setLevel(_tmpLevel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
