/*
 * Describes the ZoneAndGeometry table to Orma: its DDL, its index, and how a ZoneAndGeometry model
 * maps to rows and back. Every conversion uses the same column order: __last_insert, model1,
 * model2, then __id. bindArgs, convertToArgs, newModelFromCursor, getColumns, the default result
 * columns and the insert statement all depend on that order, so changing it in one place means
 * changing it in all of them. When an alias is given, it qualifies the table name in FROM clauses
 * and in escaped names.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class ZoneAndGeometry_Schema implements Schema<ZoneAndGeometry> {
  /**
   * Shared instance without an alias, registered through Schemas.register when the class is
   * initialised.
   */
  public static final ZoneAndGeometry_Schema INSTANCE = Schemas.register(new ZoneAndGeometry_Schema());
  
  public final ColumnDef<ZoneAndGeometry, Long> mId;

  public final ColumnDef<ZoneAndGeometry, Long> mLastInsert;

  public final ColumnDef<ZoneAndGeometry, Long> mId1;

  public final ColumnDef<ZoneAndGeometry, Long> mId2;

  /**
   * Null when the schema was built without a column path; the FROM clause then uses the bare table
   * name.
   */
  @Nullable
  private final String alias;

  private final String[] defaultResultColumns;

  public ZoneAndGeometry_Schema() {
    this((Aliases.ColumnPath)null);
  }

  public ZoneAndGeometry_Schema(@Nullable Aliases.ColumnPath columnPath) {
    alias = columnPath != null ? columnPath.getAlias() : null;
    // Primary key; its flags match the PRIMARY KEY … AUTOINCREMENT column in the create statement.
    mId = new ColumnDef<ZoneAndGeometry, Long>(this, "__id", long.class, "INTEGER", ColumnDef.AUTOINCREMENT | ColumnDef.AUTO_VALUE | ColumnDef.PRIMARY_KEY) {
      @NonNull
      @Override
      public Long get(@NonNull ZoneAndGeometry m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ZoneAndGeometry m) {
        return m.getId();
      }
    };
    // The INDEXED flag matches the CREATE INDEX statement on __last_insert.
    mLastInsert = new ColumnDef<ZoneAndGeometry, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull ZoneAndGeometry m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ZoneAndGeometry m) {
        return m.getLastInsert();
      }
    };
    // Nullable column read into a boxed Long. The isNull check keeps a stored NULL as null instead
    // of turning it into a number.
    mId1 = new ColumnDef<ZoneAndGeometry, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull ZoneAndGeometry m) {
        return m.getId1();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull ZoneAndGeometry m) {
        return m.getId1();
      }
    };
    mId2 = new ColumnDef<ZoneAndGeometry, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull ZoneAndGeometry m) {
        return m.getId2();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull ZoneAndGeometry m) {
        return m.getId2();
      }
    };
    // Qualified names, built once here, that are listed in the same order newModelFromCursor reads
    // them.
    defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mId1.getQualifiedName(),
      mId2.getQualifiedName(),
      mId.getQualifiedName(),
    };
  }

  @Override
  public void bindArgs(
      @NonNull OrmaConnection conn,
      @NonNull DatabaseStatement stmt,
      @NonNull ZoneAndGeometry m,
      boolean excludePrimaryKey) {
    // Placeholders 1 to 3 match the three value slots in both insert statement forms. Slot 4 is
    // bound only for the form that includes __id.
    stmt.bindLong(1, m.getLastInsert());
    if (m.getId1() != null) {
      stmt.bindLong(2, m.getId1());
    } else {
      stmt.bindNull(2);
    }
    if (m.getId2() != null) {
      stmt.bindLong(3, m.getId2());
    } else {
      stmt.bindNull(3);
    }
    if (!excludePrimaryKey) {
      stmt.bindLong(4, m.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(
      @NonNull OrmaConnection conn,
      @NonNull ZoneAndGeometry m,
      boolean excludePrimaryKey) {
    // Three slots when the key is left out, four otherwise. A null id1 or id2 leaves its slot at
    // the array's default null.
    Object[] args = new Object[excludePrimaryKey ? 3 : 4];
    args[0] = m.getLastInsert();
    if (m.getId1() != null) {
      args[1] = m.getId1();
    }
    if (m.getId2() != null) {
      args[2] = m.getId2();
    }
    if (!excludePrimaryKey) {
      args[3] = m.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(
      @NonNull OrmaConnection conn,
      @NonNull ZoneAndGeometry m,
      boolean excludePrimaryKey) {
    // Keys are bare column names. A null id is written with putNull so the column is set to NULL
    // explicitly.
    ContentValues values = new ContentValues();
    values.put("__last_insert", m.getLastInsert());
    if (m.getId1() != null) {
      values.put("model1", m.getId1());
    } else {
      values.putNull("model1");
    }
    if (m.getId2() != null) {
      values.put("model2", m.getId2());
    } else {
      values.putNull("model2");
    }
    if (!excludePrimaryKey) {
      values.put("__id", m.getId());
    }
    return values;
  }

  @NonNull
  @Override
  public ZoneAndGeometry newModelFromCursor(
      @NonNull OrmaConnection conn,
      @NonNull Cursor cursor,
      int columnOffset) {
    // columnOffset lets the model be read from a wider joined row. With offset 4, the fields come
    // from cursor columns 4, 5, 6 and 7.
    ZoneAndGeometry m = new ZoneAndGeometry();
    m.setLastInsert(cursor.getLong(columnOffset + 0));
    m.setId1(cursor.isNull(columnOffset + 1) ? null : cursor.getLong(columnOffset + 1));
    m.setId2(cursor.isNull(columnOffset + 2) ? null : cursor.getLong(columnOffset + 2));
    m.setId(cursor.getLong(columnOffset + 3));
    return m;
  }

  @NonNull
  @Override
  public List<ColumnDef<ZoneAndGeometry, ?>> getColumns() {
    return Arrays.asList(
      mLastInsert,
      mId1,
      mId2,
      mId
    );
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // Speeds up the __last_insert comparisons and orderings that the relation offers.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_ZoneAndGeometry` ON `ZoneAndGeometry` (`__last_insert`)"
    );
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // UNIQUE(model1, model2) ON CONFLICT REPLACE means inserting a pair that already exists
    // deletes the older row first. SQLite treats NULLs as distinct in UNIQUE, so rows with a null
    // model1 or model2 never replace each other.
    return "CREATE TABLE `ZoneAndGeometry` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `ZoneAndGeometry`";
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backtick-quoted alias, or null when there is none.
    return alias != null ? "`" + alias + "`" : null;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`ZoneAndGeometry`";
  }

  @NonNull
  @Override
  public Class<ZoneAndGeometry> getModelClass() {
    return ZoneAndGeometry.class;
  }

  @NonNull
  @Override
  public ColumnDef<ZoneAndGeometry, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // For example, an alias of z gives `ZoneAndGeometry` AS `z`; without an alias the result is
    // just the quoted table name.
    return new StringBuilder().append("`ZoneAndGeometry`").append(alias != null ? " AS `" + alias + "`" : "").toString();
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @NonNull
  @Override
  public String getTableName() {
    return "ZoneAndGeometry";
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
    final StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Codes 0 to 5 map to a plain INSERT or to an INSERT OR conflict clause, and any other code
    // throws. For example, 4 with withoutAutoId true gives INSERT OR IGNORE INTO `ZoneAndGeometry`
    // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
    switch (onConflict) {
      case 0:
        break;
      case 1:
        sb.append(" OR ROLLBACK");
        break;
      case 2:
        sb.append(" OR ABORT");
        break;
      case 3:
        sb.append(" OR FAIL");
        break;
      case 4:
        sb.append(" OR IGNORE");
        break;
      case 5:
        sb.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }

    // Leaving out __id lets SQLite assign the key. This matches bindArgs called with
    // excludePrimaryKey true.
    if (withoutAutoId) {
      sb.append(" INTO `ZoneAndGeometry` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    } else {
      sb.append(" INTO `ZoneAndGeometry` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }
    return sb.toString();
  }
}
