/*
 * Maps Appointment objects to and from the SQLite table `Appointment` through Orma's Schema
 * interface, and holds its column definitions, DDL, insert SQL, argument binding and cursor
 * reading. On write, each associated object (MediaField, Ticket, AppointmentShuttle, Spot,
 * AppointmentValet, Address, Rating) is stored only as its id in a foreign-key column. On read,
 * getSelectFromTableClause left-outer-joins those tables and getDefaultResultColumns lists 96
 * qualified columns in a fixed order. newModelFromCursor and each association's getFromCursor walk
 * that order with hard-coded offsets, so the join clause, the column list and the offsets must
 * change together. The insert column list, bindArgs positions and convertToArgs slots share a
 * second ordering that must also stay in step.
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
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.HeightStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Implements Orma's Schema for Appointment. Instances differ only in their alias path, which
 * decides how this table and every joined table are named inside a query.
 */
public class Appointment_Schema implements Schema<Appointment> {

    /**
     * Shared instance registered with Orma's Schemas registry and built through the no-argument
     * constructor, so its aliases are rooted at "Appointment". Nested reads in this class use the
     * other schemas' INSTANCE in the same way, not the associationSchema copies.
     */
    public static final Appointment_Schema INSTANCE = Schemas.register(new Appointment_Schema());

    /**
     * Alias of this table within a query. It is null only when the constructor gets a null path;
     * getTableAlias and getEscapedTableAlias then return null.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key `__id`, flagged AUTO_VALUE and AUTOINCREMENT. It is last in getColumns, in the
     * full insert statement (position 24) and in the default result columns (offset 95).
     */
    @NonNull
    public final ColumnDef<Appointment, Long> mId;

    /**
     * `__last_insert` is indexed and declared NOT NULL DEFAULT 0. bindArgs, convertToArgs and
     * convertToContentValues all write it without a null check, always in the first slot.
     */
    @NonNull
    public final ColumnDef<Appointment, Long> mLastInsert;

    /**
     * Association kept in column `logo`, not a column named after the field. SQL text and
     * ContentValues keys therefore use "logo", and only the MediaField id is stored.
     */
    @NonNull
    public final AssociationDef<Appointment, MediaField, MediaField_Schema> mPictureField;

    @NonNull
    public final ColumnDef<Appointment, String> mInstructions;

    /**
     * Stored as INTEGER through BuiltInSerializers, which turns the Date into a long and back.
     * Indexed by index_date_on_Appointment.
     */
    @NonNull
    public final ColumnDef<Appointment, java.util.Date> mDate;

    /**
     * The Ticket join brings its own nested Spot join, so a Ticket read spans 17 columns after the
     * `ticket` key column, not just Ticket's own fields.
     */
    @NonNull
    public final AssociationDef<Appointment, Ticket, Ticket_Schema> mTicket;

    @NonNull
    public final AssociationDef<Appointment, AppointmentShuttle, AppointmentShuttle_Schema> mShuttle;

    /**
     * Spot joined straight from Appointment. The query also joins Spot under Ticket, and the two
     * joins get different aliases because their alias paths differ ("ticket" then "spot" versus
     * "spot").
     */
    @NonNull
    public final AssociationDef<Appointment, Spot, Spot_Schema> mSpot;

    @NonNull
    public final AssociationDef<Appointment, AppointmentValet, AppointmentValet_Schema> mValet;

    /**
     * Maps to column `ack`. Unlike most columns, it is read and written through the public field
     * mCompleted rather than a getter or setter.
     */
    @NonNull
    public final ColumnDef<Appointment, Boolean> mCompleted;

    @NonNull
    public final ColumnDef<Appointment, Boolean> mCheck;

    @NonNull
    public final ColumnDef<Appointment, String> mTimezone;

    /**
     * Distance has no native SQLite type, so it is kept as TEXT and converted with
     * DistanceStaticAdapter on every write and read.
     */
    @NonNull
    public final ColumnDef<Appointment, Distance> mDistance;

    @NonNull
    public final ColumnDef<Appointment, Height> mMaxHeight;

    /**
     * Enablable is kept in a BOOLEAN column. EnablableStaticAdapter turns it into a Boolean, which
     * is then written as 1 or 0.
     */
    @NonNull
    public final ColumnDef<Appointment, Enablable> mWalk;

    @NonNull
    public final ColumnDef<Appointment, Enablable> mTerminal;

    @NonNull
    public final ColumnDef<Appointment, Enablable> mDowntown;

    @NonNull
    public final ColumnDef<Appointment, String> mAgency;

    @NonNull
    public final ColumnDef<Appointment, String> mName;

    @NonNull
    public final ColumnDef<Appointment, String> mDescription;

    @NonNull
    public final AssociationDef<Appointment, Address, Address_Schema> mAddress;

    @NonNull
    public final ColumnDef<Appointment, String> mPhoneNumber;

    /**
     * The nested CustomerAgent type is kept as TEXT through CustomerAgentStaticAdapter rather than
     * as a joined table.
     */
    @NonNull
    public final ColumnDef<Appointment, Appointment.CustomerAgent> mCustomerServiceAgent;

