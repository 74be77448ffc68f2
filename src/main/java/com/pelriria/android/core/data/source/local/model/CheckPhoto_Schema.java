/*
 * Maps CheckPhoto objects to and from rows of the CheckPhoto SQLite table for the Orma library.
 * The constructor builds one ColumnDef per column, each able to read its value from a model or
 * from a cursor. It also records the column order used for SELECT results. Writes go through
 * getInsertStatement together with bindArgs, convertToArgs or convertToContentValues, which lay
 * out the columns in one fixed order with __id last. Reads come back through newModelFromCursor in
 * that same order, and an optional alias changes how the table is named in queries.
 */
package com.pelriria.android.core.data.source.local.model;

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

/**
 * Schema for {@link com.pelriria.android.core.data.source.local.model.CheckPhoto}
 */
public class CheckPhoto_Schema implements Schema<CheckPhoto> {
    /**
     * Qualified names of all ten columns in the order newModelFromCursor reads them, with __id
     * last; built once in the constructor and returned as the same array on every call.
     */
    private final String[] defaultResultColumns;

    /**
     * Primary key; left out of the statement when forInsert is true so SQLite assigns it, and sent
     * as the last value otherwise.
     */
    public final ColumnDef<CheckPhoto, Long> mId;

    /**
     * Indexed column declared NOT NULL DEFAULT 0 in the create statement; every write path in this
     * class still supplies it.
     */
    public final ColumnDef<CheckPhoto, Long> mLastInsert;

    public final ColumnDef<CheckPhoto, String> mPath;

    public final ColumnDef<CheckPhoto, Long> mTime;

    public final ColumnDef<CheckPhoto, String> mCheckId;

    public final ColumnDef<CheckPhoto, Integer> mStatus;

    public final ColumnDef<CheckPhoto, String> mTag;

    public final ColumnDef<CheckPhoto, Integer> mFailureCount;

    /**
     * Stored as 1 or 0 in a BOOLEAN column and read back as true for any non-zero value.
     */
    public final ColumnDef<CheckPhoto, Boolean> mSkip;

    public final ColumnDef<CheckPhoto, String> mDescription;

    /**
     * Table alias taken from the column path, or null when the schema is used without one.
     */
    @Nullable
    private final String alias;

    /**
     * Shared unaliased instance, passed through Schemas.register when the class is loaded.
     */
    public static final CheckPhoto_Schema INSTANCE = Schemas.register(new CheckPhoto_Schema());

    public CheckPhoto_Schema() {
        this(null);
    }

