/*
 * Describes the ModelHolder table to the ORM: its five columns, the SQL that creates, indexes and
 * drops it, and how a model becomes bound arguments or content values and is rebuilt from a cursor
 * row. Each column is a ColumnDef whose get, getSerialized and getFromCursor read the matching
 * ModelHolder property or cursor value. Column order is shared across members.
 * defaultResultColumns, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor all place last-insert, name, reservationId and key, then id. The id comes
 * last so that it can be dropped when ignoreId is set.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class ModelHolder_Schema implements Schema<ModelHolder> {
  public final ColumnDef<ModelHolder, Long> mId;

  public final ColumnDef<ModelHolder, Long> mLastInsert;

  public final ColumnDef<ModelHolder, String> mName;

  public final ColumnDef<ModelHolder, String> mReservationId;

  public final ColumnDef<ModelHolder, String> mKey;

  /**
   * Table alias from the column path given at construction, or null when the schema stands for the
   * bare table; the escaped alias and the FROM clause depend on it.
   */
  @Nullable
  private final String alias;

  private final String[] defaultResultColumns;

  /**
   * Shared instance built with no alias and passed through Schemas.register.
   */
  public static final ModelHolder_Schema INSTANCE = Schemas.register(new ModelHolder_Schema());

  public ModelHolder_Schema(@Nullable Aliases.ColumnPath aliasPath) {
    this.alias = aliasPath != null ? aliasPath.getAlias() : null;

    Class<Long> mIdClass = long.class;

    Class<Long> mLastInsertClass = long.class;

    Class<String> mNameClass = String.class;

    Class<String> mReservationIdClass = String.class;

    Class<String> mKeyClass = String.class;

    // The id column carries the primary key, auto value and autoincrement flags, matching the
    // CREATE TABLE text.
    this.mId = new ColumnDef<ModelHolder, Long>(this, "__id", mIdClass, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull ModelHolder m) {
        return  m.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ModelHolder m) {
        return  m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };

    // Last-insert carries the INDEXED flag, which matches the single index from
    // getCreateIndexStatements, and it is the column the selector's aggregate methods work on.
    this.mLastInsert = new ColumnDef<ModelHolder, Long>(this, "__last_insert", mLastInsertClass, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull ModelHolder m) {
        return  m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ModelHolder m) {
        return  m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };

    this.mName = new ColumnDef<ModelHolder, String>(this, "name", mNameClass, "TEXT", 0) {
      @NonNull
      @Override
      public String get(@NonNull ModelHolder m) {
        return  m.getName();
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull ModelHolder m) {
        return  m.getName();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getString(columnIndex);
      }
    };

    this.mReservationId = new ColumnDef<ModelHolder, String>(this, "reservationId", mReservationIdClass, "TEXT", 0) {
      @NonNull
      @Override
      public String get(@NonNull ModelHolder m) {
        return  m.getReservationId();
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull ModelHolder m) {
        return  m.getReservationId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getString(columnIndex);
      }
    };

    // Key is the only column flagged NULLABLE, so its cursor reader checks for SQL NULL and
    // returns null rather than reading a string.
    this.mKey = new ColumnDef<ModelHolder, String>(this, "key", mKeyClass, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull ModelHolder m) {
        return m.getKey();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ModelHolder m) {
        return m.getKey();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }
    };

    // This order must stay in step with the offsets in newModelFromCursor: position 0 is
    // last-insert and position 4 is id.
    this.defaultResultColumns = new String[] {
        this.mLastInsert.getQualifiedName(), 
        this.mName.getQualifiedName(), 
        this.mReservationId.getQualifiedName(), 
        this.mKey.getQualifiedName(), 
        this.mId.getQualifiedName(), 
      };
  }

  public ModelHolder_Schema() {
    this((Aliases.ColumnPath) null);
  }

  @NonNull
  @Override
  public Class<ModelHolder> getModelClass() {
    return ModelHolder.class;
  }

  @NonNull
  @Override
  public String getTableName() {
    return "ModelHolder";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`ModelHolder`";
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Example: alias t gives `t` in backticks; with no alias the result is null.
    return alias != null ? '`' + alias + '`' : null;
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `ModelHolder`";
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Last-insert defaults to 0, name and reservationId are NOT NULL, and key may be NULL. The id
    // key uses ON CONFLICT REPLACE, so inserting an existing id replaces that row.
    return "CREATE TABLE `ModelHolder` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `reservationId` TEXT NOT NULL, `key` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // Example: alias t yields `ModelHolder` AS `t`; with no alias it is just the quoted table
    // name.
    return new StringBuilder().append("`ModelHolder`").append(alias != null ? " AS `" + alias + '`' : "").toString();
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int action, boolean ignoreId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Each known conflict action adds its SQL OR clause, and NONE adds nothing. Any other value
    // throws IllegalArgumentException before a statement is built.
    switch (action) {
      case OnConflict.NONE: {
        break;
      }

      case OnConflict.ROLLBACK: {
        sb.append(" OR ROLLBACK");
        break;
      }

      case OnConflict.ABORT: {
        sb.append(" OR ABORT");
        break;
      }

      case OnConflict.FAIL: {
        sb.append(" OR FAIL");
        break;
      }

      case OnConflict.IGNORE: {
        sb.append(" OR IGNORE");
        break;
      }

      case OnConflict.REPLACE: {
        sb.append(" OR REPLACE");
        break;
      }

      default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + action);
      }
    }
    // With ignoreId the id column is omitted so the table assigns it, leaving four placeholders
    // instead of five.
    if (ignoreId) {
      sb.append(" INTO `ModelHolder` (`__last_insert`,`name`,`reservationId`,`key`) VALUES (?,?,?,?)");
    } else {
      sb.append(" INTO `ModelHolder` (`__last_insert`,`name`,`reservationId`,`key`,`__id`) VALUES (?,?,?,?,?)");
    }
    return sb.toString();
  }

  @NonNull
  @Override
  public ColumnDef<ModelHolder, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public List<ColumnDef<ModelHolder, ?>> getColumns() {
    return Arrays.<ColumnDef<ModelHolder, ?>>asList(
      mLastInsert, 
      mName, 
      mReservationId, 
      mKey, 
      mId
    );
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(new String[] {
      "CREATE INDEX `index___last_insert_on_ModelHolder` ON `ModelHolder` (`__last_insert`)", 
    });
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ModelHolder model, boolean ignoreId) {
    // Bind positions start at 1 and follow the insert column order, so the last position holds the
    // id only when ignoreId is false.
    int i = 1;
    stmt.bindLong(i++, model.getLastInsert());
    stmt.bindString(i++, model.getName());
    stmt.bindString(i++, model.getReservationId());
    // Only the key has a null branch here, binding SQL NULL in its slot.
    if (model.getKey() != null) {
      stmt.bindString(i++, model.getKey());
    }  else {
      stmt.bindNull(i++);
    }
    if (!ignoreId) {
      stmt.bindLong(i++, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ModelHolder model, boolean ignoreId) {
    // The array length is 4 or 5 depending on ignoreId, with index 4 holding the id, in the same
    // order as the insert statement.
    Object[] args = new Object[ignoreId ? 4 : 5];
    {
      args[0] = model.getLastInsert();
    }
    {
      // A null name or reservationId throws IllegalArgumentException, since both columns are NOT
      // NULL.
      if (model.getName() == null) {
        throw new IllegalArgumentException("ModelHolder.mName must not be null, or use @Nullable to declare it as NULL");
      }
      args[1] = model.getName();
    }
    {
      if (model.getReservationId() == null) {
        throw new IllegalArgumentException("ModelHolder.mReservationId must not be null, or use @Nullable to declare it as NULL");
      }
      args[2] = model.getReservationId();
    }
    {
      // A null key leaves slot 3 at its default null.
      if (model.getKey() != null) {
        args[3] = model.getKey();
      }
    }
    if (!ignoreId) {
      args[4] = model.getId();
    }

    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ModelHolder model, boolean ignoreId) {
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    values.put("name", model.getName());
    values.put("reservationId", model.getReservationId());
    // putNull records an explicit NULL, so the key entry is present in the values either way.
    if (model.getKey() != null) {
      values.put("key", model.getKey());
    } else {
      values.putNull("key");
    }
    if (!ignoreId) {
      values.put("__id", model.getId());
    }

    return values;
  }

  @NonNull
  @Override
  public ModelHolder newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
    // The offset lets the row start past other columns in the cursor; reads follow the default
    // result column order, with a NULL check only for key.
    ModelHolder model = new ModelHolder();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setName(cursor.getString(offset + 1));
    model.setReservationId(cursor.getString(offset + 2));
    model.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    model.setId(cursor.getLong(offset + 4));

    return model;
  }
}
