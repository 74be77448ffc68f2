/*
 * Maps the Appointment model onto a SQLite table for the Orma library. It supplies the table and
 * index DDL, the INSERT text, the joined SELECT source with its result columns, and converters in
 * both directions. Writes pair getInsertStatement with bindArgs, convertToArgs or
 * convertToContentValues, and all of these use one 23-column order with `__id` last. Reads select
 * $defaultResultColumns from getSelectFromTableClause and pass each row to newModelFromCursor. Its
 * fixed offsets depend on the exact order and width of that array, including every column of each
 * joined model. The constructor builds a schema for each association and passes each one a path
 * derived from its own column path.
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
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema of {@link Appointment}
 */
public class Appointment_Schema implements Schema<Appointment> {
    /**
     * A singleton Schema for {@link Appointment}
     *
     */
    public static final Appointment_Schema INSTANCE = Schemas.b(new Appointment_Schema());

    /**
     * Column definitions for Appointment
     */
    @NonNull
    public final ColumnDef<Appointment, Long> mId;

    /**
     * Bookkeeping column `__last_insert`, created NOT NULL DEFAULT 0 and indexed. Every write path
     * binds it first, at position 1 or array slot 0, without a null check.
     */
    @NonNull
    public final ColumnDef<Appointment, Long> mLastInsert;

    /**
     * Foreign key stored in column `logo`, which points at `MediaField`.`__id`. Its
     * associationSchema supplies the join alias and the MediaField columns that are appended to
     * the result set.
     */
    @NonNull
    public final AssociationDef<Appointment, MediaField, MediaField_Schema> mPictureField;

    @NonNull
    public final ColumnDef<Appointment, String> mInstructions;

    /**
     * Stored with INTEGER affinity and indexed. Values go through BuiltInSerializers on the way in
     * and out, not through Cursor.getString.
     */
    @NonNull
    public final ColumnDef<Appointment, java.util.Date> mDate;

    /**
     * Ticket reference. Ticket itself references a Spot, so reading a joined Ticket pulls that
     * Spot's columns as well; this is why the Ticket block is 17 columns wide.
     */
    @NonNull
    public final AssociationDef<Appointment, Ticket, Ticket_Schema> mTicket;

    @NonNull
    public final AssociationDef<Appointment, AppointmentShuttle, AppointmentShuttle_Schema> mShuttle;

    @NonNull
    public final AssociationDef<Appointment, Spot, Spot_Schema> mSpot;

    @NonNull
    public final AssociationDef<Appointment, AppointmentValet, AppointmentValet_Schema> mValet;

    /**
     * The column for this field is named `ack`, not `completed`. Code that maps between the two
     * must use `ack` in SQL and ContentValues, and must read and write the model's mCompleted
     * field directly, with no getter.
     */
    @NonNull
    public final ColumnDef<Appointment, Boolean> mCompleted;

    /**
     * The column name `check` is backquoted everywhere it appears in SQL here. Without the quotes
     * it would collide with the SQL CHECK keyword.
     */
    @NonNull
    public final ColumnDef<Appointment, Boolean> mCheck;

    @NonNull
    public final ColumnDef<Appointment, String> mTimezone;

    /**
     * Distance has no SQL type of its own. DistanceStaticAdapter turns it into TEXT on write and
     * back into a Distance on read, and a SQL NULL skips the adapter entirely.
     */
    @NonNull
    public final ColumnDef<Appointment, Distance> mDistance;

    @NonNull
    public final ColumnDef<Appointment, Height> mMaxHeight;

    /**
     * Enablable is stored with BOOLEAN affinity. EnablableStaticAdapter converts it to and from a
     * Java boolean, and that boolean is then written as 1 or 0.
     */
    @NonNull
    public final ColumnDef<Appointment, Enablable> mWalk;

    @NonNull
    public final ColumnDef<Appointment, Enablable> mTerminal;

    @NonNull
    public final ColumnDef<Appointment, Enablable> mDowntown;

    @NonNull
    public final ColumnDef<Appointment, String> mName;

    @NonNull
    public final ColumnDef<Appointment, String> mDescription;

    @NonNull
    public final AssociationDef<Appointment, Address, Address_Schema> mAddress;

    @NonNull
    public final ColumnDef<Appointment, String> mPhoneNumber;

    /**
     * The nested CustomerAgent type is persisted as TEXT through CustomerAgentStaticAdapter, in
     * the same way as Distance and Height.
     */
    @NonNull
    public final ColumnDef<Appointment, com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent> mCustomerServiceAgent;

    /**
     * Rating reference. Rating in turn references a distribution row, so the joined Rating block
     * spans 12 columns: the Rating columns plus the distribution's columns.
     */
    @NonNull
    public final AssociationDef<Appointment, Rating, Rating_Schema> mRating;

    /**
     * Alias name of the table
     */
    @Nullable
    private final String $alias;

    /**
     * qualified names of the default result columns
     */
    @NonNull
    private final String[] $defaultResultColumns;

    /**
     * Builds the root schema, whose alias comes from a fresh Aliases object keyed by the table
     * name "Appointment". The two-argument constructor then derives the alias of every nested
     * schema from that same path.
     */
    public Appointment_Schema() {
        this(new Aliases().a("Appointment"));
    }

