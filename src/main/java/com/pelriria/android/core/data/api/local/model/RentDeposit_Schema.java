/*
 * Maps RentDeposit objects to and from a SQLite table through the Orma library. Each column
 * definition pairs a model getter with a cursor reader and a stored form. The PaymentParams and
 * DepositPaymentCard associations store only the related row's id, and reads rebuild those objects
 * from joined tables. Writes use the insert statement with bindArgs, convertToArgs or
 * convertToContentValues, all in one shared column order. Reads use the select clause and default
 * result columns, whose fixed 34-column layout newModelFromCursor indexes into directly.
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
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance fixes a table alias when it is built, and its nested association schemas get child
 * aliases derived from the same path, so joined columns are qualified by distinct aliases.
 */
public class RentDeposit_Schema implements Schema<RentDeposit> {
  /**
   * Shared instance built with the default alias path and passed to Schemas.register, in the same
   * way this class reads nested rows through PaymentParams_Schema.INSTANCE and
   * DepositPaymentCard_Schema.INSTANCE.
   */
  public static final RentDeposit_Schema INSTANCE = Schemas.register(new RentDeposit_Schema());

  /**
   * Null when the constructor gets a null path; getEscapedTableAlias then also returns null.
   */
  @Nullable
  private final String alias;

  /**
   * Primary key column `__id`, flagged as auto-valued and autoincrementing; insert statements
   * leave it out when withoutAutoId is true so SQLite assigns it.
   */
  public final ColumnDef<RentDeposit, Long> mId;

  /**
   * `__last_insert` carries the INDEXED flag that getCreateIndexStatements matches, and the table
   * DDL makes it NOT NULL DEFAULT 0.
   */
  public final ColumnDef<RentDeposit, Long> mLastInsert;

  public final ColumnDef<RentDeposit, String> mName;

  /**
   * Stored as the PaymentParams row id in column `params`; the full object is rebuilt from joined
   * columns on read.
   */
  public final AssociationDef<RentDeposit, PaymentParams, PaymentParams_Schema> mParams;

  public final ColumnDef<RentDeposit, Price> mAmount;

  public final ColumnDef<RentDeposit, String> mStatus;

  public final ColumnDef<RentDeposit, java.util.Date> mDate;

  /**
   * Stored as the DepositPaymentCard row id in column `card` and read back the same way as
   * mParams.
   */
  public final AssociationDef<RentDeposit, DepositPaymentCard, DepositPaymentCard_Schema> mCard;

  /**
   * Built once in the constructor. Its order fixes the cursor layout that newModelFromCursor and
   * the association readers index into: this table's columns, with each association's joined
   * columns placed right after its foreign key column.
   */
  private final String[] defaultResultColumns;

  public RentDeposit_Schema() {
    // The default path roots the aliases at the RentDeposit table.
    this(new Aliases().createPath("RentDeposit"));
  }

