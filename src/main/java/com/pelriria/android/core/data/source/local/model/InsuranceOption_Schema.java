/*
 * Maps InsuranceOption objects to and from rows of the InsuranceOption SQLite table for the Orma
 * library, and joins two MediaField rows for the picture and attachment links. Each column has a
 * ColumnDef or AssociationDef that reads its value from the model, from a cursor or as the value
 * written to SQL. Writes go through bindArgs, convertToArgs or convertToContentValues, which all
 * use the column order of getInsertStatement. Reads use getSelectFromTableClause with
 * $defaultResultColumns, whose order sets the fixed cursor offsets in newModelFromCursor. Changing
 * the order of a column in any one of these places means changing it in all of them.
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
 * Holds one ColumnDef per table column and builds the SQL text for creating, inserting into and
 * selecting from the table; an instance carries an optional alias, so each joined copy of a table
 * can be named apart.
 */
public class InsuranceOption_Schema implements Schema<InsuranceOption> {
    /**
     * The shared instance comes from the no-argument constructor, so its alias and the aliases of
     * its nested MediaField schemas come from the root path named after the table.
     */
    public static final InsuranceOption_Schema INSTANCE = Schemas.register(new InsuranceOption_Schema());

    /**
     * Every ColumnDef below overrides three reads: get returns the model's value, getFromCursor
     * reads one cursor column at the offset it is given, and getSerialized returns the value in
     * the form written to SQL.
     */
    public final ColumnDef<InsuranceOption, Long> mId;
    public final ColumnDef<InsuranceOption, Long> mLastInsert;
    public final ColumnDef<InsuranceOption, String> mCode;
    public final ColumnDef<InsuranceOption, String> mAdditionalData;
    public final ColumnDef<InsuranceOption, String> mWarning;
    public final ColumnDef<InsuranceOption, Price> mDeposit;
    public final ColumnDef<InsuranceOption, String> mType;
    /**
     * Unlike plain columns, an association also holds its own MediaField_Schema, whose alias and
     * column names are used for the joined MediaField table in the select clause and result
     * columns.
     */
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

    /**
     * Stays null only when the constructor gets a null parent path; getTableAlias and
     * getEscapedTableAlias then both return null.
     */
    @Nullable
    private final String $alias;

    /**
     * Its order is a contract with newModelFromCursor, which reads the cursor by fixed offsets
     * rather than by column name.
     */
    private final String[] $defaultResultColumns;

    public InsuranceOption_Schema() {
        // Starts a fresh alias path rooted at the table name, so a schema made this way has an
        // alias and can be used in a join.
        this(new Aliases().createPath("InsuranceOption"));
    }

