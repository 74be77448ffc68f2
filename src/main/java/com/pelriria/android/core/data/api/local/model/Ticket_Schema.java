/*
 * Describes the Ticket table to the Orma mapper: its columns, the SQL to create, drop, index and
 * insert into it, and the conversion of a Ticket to and from rows. Reads join each Ticket to its
 * Spot, so the default result columns, getSelectFromTableClause and newModelFromCursor must agree
 * on one column order, with the ten Spot columns placed right after the spot foreign key. Writes
 * go through getInsertStatement with convertToArgs or bindArgs, or through convertToContentValues,
 * and each of them stores only the Spot's id. Ticket_Relation builds its conditions from the
 * column definitions here.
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

import java.util.Arrays;
import java.util.List;

public class Ticket_Schema implements Schema<Ticket> {

    /**
     * Seventeen qualified column names in the order newModelFromCursor reads them: Ticket columns
     * at offsets 0 to 4, Spot's at 5 to 14, then enabled at 15 and __id at 16.
     */
    private final String[] $defaultResultColumns;

    /**
     * Column definition for Ticket#mId
     */
    public final ColumnDef<Ticket, Long> mId;

    /**
     * Column definition for Ticket#mLastInsert
     */
    public final ColumnDef<Ticket, Long> mLastInsert;

    /**
     * Column definition for Ticket#city
     */
    public final ColumnDef<Ticket, String> mCity;

    /**
     * Column definition for Ticket#reference
     */
    public final ColumnDef<Ticket, String> mReference;

    /**
     * Column definition for Ticket#company
     */
    public final ColumnDef<Ticket, String> mCompany;

    /**
     * Column definition for Ticket#spot
     */
    public final AssociationDef<Ticket, Spot, Spot_Schema> mSpot;

    /**
     * Column definition for Ticket#enabled
     */
    public final ColumnDef<Ticket, Boolean> mEnabled;

    /**
     * Null when the schema is built with a null path; getEscapedTableAlias then returns null as
     * well.
     */
    @Nullable
    private final String $alias;

    public static final Ticket_Schema INSTANCE = Schemas.b(new Ticket_Schema());

    public Ticket_Schema() {
        this(new Aliases().a("Ticket"));
    }

    /**
     * The alias comes from the path, and the nested Spot_Schema gets a path derived from the same
     * one for the spot column, so the joined Spot table carries its own alias in queries.
     */
    public Ticket_Schema(@Nullable Aliases.ColumnPath $path) {
        $alias = ($path != null) ? $path.d() : null;

        // Primary key with the auto-value and autoincrement flags, so the table assigns it when an
        // insert leaves it out; get and getSerialized both return the raw id.
        mId = new ColumnDef<Ticket, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) { // NOPMD
            @Override
            @NonNull
            public Long get(@NonNull Ticket $model) {
                return $model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                return $cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Ticket $model) {
                return $model.getId();
            }

        };

        // Indexed and not nullable, so it is read with getLong and no null check; the table gives
        // it DEFAULT 0.
        mLastInsert = new ColumnDef<Ticket, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) { // NOPMD
            @Override
            @NonNull
            public Long get(@NonNull Ticket $model) {
                return $model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                return $cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Ticket $model) {
                return $model.getLastInsert();
            }

        };

        mCity = new ColumnDef<Ticket, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) { // NOPMD
            @Override
            @Nullable
            public String get(@NonNull Ticket $model) {
                return $model.getCity();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                // Checked with isNull first, so a SQL NULL is read back as a Java null.
                return $cursor.isNull(columnIndex) ? null : $cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Ticket $model) {
                return $model.getCity();
            }

        };

        mReference = new ColumnDef<Ticket, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) { // NOPMD
            @Override
            @Nullable
            public String get(@NonNull Ticket $model) {
                return $model.getReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                return $cursor.isNull(columnIndex) ? null : $cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Ticket $model) {
                return $model.getReference();
            }

        };

        mCompany = new ColumnDef<Ticket, String>(this, "company", String.class, "TEXT", ColumnDef.NULLABLE) { // NOPMD
            @Override
            @Nullable
            public String get(@NonNull Ticket $model) {
                return $model.getCompany();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                return $cursor.isNull(columnIndex) ? null : $cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Ticket $model) {
                return $model.getCompany();
            }

        };

        // Association column: the Ticket row stores a Spot id, while reads build a whole Spot from
        // the joined Spot columns.
        mSpot = new AssociationDef<Ticket, Spot, Spot_Schema>(
                this,
                "spot",
                Spot.class,
                "INTEGER", ColumnDef.NULLABLE,
                new Spot_Schema($path != null ? $path.a("spot", "Spot") : null)) { // NOPMD
            @Override
            @Nullable
            public Spot get(@NonNull Ticket $model) {
                return $model.getSpot();
            }

            @Override
            @Nullable
            public Spot getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                // Trace with columnIndex 4, the spot key: it becomes 14, the joined Spot's __id;
                // if that is null the left join matched no Spot and null is returned, otherwise
                // the Spot is read from 15 - 10 = 5, its first column.
                columnIndex += 10;
                if ($cursor.isNull(columnIndex)) {
                    return null;
                } else {
                    return Spot_Schema.INSTANCE.newModelFromCursor($conn, $cursor, ++columnIndex - 10);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Ticket $model) {
                // Serializing stores just the Spot's id; saving the Spot itself is left to callers
                // such as Ticket_Relation.upsertWithoutTransaction.
                return $model.getSpot() != null ? $model.getSpot().getId() : null;
            }

        };

        // Stored in a BOOLEAN column but read back as a number, where any non-zero value is true.
        mEnabled = new ColumnDef<Ticket, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) { // NOPMD
            @Override
            @Nullable
            public Boolean get(@NonNull Ticket $model) {
                return $model.getEnabled();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int columnIndex) {
                return $cursor.isNull(columnIndex) ? null : $cursor.getLong(columnIndex) != 0;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Ticket $model) {
                return $model.getEnabled();
            }

        };

        // Adding or removing a Spot column shifts every later position and changes the +10 and +11
        // offsets used when reading rows.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mCity.getQualifiedName(),
                mReference.getQualifiedName(),
                mCompany.getQualifiedName(),
                mSpot.getQualifiedName(),
                mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mSpot.associationSchema.mSpotId.getQualifiedName(),
                mSpot.associationSchema.mSource.getQualifiedName(),
                mSpot.associationSchema.mName.getQualifiedName(),
                mSpot.associationSchema.mIata.getQualifiedName(),
                mSpot.associationSchema.mLatitude.getQualifiedName(),
                mSpot.associationSchema.mLongitude.getQualifiedName(),
                mSpot.associationSchema.mType.getQualifiedName(),
                mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mSpot.associationSchema.mId.getQualifiedName(),
                mEnabled.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Ticket";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Ticket`";
    }

    @NonNull
    @Override
    public List<ColumnDef<Ticket, ?>> getColumns() {
        // Same order as the insert statement's column list and the convertToArgs slots, with __id
        // last so it can be left off when ignoreId is set.
        return Arrays.<ColumnDef<Ticket, ?>>asList(
                mLastInsert,
                mCity,
                mReference,
                mCompany,
                mSpot,
                mEnabled,
                mId);
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Ticket`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // The spot key cascades on update and delete of the referenced Spot, so deleting a Spot
        // also removes its tickets where SQLite enforces foreign keys; inserting an __id already
        // in use replaces the old row.
        return "CREATE TABLE `Ticket` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `city` TEXT , `reference` TEXT , `company` TEXT , `spot` INTEGER REFERENCES `Spot`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)"; // NOPMD
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Matches the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Ticket` ON `Ticket` (`__last_insert`)"); 
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Example: REPLACE with ignoreId true gives INSERT OR REPLACE INTO `Ticket` with six
        // placeholders; an unlisted value throws before any SQL is built.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving out __id lets the table assign it; otherwise the seventh placeholder takes the
        // model's id.
        if (ignoreId) {
            sb.append(" INTO `Ticket` (`__last_insert`,`city`,`reference`,`company`,`spot`,`enabled`) VALUES (?,?,?,?,?,?)"); 
        } else {
            sb.append(" INTO `Ticket` (`__last_insert`,`city`,`reference`,`company`,`spot`,`enabled`,`__id`) VALUES (?,?,?,?,?,?,?)"); 
        }

        return sb.toString();
    }

    @Override
    @NonNull
    public Class<Ticket> getModelClass() {
        return Ticket.class;
    }

    @Override
    @NonNull
    public Ticket newModelFromCursor(@NonNull OrmaConnection $conn, @NonNull Cursor $cursor, int $offset) {
        Ticket model = new Ticket();

        // The offset lets a Ticket be read from the middle of a row, as the Spot read below does
        // with Spot_Schema.
        int $index = $offset + 0;
        model.setLastInsert($cursor.getLong($index++));
        model.setCity($cursor.isNull($index) ? null : $cursor.getString($index));
        $index++;
        model.setReference($cursor.isNull($index) ? null : $cursor.getString($index));
        $index++;
        model.setCompany($cursor.isNull($index) ? null : $cursor.getString($index));
        $index++;
        // The joined Spot's columns follow the foreign key; its id is the tenth of them
        model.setSpot($cursor.isNull($index + 10) ? null : Spot_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $index + 1));
        // Skips the key column plus the ten Spot columns, so with offset 0 enabled is read at 15
        // and __id at 16.
        $index += 11; // Spot
        model.setEnabled($cursor.isNull($index) ? null : $cursor.getLong($index) != 0);
        ++$index;
        model.setId($cursor.getLong($index++));

        return model;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Ticket model, boolean ignoreId) {
        // Slots follow the insert column order; a null field leaves its slot null, and the Spot
        // contributes only its id.
        Object array[] = new Object[ignoreId ? 6 : 7];
        array[0] = model.getLastInsert();
        if (model.getCity() != null) {
            array[1] = model.getCity();
        }
        if (model.getReference() != null) {
            array[2] = model.getReference();
        }
        if (model.getCompany() != null) {
            array[3] = model.getCompany();
        }
        if (model.getSpot() != null) {
            array[4] = model.getSpot().getId();
        }
        if (model.getEnabled() != null) {
            // The Boolean becomes 1 or 0, matching the non-zero test used when the column is read
            // back.
            array[5] = model.getEnabled() ? 1 : 0;
        }
        if (!ignoreId) {
           array[6] = model.getId();
        }
        return array;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Ticket model, boolean ignoreId) {
        // Placeholder positions are one-based, so slot n of convertToArgs binds at position n + 1;
        // each null field takes the other branch for its position.
        stmt.w(1, model.getLastInsert());
        if (model.getCity() != null) {
            stmt.v(2, model.getCity());
        } else {
            stmt.A(2);
        }
        if (model.getReference() != null) {
            stmt.v(3, model.getReference());
        } else {
            stmt.A(3);
        }
        if (model.getCompany() != null) {
            stmt.v(4, model.getCompany());
        } else {
            stmt.A(4);
        }
        if (model.getSpot() != null) {
            stmt.w(5, model.getSpot().getId());
        } else {
            stmt.A(5);
        }
        if (model.getEnabled() != null) {
            stmt.w(6, model.getEnabled() ? 1 : 0);
        } else {
            stmt.A(6);
        }
        // With ignoreId the statement has no seventh placeholder, so nothing is bound there.
        if (!ignoreId) {
            stmt.w(7, model.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Ticket model, boolean ignoreId) {
        // Keys here are unquoted column names, and a null field is put as an explicit null so the
        // column is cleared rather than left out.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getCity() != null) {
            contentValues.put("city", model.getCity());
        } else {
            contentValues.putNull("city");
        }
        if (model.getReference() != null) {
            contentValues.put("reference", model.getReference());
        } else {
            contentValues.putNull("reference");
        }
        if (model.getCompany() != null) {
            contentValues.put("company", model.getCompany());
        } else {
            contentValues.putNull("company");
        }
        if (model.getSpot() != null) {
            contentValues.put("spot", model.getSpot().getId());
        } else {
            contentValues.putNull("spot");
        }
        if (model.getEnabled() != null) {
            contentValues.put("enabled", model.getEnabled());
        } else {
            contentValues.putNull("enabled");
        }
        if (!ignoreId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<Ticket, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The left outer join keeps tickets whose spot is null or matches no Spot row, with every
        // Spot column null; that null Spot __id is what the reads test.
        return "`Ticket` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `Spot` AS " + mSpot.associationSchema.getEscapedTableAlias() + " ON " + mSpot.getQualifiedName() + " = " + mSpot.associationSchema.mId.getQualifiedName(); // NOPMD
    }
}
