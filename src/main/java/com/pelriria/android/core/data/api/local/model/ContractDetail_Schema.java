/*
 * Describes to the Orma library how ContractDetail objects map onto the SQLite table
 * ContractDetail: one Long primary key, one indexed Long, and twelve Price values stored as TEXT
 * through PriceStaticAdapter. Each column is a ColumnDef whose anonymous subclass reads its value
 * from a model, from a Cursor, or in stored form. The write paths (bindArgs, convertToArgs,
 * convertToContentValues) and the read path (newModelFromCursor) hard-code one column order:
 * __last_insert first, the twelve Price columns next, __id last. getColumns,
 * getDefaultResultColumns, getCreateTableStatement and getInsertStatement list the columns in that
 * same order. A shared INSTANCE serves unaliased use, while the ColumnPath constructor builds
 * aliased copies.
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
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * All fields are final and set once in the constructor; the methods below only read them and build
 * strings, arrays or models from them.
 */
public class ContractDetail_Schema implements Schema<ContractDetail> {
  /**
   * Table alias taken from the ColumnPath, or null for the default instance; it decides whether
   * the FROM clause and the escaped alias carry a name.
   */
  private final @Nullable String alias;

  /**
   * Maps the __id column; its flags make it the primary key with a value SQLite assigns, and it is
   * the column left out when an insert runs without an auto id.
   */
  public final ColumnDef<ContractDetail, Long> mId;

  /**
   * Maps __last_insert, declared NOT NULL DEFAULT 0 and flagged INDEXED, which pairs with the
   * statement in getCreateIndexStatements.
   */
  public final ColumnDef<ContractDetail, Long> mLastInsert;

  /**
   * The twelve Price columns from here on share one pattern: nullable TEXT, written through
   * PriceStaticAdapter.serialize and read back through PriceStaticAdapter.deserialize.
   */
  public final ColumnDef<ContractDetail, Price> mDays;

  public final ColumnDef<ContractDetail, Price> mOptions;

  public final ColumnDef<ContractDetail, Price> mDiscount;

  public final ColumnDef<ContractDetail, Price> mTaxes;

  public final ColumnDef<ContractDetail, Price> mTotalTaxExcl;

  public final ColumnDef<ContractDetail, Price> mBalance;

  public final ColumnDef<ContractDetail, Price> mTotalOnline;

  public final ColumnDef<ContractDetail, Price> mTotalOnSite;

  public final ColumnDef<ContractDetail, Price> mGrandTotal;

  public final ColumnDef<ContractDetail, Price> mGesture;

  public final ColumnDef<ContractDetail, Price> mPaid;

  public final ColumnDef<ContractDetail, Price> mOffer;

  /**
   * Qualified names of all fourteen columns, in the order newModelFromCursor expects to read them.
   */
  private final String[] defaultResultColumns;

  /**
   * Default, unaliased schema, passed through Schemas.register when the class loads, so code that
   * needs no alias can share this instance instead of building a new one.
   */
  public static final ContractDetail_Schema INSTANCE = Schemas.register(new ContractDetail_Schema());

  public ContractDetail_Schema() {
    // Delegates with a null path, which leaves alias null so getSelectFromTableClause emits no AS
    // part.
    this(null);
  }

