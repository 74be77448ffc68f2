/*
 * Collects the filter that decides which City rows the inherited Rx deleter removes. Each helper
 * adds one condition on mId, mLastInsert, mModified or mRemoteId through the base class's where,
 * whereBetween or in, then returns City_Deleter so further conditions can be chained. The columns
 * come from the City_Schema held in a final field, which copies share. For mModified, every Date
 * is passed through BuiltInSerializers.serializeDate before it reaches the builder, which keeps
 * date filters in step with how that column is compared.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class City_Deleter extends RxDeleter<City, City_Deleter> {

    /**
     * Source of the column references for every condition; it is never reassigned after
     * construction.
     */
    final City_Schema schema;

    /**
     * The Rx connection is handed to RxDeleter; the schema given here is used by every condition
     * added later.
     */
    public City_Deleter(RxOrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * A false flag makes this IN; mIdNotIn passes true for NOT IN, and both use the same column
     * and list.
     */
    public City_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId,  values);
    }

    /**
     * A final varargs wrapper that only calls Arrays.asList and delegates, so the Collection
     * version is the single place where the behaviour is defined.
     */
    public final City_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public City_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId,  values);
    }

    public final City_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Long values go to in without conversion.
     */
    public City_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert,  values);
    }

    public final City_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public City_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert,  values);
    }

    public final City_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is converted with BuiltInSerializers.serializeDate to the Long form of mModified before
     * matching.
     */
    public City_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date item) {
                    return BuiltInSerializers.serializeDate(item);
                }
            });
    }

    public final City_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Applies the same Date-to-Long mapping as mModifiedIn, but with the flag set to true, so rows
     * whose serialized mModified matches any given Date are kept out of the delete.
     */
    public City_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date item) {
                    return BuiltInSerializers.serializeDate(item);
                }
            });
    }

    public final City_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * The Strings are bound as text against mRemoteId, with no conversion.
     */
    public City_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId,  values);
    }

    public final City_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public City_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId,  values);
    }

    public final City_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor
     * @param other the source object to be copied.
     */
    public City_Deleter(City_Deleter other) {
        super(other);
        // Takes the schema from the source deleter, so the copy and the original refer to the same
        // schema object.
        this.schema = other.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public City_Deleter clone() {
        // Built from the copy constructor, which is why the warning about not calling
        // super.clone() is suppressed.
        return new City_Deleter(this);
    }

    /**
     * Seeds the deleter from a City_Relation, adopting its schema.
     */
    public City_Deleter(City_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public City_Deleter mIdBetween(long min, long max) {
        // For example, mIdBetween(10, 20) passes 10 and 20 unchanged, and nothing here checks
        // their order.
        return whereBetween(schema.mId, min, max);
    }

    public City_Deleter mIdEq(long value) {
        // Every comparison helper below forwards a fixed operator string and the value to where,
        // so the rules for binding the value are those of the base class.
        return where(schema.mId, "=", value);
    }

    public City_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public City_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public City_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public City_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public City_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public City_Deleter mLastInsertBetween(long min, long max) {
        // Range on mLastInsert with raw long bounds.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public City_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public City_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public City_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public City_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public City_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public City_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public City_Deleter mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        // Each bound is serialized on its own before the range is built.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public City_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mModifiedIsNotNull() {
        // A two-argument where with no bound value: the IS NOT NULL token alone forms the test.
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Deleter mModifiedIsNull() {
        // The only way in this class to select rows whose mModified is null, since the comparison
        // helpers require a non-null Date.
        return where(schema.mModified, " IS NULL");
    }

    public City_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public City_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public City_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public City_Deleter mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB is case-sensitive and uses * and ?; the pattern is passed exactly as given.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public City_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public City_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public City_Deleter mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE uses % and _, and by default ignores ASCII case.
        return where(schema.mRemoteId, "LIKE", value);
    }

    public City_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public City_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public City_Deleter mRemoteIdNotGlob(@NonNull String value) {
        // Selects for deletion the rows whose mRemoteId does not match the GLOB pattern.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public City_Deleter mRemoteIdNotLike(@NonNull String value) {
        // Selects for deletion the rows whose mRemoteId does not match the LIKE pattern.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
