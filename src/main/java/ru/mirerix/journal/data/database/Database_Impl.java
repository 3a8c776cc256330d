package ru.mirerix.journal.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ru.mirerix.journal.data.database.dao.ExperimentDao;
import ru.mirerix.journal.data.database.dao.ExperimentDao_Impl;
import ru.mirerix.journal.data.database.dao.ExperimentSensorJoinDao;
import ru.mirerix.journal.data.database.dao.ExperimentSensorJoinDao_Impl;
import ru.mirerix.journal.data.database.dao.FileDao;
import ru.mirerix.journal.data.database.dao.FileDao_Impl;
import ru.mirerix.journal.data.database.dao.LocationDao;
import ru.mirerix.journal.data.database.dao.LocationDao_Impl;
import ru.mirerix.journal.data.database.dao.ResultValueDao;
import ru.mirerix.journal.data.database.dao.ResultValueDao_Impl;
import ru.mirerix.journal.data.database.dao.SensorDao;
import ru.mirerix.journal.data.database.dao.SensorDao_Impl;

/**
 * Room loads this class by name for Database. It creates the six tables that the DAO
 * implementations read and write, with the primary keys their DELETE and UPDATE statements match.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  private static final String IDENTITY_HASH = "5f0a7d0b6c3e4a1f9b2d8e7c6a5b4f30";

  private volatile ExperimentDao _experimentDao;

  private volatile SensorDao _sensorDao;

  private volatile ResultValueDao _resultValueDao;

  private volatile FileDao _fileDao;

  private volatile LocationDao _locationDao;

  private volatile ExperimentSensorJoinDao _experimentSensorJoinDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `experiments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `comment` TEXT, `type` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `points` INTEGER, `interval` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` INTEGER NOT NULL, `experimentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`experimentId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `result_values` (`id` INTEGER NOT NULL, `experimentId` INTEGER NOT NULL, `sensorNumber` INTEGER NOT NULL, `value` REAL, `message` TEXT, `point` INTEGER NOT NULL, PRIMARY KEY(`experimentId`, `sensorNumber`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`number` INTEGER NOT NULL, `type` TEXT NOT NULL, `parameter` TEXT, `unit` TEXT, `format` INTEGER NOT NULL, `k` REAL, `b` REAL, PRIMARY KEY(`number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `experimentId` INTEGER NOT NULL, `point` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`experimentId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `experiments_sensors_join` (`experimentId` INTEGER NOT NULL, `sensorNumber` INTEGER NOT NULL, PRIMARY KEY(`experimentId`, `sensorNumber`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `experiments`");
        _db.execSQL("DROP TABLE IF EXISTS `files`");
        _db.execSQL("DROP TABLE IF EXISTS `result_values`");
        _db.execSQL("DROP TABLE IF EXISTS `sensors`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `experiments_sensors_join`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "experiments","files","result_values","sensors","locations","experiments_sensors_join");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "experiments", "files", "result_values", "sensors", "locations", "experiments_sensors_join");
  }

  @Override
  public ExperimentDao experimentDao() {
    if (_experimentDao != null) {
      return _experimentDao;
    } else {
      synchronized(this) {
        if(_experimentDao == null) {
          _experimentDao = new ExperimentDao_Impl(this);
        }
        return _experimentDao;
      }
    }
  }

  @Override
  public SensorDao sensorDao() {
    if (_sensorDao != null) {
      return _sensorDao;
    } else {
      synchronized(this) {
        if(_sensorDao == null) {
          _sensorDao = new SensorDao_Impl(this);
        }
        return _sensorDao;
      }
    }
  }

  @Override
  public ResultValueDao resultValueDao() {
    if (_resultValueDao != null) {
      return _resultValueDao;
    } else {
      synchronized(this) {
        if(_resultValueDao == null) {
          _resultValueDao = new ResultValueDao_Impl(this);
        }
        return _resultValueDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public ExperimentSensorJoinDao experimentSensorDao() {
    if (_experimentSensorJoinDao != null) {
      return _experimentSensorJoinDao;
    } else {
      synchronized(this) {
        if(_experimentSensorJoinDao == null) {
          _experimentSensorJoinDao = new ExperimentSensorJoinDao_Impl(this);
        }
        return _experimentSensorJoinDao;
      }
    }
  }
}
