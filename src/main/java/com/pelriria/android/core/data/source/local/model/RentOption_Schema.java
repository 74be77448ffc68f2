/*
 * Maps RentOption objects to and from a SQLite table named RentOption for the Orma library. Each
 * column is a ColumnDef whose get, getFromCursor and getSerialized convert one field, and picture
 * and attachment are AssociationDefs that store a MediaField row id. Writes use
 * getInsertStatement, whose placeholder order must match bindArgs, convertToArgs and getColumns,
 * or convertToContentValues, which keys values by name. Reads select defaultResultColumns from
 * getSelectFromTableClause, which left-joins MediaField twice, and newModelFromCursor reads that
 * 24-column row by fixed offsets and builds the nested MediaField objects. Price fields are kept
 * as TEXT through PriceStaticAdapter, and booleans are written as 0 or 1.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every field is final and set in the constructor, and no method changes them afterwards, so one
 * instance can serve any number of reads and writes.
 */
public class RentOption_Schema implements Schema<RentOption> {
    /**
     * Built with the no-argument constructor, so this shared instance has an alias path rooted at
     * RentOption; the result of Schemas.register is what is kept here.
     */
    public final static RentOption_Schema INSTANCE = Schemas.register(new RentOption_Schema());

    /**
     * Table alias used to qualify column names in joined queries; it is null only when the
     * constructor is given a null path, and getEscapedTableAlias then returns null too.
     */
    @Nullable
    private final String alias;

    /**
     * Row id column __id, flagged as primary key, auto-valued and autoincrementing; it is placed
     * last in every column order so inserts can leave it out.
     */
    public final ColumnDef<RentOption, Long> mId;

    /**
     * Column __last_insert, created NOT NULL DEFAULT 0 and the only column with an index.
     */
    public final ColumnDef<RentOption, Long> mLastInsert;

    public final ColumnDef<RentOption, String> mCode;

    public final ColumnDef<RentOption, String> mAdditionalData;

    public final ColumnDef<RentOption, String> mWarning;

    /**
     * Declared with Price as the Java type but TEXT in SQL, so getSerialized returns the
     * PriceStaticAdapter string, not the Price.
     */
    public final ColumnDef<RentOption, Price> mDeposit;

    public final ColumnDef<RentOption, String> mType;

    /**
     * The column stores only a MediaField id, while reads rebuild the whole MediaField from the
     * joined columns that follow this one in defaultResultColumns.
     */
    public final AssociationDef<RentOption, MediaField, MediaField_Schema> mPictureField;

    /**
     * A second reference into the same MediaField table, joined under its own alias so that
     * picture and attachment can both be read in one query.
     */
    public final AssociationDef<RentOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * The Java name is highlight but the SQL column is highlighted, and SQL text must use the
     * column name.
     */
    public final ColumnDef<RentOption, Boolean> mHighlight;

    /**
     * The Java name is price but the SQL column is unitPrice.
     */
    public final ColumnDef<RentOption, Price> mPrice;

    public final ColumnDef<RentOption, Price> mTotal;

    public final ColumnDef<RentOption, String> mName;

    public final ColumnDef<RentOption, String> mInformation;

    /**
     * The integer columns are read with getInt and bound as longs; the schema enforces no relation
     * between quantity, minQuantity and maxQuantity.
     */
    public final ColumnDef<RentOption, Integer> mQuantity;

    public final ColumnDef<RentOption, Integer> mCommission;

    public final ColumnDef<RentOption, Integer> mMaxQuantity;

    public final ColumnDef<RentOption, Integer> mMinQuantity;


    /**
     * Qualified column names in the exact order newModelFromCursor reads them: 24 entries, with
     * three joined MediaField columns after each association column. Built once in the
     * constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Starts a new alias path rooted at RentOption, so this schema and both of its MediaField
     * sub-schemas get aliases.
     */
    public RentOption_Schema() {
        this(new Aliases().createPath("RentOption"));
    }

