/*
 * Builds an SQL UPDATE for the offer table through a chain of calls. The filter methods turn typed
 * Java values into WHERE conditions through the inherited where, whereBetween and in helpers. The
 * setter methods put new column values into the inherited contents, keyed by backtick-quoted
 * column name. Date values pass through BuiltInSerializers.serializeDate in both filters and
 * setters, so a condition compares against the same Long form a setter writes. All methods share
 * the schema field to name their columns, and each returns an Offer_Updater so filters and setters
 * can be chained in any order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * OrmaUpdater for offer
 */
@SuppressWarnings("all")
public class Offer_Updater extends RxUpdater<Offer, Offer_Updater> {

    /**
     * Column definitions used by every filter and ordering call; each constructor sets it once,
     * from the caller, the relation or the updater being copied.
     */
    final Offer_Schema schema;

    /**
     * The connection goes to the base class and the schema comes from the caller, so both must
     * describe the same offer table.
     */
    public Offer_Updater(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * expression: WHERE mId = ?
     */
    public Offer_Updater mIdEq(long mId) {
        // The column, an operator string and a bound value make up one condition; the long is
        // passed as an argument, not spliced into the SQL text.
        return where(schema.mId, "=", mId);
    }

    /**
     * expression: WHERE mId <> ?
     */
    public Offer_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * expression: WHERE mId > ?
     */
    public Offer_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * expression: WHERE mId >= ?
     */
    public Offer_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * expression: WHERE mId < ?
     */
    public Offer_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * expression: WHERE mId <= ?
     */
    public Offer_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * expression: mId BETWEEN mIdA AND mIdB
     */
    public Offer_Updater mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches no row, because the lower bound must come first.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * expression: WHERE mId IN ( ... )
     */
    public Offer_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag produces IN; the mIdNotIn method below passes true for NOT IN over the
        // same column.
        return in(false, schema.mId, values);
    }

