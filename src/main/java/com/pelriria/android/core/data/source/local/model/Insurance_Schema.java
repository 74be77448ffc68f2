/*
 * Maps the Insurance model onto an SQLite table named Insurance and back. It holds one column
 * definition per stored field, plus two joins to MediaField rows. Writing goes through
 * getInsertStatement with bindArgs, or through convertToArgs or convertToContentValues, which all
 * fill columns in the same fixed order. Reading goes through getSelectFromTableClause and
 * getDefaultResultColumns, whose column order newModelFromCursor and the association readers rely
 * on by position. A maintainer who adds, removes or reorders a column must update the column list,
 * the result columns, the CREATE and INSERT strings, every bind index and every cursor offset
 * together.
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

import java.util.Arrays;
import java.util.List;

/**
 * Orma schema for Insurance; each ColumnDef couples a column name and SQL type with getters that
 * read the model value, the stored value, and the value decoded from a cursor.
 */
public class Insurance_Schema implements Schema<Insurance> {

    /**
     * Singleton
     */
    public static final Insurance_Schema INSTANCE = Schemas.register(new Insurance_Schema());

    /**
     * A column definition: Insurance.mId
     */
    public final ColumnDef<Insurance, Long> mId;

    /**
     * A column definition: Insurance.mLastInsert
     */
    public final ColumnDef<Insurance, Long> mLastInsert;

    /**
     * A column definition: Insurance.mName
     */
    public final ColumnDef<Insurance, String> mName;

    /**
     * A column definition: Insurance.mCode
     */
    public final ColumnDef<Insurance, String> mCode;

    /**
     * A column definition: Insurance.mDeposit
     */
    public final ColumnDef<Insurance, com.pelriria.android.core.data.source.local.model.Price> mDeposit;

    /**
     * A column definition: Insurance.mPolicyNumber
     */
    public final ColumnDef<Insurance, String> mPolicyNumber;

    /**
     * A column definition: Insurance.mRoadAssistance
     */
    public final ColumnDef<Insurance, Boolean> mRoadAssistance;

    /**
     * A column definition: Insurance.mDescription
     */
    public final ColumnDef<Insurance, String> mDescription;

    /**
     * A column definition: Insurance.mPhoneNumber
     */
    public final ColumnDef<Insurance, String> mPhoneNumber;

    /**
     * A joined association definition: Insurance.mPictureField
     */
    public final AssociationDef<Insurance, MediaField, MediaField_Schema> mPictureField;

    /**
     * A joined association definition: Insurance.mAgreementField
     */
    public final AssociationDef<Insurance, MediaField, MediaField_Schema> mAgreementField;

    /**
     * A column definition: Insurance.mQuantity
     */
    public final ColumnDef<Insurance, Integer> mQuantity;

    /**
     * null if the table does not need a table alias
     */
    @Nullable
    private final String alias;

    /**
     * Qualified column names for SELECT, in the exact order that newModelFromCursor reads them by
     * offset: eleven Insurance fields, then __id, with three MediaField columns after each of logo
     * and agreement, for 18 positions in all.
     */
    private final String[] defaultResultColumns;

    /**
     * The default schema gets an alias path rooted at "Insurance", so the table and both joined
     * MediaField tables each get their own alias.
     */
    public Insurance_Schema() {
        this(new Aliases().createPath("Insurance"));
    }