    /**
     * a list of ColumnDefs
     */
    @NonNull
    @Override
    public List<ColumnDef<Appointment, ?>> getColumns() {
        // Lists the 23 column definitions in insert order, from `__last_insert` to `rating`, with
        // the primary key mId last. That matches the column list in getInsertStatement and the
        // positions used by bindArgs and convertToArgs. Reordering this list without reordering
        // the others would misalign values and columns.
        return Arrays.asList(mLastInsert, mPictureField, mInstructions, mDate, mTicket, mShuttle, mSpot, mValet, mCompleted, mCheck, mTimezone, mDistance, mMaxHeight, mWalk, mTerminal, mDowntown, mName, mDescription, mAddress, mPhoneNumber, mCustomerServiceAgent, mRating, mId);
    }

    /**
     * a list of "CREATE INDEX ..." SQL statements
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates one index each on `__last_insert` and `date`, the two columns flagged
        // ColumnDef.INDEXED in the constructor. Adding an INDEXED flag elsewhere needs a matching
        // statement here.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Appointment` ON `Appointment` (`__last_insert`)", "CREATE INDEX `index_date_on_Appointment` ON `Appointment` (`date`)");
    }

    /**
     * qualified names of the default result columns
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built once in the constructor, not a copy. Its element order is what
        // newModelFromCursor's offsets, from start+0 through start+92, assume.
        return $defaultResultColumns;
    }

    /**
     * the escaped table alias
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes so it can follow AS in the joins; an alias x becomes `x`.
        // It returns null when the schema was built with a null column path.
        return $alias != null ? '`' + $alias + '`' : null;
    }

    /**
     * Builds the INSERT text by appending an optional conflict clause and then one of two fixed
     * column lists. For example, onConflict 4 with excludePrimaryKey true gives INSERT OR IGNORE
     * INTO `Appointment` with 22 columns and 22 placeholders. With excludePrimaryKey false the
     * list gains `__id` and a 23rd placeholder.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        StringBuilder sql = new StringBuilder();

        sql.append("INSERT");
        // Maps the OnConflict codes to SQLite clauses. 0 adds nothing, so the table's own rules
        // apply: `__id` is declared ON CONFLICT REPLACE. 1 through 5 add ROLLBACK, ABORT, FAIL,
        // IGNORE and REPLACE, in that order.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                // Any code outside 0..5 fails at once. This happens before a statement is built,
                // so no half-written SQL reaches the database.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out `__id` lets SQLite AUTOINCREMENT assign the key. The placeholder count must
        // stay in step with bindArgs, which binds position 23 only when the key is included.
        if (excludePrimaryKey) {
            sql.append(" INTO `Appointment` (`__last_insert`,`logo`,`instructions`,`date`,`ticket`,`shuttle`,`spot`,`valet`,`ack`,`check`,`timezone`,`distance`,`maxHeight`,`walk`,`terminal`,`downtown`,`name`,`description`,`address`,`phoneNumber`,`customerServiceAgent`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Appointment` (`__last_insert`,`logo`,`instructions`,`date`,`ticket`,`shuttle`,`spot`,`valet`,`ack`,`check`,`timezone`,`distance`,`maxHeight`,`walk`,`terminal`,`downtown`,`name`,`description`,`address`,`phoneNumber`,`customerServiceAgent`,`rating`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sql.toString();
    }

    /**
     * return a model class
     */
    @NonNull
    @Override
    public Class<Appointment> getModelClass() {
        return Appointment.class;
    }

    @NonNull
    @Override
    public ColumnDef<Appointment, Long> getPrimaryKey() {
        // The primary key is mId, which maps to column `__id`. It is the last column in both the
        // insert order and the default result columns.
        return mId;
    }

    /**
     * the table with its alias, joined with its associations
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins Appointment with every referenced table through LEFT OUTER JOIN. An appointment
        // with a null or dangling reference still comes back, and the joined columns are NULL for
        // that row. Nested references are joined too: the Ticket's Spot, the Shuttle's schedule
        // and the Rating's distribution. `Spot` is joined twice, once through the Ticket path and
        // once directly. Each join takes its alias from a separate Spot_Schema object.
        return "`Appointment` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Ticket` AS " + mTicket.associationSchema.getEscapedTableAlias() + " ON " + mTicket.getQualifiedName() + " = " + mTicket.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Spot` AS " + mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mShuttle.getQualifiedName() + " = " + mShuttle.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Spot` AS " + mSpot.associationSchema.getEscapedTableAlias() + " ON " + mSpot.getQualifiedName() + " = " + mSpot.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `AppointmentValet` AS " + mValet.associationSchema.getEscapedTableAlias() + " ON " + mValet.getQualifiedName() + " = " + mValet.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Rating` AS " + mRating.associationSchema.getEscapedTableAlias() + " ON " + mRating.getQualifiedName() + " = " + mRating.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `RatingDistribution` AS " + mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Builds every column definition and association for one aliasing context. Each nested schema
     * gets a path derived from columnPath with the association's column and table names, or null
     * when columnPath is null. The default result column array is assembled last because it reads
     * the qualified names of all those definitions.
     */
    public Appointment_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // With a null column path the schema has no alias. In that case getEscapedTableAlias and
        // getTableAlias both return null.
        $alias = columnPath != null ? columnPath.d() : null;

