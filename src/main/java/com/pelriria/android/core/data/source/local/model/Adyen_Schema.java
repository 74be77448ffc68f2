/*
 * Describes the table to the Orma library: its name and optional alias, three column definitions,
 * and the SQL that creates, indexes and drops it. It also converts between a model object and
 * database rows. Writes go through getInsertStatement with bindArgs or convertToArgs, or through
 * convertToContentValues, and reads go through newModelFromCursor. These share one column order:
 * __last_insert, publicKey, then __id. defaultResultColumns, getColumns, the insert SQL and the
 * cursor offsets all follow that order, so changing one without the others puts values in the
 * wrong columns. INSTANCE is the shared schema without an alias, registered through Schemas when
 * the class loads.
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
 * Schema, statement builder and model creator/extractor for {@link Adyen}.
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression", "SameParameterValue"})
public class Adyen_Schema implements Schema<Adyen> {
    /**
     * Singleton instance of the schema.
     */
    public static final Adyen_Schema INSTANCE = Schemas.register(new Adyen_Schema());

    // Alias taken from the column path, or null for the plain table; it drives getTableAlias,
    // getEscapedTableAlias and getSelectFromTableClause.
    @Nullable
    private final String alias;

    public final ColumnDef<Adyen, Long> mId;

    public final ColumnDef<Adyen, Long> mLastInsert;

    public final ColumnDef<Adyen, String> mPublicKey;

    private final String[] defaultResultColumns;

    public Adyen_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null ? alias.getAlias() : null;
        // Primary key whose value the database may supply. Writes read the model's id, and reads
        // take the cursor's long.
        mId = new ColumnDef<Adyen, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Adyen m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Adyen m) {
                return m.getId();
            }
        };
        // Indexed long column: getCreateIndexStatements builds its index, and the CREATE TABLE
        // statement gives it a default of 0.
        mLastInsert = new ColumnDef<Adyen, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Adyen m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Adyen m) {
                return m.getLastInsert();
            }
        };
        // The one nullable column: an SQL NULL is read back as null instead of calling getString.
        mPublicKey = new ColumnDef<Adyen, String>(this, "publicKey", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Adyen m) {
                return m.getPublicKey();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Adyen m) {
                return m.getPublicKey();
            }
        };
        // Qualified names in the order newModelFromCursor reads them: index 0 is last insert, 1 is
        // the public key and 2 is the id.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mPublicKey.getQualifiedName(), mId.getQualifiedName()};
    }

    public Adyen_Schema() {
        this(null);
    }

    @Override
    @NonNull
    public Class<Adyen> getModelClass() {
        return Adyen.class;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Adyen`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // With alias x this gives x wrapped in backticks; without an alias it gives null.
        return alias != null
                ? ("`" + alias + "`")
                : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Adyen";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public List<ColumnDef<Adyen, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mPublicKey,
                mId
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The id column uses ON CONFLICT REPLACE, so an insert that carries an existing id
        // replaces that row instead of failing. Inserts without an id get a new one through
        // AUTOINCREMENT.
        return "CREATE TABLE `Adyen` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `publicKey` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Adyen` ON `Adyen` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Adyen`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * @return the escaped table name, followed by its alias if there is one
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias x the clause becomes the table name followed by AS and x in backticks;
        // without one it is the table name alone.
        return "`Adyen`"
                + (alias != null
                ? (" AS `" + alias + "`")
                : "");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean escapeId) {
        final StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Each OnConflict constant maps to its SQLite keyword. NONE adds nothing, and any other
        // value throws IllegalArgumentException.
        switch (conflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sql.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sql.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sql.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sql.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }


        // With escapeId the __id column is left out and the database assigns it. Otherwise the
        // model's id is the third parameter, and with REPLACE on the key that can overwrite an
        // existing row.
        if (escapeId) {
            sql.append(" INTO `Adyen` (`__last_insert`,`publicKey`) VALUES (?,?)");
        } else {
            sql.append(" INTO `Adyen` (`__last_insert`,`publicKey`,`__id`) VALUES (?,?,?)");
        }

        return sql.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Adyen m, boolean escapeId) {

        // Parameter positions follow the insert SQL: 1 is last insert, 2 is the public key, and 3
        // is the id only when escapeId is false. Call this with the same escapeId given to
        // getInsertStatement.
        stmt.bindLong(1, m.getLastInsert());

        if (m.getPublicKey() != null) {
            stmt.bindString(2, m.getPublicKey());
        } else {
            stmt.bindNull(2);
        }

        if (!escapeId) {
            stmt.bindLong(3, m.getId());
        }
    }

    @Override
    @NonNull
    public Adyen newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Adyen m = new Adyen();

        // Offsets are relative to offset, so a model can be read from a cursor whose columns start
        // later in the row. The order must match defaultResultColumns.
        m.setLastInsert(cursor.getLong(offset + 0));

        m.setPublicKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        m.setId((cursor.getLong(offset + 2)));

        return m;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Adyen m, boolean escapeId) {
        // Array length follows escapeId: two slots without the id, three with it. A null public
        // key leaves slot 1 at its default null.
        Object[] result = new Object[escapeId ? 2 : 3];
        result[0] = m.getLastInsert();

        if (m.getPublicKey() != null) {
            result[1] = m.getPublicKey();
        }

        if (!escapeId) {
            result[2] = m.getId();
        }

        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Adyen m, boolean escapeId) {
        // Unlike convertToArgs, a null key is written with putNull, so the column is set to NULL
        // rather than left out of the values.
        ContentValues values = new ContentValues();

        values.put("__last_insert", m.getLastInsert());

        if (m.getPublicKey() != null) {
            values.put("publicKey", m.getPublicKey());
        } else {
            values.putNull("publicKey");
        }

        if (!escapeId) {
            values.put("__id", m.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public ColumnDef<Adyen, Long> getPrimaryKey() {
        return mId;
    }
}
