/*
 * Describes the Zone table to Orma: its name and optional alias, the two INTEGER columns
 * __last_insert and __id, and the SQL to create, drop, index and insert into it. It also moves
 * Zone values between objects and SQL by binding statements, building argument arrays and
 * ContentValues, and reading rows back from a cursor. All of these rely on one column order,
 * __last_insert first and __id second. The result columns, getColumns, the insert statement, the
 * bind indexes and the cursor offsets all share that order. A shared INSTANCE is registered
 * through Schemas.register.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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

public class Zone_Schema implements Schema<Zone> {
  /**
   * Alias from the column path given to the constructor, or null when none was given; it drives
   * the escaped alias and the AS clause.
   */
  @Nullable
  private final String alias;

  public Zone_Schema() {
    this(null);
  }

  public Zone_Schema(@Nullable Aliases.ColumnPath path) {
    this.alias = path != null ? path.getAlias() : null;
    // Primary key flagged as auto value and autoincrement. get and getSerialized both return the
    // model's id unchanged, and cursor reads use getLong boxed to Long.
    this.mId = new ColumnDef<Zone, Long>(this, "__id", long.class,"INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull Zone m) {
        return m.getId();
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Zone m) {
        return m.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return (Long) cursor.getLong(columnIndex);
      }
    };
    // Indexed column; the index itself is created by the statement from getCreateIndexStatements.
    this.mLastInsert = new ColumnDef<Zone, Long>(this, "__last_insert", long.class,"INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull Zone m) {
        return m.getLastInsert();
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Zone m) {
        return m.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return (Long) cursor.getLong(columnIndex);
      }
    };
    // Order here must match newModelFromCursor, which reads offset+0 as __last_insert and offset+1
    // as __id.
    this.defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mId.getQualifiedName()
    };
  }

  @Override
  @NonNull
  public Class<Zone> getModelClass() {
    return Zone.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "Zone";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  public final ColumnDef<Zone, Long> mId;

  public final ColumnDef<Zone, Long> mLastInsert;

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`Zone`";
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    return alias != null ? "`" + alias + "`" : null;
  }

  /**
   * With alias z the clause is `Zone` AS `z`; without an alias it is just `Zone`.
   */
  @Override
  @NonNull
  public String getSelectFromTableClause() {
    String escapedTableAlias = getEscapedTableAlias();
    return getEscapedTableName() + (escapedTableAlias != null ? " AS " + escapedTableAlias : "");
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // ON CONFLICT REPLACE on the key means inserting an existing __id replaces that row;
    // __last_insert defaults to 0 when not supplied.
    return "CREATE TABLE `Zone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Zone`";
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
  "CREATE INDEX `index___last_insert_on_Zone` ON `Zone` (`__last_insert`)"
    );
  }

  @Override
  @NonNull
  public List<ColumnDef<Zone, ?>> getColumns() {
    return Arrays.asList(mLastInsert, mId);
  }

  @Override
  @NonNull
  public ColumnDef<Zone, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Maps the SQLiteDatabase conflict constants to SQL keywords; CONFLICT_NONE adds nothing and
    // any other value throws. For example, CONFLICT_IGNORE with excludePrimaryKey true gives
    // INSERT OR IGNORE INTO `Zone` (`__last_insert`) VALUES (?).
    switch (onConflict) {
      case SQLiteDatabase.CONFLICT_ROLLBACK:
        sb.append(" OR ROLLBACK");
        break;
      case SQLiteDatabase.CONFLICT_FAIL:
        sb.append(" OR FAIL");
        break;
      case SQLiteDatabase.CONFLICT_ABORT:
        sb.append(" OR ABORT");
        break;
      case SQLiteDatabase.CONFLICT_IGNORE:
        sb.append(" OR IGNORE");
        break;
      case SQLiteDatabase.CONFLICT_REPLACE:
        sb.append(" OR REPLACE");
        break;
      case SQLiteDatabase.CONFLICT_NONE:
        break;
      default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
  
    }
  
    // Excluding the key leaves __id to AUTOINCREMENT. Including it binds the model's id, and with
    // no OR clause a clash falls to the table's REPLACE rule.
    if (excludePrimaryKey) {
       sb.append(" INTO `Zone` (`__last_insert`) VALUES (?)");
    } else {
       sb.append(" INTO `Zone` (`__last_insert`,`__id`) VALUES (?,?)");
    }
    return sb.toString();
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Zone model, boolean excludePrimaryKey) {
      // Parameter indexes follow the insert statement: 1 is __last_insert, and 2 is __id only when
      // the key is included.
      statement.bindLong(1, model.getLastInsert());

    if (!excludePrimaryKey) {
      statement.bindLong(2, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Zone model, boolean excludePrimaryKey) {
    // Array length is 1 without the key and 2 with it, in the same order as the insert columns.
    Object[] args = new Object[excludePrimaryKey ? 1 : 2];
      args[0] = model.getLastInsert();

    if (!excludePrimaryKey) {
      args[1] = model.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Zone model, boolean excludePrimaryKey) {
    ContentValues values = new ContentValues();
    // Keys here are plain column names, unlike the backquoted key used in
    // Zone_Relation.upsertWithoutTransaction.
    values.put("__last_insert", model.getLastInsert());

      if (!excludePrimaryKey) {
        values.put("__id", model.getId());
      }
      return values;
  }

  @Override
  @NonNull
  public Zone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
    // offset shifts both reads, so the two columns can sit anywhere in a wider cursor row.
    final Zone model = new Zone();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setId(cursor.getLong(offset + 1));
    return model;
  }

  private final String[] defaultResultColumns;

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  /**
   * Shared instance, passed through Schemas.register when the class is initialised.
   */
  public static final Zone_Schema INSTANCE = Schemas.register(new Zone_Schema());
}
