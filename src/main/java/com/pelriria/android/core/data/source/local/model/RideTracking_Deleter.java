/*
 * Builds conditional deletes on the RideTracking table. Each predicate method adds one condition
 * on the mId, mLastInsert or rideId column through the inherited where, whereBetween or in
 * helpers, then returns the deleter so calls can be chained. The schema field supplies the column
 * objects for every predicate, and each of the three constructors sets it before any predicate can
 * run. A deleter comes from a connection plus a schema, from a RideTracking_Relation, or as a copy
 * of another deleter; clone goes through the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type parameter makes every inherited helper return RideTracking_Deleter, so
 * predicates from this class and from RxDeleter chain without casts.
 */
public class RideTracking_Deleter extends RxDeleter<RideTracking, RideTracking_Deleter> {

    /**
     * Takes the schema directly, unlike the other two constructors, which read it from their
     * argument's getSchema.
     */
    public RideTracking_Deleter(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Final, and assigned in every constructor, so getSchema and each predicate see the same
     * column set for the whole life of the deleter.
     */
    final RideTracking_Schema schema;
    
    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }
    
    /**
     * For example, mIdEq(5) adds the condition mId = 5; the other mId methods differ only in the
     * operator string they pass.
     */
    public RideTracking_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideTracking_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideTracking_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideTracking_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideTracking_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideTracking_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Passes begin and end in that order as the two bounds on mId.
     */
    public RideTracking_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The boolean chooses the form: false here gives IN, while mIdNotIn passes true for NOT IN
        // on the same column and values.
        return in(false, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter mIdIn(@NonNull Long... values){
        // Arrays.asList wraps the varargs array as a fixed-size list and hands it to the
        // Collection overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter mIdNotIn(@NonNull Long... values){
       return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operator set as mId, applied to the mLastInsert column.
     */
    public RideTracking_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideTracking_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideTracking_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideTracking_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideTracking_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideTracking_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideTracking_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter mLastInsertNotIn(@NonNull Long... values){
       return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * rideId holds strings, so >, >=, < and <= compare text rather than numbers: "10" sorts before
     * "9".
     */
    public RideTracking_Deleter rideIdEq(@NonNull String value) {
        return where(schema.rideId, "=", value);
    }

    public RideTracking_Deleter rideIdNotEq(@NonNull String value) {
        return where(schema.rideId, "<>", value);
    }

    public RideTracking_Deleter rideIdGt(@NonNull String value) {
        return where(schema.rideId, ">", value);
    }

    public RideTracking_Deleter rideIdGe(@NonNull String value) {
        return where(schema.rideId, ">=", value);
    }

    public RideTracking_Deleter rideIdLt(@NonNull String value) {
        return where(schema.rideId, "<", value);
    }

    public RideTracking_Deleter rideIdLe(@NonNull String value) {
        return where(schema.rideId, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter rideIdIn(@NonNull Collection<String> values) {
        return in(false, schema.rideId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter rideIdIn(@NonNull String... values){
        return rideIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public RideTracking_Deleter rideIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.rideId, values);
    }

    @SuppressWarnings("unchecked")
    public final RideTracking_Deleter rideIdNotIn(@NonNull String... values){
       return rideIdNotIn(Arrays.asList(values));
    }

    /**
     * Uses the SQL LIKE operator, where % matches any run of characters and _ matches one; under
     * SQLite's default, LIKE ignores case for ASCII letters.
     */
    public RideTracking_Deleter rideIdLike(@NonNull String value) {
        return where(schema.rideId, "LIKE", value);
    }

    public RideTracking_Deleter rideIdNotLike(@NonNull String value) {
        return where(schema.rideId, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive.
     */
    public RideTracking_Deleter rideIdGlob(@NonNull String value) {
        return where(schema.rideId, "GLOB", value);
    }

    public RideTracking_Deleter rideIdNotGlob(@NonNull String value) {
        return where(schema.rideId, "NOT GLOB", value);
    }

    /**
     * No value is bound; the operator string carries its own leading space so that it follows the
     * column name directly.
     */
    public RideTracking_Deleter rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Deleter rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    /**
     * Used by RideTracking_Relation.deleter, which passes itself; the schema is read from the
     * relation, not given separately.
     */
    public RideTracking_Deleter(RideTracking_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor that clone relies on; the schema is taken from the source deleter.
     */
    public RideTracking_Deleter(com.pelriria.android.core.data.source.local.model.RideTracking_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.RideTracking_Deleter clone() {
        return new com.pelriria.android.core.data.source.local.model.RideTracking_Deleter(this);
    }
}
