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

/**
 * Maps CarField to the CarField table. Column order __last_insert, unique_id, __id is shared by
 * getColumns, defaultResultColumns, newModelFromCursor offsets, convertToArgs and the insert
 * statement. Reordering one requires reordering all.
 */
public class CarField_Schema implements Schema<CarField> {
  /**
   * Unaliased shared instance, registered with Schemas when the class loads.
   */
  public static final CarField_Schema INSTANCE = Schemas.register(new CarField_Schema());

  @Nullable
  private final String alias;

  /*
   * `long mId`
   */
  public final ColumnDef<CarField, Long> mId;

  /*
   * `long mLastInsert`
   */
  public final ColumnDef<CarField, Long> mLastInsert;

  /*
   * `String mUniqueId`
   */
  public final ColumnDef<CarField, String> mUniqueId;

  private final String[] defaultResultColumns;

  public CarField_Schema(@Nullable Aliases.ColumnPath alias) {
    // the alias is set before the columns so that their qualified names use it
    this.alias = alias != null ? alias.getAlias() : null;

    // Primary key with automatic value. The create statement adds ON CONFLICT REPLACE, so
    // inserting an existing id replaces that row instead of failing.
    mId = new ColumnDef<CarField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull CarField model) {
        // this method should never cause SQL queries

        // the field type is a primitive `long`
        return model.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull CarField model) {
        // the field type is a primitive `long`
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };

    // The INDEXED flag corresponds to the CREATE INDEX statement returned by
    // getCreateIndexStatements.
    mLastInsert = new ColumnDef<CarField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull CarField model) {
        // this method should never cause SQL queries

        // the field type is a primitive `long`
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull CarField model) {
        // the field type is a primitive `long`
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };

    // Flags 0 means not nullable. The column is declared TEXT NOT NULL, and convertToArgs rejects
    // a null value.
    mUniqueId = new ColumnDef<CarField, String>(this, "unique_id", String.class, "TEXT", 0) {
      @NonNull
      @Override
      public String get(@NonNull CarField model) {
        // this method should never cause SQL queries

        // the field type is not primitive
        return model.getUniqueId();
      }

      @Override
      @NonNull
      public String getSerialized(@NonNull CarField model) {
        // the field type is not primitive
        return model.getUniqueId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getString(columnIndex);
      }
    };

    // Result columns are listed in the order newModelFromCursor reads them: offset+0, +1, +2.
    defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(),
            mId.getQualifiedName()};
  }

  public CarField_Schema() {
    this((Aliases.ColumnPath) null);
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    return alias != null ? "`" + alias + "`" : null;
  }

  @NonNull
  @Override
  public Class<CarField> getModelClass() {
    return CarField.class;
  }

  /**
   * Specifies the table name.
   *
   * @return the table name
   */
  @NonNull
  @Override
  public String getTableName() {
    return "CarField";
  }

  /**
   * Returns the escaped table name followed by the alias (if given), to be used in a FROM clause.
   *
   * @return the table name and its alias
   */
  @NonNull
  @Override
  public String getSelectFromTableClause() {
    return "`CarField`" + (alias != null ? " AS `" + alias + "`" : "");
  }

  /**
   * Returns the escaped table name, to be used in INSERT statement.
   *
   * @return the table name escaped
   */
  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`CarField`";
  }

  /**
   * Returns a list of fields representing the columns
   *
   * @return a list
   */
  @NonNull
  @Override
  public List<ColumnDef<CarField, ?>> getColumns() {
    ColumnDef[] columns = new ColumnDef[]{
        mLastInsert, mUniqueId, mId
    };

    return Arrays.asList(columns);
  }

  @NonNull
  @Override
  public ColumnDef<CarField, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    String[] statements = new String[] {
      "CREATE INDEX `index___last_insert_on_CarField` ON `CarField` (`__last_insert`)"
    };

    return Arrays.asList(statements);
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  /**
   * The offset lets the row sit after other tables' columns in a joined cursor. For example, with
   * offset 3 this reads __last_insert at 3, unique_id at 4 and __id at 5.
   */
  @NonNull
  @Override
  public CarField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
    CarField model = new CarField();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setUniqueId(cursor.getString(offset + 1));
    model.setId(cursor.getLong(offset + 2));
    return model;
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    StringBuilder s = new StringBuilder("CREATE TABLE ");
    s.append("`CarField`");
    // __last_insert defaults to 0 when an insert omits it. unique_id has no default, so it must
    // always be supplied.
    s.append(" (`__last_insert` INTEGER NOT NULL DEFAULT 0");
    s.append(", `unique_id` TEXT NOT NULL");
    s.append(", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");
    s.append(")");
    return s.toString();
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `CarField`";
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarField model, boolean withoutAutoId) {
    // withoutAutoId drops __id so SQLite assigns it: 2 slots without the id, 3 with. The indices
    // match the placeholders of getInsertStatement.
    Object[] args = new Object[withoutAutoId ? 2 : 3];

    // this field refers to a primitive `long` field
    args[0] = model.getLastInsert();


    // Rejects a null unique id here with a clear message, before the NOT NULL column would fail at
    // execution.
    if (model.getUniqueId() == null) {
      throw new IllegalArgumentException("CarField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
    }

    args[1] = model.getUniqueId();

    if (!withoutAutoId) {

      // this field refers to a primitive `long` field
      args[2] = model.getId();
    }

    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarField model, boolean withoutAutoId) {
    ContentValues values = new ContentValues();

    // this field refers to a primitive `long` field
    values.put("__last_insert", model.getLastInsert());

    values.put("unique_id", model.getUniqueId());

    if (!withoutAutoId) {

      // this field refers to a primitive `long` field
      values.put("__id", model.getId());
    }

    return values;
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
    StringBuilder b = new StringBuilder();
    b.append("INSERT");

    // Codes 0 to 5 map to SQLite conflict clauses. 0 emits a plain INSERT, and any other value
    // throws.
    switch (onConflict) {
      case 0:
        break;
      case 1:
        b.append(" OR ROLLBACK");
        break;
      case 2:
        b.append(" OR ABORT");
        break;
      case 3:
        b.append(" OR FAIL");
        break;
      case 4:
        b.append(" OR IGNORE");
        break;
      case 5:
        b.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }

    // The placeholder count must equal the convertToArgs length and the bindArgs indices for the
    // same withoutAutoId.
    if (withoutAutoId) {
      b.append(" INTO `CarField` (`__last_insert`,`unique_id`) VALUES (?,?)");
    }
    else {
      b.append(" INTO `CarField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
    }

    return b.toString();
  }

  /**
   * Bind indices are 1-based and follow the insert column order. Index 3 is bound only when the
   * statement includes __id.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarField model, boolean withoutAutoId) {

    // this field refers to a primitive `long` field
    statement.bindLong(1, model.getLastInsert());

    statement.bindString(2, model.getUniqueId());

    if (!withoutAutoId) {

      // this field refers to a primitive `long` field
      statement.bindLong(3, model.getId());
    }
  }
}