    /**
     * expression: WHERE mId NOT IN ( ... )
     */
    public Offer_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * expression: WHERE `__last_insert` = ?
     */
    public Offer_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` <> ?
     */
    public Offer_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` > ?
     */
    public Offer_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` >= ?
     */
    public Offer_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` < ?
     */
    public Offer_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * expression: WHERE `__last_insert` <= ?
     */
    public Offer_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * expression: __last_insert BETWEEN mLastInsertA AND mLastInsertB
     */
    public Offer_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are included, as for mIdBetween, and the smaller value must be passed first.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * expression: WHERE `__last_insert` IN ( ... )
     */
    public Offer_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * expression: WHERE `__last_insert` NOT IN ( ... )
     */
    public Offer_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * expression: WHERE `remoteId` = ?
     */
    public Offer_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` <> ?
     */
    public Offer_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` > ?
     */
    public Offer_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` >= ?
     */
    public Offer_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` < ?
     */
    public Offer_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` <= ?
     */
    public Offer_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * expression: WHERE `remoteId` GLOB ?
     */
    public Offer_Updater mRemoteIdGlob(@NonNull String pattern) {
        // In SQLite, GLOB uses * and ? as wildcards and is case-sensitive, so the pattern "ab*"
        // matches "abc" but not "ABC".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * expression: WHERE `remoteId` LIKE ?
     */
    public Offer_Updater mRemoteIdLike(@NonNull String pattern) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores case only for ASCII
        // letters, so "ab%" matches both "abc" and "ABC".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * expression: WHERE `remoteId` NOT GLOB ?
     */
    public Offer_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * expression: WHERE `remoteId` NOT LIKE ?
     */
    public Offer_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * expression: WHERE `remoteId` IN ( ... )
     */
    public Offer_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * expression: WHERE `remoteId` NOT IN ( ... )
     */
    public Offer_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * expression: WHERE `modified` = ?
     */
    public Offer_Updater mModifiedEq(@NonNull Date mModified) {
        // The Date is turned into a Long before binding, so the comparison runs on the same
        // numeric form that mModified and mCreated write below.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` <> ?
     */
    public Offer_Updater mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` > ?
     */
    public Offer_Updater mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` >= ?
     */
    public Offer_Updater mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` < ?
     */
    public Offer_Updater mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: WHERE `modified` <= ?
     */
    public Offer_Updater mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * expression: modified BETWEEN mModifiedA AND mModifiedB
     */
    public Offer_Updater mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both ends are serialized the same way, and the earlier date must come first, because
        // BETWEEN with reversed bounds matches nothing.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * expression: WHERE `modified` IN ( ... )
     */
    public Offer_Updater mModifiedIn(@NonNull Collection<Date> values) {
        // The Function1 converts each Date in the collection to its serialized Long before the
        // values are bound in the IN list.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * expression: WHERE `modified` NOT IN ( ... )
     */
    public Offer_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * expression: WHERE `modified` IS NULL
     */
    public Offer_Updater mModifiedIsNull() {
        // This where overload takes no bound value; the operator text itself completes the
        // condition.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * expression: WHERE `modified` IS NOT NULL
     */
    public Offer_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * set a value of `__last_insert`
     */
    public Offer_Updater mLastInsert(long mLastInsert) {
        // Writes into the inherited contents under the quoted column name; the value reaches the
        // table only once the base class runs the update.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * set a value of `remoteId`
     */
    public Offer_Updater mRemoteId(@NonNull String mRemoteId) {
        // Takes only a non-null String; unlike the nullable setters below, it has no branch that
        // writes NULL.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /**
     * set a value of `modified`
     */
    public Offer_Updater mModified(@Nullable Date mModified) {
        // A null argument is stored as an explicit NULL, so the update clears the column instead
        // of leaving it unchanged.
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            // Uses the same serializer as the modified filters, so a date written here matches
            // mModifiedEq with an equal Date.
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * set a value of `mDescription`
     */
    public Offer_Updater mDescription(@Nullable String mDescription) {
        // The nullable text setters follow one pattern: null becomes putNull, and any other value
        // is stored as given.
        if (mDescription == null) {
            contents.putNull("`mDescription`");
        } else {
            contents.put("`mDescription`", mDescription);
        }
        return this;
    }

    /**
     * set a value of `mName`
     */
    public Offer_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`mName`");
        } else {
            contents.put("`mName`", mName);
        }
        return this;
    }

    /**
     * set a value of `country`
     */
    public Offer_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", mCountry);
        }
        return this;
    }

    /**
     * set a value of `created`
     */
    public Offer_Updater mCreated(@Nullable Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            // The created column is serialized like modified, but this updater offers no filter on
            // it.
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * set a value of `mPrice`
     */
    public Offer_Updater mPrice(@Nullable Price mPrice) {
        // A null Price clears the column with putNull instead of passing null to the adapter.
        if (mPrice == null) {
            contents.putNull("`mPrice`");
        } else {
            // PriceStaticAdapter.serialize turns the Price into a storable value; whatever reads
            // the row back must decode it with the matching adapter.
            contents.put("`mPrice`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    /**
     * Hands the base class the same schema that the filter methods use.
     */
    @NonNull
    @Override
    public Offer_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * versions, so both forms build the same condition.
     */
    @SuppressWarnings("unchecked")
    final public Offer_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is still serialized, because the Collection overload it calls applies the
     * converter.
     */
    @SuppressWarnings("unchecked")
    final public Offer_Updater mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public Offer_Updater mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Copies through the copy constructor, so the copy keeps this updater's schema.
     */
    @Override
    public Offer_Updater clone() {
        return new Offer_Updater(this);
    }

    /**
     * Takes its schema from the relation instead of from an argument, so the updater matches the
     * relation it was created from.
     */
    public Offer_Updater(Offer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The base class copies the other updater's state, and the schema is read back through
     * other.getSchema().
     */
    public Offer_Updater(Offer_Updater other) {
        super(other);
        schema = other.getSchema();
    }

}
