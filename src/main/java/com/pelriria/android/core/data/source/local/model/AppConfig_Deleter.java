/*
 * Narrows which AppConfig rows a delete removes, with one method per column and SQL operator, each
 * adding a condition through the inherited RxDeleter helpers where, whereBetween and in. The
 * deletion itself runs in inherited RxDeleter code on the RxOrmaConnection given at construction.
 * The column methods mirror the association-condition builder, and mModified values are turned
 * into Longs with BuiltInSerializers.serializeDate. Each method returns this deleter type, so
 * conditions chain before the delete runs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class AppConfig_Deleter extends RxDeleter<AppConfig, AppConfig_Deleter> {
    /**
     * Holds the column descriptors every filter method reads; it is set once in each constructor
     * and exposed through getSchema.
     */
    final AppConfig_Schema schema;

    /**
     * Needs a non-null schema, since each filter method reads a column from it and a null would
     * throw a NullPointerException.
     */
    public AppConfig_Deleter(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; the superclass copies c's state and the schema comes from c.getSchema().
     */
    public AppConfig_Deleter(AppConfig_Deleter c) {
        super(c);
        this.schema = c.getSchema();
    }

    /**
     * Copies through the copy constructor, so the result is still an AppConfig_Deleter with all
     * its filter methods.
     */
    @Override
    public AppConfig_Deleter clone() {
        return new AppConfig_Deleter(this);
    }

    /**
     * Builds a deleter from an AppConfig_Relation, taking the relation's schema so the filters
     * refer to the same columns.
     */
    public AppConfig_Deleter(AppConfig_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }


    /**
     * Inclusive at both ends under SQL BETWEEN, so (1, 3) matches ids 1, 2 and 3; swapping the
     * bounds to (3, 1) matches nothing.
     */
    public AppConfig_Deleter mIdBetween(long l0, long l1) {
        return whereBetween(schema.mId, l0, l1);
    }
    public AppConfig_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppConfig_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppConfig_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    /**
     * Passes false for IN; mIdNotIn passes true on the same column to get NOT IN.
     */
    public AppConfig_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * Arrays.asList wraps the varargs array so this shares the Collection overload's code path.
     */
    public final AppConfig_Deleter mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }
    public AppConfig_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppConfig_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppConfig_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public AppConfig_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final AppConfig_Deleter mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Takes raw long values with no conversion, unlike the mModified filters below.
     */
    public AppConfig_Deleter mLastInsertBetween(long l0, long l1) {
        return whereBetween(schema.mLastInsert, l0, l1);
    }
    public AppConfig_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppConfig_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppConfig_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppConfig_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final AppConfig_Deleter mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }
    public AppConfig_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppConfig_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppConfig_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public AppConfig_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final AppConfig_Deleter mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }
    /**
     * Each Date becomes a Long through serializeDate before being bound, so the range is checked
     * on serialized values.
     */
    public AppConfig_Deleter mModifiedBetween(@NonNull Date date0, @NonNull Date date1) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(date0), BuiltInSerializers.serializeDate(date1));
    }
    public AppConfig_Deleter mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_Deleter mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_Deleter mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    /**
     * The anonymous Function1 converts each Date to a Long as in() walks the collection.
     */
    public AppConfig_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final AppConfig_Deleter mModifiedIn(@NonNull Date... values){
        return mModifiedIn(Arrays.asList(values));
    }
    /**
     * No value is bound; the leading space in the operator text separates it from the column name.
     */
    public AppConfig_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public AppConfig_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public AppConfig_Deleter mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_Deleter mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_Deleter mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public AppConfig_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final AppConfig_Deleter mModifiedNotIn(@NonNull Date... values){
        return mModifiedNotIn(Arrays.asList(values));
    }
    /**
     * String filters have no between method; GLOB and LIKE below add pattern matching that the
     * numeric and date columns lack.
     */
    public AppConfig_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public AppConfig_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    /**
     * Pattern syntax is SQLite GLOB: case-sensitive, with * and ? as wildcards.
     */
    public AppConfig_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    public AppConfig_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public AppConfig_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final AppConfig_Deleter mRemoteIdIn(@NonNull String... values){
        return mRemoteIdIn(Arrays.asList(values));
    }
    public AppConfig_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    /**
     * SQLite LIKE uses % and _ and by default ignores ASCII case, so "x%" also matches "X1".
     */
    public AppConfig_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public AppConfig_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public AppConfig_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    public AppConfig_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public AppConfig_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public final AppConfig_Deleter mRemoteIdNotIn(@NonNull String... values){
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    public AppConfig_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    
    /**
     * Returns the schema fixed at construction, which the copy and relation constructors read.
     */
    @NonNull
    @Override
    public AppConfig_Schema getSchema() {
        return schema;
    }
}
