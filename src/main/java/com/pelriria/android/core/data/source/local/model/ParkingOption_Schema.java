/*
 * Maps ParkingOption objects to and from a SQLite table through the Orma library. Each column
 * definition reads a property from an object and reads a value back from a cursor. The insert
 * helpers turn an object into positional, array or named values, and newModelFromCursor rebuilds
 * an object from a joined row. The three Price properties are stored as TEXT through
 * PriceStaticAdapter. The two MediaField properties are stored as foreign-key ids, but they are
 * read back through LEFT OUTER JOINs on MediaField, so each result row carries the media columns
 * inline. The column order in getInsertStatement, bindArgs, convertToArgs and getColumns must
 * agree, and the cursor offsets must match defaultResultColumns, so adding or moving a property
 * means changing all of them together.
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
 * Built once per alias path: the default constructor starts a root path for this table, and each
 * nested MediaField schema gets its own child path, so the two joins on MediaField never share an
 * alias.
 */
public class ParkingOption_Schema implements Schema<ParkingOption> {
    /**
     * Shared schema built on the default alias path and registered with Orma's Schemas registry
     * when the class loads.
     */
    public static final ParkingOption_Schema INSTANCE = Schemas.register(new ParkingOption_Schema());

    /**
     * Primary key __id; its flags mark it as auto-assigned and autoincrementing, which is why the
     * insert helpers can leave it out.
     */
    public final ColumnDef<ParkingOption, Long> mId;

    /**
     * INTEGER column __last_insert; it is the one column getCreateIndexStatements indexes, and the
     * table declares it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<ParkingOption, Long> mLastInsert;

    public final ColumnDef<ParkingOption, String> mCode;

    public final ColumnDef<ParkingOption, String> mAdditionalData;

    public final ColumnDef<ParkingOption, String> mWarning;

    /**
     * // Serialized
     */
    public final ColumnDef<ParkingOption, Price> mDeposit;

    public final ColumnDef<ParkingOption, String> mType;

    /**
     * Association from the picture column to a MediaField row; its associationSchema holds the
     * alias that getSelectFromTableClause and defaultResultColumns use for the picture join.
     */
    public final AssociationDef<ParkingOption, MediaField, MediaField_Schema> mPictureField;

    /**
     * Same kind of association as mPictureField, but for the attachment column and with its own
     * alias.
     */
    public final AssociationDef<ParkingOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * Stored in the highlighted column as BOOLEAN, written as 1 or 0 and read back as true for any
     * non-zero value.
     */
    public final ColumnDef<ParkingOption, Boolean> mHighlight;

    /**
     * // Serialized
     */
    public final ColumnDef<ParkingOption, Price> mPrice;

    /**
     * // Serialized
     */
    public final ColumnDef<ParkingOption, Price> mTotal;

    public final ColumnDef<ParkingOption, String> mName;

    public final ColumnDef<ParkingOption, String> mInformation;

    /**
     * The four integer columns are nullable, so a null property is written as SQL NULL and a NULL
     * cell reads back as null rather than 0.
     */
    public final ColumnDef<ParkingOption, Integer> mQuantity;

    public final ColumnDef<ParkingOption, Integer> mCommission;

    public final ColumnDef<ParkingOption, Integer> mMaxQuantity;

    public final ColumnDef<ParkingOption, Integer> mMinQuantity;

    /**
     * Table alias taken from the path, or null when the schema is built with a null path;
     * getEscapedTableAlias returns it wrapped in backticks.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified column names in the exact order newModelFromCursor reads them; the cursor offsets
     * used there are positions in this array.
     */
    @NonNull
    private final String[] defaultResultColumns;

    public ParkingOption_Schema() {
        // Starts a fresh alias tree rooted at this table, so the nested MediaField schemas derive
        // their aliases from it.
        this(new Aliases().createPath("ParkingOption"));
    }