  public RentDeposit_Schema(@Nullable Aliases.ColumnPath tablePath) {
    this.alias = tablePath != null ? tablePath.getAlias() : null;
    this.mId = new ColumnDef<RentDeposit, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull RentDeposit m) {
        return m.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull RentDeposit m) {
        return m.getId();
      }
    };
    this.mLastInsert = new ColumnDef<RentDeposit, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull RentDeposit m) {
        return m.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull RentDeposit m) {
        return m.getLastInsert();
      }
    };
    this.mName = new ColumnDef<RentDeposit, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull RentDeposit m) {
        return m.getName();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull RentDeposit m) {
        return m.getName();
      }
    };
    // The nested PaymentParams schema gets a child path under `params`, so its columns carry their
    // own alias in the join; with a null path the nested schema has no alias either.
    this.mParams = new AssociationDef<RentDeposit, PaymentParams, PaymentParams_Schema>(this, "params", PaymentParams.class, "INTEGER", ColumnDef.NULLABLE,
        new PaymentParams_Schema(tablePath != null ? tablePath.add("params", "PaymentParams") : null)) {
      @Override
      @Nullable
      public PaymentParams get(@NonNull RentDeposit m) {
        return m.getParams();
      }

      @Override
      @Nullable
      public PaymentParams getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // The foreign key sits at columnIndex and the 20 joined PaymentParams columns follow,
        // ending with the PaymentParams id at columnIndex+20. A null joined id means the outer
        // join found no row, so no object is built; otherwise the nested schema reads from
        // columnIndex+1.
        return cursor.isNull(columnIndex+20) ? null : PaymentParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull RentDeposit m) {
        return m.getParams().getId();
      }
    };
    this.mAmount = new ColumnDef<RentDeposit, Price>(this, "amount", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Price get(@NonNull RentDeposit m) {
        return m.getAmount();
      }

      @Override
      @Nullable
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Amounts are stored as TEXT through PriceStaticAdapter; SQL NULL becomes a null Price
        // without calling the adapter.
        return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull RentDeposit m) {
        return PriceStaticAdapter.serialize(m.getAmount());
      }
    };
    this.mStatus = new ColumnDef<RentDeposit, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull RentDeposit m) {
        return m.getStatus();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull RentDeposit m) {
        return m.getStatus();
      }
    };
    this.mDate = new ColumnDef<RentDeposit, java.util.Date>(this, "date", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public java.util.Date get(@NonNull RentDeposit m) {
        return m.getDate();
      }

      @Override
      @Nullable
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Dates are stored as INTEGER, and BuiltInSerializers converts between that long value and
        // java.util.Date.
        return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull RentDeposit m) {
        return BuiltInSerializers.serializeDate(m.getDate());
      }
    };
    this.mCard = new AssociationDef<RentDeposit, DepositPaymentCard, DepositPaymentCard_Schema>(this, "card", DepositPaymentCard.class, "INTEGER", ColumnDef.NULLABLE,
        new DepositPaymentCard_Schema(tablePath != null ? tablePath.add("card", "DepositPaymentCard") : null)) {
      @Override
      @Nullable
      public DepositPaymentCard get(@NonNull RentDeposit m) {
        return m.getCard();
      }

      @Override
      @Nullable
      public DepositPaymentCard getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Same scheme as params, with 6 card columns following: the card id is at columnIndex+6
        // and the nested model is read from columnIndex+1.
        return cursor.isNull(columnIndex+6) ? null : DepositPaymentCard_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull RentDeposit m) {
        return m.getCard().getId();
      }
    };
    // 34 entries, indexes 0 to 33. Worked layout: params foreign key at 2, PaymentParams columns 3
    // to 22 with its id last at 22, amount 23, status 24, date 25, card 26, card columns 27 to 32
    // with its id at 32, and this row's __id at 33.
    this.defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mName.getQualifiedName(),
      mParams.getQualifiedName(),
mParams.associationSchema.mLastInsert.getQualifiedName(),
      mParams.associationSchema.mBrandCode.getQualifiedName(),
      mParams.associationSchema.mUsername.getQualifiedName(),
      mParams.associationSchema.mPassword.getQualifiedName(),
      mParams.associationSchema.mBasePath.getQualifiedName(),
      mParams.associationSchema.mPublicKey.getQualifiedName(),
      mParams.associationSchema.mMethod.getQualifiedName(),
mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
      mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
      mParams.associationSchema.mId.getQualifiedName(),
      mAmount.getQualifiedName(),
      mStatus.getQualifiedName(),
      mDate.getQualifiedName(),
      mCard.getQualifiedName(),
