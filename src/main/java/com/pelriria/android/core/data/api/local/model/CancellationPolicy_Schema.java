/*
 * Maps CancellationPolicy objects to and from rows of the CancellationPolicy table for the Orma
 * mapper. Five ColumnDef fields describe each column: how to read it from a model, how to read it
 * from a cursor and what form it takes in storage. Price goes through PriceTotalStaticAdapter as
 * TEXT, and the two dates go through BuiltInSerializers as INTEGER. The DDL, the insert statement,
 * bindArgs, convertToArgs and newModelFromCursor all use one fixed column order: __last_insert,
 * price, from, to, then __id. A change to any column must be made in all of those places together,
 * or values land in the wrong column.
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
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;
import com.pelriria.android.core.data.api.local.model.CancellationPolicy.PriceTotal;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CancellationPolicy_Schema implements Schema<CancellationPolicy> {
  /**
   * Shared instance without an alias, registered with Schemas when the class loads. Aliased copies
   * come from the second constructor.
   */
  public static final CancellationPolicy_Schema INSTANCE = Schemas.register(new CancellationPolicy_Schema());
  /**
   * Alias taken from the column path, or null for the plain schema. getEscapedTableAlias and
   * getSelectFromTableClause read it.
   */
  @Nullable
  private final String alias;

  public final ColumnDef<CancellationPolicy, Long> mId;

  public final ColumnDef<CancellationPolicy, Long> mLastInsert;

  public final ColumnDef<CancellationPolicy, PriceTotal> mPriceTotal;

  public final ColumnDef<CancellationPolicy, Date> mFrom;

  public final ColumnDef<CancellationPolicy, Date> mTo;

  /**
   * Qualified names in the same order that newModelFromCursor reads its offsets 0 to 4.
   */
  private final String[] defaultResultColumns;

  public CancellationPolicy_Schema() {
    this(null);
  }

  /**
   * Each ColumnDef is given this instance as its owner. defaultResultColumns is built last because
   * it reads getQualifiedName from every column field, and those fields are still null before
   * their assignments.
   */
  public CancellationPolicy_Schema(@Nullable final Aliases.ColumnPath path) {
    alias = path != null ? path.getAlias() : null;
    // Primary key with the AUTO_VALUE and AUTOINCREMENT flags, so the database assigns it when an
    // insert leaves __id out. It is read with getLong and no null check, since a primary key cell
    // always holds a value.
    mId = new ColumnDef<CancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull final CancellationPolicy model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull final OrmaConnection conn,
          @NonNull final Cursor cursor, final int index) {
        return cursor.getLong(index);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull final CancellationPolicy model) {
        return model.getId();
      }
    };
    // INDEXED matches the index built in getCreateIndexStatements. The DDL declares this column
    // NOT NULL DEFAULT 0.
    mLastInsert = new ColumnDef<CancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull final CancellationPolicy model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull final OrmaConnection conn,
          @NonNull final Cursor cursor, final int index) {
        return cursor.getLong(index);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull final CancellationPolicy model) {
        return model.getLastInsert();
      }
    };
    // Stored as TEXT. The cursor cell is checked for SQL NULL before it is handed to the adapter,
    // so a null price never reaches deserialize.
    mPriceTotal = new ColumnDef<CancellationPolicy, PriceTotal>(this, "price", PriceTotal.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public PriceTotal get(@NonNull final CancellationPolicy model) {
        return model.getPriceTotal();
      }

      @Nullable
      @Override
      public PriceTotal getFromCursor(@NonNull final OrmaConnection conn,
          @NonNull final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(index));
      }

      // Returns the serialized String rather than a PriceTotal, because that is the form the value
      // takes in SQL arguments.
      @Nullable
      @Override
      public String getSerialized(@NonNull final CancellationPolicy model) {
        return PriceTotalStaticAdapter.serialize(model.getPriceTotal());
      }
    };
    // Dates are stored as INTEGER through BuiltInSerializers. A NULL cell comes back as a null
    // Date rather than a converted 0.
    mFrom = new ColumnDef<CancellationPolicy, Date>(this, "from", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull final CancellationPolicy model) {
        return model.getFrom();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull final OrmaConnection conn,
          @NonNull final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull final CancellationPolicy model) {
        return BuiltInSerializers.serializeDate(model.getFrom());
      }
    };
    // Same handling as from: a nullable INTEGER converted through BuiltInSerializers.
    mTo = new ColumnDef<CancellationPolicy, Date>(this, "to", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull final CancellationPolicy model) {
        return model.getTo();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull final OrmaConnection conn,
          @NonNull final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull final CancellationPolicy model) {
        return BuiltInSerializers.serializeDate(model.getTo());
      }
    };
    defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mPriceTotal.getQualifiedName(),
        mFrom.getQualifiedName(),
        mTo.getQualifiedName(),
        mId.getQualifiedName()
    };
  }

  @NonNull
  @Override
  public String getTableName() {
    return "CancellationPolicy";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`CancellationPolicy`";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backtick-quoted alias, so an alias c becomes `c`. Returns null when there is no alias.
    return alias != null ? "`" + alias + "`" : null;
  }

  @NonNull
  @Override
  public List<ColumnDef<CancellationPolicy, ?>> getColumns() {
    // Column order here matches defaultResultColumns and the insert placeholders.
    return Arrays.asList(mLastInsert, mPriceTotal, mFrom, mTo, mId);
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public ColumnDef<CancellationPolicy, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // __id comes last and has ON CONFLICT REPLACE, so inserting a row whose __id already exists
    // replaces the old row instead of failing.
    return "CREATE TABLE `CancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `price` TEXT , `from` INTEGER , `to` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_CancellationPolicy` ON `CancellationPolicy` (`__last_insert`)");
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `CancellationPolicy`";
  }

  @NonNull
  @Override
  public Class<CancellationPolicy> getModelClass() {
    return CancellationPolicy.class;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict final int onConflict, final boolean withoutAutoId) {
    final StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch(onConflict) {
      // The default case stands first but only runs for values that match no listed case. Each
      // listed case ends in break, so none falls through into it.
      default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
      }
      case OnConflict.REPLACE: {
        sb.append(" OR REPLACE");
      }
      break;
      case OnConflict.NONE: { }
      break;
      case OnConflict.ROLLBACK: {
        sb.append(" OR ROLLBACK");
      }
      break;
      case OnConflict.ABORT: {
        sb.append(" OR ABORT");
      }
      break;
      case OnConflict.FAIL: {
        sb.append(" OR FAIL");
      }
      break;
      case OnConflict.IGNORE: {
        sb.append(" OR IGNORE");
      }
      break;
    }
    // Leaving __id out lets the database assign it. bindArgs must be called with the same flag so
    // the number of bound values matches the placeholders.
    if (withoutAutoId) {
      sb.append(" INTO `CancellationPolicy` (`__last_insert`,`price`,`from`,`to`) VALUES (?,?,?,?)");
    } else {
      sb.append(" INTO `CancellationPolicy` (`__last_insert`,`price`,`from`,`to`,`__id`) VALUES (?,?,?,?,?)");
    }
    return sb.toString();
  }

  /**
   * Binds values in insert-column order using 1-based indexes, with an explicit NULL for each null
   * nullable field. Index 5 is bound only when the statement was built with __id.
   */
  @Override
  public void bindArgs(@NonNull final OrmaConnection conn,
      @NonNull final DatabaseStatement stmt, @NonNull final CancellationPolicy model,
      final boolean withoutAutoId) {
    stmt.bindLong(1, model.getLastInsert());
    if (model.getPriceTotal() != null) {
      stmt.bindString(2, PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
    }
    else {
      stmt.bindNull(2);
    }
    if (model.getFrom() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getFrom()));
    }
    else {
      stmt.bindNull(3);
    }
    if (model.getTo() != null) {
      stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getTo()));
    }
    else {
      stmt.bindNull(4);
    }
    if (!withoutAutoId) {
      stmt.bindLong(5, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull final OrmaConnection conn,
      @NonNull final CancellationPolicy model, final boolean withoutAutoId) {
    // The array has 4 entries when __id is left out, otherwise 5. Slots for null values are left
    // at the array default of null.
    final Object[] args = new Object[withoutAutoId ? 4 : 5];
    args[0] = model.getLastInsert();
    if (model.getPriceTotal() != null) {
      args[1] = PriceTotalStaticAdapter.serialize(model.getPriceTotal());
    }
    if (model.getFrom() != null) {
      args[2] = BuiltInSerializers.serializeDate(model.getFrom());
    }
    if (model.getTo() != null) {
      args[3] = BuiltInSerializers.serializeDate(model.getTo());
    }
    if (!withoutAutoId) {
      args[4] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull final OrmaConnection conn,
      @NonNull final CancellationPolicy model, final boolean withoutAutoId) {
    // Unlike convertToArgs, null fields are written with putNull, so the key is still present.
    // __id is added only when withoutAutoId is false.
    final ContentValues cv = new ContentValues();
    cv.put("__last_insert", model.getLastInsert());
    if (model.getPriceTotal() != null) {
      cv.put("price", PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
    }
    else {
      cv.putNull("price");
    }
    if (model.getFrom() != null) {
      cv.put("from", BuiltInSerializers.serializeDate(model.getFrom()));
    }
    else {
      cv.putNull("from");
    }
    if (model.getTo() != null) {
      cv.put("to", BuiltInSerializers.serializeDate(model.getTo()));
    }
    else {
      cv.putNull("to");
    }
    if (!withoutAutoId) {
      cv.put("__id", model.getId());
    }
    return cv;
  }

  @NonNull
  @Override
  public CancellationPolicy newModelFromCursor(@NonNull final OrmaConnection conn,
      @NonNull final Cursor cursor, final int offset) {
    // Reads five columns starting at offset, in defaultResultColumns order. The offset lets the
    // row follow other columns in a wider result; for example, offset 3 reads __id at index 7.
    final CancellationPolicy model = new CancellationPolicy();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setPriceTotal(cursor.isNull(offset + 1) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(offset + 1)));
    model.setFrom(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
    model.setTo(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
    model.setId(cursor.getLong(offset + 4));
    return model;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // Gives `CancellationPolicy`, or with alias c, `CancellationPolicy` AS `c`.
    final StringBuilder sb = new StringBuilder();
    sb.append("`CancellationPolicy`");
    if (alias != null) {
      sb.append(" AS `").append(alias).append("`");
    }
    return sb.toString();
  }
}
