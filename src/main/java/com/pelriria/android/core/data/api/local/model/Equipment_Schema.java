/*
 * Describes the Equipment table to the Orma library: its columns, the SQL that creates and drops
 * the table and its index, how a model's fields become statement arguments or ContentValues, and
 * how a cursor row becomes a model. Each column is a ColumnDef, or an AssociationDef for the
 * picture link, whose get methods read the model and whose getFromCursor reads a cursor. Reads
 * join MediaField through a LEFT OUTER JOIN, so the column list in defaultResultColumns and the
 * offsets in newModelFromCursor must stay in step. Writes use one column order, last insert, name,
 * picture, highlight, id, in getColumns, bindArgs, convertToArgs and getInsertStatement.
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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

public class Equipment_Schema implements Schema<Equipment> {
    /**
     * Shared instance built from the no-argument constructor; newModelFromCursor and the picture
     * column use the MediaField counterpart of this pattern to build joined models.
     */
    public static final Equipment_Schema INSTANCE = Schemas.b(new Equipment_Schema());

    /**
     * Alias text taken from the column path given to the constructor, or null when none was given;
     * getTableAlias returns it as is and getEscapedTableAlias wraps it in backticks.
     */
    @Nullable
    private final String alias;

    //// MODEL VALUES DEFINITION

    public final ColumnDef<Equipment, Long> mId;
    public final ColumnDef<Equipment, Long> mLastInsert;
    public final ColumnDef<Equipment, String> mName;
    /**
     * Link to one MediaField row: it is stored as the MediaField id in the picture column and read
     * back as a full MediaField from the joined columns.
     */
    public final AssociationDef<Equipment, MediaField, MediaField_Schema> mPictureField;
    public final ColumnDef<Equipment, Boolean> mHighlight;

    /**
     * Column list for reads, in the order newModelFromCursor expects: 0 last insert, 1 name, 2
     * picture, 3 to 5 the joined MediaField last insert, unique id and id, 6 highlight, 7 id.
     * Adding or moving a column here means shifting those offsets and the ones in the picture
     * column's getFromCursor.
     */
    @NonNull
    private final String[] defaultResultColumns;


    //// QUERY PREPARATION

    public String getTableName() {
        return "Equipment";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    // model class
    @NonNull
    @Override
    public Class<Equipment> getModelClass() {
        return Equipment.class;
    }

    public Equipment_Schema() {
        // Builds the alias path from a new Aliases rooted at the Equipment table; the other
        // constructor derives the picture association's path from it.
        this(new Aliases().a("Equipment"));
    }

    public Equipment_Schema(@Nullable Aliases.ColumnPath alias) {
        // A null path leaves alias null, and the picture association is then also built with a
        // null path.
        this.alias = alias != null ? alias.d() : null;
        mId = new ColumnDef<Equipment, Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Equipment model) {
                return model.getId();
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
        // Marked INDEXED, which getCreateIndexStatements matches with an index; the table declares
        // this column NOT NULL DEFAULT 0, so it is read and written as a primitive long.
        mLastInsert = new ColumnDef<Equipment, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Equipment model) {
                return model.getLastInsert();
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
        mName = new ColumnDef<Equipment, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Equipment model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Equipment model) {
                return model.getName();
            }
        };
        mPictureField = new AssociationDef<Equipment, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(alias == null ? null : alias.a("picture", "MediaField"))) {
            @Nullable
            @Override
            public MediaField get(@NonNull Equipment model) {
                return model.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the picture column's position in the result columns: index + 3 is the
                // joined MediaField id, null when the outer join found no MediaField, and the
                // MediaField columns start at index + 1. With index 2 this checks column 5 and
                // reads from column 3.
                return (cursor.isNull((index + 3)))
                        ? null
                        : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Equipment model) {
                // Only the MediaField id goes into the picture column; a null picture stores null.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };
        mHighlight = new ColumnDef<Equipment, Boolean>(this, "highlight", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Equipment model) {
                return model.getHighlight();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Booleans come back as integers: any non-zero value reads as true, and SQL NULL
                // stays null.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Equipment model) {
                return model.getHighlight();
            }
        };
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mName.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mHighlight.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public List<ColumnDef<Equipment, ?>> getColumns() {
        // Same order as the columns in getInsertStatement, with the primary key last so that it
        // can be left out.
        return Arrays.asList(mLastInsert, mName, mPictureField, mHighlight, mId);
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The picture foreign key cascades: with SQLite foreign-key enforcement on, deleting a
        // MediaField deletes the Equipment rows that point at it, and changing its id updates
        // them. ON CONFLICT REPLACE on the key means inserting an existing id replaces that row.
        return "CREATE TABLE `Equipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlight` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias for SQL; the result is null when no alias was given.
        return this.alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Equipment`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Equipment`";
    }

    @NonNull
    @Override
    public ColumnDef<Equipment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Equipment model, boolean excludesPrimaryKey) {
        // Positions 1 to 5 follow the column order of getInsertStatement. Each nullable field
        // picks between two calls depending on whether it is null, and highlight is sent as 1 or
        // 0.
        statement.w(1, model.getLastInsert());
        if (model.getName() != null) {
            statement.v(2, model.getName());
        } else {
            statement.A(2);
        }
        if (model.getPictureField() != null) {
            statement.w(3, model.getPictureField().getId());
        } else {
            statement.A(3);
        }
        if (model.getHighlight() != null) {
            statement.w(4, model.getHighlight() ? 1 : 0);
        } else {
            statement.A(4);
        }
        // Position 5 is bound only when the statement from getInsertStatement lists __id, that is,
        // when excludesPrimaryKey is false.
        if (!excludesPrimaryKey) {
            statement.w(5, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Equipment model, boolean excludesPrimaryKey) {
        // Four slots without the key and five with it. A null name, picture or highlight leaves
        // its slot null, because a new array starts filled with null. For example, a model with no
        // picture and excludesPrimaryKey true gives [lastInsert, name, null, 1 or 0].
        Object[] args = new Object[excludesPrimaryKey ? 4 : 5];
        args[0] = model.getLastInsert();
        if (model.getName() != null) {
            args[1] = model.getName();
        }
        if (model.getPictureField() != null) {
            args[2] = model.getPictureField().getId();
        }
        if (model.getHighlight() != null) {
            args[3] = model.getHighlight() ? 1 : 0;
        }
        if (!excludesPrimaryKey) {
            args[4] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Equipment model, boolean excludesPrimaryKey) {
        ContentValues values = new ContentValues();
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
            // Unlike bindArgs and convertToArgs, this stores highlight as a Boolean rather than as
            // 1 or 0.
            values.put("highlight", model.getHighlight());
        } else {
            values.putNull("highlight");
        }
        if (!excludesPrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Equipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        Equipment model = new Equipment();
        model.setLastInsert(cursor.getLong(start + 0));
        model.setName(cursor.isNull((start + 1)) ? null : cursor.getString(start + 1));
        // The joined MediaField id at start + 5 decides whether there is a picture, and the
        // MediaField is read from start + 3, the first of its three joined columns. The picture id
        // at start + 2 is not read.
        model.setPictureField((cursor.isNull((start + 2) + 3))
                ? null
                : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 2 + 1));
        model.setHighlight(cursor.isNull((start + 6)) ? null : cursor.getLong(start + 6) != 0);
        // The primary key comes last, at offset 7, matching defaultResultColumns.
        model.setId(cursor.getLong(start + 7));
        return model;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins each Equipment row to its MediaField by picture = MediaField id. The outer join
        // keeps Equipment rows whose picture is null or matches nothing; their MediaField columns
        // come back NULL, which the readers treat as no picture.
        return "`Equipment` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludesPrimaryKey) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 to 5 map to a plain INSERT and the SQLite conflict clauses, and any other code
        // throws. For example, code 5 with excludesPrimaryKey true gives INSERT OR REPLACE INTO
        // `Equipment` (`__last_insert`,`name`,`picture`,`highlight`) VALUES (?,?,?,?).
        switch (onConflict) {
            case 0:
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
        if (excludesPrimaryKey) {
            builder.append(" INTO `Equipment` (`__last_insert`,`name`,`picture`,`highlight`) VALUES (?,?,?,?)");
        } else {
            builder.append(" INTO `Equipment` (`__last_insert`,`name`,`picture`,`highlight`,`__id`) VALUES (?,?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index, on __last_insert, matching the INDEXED flag of mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Equipment` ON `Equipment` (`__last_insert`)");
    }
}
