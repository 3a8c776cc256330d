/*
 * Implements the experiment DAO on top of Room. The constructor builds three statement adapters
 * that turn an Experiment into bound SQL for insert, delete by id and full-row update, and each
 * write method runs one adapter inside its own database transaction. Reads take a caller-built
 * SupportSQLiteQuery, run it through DBUtil.query and map each row with the private cursor
 * converter. They do this either once (getList, getItem) or as an RxJava Flowable that reruns the
 * query whenever any of six watched tables changes. The nullable measurement pair is written as
 * two columns and folded back into one object on read.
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

import ru.mirerix.journal.data.entities.experiment.Experiment;
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo;

@SuppressWarnings("unchecked")
public final class ExperimentDao_Impl implements ExperimentDao {
  private final RoomDatabase __db;

  /**
   * The adapters are created once and reused; each compiles its SQL from createQuery and fills the
   * placeholders through bind for every entity it handles.
   */
  private final EntityInsertionAdapter<Experiment> __insertionAdapterOfExperiment;

  private final EntityDeletionOrUpdateAdapter<Experiment> __deletionAdapterOfExperiment;

  private final EntityDeletionOrUpdateAdapter<Experiment> __updateAdapterOfExperiment;

  public ExperimentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperiment = new EntityInsertionAdapter<Experiment>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE silently skips a row that would violate a constraint, so the caller
        // sees a returned id of -1 rather than an exception.
        return "INSERT OR IGNORE INTO `experiments` (`id`,`name`,`comment`,`type`,`isStarted`,`creationDate`,`lastModified`,`points`,`interval`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Experiment value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text; each nullable
        // object field is bound as NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getType());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the converter reads any
        // nonzero value back as true.
        _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCreationDate());
        stmt.bindLong(7, value.getLastModified());
        // The measurement pair occupies two columns; a null MeasurementInfo writes NULL into both,
        // which the converter turns back into a null object, so null survives the round trip.
        final MeasurementInfo _tmpMeasurementInfo = value.getMeasurementInfo();
        if (_tmpMeasurementInfo != null) {
          stmt.bindLong(8, _tmpMeasurementInfo.getPoints());
          stmt.bindLong(9, _tmpMeasurementInfo.getInterval());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfExperiment = new EntityDeletionOrUpdateAdapter<Experiment>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; with a null id the clause compares against NULL, which SQL
        // never treats as equal, so nothing is deleted and the count is 0.
        return "DELETE FROM `experiments` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Experiment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfExperiment = new EntityDeletionOrUpdateAdapter<Experiment>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement with an exception on a constraint violation, and
        // because setTransactionSuccessful is then skipped, updateItem's transaction rolls back.
        // The id is both set and matched, so this rewrites every column of the row with the
        // entity's id and cannot move a row to another id.
        return "UPDATE OR ABORT `experiments` SET `id` = ?,`name` = ?,`comment` = ?,`type` = ?,`isStarted` = ?,`creationDate` = ?,`lastModified` = ?,`points` = ?,`interval` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Experiment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getType());
        final int _tmp;
        _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCreationDate());
        stmt.bindLong(7, value.getLastModified());
        final MeasurementInfo _tmpMeasurementInfo = value.getMeasurementInfo();
        if (_tmpMeasurementInfo != null) {
          stmt.bindLong(8, _tmpMeasurementInfo.getPoints());
          stmt.bindLong(9, _tmpMeasurementInfo.getInterval());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Parameter 10 is the WHERE id and receives the same id as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
  }

  @Override
  public long insertItem(final Experiment item) {
    // Room guard against running this blocking call inside a suspending transaction; it throws
    // rather than proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row; without
      // setTransactionSuccessful before endTransaction the insert would be rolled back.
      final long _result = __insertionAdapterOfExperiment.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final ArrayList<Experiment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, returning one id per item in list order with -1 for each
      // skipped item; an exception from any item rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfExperiment.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(final Experiment item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected: 1 when a row with this id existed, 0
      // otherwise.
      _total +=__deletionAdapterOfExperiment.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final ArrayList<Experiment> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item and sums the counts, so three items of which
      // one id is absent give 2.
      _total +=__deletionAdapterOfExperiment.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(final Experiment item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when the id matched a row and 0 when it did not, for example for an entity that
      // was never inserted.
      _total +=__updateAdapterOfExperiment.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Experiment>> getRxList(final SupportSQLiteQuery _internalQuery) {
    // The table array is the invalidation set: any write to one of these six tables makes Room
    // rerun call() and emit a fresh list, even if the query reads only experiments. The false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<Experiment>>() {
      @Override
      public List<Experiment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // getCount presizes the list to the row count; moveToNext starts before the first row,
          // so each row is visited once and an empty result gives an empty list.
          List<Experiment> _result = new ArrayList<Experiment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Experiment _item = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperiment(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when the converter throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<Experiment> getRxItem(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<Experiment>() {
      @Override
      public Experiment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Experiment _result;
          // Only the first row is mapped and any further rows are ignored; when there is none,
          // null is returned, and RxRoom emits nothing for that run rather than passing the null
          // on.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperiment(_cursor);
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
  public List<Experiment> getList(final SupportSQLiteQuery _query) {
    // Blocking read on the caller's thread; it maps rows exactly as getRxList does, but once, with
    // no observation of later changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      List<Experiment> _result = new ArrayList<Experiment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Experiment _item = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperiment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Experiment getItem(final SupportSQLiteQuery _query) {
    // Returns null for an empty result and the first row otherwise.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final Experiment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperiment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up each column by name, so the caller's query may select columns in any order or leave
   * some out; getColumnIndex gives -1 for a missing column, which yields null for object fields
   * and 0 or false for primitive ones.
   */
  private Experiment __entityCursorConverter_ruMirerixJournalDataEntitiesExperimentExperiment(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfComment = cursor.getColumnIndex("comment");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsStarted = cursor.getColumnIndex("isStarted");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creationDate");
    final int _cursorIndexOfLastModified = cursor.getColumnIndex("lastModified");
    final int _cursorIndexOfPoints = cursor.getColumnIndex("points");
    final int _cursorIndexOfInterval = cursor.getColumnIndex("interval");
    final Long _tmpId;
    // The id read also checks isNull, so a stored NULL id becomes a null Long instead of 0.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    }
    else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    }
    else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1) {
      _tmpComment = null;
    }
    else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    final int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    }
    else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final boolean _tmpIsStarted;
    if (_cursorIndexOfIsStarted == -1) {
      _tmpIsStarted = false;
    }
    else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsStarted);
      _tmpIsStarted = _tmp != 0;
    }
    final long _tmpCreationDate;
    if (_cursorIndexOfCreationDate == -1) {
      _tmpCreationDate = 0;
    }
    else {
      _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
    }
    final long _tmpLastModified;
    if (_cursorIndexOfLastModified == -1) {
      _tmpLastModified = 0;
    }
    else {
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
    }
    final MeasurementInfo _tmpMeasurementInfo;
    final Integer _tmp_1;
    // Points and interval are read as nullable Integers so that a missing or NULL column can be
    // told apart from a stored 0.
    if (_cursorIndexOfPoints == -1 || cursor.isNull(_cursorIndexOfPoints)) {
      _tmp_1 = null;
    }
    else {
      _tmp_1 = cursor.getInt(_cursorIndexOfPoints);
    }
    final Integer _tmp_2;
    if (_cursorIndexOfInterval == -1 || cursor.isNull(_cursorIndexOfInterval)) {
      _tmp_2 = null;
    }
    else {
      _tmp_2 = cursor.getInt(_cursorIndexOfInterval);
    }
    // MeasurementInfo is built when at least one column holds a value, with the absent one
    // becoming 0: points 10 with a NULL interval gives MeasurementInfo(10, 0), while both NULL
    // gives null.
    if (_tmp_1 != null || _tmp_2 != null) {
      final int _tmp_3;
      if (_tmp_1 == null) {
        _tmp_3 = 0;
      } else {
        _tmp_3 = _tmp_1;
      }
      final int _tmp_4;
      if (_tmp_2 == null) {
        _tmp_4 = 0;
      } else {
        _tmp_4 = _tmp_2;
      }
      _tmpMeasurementInfo = new MeasurementInfo(_tmp_3,_tmp_4);
    }
    else {
      _tmpMeasurementInfo = null;
    }
    // The constructor takes measurementInfo second, not in column order, so this argument order
    // must match the Experiment constructor.
    final Experiment _item = new Experiment(_tmpId,_tmpMeasurementInfo,_tmpName,_tmpComment,_tmpType,_tmpIsStarted,_tmpCreationDate,_tmpLastModified);
    return _item;
  }
}