    /**
     * The Rating join carries a nested RatingDistribution join, so a Rating read spans 12 columns
     * after the `rating` key column.
     */
    @NonNull
    public final AssociationDef<Appointment, Rating, Rating_Schema> mRating;

    /**
     * Qualified names of all 96 selected columns, built once in the constructor. Their order is
     * what every cursor offset in this class counts against.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the INSERT text for one conflict mode. withoutId decides whether `__id` is part of
     * the column list; bindArgs and convertToArgs must be called with the same flag so positions
     * line up.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder b = new StringBuilder();
        b.append("INSERT");

        // 0 = no conflict clause, 1..5 = ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
        switch (onConflict) {
            case 0: break;
            case 1: b.append(" OR ROLLBACK"); break;
            case 2: b.append(" OR ABORT"); break;
            case 3: b.append(" OR FAIL"); break;
            case 4: b.append(" OR IGNORE"); break;
            case 5: b.append(" OR REPLACE"); break;
            // Any onConflict value outside 0..5 is rejected here rather than producing malformed
            // SQL.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving `__id` out lets SQLite's AUTOINCREMENT assign it. That gives 23 columns and 23
        // placeholders, matching bindArgs positions 1..23 and a 23-slot convertToArgs array.
        if (withoutId) {
            b.append(" INTO `Appointment` (`__last_insert`,`logo`,`instructions`,`date`,`ticket`,`shuttle`,`spot`,`valet`,`ack`,`check`,`timezone`,`distance`,`maxHeight`,`walk`,`terminal`,`downtown`,`agency`,`name`,`description`,`address`,`phoneNumber`,`customerServiceAgent`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            // `__id` is appended last, so it takes placeholder 24, which is where bindArgs binds
            // model.getId() when withoutId is false.
            b.append(" INTO `Appointment` (`__last_insert`,`logo`,`instructions`,`date`,`ticket`,`shuttle`,`spot`,`valet`,`ack`,`check`,`timezone`,`distance`,`maxHeight`,`walk`,`terminal`,`downtown`,`agency`,`name`,`description`,`address`,`phoneNumber`,`customerServiceAgent`,`rating`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return b.toString();
    }

    /**
     * Builds the FROM clause with one LEFT OUTER JOIN per association, plus the nested Spot (under
     * Ticket), AppointmentShuttleSchedule (under AppointmentShuttle) and RatingDistribution (under
     * Rating). An outer join keeps an appointment whose foreign key is NULL or dangling; the
     * joined columns then come back NULL, which the readers test for.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Each ON condition compares the foreign-key column, qualified with the owning table's
        // alias, to the joined table's `__id` under its own alias. Nested joins are reached
        // through the nested schema's AssociationDef, so their aliases come from the deeper path.
        return "`Appointment` AS " + getEscapedTableAlias()
            + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias()
            + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `Ticket` AS " + mTicket.associationSchema.getEscapedTableAlias()
            + " ON " + mTicket.getQualifiedName() + " = " + mTicket.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `Spot` AS " + mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()
            + " ON " + mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mShuttle.associationSchema.getEscapedTableAlias()
            + " ON " + mShuttle.getQualifiedName() + " = " + mShuttle.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()
            + " ON " + mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `Spot` AS " + mSpot.associationSchema.getEscapedTableAlias()
            + " ON " + mSpot.getQualifiedName() + " = " + mSpot.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `AppointmentValet` AS " + mValet.associationSchema.getEscapedTableAlias()
            + " ON " + mValet.getQualifiedName() + " = " + mValet.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias()
            + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `Rating` AS " + mRating.associationSchema.getEscapedTableAlias()
            + " ON " + mRating.getQualifiedName() + " = " + mRating.associationSchema.mId.getQualifiedName()
            + " LEFT OUTER JOIN `RatingDistribution` AS " + mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()
            + " ON " + mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName();
    }

    /**
     * Starts a fresh alias tree rooted at "Appointment". This is the form INSTANCE uses, so
     * INSTANCE always has a non-null alias.
     */
    public Appointment_Schema() {
        this(new Aliases().createPath("Appointment"));
    }

