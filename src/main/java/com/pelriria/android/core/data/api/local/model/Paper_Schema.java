/*
 * Describes the Paper table for the Orma mapper: its column definitions, the SQL to create, index,
 * drop, insert into and select from it, and the conversions between a Paper object and a row. The
 * two MediaField associations are stored as integer foreign keys but read through LEFT OUTER
 * JOINs. A selected row therefore carries three extra MediaField columns after each key, in the
 * order fixed by $defaultResultColumns. newModelFromCursor and the association getFromCursor
 * methods read at fixed offsets into that layout, so the select list, the join clause and those
 * offsets must change together. Inserts and argument binding follow a second order, taken from
 * getColumns, with `__id` last.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * INSTANCE is the shared schema, and other instances differ only in the alias path given to the
 * constructor.
 */
public class Paper_Schema implements Schema<Paper> {

    /**
     * Qualifies columns and names the table in the FROM clause; it is null when the schema is
     * built with a null path.
     */
    @Nullable
    private final String $alias;

    @NonNull
    @Override
    public List<ColumnDef<Paper, ?>> getColumns() {
        // This order matches the insert statement and bind positions 1 to 7, with the primary key
        // last.
        return Arrays.<ColumnDef<Paper, ?>>asList(mLastInsert, mRectoField, mVersoField, mCountry, mExpiry, mNumber, mId);
    }

    public static final Paper_Schema INSTANCE = Schemas.b(new Paper_Schema());

    /**
     * Autoincrement primary key; Paper_Relation treats a model id of 0 as a row not yet stored.
     */
    public final ColumnDef<Paper, Long> mId;

    public final ColumnDef<Paper, Long> mLastInsert;

    /**
     * Each association holds its own nested MediaField_Schema, whose alias and columns feed both
     * the join and the select list.
     */
    public final AssociationDef<Paper, MediaField, MediaField_Schema> mRectoField;

    public final AssociationDef<Paper, MediaField, MediaField_Schema> mVersoField;

    public final ColumnDef<Paper, String> mCountry;

    public final ColumnDef<Paper, java.util.Date> mExpiry;

    public final ColumnDef<Paper, String> mNumber;

    /**
     * A fixed select list whose order defines the cursor offsets used when a Paper is read.
     */
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Matches the INDEXED flag on mLastInsert, so filters and ordering on `__last_insert` can
        // use the index.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Paper` ON `Paper` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL; a null alias yields null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    public Paper_Schema() {
        this(new Aliases().a("Paper"));
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder $ = new StringBuilder();
        $.append("INSERT");
        switch (onConflict) {
            case 0: {
                break;
            }
            case 5: {
                $.append(" OR REPLACE");
                break;
            }
            case 1: {
                $.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                $.append(" OR ABORT");
                break;
            }
            case 3: {
                $.append(" OR FAIL");
                break;
            }
            case 4: {
                $.append(" OR IGNORE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Leaving out `__id` lets AUTOINCREMENT choose the key; including it writes the model's
        // own id, which must line up with the seventh bound argument.
        if (withoutAutoId) {
            $.append(" INTO `Paper` (`__last_insert`,`recto`,`verso`,`country`,`expiry`,`number`) VALUES (?,?,?,?,?,?)");
        } else {
            $.append(" INTO `Paper` (`__last_insert`,`recto`,`verso`,`country`,`expiry`,`number`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return $.toString();
    }

    @NonNull
    @Override
    public Class<Paper> getModelClass() {
        return Paper.class;
    }

    @NonNull
    @Override
    public ColumnDef<Paper, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins MediaField twice, once per association under that association's nested alias,
        // matching its `__id` to the Paper key column. LEFT OUTER keeps Papers whose keys are NULL
        // or match no row, and these yield NULL in the joined columns.
        return new StringBuilder()
            .append("`Paper` AS ")
            .append(getEscapedTableAlias())
            .append(" LEFT OUTER JOIN `MediaField` AS ")
            .append(mRectoField.associationSchema.getEscapedTableAlias())
            .append(" ON ")
            .append(mRectoField.getQualifiedName())
            .append(" = ")
            .append(mRectoField.associationSchema.mId.getQualifiedName())
            .append(" LEFT OUTER JOIN `MediaField` AS ")
            .append(mVersoField.associationSchema.getEscapedTableAlias())
            .append(" ON ")
            .append(mVersoField.getQualifiedName())
            .append(" = ")
            .append(mVersoField.associationSchema.mId.getQualifiedName()).toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Builds every column definition around the given alias path. Each nested MediaField schema
     * gets a path built from the parent with its column name, or none when the parent is null.
     */
    public Paper_Schema(@Nullable Aliases.ColumnPath $parent) {
        $alias = $parent != null ? $parent.d() : null;
        // Flagged as an auto value with autoincrement and read straight as a long, so it is never
        // null.
        this.mId = new ColumnDef<Paper, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Paper model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Paper model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                return c.getLong($index);
            }
        };
        // Indexed and non-null; the table definition gives it DEFAULT 0.
        this.mLastInsert = new ColumnDef<Paper, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Paper model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Paper model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                return c.getLong($index);
            }
        };
        // Stored as a nullable INTEGER key but exposed as a whole MediaField.
        this.mRectoField = new AssociationDef<Paper, MediaField, MediaField_Schema>(this, "recto", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
                new MediaField_Schema($parent != null ? $parent.a("recto", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Paper model) {
                return model.getRectoField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Paper model) {
                // The serialized form is only the child's id, or null when there is no child.
                return model.getRectoField() != null ? model.getRectoField().getId() : null;
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                // $index is the recto key column, and the joined MediaField columns follow it. So
                // $index + 3 is the joined `__id`, which is NULL when no row matched, and the
                // nested model is read from $index + 1.
                if (c.isNull($index + 3)) {
                    return null;
                } else {
                    return MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, $index + 1);
                }
            }
        };
        this.mVersoField = new AssociationDef<Paper, MediaField, MediaField_Schema>(this, "verso", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
                new MediaField_Schema($parent != null ? $parent.a("verso", "MediaField") : null)) {

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                if (c.isNull($index + 3)) {
                    return null;
                } else {
                    return MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, $index + 1);
                }
            }