    /**
     * A null path is accepted; this schema and both nested MediaField schemas are then built
     * without aliases.
     */
    public RentOption_Schema(@Nullable Aliases.ColumnPath alias) {
        // The association defs below read the parameter alias, not this field, when they build
        // their child paths.
        this.alias = alias != null ? alias.getAlias() : null;
        // Each ColumnDef is an anonymous subclass with three accessors: get returns the model
        // value, getFromCursor reads it from a result row, and getSerialized returns what is bound
        // to SQL.
        this.mId = new ColumnDef<RentOption, Long>(
                this,
                "__id",  // name
                long.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT  // flags
        ) {
            @Override
            @NonNull
            public Long get(@NonNull RentOption m) {
                return m.getId();
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // There is no null check, because the INTEGER PRIMARY KEY of a stored SQLite row
                // is never NULL.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOption m) {
                return m.getId();
            }
        };

        // Flagged INDEXED but not NULLABLE, which is why its accessors return a non-null Long.
        this.mLastInsert = new ColumnDef<RentOption, Long>(
                this,
                "__last_insert",  // name
                long.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.INDEXED // flags
        ) {
            @Override
            @NonNull
            public Long get(@NonNull RentOption m) {
                return m.getLastInsert();
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentOption m) {
                return m.getLastInsert();
            }
        };

        // The text columns below follow one pattern: nullable in SQL, null-checked on read, and
        // passed through unchanged on write.
        this.mCode = new ColumnDef<RentOption, String>(
                this,
                "code",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getCode();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first, so a SQL NULL maps to Java null explicitly instead of
                // depending on what getString does for NULL.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getCode();
            }
        };

