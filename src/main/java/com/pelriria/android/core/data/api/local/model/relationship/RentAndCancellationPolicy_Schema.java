/*
 * Describes the RentAndCancellationPolicy table to Orma: its name and optional alias, its four
 * column definitions, the DDL for the table and its two indexes, and how a model becomes statement
 * arguments and is rebuilt from a cursor. One shared INSTANCE is registered when the class loads;
 * other instances take an alias from a column path. Every conversion method relies on one column
 * order: `__last_insert`, `model1`, `model2`, then `__id`. That order is shared by getColumns, the
 * default result columns, the insert statement and the cursor offsets, so changing one means
 * changing all of them.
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

public class RentAndCancellationPolicy_Schema implements Schema<RentAndCancellationPolicy> {
  public static final RentAndCancellationPolicy_Schema INSTANCE =
    Schemas.register(new RentAndCancellationPolicy_Schema());

  /**
   * Null for INSTANCE. When set, the select clause names the table as `RentAndCancellationPolicy`
   * AS `alias`.
   */
  @Nullable
  private final String alias;

  /**
   * `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT
   */
  public final ColumnDef<RentAndCancellationPolicy, Long> mId;

  /**
   * `__last_insert` INTEGER NOT NULL DEFAULT 0
   */
  public final ColumnDef<RentAndCancellationPolicy, Long> mLastInsert;

  /**
   * `model1` TEXT 
   */
  public final ColumnDef<RentAndCancellationPolicy, String> mId1;

  /**
   * `model2` INTEGER 
   */
  public final ColumnDef<RentAndCancellationPolicy, Long> mId2;

  /**
   * Qualified names of the four columns in model order, computed once in the constructor; the same
   * array is returned on each call.
   */
  private final String[] defaultResultColumns;

  @Override
  @NonNull
  public Class<RentAndCancellationPolicy> getModelClass() {
    return RentAndCancellationPolicy.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "RentAndCancellationPolicy";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`RentAndCancellationPolicy`";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    // With alias r this yields `RentAndCancellationPolicy` AS `r`; without an alias, it is just
    // the escaped table name.
    final StringBuilder query=new StringBuilder();
    query.append(getEscapedTableName());
    if (alias != null) {
      query.append(" AS `");
      query.append(alias);
      query.append("`");
    }
    return query.toString();
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    if (alias != null) {
      return "`" + alias + "`";
    }
    return null;
  }

  @NonNull
  @Override
  public ColumnDef<RentAndCancellationPolicy, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public List<ColumnDef<RentAndCancellationPolicy, ?>> getColumns() {
    // The key column comes last, matching the insert statement where `__id` is the optional fourth
    // value.
    return Arrays.asList(
      mLastInsert,
      mId1,
      mId2,
      mId
    );
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // On a key conflict the `__id` row is replaced, and AUTOINCREMENT stops old ids from being
    // reused. The unique pair (model1, model2) also replaces an existing row on conflict. SQLite
    // counts NULLs as distinct in a UNIQUE constraint, so rows with a null model1 or model2 never
    // clash on it.
    return "CREATE TABLE `RentAndCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `RentAndCancellationPolicy`";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_RentAndCancellationPolicy` ON `RentAndCancellationPolicy` (`__last_insert`)",
      "CREATE INDEX `index_model1_on_RentAndCancellationPolicy` ON `RentAndCancellationPolicy` (`model1`)"
    );
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm,
      boolean ignoreAssignGeneratedKey) {
    final StringBuilder builder=new StringBuilder();

    builder.append("INSERT");

    // Each known OnConflict value adds its OR clause and NONE adds nothing. Any other value throws
    // IllegalArgumentException before any SQL is built.
    switch (onConflictAlgorithm) {
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);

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
    }

    // When the generated key is not assigned, `__id` is left out so the database picks it;
    // otherwise the model's id is bound as the fourth value.
    if (ignoreAssignGeneratedKey) {
      builder.append(" INTO `RentAndCancellationPolicy` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    } else {
      builder.append(" INTO `RentAndCancellationPolicy` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }

    return builder.toString();
  }

  public RentAndCancellationPolicy_Schema() {
    this(null);
  }

  public RentAndCancellationPolicy_Schema(@Nullable Aliases.ColumnPath aliasPath) {
    // Only the alias is taken from the path.
    this.alias=aliasPath != null ? aliasPath.getAlias() : null;

    // The key uses primitive long, so it is non-null, and it is flagged as auto-valued with
    // autoincrement.
    mId=new ColumnDef<RentAndCancellationPolicy, Long>(this,"__id", long.class, "INTEGER",
        ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull RentAndCancellationPolicy model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull RentAndCancellationPolicy model) {
        return model.getId();
      }
    };

    mLastInsert=new ColumnDef<RentAndCancellationPolicy, Long>(this,"__last_insert", long.class, "INTEGER",
        ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull RentAndCancellationPolicy model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull RentAndCancellationPolicy model) {
        return model.getLastInsert();
      }
    };

    // Nullable columns check cursor.isNull first, because getString and getLong cannot report SQL
    // NULL as a Java null.
    mId1=new ColumnDef<RentAndCancellationPolicy, String>(this,"model1", String.class, "TEXT",
        ColumnDef.NULLABLE|ColumnDef.INDEXED) {
      @Nullable
      @Override
      public String get(@NonNull RentAndCancellationPolicy model) {
        return model.getId1();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull RentAndCancellationPolicy model) {
        return model.getId1();
      }
    };

    // Boxed Long.class lets `model2` hold null; unlike `model1`, this column carries no INDEXED
    // flag.
    mId2=new ColumnDef<RentAndCancellationPolicy, Long>(this,"model2", Long.class, "INTEGER",
        ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull RentAndCancellationPolicy model) {
        return model.getId2();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull RentAndCancellationPolicy model) {
        return model.getId2();
      }
    };

    this.defaultResultColumns=new String[] {
        mLastInsert.getQualifiedName(),mId1.getQualifiedName(),mId2.getQualifiedName(),mId.getQualifiedName()
    };
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement,
      @NonNull RentAndCancellationPolicy model, boolean ignoreAssignGeneratedKey) {
    // Indexes are 1-based and follow the insert column order; a null text or number is bound as
    // SQL NULL.
    statement.bindLong(1, model.getLastInsert());
    if (model.getId1() != null) {
      statement.bindString(2, model.getId1());
    } else {
      statement.bindNull(2);
    }
    if (model.getId2() != null) {
      statement.bindLong(3, model.getId2());
    } else {
      statement.bindNull(3);
    }

    // The fourth placeholder exists only in the statement built with ignoreAssignGeneratedKey
    // false, so this flag must match the one given to getInsertStatement.
    if (!ignoreAssignGeneratedKey) {
      statement.bindLong(4, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn,
      @NonNull RentAndCancellationPolicy model, boolean ignoreAssignGeneratedKey) {
    // Slots for null fields keep the null they get when the array is created, so a null model1
    // leaves args[1] as null.
    final Object[] args=new Object[ignoreAssignGeneratedKey ? 3 : 4];
    args[0] = model.getLastInsert();
    if (model.getId1() != null) {
      args[1] = model.getId1();
    }
    if (model.getId2() != null) {
      args[2] = model.getId2();
    }
    if (!ignoreAssignGeneratedKey) {
      args[3] = model.getId();
    }

    return args;
  }

  @NonNull
  @Override
  public RentAndCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn,
      @NonNull Cursor cursor, int columnPrefix) {
    // columnPrefix is the offset of this table's first column in the row. With prefix 4,
    // `__last_insert` is read from column 4 and `__id` from column 7.
    final RentAndCancellationPolicy model=new RentAndCancellationPolicy();

    model.setLastInsert(cursor.getLong(columnPrefix+0));
    model.setId1(cursor.isNull(columnPrefix+1) ? null : cursor.getString(columnPrefix+1));
    model.setId2(cursor.isNull(columnPrefix+2) ? null : cursor.getLong(columnPrefix+2));
    model.setId(cursor.getLong(columnPrefix+3));

    return model;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull RentAndCancellationPolicy model, boolean ignoreAssignGeneratedKey) {
    // Keys are unquoted column names. Null fields are put explicitly with putNull, so the column
    // is set to NULL rather than left out.
    final ContentValues values=new ContentValues();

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

    // `__id` is included only when the caller assigns the key itself.
    if (!ignoreAssignGeneratedKey) {
      values.put("__id", model.getId());
    }

    return values;
  }
}
