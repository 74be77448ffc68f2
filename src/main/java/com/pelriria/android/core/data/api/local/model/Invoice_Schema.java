/*
 * Maps Invoice objects to and from the SQLite table `Invoice` for the Orma library. It declares a
 * column definition for each stored property, along with the table, index and INSERT statements,
 * and three ways of turning a model into stored values: bindArgs, convertToArgs and
 * convertToContentValues. Reads use getSelectFromTableClause, which left-joins ModelHolder once
 * and MediaField twice (voucher and copy). newModelFromCursor then walks the 25 columns of
 * defaultResultColumns by fixed offsets. Every write path emits the columns in one order, with
 * __id last and left out when ignoreId is true, and each associated row is stored only as its __id
 * in an INTEGER column.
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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Each ColumnDef pairs a column name, Java type, SQL type and flag set with three accessors: get
 * returns the model property, getFromCursor decodes one cursor cell, and getSerialized returns the
 * value in its stored form, for example a Date as a long.
 */
public class Invoice_Schema implements Schema<Invoice> {
  /**
   * Primary key `__id`, assigned by SQLite AUTOINCREMENT; it sits last in every column list of
   * this schema, so its position shifts if a column is added.
   */
  public final ColumnDef<Invoice, Long> mId;

  /**
   * Indexed `__last_insert`, declared NOT NULL DEFAULT 0 in the table statement, so a row inserted
   * without it holds 0.
   */
  public final ColumnDef<Invoice, Long> mLastInsert;

  /**
   * The table statement makes remoteId UNIQUE ON CONFLICT REPLACE and NOT NULL, so inserting a
   * second invoice with an existing remoteId replaces the older row rather than failing.
   */
  public final ColumnDef<Invoice, String> mRemoteId;

  public final ColumnDef<Invoice, Date> mCreated;

  public final ColumnDef<Invoice, Date> mModified;

  public final ColumnDef<Invoice, String> mKey;

  public final ColumnDef<Invoice, String> mAdditionalData;

  /**
   * Stored as the ModelHolder's __id; the nested associationSchema supplies the alias and column
   * names used in the join and in defaultResultColumns.
   */
  public final AssociationDef<Invoice, ModelHolder, ModelHolder_Schema> mModelHolder;

  /**
   * Price has no built-in mapping here, so it is stored as TEXT through PriceStaticAdapter on both
   * write and read.
   */
  public final ColumnDef<Invoice, Price> mGrandTotal;

  public final ColumnDef<Invoice, String> mStatus;

  public final ColumnDef<Invoice, String> mNumber;

  public final ColumnDef<Invoice, String> mType;

  /**
   * Voucher and copy both point at MediaField, so each owns a separate nested schema built from
   * its own alias path ("voucher" or "copy"); this keeps the two joins of the same table apart.
   */
  public final AssociationDef<Invoice, MediaField, MediaField_Schema> mVoucherField;

  public final AssociationDef<Invoice, MediaField, MediaField_Schema> mCopyField;

  /**
   * Created and registered with Schemas when the class loads; the cursor readers below also go
   * through the registered INSTANCE of each associated schema.
   */
  public static final Invoice_Schema INSTANCE = Schemas.register(new Invoice_Schema());

  /**
   * Null when the schema was built with a null parent path; getEscapedTableAlias then also returns
   * null.
   */
  @Nullable
  private final String alias;

  /**
   * Qualified column names in exactly the order newModelFromCursor reads them by offset; adding,
   * removing or moving an entry here needs the same change to those offsets.
   */
  private final String[] defaultResultColumns;

  @SuppressWarnings("unchecked")
  public Invoice_Schema() {
    // Starts a fresh alias tree rooted at "Invoice", so the nested schemas below get paths under
    // it.
    this(new Aliases().createPath("Invoice"));
  }

