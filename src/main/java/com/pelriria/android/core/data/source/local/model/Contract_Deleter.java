/*
 * Builds filtered deletes over Contract rows on an Rx Orma connection. Every filter method takes a
 * column from the shared Contract_Schema and passes it, with an operator and value, to the
 * inherited where, whereBetween or in helper. Each returns a Contract_Deleter, so calls chain and
 * their conditions stack. Date filters on mModified are converted to the stored Long form before
 * they are bound. The two Appointment links, mFrom and mTo, can be filtered by id, by null checks,
 * or by a nested condition built on the Appointment schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Contract_Deleter extends RxDeleter<Contract, Contract_Deleter> {
    
    /**
     * Column descriptors that every filter reads. Each constructor sets them once and getSchema
     * returns them, so a copied or relation-built deleter filters the same columns.
     */
    final Contract_Schema schema;
    
    public Contract_Deleter(RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Matches on the foreign-key id read from the given Appointment through getId; the object
     * itself is not compared. An Appointment with id 7 therefore filters exactly like mFromEq(7L).
     */
    public Contract_Deleter mFromEq(@NonNull Appointment condition) {
        return where(schema.mFrom, "=", condition.getId());
    }
    
    
    /**
     * The false flag selects IN; the NotIn twin below passes true for NOT IN. Every In/NotIn pair
     * in this class follows this pattern.
     */
    public Contract_Deleter mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms share one code path.
     */
    public final Contract_Deleter mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public Contract_Deleter mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final Contract_Deleter mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    
    /**
     * mLastInsert values are bound as raw longs, with none of the conversion that mModified needs.
     */
    public Contract_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final Contract_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public Contract_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final Contract_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    
    /**
     * Dates are matched on the Long returned by BuiltInSerializers.serializeDate, not on the Date itself. Any
     * new Date filter must go through the same conversion, or it will not match the stored column
     * values.
     */
    public Contract_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The anonymous Function1 is applied to each Date in the collection, and its result is the
        // value bound for that element.
        return in(false, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util
                            .Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }
    
    public final Contract_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    
    public Contract_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util
                            .Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }
    
    public final Contract_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    
    
    /**
     * Strings are bound as given. Under SQLite's default BINARY collation, "abc" and "ABC" are
     * different values.
     */
    public Contract_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    public final Contract_Deleter mRemoteIdIn(@NonNull java.lang.String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    
    public Contract_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    public final Contract_Deleter mRemoteIdNotIn(@NonNull java.lang.String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    
    
    public Contract_Deleter mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }
    
    public final Contract_Deleter mStatusIn(@NonNull java.lang.String... values) {
        return mStatusIn(Arrays.asList(values));
    }
    
    public Contract_Deleter mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }
    
    public final Contract_Deleter mStatusNotIn(@NonNull java.lang.String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }
    
    /**
     * Same id-based matching as mFromEq(Appointment), applied to the mTo column.
     */
    public Contract_Deleter mToEq(@NonNull Appointment condition) {
        return where(schema.mTo, "=", condition.getId());
    }
    
    
    /**
     * The RxDeleter copy constructor receives the source deleter, and the schema is taken from the
     * source through getSchema, so the copy targets the same columns.
     */
    public Contract_Deleter(Contract_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    /**
     * Returns a new deleter built by the copy constructor, so a partly filtered deleter can serve
     * as a starting point for further filters.
     */
    @Override
    public Contract_Deleter clone() {
        return new Contract_Deleter(this);
    }
    
    /**
     * super(relation) hands the relation to RxDeleter, and the schema comes from the same
     * relation, so both describe the same columns.
     */
    public Contract_Deleter(Contract_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }
    
    
    /**
     * The caller's operation receives a fresh Appointment_AssociationCondition over the
     * Appointment schema reached through mFrom. It adds conditions and returns a condition object.
     * appendTo then folds that returned object's conditions into this deleter, so the operation
     * must return the condition it built on.
     */
    public Contract_Deleter mFrom(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> operation) {
        return operation
                .apply(new Appointment_AssociationCondition(getConnection(),
                        this.schema.mFrom.associationSchema))
                .appendTo(this);
    }
    
    public Contract_Deleter mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }
    
    /**
     * The operator text carries its own leading space and there is no value argument, so nothing
     * is bound. mFromIsNull matches contracts that have no mFrom link.
     */
    public Contract_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }
    
    public Contract_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }
    
    
    /**
     * whereBetween yields SQL BETWEEN, which includes both ends: mIdBetween(3, 5) matches ids 3, 4
     * and 5. A start greater than the end matches nothing.
     */
    public Contract_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    public Contract_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public Contract_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public Contract_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public Contract_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public Contract_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public Contract_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    
    /**
     * Same inclusive BETWEEN as mIdBetween, on raw longs.
     */
    public Contract_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    public Contract_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public Contract_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public Contract_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public Contract_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public Contract_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public Contract_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    
    /**
     * Both bounds are serialized first, so the inclusive range runs over stored Long values. Pass
     * the earlier Date as start, or no row matches.
     */
    public Contract_Deleter mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }
    
    /**
     * Compares serialized values exactly, so two Dates match only if they serialize to the same
     * Long. Between or Ge/Lt suit time windows better.
     */
    public Contract_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    
    public Contract_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    
    public Contract_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    
    public Contract_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Contract_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Contract_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    
    public Contract_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * In SQL, a comparison with NULL is unknown, so rows whose mModified is NULL never satisfy
     * "<>". Combine with mModifiedIsNull to include them.
     */
    public Contract_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    
    
    public Contract_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    
    /**
     * Ge, Gt, Le and Lt on text compare as strings, not numbers. Under the default BINARY
     * collation, "10" sorts before "9" because '1' precedes '9'.
     */
    public Contract_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    
    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards: "AB*" matches "ABC" but not
     * "abc".
     */
    public Contract_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    
    public Contract_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    
    public Contract_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    
    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores case for ASCII letters, so
     * "ab%" matches "ABC".
     */
    public Contract_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    
    public Contract_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    
    public Contract_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    
    /**
     * NOT GLOB and NOT LIKE invert the match. Rows with a NULL mRemoteId satisfy neither the
     * pattern nor its negation.
     */
    public Contract_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    
    public Contract_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    
    
    /**
     * mStatus offers the same text operators as mRemoteId, plus IsNull and IsNotNull checks
     * further down.
     */
    public Contract_Deleter mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }
    
    public Contract_Deleter mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }
    
    public Contract_Deleter mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }
    
    public Contract_Deleter mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }
    
    public Contract_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }
    
    /**
     * Like the other null checks, this binds no value; it matches rows whose mStatus was never
     * set.
     */
    public Contract_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }
    
    public Contract_Deleter mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }
    
    public Contract_Deleter mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }
    
    public Contract_Deleter mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }
    
    public Contract_Deleter mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }
    
    public Contract_Deleter mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }
    
    public Contract_Deleter mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }
    
    
    /**
     * Mirrors mFrom, but builds the nested condition on the Appointment schema reached through
     * mTo.
     */
    public Contract_Deleter mTo(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> operation) {
        return operation
                .apply(new Appointment_AssociationCondition(getConnection(),
                        this.schema.mTo.associationSchema))
                .appendTo(this);
    }
    
    /**
     * Compares the stored id directly, so no Appointment instance is needed when only its id is
     * known.
     */
    public Contract_Deleter mToEq(long value) {
        return where(schema.mTo, "=", value);
    }
    
    public Contract_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
    
    /**
     * Matches contracts whose mTo link is absent; mToIsNotNull above is its complement.
     */
    public Contract_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
}
