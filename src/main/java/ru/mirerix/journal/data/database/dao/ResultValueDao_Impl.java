/*
 * Stores, deletes, updates and reads ResultValue rows of the result_values table through one
 * shared RoomDatabase. Writes go through three statement adapters built once in the constructor,
 * and each write call runs in its own transaction, so a throw rolls it back. Rows are matched by
 * the experimentId, sensorNumber and id triple. Reads run a caller-supplied SupportSQLiteQuery and
 * turn cursor rows into ResultValue objects with one private converter. They run either once on
 * the calling thread (getList, getItem) or as a Flowable that re-runs the query when any of six
 * observed tables changes.
 */
package ru.mirerix.journal.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultValueDao_Impl implements ResultValueDao {
  // Used by every adapter and query; each write method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResultValue> __insertionAdapterOfResultValue;

  private final EntityDeletionOrUpdateAdapter<ResultValue> __deletionAdapterOfResultValue;

  private final EntityDeletionOrUpdateAdapter<ResultValue> __updateAdapterOfResultValue;

  // Each adapter is built once per DAO instance and reused by every call. The column order in each
  // createQuery string must match the bind indexes in its bind method, or values land in the wrong
  // columns.
  public ResultValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultValue = new EntityInsertionAdapter<ResultValue>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped instead of raising an error,
        // and its reported row id is -1.
        return "INSERT OR IGNORE INTO `result_values` (`id`,`experimentId`,`sensorNumber`,`value`,`message`,`point`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultValue value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        stmt.bindLong(3, value.getSensorNumber());
        // value is a nullable Float, so NULL is bound explicitly; passing a null Float to
        // bindDouble would throw when it is unboxed.
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getPoint());
      }
    };
    this.__deletionAdapterOfResultValue = new EntityDeletionOrUpdateAdapter<ResultValue>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when all three columns match. An object whose id matches but whose
        // experimentId or sensorNumber differs deletes nothing.
        return "DELETE FROM `result_values` WHERE `experimentId` = ? AND `sensorNumber` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultValue value) {
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getSensorNumber());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfResultValue = new EntityDeletionOrUpdateAdapter<ResultValue>(__db) {
      @Override
      public String createQuery() {
        // Positions 1-6 overwrite every column, and positions 7-9 pick the row by the triple. OR
        // ABORT throws on a constraint violation, which skips setTransactionSuccessful, so
        // endTransaction rolls the update back.
        return "UPDATE OR ABORT `result_values` SET `id` = ?,`experimentId` = ?,`sensorNumber` = ?,`value` = ?,`message` = ?,`point` = ? WHERE `experimentId` = ? AND `sensorNumber` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultValue value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        stmt.bindLong(3, value.getSensorNumber());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getPoint());
        // The WHERE keys come from the object's current fields, the same values just bound to 1-3.
        // Changing a key field in the object therefore targets the row with the new key, not the
        // old one.
        stmt.bindLong(7, value.getExperimentId());
        stmt.bindLong(8, value.getSensorNumber());
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insertItem(ResultValue values) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // runs before beginTransaction, so no transaction is left open if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfResultValue.insertAndReturnId(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(ArrayList<ResultValue> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if one insert throws, none are kept. The ids follow the
      // input order, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfResultValue.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(ResultValue values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE changed, which is 0 when no row matches the
      // triple.
      _total +=__deletionAdapterOfResultValue.handle(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(ArrayList<ResultValue> values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts. For example, three
      // items of which one is absent give 2.
      _total +=__deletionAdapterOfResultValue.handleMultiple(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(ResultValue values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the object's triple; the update then changes nothing and inserts
      // nothing.
      _total +=__updateAdapterOfResultValue.handle(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ResultValue>> getRxList(final SupportSQLiteQuery _internalQuery) {
    // Room re-runs the callable whenever any of these six tables is invalidated, not only
    // result_values. A write to files, for example, also yields a fresh list. false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<ResultValue>>() {
      @Override
      public List<ResultValue> call() throws Exception {
        // Each emission opens a new cursor, and finally closes it even if conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // getCount presizes the list to the row count, so adding rows does not grow it.
          List<ResultValue> _result = new ArrayList<ResultValue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ruMirerixJournalDataEntitiesExperimentMeasurementResultValue(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<ResultValue> getRxItem(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<ResultValue>() {
      @Override
      public ResultValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final ResultValue _result;
          // Only the first row is read; extra rows are ignored, and an empty result gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentMeasurementResultValue(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ResultValue> getList(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Unlike getRxList, this runs once on the calling thread and does not watch any table for
    // changes.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      List<ResultValue> _result = new ArrayList<ResultValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ruMirerixJournalDataEntitiesExperimentMeasurementResultValue(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ResultValue getItem(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ResultValue _result;
      // Same rule as getRxItem: the first row wins, and no rows give null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentMeasurementResultValue(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks each column up by name, so a query may select any subset of columns. A column absent
  // from the cursor (index -1) becomes 0 for primitives and null for objects instead of throwing.
  // Indexes are looked up again for every row.
  private ResultValue __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentMeasurementResultValue(
      Cursor cursor) {
    final ResultValue _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfExperimentId = cursor.getColumnIndex("experimentId");
    final int _cursorIndexOfSensorNumber = cursor.getColumnIndex("sensorNumber");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfMessage = cursor.getColumnIndex("message");
    final int _cursorIndexOfPoint = cursor.getColumnIndex("point");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpExperimentId;
    if (_cursorIndexOfExperimentId == -1) {
      _tmpExperimentId = 0;
    } else {
      _tmpExperimentId = cursor.getLong(_cursorIndexOfExperimentId);
    }
    final byte _tmpSensorNumber;
    if (_cursorIndexOfSensorNumber == -1) {
      _tmpSensorNumber = 0;
    } else {
      // Reads a short and keeps its low 8 bits: a stored 300 becomes 44, and 200 becomes -56.
      _tmpSensorNumber = (byte) (cursor.getShort(_cursorIndexOfSensorNumber));
    }
    final Float _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      // The isNull check keeps SQL NULL as a null Float rather than a value of 0.
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        // Written with bindDouble but read back with getFloat, so any precision beyond a float's
        // is lost on the round trip.
        _tmpValue = cursor.getFloat(_cursorIndexOfValue);
      }
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final int _tmpPoint;
    if (_cursorIndexOfPoint == -1) {
      _tmpPoint = 0;
    } else {
      _tmpPoint = cursor.getInt(_cursorIndexOfPoint);
    }
    // Arguments are positional, so their order must match the constructor's parameter order. id
    // and experimentId are both long and would swap silently if reordered.
    _entity = new ResultValue(_tmpId,_tmpExperimentId,_tmpSensorNumber,_tmpValue,_tmpMessage,_tmpPoint);
    return _entity;
  }
}
