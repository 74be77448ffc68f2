/*
 * Maps the ContractOption model onto a SQLite table for the Orma ORM. It supplies the CREATE, DROP
 * and index SQL, builds INSERT SQL with a chosen conflict clause, and turns a model into bound
 * statement arguments, an Object array or ContentValues. It also rebuilds a model from a cursor
 * row. Each column is a ColumnDef or AssociationDef built in the alias-aware constructor, and the
 * two MediaField associations add LEFT OUTER JOINs to the select clause and widen the result row.
 * The column order in getColumns, getInsertStatement, bindArgs and convertToArgs must stay the
 * same, and the read offsets in newModelFromCursor must follow $defaultResultColumns.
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

public class ContractOption_Schema implements Schema<ContractOption> {
    /**
     * Shared instance built with the default alias path; the value kept is whatever
     * Schemas.register returns for it.
     */
    public static final ContractOption_Schema INSTANCE = Schemas.register(new ContractOption_Schema());

    /**
     * Alias of this table in joined queries, taken from the ColumnPath given to the constructor;
     * null when that path is null, and then getEscapedTableAlias is null too.
     */
    @Nullable
    private final String $alias;

    /**
     * Column `__last_insert`, flagged INDEXED and declared NOT NULL DEFAULT 0; it is handled as a
     * primitive long, so none of the conversion methods has a null branch for it.
     */
    public final ColumnDef<ContractOption, Long> mLastInsert;

    /**
     * Plain nullable TEXT column; like the other String columns it is read with an isNull check
     * and written as-is.
     */
    public final ColumnDef<ContractOption, String> mCode;

    public final ColumnDef<ContractOption, String> mAdditionalData;

    public final ColumnDef<ContractOption, String> mWarning;

    /**
     * Price values are stored as TEXT through PriceStaticAdapter; mPrice (column `unitPrice`) and
     * mTotal work the same way.
     */
    public final ColumnDef<ContractOption, Price> mDeposit;

    public final ColumnDef<ContractOption, String> mType;

    /**
     * Foreign key column `picture` holding a MediaField __id; its associationSchema carries its
     * own alias so the SELECT can join MediaField under a distinct name.
     */
    public final AssociationDef<ContractOption, MediaField, MediaField_Schema> mPictureField;

    /**
     * Second MediaField link, column `attachment`, joined under a separate alias path so both
     * links can be read from one result row.
     */
    public final AssociationDef<ContractOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * Column named `highlighted` with BOOLEAN type; written as 1 or 0 and read back as true for
     * any non-zero integer.
     */
    public final ColumnDef<ContractOption, Boolean> mHighlight;

    public final ColumnDef<ContractOption, Price> mPrice;

    public final ColumnDef<ContractOption, Price> mTotal;

    public final ColumnDef<ContractOption, String> mName;

    public final ColumnDef<ContractOption, String> mInformation;

    /**
     * Integer columns are read with getInt and bound with bindLong, which widens the int.
     */
    public final ColumnDef<ContractOption, Integer> mQuantity;

    public final ColumnDef<ContractOption, Integer> mCommission;

    public final ColumnDef<ContractOption, Integer> mMaxQuantity;

    public final ColumnDef<ContractOption, Integer> mMinQuantity;

    /**
     * Primary key `__id`, flagged AUTO_VALUE and AUTOINCREMENT; the insert paths leave it out when
     * __withoutAutoId is true so SQLite assigns it.
     */
    public final ColumnDef<ContractOption, Long> mId;

    /**
     * Qualified names for default SELECTs, 24 entries: 18 table columns plus three joined
     * MediaField columns after each of the two foreign key columns.
     */
    private final String[] $defaultResultColumns;

    public ContractOption_Schema() {
        // Root alias path for this table; the nested MediaField schemas derive their paths from it
        // in the other constructor.
        this(new Aliases().createPath("ContractOption"));
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractOption, ?>> getColumns() {
        // Eighteen defs in table order, each association counted as one column; this is the same
        // order as the column list in getInsertStatement and the positions in bindArgs.
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType, mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName, mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index, matching the INDEXED flag given to mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ContractOption` ON `ContractOption` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, the same instance on every call.
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL; with no alias it returns null rather than
        // an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean __withoutAutoId) {
        // The conflict keyword goes between INSERT and INTO; for example OnConflict.IGNORE with
        // __withoutAutoId true gives "INSERT OR IGNORE INTO `ContractOption` (...)" with 17
        // columns and 17 placeholders.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflict) {
        case OnConflict.NONE:
            break;

        case OnConflict.ABORT:
            s.append(" OR ABORT");
            break;

        case OnConflict.FAIL:
            s.append(" OR FAIL");
            break;

        case OnConflict.IGNORE:
            s.append(" OR IGNORE");
            break;

        case OnConflict.ROLLBACK:
            s.append(" OR ROLLBACK");
            break;

        case OnConflict.REPLACE:
            s.append(" OR REPLACE");
            break;

        default:
            // Any value outside the six handled constants throws instead of producing SQL.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Dropping `__id` and its 18th placeholder lets SQLite fill the AUTOINCREMENT key;
        // otherwise the model's own id is inserted, and a duplicate id falls to the table's ON
        // CONFLICT REPLACE unless the statement's OR clause takes precedence.
        if (__withoutAutoId) {
            s.append(" INTO `ContractOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `ContractOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public Class<ContractOption> getModelClass() {
        // Model type this schema reads and writes, used where Orma needs the class itself.
        return ContractOption.class;
    }

    @NonNull
    @Override
    public ColumnDef<ContractOption, Long> getPrimaryKey() {
        // mId is the only primary key column.
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins MediaField twice, each time under that association schema's own alias and on the
        // foreign key column equal to the joined __id. LEFT OUTER keeps options that have no
        // picture or attachment; their joined columns come back NULL, which the readers below use
        // to return null.
        return "`ContractOption` AS " + getEscapedTableAlias()
                + " "
                + "LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias()
                + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName()
                + " "
                + "LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias()
                + " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Builds every column def for the given alias path; a null path leaves this schema and both
     * nested MediaField schemas without aliases. The "picture" and "attachment" steps added to the
     * path give the two joins different aliases.
     */
    public ContractOption_Schema(@Nullable Aliases.ColumnPath __current) {
        $alias = __current != null ? __current.getAlias() : null;
        mLastInsert = new ColumnDef<ContractOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ContractOption model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                  int index) {
                // No isNull check, as the column is declared NOT NULL DEFAULT 0.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getLastInsert();
            }
        };
        // The String columns all follow this pattern: get and getSerialized return the same value,
        // and a SQL NULL reads back as null.
        mCode = new ColumnDef<ContractOption, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getCode();
            }
        };
        mAdditionalData = new ColumnDef<ContractOption, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getAdditionalData();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getAdditionalData();
            }
        };
        mWarning = new ColumnDef<ContractOption, String>(this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getWarning();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getWarning();
            }
        };
        mDeposit = new ColumnDef<ContractOption, Price>(this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull ContractOption model) {
                return model.getDeposit();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                           int index) {
                // A SQL NULL stays null; otherwise the TEXT goes through
                // PriceStaticAdapter.deserialize, mirroring getSerialized, which hands the
                // database a String rather than a Price.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return PriceStaticAdapter.serialize(model.getDeposit());
            }
        };
        mType = new ColumnDef<ContractOption, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getType();
            }
        };
        // The nested MediaField_Schema receives the child path, so its column names are qualified
        // with the picture join's alias.
        mPictureField = new AssociationDef<ContractOption, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(__current != null ? __current.add("picture", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull ContractOption model) {
                return model.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn,
                                                    @NonNull Cursor cursor,
                                                    int index) {
                // index is the position of the `picture` key; per $defaultResultColumns the joined
                // MediaField columns sit at index+1 to index+3, and index+3 is the joined __id,
                // NULL when the join matched nothing. With index 6, column 9 decides null and the
                // MediaField is read starting at column 7.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                // Only the linked row's id is written, not the MediaField itself; get returns the
                // object, this returns its key.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };
        // Same shape as mPictureField, with its own path step so both joins can appear in one
        // query.
        mAttachmentField = new AssociationDef<ContractOption, MediaField, MediaField_Schema>(this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(__current != null ? __current.add("attachment", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull ContractOption model) {
                return model.getAttachmentField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn,
                                                    @NonNull Cursor cursor,
                                                    int index) {
                // Same offsets as picture: with `attachment` at position 10, column 13 decides
                // null and the MediaField is read starting at 11.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getAttachmentField() != null ? model.getAttachmentField().getId() : null;
            }
        };
        mHighlight = new ColumnDef<ContractOption, Boolean>(this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ContractOption model) {
                return model.getHighlight();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                // Any non-zero stored integer reads as true; the bind paths write 1 or 0.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ContractOption model) {
                return model.getHighlight();
            }
        };
        // Java side is getPrice/setPrice while the column is `unitPrice`.
        mPrice = new ColumnDef<ContractOption, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull ContractOption model) {
                return model.getPrice();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                           int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }
        };
        mTotal = new ColumnDef<ContractOption, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull ContractOption model) {
                return model.getTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                           int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return PriceStaticAdapter.serialize(model.getTotal());
            }
        };
        mName = new ColumnDef<ContractOption, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getName();
            }
        };
        mInformation = new ColumnDef<ContractOption, String>(this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOption model) {
                return model.getInformation();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getInformation();
            }
        };
        mQuantity = new ColumnDef<ContractOption, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull ContractOption model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                // getInt reads the stored INTEGER; a NULL becomes null rather than 0.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getQuantity();
            }
        };
        mCommission = new ColumnDef<ContractOption, Integer>(this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull ContractOption model) {
                return model.getCommission();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getCommission();
            }
        };
        mMaxQuantity = new ColumnDef<ContractOption, Integer>(this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull ContractOption model) {
                return model.getMaxQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getMaxQuantity();
            }
        };
        mMinQuantity = new ColumnDef<ContractOption, Integer>(this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull ContractOption model) {
                return model.getMinQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                    int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getMinQuantity();
            }
        };
        // Flagged as key and auto value, not NULLABLE, so every accessor below returns a non-null
        // Long.
        mId = new ColumnDef<ContractOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ContractOption model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                                  int index) {
                // No isNull check: in SQLite an INTEGER PRIMARY KEY column is the rowid and holds
                // a value in every stored row.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getId();
            }
        };
        // This order fixes the cursor offsets read in newModelFromCursor: 0 to 5 own columns, 6
        // picture key, 7 to 9 its MediaField lastInsert, uniqueId and id, 10 attachment key, 11 to
        // 13 its MediaField columns, 14 to 22 highlighted through minQuantity, 23 __id.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mCode.getQualifiedName(), mAdditionalData.getQualifiedName(), mWarning.getQualifiedName(), mDeposit.getQualifiedName(), mType.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mAttachmentField.getQualifiedName(), mAttachmentField.associationSchema.mLastInsert.getQualifiedName(), mAttachmentField.associationSchema.mUniqueId.getQualifiedName(), mAttachmentField.associationSchema.mId.getQualifiedName(), mHighlight.getQualifiedName(), mPrice.getQualifiedName(), mTotal.getQualifiedName(), mName.getQualifiedName(), mInformation.getQualifiedName(), mQuantity.getQualifiedName(), mCommission.getQualifiedName(), mMaxQuantity.getQualifiedName(), mMinQuantity.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull ContractOption model, boolean __withoutAutoId) {
        // Bind positions are 1-based and follow the INSERT column list, from 1 for __last_insert
        // to 17 for minQuantity; each nullable value is either bound or explicitly bound as NULL.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getCode() != null) {
            stmt.bindString(2, model.getCode());
        } else {
            stmt.bindNull(2);
        }
        if (model.getAdditionalData() != null) {
            stmt.bindString(3, model.getAdditionalData());
        } else {
            stmt.bindNull(3);
        }
        if (model.getWarning() != null) {
            stmt.bindString(4, model.getWarning());
        } else {
            stmt.bindNull(4);
        }
        if (model.getDeposit() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getType() != null) {
            stmt.bindString(6, model.getType());
        } else {
            stmt.bindNull(6);
        }
        if (model.getPictureField() != null) {
            // Binds the linked MediaField's id, the same value getSerialized returns for this
            // column.
            stmt.bindLong(7, model.getPictureField().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getAttachmentField() != null) {
            stmt.bindLong(8, model.getAttachmentField().getId());
        } else {
            stmt.bindNull(8);
        }
        if (model.getHighlight() != null) {
            // true is bound as 1, false as 0.
            stmt.bindLong(9, model.getHighlight() ? 1 : 0);
        } else {
            stmt.bindNull(9);
        }
        if (model.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(10);
        }
        if (model.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            stmt.bindNull(11);
        }
        if (model.getName() != null) {
            stmt.bindString(12, model.getName());
        } else {
            stmt.bindNull(12);
        }
        if (model.getInformation() != null) {
            stmt.bindString(13, model.getInformation());
        } else {
            stmt.bindNull(13);
        }
        if (model.getQuantity() != null) {
            stmt.bindLong(14, model.getQuantity());
        } else {
            stmt.bindNull(14);
        }
        if (model.getCommission() != null) {
            stmt.bindLong(15, model.getCommission());
        } else {
            stmt.bindNull(15);
        }
        if (model.getMaxQuantity() != null) {
            stmt.bindLong(16, model.getMaxQuantity());
        } else {
            stmt.bindNull(16);
        }
        if (model.getMinQuantity() != null) {
            stmt.bindLong(17, model.getMinQuantity());
        } else {
            stmt.bindNull(17);
        }
        // Position 18 exists only in the SQL built with __withoutAutoId false, so the same flag
        // must be passed here as to getInsertStatement.
        if (!__withoutAutoId) {
            stmt.bindLong(18, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractOption model,
                                  boolean __withoutAutoId) {
        Object[] ret;
        // Zero-based twin of bindArgs: slot n holds the value for bind position n+1, and the
        // 17-slot form omits __id.
        ret = new Object[__withoutAutoId ? 17 : 18];
        ret[0] = model.getLastInsert();
        if (model.getCode() != null) {
            ret[1] = model.getCode();
        } else {
            ret[1] = null;
        }
        if (model.getAdditionalData() != null) {
            ret[2] = model.getAdditionalData();
        } else {
            ret[2] = null;
        }
        if (model.getWarning() != null) {
            ret[3] = model.getWarning();
        } else {
            ret[3] = null;
        }
        if (model.getDeposit() != null) {
            ret[4] = PriceStaticAdapter.serialize(model.getDeposit());
        } else {
            ret[4] = null;
        }
        if (model.getType() != null) {
            ret[5] = model.getType();
        } else {
            ret[5] = null;
        }
        if (model.getPictureField() != null) {
            // Stores only the id of the linked MediaField.
            ret[6] = model.getPictureField().getId();
        } else {
            ret[6] = null;
        }
        if (model.getAttachmentField() != null) {
            ret[7] = model.getAttachmentField().getId();
        } else {
            ret[7] = null;
        }
        if (model.getHighlight() != null) {
            // Boolean becomes an Integer 1 or 0, matching bindArgs.
            ret[8] = model.getHighlight() ? 1 : 0;
        } else {
            ret[8] = null;
        }
        if (model.getPrice() != null) {
            ret[9] = PriceStaticAdapter.serialize(model.getPrice());
        } else {
            ret[9] = null;
        }
        if (model.getTotal() != null) {
            ret[10] = PriceStaticAdapter.serialize(model.getTotal());
        } else {
            ret[10] = null;
        }
        if (model.getName() != null) {
            ret[11] = model.getName();
        } else {
            ret[11] = null;
        }
        if (model.getInformation() != null) {
            ret[12] = model.getInformation();
        } else {
            ret[12] = null;
        }
        if (model.getQuantity() != null) {
            ret[13] = model.getQuantity();
        } else {
            ret[13] = null;
        }
        if (model.getCommission() != null) {
            ret[14] = model.getCommission();
        } else {
            ret[14] = null;
        }
        if (model.getMaxQuantity() != null) {
            ret[15] = model.getMaxQuantity();
        } else {
            ret[15] = null;
        }
        if (model.getMinQuantity() != null) {
            ret[16] = model.getMinQuantity();
        } else {
            ret[16] = null;
        }
        if (!__withoutAutoId) {
            // Slot 17 is filled only in the 18-slot form.
            ret[17] = model.getId();
        }
        return ret;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull ContractOption model,
                                                boolean __withoutAutoId) {
        // Keys are the unescaped column names; nullable columns get putNull explicitly, so values
        // the model holds as null are written as NULL rather than left out.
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
            // Puts the linked MediaField's id, not the object.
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
            // Unlike bindArgs and convertToArgs, the Boolean goes in as-is rather than as 1 or 0.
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
        // __id is added only when the caller is not relying on SQLite to assign it.
        if (!__withoutAutoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public ContractOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                             int __startIndex) {
        // Reads from __startIndex with the offsets fixed by $defaultResultColumns. With a start of
        // 0, code comes from 1, picture is null when 9 is NULL and otherwise read from 7,
        // attachment is checked at 13 and read from 11, and id is at 23. The key columns 6 and 10
        // are not read.
        ContractOption model = new ContractOption();
        model.setLastInsert(cursor.getLong(__startIndex + 0));
        model.setCode(cursor.isNull(__startIndex + 1) ? null : cursor.getString(__startIndex + 1));
        model.setAdditionalData(cursor.isNull(__startIndex + 2) ? null : cursor.getString(__startIndex + 2));
        model.setWarning(cursor.isNull(__startIndex + 3) ? null : cursor.getString(__startIndex + 3));
        model.setDeposit(cursor.isNull(__startIndex + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(__startIndex + 4)));
        model.setType(cursor.isNull(__startIndex + 5) ? null : cursor.getString(__startIndex + 5));
        // 6 + 3 is the joined picture __id and 6 + 1 the first joined MediaField column, as in
        // mPictureField.getFromCursor.
        model.setPictureField(cursor.isNull(__startIndex + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, __startIndex + 6 + 1));
        model.setAttachmentField(cursor.isNull(__startIndex + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, __startIndex + 10 + 1));
        model.setHighlight(cursor.isNull(__startIndex + 14) ? null : cursor.getLong(__startIndex + 14) != 0);
        model.setPrice(cursor.isNull(__startIndex + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(__startIndex + 15)));
        model.setTotal(cursor.isNull(__startIndex + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(__startIndex + 16)));
        model.setName(cursor.isNull(__startIndex + 17) ? null : cursor.getString(__startIndex + 17));
        model.setInformation(cursor.isNull(__startIndex + 18) ? null : cursor.getString(__startIndex + 18));
        model.setQuantity(cursor.isNull(__startIndex + 19) ? null : cursor.getInt(__startIndex + 19));
        model.setCommission(cursor.isNull(__startIndex + 20) ? null : cursor.getInt(__startIndex + 20));
        model.setMaxQuantity(cursor.isNull(__startIndex + 21) ? null : cursor.getInt(__startIndex + 21));
        model.setMinQuantity(cursor.isNull(__startIndex + 22) ? null : cursor.getInt(__startIndex + 22));
        // Last of the 24 columns; no null check, as with mId.getFromCursor.
        model.setId(cursor.getLong(__startIndex + 23));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `picture` and `attachment` reference MediaField(__id) with ON UPDATE and ON DELETE
        // CASCADE, so when SQLite enforces foreign keys, deleting a MediaField row deletes the
        // options that point to it. `__id` resolves key conflicts by replacing the old row.
        return "CREATE TABLE `ContractOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes this a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `ContractOption`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted form for SQL text; getTableName returns the bare name.
        return "`ContractOption`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ContractOption";
    }
}
