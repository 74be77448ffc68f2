/*
 * Builds filters on AppConfig rows for an association query, one method per column and SQL
 * operator, each passing the column from the shared AppConfig_Schema to an inherited
 * AssociationCondition helper (where, whereBetween or in). Every method returns this condition
 * type, so calls chain, for example mIdGe(10).mRemoteIdLike("a%"). mModified methods first turn
 * each Date into a Long with BuiltInSerializers.serializeDate. The schema is fixed at construction
 * and carried over by clone and by the relation constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class AppConfig_AssociationCondition extends AssociationCondition<AppConfig, AppConfig_AssociationCondition> {
    /**
     * Source of every column descriptor used below; all three constructors assign it and getSchema
     * hands it back, so copies and relation-derived conditions filter on the same columns.
     */
    final AppConfig_Schema schema;

    /**
     * Starts a condition on the given connection; schema must not be null, since every column
     * method dereferences it (schema.mId and the rest) and would throw a NullPointerException.
     */
    public AppConfig_AssociationCondition(OrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the superclass copies c's own state and the schema is read
     * through c.getSchema().
     */
    public AppConfig_AssociationCondition(AppConfig_AssociationCondition c) {
        super(c);
        this.schema = c.getSchema();
    }

    /**
     * Copies through the copy constructor, so the result keeps this concrete type and all its
     * column methods.
     */
    @Override
    public AppConfig_AssociationCondition clone() {
        return new AppConfig_AssociationCondition(this);
    }

    /**
     * Builds a condition from an AppConfig_Relation and takes the relation's schema, so both work
     * on the same column set.
     */
    public AppConfig_AssociationCondition(AppConfig_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }


    /**
     * Bounds go to whereBetween in the order given; under SQL BETWEEN both ends are inclusive, so
     * (5, 10) keeps ids 5 through 10, while (10, 5) keeps none.
     */
    public AppConfig_AssociationCondition mIdBetween(long l0, long l1) {
        return whereBetween(schema.mId, l0, l1);
    }
    public AppConfig_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppConfig_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppConfig_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    /**
     * The false flag makes this a plain IN test; the NotIn methods pass true for NOT IN.
     */
    public AppConfig_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * Varargs form that wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L, 3L)
     * gives the same filter as mIdIn(Arrays.asList(1L, 2L, 3L)).
     */
    public final AppConfig_AssociationCondition mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }
    public AppConfig_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppConfig_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppConfig_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public AppConfig_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final AppConfig_AssociationCondition mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * mLastInsert takes a raw long and has the same operator set as mId: between, the six
     * comparisons, IN and NOT IN.
     */
    public AppConfig_AssociationCondition mLastInsertBetween(long l0, long l1) {
        return whereBetween(schema.mLastInsert, l0, l1);
    }
    public AppConfig_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppConfig_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppConfig_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppConfig_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final AppConfig_AssociationCondition mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }
    public AppConfig_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppConfig_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppConfig_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public AppConfig_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final AppConfig_AssociationCondition mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }
    /**
     * Both Dates go through serializeDate before the range check, so the comparison runs on their
     * Long forms, not on Date objects.
     */
    public AppConfig_AssociationCondition mModifiedBetween(@NonNull Date date0, @NonNull Date date1) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(date0), BuiltInSerializers.serializeDate(date1));
    }
    public AppConfig_AssociationCondition mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    /**
     * The Function1 lets in() serialize each Date to a Long one at a time, the same conversion the
     * single-value mModified methods use.
     */
    public AppConfig_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final AppConfig_AssociationCondition mModifiedIn(@NonNull Date... values){
        return mModifiedIn(Arrays.asList(values));
    }
    /**
     * The operator text carries its own leading space and there is no value argument; among the
     * columns shown, only mModified gets null tests.
     */
    public AppConfig_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public AppConfig_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public AppConfig_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final AppConfig_AssociationCondition mModifiedNotIn(@NonNull Date... values){
        return mModifiedNotIn(Arrays.asList(values));
    }
    /**
     * String columns get no between method but gain pattern operators; plain comparisons follow
     * SQLite's text ordering.
     */
    public AppConfig_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public AppConfig_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards.
     */
    public AppConfig_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    public AppConfig_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public AppConfig_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final AppConfig_AssociationCondition mRemoteIdIn(@NonNull String... values){
        return mRemoteIdIn(Arrays.asList(values));
    }
    public AppConfig_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII letters, so
     * "ab%" matches "ABc".
     */
    public AppConfig_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public AppConfig_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public AppConfig_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    public AppConfig_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public AppConfig_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public final AppConfig_AssociationCondition mRemoteIdNotIn(@NonNull String... values){
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    public AppConfig_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    
    /**
     * Returns the schema fixed at construction; the copy and relation constructors read it through
     * this method.
     */
    @NonNull
    @Override
    public AppConfig_Schema getSchema() {
        return schema;
    }
}
