/*
 * Implements the DAO for the experiment-to-sensor link table on Room, where each row pairs an
 * experiment id with a sensor number and that pair is used to match rows. The constructor builds
 * insert, delete and update adapters; each write method runs one of them in its own transaction
 * and commits only if it returns normally. Reads run a caller-supplied query and map rows through
 * the private converter, either once or as a Flowable that requeries whenever any of six watched
 * tables changes.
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

import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin;

@SuppressWarnings("unchecked")
public final class ExperimentSensorJoinDao_Impl implements ExperimentSensorJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExperimentSensorJoin> __insertionAdapterOfExperimentSensorJoin;

  private final EntityDeletionOrUpdateAdapter<ExperimentSensorJoin> __deletionAdapterOfExperimentSensorJoin;

  private final EntityDeletionOrUpdateAdapter<ExperimentSensorJoin> __updateAdapterOfExperimentSensorJoin;

  public ExperimentSensorJoinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperimentSensorJoin = new EntityInsertionAdapter<ExperimentSensorJoin>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a link that would violate a constraint and yields an id of -1 instead of
        // throwing.
        return "INSERT OR IGNORE INTO `experiments_sensors_join` (`experimentId`,`sensorNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExperimentSensorJoin value) {
        // Both fields are primitives, so there is no NULL case; the byte sensor number is widened
        // to long with its sign, so -56 is stored as -56.
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getSensorNumber());
      }
    };
    this.__deletionAdapterOfExperimentSensorJoin = new EntityDeletionOrUpdateAdapter<ExperimentSensorJoin>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on both columns, so only the link with exactly this experiment and
        // sensor is removed.
        return "DELETE FROM `experiments_sensors_join` WHERE `experimentId` = ? AND `sensorNumber` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExperimentSensorJoin value) {
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getSensorNumber());
      }
    };
    this.__updateAdapterOfExperimentSensorJoin = new EntityDeletionOrUpdateAdapter<ExperimentSensorJoin>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE receive the same two values, so the update rewrites a matching row with
        // its own values and reports 1, or 0 if the pair is absent. It cannot change either part
        // of the pair; that needs a delete followed by an insert.
        return "UPDATE OR ABORT `experiments_sensors_join` SET `experimentId` = ?,`sensorNumber` = ? WHERE `experimentId` = ? AND `sensorNumber` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExperimentSensorJoin value) {
        // Parameters 1 and 2 fill SET, and 3 and 4 fill WHERE, all from the same entity.
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getSensorNumber());
        stmt.bindLong(3, value.getExperimentId());
        stmt.bindLong(4, value.getSensorNumber());
      }
    };
  }

  @Override
  public long insertItem(final ExperimentSensorJoin item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 when the insert was ignored; the transaction commits
      // only if this line returns.
      final long _result = __insertionAdapterOfExperimentSensorJoin.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final ArrayList<ExperimentSensorJoin> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; ids come back in item order, and a thrown exception
      // leaves none of the items stored.
      final List<Long> _result = __insertionAdapterOfExperimentSensorJoin.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(final ExperimentSensorJoin item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of removed rows, 1 or 0.
      _total +=__deletionAdapterOfExperimentSensorJoin.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final ArrayList<ExperimentSensorJoin> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the per-item counts, so deleting two links where one was never stored returns 1.
      _total +=__deletionAdapterOfExperimentSensorJoin.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(final ExperimentSensorJoin item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the row's values do not change, the result only reports whether the pair exists,
      // as 1 or 0.
      _total +=__updateAdapterOfExperimentSensorJoin.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ExperimentSensorJoin>> getRxList(final SupportSQLiteQuery _internalQuery) {
    // Any write to the listed tables, not only the link table, makes Room rerun the query and emit
    // a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<ExperimentSensorJoin>>() {
      @Override
      public List<ExperimentSensorJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          List<ExperimentSensorJoin> _result = new ArrayList<ExperimentSensorJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExperimentSensorJoin _item = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperimentSensorJoin(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<ExperimentSensorJoin> getRxItem(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<ExperimentSensorJoin>() {
      @Override
      public ExperimentSensorJoin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final ExperimentSensorJoin _result;
          // Maps only the first row; an empty result gives null, which RxRoom does not emit.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperimentSensorJoin(_cursor);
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
  public List<ExperimentSensorJoin> getList(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Blocking one-shot read; each row is converted, and the cursor is closed even if conversion
      // fails.
      List<ExperimentSensorJoin> _result = new ArrayList<ExperimentSensorJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExperimentSensorJoin _item = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperimentSensorJoin(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ExperimentSensorJoin getItem(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final ExperimentSensorJoin _result;
      // Returns null for no rows, otherwise the first row only.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperimentSensorJoin(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private ExperimentSensorJoin __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperimentSensorJoin(
      final Cursor cursor) {
    // Columns are found by name; a missing column yields 0 for that field, which cannot be told
    // apart from a stored 0.
    final int _cursorIndexOfExperimentId = cursor.getColumnIndex("experimentId");
    final int _cursorIndexOfSensorNumber = cursor.getColumnIndex("sensorNumber");
    final long _tmpExperimentId;
    if (_cursorIndexOfExperimentId == -1) {
      _tmpExperimentId = 0;
    }
    else {
      _tmpExperimentId = cursor.getLong(_cursorIndexOfExperimentId);
    }
    final byte _tmpSensorNumber;
    if (_cursorIndexOfSensorNumber == -1) {
      _tmpSensorNumber = 0;
    }
    else {
      // The column is read as a short and narrowed to byte, keeping only the low 8 bits: a stored
      // 200 becomes -56, while values written from a byte through this class stay in -128..127 and
      // read back unchanged.
      _tmpSensorNumber = (byte) cursor.getShort(_cursorIndexOfSensorNumber);
    }
    final ExperimentSensorJoin _item = new ExperimentSensorJoin(_tmpExperimentId,_tmpSensorNumber);
    return _item;
  }
}
