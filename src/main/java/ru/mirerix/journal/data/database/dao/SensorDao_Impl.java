/*
 * Stores, deletes, updates and reads Sensor rows of the sensors table through a shared
 * RoomDatabase, with each row keyed by its number column alone. The constructor builds one insert,
 * one delete and one update adapter, and every write method wraps its adapter call in its own
 * transaction, so a throw leaves the table unchanged. Reads take any SupportSQLiteQuery and map
 * rows through one private converter. They run either once on the caller's thread (getList,
 * getItem) or as a Flowable that re-queries whenever any of six observed tables changes.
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

import ru.mirerix.journal.data.entities.sensor.Sensor;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  // Shared by all adapters and reads; write methods begin and end transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sensor> __insertionAdapterOfSensor;

  private final EntityDeletionOrUpdateAdapter<Sensor> __deletionAdapterOfSensor;

  private final EntityDeletionOrUpdateAdapter<Sensor> __updateAdapterOfSensor;

  // The adapters hold __db and are reused for the life of the DAO. Each bind method fills
  // positions in the order its createQuery lists the columns, so the two must change together.
  public SensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensor = new EntityInsertionAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a sensor whose number is already taken, or that breaks another
        // constraint, without throwing; such a row reports -1 as its id.
        return "INSERT OR IGNORE INTO `sensors` (`number`,`type`,`parameter`,`unit`,`format`,`k`,`b`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        stmt.bindLong(1, value.getNumber());
        // The three text columns and k, b may be null, so each is bound as NULL explicitly.
        // bindString and bindDouble cannot take null, and unboxing a null Float throws.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getParameter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParameter());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        // format is bound unconditionally as an integer, so it has no null case.
        stmt.bindLong(5, value.getFormat());
        if (value.getK() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getK());
        }
        if (value.getB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getB());
        }
      }
    };
    this.__deletionAdapterOfSensor = new EntityDeletionOrUpdateAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // Matches on number only: any Sensor object with the same number deletes that row,
        // whatever its other fields hold.
        return "DELETE FROM `sensors` WHERE `number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        stmt.bindLong(1, value.getNumber());
      }
    };
    this.__updateAdapterOfSensor = new EntityDeletionOrUpdateAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all seven columns, and WHERE selects by the number at position 8. OR ABORT
        // throws on a constraint violation, so the surrounding transaction rolls back without
        // being marked successful.
        return "UPDATE OR ABORT `sensors` SET `number` = ?,`type` = ?,`parameter` = ?,`unit` = ?,`format` = ?,`k` = ?,`b` = ? WHERE `number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        stmt.bindLong(1, value.getNumber());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getParameter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParameter());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        stmt.bindLong(5, value.getFormat());
        if (value.getK() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getK());
        }
        if (value.getB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getB());
        }
        // The WHERE number comes from the same object as the SET value at position 1. An update
        // therefore cannot renumber a sensor: it only hits the row that already carries the new
        // number.
        stmt.bindLong(8, value.getNumber());
      }
    };
  }

  @Override
  public long insertItem(Sensor values) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new rowid, or -1 when OR IGNORE dropped the row because its number already
      // exists.
      long _result = __insertionAdapterOfSensor.insertAndReturnId(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(ArrayList<Sensor> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Ids come back in input order; for instance,
      // inserting sensors numbered 1 and 2 when 2 exists returns a new id and -1.
      List<Long> _result = __insertionAdapterOfSensor.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(Sensor values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if a sensor with that number existed and 0 otherwise.
      _total +=__deletionAdapterOfSensor.handle(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(ArrayList<Sensor> values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Deletes element by element and sums the changed-row counts, so duplicates in the list
      // count once; the second match finds nothing.
      _total +=__deletionAdapterOfSensor.handleMultiple(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(Sensor values) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 means no sensor carries this number; nothing is inserted in that case.
      _total +=__updateAdapterOfSensor.handle(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Sensor>> getRxList(final SupportSQLiteQuery _internalQuery) {
    // Observes all six tables, so a change to result_values or files also re-runs this sensor
    // query. false means the callable runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<List<Sensor>>() {
      @Override
      public List<Sensor> call() throws Exception {
        // A fresh cursor on each emission, closed in finally even when a row fails to convert.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ruMirerixJournalDataEntitiesSensorSensor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<Sensor> getRxItem(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"experiments","sensors","experiments_sensors_join","result_values","locations","files"}, new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Sensor _result;
          // Uses the first row only and returns null when the query yields none.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ruMirerixJournalDataEntitiesSensorSensor(_cursor);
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
  public List<Sensor> getList(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // A one-shot read on the calling thread; nothing is observed for later changes.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ruMirerixJournalDataEntitiesSensorSensor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Sensor getItem(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Sensor _result;
      // The first row is returned, and no rows give null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ruMirerixJournalDataEntitiesSensorSensor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Resolves every column by name, so a query may return only some of them. A missing column
  // (index -1) becomes 0 for number and format and null for the rest, rather than an error.
  private Sensor __entityCursorConverter_ruMirerixJournalDataEntitiesSensorSensor(Cursor cursor) {
    final Sensor _entity;
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfParameter = cursor.getColumnIndex("parameter");
    final int _cursorIndexOfUnit = cursor.getColumnIndex("unit");
    final int _cursorIndexOfFormat = cursor.getColumnIndex("format");
    final int _cursorIndexOfK = cursor.getColumnIndex("k");
    final int _cursorIndexOfB = cursor.getColumnIndex("b");
    final byte _tmpNumber;
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = 0;
    } else {
      // Narrowed from short to byte, keeping the low 8 bits: a stored 130 comes back as -126, and
      // 256 as 0.
      _tmpNumber = (byte) (cursor.getShort(_cursorIndexOfNumber));
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpParameter;
    if (_cursorIndexOfParameter == -1) {
      _tmpParameter = null;
    } else {
      _tmpParameter = cursor.getString(_cursorIndexOfParameter);
    }
    final String _tmpUnit;
    if (_cursorIndexOfUnit == -1) {
      _tmpUnit = null;
    } else {
      _tmpUnit = cursor.getString(_cursorIndexOfUnit);
    }
    final int _tmpFormat;
    if (_cursorIndexOfFormat == -1) {
      _tmpFormat = 0;
    } else {
      // format is read as a plain int, so a NULL value arrives as whatever getInt gives for NULL,
      // not as a distinct null.
      _tmpFormat = cursor.getInt(_cursorIndexOfFormat);
    }
    final Float _tmpK;
    if (_cursorIndexOfK == -1) {
      _tmpK = null;
    } else {
      // k and b go through isNull so a missing coefficient stays null instead of becoming a float
      // 0.
      if (cursor.isNull(_cursorIndexOfK)) {
        _tmpK = null;
      } else {
        // Stored through bindDouble but read back as float, so extra double precision is dropped.
        _tmpK = cursor.getFloat(_cursorIndexOfK);
      }
    }
    final Float _tmpB;
    if (_cursorIndexOfB == -1) {
      _tmpB = null;
    } else {
      if (cursor.isNull(_cursorIndexOfB)) {
        _tmpB = null;
      } else {
        _tmpB = cursor.getFloat(_cursorIndexOfB);
      }
    }
    // Arguments are positional. type, parameter and unit are all String, and k and b are both
    // Float, so a reordered constructor would swap them silently.
    _entity = new Sensor(_tmpNumber,_tmpType,_tmpParameter,_tmpUnit,_tmpFormat,_tmpK,_tmpB);
    return _entity;
  }
}