    public InsuranceOption_Schema(@Nullable Aliases.ColumnPath $parent) {
        // A null parent gives no alias; the association schemas below are then also built with a
        // null path.
        $alias = $parent != null ? $parent.getAlias() : null;
        // The primary key is flagged as filled in by the database, which is why insert statements
        // leave __id out and only the update variant binds it.
        this.mId = new ColumnDef<InsuranceOption, Long>
            (this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceOption m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getId();
            }
        };
        // Flagged as indexed, which matches the one index in getCreateIndexStatements; the column
        // is NOT NULL in the table, so the cursor read has no null check.
        this.mLastInsert = new ColumnDef<InsuranceOption, Long>
            (this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceOption m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getLastInsert();
            }
        };
        this.mCode = new ColumnDef<InsuranceOption, String>
            (this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getCode();
            }
        };
        this.mAdditionalData = new ColumnDef<InsuranceOption, String>
            (this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getAdditionalData();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getAdditionalData();
            }
        };
        this.mWarning = new ColumnDef<InsuranceOption, String>
            (this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getWarning();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getWarning();
            }
        };
        // A Price is stored as TEXT through PriceStaticAdapter; on read, a SQL NULL yields a Java
        // null without calling deserialize.
        this.mDeposit = new ColumnDef<InsuranceOption, Price>
            (this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getDeposit();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : PriceStaticAdapter.deserialize(c.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getDeposit());
            }
        };
        this.mType = new ColumnDef<InsuranceOption, String>
            (this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getType();
            }
        };
        // The picture column holds only an INTEGER MediaField id; the nested schema gets the child
        // path "picture", so this join of MediaField has its own alias.
        this.mPictureField = new AssociationDef<InsuranceOption, MediaField, MediaField_Schema>
            (this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
            new MediaField_Schema(($parent != null ? $parent.add("picture", "MediaField") : null))) {
            @Nullable
            @Override
            public MediaField get(@NonNull InsuranceOption m) {
                return m.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                // Here offset points at the picture column itself, and offset+1 to offset+3 are
                // the joined MediaField's last insert, unique id and id, as listed in
                // $defaultResultColumns. For example, with offset 6, the check reads column 9, the
                // joined id, which is NULL when the left join found no match, so the field becomes
                // null; otherwise a MediaField is built from columns 7 to 9.
                return c.isNull(offset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                // What is written to the picture column is the linked MediaField's id, not the
                // MediaField's own data.
                return m.getPictureField().getId();
            }
        };
        // Same layout as the picture link, but with the child path "attachment", so the second
        // join of the same MediaField table has a separate alias and its columns don't clash in
        // the select.
        this.mAttachmentField = new AssociationDef<InsuranceOption, MediaField, MediaField_Schema>
            (this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
            new MediaField_Schema(($parent != null ? $parent.add("attachment", "MediaField") : null))) {
            @Nullable
            @Override
            public MediaField get(@NonNull InsuranceOption m) {
                return m.getAttachmentField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceOption m) {
                return m.getAttachmentField().getId();
            }
        };
        this.mHighlight = new ColumnDef<InsuranceOption, Boolean>
            (this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull InsuranceOption m) {
                return m.getHighlight();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                // Stored as an integer, so any nonzero value reads as true; a stored 2, for
                // instance, comes back as true.
                return c.isNull(offset) ? null : c.getLong(offset) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull InsuranceOption m) {
                return m.getHighlight();
            }
        };
        this.mPrice = new ColumnDef<InsuranceOption, Price>
            (this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getPrice();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : PriceStaticAdapter.deserialize(c.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getPrice());
            }
        };
        this.mTotal = new ColumnDef<InsuranceOption, Price>
            (this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull InsuranceOption m) {
                return m.getTotal();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : PriceStaticAdapter.deserialize(c.getString(offset));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return PriceStaticAdapter.serialize(m.getTotal());
            }
        };
        this.mName = new ColumnDef<InsuranceOption, String>
            (this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getName();
            }
        };
        this.mInformation = new ColumnDef<InsuranceOption, String>
            (this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull InsuranceOption m) {
                return m.getInformation();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull InsuranceOption m) {
                return m.getInformation();
            }
        };
        this.mQuantity = new ColumnDef<InsuranceOption, Integer>
            (this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getInt(offset);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getQuantity();
            }
        };
        this.mCommission = new ColumnDef<InsuranceOption, Integer>
            (this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getCommission();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getInt(offset);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getCommission();
            }
        };
        this.mMaxQuantity = new ColumnDef<InsuranceOption, Integer>
            (this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getMaxQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getInt(offset);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getMaxQuantity();
            }
        };
        this.mMinQuantity = new ColumnDef<InsuranceOption, Integer>
            (this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull InsuranceOption m) {
                return m.getMinQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
                return c.isNull(offset) ? null : c.getInt(offset);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull InsuranceOption m) {
                return m.getMinQuantity();
            }
        };
        // Defines 24 cursor positions: 0 to 5 are last insert to type, 6 is picture followed by
        // its MediaField's last insert, unique id and id at 7 to 9, 10 is attachment followed by
        // its MediaField's columns at 11 to 13, 14 to 22 are highlighted to minQuantity, and 23 is
        // the table's own __id. newModelFromCursor reads exactly these offsets, so inserting or
        // moving a name here shifts every later read.
        this.$defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mCode.getQualifiedName(),
            mAdditionalData.getQualifiedName(),
            mWarning.getQualifiedName(),
            mDeposit.getQualifiedName(),
            mType.getQualifiedName(),
            mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(),
            mAttachmentField.getQualifiedName(), mAttachmentField.associationSchema.mLastInsert.getQualifiedName(), mAttachmentField.associationSchema.mUniqueId.getQualifiedName(), mAttachmentField.associationSchema.mId.getQualifiedName(),
            mHighlight.getQualifiedName(),
            mPrice.getQualifiedName(),
            mTotal.getQualifiedName(),
            mName.getQualifiedName(),
            mInformation.getQualifiedName(),
            mQuantity.getQualifiedName(),
            mCommission.getQualifiedName(),
            mMaxQuantity.getQualifiedName(),
            mMinQuantity.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull InsuranceOption obj, boolean forInsert) {
        // Placeholders are 1-based and follow the column list in getInsertStatement; __last_insert
        // is bound without a null check, matching its NOT NULL column.
        stmt.bindLong(1, obj.getLastInsert());
        // Each nullable field binds either its value or an explicit NULL, so a reused statement
        // never keeps a value from an earlier row.
        if (obj.getCode() != null) {
            stmt.bindString(2, obj.getCode());
        } else {
            stmt.bindNull(2);
        }
        if (obj.getAdditionalData() != null) {
            stmt.bindString(3, obj.getAdditionalData());
        } else {
            stmt.bindNull(3);
        }
        if (obj.getWarning() != null) {
            stmt.bindString(4, obj.getWarning());
        } else {
            stmt.bindNull(4);
        }
        // Price values are bound as the same TEXT form that the cursor reads later pass to
        // PriceStaticAdapter.deserialize.
        if (obj.getDeposit() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(obj.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (obj.getType() != null) {
            stmt.bindString(6, obj.getType());
        } else {
            stmt.bindNull(6);
        }
        // Only the linked MediaField's id is bound; this method does not write the MediaField row
        // itself.
        if (obj.getPictureField() != null) {
            stmt.bindLong(7, obj.getPictureField().getId());
        } else {
            stmt.bindNull(7);
        }
        if (obj.getAttachmentField() != null) {
            stmt.bindLong(8, obj.getAttachmentField().getId());
        } else {
            stmt.bindNull(8);
        }
        if (obj.getHighlight() != null) {
            // true is bound as 1 and false as 0, which getFromCursor and newModelFromCursor turn
            // back with a nonzero test.
            stmt.bindLong(9, obj.getHighlight() ? 1 : 0);
        } else {
            stmt.bindNull(9);
        }
        if (obj.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(obj.getPrice()));
        } else {
            stmt.bindNull(10);
        }
        if (obj.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(obj.getTotal()));
        } else {
            stmt.bindNull(11);
        }
        if (obj.getName() != null) {
            stmt.bindString(12, obj.getName());
        } else {
            stmt.bindNull(12);
        }
        if (obj.getInformation() != null) {
            stmt.bindString(13, obj.getInformation());
        } else {
            stmt.bindNull(13);
        }
        if (obj.getQuantity() != null) {
            stmt.bindLong(14, obj.getQuantity());
        } else {
            stmt.bindNull(14);
        }
        if (obj.getCommission() != null) {
            stmt.bindLong(15, obj.getCommission());
        } else {
            stmt.bindNull(15);
        }
        if (obj.getMaxQuantity() != null) {
            stmt.bindLong(16, obj.getMaxQuantity());
        } else {
            stmt.bindNull(16);
        }
        if (obj.getMinQuantity() != null) {
            stmt.bindLong(17, obj.getMinQuantity());
        } else {
            stmt.bindNull(17);
        }
        // The 18th placeholder exists only in the non-insert statement form, whose column list
        // ends with __id.
        if (!forInsert) {
            stmt.bindLong(18, obj.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceOption obj, boolean forInsert) {
        // Holds the same values as bindArgs, but at 0-based indices, so args[i] belongs to
        // placeholder i+1; 17 slots for insert and 18 when __id is included.
        Object[] args = new Object[forInsert ? 17 : 18];
        args[0] = obj.getLastInsert();
        // A null field is simply skipped, leaving the array's default null in its slot.
        if (obj.getCode() != null) {
            args[1] = obj.getCode();
        }
        if (obj.getAdditionalData() != null) {
            args[2] = obj.getAdditionalData();
        }
        if (obj.getWarning() != null) {
            args[3] = obj.getWarning();
        }
        if (obj.getDeposit() != null) {
            args[4] = PriceStaticAdapter.serialize(obj.getDeposit());
        }
        if (obj.getType() != null) {
            args[5] = obj.getType();
        }
        if (obj.getPictureField() != null) {
            args[6] = obj.getPictureField().getId();
        }
        if (obj.getAttachmentField() != null) {
            args[7] = obj.getAttachmentField().getId();
        }
        if (obj.getHighlight() != null) {
            // Boolean values are stored here as the integers 1 and 0, as in bindArgs.
            args[8] = obj.getHighlight() ? 1 : 0;
        }
        if (obj.getPrice() != null) {
            args[9] = PriceStaticAdapter.serialize(obj.getPrice());
        }
        if (obj.getTotal() != null) {
            args[10] = PriceStaticAdapter.serialize(obj.getTotal());
        }
        if (obj.getName() != null) {
            args[11] = obj.getName();
        }
        if (obj.getInformation() != null) {
            args[12] = obj.getInformation();
        }
        if (obj.getQuantity() != null) {
            args[13] = obj.getQuantity();
        }
        if (obj.getCommission() != null) {
            args[14] = obj.getCommission();
        }
        if (obj.getMaxQuantity() != null) {
            args[15] = obj.getMaxQuantity();
        }
        if (obj.getMinQuantity() != null) {
            args[16] = obj.getMinQuantity();
        }
        // __id goes last, at index 17, matching the column order of the non-insert statement.
        if (!forInsert) {
            args[17] = obj.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull InsuranceOption obj, boolean forInsert) {
        // Keys are the bare column names; null fields are added with putNull, so they are written
        // as NULL rather than left out of the values.
        ContentValues values = new ContentValues();
        values.put("__last_insert", obj.getLastInsert());
        if (obj.getCode() != null) {
            values.put("code", obj.getCode());
        } else {
            values.putNull("code");
        }
        if (obj.getAdditionalData() != null) {
            values.put("additionalData", obj.getAdditionalData());
        } else {
            values.putNull("additionalData");
        }
        if (obj.getWarning() != null) {
            values.put("warning", obj.getWarning());
        } else {
            values.putNull("warning");
        }
        if (obj.getDeposit() != null) {
            values.put("deposit", PriceStaticAdapter.serialize(obj.getDeposit()));
        } else {
            values.putNull("deposit");
        }
        if (obj.getType() != null) {
            values.put("type", obj.getType());
        } else {
            values.putNull("type");
        }
        if (obj.getPictureField() != null) {
            // As in bindArgs, only the MediaField id is written for each link.
            values.put("picture", obj.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        if (obj.getAttachmentField() != null) {
            values.put("attachment", obj.getAttachmentField().getId());
        } else {
            values.putNull("attachment");
        }
        if (obj.getHighlight() != null) {
            // Unlike bindArgs and convertToArgs, the Boolean itself is put here, not a 1 or 0.
            values.put("highlighted", obj.getHighlight());
        } else {
            values.putNull("highlighted");
        }
        if (obj.getPrice() != null) {
            values.put("unitPrice", PriceStaticAdapter.serialize(obj.getPrice()));
        } else {
            values.putNull("unitPrice");
        }
        if (obj.getTotal() != null) {
            values.put("total", PriceStaticAdapter.serialize(obj.getTotal()));
        } else {
            values.putNull("total");
        }
        if (obj.getName() != null) {
            values.put("name", obj.getName());
        } else {
            values.putNull("name");
        }
        if (obj.getInformation() != null) {
            values.put("information", obj.getInformation());
        } else {
            values.putNull("information");
        }
        if (obj.getQuantity() != null) {
            values.put("quantity", obj.getQuantity());
        } else {
            values.putNull("quantity");
        }
        if (obj.getCommission() != null) {
            values.put("commission", obj.getCommission());
        } else {
            values.putNull("commission");
        }
        if (obj.getMaxQuantity() != null) {
            values.put("maxQuantity", obj.getMaxQuantity());
        } else {
            values.putNull("maxQuantity");
        }
        if (obj.getMinQuantity() != null) {
            values.put("minQuantity", obj.getMinQuantity());
        } else {
            values.putNull("minQuantity");
        }
        // For a non-insert write the __id key is added so the row's identity is part of the
        // values.
        if (!forInsert) {
            values.put("__id", obj.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public InsuranceOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads by fixed offsets from the start of this table's columns in the cursor, following
        // $defaultResultColumns; with offset 0, code is column 1, the picture link is columns 7 to
        // 9, and __id is column 23.
        InsuranceOption o = new InsuranceOption();
        o.setLastInsert(cursor.getLong(offset + 0));
        o.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        o.setAdditionalData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Offsets 6 and 10, the raw picture and attachment ids, are never read here; the joined
        // MediaField columns are used instead.
        o.setWarning(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        o.setDeposit(cursor.isNull(offset + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 4)));
        o.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A NULL joined MediaField id at offset+9 means the left join found no match, so the
        // picture stays null; otherwise the MediaField is built from its three columns starting at
        // offset+7.
        o.setPictureField(cursor.isNull(offset + 9) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 7));
        // Same check for the attachment: joined id at offset+13, MediaField columns starting at
        // offset+11.
        o.setAttachmentField(cursor.isNull(offset + 13) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 11));
        // Any nonzero stored value becomes true; NULL stays null rather than false.
        o.setHighlight(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) != 0);
        o.setPrice(cursor.isNull(offset + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 15)));
        o.setTotal(cursor.isNull(offset + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 16)));
        o.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        o.setInformation(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        o.setQuantity(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        o.setCommission(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        o.setMaxQuantity(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        o.setMinQuantity(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // The table's own __id sits after all joined columns, at offset+23.
        o.setId(cursor.getLong(offset + 23));
        return o;
    }

    @NonNull
    @Override
    public List<ColumnDef<InsuranceOption, ?>> getColumns() {
        // Lists the 17 insert columns followed by __id, the same order as the non-insert
        // statement; joined MediaField columns are not included.
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType, mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName, mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    @NonNull
    @Override
    public ColumnDef<InsuranceOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Class<InsuranceOption> getModelClass() {
        return InsuranceOption.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "InsuranceOption";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias so it can be used as an SQL identifier in the join clause.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`InsuranceOption`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // All model columns except __last_insert and __id are nullable in the table, matching the
        // NULLABLE flags on their ColumnDefs.
        final StringBuilder sb = new StringBuilder("CREATE TABLE `InsuranceOption` (");
        // Rows written without a value for this column get 0.
        sb.append("`__last_insert` INTEGER NOT NULL DEFAULT 0, ");
        sb.append("`code` TEXT , ");
        sb.append("`additionalData` TEXT , ");
        sb.append("`warning` TEXT , ");
        sb.append("`deposit` TEXT , ");
        sb.append("`type` TEXT , ");
        // The picture and attachment columns are foreign keys to MediaField's __id; when SQLite
        // enforces foreign keys, deleting a referenced MediaField also deletes the InsuranceOption
        // rows that point to it, and changing its id updates them.
        sb.append("`picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, ");
        sb.append("`attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, ");
        sb.append("`highlighted` BOOLEAN , ");
        sb.append("`unitPrice` TEXT , ");
        sb.append("`total` TEXT , ");
        sb.append("`name` TEXT , ");
        sb.append("`information` TEXT , ");
        sb.append("`quantity` INTEGER , ");
        sb.append("`commission` INTEGER , ");
        sb.append("`maxQuantity` INTEGER , ");
        sb.append("`minQuantity` INTEGER , ");
        // With ON CONFLICT REPLACE on the primary key, writing a row whose __id already exists
        // deletes the old row and stores the new one in its place.
        sb.append("`__id` ");
        sb.append("INTEGER PRIMARY KEY ");
        sb.append("ON CONFLICT REPLACE ");
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used in this table
        // before, so ids of deleted rows are not reused.
        sb.append("AUTOINCREMENT");
        sb.append(")");
        return sb.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The index name is built from the column and table names, and there is one index, on
        // __last_insert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_InsuranceOption` ON `InsuranceOption` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `InsuranceOption`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict final int onConflictAlgorithm, boolean forInsert) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict code to SQLite's INSERT OR clause: 0 adds nothing (a plain INSERT), 1
        // ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE and 5 REPLACE.
        switch (onConflictAlgorithm) {
            case 0: {
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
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
            // Any other code is rejected before SQL text is built, so no statement with an unknown
            // clause is ever returned.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // The insert form leaves out __id so SQLite assigns it; the other form lists __id last and
        // needs 18 bound values, as bindArgs and convertToArgs supply.
        if (forInsert) {
            sb.append(" INTO `InsuranceOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `InsuranceOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder();
        // Left outer joins keep options that have no picture or attachment, and leave the joined
        // MediaField columns NULL instead; newModelFromCursor relies on these NULLs. MediaField is
        // joined twice, once under each association's own alias.
        sb.append("`InsuranceOption` AS ").append(getEscapedTableAlias())
                .append(" LEFT OUTER JOIN `MediaField` AS ").append(mPictureField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mPictureField.getQualifiedName()).append(" = ").append(mPictureField.associationSchema.mId.getQualifiedName())
                .append(" LEFT OUTER JOIN `MediaField` AS ").append(mAttachmentField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mAttachmentField.getQualifiedName()).append(" = ").append(mAttachmentField.associationSchema.mId.getQualifiedName());
        return sb.toString();
    }

}
