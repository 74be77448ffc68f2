/*
 * Maps the Terms table to Terms objects through Orma's Schema contract: column definitions give
 * per-column read and write accessors, and the builders emit the CREATE, INDEX, INSERT and DROP
 * SQL and a SELECT clause that left-joins MediaField. Writes go through bindArgs, convertToArgs or
 * convertToContentValues, which use the same column order as the INSERT text. Reads go through
 * newModelFromCursor, whose offsets depend on the ten-column order fixed in defaultResultColumns.
 * Changing a column therefore means changing the insert text, the three write methods, the cursor
 * offsets and defaultResultColumns together.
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
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema definition for {@link Terms}.
 *
 * It has methods corresponding to CRUD operations to compose SQL statements appropriate for table
 * operations and converts between cursor rows and objects.
 *
 * This class is not intended to be instantiated by application developers.
 *
 */
public class Terms_Schema implements Schema<Terms> {
    /**
     * A reusable instance of this schema.
     */
    public static final Terms_Schema INSTANCE =
            Schemas.register(new Terms_Schema());

    public final ColumnDef<Terms, Long> mId;

    public final ColumnDef<Terms, Long> mLastInsert;

    public final ColumnDef<Terms, Boolean> mRequired;

    public final ColumnDef<Terms, Boolean> mChecked;

    public final ColumnDef<Terms, String> mLabel;

    public final ColumnDef<Terms, String> mCode;

    /**
     * Reference column "attachment" holds a MediaField id; its nested MediaField schema describes
     * the joined row, so reads can rebuild the whole attachment rather than just its id.
     */
    public final AssociationDef<Terms, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * Qualified names of the ten columns a default SELECT returns, in the order newModelFromCursor
     * reads them: five Terms scalars, the attachment id, three MediaField columns, then the Terms
     * id last.
     */
    private final String[] defaultResultColumns;

    /**
     * Taken from the column path; it is null when the schema is built with a null path, which also
     * leaves the nested MediaField schema without a path.
     */
    @Nullable
    private final String alias;

    /**
     * Roots a fresh alias path at "Terms", so the nested MediaField schema gets a path of its own
     * under "attachment".
     */
    public Terms_Schema() {
        this(new Aliases().createPath("Terms"));
    }

