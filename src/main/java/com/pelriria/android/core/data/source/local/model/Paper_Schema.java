/*
 * Describes the Paper table to Orma: its columns, how each maps to Paper's getters and setters,
 * the table and index DDL, and the SQL and bound values used to insert rows. Reads join Paper with
 * MediaField twice, once for the recto link and once for verso, and rebuild a Paper from one flat
 * cursor row whose column order is fixed by the default result columns. The insert statement,
 * bindArgs, convertToArgs and convertToContentValues share one field order, last insert, recto,
 * verso, country, expiry, number, then id, so they have to stay in step.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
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

public class Paper_Schema implements Schema<Paper> {

    /**
     * Shared instance registered with Orma's Schemas at class initialisation; built through the
     * default constructor, so its alias path is set.
     */
    public static final Paper_Schema INSTANCE = Schemas.register(new Paper_Schema());

    /**
     * Alias taken from the alias path, null when none is given; returned by getTableAlias and,
     * backquoted, by getEscapedTableAlias.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<Paper, Long> mId;

    public final ColumnDef<Paper, java.util.Date> mExpiry;

    public final ColumnDef<Paper, String> mNumber;

    public final ColumnDef<Paper, Long> mLastInsert;

    public final AssociationDef<Paper, MediaField, MediaField_Schema> mRectoField;

    public final AssociationDef<Paper, MediaField, MediaField_Schema> mVersoField;

    public final ColumnDef<Paper, String> mCountry;

    /**
     * Thirteen SELECT columns: last insert, then for each link its foreign key followed by three
     * joined MediaField columns (last insert, unique id, id), then country, expiry, number and id.
     * newModelFromCursor reads by these positions.
     */
    private final String[] $defaultResultColumns;

    /**
     * Roots an alias path at the Paper table so the nested recto and verso MediaField schemas get
     * their own child aliases.
     */
    public Paper_Schema() {
        this(new Aliases().createPath("Paper"));
    }

    public Paper_Schema(@Nullable Aliases.ColumnPath $aliasPath) {
        $alias = $aliasPath != null ? $aliasPath.getAlias() : null;

        {
            Class<Long> $clazz = long.class;
            // Flagged primary key, auto value and autoincrement, so inserts may leave the id out
            // and let the table assign it.
            mId = new ColumnDef<Paper, Long>(this, "__id", $clazz, "INTEGER", (ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)) {
                @NonNull
                @Override
                public Long get(@NonNull Paper model) {
                    return model.getId();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull Paper model) {
                    return model.getId();
                }
            };
        }

        {
            Class<java.util.Date> $clazz = java.util.Date.class;
            // Stored as INTEGER: the Date goes through serializeDate on write and deserializeDate
            // on read, and a SQL NULL reads back as null.
            mExpiry = new ColumnDef<Paper, java.util.Date>(this, "expiry", $clazz, "INTEGER", (ColumnDef.NULLABLE)) {
                @Nullable
                @Override
                public java.util.Date get(@NonNull Paper model) {
                    return model.getExpiry();
                }

                @Nullable
                @Override
                public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
                }

                @Nullable
                @Override
                public Long getSerialized(@NonNull Paper model) {
                    return BuiltInSerializers.serializeDate(model.getExpiry());
                }
            };
        }

        {
            Class<String> $clazz = String.class;
            mNumber = new ColumnDef<Paper, String>(this, "number", $clazz, "TEXT", (ColumnDef.NULLABLE)) {
                @Nullable
                @Override
                public String get(@NonNull Paper model) {
                    return model.getNumber();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull Paper model) {
                    return model.getNumber();
                }
            };
        }
        {
            Class<Long> $clazz = long.class;
            // Not flagged nullable, and flagged INDEXED to match the index from
            // getCreateIndexStatements; the table gives it a default of 0.
            mLastInsert = new ColumnDef<Paper, Long>(this, "__last_insert", $clazz, "INTEGER", (ColumnDef.INDEXED)) {
                @NonNull
                @Override
                public Long get(@NonNull Paper model) {
                    return model.getLastInsert();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull Paper model) {
                    return model.getLastInsert();
                }
            };
        }
        {
            Class<MediaField> $clazz = MediaField.class;
            // A child path under "recto" gives this join an alias of its own, apart from the verso
            // join on the same MediaField table.
            MediaField_Schema $associationSchema = new MediaField_Schema($aliasPath != null ? $aliasPath.add("recto", "MediaField") : null);
            mRectoField = new AssociationDef<Paper, MediaField, MediaField_Schema>(this, "recto", $clazz, "INTEGER", (ColumnDef.NULLABLE), $associationSchema) {
                @Nullable
                @Override
                public MediaField get(@NonNull Paper model) {
                    return model.getRectoField();
                }

                @Nullable
                @Override
                public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    // Here index points at the recto foreign key, and the joined MediaField
                    // columns follow it, so index + 3 is that MediaField's id. If it is NULL, from
                    // a NULL key or no match in the outer join, the link is null; otherwise the
                    // MediaField is read from index + 1. With the default columns, key 1 gives id
                    // 4 and reading from 2.
                    return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }

                @Nullable
                @Override
                public Long getSerialized(@NonNull Paper model) {
                    // Only the linked MediaField's id is written; the MediaField row itself is not
                    // saved here.
                    return model.getRectoField() != null ? model.getRectoField().getId() : null;
                }
            };
        }
        {
            Class<MediaField> $clazz = MediaField.class;
            MediaField_Schema $associationSchema = new MediaField_Schema($aliasPath != null ? $aliasPath.add("verso", "MediaField") : null);
            mVersoField = new AssociationDef<Paper, MediaField, MediaField_Schema>(this, "verso", $clazz, "INTEGER", (ColumnDef.NULLABLE), $associationSchema) {
                @Nullable
                @Override
                public MediaField get(@NonNull Paper model) {
                    return model.getVersoField();
                }

                @Nullable
                @Override
                public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    // Same layout as recto: with the default columns the key at 5 gives the joined
                    // id at 8 and the MediaField is read from 6.
                    return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }

                @Nullable
                @Override
                public Long getSerialized(@NonNull Paper model) {
                    return model.getVersoField() != null ? model.getVersoField().getId() : null;
                }
            };
        }
        {
            Class<String> $clazz = String.class;
            mCountry = new ColumnDef<Paper, String>(this, "country", $clazz, "TEXT", (ColumnDef.NULLABLE)) {
                @Nullable
                @Override
                public String get(@NonNull Paper model) {
                    return model.getCountry();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull Paper model) {
                    return model.getCountry();
                }
            };
        }

        // This order fixes the cursor offsets in newModelFromCursor; moving or adding an entry
        // shifts every later offset there.
        $defaultResultColumns = new String[] { mLastInsert.getQualifiedName(), mRectoField.getQualifiedName(), mRectoField.associationSchema.mLastInsert.getQualifiedName(), mRectoField.associationSchema.mUniqueId.getQualifiedName(), mRectoField.associationSchema.mId.getQualifiedName(), mVersoField.getQualifiedName(), mVersoField.associationSchema.mLastInsert.getQualifiedName(), mVersoField.associationSchema.mUniqueId.getQualifiedName(), mVersoField.associationSchema.mId.getQualifiedName(), mCountry.getQualifiedName(), mExpiry.getQualifiedName(), mNumber.getQualifiedName(), mId.getQualifiedName() };

    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Paper model, boolean bindAutoIncrementId) {
        stmt.bindLong(1, model.getLastInsert());
        // A missing link, country, expiry or number binds NULL rather than any default.
        if (model.getRectoField() != null) {
            stmt.bindLong(2, model.getRectoField().getId());
        } else {
            stmt.bindNull(2);
        }
        if (model.getVersoField() != null) {
            stmt.bindLong(3, model.getVersoField().getId());
        } else {
            stmt.bindNull(3);
        }
        if (model.getCountry() != null) {
            stmt.bindString(4, model.getCountry());
        } else {
            stmt.bindNull(4);
        }
        if (model.getExpiry() != null) {
            stmt.bindLong(5, BuiltInSerializers.serializeDate(model.getExpiry()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getNumber() != null) {
            stmt.bindString(6, model.getNumber());
        } else {
            stmt.bindNull(6);
        }
        if (!bindAutoIncrementId) {
            stmt.bindLong(7, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Paper model, boolean bindAutoIncrementId) {
        // Length 6 when the id is left out, 7 when it is included; null fields stay null because
        // new array slots start as null.
        Object[] args = new Object[bindAutoIncrementId ? 6 : 7];

        args[0] = model.getLastInsert();
        if (model.getRectoField() != null) {
            args[1] = model.getRectoField().getId();
        }
        if (model.getVersoField() != null) {
            args[2] = model.getVersoField().getId();
        }
        if (model.getCountry() != null) {
            args[3] = model.getCountry();
        }
        if (model.getExpiry() != null) {
            args[4] = BuiltInSerializers.serializeDate(model.getExpiry());
        }
        if (model.getNumber() != null) {
            args[5] = model.getNumber();
        }
        if (!bindAutoIncrementId) {
            args[6] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Paper model, boolean bindAutoIncrementId) {
        // Unlike the relation's upsert, keys here are unquoted, and null fields are put with
        // putNull, so every column appears in the values, NULL included.
        ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());
        if (model.getRectoField() != null) {
            values.put("recto", model.getRectoField().getId());
        } else {
            values.putNull("recto");
        }
        if (model.getVersoField() != null) {
            values.put("verso", model.getVersoField().getId());
        } else {
            values.putNull("verso");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if (model.getExpiry() != null) {
            values.put("expiry", BuiltInSerializers.serializeDate(model.getExpiry()));
        } else {
            values.putNull("expiry");
        }
        if (model.getNumber() != null) {
            values.put("number", model.getNumber());
        } else {
            values.putNull("number");
        }
        if (!bindAutoIncrementId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public Paper newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Paper _model = new Paper();

        _model.setLastInsert(cursor.getLong(offset + 0));
        _model.setRectoField(cursor.isNull(offset + 1 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 2));
        // Verso mirrors recto: key at offset + 5, joined id at offset + 8, MediaField read from
        // offset + 6.
        _model.setVersoField(cursor.isNull(offset + 5 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6));
        _model.setCountry(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        _model.setExpiry(cursor.isNull(offset + 10) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 10)));
        _model.setNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        _model.setId(cursor.getLong(offset + 12));
        return _model;
    }

    @NonNull
    @Override
    public List<ColumnDef<Paper, ?>> getColumns() {
        // Same order as the insert columns with id last; here each link counts as one column,
        // unlike the four it takes in the result columns.
        return Arrays.asList(mLastInsert, mRectoField, mVersoField, mCountry, mExpiry, mNumber, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Paper` ON `Paper` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0; recto and verso reference MediaField ids with
        // cascade on update and delete of the referenced row; __id is an autoincrement primary key
        // whose conflicts replace the existing row.
        return "CREATE TABLE `Paper` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `recto` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `verso` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `expiry` INTEGER , `number` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Paper`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias; a null alias stays null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Paper`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Paper";
    }

    @NonNull
    @Override
    public Class<Paper> getModelClass() {
        return Paper.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins MediaField twice, each under the alias from its recto or verso path, matching each
        // foreign key to that alias's id. The outer joins keep Papers whose link is NULL or
        // unmatched, and those read back as null links.
        return "`Paper` AS " + this.getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + this.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + this.mRectoField.getQualifiedName() + " = " + this.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + this.mVersoField.getQualifiedName() + " = " + this.mVersoField.associationSchema.mId.getQualifiedName();
    }

    //region Primary Key

    @NonNull
    @Override
    public ColumnDef<Paper, Long> getPrimaryKey() {
        return mId;
    }

    //endregion

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean bindAutoIncrementId) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");
        // NONE adds no clause, giving a plain INSERT; any value not listed throws
        // IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With bindAutoIncrementId true the id column and its placeholder are left out, six values
        // in all, so the table assigns the id; otherwise there are seven, id last.
        if (bindAutoIncrementId) {
            builder.append(" INTO `Paper` (`__last_insert`,`recto`,`verso`,`country`,`expiry`,`number`) VALUES (?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Paper` (`__last_insert`,`recto`,`verso`,`country`,`expiry`,`number`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

}