        this.mAdditionalData = new ColumnDef<RentOption, String>(
                this,
                "additionalData",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getAdditionalData();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getAdditionalData();
            }
        };

        this.mWarning = new ColumnDef<RentOption, String>(
                this,
                "warning",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getWarning();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getWarning();
            }
        };

        // The deposit, unitPrice and total columns share this pattern: a Price in Java and TEXT in
        // the table.
        this.mDeposit = new ColumnDef<RentOption, Price>(
                this,
                "deposit",  // name
                Price.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Price get(@NonNull RentOption m) {
                return m.getDeposit();
            }

            @Override
            public @Nullable Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL column returns null without calling the adapter; a non-null string is
                // turned back into a Price by PriceStaticAdapter.deserialize.
                return cursor.isNull(index) ? null :
                        PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                // Returns the TEXT form, the same string that bindArgs and convertToArgs produce
                // for this column.
                return PriceStaticAdapter.serialize(m.getDeposit());
            }
        };

        this.mType = new ColumnDef<RentOption, String>(
                this,
                "type",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getType();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getType();
            }
        };

        // Declared INTEGER because the column holds a MediaField row id; the nested
        // MediaField_Schema gets a child alias under picture so that its columns are qualified
        // apart from the attachment join.
        this.mPictureField = new AssociationDef<RentOption, MediaField, MediaField_Schema>(
                this,
                "picture",  // name
                MediaField.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE, // flags
                new MediaField_Schema(alias != null ? alias.add("picture", "MediaField") : null)  // association schema
        ) {
            @Nullable
            @Override
            public MediaField get(@NonNull RentOption m) {
                return m.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of this picture column, and the joined MediaField columns
                // come right after it. index + 3 is that MediaField's mId, which is NULL when the
                // LEFT OUTER JOIN found no row, and MediaField reading starts at index + 1.
                // Example: picture at 6 checks 9 and reads from 7.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentOption m) {
                // Only the related MediaField's id is stored, and a missing MediaField becomes
                // NULL.
                return m.getPictureField() != null ? m.getPictureField().getId() : null;
            }
        };

        this.mAttachmentField = new AssociationDef<RentOption, MediaField, MediaField_Schema>(
                this,
                "attachment",  // name
                MediaField.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE, // flags
                new MediaField_Schema(alias != null ? alias.add("attachment", "MediaField") : null)  // association schema
        ) {
            @Nullable
            @Override
            public MediaField get(@NonNull RentOption m) {
                return m.getAttachmentField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same offsets as picture: with attachment at 10, column 13 is checked for NULL
                // and the MediaField is built from 11.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentOption m) {
                // A missing attachment becomes NULL; otherwise its MediaField id is the stored
                // value.
                return m.getAttachmentField() != null ? m.getAttachmentField().getId() : null;
            }
        };

        // Declared BOOLEAN, but SQLite stores it as an integer, which is why writes use 1 or 0 and
        // reads use getLong.
        this.mHighlight = new ColumnDef<RentOption, Boolean>(
                this,
                "highlighted",  // name
                Boolean.class,  // java type
                "BOOLEAN",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Boolean get(@NonNull RentOption m) {
                return m.getHighlight();
            }

            @Override
            public @Nullable Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero stored value reads as true: 2 gives true and 0 gives false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull RentOption m) {
                // Returns the Boolean itself, while bindArgs and convertToArgs write 1 or 0 for
                // this column.
                return m.getHighlight();
            }
        };

        // The Java field price maps to the SQL column unitPrice, the name used in the insert
        // statement and in ContentValues.
        this.mPrice = new ColumnDef<RentOption, Price>(
                this,
                "unitPrice",  // name
                Price.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Price get(@NonNull RentOption m) {
                return m.getPrice();
            }

            @Override
            public @Nullable Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null :
                        PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return PriceStaticAdapter.serialize(m.getPrice());
            }
        };

        this.mTotal = new ColumnDef<RentOption, Price>(
                this,
                "total",  // name
                Price.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Price get(@NonNull RentOption m) {
                return m.getTotal();
            }

            @Override
            public @Nullable Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL stays null; any other value goes through PriceStaticAdapter.deserialize.
                return cursor.isNull(index) ? null :
                        PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                // Same TEXT form as bindArgs writes for total.
                return PriceStaticAdapter.serialize(m.getTotal());
            }
        };

        this.mName = new ColumnDef<RentOption, String>(
                this,
                "name",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getName();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getName();
            }
        };

        this.mInformation = new ColumnDef<RentOption, String>(
                this,
                "information",  // name
                String.class,  // java type
                "TEXT",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public String get(@NonNull RentOption m) {
                return m.getInformation();
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentOption m) {
                return m.getInformation();
            }
        };

        // Read with getInt and bound with bindLong, which widens the int without changing its
        // value.
        this.mQuantity = new ColumnDef<RentOption, Integer>(
                this,
                "quantity",  // name
                Integer.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Integer get(@NonNull RentOption m) {
                return m.getQuantity();
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL becomes a null Integer rather than 0, so a missing quantity stays
                // distinguishable from zero.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption m) {
                return m.getQuantity();
            }
        };

        this.mCommission = new ColumnDef<RentOption, Integer>(
                this,
                "commission",  // name
                Integer.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Integer get(@NonNull RentOption m) {
                return m.getCommission();
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same null handling as quantity: NULL stays null rather than 0.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption m) {
                return m.getCommission();
            }
        };

        this.mMaxQuantity = new ColumnDef<RentOption, Integer>(
                this,
                "maxQuantity",  // name
                Integer.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Integer get(@NonNull RentOption m) {
                return m.getMaxQuantity();
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption m) {
                return m.getMaxQuantity();
            }
        };

        this.mMinQuantity = new ColumnDef<RentOption, Integer>(
                this,
                "minQuantity",  // name
                Integer.class,  // java type
                "INTEGER",  // sql type
                ColumnDef.NULLABLE // flags
        ) {
            @Override
            @Nullable
            public Integer get(@NonNull RentOption m) {
                return m.getMinQuantity();
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull RentOption m) {
                return m.getMinQuantity();
            }
        };

        // This order fixes the cursor indices used by newModelFromCursor: own columns 0 to 5,
        // picture at 6 with its MediaField columns at 7 to 9, attachment at 10 with 11 to 13, then
        // 14 to 22, and __id last at 23. Adding or moving an entry shifts every later index there
        // and in the association getFromCursor methods.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mCode.getQualifiedName(),
                mAdditionalData.getQualifiedName(),
                mWarning.getQualifiedName(),
                mDeposit.getQualifiedName(),
                mType.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mAttachmentField.getQualifiedName(),
                mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),
                mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),
                mAttachmentField.associationSchema.mId.getQualifiedName(),
                mHighlight.getQualifiedName(),
                mPrice.getQualifiedName(),
                mTotal.getQualifiedName(),
                mName.getQualifiedName(),
                mInformation.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mCommission.getQualifiedName(),
                mMaxQuantity.getQualifiedName(),
                mMinQuantity.getQualifiedName(),
                mId.getQualifiedName()
        };
    }


    /**
     * Binds the model into a statement made by getInsertStatement with the same flag. Positions 1
     * to 17 follow that statement's column list, and position 18 (__id) is bound only when
     * insertNullAsDefault is false, to match the 18-placeholder form.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull RentOption model, boolean insertNullAsDefault) {
        // Bound without a null check because the column is NOT NULL.
        stmt.bindLong(1, model.getLastInsert());  // __last_insert

        // Each nullable field binds NULL explicitly when it is absent, because SQLite statement
        // bindings persist, and a reused statement would otherwise keep the previous row's value.
        if (model.getCode() != null) {
            stmt.bindString(2, model.getCode());  // code
        } else {
            stmt.bindNull(2);
        }

        if (model.getAdditionalData() != null) {
            stmt.bindString(3, model.getAdditionalData());  // additionalData
        } else {
            stmt.bindNull(3);
        }

        if (model.getWarning() != null) {
            stmt.bindString(4, model.getWarning());  // warning
        } else {
            stmt.bindNull(4);
        }

        if (model.getDeposit() != null) {
            // Price values are bound as the adapter's TEXT form, the same form getFromCursor
            // deserializes.
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getDeposit()));  // deposit
        } else {
            stmt.bindNull(5);
        }

        if (model.getType() != null) {
            stmt.bindString(6, model.getType());  // type
        } else {
            stmt.bindNull(6);
        }

        if (model.getPictureField() != null) {
            // Only the MediaField id is bound; when SQLite foreign keys are enforced, a MediaField
            // row with that id must already exist.
            stmt.bindLong(7, model.getPictureField().getId());  // picture
        } else {
            stmt.bindNull(7);
        }

        if (model.getAttachmentField() != null) {
            stmt.bindLong(8, model.getAttachmentField().getId());  // attachment
        } else {
            stmt.bindNull(8);
        }

        if (model.getHighlight() != null) {
            // true becomes 1 and false 0, the values getFromCursor reads back with a non-zero
            // test.
            stmt.bindLong(9, model.getHighlight() ? 1 : 0);  // highlighted
        } else {
            stmt.bindNull(9);
        }

        if (model.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getPrice()));  // unitPrice
        } else {
            stmt.bindNull(10);
        }

        if (model.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getTotal()));  // total
        } else {
            stmt.bindNull(11);
        }

        if (model.getName() != null) {
            stmt.bindString(12, model.getName());  // name
        } else {
            stmt.bindNull(12);
        }

        if (model.getInformation() != null) {
            stmt.bindString(13, model.getInformation());  // information
        } else {
            stmt.bindNull(13);
        }

        if (model.getQuantity() != null) {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(14, model.getQuantity());  // quantity
        } else {
            stmt.bindNull(14);
        }

        if (model.getCommission() != null) {
            stmt.bindLong(15, model.getCommission());  // commission
        } else {
            stmt.bindNull(15);
        }

        if (model.getMaxQuantity() != null) {
            stmt.bindLong(16, model.getMaxQuantity());  // maxQuantity
        } else {
            stmt.bindNull(16);
        }

        if (model.getMinQuantity() != null) {
            stmt.bindLong(17, model.getMinQuantity());  // minQuantity
        } else {
            stmt.bindNull(17);
        }

        // When insertNullAsDefault is true, __id is left out and SQLite assigns it. Otherwise the
        // model's own id is written, and the column's ON CONFLICT REPLACE replaces any existing
        // row with that id unless the statement's OR clause overrides it.
        if (!insertNullAsDefault) {
            stmt.bindLong(18, model.getId());  // __id
        }

    }

    /**
     * Builds the DDL for the table; its column list matches getColumns and the insert statements,
     * with __id placed last.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        StringBuilder builder = new StringBuilder();

        builder.append("CREATE TABLE `RentOption` (");
        // NOT NULL DEFAULT 0 makes __last_insert the only column declared NOT NULL, and it can
        // still be omitted on insert.
        builder.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        builder.append(", ");
        builder.append("`code` TEXT ");
        builder.append(", ");
        builder.append("`additionalData` TEXT ");
        builder.append(", ");
        builder.append("`warning` TEXT ");
        builder.append(", ");
        builder.append("`deposit` TEXT ");
        builder.append(", ");
        builder.append("`type` TEXT ");
        builder.append(", ");
        builder.append("`picture` INTEGER ");
                // When SQLite foreign-key enforcement is on, deleting or re-keying the referenced
                // MediaField cascades here. Deleting a picture's MediaField deletes the whole
                // RentOption row, not just the picture column.
                builder.append("REFERENCES `MediaField`(`__id`) ");
                builder.append("ON UPDATE CASCADE ");
                builder.append("ON DELETE CASCADE");
        builder.append(", ");
        builder.append("`attachment` INTEGER ");
                // The same cascade applies through attachment, so removing its MediaField also
                // deletes the RentOption row.
                builder.append("REFERENCES `MediaField`(`__id`) ");
                builder.append("ON UPDATE CASCADE ");
                builder.append("ON DELETE CASCADE");
        builder.append(", ");
        // SQLite gives BOOLEAN numeric affinity, so the 1 and 0 written by bindArgs are kept as
        // integers.
        builder.append("`highlighted` BOOLEAN ");
        builder.append(", ");
        builder.append("`unitPrice` TEXT ");
        builder.append(", ");
        builder.append("`total` TEXT ");
        builder.append(", ");
        builder.append("`name` TEXT ");
        builder.append(", ");
        builder.append("`information` TEXT ");
        builder.append(", ");
        builder.append("`quantity` INTEGER ");
        builder.append(", ");
        builder.append("`commission` INTEGER ");
        builder.append(", ");
        builder.append("`maxQuantity` INTEGER ");
        builder.append(", ");
        builder.append("`minQuantity` INTEGER ");
        builder.append(", ");
        // ON CONFLICT REPLACE makes an insert with an existing __id replace that row by default,
        // and AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        builder.append("`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");

        builder.append(")");

        return builder.toString();
    }

    @Override
    @NonNull
    public List<ColumnDef<RentOption, ?>> getColumns() {
        // A capacity of 18 equals the number of columns added, with __id last to mirror the insert
        // column order.
        List<ColumnDef<RentOption, ?>> columns = new ArrayList<ColumnDef<RentOption, ?>>(18);

        // NOTE: 注意!! タプルの順番にカラムの値を設定するので、 `columns` の順番を変えてはいけない。

        columns.add(this.mLastInsert);  // __last_insert

        columns.add(this.mCode);  // code

        columns.add(this.mAdditionalData);  // additionalData

        columns.add(this.mWarning);  // warning

        columns.add(this.mDeposit);  // deposit

        columns.add(this.mType);  // type

        columns.add(this.mPictureField);  // picture

        columns.add(this.mAttachmentField);  // attachment

        columns.add(this.mHighlight);  // highlighted

        columns.add(this.mPrice);  // unitPrice

        columns.add(this.mTotal);  // total

        columns.add(this.mName);  // name

        columns.add(this.mInformation);  // information

        columns.add(this.mQuantity);  // quantity

        columns.add(this.mCommission);  // commission

        columns.add(this.mMaxQuantity);  // maxQuantity

        columns.add(this.mMinQuantity);  // minQuantity

        // __id comes last so the first 17 entries line up with the 17-column insert form.
        columns.add(this.mId);  // __id

        return columns;
    }

    @Override
    @NonNull
    public Class<RentOption> getModelClass() {
        return RentOption.class;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Only __last_insert is indexed, matching the INDEXED flag on mLastInsert.
        String createIndexOn___last_insert = "CREATE INDEX `index___last_insert_on_RentOption` ON `RentOption` (`__last_insert`)";

        return Arrays.asList(
                createIndexOn___last_insert
        );
    }

    /**
     * Builds the FROM part used with defaultResultColumns. Both joins are LEFT OUTER, so a
     * RentOption without a picture or attachment still appears, with NULL in that MediaField's
     * columns.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();

        // FROM
        // FROM <table1> AS <table1_alias>
        // FROM <table1> AS <table1_alias> LEFT JOIN <table2> AS <table2_alias> ON <table_1_2 relation>
        // FROM <table1> AS <table1_alias> LEFT JOIN <table2> AS <table2_alias> ON <table_1_2 relation> LEFT JOIN <table3> AS <table3_alias> ON <table_1_3 relation>

        {
            // The main table is always aliased, so the qualified column names in
            // defaultResultColumns resolve against that alias.
            builder.append(this.getEscapedTableName());
            builder.append(" AS ");
            builder.append(this.getEscapedTableAlias());
        }

        // join associations
        AssociationDef<RentOption, MediaField, MediaField_Schema> fieldPicture = this.mPictureField;

        // MediaField is joined twice, so each join uses the alias of its own association schema to
        // keep the two sets of columns apart.
        builder.append(" LEFT OUTER JOIN ");
        builder.append("`MediaField`");
        builder.append(" AS ");
        builder.append(fieldPicture.associationSchema.getEscapedTableAlias());
        builder.append(" ON ");
        // Matches this table's picture column to the id of the MediaField aliased for picture.
        builder.append(fieldPicture.getQualifiedName());  // <former table name>.<former column name>
        builder.append(" = ");
        builder.append(fieldPicture.associationSchema.mId.getQualifiedName());

        AssociationDef<RentOption, MediaField, MediaField_Schema> fieldAttachment = this.mAttachmentField;

        // The second join, for attachment, works the same way under its own alias.
        builder.append(" LEFT OUTER JOIN ");
        builder.append("`MediaField`");
        builder.append(" AS ");
        builder.append(fieldAttachment.associationSchema.getEscapedTableAlias());
        builder.append(" ON ");
        builder.append(fieldAttachment.getQualifiedName());  // <former table name>.<former column name>
        builder.append(" = ");
        builder.append(fieldAttachment.associationSchema.mId.getQualifiedName());

        return builder.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS turns dropping a missing table into a no-op instead of an error.
        return "DROP TABLE IF EXISTS `RentOption`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the shared array itself; changing it would break the positions
        // newModelFromCursor relies on.
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL, and a null alias stays null.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentOption";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentOption`";
    }

    @NonNull
    @Override
    public ColumnDef<RentOption, Long> getPrimaryKey() {
        // mId is the key that the MediaField joins and the REPLACE conflict rule use.
        return this.mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean insertNullAsDefault) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");
        switch (onConflict) {
            // 0 leaves a plain INSERT, so the column-level ON CONFLICT REPLACE on __id still
            // decides conflicts on the key.
            case 0:
                // do nothing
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The two forms differ only by __id and its placeholder; bindArgs, convertToArgs and
        // convertToContentValues must get the same flag so the value count matches.
        if (insertNullAsDefault) {
            builder.append(" INTO `RentOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `RentOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    /**
     * Produces the values bindArgs would bind, as an array for APIs that take Object arguments;
     * index i here is bind position i + 1.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull RentOption model, boolean insertNullAsDefault) {
        Object[] args;

        if (insertNullAsDefault) {
            // 17 slots without __id, 18 with it, matching the two insert forms.
            args = new Object[17];
        } else {
            args = new Object[18];
        }

        // Stored as-is with no null check, like bindArgs, because the column is NOT NULL.
        args[0] = model.getLastInsert();  // __last_insert

        // Absent values stay as the array's default null, so no else branch is needed.
        if (model.getCode() != null) {
            args[1] = model.getCode();  // code
        }

        if (model.getAdditionalData() != null) {
            args[2] = model.getAdditionalData();  // additionalData
        }

        if (model.getWarning() != null) {
            args[3] = model.getWarning();  // warning
        }

        if (model.getDeposit() != null) {
            args[4] = PriceStaticAdapter.serialize(model.getDeposit());  // deposit
        }

        if (model.getType() != null) {
            args[5] = model.getType();  // type
        }

        if (model.getPictureField() != null) {
            args[6] = model.getPictureField().getId();  // picture
        }

        if (model.getAttachmentField() != null) {
            args[7] = model.getAttachmentField().getId();  // attachment
        }

        if (model.getHighlight() != null) {
            // Stored as the Integer 1 or 0, not as a Boolean, to match bindArgs.
            args[8] = model.getHighlight() ? 1 : 0;  // highlighted
        }

        if (model.getPrice() != null) {
            args[9] = PriceStaticAdapter.serialize(model.getPrice());  // unitPrice
        }

        if (model.getTotal() != null) {
            args[10] = PriceStaticAdapter.serialize(model.getTotal());  // total
        }

        if (model.getName() != null) {
            args[11] = model.getName();  // name
        }

        if (model.getInformation() != null) {
            args[12] = model.getInformation();  // information
        }

        if (model.getQuantity() != null) {
            args[13] = model.getQuantity();  // quantity
        }

        if (model.getCommission() != null) {
            args[14] = model.getCommission();  // commission
        }

        if (model.getMaxQuantity() != null) {
            args[15] = model.getMaxQuantity();  // maxQuantity
        }

        if (model.getMinQuantity() != null) {
            args[16] = model.getMinQuantity();  // minQuantity
        }

        if (!insertNullAsDefault) {
            // Only the 18-slot array has this index, so the same flag guards both the size and
            // this write.
            args[17] = model.getId();  // __id
        }

        return args;
    }

    /**
     * Keys values by column name, so their order does not matter here, unlike bindArgs.
     * highlighted is put as a Boolean rather than 1 or 0.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull RentOption model, boolean insertNullAsDefault) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert", model.getLastInsert());  // __last_insert

        // putNull keeps the key with a null value, so an update built from these values clears the
        // column instead of leaving it unchanged.
        if (model.getCode() != null) {
            contentValues.put("code", model.getCode());  // code
        } else {
            contentValues.putNull("code");
        }

        if (model.getAdditionalData() != null) {
            contentValues.put("additionalData", model.getAdditionalData());  // additionalData
        } else {
            contentValues.putNull("additionalData");
        }

        if (model.getWarning() != null) {
            contentValues.put("warning", model.getWarning());  // warning
        } else {
            contentValues.putNull("warning");
        }

        if (model.getDeposit() != null) {
            contentValues.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));  // deposit
        } else {
            contentValues.putNull("deposit");
        }

        if (model.getType() != null) {
            contentValues.put("type", model.getType());  // type
        } else {
            contentValues.putNull("type");
        }

        if (model.getPictureField() != null) {
            // Only the referenced MediaField's id goes into the picture column.
            contentValues.put("picture", model.getPictureField().getId());  // picture
        } else {
            contentValues.putNull("picture");
        }

        if (model.getAttachmentField() != null) {
            contentValues.put("attachment", model.getAttachmentField().getId());  // attachment
        } else {
            contentValues.putNull("attachment");
        }

        if (model.getHighlight() != null) {
            // A Boolean is put directly, unlike the 1 or 0 used by bindArgs and convertToArgs.
            contentValues.put("highlighted", model.getHighlight());  // highlighted
        } else {
            contentValues.putNull("highlighted");
        }

        if (model.getPrice() != null) {
            contentValues.put("unitPrice", PriceStaticAdapter.serialize(model.getPrice()));  // unitPrice
        } else {
            contentValues.putNull("unitPrice");
        }

        if (model.getTotal() != null) {
            contentValues.put("total", PriceStaticAdapter.serialize(model.getTotal()));  // total
        } else {
            contentValues.putNull("total");
        }

        if (model.getName() != null) {
            contentValues.put("name", model.getName());  // name
        } else {
            contentValues.putNull("name");
        }

        if (model.getInformation() != null) {
            contentValues.put("information", model.getInformation());  // information
        } else {
            contentValues.putNull("information");
        }

        if (model.getQuantity() != null) {
            contentValues.put("quantity", model.getQuantity());  // quantity
        } else {
            contentValues.putNull("quantity");
        }

        if (model.getCommission() != null) {
            contentValues.put("commission", model.getCommission());  // commission
        } else {
            contentValues.putNull("commission");
        }

        if (model.getMaxQuantity() != null) {
            contentValues.put("maxQuantity", model.getMaxQuantity());  // maxQuantity
        } else {
            contentValues.putNull("maxQuantity");
        }

        if (model.getMinQuantity() != null) {
            contentValues.put("minQuantity", model.getMinQuantity());  // minQuantity
        } else {
            contentValues.putNull("minQuantity");
        }

        // With the flag true the key is absent, so SQLite assigns __id on insert.
        if (!insertNullAsDefault) {
            contentValues.put("__id", model.getId());  // __id
        }

        return contentValues;
    }

    /**
     * Reads one row whose columns start at columnIndexOffset, in defaultResultColumns order. The
     * offset lets the row follow other columns, as the MediaField calls below use it to read
     * nested rows.
     */
    @NonNull
    @Override
    public RentOption newModelFromCursor(@NonNull OrmaConnection conn,
                                                                    @NonNull Cursor cursor, int columnIndexOffset) {
        RentOption model = new RentOption();

        // No null check: __last_insert is NOT NULL in the table.
        model.setLastInsert(cursor.getLong(columnIndexOffset + 0));  // __last_insert

        model.setCode(cursor.isNull(columnIndexOffset + 1) ? null :
                cursor.getString(columnIndexOffset + 1));  // code

        model.setAdditionalData(cursor.isNull(columnIndexOffset + 2) ? null :
                cursor.getString(columnIndexOffset + 2));  // additionalData

        model.setWarning(cursor.isNull(columnIndexOffset + 3) ? null :
                cursor.getString(columnIndexOffset + 3));  // warning

        model.setDeposit(cursor.isNull(columnIndexOffset + 4) ? null :
                PriceStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 4)));  // deposit

        model.setType(cursor.isNull(columnIndexOffset + 5) ? null :
                cursor.getString(columnIndexOffset + 5));  // type

        // Position 6 holds the picture id. 6 + 3 = 9 is the joined MediaField's mId, NULL when no
        // MediaField matched, and that MediaField's columns are read from 6 + 1 = 7. With offset
        // 0, picture is null when column 9 is NULL.
        model.setPictureField(cursor.isNull(columnIndexOffset + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 6 + 1));  // picture

        // Same scheme for attachment at 10: it checks 13 and reads the MediaField from 11.
        model.setAttachmentField(cursor.isNull(columnIndexOffset + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndexOffset + 10 + 1));  // attachment

        // The index jumps from 10 to 14 because columns 11 to 13 belong to the attachment's
        // MediaField, and any non-zero value reads as true.
        model.setHighlight(cursor.isNull(columnIndexOffset + 14) ? null :
                cursor.getLong(columnIndexOffset + 14) != 0);  // highlighted

        // unitPrice sits at 15 and total at 16, both turned back into Price by the adapter.
        model.setPrice(cursor.isNull(columnIndexOffset + 15) ? null :
                PriceStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 15)));  // unitPrice

        model.setTotal(cursor.isNull(columnIndexOffset + 16) ? null :
                PriceStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 16)));  // total

        model.setName(cursor.isNull(columnIndexOffset + 17) ? null :
                cursor.getString(columnIndexOffset + 17));  // name

        model.setInformation(cursor.isNull(columnIndexOffset + 18) ? null :
                cursor.getString(columnIndexOffset + 18));  // information

        // The integer columns at 19 to 22 keep NULL as a null Integer.
        model.setQuantity(cursor.isNull(columnIndexOffset + 19) ? null :
                cursor.getInt(columnIndexOffset + 19));  // quantity

        model.setCommission(cursor.isNull(columnIndexOffset + 20) ? null :
                cursor.getInt(columnIndexOffset + 20));  // commission

        model.setMaxQuantity(cursor.isNull(columnIndexOffset + 21) ? null :
                cursor.getInt(columnIndexOffset + 21));  // maxQuantity

        model.setMinQuantity(cursor.isNull(columnIndexOffset + 22) ? null :
                cursor.getInt(columnIndexOffset + 22));  // minQuantity

        // __id is read last, at offset + 23, the 24th of the result columns, with no null check
        // because it is the primary key.
        model.setId(cursor.getLong(columnIndexOffset + 23));  // __id

        return model;
    }


}
