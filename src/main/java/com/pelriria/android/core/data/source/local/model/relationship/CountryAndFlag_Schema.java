/*
 * Maps the CountryAndFlag model onto an SQLite table for the Orma library. Four column definitions
 * read values from the model and from query cursors, and the schema builds the table, index and
 * insert SQL. On a write, getInsertStatement is paired with bindArgs, convertToArgs or
 * convertToContentValues, and all of them must list the columns in the same order. On a read,
 * newModelFromCursor expects the order given by getColumns and getDefaultResultColumns. A schema
 * may carry a table alias, taken from a column path, which changes how the table is named in
 * SELECT clauses.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class CountryAndFlag_Schema implements Schema<CountryAndFlag> {
  /**
   * Primary key in column __id. The CREATE statement declares it AUTOINCREMENT, so an insert built
   * with omitPrimaryKey lets SQLite assign the key.
   */
  public final ColumnDef<CountryAndFlag, Long> mId =
  new ColumnDef<CountryAndFlag, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTOINCREMENT | ColumnDef.AUTO_VALUE) {
    @Override
    @NonNull
    public Long get(@NonNull CountryAndFlag m) {
      return m.getId();
    }

    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
      return cursor.getLong(columnIndex);
    }

    @Override
    @NonNull
    public Long getSerialized(@NonNull CountryAndFlag m) {
      return m.getId();
    }
  };

  /**
   * The table declares this column NOT NULL DEFAULT 0 and gives it its own index. Reads use
   * getLong, so a number always comes back.
   */
  public final ColumnDef<CountryAndFlag, Long> mLastInsert =
  new ColumnDef<CountryAndFlag, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
    @Override
    @NonNull
    public Long get(@NonNull CountryAndFlag m) {
      return m.getLastInsert();
    }

    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
      return cursor.getLong(columnIndex);
    }

    @Override
    @NonNull
    public Long getSerialized(@NonNull CountryAndFlag m) {
      return m.getLastInsert();
    }
  };

  /**
   * Nullable TEXT column model1. The cursor getter checks isNull first, so an SQL NULL maps to
   * Java null.
   */
  public final ColumnDef<CountryAndFlag, String> mId1 =
  new ColumnDef<CountryAndFlag, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull CountryAndFlag m) {
      return m.getId1();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull CountryAndFlag m) {
      return m.getId1();
    }
  };

  /**
   * Works the same as model1, on column model2. The two columns together form the UNIQUE pair in
   * the table definition.
   */
  public final ColumnDef<CountryAndFlag, String> mId2 =
  new ColumnDef<CountryAndFlag, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull CountryAndFlag m) {
      return m.getId2();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull CountryAndFlag m) {
      return m.getId2();
    }
  };

  /**
   * Shared schema with no alias, built once and handed to Schemas.register.
   */
  public static final CountryAndFlag_Schema INSTANCE = Schemas.register(new CountryAndFlag_Schema());

  /**
   * The alias is kept without backticks. Null means the table is referenced by its own name.
   */
  @Nullable
  private final String $alias;

  private final String[] $defaultResultColumns;

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`CountryAndFlag`";
  }

  @Override
  @NonNull
  public String getTableName() {
    return "CountryAndFlag";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    // With alias "c" this gives `CountryAndFlag` AS `c`. With no alias it gives `CountryAndFlag`
    // alone.
    return "`CountryAndFlag`" + ($alias != null ? (" AS `" + $alias + "`") : "");
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // Both the key and the UNIQUE (model1, model2) constraint use ON CONFLICT REPLACE. Inserting a
    // pair that already exists therefore deletes the old row and stores the new one instead of
    // failing.
    return "CREATE TABLE `CountryAndFlag` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `CountryAndFlag`";
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflict, boolean omitPrimaryKey) {
    StringBuilder b = new StringBuilder();
    b.append("INSERT");
    // Values 0 to 5 give no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE, and any other value
    // throws. For example, onConflict 4 with omitPrimaryKey true builds INSERT OR IGNORE INTO
    // `CountryAndFlag` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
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
    // Leaving out __id cuts the placeholders from four to three. The binding methods must then be
    // called with the same flag.
    if (omitPrimaryKey) {
      b.append(" INTO `CountryAndFlag` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    } else {
      b.append(" INTO `CountryAndFlag` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }
    return b.toString();
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @Override
  @NonNull
  public List<ColumnDef<CountryAndFlag, ?>> getColumns() {
    // The order here (last insert, model1, model2, id) matches the insert column list and the
    // cursor offsets. Reordering one of them without the others misaligns the values.
    return Arrays.<ColumnDef<CountryAndFlag, ?>> asList(mLastInsert, mId1, mId2, mId);
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_CountryAndFlag` ON `CountryAndFlag` (`__last_insert`)");
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull  CountryAndFlag m, boolean omitPrimaryKey) {
    // Placeholders are 1-based and follow the insert column order. A null model id is bound as SQL
    // NULL explicitly.
    stmt.bindLong(1, m.getLastInsert());
    if (m.getId1() != null ) {
      stmt.bindString(2, m.getId1());
    } else {
      stmt.bindNull(2);
    }
    if (m.getId2() != null ) {
      stmt.bindString(3, m.getId2());
    } else {
      stmt.bindNull(3);
    }
    if (!omitPrimaryKey) {
      stmt.bindLong(4, m.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CountryAndFlag m, boolean omitPrimaryKey) {
    // The array length follows omitPrimaryKey. A null model id leaves its slot at the default
    // null.
    Object[] args = new Object[omitPrimaryKey ? 3 : 4];
    args[0] = m.getLastInsert();
    if (m.getId1() != null ) {
      args[1] = m.getId1();
    }
    if (m.getId2() != null ) {
      args[2] = m.getId2();
    }
    if (!omitPrimaryKey) {
      args[3] = m.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CountryAndFlag m, boolean omitPrimaryKey) {
    ContentValues values = new ContentValues();
    // Null ids go in through putNull, so the column is still written as NULL.
    values.put("__last_insert", m.getLastInsert());
    if (m.getId1() != null ) {
      values.put("model1", m.getId1());
    } else {
      values.putNull("model1");
    }
    if (m.getId2() != null ) {
      values.put("model2", m.getId2());
    } else {
      values.putNull("model2");
    }
    if (!omitPrimaryKey) {
      values.put("__id", m.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public CountryAndFlag newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
    // Reads four consecutive columns starting at columnIndex. For example, columnIndex 2 reads
    // __last_insert at 2, model1 at 3, model2 at 4 and __id at 5.
    CountryAndFlag m = new CountryAndFlag();
    m.setLastInsert(cursor.getLong(columnIndex + 0));
    m.setId1(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));
    m.setId2(cursor.isNull(columnIndex + 2) ? null : cursor.getString(columnIndex + 2));
    m.setId(cursor.getLong(columnIndex + 3));
    return m;
  }

  @Override
  @NonNull
  public Class<CountryAndFlag> getModelClass() {
    return CountryAndFlag.class;
  }

  @Override
  @NonNull
  public ColumnDef<CountryAndFlag, Long> getPrimaryKey() {
    return mId;
  }

  public CountryAndFlag_Schema() {
    this(null);
  }

  /**
   * The column definitions already exist here as field initializers. The alias is set first, and
   * only then is the default result-column array built from their qualified names.
   */
  public CountryAndFlag_Schema(@Nullable Aliases.ColumnPath path) {
    $alias = path != null ? path.getAlias() : null;
    $defaultResultColumns = new String[] { mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName() };
  }
}
