/*
 * Maps the Fuel model to a six-column table and back. Each ColumnDef field reads one property from
 * a Fuel, reads one value from a Cursor, and gives the value to store. The methods below build the
 * table's SQL and bind a model's values in one fixed column order. Writes use getInsertStatement
 * together with bindArgs, convertToArgs or convertToContentValues, and reads use
 * newModelFromCursor over the columns in getDefaultResultColumns. Price is the one column not
 * stored as-is: PriceStaticAdapter turns it into text on the way in and back into a Price on the
 * way out.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Fuel_Schema implements Schema<Fuel> {
  
  /**
   * Indexed integer column backed by a primitive long, so reads take cursor.getLong with no null
   * check; the table gives it a default of 0 when an insert leaves it out.
   */
  public final ColumnDef<Fuel, Long> mLastInsert = new ColumnDef<Fuel, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
    @Override
    @NonNull
    public Long get(@NonNull Fuel m) {
      return m.getLastInsert();
    }
  
    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.getLong(index);
    }
  
    @Override
    @NonNull
    public Long getSerialized(@NonNull Fuel m) {
      return m.getLastInsert();
    }
  };

  /**
   * Nullable text column; getFromCursor checks isNull first, so an SQL NULL comes back as a null
   * String.
   */
  public final ColumnDef<Fuel, String> mCode = new ColumnDef<Fuel, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Fuel m) {
      return m.getCode();
    }
  
    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getString(index);
    }
  
    @Override
    @Nullable
    public String getSerialized(@NonNull Fuel m) {
      return m.getCode();
    }
  };

  public final ColumnDef<Fuel, String> mLabel = new ColumnDef<Fuel, String>(this, "label", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Fuel m) {
      return m.getLabel();
    }
  
    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getString(index);
    }
  
    @Override
    @Nullable
    public String getSerialized(@NonNull Fuel m) {
      return m.getLabel();
    }
  };

  /**
   * Declared as TEXT although the model type is Price: get returns the Price itself, getSerialized
   * returns the string PriceStaticAdapter makes of it, and getFromCursor runs the stored string
   * through deserialize only when the column is not NULL.
   */
  public final ColumnDef<Fuel, Price> mPrice = new ColumnDef<Fuel, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Price get(@NonNull Fuel m) {
      return m.getPrice();
    }
  
    @Override
    @Nullable
    public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
    }
  
    @Override
    @Nullable
    public String getSerialized(@NonNull Fuel m) {
      return PriceStaticAdapter.serialize(m.getPrice());
    }
  };

  public final ColumnDef<Fuel, String> mQuantityUnit = new ColumnDef<Fuel, String>(this, "quantityUnit", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Fuel m) {
      return m.getQuantityUnit();
    }
  
    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getString(index);
    }
  
    @Override
    @Nullable
    public String getSerialized(@NonNull Fuel m) {
      return m.getQuantityUnit();
    }
  };

  /**
   * Primary key flagged as an auto value with AUTOINCREMENT; when an insert is built with createId
   * true, this column is left out so the database chooses the id.
   */
  public final ColumnDef<Fuel, Long> mId = new ColumnDef<Fuel, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
    @Override
    @NonNull
    public Long get(@NonNull Fuel m) {
      return m.getId();
    }
  
    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
      return cursor.getLong(index);
    }
  
    @Override
    @NonNull
    public Long getSerialized(@NonNull Fuel m) {
      return m.getId();
    }
  };

  /**
   * Qualified names of all six columns, filled once in the constructor in the order
   * newModelFromCursor reads them, so a select over these columns lines up with its offsets.
   */
  @NonNull
  private final String[] defaultResultColumns;
  
  /**
   * Shared instance without an alias, created when the class loads and passed through
   * Schemas.register.
   */
  @NonNull
  public static final Fuel_Schema INSTANCE = Schemas.register(new Fuel_Schema());
  
  @Nullable
  private final String alias;
  
  public Fuel_Schema() {
    this(null);
  }
  
  /**
   * The alias is assigned before the column names are read; the six ColumnDef fields already exist
   * here because field initializers run before the constructor body.
   */
  public Fuel_Schema(@Nullable Aliases.ColumnPath path) {
    this.alias = path != null ? path.getAlias() : null;
    defaultResultColumns =  new String[]{
        mLastInsert.getQualifiedName(),
        mCode.getQualifiedName(),
        mLabel.getQualifiedName(),
        mPrice.getQualifiedName(),
        mQuantityUnit.getQualifiedName(),
        mId.getQualifiedName(),
    };
  }
  
  @Override
  @NonNull
  public Class<Fuel> getModelClass() {
    return Fuel.class;
  }
  
  @Override
  @NonNull
  public ColumnDef<Fuel, Long> getPrimaryKey() {
    return mId;
  }
  
  @Override
  @NonNull
  public String getTableName() {
    return "Fuel";
  }
  
  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`Fuel`";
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
  
  @Override
  @NonNull
  public String getSelectFromTableClause() {
    // With an alias f this yields `Fuel` AS `f`; with no alias it is just `Fuel`.
    return getEscapedTableName() + (alias != null ? " AS `" + alias + "`" : "");
  }
  
  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }
  
  /**
   * The column list and placeholder count follow createId: when it is true, __id is left out and
   * there are five placeholders, so the database fills the key; when it is false, the caller's id
   * is written as the sixth. For example, REPLACE with createId true gives INSERT OR REPLACE INTO
   * `Fuel` with five columns and five placeholders.
   */
  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflict, boolean createId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (onConflict) {
      case OnConflict.NONE:
        break;
      case OnConflict.ROLLBACK:
        sb.append(" OR ROLLBACK");
        break;
      case OnConflict.ABORT:
        sb.append(" OR ABORT");
        break;
      case OnConflict.FAIL:
        sb.append(" OR FAIL");
        break;
      case OnConflict.IGNORE:
        sb.append(" OR IGNORE");
        break;
      case OnConflict.REPLACE:
        sb.append(" OR REPLACE");
        break;
      // A value outside the six OnConflict constants is rejected instead of producing a statement
      // with no conflict clause.
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }
    if (createId) {
      sb.append(" INTO `Fuel` (`__last_insert`,`code`,`label`,`price`,`quantityUnit`) VALUES (?,?,?,?,?)");
    } else {
      sb.append(" INTO `Fuel` (`__last_insert`,`code`,`label`,`price`,`quantityUnit`,`__id`) VALUES (?,?,?,?,?,?)");
    }
    return sb.toString();
  }
  
  /**
   * Binds in the same order as the column list in getInsertStatement, with positions starting at
   * 1. Each nullable column binds NULL when its property is null, and position 6 is bound only
   * when createId is false, matching the sixth placeholder.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Fuel model, boolean createId) {
    stmt.bindLong(1, model.getLastInsert());
    if (model.getCode() != null) {
      stmt.bindString(2, model.getCode());
    } else {
      stmt.bindNull(2);
    }
    if (model.getLabel() != null) {
      stmt.bindString(3, model.getLabel());
    } else {
      stmt.bindNull(3);
    }
    if (model.getPrice() != null) {
      stmt.bindString(4, PriceStaticAdapter.serialize(model.getPrice()));
    } else {
      stmt.bindNull(4);
    }
    if (model.getQuantityUnit() != null) {
      stmt.bindString(5, model.getQuantityUnit());
    } else {
      stmt.bindNull(5);
    }
    if (!createId) {
      stmt.bindLong(6, model.getId());
    }
  }
  
  /**
   * Same values and order as bindArgs, but as a zero-based array sized 5 or 6 by createId; a null
   * property is left as the array's default null instead of being set explicitly.
   */
  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Fuel model, boolean createId) {
    Object[] args = new Object[createId ? 5 : 6];
    args[0] = model.getLastInsert();
    if (model.getCode() != null) {
      args[1] = model.getCode();
    }
    if (model.getLabel() != null) {
      args[2] = model.getLabel();
    }
    if (model.getPrice() != null) {
      args[3] = PriceStaticAdapter.serialize(model.getPrice());
    }
    if (model.getQuantityUnit() != null) {
      args[4] = model.getQuantityUnit();
    }
    if (!createId) {
      args[5] = model.getId();
    }
    return args;
  }
  
  /**
   * Keys here are bare column names. Null properties go in through putNull, so the key is present
   * with a NULL value, and __id is added only when createId is false.
   */
  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Fuel model, boolean createId) {
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    if (model.getCode() != null) {
      values.put("code", model.getCode());
    } else {
      values.putNull("code");
    }
    if (model.getLabel() != null) {
      values.put("label", model.getLabel());
    } else {
      values.putNull("label");
    }
    if (model.getPrice() != null) {
      values.put("price", PriceStaticAdapter.serialize(model.getPrice()));
    } else {
      values.putNull("price");
    }
    if (model.getQuantityUnit() != null) {
      values.put("quantityUnit", model.getQuantityUnit());
    } else {
      values.putNull("quantityUnit");
    }
    if (!createId) {
      values.put("__id", model.getId());
    }
    return values;
  }
  
  /**
   * Reads six consecutive columns starting at colOffset, in the order of defaultResultColumns;
   * with colOffset 3, code comes from index 4 and __id from index 8. The two integer columns are
   * read without a null check.
   */
  @Override
  @NonNull
  public Fuel newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colOffset) {
    Fuel model = new Fuel();
    model.setLastInsert(cursor.getLong(colOffset + 0));
    model.setCode(cursor.isNull(colOffset + 1) ? null : cursor.getString(colOffset + 1));
    model.setLabel(cursor.isNull(colOffset + 2) ? null : cursor.getString(colOffset + 2));
    model.setPrice(cursor.isNull(colOffset + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(colOffset + 3)));
    model.setQuantityUnit(cursor.isNull(colOffset + 4) ? null : cursor.getString(colOffset + 4));
    model.setId(cursor.getLong(colOffset + 5));
    return model;
  }
  
  /**
   * Keeps the same column order that the insert, bind and cursor methods rely on.
   */
  @Override
  @NonNull
  public List<ColumnDef<Fuel, ?>> getColumns() {
    return Arrays.asList(mLastInsert, mCode, mLabel, mPrice, mQuantityUnit, mId);
  }
  
  /**
   * __last_insert falls back to 0 when an insert omits it, and the primary key resolves a
   * duplicate id by replacing the existing row.
   */
  @Override
  @NonNull
  public String getCreateTableStatement() {
    return "CREATE TABLE `Fuel` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `label` TEXT , `price` TEXT , `quantityUnit` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }
  
  @Override
  @NonNull
  public String getDropTableStatement() {
    // IF EXISTS keeps the drop from failing when the table was never created.
    return "DROP TABLE IF EXISTS `Fuel`";
  }
  
  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    // Only __last_insert gets an index, matching the INDEXED flag on its column definition.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Fuel` ON `Fuel` (`__last_insert`)"
    );
  }
}