    /**
     * Accepts an alias path so this schema can itself be nested in another table's join. Each
     * association below extends the path with its column and table name, giving every joined table
     * its own alias.
     */
    public Appointment_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // The getters return object.getId() unchanged, and the cursor read is a plain getLong with
        // no null test, since the key is always present on a selected row.
        mId = new ColumnDef<Appointment,Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Appointment object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Appointment object) {
                return object.getId();
            }
        };
        mLastInsert = new ColumnDef<Appointment,Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Appointment object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Appointment object) {
                return object.getLastInsert();
            }
        };
        // path.add("logo", "MediaField") gives the joined MediaField table a child alias. With a
        // null path, the nested schema also gets no alias.
        mPictureField = new AssociationDef<Appointment,MediaField,MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE
             , new MediaField_Schema(path != null ? path.add("logo", "MediaField") : null)
        ) {
            @Nullable
            @Override
            public MediaField get(@NonNull Appointment object) {
                return object.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Here index is the `logo` key column. Its MediaField block follows as lastInsert
                // (+1), uniqueId (+2) and id (+3), so index + 3 is the joined row's primary key,
                // which is NULL exactly when the outer join found no MediaField.
                if (cursor.isNull(index + 3)) {
                    return null;
                } else {
                    // Nested reading starts right after the key column, where MediaField's own
                    // columns begin in defaultResultColumns.
                    return MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                // Only the referenced row's id goes into `logo`, so the MediaField row must
                // already have its id before this value is used.
                return object.getPictureField().getId();
            }
        };
        mInstructions = new ColumnDef<Appointment,String>(this, "instructions", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getInstructions();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getInstructions();
            }
        };
        mDate = new ColumnDef<Appointment,java.util.Date>(this, "date", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Appointment object) {
                return object.getDate();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    // A non-null stored long is turned back into a Date. SQL NULL is caught above,
                    // so deserializeDate never sees a missing value.
                    return BuiltInSerializers.deserializeDate(cursor.getLong(index));
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                // Returns the long form used for the INTEGER column. The same conversion is used
                // in bindArgs, convertToArgs and convertToContentValues, so all write paths agree.
                return BuiltInSerializers.serializeDate(object.getDate());
            }
        };
        mTicket = new AssociationDef<Appointment,Ticket,Ticket_Schema>(this, "ticket", Ticket.class, "INTEGER", ColumnDef.NULLABLE
             , new Ticket_Schema(path != null ? path.add("ticket", "Ticket") : null)
        ) {
            @Nullable
            @Override
            public Ticket get(@NonNull Appointment object) {
                return object.getTicket();
            }

            @Nullable
            @Override
            public Ticket getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Counted from the `ticket` key: lastInsert +1, city +2, reference +3, company +4,
                // spot key +5, the Spot block +6..+15, enabled +16 and Ticket id +17. A NULL at
                // +17 means no Ticket row was joined.
                if (cursor.isNull(index + 17)) {
                    return null;
                } else {
                    return Ticket_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getTicket().getId();
            }
        };
        mShuttle = new AssociationDef<Appointment,AppointmentShuttle,AppointmentShuttle_Schema>(this, "shuttle", AppointmentShuttle.class, "INTEGER", ColumnDef.NULLABLE
             , new AppointmentShuttle_Schema(path != null ? path.add("shuttle", "AppointmentShuttle") : null)
        ) {
            @Nullable
            @Override
            public AppointmentShuttle get(@NonNull Appointment object) {
                return object.getShuttle();
            }

            @Nullable
            @Override
            public AppointmentShuttle getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Counted from the `shuttle` key: lastInsert +1, people +2, duration +3, schedule
                // key +4, the schedule block +5..+8, phoneNumber +9, enabled +10 and shuttle id
                // +11.
                if (cursor.isNull(index + 11)) {
                    return null;
                } else {
                    return AppointmentShuttle_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getShuttle().getId();
            }
        };
        mSpot = new AssociationDef<Appointment,Spot,Spot_Schema>(this, "spot", Spot.class, "INTEGER", ColumnDef.NULLABLE
             , new Spot_Schema(path != null ? path.add("spot", "Spot") : null)
        ) {
            @Nullable
            @Override
            public Spot get(@NonNull Appointment object) {
                return object.getSpot();
            }

            @Nullable
            @Override
            public Spot getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Spot contributes nine data columns after the key (lastInsert through
                // postalCode), so its id sits at index + 10.
                if (cursor.isNull(index + 10)) {
                    return null;
                } else {
                    return Spot_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getSpot().getId();
            }
        };
        mValet = new AssociationDef<Appointment,AppointmentValet,AppointmentValet_Schema>(this, "valet", AppointmentValet.class, "INTEGER", ColumnDef.NULLABLE
             , new AppointmentValet_Schema(path != null ? path.add("valet", "AppointmentValet") : null)
        ) {
            @Nullable
            @Override
            public AppointmentValet get(@NonNull Appointment object) {
                return object.getValet();
            }

            @Nullable
            @Override
            public AppointmentValet getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // AppointmentValet has lastInsert, meetingPoints, selectedMeetingPoint,
                // phoneNumber and enabled after the key, putting its id at index + 6.
                if (cursor.isNull(index + 6)) {
                    return null;
                } else {
                    return AppointmentValet_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getValet().getId();
            }
        };
        mCompleted = new ColumnDef<Appointment,Boolean>(this, "ack", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Appointment object) {
                return object.mCompleted;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    // A BOOLEAN column is read as an integer, and any non-zero value counts as
                    // true; writes store only 1 or 0.
                    return cursor.getLong(index) != 0;
                }
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Appointment object) {
                return object.mCompleted;
            }
        };
        mCheck = new ColumnDef<Appointment,Boolean>(this, "check", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Appointment object) {
                return object.getCheck();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getLong(index) != 0;
                }
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Appointment object) {
                return object.getCheck();
            }
        };
        mTimezone = new ColumnDef<Appointment,String>(this, "timezone", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getTimezone();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getTimezone();
            }
        };
        mDistance = new ColumnDef<Appointment,Distance>(this, "distance", Distance.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Distance get(@NonNull Appointment object) {
                return object.getDistance();
            }

            @Nullable
            @Override
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    // Only non-null text reaches the adapter, because SQL NULL is mapped to a null
                    // Distance before this call.
                    return DistanceStaticAdapter.deserialize(cursor.getString(index));
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return DistanceStaticAdapter.serialize(object.getDistance());
            }
        };
        mMaxHeight = new ColumnDef<Appointment,Height>(this, "maxHeight", Height.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Height get(@NonNull Appointment object) {
                return object.getMaxHeight();
            }

            @Nullable
            @Override
            public Height getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return HeightStaticAdapter.deserialize(cursor.getString(index));
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return HeightStaticAdapter.serialize(object.getMaxHeight());
            }
        };
        mWalk = new ColumnDef<Appointment,Enablable>(this, "walk", Enablable.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getWalk();
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    // The stored 0/1 becomes a Boolean first, and EnablableStaticAdapter rebuilds
                    // the Enablable from it. The terminal and downtown columns below follow the
                    // same path.
                    return EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
                }
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getWalk());
            }
        };
        mTerminal = new ColumnDef<Appointment,Enablable>(this, "terminal", Enablable.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getTerminal();
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
                }
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getTerminal());
            }
        };
        mDowntown = new ColumnDef<Appointment,Enablable>(this, "downtown", Enablable.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Enablable get(@NonNull Appointment object) {
                return object.getDowntown();
            }

            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
                }
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Appointment object) {
                return EnablableStaticAdapter.serialize(object.getDowntown());
            }
        };
        mAgency = new ColumnDef<Appointment,String>(this, "agency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getAgency();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getAgency();
            }
        };
        mName = new ColumnDef<Appointment,String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getName();
            }
        };
        mDescription = new ColumnDef<Appointment,String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getDescription();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getDescription();
            }
        };
        mAddress = new AssociationDef<Appointment,Address,Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE
             , new Address_Schema(path != null ? path.add("address", "Address") : null)
        ) {
            @Nullable
            @Override
            public Address get(@NonNull Appointment object) {
                return object.getAddress();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Address has twelve columns after the key (lastInsert, name, city, country,
                // postalCode, street, street2, additionalInfo, location, latitude, longitude,
                // formatted), so its id is at index + 13.
                if (cursor.isNull(index + 13)) {
                    return null;
                } else {
                    return Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getAddress().getId();
            }
        };
        mPhoneNumber = new ColumnDef<Appointment,String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Appointment object) {
                return object.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return object.getPhoneNumber();
            }
        };
        mCustomerServiceAgent = new ColumnDef<Appointment,Appointment.CustomerAgent>(this, "customerServiceAgent", Appointment.CustomerAgent.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Appointment.CustomerAgent get(@NonNull Appointment object) {
                return object.getCustomerServiceAgent();
            }

            @Nullable
            @Override
            public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return CustomerAgentStaticAdapter.deserialize(cursor.getString(index));
                }
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Appointment object) {
                return CustomerAgentStaticAdapter.serialize(object.getCustomerServiceAgent());
            }
        };
        mRating = new AssociationDef<Appointment,Rating,Rating_Schema>(this, "rating", Rating.class, "INTEGER", ColumnDef.NULLABLE
             , new Rating_Schema(path != null ? path.add("rating", "Rating") : null)
        ) {
            @Nullable
            @Override
            public Rating get(@NonNull Appointment object) {
                return object.getRating();
            }

            @Nullable
            @Override
            public Rating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Counted from the `rating` key: lastInsert +1, total +2, score +3, distribution
                // key +4, the seven RatingDistribution columns +5..+11 and Rating id +12.
                if (cursor.isNull(index + 12)) {
                    return null;
                } else {
                    return Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Appointment object) {
                return object.getRating().getId();
            }
        };

        // Each association's key column comes first, then the associated table's columns in that
        // schema's own order, nested blocks inline, and the joined id last. Appointment's own
        // `__id` ends the list at index 95, after its key columns at 1, 7, 25, 37, 48, 66 and 82.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mInstructions.getQualifiedName(), mDate.getQualifiedName(), mTicket.getQualifiedName(), mTicket.associationSchema.mLastInsert.getQualifiedName(), mTicket.associationSchema.mCity.getQualifiedName(), mTicket.associationSchema.mReference.getQualifiedName(), mTicket.associationSchema.mCompany.getQualifiedName(), mTicket.associationSchema.mSpot.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(), mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(), mTicket.associationSchema.mEnabled.getQualifiedName(), mTicket.associationSchema.mId.getQualifiedName(), mShuttle.getQualifiedName(), mShuttle.associationSchema.mLastInsert.getQualifiedName(), mShuttle.associationSchema.mPeople.getQualifiedName(), mShuttle.associationSchema.mDuration.getQualifiedName(), mShuttle.associationSchema.mSchedule.getQualifiedName(), mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(), mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(), mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(), mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(), mShuttle.associationSchema.mPhoneNumber.getQualifiedName(), mShuttle.associationSchema.mEnabled.getQualifiedName(), mShuttle.associationSchema.mId.getQualifiedName(), mSpot.getQualifiedName(), mSpot.associationSchema.mLastInsert.getQualifiedName(), mSpot.associationSchema.mSpotId.getQualifiedName(), mSpot.associationSchema.mSource.getQualifiedName(), mSpot.associationSchema.mName.getQualifiedName(), mSpot.associationSchema.mIata.getQualifiedName(), mSpot.associationSchema.mLatitude.getQualifiedName(), mSpot.associationSchema.mLongitude.getQualifiedName(), mSpot.associationSchema.mType.getQualifiedName(), mSpot.associationSchema.mPostalCode.getQualifiedName(), mSpot.associationSchema.mId.getQualifiedName(), mValet.getQualifiedName(), mValet.associationSchema.mLastInsert.getQualifiedName(), mValet.associationSchema.mMeetingPoints.getQualifiedName(), mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(), mValet.associationSchema.mPhoneNumber.getQualifiedName(), mValet.associationSchema.mEnabled.getQualifiedName(), mValet.associationSchema.mId.getQualifiedName(), mCompleted.getQualifiedName(), mCheck.getQualifiedName(), mTimezone.getQualifiedName(), mDistance.getQualifiedName(), mMaxHeight.getQualifiedName(), mWalk.getQualifiedName(), mTerminal.getQualifiedName(), mDowntown.getQualifiedName(), mAgency.getQualifiedName(), mName.getQualifiedName(), mDescription.getQualifiedName(), mAddress.getQualifiedName(), mAddress.associationSchema.mLastInsert.getQualifiedName(), mAddress.associationSchema.mName.getQualifiedName(), mAddress.associationSchema.mCity.getQualifiedName(), mAddress.associationSchema.mCountry.getQualifiedName(), mAddress.associationSchema.mPostalCode.getQualifiedName(), mAddress.associationSchema.mStreet.getQualifiedName(), mAddress.associationSchema.mStreet2.getQualifiedName(), mAddress.associationSchema.mAdditionalInfo.getQualifiedName(), mAddress.associationSchema.mLocation.getQualifiedName(), mAddress.associationSchema.mLatitude.getQualifiedName(), mAddress.associationSchema.mLongitude.getQualifiedName(), mAddress.associationSchema.mFormatted.getQualifiedName(), mAddress.associationSchema.mId.getQualifiedName(), mPhoneNumber.getQualifiedName(), mCustomerServiceAgent.getQualifiedName(), mRating.getQualifiedName(), mRating.associationSchema.mLastInsert.getQualifiedName(), mRating.associationSchema.mTotal.getQualifiedName(), mRating.associationSchema.mScore.getQualifiedName(), mRating.associationSchema.mDistribution.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(), mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(), mRating.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Binds one model to a compiled insert statement. Positions are 1-based and follow the insert
     * column list exactly. A null field binds SQL NULL, an association binds its id, and a Boolean
     * or Enablable binds 1L or 0L.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Appointment model, boolean withoutId) {
        // Position 1 is `__last_insert` and is bound without a null check, matching its NOT NULL
        // DEFAULT 0 column.
        stmt.bindLong(1, model.getLastInsert());
        // The null test on the association avoids calling getId() on a missing object; with no
        // MediaField the `logo` key is NULL.
        if (model.getPictureField() != null) {
            stmt.bindLong(2, model.getPictureField().getId());
        } else {
            stmt.bindNull(2);
        }
        if (model.getInstructions() != null) {
            stmt.bindString(3, model.getInstructions());
        } else {
            stmt.bindNull(3);
        }
        if (model.getDate() != null) {
            // The Date is bound through the same long conversion the readers reverse, so a date
            // written here is read back by deserializeDate.
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getTicket() != null) {
            stmt.bindLong(5, model.getTicket().getId());
        } else {
            stmt.bindNull(5);
        }
        if (model.getShuttle() != null) {
            stmt.bindLong(6, model.getShuttle().getId());
        } else {
            stmt.bindNull(6);
        }
        if (model.getSpot() != null) {
            stmt.bindLong(7, model.getSpot().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getValet() != null) {
            stmt.bindLong(8, model.getValet().getId());
        } else {
            stmt.bindNull(8);
        }
        if (model.mCompleted != null) {
            // Written as 1L or 0L, because SQLite has no separate boolean storage and the readers
            // test for non-zero.
            stmt.bindLong(9, model.mCompleted ? 1L : 0L);
        } else {
            stmt.bindNull(9);
        }
        if (model.getCheck() != null) {
            stmt.bindLong(10, model.getCheck() ? 1L : 0L);
        } else {
            stmt.bindNull(10);
        }
        if (model.getTimezone() != null) {
            stmt.bindString(11, model.getTimezone());
        } else {
            stmt.bindNull(11);
        }
        if (model.getDistance() != null) {
            stmt.bindString(12, DistanceStaticAdapter.serialize(model.getDistance()));
        } else {
            stmt.bindNull(12);
        }
        if (model.getMaxHeight() != null) {
            stmt.bindString(13, HeightStaticAdapter.serialize(model.getMaxHeight()));
        } else {
            stmt.bindNull(13);
        }
        if (model.getWalk() != null) {
            // The adapter yields a Boolean, which is then stored as 1L or 0L like the plain
            // boolean columns.
            stmt.bindLong(14, EnablableStaticAdapter.serialize(model.getWalk()) ? 1L : 0L);
        } else {
            stmt.bindNull(14);
        }
        if (model.getTerminal() != null) {
            stmt.bindLong(15, EnablableStaticAdapter.serialize(model.getTerminal()) ? 1L : 0L);
        } else {
            stmt.bindNull(15);
        }
        if (model.getDowntown() != null) {
            stmt.bindLong(16, EnablableStaticAdapter.serialize(model.getDowntown()) ? 1L : 0L);
        } else {
            stmt.bindNull(16);
        }
        if (model.getAgency() != null) {
            stmt.bindString(17, model.getAgency());
        } else {
            stmt.bindNull(17);
        }
        if (model.getName() != null) {
            stmt.bindString(18, model.getName());
        } else {
            stmt.bindNull(18);
        }
        if (model.getDescription() != null) {
            stmt.bindString(19, model.getDescription());
        } else {
            stmt.bindNull(19);
        }
        if (model.getAddress() != null) {
            stmt.bindLong(20, model.getAddress().getId());
        } else {
            stmt.bindNull(20);
        }
        if (model.getPhoneNumber() != null) {
            stmt.bindString(21, model.getPhoneNumber());
        } else {
            stmt.bindNull(21);
        }
        if (model.getCustomerServiceAgent() != null) {
            stmt.bindString(22, CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            stmt.bindNull(22);
        }
        if (model.getRating() != null) {
            stmt.bindLong(23, model.getRating().getId());
        } else {
            stmt.bindNull(23);
        }
        // Position 24 exists only in the insert text built with the `__id` column, so the id is
        // bound only when withoutId is false.
        if (!withoutId) {
            stmt.bindLong(24, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs in an Object array, 0-based, so slot k holds what
     * bindArgs puts at position k + 1. Null fields are never assigned, leaving the array's default
     * null in that slot.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Appointment model, boolean withoutId) {
        // 23 slots without the id and 24 with it, matching the placeholder count of
        // getInsertStatement for the same flag.
        Object[] result = new Object[withoutId ? 23 : 24];
            result[0] = model.getLastInsert();
        if (model.getPictureField() != null) {
            result[1] = model.getPictureField().getId();
        }
        if (model.getInstructions() != null) {
            result[2] = model.getInstructions();
        }
        if (model.getDate() != null) {
            result[3] = BuiltInSerializers.serializeDate(model.getDate());
        }
        if (model.getTicket() != null) {
            result[4] = model.getTicket().getId();
        }
        if (model.getShuttle() != null) {
            result[5] = model.getShuttle().getId();
        }
        if (model.getSpot() != null) {
            result[6] = model.getSpot().getId();
        }
        if (model.getValet() != null) {
            result[7] = model.getValet().getId();
        }
        if (model.mCompleted != null) {
            // Booleans become the ints 1 or 0 here, where bindArgs uses the longs 1L or 0L; both
            // store the same integer in SQLite.
            result[8] = model.mCompleted ? 1 : 0;
        }
        if (model.getCheck() != null) {
            result[9] = model.getCheck() ? 1 : 0;
        }
        if (model.getTimezone() != null) {
            result[10] = model.getTimezone();
        }
        if (model.getDistance() != null) {
            result[11] = DistanceStaticAdapter.serialize(model.getDistance());
        }
        if (model.getMaxHeight() != null) {
            result[12] = HeightStaticAdapter.serialize(model.getMaxHeight());
        }
        if (model.getWalk() != null) {
            result[13] = EnablableStaticAdapter.serialize(model.getWalk()) ? 1 : 0;
        }
        if (model.getTerminal() != null) {
            result[14] = EnablableStaticAdapter.serialize(model.getTerminal()) ? 1 : 0;
        }
        if (model.getDowntown() != null) {
            result[15] = EnablableStaticAdapter.serialize(model.getDowntown()) ? 1 : 0;
        }
        if (model.getAgency() != null) {
            result[16] = model.getAgency();
        }
        if (model.getName() != null) {
            result[17] = model.getName();
        }
        if (model.getDescription() != null) {
            result[18] = model.getDescription();
        }
        if (model.getAddress() != null) {
            result[19] = model.getAddress().getId();
        }
        if (model.getPhoneNumber() != null) {
            result[20] = model.getPhoneNumber();
        }
        if (model.getCustomerServiceAgent() != null) {
            result[21] = CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
        }
        if (model.getRating() != null) {
            result[22] = model.getRating().getId();
        }
        if (!withoutId) {
            // The id goes in the final slot, 23, only when the caller asked for an id column.
            result[23] = model.getId();
        }
        return result;
    }

    /**
     * Builds column-name keyed values, so order does not matter here. Each nullable column gets an
     * explicit putNull, which means an update built from this writes NULL instead of leaving the
     * old value.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Appointment model, boolean withoutId) {
        ContentValues result = new ContentValues();
        // `__last_insert` is always present as a key, matching the other two write paths.
        result.put("__last_insert", model.getLastInsert());
        if (model.getPictureField() != null) {
            result.put("logo", model.getPictureField().getId());
        } else {
            result.putNull("logo");
        }
        if (model.getInstructions() != null) {
            result.put("instructions", model.getInstructions());
        } else {
            result.putNull("instructions");
        }
        if (model.getDate() != null) {
            result.put("date", BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            result.putNull("date");
        }
        if (model.getTicket() != null) {
            result.put("ticket", model.getTicket().getId());
        } else {
            result.putNull("ticket");
        }
        if (model.getShuttle() != null) {
            result.put("shuttle", model.getShuttle().getId());
        } else {
            result.putNull("shuttle");
        }
        if (model.getSpot() != null) {
            result.put("spot", model.getSpot().getId());
        } else {
            result.putNull("spot");
        }
        if (model.getValet() != null) {
            result.put("valet", model.getValet().getId());
        } else {
            result.putNull("valet");
        }
        if (model.mCompleted != null) {
            // ContentValues keeps the Boolean itself rather than converting it to 1 or 0 as the
            // array and statement paths do.
            result.put("ack", model.mCompleted);
        } else {
            result.putNull("ack");
        }
        if (model.getCheck() != null) {
            result.put("check", model.getCheck());
        } else {
            result.putNull("check");
        }
        if (model.getTimezone() != null) {
            result.put("timezone", model.getTimezone());
        } else {
            result.putNull("timezone");
        }
        if (model.getDistance() != null) {
            result.put("distance", DistanceStaticAdapter.serialize(model.getDistance()));
        } else {
            result.putNull("distance");
        }
        if (model.getMaxHeight() != null) {
            result.put("maxHeight", HeightStaticAdapter.serialize(model.getMaxHeight()));
        } else {
            result.putNull("maxHeight");
        }
        if (model.getWalk() != null) {
            result.put("walk", EnablableStaticAdapter.serialize(model.getWalk()));
        } else {
            result.putNull("walk");
        }
        if (model.getTerminal() != null) {
            result.put("terminal", EnablableStaticAdapter.serialize(model.getTerminal()));
        } else {
            result.putNull("terminal");
        }
        if (model.getDowntown() != null) {
            result.put("downtown", EnablableStaticAdapter.serialize(model.getDowntown()));
        } else {
            result.putNull("downtown");
        }
        if (model.getAgency() != null) {
            result.put("agency", model.getAgency());
        } else {
            result.putNull("agency");
        }
        if (model.getName() != null) {
            result.put("name", model.getName());
        } else {
            result.putNull("name");
        }
        if (model.getDescription() != null) {
            result.put("description", model.getDescription());
        } else {
            result.putNull("description");
        }
        if (model.getAddress() != null) {
            result.put("address", model.getAddress().getId());
        } else {
            result.putNull("address");
        }
        if (model.getPhoneNumber() != null) {
            result.put("phoneNumber", model.getPhoneNumber());
        } else {
            result.putNull("phoneNumber");
        }
        if (model.getCustomerServiceAgent() != null) {
            result.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            result.putNull("customerServiceAgent");
        }
        if (model.getRating() != null) {
            result.put("rating", model.getRating().getId());
        } else {
            result.putNull("rating");
        }
        // `__id` is left out when withoutId is true, so the values can serve an insert that lets
        // SQLite assign the key.
        if (!withoutId) {
            result.put("__id", model.getId());
        }
        return result;
    }

    /**
     * Rebuilds an Appointment from one joined row, where offset is the cursor index of
     * `__last_insert`. It reads the 96 columns of defaultResultColumns; a nested object is null
     * when its joined primary key is NULL and is otherwise read from the column after its key.
     */
    @NonNull
    @Override
    public Appointment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Offsets follow the order of defaultResultColumns; an association's own columns start right after its key column
        Appointment model = new Appointment();
        // Read without a null test, since the column is NOT NULL.
        model.setLastInsert(cursor.getLong(offset + 0));
        // The `logo` key is at offset + 1 and MediaField's id at offset + 4. A NULL there means no
        // MediaField was joined, and otherwise MediaField is read from offset + 2.
        model.setPictureField(cursor.isNull(offset + 1 + 3) ? null
                : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1 + 1));
        model.setInstructions(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setDate(cursor.isNull(offset + 6) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 6)));
        // The `ticket` key is at offset + 7, so the Ticket id is at offset + 24 and the Ticket
        // block, with its nested Spot, starts at offset + 8.
        model.setTicket(cursor.isNull(offset + 7 + 17) ? null
                : Ticket_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 7 + 1));
        // The shuttle key is at offset + 25 and its id at offset + 36; the nested schedule columns
        // lie in between and are read by the shuttle schema.
        model.setShuttle(cursor.isNull(offset + 25 + 11) ? null
                : AppointmentShuttle_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 25 + 1));
        // The direct Spot key is at offset + 37 and its id at offset + 47. This is the second Spot
        // block in the row, separate from the one under Ticket at offset + 13.
        model.setSpot(cursor.isNull(offset + 37 + 10) ? null
                : Spot_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 37 + 1));
        // The valet key is at offset + 48 and its id at offset + 54, which is the last column
        // before the plain `ack` column.
        model.setValet(cursor.isNull(offset + 48 + 6) ? null
                : AppointmentValet_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 48 + 1));
        // Assigned straight to the public field, matching how the `ack` column is written; a
        // non-zero integer becomes true.
        model.mCompleted = cursor.isNull(offset + 55) ? null : cursor.getLong(offset + 55) != 0;
        model.setCheck(cursor.isNull(offset + 56) ? null : cursor.getLong(offset + 56) != 0);
        model.setTimezone(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // Offsets 58 and 59 hold the TEXT forms of distance and maxHeight, passed to their
        // adapters only when not NULL.
        model.setDistance(cursor.isNull(offset + 58) ? null
                : DistanceStaticAdapter.deserialize(cursor.getString(offset + 58)));
        model.setMaxHeight(cursor.isNull(offset + 59) ? null
                : HeightStaticAdapter.deserialize(cursor.getString(offset + 59)));
        // Offsets 60, 61 and 62 are walk, terminal and downtown. Each is turned from 0/1 into a
        // Boolean and then into an Enablable.
        model.setWalk(cursor.isNull(offset + 60) ? null
                : EnablableStaticAdapter.deserialize(cursor.getLong(offset + 60) != 0));
        model.setTerminal(cursor.isNull(offset + 61) ? null
                : EnablableStaticAdapter.deserialize(cursor.getLong(offset + 61) != 0));
        model.setDowntown(cursor.isNull(offset + 62) ? null
                : EnablableStaticAdapter.deserialize(cursor.getLong(offset + 62) != 0));
        model.setAgency(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        model.setName(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        model.setDescription(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        // The address key is at offset + 66 and its id at offset + 79. The twelve Address columns
        // between them are read starting at offset + 67.
        model.setAddress(cursor.isNull(offset + 66 + 13) ? null
                : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 66 + 1));
        // Offsets 80 and 81 follow the Address block: phoneNumber, then the customer agent text
        // for CustomerServiceAgent.
        model.setPhoneNumber(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        model.setCustomerServiceAgent(cursor.isNull(offset + 81) ? null
                : CustomerAgentStaticAdapter.deserialize(cursor.getString(offset + 81)));
        // The rating key is at offset + 82 and its id at offset + 94. The Rating block, including
        // the nested distribution, starts at offset + 83.
        model.setRating(cursor.isNull(offset + 82 + 12) ? null
                : Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 82 + 1));
        // Appointment's own `__id` is the last selected column at offset + 95, read with no null
        // test.
        model.setId(cursor.getLong(offset + 95));
        return model;
    }

    /**
     * Lists the 24 column definitions in insert order with the primary key last. Nested tables'
     * columns are not included, only Appointment's own.
     */
    @NonNull
    @Override
    public List<ColumnDef<Appointment, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mPictureField, mInstructions, mDate, mTicket, mShuttle, mSpot, mValet, mCompleted, mCheck, mTimezone, mDistance, mMaxHeight, mWalk, mTerminal, mDowntown, mAgency, mName, mDescription, mAddress, mPhoneNumber, mCustomerServiceAgent, mRating, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: `__last_insert` and `date`.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Appointment` ON `Appointment` (`__last_insert`)", "CREATE INDEX `index_date_on_Appointment` ON `Appointment` (`date`)");
    }

    /**
     * The DDL matches the column definitions. Each foreign key references the target's `__id` with
     * ON UPDATE and ON DELETE CASCADE, so when SQLite enforces foreign keys, deleting a referenced
     * row also deletes the appointment.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on `__id` makes a plain insert with an existing id replace that row.
        // An explicit OR clause chosen in getInsertStatement takes precedence over it.
        return "CREATE TABLE `Appointment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `instructions` TEXT , `date` INTEGER , `ticket` INTEGER REFERENCES `Ticket`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `shuttle` INTEGER REFERENCES `AppointmentShuttle`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `spot` INTEGER REFERENCES `Spot`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `valet` INTEGER REFERENCES `AppointmentValet`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `ack` BOOLEAN , `check` BOOLEAN , `timezone` TEXT , `distance` TEXT , `maxHeight` TEXT , `walk` BOOLEAN , `terminal` BOOLEAN , `downtown` BOOLEAN , `agency` TEXT , `name` TEXT , `description` TEXT , `address` INTEGER REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `phoneNumber` TEXT , `customerServiceAgent` TEXT , `rating` INTEGER REFERENCES `Rating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy, so every caller shares
        // one instance.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Appointment`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias for use in SQL, as getSelectFromTableClause does for this table and
        // each joined one.
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Table name quoted the same way as in the CREATE, INSERT and DROP statements of this
        // class.
        return "`Appointment`";
    }

    @NonNull
    @Override
    public Class<Appointment> getModelClass() {
        return Appointment.class;
    }

    @NonNull
    @Override
    public ColumnDef<Appointment, Long> getPrimaryKey() {
        // The primary key is mId, the `__id` column that also ends getColumns and the full insert
        // statement.
        return mId;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Unquoted form of the alias. It is null under the same condition as getEscapedTableAlias.
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Appointment";
    }
}
