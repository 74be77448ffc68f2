/*
 * Maps Side objects to and from the `Side` SQLite table for the Orma library. It supplies the
 * table and index DDL and one ColumnDef per column, each reading a value from the model, from a
 * cursor or in its stored form. Converters turn a model into bound statement arguments, an
 * argument array or ContentValues, and newModelFromCursor turns a cursor row back into a model.
 * All of these list the columns in one order: __last_insert, comments, condition, cleanliness,
 * remarks, then __id. A position in one must match the same position in the others. The optional
 * alias is set once in the constructor and feeds the FROM clause and the alias getters.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;

import java.util.Arrays;
import java.util.List;

public class Side_Schema implements Schema<Side> {
  /**
   * Shared instance built with no column path, so its alias is null; the new schema is passed
   * through Schemas.b before being stored.
   */
  public static final Side_Schema INSTANCE = Schemas.b(new Side_Schema());

  /**
   * Null when no column path was given; otherwise taken from the path in the constructor and never
   * changed afterwards.
   */
  @Nullable
  private final String alias;

  public final ColumnDef<Side, Long> mId;

  public final ColumnDef<Side, Long> mLastInsert;

  public final ColumnDef<Side, String> mComments;

  public final ColumnDef<Side, String> mCondition;

  public final ColumnDef<Side, String> mCleanliness;

  public final ColumnDef<Side, java.util.List<String>> mRemarks;

  /**
   * Qualified names of all six columns, in the order that newModelFromCursor reads them by offset.
   */
  private final String[] defaultResultColumns;

  public Side_Schema() {
    this(null);
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`Side`";
  }

  @NonNull
  @Override
  public String getTableName() {
    return "Side";
  }

  @NonNull
  @Override
  public List<ColumnDef<Side, ?>> getColumns() {
    // The primary key comes last here, matching the CREATE TABLE order and the argument positions
    // used for inserts.
    return Arrays.asList(
      mLastInsert,
      mComments,
      mCondition,
      mCleanliness,
      mRemarks,
      mId
    );
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // In SQLite, __id's ON CONFLICT REPLACE makes an insert that supplies an existing __id replace
    // that row instead of failing. __last_insert can never be NULL and defaults to 0 when an
    // insert leaves it out.
    return "CREATE TABLE `Side` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `comments` TEXT , `condition` TEXT , `cleanliness` TEXT , `remarks` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // The only index is on __last_insert, matching the INDEXED flag on that column's ColumnDef;
    // the selector orders, filters and aggregates by this column.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Side` ON `Side` (`__last_insert`)"
      );
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Side`";
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // With alias "s" this yields "`Side` AS `s`"; with no alias it yields just "`Side`".
    return "`Side`" + (alias != null ? (" AS `" + alias + "`") : "");
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Uses the same backtick quoting as the FROM clause, so alias "s" gives "`s`". A null alias
    // stays null instead of becoming an empty quoted name.
    return alias != null ? "`" + alias + "`" : null;
  }

  @NonNull
  @Override
  public Class<Side> getModelClass() {
    return Side.class;
  }

  public Side_Schema(@Nullable Aliases.ColumnPath currentPath) {
    // The alias is assigned first, so it is already set when this schema is handed to each
    // ColumnDef below.
    alias = currentPath != null ? currentPath.d() : null;
    // The flags mirror the DDL's PRIMARY KEY AUTOINCREMENT. The cursor value is read with getLong
    // and no isNull check, unlike the nullable text columns.
    mId = new ColumnDef<Side, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull Side model) {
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
      public Long getSerialized(@NonNull Side model) {
        return model.getId();
      }
    };
    // Not flagged NULLABLE, matching the NOT NULL DEFAULT 0 column, so its cursor value is read
    // with getLong and no null check.
    mLastInsert = new ColumnDef<Side, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull Side model) {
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
      public Long getSerialized(@NonNull Side model) {
        return model.getLastInsert();
      }
    };
    // Each nullable text column turns SQL NULL into a Java null through isNull before calling
    // getString; the model value and the serialized value are the same string.
    mComments = new ColumnDef<Side, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Side model) {
        return model.getComments();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Side model) {
        return model.getComments();
      }
    };
    mCondition = new ColumnDef<Side, String>(this, "condition", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Side model) {
        return model.getCondition();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Side model) {
        return model.getCondition();
      }
    };
    mCleanliness = new ColumnDef<Side, String>(this, "cleanliness", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Side model) {
        return model.getCleanliness();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Side model) {
        return model.getCleanliness();
      }
    };
    // The List<String> type is captured through an anonymous TypeHolder subclass, because a class
    // literal cannot carry the String type argument; the column itself is TEXT.
    mRemarks = new ColumnDef<Side, java.util.List<String>>(this, "remarks", new TypeHolder<java.util.List<String>>() {}.getType(), "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public java.util.List<String> get(@NonNull Side model) {
        return model.getRemarks();
      }

      @Nullable
      @Override
      public java.util.List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        // SQL NULL gives a null list; any other stored text is passed to BuiltInSerializers.k, and
        // its result is the list.
        return cursor.isNull(columnIndex) ? null : BuiltInSerializers.k(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Side model) {
        // The stored TEXT is whatever BuiltInSerializers.x returns for the list. bindArgs,
        // convertToArgs, convertToContentValues and the updater all make this same call, so every
        // write path stores one form.
        return BuiltInSerializers.x(model.getRemarks());
      }
    };
    // Built only after all six ColumnDefs exist, in the order newModelFromCursor expects: offset 0
    // is __last_insert and offset 5 is __id.
    defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mComments.getQualifiedName(),
      mCondition.getQualifiedName(),
      mCleanliness.getQualifiedName(),
      mRemarks.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull Side model, boolean excludePrimaryKey) {
    // Statement indices start at 1 and follow the INSERT column list, from 1 for __last_insert to
    // 5 for remarks. Index 6 is filled only when the key is included, matching getInsertStatement
    // called with the same excludePrimaryKey.
    stmt.w(1, model.getLastInsert());
    // Each nullable column gets v for a non-null value and A for a null one, always on the same
    // index, so every index from 1 to 5 gets exactly one call.
    if (model.getComments() != null) {
      stmt.v(2, model.getComments());
    } else {
      stmt.A(2);
    }
    if (model.getCondition() != null) {
      stmt.v(3, model.getCondition());
    } else {
      stmt.A(3);
    }
    if (model.getCleanliness() != null) {
      stmt.v(4, model.getCleanliness());
    } else {
      stmt.A(4);
    }
    if (model.getRemarks() != null) {
      stmt.v(5, BuiltInSerializers.x(model.getRemarks()));
    } else {
      stmt.A(5);
    }
    if (!excludePrimaryKey) {
      stmt.w(6, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Side model,
      boolean excludePrimaryKey) {
    // Holds five slots when the key is excluded and six otherwise. Null fields are skipped below
    // and keep the array's default null; for example, a model with null remarks leaves args[4]
    // null.
    Object[] args = new Object[excludePrimaryKey ? 5 : 6];
    args[0] = model.getLastInsert();
    if (model.getComments() != null) {
      args[1] = model.getComments();
    }
    if (model.getCondition() != null) {
      args[2] = model.getCondition();
    }
    if (model.getCleanliness() != null) {
      args[3] = model.getCleanliness();
    }
    if (model.getRemarks() != null) {
      args[4] = BuiltInSerializers.x(model.getRemarks());
    }
    if (!excludePrimaryKey) {
      args[5] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Side model,
      boolean excludePrimaryKey) {
    // Unlike convertToArgs, a null field is written with putNull, so its key is present with a
    // null value instead of missing. Keys are the bare column names, without backticks.
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    if (model.getComments() != null) {
      values.put("comments", model.getComments());
    } else {
      values.putNull("comments");
    }
    if (model.getCondition() != null) {
      values.put("condition", model.getCondition());
    } else {
      values.putNull("condition");
    }
    if (model.getCleanliness() != null) {
      values.put("cleanliness", model.getCleanliness());
    } else {
      values.putNull("cleanliness");
    }
    if (model.getRemarks() != null) {
      values.put("remarks", BuiltInSerializers.x(model.getRemarks()));
    } else {
      values.putNull("remarks");
    }
    if (!excludePrimaryKey) {
      // With excludePrimaryKey the values hold only the five non-key columns.
      values.put("__id", model.getId());
    }
    return values;
  }

  @NonNull
  @Override
  public Side newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int columnOffset) {
    // columnOffset is the cursor index of __last_insert, and the rest follow in
    // defaultResultColumns order; with offset 3, comments is read at 4 and __id at 8.
    Side model = new Side();
    model.setLastInsert(
        cursor.getLong(columnOffset + 0));
    model.setComments(
        cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
    model.setCondition(
        cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2));
    model.setCleanliness(
        cursor.isNull(columnOffset + 3) ? null : cursor.getString(columnOffset + 3));
    // Follows the same null rule as the remarks ColumnDef: SQL NULL gives a null list, and any
    // other text goes through BuiltInSerializers.k.
    model.setRemarks(
        cursor.isNull(columnOffset + 4) ? null : BuiltInSerializers.k(cursor.getString(columnOffset + 4)));
    model.setId(
        cursor.getLong(columnOffset + 5));
    return model;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludePrimaryKey) {
    final StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Codes map as 0 plain INSERT, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE and 5 REPLACE; any other
    // value throws before the column list is appended. For example, (4, true) gives "INSERT OR
    // IGNORE INTO `Side` (...five columns...) VALUES (?,?,?,?,?)".
    switch (onConflictAlgorithm) {
      case 0: {
        break;
      }
      case 2: {
        sb.append(" OR ABORT");
        break;
      }
      case 3: {
        sb.append(" OR FAIL");
        break;
      }
      case 4: {
        sb.append(" OR IGNORE");
        break;
      }
      case 5: {
        sb.append(" OR REPLACE");
        break;
      }
      case 1: {
        sb.append(" OR ROLLBACK");
        break;
      }
      default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
      }
    }
    // The two column lists differ only by the trailing __id and its sixth placeholder, so
    // positions 1 to 5 mean the same thing in both.
    if (excludePrimaryKey) {
      sb.append(" INTO `Side` (`__last_insert`,`comments`,`condition`,`cleanliness`,`remarks`) VALUES (?,?,?,?,?)");
    } else {
      sb.append(" INTO `Side` (`__last_insert`,`comments`,`condition`,`cleanliness`,`remarks`,`__id`) VALUES (?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @NonNull
  @Override
  public ColumnDef<Side, Long> getPrimaryKey() {
    // This is the same mId ColumnDef that the selector and updater use for their id conditions.
    return mId;
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    // Returns the array built in the constructor, the same instance on every call.
    return defaultResultColumns;
  }
}