  /**
   * Builds every ColumnDef with this schema as its owner, so each column is tied to this instance
   * and to the alias it carries.
   */
  public ContractDetail_Schema(@Nullable Aliases.ColumnPath columnPath) {
    this.alias = (columnPath != null) ? columnPath.getAlias() : null;
    // get and getSerialized both return the model id unchanged, since a Long needs no conversion
    // for storage.
    this.mId = new ColumnDef<ContractDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull ContractDetail m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ContractDetail m) {
        return m.getId();
      }
    };
    this.mLastInsert = new ColumnDef<ContractDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull ContractDetail m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull ContractDetail m) {
        return m.getLastInsert();
      }
    };
    // ColumnDef.NULLABLE here matches the create statement, which puts no NOT NULL on any Price
    // column.
    this.mDays = new ColumnDef<ContractDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getDays();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // A NULL cell yields null without calling the adapter; any other cell is read as a string
        // and handed to PriceStaticAdapter.deserialize.
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        // Returns the TEXT form written to the table; bindArgs, convertToArgs and
        // convertToContentValues make the same adapter call, so the stored format is the same
        // whichever path writes the row.
        return PriceStaticAdapter.serialize(m.getDays());
      }
    };
    this.mOptions = new ColumnDef<ContractDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getOptions();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getOptions());
      }
    };
    this.mDiscount = new ColumnDef<ContractDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getDiscount();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getDiscount());
      }
    };
    this.mTaxes = new ColumnDef<ContractDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getTaxes();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getTaxes());
      }
    };
    this.mTotalTaxExcl = new ColumnDef<ContractDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getTotalTaxExcl();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getTotalTaxExcl());
      }
    };
    this.mBalance = new ColumnDef<ContractDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getBalance();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getBalance());
      }
    };
    this.mTotalOnline = new ColumnDef<ContractDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getTotalOnline();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getTotalOnline());
      }
    };
    this.mTotalOnSite = new ColumnDef<ContractDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getTotalOnSite();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getTotalOnSite());
      }
    };
    this.mGrandTotal = new ColumnDef<ContractDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getGrandTotal();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getGrandTotal());
      }
    };
    this.mGesture = new ColumnDef<ContractDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getGesture();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getGesture());
      }
    };
    this.mPaid = new ColumnDef<ContractDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getPaid();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getPaid());
      }
    };
    // offer is the last Price column and sits just before __id in every ordered list below:
    // placeholder 13 in bindArgs, slot 12 in convertToArgs, offset 12 in newModelFromCursor.
    this.mOffer = new ColumnDef<ContractDetail, Price>(this, "offer", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull ContractDetail m) {
        return m.getOffer();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull ContractDetail m) {
        return PriceStaticAdapter.serialize(m.getOffer());
      }
    };
    // This order must match the offsets in newModelFromCursor: __last_insert at 0, days at 1,
    // through offer at 12 and __id at 13; moving __id elsewhere would feed its value to the wrong
    // setter.
    this.defaultResultColumns = new String[]{
        mLastInsert.getQualifiedName(),
        mDays.getQualifiedName(),
        mOptions.getQualifiedName(),
        mDiscount.getQualifiedName(),
        mTaxes.getQualifiedName(),
        mTotalTaxExcl.getQualifiedName(),
        mBalance.getQualifiedName(),
        mTotalOnline.getQualifiedName(),
        mTotalOnSite.getQualifiedName(),
        mGrandTotal.getQualifiedName(),
        mGesture.getQualifiedName(),
        mPaid.getQualifiedName(),
        mOffer.getQualifiedName(),
        mId.getQualifiedName(),
       };
  }

  @NonNull
  @Override
  public List<ColumnDef<ContractDetail, ?>> getColumns() {
    // Same order as defaultResultColumns; Arrays.asList builds a new fixed-size list on each call,
    // so callers cannot add or remove columns through it.
    return Arrays.asList(
        mLastInsert,
        mDays,
        mOptions,
        mDiscount,
        mTaxes,
        mTotalTaxExcl,
        mBalance,
        mTotalOnline,
        mTotalOnSite,
        mGrandTotal,
        mGesture,
        mPaid,
        mOffer,
        mId);
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One statement, for the INDEXED __last_insert column; it is kept apart from the CREATE TABLE
    // text.
    return Arrays.asList(
        "CREATE INDEX `index___last_insert_on_ContractDetail` ON `ContractDetail` (`__last_insert`)");
  }

  @Override
  @NonNull
  public String getTableName() {
    return "ContractDetail";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`ContractDetail`";
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // With alias c this gives `ContractDetail` AS `c`; with no alias it is just the escaped table
    // name.
    return "`ContractDetail`" + ((alias != null) ? (" AS `" + alias + "`") : "");
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backtick-quoted alias, or null when this instance has no alias.
    return (alias != null) ? ("`" + alias + "`") : null;
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    // Returns the array built in the constructor itself rather than a copy, so every call sees the
    // same array instance.
    return this.defaultResultColumns;
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // __id comes last with PRIMARY KEY ON CONFLICT REPLACE, so under SQLite rules an insert
    // carrying an existing __id replaces that row instead of failing, and an insert without __id
    // lets AUTOINCREMENT choose a value above any used before.
    return "CREATE TABLE `ContractDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `offer` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `ContractDetail`";
  }

  @NonNull
  @Override
  public Class<ContractDetail> getModelClass() {
    return ContractDetail.class;
  }

  @NonNull
  @Override
  public ColumnDef<ContractDetail, Long> getPrimaryKey() {
    // Returns mId, the only column flagged PRIMARY_KEY.
    return mId;
  }

  /**
   * Placeholders are 1-based, so position n here holds what convertToArgs puts in slot n-1,
   * following the column list of getInsertStatement. withoutRowid must match the withoutAutoId
   * flag used to build that statement, or 13 or 14 values will not line up with its placeholders.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull ContractDetail model, boolean withoutRowid) {
    // __last_insert is bound first and with no null check, as its column is NOT NULL.
    stmt.bindLong(1, model.getLastInsert());

    // Each Price is serialized only when present; a null value binds SQL NULL instead of reaching
    // the adapter.
    if (model.getDays() != null) {
      stmt.bindString(2, PriceStaticAdapter.serialize(model.getDays()));
    } else {
      stmt.bindNull(2);
    }

    if (model.getOptions() != null) {
      stmt.bindString(3, PriceStaticAdapter.serialize(model.getOptions()));
    } else {
      stmt.bindNull(3);
    }

    if (model.getDiscount() != null) {
      stmt.bindString(4, PriceStaticAdapter.serialize(model.getDiscount()));
    } else {
      stmt.bindNull(4);
    }

    if (model.getTaxes() != null) {
      stmt.bindString(5, PriceStaticAdapter.serialize(model.getTaxes()));
    } else {
      stmt.bindNull(5);
    }

    if (model.getTotalTaxExcl() != null) {
      stmt.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
    } else {
      stmt.bindNull(6);
    }

    if (model.getBalance() != null) {
      stmt.bindString(7, PriceStaticAdapter.serialize(model.getBalance()));
    } else {
      stmt.bindNull(7);
    }

    if (model.getTotalOnline() != null) {
      stmt.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline()));
    } else {
      stmt.bindNull(8);
    }

    if (model.getTotalOnSite() != null) {
      stmt.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite()));
    } else {
      stmt.bindNull(9);
    }

    if (model.getGrandTotal() != null) {
      stmt.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal()));
    } else {
      stmt.bindNull(10);
    }

    if (model.getGesture() != null) {
      stmt.bindString(11, PriceStaticAdapter.serialize(model.getGesture()));
    } else {
      stmt.bindNull(11);
    }

    if (model.getPaid() != null) {
      stmt.bindString(12, PriceStaticAdapter.serialize(model.getPaid()));
    } else {
      stmt.bindNull(12);
    }

    if (model.getOffer() != null) {
      stmt.bindString(13, PriceStaticAdapter.serialize(model.getOffer()));
    } else {
      stmt.bindNull(13);
    }

    // __id goes to placeholder 14 only when the statement includes the __id column; otherwise
    // SQLite assigns it.
    if (!withoutRowid) {
      stmt.bindLong(14, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractDetail model, boolean withoutRowid) {
    // Sized 13 without the id and 14 with it, matching the placeholder count of the matching
    // insert statement.
    Object[] args = new Object[withoutRowid ? 13 : 14];

    args[0] = model.getLastInsert();

    // A null Price leaves its slot at the array default of null, which has the same effect as
    // bindNull in bindArgs.
    if (model.getDays() != null) {
      args[1] = PriceStaticAdapter.serialize(model.getDays());
    }

    if (model.getOptions() != null) {
      args[2] = PriceStaticAdapter.serialize(model.getOptions());
    }

    if (model.getDiscount() != null) {
      args[3] = PriceStaticAdapter.serialize(model.getDiscount());
    }

    if (model.getTaxes() != null) {
      args[4] = PriceStaticAdapter.serialize(model.getTaxes());
    }

    if (model.getTotalTaxExcl() != null) {
      args[5] = PriceStaticAdapter.serialize(model.getTotalTaxExcl());
    }

    if (model.getBalance() != null) {
      args[6] = PriceStaticAdapter.serialize(model.getBalance());
    }

    if (model.getTotalOnline() != null) {
      args[7] = PriceStaticAdapter.serialize(model.getTotalOnline());
    }

    if (model.getTotalOnSite() != null) {
      args[8] = PriceStaticAdapter.serialize(model.getTotalOnSite());
    }

    if (model.getGrandTotal() != null) {
      args[9] = PriceStaticAdapter.serialize(model.getGrandTotal());
    }

    if (model.getGesture() != null) {
      args[10] = PriceStaticAdapter.serialize(model.getGesture());
    }

    if (model.getPaid() != null) {
      args[11] = PriceStaticAdapter.serialize(model.getPaid());
    }

    if (model.getOffer() != null) {
      args[12] = PriceStaticAdapter.serialize(model.getOffer());
    }

    // Slot 13 exists only in the 14-element array, so this guard also keeps the write in bounds.
    if (!withoutRowid) {
      args[13] = model.getId();
    }

    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ContractDetail model, boolean withoutRowid) {
    // Keys are the plain column names, without backticks or an alias.
    ContentValues values = new ContentValues();

    values.put("__last_insert", model.getLastInsert());

    if (model.getDays() != null) {
      values.put("days", PriceStaticAdapter.serialize(model.getDays()));
    } else {
      // A null Price is stored with putNull rather than skipped, so the key is present and the
      // column is written as NULL instead of being left out.
      values.putNull("days");
    }

    if (model.getOptions() != null) {
      values.put("options", PriceStaticAdapter.serialize(model.getOptions()));
    } else {
      values.putNull("options");
    }

    if (model.getDiscount() != null) {
      values.put("discount", PriceStaticAdapter.serialize(model.getDiscount()));
    } else {
      values.putNull("discount");
    }

    if (model.getTaxes() != null) {
      values.put("taxes", PriceStaticAdapter.serialize(model.getTaxes()));
    } else {
      values.putNull("taxes");
    }

    if (model.getTotalTaxExcl() != null) {
      values.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
    } else {
      values.putNull("totalTaxExcl");
    }

    if (model.getBalance() != null) {
      values.put("balance", PriceStaticAdapter.serialize(model.getBalance()));
    } else {
      values.putNull("balance");
    }

    if (model.getTotalOnline() != null) {
      values.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline()));
    } else {
      values.putNull("totalOnline");
    }

    if (model.getTotalOnSite() != null) {
      values.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite()));
    } else {
      values.putNull("totalOnSite");
    }

    if (model.getGrandTotal() != null) {
      values.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
    } else {
      values.putNull("grandTotal");
    }

    if (model.getGesture() != null) {
      values.put("gesture", PriceStaticAdapter.serialize(model.getGesture()));
    } else {
      values.putNull("gesture");
    }

    if (model.getPaid() != null) {
      values.put("paid", PriceStaticAdapter.serialize(model.getPaid()));
    } else {
      values.putNull("paid");
    }

    if (model.getOffer() != null) {
      values.put("offer", PriceStaticAdapter.serialize(model.getOffer()));
    } else {
      values.putNull("offer");
    }

    // __id is added only when withoutRowid is false, leaving the key to SQLite otherwise.
    if (!withoutRowid) {
      values.put("__id", model.getId());
    }

    return values;
  }

  /**
   * columnIndex is the cursor position of the first of this table's fourteen columns, so a row can
   * be read even when it starts partway through a wider result. Example: with columnIndex 0, days
   * is read at 1 and __id at 13; with columnIndex 5, days is at 6 and __id at 18.
   */
  @NonNull
  @Override
  public ContractDetail newModelFromCursor(@NonNull OrmaConnection conn,
      @NonNull Cursor cursor, int columnIndex) {
    // Starts from a new ContractDetail and sets each of the fourteen mapped fields, null ones
    // included, so none keeps whatever the no-argument constructor left there.
    ContractDetail model = new ContractDetail();

    model.setLastInsert(cursor.getLong(columnIndex + 0));

    // The null check comes before getString so a NULL cell becomes a null Price and the adapter
    // only sees stored text.
    if (!cursor.isNull(columnIndex + 1)) {
      model.setDays(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 1)));
    } else {
      model.setDays(null);
    }

    if (!cursor.isNull(columnIndex + 2)) {
      model.setOptions(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 2)));
    } else {
      model.setOptions(null);
    }

    if (!cursor.isNull(columnIndex + 3)) {
      model.setDiscount(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 3)));
    } else {
      model.setDiscount(null);
    }

    if (!cursor.isNull(columnIndex + 4)) {
      model.setTaxes(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 4)));
    } else {
      model.setTaxes(null);
    }

    if (!cursor.isNull(columnIndex + 5)) {
      model.setTotalTaxExcl(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 5)));
    } else {
      model.setTotalTaxExcl(null);
    }

    if (!cursor.isNull(columnIndex + 6)) {
      model.setBalance(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 6)));
    } else {
      model.setBalance(null);
    }

    if (!cursor.isNull(columnIndex + 7)) {
      model.setTotalOnline(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 7)));
    } else {
      model.setTotalOnline(null);
    }

    if (!cursor.isNull(columnIndex + 8)) {
      model.setTotalOnSite(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 8)));
    } else {
      model.setTotalOnSite(null);
    }

    if (!cursor.isNull(columnIndex + 9)) {
      model.setGrandTotal(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 9)));
    } else {
      model.setGrandTotal(null);
    }

    if (!cursor.isNull(columnIndex + 10)) {
      model.setGesture(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 10)));
    } else {
      model.setGesture(null);
    }

    if (!cursor.isNull(columnIndex + 11)) {
      model.setPaid(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 11)));
    } else {
      model.setPaid(null);
    }

    if (!cursor.isNull(columnIndex + 12)) {
      model.setOffer(PriceStaticAdapter.deserialize(cursor.getString(columnIndex + 12)));
    } else {
      model.setOffer(null);
    }

    // The id is read last, at offset 13, matching its last place in defaultResultColumns.
    model.setId(cursor.getLong(columnIndex + 13));

    return model;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();

    builder.append("INSERT");

    // Maps the OnConflict code to the INSERT OR clause of SQLite: 0 adds nothing, and 1 to 5 give
    // ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. Example: onConflict 5 with withoutAutoId true
    // yields INSERT OR REPLACE INTO `ContractDetail` with thirteen columns and thirteen
    // placeholders.
    switch (onConflict) {
      case 0:
        break;
      case 1:
        builder.append(" OR ROLLBACK");
        break;
      case 2:
        builder.append(" OR ABORT");
        break;
      case 3:
        builder.append(" OR FAIL");
        break;
      case 4:
        builder.append(" OR IGNORE");
        break;
      case 5:
        builder.append(" OR REPLACE");
        break;
      default:
        // Any other code, negative or above 5, is rejected before the rest of the SQL text is
        // built.
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }

    // withoutAutoId drops __id and its placeholder so SQLite assigns the key; bindArgs or
    // convertToArgs must then be called with withoutRowid true so exactly thirteen values are
    // supplied.
    if (withoutAutoId) {
      builder.append(" INTO `ContractDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`offer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      builder.append(" INTO `ContractDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`offer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }

    return builder.toString();
  }
}