        // `__id` is declared as the primary key, auto-valued and AUTOINCREMENT, with affinity
        // INTEGER. The three flags are combined with a bitwise OR.
        this.mId = new ColumnDef<Appointment, Long>(this, "__id",
                /* dataType*/ long.class,
                /* affinity*/ "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull Appointment object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Appointment object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // The primary key column is read with getLong and no isNull check. The column is
                // always populated for stored rows because AUTOINCREMENT assigns it.
                return cursor.getLong(index);
            }
        };

        // Indexed but not nullable. Its getFromCursor, like that of mId, reads the long directly
        // without testing for NULL.
        this.mLastInsert = new ColumnDef<Appointment, Long>(this, "__last_insert",
                /* dataType*/ long.class,
                /* affinity*/ "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull Appointment object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Appointment object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.getLong(index);
            }
        };

        // The association column is `logo` and points to MediaField. Its nested MediaField_Schema
        // is built with its own path so that its columns can be qualified with a separate join
        // alias.
        this.mPictureField = new AssociationDef<Appointment, MediaField, MediaField_Schema>(this, "logo",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.field.MediaField.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(columnPath != null ? columnPath.a("logo", "MediaField") : null)) {

            @Override
            @Nullable
            public MediaField get(@NonNull Appointment object) {
                return object.getPictureField();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getPictureField().getId();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // The NULL test looks at index+3, the MediaField's own `__id`, which is the last
                // of the three MediaField columns after the foreign key. It does not test the
                // foreign key column itself, so a reference to a missing MediaField row also
                // yields null through the outer join.
                return cursor.isNull(index+3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        this.mInstructions = new ColumnDef<Appointment, String>(this, "instructions",
                /* dataType*/ String.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getInstructions();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return object.getInstructions();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // Nullable TEXT column. A SQL NULL becomes a Java null, and any other value is
                // read with getString.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Flagged both NULLABLE and INDEXED. This is one of the two columns covered by
        // getCreateIndexStatements.
        this.mDate = new ColumnDef<Appointment, java.util.Date>(this, "date",
                /* dataType*/ java.util.Date.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Nullable
            @Override
            public java.util.Date get(@NonNull Appointment object) {
                return object.getDate();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                // The stored value is whatever BuiltInSerializers.s returns for the Date. The
                // model's Date is passed straight in, so a null date reaches the serializer
                // unchanged.
                return BuiltInSerializers.s(object.getDate());
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // Reading reverses the write: a non-NULL long goes through BuiltInSerializers.f,
                // and NULL stays null without calling it.
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }
        };

        // Ticket association. The nested Ticket_Schema carries its own nested Spot association,
        // whose columns are also part of this schema's result set.
        this.mTicket = new AssociationDef<Appointment, Ticket, Ticket_Schema>(this, "ticket",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.Ticket.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new Ticket_Schema(columnPath != null ? columnPath.a("ticket", "Ticket") : null)) {

            @Override
            @Nullable
            public Ticket get(@NonNull Appointment object) {
                return object.getTicket();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getTicket().getId();
            }

            @Nullable
            @Override
            public Ticket getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+17 is the Ticket's own `__id`. After the foreign key come 16 Ticket-side
                // columns: last insert, city, reference, company, the Spot key, 10 Spot columns
                // and enabled. The id follows them. The Ticket is rebuilt from index+1.
                return cursor.isNull(index+17) ? null : Ticket_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        this.mShuttle = new AssociationDef<Appointment, AppointmentShuttle, AppointmentShuttle_Schema>(this, "shuttle",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.AppointmentShuttle.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new AppointmentShuttle_Schema(columnPath != null ? columnPath.a("shuttle", "AppointmentShuttle") : null)) {

            @Override
            @Nullable
            public AppointmentShuttle get(@NonNull Appointment object) {
                return object.getShuttle();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getShuttle().getId();
            }

            @Nullable
            @Override
            public AppointmentShuttle getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+11 is the shuttle's `__id`. Counted from the foreign key, it comes after
                // last insert, people, duration, the schedule key, four schedule columns, phone
                // number and enabled.
                return cursor.isNull(index+11) ? null : AppointmentShuttle_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        this.mSpot = new AssociationDef<Appointment, Spot, Spot_Schema>(this, "spot",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.Spot.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new Spot_Schema(columnPath != null ? columnPath.a("spot", "Spot") : null)) {

            @Override
            @Nullable
            public Spot get(@NonNull Appointment object) {
                return object.getSpot();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getSpot().getId();
            }

            @Nullable
            @Override
            public Spot getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+10 is the Spot's `__id`, which is the tenth Spot column after the foreign
                // key. It follows last insert, spot id, source, name, iata, latitude, longitude,
                // type and postal code.
                return cursor.isNull(index+10) ? null : Spot_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        this.mValet = new AssociationDef<Appointment, AppointmentValet, AppointmentValet_Schema>(this, "valet",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.AppointmentValet.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new AppointmentValet_Schema(columnPath != null ? columnPath.a("valet", "AppointmentValet") : null)) {

            @Override
            @Nullable
            public AppointmentValet get(@NonNull Appointment object) {
                return object.getValet();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getValet().getId();
            }

            @Nullable
            @Override
            public AppointmentValet getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+6 is the valet's `__id`. It follows last insert, meeting points, selected
                // meeting point, phone number and enabled.
                return cursor.isNull(index+6) ? null : AppointmentValet_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        // Declared with BOOLEAN affinity. SQLite has no real boolean storage, so the value is
        // written as 1 or 0 by bindArgs and convertToArgs, and read back as a long.
        this.mCompleted = new ColumnDef<Appointment, Boolean>(this, "ack",
                /* dataType*/ Boolean.class,
                /* affinity*/ "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Boolean get(@NonNull Appointment object) {
                return object.mCompleted;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Appointment object) {
                return object.mCompleted;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // Any nonzero stored value reads as true, so a stored 2 becomes true and a stored
                // 0 becomes false. NULL stays null, which keeps unset distinct from false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };

        // Same storage rules as `ack`: BOOLEAN affinity, 1 or 0 on write, nonzero means true on
        // read, and NULL stays null.
        this.mCheck = new ColumnDef<Appointment, Boolean>(this, "check",
                /* dataType*/ Boolean.class,
                /* affinity*/ "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Boolean get(@NonNull Appointment object) {
                return object.getCheck();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Appointment object) {
                return object.getCheck();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };

        this.mTimezone = new ColumnDef<Appointment, String>(this, "timezone",
                /* dataType*/ String.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getTimezone();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return object.getTimezone();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // TEXT column carrying an adapted Distance. getSerialized returns the adapter's String
        // output, and getFromCursor calls the adapter only for non-NULL values.
        this.mDistance = new ColumnDef<Appointment, Distance>(this, "distance",
                /* dataType*/ Distance.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Distance get(@NonNull Appointment object) {
                return object.getDistance();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                // The getter's result is passed to the adapter without a null check. bindArgs and
                // convertToArgs, by contrast, test for null before they call the adapter.
                return DistanceStaticAdapter.serialize(object.getDistance());
            }

            @Nullable
            @Override
            public Distance getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : DistanceStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        this.mMaxHeight = new ColumnDef<Appointment, Height>(this, "maxHeight",
                /* dataType*/ Height.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Height get(@NonNull Appointment object) {
                return object.getMaxHeight();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return HeightStaticAdapter.serialize(object.getMaxHeight());
            }

            @Nullable
            @Override
            public Height getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : HeightStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // Enablable values are reduced to a boolean by EnablableStaticAdapter. The ColumnDef
        // reports Boolean as its serialized type, while bindArgs stores that boolean as 1 or 0.
        this.mWalk = new ColumnDef<Appointment, Enablable>(this, "walk",
                /* dataType*/ Enablable.class,
                /* affinity*/ "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getWalk();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getWalk());
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // The stored integer is first turned into a boolean (nonzero means true) and then
                // passed to EnablableStaticAdapter.deserialize. NULL skips the adapter and yields
                // null.
                return cursor.isNull(index) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
            }
        };

        // Same Enablable-to-BOOLEAN mapping as `walk`, applied to the terminal value.
        this.mTerminal = new ColumnDef<Appointment, Enablable>(this, "terminal",
                /* dataType*/ Enablable.class,
                /* affinity*/ "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getTerminal();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getTerminal());
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
            }
        };

        // Same Enablable-to-BOOLEAN mapping as `walk`, applied to the downtown value.
        this.mDowntown = new ColumnDef<Appointment, Enablable>(this, "downtown",
                /* dataType*/ Enablable.class,
                /* affinity*/ "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getDowntown();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getDowntown());
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
            }
        };

        this.mName = new ColumnDef<Appointment, String>(this, "name",
                /* dataType*/ String.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return object.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.mDescription = new ColumnDef<Appointment, String>(this, "description",
                /* dataType*/ String.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getDescription();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return object.getDescription();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Address association. Its 11-wide block ends with the Address `__id`, which is the column
        // getFromCursor tests for NULL.
        this.mAddress = new AssociationDef<Appointment, Address, Address_Schema>(this, "address",
                /* dataType*/ Address.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new Address_Schema(columnPath != null ? columnPath.a("address", "Address") : null)) {

            @Override
            @Nullable
            public Address get(@NonNull Appointment object) {
                return object.getAddress();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getAddress().getId();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+11 is the Address `__id`. It follows last insert, name, city, country,
                // postal code, street, location, latitude, longitude and formatted. The model is
                // built from index+1 onward.
                return cursor.isNull(index+11) ? null : Address_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        this.mPhoneNumber = new ColumnDef<Appointment, String>(this, "phoneNumber",
                /* dataType*/ String.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return object.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // The nested Appointment.CustomerAgent type is stored as TEXT. CustomerAgentStaticAdapter
        // converts it in both directions.
        this.mCustomerServiceAgent = new ColumnDef<Appointment, com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent>(this, "customerServiceAgent",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent.class,
                /* affinity*/ "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent get(@NonNull Appointment object) {
                return object.getCustomerServiceAgent();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Appointment object) {
                return CustomerAgentStaticAdapter.serialize(object.getCustomerServiceAgent());
            }

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // Only non-NULL text reaches CustomerAgentStaticAdapter.deserialize; a NULL column
                // yields a null agent.
                return cursor.isNull(index) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // Rating association. The nested Rating_Schema owns a distribution association whose six
        // columns are included in this schema's default result columns.
        this.mRating = new AssociationDef<Appointment, Rating, Rating_Schema>(this, "rating",
                /* dataType*/ com.pelriria.android.core.data.api.local.model.Rating.class,
                /* affinity*/ "INTEGER", ColumnDef.NULLABLE, new Rating_Schema(columnPath != null ? columnPath.a("rating", "Rating") : null)) {

            @Override
            @Nullable
            public Rating get(@NonNull Appointment object) {
                return object.getRating();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Appointment object) {
                return object.getRating().getId();
            }

            @Nullable
            @Override
            public Rating getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
                    int index) {
                // index+12 is the Rating `__id`. It follows last insert, total, score, the
                // distribution key, and seven distribution columns: last insert, m1 through m5 and
                // its id.
                return cursor.isNull(index+12) ? null : Rating_Schema.INSTANCE.newModelFromCursor(connection, cursor, index+1);
            }
        };

        // Lists all 93 selected columns as qualified names. Each association's foreign key is
        // followed immediately by every column of the joined model, nested joins included, and mId
        // comes last at index 92. Each offset in newModelFromCursor is a position in this array,
        // so inserting or removing an entry shifts every later offset.
        this.$defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mInstructions.getQualifiedName(),
                mDate.getQualifiedName(),
                mTicket.getQualifiedName(), mTicket.associationSchema.mLastInsert.getQualifiedName(),
                mTicket.associationSchema.mCity.getQualifiedName(),
                mTicket.associationSchema.mReference.getQualifiedName(),
                mTicket.associationSchema.mCompany.getQualifiedName(),
                mTicket.associationSchema.mSpot.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
                mTicket.associationSchema.mEnabled.getQualifiedName(),
                mTicket.associationSchema.mId.getQualifiedName(),
                mShuttle.getQualifiedName(), mShuttle.associationSchema.mLastInsert.getQualifiedName(),
                mShuttle.associationSchema.mPeople.getQualifiedName(),
                mShuttle.associationSchema.mDuration.getQualifiedName(),
                mShuttle.associationSchema.mSchedule.getQualifiedName(), mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(),
                mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(),
                mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(),
                mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(),
                mShuttle.associationSchema.mPhoneNumber.getQualifiedName(),
                mShuttle.associationSchema.mEnabled.getQualifiedName(),
                mShuttle.associationSchema.mId.getQualifiedName(),
                mSpot.getQualifiedName(), mSpot.associationSchema.mLastInsert.getQualifiedName(),
                mSpot.associationSchema.mSpotId.getQualifiedName(),
                mSpot.associationSchema.mSource.getQualifiedName(),
                mSpot.associationSchema.mName.getQualifiedName(),
                mSpot.associationSchema.mIata.getQualifiedName(),
                mSpot.associationSchema.mLatitude.getQualifiedName(),
                mSpot.associationSchema.mLongitude.getQualifiedName(),
                mSpot.associationSchema.mType.getQualifiedName(),
                mSpot.associationSchema.mPostalCode.getQualifiedName(),
                mSpot.associationSchema.mId.getQualifiedName(),
                mValet.getQualifiedName(), mValet.associationSchema.mLastInsert.getQualifiedName(),
                mValet.associationSchema.mMeetingPoints.getQualifiedName(),
                mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(),
                mValet.associationSchema.mPhoneNumber.getQualifiedName(),
                mValet.associationSchema.mEnabled.getQualifiedName(),
                mValet.associationSchema.mId.getQualifiedName(),
                mCompleted.getQualifiedName(),
                mCheck.getQualifiedName(),
                mTimezone.getQualifiedName(),
                mDistance.getQualifiedName(),
                mMaxHeight.getQualifiedName(),
                mWalk.getQualifiedName(),
                mTerminal.getQualifiedName(),
                mDowntown.getQualifiedName(),
                mName.getQualifiedName(),
                mDescription.getQualifiedName(),
                mAddress.getQualifiedName(), mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mAddress.associationSchema.mName.getQualifiedName(),
                mAddress.associationSchema.mCity.getQualifiedName(),
                mAddress.associationSchema.mCountry.getQualifiedName(),
                mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mAddress.associationSchema.mStreet.getQualifiedName(),
                mAddress.associationSchema.mLocation.getQualifiedName(),
                mAddress.associationSchema.mLatitude.getQualifiedName(),
                mAddress.associationSchema.mLongitude.getQualifiedName(),
                mAddress.associationSchema.mFormatted.getQualifiedName(),
                mAddress.associationSchema.mId.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mCustomerServiceAgent.getQualifiedName(),
                mRating.getQualifiedName(), mRating.associationSchema.mLastInsert.getQualifiedName(),
                mRating.associationSchema.mTotal.getQualifiedName(),
                mRating.associationSchema.mScore.getQualifiedName(),
                mRating.associationSchema.mDistribution.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
                mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
                mRating.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName()};
    }

    /**
     * Binds the values of one Appointment to a prepared INSERT built by getInsertStatement with
     * the same excludePrimaryKey flag. Positions 1 through 22 follow that statement's column list,
     * and position 23 is bound only when the key is included. For each nullable field the else
     * branch passes just the position to A, so none of the converters runs on a null value.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection connection, @NonNull DatabaseStatement stmt,
            @NonNull Appointment object, boolean excludePrimaryKey) {
        // Position 1 is bound on every call with no null check, matching the NOT NULL DEFAULT 0
        // column.
        stmt.w(1, object.getLastInsert());
        // An associated model is stored by its id only. The referenced row must already exist for
        // the foreign key to point at it.
        if(object.getPictureField()!=null) {
            stmt.w(2, object.getPictureField().getId());
        }
        else {
            stmt.A(2);
        }
        if(object.getInstructions()!=null) {
            stmt.v(3, object.getInstructions());
        }
        else {
            stmt.A(3);
        }
        // The Date is converted with BuiltInSerializers.s before binding, the same conversion
        // getSerialized uses.
        if(object.getDate()!=null) {
            stmt.w(4, BuiltInSerializers.s(object.getDate()));
        }
        else {
            stmt.A(4);
        }
        if(object.getTicket()!=null) {
            stmt.w(5, object.getTicket().getId());
        }
        else {
            stmt.A(5);
        }
        if(object.getShuttle()!=null) {
            stmt.w(6, object.getShuttle().getId());
        }
        else {
            stmt.A(6);
        }
        if(object.getSpot()!=null) {
            stmt.w(7, object.getSpot().getId());
        }
        else {
            stmt.A(7);
        }
        if(object.getValet()!=null) {
            stmt.w(8, object.getValet().getId());
        }
        else {
            stmt.A(8);
        }
        // Booleans are bound as integers, true as 1 and false as 0. The model's mCompleted field
        // is read directly.
        if(object.mCompleted!=null) {
            stmt.w(9, object.mCompleted ? 1 : 0);
        }
        else {
            stmt.A(9);
        }
        if(object.getCheck()!=null) {
            stmt.w(10, object.getCheck() ? 1 : 0);
        }
        else {
            stmt.A(10);
        }
        if(object.getTimezone()!=null) {
            stmt.v(11, object.getTimezone());
        }
        else {
            stmt.A(11);
        }
        if(object.getDistance()!=null) {
            stmt.v(12, DistanceStaticAdapter.serialize(object.getDistance()));
        }
        else {
            stmt.A(12);
        }
        if(object.getMaxHeight()!=null) {
            stmt.v(13, HeightStaticAdapter.serialize(object.getMaxHeight()));
        }
        else {
            stmt.A(13);
        }
        // Each Enablable goes through EnablableStaticAdapter.serialize and is then bound as 1 or
        // 0.
        if(object.getWalk()!=null) {
            stmt.w(14, EnablableStaticAdapter.serialize(object.getWalk()) ? 1 : 0);
        }
        else {
            stmt.A(14);
        }
        if(object.getTerminal()!=null) {
            stmt.w(15, EnablableStaticAdapter.serialize(object.getTerminal()) ? 1 : 0);
        }
        else {
            stmt.A(15);
        }
        if(object.getDowntown()!=null) {
            stmt.w(16, EnablableStaticAdapter.serialize(object.getDowntown()) ? 1 : 0);
        }
        else {
            stmt.A(16);
        }
        if(object.getName()!=null) {
            stmt.v(17, object.getName());
        }
        else {
            stmt.A(17);
        }
        if(object.getDescription()!=null) {
            stmt.v(18, object.getDescription());
        }
        else {
            stmt.A(18);
        }
        if(object.getAddress()!=null) {
            stmt.w(19, object.getAddress().getId());
        }
        else {
            stmt.A(19);
        }
        if(object.getPhoneNumber()!=null) {
            stmt.v(20, object.getPhoneNumber());
        }
        else {
            stmt.A(20);
        }
        if(object.getCustomerServiceAgent()!=null) {
            stmt.v(21, CustomerAgentStaticAdapter.serialize(object.getCustomerServiceAgent()));
        }
        else {
            stmt.A(21);
        }
        if(object.getRating()!=null) {
            stmt.w(22, object.getRating().getId());
        }
        else {
            stmt.A(22);
        }
        // Binds `__id` into the 23rd placeholder. The statement must have been built with
        // excludePrimaryKey false as well, or the placeholder does not exist.
        if (!excludePrimaryKey) {
            stmt.w(23, object.getId());
        }
    }

    /**
     * Produces the same values as bindArgs as a plain array in the same column order, with indexes
     * one lower: slot 0 holds `__last_insert` and slot 22 holds `__id`.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection connection, @NonNull Appointment object,
            boolean excludePrimaryKey) {
        // The length follows the column count in getInsertStatement: 22 without the key and 23
        // with it.
        Object[] result = new Object[excludePrimaryKey ? 22 : 23];
        // Slot 0 is filled on every call, unlike the nullable slots below.
        result[0] = object.getLastInsert();
        // Null fields are simply skipped. Their slots keep the array's default null, so no
        // explicit else branch is needed.
        if(object.getPictureField()!=null) {
            result[1] = object.getPictureField().getId();
        }
        if(object.getInstructions()!=null) {
            result[2] = object.getInstructions();
        }
        if(object.getDate()!=null) {
            result[3] = BuiltInSerializers.s(object.getDate());
        }
        if(object.getTicket()!=null) {
            result[4] = object.getTicket().getId();
        }
        if(object.getShuttle()!=null) {
            result[5] = object.getShuttle().getId();
        }
        if(object.getSpot()!=null) {
            result[6] = object.getSpot().getId();
        }
        if(object.getValet()!=null) {
            result[7] = object.getValet().getId();
        }
        if(object.mCompleted!=null) {
            // Booleans are stored as the integers 1 or 0 here too, keeping the array consistent
            // with what bindArgs binds.
            result[8] = object.mCompleted ? 1 : 0;
        }
        if(object.getCheck()!=null) {
            result[9] = object.getCheck() ? 1 : 0;
        }
        if(object.getTimezone()!=null) {
            result[10] = object.getTimezone();
        }
        if(object.getDistance()!=null) {
            result[11] = DistanceStaticAdapter.serialize(object.getDistance());
        }
        if(object.getMaxHeight()!=null) {
            result[12] = HeightStaticAdapter.serialize(object.getMaxHeight());
        }
        if(object.getWalk()!=null) {
            result[13] = EnablableStaticAdapter.serialize(object.getWalk()) ? 1 : 0;
        }
        if(object.getTerminal()!=null) {
            result[14] = EnablableStaticAdapter.serialize(object.getTerminal()) ? 1 : 0;
        }
        if(object.getDowntown()!=null) {
            result[15] = EnablableStaticAdapter.serialize(object.getDowntown()) ? 1 : 0;
        }
        if(object.getName()!=null) {
            result[16] = object.getName();
        }
        if(object.getDescription()!=null) {
            result[17] = object.getDescription();
        }
        if(object.getAddress()!=null) {
            result[18] = object.getAddress().getId();
        }
        if(object.getPhoneNumber()!=null) {
            result[19] = object.getPhoneNumber();
        }
        if(object.getCustomerServiceAgent()!=null) {
            result[20] = CustomerAgentStaticAdapter.serialize(object.getCustomerServiceAgent());
        }
        if(object.getRating()!=null) {
            result[21] = object.getRating().getId();
        }
        // Slot 22 exists only when the array was sized 23, which is the same condition tested
        // here.
        if (!excludePrimaryKey) {
            result[22] = object.getId();
        }
        return result;
    }

    /**
     * Builds ContentValues keyed by column name, so column order does not matter here, unlike in
     * bindArgs.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection,
            @NonNull Appointment object, boolean excludePrimaryKey) {
        ContentValues result = new ContentValues();
        // The key `__last_insert` is always present, even when its value is the default.
        result.put("__last_insert", object.getLastInsert());
        if(object.getPictureField()!=null) {
            result.put("logo", object.getPictureField().getId());
        }
        else {
            // A null association is written with putNull instead of being left out. An update
            // built from these values then clears the column rather than keeping the old
            // reference.
            result.putNull("logo");
        }
        if(object.getInstructions()!=null) {
            result.put("instructions", object.getInstructions());
        }
        else {
            result.putNull("instructions");
        }
        if(object.getDate()!=null) {
            result.put("date", BuiltInSerializers.s(object.getDate()));
        }
        else {
            result.putNull("date");
        }
        if(object.getTicket()!=null) {
            result.put("ticket", object.getTicket().getId());
        }
        else {
            result.putNull("ticket");
        }
        if(object.getShuttle()!=null) {
            result.put("shuttle", object.getShuttle().getId());
        }
        else {
            result.putNull("shuttle");
        }
        if(object.getSpot()!=null) {
            result.put("spot", object.getSpot().getId());
        }
        else {
            result.putNull("spot");
        }
        if(object.getValet()!=null) {
            result.put("valet", object.getValet().getId());
        }
        else {
            result.putNull("valet");
        }
        if(object.mCompleted!=null) {
            // Unlike bindArgs, the Boolean is stored as-is. ContentValues holds a Boolean, and the
            // 1/0 conversion is left to the Android database layer.
            result.put("ack", object.mCompleted);
        }
        else {
            result.putNull("ack");
        }
        if(object.getCheck()!=null) {
            result.put("check", object.getCheck());
        }
        else {
            result.putNull("check");
        }
        if(object.getTimezone()!=null) {
            result.put("timezone", object.getTimezone());
        }
        else {
            result.putNull("timezone");
        }
        if(object.getDistance()!=null) {
            result.put("distance", DistanceStaticAdapter.serialize(object.getDistance()));
        }
        else {
            result.putNull("distance");
        }
        if(object.getMaxHeight()!=null) {
            result.put("maxHeight", HeightStaticAdapter.serialize(object.getMaxHeight()));
        }
        else {
            result.putNull("maxHeight");
        }
        if(object.getWalk()!=null) {
            result.put("walk", EnablableStaticAdapter.serialize(object.getWalk()));
        }
        else {
            result.putNull("walk");
        }
        if(object.getTerminal()!=null) {
            result.put("terminal", EnablableStaticAdapter.serialize(object.getTerminal()));
        }
        else {
            result.putNull("terminal");
        }
        if(object.getDowntown()!=null) {
            result.put("downtown", EnablableStaticAdapter.serialize(object.getDowntown()));
        }
        else {
            result.putNull("downtown");
        }
        if(object.getName()!=null) {
            result.put("name", object.getName());
        }
        else {
            result.putNull("name");
        }
        if(object.getDescription()!=null) {
            result.put("description", object.getDescription());
        }
        else {
            result.putNull("description");
        }
        if(object.getAddress()!=null) {
            result.put("address", object.getAddress().getId());
        }
        else {
            result.putNull("address");
        }
        if(object.getPhoneNumber()!=null) {
            result.put("phoneNumber", object.getPhoneNumber());
        }
        else {
            result.putNull("phoneNumber");
        }
        if(object.getCustomerServiceAgent()!=null) {
            result.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(object.getCustomerServiceAgent()));
        }
        else {
            result.putNull("customerServiceAgent");
        }
        if(object.getRating()!=null) {
            result.put("rating", object.getRating().getId());
        }
        else {
            result.putNull("rating");
        }
        // `__id` is added only when the key is not excluded. Without it, an insert lets SQLite
        // assign the key.
        if (!excludePrimaryKey) {
            result.put("__id", object.getId());
        }
        return result;
    }

    /**
     * Rebuilds an Appointment from one row laid out as $defaultResultColumns, starting at column
     * start. For each association, the null test reads the joined model's own `__id`, which lies
     * at the association's offset plus its block width. Example: the Ticket key sits at start+7,
     * its 17-column block ends with the Ticket id at start+24, and Ticket_Schema reads from
     * start+8.
     */
    @NonNull
    @Override
    public Appointment newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
            int start) {
        Appointment object = new Appointment();
        // `__last_insert` is read without a NULL check because the column is NOT NULL.
        object.setLastInsert(cursor.getLong(start+0));
        // The joined MediaField is present only when start+4, the MediaField `__id`, is non-NULL.
        object.setPictureField(cursor.isNull(start+1+3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+1));
        // Offset 5 comes right after the MediaField block at start+1 through start+4.
        object.setInstructions(cursor.isNull(start+5) ? null : cursor.getString(start+5));
        object.setDate(cursor.isNull(start+6) ? null : BuiltInSerializers.f(cursor.getLong(start+6)));
        // Ticket key at start+7. Its id is at start+24, and its first column is at start+8.
        object.setTicket(cursor.isNull(start+7+17) ? null : Ticket_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+7+1));
        // Shuttle key at start+25. Its id is at start+36 (25+11), and the shuttle is read from
        // start+26.
        object.setShuttle(cursor.isNull(start+25+11) ? null : AppointmentShuttle_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+25+1));
        // The direct Spot key is at start+37 and its id at start+47. This Spot is separate from
        // the one nested inside the Ticket block.
        object.setSpot(cursor.isNull(start+37+10) ? null : Spot_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+37+1));
        // Valet key at start+48, with its id at start+54. The plain columns continue at start+55.
        object.setValet(cursor.isNull(start+48+6) ? null : AppointmentValet_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+48+1));
        // Written to the field directly because mCompleted has no setter call here. Nonzero reads
        // as true.
        object.mCompleted = cursor.isNull(start+55) ? null : cursor.getLong(start+55) != 0;
        object.setCheck(cursor.isNull(start+56) ? null : cursor.getLong(start+56) != 0);
        object.setTimezone(cursor.isNull(start+57) ? null : cursor.getString(start+57));
        object.setDistance(cursor.isNull(start+58) ? null : DistanceStaticAdapter.deserialize(cursor.getString(start+58)));
        object.setMaxHeight(cursor.isNull(start+59) ? null : HeightStaticAdapter.deserialize(cursor.getString(start+59)));
        // Walk, terminal and downtown sit at start+60, 61 and 62. Each is a nonzero test followed
        // by EnablableStaticAdapter.deserialize.
        object.setWalk(cursor.isNull(start+60) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(start+60) != 0));
        object.setTerminal(cursor.isNull(start+61) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(start+61) != 0));
        object.setDowntown(cursor.isNull(start+62) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(start+62) != 0));
        object.setName(cursor.isNull(start+63) ? null : cursor.getString(start+63));
        object.setDescription(cursor.isNull(start+64) ? null : cursor.getString(start+64));
        // Address key at start+65, with its id at start+76 (65+11). The phone number follows at
        // start+77.
        object.setAddress(cursor.isNull(start+65+11) ? null : Address_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+65+1));
        object.setPhoneNumber(cursor.isNull(start+77) ? null : cursor.getString(start+77));
        object.setCustomerServiceAgent(cursor.isNull(start+78) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(start+78)));
        // Rating key at start+79, with its id at start+91 (79+12). The block includes the nested
        // distribution columns.
        object.setRating(cursor.isNull(start+79+12) ? null : Rating_Schema.INSTANCE.newModelFromCursor(connection, cursor, start+79+1));
        // The primary key is the final selected column, at start+92, so one Appointment row spans
        // 93 columns.
        object.setId(cursor.getLong(start+92));
        return object;
    }

    /**
     * CREATE TABLE statement for Appointment
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every foreign key uses ON UPDATE CASCADE ON DELETE CASCADE. When SQLite foreign key
        // enforcement is on, deleting a referenced Ticket, Spot, Address or other row also deletes
        // the appointments that point at it. `__id` is declared ON CONFLICT REPLACE, so an insert
        // with an existing key replaces that row.
        return "CREATE TABLE `Appointment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `instructions` TEXT , `date` INTEGER , `ticket` INTEGER REFERENCES `Ticket`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `shuttle` INTEGER REFERENCES `AppointmentShuttle`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `spot` INTEGER REFERENCES `Spot`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `valet` INTEGER REFERENCES `AppointmentValet`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `ack` BOOLEAN , `check` BOOLEAN , `timezone` TEXT , `distance` TEXT , `maxHeight` TEXT , `walk` BOOLEAN , `terminal` BOOLEAN , `downtown` BOOLEAN , `name` TEXT , `description` TEXT , `address` INTEGER REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `phoneNumber` TEXT , `customerServiceAgent` TEXT , `rating` INTEGER REFERENCES `Rating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * DROP TABLE statement for Appointment
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed when the table is already absent.
        return "DROP TABLE IF EXISTS `Appointment`";
    }

    /**
     * escaped table name
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Appointment`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Appointment";
    }
}
