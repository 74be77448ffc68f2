/*
 * Maps the Signature model to the SQLite table `Signature` for the Orma library; each ColumnDef
 * built in the constructor reads one column from a model, from a cursor, or in the form it is
 * stored in. Writes go through convertToArgs, convertToContentValues, or getInsertStatement
 * followed by bindArgs. All of them keep one column order: __last_insert, location, latitude,
 * longitude, present, picture, date, and __id last, so the key can be dropped when skipPrimaryKey
 * is true. newModelFromCursor reads back in that same order from a cursor offset, which is also
 * the order of getDefaultResultColumns. The optional alias changes only the alias getters and the
 * FROM clause.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Signature_Schema implements Schema<Signature> {
    /**
     * Shared schema with no alias, built and passed through Schemas.register when the class is
     * loaded.
     */
    public static final Signature_Schema INSTANCE = Schemas.register(new Signature_Schema());

    @Nullable
    private final String $alias;

    public Signature_Schema() {
        // Delegates with a null column path, so the schema has no alias.
        this((Aliases.ColumnPath) null);
    }

    public Signature_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        // Key column: primary key, with its value filled by the database (AUTO_VALUE,
        // AUTOINCREMENT); it is declared as primitive long, so no read of it checks for NULL.
        this.mId = new ColumnDef<Signature, Long>(this, "__id", Long.TYPE, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            public @NonNull Long get(@NonNull Signature model) {
                return model.getId();
            }

            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            public @NonNull Long getSerialized(@NonNull Signature model) {
                return model.getId();
            }
        };
        // Not NULLABLE, so the cursor read skips the isNull check; INDEXED matches the single
        // statement in getCreateIndexStatements, and the table gives it NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<Signature, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            public @NonNull Long get(@NonNull Signature model) {
                return model.getLastInsert();
            }

            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            public @NonNull Long getSerialized(@NonNull Signature model) {
                return model.getLastInsert();
            }
        };
        // Stored as TEXT: getSerialized returns the adapter's String, not a LatLng, and
        // getFromCursor turns that text back into a LatLng.
        this.mLocation = new ColumnDef<Signature, LatLng>(this, "location", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
            public @Nullable LatLng get(@NonNull Signature model) {
                return model.getLocation();
            }

            public @Nullable LatLng getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check comes first, so LatLngStaticAdapter.deserialize is never handed
                // a NULL column.
                return cursor.isNull(index) ? null : LatLngStaticAdapter.deserialize(cursor.getString(index));
            }

            public @Nullable String getSerialized(@NonNull Signature model) {
                return LatLngStaticAdapter.serialize(model.getLocation());
            }
        };
        this.mLatitude = new ColumnDef<Signature,
                Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            public @Nullable Double get(@NonNull Signature model) {
                return model.getLatitude();
            }

            public @Nullable Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            public @Nullable Double getSerialized(@NonNull Signature model) {
                return model.getLatitude();
            }
        };
        this.mLongitude = new ColumnDef<Signature,
                Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            public @Nullable Double get(@NonNull Signature model) {
                return model.getLongitude();
            }

            public @Nullable Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            public @Nullable Double getSerialized(@NonNull Signature model) {
                return model.getLongitude();
            }
        };
        // Declared BOOLEAN but written as 1 or 0 by convertToArgs and bindArgs.
        this.mPresent = new ColumnDef<Signature,
                Boolean>(this, "present", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            public @Nullable Boolean get(@NonNull Signature model) {
                return model.getPresent();
            }

            public @Nullable Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero value reads as true: 1 gives true, 0 gives false, and NULL gives
                // null, not false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }

            public @Nullable Boolean getSerialized(@NonNull Signature model) {
                return model.getPresent();
            }
        };
        this.mPicture = new ColumnDef<Signature,
                String>(this, "picture", String.class, "TEXT", ColumnDef.NULLABLE) {
            public @Nullable String get(@NonNull Signature model) {
                return model.getPicture();
            }

            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            public @Nullable String getSerialized(@NonNull Signature model) {
                return model.getPicture();
            }
        };
        // Dates are stored as INTEGER, in the long form produced by
        // BuiltInSerializers.serializeDate.
        this.mDate = new ColumnDef<Signature, java.util.Date>(this, "date", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            public @Nullable java.util.Date get(@NonNull Signature model) {
                return model.getDate();
            }

            public @Nullable java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            public @Nullable Long getSerialized(@NonNull Signature model) {
                // The null check is needed because serializeDate takes a non-null Date; a missing
                // date is stored as NULL.
                return model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null;
            }
        };
        // __id is listed last, so a query built from these columns puts it at offset + 7, where
        // newModelFromCursor reads it.
        this.$defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(), this.mLocation.getQualifiedName(),
                this.mLatitude.getQualifiedName(), this.mLongitude.getQualifiedName(), this.mPresent.getQualifiedName(),
                this.mPicture.getQualifiedName(), this.mDate.getQualifiedName(), this.mId.getQualifiedName()
        };
    }

    public final ColumnDef<Signature, Long> mId;
    public final ColumnDef<Signature, Long> mLastInsert;
    public final ColumnDef<Signature, LatLng> mLocation;
    public final ColumnDef<Signature, Double> mLatitude;
    public final ColumnDef<Signature, Double> mLongitude;
    public final ColumnDef<Signature, Boolean> mPresent;
    public final ColumnDef<Signature, String> mPicture;
    public final ColumnDef<Signature, java.util.Date> mDate;
    /**
     * Built once in the constructor; getDefaultResultColumns returns this same array on every
     * call.
     */
    private final String[] $defaultResultColumns;

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Signature model, boolean skipPrimaryKey) {
        // One slot per column, eight or seven when the key is skipped. Slots for null fields stay
        // null because new arrays start empty. For example, a model with only a picture set gives
        // args[0] = lastInsert, args[5] = picture, and nulls in slots 1 to 4 and 6.
        Object[] args = new Object[skipPrimaryKey ? 7 : 8];
        args[0] = model.getLastInsert();

        if (model.getLocation() != null) {
            args[1] = LatLngStaticAdapter.serialize(model.getLocation());
        }
        if (model.getLatitude() != null) {
            args[2] = model.getLatitude();
        }
        if (model.getLongitude() != null) {
            args[3] = model.getLongitude();
        }
        if (model.getPresent() != null) {
            // Encoded as 1 or 0, matching the != 0 test used when reading the column back.
            args[4] = model.getPresent() ? 1 : 0;
        }
        if (model.getPicture() != null) {
            args[5] = model.getPicture();
        }
        if (model.getDate() != null) {
            args[6] = BuiltInSerializers.serializeDate(model.getDate());
        }

        if (!skipPrimaryKey) {
            // The key sits in the last slot, index 7, and is written only when the array is eight
            // long.
            args[7] = model.getId();
        }
        return args;
    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Signature model, boolean skipPrimaryKey) {
        // Unlike convertToArgs, each absent field is put as an explicit NULL; in an update,
        // ContentValues leaves a missing key's column unchanged but sets a NULL one to NULL.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getLocation() != null) {
            contentValues.put("location", LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            contentValues.putNull("location");
        }
        if (model.getLatitude() != null) {
            contentValues.put("latitude", model.getLatitude());
        } else {
            contentValues.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            contentValues.put("longitude", model.getLongitude());
        } else {
            contentValues.putNull("longitude");
        }
        if (model.getPresent() != null) {
            contentValues.put("present", model.getPresent());
        } else {
            contentValues.putNull("present");
        }
        if (model.getPicture() != null) {
            contentValues.put("picture", model.getPicture());
        } else {
            contentValues.putNull("picture");
        }
        if (model.getDate() != null) {
            contentValues.put("date", BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            contentValues.putNull("date");
        }

        if (!skipPrimaryKey) {
            // When skipped, __id is left out entirely, so the database can assign it.
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean skipPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict codes 0 to 5 onto SQLite's INSERT OR clauses; 0 adds nothing, and
        // any other code throws. For example, 4 with skipPrimaryKey true gives "INSERT OR IGNORE
        // INTO `Signature` (...seven columns...) VALUES (?,?,?,?,?,?,?)".
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // The column list and placeholder count must match bindArgs positions 1 to 7, plus 8 for
        // __id.
        if (skipPrimaryKey) {
            sb.append(" INTO `Signature` (`__last_insert`,`location`,`latitude`,`longitude`,`present`,`picture`,`date`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Signature` (`__last_insert`,`location`,`latitude`,`longitude`,`present`,`picture`,`date`,`__id`) VALUES (?,?,?,?,?,?,?,?)");

        }
        return sb.toString();
    }

    /**
     * Positions are 1-based and follow getInsertStatement's column list; each nullable field binds
     * NULL when absent, so every placeholder receives a value.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Signature model, boolean skipPrimaryKey) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getLocation() != null) {
            stmt.bindString(2, LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            stmt.bindNull(2);
        }
        if (model.getLatitude() != null) {
            stmt.bindDouble(3, model.getLatitude());
        } else {
            stmt.bindNull(3);
        }
        if (model.getLongitude() != null) {
            stmt.bindDouble(4, model.getLongitude());
        } else {
            stmt.bindNull(4);
        }
        if (model.getPresent() != null) {
            // Booleans are bound as 1 or 0, the same encoding convertToArgs uses.
            stmt.bindLong(5, model.getPresent() ? 1 : 0);
        } else {
            stmt.bindNull(5);
        }
        if (model.getPicture() != null) {
            stmt.bindString(6, model.getPicture());
        } else {
            stmt.bindNull(6);
        }
        if (model.getDate() != null) {
            stmt.bindLong(7, BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            stmt.bindNull(7);
        }

        if (!skipPrimaryKey) {
            // Position 8 exists only in the statement built with skipPrimaryKey false, so both
            // calls must be given the same flag.
            stmt.bindLong(8, model.getId());
        }
    }

    @NonNull
    public Class<Signature> getModelClass() {
        return Signature.class;
    }

    @NonNull
    public String getTableName() {
        return "Signature";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`Signature`";
    }

    @Nullable
    public String getTableAlias() {
        return this.$alias;
    }

    @Nullable
    public String getEscapedTableAlias() {
        // Backtick-quotes the alias: alias s gives "`s`", and no alias gives null.
        return this.$alias != null ? "`" + this.$alias + "`" : null;
    }

    @NonNull
    public Signature newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Column i is read at offset + i so that the model can be read from a row where
        // Signature's columns do not start at 0; the order must match getDefaultResultColumns.
        Signature model = new Signature();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setLocation(cursor.isNull(offset + 1) ? null : LatLngStaticAdapter.deserialize(cursor.getString(offset + 1)));
        model.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        model.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        model.setPresent(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) != 0L);
        model.setPicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setDate(cursor.isNull(offset + 6) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 6)));

        // Read with getLong and no null check, as for __last_insert, because both are declared
        // non-null.
        model.setId(cursor.getLong(offset + 7));
        return model;
    }

    @NonNull
    public List<ColumnDef<Signature, ?>> getColumns() {
        // Same order as the default result columns and newModelFromCursor.
        return Arrays.asList(this.mLastInsert, this.mLocation, this.mLatitude, this.mLongitude, this.mPresent, this.mPicture, this.mDate, this.mId);
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return this.$defaultResultColumns;
    }

    @NonNull
    public ColumnDef<Signature, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    public String getCreateTableStatement() {
        // Under SQLite's rules, a conflicting __id replaces the old row because of ON CONFLICT
        // REPLACE, unless the statement's own OR clause from getInsertStatement overrides it.
        // __last_insert falls back to 0 when omitted.
        return "CREATE TABLE `Signature` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `location` TEXT , `latitude` REAL , `longitude` REAL , `present` BOOLEAN , `picture` TEXT , `date` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Signature`";
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        // The only index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Signature` ON `Signature` (`__last_insert`)");
    }

    @NonNull
    public String getSelectFromTableClause() {
        // Alias s gives "`Signature` AS `s`"; with no alias, just "`Signature`".
        return "`Signature`" + (this.$alias != null ? " AS `" + this.$alias + "`" : "");
    }
}
