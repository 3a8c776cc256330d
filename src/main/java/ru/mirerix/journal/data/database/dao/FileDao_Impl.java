/*
 * Maps ExperimentFile objects to rows of the `files` table through a Room database. Writes go
 * through one prepared-statement adapter each for insert, delete and update, built once in the
 * constructor, and each write runs in its own transaction that commits only if the adapter call
 * returns normally. Reads run a query supplied by the caller and turn each cursor row into an
 * entity with readExperimentFile. The blocking readers run once on the calling thread, while the
 * Flowable readers run the same mapping again whenever Room reports a change to any of six listed
 * tables.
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

import ru.mirerix.journal.data.entities.experiment.ExperimentFile;

public final class FileDao_Impl implements FileDao {
  /**
   * Shared handle: every method opens its transactions and cursors on it, and the Flowable readers
   * also register with it for table invalidation.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ExperimentFile> __insertionAdapterOfExperimentFile;

  private final EntityDeletionOrUpdateAdapter<ExperimentFile> __deletionAdapterOfExperimentFile;

  private final EntityDeletionOrUpdateAdapter<ExperimentFile> __updateAdapterOfExperimentFile;

  public FileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR IGNORE skips a row whose key conflicts instead of replacing the stored one, so
    // insertAndReturnId gives -1 for that row rather than a row id.
    this.__insertionAdapterOfExperimentFile = new EntityInsertionAdapter<ExperimentFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `files` (`id`,`experimentId`,`name`,`path`,`type`,`creationDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentFile value) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 experimentId, 3 name,
        // 4 path, 5 type, 6 creationDate. The three strings are bound as SQL NULL when null,
        // because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getCreationDate());
      }
    };
    // Rows are matched on the pair experimentId and id, so both must equal a stored row; the other
    // fields of the passed entity play no part in the delete.
    this.__deletionAdapterOfExperimentFile = new EntityDeletionOrUpdateAdapter<ExperimentFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `files` WHERE `experimentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentFile value) {
        stmt.bindLong(1, value.getExperimentId());
        stmt.bindLong(2, value.getId());
      }
    };
    // UPDATE OR ABORT rewrites all six columns, keys included, of the row found by the entity's
    // own experimentId and id, so the key columns are set to the values they already hold. A
    // constraint violation aborts the statement and throws.
    this.__updateAdapterOfExperimentFile = new EntityDeletionOrUpdateAdapter<ExperimentFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `files` SET `id` = ?,`experimentId` = ?,`name` = ?,`path` = ?,`type` = ?,`creationDate` = ? WHERE `experimentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentFile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExperimentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getCreationDate());
        // Parameters 7 and 8 fill the WHERE clause. For example, an entity with experimentId 3 and
        // id 10 changes only the row keyed (3, 10) and writes 10 and 3 back into it.
        stmt.bindLong(7, value.getExperimentId());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Returns the new row id, or -1 when the ignore clause skipped the row. If insertAndReturnId
   * throws, setTransactionSuccessful is never reached and endTransaction in finally rolls the
   * transaction back.
   */
  @Override
  public long insertItem(ExperimentFile t) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfExperimentFile.insertAndReturnId(t);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Every row is inserted in one transaction, so an exception rolls back all of them. The returned
   * ids follow list order, with -1 for each row the ignore clause skipped.
   */
  @Override
  public List<Long> insertAll(ArrayList<ExperimentFile> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfExperimentFile.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 for a matching key pair, 0 when no row has it.
   */
  @Override
  public int deleteItem(ExperimentFile t) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__deletionAdapterOfExperimentFile.handle(t);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per entity and adds up the affected counts, all inside the
   * one transaction.
   */
  @Override
  public int deleteAll(ArrayList<ExperimentFile> list) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__deletionAdapterOfExperimentFile.handleMultiple(list);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns 1 when the keyed row existed and was rewritten, 0 when no row matched.
   */
  @Override
  public int updateItem(ExperimentFile t) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total +=__updateAdapterOfExperimentFile.handle(t);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * The false argument runs each read outside a transaction. Because all six tables are watched, a
   * change to any of them, such as locations, re-runs this query even if the query never reads
   * that table.
   */
  @Override
  public Flowable<List<ExperimentFile>> getRxList(SupportSQLiteQuery query) {
    return RxRoom.createFlowable(db, false, new String[] {"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<ExperimentFile>>() {
      @Override
      public List<ExperimentFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          // The cursor count sizes the list in advance, and the finally block closes the cursor
          // even when mapping a row throws.
          final List<ExperimentFile> _result = new ArrayList<ExperimentFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExperimentFile _item;
            _item = FileDao_Impl.this.readExperimentFile(_cursor);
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
   * Only the first row is mapped and any further rows are ignored. An empty result makes the
   * callable return null.
   */
  @Override
  public Flowable<ExperimentFile> getRxItem(SupportSQLiteQuery query) {
    return RxRoom.createFlowable(db, false, new String[] {"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<ExperimentFile>() {
      @Override
      public ExperimentFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final ExperimentFile _result;
          if(_cursor.moveToFirst()) {
            _result = FileDao_Impl.this.readExperimentFile(_cursor);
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
   * Runs the query once on the calling thread, with no change tracking.
   * assertNotSuspendingTransaction throws if this is called from inside a suspending transaction.
   */
  @Override
  public List<ExperimentFile> getList(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<ExperimentFile> _result = new ArrayList<ExperimentFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExperimentFile _item;
        _item = readExperimentFile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Extra rows beyond the first are ignored, and no matching row returns null.
   */
  @Override
  public ExperimentFile getItem(SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final ExperimentFile _result;
      if(_cursor.moveToFirst()) {
        _result = readExperimentFile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns are looked up by name on every call, so a query may select them in any order or leave
   * some out; getColumnIndex gives -1 for a missing one. For example, SELECT id, name FROM files
   * yields entities with experimentId 0, path and type null and creationDate 0.
   */
  private ExperimentFile readExperimentFile(Cursor cursor) {
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfExperimentId = cursor.getColumnIndex("experimentId");
    final int _columnIndexOfName = cursor.getColumnIndex("name");
    final int _columnIndexOfPath = cursor.getColumnIndex("path");
    final int _columnIndexOfType = cursor.getColumnIndex("type");
    final int _columnIndexOfCreationDate = cursor.getColumnIndex("creationDate");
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
    final String _tmpName;
    if (_columnIndexOfName != -1) {
      // A SQL NULL in a name column that is present comes back as null from getString.
      _tmpName = cursor.getString(_columnIndexOfName);
    } else {
      _tmpName = null;
    }
    final String _tmpPath;
    if (_columnIndexOfPath != -1) {
      _tmpPath = cursor.getString(_columnIndexOfPath);
    } else {
      _tmpPath = null;
    }
    final String _tmpType;
    if (_columnIndexOfType != -1) {
      _tmpType = cursor.getString(_columnIndexOfType);
    } else {
      _tmpType = null;
    }
    final long _tmpCreationDate;
    if (_columnIndexOfCreationDate != -1) {
      _tmpCreationDate = cursor.getLong(_columnIndexOfCreationDate);
    } else {
      _tmpCreationDate = 0L;
    }
    final ExperimentFile _entity = new ExperimentFile(_tmpId, _tmpExperimentId, _tmpName, _tmpPath, _tmpType, _tmpCreationDate);
    return _entity;
  }
}
