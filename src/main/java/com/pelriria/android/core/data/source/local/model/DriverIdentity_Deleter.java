/*
 * Selects which driver rows a reactive Orma delete removes. It offers the same email, id and
 * last-insert filters as the association condition, each passing a schema column, an operator and
 * its value to the inherited where, whereBetween or in, and returning the deleter for chaining. It
 * holds only the schema, taken from an Rx connection, a copied deleter, or a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class DriverIdentity_Deleter extends
        RxDeleter<DriverIdentity, DriverIdentity_Deleter> {
    /**
     * The columns the filters apply to. Each constructor sets it.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_Deleter(RxOrmaConnection conn,
            DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Goes through the copy constructor so the clone keeps this deleter's schema.
     */
    public DriverIdentity_Deleter clone() {
        return new DriverIdentity_Deleter(this);
    }

    public DriverIdentity_Deleter(DriverIdentity_Deleter deleter) {
        super(deleter);
        // Takes the schema from the source deleter so the copy targets the same columns.
        schema = deleter.getSchema();
    }

    public DriverIdentity_Deleter(DriverIdentity_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so a delete started there covers the same driver
        // rows.
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    public DriverIdentity_Deleter mEmailEq(@NonNull String value) {
        // Each chained filter narrows the set of rows the delete removes. For example, mEmailEq(x)
        // restricts it to rows whose email equals x.
        return where(schema.mEmail, "=", value);
    }

    public DriverIdentity_Deleter mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverIdentity_Deleter mEmailIsNull() {
        // Null tests take no value, and their operator text starts with a space. Only email has
        // them.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_Deleter mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverIdentity_Deleter mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverIdentity_Deleter mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverIdentity_Deleter mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverIdentity_Deleter mEmailLike(@NonNull String value) {
        // Follows SQLite LIKE rules (% and _ wildcards, case-insensitive for ASCII). A broad
        // pattern widens the delete.
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverIdentity_Deleter mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverIdentity_Deleter mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverIdentity_Deleter mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverIdentity_Deleter mEmailIn(@NonNull java.util.Collection<String> values) {
        // false gives IN. The varargs overload below wraps its array and calls this method.
        return in(false, schema.mEmail, values);
    }

    public final DriverIdentity_Deleter mEmailIn(@NonNull String... values) {
        return mEmailIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_Deleter mEmailNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final DriverIdentity_Deleter mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_Deleter mIdEq(long value) {
        // Id filters take a primitive long, so none of them can receive null.
        return where(schema.mId, "=", value);
    }

    public DriverIdentity_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public DriverIdentity_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverIdentity_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverIdentity_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverIdentity_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverIdentity_Deleter mIdBetween(long min, long max) {
        // Inclusive bounds. For example, mIdBetween(10, 20) deletes ids 10 through 20.
        return whereBetween(schema.mId, min, max);
    }

    public DriverIdentity_Deleter mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final DriverIdentity_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_Deleter mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DriverIdentity_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_Deleter mLastInsertEq(long value) {
        // The last-insert filters mirror the id set with the same operators and long values.
        return where(schema.mLastInsert, "=", value);
    }

    public DriverIdentity_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverIdentity_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverIdentity_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverIdentity_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverIdentity_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverIdentity_Deleter mLastInsertBetween(long min, long max) {
        // Inclusive range on last-insert, built the same way as mIdBetween.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public DriverIdentity_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DriverIdentity_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        // true gives NOT IN, so rows whose last-insert matches a listed value are kept and all
        // others stay eligible for deletion.
        return in(true, schema.mLastInsert, values);
    }

    public final DriverIdentity_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

}
