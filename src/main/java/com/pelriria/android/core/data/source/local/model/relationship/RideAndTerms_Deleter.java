/*
 * Builds a DELETE for the RideAndTerms table on the Rx connection. Each condition method adds one
 * WHERE clause on mId1, mId or mLastInsert and returns the deleter, so conditions chain. The
 * deleter has no value setters, only conditions. The varargs In/NotIn forms wrap their arguments
 * with Arrays.asList and delegate to the Collection forms. Every column comes from the schema
 * passed at construction and handed on to copies.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class RideAndTerms_Deleter extends RxDeleter<RideAndTerms, RideAndTerms_Deleter> {
    /**
     * Column source for every condition; copies keep this same object.
     */
    final RideAndTerms_Schema schema;

    public RideAndTerms_Deleter(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public final RideAndTerms_Deleter mId1In(@NonNull String... mId1List) {
        // A null array makes Arrays.asList throw a NullPointerException before any condition is
        // recorded.
        return mId1In(Arrays.asList(mId1List));
    }
    
    public final RideAndTerms_Deleter mId1NotIn(@NonNull String... mId1List) {
        return mId1NotIn(Arrays.asList(mId1List));
    }
    
    public final RideAndTerms_Deleter mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }
    
    public final RideAndTerms_Deleter mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }
    
    public final RideAndTerms_Deleter mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }
    
    public final RideAndTerms_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }
    
    public RideAndTerms_Deleter mId1IsNull() {
        // Picks rows whose mId1 is NULL; no value is bound, and the operator text starts with a
        // space.
        return where(schema.mId1, " IS NULL");
    }
    
    public RideAndTerms_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public RideAndTerms_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public RideAndTerms_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public RideAndTerms_Deleter mId1Ge(@NonNull String mId1) {
        // mId1 is text, so ordering compares strings: "10" counts as less than "9".
        return where(schema.mId1, ">=", mId1);
    }
    
    public RideAndTerms_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public RideAndTerms_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public RideAndTerms_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public RideAndTerms_Deleter mId1Like(@NonNull String mId1) {
        // LIKE uses % and _ and, in SQLite by default, ignores ASCII case.
        return where(schema.mId1, "LIKE", mId1);
    }
    
    public RideAndTerms_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    
    public RideAndTerms_Deleter mId1Glob(@NonNull String mId1) {
        // GLOB uses * and ? and is case-sensitive.
        return where(schema.mId1, "GLOB", mId1);
    }
    
    public RideAndTerms_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }
    
    public RideAndTerms_Deleter mId1In(@NonNull Collection<String> mId1Collection) {
        // The false flag makes in() build IN; mId1NotIn passes true for NOT IN.
        return in(false, schema.mId1, mId1Collection);
    }
    
    public RideAndTerms_Deleter mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }
    
    public RideAndTerms_Deleter mIdBetween(long lowerValue, long upperValue) {
        // Lower bound first, upper second, as whereBetween receives them.
        return whereBetween(schema.mId, lowerValue, upperValue);
    }
    
    public RideAndTerms_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public RideAndTerms_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public RideAndTerms_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public RideAndTerms_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public RideAndTerms_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public RideAndTerms_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public RideAndTerms_Deleter mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }
    
    public RideAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }
    
    public RideAndTerms_Deleter mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }
    
    public RideAndTerms_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertNotEq(long mLastInsert) {
        // Marks for deletion the rows whose mLastInsert differs from the argument; rows holding
        // NULL do not match <>.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public RideAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }
    
    public RideAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }
    
    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        // The copy constructors read the schema through this getter.
        return schema;
    }
    
    /**
     * Creates a deep copy of this object.
     *
     * @param other a source object.
     */
    public RideAndTerms_Deleter(RideAndTerms_Deleter other) {
        // Copies the inherited state through super and shares the source's schema object.
        super(other);
        schema = other.getSchema();
    }
    
    @Override
    public RideAndTerms_Deleter clone() {
        // Delegates to the copy constructor instead of Object.clone.
        return new RideAndTerms_Deleter(this);
    }
    
    /**
     * Shallow copy constructor.
     * This constructor is called from {@link RideAndTerms_Relation} class.
     *
     * @param other a source object.
     */
    public RideAndTerms_Deleter(RideAndTerms_Relation other) {
        // Starts a deleter from a relation, taking its schema from getSchema().
        super(other);
        this.schema = other.getSchema();
    }
}
