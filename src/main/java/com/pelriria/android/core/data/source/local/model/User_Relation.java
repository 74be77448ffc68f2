/*
 * Builds chained SQL conditions and orderings over the User table, and writes one User with all
 * its columns. Each filter method turns a Java value into its stored form. It then hands the
 * column handle from schema, an operator and the value to the inherited where, in, whereBetween or
 * orderBy. The deleter, selector and updater are each constructed from this relation, and reload
 * and upsertWithoutTransaction read and write through them. The upsert writes the address row
 * first through Address_Relation, then stores that row's id in the user's address column.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder over User rows. Every filter and order method returns User_Relation, so calls
 * chain. Date filters on mModified pass the Date through the same BuiltInSerializers.serializeDate call that
 * the upsert uses when writing the column, so comparisons meet the stored form.
 */
public class User_Relation extends RxRelation<User, User_Relation> {
    /**
     * Column handles for the User table. The copy constructor takes it from the source relation,
     * so copies and clones address the same columns.
     */
    final User_Schema schema;

    public User_Relation(@NonNull RxOrmaConnection conn, @NonNull User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() goes through this constructor. The superclass gets the source relation, and the
     * schema is read back through its getSchema().
     */
    public User_Relation(@NonNull User_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The deleter, selector and updater are each built from this relation, not from a bare
     * connection and schema.
     */
    @Override
    @NonNull
    public User_Deleter deleter() {
        return new User_Deleter(this);
    }

    @Override
    @NonNull
    public User_Selector selector() {
        return new User_Selector(this);
    }

    @Override
    @NonNull
    public User_Updater updater() {
        return new User_Updater(this);
    }

    @Override
    public User_Relation clone() {
        return new User_Relation(this);
    }

    @NonNull
    @Override
    public User_Schema getSchema() {
        return schema;
    }

    public User_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    /**
     * Reads the model's row back by id through a new selector from this relation. Only getId() is
     * read from the model, so an unsaved model with id 0 looks for a row with id 0.
     */
    @NonNull
    @CheckResult
    public User reload(@NonNull User model) {
        return selector().mIdEq(model.getId()).value();
    }

    public User_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /**
     * Varargs overloads like this one wrap the array with Arrays.asList and defer to the
     * Collection overload, so both forms build the same condition.
     */
    public final User_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public User_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * LIKE takes % and _ wildcards, and in SQLite it ignores case for ASCII letters, unlike GLOB.
     */
    public User_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * mId and mLastInsert filters take a primitive long, so no null can reach them, while the
     * String and Date filters are marked NonNull instead.
     */
    public User_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public User_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * The boolean passed to in is true for every NotIn method and false for every In method, which
     * selects the negated or the plain membership test.
     */
    public User_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public User_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public User_Relation mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public User_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Only an operator string is passed, with a leading space and no value, because IS NULL takes
     * no operand; no date serialization is involved.
     */
    public User_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public User_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public User_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public User_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public User_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public User_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public User_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * The Function1 maps each Date in the collection through serializeDate before it enters the IN
     * list, so members compare with the stored numbers. For example, two Dates become two
     * serialized Long values.
     */
    public User_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final User_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * The two bounds are serialized separately and passed in the same order they were given, so
     * the lower Date must come first.
     */
    public User_Relation mModifiedBetween(@NonNull java.util.Date lowerValue, @NonNull java.util.Date upperValue) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(lowerValue), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(upperValue));
    }

    public final User_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public User_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public final User_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public User_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * GLOB uses * and ? wildcards and matches case-sensitively in SQLite.
     */
    public User_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public User_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public User_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public User_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public User_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public User_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Same Date-to-Long mapping as mModifiedIn, with the negated flag.
     */
    public User_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public User_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public User_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public User_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public User_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public final User_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public User_Relation mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public User_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public User_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final User_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public User_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public User_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final User_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public User_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public User_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public final User_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public User_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public User_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public User_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public User_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public User_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public User_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Puts every column except the id into ContentValues, then either updates the row with the
     * model's id or inserts a new row. It returns the row as read back from the database, not the
     * model that was passed in.
     */
    @NonNull
    @Override
    public User upsertWithoutTransaction(@NonNull User model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // A null date is stored as SQL NULL. A non-null date goes through serializeDate, the same
        // form the mModified filters compare against.
        values.put("`created`", (model.getCreated() != null) ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", (model.getModified() != null) ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The address is upserted before the user write, and no transaction is opened here. Its
        // write therefore stands on its own unless the caller holds a transaction. Only the
        // resulting address row id is stored in this column.
        values.put("`address`", (model.getAddress() != null) ?new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId(): null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // Company goes through CompanyStaticAdapter.serialize, and permissions below go through
        // serializeStringCollection. A null in either is stored as NULL.
        values.put("`company`", (model.getCompany() != null) ? com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        values.put("`permissions`", (model.getPermissions() != null) ? com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(model.getPermissions()) : null);
        // Insert when the model has no id yet or the update touched no row
        if ((model.getId() == 0L) || (updater().mIdEq(model.getId()).putAll(values).execute() == 0)) {
            // values holds no id entry, so the new row's id does not come from model.getId(). For
            // example, a model with id 42 whose row was deleted comes back with whatever id this
            // insert produced, read by findByRowId from the returned row id.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        } else {
            // Reached when the update touched a row. For example, with id 42 present, execute
            // returns 1, the insert is skipped, and row 42 is re-read so the result shows the
            // stored values.
            return selector().mIdEq(model.getId()).value();
        }
    }
}
