/*
 * Narrows which UserIdentity rows a delete through the inherited RxDeleter will remove. It filters
 * on email, id and the last-insert column, and each filter returns the deleter so calls chain
 * before the inherited execution step. UserIdentity_Relation.deleter() creates it through the
 * relation constructor, which also takes the relation's schema. If no filter from this class is
 * added, nothing here limits which rows the delete reaches.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter class for {@link UserIdentity}.
 */
public class UserIdentity_Deleter extends RxDeleter<UserIdentity, UserIdentity_Deleter> {

    /**
     * Fixed at construction; every filter method resolves its column through this schema.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Deleter(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    @Override
    public UserIdentity_Deleter clone() {
        // Uses the copy constructor, so the copy keeps the same schema as the source deleter.
        return new UserIdentity_Deleter(this);
    }

    public final UserIdentity_Deleter mEmailIn(@NonNull String... values) {
        // Arrays.asList only views the varargs array, and the Collection overload builds the
        // condition, so both forms behave the same.
        return mEmailIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    public final UserIdentity_Deleter mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mEmailNotIn(@NonNull Collection<String> values) {
        // NOT IN never matches a NULL email, so rows with no email survive a delete filtered this
        // way.
        return in(true, schema.mEmail, values);
    }

    public final UserIdentity_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserIdentity_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserIdentity_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserIdentity_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public UserIdentity_Deleter(UserIdentity_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    /**
     * This is the path deleter() on the relation takes: super(relation) starts from that relation,
     * and the schema comes from it as well.
     */
    public UserIdentity_Deleter(UserIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public UserIdentity_Deleter mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public UserIdentity_Deleter mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public UserIdentity_Deleter mEmailGlob(@NonNull String value) {
        // GLOB matching is case-sensitive. As a delete filter, mEmailGlob("*") reaches every row
        // whose email is not NULL.
        return where(schema.mEmail, "GLOB", value);
    }

    public UserIdentity_Deleter mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public UserIdentity_Deleter mEmailIsNotNull() {
        // Binds no argument; the operator text itself forms the NULL test.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_Deleter mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Deleter mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public UserIdentity_Deleter mEmailLike(@NonNull String value) {
        // Ignores ASCII case by default in SQLite, so mEmailLike("a%") removes rows holding "ab"
        // and "Ab" alike.
        return where(schema.mEmail, "LIKE", value);
    }

    public UserIdentity_Deleter mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public UserIdentity_Deleter mEmailNotEq(@NonNull String value) {
        // <> is never true against NULL, so a delete with mEmailNotEq leaves NULL-email rows in
        // place.
        return where(schema.mEmail, "<>", value);
    }

    public UserIdentity_Deleter mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public UserIdentity_Deleter mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public UserIdentity_Deleter mIdBetween(long a, long b) {
        // Inclusive on both ends: mIdBetween(10, 12) deletes at most three rows, with ids 10, 11
        // and 12. A first bound above the second deletes nothing.
        return whereBetween(schema.mId, a, b);
    }

    public UserIdentity_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserIdentity_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserIdentity_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserIdentity_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserIdentity_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserIdentity_Deleter mIdNotEq(long value) {
        // Deletes every row except the given id. For example, mIdNotEq(4) on ids 3, 4 and 5
        // removes 3 and 5.
        return where(schema.mId, "<>", value);
    }

    public UserIdentity_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public UserIdentity_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserIdentity_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserIdentity_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserIdentity_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserIdentity_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserIdentity_Deleter mLastInsertNotEq(long value) {
        // Same NULL rule as the other not-equal filters: rows with a NULL last-insert value are
        // kept.
        return where(schema.mLastInsert, "<>", value);
    }

}
