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
 * Builds the WHERE part of a DELETE on ChargeStation rows. Each condition returns this builder
 * type so calls can chain, and schema supplies the columns they refer to.
 */
public class ChargeStation_Deleter extends RxDeleter<ChargeStation, ChargeStation_Deleter> {

    /**
     * Assigned once by every constructor and never changed. All condition methods read their
     * columns from it, so it must be the ChargeStation schema.
     */
    final ChargeStation_Schema schema;

    /**
     * Add a condition that the value of '__id' is one of the passed 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The first argument to in() picks the form: false gives IN, and true in the paired NotIn
        // method gives NOT IN over the same column.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a condition that the value of '__id' is not one of the passed 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is not one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is one of the passed 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is passed through BuiltInSerializers.serializeDate, and the Long it returns is what gets
        // compared. This matches the form the single-value modified methods pass to where().
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date input) {
                return BuiltInSerializers.serializeDate(input);
            }
        });
    }

    /**
     * Add a condition that the value of 'modified' is not one of the passed 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // SQL comparisons with NULL are never true. A row whose modified is NULL matches neither
        // this NOT IN nor the IN above; use mModifiedIsNull to reach those rows.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date input) {
                return BuiltInSerializers.serializeDate(input);
            }
        });
    }

    /**
     * Add a condition that the value of 'remoteId' is one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Add a condition that the value of '__id' is one of the passed 'mId'.
     * @param mId the condition
     */
    public final ChargeStation_Deleter mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(1L, 2L) runs the
        // Collection overload with [1, 2]. A null array throws NullPointerException here before
        // any condition is added.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a condition that the value of '__id' is not one of the passed 'mId'.
     * @param mId the condition
     */
    public final ChargeStation_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a condition that the value of '__last_insert' is one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public final ChargeStation_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition that the value of '__last_insert' is not one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public final ChargeStation_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition that the value of 'modified' is one of the passed 'mModified'.
     * @param mModified the condition
     */
    public final ChargeStation_Deleter mModifiedIn(@NonNull Date... mModified) {
        // The Dates go to the Collection overload, which serializes each one before comparing.
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Add a condition that the value of 'modified' is not one of the passed 'mModified'.
     * @param mModified the condition
     */
    public final ChargeStation_Deleter mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public final ChargeStation_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a condition that the value of 'remoteId' is not one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public final ChargeStation_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a condition that the value of '__id' is greater than the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is not equal ('!=') to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is less than or equal to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is less than the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is greater than or equal to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a condition that the value of 'remoteId' is like ('LIKE') the given 'mRemoteId'.
     * The matching is the case-insensitive. Notice: the '%' characters in 'mRemoteId' are not
     * automatically escaped.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        // '_' also matches any one character and is not escaped either, so "ab_" matches "abc" and
        // "ABx". By default SQLite ignores case only for ASCII letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is less than or equal to the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        // Under SQLite's default binary collation, uppercase letters sort before lowercase, so "B"
        // is less than "a".
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is less than the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is greater than or equal to the given
     * 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is glob ('GLOB') the given 'mRemoteId'. The
     * matching is the same as the SQLite 'GLOB' operator.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB is case-sensitive and uses '*' and '?' as wildcards, so "ab*" matches "abc" but not
        // "ABc".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Add a condition that the value of 'modified' is less than or equal to the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedLe(@NonNull Date mModified) {
        // The Date is not compared as is. The column is tested against the value
        // BuiltInSerializers.serializeDate returns, so stored modified values must be in that same form.
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'modified' is less than the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is not glob ('NOT GLOB') the given 'mRemoteId'.
     * The matching is the same as the SQLite 'NOT GLOB' operator.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not like ('NOT LIKE') the given 'mRemoteId'.
     * The matching is the case-insensitive. Notice: the '%' characters in 'mRemoteId' are not
     * automatically escaped.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Add a condition that the value of 'modified' is not equal ('!=') to the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedNotEq(@NonNull Date mModified) {
        // A NULL modified never satisfies "<>". mModifiedNotEq(d) therefore skips NULL rows as
        // well as rows equal to d.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is between the given 'mId' and 'mId2'.
     * Notice:'mId' must be less than or equal to 'mId2'.
     * @param mId the 1st min value
     * @param mId2 the 2nd max value
     */
    public ChargeStation_Deleter mIdBetween(long mId, long mId2) {
        // SQL BETWEEN is inclusive at both ends. mIdBetween(3, 7) matches ids 3 through 7, while
        // mIdBetween(7, 3) matches no rows at all rather than swapping the bounds.
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * Add a condition that the value of 'modified' is greater than or equal to the given
     * 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is greater than the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is equal ('=') the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not equal ('!=') to the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Add a condition that the value of '__last_insert' is greater than the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is not null.
     */
    public ChargeStation_Deleter mModifiedIsNotNull() {
        // No value is bound here. This method and mModifiedIsNull are the only NULL tests, since
        // "= NULL" is never true in SQL.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Add a condition that the value of '__last_insert' is between the given 'mLastInsert' and
     * 'mLastInsert2'.
     * Notice:'mLastInsert' must be less than or equal to 'mLastInsert2'.
     * @param mLastInsert the 1st min value
     * @param mLastInsert2 the 2nd max value
     */
    public ChargeStation_Deleter mLastInsertBetween(long mLastInsert, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert, mLastInsert2);
    }

    /**
     * Add a condition that the value of 'modified' is null.
     */
    public ChargeStation_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add a condition that the value of 'modified' is greater than the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is not equal ('!=') to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is equal ('=') the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is between the given 'mModified' and
     * 'mModified2'.
     * Notice:'mModified' must be less than or equal to 'mModified2'.
     * @param mModified the 1st min value
     * @param mModified2 the 2nd max value
     */
    public ChargeStation_Deleter mModifiedBetween(@NonNull Date mModified,
            @NonNull Date mModified2) {
        // Both bounds are serialized separately before the inclusive BETWEEN. The lower-first rule
        // therefore applies to the two serialized values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModified),
                BuiltInSerializers.serializeDate(mModified2));
    }

    /**
     * Add a condition that the value of '__id' is less than the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a condition that the value of '__id' is less than or equal to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a condition that the value of '__id' is greater than or equal to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a condition that the value of 'modified' is equal ('=') the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is equal ('=') the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** Construct a new ChargeStation_Deleter instance, which is a copy of the given instance. */
    public ChargeStation_Deleter(ChargeStation_Deleter another) {
        super(another);
        // The schema is taken from the copied builder, and that builder itself is passed to the
        // super constructor.
        this.schema = another.getSchema();
    }

    @Override
    public ChargeStation_Deleter clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned explicitly.
        return new ChargeStation_Deleter(this);
    }

    /** Construct a new ChargeStation_Deleter instance. */
    public ChargeStation_Deleter(ChargeStation_Relation relation) {
        super(relation);
        // Using the relation's schema means a deleter from ChargeStation_Relation.deleter() uses
        // the same columns as that relation.
        this.schema = relation.getSchema();
    }

    /** Construct a new ChargeStation_Deleter instance. */
    public ChargeStation_Deleter(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        // The caller must supply the ChargeStation schema, since every condition method reads its
        // column from it.
        this.schema = schema;
    }
}
