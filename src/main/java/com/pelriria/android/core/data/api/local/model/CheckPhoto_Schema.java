/*
 * Maps CheckPhoto entities to and from the SQLite table `CheckPhoto` for the Orma library. The
 * constructor builds one ColumnDef per column, and each ColumnDef reads its value from a cursor or
 * from an entity. The remaining methods supply the DDL and insert SQL and turn an entity into
 * bound statement parameters, an argument array or ContentValues, or turn a cursor row back into
 * an entity. Every one of these lists uses the same column order, `__last_insert` through
 * `description` with `__id` last, so the id can be dropped when the autoincrement column is
 * skipped. The table alias is fixed when the schema is built and is shared by all the SQL
 * fragments.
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

public class CheckPhoto_Schema implements Schema<CheckPhoto> {

    /**
     * Shared schema built with the no-argument constructor, so it carries no table alias.
     */
    @SuppressWarnings("unchecked")

    public static final CheckPhoto_Schema INSTANCE = Schemas.b(new CheckPhoto_Schema());

    /**
     * Null when no owner path was given; each alias-dependent method falls back to the bare table
     * name.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified column names in the same order that newModelFromCursor reads offsets start+0 to
     * start+9.
     */
    private final String[] defaultResultColumns;

    /**
     * Primary key; the create statement makes it AUTOINCREMENT with ON CONFLICT REPLACE, so
     * inserting an existing id replaces that row.
     */
    public final ColumnDef<CheckPhoto, Long> mId;

    public final ColumnDef<CheckPhoto, Long> mLastInsert;

    public final ColumnDef<CheckPhoto, String> mPath;

    public final ColumnDef<CheckPhoto, Long> mTime;

    public final ColumnDef<CheckPhoto, String> mCheckId;

    public final ColumnDef<CheckPhoto, Integer> mStatus;

    public final ColumnDef<CheckPhoto, String> mTag;

    public final ColumnDef<CheckPhoto, Integer> mFailureCount;

    public final ColumnDef<CheckPhoto, Boolean> mSkip;

    public final ColumnDef<CheckPhoto, String> mDescription;

    /**
     * Delegates with a null owner, which leaves alias null.
     */
    public CheckPhoto_Schema() {
        this(null);
    }

    public CheckPhoto_Schema(@Nullable Aliases.ColumnPath owner) {
        // With no owner the alias stays null; otherwise it is taken from the owner path.
        String alias = (owner != null) ? owner.d() : null;
        this.alias = alias;

        // In every column below, get and getSerialized return the same getter value, so no
        // conversion happens between entity and stored value.
        mId = new ColumnDef<CheckPhoto, Long>(this, "__id", long.class, "INTEGER", ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT | ColumnDef.PRIMARY_KEY) {
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                // Read without a null check, because the create statement declares `__id` as the
                // primary key.
                return (c.getLong(columnIndex));
            }

            @NonNull
            @Override
            public Long get(@NonNull CheckPhoto entity) {
                return entity.getId();
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckPhoto entity) {
                return entity.getId();
            }
        };
        // Indexed, and declared NOT NULL DEFAULT 0 in the create statement.
        mLastInsert = new ColumnDef<CheckPhoto, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.getLong(columnIndex));
            }

            @NonNull
            @Override
            public Long get(@NonNull CheckPhoto entity) {
                return entity.getLastInsert();
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckPhoto entity) {
                return entity.getLastInsert();
            }
        };
        // Nullable text columns check isNull first so that a SQL NULL comes back as a Java null.
        mPath = new ColumnDef<CheckPhoto, String>(this, "path", String.class, "TEXT", ColumnDef.NULLABLE /* nullable */) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.isNull(columnIndex) ? null : c.getString(columnIndex));
            }

            @Nullable
            @Override
            public String get(@NonNull CheckPhoto entity) {
                return entity.getPath();
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto entity) {
                return entity.getPath();
            }
        };
        // Boxed Long because time may be null; the isNull check keeps a NULL from being read as a
        // number.
        mTime = new ColumnDef<CheckPhoto, Long>(this, "time", Long.class, "INTEGER", ColumnDef.NULLABLE /* nullable */) {
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.isNull(columnIndex) ? null : c.getLong(columnIndex));
            }

            @Nullable
            @Override
            public Long get(@NonNull CheckPhoto entity) {
                return entity.getTime();
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull CheckPhoto entity) {
                return entity.getTime();
            }
        };
        // Nullable and indexed, matching `index_checkId_on_CheckPhoto`.
        mCheckId = new ColumnDef<CheckPhoto, String>(this, "checkId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.NULLABLE /* nullable */) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.isNull(columnIndex) ? null : c.getString(columnIndex));
            }

            @Nullable
            @Override
            public String get(@NonNull CheckPhoto entity) {
                return entity.getCheckId();
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto entity) {
                return entity.getCheckId();
            }
        };
        // Primitive int column declared NOT NULL, so it is read with no null check.
        mStatus = new ColumnDef<CheckPhoto, Integer>(this, "status", int.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.getInt(columnIndex));
            }

            @NonNull
            @Override
            public Integer get(@NonNull CheckPhoto entity) {
                return entity.getStatus();
            }
            @NonNull
            @Override
            public Integer getSerialized(@NonNull CheckPhoto entity) {
                return entity.getStatus();
            }
        };
        mTag = new ColumnDef<CheckPhoto, String>(this, "tag", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.NULLABLE /* nullable */) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.isNull(columnIndex) ? null : c.getString(columnIndex));
            }

            @Nullable
            @Override
            public String get(@NonNull CheckPhoto entity) {
                return entity.getTag();
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto entity) {
                return entity.getTag();
            }
        };
        // Primitive int, NOT NULL and indexed, like status.
        mFailureCount = new ColumnDef<CheckPhoto, Integer>(this, "failureCount", int.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.getInt(columnIndex));
            }

            @NonNull
            @Override
            public Integer get(@NonNull CheckPhoto entity) {
                return entity.getFailureCount();
            }
            @NonNull
            @Override
            public Integer getSerialized(@NonNull CheckPhoto entity) {
                return entity.getFailureCount();
            }
        };
        // Stored as an integer; any nonzero value reads as true, so 1 and 2 both give true and 0
        // gives false.
        mSkip = new ColumnDef<CheckPhoto, Boolean>(this, "skip", boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.getLong(columnIndex) != 0 /* boolean */);
            }

            @NonNull
            @Override
            public Boolean get(@NonNull CheckPhoto entity) {
                return entity.isSkip();
            }
            @NonNull
            @Override
            public Boolean getSerialized(@NonNull CheckPhoto entity) {
                return entity.isSkip();
            }
        };
        // Nullable text column with no index.
        mDescription = new ColumnDef<CheckPhoto, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE /* nullable */) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn,
                                                 @NonNull Cursor c, int columnIndex) {
                return (c.isNull(columnIndex) ? null : c.getString(columnIndex));
            }

            @Nullable
            @Override
            public String get(@NonNull CheckPhoto entity) {
                return entity.getDescription();
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CheckPhoto entity) {
                return entity.getDescription();
            }
        };

        // The id is placed last here, as in getColumns and the create statement, so all positional
        // code lines up.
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
                mId.getQualifiedName()
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias "p" this returns "`p`"; with no alias it returns null.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckPhoto, ?>> getColumns() {
        // Builds a fresh fixed-size list on each call, in the shared column order.
        return Arrays.asList(
                mLastInsert,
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
    public ColumnDef<CheckPhoto, Long> getPrimaryKey() {
        return (mId);
    }

    @Override
    @NonNull
    public Class<CheckPhoto> getModelClass() {
        return CheckPhoto.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CheckPhoto";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckPhoto`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "p" this gives "`CheckPhoto` AS `p`"; with no alias, just "`CheckPhoto`".
        return "`CheckPhoto`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, so every caller sees the same instance.
        return this.defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Columns without NOT NULL accept NULL; only `__last_insert` has a default, so status,
        // failureCount and skip must always be supplied on insert.
        return "CREATE TABLE `CheckPhoto` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `path` TEXT , `time` INTEGER , `checkId` TEXT , `status` INTEGER NOT NULL, `tag` TEXT , `failureCount` INTEGER NOT NULL, `skip` BOOLEAN NOT NULL, `description` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column marked INDEXED: `__last_insert`, checkId, status, tag and
        // failureCount.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CheckPhoto` ON `CheckPhoto` (`__last_insert`)", "CREATE INDEX `index_checkId_on_CheckPhoto` ON `CheckPhoto` (`checkId`)", "CREATE INDEX `index_status_on_CheckPhoto` ON `CheckPhoto` (`status`)", "CREATE INDEX `index_tag_on_CheckPhoto` ON `CheckPhoto` (`tag`)", "CREATE INDEX `index_failureCount_on_CheckPhoto` ON `CheckPhoto` (`failureCount`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table was never created.
        return "DROP TABLE IF EXISTS `CheckPhoto`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
                                @NonNull DatabaseStatement stmt,
                                @NonNull CheckPhoto entity, boolean skipAutoIncrementColumn) {
        {
            // Positions are 1-based and follow the column list of getInsertStatement, so position
            // 1 is `__last_insert` and position 9 is description.
            stmt.w (1, entity.getLastInsert());
        }
        // Each nullable field takes one call when it has a value and a different call on that
        // position when it is null.
        if (entity.getPath() != null) {
            stmt.v(2, entity.getPath());
        } else {
            stmt.A(2);
        }
        if (entity.getTime() != null) {
            stmt.w (3, entity.getTime());
        } else {
            stmt.A(3);
        }
        if (entity.getCheckId() != null) {
            stmt.v(4, entity.getCheckId());
        } else {
            stmt.A(4);
        }
        {
            stmt.w (5, entity.getStatus());
        }
        if (entity.getTag() != null) {
            stmt.v(6, entity.getTag());
        } else {
            stmt.A(6);
        }
        {
            stmt.w (7, entity.getFailureCount());
        }
        {
            // The boolean is bound as 1L or 0L, matching the nonzero test used when reading skip
            // back.
            stmt.w (8, entity.isSkip() ? 1L /* boolean */ : 0L /* boolean */);
        }
        if (entity.getDescription() != null) {
            stmt.v(9, entity.getDescription());
        } else {
            stmt.A(9);
        }
        // When the autoincrement column is skipped, the statement has only nine placeholders, so
        // position 10 must not be bound.
        if (!skipAutoIncrementColumn) {
            stmt.w(10, entity.getId());
        }
    }

    @NonNull
    @Override
    public CheckPhoto newModelFromCursor(@NonNull OrmaConnection conn,
                                                    @NonNull Cursor c, int start) {
        // Offsets are relative to start, so the entity's columns may follow other columns in a
        // joined row; with start 3, `__last_insert` is read at 3 and `__id` at 12.
        CheckPhoto entity = new CheckPhoto();
        entity.setLastInsert(c.getLong(start + 0));
        entity.setPath((c.isNull(start + 1) ? null : c.getString(start + 1)));
        // The isNull checks keep a NULL time or text value from being read as 0 or a non-null
        // value.
        entity.setTime((c.isNull(start + 2) ? null : c.getLong(start + 2)));
        entity.setCheckId((c.isNull(start + 3) ? null : c.getString(start + 3)));
        entity.setStatus(c.getInt(start + 4));
        entity.setTag((c.isNull(start + 5) ? null : c.getString(start + 5)));
        entity.setFailureCount(c.getInt(start + 6));
        // Any nonzero stored value sets skip to true.
        entity.setSkip(c.getLong(start + 7) != 0 /* boolean */);
        entity.setDescription((c.isNull(start + 8) ? null : c.getString(start + 8)));
        // The id comes last, matching its place in defaultResultColumns.
        entity.setId(c.getLong(start + 9));
        return entity;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                                  @NonNull CheckPhoto entity, boolean skipAutoIncrementColumn) {
        // Nine slots when the id is skipped and ten otherwise, with index i matching bind position
        // i+1 in bindArgs.
        Object[] result = new Object[skipAutoIncrementColumn ? 9 : 10];
        {
            result[0] = entity.getLastInsert();
        }
        // A null field just leaves its slot at the array's default null, so no else branch is
        // needed.
        if (entity.getPath() != null) {
            result[1] = entity.getPath();
        }
        if (entity.getTime() != null) {
            result[2] = entity.getTime();
        }
        if (entity.getCheckId() != null) {
            result[3] = entity.getCheckId();
        }
        {
            result[4] = entity.getStatus();
        }
        if (entity.getTag() != null) {
            result[5] = entity.getTag();
        }
        {
            result[6] = entity.getFailureCount();
        }
        {
            // Stored as the int 1 or 0; for example, skip true gives result[7] = 1.
            result[7] = entity.isSkip() ? 1 /* boolean */ : 0 /* boolean */;
        }
        if (entity.getDescription() != null) {
            result[8] = entity.getDescription();
        }
        if (!skipAutoIncrementColumn) {
            // Only written when the tenth slot exists.
            result[9] = entity.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull CheckPhoto entity, boolean skipAutoIncrementColumn) {
        // Keys are the bare, unescaped column names.
        ContentValues values = new ContentValues();
        {
            values.put("__last_insert", entity.getLastInsert());
        }
        // Null fields are written with putNull rather than left out, so every nullable column is
        // present in the values.
        if (entity.getPath() != null) {
            values.put("path", entity.getPath());
        } else {
            values.putNull("path");
        }
        if (entity.getTime() != null) {
            values.put("time", entity.getTime());
        } else {
            values.putNull("time");
        }
        if (entity.getCheckId() != null) {
            values.put("checkId", entity.getCheckId());
        } else {
            values.putNull("checkId");
        }
        {
            values.put("status", entity.getStatus());
        }
        if (entity.getTag() != null) {
            values.put("tag", entity.getTag());
        } else {
            values.putNull("tag");
        }
        {
            values.put("failureCount", entity.getFailureCount());
        }
        {
            // Unlike bindArgs and convertToArgs, this puts the Boolean itself rather than 1 or 0.
            values.put("skip", entity.isSkip());
        }
        if (entity.getDescription() != null) {
            values.put("description", entity.getDescription());
        } else {
            values.putNull("description");
        }
        // Omitting `__id` when skipped leaves the primary key out of the values.
        if (!skipAutoIncrementColumn) {
            values.put("__id", entity.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict,
                                                 boolean skipAutoIncrectmentColumn) {
        // The keyword order is INSERT, then an optional conflict clause, then INTO and the column
        // list.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to no clause or to ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; for
        // example, 4 gives "INSERT OR IGNORE INTO ...".
        switch (onConflict) {
            case 0: // none
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any code outside 0 to 5 throws instead of building SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The nine-column form leaves out `__id`, and its placeholder count matches bindArgs and
        // convertToArgs when they skip the autoincrement column.
        if (skipAutoIncrectmentColumn) {
            sb.append(" INTO `CheckPhoto` (`__last_insert`,`path`,`time`,`checkId`,`status`,`tag`,`failureCount`,`skip`,`description`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `CheckPhoto` (`__last_insert`,`path`,`time`,`checkId`,`status`,`tag`,`failureCount`,`skip`,`description`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
