/*
 * Builds filtered, ordered views over the stored ContractOwner rows, turns them into updater,
 * deleter and selector objects, and writes one model with an upsert. Each condition method adds a
 * where, in, between or order-by clause on the email, id or last-insert column through the
 * RxRelation base and returns the relation, so calls chain, for example
 * mEmailLike("a%").orderByMIdDesc().selector(). The schema held here is handed to every derived
 * object through getSchema, so they all address the same table and columns. The upsert writes a
 * nested address first, then updates the owner by id or falls back to an insert.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class of {@link ContractOwner}.
 * Provides methods to generate SQL fragments.
 */
public class ContractOwner_Relation extends RxRelation<ContractOwner, ContractOwner_Relation> {
    /**
     * Column descriptors used by every condition and order method below; a constructor sets it
     * once and it is never reassigned.
     */
    final ContractOwner_Schema schema;

    /**
     * Starts a relation with no conditions on the given connection.
     */
    public ContractOwner_Relation(RxOrmaConnection conn, ContractOwner_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it takes the old relation's schema so the copy targets the
     * same table.
     */
    public ContractOwner_Relation(ContractOwner_Relation oldRelation) {
        super(oldRelation);
        schema = oldRelation.getSchema();
    }

    /**
     * Lets a caller branch off a separate relation before adding more conditions.
     */
    @Override
    @NonNull
    public ContractOwner_Relation clone() {
        return new ContractOwner_Relation(this);
    }

    @Override
    @NonNull
    public ContractOwner_Updater updater() {
        return new ContractOwner_Updater(this);
    }

    @Override
    @NonNull
    public ContractOwner_Deleter deleter() {
        return new ContractOwner_Deleter(this);
    }

    @Override
    @NonNull
    public ContractOwner_Selector selector() {
        return new ContractOwner_Selector(this);
    }

    @Override
    @NonNull
    public ContractOwner_Schema getSchema() {
        return schema;
    }

    /**
     * Email values are non-null, and a SQL comparison with NULL matches no row, so rows with a
     * null email are found only through mEmailIsNull.
     */
    public ContractOwner_Relation mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public ContractOwner_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public ContractOwner_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public ContractOwner_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public ContractOwner_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public ContractOwner_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * GLOB is SQLite's case-sensitive pattern match with * and ? wildcards, so "a*" matches emails
     * that start with a lowercase a.
     */
    public ContractOwner_Relation mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public ContractOwner_Relation mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    /**
     * LIKE uses % and _ wildcards and, by default in SQLite, ignores ASCII letter case.
     */
    public ContractOwner_Relation mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public ContractOwner_Relation mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    /**
     * These two take no value; the operator string carries its own leading space.
     */
    public ContractOwner_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public ContractOwner_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * The boolean passed to in selects NOT IN when true and IN when false.
     */
    public ContractOwner_Relation mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the collection overload, so
     * both forms build the same clause.
     */
    public final ContractOwner_Relation mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public ContractOwner_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final ContractOwner_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public ContractOwner_Relation orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public ContractOwner_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    /**
     * Id conditions take a primitive long, so they can never be given null.
     */
    public ContractOwner_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractOwner_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractOwner_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractOwner_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractOwner_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractOwner_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractOwner_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractOwner_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractOwner_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractOwner_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7, and it
     * matches nothing when value1 is greater than value2.
     */
    public ContractOwner_Relation mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public ContractOwner_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractOwner_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Applies the same set of comparisons as for id to the column stored as __last_insert.
     */
    public ContractOwner_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractOwner_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractOwner_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractOwner_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractOwner_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractOwner_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractOwner_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractOwner_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractOwner_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractOwner_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ContractOwner_Relation mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public ContractOwner_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractOwner_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads the currently stored row for the object's id through a fresh selector; only the id of
     * the argument is used, and the argument itself is left unchanged.
     */
    @NonNull
    @CheckResult
    public ContractOwner reload(@NonNull ContractOwner object) {
        return selector().mIdEq(object.getId()).value();
    }

    /**
     * Opens no transaction of its own, so the nested address write and the owner write commit
     * together only when the caller holds one.
     */
    @Override
    @NonNull
    public ContractOwner upsertWithoutTransaction(@NonNull ContractOwner model) {
        // Keys are backtick-quoted column names, so they go into the SQL as identifiers; a getter
        // that returns null stores SQL NULL.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The address is upserted first through its own relation, and only the resulting id is
        // stored in this row, which makes the owner row point at the address row.
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        // Company, phone number verification and device get no rows of their own; each static
        // adapter turns its object into a single column value.
        values.put("`company`", model.getCompany() != null ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`phoneNumberVerification`", model.getPhoneNumberVerification() != null ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        values.put("`device`", model.getDevice() != null ? DeviceStaticAdapter.serialize(model.getDevice()) : null);

        // An id of 0 means the model has no stored row yet, so the update is skipped.
        if (model.getId() != 0) {
            // When the update touches at least one row, that row is read again and returned. When
            // it touches none, for example id 5 with no such row, control falls through to insert
            // a new row.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The new row is read back by its row id, so the returned model carries the values as
        // stored.
        long insertId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertId);
    }
}
