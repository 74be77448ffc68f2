/*
 * Maps UserField objects to and from the `UserField` SQLite table for the Orma library. Each of
 * the three ColumnDef fields reads one property off a model or one value from a cursor. The rest
 * of the class supplies the table's DDL, its insert SQL and the bound arguments. Every path that
 * lists columns uses the same order (__last_insert, unique_id, __id), so bindArgs positions,
 * insert column lists, default result columns and newModelFromCursor stay aligned. A non-null
 * alias from the constructor changes only the FROM clause and the escaped alias, which lets the
 * table appear under another name in a query.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

public class UserField_Schema implements Schema<UserField> {
  /**
   * Shared schema with no alias, built through the no-argument constructor and passed to
   * Schemas.register.
   */
  public static final UserField_Schema INSTANCE = Schemas.register(new UserField_Schema());

  @NonNull
  public final ColumnDef<UserField, Long> mId;

  @NonNull
  public final ColumnDef<UserField, Long> mLastInsert;

  @NonNull
  public final ColumnDef<UserField, String> mUniqueId;

  @Nullable
  private final String $alias;

  /**
   * Qualified names in the fixed column order that newModelFromCursor reads by position; built
   * once in the constructor, and the same array is returned by getDefaultResultColumns.
   */
  private final String[] $defaultResultColumns;

  public UserField_Schema() {
    this(null);
  }

  public UserField_Schema(@Nullable Aliases.ColumnPath $columnPath) {
    this.$alias = $columnPath != null ? $columnPath.getAlias() : null;

    // Primary key flagged as auto-valued and autoincrement, so inserts can leave it out and let
    // SQLite assign the row id.
    this.mId = new ColumnDef<UserField, Long>(this,
      "__id",
      long.class,
      "INTEGER",
      ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull UserField m) {
        return m.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull UserField m) {
        return m.getId();
      }
    };
    // Indexed column; getCreateIndexStatements supplies the matching index for range and ordering
    // queries on it.
    this.mLastInsert = new ColumnDef<UserField, Long>(this,
      "__last_insert",
      long.class,
      "INTEGER",
      ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull UserField m) {
        return m.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull UserField m) {
        return m.getLastInsert();
      }
    };
    this.mUniqueId = new ColumnDef<UserField, String>(this,
      "unique_id",
      String.class,
      "TEXT",
      0) {
      @Override
      @NonNull
      public String get(@NonNull UserField m) {
        return m.getUniqueId();
      }

      @Override
      @NonNull
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getString(index);
      }

      @Override
      @NonNull
      public String getSerialized(@NonNull UserField m) {
        return m.getUniqueId();
      }
    };
    // This order must match getColumns, bindArgs and newModelFromCursor: a default select yields
    // __last_insert at startIndex, unique_id next and __id last.
    this.$defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mUniqueId.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  @Override
  @NonNull
  public Class<UserField> getModelClass() {
    return UserField.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "UserField";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`UserField`";
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public String getSelectFromTableClause() {
    // Example: alias "u" gives `UserField` AS `u`; no alias gives just `UserField`.
    return "`UserField`" + ($alias != null ? " AS `" + $alias + "`" : "");
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  @Nullable
  public String getEscapedTableAlias() {
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @NonNull
  public List<ColumnDef<UserField, ?>> getColumns() {
    return Arrays.<ColumnDef<UserField, ?>>asList(mLastInsert, mUniqueId, mId);
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `UserField`";
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // __id uses ON CONFLICT REPLACE, so inserting a row whose __id already exists replaces the old
    // row instead of failing; __last_insert defaults to 0 when it is left out.
    return "CREATE TABLE `UserField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_UserField` ON `UserField` (`__last_insert`)");
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn,
      @NonNull DatabaseStatement stmt,
      @NonNull final UserField model,
      boolean excludeAutoIncrementPrimaryKey) {
    // Positions 1 to 3 follow the column list in getInsertStatement; when the key is excluded,
    // only positions 1 and 2 are bound, matching the two-placeholder form.
    stmt.bindLong(1, model.getLastInsert());
    stmt.bindString(2, model.getUniqueId());
    if (!excludeAutoIncrementPrimaryKey) {
      stmt.bindLong(3, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn,
      @NonNull final UserField model,
      boolean excludeAutoIncrementPrimaryKey) {
    // Array length tracks excludeAutoIncrementPrimaryKey: 2 slots without the key and 3 with it,
    // so the id is always last.
    Object[] args = new Object[excludeAutoIncrementPrimaryKey ? 2 : 3];
    args[0] = model.getLastInsert();
    // A null unique_id stops here with IllegalArgumentException, because the table declares that
    // column NOT NULL.
    if (model.getUniqueId() != null) {
      args[1] = model.getUniqueId();
    } else {
      throw new IllegalArgumentException("UserField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
    }
    if (!excludeAutoIncrementPrimaryKey) {
      args[2] = model.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull final UserField model,
      boolean forInsertion) {
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    values.put("unique_id", model.getUniqueId());
    // For insertion __id is left out so the database assigns it; otherwise it is included.
    if (!forInsertion) {
      values.put("__id", model.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public UserField newModelFromCursor(@NonNull final OrmaConnection conn,
      @NonNull final Cursor cursor,
      final int startIndex) {
    final UserField model = new UserField();
    // Reads three consecutive columns from startIndex in default result order; for example,
    // startIndex 4 reads __last_insert at 4, unique_id at 5 and __id at 6.
    int index = startIndex;
    model.setLastInsert(cursor.getLong(index++));
    model.setUniqueId(cursor.getString(index++));
    model.setId(cursor.getLong(index++));
    return model;
  }

  @NonNull
  @Override
  public ColumnDef<UserField, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflict, boolean excludeAutoIncrementId) {
    StringBuilder builder = new StringBuilder("INSERT");
    // NONE adds no clause; any value outside the six cases throws IllegalArgumentException.
    switch (onConflict) {
      case OnConflict.NONE:
        break;
      case OnConflict.ROLLBACK:
        builder.append(" OR ROLLBACK");
        break;
      case OnConflict.ABORT:
        builder.append(" OR ABORT");
        break;
      case OnConflict.FAIL:
        builder.append(" OR FAIL");
        break;
      case OnConflict.IGNORE:
        builder.append(" OR IGNORE");
        break;
      case OnConflict.REPLACE:
        builder.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }

    // Example: OnConflict.IGNORE with excludeAutoIncrementId true yields INSERT OR IGNORE INTO
    // `UserField` (`__last_insert`,`unique_id`) VALUES (?,?).
    if (excludeAutoIncrementId) {
      builder.append(" INTO `UserField` (`__last_insert`,`unique_id`) VALUES (?,?)");
    } else {
      builder.append(" INTO `UserField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
    }
    return builder.toString();
  }
}
