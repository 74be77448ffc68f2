package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A deleter for {@link User}.
 */
public class User_Deleter extends RxDeleter<User, User_Deleter> {
    /**
     * Every method below only adds a clause that narrows which User rows a later delete removes.
     * None of them removes anything by itself. The final schema supplies the column references and
     * is set by all three constructors.
     */
    final User_Schema schema;

    /**
     * Create a deleter for {@link User}.
     */
    public User_Deleter(RxOrmaConnection conn, User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * mId column `long` does between than condition like `x BETWEEN 3 AND 4`.
     *
     * @param mIdA (inclusive)
     * @param mIdB (inclusive)
     * @return this
     */
    public User_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive: mIdBetween(3, 4) limits the delete to ids 3 and 4. Reversed
        // bounds, as in mIdBetween(4, 3), are not swapped and match no row, so nothing is deleted.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId column `long` does equal than condition like `x = 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdEq(long mId) {
        // The method returns this builder for chaining. With clauses joined by AND,
        // mIdGe(10).mIdLt(20) confines the delete to ids 10 through 19.
        return where(schema.mId, "=", mId);
    }

    /**
     * mId column `long` does greater than condition like `x >= 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId column `long` does greater than condition like `x > 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * mId column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list. A null array reference
        // throws NullPointerException before any clause is added.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mId column `long` does less than condition like `x <= 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId column `long` does less than condition like `x < 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId column `long` does not-equal condition like `x <> 1`.
     *
     * @param mId
     * @return this
     */
    public User_Deleter mIdNotEq(long mId) {
        // With only this clause, the delete removes every row except those with the given id. A
        // wrong argument therefore widens the delete rather than narrowing it.
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag selects NOT IN. If the list holds a null element, NOT IN is never true and
        // the delete removes no rows. Rows with NULL in the column are never matched either.
        return in(true, schema.mId, values);
    }

    /**
     * mId column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert column `long` does between than condition like `x BETWEEN 3 AND 4`.
     *
     * @param mLastInsertA (inclusive)
     * @param mLastInsertB (inclusive)
     * @return this
     */
    public User_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert column `long` does equal than condition like `x = 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does greater than condition like `x >= 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does greater than condition like `x > 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * mLastInsert column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * mLastInsert column `long` does less than condition like `x <= 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does less than condition like `x < 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert column `long` does not-equal condition like `x <> 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * mLastInsert column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * mModified column `java.util.Date` does between than condition like `x BETWEEN 3 AND 4`.
     *
     * @param mModifiedA (inclusive)
     * @param mModifiedB (inclusive)
     * @return this
     */
    public User_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both Dates are serialized to Long by BuiltInSerializers.s, because the column stores
        // that form. The range compares those numbers, inclusive at both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * mModified column `java.util.Date` does equal than condition like `x = 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does greater than condition like `x >= 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does greater than condition like `x > 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date to its serialized Long as the IN list is built. Binding
        // the Dates directly would not compare against the stored values.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * mModified column `java.util.Date` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * mModified column `java.util.Date` does is-not-null than condition like `x IS NOT NULL`.
     *
     * @return this
     */
    public User_Deleter mModifiedIsNotNull() {
        // The operator text brings its own leading space and binds no value. The Date methods take
        // @NonNull arguments, so this and mModifiedIsNull are the only way to target rows by a
        // null mModified.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * mModified column `java.util.Date` does is-null than condition like `x IS NULL`.
     *
     * @return this
     */
    public User_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * mModified column `java.util.Date` does less than condition like `x <= 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does less than condition like `x < 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does not-equal condition like `x <> 1`.
     *
     * @param mModified
     * @return this
     */
    public User_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        // Rows whose mModified is NULL match neither <> nor NOT IN, so these methods never delete
        // them.
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * mModified column `java.util.Date` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does equal than condition like `x = 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        // String arguments are bound unchanged. Ordering in Ge, Gt, Le and Lt follows the column's
        // collation in the database.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does greater than condition like `x >= 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does globbed triggers.
     *
     * @param pattern A pattern for globbed triggers.
     * @return this
     */
    public User_Deleter mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case sensitive, with * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * mRemoteId column `String` does greater than condition like `x > 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * mRemoteId column `String` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * mRemoteId column `String` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does less than condition like `x <= 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does likely triggers("%" as any characters, "_" as an any character).
     *
     * @param pattern A pattern for like triggers.
     * @return this
     */
    public User_Deleter mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE ignores ASCII case by default, so this can also delete rows whose mRemoteId
        // differs from the pattern only in letter case.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * mRemoteId column `String` does less than condition like `x < 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * mRemoteId column `String` does not-equal condition like `x <> 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * mRemoteId column `String` does not match the glob pattern.
     *
     * @param pattern A pattern for globbed triggers.
     * @return this
     */
    public User_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * mRemoteId column `String` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * mRemoteId column `String` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does not match the like pattern ("%" as any characters, "_" as an any character).
     *
     * @param pattern A pattern for like triggers.
     * @return this
     */
    public User_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * The superclass uses this method to reach the User columns, and the clone constructor reads
     * the schema through it.
     */
    @NonNull
    @Override
    public User_Schema getSchema() {
        return schema;
    }

    ///////////////////////////////////////////////////
    // Override methods that return this class type
    ///////////////////////////////////////////////////

    /**
     * Clone this.
     *
     * @return cloned object
     */
    @Override
    public User_Deleter clone() {
        // The clone keeps this deleter's schema instance. What else it copies is left to the
        // superclass copy constructor.
        return new User_Deleter(this);
    }

    /**
     * Clone constructor.
     *
     * @param that The deleter to copy.
     */
    public User_Deleter(User_Deleter that) {
        super(that);
        // The schema reference is shared with the source deleter, not copied.
        this.schema = that.getSchema();
    }

    /**
     * Copy constructor.
     *
     * @param relation A relation of {@link User}.
     */
    public User_Deleter(User_Relation relation) {
        super(relation);
        // The schema comes from the relation, so this deleter targets the same table as that
        // relation.
        this.schema = relation.getSchema();
    }
}