  @SuppressWarnings("unchecked")
  public Invoice_Schema(@Nullable Aliases.ColumnPath parent) {
    // The alias taken from the path is what getEscapedTableAlias and each qualified column name
    // build on.
    this.alias = parent != null ? parent.getAlias() : null;
    // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT mark __id as a value the database fills in, which
    // is why the insert paths can drop it when ignoreId is set.
    this.mId = new ColumnDef<Invoice, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull Invoice model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.getLong(colIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return model.getId();
      }

    };
    this.mLastInsert = new ColumnDef<Invoice, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull Invoice model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.getLong(colIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return model.getLastInsert();
      }

    };
    this.mRemoteId = new ColumnDef<Invoice, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull Invoice model) {
        return model.getRemoteId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.getString(colIndex);
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getRemoteId();
      }

    };
    // Dates are kept as INTEGER via BuiltInSerializers; the cursor reader checks isNull first
    // because getLong cannot report a NULL cell as null.
    this.mCreated = new ColumnDef<Invoice, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull Invoice model) {
        return model.getCreated();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colIndex));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return BuiltInSerializers.serializeDate(model.getCreated());
      }

    };
    // Same encoding as created, with an index on the column, listed in getCreateIndexStatements.
    this.mModified = new ColumnDef<Invoice, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public Date get(@NonNull Invoice model) {
        return model.getModified();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colIndex));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return BuiltInSerializers.serializeDate(model.getModified());
      }

    };
    this.mKey = new ColumnDef<Invoice, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Invoice model) {
        return model.getKey();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getKey();
      }

    };
    this.mAdditionalData = new ColumnDef<Invoice, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Invoice model) {
        return model.getAdditionalData();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getAdditionalData();
      }

    };
    // The nested ModelHolder schema gets the path "modelHolder" under this schema's path, or a
    // null path when this schema has no parent.
    this.mModelHolder = new AssociationDef<Invoice, ModelHolder, ModelHolder_Schema>(this, "modelHolder", ModelHolder.class, "INTEGER", ColumnDef.NULLABLE, new ModelHolder_Schema(parent != null ? parent.add("modelHolder", "ModelHolder") : null)) {
      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.ModelHolder get(@NonNull Invoice model) {
        return model.getModelHolder();
      }

      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.ModelHolder getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        // colIndex points at the modelHolder foreign key, and the joined ModelHolder columns
        // follow it as lastInsert, name, reservationId, key and __id. So 5 + colIndex is the
        // joined __id, which is NULL when the outer join found no row. With colIndex 6 it checks
        // column 11 and reads the ModelHolder from 7.
        return cursor.isNull(5 + colIndex) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, colIndex + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        // Only the associated row's id is stored; the ModelHolder itself is written through its
        // own schema.
        return model.getModelHolder().getId();
      }

    };
    this.mGrandTotal = new ColumnDef<Invoice, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Price get(@NonNull Invoice model) {
        return model.getGrandTotal();
      }

      @Nullable
      @Override
      public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        // NULL stays null; any other text is decoded back into a Price by PriceStaticAdapter.
        return cursor.isNull(colIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(colIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return PriceStaticAdapter.serialize(model.getGrandTotal());
      }

    };
    this.mStatus = new ColumnDef<Invoice, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Invoice model) {
        return model.getStatus();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getStatus();
      }

    };
    this.mNumber = new ColumnDef<Invoice, String>(this, "number", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Invoice model) {
        return model.getNumber();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getNumber();
      }

    };
    this.mType = new ColumnDef<Invoice, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Invoice model) {
        return model.getType();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        return cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Invoice model) {
        return model.getType();
      }

    };
    // The voucher reference is stored in a column named "voucher", not after the property name.
    this.mVoucherField = new AssociationDef<Invoice, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parent != null ? parent.add("voucher", "MediaField") : null)) {
      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.field.MediaField get(@NonNull Invoice model) {
        return model.getVoucherField();
      }

      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        // The joined MediaField columns follow the foreign key as lastInsert, uniqueId and __id,
        // so 3 + colIndex is the joined __id. For the voucher at colIndex 16, it checks 19 and
        // builds the MediaField from 17.
        return cursor.isNull(3 + colIndex) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, colIndex + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return model.getVoucherField().getId();
      }

    };
    // Stored in the "copy" column, with its own alias path so its join stays apart from the
    // voucher join.
    this.mCopyField = new AssociationDef<Invoice, MediaField, MediaField_Schema>(this, "copy", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parent != null ? parent.add("copy", "MediaField") : null)) {
      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.field.MediaField get(@NonNull Invoice model) {
        return model.getCopyField();
      }

      @Nullable
      @Override
      public com.pelriria.android.core.data.api.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colIndex) {
        // Same layout as the voucher; for the copy at colIndex 20, it checks 23 and builds the
        // MediaField from 21.
        return cursor.isNull(3 + colIndex) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, colIndex + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Invoice model) {
        return model.getCopyField().getId();
      }

    };
    // 25 entries. Invoice's own columns take offsets 0 to 6, 12 to 16, 20 and 24. ModelHolder
    // fills 7 to 11, the voucher MediaField fills 17 to 19 and the copy MediaField fills 21 to 23.
    this.defaultResultColumns = new String[]{
      mLastInsert.getQualifiedName(),
      mRemoteId.getQualifiedName(),
      mCreated.getQualifiedName(),
      mModified.getQualifiedName(),
      mKey.getQualifiedName(),
      mAdditionalData.getQualifiedName(),
      mModelHolder.getQualifiedName(),
      mModelHolder.associationSchema.mLastInsert.getQualifiedName(),
      mModelHolder.associationSchema.mName.getQualifiedName(),
      mModelHolder.associationSchema.mReservationId.getQualifiedName(),
      mModelHolder.associationSchema.mKey.getQualifiedName(),
      mModelHolder.associationSchema.mId.getQualifiedName(),
      mGrandTotal.getQualifiedName(),
      mStatus.getQualifiedName(),
      mNumber.getQualifiedName(),
      mType.getQualifiedName(),
      mVoucherField.getQualifiedName(),
      mVoucherField.associationSchema.mLastInsert.getQualifiedName(),
      mVoucherField.associationSchema.mUniqueId.getQualifiedName(),
      mVoucherField.associationSchema.mId.getQualifiedName(),
      mCopyField.getQualifiedName(),
      mCopyField.associationSchema.mLastInsert.getQualifiedName(),
      mCopyField.associationSchema.mUniqueId.getQualifiedName(),
      mCopyField.associationSchema.mId.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  @NonNull
  @Override
  public Class<Invoice> getModelClass() {
    return Invoice.class;
  }

  @NonNull
  @Override
  public List<ColumnDef<Invoice, ?>> getColumns() {
    // Only this table's 14 columns, in the same order as the INSERT column list; the columns of
    // joined tables are not included.
    return Arrays.asList(
      mLastInsert,
      mRemoteId,
      mCreated,
      mModified,
      mKey,
      mAdditionalData,
      mModelHolder,
      mGrandTotal,
      mStatus,
      mNumber,
      mType,
      mVoucherField,
      mCopyField,
      mId
    );
  }

  @NonNull
  @Override
  public String getTableName() {
    return "Invoice";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`Invoice`";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks, the same quoting used for table names here.
    return alias != null ? ("`" + alias + "`") : null;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // LEFT OUTER JOINs keep invoices whose modelHolder, voucher or copy reference is NULL or
    // matches no row; those joined columns then come back NULL, which the __id checks in the
    // readers turn into null associations.
    return "`Invoice` AS " + getEscapedTableAlias()
      + " LEFT OUTER JOIN `ModelHolder` AS " + mModelHolder.associationSchema.getEscapedTableAlias()
      + " ON " + mModelHolder.getQualifiedName() + " = " + mModelHolder.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias()
      + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `MediaField` AS " + mCopyField.associationSchema.getEscapedTableAlias()
      + " ON " + mCopyField.getQualifiedName() + " = " + mCopyField.associationSchema.mId.getQualifiedName();
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Each foreign key is declared ON UPDATE CASCADE ON DELETE CASCADE; where SQLite enforces
    // foreign keys, deleting a referenced ModelHolder or MediaField row also deletes the invoices
    // that point at it.
    return "CREATE TABLE `Invoice` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `key` TEXT , `additionalData` TEXT , `modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `grandTotal` TEXT , `status` TEXT , `number` TEXT , `type` TEXT , `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `copy` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Invoice`";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index per column flagged INDEXED above: __last_insert, remoteId and modified.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Invoice` ON `Invoice` (`__last_insert`)",
      "CREATE INDEX `index_remoteId_on_Invoice` ON `Invoice` (`remoteId`)",
      "CREATE INDEX `index_modified_on_Invoice` ON `Invoice` (`modified`)"
    );
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onconflict, boolean ignoreId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // The OnConflict code picks the clause: 0 adds nothing, and 1 to 5 add ROLLBACK, ABORT, FAIL,
    // IGNORE and REPLACE in that order.
    switch (onconflict) {
      case 0: {
        break;
      }
      case 1: {
        sb.append(" OR ROLLBACK");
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
      default: {
        // Any other code is rejected before any SQL text is returned.
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onconflict);
      }
    }
    // With ignoreId true, __id is left out and SQLite assigns it, giving 13 placeholders;
    // otherwise __id is appended as the 14th.
    if (ignoreId) {
      sb.append(" INTO `Invoice` (`__last_insert`,`remoteId`,`created`,`modified`,`key`,`additionalData`,`modelHolder`,`grandTotal`,`status`,`number`,`type`,`voucher`,`copy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    else {
      sb.append(" INTO `Invoice` (`__last_insert`,`remoteId`,`created`,`modified`,`key`,`additionalData`,`modelHolder`,`grandTotal`,`status`,`number`,`type`,`voucher`,`copy`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Invoice model, boolean ignoreId) {
    // Positions are 1-based and follow the INSERT column list, so position 1 is __last_insert and
    // position 13 is copy.
    stmt.bindLong(1, model.getLastInsert());
    // remoteId is bound without a null branch; the column is NOT NULL in the table statement.
    stmt.bindString(2, model.getRemoteId());
    if (model.getCreated() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
    }
    else {
      stmt.bindNull(3);
    }
    if (model.getModified() != null) {
      stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
    }
    else {
      stmt.bindNull(4);
    }
    if (model.getKey() != null) {
      stmt.bindString(5, model.getKey());
    }
    else {
      stmt.bindNull(5);
    }
    if (model.getAdditionalData() != null) {
      stmt.bindString(6, model.getAdditionalData());
    }
    else {
      stmt.bindNull(6);
    }
    // An association is bound as the id of the referenced row, or NULL when the invoice has none.
    if (model.getModelHolder() != null) {
      stmt.bindLong(7, model.getModelHolder().getId());
    }
    else {
      stmt.bindNull(7);
    }
    if (model.getGrandTotal() != null) {
      // The same PriceStaticAdapter text that getSerialized returns for grandTotal.
      stmt.bindString(8, PriceStaticAdapter.serialize(model.getGrandTotal()));
    }
    else {
      stmt.bindNull(8);
    }
    if (model.getStatus() != null) {
      stmt.bindString(9, model.getStatus());
    }
    else {
      stmt.bindNull(9);
    }
    if (model.getNumber() != null) {
      stmt.bindString(10, model.getNumber());
    }
    else {
      stmt.bindNull(10);
    }
    if (model.getType() != null) {
      stmt.bindString(11, model.getType());
    }
    else {
      stmt.bindNull(11);
    }
    if (model.getVoucherField() != null) {
      stmt.bindLong(12, model.getVoucherField().getId());
    }
    else {
      stmt.bindNull(12);
    }
    if (model.getCopyField() != null) {
      stmt.bindLong(13, model.getCopyField().getId());
    }
    else {
      stmt.bindNull(13);
    }
    // Position 14 exists only in the INSERT text built with ignoreId false, so the two flags must
    // match between getInsertStatement and this call.
    if (!ignoreId) {
      stmt.bindLong(14, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Invoice model, boolean ignoreId) {
    // Array slots are 0-based, so slot n matches bind position n + 1. Slots for absent values are
    // never assigned and stay null.
    Object[] args = new Object[ignoreId ? 13 : 14];
    args[0] = model.getLastInsert();
    // Unlike bindArgs, this path checks remoteId first and throws with a message naming the field.
    if (model.getRemoteId() == null) {
      throw new IllegalArgumentException("Invoice.mRemoteId must not be null, or use @Nullable to declare it as NULL");
    }
    args[1] = model.getRemoteId();
    if (model.getCreated() != null) {
      // Dates use the same serializer as bindArgs, so all three write paths store the same long.
      args[2] = BuiltInSerializers.serializeDate(model.getCreated());
    }
    if (model.getModified() != null) {
      args[3] = BuiltInSerializers.serializeDate(model.getModified());
    }
    if (model.getKey() != null) {
      args[4] = model.getKey();
    }
    if (model.getAdditionalData() != null) {
      args[5] = model.getAdditionalData();
    }
    if (model.getModelHolder() != null) {
      args[6] = model.getModelHolder().getId();
    }
    if (model.getGrandTotal() != null) {
      args[7] = PriceStaticAdapter.serialize(model.getGrandTotal());
    }
    if (model.getStatus() != null) {
      args[8] = model.getStatus();
    }
    if (model.getNumber() != null) {
      args[9] = model.getNumber();
    }
    if (model.getType() != null) {
      args[10] = model.getType();
    }
    if (model.getVoucherField() != null) {
      args[11] = model.getVoucherField().getId();
    }
    if (model.getCopyField() != null) {
      args[12] = model.getCopyField().getId();
    }
    if (!ignoreId) {
      args[13] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Invoice model, boolean ignoreId) {
    // Keys are bare column names. Every nullable column is written, as NULL when the property is
    // absent, instead of being left out.
    ContentValues cv = new ContentValues();
    cv.put("__last_insert", model.getLastInsert());
    cv.put("remoteId", model.getRemoteId());
    if (model.getCreated() != null) {
      cv.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
    }
    else {
      cv.putNull("created");
    }
    if (model.getModified() != null) {
      cv.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
    }
    else {
      cv.putNull("modified");
    }
    if (model.getKey() != null) {
      cv.put("key", model.getKey());
    }
    else {
      cv.putNull("key");
    }
    if (model.getAdditionalData() != null) {
      cv.put("additionalData", model.getAdditionalData());
    }
    else {
      cv.putNull("additionalData");
    }
    if (model.getModelHolder() != null) {
      // Like the other paths, an association is written as the referenced row's id.
      cv.put("modelHolder", model.getModelHolder().getId());
    }
    else {
      cv.putNull("modelHolder");
    }
    if (model.getGrandTotal() != null) {
      cv.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
    }
    else {
      cv.putNull("grandTotal");
    }
    if (model.getStatus() != null) {
      cv.put("status", model.getStatus());
    }
    else {
      cv.putNull("status");
    }
    if (model.getNumber() != null) {
      cv.put("number", model.getNumber());
    }
    else {
      cv.putNull("number");
    }
    if (model.getType() != null) {
      cv.put("type", model.getType());
    }
    else {
      cv.putNull("type");
    }
    if (model.getVoucherField() != null) {
      cv.put("voucher", model.getVoucherField().getId());
    }
    else {
      cv.putNull("voucher");
    }
    if (model.getCopyField() != null) {
      cv.put("copy", model.getCopyField().getId());
    }
    else {
      cv.putNull("copy");
    }
    // __id is added only when ignoreId is false, matching the other two write paths.
    if (!ignoreId) {
      cv.put("__id", model.getId());
    }
    return cv;
  }

  @NonNull
  @Override
  public Invoice newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
    // The offsets below are relative to columnIndex and follow defaultResultColumns. At
    // columnIndex 0 the reader fills Invoice columns 0 to 5, ModelHolder from 7, grandTotal
    // through type at 12 to 15, voucher from 17, copy from 21 and the id at 24.
    Invoice model = new Invoice();
    model.setLastInsert(cursor.getLong(columnIndex + 0));
    model.setRemoteId(cursor.getString(columnIndex + 1));
    model.setCreated(cursor.isNull(columnIndex + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex + 2)));
    model.setModified(cursor.isNull(columnIndex + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex + 3)));
    model.setKey(cursor.isNull(columnIndex + 4) ? null : cursor.getString(columnIndex + 4));
    model.setAdditionalData(cursor.isNull(columnIndex + 5) ? null : cursor.getString(columnIndex + 5));
    // 6 + columnIndex + 5 is ModelHolder's __id, five places after the foreign key at offset 6;
    // when it is present, the nested reader starts at offset 7.
    model.setModelHolder(cursor.isNull(6 + columnIndex + 5) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 6 + 1));
    // Invoice's own columns resume at 12, after ModelHolder's five joined columns at 7 to 11.
    model.setGrandTotal(cursor.isNull(12 + columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(12 + columnIndex)));
    model.setStatus(cursor.isNull(13 + columnIndex) ? null : cursor.getString(13 + columnIndex));
    model.setNumber(cursor.isNull(14 + columnIndex) ? null : cursor.getString(14 + columnIndex));
    model.setType(cursor.isNull(15 + columnIndex) ? null : cursor.getString(15 + columnIndex));
    // 16 + columnIndex + 3 is the voucher MediaField's __id at offset 19; when it is present, the
    // MediaField is read from offset 17.
    model.setVoucherField(cursor.isNull(16 + columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 16 + 1));
    // The copy foreign key sits at 20, so its joined __id is at 23 and the MediaField is read from
    // 21.
    model.setCopyField(cursor.isNull(20 + columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 20 + 1));
    // The invoice's own __id is the last of the 25 selected columns, at offset 24.
    model.setId(cursor.getLong(24 + columnIndex));
    return model;
  }
}
