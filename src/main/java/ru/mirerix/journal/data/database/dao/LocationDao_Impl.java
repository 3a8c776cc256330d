/*
 * Stores and reads ExperimentLocation rows in the `locations` table. Each row holds an id, the
 * owning experimentId, an integer point and a latitude/longitude pair. Three statement adapters,
 * created once in the constructor, handle insert, delete and update, and each write runs in its
 * own transaction that commits only if the adapter call completes. Caller-supplied queries are
 * mapped row by row with readExperimentLocation, either once on the calling thread or as a
 * Flowable that queries again after any change to six watched tables.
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

import ru.mirerix.journal.data.entities.experiment.ExperimentLocation;

public final class LocationDao_Impl implements LocationDao {
  /**
   * Shared handle: writes open transactions on it, reads open cursors on it, and the Flowable
   * readers subscribe to its invalidation tracking.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ExperimentLocation> __insertionAdapterOfExperimentLocation;

  private final EntityDeletionOrUpdateAdapter<ExperimentLocation> __deletionAdapterOfExperimentLocation;

  private final EntityDeletionOrUpdateAdapter<ExperimentLocation> __updateAdapterOfExperimentLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // OR IGNORE leaves an existing row untouched when the key conflicts, and in that case
    // insertAndReturnId yields -1.
    this.__insertionAdapterOfExperimentLocation = new EntityInsertionAdapter<ExperimentLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `locations` (`id`,`experimentId`,`point`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentLocation value) {
        // Values are bound in the order of the column list, with latitude and longitude bound as
        // doubles. None of the five values has a null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        stmt.bindLong(3, value.getPoint());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
      }
    };
    // A row is deleted only when both experimentId and id match the entity; point and the
    // coordinates are not compared.
    this.__deletionAdapterOfExperimentLocation = new EntityDeletionOrUpdateAdapter<ExperimentLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locations` WHERE `experimentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentLocation value) {
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getId());
      }
    };
    // The SET list rewrites every column, keys included, and the WHERE clause locates the row by
    // the old key pair taken from the same entity. ABORT makes a constraint violation throw
    // instead of being skipped.
    this.__updateAdapterOfExperimentLocation = new EntityDeletionOrUpdateAdapter<ExperimentLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `locations` SET `id` = ?,`experimentId` = ?,`point` = ?,`latitude` = ?,`longitude` = ? WHERE `experimentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        stmt.bindLong(3, value.getPoint());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // For example, experimentId 5, id 2 and point 4 produce SET id = 2, experimentId = 5,
        // point = 4 ... WHERE experimentId = 5 AND id = 2.
        stmt.bindLong(6, value.getExperimentId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Yields the new row id, or -1 when the insert was ignored. The finally block ends the
   * transaction either way, and it is committed only after setTransactionSuccessful.
   */
  @Override
  public long insertItem(ExperimentLocation t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfExperimentLocation.insertAndReturnId(t);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * A single transaction covers the whole list, so a failure part way through undoes the earlier
   * rows. The ids come back in list order.
   */
  @Override
  public List<Long> insertAll(ArrayList<ExperimentLocation> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfExperimentLocation.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns 0 when no row has this key pair, otherwise 1.
   */
  @Override
  public int deleteItem(ExperimentLocation t) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__deletionAdapterOfExperimentLocation.handle(t);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * The total is the sum of the per-entity delete counts, so entities that are absent add 0.
   */
  @Override
  public int deleteAll(ArrayList<ExperimentLocation> list) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__deletionAdapterOfExperimentLocation.handleMultiple(list);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the number of rows rewritten, 0 when the key pair is not stored.
   */
  @Override
  public int updateItem(ExperimentLocation t) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__updateAdapterOfExperimentLocation.handle(t);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Each emission runs the callable again. Watching all six tables means edits to experiments or
   * files, for instance, also trigger a fresh read of this query.
   */
  @Override
  public Flowable<List<ExperimentLocation>> getRxList(SupportSQLiteQuery query) {
    return RxRoom.createFlowable(db, false, new String[] {"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<ExperimentLocation>>() {
      @Override
      public List<ExperimentLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          // The list is sized from the cursor count, and the cursor is closed in finally even if
          // mapping throws.
          final List<ExperimentLocation> _result = new ArrayList<ExperimentLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExperimentLocation _item;
            _item = LocationDao_Impl.this.readExperimentLocation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Maps the first row only; with no rows the callable returns null.
   */
  @Override
  public Flowable<ExperimentLocation> getRxItem(SupportSQLiteQuery query) {
    return RxRoom.createFlowable(db, false, new String[] {"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<ExperimentLocation>() {
      @Override
      public ExperimentLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final ExperimentLocation _result;
          if(_cursor.moveToFirst()) {
            _result = LocationDao_Impl.this.readExperimentLocation(_cursor);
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

  /**
   * One-shot read on the calling thread with no subscription; it is guarded against use inside a
   * suspending transaction.
   */
  @Override
  public List<ExperimentLocation> getList(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<ExperimentLocation> _result = new ArrayList<ExperimentLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExperimentLocation _item;
        _item = readExperimentLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns null for an empty result and ignores any rows after the first.
   */
  @Override
  public ExperimentLocation getItem(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final ExperimentLocation _result;
      if(_cursor.moveToFirst()) {
        _result = readExperimentLocation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Each column index is resolved by name, and -1 means the query did not select it. For example,
   * SELECT id, experimentId, point FROM locations gives latitude 0.0 and longitude 0.0, which look
   * the same as a stored point at those coordinates.
   */
  private ExperimentLocation readExperimentLocation(Cursor cursor) {
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfExperimentId = cursor.getColumnIndex("experimentId");
    final int _columnIndexOfPoint = cursor.getColumnIndex("point");
    final int _columnIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _columnIndexOfLongitude = cursor.getColumnIndex("longitude");
    // Columns absent from the query fall back to default values
    final long _tmpId;
    if (_columnIndexOfId != -1) {
      _tmpId = cursor.getLong(_columnIndexOfId);
    } else {
      _tmpId = 0L;
    }
    final long _tmpExperimentId;
    if (_columnIndexOfExperimentId != -1) {
      _tmpExperimentId = cursor.getLong(_columnIndexOfExperimentId);
    } else {
      _tmpExperimentId = 0L;
    }
    final int _tmpPoint;
    if (_columnIndexOfPoint != -1) {
      // point is read as an int, while id and experimentId are read as longs.
      _tmpPoint = cursor.getInt(_columnIndexOfPoint);
    } else {
      _tmpPoint = 0;
    }
    final double _tmpLatitude;
    if (_columnIndexOfLatitude != -1) {
      _tmpLatitude = cursor.getDouble(_columnIndexOfLatitude);
    } else {
      _tmpLatitude = 0.0;
    }
    final double _tmpLongitude;
    if (_columnIndexOfLongitude != -1) {
      _tmpLongitude = cursor.getDouble(_columnIndexOfLongitude);
    } else {
      _tmpLongitude = 0.0;
    }
    final ExperimentLocation _entity = new ExperimentLocation(_tmpId, _tmpExperimentId, _tmpPoint, _tmpLatitude, _tmpLongitude);
    return _entity;
  }
}
