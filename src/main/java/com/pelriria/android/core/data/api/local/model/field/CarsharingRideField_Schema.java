package com.pelriria.android.core.data.api.local.model.field;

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
 * A schema class for {@link com.pelriria.android.core.data.api.local.model.field.CarsharingRideField}.
 */
public class CarsharingRideField_Schema implements Schema<CarsharingRideField> {
  /**
   * Shared main-table schema with no alias.
   */
  public static final CarsharingRideField_Schema INSTANCE = Schemas.b(new CarsharingRideField_Schema());

  private static final String TABLE_NAME = "CarsharingRideField";

  public final ColumnDef<CarsharingRideField, Long> mId;

  public final ColumnDef<CarsharingRideField, Long> mLastInsert;

  public final ColumnDef<CarsharingRideField, String> mUniqueId;

  /**
   * The constructor for the main table schema.
   */
  public CarsharingRideField_Schema() {
    this(null);
  }

  /**
   * The constructor to create a schema for aliasing.
   * @param current the current alias name, or null.
   */
  public CarsharingRideField_Schema(@Nullable Aliases.ColumnPath current) {
    // A null alias means the plain table. A non-null alias adds "AS" to the FROM clause and is
    // returned by the alias getters.
    this.$alias = current != null ? current.d() : null;
    // AUTOINCREMENT appears in the DDL as well. In SQLite it keeps ids of deleted rows from being
    // handed out again.
    this.mId = new ColumnDef<CarsharingRideField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull CarsharingRideField model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull CarsharingRideField model) {
        return model.getId();
      }
    };

    // The INDEXED flag matches the single CREATE INDEX returned by getCreateIndexStatements.
    this.mLastInsert = new ColumnDef<CarsharingRideField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull CarsharingRideField model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull CarsharingRideField model) {
        return model.getLastInsert();
      }
    };

    this.mUniqueId = new ColumnDef<CarsharingRideField, String>(this, "unique_id", String.class, "TEXT", 0) {
      @NonNull
      @Override
      public String get(@NonNull CarsharingRideField model) {
        return model.getUniqueId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getString(columnIndex);
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull CarsharingRideField model) {
        return model.getUniqueId();
      }
    };

    // Order is last insert, unique id, id. newModelFromCursor reads offsets 0, 1 and 2 in exactly
    // this order, so changing one requires changing the other.
    this.$defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mUniqueId.getQualifiedName(),
        mId.getQualifiedName(),
    };
  }

  @NonNull
  @Override
  public Class<CarsharingRideField> getModelClass() {
    return CarsharingRideField.class;
  }

  @NonNull
  @Override
  public String getTableName() {
    return TABLE_NAME;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`" + TABLE_NAME + "`";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return $alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    return $alias != null ? ("`" + $alias + "`") : null;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    return new StringBuilder()
        .append("`" + TABLE_NAME + "`")
        .append($alias != null ? (" AS " + "`" + $alias + "`" ) : "")
        .toString();
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @NonNull
  @Override
  public ColumnDef<CarsharingRideField, Long> getPrimaryKey() {
    return mId;
  }

  @Nullable
  private final String $alias;

  @NonNull
  private final String[] $defaultResultColumns;

  /**
   * Returns the columns of the table.
   *
   * @return the column definitions
   */
  @NonNull
  @Override
  public List<ColumnDef<CarsharingRideField, ?>> getColumns() {
    // Same column order as the default result columns and the insert statement.
    return Arrays.asList(mLastInsert, mUniqueId, mId);
  }

  /**
   * Internal API for binding a prepared statement for insertion.
   * @param conn OrmaConnection
   * @param statement prepared statement
   * @param model the model to bind
   * @param autoId true if the row id is left out and assigned by the database
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement,
      @NonNull CarsharingRideField model, boolean autoId) {
    // Statement indexes are 1-based and follow the column list in getInsertStatement. Index 3 is
    // bound only when the id is not left to the database.
    statement.w(1, model.getLastInsert());
    statement.v(2, model.getUniqueId());
  
    if (!autoId) {
      statement.w(3, model.getId());
  
    }
  }

  /**
   * Internal API for getting values for insertion.
   * @param conn OrmaConnection
   * @param model the model to insert
   * @param autoId true if the row id is left out and assigned by the database
   */
  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingRideField model,
      boolean autoId) {
  
    // Two slots when the database assigns the id, three when the model's id is inserted
    // explicitly.
    Object[] args = new Object[autoId ? 2 : 3];
  
    args[0] = model.getLastInsert();
  
    // unique_id is NOT NULL in the DDL. This path rejects null before it reaches the database.
    if (model.getUniqueId() == null) {
      throw new IllegalArgumentException("CarsharingRideField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
    }
    args[1] = model.getUniqueId();
  
    if (!autoId) {
      args[2] = model.getId();
  
    }
  
    return args;
  }

  /**
   * Internal API for getting ContentValues for insertion.
   * @param conn OrmaConnection
   * @param model the model to insert
   * @param autoId true if the row id is left out and assigned by the database
   */
  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull CarsharingRideField model, boolean autoId) {
    ContentValues values = new ContentValues();

    values.put("__last_insert", model.getLastInsert());
    values.put("unique_id", model.getUniqueId());
    if (!autoId) {
      values.put("__id", model.getId());

    }

    return values;
  }

  /**
   * Internal API for creating a new instance of {@link CarsharingRideField}.
   * @param conn the {@link OrmaConnection} instance
   * @param cursor the cursor to read values
   * @param offset the offset of the cursor
   */
  @NonNull
  @Override
  public CarsharingRideField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int offset) {
    CarsharingRideField model = new CarsharingRideField();
    // Offsets are relative to the start of this model's columns. For example, offset 3 reads
    // columns 3, 4 and 5.
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setUniqueId(cursor.getString(offset + 1));
    model.setId(cursor.getLong(offset + 2));
    return model;
  }

  /**
   * Returns table creation DDL.
   * @return DDL
   */
  @NonNull
  @Override
  public String getCreateTableStatement() {
    // `__last_insert` defaults to 0. With ON CONFLICT REPLACE on the primary key, inserting an
    // existing `__id` replaces that row instead of failing.
    return "CREATE TABLE `CarsharingRideField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  /**
   * Returns table dropping DDL.
   * @return DDL
   */
  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `CarsharingRideField`";
  }

  /**
   * Returns a list of CREATE INDEX DDL for the table.
   * @return DDL
   */
  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingRideField` ON `CarsharingRideField` (`__last_insert`)");
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean autoId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // NONE appends nothing and gives a plain INSERT. Any value outside the six known algorithms
    // throws.
    switch (onConflictAlgorithm) {
      case com.github.gfx.android.orma.annotation.OnConflict.NONE:
        break;
      case com.github.gfx.android.orma.annotation.OnConflict.ROLLBACK:
        sb.append(" OR ROLLBACK");
        break;
      case com.github.gfx.android.orma.annotation.OnConflict.ABORT:
        sb.append(" OR ABORT");
        break;
      case com.github.gfx.android.orma.annotation.OnConflict.FAIL:
        sb.append(" OR FAIL");
        break;
      case com.github.gfx.android.orma.annotation.OnConflict.IGNORE:
        sb.append(" OR IGNORE");
        break;
      case com.github.gfx.android.orma.annotation.OnConflict.REPLACE:
        sb.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }

    // With autoId, `__id` is left out so SQLite assigns it. Placeholder order must match bindArgs
    // and convertToArgs.
    if (autoId) {
      sb.append(" INTO `CarsharingRideField` (`__last_insert`,`unique_id`) VALUES (?,?)");
    } else {
      sb.append(" INTO `CarsharingRideField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
    }
    return sb.toString();
  }

}
