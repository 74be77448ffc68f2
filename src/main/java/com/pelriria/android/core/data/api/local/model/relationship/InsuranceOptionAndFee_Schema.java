/*
 * Describes the InsuranceOptionAndFee table to the Orma mapper. This covers its four columns, its
 * create, drop and index SQL, its insert SQL, and the conversion of models into statement
 * arguments, ContentValues and cursor rows. The column definitions are built in the constructor,
 * optionally under a table alias. One column order (last insert, model1, model2, id) is used by
 * getColumns, the default result columns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor, so a change to one must be made in all of them. INSTANCE comes from the
 * constructor that takes no alias.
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

public class InsuranceOptionAndFee_Schema implements Schema<InsuranceOptionAndFee> {
  public static final InsuranceOptionAndFee_Schema INSTANCE = Schemas.b(new InsuranceOptionAndFee_Schema());

  public final ColumnDef<InsuranceOptionAndFee, Long> mId;

  public final ColumnDef<InsuranceOptionAndFee, Long> mLastInsert;

  public final ColumnDef<InsuranceOptionAndFee, Long> mId1;

  public final ColumnDef<InsuranceOptionAndFee, Long> mId2;

  /**
   * Null when no column path was given. The select clause then uses the bare table name, and
   * getEscapedTableAlias returns null.
   */
  private @Nullable
  final String $alias;

  /**
   * Filled last in the constructor, from the qualified names of all four columns in the shared
   * order.
   */
  private final String[] $defaultResultColumns;

  public InsuranceOptionAndFee_Schema() {
    // Passing null means the schema has no alias.
    this(null);
  }

  @Override
  @NonNull
  public Class<InsuranceOptionAndFee> getModelClass() {
    return InsuranceOptionAndFee.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "InsuranceOptionAndFee";
  }

  @Override
  @NonNull
  public ColumnDef<InsuranceOptionAndFee, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public List<ColumnDef<InsuranceOptionAndFee, ?>> getColumns() {
    // The order must match the insert placeholders and the cursor offsets in newModelFromCursor.
    return Arrays.asList(mLastInsert, mId1, mId2, mId);
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    // This index backs the INDEXED flag given to the __last_insert column.
    return Arrays.asList("CREATE INDEX `index___last_insert_on_InsuranceOptionAndFee` ON `InsuranceOptionAndFee` (`__last_insert`)");
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks, so alias t gives `t`.
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  public InsuranceOptionAndFee_Schema(@Nullable Aliases.ColumnPath current) {
    // The alias is set before the column definitions are created, because each definition receives
    // this schema; $defaultResultColumns is filled only after all four exist.
    this.$alias = current != null ? current.d() : null;
    // The id is a primitive long, so get and getFromCursor always produce a number. The flags mark
    // it as primary key, auto value and autoincrement.
    this.mId = new ColumnDef<InsuranceOptionAndFee, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull InsuranceOptionAndFee model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
        return model.getId();
      }
    };

    this.mLastInsert = new ColumnDef<InsuranceOptionAndFee, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull InsuranceOptionAndFee model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
        return model.getLastInsert();
      }
    };

    // model1 is a nullable boxed Long. getFromCursor checks isNull so that a SQL NULL comes back
    // as null and not as a number.
    this.mId1 = new ColumnDef<InsuranceOptionAndFee, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull InsuranceOptionAndFee model) {
        return model.getId1();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getLong(columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
        return model.getId1();
      }
    };

    this.mId2 = new ColumnDef<InsuranceOptionAndFee, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull InsuranceOptionAndFee model) {
        return model.getId2();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getLong(columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
        return model.getId2();
      }
    };

    this.$defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    return "`InsuranceOptionAndFee`" + ($alias != null ? " AS `" + $alias + "`" : "");
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConfclictAlgorithm, boolean withoutAutoId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Each code from 0 to 5 adds one SQLite conflict clause, and 0 adds none. For example, 4 with
    // withoutAutoId true gives INSERT OR IGNORE INTO `InsuranceOptionAndFee`
    // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?). Any other code throws
    // IllegalArgumentException.
    switch (onConfclictAlgorithm) {
      case 0: break;
      case 1: sb.append(" OR ROLLBACK"); break;
      case 2: sb.append(" OR ABORT"); break;
      case 3: sb.append(" OR FAIL"); break;
      case 4: sb.append(" OR IGNORE"); break;
      case 5: sb.append(" OR REPLACE"); break;
      default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConfclictAlgorithm);
    }
    // Leaving __id out lets the table assign the key. The placeholders line up with bindArgs
    // positions 1 to 3, plus 4 when the id is included.
    if (withoutAutoId) {
      sb.append(" INTO `InsuranceOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    }
    else {
      sb.append(" INTO `InsuranceOptionAndFee` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }
    return sb.toString();
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // Because of UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting a pair that is already
    // stored replaces the old row instead of failing. SQLite treats NULLs as distinct here, so a
    // pair with a null side never clashes. __last_insert defaults to 0.
    return "CREATE TABLE `InsuranceOptionAndFee` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`InsuranceOptionAndFee`";
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `InsuranceOptionAndFee`";
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull InsuranceOptionAndFee model, boolean withoutAutoId) {
    // Positions are 1-based and follow the insert statement. Each nullable column takes a separate
    // branch when the model value is null, and position 4 is used only when the id column is in
    // the statement.
    stmt.w(1, model.getLastInsert());
    if (model.getId1() != null) {
      stmt.w(2, model.getId1());
    } else {
      stmt.A(2);
    }
    if (model.getId2() != null) {
      stmt.w(3, model.getId2());
    } else {
      stmt.A(3);
    }
    if (!withoutAutoId) {
      stmt.w(4, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceOptionAndFee model,
      boolean withoutAutoId) {
    // The array has 3 slots without the id and 4 with it. A slot for a null model id is never
    // assigned, so it stays null.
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

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull InsuranceOptionAndFee model, boolean withoutAutoId) {
    ContentValues values = new ContentValues();
    // Null ids are written explicitly with putNull, so both model keys are always present in the
    // result.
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
  public InsuranceOptionAndFee newModelFromCursor(@NonNull OrmaConnection conn,
      @NonNull Cursor cursor, int offset) {
    // Reads the four columns at offset plus 0 to 3 in the shared order. The offset shifts every
    // index, so with offset 2 the id comes from column 5.
    InsuranceOptionAndFee model = new InsuranceOptionAndFee();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setId1(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    model.setId(cursor.getLong(offset + 3));
    return model;
  }
}