            @Nullable
            @Override
            public MediaField get(@NonNull Paper model) {
                return model.getVersoField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Paper model) {
                return model.getVersoField() != null ? model.getVersoField().getId() : null;
            }
        };
        // Nullable TEXT; a NULL column is read back as null.
        this.mCountry = new ColumnDef<Paper, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Paper model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Paper model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                return c.isNull($index) ? null : c.getString($index);
            }
        };
        // Stored as INTEGER: writes go through BuiltInSerializers.s, reads through
        // BuiltInSerializers.f, and a NULL column gives a null Date.
        this.mExpiry = new ColumnDef<Paper, java.util.Date>(this, "expiry", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.util.Date get(@NonNull Paper model) {
                java.util.Date value = model.getExpiry();
                return value;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Paper model) {
                return BuiltInSerializers.s(model.getExpiry());
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                return c.isNull($index) ? null : BuiltInSerializers.f(c.getLong($index));
            }
        };
        this.mNumber = new ColumnDef<Paper, String>(this, "number", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Paper model) {
                return model.getNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Paper model) {
                return model.getNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                    int $index) {
                return c.isNull($index) ? null : c.getString($index);
            }
        };
        // Thirteen columns: `__last_insert`, then the recto key and its three joined MediaField
        // columns, the same four for verso, then country, expiry, number and `__id`. The reading
        // code depends on these positions.
        this.$defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mRectoField.getQualifiedName(),
            mRectoField.associationSchema.mLastInsert.getQualifiedName(),
            mRectoField.associationSchema.mUniqueId.getQualifiedName(),
            mRectoField.associationSchema.mId.getQualifiedName(),
            mVersoField.getQualifiedName(),
            mVersoField.associationSchema.mLastInsert.getQualifiedName(),
            mVersoField.associationSchema.mUniqueId.getQualifiedName(),
            mVersoField.associationSchema.mId.getQualifiedName(),
            mCountry.getQualifiedName(),
            mExpiry.getQualifiedName(),
            mNumber.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    /**
     * Binds in the insert statement's order, always positions 1 to 6 and position 7 only when the
     * id is included. Each absent nullable field goes to stmt.A at its position instead.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull Paper model, boolean withoutAutoId) {
        stmt.w(1, (long) model.getLastInsert());
        if (model.getRectoField() != null) {
            stmt.w(2, (long) model.getRectoField().getId());
        } else {
            stmt.A(2);
        }
        if (model.getVersoField() != null) {
            stmt.w(3, (long) model.getVersoField().getId());
        } else {
            stmt.A(3);
        }
        if (model.getCountry() != null) {
            stmt.v(4, model.getCountry());
        } else {
            stmt.A(4);
        }
        if (model.getExpiry() != null) {
            stmt.w(5, BuiltInSerializers.s(model.getExpiry()));
        } else {
            stmt.A(5);
        }
        if (model.getNumber() != null) {
            stmt.v(6, model.getNumber());
        } else {
            stmt.A(6);
        }
        if (! withoutAutoId) {
            stmt.w( 7, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Paper model,
            boolean withoutAutoId) {
        // Six slots without the id and seven with it; absent nullable fields keep the array's
        // default null.
        Object[] $args = new Object[withoutAutoId ? 6 : 7];
        $args[0] = model.getLastInsert();
        if (model.getRectoField() != null) {
            $args[1] = model.getRectoField().getId();
        }
        if (model.getVersoField() != null) {
            $args[2] = model.getVersoField().getId();
        }
        if (model.getCountry() != null) {
            $args[3] = model.getCountry();
        }
        if (model.getExpiry() != null) {
            $args[4] = BuiltInSerializers.s(model.getExpiry());
        }
        if (model.getNumber() != null) {
            $args[5] = model.getNumber();
        }
        if (! withoutAutoId) {
            $args[6] = model.getId();
        }
        return $args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Paper model,
            boolean withoutAutoId) {
        // Unlike convertToArgs, absent values are put as explicit nulls, so an update built from
        // these values clears those columns.
        ContentValues $ = new ContentValues();
        $.put("__last_insert", model.getLastInsert());
        if (model.getRectoField() != null) {
            $.put("recto", model.getRectoField().getId());
        } else {
            $.putNull("recto");
        }
        if (model.getVersoField() != null) {
            $.put("verso", model.getVersoField().getId());
        } else {
            $.putNull("verso");
        }
        if (model.getCountry() != null) {
            $.put("country", model.getCountry());
        } else {
            $.putNull("country");
        }
        if (model.getExpiry() != null) {
            $.put("expiry", BuiltInSerializers.s(model.getExpiry()));
        } else {
            $.putNull("expiry");
        }
        if (model.getNumber() != null) {
            $.put("number", model.getNumber());
        } else {
            $.putNull("number");
        }
        if (! withoutAutoId) {
            $.put("__id", model.getId());
        }
        return $;
    }

    @NonNull
    @Override
    public Paper newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int startIndex) {
        // Reads the $defaultResultColumns layout from startIndex. With startIndex 0,
        // `__last_insert` is at 0, the recto key at 1 with its MediaField at 2 to 4, and the verso
        // key at 5 with its MediaField at 6 to 8. Country, expiry, number and `__id` follow at 9
        // to 12.
        Paper model = new Paper();
        model.setLastInsert(cursor.getLong(startIndex + 0));
        {
            final MediaField obj_recto;
            final int $index_recto;
            $index_recto = startIndex + 1;
            // Tests the joined MediaField `__id` at startIndex + 4 rather than the key at + 1, so
            // a key that matches no row also gives null.
            if (cursor.isNull($index_recto + 3)) {
                obj_recto = null;
            } else {
                obj_recto = MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, $index_recto + 1);
            }
            model.setRectoField(obj_recto);
        }
        {
            final MediaField obj_verso;
            final int $index_verso;
            $index_verso = startIndex + 5;
            // The same test for verso: the joined id sits at startIndex + 8 and the nested model
            // starts at + 6.
            if (cursor.isNull($index_verso + 3)) {
                obj_verso = null;
            } else {
                obj_verso = MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, $index_verso + 1);
            }
            model.setVersoField(obj_verso);
        }
        model.setCountry(cursor.isNull(startIndex + 9) ? null : cursor.getString(startIndex + 9));
        model.setExpiry(cursor.isNull(startIndex + 10) ? null : BuiltInSerializers.f(cursor.getLong(startIndex + 10)));
        model.setNumber(cursor.isNull(startIndex + 11) ? null : cursor.getString(startIndex + 11));
        // This is Paper's own key, so the outer joins never make it NULL.
        model.setId(cursor.getLong(startIndex + 12));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `recto` and `verso` cascade on update and delete, so where SQLite enforces foreign keys,
        // deleting a MediaField removes the Papers that point at it. ON CONFLICT REPLACE on `__id`
        // makes an insert with an existing id replace that row.
        return "CREATE TABLE `Paper` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `recto` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `verso` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `expiry` INTEGER , `number` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `Paper`";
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
}
