/*
 * Describes a set of LogRecipient rows and hands out the selector, updater and deleter that act on
 * it, each built from this relation so it shares the relation's schema. It offers the same email,
 * id and last-insert conditions as those builders, plus ascending and descending ordering on each
 * column, all reading their column objects from the schema field. upsertWithoutTransaction writes
 * a model by updating the row with its id or else inserting it. Along the way it upserts any
 * nested address through an Address_Relation and serializes company and phone-number verification
 * through static adapters. reload reads a model's row again by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Relation extends RxRelation<LogRecipient, LogRecipient_Relation> {
    /**
     * Set in both constructors and read by every condition, ordering and upsert step. The insert
     * and the row-id lookup in the upsert also pass it to conn.
     */
    final LogRecipient_Schema schema;

    public LogRecipient_Relation(RxOrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Each call builds a fresh deleter from this relation, so repeated calls never hand back the
     * same builder object.
     */
    @Override
    @NonNull
    public LogRecipient_Deleter deleter() {
        return new LogRecipient_Deleter(this);
    }

    /**
     * The upsert and reload use this to read a row back by id; each call creates a new selector.
     */
    @Override
    @NonNull
    public LogRecipient_Selector selector() {
        return new LogRecipient_Selector(this);
    }

    /**
     * The upsert calls this for its update step; like the other factories, it creates a new
     * updater on each call.
     */
    @Override
    @NonNull
    public LogRecipient_Updater updater() {
        return new LogRecipient_Updater(this);
    }

    public LogRecipient_Relation(LogRecipient_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the schema object is shared rather than
     * duplicated.
     */
    @Override
    public LogRecipient_Relation clone() {
        return new LogRecipient_Relation(this);
    }


    /**
     * These conditions mirror those in the deleter and selector and return a
     * LogRecipient_Relation. The deleter, selector and updater factories above are built from the
     * relation they are called on.
     */
    public LogRecipient_Relation mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public LogRecipient_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public LogRecipient_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public LogRecipient_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public LogRecipient_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public LogRecipient_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * No operand is passed for the null tests. They are the only way to match a null email, since
     * mEmailEq accepts only non-null values.
     */
    public LogRecipient_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public LogRecipient_Relation mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }
    public final LogRecipient_Relation mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }
    public final LogRecipient_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public LogRecipient_Relation mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public LogRecipient_Relation mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public LogRecipient_Relation mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public LogRecipient_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public LogRecipient_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public LogRecipient_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public LogRecipient_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public LogRecipient_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public LogRecipient_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }


    /**
     * Inclusive on both ends: mIdBetween(10, 12) keeps ids 10, 11 and 12.
     */
    public LogRecipient_Relation mIdBetween(long starting, long ending) {
        return whereBetween(schema.mId, starting, ending);
    }

    public LogRecipient_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    public final LogRecipient_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final LogRecipient_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public LogRecipient_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public LogRecipient_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public LogRecipient_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public LogRecipient_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public LogRecipient_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    public LogRecipient_Relation mLastInsertBetween(long starting, long ending) {
        return whereBetween(schema.mLastInsert, starting, ending);
    }

    public LogRecipient_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final LogRecipient_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final LogRecipient_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Each ordering method adds one sort term, built from the column's orderInAscending or
     * orderInDescending form, through orderBy.
     */
    public LogRecipient_Relation orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public LogRecipient_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public LogRecipient_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public LogRecipient_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public LogRecipient_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public LogRecipient_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    /**
     * Updates the row with the model's id when that id is non-zero and a row matches, and
     * otherwise falls through to conn.insert. The result is the row as read back, not the passed model.
     */
    @Override
    @NonNull
    public LogRecipient upsertWithoutTransaction(@NonNull LogRecipient model) {
        // Every column except the id is written. An update therefore replaces all of these
        // columns, and a field that is null on the model sets its column to NULL.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`firstName`", (model.getFirstName() != null) ? model.getFirstName() : null);
        contentValues.put("`lastName`", (model.getLastName() != null) ? model.getLastName() : null);
        contentValues.put("`email`", (model.getEmail() != null) ? model.getEmail() : null);
        contentValues.put("`phoneNumber`", (model.getPhoneNumber() != null) ? model.getPhoneNumber() : null);
        // The nested address is upserted before this row, and its id is stored as a Long in the
        // address column. Nothing here opens a transaction, so that address write stays in place
        // if a later step fails, unless the caller wraps the whole call in a transaction.
        contentValues.put("`address`", (model.getAddress() != null) ? Long.valueOf(new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId()) : null);
        contentValues.put("`country`", (model.getCountry() != null) ? model.getCountry() : null);
        contentValues.put("`language`", (model.getLanguage() != null) ? model.getLanguage() : null);
        contentValues.put("`code`", (model.getCode() != null) ? model.getCode() : null);
        // Company and phone-number verification are stored as whatever their static adapters'
        // serialize methods return.
        contentValues.put("`company`", (model.getCompany() != null) ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        contentValues.put("`phoneNumberVerification`", (model.getPhoneNumberVerification() != null) ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        contentValues.put("`read`", (model.getRead() != null) ? model.getRead() : null);

        // An id of 0 marks an unsaved model and skips the update entirely. contentValues carries
        // no id column, so for a model with id 42 and no matching row, no 42 is passed on to
        // conn.insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

            // Reached when the id is 0 or the update matched no row; the id returned here is
            // passed to conn.findByRowId for the result.
            long id = conn.insert(schema, contentValues, 0);
            return conn.findByRowId(schema, id);

    }


@CheckResult
    @NonNull
    public LogRecipient reload(@NonNull LogRecipient model) {
      return selector().mIdEq(model.getId()).value();
    }

}
