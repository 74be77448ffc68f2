/*
 * Builds conditions for deleting Country rows through Orma's Rx deleter. Each condition method
 * adds one WHERE test on a column held in the schema field and returns the same deleter, so calls
 * can be chained before the delete runs. String and long values go to the column unchanged. Date
 * values first go through BuiltInSerializers.s, one at a time or element by element, so they
 * compare in the column's stored form. Copying keeps the schema through the relation and copy
 * constructors, and clone is built on the copy constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Delete model easier.
 */
public class Country_Deleter extends RxDeleter<Country, Country_Deleter> {
    /**
     * Column descriptors that every condition method reads. Each constructor sets this field, from
     * its argument, from the relation, or from the deleter being copied.
     */
    final Country_Schema schema;

    public Country_Deleter mCca2Eq(@NonNull String mCca2) {
        // where places the operator string between the column and the value. For example,
        // mCca2Eq("FR") keeps only rows whose mCca2 equals "FR".
        return where(schema.mCca2, "=", mCca2);
    }

    public Country_Deleter mCca2Ge(@NonNull String mCca2) {
        return where(schema.mCca2, ">=", mCca2);
    }

    public Country_Deleter mCca2Glob(@NonNull String mCca2) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. By contrast, LIKE
        // (mCca2Like) uses % and _ and ignores ASCII case.
        return where(schema.mCca2, "GLOB", mCca2);
    }

    public Country_Deleter mCca2Gt(@NonNull String mCca2) {
        return where(schema.mCca2, ">", mCca2);
    }

    public Country_Deleter mCca2In(@NonNull Collection<String> mCca2) {
        // The boolean picks IN when false and NOT IN when true, as the matching NotIn methods
        // show.
        return in(false, schema.mCca2, mCca2);
    }

    public final Country_Deleter mCca2In(@NonNull String... mCca2) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload. It is final, so subclasses cannot change this routing.
        return mCca2In(Arrays.asList(mCca2));
    }

    public Country_Deleter mCca2IsNotNull() {
        // No value is passed here. The operator text carries its own leading space because it
        // follows the column name directly.
        return where(schema.mCca2, " IS NOT NULL");
    }

    public Country_Deleter mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }

    public Country_Deleter mCca2Le(@NonNull String mCca2) {
        return where(schema.mCca2, "<=", mCca2);
    }

    public Country_Deleter mCca2Like(@NonNull String mCca2) {
        return where(schema.mCca2, "LIKE", mCca2);
    }

    public Country_Deleter mCca2Lt(@NonNull String mCca2) {
        return where(schema.mCca2, "<", mCca2);
    }

    public Country_Deleter mCca2NotEq(@NonNull String mCca2) {
        // Under SQL's three-valued logic, "<>" never matches rows where mCca2 is NULL. Use
        // mCca2IsNull to reach those rows.
        return where(schema.mCca2, "<>", mCca2);
    }

    public Country_Deleter mCca2NotGlob(@NonNull String mCca2) {
        return where(schema.mCca2, "NOT GLOB", mCca2);
    }

    public Country_Deleter mCca2NotIn(@NonNull Collection<String> mCca2) {
        return in(true, schema.mCca2, mCca2);
    }

    public final Country_Deleter mCca2NotIn(@NonNull String... mCca2) {
        return mCca2NotIn(Arrays.asList(mCca2));
    }

    public Country_Deleter mCca2NotLike(@NonNull String mCca2) {
        return where(schema.mCca2, "NOT LIKE", mCca2);
    }

    public Country_Deleter mIdBetween(long aMId, long bMId) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If the first
        // bound is larger than the second, it matches nothing.
        return whereBetween(schema.mId, aMId, bMId);
    }

    public Country_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Country_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Country_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Country_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The boxed Long elements go to in as they are, with no conversion step, unlike the Date
        // variants below.
        return in(false, schema.mId, mId);
    }

    public final Country_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Country_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Country_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Country_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Country_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Country_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Country_Deleter mLastInsertBetween(long aMLastInsert, long bMLastInsert) {
        // The mLastInsert conditions mirror the mId ones: plain long values bound directly,
        // including an inclusive range.
        return whereBetween(schema.mLastInsert, aMLastInsert, bMLastInsert);
    }

    public Country_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Country_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Country_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Country_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Country_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Country_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Country_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Country_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Country_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Country_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Country_Deleter mModifiedBetween(@NonNull Date aMModified,
                                          @NonNull Date bMModified) {
        // Both Date bounds are converted with BuiltInSerializers.s before the range is built. A
        // raw Date would not compare against the column's stored form.
        return whereBetween(schema.mModified, BuiltInSerializers.s(aMModified),
                BuiltInSerializers.s(bMModified));
    }

    public Country_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedIn(@NonNull Collection<Date> mModified) {
        // The Function1 converts each Date in the collection to a Long before the IN list is
        // formed. This is the collection equivalent of the single-value conversion used by
        // mModifiedEq.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public final Country_Deleter mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public Country_Deleter mModifiedIsNotNull() {
        // Null checks need no conversion, since no Date value is involved.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Country_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Country_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Country_Deleter mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // This is the same per-element Date-to-Long conversion as mModifiedIn, but with the NOT IN
        // flag set.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public final Country_Deleter mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public Country_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        // The mRemoteId conditions follow the same string pattern as the mCca2 ones, including the
        // GLOB and LIKE matching and the IN and NOT IN forms.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Country_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Country_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Country_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Country_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Country_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Country_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Country_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Country_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Country_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Country_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Country_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Country_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Country_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    @Override
    @NonNull
    public Country_Schema getSchema() {
        // This returns the field set in the constructor. The copy constructor reads it from the
        // other deleter, so a copy shares the same schema.
        return schema;
    }

    /**
     * This constructor starts a deleter on a connection with an explicitly given schema.
     */
    public Country_Deleter(RxOrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * This constructor creates a deleter from a relation, taking the schema from the relation
     * instead of from a separate argument.
     */
    public Country_Deleter(Country_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    /**
     * The copy constructor, used by clone. super(other) handles the base state, and the schema is
     * read through getSchema.
     */
    public Country_Deleter(Country_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Country_Deleter clone() {
        // Instead of Object.clone, this builds a fresh deleter through the copy constructor, so
        // the final schema field is assigned normally.
        return new Country_Deleter(this);
    }

}
