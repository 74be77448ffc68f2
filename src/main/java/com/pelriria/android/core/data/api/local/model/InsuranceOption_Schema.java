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
 * Maps InsuranceOption to the `InsuranceOption` table. INSTANCE is registered with Schemas and
 * built through the no-argument constructor, so it carries an alias path.
 */
public class InsuranceOption_Schema implements Schema<InsuranceOption> {
    public static final InsuranceOption_Schema INSTANCE = Schemas.register(new InsuranceOption_Schema());

    public final ColumnDef<InsuranceOption, Long> mId;

    public final ColumnDef<InsuranceOption, Long> mLastInsert;

    public final ColumnDef<InsuranceOption, String> mCode;

    public final ColumnDef<InsuranceOption, String> mAdditionalData;

    public final ColumnDef<InsuranceOption, String> mWarning;

    public final ColumnDef<InsuranceOption, Price> mDeposit;

    public final ColumnDef<InsuranceOption, String> mType;

    public final AssociationDef<InsuranceOption, MediaField, MediaField_Schema> mPictureField;

    public final AssociationDef<InsuranceOption, MediaField, MediaField_Schema> mAttachmentField;

    public final ColumnDef<InsuranceOption, Boolean> mHighlight;

    public final ColumnDef<InsuranceOption, Price> mPrice;

    public final ColumnDef<InsuranceOption, Price> mTotal;

    public final ColumnDef<InsuranceOption, String> mName;

    public final ColumnDef<InsuranceOption, String> mInformation;

    public final ColumnDef<InsuranceOption, Integer> mQuantity;

    public final ColumnDef<InsuranceOption, Integer> mCommission;

    public final ColumnDef<InsuranceOption, Integer> mMaxQuantity;

    public final ColumnDef<InsuranceOption, Integer> mMinQuantity;

    @Nullable
    private final String $alias;

    /**
     * Built once in the constructor from qualified names, so each entry carries this schema's
     * alias or a nested join alias.
     */
    private final String[] $defaultResultColumns;

    public InsuranceOption_Schema() {
        this(new Aliases().createPath("InsuranceOption"));
    }

    /**
     * Returns the column definitions in this model.
     *
     * @return list of column definitions
     */
    @NonNull
    @Override
    public List<ColumnDef<InsuranceOption, ?>> getColumns() {
        // Order matches the CREATE TABLE and INSERT column lists, with mId last. The two
        // association definitions stand for their foreign key columns `picture` and `attachment`.
        return Arrays.asList(
            mLastInsert,
            mCode,
            mAdditionalData,
            mWarning,
            mDeposit,
            mType,
            mPictureField,
            mAttachmentField,
            mHighlight,
            mPrice,
            mTotal,
            mName,
            mInformation,
            mQuantity,
            mCommission,
            mMaxQuantity,
            mMinQuantity,
            mId
        );
    }

    /**
     * Returns the escaped table alias string, quoted in back-quotes, or null if no table alias was
     * declared.
     *
     * @return escaped table alias or null(default).
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Null when this schema was created without a parent path.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Table alias or null if no alias was declared. The alias is never escaped.
     *
     * @return table alias.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Returns the create table statement: <code>"CREATE TABLE (...)"</code> that defines this
     * table.
     *
     * @return the <code>CREATE TABLE</code> statement to create this model.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The column order here, in getColumns, in the INSERT column lists and in the bind
        // positions must stay aligned, with `__id` last. Price columns hold the TEXT form produced
        // by PriceStaticAdapter, and `highlighted` holds 0 or 1. When foreign key enforcement is
        // on, deleting a referenced MediaField row deletes this row, and changing its `__id`
        // updates the key here. ON CONFLICT REPLACE on `__id` replaces an existing row when an
        // insert supplies an id already in use.
        return "CREATE TABLE `InsuranceOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Returns the name strings of the columns that can be used in "SELECT" statements.
     *
     * @return an array of columns
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // The same array instance is returned on every call.
        return $defaultResultColumns;
    }

    /**
     * Returns the <code>DROP TABLE</code> statement that drops this table.
     *
     * @return the <code>DROP TABLE</code> statement to drop this model.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `InsuranceOption`";
    }

    /**
     * Returns SQL statements that creates indexes .
     *
     * @return a list of statements. The list can be empty.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // This index backs the INDEXED flag given to mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_InsuranceOption` ON `InsuranceOption` (`__last_insert`)");
    }

    /**
     * Returns the INSERT statement that inserts a new record.
     *
     * @param onConflict     an "ON CONFLICT" clause for the new record
     * @param withoutAutoId  It generates "INSERT INTO ..." clause that doesn't contain the auto-increment primary key
     *                       column.
     * @return the <code>INSERT ...</code> statement to save this model.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        // Only the six OnConflict constants are accepted. NONE adds no clause, leaving the table's
        // own conflict rules in effect. Any other value throws IllegalArgumentException before a
        // statement is built.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                buf.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                buf.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                buf.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                buf.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                buf.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutAutoId) {
            // Because `__id` is last, the variant without the auto id simply drops the final
            // column and placeholder, giving 17 placeholders instead of 18. bindArgs fills
            // positions 1 to 17, plus 18 only for the longer form.
            buf.append(" INTO `InsuranceOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            buf.append(" INTO `InsuranceOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return buf.toString();
    }

    /**
     * Gets the model class.
     *
     * @return the model class.
     */
    @Override
    @NonNull
    public Class<InsuranceOption> getModelClass() {
        return InsuranceOption.class;
    }

