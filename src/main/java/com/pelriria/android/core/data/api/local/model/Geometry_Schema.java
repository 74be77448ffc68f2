/*
 * Maps Geometry objects to and from the `Geometry` table for the Orma library. The alias-aware
 * constructor builds four column definitions: insert marker, coordinates, type and id. These then
 * supply the default result columns, the column list and the per-column reads. Writes go through
 * bindArgs, convertToArgs or convertToContentValues, which all follow the column order of
 * getInsertStatement, with the id last and dropped when withoutAutoId is set. Reads go back
 * through newModelFromCursor, which expects the same column order from the cursor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Geometry_Schema implements Schema<Geometry> {

    /**
     * {@code __last_insert}
     */
    @NonNull
    public final ColumnDef<Geometry, Long> mLastInsert;

    /**
     * {@code coordinates}
     */
    @NonNull
    public final ColumnDef<Geometry, String> mCoordinates;

    /**
     * {@code type}
     */
    @NonNull
    public final ColumnDef<Geometry, String> mType;

    /**
     * {@code __id}
     *
     * {@code primary key on conflict replace autoincrement}
     */
    @NonNull
    public final ColumnDef<Geometry, Long> mId;

    /**
     * Qualified names of the four columns in the order newModelFromCursor reads them: last insert,
     * coordinates, type, id. A select over these columns therefore lines up with cursor offsets 0
     * to 3.
     */
    private final String[] $defaultResultColumns;

    /**
     * Table alias taken from the column path given to the constructor. It is null when there is no
     * path, and the table is then referenced by its bare escaped name.
     */
    @Nullable
    private final String $alias;

    /**
     * Shared instance built through the no-argument constructor, so it carries no alias.
     */
    public static final Geometry_Schema INSTANCE = Schemas.b(new Geometry_Schema());

    public Geometry_Schema() {
        // Passes a null path so that $alias ends up null.
        this((Aliases.ColumnPath) null);
    }

    /**
     * Binds the model's fields at positions 1 to 4, the same order as the placeholders from
     * getInsertStatement. With withoutAutoId true, only positions 1 to 3 are bound, which matches
     * the three-placeholder form built when auto is true.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull final Geometry model, final boolean withoutAutoId) {
        stmt.w(1, model.getLastInsert());
        // Coordinates and type are nullable TEXT columns, so a null field takes its own branch
        // instead of being bound as a string.
        if (model.getCoordinates() != null) {
            stmt.v(2, model.getCoordinates());
        } else {
            stmt.A(2);
        }
        if (model.getType() != null) {
            stmt.v(3, model.getType());
        } else {
            stmt.A(3);
        }
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull final Geometry model,
                                  final boolean withoutAutoId) {
        // The array length follows the placeholder count: 3 when withoutAutoId is true, 4
        // otherwise. So args[3] is written only when that slot exists.
        final Object[] args = new Object[3 + (withoutAutoId ? 0 : 1)];
        args[0] = model.getLastInsert();
        // A null coordinates or type leaves its slot at the array's default null.
        if (model.getCoordinates() != null) {
            args[1] = model.getCoordinates();
        }
        if (model.getType() != null) {
            args[2] = model.getType();
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull final Geometry model,
                                                final boolean withoutAutoId) {
        // Keys here are the unescaped column names. Null string fields are stored as explicit
        // nulls, so the column is cleared rather than omitted.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getCoordinates() != null) {
            values.put("coordinates", model.getCoordinates());
        } else {
            values.putNull("coordinates");
        }
        if (model.getType() != null) {
            values.put("type", model.getType());
        } else {
            values.putNull("type");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0 and has the one index from
        // getCreateIndexStatements. __id uses ON CONFLICT REPLACE, so inserting a row with an
        // existing id replaces the old row.
        return "CREATE TABLE `Geometry` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `coordinates` TEXT , `type` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Geometry`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<Geometry, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mCoordinates, mType, mId);
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Geometry`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For example, alias g gives `g`. With no alias the method returns null rather than an
        // empty string.
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public ColumnDef<Geometry, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Geometry` ON `Geometry` (`__last_insert`)"
                );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictResolution, boolean auto) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps each OnConflict constant to its SQLite clause. NONE adds nothing, and any other
        // value throws. For example, REPLACE with auto true yields INSERT OR REPLACE INTO
        // `Geometry` (`__last_insert`,`coordinates`,`type`) VALUES (?,?,?).
        switch (onConflictResolution) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictResolution);
        }
        // With auto true, __id is omitted so AUTOINCREMENT assigns it. Binding must then use
        // withoutAutoId true so that three values fill the three placeholders.
        if (auto) {
            sb.append(" INTO `Geometry` (`__last_insert`,`coordinates`,`type`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Geometry` (`__last_insert`,`coordinates`,`type`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`Geometry`");
        // With alias g this yields `Geometry` AS `g`.
        if ($alias != null) {
            sb.append(" AS `").append($alias).append('`');
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Geometry";
    }

    @NonNull
    @Override
    public Geometry newModelFromCursor(@NonNull OrmaConnection conn, @NonNull final Cursor cursor,
                                       int offset) {
        // Reads four consecutive columns starting at offset, in the default result column order.
        // For example, offset 5 reads last insert at 5, coordinates at 6, type at 7 and id at 8.
        final Geometry model = new Geometry();
        //noinspection WrongConstant
        model.setLastInsert(cursor.getLong(offset + 0));
        // The text columns are checked for SQL NULL first, so a stored NULL comes back as a null
        // field.
        model.setCoordinates(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public Class<Geometry> getModelClass() {
        return Geometry.class;
    }

    public Geometry_Schema(@Nullable Aliases.ColumnPath currentPath) {
        // $alias is set first, so it is already in place when the ColumnDefs below receive this
        // schema.
        $alias = (currentPath != null) ? currentPath.d() : null;
        // The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags match the __id definition in CREATE
        // TABLE.
        mId = new ColumnDef<Geometry, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull final Geometry model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Geometry m) {
                return m.getId();
            }

        };
        // INDEXED matches the single index listed by getCreateIndexStatements.
        mLastInsert = new ColumnDef<Geometry, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull final Geometry model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Geometry m) {
                return m.getLastInsert();
            }

        };
        // Reads go through an isNull check, so SQL NULL becomes a Java null, the same rule
        // newModelFromCursor applies.
        mCoordinates = new ColumnDef<Geometry, String>(this, "coordinates", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull final Geometry model) {
                return model.getCoordinates();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Geometry m) {
                return m.getCoordinates();
            }

        };
        mType = new ColumnDef<Geometry, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull final Geometry model) {
                return model.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Geometry m) {
                return m.getType();
            }

        };
        // Built last because it needs all four ColumnDefs. Its order fixes the cursor offsets that
        // newModelFromCursor reads.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mCoordinates.getQualifiedName(),
            mType.getQualifiedName(),
            mId.getQualifiedName()
        };
    }
}
