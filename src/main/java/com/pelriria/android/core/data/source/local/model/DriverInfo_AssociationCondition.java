/*
 * Builds typed filter conditions on DriverInfo columns for the Orma AssociationCondition base
 * class. Each column method pairs a column from DriverInfo_Schema with an SQL operator and passes
 * both to the inherited where, in or whereBetween calls. It returns the condition typed as this
 * class, so calls can be chained. Date arguments for mModified become Long values through
 * BuiltInSerializers.serializeDate before they reach the base class. The schema is fixed at
 * construction, whether it comes from a connection and schema, from a relation, or from another
 * condition being cloned.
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

/**
 * The second type argument names this class itself, so inherited builder calls return
 * DriverInfo_AssociationCondition and the column methods below chain without casts.
 */
public class DriverInfo_AssociationCondition extends AssociationCondition<DriverInfo, DriverInfo_AssociationCondition> {

    /**
     * Every filter reads its column handles from this field. It is final and assigned once in each
     * of the three constructors, so a condition and its clones point at the same schema object.
     */
    final DriverInfo_Schema schema;

    @NonNull
    @Override
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    /**
     * The connection goes to the base class, while the schema is kept here because every column
     * method reads its columns from it.
     */
    public DriverInfo_AssociationCondition(OrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public DriverInfo_AssociationCondition mEmailEq(@NonNull String value) {
        // Each comparison method has this shape: the schema column, an SQL operator string and the
        // argument, all passed to the inherited where.
        return where(schema.mEmail, "=", value);
    }

    public DriverInfo_AssociationCondition mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverInfo_AssociationCondition mEmailIn(@NonNull Collection<String> in) {
        // The boolean first argument to in is the only difference between this method and
        // mEmailNotIn: false here, true there.
        return in(false, schema.mEmail, in);
    }

    public final DriverInfo_AssociationCondition mEmailIn(@NonNull String... in) {
        // Arrays.asList wraps the varargs array without copying it, and the Collection overload
        // does the work; a call with no arguments passes an empty list.
        return mEmailIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mEmailNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mEmail, in);
    }

    public final DriverInfo_AssociationCondition mEmailNotIn(@NonNull String... in) {
        return mEmailNotIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mEmailLike(@NonNull String value) {
        // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so "a%" matches
        // both "abc" and "Abc".
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverInfo_AssociationCondition mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverInfo_AssociationCondition mEmailGlob(@NonNull String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so "a*" matches "abc" but not
        // "Abc".
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverInfo_AssociationCondition mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverInfo_AssociationCondition mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverInfo_AssociationCondition mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverInfo_AssociationCondition mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverInfo_AssociationCondition mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverInfo_AssociationCondition mEmailIsNull() {
        // An SQL comparison with = NULL never matches, so null checks use the two-argument where.
        // It carries the whole IS NULL test in the operator text and binds no value.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_AssociationCondition mIdEq(long value) {
        // mId takes a primitive long, so a null id cannot be passed to these comparison methods;
        // the In variants take collections of boxed Long instead.
        return where(schema.mId, "=", value);
    }

    public DriverInfo_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public DriverInfo_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public final DriverInfo_AssociationCondition mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final DriverInfo_AssociationCondition mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverInfo_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverInfo_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverInfo_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverInfo_AssociationCondition mIdBetween(long min, long max) {
        // BETWEEN is inclusive at both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5, while a
        // reversed pair such as (5, 3) matches no row.
        return whereBetween(schema.mId, min, max);
    }

    public DriverInfo_AssociationCondition mLastInsertEq(long value) {
        // mLastInsert offers the same long operators as mId, including the inclusive range in
        // mLastInsertBetween.
        return where(schema.mLastInsert, "=", value);
    }

    public DriverInfo_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverInfo_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final DriverInfo_AssociationCondition mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final DriverInfo_AssociationCondition mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverInfo_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverInfo_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverInfo_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverInfo_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * The Date goes through BuiltInSerializers.serializeDate before the comparison. The In/NotIn mappers below
     * use the same call, so every mModified filter compares values in one form.
     */
    public DriverInfo_AssociationCondition mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedIn(@NonNull Collection<Date> in) {
        // The Function1 mapper runs serializeDate on each element, so the base in call receives
        // Long values rather than Date objects.
        return in(false, schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final DriverInfo_AssociationCondition mModifiedIn(@NonNull Date... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> in) {
        return in(true, schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final DriverInfo_AssociationCondition mModifiedNotIn(@NonNull Date... in) {
        return mModifiedNotIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_AssociationCondition mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        // Both bounds are serialized separately, so the range is checked on the two Long values
        // rather than on the Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public DriverInfo_AssociationCondition mModifiedIsNull() {
        // No Date is given, so nothing goes through serializeDate; the null test applies to the
        // stored column directly.
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_AssociationCondition mRemoteIdEq(@NonNull String value) {
        // mRemoteId takes String arguments and offers the same text operators as mEmail, including
        // LIKE and GLOB patterns.
        return where(schema.mRemoteId, "=", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final DriverInfo_AssociationCondition mRemoteIdIn(@NonNull String... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mRemoteId, in);
    }

    public final DriverInfo_AssociationCondition mRemoteIdNotIn(@NonNull String... in) {
        return mRemoteIdNotIn(Arrays.asList(in));
    }

    public DriverInfo_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public DriverInfo_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public DriverInfo_AssociationCondition(DriverInfo_AssociationCondition condition) {
        // Copies the base state through super, then reads the schema from the source through
        // getSchema, so the copy keeps the same column handles.
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public DriverInfo_AssociationCondition clone() {
        // Returns a new condition built by the copy constructor rather than by Object.clone, so
        // the final schema field is assigned normally.
        return new DriverInfo_AssociationCondition(this);
    }

    public DriverInfo_AssociationCondition(DriverInfo_Relation relation) {
        // Builds a condition tied to a DriverInfo_Relation and takes the schema from that relation
        // rather than from a separate argument.
        super(relation);
        schema = relation.getSchema();
    }
}
