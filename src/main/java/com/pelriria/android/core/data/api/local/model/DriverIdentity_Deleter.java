package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

// @formatter:off
/** Gives conditions for DriverIdentity rows and deletes matched rows. */
public class DriverIdentity_Deleter extends RxDeleter<DriverIdentity, DriverIdentity_Deleter> {
    /** API for accessing/manipulating a schema. */
    final DriverIdentity_Schema schema;
    /**
     * Deleter over DriverIdentity rows. Each method adds one WHERE clause and returns this type,
     * so several conditions chain before the delete runs.
     */
    public DriverIdentity_Deleter(RxOrmaConnection conn, DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /** Add a condition concerning mId with {@code =} operator. */
    public DriverIdentity_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** Add a condition concerning mId with {@code <>} operator. */
    public DriverIdentity_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** Add a condition concerning mId with {@code IN} operator. */
    public final DriverIdentity_Deleter mIdIn(@NonNull Long... mIdList) {
        // The varargs form is wrapped with Arrays.asList and handled by the Collection overload.
        return mIdIn(Arrays.asList(mIdList));
    }

    /** Add a condition concerning mId with {@code IN} operator. */
    public DriverIdentity_Deleter mIdIn(@NonNull Collection<Long> mIdList) {
        // false selects IN; the NOT IN methods pass true.
        return in(false, schema.mId, mIdList);
    }

    /** Add a condition concerning mId with {@code NOT IN} operator. */
    public final DriverIdentity_Deleter mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /** Add a condition concerning mId with {@code NOT IN} operator. */
    public DriverIdentity_Deleter mIdNotIn(@NonNull Collection<Long> mIdList) {
        // Rows not in the list are selected for deletion; NULL ids cannot match NOT IN.
        return in(true, schema.mId, mIdList);
    }

    /** Add a condition concerning mId with {@code >} operator. */
    public DriverIdentity_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** Add a condition concerning mId with {@code >=} operator. */
    public DriverIdentity_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** Add a condition concerning mId with {@code <} operator. */
    public DriverIdentity_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** Add a condition concerning mId with {@code <=} operator. */
    public DriverIdentity_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** Add a condition concerning mId with {@code BETWEEN} operator. */
    public DriverIdentity_Deleter mIdBetween(long mIdA, long mIdB) {
        // In SQLite, BETWEEN includes both ends, so 3 and 5 deletes ids 3, 4 and 5. Reversed
        // bounds such as 5 and 3 delete nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }


    /** Add a condition concerning mLastInsert with {@code =} operator. */
    public DriverIdentity_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code <>} operator. */
    public DriverIdentity_Deleter mLastInsertNotEq(long mLastInsert) {
        // Under SQL NULL rules, this never deletes rows whose value is NULL.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code IN} operator. */
    public final DriverIdentity_Deleter mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    /** Add a condition concerning mLastInsert with {@code IN} operator. */
    public DriverIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    /** Add a condition concerning mLastInsert with {@code NOT IN} operator. */
    public final DriverIdentity_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /** Add a condition concerning mLastInsert with {@code NOT IN} operator. */
    public DriverIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    /** Add a condition concerning mLastInsert with {@code >} operator. */
    public DriverIdentity_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code >=} operator. */
    public DriverIdentity_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code <} operator. */
    public DriverIdentity_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code <=} operator. */
    public DriverIdentity_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** Add a condition concerning mLastInsert with {@code BETWEEN} operator. */
    public DriverIdentity_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }


    /** Add a condition concerning mEmail with {@code =} operator. */
    public DriverIdentity_Deleter mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    /** Add a condition concerning mEmail with {@code <>} operator. */
    public DriverIdentity_Deleter mEmailNotEq(@NonNull String mEmail) {
        // Rows with a NULL email are not deleted by "<>"; combine with mEmailIsNull to include
        // them.
        return where(schema.mEmail, "<>", mEmail);
    }

    /** Add a condition concerning mEmail with {@code IN} operator. */
    public final DriverIdentity_Deleter mEmailIn(@NonNull String... mEmailList) {
        return mEmailIn(Arrays.asList(mEmailList));
    }

    /** Add a condition concerning mEmail with {@code IN} operator. */
    public DriverIdentity_Deleter mEmailIn(@NonNull Collection<String> mEmailList) {
        return in(false, schema.mEmail, mEmailList);
    }

    /** Add a condition concerning mEmail with {@code NOT IN} operator. */
    public final DriverIdentity_Deleter mEmailNotIn(@NonNull String... mEmailList) {
        return mEmailNotIn(Arrays.asList(mEmailList));
    }

    /** Add a condition concerning mEmail with {@code NOT IN} operator. */
    public DriverIdentity_Deleter mEmailNotIn(@NonNull Collection<String> mEmailList) {
        return in(true, schema.mEmail, mEmailList);
    }

    /** Add a condition concerning mEmail with {@code >} operator. */
    public DriverIdentity_Deleter mEmailGt(@NonNull String mEmail) {
        // Email ordering compares strings with the column's collation.
        return where(schema.mEmail, ">", mEmail);
    }

    /** Add a condition concerning mEmail with {@code >=} operator. */
    public DriverIdentity_Deleter mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /** Add a condition concerning mEmail with {@code <} operator. */
    public DriverIdentity_Deleter mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    /** Add a condition concerning mEmail with {@code <=} operator. */
    public DriverIdentity_Deleter mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /** Add a condition concerning mEmail with {@code LIKE} operator. */
    public DriverIdentity_Deleter mEmailLike(@NonNull String mEmailPattern) {
        // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so one pattern
        // can delete rows that differ only in case.
        return where(schema.mEmail, "LIKE", mEmailPattern);
    }

    /** Add a condition concerning mEmail with {@code GLOB} operator. */
    public DriverIdentity_Deleter mEmailGlob(@NonNull String mEmailPattern) {
        // GLOB uses * and ? as wildcards and is case sensitive.
        return where(schema.mEmail, "GLOB", mEmailPattern);
    }

    /** Add a condition concerning mEmail with {@code NOT LIKE} operator. */
    public DriverIdentity_Deleter mEmailNotLike(@NonNull String mEmailPattern) {
        return where(schema.mEmail, "NOT LIKE", mEmailPattern);
    }

    /** Add a condition concerning mEmail with {@code NOT GLOB} operator. */
    public DriverIdentity_Deleter mEmailNotGlob(@NonNull String mEmailPattern) {
        return where(schema.mEmail, "NOT GLOB", mEmailPattern);
    }

    /** Add a condition concerning mEmail with {@code IS NULL} operator. */
    public DriverIdentity_Deleter mEmailIsNull() {
        // IS NULL takes no value, so only the operator text is passed; the leading space separates
        // it from the column name.
        return where(schema.mEmail, " IS NULL");
    }

    /** Add a condition concerning mEmail with {@code IS NOT NULL} operator. */
    public DriverIdentity_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /** copy constructor */
    public DriverIdentity_Deleter(DriverIdentity_Deleter that) {
        super(that);
        // The copy takes its schema from the source deleter.
        this.schema = that.getSchema();
    }

    /** duplicate this condition object */
    @Override
    public DriverIdentity_Deleter clone() {
            // Cloning goes through the copy constructor.
            return new DriverIdentity_Deleter(this);
    }

    /** @hide */
    public DriverIdentity_Deleter(DriverIdentity_Relation relation) {
        super(relation);
        // Built from a relation, this takes the relation's schema, so the deletes target that
        // relation's table.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

}
