/*
 * Builds the filter part of a DELETE on DriverInfo rows through Orma's RxDeleter. Column methods
 * combine a DriverInfo_Schema column with an SQL operator and pass them to the inherited where, in
 * or whereBetween calls. They return the deleter typed as this class, so filters chain. mModified
 * Date arguments become Long values through BuiltInSerializers.serializeDate first. The schema is
 * fixed at construction and carried over by the copy constructor that clone uses.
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

/**
 * The class is typed by itself as the second argument, so every inherited builder step returns
 * DriverInfo_Deleter.
 */
@SuppressWarnings(value = { "unchecked" })
public class DriverInfo_Deleter extends RxDeleter<DriverInfo, DriverInfo_Deleter> {

    // Every column handle used by the filters is read from this final field, which is set once in
    // each constructor.
    final DriverInfo_Schema schema;

    @NonNull
    @Override
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    // Takes the Rx connection, which is handed to the base deleter; this class itself holds only
    // the schema.
    public DriverInfo_Deleter(RxOrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public DriverInfo_Deleter mEmailEq(@NonNull String value) {
        // Filter methods only choose which rows are removed and delete nothing themselves; the
        // deletion is run by the base class.
        return where(schema.mEmail, "=", value);
    }

    public DriverInfo_Deleter mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverInfo_Deleter mEmailIn(@NonNull Collection<String> in) {
        // in(false, ...) builds the IN form; mEmailNotIn below differs only by passing true.
        return in(false, schema.mEmail, in);
    }

    public final DriverInfo_Deleter mEmailIn(@NonNull String... in) {
        // The varargs array is wrapped by Arrays.asList and handed to the Collection version; a
        // call with no arguments yields an empty list.
        return mEmailIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mEmailNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mEmail, in);
    }

    public final DriverInfo_Deleter mEmailNotIn(@NonNull String... in) {
        return mEmailNotIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mEmailLike(@NonNull String value) {
        // SQLite's default LIKE ignores ASCII case, so the pattern "x%" would delete rows holding
        // "xy" and "Xy" alike.
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverInfo_Deleter mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverInfo_Deleter mEmailGlob(@NonNull String value) {
        // GLOB is case-sensitive, so "x*" covers "xy" but not "Xy"; it is the choice when case
        // must match exactly before rows are deleted.
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverInfo_Deleter mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverInfo_Deleter mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverInfo_Deleter mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverInfo_Deleter mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverInfo_Deleter mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverInfo_Deleter mEmailIsNull() {
        // IS NULL needs its own form because = NULL is never true in SQL; no argument is bound
        // here.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_Deleter mIdEq(long value) {
        // The long parameters make null ids impossible here; only the boxed Long collections in
        // the In variants could hold nulls.
        return where(schema.mId, "=", value);
    }

    public DriverInfo_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public DriverInfo_Deleter mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public final DriverInfo_Deleter mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final DriverInfo_Deleter mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverInfo_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverInfo_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverInfo_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverInfo_Deleter mIdBetween(long min, long max) {
        // The range is inclusive: mIdBetween(10, 12) deletes ids 10, 11 and 12, while (12, 10)
        // matches nothing.
        return whereBetween(schema.mId, min, max);
    }

    public DriverInfo_Deleter mLastInsertEq(long value) {
        // The same operator set as mId, applied to the mLastInsert column.
        return where(schema.mLastInsert, "=", value);
    }

    public DriverInfo_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverInfo_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final DriverInfo_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final DriverInfo_Deleter mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverInfo_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverInfo_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverInfo_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverInfo_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    // Dates pass through BuiltInSerializers.serializeDate, the same call the In/NotIn mappers use, so every
    // mModified predicate compares the same form.
    public DriverInfo_Deleter mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedIn(@NonNull Collection<Date> in) {
        // Each Date in the collection is mapped to a Long by the anonymous Function1 before the IN
        // list is built.
        return in(false, schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final DriverInfo_Deleter mModifiedIn(@NonNull Date... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mModifiedNotIn(@NonNull Collection<Date> in) {
        return in(true, schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final DriverInfo_Deleter mModifiedNotIn(@NonNull Date... in) {
        return mModifiedNotIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Deleter mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        // Each bound is serialized on its own, so the range compares Long values, not Date
        // objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public DriverInfo_Deleter mModifiedIsNull() {
        // Nothing is serialized for the null checks; they test the stored column as it is.
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_Deleter mRemoteIdEq(@NonNull String value) {
        // The mRemoteId filters mirror the mEmail ones and take String arguments throughout.
        return where(schema.mRemoteId, "=", value);
    }

    public DriverInfo_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public DriverInfo_Deleter mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final DriverInfo_Deleter mRemoteIdIn(@NonNull String... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mRemoteIdNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mRemoteId, in);
    }

    public final DriverInfo_Deleter mRemoteIdNotIn(@NonNull String... in) {
        return mRemoteIdNotIn(Arrays.asList(in));
    }

    public DriverInfo_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public DriverInfo_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public DriverInfo_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public DriverInfo_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public DriverInfo_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public DriverInfo_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public DriverInfo_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public DriverInfo_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public DriverInfo_Deleter(DriverInfo_Deleter deleter) {
        // Copies the base state, then takes the schema from the source deleter, so both share the
        // same column handles.
        super(deleter);
        schema = deleter.getSchema();
    }

    @Override
    public DriverInfo_Deleter clone() {
        // The copy is built through the copy constructor, which lets the final schema field be set
        // inside a constructor.
        return new DriverInfo_Deleter(this);
    }

    public DriverInfo_Deleter(DriverInfo_Relation relation) {
        // Used when deleting through a DriverInfo_Relation; the schema comes from that relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
