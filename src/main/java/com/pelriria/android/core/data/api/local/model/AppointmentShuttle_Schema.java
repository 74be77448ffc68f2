/*
 * Maps AppointmentShuttle objects to and from the AppointmentShuttle SQLite table for Orma. Each
 * column's ColumnDef reads the model, converts the value to its stored form and reads it back from
 * a cursor. Time is stored as TEXT through TimeStaticAdapter, Boolean as 1 or 0, and the schedule
 * as the id of an AppointmentShuttleSchedule row. Queries LEFT OUTER JOIN the schedule table, so
 * each result row holds eleven columns in defaultResultColumns order, and newModelFromCursor reads
 * them back by position. The insert SQL, bindArgs, convertToArgs and convertToContentValues share
 * one column order, with the id last and dropped when auto-increment values are disabled.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class AppointmentShuttle_Schema implements Schema<AppointmentShuttle> {
  /**
   * Qualified names of the eleven columns a query selects, four of them from the joined schedule
   * table; newModelFromCursor reads cursor offsets by this exact order.
   */
  private final String defaultResultColumns[];

  public final AssociationDef<AppointmentShuttle, AppointmentShuttleSchedule, AppointmentShuttleSchedule_Schema> mSchedule;

  public final ColumnDef<AppointmentShuttle, Boolean> mEnabled;

  public final ColumnDef<AppointmentShuttle, Long> mId;

  public final ColumnDef<AppointmentShuttle, Long> mLastInsert;

  public final ColumnDef<AppointmentShuttle, Time> mDuration;

  public final ColumnDef<AppointmentShuttle, Integer> mPeople;

  public final ColumnDef<AppointmentShuttle, String> mPhoneNumber;

  /**
   * Shared schema built with the default alias path and registered through Schemas.register when
   * the class loads.
   */
  public final static AppointmentShuttle_Schema INSTANCE = Schemas.register(new AppointmentShuttle_Schema());

  /**
   * Table alias taken from the column path, or null when none is given; getEscapedTableAlias and
   * getTableAlias return it.
   */
  @Nullable
  private final String alias;

  public AppointmentShuttle_Schema() {
    // Starts an alias path at the table name, so the joined schedule schema below gets a child
    // alias under it.
    this(new Aliases().createPath("AppointmentShuttle"));
  }

  public AppointmentShuttle_Schema(@Nullable Aliases.ColumnPath alias) {
    this.alias = alias != null ? alias.getAlias() : null;
    // Primary key; AUTO_VALUE and AUTOINCREMENT let SQLite assign it when an insert leaves __id
    // out.
    mId = new ColumnDef<AppointmentShuttle, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull AppointmentShuttle m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull AppointmentShuttle m) {
        return get(m);
      }
    };
    // Non-null indexed long; the create statement gives it DEFAULT 0 and getCreateIndexStatements
    // builds its index.
    mLastInsert = new ColumnDef<AppointmentShuttle, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull AppointmentShuttle m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull AppointmentShuttle m) {
        return get(m);
      }
    };
    mPeople = new ColumnDef<AppointmentShuttle, Integer>(this, "people", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Integer get(@NonNull AppointmentShuttle m) {
        return m.getPeople();
      }

      @Nullable
      @Override
      public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // SQL NULL maps to a null Integer rather than 0, since people is nullable.
        return cursor.isNull(index) ? null : (int)cursor.getInt(index);
      }

      @Override
      @Nullable
      public Integer getSerialized(@NonNull AppointmentShuttle m) {
        return get(m);
      }
    };
    mDuration = new ColumnDef<AppointmentShuttle, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Time get(@NonNull AppointmentShuttle m) {
        return m.getDuration();
      }

      @Nullable
      @Override
      public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // The TEXT is turned back into a Time by TimeStaticAdapter.parseTime; getSerialized below
        // writes it with formatTime from the same adapter.
        return cursor.isNull(index) ? null :(Time)(TimeStaticAdapter.parseTime(cursor.getString(index)));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull AppointmentShuttle m) {
        return TimeStaticAdapter.formatTime(get(m));
      }
    };
    // Stored as the INTEGER id of an AppointmentShuttleSchedule row; when this schema has an
    // alias, the schedule schema gets a child alias under "schedule" so its columns can be told
    // apart in the join.
    mSchedule = new AssociationDef<AppointmentShuttle, AppointmentShuttleSchedule, AppointmentShuttleSchedule_Schema>(this, "schedule", AppointmentShuttleSchedule.class, "INTEGER", ColumnDef.NULLABLE, new AppointmentShuttleSchedule_Schema(alias != null ? alias.add("schedule", "AppointmentShuttleSchedule") : null)) {
      @Override
      @Nullable
      public AppointmentShuttleSchedule get(@NonNull AppointmentShuttle m) {
        return m.getSchedule();
      }

      @Nullable
      @Override
      public AppointmentShuttleSchedule getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int index) {
        // index points at the foreign-key column, and the joined schedule's four columns follow it
        // with its id at index + 4, so a NULL there means the LEFT OUTER JOIN found no schedule;
        // with index 3 the schedule is read from columns 4 to 7.
        return cursor.isNull(index + 4) ? null : AppointmentShuttleSchedule_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull AppointmentShuttle m) {
        AppointmentShuttleSchedule schedule = get(m);
        // Only the schedule's id is written; this method does not save the schedule row itself.
        return schedule != null ? (Long) schedule.getId() : null;
      }
    };
    mPhoneNumber = new ColumnDef<AppointmentShuttle, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull AppointmentShuttle m) {
        return m.getPhoneNumber();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull AppointmentShuttle m) {
        return get(m);
      }
    };
    mEnabled = new ColumnDef<AppointmentShuttle, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Boolean get(@NonNull AppointmentShuttle m) {
        return m.getEnabled();
      }

      @Nullable
      @Override
      public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // Any non-zero stored value reads as true, matching the 1 or 0 that bindArgs and
        // convertToArgs write.
        return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
      }

      @Override
      @Nullable
      public Boolean getSerialized(@NonNull AppointmentShuttle m) {
        return get(m);
      }
    };
    // This table's columns up to the schedule key come first, then the schedule's lastInsert,
    // type, interval and id, then the rest, giving offsets 0 to 10 for newModelFromCursor.
    defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mPeople.getQualifiedName(),
      mDuration.getQualifiedName(),
      mSchedule.getQualifiedName(),
      mSchedule.associationSchema.mLastInsert.getQualifiedName(),
      mSchedule.associationSchema.mType.getQualifiedName(),
      mSchedule.associationSchema.mInterval.getQualifiedName(),
      mSchedule.associationSchema.mId.getQualifiedName(),
      mPhoneNumber.getQualifiedName(),
      mEnabled.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  @Override
  @NonNull
  public Class<AppointmentShuttle> getModelClass() {
    return AppointmentShuttle.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "AppointmentShuttle";
  }

  @NonNull
  @Override
  public List<ColumnDef<AppointmentShuttle, ?>> getColumns() {
    // Lists only this table's own columns, in the order of the insert statement, without the
    // joined schedule columns.
    return Arrays.asList(
      mLastInsert,
      mPeople,
      mDuration,
      mSchedule,
      mPhoneNumber,
      mEnabled,
      mId
      );
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // The schedule foreign key cascades updates and deletes from AppointmentShuttleSchedule. ON
    // CONFLICT REPLACE on __id means inserting an existing id replaces that row.
    return "CREATE TABLE `AppointmentShuttle` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `people` INTEGER , `duration` TEXT , `schedule` INTEGER REFERENCES `AppointmentShuttleSchedule`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `phoneNumber` TEXT , `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_AppointmentShuttle` ON `AppointmentShuttle` (`__last_insert`)"
      );
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `AppointmentShuttle`";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`AppointmentShuttle`";
  }

  @Override
  @NonNull
  public ColumnDef<AppointmentShuttle, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    StringBuilder _clause = new StringBuilder();
    _clause.append("`AppointmentShuttle` AS ").append(getEscapedTableAlias());
    // LEFT OUTER JOIN keeps shuttles that have no schedule; their schedule columns come back NULL,
    // which newModelFromCursor and mSchedule.getFromCursor check.
    _clause.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mSchedule.associationSchema.getEscapedTableAlias()).append(" ON ").append(mSchedule.getQualifiedName()).append(" = ").append(mSchedule.associationSchema.mId.getQualifiedName());
    return _clause.toString();
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm,
      boolean disableAutoIncrement) {
    StringBuilder statement = new StringBuilder();
    statement.append("INSERT");
    // Maps the conflict mode to an INSERT OR clause; NONE adds nothing, and any value outside the
    // listed modes throws IllegalArgumentException.
    switch(onConflictAlgorithm) {
      case OnConflict.NONE:
        break;
      case OnConflict.ROLLBACK:
        statement.append(" OR ROLLBACK");
        break;
      case OnConflict.ABORT:
        statement.append(" OR ABORT");
        break;
      case OnConflict.FAIL:
        statement.append(" OR FAIL");
        break;
      case OnConflict.IGNORE:
        statement.append(" OR IGNORE");
        break;
      case OnConflict.REPLACE:
        statement.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    // With auto-increment values disabled, __id and its seventh placeholder are left out so SQLite
    // picks the id; bindArgs and convertToArgs drop the same value.
    if (disableAutoIncrement) {
      statement.append(" INTO `AppointmentShuttle` (`__last_insert`,`people`,`duration`,`schedule`,`phoneNumber`,`enabled`) VALUES (?,?,?,?,?,?)");
    } else {
      statement.append(" INTO `AppointmentShuttle` (`__last_insert`,`people`,`duration`,`schedule`,`phoneNumber`,`enabled`,`__id`) VALUES (?,?,?,?,?,?,?)");
    }
    return statement.toString();
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull AppointmentShuttle model, boolean disableAutoIncrement) {
    // Positions 1 to 6 follow the column list of getInsertStatement, and each nullable field binds
    // NULL when its getter returns null.
    stmt.bindLong(1, model.getLastInsert());
    if (model.getPeople() != null) {
      stmt.bindLong(2,model.getPeople());
    } else {
      stmt.bindNull(2);
    }
    if (model.getDuration() != null) {
      stmt.bindString(3,TimeStaticAdapter.formatTime(model.getDuration()));
    } else {
      stmt.bindNull(3);
    }
    if (model.getSchedule() != null) {
      stmt.bindLong(4,(model.getSchedule().getId()));
    } else {
      stmt.bindNull(4);
    }
    if (model.getPhoneNumber() != null) {
      stmt.bindString(5,model.getPhoneNumber());
    } else {
      stmt.bindNull(5);
    }
    if (model.getEnabled() != null) {
      // Booleans are stored as 1 or 0.
      stmt.bindLong(6,(model.getEnabled() ? 1 : 0));
    } else {
      stmt.bindNull(6);
    }
    if (!disableAutoIncrement) {
      stmt.bindLong(7,model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppointmentShuttle model,
      boolean disableAutoIncrement) {
    // Each array position is the bind position minus one; a null field stays a null entry because
    // a new Object array starts filled with nulls.
    final Object[] ret = new Object[disableAutoIncrement ? 6 : 7];
    ret[0] = model.getLastInsert();
    if (model.getPeople() != null) {
      ret[1] = model.getPeople();
    }
    if (model.getDuration() != null) {
      ret[2] = TimeStaticAdapter.formatTime(model.getDuration());
    }
    if (model.getSchedule() != null) {
      ret[3] = model.getSchedule().getId();
    }
    if (model.getPhoneNumber() != null) {
      ret[4] = model.getPhoneNumber();
    }
    if (model.getEnabled() != null) {
      ret[5] = (model.getEnabled() ? 1 : 0);
    }
    if (!disableAutoIncrement) {
      ret[6] = model.getId();
    }
    return ret;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull AppointmentShuttle model, boolean disableAutoIncrement) {
    ContentValues values = new ContentValues();
    {
      // ContentValues are keyed by column name, so their order does not matter here, and each null
      // field gets an explicit putNull.
      values.put("__last_insert", model.getLastInsert());
    }
    {
      if (model.getPeople() != null) {
        values.put("people", model.getPeople());
      } else {
        values.putNull("people");
      }
    }
    {
      if (model.getDuration() != null) {
        values.put("duration", TimeStaticAdapter.formatTime(model.getDuration()));
      } else {
        values.putNull("duration");
      }
    }
    {
      if (model.getSchedule() != null) {
        values.put("schedule", model.getSchedule().getId());
      } else {
        values.putNull("schedule");
      }
    }
    {
      if (model.getPhoneNumber() != null) {
        values.put("phoneNumber", model.getPhoneNumber());
      } else {
        values.putNull("phoneNumber");
      }
    }
    {
      if (model.getEnabled() != null) {
        values.put("enabled", model.getEnabled());
      } else {
        values.putNull("enabled");
      }
    }
    if (!disableAutoIncrement) {
      values.put("__id", model.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public AppointmentShuttle newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int columnIndexOffset) {
    AppointmentShuttle model = new AppointmentShuttle();
    // Offsets follow defaultResultColumns: 0 lastInsert, 1 people, 2 duration, 3 schedule key, 4
    // to 7 the joined schedule, 8 phoneNumber, 9 enabled, 10 id.
    model.setLastInsert(cursor.getLong(columnIndexOffset + 0));
    model.setPeople(cursor.isNull(columnIndexOffset + 1) ? null : cursor.getInt(columnIndexOffset + 1));
    model.setDuration(cursor.isNull(columnIndexOffset + 2) ? null : TimeStaticAdapter.parseTime(cursor.getString(columnIndexOffset + 2)));
    // the joined schedule columns follow the foreign key; a null schedule id means no schedule
    model.setSchedule(cursor.isNull(columnIndexOffset + 3 + 4) ? null : AppointmentShuttleSchedule_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 3 + 1));
    // Skips past the four joined schedule columns, so phoneNumber sits at offset 8 rather than 4.
    model.setPhoneNumber(cursor.isNull(columnIndexOffset + 8) ? null : cursor.getString(columnIndexOffset + 8));
    model.setEnabled(cursor.isNull(columnIndexOffset + 9) ? null : cursor.getLong(columnIndexOffset + 9) != 0);
    model.setId(cursor.getLong(columnIndexOffset + 10));
    return model;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks for use in SQL; null when this schema has no alias.
    if (alias != null) {
      return "`" + alias + "`";
    }
    return null;
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return this.alias;
  }
}
