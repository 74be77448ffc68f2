/*
 * Describes the Instructions table to the ORM: its name and optional alias, four column
 * definitions, and the create, drop, index and insert SQL. It also maps an Instructions model to
 * statement arguments and ContentValues, and a cursor row back to a model. Rows are written and
 * read in one fixed column order, __last_insert, from, to, then __id. Bind positions, argument
 * arrays, result columns, cursor offsets and the insert column list all follow it, so changing one
 * means changing all. A shared unaliased INSTANCE is registered when the class loads, and the
 * aliased constructor builds further instances whose columns are bound to themselves.
 */
package com.pelriria.android.core.data.api.local.model;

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
 * Database table schema.
 * The schema class is used for constructing SQLs.
 */
public class Instructions_Schema implements Schema<Instructions> {
  /**
   * Built with no alias and passed to Schemas.register, whose return value becomes the shared
   * instance.
   */
  public static final Instructions_Schema INSTANCE = Schemas.register(new Instructions_Schema());

  @NonNull
  @Override
  public Class<Instructions> getModelClass() {
    return Instructions.class;
  }

  @NonNull
  @Override
  public String getTableName() {
    return "Instructions";
  }

  /**
   * Null when no parent column path was given; the table is then referenced without AS.
   */
  @Nullable
  private final String alias;

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`Instructions`";
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    // With alias a1 this gives `Instructions` AS `a1`; with no alias, just `Instructions`.
    return "`Instructions`" + (alias != null ? " AS `" + alias + "`" : "");
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    return alias != null ? "`" + alias + "`" : null;
  }

    public final ColumnDef<Instructions, Long> mId;
    public final ColumnDef<Instructions, Long> mLastInsert;
    public final ColumnDef<Instructions, String> from;
    public final ColumnDef<Instructions, String> to;

  /**
   * Qualified column names in the fixed read order, built once in the constructor; the same array
   * is returned to every caller.
   */
  @NonNull
  private final String[] defaultResultColumns;

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public List<ColumnDef<Instructions, ?>> getColumns() {
    // Same order as bindArgs and the insert statement, with the id last.
    return Arrays.<ColumnDef<Instructions, ?>>asList(mLastInsert, from, to, mId);
  }

  @Override
  @NonNull
  public ColumnDef<Instructions, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // The single index matches the INDEXED flag on the last-insert column.
    return Arrays.asList("CREATE INDEX `index___last_insert_on_Instructions` ON `Instructions` (`__last_insert`)");
  }

  /**
   * Positions 1 to 3 take last insert, from and to, with SQL NULL for missing text. Position 4
   * gets the id only when skipAutoIncrement is false, matching the three- or four-placeholder
   * statement that getInsertStatement builds for the same flag.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull Instructions model, boolean skipAutoIncrement) {
    stmt.bindLong(1, model.getLastInsert());
    if (model.getFrom() != null) {
      stmt.bindString(2, model.getFrom());
    } else {
      stmt.bindNull(2);
    }
    if (model.getTo() != null) {
      stmt.bindString(3, model.getTo());
    } else {
      stmt.bindNull(3);
    }

    if (!skipAutoIncrement) {
      stmt.bindLong(4, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Instructions model, boolean skipAutoIncrement) {
    // The array holds 3 slots without the id and 4 with it; a null from or to leaves its slot
    // null, since a new Object array starts filled with null.
    Object[] args = new Object[skipAutoIncrement ? 3 : 4];
    args[0] = model.getLastInsert();
    if (model.getFrom() != null) {
      args[1] = model.getFrom();
    }
    if (model.getTo() != null) {
      args[2] = model.getTo();
    }
    if (!skipAutoIncrement) {
      args[3] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Instructions model, boolean skipAutoIncrement) {
    ContentValues contentValues = new ContentValues();
      contentValues.put("__last_insert", model.getLastInsert());
      if (model.getFrom() != null) {
        contentValues.put("`from`", model.getFrom());
      } else {
        // An explicit null entry makes an update set the column to NULL rather than leave it out.
        contentValues.putNull("`from`");
      }
      if (model.getTo() != null) {
        contentValues.put("`to`", model.getTo());
      } else {
        contentValues.putNull("`to`");
      }
    // The id key is added only when auto-increment is not skipped, so the database can otherwise
    // assign it.
    if (!skipAutoIncrement) {
      contentValues.put("__id", model.getId());
    }
    return contentValues;
  }

  @NonNull
  @Override
  @SuppressWarnings("ConstantConditions")
  public Instructions newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnStartIndex) {
    // Reads four columns from columnStartIndex in the fixed order: with start 5, last insert is at
    // 5, from at 6, to at 7 and id at 8. The cursor must be selected in that order, as
    // defaultResultColumns gives.
    Instructions model = new Instructions();
    model.setLastInsert(cursor.getLong(columnStartIndex + 0));
    model.setFrom(cursor.isNull(columnStartIndex + 1) ? null : cursor.getString(columnStartIndex + 1));
    model.setTo(cursor.isNull(columnStartIndex + 2) ? null : cursor.getString(columnStartIndex + 2));
    model.setId(cursor.getLong(columnStartIndex + 3));
    return model;
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    StringBuilder s = new StringBuilder();
      // In SQLite, __id as INTEGER PRIMARY KEY AUTOINCREMENT gets increasing ids when none is
      // given, and ON CONFLICT REPLACE lets an insert with an existing id replace that row.
      s.append("CREATE TABLE `Instructions` (");
      s.append("`__last_insert` INTEGER NOT NULL DEFAULT 0, ");
      s.append("`from` TEXT , ");
      s.append("`to` TEXT , ");
      s.append("`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");
      s.append(")");
    return s.toString();
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
      // IF EXISTS keeps the drop from failing when the table is absent.
      return "DROP TABLE IF EXISTS `Instructions`";
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean skipAutoIncrement) {
    StringBuilder r = new StringBuilder();
    r.append("INSERT");

    // SQLite conflict algorithm codes: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
    switch (onConflictAlgorithm) {
    // Any code outside 0 to 5 is rejected before the rest of the statement is built.
    default: {
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    // Code 0 adds no clause, so the table's own conflict rule applies.
    case 0: {
      break;
    }
    case 4: {
      r.append(" OR IGNORE");
      break;
    }
    case 2: {
      r.append(" OR ABORT");
      break;
    }
    case 1: {
      r.append(" OR ROLLBACK");
      break;
    }
    case 3: {
      r.append(" OR FAIL");
      break;
    }
    case 5: {
      r.append(" OR REPLACE");
      break;
    }
    }

    // Code 4 with skipAutoIncrement true gives INSERT OR IGNORE INTO `Instructions`
    // (`__last_insert`,`from`,`to`) VALUES (?,?,?).
    if (skipAutoIncrement) {
        r.append(" INTO `Instructions` (`__last_insert`,`from`,`to`) VALUES (?,?,?)");
    }
    else {
        r.append(" INTO `Instructions` (`__last_insert`,`from`,`to`,`__id`) VALUES (?,?,?,?)");
    }
    return r.toString();
  }
  public Instructions_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
    // The alias comes from the parent column path when this schema is reached through another
    // column; with no path it stays null.
    alias = parentColumnPath != null ? parentColumnPath.getAlias() : null;
    // Flags mark __id as the primary key, with values assigned automatically and autoincremented;
    // it is read from the cursor as a long with no null check.
    mId = new ColumnDef<Instructions, Long>(this, "__id", long.class, "INTEGER",
    ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
    ) {
      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
      @NonNull
      @Override
      public Long get(@NonNull Instructions model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Instructions model) {
        return model.getId();
      }
    };
    // The INDEXED flag matches the index statement on __last_insert; getFromCursor reads a long,
    // and the create statement makes the column NOT NULL with default 0.
    mLastInsert = new ColumnDef<Instructions, Long>(this, "__last_insert", long.class, "INTEGER",
    ColumnDef.INDEXED
    ) {
      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
      @NonNull
      @Override
      public Long get(@NonNull Instructions model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Instructions model) {
        return model.getLastInsert();
      }
    };
    // A nullable text column, so getFromCursor checks for SQL NULL before reading a string; to
    // below follows the same pattern.
    from = new ColumnDef<Instructions, String>(this, "from", String.class, "TEXT",
    ColumnDef.NULLABLE
    ) {
      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String get(@NonNull Instructions model) {
        return model.getFrom();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Instructions model) {
        return model.getFrom();
      }
    };
    to = new ColumnDef<Instructions, String>(this, "to", String.class, "TEXT",
    ColumnDef.NULLABLE
    ) {
      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String get(@NonNull Instructions model) {
        return model.getTo();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Instructions model) {
        return model.getTo();
      }
    };
    // Built last because it needs all four column definitions; its order matches the offsets in
    // newModelFromCursor.
    defaultResultColumns = new String[] {
    mLastInsert.getQualifiedName(),
    from.getQualifiedName(),
    to.getQualifiedName(),
    mId.getQualifiedName(),
    };
  }

  /**
   * The unaliased form used for INSTANCE.
   */
  public Instructions_Schema() {
    this(null);
  }
}
