/*
 * Maps `DepositPaymentCard` models to and from a six-column table: `__last_insert` (an integer),
 * four nullable text columns and the autoincrement primary key `__id`. Model values go out as
 * bound statement arguments, an argument array or ContentValues, and rows come back in through a
 * cursor. Every path uses the same column order, `__last_insert`, `alias`, `holderName`, `number`,
 * `status`, `__id`, so the positions must stay in step when a column is added. The class also
 * supplies the CREATE, index, DROP and INSERT SQL. An optional alias qualifies the table in select
 * clauses.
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

public class DepositPaymentCard_Schema implements Schema<DepositPaymentCard> {
    /**
     * Shared instance built with no alias and passed through `Schemas.b` before being published.
     */
    public static final DepositPaymentCard_Schema INSTANCE = Schemas.b(new DepositPaymentCard_Schema());

    /**
     * Taken from the column path passed to the constructor, or null when there is none; null makes
     * the alias getters return null and the select clause use the bare table name.
     */
    @Nullable
    private final String alias;

    public DepositPaymentCard_Schema() {
        this(null);
    }

    public final ColumnDef<DepositPaymentCard, Long> mLastInsert;

    public final ColumnDef<DepositPaymentCard, String> mAlias;

    public final ColumnDef<DepositPaymentCard, String> mHolderName;

    public final ColumnDef<DepositPaymentCard, String> mNumber;

    public final ColumnDef<DepositPaymentCard, String> mStatus;

    public final ColumnDef<DepositPaymentCard, Long> mId;

    /**
     * Qualified names in the same order that `newModelFromCursor` reads them, so a default select
     * feeds that method directly.
     */
    private final String[] defaultResultColumns;

    /**
     * Positions are 1-based and follow the INSERT column list. Null strings take the `stmt.A`
     * branch with only the position. Position 6 (`__id`) is bound only when `withoutAutoId` is
     * false, matching the placeholders `getInsertStatement` emits for the same flag.
     */
    public final void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        stmt.w( 1, model.getLastInsert());

        if (model.getAlias() != null) {
            stmt.v( 2, model.getAlias()   );
        } else {
            stmt.A( 2);
        }

        if (model.getHolderName() != null) {
            stmt.v( 3, model.getHolderName()   );
        } else {
            stmt.A( 3);
        }

        if (model.getNumber() != null) {
            stmt.v( 4, model.getNumber()   );
        } else {
            stmt.A( 4);
        }

        if (model.getStatus() != null) {
            stmt.v( 5, model.getStatus()   );
        } else {
            stmt.A( 5);
        }

        if (!withoutAutoId) {
            stmt.w( 6, model.getId());
        }
    }

    @NonNull
    public final Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        // Six slots with the id, five without. With `withoutAutoId` true the array is indices 0 to
        // 4 and the id is skipped. Null string fields are left as the array's default null.
        int placeholderCount =  6 - (withoutAutoId ? 1 : 0);
        Object[] args = new Object[placeholderCount];
        args[0] = model.getLastInsert();
        if (model.getAlias() != null) {
            args[1] = model.getAlias();
        }
        if (model.getHolderName() != null) {
            args[2] = model.getHolderName();
        }
        if (model.getNumber() != null) {
            args[3] = model.getNumber();
        }
        if (model.getStatus() != null) {
            args[4] = model.getStatus();
        }
        if (!withoutAutoId) {
            args[5] = model.getId();
        }
        return args;
    }

    @NonNull
    public final ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DepositPaymentCard model, boolean withoutAutoId) {
        // Nullable columns are always present, as a value or an explicit null. `__id` is added
        // only when `withoutAutoId` is false.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getAlias() != null) {
            values.put("alias", model.getAlias());
        } else {
            values.putNull("alias");
        }
        if (model.getHolderName() != null) {
            values.put("holderName", model.getHolderName());
        } else {
            values.putNull("holderName");
        }
        if (model.getNumber() != null) {
            values.put("number", model.getNumber());
        } else {
            values.putNull("number");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    public final DepositPaymentCard newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        DepositPaymentCard model = new DepositPaymentCard();
        int index = startIndex;
        // No null check here: the table declares `__last_insert` NOT NULL DEFAULT 0.
        model.setLastInsert(cursor.getLong(index++));
        // The `isNull` check keeps an SQL NULL as Java null instead of calling `getString` on it;
        // the index is then advanced separately because it is used twice.
        model.setAlias(cursor.isNull(index) ? null : cursor.getString(index));
        index++;
        model.setHolderName(cursor.isNull(index) ? null : cursor.getString(index));
        index++;
        model.setNumber(cursor.isNull(index) ? null : cursor.getString(index));
        index++;
        model.setStatus(cursor.isNull(index) ? null : cursor.getString(index));
        index++;
        model.setId(cursor.getLong(index++));
        return model;
    }

    @NonNull
    @Override
    public final Class<DepositPaymentCard> getModelClass() {
        return DepositPaymentCard.class;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table is absent.
        return "DROP TABLE IF EXISTS `DepositPaymentCard`";
    }

    @NonNull
    @Override
    public final String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public final List<ColumnDef<DepositPaymentCard, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mAlias,
                mHolderName,
                mNumber,
                mStatus,
                mId
        );
    }

    @NonNull
    @Override
    public final ColumnDef<DepositPaymentCard, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds one anonymous ColumnDef per column, giving its name, Java type, SQL type and flags.
     * The result-column array is built last because it reads every column's qualified name, and
     * any column still unassigned there would be null.
     */
    public DepositPaymentCard_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null ? alias.d() : null;
        // The INDEXED flag corresponds to the single index in `getCreateIndexStatements`.
        mLastInsert = new ColumnDef<DepositPaymentCard, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public final Long get(@NonNull DepositPaymentCard model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public final Long getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public final Long getSerialized(@NonNull DepositPaymentCard model) {
                // No conversion is applied, so the serialized value is the plain getter value; the
                // other columns do the same.
                return get(model);
            }
        };

        mAlias = new ColumnDef<DepositPaymentCard, String>(this, "alias", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public final String get(@NonNull DepositPaymentCard model) {
                return model.getAlias();
            }

            @Nullable
            @Override
            public final String getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                // NULL in the cursor becomes Java null, matching the NULLABLE flag and the plain
                // TEXT declaration in the DDL.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public final String getSerialized(@NonNull DepositPaymentCard model) {
                return get(model);
            }
        };

        mHolderName = new ColumnDef<DepositPaymentCard, String>(this, "holderName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public final String get(@NonNull DepositPaymentCard model) {
                return model.getHolderName();
            }

            @Nullable
            @Override
            public final String getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public final String getSerialized(@NonNull DepositPaymentCard model) {
                return get(model);
            }
        };

        mNumber = new ColumnDef<DepositPaymentCard, String>(this, "number", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public final String get(@NonNull DepositPaymentCard model) {
                return model.getNumber();
            }

            @Nullable
            @Override
            public final String getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public final String getSerialized(@NonNull DepositPaymentCard model) {
                return get(model);
            }
        };

        mStatus = new ColumnDef<DepositPaymentCard, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public final String get(@NonNull DepositPaymentCard model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public final String getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public final String getSerialized(@NonNull DepositPaymentCard model) {
                return get(model);
            }
        };

        // The primary-key, auto-value and autoincrement flags correspond to `__id INTEGER PRIMARY
        // KEY ... AUTOINCREMENT` in the CREATE statement.
        mId = new ColumnDef<DepositPaymentCard, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public final Long get(@NonNull DepositPaymentCard model) {
                return model.getId();
            }

            @NonNull
            @Override
            public final Long getFromCursor(@NonNull OrmaConnection conn,  @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public final Long getSerialized(@NonNull DepositPaymentCard model) {
                return get(model);
            }
        };

        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mAlias.getQualifiedName(),
                mHolderName.getQualifiedName(),
                mNumber.getQualifiedName(),
                mStatus.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public final String getCreateTableStatement() {
        // In SQLite, ON CONFLICT REPLACE on the primary key makes an insert with an existing
        // `__id` replace that row, and AUTOINCREMENT keeps ids of deleted rows from being reused.
        return "CREATE TABLE `DepositPaymentCard` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `alias` TEXT , `holderName` TEXT , `number` TEXT , `status` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    @NonNull
    @Override
    public final List<String> getCreateIndexStatements() {
        // The one index covers `__last_insert`, the column flagged INDEXED.
        return Arrays.asList(
                // index on `__last_insert`
                "CREATE INDEX `index___last_insert_on_DepositPaymentCard` ON `DepositPaymentCard` (`__last_insert`)"
        );
    }
    @NonNull
    @Override
    public final String getTableName() {
        return "DepositPaymentCard";
    }

    @Override
    @NonNull
    public final String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");

        // NONE adds no clause, giving a plain INSERT. Any value outside the six listed ones throws
        // IllegalArgumentException before any SQL is built.
        switch (onConflictAlgorithm) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        sb.append(" INTO `DepositPaymentCard` (");
        sb.append("`__last_insert`,`alias`,`holderName`,`number`,`status`");
        // Same rule as `bindArgs` and `convertToArgs`: the id column is listed only when auto ids
        // are not being left to the database.
        if (!withoutAutoId) {
            sb.append(",`__id`");
        }
        sb.append(") VALUES (");
        {
            // The placeholder count follows the same flag, so the columns and the `?` marks stay
            // equal in number, five or six.
            int placeholderCount =  6 - (withoutAutoId ? 1 : 0);
            for (int i = 0; i < placeholderCount; i++) {
                if (i > 0) {
                    sb.append(",?");
                } else {
                    sb.append("?");
                }
            }
        }
        sb.append(")");

        return sb.toString();
    }

    @Nullable
    @Override
    public final String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public final String getEscapedTableAlias() {
        // Wraps the alias in back-quotes so it can be used as an identifier in SQL; null when no
        // alias was given.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public final String getSelectFromTableClause()  {
        // With alias `c` this gives "`DepositPaymentCard` AS `c`"; without an alias it gives just
        // the quoted table name.
        return "`DepositPaymentCard`"
                + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public final String getEscapedTableName() {
        return "`DepositPaymentCard`";
    }
}