    /**
     * The alias is read before any ColumnDef is built, because each ColumnDef is handed this
     * schema while the constructor is still running.
     */
    public CheckPhoto_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // Each ColumnDef pairs a column name, Java type, SQL type and flags with three accessors:
        // get and getSerialized read the model, and getFromCursor reads a cursor at a given index.
        this.mId = new ColumnDef<CheckPhoto, Long>(this, "__id",
                long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CheckPhoto model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckPhoto model) {
                return model.getId();
            }
        };

        // Non-null columns read the cursor directly, with no isNull check.
        this.mLastInsert = new ColumnDef<CheckPhoto, Long>(this, "__last_insert",
                long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CheckPhoto model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckPhoto model) {
                return model.getLastInsert();
            }
        };

        // Nullable columns test cursor.isNull first, so a SQL NULL comes back as Java null.
        this.mPath = new ColumnDef<CheckPhoto, String>(this, "path",
                String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckPhoto model) {
                return model.getPath();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto model) {
                return model.getPath();
            }
        };

        // Uses boxed Long, making time the only INTEGER column that can hold null.
        this.mTime = new ColumnDef<CheckPhoto, Long>(this, "time",
                Long.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull CheckPhoto model) {
                return model.getTime();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CheckPhoto model) {
                return model.getTime();
            }
        };

        this.mCheckId = new ColumnDef<CheckPhoto, String>(this, "checkId",
                String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull CheckPhoto model) {
                return model.getCheckId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto model) {
                return model.getCheckId();
            }
        };

        this.mStatus = new ColumnDef<CheckPhoto, Integer>(this, "status",
                int.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull CheckPhoto model) {
                return model.getStatus();
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull CheckPhoto model) {
                return model.getStatus();
            }
        };

        this.mTag = new ColumnDef<CheckPhoto, String>(this, "tag",
                String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull CheckPhoto model) {
                return model.getTag();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto model) {
                return model.getTag();
            }
        };

        this.mFailureCount = new ColumnDef<CheckPhoto, Integer>(this, "failureCount",
                int.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull CheckPhoto model) {
                return model.getFailureCount();
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull CheckPhoto model) {
                return model.getFailureCount();
            }
        };

        // Flags are 0: the column is neither nullable nor indexed, so no index statement lists
        // skip.
        this.mSkip = new ColumnDef<CheckPhoto, Boolean>(this, "skip",
                boolean.class, "BOOLEAN",
                0) {
            @Override
            @NonNull
            public Boolean get(@NonNull CheckPhoto model) {
                return model.isSkip();
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) == 0 ? false : true;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull CheckPhoto model) {
                return model.isSkip();
            }
        };

        this.mDescription = new ColumnDef<CheckPhoto, String>(this, "description",
                String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckPhoto model) {
                return model.getDescription();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto model) {
                return model.getDescription();
            }
        };

        // The order must match the offsets in newModelFromCursor, from __last_insert at offset 0
        // through __id at offset 9.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mPath.getQualifiedName(),
            mTime.getQualifiedName(),
            mCheckId.getQualifiedName(),
            mStatus.getQualifiedName(),
            mTag.getQualifiedName(),
            mFailureCount.getQualifiedName(),
            mSkip.getQualifiedName(),
            mDescription.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<CheckPhoto> getModelClass() {
        return CheckPhoto.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CheckPhoto";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckPhoto`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Example: alias c gives `c`; a null alias stays null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Example: with alias c this gives `CheckPhoto` AS `c`; with no alias it gives just
     * `CheckPhoto`.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`CheckPhoto`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order matches the insert statement, the bind positions and the cursor offsets.
        // __id comes last and is declared ON CONFLICT REPLACE.
        return "CREATE TABLE `CheckPhoto` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `path` TEXT , `time` INTEGER , `checkId` TEXT , `status` INTEGER NOT NULL, `tag` TEXT , `failureCount` INTEGER NOT NULL, `skip` BOOLEAN NOT NULL, `description` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckPhoto`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<CheckPhoto, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckPhoto, ?>> getColumns() {
        // Same order as the default result columns; Arrays.asList gives a fixed-size list, built
        // anew on each call.
        return Arrays.asList(mLastInsert,
                    mPath,
                    mTime,
                    mCheckId,
                    mStatus,
                    mTag,
                    mFailureCount,
                    mSkip,
                    mDescription,
                    mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, checkId, status, tag and
        // failureCount.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CheckPhoto` ON `CheckPhoto` (`__last_insert`)",
                    "CREATE INDEX `index_checkId_on_CheckPhoto` ON `CheckPhoto` (`checkId`)",
                    "CREATE INDEX `index_status_on_CheckPhoto` ON `CheckPhoto` (`status`)",
                    "CREATE INDEX `index_tag_on_CheckPhoto` ON `CheckPhoto` (`tag`)",
                    "CREATE INDEX `index_failureCount_on_CheckPhoto` ON `CheckPhoto` (`failureCount`)");
    }

    /**
     * Binds by 1-based position in the column order of getInsertStatement. Each nullable field
     * gets an explicit bindNull when absent, so every placeholder up to nine is always bound.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull CheckPhoto model, boolean forInsert) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getPath() != null) {
            stmt.bindString(2, model.getPath());
        } else {
            stmt.bindNull(2);
        }
        if (model.getTime() != null) {
            stmt.bindLong(3, model.getTime());
        } else {
            stmt.bindNull(3);
        }
        if (model.getCheckId() != null) {
            stmt.bindString(4, model.getCheckId());
        } else {
            stmt.bindNull(4);
        }
        stmt.bindLong(5, model.getStatus());
        if (model.getTag() != null) {
            stmt.bindString(6, model.getTag());
        } else {
            stmt.bindNull(6);
        }
        stmt.bindLong(7, model.getFailureCount());
        // skip goes in as 1 or 0; getFromCursor and newModelFromCursor turn any non-zero value
        // back into true.
        stmt.bindLong(8, model.isSkip() ? 1 : 0);
        if (model.getDescription() != null) {
            stmt.bindString(9, model.getDescription());
        } else {
            stmt.bindNull(9);
        }
        // Position 10 is __id, which exists only in the statement built with forInsert false; with
        // forInsert true there are nine placeholders.
        if (!forInsert) {
            stmt.bindLong(10, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckPhoto model,
            boolean forInsert) {
        // Nine slots when forInsert is true, ten with __id otherwise. Slots of null fields are
        // left null by the array's default; for example, a null description with forInsert false
        // leaves args[8] null and puts the id in args[9].
        Object[] args = new Object[forInsert ? 9 : 10];
        args[0] = model.getLastInsert();
        if (model.getPath() != null) {
            args[1] = model.getPath();
        }
        if (model.getTime() != null) {
            args[2] = model.getTime();
        }
        if (model.getCheckId() != null) {
            args[3] = model.getCheckId();
        }
        args[4] = model.getStatus();
        if (model.getTag() != null) {
            args[5] = model.getTag();
        }
        args[6] = model.getFailureCount();
        // Stored as 1 or 0 to match bindArgs.
        args[7] = model.isSkip() ? 1 : 0;
        if (model.getDescription() != null) {
            args[8] = model.getDescription();
        }
        if (!forInsert) {
            args[9] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull CheckPhoto model, boolean forInsert) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getPath() != null) {
            values.put("path", model.getPath());
        } else {
            values.putNull("path");
        }
        if (model.getTime() != null) {
            values.put("time", model.getTime());
        } else {
            values.putNull("time");
        }
        if (model.getCheckId() != null) {
            values.put("checkId", model.getCheckId());
        } else {
            values.putNull("checkId");
        }
        values.put("status", model.getStatus());
        if (model.getTag() != null) {
            values.put("tag", model.getTag());
        } else {
            values.putNull("tag");
        }
        values.put("failureCount", model.getFailureCount());
        // Here the boolean is put as-is, unlike the 1 or 0 used by bindArgs and convertToArgs.
        values.put("skip", model.isSkip());
        if (model.getDescription() != null) {
            values.put("description", model.getDescription());
        } else {
            values.putNull("description");
        }
        // __id is added only when forInsert is false, so a plain insert lets SQLite choose the
        // key.
        if (!forInsert) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public CheckPhoto newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int offset) {
        // Reads ten consecutive columns starting at offset, so this table's columns can begin at
        // any cursor position; for example, offset 3 reads __last_insert at 3 and __id at 12.
        CheckPhoto model = new CheckPhoto();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setCheckId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setStatus(cursor.getInt(offset + 4));
        model.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setFailureCount(cursor.getInt(offset + 6));
        // Any non-zero stored value becomes true.
        model.setSkip(cursor.getLong(offset + 7) == 0 ? false : true);
        model.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        model.setId(cursor.getLong(offset + 9));
        return model;
    }

    /**
     * Builds the INSERT text used with bindArgs or convertToArgs; for example, flags 5 with
     * forInsert true gives INSERT OR REPLACE INTO `CheckPhoto` with nine columns and nine
     * placeholders.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int flags, boolean forInsert) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // flags 0 adds no conflict clause; values 1 to 5 map to ROLLBACK, ABORT, FAIL, IGNORE and
        // REPLACE as listed.
        switch (flags) {
            case 0:
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            // Any other value, such as 6 or -1, throws instead of building SQL.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + flags);
        }
        // With forInsert false, __id is the tenth column. When flags is 0 the table's ON CONFLICT
        // REPLACE on __id applies, so an existing id overwrites that row.
        if (forInsert) {
            sb.append(" INTO `CheckPhoto` (`__last_insert`,`path`,`time`,`checkId`,`status`,`tag`,`failureCount`,`skip`,`description`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `CheckPhoto` (`__last_insert`,`path`,`time`,`checkId`,`status`,`tag`,`failureCount`,`skip`,`description`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
