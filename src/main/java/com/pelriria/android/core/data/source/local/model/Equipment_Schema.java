/*
 * Maps Equipment objects to the `Equipment` table and back for the Orma layer. Each column object
 * reads a field from the model, reads it from a cursor, and gives the value written to the
 * database. Writes pair getInsertStatement with bindArgs, convertToArgs or convertToContentValues,
 * and all of them keep the same column order: __last_insert, name, picture, highlight, then __id
 * only when replaceAll is false. Reads select getDefaultResultColumns from
 * getSelectFromTableClause, which left-joins MediaField so a picture can be built from the same
 * row. newModelFromCursor depends on that exact eight-column order.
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

public class Equipment_Schema implements Schema<Equipment> {
    /**
     * Built with the default "Equipment" alias path and registered with Orma's schema registry
     * when the class loads.
     */
    public static final Equipment_Schema INSTANCE = Schemas.register(new Equipment_Schema());

    /**
     * Null only when the schema is built from a null column path; getEscapedTableAlias then also
     * returns null.
     */
    @Nullable
    private final String alias;

    /**
     * Auto-assigned integer primary key; inserts leave it out when replaceAll is true, so the
     * database assigns the id.
     */
    public final ColumnDef<Equipment, Long> mId;

    /**
     * Non-null integer column with its own index (see getCreateIndexStatements); the selector's
     * MIN, MAX, SUM, AVG and ordering methods work on it.
     */
    public final ColumnDef<Equipment, Long> mLastInsert;

    public final ColumnDef<Equipment, String> mName;

    public final ColumnDef<Equipment, Boolean> mHighlight;

    /**
     * Stored as the MediaField id in the picture column; reading it back needs the joined
     * MediaField columns that follow picture in the result.
     */
    public final AssociationDef<Equipment, MediaField, MediaField_Schema> mPictureField;

    /**
     * Built once in the constructor; its order is the cursor layout that newModelFromCursor and
     * mPictureField.getFromCursor index into.
     */
    private final String[] defaultResultColumns;

    public Equipment_Schema() {
        // The default path uses the table name as the root alias, so every qualified column name
        // carries that alias.
        this(new Aliases().createPath("Equipment"));
    }

    @Override
    @NonNull
    public List<ColumnDef<Equipment, ?>> getColumns() {
        // Lists the five own columns in insert order with the primary key last, matching the
        // placeholders in getInsertStatement; the joined MediaField columns are not part of this
        // list.
        return Arrays.asList(
                mLastInsert,
                mName,
                mPictureField,
                mHighlight,
                mId
        );
    }

    public Equipment_Schema(@Nullable Aliases.ColumnPath columnPath) {

        this.alias = columnPath == null ? null : columnPath.getAlias();

        // The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags correspond to the `__id INTEGER
        // PRIMARY KEY ... AUTOINCREMENT` definition in getCreateTableStatement.
        this.mId = new ColumnDef<Equipment, Long>(this, "__id", long.class, "INTEGER", (ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)) {
            @NonNull
            @Override
            public Long get(@NonNull Equipment object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Equipment model) {
                return model.getId();
            }
        };

        this.mLastInsert = new ColumnDef<Equipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Equipment object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Equipment model) {
                return model.getLastInsert();
            }
        };

        this.mName = new ColumnDef<Equipment, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Equipment object) {
                return object.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A SQL NULL becomes a Java null instead of being read as a string.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Equipment model) {
                return model.getName();
            }
        };

        this.mHighlight = new ColumnDef<Equipment, Boolean>(this, "highlight", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Equipment object) {
                return object.getHighlight();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Booleans are stored as integers: any non-zero value reads as true, 0 reads as
                // false, and NULL stays null. For example, a stored 1 gives true.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Equipment model) {
                return model.getHighlight();
            }
        };

        // The associated schema gets its own alias path so the join can be qualified
        this.mPictureField = new AssociationDef<Equipment, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(columnPath != null ? columnPath.add("picture", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Equipment object) {
                return object.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the picture column itself, and the joined MediaField columns follow it:
                // index + 1 is where the MediaField model starts and index + 3 is its id. A NULL
                // id there means the LEFT OUTER JOIN found no MediaField, so the picture is null.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Equipment model) {
                // Only the id is written for the association; a null picture serializes as null.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };

        // Positions: 0 __last_insert, 1 name, 2 picture, 3 to 5 the joined MediaField columns, 6
        // highlight, 7 __id. The cursor offsets used elsewhere in this class are all derived from
        // this order.
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),
                mName.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mHighlight.getQualifiedName(),
                mId.getQualifiedName()
        };

    }

    @Override
    @NonNull
    public String getTableName() {
        return "Equipment";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Joins on picture = MediaField.__id so the MediaField columns can be selected in the same
        // row. Because it is a LEFT OUTER JOIN, an Equipment row without a matching picture is
        // still returned, with NULLs in those columns.
        return "`Equipment` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Equipment`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backtick-quoted for use as an SQL identifier; returns null when no alias was given.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean replaceAll) {
        final StringBuilder b = new StringBuilder();
        b.append("INSERT");

        // Picks the SQLite conflict clause from the OnConflict code: 0 adds none, 1 to 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE or REPLACE in that order, and any other value throws.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                b.append(" OR ROLLBACK");
                break;
            case 2:
                b.append(" OR ABORT");
                break;
            case 3:
                b.append(" OR FAIL");
                break;
            case 4:
                b.append(" OR IGNORE");
                break;
            case 5:
                b.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With replaceAll, __id is left out, so there are four placeholders and the id comes from
        // AUTOINCREMENT. Otherwise a fifth placeholder carries the model's own id.
        if (replaceAll) {
            b.append(" INTO `Equipment` (`__last_insert`,`name`,`picture`,`highlight`) VALUES (?,?,?,?)");
        } else {
            b.append(" INTO `Equipment` (`__last_insert`,`name`,`picture`,`highlight`,`__id`) VALUES (?,?,?,?,?)");
        }
        return b.toString();
    }

    @Override
    @NonNull
    public Class<Equipment> getModelClass() {
        return Equipment.class;
    }

    @Override
    @NonNull
    public ColumnDef<Equipment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Equipment model, boolean replaceAll) {
        // Indices 1 to 4 follow the column list in getInsertStatement. Bind with the same
        // replaceAll value the statement was built with, so that index 5 exists exactly when __id
        // is in the statement.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        } else {
            stmt.bindNull(2);
        }

        // Binds only the associated MediaField's id; none of its other fields are written here.
        if (model.getPictureField() != null) {
            stmt.bindLong(3, model.getPictureField().getId());
        } else {
            stmt.bindNull(3);
        }

        if (model.getHighlight() != null) {
            // true binds 1 and false binds 0, which mHighlight.getFromCursor reads back as
            // non-zero or zero.
            stmt.bindLong(4, model.getHighlight() ? 1L : 0L);
        } else {
            stmt.bindNull(4);
        }

        if (!replaceAll) {
            stmt.bindLong(5, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Equipment model, boolean replaceAll) {
        // Four slots with replaceAll and five without, in the same order as the insert
        // placeholders; a null name, picture or highlight is left as a null entry.
        final Object[] args = new Object[replaceAll ? 4 : 5];

        args[0] = model.getLastInsert();

        if (model.getName() != null) {
            args[1] = model.getName();
        }

        if (model.getPictureField() != null) {
            args[2] = model.getPictureField().getId();
        }

        if (model.getHighlight() != null) {
            // Stored as integer 1 or 0, as in bindArgs.
            args[3] = model.getHighlight() ? 1 : 0;
        }

        if (!replaceAll) {
            args[4] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Equipment model, boolean replaceAll) {
        // Unlike convertToArgs, null fields are written explicitly with putNull, and highlight is
        // put as a Boolean rather than as 1 or 0.
        final ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }

        if (model.getPictureField() != null) {
            values.put("picture", model.getPictureField().getId());
        } else {
            values.putNull("picture");
        }

        if (model.getHighlight() != null) {
            values.put("highlight", model.getHighlight());
        } else {
            values.putNull("highlight");
        }

        // __id is included only when replaceAll is false, matching the column list of the insert
        // statement.
        if (!replaceAll) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public Equipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Expects the cursor to be laid out as getDefaultResultColumns, starting at offset.
        final Equipment model = new Equipment();

        model.setLastInsert(cursor.getLong(offset + 0));

        model.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        // offset + 2 is the picture column, the joined MediaField columns start at offset + 3, and
        // offset + 5 holds MediaField's id. With offset 0, a NULL in column 5 (no joined row)
        // gives a null picture; otherwise the MediaField is read from column 3 on. The stored id
        // at offset + 2 is not read.
        model.setPictureField(cursor.isNull(offset + 2 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 2 + 1));

        // Column 6 is highlight, placed after the three joined MediaField columns.
        model.setHighlight(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) != 0);

        model.setId(cursor.getLong(offset + 7));

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. picture references MediaField.__id with ON UPDATE and ON
        // DELETE CASCADE, so where SQLite enforces foreign keys, deleting a MediaField deletes the
        // Equipment rows that point to it. __id has ON CONFLICT REPLACE, so inserting an existing
        // id replaces that row.
        return "CREATE TABLE `Equipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlight` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Equipment` ON `Equipment` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed when the table is absent.
        return "DROP TABLE IF EXISTS `Equipment`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor rather than a copy, so callers must not
        // modify it.
        return defaultResultColumns;
    }
}
