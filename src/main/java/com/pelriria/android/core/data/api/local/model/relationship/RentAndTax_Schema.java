/*
 * Describes the `RentAndTax` table to Orma: the DDL for the table and its indexes, the insert SQL,
 * and how a model maps to and from statement arguments, `ContentValues` and cursor rows. The
 * column order `__last_insert`, `model1`, `model2`, `__id` is repeated in `getColumns`,
 * `defaultResultColumns`, the insert statement, `bindArgs`, `convertToArgs` and
 * `newModelFromCursor`. These must stay in step: bind index n and cursor offset n-1 name the same
 * column. An optional alias, taken from the column path given to the constructor, is used in the
 * FROM clause and by `getEscapedTableAlias`.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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

/**
 * Schema class for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndTax}.
 */
public class RentAndTax_Schema
    implements  Schema<RentAndTax> {

  /**
   * A shared unaliased instance, built with the no-argument constructor and registered through
   * `Schemas.register` when the class loads.
   */
  public static final RentAndTax_Schema INSTANCE = Schemas.register(new RentAndTax_Schema());

  @Nullable
  private final String alias;

  public final ColumnDef<RentAndTax, Long> mId;
  public final ColumnDef<RentAndTax, Long> mLastInsert;
  public final ColumnDef<RentAndTax, String> mId1;
  public final ColumnDef<RentAndTax, Long> mId2;

  /**
   * Filled once in the constructor, after the columns exist, in the order `newModelFromCursor`
   * reads offsets 0 to 3.
   */
  private final String[] defaultResultColumns;

  public RentAndTax_Schema() {
    this(null);
  }

  @NonNull
  @Override
  public List<ColumnDef<RentAndTax, ?>> getColumns() {
    return Arrays.asList(
        mLastInsert,
        mId1,
        mId2,
        mId
    );
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
        "CREATE INDEX `index___last_insert_on_RentAndTax` ON `RentAndTax` (`__last_insert`)",
        "CREATE INDEX `index_model1_on_RentAndTax` ON `RentAndTax` (`model1`)"
    );
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backquotes the alias for SQL, e.g. alias `r` gives `` `r` ``, and returns null when there is
    // no alias.
    return alias != null ? '`' + alias + '`' : null;
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();
    builder.append("INSERT");
    // Maps the `OnConflict` constant to SQLite's `INSERT OR …` clause; `NONE` adds nothing and any
    // other value throws `IllegalArgumentException`.
    switch (onConflictAlgorithm) {
      case OnConflict.NONE:break;
      case OnConflict.ROLLBACK: builder.append(" OR ROLLBACK");break;
      case OnConflict.ABORT: builder.append(" OR ABORT");break;
      case OnConflict.FAIL: builder.append(" OR FAIL");break;
      case OnConflict.IGNORE: builder.append(" OR IGNORE");break;
      case OnConflict.REPLACE: builder.append(" OR REPLACE");break;
      default:throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    // Leaving `__id` out lets SQLite assign it. Because it is the last column, placeholders 1 to 3
    // mean the same in both forms, e.g. `REPLACE` with `withoutAutoId` gives ``INSERT OR REPLACE
    // INTO `RentAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)``.
    if (withoutAutoId) {
      builder.append(" INTO `RentAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    } else {
      builder.append(" INTO `RentAndTax` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }
    return builder.toString();
  }

  @NonNull
  @Override
  public Class<RentAndTax> getModelClass() {
    return RentAndTax.class;
  }

  @Override
  @NonNull
  public ColumnDef<RentAndTax, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // With alias `r` this gives `` `RentAndTax` AS `r` ``; without one, just the quoted table
    // name.
    return "`RentAndTax`" + (alias != null ? " AS `" + alias + "`" :  "");
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  public RentAndTax_Schema(@Nullable Aliases.ColumnPath current) {
    alias = current != null ? current.getAlias() : null;
    // The flags mark `__id` as primary key, auto value and autoincrement, matching
    // `getCreateTableStatement`.
    mId = new ColumnDef<RentAndTax, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull RentAndTax model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull RentAndTax model) {
        return model.getId();
      }
    };

    mLastInsert = new ColumnDef<RentAndTax, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull RentAndTax model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull RentAndTax model) {
        return model.getLastInsert();
      }
    };

    // `model1` is nullable, so `getFromCursor` checks `isNull` first and yields null for a NULL
    // column rather than whatever `getString` would return.
    mId1 = new ColumnDef<RentAndTax, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public String get(@NonNull RentAndTax model) {
        return model.getId1();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull RentAndTax model) {
        return model.getId1();
      }
    };

    // Declared with boxed `Long.class`, unlike `__id`'s `long.class`, so it can hold null. It is
    // not flagged `INDEXED`, and `getCreateIndexStatements` has no index for it.
    mId2 = new ColumnDef<RentAndTax, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull RentAndTax model) {
        return model.getId2();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull RentAndTax model) {
        return model.getId2();
      }
    };

    defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mId1.getQualifiedName(),
        mId2.getQualifiedName(),
        mId.getQualifiedName()
    };
  }

  @Override
  public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndTax model, boolean withoutAutoId) {
    // Statement parameters are 1-based, in the order of the insert statement's placeholders.
    stmt.bindLong(1, model.getLastInsert());
    if (model.getId1() != null) {
      stmt.bindString(2, model.getId1());
    } else {
      stmt.bindNull(2);
    }
    if (model.getId2() != null) {
      stmt.bindLong(3, model.getId2());
    } else {
      stmt.bindNull(3);
    }
    // `__id` is bound to placeholder 4 only when the statement has one, i.e. when `withoutAutoId`
    // is false.
    if (!withoutAutoId) {
      stmt.bindLong(4, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull RentAndTax model, boolean withoutAutoId) {
    // Three or four slots, matching the placeholders. A null `model1` or `model2` leaves its slot
    // at the array's default null.
    Object[] args = new Object[withoutAutoId ? 3 : 4];
    args[0] = model.getLastInsert();
    if (model.getId1() != null) {
      args[1] = model.getId1();
    }
    if (model.getId2() != null) {
      args[2] = model.getId2();
    }
    if (!withoutAutoId) {
      args[3] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull RentAndTax model, boolean withoutAutoId) {
    // Keys here are unquoted. `putNull` writes NULL explicitly, so an update using these values
    // clears the column instead of leaving it unchanged.
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    if (model.getId1() != null) {
      values.put("model1", model.getId1());
    } else {
      values.putNull("model1");
    }
    if (model.getId2() != null) {
      values.put("model2", model.getId2());
    } else {
      values.putNull("model2");
    }
    if (!withoutAutoId) {
      values.put("__id", model.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public RentAndTax newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
    // `position` is the cursor index of the first of four consecutive columns, so the model can be
    // read starting at any column. The offsets 0 to 3 follow `defaultResultColumns`.
    RentAndTax model = new RentAndTax();
    model.setLastInsert(cursor.getLong(position + 0));
    model.setId1(cursor.isNull(position + 1) ? null : cursor.getString(position + 1));
    model.setId2(cursor.isNull(position + 2) ? null : cursor.getLong(position + 2));
    model.setId(cursor.getLong(position + 3));
    return model;
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // `__last_insert` defaults to 0. A new row repeating an existing (`model1`, `model2`) pair
    // replaces the old row and gets a new id, and so does one reusing an existing `__id`. SQLite
    // treats NULLs as distinct in `UNIQUE`, so pairs containing null never conflict.
    return "CREATE TABLE `RentAndTax` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    // `IF EXISTS` makes dropping an absent table a no-op instead of an error.
    return "DROP TABLE IF EXISTS `RentAndTax`";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`RentAndTax`";
  }

  @NonNull
  @Override
  public String getTableName() {
    return "RentAndTax";
  }
}