    /**
     * Returns the primary key column definition.
     *
     * @return column definition.
     */
    @NonNull
    @Override
    public ColumnDef<InsuranceOption, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Returns the FROM table name in SQLite, such as "table AS alias"
     *
     * @return table name
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Both associations join the same `MediaField` table, so each join needs its own alias.
        // Those aliases come from the paths built with $parent.add in the constructor. LEFT OUTER
        // JOIN keeps options that have no picture or attachment, and their joined columns come
        // back NULL.
        return "`InsuranceOption` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias() + " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    /**
     * Returns the table name quoted in back-quotes.
     *
     * @return the escaped table name
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`InsuranceOption`";
    }

    /**
     * Returns the table name in SQLite
     *
     * @return the driver-specific table name
     */
    @NonNull
    @Override
    public String getTableName() {
        return "InsuranceOption";
    }

    /**
     * A null $parent leaves this schema and both nested MediaField schemas without an alias. The
     * no-argument constructor always passes a path rooted at "InsuranceOption".
     */
    public InsuranceOption_Schema(@Nullable Aliases.ColumnPath $parent) {
        $alias = $parent != null ? $parent.getAlias() : null;
        // The primary key is read and bound without a null check. It is left out of inserts built
        // with withoutAutoId so SQLite can assign it.
        mId = new ColumnDef<InsuranceOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceOption m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getId();
            }
        };
        // Declared NOT NULL DEFAULT 0 in the table, so it is read and bound without null handling.
        mLastInsert = new ColumnDef<InsuranceOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceOption m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getLastInsert();
            }
        };
        // Like the other text columns below, SQL NULL is read back as Java null.
        mCode = new ColumnDef<InsuranceOption, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getCode();
            }
        };
        mAdditionalData = new ColumnDef<InsuranceOption, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getAdditionalData();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getAdditionalData();
            }
        };
        mWarning = new ColumnDef<InsuranceOption, String>(this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getWarning();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getWarning();
            }
        };
        // Price columns are stored as TEXT, serialized through PriceStaticAdapter on write and
        // deserialized on read. A NULL column is never handed to deserialize.
        mDeposit = new ColumnDef<InsuranceOption, Price>(this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getDeposit();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getDeposit());
            }
        };
        mType = new ColumnDef<InsuranceOption, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getType();
            }
        };
        // The nested schema gets a child alias path named after this column, so the two MediaField
        // joins do not collide. With a null $parent it gets no path either.
        mPictureField = new AssociationDef<InsuranceOption, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($parent != null ? $parent.add("picture", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull InsuranceOption m) {
                return m.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the position of the `picture` foreign key in the result. The
                // joined MediaField columns follow it, so the model is built from columnIndex + 1.
                // The joined `__id` at columnIndex + 3 decides presence: it is NULL when the LEFT
                // OUTER JOIN matched no MediaField row. Example: key at 6, model read from 7, null
                // test at 9.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getPictureField().getId();
            }
        };
        // Uses its own child path "attachment", distinct from "picture", for the second join of
        // the same table.
        mAttachmentField = new AssociationDef<InsuranceOption, MediaField, MediaField_Schema>(this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($parent != null ? $parent.add("attachment", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull InsuranceOption m) {
                return m.getAttachmentField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same layout as the picture association. Here the key is at 10 in the default
                // result columns, the model is read from 11 and the null test is at 13.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getAttachmentField().getId();
            }
        };
        // BOOLEAN columns hold integers in SQLite. Reading treats any non-zero value as true,
        // while getSerialized returns the Boolean unchanged.
        mHighlight = new ColumnDef<InsuranceOption, Boolean>(this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull InsuranceOption m) {
                return m.getHighlight();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull InsuranceOption m) {
                return m.getHighlight();
            }
        };
        mPrice = new ColumnDef<InsuranceOption, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getPrice();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getPrice());
            }
        };
        mTotal = new ColumnDef<InsuranceOption, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getTotal());
            }
        };
        mName = new ColumnDef<InsuranceOption, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getName();
            }
        };
        mInformation = new ColumnDef<InsuranceOption, String>(this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getInformation();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getInformation();
            }
        };
        // Read with getInt, so the stored values are expected to fit an int. The same applies to
        // the other Integer columns below.
        mQuantity = new ColumnDef<InsuranceOption, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getQuantity();
            }
        };
        mCommission = new ColumnDef<InsuranceOption, Integer>(this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getCommission();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getCommission();
            }
        };
        mMaxQuantity = new ColumnDef<InsuranceOption, Integer>(this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getMaxQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getMaxQuantity();
            }
        };
        mMinQuantity = new ColumnDef<InsuranceOption, Integer>(this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getMinQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                    @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            /**
             * Gets a serialized value that can be stored in the database.
             *
             * @param m model object
             * @return serialized value or null when the value should be null
             */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getMinQuantity();
            }
        };
        // The order of this array fixes every cursor index used in newModelFromCursor and in the
        // association getFromCursor methods. Each foreign key is followed by the joined
        // MediaField's mLastInsert, mUniqueId and mId columns, giving 24 columns in all.
        // Reordering or adding an entry here requires shifting those indexes too.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mCode.getQualifiedName(), mAdditionalData.getQualifiedName(), mWarning.getQualifiedName(), mDeposit.getQualifiedName(), mType.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mAttachmentField.getQualifiedName(), mAttachmentField.associationSchema.mLastInsert.getQualifiedName(), mAttachmentField.associationSchema.mUniqueId.getQualifiedName(), mAttachmentField.associationSchema.mId.getQualifiedName(), mHighlight.getQualifiedName(), mPrice.getQualifiedName(), mTotal.getQualifiedName(), mName.getQualifiedName(), mInformation.getQualifiedName(), mQuantity.getQualifiedName(), mCommission.getQualifiedName(), mMaxQuantity.getQualifiedName(), mMinQuantity.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Binds all column values to the statement.
     *
     * The order of columns are the same with the `INSERT INTO` clause.
     *
     * @param conn          the custom connection
     * @param statement     statement
     * @param m             target object
     * @param withoutAutoId It generates statements that doesn't contain the auto-increment primary key column,
     *                      i.e. `INSERT INTO table VALUES (...)`
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement,
            @NonNull InsuranceOption m, boolean withoutAutoId) {
        // SQLite bind positions are 1-based and follow the column order of getInsertStatement.
        // Position 1 is `__last_insert` and 17 is `minQuantity`, then 18 is `__id` only when the
        // id is included. Every nullable column is bound explicitly, with bindNull when the getter
        // returns null, so no position is left unbound.
        final int $00_lastInsert = 1;
        statement.bindLong($00_lastInsert, m.getLastInsert());
        if (m.getCode() != null) {
            final int $01_code = 2;
            statement.bindString($01_code, m.getCode());
        } else {
            final int $01_code = 2;
            statement.bindNull($01_code);
        }
        if (m.getAdditionalData() != null) {
            final int $02_additionalData = 3;
            statement.bindString($02_additionalData, m.getAdditionalData());
        } else {
            final int $02_additionalData = 3;
            statement.bindNull($02_additionalData);
        }
        if (m.getWarning() != null) {
            final int $03_warning = 4;
            statement.bindString($03_warning, m.getWarning());
        } else {
            final int $03_warning = 4;
            statement.bindNull($03_warning);
        }
        if (m.getDeposit() != null) {
            final int $04_deposit = 5;
            statement.bindString($04_deposit, PriceStaticAdapter.serialize(m.getDeposit()));
        } else {
            final int $04_deposit = 5;
            statement.bindNull($04_deposit);
        }
        if (m.getType() != null) {
            final int $05_type = 6;
            statement.bindString($05_type, m.getType());
        } else {
            final int $05_type = 6;
            statement.bindNull($05_type);
        }
        if (m.getPictureField() != null) {
            final int $06_pictureField = 7;
            statement.bindLong($06_pictureField, m.getPictureField().getId());
        } else {
            final int $06_pictureField = 7;
            statement.bindNull($06_pictureField);
        }
        if (m.getAttachmentField() != null) {
            final int $07_attachmentField = 8;
            statement.bindLong($07_attachmentField, m.getAttachmentField().getId());
        } else {
            final int $07_attachmentField = 8;
            statement.bindNull($07_attachmentField);
        }
        if (m.getHighlight() != null) {
            final int $08_highlight = 9;
            // Stored as 1 or 0 to match the reading side, where any non-zero value becomes true.
            statement.bindLong($08_highlight, m.getHighlight() ? 1L : 0L);
        } else {
            final int $08_highlight = 9;
            statement.bindNull($08_highlight);
        }
        if (m.getPrice() != null) {
            final int $09_price = 10;
            statement.bindString($09_price, PriceStaticAdapter.serialize(m.getPrice()));
        } else {
            final int $09_price = 10;
            statement.bindNull($09_price);
        }
        if (m.getTotal() != null) {
            final int $10_total = 11;
            statement.bindString($10_total, PriceStaticAdapter.serialize(m.getTotal()));
        } else {
            final int $10_total = 11;
            statement.bindNull($10_total);
        }
        if (m.getName() != null) {
            final int $11_name = 12;
            statement.bindString($11_name, m.getName());
        } else {
            final int $11_name = 12;
            statement.bindNull($11_name);
        }
        if (m.getInformation() != null) {
            final int $12_information = 13;
            statement.bindString($12_information, m.getInformation());
        } else {
            final int $12_information = 13;
            statement.bindNull($12_information);
        }
        if (m.getQuantity() != null) {
            final int $13_quantity = 14;
            // Integer columns go through bindLong, and the int value widens to long without loss.
            statement.bindLong($13_quantity, m.getQuantity().intValue());
        } else {
            final int $13_quantity = 14;
            statement.bindNull($13_quantity);
        }
        if (m.getCommission() != null) {
            final int $14_commission = 15;
            statement.bindLong($14_commission, m.getCommission().intValue());
        } else {
            final int $14_commission = 15;
            statement.bindNull($14_commission);
        }
        if (m.getMaxQuantity() != null) {
            final int $15_maxQuantity = 16;
            statement.bindLong($15_maxQuantity, m.getMaxQuantity().intValue());
        } else {
            final int $15_maxQuantity = 16;
            statement.bindNull($15_maxQuantity);
        }
        if (m.getMinQuantity() != null) {
            final int $16_minQuantity = 17;
            statement.bindLong($16_minQuantity, m.getMinQuantity().intValue());
        } else {
            final int $16_minQuantity = 17;
            statement.bindNull($16_minQuantity);
        }
        // Position 18 is bound only for the statement form that lists `__id`; the shorter form has
        // only 17 placeholders.
        if (!withoutAutoId) {
            final int $id = 18;
            statement.bindLong($id, m.getId());
        }
    }

    /**
     * Converts a model object to a column value set.
     *
     * @param conn          the custom connection
     * @param model         model instance
     * @param withoutAutoId converted set doesn't contain the auto increment primary key.
     * @return an array of column values. NULL value is represented by null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceOption model, boolean withoutAutoId) {
        // Slots are 0-based, one less than the bind positions in bindArgs. Slots for null fields
        // keep the array's default null, which stands for SQL NULL. The `__id` slot 17 exists only
        // when withoutAutoId is false.
        Object[] args = new Object[(withoutAutoId ? 17 : 18)];
        final int $00_lastInsert = 0;
        args[$00_lastInsert] = model.getLastInsert();
        if (model.getCode() != null) {
            final int $01_code = 1;
            args[$01_code] = model.getCode();
        }
        if (model.getAdditionalData() != null) {
            final int $02_additionalData = 2;
            args[$02_additionalData] = model.getAdditionalData();
        }
        if (model.getWarning() != null) {
            final int $03_warning = 3;
            args[$03_warning] = model.getWarning();
        }
        if (model.getDeposit() != null) {
            final int $04_deposit = 4;
            args[$04_deposit] = PriceStaticAdapter.serialize(model.getDeposit());
        }
        if (model.getType() != null) {
            final int $05_type = 5;
            args[$05_type] = model.getType();
        }
        if (model.getPictureField() != null) {
            final int $06_pictureField = 6;
            args[$06_pictureField] = model.getPictureField().getId();
        }
        if (model.getAttachmentField() != null) {
            final int $07_attachmentField = 7;
            args[$07_attachmentField] = model.getAttachmentField().getId();
        }
        if (model.getHighlight() != null) {
            final int $08_highlight = 8;
            // Stored as Integer 1 or 0, the same encoding bindArgs uses.
            args[$08_highlight] = (model.getHighlight().booleanValue() ? 1 : 0);
        }
        if (model.getPrice() != null) {
            final int $09_price = 9;
            args[$09_price] = PriceStaticAdapter.serialize(model.getPrice());
        }
        if (model.getTotal() != null) {
            final int $10_total = 10;
            args[$10_total] = PriceStaticAdapter.serialize(model.getTotal());
        }
        if (model.getName() != null) {
            final int $11_name = 11;
            args[$11_name] = model.getName();
        }
        if (model.getInformation() != null) {
            final int $12_information = 12;
            args[$12_information] = model.getInformation();
        }
        if (model.getQuantity() != null) {
            final int $13_quantity = 13;
            args[$13_quantity] = model.getQuantity();
        }
        if (model.getCommission() != null) {
            final int $14_commission = 14;
            args[$14_commission] = model.getCommission();
        }
        if (model.getMaxQuantity() != null) {
            final int $15_maxQuantity = 15;
            args[$15_maxQuantity] = model.getMaxQuantity();
        }
        if (model.getMinQuantity() != null) {
            final int $16_minQuantity = 16;
            args[$16_minQuantity] = model.getMinQuantity();
        }
        if (!withoutAutoId) {
            final int $id = 17;
            args[$id] = model.getId();
        }
        return args;
    }

    /**
     * Converts a model object to a {@link ContentValues}.
     *
     * @param conn          the custom connection
     * @param model         model instance
     * @param withoutAutoId converted set doesn't contain the auto increment primary key.
     * @return a new {@link ContentValues} containing this model.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull InsuranceOption model, boolean withoutAutoId) {
        // Keys are the SQL column names, not the Java field names; for example mPrice maps to
        // "unitPrice" and mHighlight to "highlighted". Null fields are written with putNull, so
        // applying these values sets the column to NULL instead of leaving it untouched.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.getCode() != null) {
            cv.put("code", model.getCode());
        } else {
            cv.putNull("code");
        }
        if (model.getAdditionalData() != null) {
            cv.put("additionalData", model.getAdditionalData());
        } else {
            cv.putNull("additionalData");
        }
        if (model.getWarning() != null) {
            cv.put("warning", model.getWarning());
        } else {
            cv.putNull("warning");
        }
        if (model.getDeposit() != null) {
            cv.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            cv.putNull("deposit");
        }
        if (model.getType() != null) {
            cv.put("type", model.getType());
        } else {
            cv.putNull("type");
        }
        if (model.getPictureField() != null) {
            cv.put("picture", model.getPictureField().getId());
        } else {
            cv.putNull("picture");
        }
        if (model.getAttachmentField() != null) {
            cv.put("attachment", model.getAttachmentField().getId());
        } else {
            cv.putNull("attachment");
        }
        if (model.getHighlight() != null) {
            // Unlike bindArgs and convertToArgs, this stores the Boolean itself rather than 1 or
            // 0.
            cv.put("highlighted", model.getHighlight());
        } else {
            cv.putNull("highlighted");
        }
        if (model.getPrice() != null) {
            cv.put("unitPrice", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            cv.putNull("unitPrice");
        }
        if (model.getTotal() != null) {
            cv.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            cv.putNull("total");
        }
        if (model.getName() != null) {
            cv.put("name", model.getName());
        } else {
            cv.putNull("name");
        }
        if (model.getInformation() != null) {
            cv.put("information", model.getInformation());
        } else {
            cv.putNull("information");
        }
        if (model.getQuantity() != null) {
            cv.put("quantity", model.getQuantity());
        } else {
            cv.putNull("quantity");
        }
        if (model.getCommission() != null) {
            cv.put("commission", model.getCommission());
        } else {
            cv.putNull("commission");
        }
        if (model.getMaxQuantity() != null) {
            cv.put("maxQuantity", model.getMaxQuantity());
        } else {
            cv.putNull("maxQuantity");
        }
        if (model.getMinQuantity() != null) {
            cv.put("minQuantity", model.getMinQuantity());
        } else {
            cv.putNull("minQuantity");
        }
        // `__id` is added only when withoutAutoId is false, so an insert built from these values
        // without it lets SQLite assign the id.
        if (!withoutAutoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    /**
     * Creates a new instance from a cursor.
     *
     * @param conn        the custom connection
     * @param cursor      cursor
     * @param startOffset column offset to read, which is defined by the select result columns
     * @return new instance
     */
    @NonNull
    @Override
    public InsuranceOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int startOffset) {
        InsuranceOption model = new InsuranceOption();
        // Offsets follow $defaultResultColumns exactly. Positions 0 to 5 are own columns.
        // Positions 6 to 13 are the two foreign keys, each followed by three joined MediaField
        // columns. Positions 14 to 22 are the remaining own columns, and 23 is the primary key. A
        // caller nesting this model passes the position of `__last_insert` as startOffset.
        // `__last_insert` is declared NOT NULL, so it is read without a null check.
        model.setLastInsert(cursor.getLong(0 + startOffset));
        model.setCode((cursor.isNull(1 + startOffset) ? null : cursor.getString(1 + startOffset)));
        model.setAdditionalData((cursor.isNull(2 + startOffset) ? null : cursor.getString(2 + startOffset)));
        model.setWarning((cursor.isNull(3 + startOffset) ? null : cursor.getString(3 + startOffset)));
        model.setDeposit((cursor.isNull(4 + startOffset) ? null : PriceStaticAdapter.deserialize(cursor.getString(4 + startOffset))));
        model.setType((cursor.isNull(5 + startOffset) ? null : cursor.getString(5 + startOffset)));
        // each joined MediaField occupies its foreign key column plus three result columns
        model.setPictureField((cursor.isNull(6 + startOffset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, 6 + startOffset + 1)));
        // The attachment mirrors the picture block four columns later. Its foreign key sits at 10,
        // the joined MediaField columns at 11 to 13, and the null check looks at 13, the joined
        // `__id`. With startOffset 0 the attachment is built from 11 and skipped when 13 is NULL.
        model.setAttachmentField((cursor.isNull(10 + startOffset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, 10 + startOffset + 1)));
        // After the two joined blocks (6 to 9 and 10 to 13) the own columns resume at 14. Adding
        // or removing a joined MediaField column shifts every index from here on.
        model.setHighlight((cursor.isNull(14 + startOffset) ? null : cursor.getLong(14 + startOffset) != 0L));
        model.setPrice((cursor.isNull(15 + startOffset) ? null : PriceStaticAdapter.deserialize(cursor.getString(15 + startOffset))));
        model.setTotal((cursor.isNull(16 + startOffset) ? null : PriceStaticAdapter.deserialize(cursor.getString(16 + startOffset))));
        model.setName((cursor.isNull(17 + startOffset) ? null : cursor.getString(17 + startOffset)));
        model.setInformation((cursor.isNull(18 + startOffset) ? null : cursor.getString(18 + startOffset)));
        model.setQuantity((cursor.isNull(19 + startOffset) ? null : cursor.getInt(19 + startOffset)));
        model.setCommission((cursor.isNull(20 + startOffset) ? null : cursor.getInt(20 + startOffset)));
        model.setMaxQuantity((cursor.isNull(21 + startOffset) ? null : cursor.getInt(21 + startOffset)));
        model.setMinQuantity((cursor.isNull(22 + startOffset) ? null : cursor.getInt(22 + startOffset)));
        // `__id` is the primary key and the last of the 24 result columns, so it is read without a
        // null check at 23 + startOffset.
        model.setId(cursor.getLong(23 + startOffset));
        return model;
    }
}
