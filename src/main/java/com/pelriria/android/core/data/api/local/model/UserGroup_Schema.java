/*
 * Maps the UserGroup model onto the `UserGroup` SQLite table for the Orma ORM. The ColumnDef
 * fields read and write single values. The remaining methods supply SQL text, bind a model's
 * fields to statements, and rebuild models from cursor rows. Every column list uses one fixed
 * order: `__last_insert`, `remoteId`, `created`, `modified`, `name`, `__id`. The DDL, bind
 * positions, array slots, cursor offsets and result columns must therefore change together. An
 * optional alias, fixed at construction, qualifies column names and the FROM clause; otherwise the
 * bare table name is used.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UserGroup_Schema implements Schema<UserGroup> {
    /**
     * Maps `__id`, the autoincrement primary key. It is last in every column list, so the
     * withoutAutoId variants can leave it out by cutting off the tail.
     */
    public final ColumnDef<UserGroup, Long> mId;

    /**
     * Maps `__last_insert`, which the create statement declares INTEGER NOT NULL DEFAULT 0 and
     * gives its own index.
     */
    public final ColumnDef<UserGroup, Long> mLastInsert;

    /**
     * Maps `remoteId`. The table declares it UNIQUE ON CONFLICT REPLACE, so inserting a row with
     * an existing remoteId makes SQLite delete the older row instead of failing.
     */
    public final ColumnDef<UserGroup, String> mRemoteId;

    /**
     * Maps `created`, a nullable Date kept in an INTEGER column. Conversion in both directions
     * goes through the BuiltInSerializers helpers.
     */
    public final ColumnDef<UserGroup, Date> mCreated;

    public final ColumnDef<UserGroup, Date> mModified;

    public final ColumnDef<UserGroup, String> mName;

    /**
     * Holds the qualified column names, built once in the constructor. They follow the same order
     * that newModelFromCursor reads by offset.
     */
    private final String[] defaultResultColumns;

    /**
     * This is null when the schema is built without a column path. Every qualified name and the
     * FROM clause then fall back to the plain table name.
     */
    @Nullable
    private final String alias;

    /**
     * Marker instance for static access
     */
    public static final UserGroup_Schema INSTANCE = Schemas.b(new UserGroup_Schema());

    /**
     * Marker constructor for static access
     */
    public UserGroup_Schema() {
        this(null);
    }

    /**
     * With a non-null path, the alias comes from it. With a null path, the alias stays null, and
     * so does the table alias returned by getTableAlias.
     */
    public UserGroup_Schema(@Nullable Aliases.ColumnPath currentPath) {
        if (currentPath != null) {
            this.alias = currentPath.d();
        } else {
            this.alias = null;
        }

        // The alias must be set before the columns resolve their qualified names
        mId = new ColumnDef<UserGroup, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull UserGroup model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull UserGroup model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<UserGroup, Long>(this, "__last_insert", long.class, "INTEGER", 0 | ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull UserGroup model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull UserGroup model) {
                return model.getLastInsert();
            }
        };

        mRemoteId = new ColumnDef<UserGroup, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {

            @NonNull
            @Override
            public String get(@NonNull UserGroup model) {
                return model.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull UserGroup model) {
                return model.getRemoteId();
            }
        };

        mCreated = new ColumnDef<UserGroup, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Date get(@NonNull UserGroup model) {
                return model.getCreated();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check must come first. Android's SQLite cursor returns 0 from getLong
                // on a NULL column, so without the check a NULL would be rebuilt as a Date from 0
                // rather than null.
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull UserGroup model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };

        mModified = new ColumnDef<UserGroup, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Nullable
            @Override
            public Date get(@NonNull UserGroup model) {
                return model.getModified();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull UserGroup model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };

        mName = new ColumnDef<UserGroup, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull UserGroup model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Checks for NULL before reading, so an absent name comes back as null.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserGroup model) {
                return model.getName();
            }
        };

        // This order has to match getColumns and the offsets in newModelFromCursor. The qualified
        // names are read here, after the alias has been set.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mName.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<UserGroup> getModelClass() {
        return UserGroup.class;
    }

    @NonNull
    @Override
    public ColumnDef<UserGroup, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public java.util.List<ColumnDef<UserGroup, ?>> getColumns() {
        // Uses the same column order as defaultResultColumns and the insert statement.
        return Arrays.<ColumnDef<UserGroup, ?>>asList(mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mName,
                mId
        );
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, e.g. alias g gives `g`. With no alias it returns null, not
        // an empty string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    /**
     * Fills statement positions 1 to 6 in the column order of getInsertStatement. It must be
     * called with the same withoutAutoId flag used to build that statement, or the placeholder
     * count will not match.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull UserGroup model, boolean withoutAutoId) {
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());

        // Nullable fields take a separate call in the else branch when they are null, so each
        // position is still addressed.
        if (model.getCreated() != null) {
            stmt.w(3, BuiltInSerializers.s(model.getCreated()));
        } else {
            stmt.A(3);
        }

        if (model.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(model.getModified()));
        } else {
            stmt.A(4);
        }

        if (model.getName() != null) {
            stmt.v(5, model.getName());
        } else {
            stmt.A(5);
        }

        // When withoutAutoId is true, position 6 is skipped to match the five-placeholder
        // statement, and the database assigns `__id` itself.
        if (!withoutAutoId) {
            stmt.w(6, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserGroup model, boolean withoutAutoId) {
        // The array holds five slots without the id and six with it. For example, withoutAutoId
        // false gives indexes 0 to 5, with the id at 5.
        Object[] v = new Object[withoutAutoId ? 5 : 6];
        v[0] = model.getLastInsert();
        // A null remoteId throws IllegalArgumentException before the array is returned, so no row
        // is built for it.
        if (model.getRemoteId() != null) {
            v[1] = model.getRemoteId();
        } else {
            throw new IllegalArgumentException("UserGroup.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }

        // A null created leaves slot 2 at its default null, which stands for SQL NULL.
        if (model.getCreated() != null) {
            v[2] = BuiltInSerializers.s(model.getCreated());
        }

        if (model.getModified() != null) {
            v[3] = BuiltInSerializers.s(model.getModified());
        }

        if (model.getName() != null) {
            v[4] = model.getName();
        }

        if (!withoutAutoId) {
            v[5] = model.getId();
        }

        return v;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull UserGroup model, boolean withoutAutoId) {
        // Keys are the raw column names, without backticks or alias. Nullable fields are stored
        // with putNull, so a null explicitly overwrites any existing value on update.
        ContentValues v = new ContentValues();
        v.put("__last_insert", model.getLastInsert());
        v.put("remoteId", model.getRemoteId());

        if (model.getCreated() != null) {
            v.put("created", BuiltInSerializers.s(model.getCreated()));
        } else {
            v.putNull("created");
        }

        if (model.getModified() != null) {
            v.put("modified", BuiltInSerializers.s(model.getModified()));
        } else {
            v.putNull("modified");
        }

        if (model.getName() != null) {
            v.put("name", model.getName());
        } else {
            v.putNull("name");
        }

        // The id is added only when an explicit id is wanted; otherwise the key is absent and the
        // database picks one.
        if (!withoutAutoId) {
            v.put("__id", model.getId());
        }

        return v;
    }

    @NonNull
    @Override
    public UserGroup newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // Reads six columns starting at columnOffset, in schema order. For example, with offset 3,
        // remoteId is read at 4 and `__id` at 8. The cursor row must therefore list this table's
        // columns in that exact order.
        UserGroup model = new UserGroup();

        model.setLastInsert(cursor.getLong(columnOffset + 0));

        model.setRemoteId(cursor.getString(columnOffset + 1));

        // Both date columns are checked for NULL before the long is read, for the same reason as
        // in the column getters.
        model.setCreated(cursor.isNull(columnOffset + 2) ? null : BuiltInSerializers.f(cursor.getLong(columnOffset + 2)));

        model.setModified(cursor.isNull(columnOffset + 3) ? null : BuiltInSerializers.f(cursor.getLong(columnOffset + 3)));

        // The name field gets the same null handling: a NULL column becomes a null name.
        model.setName(!cursor.isNull(columnOffset + 4) ? cursor.getString(columnOffset + 4) : null);

        model.setId(cursor.getLong(columnOffset + 5));

        return model;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "UserGroup";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`UserGroup`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias g yields `UserGroup` AS `g`, while no alias yields `UserGroup` alone.
        return "`UserGroup`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");

        // Maps the OnConflict constants 1 to 5 onto SQLite's OR ROLLBACK, ABORT, FAIL, IGNORE and
        // REPLACE. Zero adds no clause, and any other value throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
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
            case 0:
                // no OR-prefix
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // For example, onConflictAlgorithm 5 with withoutAutoId true builds INSERT OR REPLACE INTO
        // `UserGroup` with five columns and five placeholders, leaving `__id` for the database to
        // assign.
        if (withoutAutoId) {
            builder.append(" INTO `UserGroup` (`__last_insert`,`remoteId`,`created`,`modified`,`name`) " +
                    "VALUES (?,?,?,?,?)");
        } else {
            builder.append(" INTO `UserGroup` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`__id`) " +
                    "VALUES (?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Nullable columns carry no NOT NULL constraint. The primary key also uses ON CONFLICT
        // REPLACE, so inserting an explicit existing `__id` replaces that row.
        return "CREATE TABLE `UserGroup` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public java.util.List<String> getCreateIndexStatements() {
        // Creates one index per column flagged INDEXED: `__last_insert`, `remoteId` and
        // `modified`.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserGroup` ON `UserGroup` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_UserGroup` ON `UserGroup` (`remoteId`)", "CREATE INDEX `index_modified_on_UserGroup` ON `UserGroup` (`modified`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserGroup`";
    }
}
