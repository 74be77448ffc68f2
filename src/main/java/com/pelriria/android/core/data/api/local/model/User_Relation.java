package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class User_Relation extends RxRelation<User, User_Relation> {
    final User_Schema schema;

    public User_Relation(@NonNull RxOrmaConnection conn, @NonNull User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     @return the result of {@code SELECT} query for all columns.
     @see User_Selector
    */
    @Override
    @NonNull
    public User_Selector selector() {
        // reload and upsertWithoutTransaction read rows back through the selector built here.
        return new User_Selector(this);
    }

    /**
     @return the result of {@code UPDATE} query for all columns.
     */
    @Override
    @NonNull
    public User_Updater updater() {
        return new User_Updater(this);
    }

    /**
     @return the result of {@code DELETE} query for all columns.
     */
    @Override
    @NonNull
    public User_Deleter deleter() {
        return new User_Deleter(this);
    }

    @NonNull
    @CheckResult
    public User reload(@NonNull User model) {
        // Reads the row again by the model's id and returns a fresh object; the argument itself is
        // not changed here. A model never stored (id 0) or whose row was deleted has no row to
        // find.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     *Add a {@code user.mId BETWEEN a AND b} cause.
     @param mIdA low
     @param mIdB high
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive: mIdBetween(3, 5) matches 3, 4 and 5, while mIdBetween(5, 3)
        // matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     *Add a {@code user.mId == a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     *Add a {@code user.mId >= a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     *Add a {@code user.mId > a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     *Add a {@code user.mId IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mId}) method.
     @return the result of {@code SELECT} query
     @see #mIdIn(Long...)
    */
    public User_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     *Add a {@code user.mId IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mIdIn(@NonNull Long... mId) {
        // The varargs form only wraps the array as a list and forwards it, so both overloads build
        // the same IN clause.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     *Add a {@code user.mId <= a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     *Add a {@code user.mId < a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     *Add a {@code user.mId IS NOT a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     *Add a {@code user.mId NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mId}) method.
     @return the result of {@code SELECT} query
     @see #mIdNotIn(Long...)
    */
    public User_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     *Add a {@code user.mId NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     *Add a {@code user.__last_insert BETWEEN a AND b} cause.
     @param mLastInsertA low
     @param mLastInsertB high
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     *Add a {@code user.__last_insert == a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert >= a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert > a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mLastInsert}) method.
     @return the result of {@code SELECT} query
     @see #mLastInsertIn(Long...)
    */
    public User_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     *Add a {@code user.__last_insert <= a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert < a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IS NOT a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mLastInsert}) method.
     @return the result of {@code SELECT} query
     @see #mLastInsertNotIn(Long...)
    */
    public User_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     *Add a {@code user.modified BETWEEN a AND b} cause.
     @param mModifiedA low
     @param mModifiedB high
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both Dates become longs before binding, so the range is numeric. BETWEEN includes both
        // ends, and a first date later than the second matches no row.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     *Add a {@code user.modified == a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified >= a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified > a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified IN xxx} cause.
     It's recommenced to use an overload ({@code Date... mModified}) method.
     @return the result of {@code SELECT} query
     @see #mModifiedIn(Date...)
    */
    public User_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date in the collection is converted the same way as in the single-value predicates,
        // so the IN list holds longs matched against the stored column.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     *Add a {@code user.modified IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     *Add a {@code user.modified IS NOT NULL} cause.
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedIsNotNull() {
        // This and mModifiedIsNull are the only tests that see missing dates, because =, <> and
        // the range operators never match NULL.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     *Add a {@code user.modified IS NULL} cause.
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     *Add a {@code user.modified <= a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified < a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified IS NOT a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Relation mModifiedNotEq(@NonNull Date mModified) {
        // In SQL, <> never matches a NULL column, so rows without a modified date are left out.
        // Combine with mModifiedIsNull to keep them.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Date... mModified}) method.
     @return the result of {@code SELECT} query
     @see #mModifiedNotIn(Date...)
    */
    public User_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // Same conversion as mModifiedIn; a NULL modified column is never matched by NOT IN
        // either.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     *Add a {@code user.modified NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     *Add a {@code user.remoteId == a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId >= a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId GLOB a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId > a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        // remoteId is compared as text, character by character, so "10" sorts before "9" because
        // '1' sorts before '9'.
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IN xxx} cause.
     It's recommenced to use an overload ({@code String... mRemoteId}) method.
     @return the result of {@code SELECT} query
     @see #mRemoteIdIn(String...)
    */
    public User_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     *Add a {@code user.remoteId <= a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId LIKE a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE follows SQLite rules: it uses % and _ as wildcards and by default ignores case only
        // for ASCII letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId < a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IS NOT a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        // Rows whose remoteId is NULL are never matched by <>.
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT GLOB a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT IN xxx} cause.
     It's recommenced to use an overload ({@code String... mRemoteId}) method.
     @return the result of {@code SELECT} query
     @see #mRemoteIdNotIn(String...)
    */
    public User_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     *Add a {@code user.remoteId NOT LIKE a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMIdAsc() {
        // Each orderBy call appends one more sort column after those already added: the first call
        // decides the order, and later ones only break ties.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     *Updates the row of a given @{@link User} object if it exists, inserts it otherwise.
     @param value a model object to be inserted/updated
     @return inserted/updated object
    */
    @NonNull
    @Override
    public User upsertWithoutTransaction(@NonNull User value) {
        // Nothing in this method opens a transaction, so the address write and the user write can
        // land separately if the later one fails. Callers that need both or neither must run this
        // inside one transaction. mId is never put into these values, so the update path never
        // rewrites the key.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", value.getLastInsert());
        values.put("`remoteId`", value.getRemoteId());
        // Dates go through the same serializer the modified predicates use, so a stored date and
        // the same Date passed to mModifiedEq compare as equal longs.
        values.put("`created`", value.getCreated() != null ? BuiltInSerializers.serializeDate(value.getCreated()) : null);
        values.put("`modified`", value.getModified() != null ? BuiltInSerializers.serializeDate(value.getModified()) : null);
        values.put("`firstName`", value.getFirstName() != null ? value.getFirstName() : null);
        values.put("`lastName`", value.getLastName() != null ? value.getLastName() : null);
        values.put("`email`", value.getEmail() != null ? value.getEmail() : null);
        values.put("`phoneNumber`", value.getPhoneNumber() != null ? value.getPhoneNumber() : null);
        // The address is written before the user row so that its row id exists when it is stored
        // in the address column. This happens on both the update and the insert path. A null
        // address stores NULL without touching the address table.
        values.put("`address`", value.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(value.getAddress()).getId() : null);
        values.put("`language`", value.getLanguage() != null ? value.getLanguage() : null);
        values.put("`country`", value.getCountry() != null ? value.getCountry() : null);
        values.put("`company`", value.getCompany() != null ? CompanyStaticAdapter.serialize(value.getCompany()) : null);
        values.put("`code`", value.getCode() != null ? value.getCode() : null);
        values.put("`permissions`", value.getPermissions() != null ? BuiltInSerializers.w(value.getPermissions()) : null);
        // Id 0 marks an object that has no row yet, and the short-circuit keeps it from ever
        // issuing an UPDATE. For any other id, an update that touches no rows (for example because
        // the row was removed) falls through to the insert below instead of returning nothing.
        if (value.getId() != 0 && updater().mIdEq(value.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(value.getId()).value();
        }
        // Reached when the object has no id yet or no row matched its id. The value returned here
        // is what the stored object is read back by.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     @return the schema of this relation
    */
    @Override
    @NonNull
    public User_Schema getSchema() {
        return schema;
    }

    /**
     * A default clone method used in internal.
     */
    @Override
    public User_Relation clone() {
        return new User_Relation(this);
    }

    public User_Relation(User_Relation that) {
        super(that);
        // The schema is taken from the source, so the copy queries the same table.
        this.schema = that.getSchema();
    }
}