mCard.associationSchema.mLastInsert.getQualifiedName(),
      mCard.associationSchema.mAlias.getQualifiedName(),
      mCard.associationSchema.mHolderName.getQualifiedName(),
      mCard.associationSchema.mNumber.getQualifiedName(),
      mCard.associationSchema.mStatus.getQualifiedName(),
      mCard.associationSchema.mId.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  @Override
  @NonNull
  public Class<RentDeposit> getModelClass() {
    return RentDeposit.class;
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    // Backticks quote the alias for SQL, the same way getEscapedTableName quotes the table name.
    return (alias != null) ? ("`" + alias + "`") : null;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "RentDeposit";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`RentDeposit`";
  }

  @Override
  @NonNull
  public List<ColumnDef<RentDeposit, ?>> getColumns() {
    // Same order as the insert column list, with `__id` last so it can be dropped when
    // withoutAutoId is set.
    return Arrays.asList(mLastInsert, mName, mParams, mAmount, mStatus, mDate, mCard, mId);
  }

  @Override
  @NonNull
  public ColumnDef<RentDeposit, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    // Matches the INDEXED flag on mLastInsert.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_RentDeposit` ON `RentDeposit` (`__last_insert`)"
    );
  }

  @Override
  @NonNull
  public String getCreateTableStatement(
  ) {
    // Foreign keys to PaymentParams and DepositPaymentCard cascade on update and delete, so
    // deleting a referenced row deletes this row too. Inserting an existing `__id` replaces the
    // old row because of ON CONFLICT REPLACE.
    return "CREATE TABLE `RentDeposit` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `PaymentParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `amount` TEXT , `status` TEXT , `date` INTEGER , `card` INTEGER REFERENCES `DepositPaymentCard`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public String getDropTableStatement(){
    return "DROP TABLE IF EXISTS `RentDeposit`";
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();
    builder.append("INSERT");
    // Codes 0 to 5 map to plain INSERT, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; any other value
    // throws IllegalArgumentException before any SQL text is finished.
    if (onConflictAlgorithm != 0) {
      if (onConflictAlgorithm != 1) {
        if (onConflictAlgorithm != 2) {
          if (onConflictAlgorithm != 3) {
            if (onConflictAlgorithm != 4) {
              if (onConflictAlgorithm != 5) {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
              }
              builder.append(" OR REPLACE");
            } else {
              builder.append(" OR IGNORE");
            }
          } else {
            builder.append(" OR FAIL");
          }
        } else {
          builder.append(" OR ABORT");
        }
      } else {
        builder.append(" OR ROLLBACK");
      }
    }
    // This column and placeholder order is the parameter order that bindArgs and convertToArgs
    // rely on; withoutAutoId drops `__id` and its placeholder.
    if (withoutAutoId) {
      builder.append(" INTO `RentDeposit` (`__last_insert`,`name`,`params`,`amount`,`status`,`date`,`card`) VALUES (?,?,?,?,?,?,?)");
    } else {
      builder.append(" INTO `RentDeposit` (`__last_insert`,`name`,`params`,`amount`,`status`,`date`,`card`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
    }
    return builder.toString();
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentDeposit m,
      boolean withoutAutoId) {
    // Positions are 1-based and follow getInsertStatement: 1 last insert, 2 name, 3 params id, 4
    // amount, 5 status, 6 date, 7 card id, 8 id.
    stmt.bindLong(1, m.getLastInsert());
    if (m.getName() != null) {
      stmt.bindString(2, m.getName());
    } else {
      stmt.bindNull(2);
    }
    // Only the associated row's id is bound; this method does not write the PaymentParams object
    // itself.
    if (m.getParams() != null) {
      stmt.bindLong(3, m.getParams().getId());
    } else {
      stmt.bindNull(3);
    }
    if (m.getAmount() != null) {
      stmt.bindString(4, PriceStaticAdapter.serialize(m.getAmount()));
    } else {
      stmt.bindNull(4);
    }
    if (m.getStatus() != null) {
      stmt.bindString(5, m.getStatus());
    } else {
      stmt.bindNull(5);
    }
    if (m.getDate() != null) {
      stmt.bindLong(6, BuiltInSerializers.serializeDate(m.getDate()));
    } else {
      stmt.bindNull(6);
    }
    if (m.getCard() != null) {
      stmt.bindLong(7, m.getCard().getId());
    } else {
      stmt.bindNull(7);
    }
    // Position 8 exists only in the statement built with withoutAutoId false, so it is bound only
    // then.
    if (!withoutAutoId) {
      stmt.bindLong(8, m.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentDeposit m,
      boolean withoutAutoId) {
    // Indexes are the bind positions minus one, and null fields stay null because new array slots
    // start as null. For example, withoutAutoId true gives length 7 with no id entry.
    Object[] result = new Object[withoutAutoId ? 7 : 8];
    result[0] = m.getLastInsert();
    if (m.getName() != null) {
      result[1] = m.getName();
    }
    if (m.getParams() != null) {
      result[2] = m.getParams().getId();
    }
    if (m.getAmount() != null) {
      result[3] = PriceStaticAdapter.serialize(m.getAmount());
    }
    if (m.getStatus() != null) {
      result[4] = m.getStatus();
    }
    if (m.getDate() != null) {
      result[5] = BuiltInSerializers.serializeDate(m.getDate());
    }
    if (m.getCard() != null) {
      result[6] = m.getCard().getId();
    }
    if (!withoutAutoId) {
      result[7] = m.getId();
    }
    return result;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentDeposit m,
      boolean withoutAutoId) {
    // Unlike convertToArgs, null fields are written with putNull, so every non-id column key is
    // present.
    ContentValues values = new ContentValues();
    values.put(
      "__last_insert",
      m.getLastInsert()
    );
    if (m.getName() != null) {
      values.put(
        "name",
        m.getName()
      );
    } else {
      values.putNull("name");
    }
    if (m.getParams() != null) {
      values.put(
        "params",
        m.getParams().getId()
      );
    } else {
      values.putNull("params");
    }
    if (m.getAmount() != null) {
      values.put(
        "amount",
        PriceStaticAdapter.serialize(m.getAmount())
      );
    } else {
      values.putNull("amount");
    }
    if (m.getStatus() != null) {
      values.put(
        "status",
        m.getStatus()
      );
    } else {
      values.putNull("status");
    }
    if (m.getDate() != null) {
      values.put(
        "date",
        BuiltInSerializers.serializeDate(m.getDate())
      );
    } else {
      values.putNull("date");
    }
    if (m.getCard() != null) {
      values.put(
        "card",
        m.getCard().getId()
      );
    } else {
      values.putNull("card");
    }
    // `__id` is put only when the caller keeps the auto id.
    if (!withoutAutoId) {
      values.put(
        "__id",
        m.getId()
      );
    }
    return values;
  }

  @Override
  @NonNull
  public String getSelectFromTableClause(
  ) {
    // Each association is a LEFT OUTER JOIN, so a RentDeposit with no params or card still returns
    // a row with NULL joined columns. PaymentParams chains on to PaymentMethod and then
    // PaymentMethodParams, matching the nested columns in defaultResultColumns, and each joined
    // table uses its nested schema's alias.
    return "`RentDeposit` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentParams` AS " + mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethod` AS " + mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mMethod.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `DepositPaymentCard` AS " + mCard.associationSchema.getEscapedTableAlias() + " ON " + mCard.getQualifiedName() + " = " + mCard.associationSchema.mId.getQualifiedName();
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns(
  ) {
    // Returns the shared array itself, not a copy.
    return defaultResultColumns;
  }

  @Override
  @NonNull
  public RentDeposit newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int offset) {
    // offset lets this model be read from the middle of a wider row, as this class does for its
    // nested models; each index below is offset plus the position in defaultResultColumns.
    RentDeposit model = new RentDeposit();
    model.setLastInsert(cursor.getLong(offset+0));
    model.setName((cursor.isNull(offset+1)) ? (null) : (cursor.getString(offset+1)));
    // offset+22 is the joined PaymentParams id; the nested fields start at offset+3.
    model.setParams((cursor.isNull(offset+2+20)) ? (null) : (PaymentParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset+2+1)));
    model.setAmount((cursor.isNull(offset+23)) ? (null) : (PriceStaticAdapter.deserialize(cursor.getString(offset+23))));
    model.setStatus((cursor.isNull(offset+24)) ? (null) : (cursor.getString(offset+24)));
    model.setDate((cursor.isNull(offset+25)) ? (null) : (BuiltInSerializers.deserializeDate(cursor.getLong(offset+25))));
    // offset+32 is the joined card id; the card fields start at offset+27.
    model.setCard((cursor.isNull(offset+26+6)) ? (null) : (DepositPaymentCard_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset+26+1)));
    // The primary key is the last column, at offset+33.
    model.setId(cursor.getLong(offset+33));
    return model;
  }
}
