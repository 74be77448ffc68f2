/*
 * Builds queries, deletes, updates and upserts for stored DriverIdentity rows, holding one
 * connection and one schema for the life of the object. The filter methods on email, id and last
 * insert, and the ordering methods, each return a relation with one more condition or ordering, so
 * calls chain. selector, and the copy constructor, take this relation's schema.
 * upsertWithoutTransaction turns an object into column values, writing its address, license, id
 * card and picture rows first through their own relations. It then tries an update by id and falls
 * back to an insert.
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
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class DriverIdentity_Relation extends RxRelation<DriverIdentity, DriverIdentity_Relation> {
    /**
     * Column handles used by every filter and ordering method below; the copy constructor and the
     * selector built from this relation both take this same schema.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_Relation(@NonNull RxOrmaConnection conn, @NonNull DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public DriverIdentity_Deleter deleter() {
        return new DriverIdentity_Deleter(this);
    }

    @Override
    @NonNull
    public DriverIdentity_Selector selector() {
        // The selector is built from this relation and takes its schema through getSchema.
        return new DriverIdentity_Selector(this);
    }

    @Override
    @NonNull
    public DriverIdentity_Updater updater() {
        return new DriverIdentity_Updater(this);
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    @Override
    public DriverIdentity_Relation clone() {
        // Goes through the copy constructor below, which takes the schema from the relation being
        // copied.
        return new DriverIdentity_Relation(this);
    }

    @CheckResult
    @NonNull
    public DriverIdentity reload(@NonNull DriverIdentity object) {
        // Reads the row again by the given object's id through a new selector and leaves the
        // argument untouched, so callers must use the returned object, as CheckResult signals.
        return selector().mIdEq(object.getId()).value();
    }

    @Override
    @NonNull
    public DriverIdentity upsertWithoutTransaction(@NonNull DriverIdentity object) {
        // Keys are backquoted column names, and no id key is ever put, so the id column is never
        // written through these values.
        ContentValues values = new ContentValues();
        // Last insert is always written, with no null check.
        values.put("`__last_insert`", Long.valueOf(object.getLastInsert()));
        // A null getter result is put as a null value, which is stored as SQL NULL; the same holds
        // for each nullable column below.
        values.put("`firstName`", object.getFirstName() != null ? object.getFirstName() : null);
        values.put("`lastName`", object.getLastName() != null ? object.getLastName() : null);
        values.put("`email`", object.getEmail() != null ? object.getEmail() : null);
        values.put("`phoneNumber`", object.getPhoneNumber() != null ? object.getPhoneNumber() : null);
        // related entities are upserted first and referenced by id
        values.put("`address`",
                object.getAddress() != null
                ? Long.valueOf(new Address_Relation(conn, Address_Schema.INSTANCE)
                .upsertWithoutTransaction(object.getAddress()).getId()) : null);
        values.put("`country`", object.getCountry() != null ? object.getCountry() : null);
        values.put("`language`", object.getLanguage() != null ? object.getLanguage() : null);
        values.put("`code`", object.getCode() != null ? object.getCode() : null);
        // Company is stored as whatever CompanyStaticAdapter.serialize returns, not as the id of
        // another row, unlike address, license, id card and picture; phone number verification and
        // device follow the same serialized form.
        values.put("`company`",
                object.getCompany() != null ? CompanyStaticAdapter.serialize(object.getCompany()) : null);
        values.put("`phoneNumberVerification`",
                object.getPhoneNumberVerification() != null
                ? PhoneNumberVerificationStaticAdapter.serialize(object.getPhoneNumberVerification()) : null);
        // License and id card both go to the Paper table, each through its own Paper_Relation, and
        // each column gets the id that its own upsert returns.
        values.put("`license`",
                object.getLicense() != null
                ? Long.valueOf(new Paper_Relation(conn, Paper_Schema.INSTANCE)
                .upsertWithoutTransaction(object.getLicense()).getId()) : null);
        values.put("`idCard`",
                object.getIdCard() != null
                ? Long.valueOf(new Paper_Relation(conn, Paper_Schema.INSTANCE)
                .upsertWithoutTransaction(object.getIdCard()).getId()) : null);
        // The picture column takes its value from getPictureField.
        values.put("`picture`",
                object.getPictureField() != null
                ? Long.valueOf(new MediaField_Relation(conn, MediaField_Schema.INSTANCE)
                .upsertWithoutTransaction(object.getPictureField()).getId()) : null);
        values.put("`status`", object.getStatus() != null ? object.getStatus() : null);
        values.put("`device`",
                object.getDevice() != null ? DeviceStaticAdapter.serialize(object.getDevice()) : null);
        values.put("`taxCode`", object.getTaxCode() != null ? object.getTaxCode() : null);
        // update an existing row if possible, otherwise insert a new one
        if (object.getId() != 0L && updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
            // Reads the stored row back by id, so the returned object holds what the database now
            // has, including the ids the related upserts gave.
            return selector().mIdEq(object.getId()).value();
        }
        // conn.insert returns the row id of the new row, which findByRowId then uses to read back
        // the full object.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Copy constructor: the superclass copies its own state from the given relation, and the
     * schema is taken from that relation's getSchema.
     */
    public DriverIdentity_Relation(DriverIdentity_Relation clone) {
        super(clone);
        schema = clone.getSchema();
    }

    //
    // where
    //
    public DriverIdentity_Relation mEmailEq(@NonNull String value) {
        // Each filter passes a column, an SQL operator and a value to the superclass where and
        // returns its result, so filters chain, for example mEmailEq(...).mIdGt(10).
        return where(schema.mEmail, "=", value);
    }

    public DriverIdentity_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverIdentity_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverIdentity_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverIdentity_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverIdentity_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverIdentity_Relation mEmailLike(@NonNull String value) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default, so the
        // pattern "a%" matches both "anna" and "Anna".
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverIdentity_Relation mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverIdentity_Relation mEmailGlob(@NonNull String value) {
        // In SQLite, GLOB uses * and ? as wildcards and is case sensitive, so "a*" matches "anna"
        // but not "Anna".
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverIdentity_Relation mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverIdentity_Relation mEmailIn(@NonNull Collection<String> value) {
        // The boolean passed to in chooses the form: false here gives IN, and true in mEmailNotIn
        // gives NOT IN.
        return in(false, schema.mEmail, value);
    }

    public final DriverIdentity_Relation mEmailIn(@NonNull String... value) {
        // The varargs form wraps the array with Arrays.asList and passes it to the Collection
        // overload.
        return mEmailIn(Arrays.asList(value));
    }

    public DriverIdentity_Relation mEmailNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mEmail, value);
    }

    public final DriverIdentity_Relation mEmailNotIn(@NonNull String... value) {
        return mEmailNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Relation mEmailIsNull() {
        // The null tests pass no value to where, only the column and the test text.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Id 0 is the value upsertWithoutTransaction treats as not yet stored, so an id filter with 0
     * is not how an unsaved object is found.
     */
    public DriverIdentity_Relation mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mIdBetween(long a, long b) {
        // Both bounds go to whereBetween on the id column.
        return whereBetween(schema.mId, a, b);
    }

    public DriverIdentity_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final DriverIdentity_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public DriverIdentity_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final DriverIdentity_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Relation mLastInsertEq(long value) {
        // Last insert filters box the long with Long.valueOf, like the id filters, before passing
        // it to where.
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public DriverIdentity_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public DriverIdentity_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final DriverIdentity_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public DriverIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final DriverIdentity_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    //
    // order by
    //
    public DriverIdentity_Relation orderByMEmailAsc() {
        // Each ordering passes the column's ascending or descending term from the schema to
        // orderBy and returns the result, so orderings chain with filters.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public DriverIdentity_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public DriverIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public DriverIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public DriverIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DriverIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
