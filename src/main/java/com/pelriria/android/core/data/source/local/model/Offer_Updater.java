/*
 * Builds UPDATE statements for Offer rows. The where-style methods narrow which rows change, in
 * the same way as the selector's filters. The setter methods put new column values into the
 * inherited contents, keyed by backtick-quoted column names. Every method returns an updater, so
 * conditions and new values can be chained in any order before the base class runs the update.
 * Date values are stored in their serialized Long form and Price values through
 * PriceStaticAdapter, matching the form the filters compare against.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Offer_Updater extends RxUpdater<Offer, Offer_Updater> {

    /**
     * Column definitions that the filter methods use. The setters instead write literal column
     * names into contents.
     */
    final Offer_Schema schema;

    /**
     * Starts an updater with no conditions and no values set on the given connection.
     */
    public Offer_Updater(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
              this.schema = schema;
    }

    @Override
    @NonNull
    public Offer_Schema getSchema() {
        return schema;
    }

    @Override
    public Offer_Updater clone() {
        // Goes through the copy constructor, which hands this updater to the base class and reuses
        // its schema.
        return new Offer_Updater(this);
    }

    public Offer_Updater(Offer_Updater other) {
        super(other);
              this.schema = other.getSchema();
    }

    /**
     * Takes the relation's schema, so the updater's conditions refer to the relation's columns.
     */
    public Offer_Updater(Offer_Relation relation) {
        super(relation);
              this.schema = relation.getSchema();
    }

    /**
     * The filters repeat the selector's operators on the same columns and decide which rows the
     * update touches.
     */
    public Offer_Updater mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }
    public Offer_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public Offer_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public Offer_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public Offer_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public Offer_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Offer_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * Wraps the array with Arrays.asList and hands it to the Collection overload.
     */
    public final Offer_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    public Offer_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument to in is false for IN and true for NOT IN in mIdNotIn.
        return in(false, schema.mId, values);
    }
    public final Offer_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    public Offer_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same filter set for mLastInsert, with numeric comparisons.
     */
    public Offer_Updater mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }
    public Offer_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public Offer_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public Offer_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public Offer_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public Offer_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Offer_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public final Offer_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public Offer_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Offer_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    public Offer_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Sets the value for the `__last_insert` column. The primitive long parameter means this
     * setter cannot write NULL, unlike the nullable setters below.
     */
    public Offer_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Dates pass through serializeDate before comparison, as in the selector.
     */
    public Offer_Updater mModifiedBetween(@NonNull java.util.Date value0, @NonNull java.util.Date value1) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(value0), BuiltInSerializers.serializeDate(value1));
    }
    public Offer_Updater mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    /**
     * Null tests bind no value, and the operator text carries its own leading space.
     */
    public Offer_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public Offer_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Offer_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public final Offer_Updater mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }
    public Offer_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date becomes its Long form before the IN list is built.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final Offer_Updater mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }
    public Offer_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    /**
     * A null date writes SQL NULL with putNull. Any other date is stored in the Long form from
     * serializeDate, the same form mModifiedEq compares against. So mModified(d) followed by a
     * query with mModifiedEq(d) matches that row.
     */
    public Offer_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * mRemoteId filters compare text, and GLOB and LIKE take pattern strings.
     */
    public Offer_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public Offer_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    public Offer_Updater mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    public Offer_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public Offer_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    public Offer_Updater mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public Offer_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public Offer_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    public Offer_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public Offer_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    public final Offer_Updater mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }
    public Offer_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final Offer_Updater mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }
    public Offer_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Offer_Updater mRemoteId(@NonNull String value) {
        contents.put("`remoteId`", value);
        return this;
    }

    /**
     * The key is the column name in backticks. It must match the table's column exactly, which
     * here is `country` and not the field name.
     */
    public Offer_Updater mCountry(@Nullable String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    /**
     * Same null handling as mModified: a null writes NULL, otherwise the date's Long form is
     * stored under `created`.
     */
    public Offer_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * This column's key is `mName`, spelled as it stands, unlike the `country` and `created` keys.
     */
    public Offer_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`mName`");
        } else {
            contents.put("`mName`", value);
        }
        return this;
    }

    /**
     * A non-null Price is converted by PriceStaticAdapter.serialize before storage, so reads must
     * decode it through the same adapter. A null writes NULL to `mPrice`.
     */
    public Offer_Updater mPrice(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`mPrice`");
        } else {
            contents.put("`mPrice`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Stores the description text or NULL under `mDescription`.
     */
    public Offer_Updater mDescription(@Nullable String value) {
        if (value == null) {
            contents.putNull("`mDescription`");
        } else {
            contents.put("`mDescription`", value);
        }
        return this;
    }

}