    public Terms_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // Flags mark the id as primary key, auto-valued and autoincrement, matching the __id
        // definition in getCreateTableStatement.
        mId = new ColumnDef<Terms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Terms m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Terms m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<Terms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Terms m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Terms m) {
                return m.getLastInsert();
            }
        };
        mRequired = new ColumnDef<Terms, Boolean>(this, "required", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Terms m) {
                return m.getRequired();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Booleans are stored as integers: any nonzero value reads as true, 0 reads as
                // false, and SQL NULL stays null. For example, a stored 1 gives Boolean.TRUE.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Terms m) {
                return m.getRequired();
            }
        };
        mChecked = new ColumnDef<Terms, Boolean>(this, "checked", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Terms m) {
                return m.getChecked();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Terms m) {
                return m.getChecked();
            }
        };
        mLabel = new ColumnDef<Terms, String>(this, "label", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Terms m) {
                return m.getLabel();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Terms m) {
                return m.getLabel();
            }
        };
        mCode = new ColumnDef<Terms, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Terms m) {
                return m.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Terms m) {
                return m.getCode();
            }
        };
        mAttachmentField = new AssociationDef<Terms, MediaField, MediaField_Schema>(this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("attachment", "MediaField") : (Aliases.ColumnPath) null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Terms m) {
                return m.getAttachmentField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Here index is the attachment column, and the next three columns are the joined
                // MediaField columns. The check at index + 3 tests the joined MediaField id, which
                // the left join leaves NULL when no row matched; otherwise the MediaField is read
                // starting at index + 1.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Terms m) {
                // Only the referenced MediaField's id is stored in this column, and a missing
                // attachment is stored as null.
                return m.getAttachmentField() != null ? m.getAttachmentField().getId() : null;
            }
        };
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mRequired.getQualifiedName(), mChecked.getQualifiedName(), mLabel.getQualifiedName(), mCode.getQualifiedName(), mAttachmentField.getQualifiedName(), mAttachmentField.associationSchema.mLastInsert.getQualifiedName(), mAttachmentField.associationSchema.mUniqueId.getQualifiedName(), mAttachmentField.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Terms";
    }

    /**
     * Binds by one-based position, in the order of the INSERT column list: __last_insert at 1,
     * then required, checked, label, code and the attachment id at 2 to 6. Each absent field is
     * bound as NULL, and each Boolean is bound as 1 or 0.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Terms m, boolean includeId) {
        stmt.bindLong(1, m.getLastInsert());
        if (m.getRequired() != null) {
            stmt.bindLong(2, m.getRequired() ? 1L : 0L);
        } else {
            stmt.bindNull(2);
        }
        if (m.getChecked() != null) {
            stmt.bindLong(3, m.getChecked() ? 1L : 0L);
        } else {
            stmt.bindNull(3);
        }
        if (m.getLabel() != null) {
            stmt.bindString(4, m.getLabel());
        } else {
            stmt.bindNull(4);
        }
        if (m.getCode() != null) {
            stmt.bindString(5, m.getCode());
        } else {
            stmt.bindNull(5);
        }
        if (m.getAttachmentField() != null) {
            stmt.bindLong(6, m.getAttachmentField().getId());
        } else {
            stmt.bindNull(6);
        }
        if (!includeId) {
            stmt.bindLong(7, m.getId());
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean forceInsertId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Codes 0 to 5 give a plain INSERT or an OR ROLLBACK, ABORT, FAIL, IGNORE or REPLACE
        // clause; for example, 4 yields "INSERT OR IGNORE INTO `Terms` ...". Any other value
        // throws IllegalArgumentException and no SQL is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Both column lists must stay in the positional order that bindArgs and convertToArgs
        // fill.
        if (forceInsertId) {
            sql.append(" INTO `Terms` (`__last_insert`,`required`,`checked`,`label`,`code`,`attachment`) VALUES (?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Terms` (`__last_insert`,`required`,`checked`,`label`,`code`,`attachment`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Terms m, boolean includeId) {
        // Absent nullable fields keep the array's default null, which stands for SQL NULL, and
        // Booleans go in as Integer 1 or 0 rather than as Boolean.
        Object[] result = new Object[includeId ? 6 : 7];
        result[0/* 1 */] = m.getLastInsert();
        if (m.getRequired() != null) {
            result[1/* 2 */] = m.getRequired() ? 1 : 0;
        }
        if (m.getChecked() != null) {
            result[2/* 3 */] = m.getChecked() ? 1 : 0;
        }
        if (m.getLabel() != null) {
            result[3/* 4 */] = m.getLabel();
        }
        if (m.getCode() != null) {
            result[4/* 5 */] = m.getCode();
        }
        if (m.getAttachmentField() != null) {
            result[5/* 6 */] = m.getAttachmentField().getId();
        }
        if (!includeId) {
            result[6/* 7 */] = m.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Terms m, boolean includeId) {
        // Unlike convertToArgs, absent fields are written with an explicit putNull, so every
        // listed column key is present in the result.
        ContentValues result = new ContentValues();
        result.put("__last_insert", m.getLastInsert());
        if (m.getRequired() != null) {
            result.put("required", m.getRequired());
        } else {
            result.putNull("required");
        }
        if (m.getChecked() != null) {
            result.put("checked", m.getChecked());
        } else {
            result.putNull("checked");
        }
        if (m.getLabel() != null) {
            result.put("label", m.getLabel());
        } else {
            result.putNull("label");
        }
        if (m.getCode() != null) {
            result.put("code", m.getCode());
        } else {
            result.putNull("code");
        }
        if (m.getAttachmentField() != null) {
            result.put("attachment", m.getAttachmentField().getId());
        } else {
            result.putNull("attachment");
        }
        if (!includeId) {
            result.put("__id", m.getId());
        }
        return result;
    }

    @NonNull
    @Override
    public Class<Terms> getModelClass() {
        return Terms.class;
    }

    @NonNull
    @Override
    public ColumnDef<Terms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Terms`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public Terms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Offsets follow defaultResultColumns: 0 to 4 are the Terms scalars, 5 is the attachment
        // id, 6 to 8 are the joined MediaField columns and 9 is the Terms id. With offset 0, a
        // NULL at 8 means no MediaField row was joined, so the attachment is null; otherwise
        // MediaField is read starting at 6.
        Terms model = new Terms();
        // No null check is made here because __last_insert is declared NOT NULL with a default of
        // 0.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRequired(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) != 0);
        model.setChecked(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) != 0);
        model.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        model.setAttachmentField(cursor.isNull(offset + 5 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 5 + 1));
        model.setId(cursor.getLong(offset + 9));
        return model;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps Terms rows that have no matching MediaField and fills that side's
        // columns with NULL. The condition compares the attachment column with the MediaField id,
        // each qualified by its table's alias.
        StringBuilder sql = new StringBuilder();
        sql.append("`Terms` AS " + getEscapedTableAlias());
        sql.append(" LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias() + " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName());
        return sql.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Terms`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE `Terms` (");
        // required, checked, label and code carry no NOT NULL, so each accepts NULL, which the
        // cursor readers map back to null.
        sql.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        sql.append(", `required` BOOLEAN ");
        sql.append(", `checked` BOOLEAN ");
        sql.append(", `label` TEXT ");
        sql.append(", `code` TEXT ");
        // When SQLite enforces foreign keys, updating a MediaField id rewrites this reference, and
        // deleting that MediaField deletes the Terms rows that point to it.
        sql.append(", `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE");
        // ON CONFLICT REPLACE on the primary key makes an insert with an existing id replace that
        // row instead of failing.
        sql.append(", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");
        sql.append(")");
        return sql.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // A single index on __last_insert, backing the range, aggregate and ordering queries on
        // that column.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Terms` ON `Terms` (`__last_insert`)");
    }

    @NonNull
    @Override
    public List<ColumnDef<Terms, ?>> getColumns() {
        // Same order as the INSERT column list, with the id last.
        return Arrays.<ColumnDef<Terms, ?>>asList(mLastInsert, mRequired, mChecked, mLabel, mCode, mAttachmentField, mId);
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
