/*
 * Builds delete statements for RideTracking rows by adding WHERE conditions on three columns: mId,
 * mLastInsert and rideId. Each filter method hands a column descriptor from the schema, an
 * operator string and a bound value to the where, whereBetween or in helpers inherited from
 * RxDeleter. Each one returns a RideTracking_Deleter, so calls can be chained before the
 * superclass runs the statement over the connection. A deleter is built from a connection and
 * schema, copied from another deleter, or built from a RideTracking_Relation, and every path ends
 * with the same schema in place.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideTracking_Deleter extends RxDeleter<RideTracking, RideTracking_Deleter> {

    /**
     * Every condition takes its column descriptor from this schema. getSchema returns it, and both
     * copying constructors read it from their source, so a clone or derived deleter filters the
     * same table.
     */
    final RideTracking_Schema schema;

    /**
     * Adds no conditions of its own. The connection goes to the superclass, which executes the
     * statement once the conditions are set.
     */
    public RideTracking_Deleter(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, low bound first. SQL BETWEEN includes
     * both ends, so mIdBetween(5, 10) targets ids 5 through 10.
     */
    public RideTracking_Deleter mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * The comparison methods differ only in the operator string they pass: Eq "=", NotEq "<>", Ge
     * ">=", Gt ">", Le "<=" and Lt "<". The bound value is handed to where beside that operator.
     */
    public RideTracking_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideTracking_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideTracking_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean first argument of in picks the form: false here builds an IN list, and the NotIn
     * variants pass true for NOT IN.
     */
    public RideTracking_Deleter mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the collection overload, so both forms
     * build the same condition.
     */
    public final RideTracking_Deleter mIdIn(@NonNull Long... mIdVarArgs) {
        return mIdIn(Arrays.asList(mIdVarArgs));
    }

    public RideTracking_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideTracking_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideTracking_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideTracking_Deleter mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final RideTracking_Deleter mIdNotIn(@NonNull Long... mIdVarArgs) {
        return mIdNotIn(Arrays.asList(mIdVarArgs));
    }

    /**
     * The mLastInsert filters follow the mId pattern exactly; only the column descriptor differs.
     */
    public RideTracking_Deleter mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public RideTracking_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final RideTracking_Deleter mLastInsertIn(@NonNull Long... mLastInsertVarArgs) {
        return mLastInsertIn(Arrays.asList(mLastInsertVarArgs));
    }

    public RideTracking_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideTracking_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final RideTracking_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertVarArgs) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVarArgs));
    }

    /**
     * rideId filters take String bounds, so Ge, Gt, Le and Lt compare text rather than numbers.
     */
    public RideTracking_Deleter rideIdEq(@NonNull String rideId) {
        return where(schema.rideId, "=", rideId);
    }

    public RideTracking_Deleter rideIdGe(@NonNull String rideId) {
        return where(schema.rideId, ">=", rideId);
    }

    /**
     * GLOB is SQLite's case-sensitive pattern match, using * and ? as wildcards. NOT GLOB keeps
     * every row whose value fails that pattern.
     */
    public RideTracking_Deleter rideIdGlob(@NonNull String rideId) {
        return where(schema.rideId, "GLOB", rideId);
    }

    public RideTracking_Deleter rideIdGt(@NonNull String rideId) {
        return where(schema.rideId, ">", rideId);
    }

    public RideTracking_Deleter rideIdIn(@NonNull Collection<String> rideIdCollection) {
        return in(false, schema.rideId, rideIdCollection);
    }

    public final RideTracking_Deleter rideIdIn(@NonNull String... rideIdVarArgs) {
        return rideIdIn(Arrays.asList(rideIdVarArgs));
    }

    /**
     * Uses the two-argument where, with no bound value, because the operator fragment carries the
     * whole test. The fragment starts with a space.
     */
    public RideTracking_Deleter rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    public RideTracking_Deleter rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Deleter rideIdLe(@NonNull String rideId) {
        return where(schema.rideId, "<=", rideId);
    }

    /**
     * LIKE uses % and _ as wildcards, and in SQLite it ignores ASCII case by default, unlike GLOB.
     */
    public RideTracking_Deleter rideIdLike(@NonNull String rideId) {
        return where(schema.rideId, "LIKE", rideId);
    }

    public RideTracking_Deleter rideIdLt(@NonNull String rideId) {
        return where(schema.rideId, "<", rideId);
    }

    public RideTracking_Deleter rideIdNotEq(@NonNull String rideId) {
        return where(schema.rideId, "<>", rideId);
    }

    public RideTracking_Deleter rideIdNotGlob(@NonNull String rideId) {
        return where(schema.rideId, "NOT GLOB", rideId);
    }

    public RideTracking_Deleter rideIdNotIn(@NonNull Collection<String> rideIdCollection) {
        return in(true, schema.rideId, rideIdCollection);
    }

    public final RideTracking_Deleter rideIdNotIn(@NonNull String... rideIdVarArgs) {
        return rideIdNotIn(Arrays.asList(rideIdVarArgs));
    }

    public RideTracking_Deleter rideIdNotLike(@NonNull String rideId) {
        return where(schema.rideId, "NOT LIKE", rideId);
    }

    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }

    @Override
    public RideTracking_Deleter clone() {
        // Copies through the copy constructor below, so the clone keeps this deleter's schema.
        return new RideTracking_Deleter(this);
    }

    /**
     * Lets the superclass copy its own state, then takes the schema from the source's getSchema.
     */
    public RideTracking_Deleter(RideTracking_Deleter other) {
        super(other);

        this.schema = other.getSchema();
    }

    /**
     * Derives a deleter from a relation through the superclass constructor and reuses that
     * relation's schema; RideTracking_Relation.deleter calls this.
     */
    public RideTracking_Deleter(RideTracking_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

}
