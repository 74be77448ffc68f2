/*
 * Maps the Ticket model to a SQLite table for the Orma library. Each column is declared with
 * accessors that read a model field, turn it into a storable value and read it back from a cursor,
 * and the class also supplies the table and index DDL, the INSERT text and three ways to turn a
 * model into statement arguments. Reads join the Spot table, so each row carries the ticket
 * columns with the ten Spot columns placed right after the spot key; $defaultResultColumns fixes
 * that layout, and newModelFromCursor and the spot column's cursor reader both depend on it.
 * bindArgs and convertToArgs follow the INSERT column order, with __id last and present only when
 * the call is not for an insert.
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

import java.util.Arrays;
import java.util.List;

/**
 * The schema used to create a database table/SQL statements, and bind values to a
 * {@link com.github.gfx.android.orma.core.DatabaseStatement} object.
 */
@SuppressWarnings({"unused", "UseBulkOperation"})
public class Ticket_Schema
        implements Schema<Ticket> {
    // Shared instance built with the default alias path and passed through Schemas.register; the
    // cursor readers below use Spot_Schema.INSTANCE for the joined Spot in the same way.
    public static final Ticket_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new Ticket_Schema());

    // Taken from the column path, or null when the schema is built with a null path; getTableAlias
    // returns it, and getEscapedTableAlias backquotes it for the FROM clause.
    @Nullable
    private final String $alias;

    public final ColumnDef<Ticket, Long> mLastInsert;

    public final ColumnDef<Ticket, String> mCity;

    public final ColumnDef<Ticket, String> mReference;

    public final ColumnDef<Ticket, String> mCompany;

    // Stores the Spot's id as an INTEGER foreign key while get returns the whole Spot; its
    // associationSchema describes the joined Spot table.
    public final AssociationDef<Ticket, Spot, Spot_Schema> mSpot;

    public final ColumnDef<Ticket, Boolean> mEnabled;

    public final ColumnDef<Ticket, Long> mId;

    // SELECT column list in the exact order newModelFromCursor reads it: four ticket columns, the
    // spot key, ten Spot columns, enabled, then __id, for 17 entries in all.
    private final String[] $defaultResultColumns;

    public Ticket_Schema() {
        // Starts a fresh alias path rooted at Ticket; the nested Spot schema gets a path derived
        // from it through add.
        this(new com.github.gfx.android.orma.internal.Aliases().createPath("Ticket"));
    }

    public Ticket_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath $path) {
        // With a null path the alias stays null, and the Spot schema below is also given a null
        // path.
        this.$alias = $path != null ? $path.getAlias() : null;
        // Primary key that SQLite assigns on insert; it is read with getLong, so a read model
        // always gets a number here.
        mId = new ColumnDef<Ticket, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Ticket model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Ticket model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.getLong(position);
            }
        };
        // Indexed to match getCreateIndexStatements; the DDL makes it NOT NULL DEFAULT 0, so it is
        // read with a plain getLong.
        mLastInsert = new ColumnDef<Ticket, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Ticket model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Ticket model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.getLong(position);
            }
        };
        mCity = new ColumnDef<Ticket, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Ticket model) {
                return model.getCity();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Ticket model) {
                return model.getCity();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                // isNull is checked first so that a SQL NULL becomes a Java null; the reference
                // and company readers below follow the same pattern.
                return cursor.isNull(position)
                        ? null
                        : cursor.getString(position);
            }
        };
        mReference = new ColumnDef<Ticket, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Ticket model) {
                return model.getReference();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Ticket model) {
                return model.getReference();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.isNull(position)
                        ? null
                        : cursor.getString(position);
            }
        };
        mCompany = new ColumnDef<Ticket, String>(this, "company", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Ticket model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Ticket model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.isNull(position)
                        ? null
                        : cursor.getString(position);
            }
        };
        // The Spot schema's path extends this one with "spot" and "Spot", so the joined table gets
        // its own alias.
        mSpot = new AssociationDef<Ticket, Spot, Spot_Schema>(this, "spot", Spot.class, "INTEGER", ColumnDef.NULLABLE, new Spot_Schema($path != null ? $path.add("spot", "Spot") : null)) {
            @Nullable
            @Override
            public Spot get(@NonNull Ticket model) {
                return model.getSpot();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Ticket model) {
                // Only the Spot's id is stored, so a ticket with no Spot serializes to NULL.
                return model.getSpot() != null ? model.getSpot().getId() : null;
            }

            @Nullable
            @Override
            public Spot getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                // Here position is the spot key's column, and the ten Spot columns fill position+1
                // through position+10, the last being the Spot's __id. That id is NULL when the
                // left join found no Spot; otherwise the Spot is rebuilt starting at position+1.
                // For example, position 4 checks column 14 and reads from column 5.
                return cursor.isNull(position + 10)
                        ? null
                        : Spot_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 1);
            }
        };
        mEnabled = new ColumnDef<Ticket, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Ticket model) {
                return model.getEnabled();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Ticket model) {
                return model.getEnabled();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                // Stored as an integer: any nonzero value reads as true, 0 reads as false, and
                // NULL stays null.
                return cursor.isNull(position)
                        ? null
                        : cursor.getLong(position) != 0;
            }
        };
        this.$defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mCity.getQualifiedName(), mReference.getQualifiedName(), mCompany.getQualifiedName(), mSpot.getQualifiedName(), mSpot.associationSchema.mLastInsert.getQualifiedName(), mSpot.associationSchema.mSpotId.getQualifiedName(), mSpot.associationSchema.mSource.getQualifiedName(), mSpot.associationSchema.mName.getQualifiedName(), mSpot.associationSchema.mIata.getQualifiedName(), mSpot.associationSchema.mLatitude.getQualifiedName(), mSpot.associationSchema.mLongitude.getQualifiedName(), mSpot.associationSchema.mType.getQualifiedName(), mSpot.associationSchema.mPostalCode.getQualifiedName(), mSpot.associationSchema.mId.getQualifiedName(), mEnabled.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Ticket`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        //noinspection unchecked
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Ticket` ON `Ticket` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id makes an insert with an existing id replace that row; the
        // spot key cascades, so deleting a Spot deletes its tickets and changing its __id updates
        // them.
        return "CREATE TABLE `Ticket` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `city` TEXT , `reference` TEXT , `company` TEXT , `spot` INTEGER REFERENCES `Spot`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT" + ")";
    }

    @Override
    @NonNull
    public List<ColumnDef<Ticket, ?>> getColumns() {
        //noinspection unchecked
        return Arrays.asList((ColumnDef<Ticket, ?>) mLastInsert, (ColumnDef<Ticket, ?>) mCity, (ColumnDef<Ticket, ?>) mReference, (ColumnDef<Ticket, ?>) mCompany, (ColumnDef<Ticket, ?>) mSpot, (ColumnDef<Ticket, ?>) mEnabled, (ColumnDef<Ticket, ?>) mId);
    }

    @Override
    @NonNull
    public ColumnDef<Ticket, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public Class<Ticket> getModelClass() {
        return Ticket.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Ticket";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Ticket`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null
                ? "`" + $alias + "`"
                : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps tickets that have no matching Spot; their Spot columns come
        // back NULL, which the readers turn into a null Spot.
        return "`Ticket` AS " + getEscapedTableAlias() + " " +
                "LEFT OUTER JOIN `Spot` AS " + mSpot.associationSchema.getEscapedTableAlias() + " " +
                "ON " + mSpot.getQualifiedName() + " = " + mSpot.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public Ticket newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        // Offsets for position 0: lastInsert 0, city 1, reference 2, company 3, spot key 4 (not
        // read directly), Spot columns 5 to 14, enabled 15, id 16.
        Ticket model = new Ticket();
        model.setLastInsert(cursor.getLong(position + 0));
        model.setCity(cursor.isNull(position + 1)
                ? null
                : cursor.getString(position + 1));
        model.setReference(cursor.isNull(position + 2)
                ? null
                : cursor.getString(position + 2));
        model.setCompany(cursor.isNull(position + 3)
                ? null
                : cursor.getString(position + 3));
        // The Spot is null when its __id, the tenth Spot column, is NULL; otherwise it is rebuilt
        // from the column after the spot key.
        model.setSpot(cursor.isNull(position + 4 + 10)
                ? null
                : Spot_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 4 + 1));
        model.setEnabled(cursor.isNull(position + 4 + 10 + 1)
                ? null
                : cursor.getLong(position + 4 + 10 + 1) != 0);
        model.setId(cursor.getLong(position + 4 + 10 + 1 + 1));
        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Ticket model, boolean forInsert) {
        // Parameter indices are 1-based and follow the INSERT column order. Each nullable field
        // either binds its value or binds NULL explicitly, so no parameter is left unset.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getCity() != null) {
            stmt.bindString(2, model.getCity());
        } else {
            stmt.bindNull(2);
        }
        if (model.getReference() != null) {
            stmt.bindString(3, model.getReference());
        } else {
            stmt.bindNull(3);
        }
        if (model.getCompany() != null) {
            stmt.bindString(4, model.getCompany());
        } else {
            stmt.bindNull(4);
        }
        if (model.getSpot() != null) {
            // Binds the Spot's id as the foreign key, not the Spot itself.
            stmt.bindLong(5, model.getSpot().getId());
        } else {
            stmt.bindNull(5);
        }
        if (model.getEnabled() != null) {
            stmt.bindLong(6, model.getEnabled() ? 1 : 0);
        } else {
            stmt.bindNull(6);
        }
        // __id is bound as parameter 7 only when the call is not for an insert, which matches the
        // seven-placeholder INSERT; for inserts the id is left to AUTOINCREMENT.
        if (!forInsert) {
            stmt.bindLong(7, model.getId());
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean forOrma) {
        StringBuilder $ = new StringBuilder();
        $.append("INSERT");
        // NONE adds nothing, giving a plain INSERT; any value not listed throws
        // IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE: {
                break;
            }

            case OnConflict.ABORT: {
                $.append(" OR ABORT");
                break;
            }

            case OnConflict.FAIL: {
                $.append(" OR FAIL");
                break;
            }

            case OnConflict.IGNORE: {
                $.append(" OR IGNORE");
                break;
            }

            case OnConflict.REPLACE: {
                $.append(" OR REPLACE");
                break;
            }

            case OnConflict.ROLLBACK: {
                $.append(" OR ROLLBACK");
                break;
            }

            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }

        }
        // With forOrma the __id column is left out so SQLite assigns it; otherwise __id is listed
        // as the seventh parameter.
        if (forOrma) {
            $.append(" INTO `Ticket` (`__last_insert`,`city`,`reference`,`company`,`spot`,`enabled`) VALUES (?,?,?,?,?,?)");
        } else {
            $.append(" INTO `Ticket` (`__last_insert`,`city`,`reference`,`company`,`spot`,`enabled`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return $.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Ticket model, boolean forInsert) {
        // Sized 6 for an insert or 7 otherwise; a null field leaves its slot null, because a new
        // Java array starts out filled with null.
        Object[] $ = new Object[forInsert ?
                6 :
                7];
        $[0] = model.getLastInsert();
        if (model.getCity() != null) {
            $[1] = model.getCity();
        }
        if (model.getReference() != null) {
            $[2] = model.getReference();
        }
        if (model.getCompany() != null) {
            $[3] = model.getCompany();
        }
        if (model.getSpot() != null) {
            $[4] = model.getSpot().getId();
        }
        if (model.getEnabled() != null) {
            // Stored as 1 or 0, as in bindArgs.
            $[5] = model.getEnabled() ? 1 : 0;
        }
        if (!forInsert) {
            $[6] = model.getId();
        }
        return $;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Ticket model, boolean forInsert) {
        // Keys are the bare column names, and null fields are written with putNull. enabled is put
        // as a Boolean here rather than as 1 or 0.
        ContentValues $ = new ContentValues();
        $.put("__last_insert", model.getLastInsert());
        if (model.getCity() != null) {
            $.put("city", model.getCity());
        } else {
            $.putNull("city");
        }
        if (model.getReference() != null) {
            $.put("reference", model.getReference());
        } else {
            $.putNull("reference");
        }
        if (model.getCompany() != null) {
            $.put("company", model.getCompany());
        } else {
            $.putNull("company");
        }
        if (model.getSpot() != null) {
            $.put("spot", model.getSpot().getId());
        } else {
            $.putNull("spot");
        }
        if (model.getEnabled() != null) {
            $.put("enabled", model.getEnabled());
        } else {
            $.putNull("enabled");
        }
        if (!forInsert) {
            $.put("__id", model.getId());
        }
        return $;
    }
}
