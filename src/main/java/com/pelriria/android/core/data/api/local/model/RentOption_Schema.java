/*
 * Maps the RentOption entity to a SQLite table named RentOption through the Orma library. It holds
 * one column definition per stored property, the DDL for the table and its index, and the routines
 * that turn an entity into insert arguments or rebuild one from a cursor row. Writes pair
 * getInsertStatement with bindArgs, convertToArgs or convertToContentValues; all of them must use
 * the same column order and the same defaultValues flag so that positions line up. Reads select
 * getDefaultResultColumns from getSelectFromTableClause, which left-joins the MediaField table
 * twice, and newModelFromCursor reads that row at fixed offsets that follow the result column
 * order. Price properties are stored as TEXT through PriceStaticAdapter, and the two MediaField
 * references are stored as their ids.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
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
import java.util.List;

/**
 * Orma Schema for RentOption; besides the shared instance, more instances can be built with
 * another alias path so the table can appear under a different alias.
 */
public class RentOption_Schema
        implements
                Schema<RentOption> {
    /**
     * Shared instance with the root alias path for "RentOption"; it is passed through
     * Schemas.register before being stored, and newModelFromCursor in other schemas can use it the
     * same way this class uses MediaField_Schema.INSTANCE.
     */
    public static final RentOption_Schema INSTANCE = Schemas.register(new RentOption_Schema());

    /**
     * Alias taken from the column path given to the constructor, or null when that path was null;
     * getTableAlias returns it and getEscapedTableAlias back-quotes it.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of the 24 columns a SELECT returns, in the exact order newModelFromCursor
     * reads them. For example, the picture key sits at 6 with its MediaField columns at 7 to 9,
     * and the attachment key sits at 10 with its columns at 11 to 13, so highlighted lands at 14
     * and __id at 23.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * The __last_insert column: an INTEGER flagged INDEXED, declared NOT NULL DEFAULT 0 in the
     * CREATE statement, and read with getLong with no null check.
     */
    @NonNull
    public final ColumnDef<RentOption, Long> mLastInsert;

    @NonNull
    public final ColumnDef<RentOption, String> mCode;

    @NonNull
    public final ColumnDef<RentOption, String> mAdditionalData;

    @NonNull
    public final ColumnDef<RentOption, String> mWarning;

    /**
     * A Price held in a TEXT column: get returns the Price, while getSerialized returns the String
     * produced by PriceStaticAdapter.
     */
    @NonNull
    public final ColumnDef<RentOption, Price> mDeposit;

    @NonNull
    public final ColumnDef<RentOption, String> mType;

    /**
     * Reference to a MediaField stored as its id in the INTEGER column picture; the nested schema
     * describes the joined MediaField columns under their own alias.
     */
    @NonNull
    public final AssociationDef<RentOption, MediaField, MediaField_Schema> mPictureField;

    @NonNull
    public final AssociationDef<RentOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * The Java name differs from the column: this maps the BOOLEAN column named highlighted.
     */
    @NonNull
    public final ColumnDef<RentOption, Boolean> mHighlight;

    /**
     * The Java name differs from the column: this maps the TEXT column named unitPrice.
     */
    @NonNull
    public final ColumnDef<RentOption, Price> mPrice;

    @NonNull
    public final ColumnDef<RentOption, Price> mTotal;

    @NonNull
    public final ColumnDef<RentOption, String> mName;

    @NonNull
    public final ColumnDef<RentOption, String> mInformation;

    @NonNull
    public final ColumnDef<RentOption, Integer> mQuantity;

    @NonNull
    public final ColumnDef<RentOption, Integer> mCommission;

    @NonNull
    public final ColumnDef<RentOption, Integer> mMaxQuantity;

    @NonNull
    public final ColumnDef<RentOption, Integer> mMinQuantity;

    /**
     * Primary key __id; it is listed last in getColumns, in the insert column list and in the
     * result columns.
     */
    @NonNull
    public final ColumnDef<RentOption, Long> mId;

    /**
     * Builds the schema under the root alias path for "RentOption"; the nested MediaField schemas
     * derive their child paths from it.
     */
    public RentOption_Schema() {
        this(new Aliases().createPath("RentOption"));
    }

    public RentOption_Schema(@Nullable Aliases.ColumnPath value) {
        // A null path gives a null alias here, and the two nested MediaField schemas then also
        // receive null paths.
        alias = (value != null ? value.getAlias() : null);
        // Each column definition is created before defaultResultColumns, which reads their
        // qualified names and the nested association schemas. The key is flagged PRIMARY_KEY,
        // AUTO_VALUE and AUTOINCREMENT.
        mId = new ColumnDef<RentOption, Long>(this,"__id",long.class,"INTEGER",ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT){
            @Override
            @NonNull
            public Long get(@NonNull RentOption target) {
                return target.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOption target) {
                return target.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The key is read with getLong and no null check, because the CREATE statement
                // makes __id the INTEGER primary key.
                return cursor.getLong(index);
            }
        };
        mLastInsert = new ColumnDef<RentOption, Long>(this,"__last_insert",long.class,"INTEGER",ColumnDef.INDEXED){
            @Override
            @NonNull
            public Long get(@NonNull RentOption target) {
                return target.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOption target) {
                return target.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // For plain TEXT columns, get and getSerialized return the same String. getFromCursor
        // tests isNull first so that a SQL NULL maps to a Java null explicitly.
        mCode = new ColumnDef<RentOption, String>(this,"code",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getCode();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mAdditionalData = new ColumnDef<RentOption, String>(this,"additionalData",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getAdditionalData();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mWarning = new ColumnDef<RentOption, String>(this,"warning",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getWarning();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getWarning();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // get and getFromCursor deal in Price, but getSerialized returns the TEXT form; both
        // directions go through PriceStaticAdapter.
        mDeposit = new ColumnDef<RentOption, Price>(this,"deposit",Price.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Price get(@NonNull RentOption target) {
                return target.getDeposit();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                // Converts the Price to the String stored in the deposit column.
                return PriceStaticAdapter.serialize(target.getDeposit());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The NULL check runs first, so PriceStaticAdapter.deserialize only receives a
                // value that is present in the column.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        mType = new ColumnDef<RentOption, String>(this,"type",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getType();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getType();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Builds a nested MediaField_Schema under the child path ("picture", "MediaField"), giving
        // this join an alias distinct from the attachment join on the same MediaField table.
        mPictureField = new AssociationDef<RentOption, MediaField, MediaField_Schema>(this,"picture",MediaField.class, "INTEGER",ColumnDef.NULLABLE,new MediaField_Schema(value != null ? value.add("picture", "MediaField") : null)){
            @Override
            @Nullable
            public MediaField get(@NonNull RentOption target) {
                return target.getPictureField();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentOption target) {
                // Only the referenced MediaField's id is stored; a missing MediaField stores NULL
                // in picture.
                return target.getPictureField() != null ? target.getPictureField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the picture key column, and the joined MediaField's lastInsert,
                // uniqueId and id follow at index+1 to index+3. If the LEFT OUTER JOIN matched no
                // row, that id at index+3 is NULL and the field becomes null; otherwise the
                // MediaField is read starting at index+1. For example, index 6 tests column 9 and
                // reads from 7.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index+1);
            }
        };
        // Same shape as the picture association, under the child path ("attachment", "MediaField")
        // so its join alias differs from the picture join.
        mAttachmentField = new AssociationDef<RentOption, MediaField, MediaField_Schema>(this,"attachment",MediaField.class, "INTEGER",ColumnDef.NULLABLE,new MediaField_Schema(value != null ? value.add("attachment", "MediaField") : null)){
            @Override
            @Nullable
            public MediaField get(@NonNull RentOption target) {
                return target.getAttachmentField();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentOption target) {
                return target.getAttachmentField() != null ? target.getAttachmentField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With the attachment key at index 10, this tests the joined MediaField id at 13
                // and builds the MediaField from column 11.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index+1);
            }
        };
        // Stored as 1 or 0 by the write routines and read back as getLong(index) != 0, so any
        // nonzero stored value reads as true.
        mHighlight = new ColumnDef<RentOption, Boolean>(this,"highlighted",Boolean.class,"BOOLEAN",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Boolean get(@NonNull RentOption target) {
                return target.getHighlight();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull RentOption target) {
                return target.getHighlight();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Tests for NULL before the comparison, so a NULL column yields null rather than
                // false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Price for the unitPrice column, converted to and from TEXT by PriceStaticAdapter in the
        // same way as deposit.
        mPrice = new ColumnDef<RentOption, Price>(this,"unitPrice",Price.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Price get(@NonNull RentOption target) {
                return target.getPrice();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return PriceStaticAdapter.serialize(target.getPrice());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        // Price for the total column, converted to and from TEXT by PriceStaticAdapter.
        mTotal = new ColumnDef<RentOption, Price>(this,"total",Price.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Price get(@NonNull RentOption target) {
                return target.getTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return PriceStaticAdapter.serialize(target.getTotal());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        mName = new ColumnDef<RentOption, String>(this,"name",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mInformation = new ColumnDef<RentOption, String>(this,"information",String.class,"TEXT",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public String get(@NonNull RentOption target) {
                return target.getInformation();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption target) {
                return target.getInformation();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Integer columns are read with getInt only after an isNull check, so a NULL quantity
        // stays null instead of being read as a number.
        mQuantity = new ColumnDef<RentOption, Integer>(this,"quantity",Integer.class,"INTEGER",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Integer get(@NonNull RentOption target) {
                return target.getQuantity();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption target) {
                return target.getQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        mCommission = new ColumnDef<RentOption, Integer>(this,"commission",Integer.class,"INTEGER",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Integer get(@NonNull RentOption target) {
                return target.getCommission();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption target) {
                return target.getCommission();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // maxQuantity and minQuantity are independent nullable columns; this schema enforces no
        // relation between them or with quantity.
        mMaxQuantity = new ColumnDef<RentOption, Integer>(this,"maxQuantity",Integer.class,"INTEGER",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Integer get(@NonNull RentOption target) {
                return target.getMaxQuantity();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption target) {
                return target.getMaxQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        mMinQuantity = new ColumnDef<RentOption, Integer>(this,"minQuantity",Integer.class,"INTEGER",ColumnDef.NULLABLE){
            @Override
            @Nullable
            public Integer get(@NonNull RentOption target) {
                return target.getMinQuantity();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption target) {
                return target.getMinQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // Each joined MediaField contributes its own columns right after the foreign key column.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mCode.getQualifiedName(),
                mAdditionalData.getQualifiedName(), mWarning.getQualifiedName(), mDeposit.getQualifiedName(),
                mType.getQualifiedName(), mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(), mAttachmentField.getQualifiedName(),
                mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),
                mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),
                mAttachmentField.associationSchema.mId.getQualifiedName(), mHighlight.getQualifiedName(),
                mPrice.getQualifiedName(), mTotal.getQualifiedName(), mName.getQualifiedName(),
                mInformation.getQualifiedName(), mQuantity.getQualifiedName(), mCommission.getQualifiedName(),
                mMaxQuantity.getQualifiedName(), mMinQuantity.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * The same table name is written literally in the CREATE, DROP, index and INSERT strings, so
     * changing it means changing all of them.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "RentOption";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentOption`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in back quotes and returns null when the schema has no alias.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return (alias != null ? "`" + alias + "`" : null);
    }

    /**
     * Returns a new fixed-size list on each call, ordered lastInsert through minQuantity and then
     * mId. This is the insert column order, which is not the same as defaultResultColumns, since
     * that also holds the six joined MediaField columns.
     */
    @Override
    @NonNull
    public List<ColumnDef<RentOption, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType, mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName, mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    /**
     * The only index, on __last_insert, matching the INDEXED flag on mLastInsert.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentOption` ON `RentOption` (`__last_insert`)");
    }

    @Override
    @NonNull
    public Class<RentOption> getModelClass() {
        return RentOption.class;
    }

    @Override
    @NonNull
    public ColumnDef<RentOption, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * picture and attachment reference MediaField(__id) with cascading update and delete, so when
     * SQLite foreign keys are enabled, deleting a referenced MediaField deletes this row too. An
     * insert whose __id already exists replaces the old row, because of ON CONFLICT REPLACE on the
     * key.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `RentOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentOption`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int value, boolean defaultValues) {
        // value is an OnConflict constant: 0 adds no clause, 1 to 5 add ROLLBACK, ABORT, FAIL,
        // IGNORE or REPLACE, and any other value throws IllegalArgumentException. For example, 4
        // yields "INSERT OR IGNORE INTO ...".
        StringBuilder builder = new StringBuilder().append("INSERT");
        switch (value) {
            case 5:
                builder.append(" OR REPLACE");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + value);
        }
        // With defaultValues true, __id is left out, leaving 17 placeholders, and AUTOINCREMENT
        // assigns the key. Otherwise __id is the 18th placeholder.
        if (defaultValues) {
            builder.append(" INTO `RentOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `RentOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    /**
     * Joins MediaField twice, once under each nested schema's alias, matching picture and
     * attachment to MediaField.__id. Being LEFT OUTER joins, they still return rent options that
     * have no media, with NULL in the joined columns, and that NULL is what the index+3 checks
     * detect.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return "`RentOption` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias() + " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentOption entity, boolean defaultValues) {
        // Positional arguments in insert column order, 17 or 18 long to match the defaultValues
        // form of getInsertStatement. A null property leaves its element at the array default of
        // null.
        Object[] args = new Object[defaultValues ? 17 : 18];
        args[0] = (entity.getLastInsert());
        if (entity.getCode() != null) {
            args[1] = (entity.getCode());
        }
        if (entity.getAdditionalData() != null) {
            args[2] = (entity.getAdditionalData());
        }
        if (entity.getWarning() != null) {
            args[3] = (entity.getWarning());
        }
        if (entity.getDeposit() != null) {
            args[4] = PriceStaticAdapter.serialize(entity.getDeposit());
        }
        if (entity.getType() != null) {
            args[5] = (entity.getType());
        }
        // Associations are reduced to the referenced MediaField's id, and highlighted becomes 1 or
        // 0 below.
        if (entity.getPictureField() != null) {
            args[6] = (entity.getPictureField().getId());
        }
        if (entity.getAttachmentField() != null) {
            args[7] = (entity.getAttachmentField().getId());
        }
        if (entity.getHighlight() != null) {
            args[8] = (entity.getHighlight() ? 1 : 0);
        }
        if (entity.getPrice() != null) {
            args[9] = PriceStaticAdapter.serialize(entity.getPrice());
        }
        if (entity.getTotal() != null) {
            args[10] = PriceStaticAdapter.serialize(entity.getTotal());
        }
        if (entity.getName() != null) {
            args[11] = (entity.getName());
        }
        if (entity.getInformation() != null) {
            args[12] = (entity.getInformation());
        }
        if (entity.getQuantity() != null) {
            args[13] = (entity.getQuantity());
        }
        if (entity.getCommission() != null) {
            args[14] = (entity.getCommission());
        }
        if (entity.getMaxQuantity() != null) {
            args[15] = (entity.getMaxQuantity());
        }
        if (entity.getMinQuantity() != null) {
            args[16] = (entity.getMinQuantity());
        }
        // The key goes in the last slot, args[17], only for the 18-column insert form.
        if (!defaultValues) {
            args[17] = (entity.getId());
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentOption entity, boolean defaultValues) {
        // Keyed by column name rather than position. Every column except __id is always present,
        // holding either a value or an explicit putNull, and __id is added only when defaultValues
        // is false.
        ContentValues values = new ContentValues();
        values.put("__last_insert", (entity.getLastInsert()));
        if (entity.getCode() != null) {
            values.put("code", (entity.getCode()));
        } else {
            values.putNull("code");
        }
        if (entity.getAdditionalData() != null) {
            values.put("additionalData", (entity.getAdditionalData()));
        } else {
            values.putNull("additionalData");
        }
        if (entity.getWarning() != null) {
            values.put("warning", (entity.getWarning()));
        } else {
            values.putNull("warning");
        }
        if (entity.getDeposit() != null) {
            values.put("deposit", PriceStaticAdapter.serialize(entity.getDeposit()));
        } else {
            values.putNull("deposit");
        }
        if (entity.getType() != null) {
            values.put("type", (entity.getType()));
        } else {
            values.putNull("type");
        }
        if (entity.getPictureField() != null) {
            values.put("picture", (entity.getPictureField().getId()));
        } else {
            values.putNull("picture");
        }
        if (entity.getAttachmentField() != null) {
            values.put("attachment", (entity.getAttachmentField().getId()));
        } else {
            values.putNull("attachment");
        }
        if (entity.getHighlight() != null) {
            values.put("highlighted", (entity.getHighlight()));
        } else {
            values.putNull("highlighted");
        }
        if (entity.getPrice() != null) {
            values.put("unitPrice", PriceStaticAdapter.serialize(entity.getPrice()));
        } else {
            values.putNull("unitPrice");
        }
        if (entity.getTotal() != null) {
            values.put("total", PriceStaticAdapter.serialize(entity.getTotal()));
        } else {
            values.putNull("total");
        }
        if (entity.getName() != null) {
            values.put("name", (entity.getName()));
        } else {
            values.putNull("name");
        }
        if (entity.getInformation() != null) {
            values.put("information", (entity.getInformation()));
        } else {
            values.putNull("information");
        }
        if (entity.getQuantity() != null) {
            values.put("quantity", (entity.getQuantity()));
        } else {
            values.putNull("quantity");
        }
        if (entity.getCommission() != null) {
            values.put("commission", (entity.getCommission()));
        } else {
            values.putNull("commission");
        }
        if (entity.getMaxQuantity() != null) {
            values.put("maxQuantity", (entity.getMaxQuantity()));
        } else {
            values.putNull("maxQuantity");
        }
        if (entity.getMinQuantity() != null) {
            values.put("minQuantity", (entity.getMinQuantity()));
        } else {
            values.putNull("minQuantity");
        }
        if (!defaultValues) {
            values.put("__id", (entity.getId()));
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentOption entity, boolean defaultValues) {
        // Statement positions are 1-based, each equal to the convertToArgs index plus one. Null
        // properties are bound with bindNull explicitly, so no value from an earlier binding of
        // the same statement carries over.
        stmt.bindLong(1, (entity.getLastInsert()));
        if (entity.getCode() != null) {
            stmt.bindString(2, (entity.getCode()));
        } else {
            stmt.bindNull(2);
        }
        if (entity.getAdditionalData() != null) {
            stmt.bindString(3, (entity.getAdditionalData()));
        } else {
            stmt.bindNull(3);
        }
        if (entity.getWarning() != null) {
            stmt.bindString(4, (entity.getWarning()));
        } else {
            stmt.bindNull(4);
        }
        if (entity.getDeposit() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(entity.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (entity.getType() != null) {
            stmt.bindString(6, (entity.getType()));
        } else {
            stmt.bindNull(6);
        }
        // Binds the referenced MediaField's id as the picture key, or NULL when there is none.
        if (entity.getPictureField() != null) {
            stmt.bindLong(7, (entity.getPictureField().getId()));
        } else {
            stmt.bindNull(7);
        }
        if (entity.getAttachmentField() != null) {
            stmt.bindLong(8, (entity.getAttachmentField().getId()));
        } else {
            stmt.bindNull(8);
        }
        // The boolean is bound as 1 or 0, the same encoding getFromCursor reads back with != 0.
        if (entity.getHighlight() != null) {
            stmt.bindLong(9, (entity.getHighlight() ? 1 : 0));
        } else {
            stmt.bindNull(9);
        }
        if (entity.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(entity.getPrice()));
        } else {
            stmt.bindNull(10);
        }
        if (entity.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(entity.getTotal()));
        } else {
            stmt.bindNull(11);
        }
        if (entity.getName() != null) {
            stmt.bindString(12, (entity.getName()));
        } else {
            stmt.bindNull(12);
        }
        if (entity.getInformation() != null) {
            stmt.bindString(13, (entity.getInformation()));
        } else {
            stmt.bindNull(13);
        }
        if (entity.getQuantity() != null) {
            stmt.bindLong(14, (entity.getQuantity()));
        } else {
            stmt.bindNull(14);
        }
        if (entity.getCommission() != null) {
            stmt.bindLong(15, (entity.getCommission()));
        } else {
            stmt.bindNull(15);
        }
        if (entity.getMaxQuantity() != null) {
            stmt.bindLong(16, (entity.getMaxQuantity()));
        } else {
            stmt.bindNull(16);
        }
        if (entity.getMinQuantity() != null) {
            stmt.bindLong(17, (entity.getMinQuantity()));
        } else {
            stmt.bindNull(17);
        }
        // __id is bound at position 18 only when defaultValues is false, matching the
        // 18-placeholder statement; the 17-placeholder form has no slot for it.
        if (!defaultValues) {
            stmt.bindLong(18, (entity.getId()));
        }
    }

    /**
     * offset is where this table's columns begin in the cursor row, and each relative index 0 to
     * 23 follows defaultResultColumns. With offset 0, code is column 1 and __id is column 23.
     */
    @Override
    @NonNull
    public RentOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        RentOption model = new RentOption();
        // __last_insert is read with no null check, since the table declares it NOT NULL.
        model.setLastInsert((cursor.getLong(offset + 0)));
        model.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setAdditionalData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setWarning(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setDeposit(cursor.isNull(offset + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 4)));
        model.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The picture key is at offset+6, and the joined MediaField id at offset+9 decides null;
        // the MediaField is read from offset+7. Attachment repeats this with its key at offset+10.
        model.setPictureField(cursor.isNull(offset + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1));
        model.setAttachmentField(cursor.isNull(offset + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 10 + 1));
        // highlighted follows the eight picture and attachment columns, so it sits at 14, not at 8
        // as in the insert order.
        model.setHighlight(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) != 0);
        model.setPrice(cursor.isNull(offset + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 15)));
        model.setTotal(cursor.isNull(offset + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 16)));
        model.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        model.setInformation(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        model.setQuantity(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        model.setCommission(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        model.setMaxQuantity(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        model.setMinQuantity(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // The primary key is the last result column and is read without a NULL check.
        model.setId((cursor.getLong(offset + 23)));
        return model;
    }
}
