/*
 * Maps PaymentMethodConfiguration objects to and from rows of a SQLite table of the same name for
 * the Orma library. Each column definition pairs a table column with the model's getters and with
 * a reader for one cursor column. The nested MediaField schema describes the logo row, which is
 * reached through a LEFT OUTER JOIN. Writes use getInsertStatement, whose placeholders bindArgs,
 * convertToArgs and convertToContentValues fill in one fixed column order. Reads select
 * getDefaultResultColumns from getSelectFromTableClause, and newModelFromCursor rebuilds a model
 * by relying on those columns keeping their positions.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentMethodConfiguration_Schema implements Schema<PaymentMethodConfiguration> {
  /**
   * Shared instance built with the default alias path and passed through Schemas.b before being
   * stored.
   */
  public static final PaymentMethodConfiguration_Schema INSTANCE = Schemas.b(new PaymentMethodConfiguration_Schema());

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, Long> mId;

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, Long> mLastInsert;

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, String> mBrandCode;

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, String> mName;

  @NonNull
  public final AssociationDef<PaymentMethodConfiguration, MediaField, MediaField_Schema> mLogoField;

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, ArrayList<String>> mCountries;

  @NonNull
  public final ColumnDef<PaymentMethodConfiguration, ArrayList<String>> mCurrencies;

  /**
   * Table alias used to qualify column names and to name the table in the FROM clause; it is null
   * when the schema is built without a parent path.
   */
  @Nullable
  private final String $alias;

  /**
   * Fixed select list computed once in the constructor; newModelFromCursor reads its columns by
   * position, so any reordering here must be mirrored there.
   */
  @NonNull
  private final String[] $defaultResultColumns;

  public PaymentMethodConfiguration_Schema() {
    // Roots the alias path at the table name, so both this table and the joined MediaField table
    // get aliases.
    this(new Aliases().a("PaymentMethodConfiguration"));
  }

  public PaymentMethodConfiguration_Schema(@Nullable Aliases.ColumnPath $parentPath) {
    // A null path leaves this schema without an alias, and the nested MediaField schema below is
    // then also built with a null path.
    this.$alias = $parentPath != null ? $parentPath.d() : null;
    // Primary key flagged AUTO_VALUE and AUTOINCREMENT; getInsertStatement leaves it out when
    // autoId is true, so SQLite assigns it.
    mId = new ColumnDef<PaymentMethodConfiguration, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull PaymentMethodConfiguration object) {
        return object.getId();
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull PaymentMethodConfiguration object) {
        return object.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };
    // Flagged INDEXED, which is why getCreateIndexStatements returns one index on this column; the
    // create statement makes it NOT NULL DEFAULT 0.
    mLastInsert = new ColumnDef<PaymentMethodConfiguration, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull PaymentMethodConfiguration object) {
        return object.getLastInsert();
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull PaymentMethodConfiguration object) {
        return object.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.getLong(columnIndex);
      }
    };
    // Nullable TEXT column; the isNull check maps SQL NULL to a Java null before any string is
    // read.
    mBrandCode = new ColumnDef<PaymentMethodConfiguration, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull PaymentMethodConfiguration object) {
        return object.getBrandCode();
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull PaymentMethodConfiguration object) {
        return object.getBrandCode();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }
    };
    mName = new ColumnDef<PaymentMethodConfiguration, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull PaymentMethodConfiguration object) {
        return object.getName();
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull PaymentMethodConfiguration object) {
        return object.getName();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }
    };
    // Stores only the MediaField id in an INTEGER column. The nested schema gets a child path for
    // "logo", so the joined columns carry their own alias. getSerialized writes logo's getId(), so
    // the MediaField row should already exist with its id set.
    mLogoField = new AssociationDef<PaymentMethodConfiguration, MediaField, MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($parentPath != null ? $parentPath.a("logo", "MediaField") : null)) {
      @Override
      @Nullable
      public MediaField get(@NonNull PaymentMethodConfiguration object) {
        return object.getLogoField();
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull PaymentMethodConfiguration object) {
        return object.getLogoField() != null ? object.getLogoField().getId() : null;
      }

      @Override
      @Nullable
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        // the joined MediaField columns follow this one; the third of them is its primary key
        return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
      }
    };
    // An ArrayList<String> kept in a TEXT column; the TypeHolder subclass captures the full
    // generic type. Flags 0 mean not nullable, which matches NOT NULL in the create statement. The
    // stored text comes from BuiltInSerializers.w and is read back with BuiltInSerializers.j.
    mCountries = new ColumnDef<PaymentMethodConfiguration, ArrayList<String>>(this, "countries", new TypeHolder<ArrayList<String>>() {}.getType(), "TEXT", 0) {
      @Override
      @NonNull
      public ArrayList<String> get(@NonNull PaymentMethodConfiguration object) {
        return object.getCountries();
      }

      @Override
      @NonNull
      public String getSerialized(@NonNull PaymentMethodConfiguration object) {
        return BuiltInSerializers.w(object.getCountries());
      }

      @Override
      @NonNull
      public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        // The cast is unchecked, so the element types are not verified when the list is read.
        return (ArrayList<String>) BuiltInSerializers.j(cursor.getString(columnIndex), ArrayList.class);
      }
    };
    // Handled the same way as countries: a non-null list stored in a TEXT column.
    mCurrencies = new ColumnDef<PaymentMethodConfiguration, ArrayList<String>>(this, "currencies", new TypeHolder<ArrayList<String>>() {}.getType(), "TEXT", 0) {
      @Override
      @NonNull
      public ArrayList<String> get(@NonNull PaymentMethodConfiguration object) {
        return object.getCurrencies();
      }

      @Override
      @NonNull
      public String getSerialized(@NonNull PaymentMethodConfiguration object) {
        return BuiltInSerializers.w(object.getCurrencies());
      }

      @Override
      @NonNull
      public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        return (ArrayList<String>) BuiltInSerializers.j(cursor.getString(columnIndex), ArrayList.class);
      }
    };
    // The resulting positions are 0 __last_insert, 1 brandCode, 2 name, 3 logo, 4 to 6 the three
    // MediaField columns, 7 countries, 8 currencies and 9 __id.
    this.$defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mBrandCode.getQualifiedName(), mName.getQualifiedName(), mLogoField.getQualifiedName(), mLogoField.associationSchema.mLastInsert.getQualifiedName(), mLogoField.associationSchema.mUniqueId.getQualifiedName(), mLogoField.associationSchema.mId.getQualifiedName(), mCountries.getQualifiedName(), mCurrencies.getQualifiedName(), mId.getQualifiedName()};
  }

  @NonNull
  @Override
  public List<ColumnDef<PaymentMethodConfiguration, ?>> getColumns() {
    // __id comes last here, as it does in the insert statement when autoId is false.
    return Arrays.asList(mLastInsert, mBrandCode, mName, mLogoField, mCountries, mCurrencies, mId);
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // The only index, created for the column flagged INDEXED.
    return Arrays.asList("CREATE INDEX `index___last_insert_on_PaymentMethodConfiguration` ON `PaymentMethodConfiguration` (`__last_insert`)");
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks for use in SQL; it returns null when there is no alias.
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean autoId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (onConflictAlgorithm) {
      case OnConflict.NONE: {
        // INSERT INTO table ...
        break;
      }
      case OnConflict.ROLLBACK: {
        // INSERT OR ROLLBACK INTO table ...
        sb.append(" OR ROLLBACK");
        break;
      }
      case OnConflict.ABORT: {
        // INSERT OR ABORT INTO table ...
        sb.append(" OR ABORT");
        break;
      }
      case OnConflict.FAIL: {
        // INSERT OR FAIL INTO table ...
        sb.append(" OR FAIL");
        break;
      }
      case OnConflict.IGNORE: {
        // INSERT OR IGNORE INTO table ...
        sb.append(" OR IGNORE");
        break;
      }
      case OnConflict.REPLACE: {
        // INSERT OR REPLACE INTO table ...
        sb.append(" OR REPLACE");
        break;
      }
      default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
      }
    }
    // With autoId the id column is left out so SQLite assigns it. Otherwise __id is the seventh
    // placeholder, and bindArgs and convertToArgs fill that slot only in that case.
    if (autoId) {
      sb.append(" INTO `PaymentMethodConfiguration` (`__last_insert`,`brandCode`,`name`,`logo`,`countries`,`currencies`) VALUES (?,?,?,?,?,?)");
    } else {
      sb.append(" INTO `PaymentMethodConfiguration` (`__last_insert`,`brandCode`,`name`,`logo`,`countries`,`currencies`,`__id`) VALUES (?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @NonNull
  @Override
  public Class<PaymentMethodConfiguration> getModelClass() {
    return PaymentMethodConfiguration.class;
  }

  @NonNull
  @Override
  public ColumnDef<PaymentMethodConfiguration, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    StringBuilder sb = new StringBuilder();
    // The table is named together with its alias so that the qualified column names in the select
    // list resolve.
    sb.append("`PaymentMethodConfiguration` AS ").append(getEscapedTableAlias());
    // association PaymentMethodConfiguration.mLogoField (MediaField)
    sb.append(" LEFT OUTER JOIN ").append("`MediaField` AS ").append(mLogoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mLogoField.getQualifiedName()).append(" = ").append(mLogoField.associationSchema.mId.getQualifiedName());
    return sb.toString();
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return $alias;
  }

  /**
   * Placeholder indexes start at 1 and follow the column order of getInsertStatement. brandCode,
   * name and logo go through stmt.A when they are null. The two lists are passed through
   * BuiltInSerializers.w without a null check in this method.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull PaymentMethodConfiguration model, boolean autoId) {
    stmt.w(1, model.getLastInsert());
    if (model.getBrandCode() != null) {
      stmt.v(2, model.getBrandCode());
    } else {
      stmt.A(2);
    }
    if (model.getName() != null) {
      stmt.v(3, model.getName());
    } else {
      stmt.A(3);
    }
    if (model.getLogoField() != null) {
      stmt.w(4, model.getLogoField().getId());
    } else {
      stmt.A(4);
    }
    stmt.v(5, BuiltInSerializers.w(model.getCountries()));
    stmt.v(6, BuiltInSerializers.w(model.getCurrencies()));
    // __id is bound only when the statement was built with a seventh placeholder.
    if (!autoId) {
      stmt.w(7, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethodConfiguration model,
      boolean autoId) {
    // The array length equals the placeholder count, 6 or 7. Slots for a null brandCode, name or
    // logo are simply left null.
    Object[] args = new Object[autoId ? 6 : 7];
    args[0] = model.getLastInsert();
    if (model.getBrandCode() != null) {
      args[1] = model.getBrandCode();
    }
    if (model.getName() != null) {
      args[2] = model.getName();
    }
    if (model.getLogoField() != null) {
      args[3] = model.getLogoField().getId();
    }
    // A null list is rejected with IllegalArgumentException before it is serialized, which matches
    // the NOT NULL columns.
    if (model.getCountries() == null) {
      throw new IllegalArgumentException("PaymentMethodConfiguration.mCountries must not be null, or use @Nullable to declare it as NULL");
    }
    args[4] = BuiltInSerializers.w(model.getCountries());
    if (model.getCurrencies() == null) {
      throw new IllegalArgumentException("PaymentMethodConfiguration.mCurrencies must not be null, or use @Nullable to declare it as NULL");
    }
    args[5] = BuiltInSerializers.w(model.getCurrencies());
    if (!autoId) {
      args[6] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethodConfiguration model,
      boolean autoId) {
    // Values are keyed by column name. Null fields are written with putNull, so the column is set
    // to NULL rather than being left out.
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    if (model.getBrandCode() != null) {
      values.put("brandCode", model.getBrandCode());
    } else {
      values.putNull("brandCode");
    }
    if (model.getName() != null) {
      values.put("name", model.getName());
    } else {
      values.putNull("name");
    }
    if (model.getLogoField() != null) {
      values.put("logo", model.getLogoField().getId());
    } else {
      values.putNull("logo");
    }
    values.put("countries", BuiltInSerializers.w(model.getCountries()));
    values.put("currencies", BuiltInSerializers.w(model.getCurrencies()));
    // __id is included only when the caller supplies the id itself.
    if (!autoId) {
      values.put("__id", model.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public PaymentMethodConfiguration newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int startIndex) {
    // Offsets count from startIndex, so the row can sit after other columns in a cursor. For
    // example, with startIndex 0, logo's id is tested at 6 and MediaField is built from 4.
    PaymentMethodConfiguration model = new PaymentMethodConfiguration();
    model.setLastInsert(cursor.getLong(startIndex + 0));
    model.setBrandCode(cursor.isNull(startIndex + 1) ? null : cursor.getString(startIndex + 1));
    model.setName(cursor.isNull(startIndex + 2) ? null : cursor.getString(startIndex + 2));
    // a null primary key of the joined MediaField means there is no logo
    model.setLogoField(cursor.isNull(startIndex + 3 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 3 + 1));
    // Offset 7 skips the three joined MediaField columns at 4 to 6. There is no isNull check
    // because the column is NOT NULL.
    model.setCountries((ArrayList<String>) BuiltInSerializers.j(cursor.getString(startIndex + 7), ArrayList.class));
    model.setCurrencies((ArrayList<String>) BuiltInSerializers.j(cursor.getString(startIndex + 8), ArrayList.class));
    // __id is read last, at offset 9, matching its place at the end of the select list.
    model.setId(cursor.getLong(startIndex + 9));
    return model;
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Inserting a row whose __id already exists replaces the old row. Deleting or renumbering the
    // referenced MediaField row cascades to this row when SQLite enforces foreign keys.
    return "CREATE TABLE `PaymentMethodConfiguration` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `name` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `countries` TEXT NOT NULL, `currencies` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    // IF EXISTS makes dropping a table that is not there a no-op rather than an error.
    return "DROP TABLE IF EXISTS `PaymentMethodConfiguration`";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`PaymentMethodConfiguration`";
  }

  @NonNull
  @Override
  public String getTableName() {
    return "PaymentMethodConfiguration";
  }
}
