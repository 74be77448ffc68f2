/*
 * Builds UPDATE statements on the City table through Orma's RxUpdater. One object carries two
 * kinds of call: setters put new column values into the inherited contents map under backquoted
 * column names, and filter methods, shaped like the selector's, add WHERE conditions that pick the
 * rows to change. Values that are not plain SQL types are converted before storing: Dates by
 * BuiltInSerializers.serializeDate, an Address by its id, and the customer agent and sponsorship
 * by their static adapters. Every method returns the updater so calls chain.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.SponsorshipStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class City_Updater extends RxUpdater<City, City_Updater> {
    /**
     * Column metadata for the filter methods only; the setters write column names as literal
     * strings instead.
     */
    final City_Schema schema;

    public City_Updater(RxOrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * These IN conditions decide which rows the update touches, not what is written; the true flag
     * in mIdNotIn negates the test.
     */
    public City_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList, so mIdIn(3L, 8L) limits the update to ids 3 and
     * 8.
     */
    public final City_Updater mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public City_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final City_Updater mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public City_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final City_Updater mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public City_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final City_Updater mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public City_Updater mModifiedIn(@NonNull Collection<Date> values) {
        // Dates become Longs through BuiltInSerializers.serializeDate before the IN list is built, the same
        // conversion mModified uses when writing the column.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Negated form of mModifiedIn, using the same Date-to-Long mapping.
     */
    public City_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final City_Updater mModifiedIn(@NonNull final Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final City_Updater mModifiedNotIn(@NonNull final Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public City_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final City_Updater mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public City_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final City_Updater mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); the copy shares the source's schema reference.
     */
    public City_Updater(City_Updater query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public City_Updater clone() {
        return new City_Updater(this);
    }

    /**
     * Builds an updater scoped by a relation, handing it to the superclass and reusing its schema.
     */
    public City_Updater(City_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Stores only the Address's id in the address column, as a link to that row rather than its
     * fields. Passing null writes SQL NULL and so clears the link; not calling the setter leaves
     * the column out of the update.
     */
    public City_Updater address(@Nullable Address value) {
        if (value == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", value.getId());
        }
        return this;
    }

    public City_Updater mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public City_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public City_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public City_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public City_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public City_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public City_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Takes a primitive long, so there is no null branch and __last_insert can only be set to a
     * number.
     */
    public City_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public City_Updater mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public City_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public City_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public City_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public City_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public City_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public City_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Both Date bounds go through serializeDate, and BETWEEN includes each end.
     */
    public City_Updater mModifiedBetween(@NonNull Date left, @NonNull Date right) {
        return whereBetween(schema.mModified,
                BuiltInSerializers.serializeDate(left),
                BuiltInSerializers.serializeDate(right));
    }

    public City_Updater mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public City_Updater mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public City_Updater mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Picks rows whose modified column is set; it pairs with mModifiedIsNull, since comparisons
     * with = never match NULL.
     */
    public City_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_Updater mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public City_Updater mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public City_Updater mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Has no null branch; the String goes straight to contents.put as given.
     */
    public City_Updater mRemoteId(@NonNull String value) {
        contents.put("`remoteId`", value);
        return this;
    }

    public City_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public City_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, while LIKE below uses % and _ and ignores
     * ASCII case by default.
     */
    public City_Updater mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public City_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public City_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public City_Updater mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public City_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public City_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public City_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public City_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * The nullable setters share one pattern: null becomes putNull so the column is set to SQL
     * NULL, and any other value is stored. Calling a setter twice keeps the second value, because
     * contents is keyed by column name.
     */
    public City_Updater name(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public City_Updater mCreated(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // The Date is stored as the Long from BuiltInSerializers.serializeDate, the same form the modified
            // filters compare against.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * Writes modified in the same serialized form that the mModified filters compare against, so
     * rows set here match those filters.
     */
    public City_Updater mModified(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public City_Updater status(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    /**
     * The agent object is reduced to one stored column value by
     * CustomerAgentStaticAdapter.serialize; null clears the column.
     */
    public City_Updater mCustomerServiceAgent(@Nullable Appointment.CustomerAgent value) {
        if (value == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Sponsorship is likewise turned into one stored value by SponsorshipStaticAdapter.serialize,
     * and null clears the column.
     */
    public City_Updater mSponsorship(@Nullable Sponsorship value) {
        if (value == null) {
            contents.putNull("`sponsorship`");
        } else {
            contents.put("`sponsorship`", SponsorshipStaticAdapter.serialize(value));
        }
        return this;
    }
}