    /**
     * set null to use the original table name
     */
    public Insurance_Schema(@Nullable Aliases.ColumnPath parentPath) {
        // A null path leaves the table unaliased and also passes null to both nested MediaField
        // schemas, so neither gets a join alias.
        alias = parentPath != null ? parentPath.getAlias() : null;

        // The primary key is flagged auto-valued and autoincrementing; that is why insert
        // statements may leave out __id when omitId is true.
        mId = new ColumnDef<Insurance, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            public Long get(@NonNull Insurance model) {
                return model.getId();
            }

            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The column is declared NOT NULL as a primary key, so it is read without a null
                // check.
                return cursor.getLong(columnIndex);
            }
        };

        // __last_insert is indexed (see getCreateIndexStatements) and created NOT NULL DEFAULT 0,
        // so its reader has no null branch either.
        mLastInsert = new ColumnDef<Insurance, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            public Long get(@NonNull Insurance model) {
                return model.getLastInsert();
            }

            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Text columns from here on are nullable; their cursor readers return null for SQL NULL
        // instead of calling getString.
        mName = new ColumnDef<Insurance, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String get(@NonNull Insurance model) {
                return model.getName();
            }

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mCode = new ColumnDef<Insurance, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String get(@NonNull Insurance model) {
                return model.getCode();
            }

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // A Price is stored as TEXT; PriceStaticAdapter turns it into a string on write and back
        // into a Price on read.
        mDeposit = new ColumnDef<Insurance, com.pelriria.android.core.data.source.local.model.Price>(this, "deposit", com.pelriria.android.core.data.source.local.model.Price.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return PriceStaticAdapter.serialize(model.getDeposit());
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The adapter is only called on a non-null cell, so a NULL deposit comes back as a
                // null Price.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Price get(@NonNull Insurance model) {
                return model.getDeposit();
            }
        };

        mPolicyNumber = new ColumnDef<Insurance, String>(this, "policyNumber", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String get(@NonNull Insurance model) {
                return model.getPolicyNumber();
            }

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getPolicyNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Stored under the column name roadsideAssistance, which differs from the field name; the
        // value is kept as an integer flag.
        mRoadAssistance = new ColumnDef<Insurance, Boolean>(this, "roadsideAssistance", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

            @Override
            public Boolean get(@NonNull Insurance model) {
                return model.getRoadAssistance();
            }

            @Override
            public Boolean getSerialized(@NonNull Insurance model) {
                return model.getRoadAssistance();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Any non-zero stored value reads back as true; for example, 1 gives true and 0
                // gives false.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }
        };

        mDescription = new ColumnDef<Insurance, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String get(@NonNull Insurance model) {
                return model.getDescription();
            }

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getDescription();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        mPhoneNumber = new ColumnDef<Insurance, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            public String get(@NonNull Insurance model) {
                return model.getPhoneNumber();
            }

            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The logo column holds the id of a MediaField row; its schema is given a child alias path
        // "logo" so the two joins to the same MediaField table do not clash.
        mPictureField = new AssociationDef<Insurance, MediaField, MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parentPath != null ? parentPath.add("logo", "MediaField") : null)) {

            @Override
            public Long getSerialized(@NonNull Insurance model) {
                // Only the associated row's id is written, so the MediaField must already have its
                // id before this Insurance is saved.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex points at logo; the next three positions hold the joined MediaField
                // columns, with its id at columnIndex + 3. A NULL there, from an unmatched LEFT
                // OUTER JOIN, yields null; otherwise the joined row is built from columnIndex + 1.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public MediaField get(@NonNull Insurance model) {
                return model.getPictureField();
            }
        };

        // Same pattern as logo, for the agreement column, with its own alias path "agreement".
        mAgreementField = new AssociationDef<Insurance, MediaField, MediaField_Schema>(this, "agreement", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parentPath != null ? parentPath.add("agreement", "MediaField") : null)) {

            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getAgreementField() != null ? model.getAgreementField().getId() : null;
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same offsets as logo: with agreement at result position 12, the joined id is
                // checked at 15 and the MediaField is built from 13.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public MediaField get(@NonNull Insurance model) {
                return model.getAgreementField();
            }
        };

        // Quantity is nullable and boxed; it is read with getInt and bound with bindLong.
        mQuantity = new ColumnDef<Insurance, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            public Integer get(@NonNull Insurance model) {
                return model.getQuantity();
            }

            @Override
            public Integer getSerialized(@NonNull Insurance model) {
                return model.getQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };


        // Each association column is followed by its joined MediaField lastInsert, uniqueId and
        // id, and __id comes last, so the order matches the INSERT column list apart from the
        // joined columns.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mName.getQualifiedName(),
                mCode.getQualifiedName(),
                mDeposit.getQualifiedName(),
                mPolicyNumber.getQualifiedName(),
                mRoadAssistance.getQualifiedName(),
                mDescription.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mAgreementField.getQualifiedName(),
                mAgreementField.associationSchema.mLastInsert.getQualifiedName(),
                mAgreementField.associationSchema.mUniqueId.getQualifiedName(),
                mAgreementField.associationSchema.mId.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Insurance";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Backticks quote the table name so SQL keywords or special characters in names cannot break
     * the statement.
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Insurance`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Quoted the same way as the table name, for use in FROM and JOIN clauses.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Both associations join the same MediaField table under separate aliases. LEFT OUTER JOIN
        // keeps Insurance rows whose logo or agreement is NULL or has no match, leaving the joined
        // columns NULL.
        return "`Insurance` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias()
                + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mAgreementField.associationSchema.getEscapedTableAlias()
                + " ON " + mAgreementField.getQualifiedName() + " = " + mAgreementField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public Class<Insurance> getModelClass() {
        return Insurance.class;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Both MediaField references cascade on update and delete, so when foreign keys are
        // enforced, deleting a referenced MediaField also deletes the Insurance row. __id uses ON
        // CONFLICT REPLACE, so inserting an existing id replaces that row.
        return "CREATE TABLE `Insurance` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `code` TEXT , `deposit` TEXT , `policyNumber` TEXT , `roadsideAssistance` BOOLEAN , `description` TEXT , `phoneNumber` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `agreement` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `quantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Insurance`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The one index covers __last_insert, matching the INDEXED flag on its column definition.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Insurance` ON `Insurance` (`__last_insert`)");
    }

    /**
     * Builds the INSERT text with a conflict clause and with or without __id; bindArgs and
     * convertToArgs must fill the placeholders in the same order.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict final int onConflict, final boolean omitId) {
        final StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Maps the numeric OnConflict codes to SQLite clauses; for example, 5 yields "INSERT OR
        // REPLACE INTO ...".
        switch (onConflict) {
            // Code 0 adds no clause, so SQLite's default conflict handling applies.
            case 0: // do nothing
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            // Any code outside 0 to 5 fails at once instead of producing a malformed statement.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Without __id the statement has 11 placeholders and the autoincrement assigns the key;
        // with it, 12 placeholders and __id is bound last.
        if (omitId) {
            sql.append(" INTO `Insurance` (`__last_insert`,`name`,`code`,`deposit`,`policyNumber`,`roadsideAssistance`,`description`,`phoneNumber`,`logo`,`agreement`,`quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Insurance` (`__last_insert`,`name`,`code`,`deposit`,`policyNumber`,`roadsideAssistance`,`description`,`phoneNumber`,`logo`,`agreement`,`quantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @Override
    @NonNull
    public ColumnDef<Insurance, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Insertable columns in INSERT order, with __id last; the joined MediaField columns are left
     * out because they belong to another table.
     */
    @Override
    @NonNull
    public List<ColumnDef<Insurance, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mName,
                mCode,
                mDeposit,
                mPolicyNumber,
                mRoadAssistance,
                mDescription,
                mPhoneNumber,
                mPictureField,
                mAgreementField,
                mQuantity,
                mId
        );
    }

    /**
     * beginIndex is the cursor position of __last_insert; the offsets that follow assume the
     * 18-column layout of defaultResultColumns.
     */
    @Override
    @NonNull
    public Insurance newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int beginIndex) {
        final Insurance model = new Insurance();
        // __last_insert is NOT NULL, so it is read without a null check.
        model.setLastInsert(cursor.getLong(beginIndex + 0));
        model.setName((cursor.isNull(beginIndex + 1) ? null : cursor.getString(beginIndex + 1)));
        model.setCode((cursor.isNull(beginIndex + 2) ? null : cursor.getString(beginIndex + 2)));
        // Deposit text is decoded by the adapter only when the cell is not NULL.
        model.setDeposit((cursor.isNull(beginIndex + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(beginIndex + 3))));
        model.setPolicyNumber((cursor.isNull(beginIndex + 4) ? null : cursor.getString(beginIndex + 4)));
        // Booleans are stored as integers; any non-zero value becomes true.
        model.setRoadAssistance((cursor.isNull(beginIndex + 5) ? null : cursor.getLong(beginIndex + 5) != 0));
        model.setDescription((cursor.isNull(beginIndex + 6) ? null : cursor.getString(beginIndex + 6)));
        model.setPhoneNumber((cursor.isNull(beginIndex + 7) ? null : cursor.getString(beginIndex + 7)));
        // logo sits at offset 8; the joined MediaField id is at 8 + 3 = 11 and decides whether a
        // picture exists, and the MediaField is read from offset 9.
        model.setPictureField((cursor.isNull(beginIndex + 8 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, beginIndex + 8 + 1)));
        // agreement sits at offset 12, after logo and its three joined columns; the joined id at
        // 15 decides presence and reading starts at 13.
        model.setAgreementField((cursor.isNull(beginIndex + 12 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, beginIndex + 12 + 1)));
        // Quantity follows the second group of joined columns, so it is at offset 16, not 11 as in
        // the INSERT order.
        model.setQuantity((cursor.isNull(beginIndex + 16) ? null : cursor.getInt(beginIndex + 16)));
        // __id is last in the result columns, at offset 17.
        model.setId(cursor.getLong(beginIndex + 17));
        return model;
    }

    /**
     * Bind all arguments
     *
     * @param model instance to be bound.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Insurance model, boolean omitId) {
        // Placeholders are 1-based and follow the INSERT column order; each nullable field binds
        // NULL when its value is null so no placeholder is left holding an old value.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        } else {
            stmt.bindNull(2);
        }
        if (model.getCode() != null) {
            stmt.bindString(3, model.getCode());
        } else {
            stmt.bindNull(3);
        }
        if (model.getDeposit() != null) {
            stmt.bindString(4, PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getPolicyNumber() != null) {
            stmt.bindString(5, model.getPolicyNumber());
        } else {
            stmt.bindNull(5);
        }
        // The Boolean is bound as 1 or 0, which the readers turn back into true or false.
        if (model.getRoadAssistance() != null) {
            stmt.bindLong(6, model.getRoadAssistance() ? 1L : 0L);
        } else {
            stmt.bindNull(6);
        }
        if (model.getDescription() != null) {
            stmt.bindString(7, model.getDescription());
        } else {
            stmt.bindNull(7);
        }
        if (model.getPhoneNumber() != null) {
            stmt.bindString(8, model.getPhoneNumber());
        } else {
            stmt.bindNull(8);
        }
        // Only the referenced MediaField id is bound; calling getId on it assumes the media row
        // already has an id.
        if (model.getPictureField() != null) {
            stmt.bindLong(9, model.getPictureField().getId());
        } else {
            stmt.bindNull(9);
        }
        if (model.getAgreementField() != null) {
            stmt.bindLong(10, model.getAgreementField().getId());
        } else {
            stmt.bindNull(10);
        }
        // The Integer is widened to long for bindLong.
        if (model.getQuantity() != null) {
            stmt.bindLong(11, model.getQuantity());
        } else {
            stmt.bindNull(11);
        }
        // __id fills the twelfth placeholder only when the statement was built with omitId false.
        if (!omitId) {
            stmt.bindLong(12, model.getId());
        }
    }

    /**
     * Builds positional arguments for the same INSERT text; slots for null fields are left as null
     * array entries, which bind as NULL.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Insurance model, boolean omitId) {
        // The array size tracks omitId: 11 values without __id, 12 with it, matching the
        // placeholder count.
        final Object[] result = new Object[omitId ? 11 : 12];
        result[0] = model.getLastInsert();
        if (model.getName() != null) {
            result[1] = model.getName();
        }
        if (model.getCode() != null) {
            result[2] = model.getCode();
        }
        if (model.getDeposit() != null) {
            result[3] = PriceStaticAdapter.serialize(model.getDeposit());
        }
        if (model.getPolicyNumber() != null) {
            result[4] = model.getPolicyNumber();
        }
        // Stored as the Integer 1 or 0, the same encoding bindArgs uses.
        if (model.getRoadAssistance() != null) {
            result[5] = model.getRoadAssistance() ? 1 : 0;
        }
        if (model.getDescription() != null) {
            result[6] = model.getDescription();
        }
        if (model.getPhoneNumber() != null) {
            result[7] = model.getPhoneNumber();
        }
        if (model.getPictureField() != null) {
            result[8] = model.getPictureField().getId();
        }
        if (model.getAgreementField() != null) {
            result[9] = model.getAgreementField().getId();
        }
        if (model.getQuantity() != null) {
            result[10] = model.getQuantity();
        }
        // The id goes in the last slot, index 11, only when the statement includes __id.
        if (!omitId) {
            result[11] = model.getId();
        }
        return result;
    }

    /**
     * Builds a name-to-value map for insert or update APIs, keyed by the column names of the
     * CREATE statement, including roadsideAssistance, logo and agreement.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Insurance model, boolean omitId) {
        // Null fields are written with putNull, so every column except a skipped __id gets an
        // entry and null clears the stored value.
        final ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            result.put("name", model.getName());
        } else {
            result.putNull("name");
        }
        if (model.getCode() != null) {
            result.put("code", model.getCode());
        } else {
            result.putNull("code");
        }
        if (model.getDeposit() != null) {
            result.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            result.putNull("deposit");
        }
        if (model.getPolicyNumber() != null) {
            result.put("policyNumber", model.getPolicyNumber());
        } else {
            result.putNull("policyNumber");
        }
        if (model.getRoadAssistance() != null) {
            // The Boolean is put directly into ContentValues instead of being turned into 1 or 0
            // first, unlike bindArgs and convertToArgs.
            result.put("roadsideAssistance", model.getRoadAssistance());
        } else {
            result.putNull("roadsideAssistance");
        }
        if (model.getDescription() != null) {
            result.put("description", model.getDescription());
        } else {
            result.putNull("description");
        }
        if (model.getPhoneNumber() != null) {
            result.put("phoneNumber", model.getPhoneNumber());
        } else {
            result.putNull("phoneNumber");
        }
        if (model.getPictureField() != null) {
            // Only the associated MediaField's id is stored in the logo column.
            result.put("logo", model.getPictureField().getId());
        } else {
            result.putNull("logo");
        }
        if (model.getAgreementField() != null) {
            result.put("agreement", model.getAgreementField().getId());
        } else {
            result.putNull("agreement");
        }
        if (model.getQuantity() != null) {
            result.put("quantity", model.getQuantity());
        } else {
            result.putNull("quantity");
        }
        // With omitId the map has no __id key, so the database assigns or keeps the key.
        if (!omitId) {
            result.put("__id", model.getId());
        }
        return result;
    }
}
