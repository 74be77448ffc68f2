package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * A condition builder for {@link User}.
 */
public class User_AssociationCondition extends AssociationCondition<User, User_AssociationCondition> {
    /**
     * The schema supplies every column reference used below. It is final and set by all three
     * constructors, so a builder never switches to another table once created.
     */
    final User_Schema schema;

    /**
     * Create a condition builder for {@link User}.
     */
    public User_AssociationCondition(OrmaConnection conn, User_Schema schema) {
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
    public User_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, so mIdBetween(3, 4) matches ids 3 and 4. The bounds are
        // passed through unswapped, and SQL BETWEEN with reversed bounds, as in mIdBetween(4, 3),
        // matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId column `long` does equal than condition like `x = 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdEq(long mId) {
        // Each method appends one clause and returns this builder, so calls chain. When the
        // clauses are joined with AND, mIdGe(10).mIdLt(20) keeps ids 10 through 19.
        return where(schema.mId, "=", mId);
    }

    /**
     * mId column `long` does greater than condition like `x >= 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId column `long` does greater than condition like `x > 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The first argument selects the form: false gives IN, and true, in the NOT IN methods
        // below, gives NOT IN. One helper serves both.
        return in(false, schema.mId, values);
    }

    /**
     * mId column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list. Passing a null array
        // reference throws NullPointerException here, before any clause is added.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * mId column `long` does less than condition like `x <= 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId column `long` does less than condition like `x < 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId column `long` does not-equal condition like `x <> 1`.
     *
     * @param mId
     * @return this
     */
    public User_AssociationCondition mIdNotEq(long mId) {
        // Under SQL three-valued logic, <> never matches a row whose column is NULL.
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN also skips rows whose column is NULL. If the list itself holds a null element, no
        // row matches at all, since x NOT IN (1, NULL) is never true.
        return in(true, schema.mId, values);
    }

    /**
     * mId column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert column `long` does between than condition like `x BETWEEN 3 AND 4`.
     *
     * @param mLastInsertA (inclusive)
     * @param mLastInsertB (inclusive)
     * @return this
     */
    public User_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert column `long` does equal than condition like `x = 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does greater than condition like `x >= 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does greater than condition like `x > 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * mLastInsert column `long` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * mLastInsert column `long` does less than condition like `x <= 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert column `long` does less than condition like `x < 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert column `long` does not-equal condition like `x <> 1`.
     *
     * @param mLastInsert
     * @return this
     */
    public User_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * mLastInsert column `long` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * mModified column `java.util.Date` does between than condition like `x BETWEEN 3 AND 4`.
     *
     * @param mModifiedA (inclusive)
     * @param mModifiedB (inclusive)
     * @return this
     */
    public User_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Dates are turned into Long by BuiltInSerializers.s before binding, because the column
        // holds that serialized form. Both bounds go through the same conversion, so the range
        // compares serialized values, inclusive at both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * mModified column `java.util.Date` does equal than condition like `x = 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does greater than condition like `x >= 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does greater than condition like `x > 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Unlike the long and String columns, the Dates cannot be bound as they are. The Function1
        // maps each element to its serialized Long while the IN list is built.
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
    public final User_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * mModified column `java.util.Date` does is-not-null than condition like `x IS NOT NULL`.
     *
     * @return this
     */
    public User_AssociationCondition mModifiedIsNotNull() {
        // The operator text carries its own leading space and binds no value. mModified is the
        // only column here with null tests, and the Date methods take @NonNull arguments, so a
        // null check must go through this method or mModifiedIsNull.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * mModified column `java.util.Date` does is-null than condition like `x IS NULL`.
     *
     * @return this
     */
    public User_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * mModified column `java.util.Date` does less than condition like `x <= 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does less than condition like `x < 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does not-equal condition like `x <> 1`.
     *
     * @param mModified
     * @return this
     */
    public User_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        // A row with NULL mModified matches neither mModifiedEq nor mModifiedNotEq. Add
        // mModifiedIsNull to include such rows.
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified column `java.util.Date` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // This uses the same per-element serialization as mModifiedIn. Rows with NULL mModified
        // are excluded by NOT IN as well.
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
    public final User_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does equal than condition like `x = 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        // String arguments are bound as given. For the ordering methods Ge, Gt, Le and Lt, order
        // follows the column's collation in the database, not Java's String.compareTo.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does greater than condition like `x >= 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does globbed triggers.
     *
     * @param pattern A pattern for globbed triggers.
     * @return this
     */
    public User_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case sensitive and uses * and ? as wildcards, unlike LIKE below.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * mRemoteId column `String` does greater than condition like `x > 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * mRemoteId column `String` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values A collection of object to be matched.
     * @return this
     */
    public User_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * mRemoteId column `String` does matched in the `values` like `x IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does less than condition like `x <= 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * mRemoteId column `String` does likely triggers("%" as any characters, "_" as an any character).
     *
     * @param pattern A pattern for like triggers.
     * @return this
     */
    public User_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE ignores case for ASCII letters by default. A literal % or _ in the pattern
        // would need an ESCAPE clause, which this method does not add.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * mRemoteId column `String` does less than condition like `x < 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * mRemoteId column `String` does not-equal condition like `x <> 1`.
     *
     * @param mRemoteId
     * @return this
     */
    public User_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * mRemoteId column `String` does not match the glob pattern.
     *
     * @param pattern A pattern for globbed triggers.
     * @return this
     */
    public User_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * mRemoteId column `String` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values
     * @return this
     */
    public User_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * mRemoteId column `String` does not matched in the `values` like `x NOT IN (2, 5, 4)`.
     *
     * @param values An array of object to be matched.
     * @return this
     */
    public final User_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId column `String` does not match the like pattern ("%" as any characters, "_" as an any character).
     *
     * @param pattern A pattern for like triggers.
     * @return this
     */
    public User_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * This is overridden so the superclass works against User_Schema. The clone constructor reads
     * the schema through this method.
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
    public User_AssociationCondition clone() {
        // This goes through the clone constructor, so the copy keeps the same schema instance.
        // Whatever else is carried over is decided by the superclass copy constructor.
        return new User_AssociationCondition(this);
    }

    /**
     * Clone constructor.
     *
     * @param that The condition to copy.
     */
    public User_AssociationCondition(User_AssociationCondition that) {
        super(that);
        // The schema reference is shared with the source builder, not copied.
        this.schema = that.getSchema();
    }

    /**
     * Copy constructor.
     *
     * @param relation A relation of {@link User}.
     */
    public User_AssociationCondition(User_Relation relation) {
        super(relation);
        // The schema is taken from the relation, so conditions built here name the same table's
        // columns as that relation.
        this.schema = relation.getSchema();
    }
}