    public ParkingOption_Schema(@Nullable Aliases.ColumnPath path) {
        // With a null path, no alias is kept and the nested MediaField schemas also get a null
        // path.
        alias = path != null ? path.getAlias() : null;

        mId = new ColumnDef<ParkingOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingOption object) {
                return object.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The column is non-null, so the value is read without an isNull check.
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mLastInsert = new ColumnDef<ParkingOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ParkingOption object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        // The string columns all follow one pattern: get reads the property, getFromCursor maps
        // SQL NULL to null, and getSerialized writes the value unchanged.
        mCode = new ColumnDef<ParkingOption, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getCode();
            };

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // isNull is checked before reading, so a NULL cell becomes a Java null instead of
                // going through getString.
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mAdditionalData = new ColumnDef<ParkingOption, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mWarning = new ColumnDef<ParkingOption, String>(this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getWarning();
            };

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        // The Price value is kept as TEXT: PriceStaticAdapter serializes it on write and
        // deserializes it on read. Both the column and the insert helpers use this same
        // conversion.
        mDeposit = new ColumnDef<ParkingOption, Price>(this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingOption object) {
                return object.getDeposit();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Only a non-NULL cell is passed to PriceStaticAdapter.deserialize; a NULL cell
                // gives null directly.
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                // Returns the TEXT form that is written to the deposit column, so the declared
                // value type is Price but the serialized type is String.
                return PriceStaticAdapter.serialize(get(object));
            }
        };

        mType = new ColumnDef<ParkingOption, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getType();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        // The association column is an INTEGER id. The nested MediaField_Schema gets the child
        // path "picture", which gives this join its own alias.
        mPictureField = new AssociationDef<ParkingOption, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("picture", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull ParkingOption object) {
                return object.getPictureField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // index is the position of the picture column. The joined MediaField columns
                // follow it as lastInsert, uniqueId and __id, at index+1 to index+3, as in
                // defaultResultColumns. A NULL joined __id means the LEFT OUTER JOIN found no
                // match, so the result is null; otherwise the MediaField is built from index+1.
                // With the picture column at 6, for example, the check is at 9 and reading starts
                // at 7.
                return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingOption object) {
                // Only the referenced MediaField's id is serialized, or null when there is no
                // picture; the MediaField itself is not written by this schema.
                return get(object) != null ? get(object).getId() : null;
            }
        };

        mAttachmentField = new AssociationDef<ParkingOption, MediaField, MediaField_Schema>(this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("attachment", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull ParkingOption object) {
                return object.getAttachmentField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Uses the same layout as the picture association, relative to the attachment
                // column. In a default row that column is at 10, so the check is at 13 and reading
                // starts at 11.
                return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingOption object) {
                return get(object) != null ? get(object).getId() : null;
            }
        };

        // SQLite has no native boolean type, so this value travels as an integer.
        mHighlight = new ColumnDef<ParkingOption, Boolean>(this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull ParkingOption object) {
                return object.getHighlight();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Any non-zero integer reads as true, so a stored 2 also gives true.
                return c.isNull(index) ? null : c.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        // The price property lives in a column named unitPrice, not price; raw SQL that targets
        // this table has to use that name.
        mPrice = new ColumnDef<ParkingOption, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingOption object) {
                return object.getPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return PriceStaticAdapter.serialize(get(object));
            }
        };

        mTotal = new ColumnDef<ParkingOption, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull ParkingOption object) {
                return object.getTotal();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return PriceStaticAdapter.serialize(get(object));
            }
        };

        mName = new ColumnDef<ParkingOption, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mInformation = new ColumnDef<ParkingOption, String>(this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ParkingOption object) {
                return object.getInformation();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mQuantity = new ColumnDef<ParkingOption, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull ParkingOption object) {
                return object.getQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mCommission = new ColumnDef<ParkingOption, Integer>(this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull ParkingOption object) {
                return object.getCommission();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mMaxQuantity = new ColumnDef<ParkingOption, Integer>(this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull ParkingOption object) {
                return object.getMaxQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        mMinQuantity = new ColumnDef<ParkingOption, Integer>(this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull ParkingOption object) {
                return object.getMinQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ParkingOption object) {
                return get(object);
            }
        };

        // Holds 24 names: the 17 table columns other than __id, then the three joined MediaField
        // columns from each association's own alias placed right after that association's column,
        // then __id last. The offsets in newModelFromCursor (6, 6+3, 10, 10+3, then 14 to 23) are
        // positions in this list.
        defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mCode.getQualifiedName(), mAdditionalData.getQualifiedName(), mWarning.getQualifiedName(), mDeposit.getQualifiedName(), mType.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mAttachmentField.getQualifiedName(), mAttachmentField.associationSchema.mLastInsert.getQualifiedName(), mAttachmentField.associationSchema.mUniqueId.getQualifiedName(), mAttachmentField.associationSchema.mId.getQualifiedName(), mHighlight.getQualifiedName(), mPrice.getQualifiedName(), mTotal.getQualifiedName(), mName.getQualifiedName(), mInformation.getQualifiedName(), mQuantity.getQualifiedName(), mCommission.getQualifiedName(), mMaxQuantity.getQualifiedName(), mMinQuantity.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingOption";
    }

    @Override
    @NonNull
    public Class<ParkingOption> getModelClass() {
        return ParkingOption.class;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // The backticks quote the table name, so it is taken as an identifier in generated SQL.
        return "`ParkingOption`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Returns null when there is no alias; otherwise returns the alias quoted in the same way
        // as the table name.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict code to SQLite's INSERT OR clause: 0 adds nothing, 1 ROLLBACK, 2
        // ABORT, 3 FAIL, 4 IGNORE, 5 REPLACE. Any other value throws before any SQL is built. For
        // example, 4 with withoutPrimaryKey true gives INSERT OR IGNORE INTO with 17 placeholders.
        switch (onConflict) {
            case 0:
                break;
            case 5:
                builder.append(" OR REPLACE");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id lets SQLite assign it through AUTOINCREMENT. When __id is included, it
        // is the 18th placeholder, matching bind index 18 in bindArgs and slot 17 in
        // convertToArgs.
        if (withoutPrimaryKey) {
            builder.append(" INTO `ParkingOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `ParkingOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingOption object, boolean withoutPrimaryKey) {
        // Bind indices are 1-based and follow the column list of getInsertStatement. The statement
        // must be prepared with the same withoutPrimaryKey flag, or index 18 is either missing or
        // left unbound. __last_insert is a primitive and is always bound, matching its NOT NULL
        // column.
        stmt.bindLong(1, object.getLastInsert());
        // Each nullable property binds NULL explicitly, so no earlier binding stays in place if
        // the statement is reused for another object.
        if (object.getCode() != null) {
            stmt.bindString(2, object.getCode());
        } else {
            stmt.bindNull(2);
        }
        if (object.getAdditionalData() != null) {
            stmt.bindString(3, object.getAdditionalData());
        } else {
            stmt.bindNull(3);
        }
        if (object.getWarning() != null) {
            stmt.bindString(4, object.getWarning());
        } else {
            stmt.bindNull(4);
        }
        if (object.getDeposit() != null) {
            // Bound as the serialized TEXT, the same form that getFromCursor later passes to
            // deserialize.
            stmt.bindString(5, PriceStaticAdapter.serialize(object.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (object.getType() != null) {
            stmt.bindString(6, object.getType());
        } else {
            stmt.bindNull(6);
        }
        if (object.getPictureField() != null) {
            // Only the MediaField's getId() is stored, so the referenced MediaField row has to be
            // saved on its own for this id to point at it.
            stmt.bindLong(7, object.getPictureField().getId());
        } else {
            stmt.bindNull(7);
        }
        if (object.getAttachmentField() != null) {
            stmt.bindLong(8, object.getAttachmentField().getId());
        } else {
            stmt.bindNull(8);
        }
        if (object.getHighlight() != null) {
            // Booleans become 1L or 0L, the encoding that getFromCursor reverses with != 0.
            stmt.bindLong(9, object.getHighlight() ? 1L : 0L);
        } else {
            stmt.bindNull(9);
        }
        if (object.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(object.getPrice()));
        } else {
            stmt.bindNull(10);
        }
        if (object.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(object.getTotal()));
        } else {
            stmt.bindNull(11);
        }
        if (object.getName() != null) {
            stmt.bindString(12, object.getName());
        } else {
            stmt.bindNull(12);
        }
        if (object.getInformation() != null) {
            stmt.bindString(13, object.getInformation());
        } else {
            stmt.bindNull(13);
        }
        if (object.getQuantity() != null) {
            stmt.bindLong(14, object.getQuantity());
        } else {
            stmt.bindNull(14);
        }
        if (object.getCommission() != null) {
            stmt.bindLong(15, object.getCommission());
        } else {
            stmt.bindNull(15);
        }
        if (object.getMaxQuantity() != null) {
            stmt.bindLong(16, object.getMaxQuantity());
        } else {
            stmt.bindNull(16);
        }
        if (object.getMinQuantity() != null) {
            stmt.bindLong(17, object.getMinQuantity());
        } else {
            stmt.bindNull(17);
        }

        if (!withoutPrimaryKey) {
            // Only bound when the statement was built with __id, as its last placeholder.
            stmt.bindLong(18, object.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingOption object, boolean withoutPrimaryKey) {
        // Slots are 0-based, one less than the bind indices in bindArgs; a null property leaves
        // its slot at the array's default null value.
        final Object[] result = new Object[withoutPrimaryKey ? 17 : 18];
        result[0] = object.getLastInsert();
        if (object.getCode() != null) {
            result[1] = object.getCode();
        }
        if (object.getAdditionalData() != null) {
            result[2] = object.getAdditionalData();
        }
        if (object.getWarning() != null) {
            result[3] = object.getWarning();
        }
        if (object.getDeposit() != null) {
            result[4] = PriceStaticAdapter.serialize(object.getDeposit());
        }
        if (object.getType() != null) {
            result[5] = object.getType();
        }
        if (object.getPictureField() != null) {
            result[6] = object.getPictureField().getId();
        }
        if (object.getAttachmentField() != null) {
            result[7] = object.getAttachmentField().getId();
        }
        if (object.getHighlight() != null) {
            // Encoded as the Integer 1 or 0 here, while convertToContentValues puts the Boolean
            // itself.
            result[8] = object.getHighlight() ? 1 : 0;
        }
        if (object.getPrice() != null) {
            result[9] = PriceStaticAdapter.serialize(object.getPrice());
        }
        if (object.getTotal() != null) {
            result[10] = PriceStaticAdapter.serialize(object.getTotal());
        }
        if (object.getName() != null) {
            result[11] = object.getName();
        }
        if (object.getInformation() != null) {
            result[12] = object.getInformation();
        }
        if (object.getQuantity() != null) {
            result[13] = object.getQuantity();
        }
        if (object.getCommission() != null) {
            result[14] = object.getCommission();
        }
        if (object.getMaxQuantity() != null) {
            result[15] = object.getMaxQuantity();
        }
        if (object.getMinQuantity() != null) {
            result[16] = object.getMinQuantity();
        }

        if (!withoutPrimaryKey) {
            // __id takes the last slot only in the 18-element form of the array.
            result[17] = object.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingOption object, boolean withoutPrimaryKey) {
        // Values are keyed by column name, so their order does not matter here. Null properties
        // are put as explicit nulls, so the column is written as NULL instead of being left out.
        final ContentValues result = new ContentValues();
        result.put("__last_insert", object.getLastInsert());
        if (object.getCode() != null) {
            result.put("code", object.getCode());
        } else {
            result.putNull("code");
        }
        if (object.getAdditionalData() != null) {
            result.put("additionalData", object.getAdditionalData());
        } else {
            result.putNull("additionalData");
        }
        if (object.getWarning() != null) {
            result.put("warning", object.getWarning());
        } else {
            result.putNull("warning");
        }
        if (object.getDeposit() != null) {
            result.put("deposit", PriceStaticAdapter.serialize(object.getDeposit()));
        } else {
            result.putNull("deposit");
        }
        if (object.getType() != null) {
            result.put("type", object.getType());
        } else {
            result.putNull("type");
        }
        if (object.getPictureField() != null) {
            // Like bindArgs, this stores only the MediaField id, not the MediaField's own columns.
            result.put("picture", object.getPictureField().getId());
        } else {
            result.putNull("picture");
        }
        if (object.getAttachmentField() != null) {
            result.put("attachment", object.getAttachmentField().getId());
        } else {
            result.putNull("attachment");
        }
        if (object.getHighlight() != null) {
            // The Boolean is put as it is, unlike the other two insert helpers, which encode it as
            // 1 or 0.
            result.put("highlighted", object.getHighlight());
        } else {
            result.putNull("highlighted");
        }
        if (object.getPrice() != null) {
            result.put("unitPrice", PriceStaticAdapter.serialize(object.getPrice()));
        } else {
            result.putNull("unitPrice");
        }
        if (object.getTotal() != null) {
            result.put("total", PriceStaticAdapter.serialize(object.getTotal()));
        } else {
            result.putNull("total");
        }
        if (object.getName() != null) {
            result.put("name", object.getName());
        } else {
            result.putNull("name");
        }
        if (object.getInformation() != null) {
            result.put("information", object.getInformation());
        } else {
            result.putNull("information");
        }
        if (object.getQuantity() != null) {
            result.put("quantity", object.getQuantity());
        } else {
            result.putNull("quantity");
        }
        if (object.getCommission() != null) {
            result.put("commission", object.getCommission());
        } else {
            result.putNull("commission");
        }
        if (object.getMaxQuantity() != null) {
            result.put("maxQuantity", object.getMaxQuantity());
        } else {
            result.putNull("maxQuantity");
        }
        if (object.getMinQuantity() != null) {
            result.put("minQuantity", object.getMinQuantity());
        } else {
            result.putNull("minQuantity");
        }

        if (!withoutPrimaryKey) {
            // __id is added only when the caller wants the existing key written; otherwise SQLite
            // assigns one.
            result.put("__id", object.getId());
        }
        return result;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingOption`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared last and with ON CONFLICT REPLACE, so inserting an object whose __id
        // already exists replaces that row. picture and attachment reference MediaField(__id) with
        // ON UPDATE and ON DELETE CASCADE, so when SQLite enforces foreign keys, deleting a
        // referenced MediaField also deletes this row.
        return "CREATE TABLE `ParkingOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // This index matches the INDEXED flag on mLastInsert and is the only index created for the
        // table.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingOption` ON `ParkingOption` (`__last_insert`)");
    }

    @Override
    @NonNull
    public List<ColumnDef<ParkingOption, ?>> getColumns() {
        // Same order as the insert column list, with __id last.
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType, mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName, mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    @Override
    @NonNull
    public ColumnDef<ParkingOption, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Each MediaField association joins its own alias of MediaField, matching the association
        // column to that alias's __id. The joins are LEFT OUTER, so options without a picture or
        // an attachment still appear, with NULL joined columns; the isNull checks at offset +3
        // detect exactly that.
        return "`ParkingOption` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias() + " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public ParkingOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int startIndex) {
        final ParkingOption object = new ParkingOption();
        object.setLastInsert(c.getLong(startIndex + 0));
        object.setCode(c.isNull(startIndex + 1) ? null : c.getString(startIndex + 1));
        object.setAdditionalData(c.isNull(startIndex + 2) ? null : c.getString(startIndex + 2));
        object.setWarning(c.isNull(startIndex + 3) ? null : c.getString(startIndex + 3));
        object.setDeposit(c.isNull(startIndex + 4) ? null : PriceStaticAdapter.deserialize(c.getString(startIndex + 4)));
        object.setType(c.isNull(startIndex + 5) ? null : c.getString(startIndex + 5));
        // With startIndex 0, the picture column sits at 6 and is not read itself. The check is on
        // the joined MediaField __id at 9, and the MediaField is built from 7. The attachment
        // block repeats this at 10, with the check at 13 and reading from 11.
        object.setPictureField(c.isNull(startIndex + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, startIndex + 6 + 1));
        object.setAttachmentField(c.isNull(startIndex + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, startIndex + 10 + 1));
        // Reading resumes at 14, after the two four-column association blocks at 6 to 9 and 10 to
        // 13.
        object.setHighlight(c.isNull(startIndex + 14) ? null : c.getLong(startIndex + 14) != 0);
        object.setPrice(c.isNull(startIndex + 15) ? null : PriceStaticAdapter.deserialize(c.getString(startIndex + 15)));
        object.setTotal(c.isNull(startIndex + 16) ? null : PriceStaticAdapter.deserialize(c.getString(startIndex + 16)));
        object.setName(c.isNull(startIndex + 17) ? null : c.getString(startIndex + 17));
        object.setInformation(c.isNull(startIndex + 18) ? null : c.getString(startIndex + 18));
        object.setQuantity(c.isNull(startIndex + 19) ? null : c.getInt(startIndex + 19));
        object.setCommission(c.isNull(startIndex + 20) ? null : c.getInt(startIndex + 20));
        object.setMaxQuantity(c.isNull(startIndex + 21) ? null : c.getInt(startIndex + 21));
        object.setMinQuantity(c.isNull(startIndex + 22) ? null : c.getInt(startIndex + 22));
        // __id comes last, at offset 23, because defaultResultColumns lists it after every other
        // column.
        object.setId(c.getLong(startIndex + 23));
        return object;
    }

}
