/*
 * Builds chainable queries over stored LogRecipient rows and writes single recipients through an
 * Orma connection. Each filter or ordering method adds a clause through the base relation's where,
 * in, whereBetween or orderBy and returns a relation, so calls can be chained before selector,
 * updater or deleter wraps the relation to run it. upsertWithoutTransaction turns a model into
 * column values, first storing the nested address through an Address relation on the same
 * connection and keeping only that address id. It then updates by id and falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Relation extends RxRelation<LogRecipient, LogRecipient_Relation> {

    /**
     * Column definitions that every filter and ordering method reads; the copy constructor passes
     * it on, so clones query the same table.
     */
    final LogRecipient_Schema schema;

    public LogRecipient_Relation(RxOrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the source relation, while super(rel) leaves the rest of the copied
     * state to the base class.
     */
    public LogRecipient_Relation(LogRecipient_Relation rel) {
        super(rel);
        this.schema = rel.getSchema();
    }

    @Override
    @NonNull
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public LogRecipient_Selector selector() {
        return new LogRecipient_Selector(this);
    }

    @Override
    @NonNull
    public LogRecipient_Updater updater() {
        return new LogRecipient_Updater(this);
    }

    @Override
    @NonNull
    public LogRecipient_Deleter deleter() {
        return new LogRecipient_Deleter(this);
    }

    /**
     * Goes through the copy constructor, so the clone shares this relation's schema object.
     */
    @Override
    public LogRecipient_Relation clone() {
        return new LogRecipient_Relation(this);
    }

    @Override
    @NonNull
    public LogRecipient upsertWithoutTransaction(@NonNull LogRecipient model) {
        // Keys are backquoted column names, and the id column is never put, so an insert cannot
        // reuse the model's id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Both branches of each of these ternaries give the same value, so a null field is put as
        // null and stored as SQL NULL.
        values.put("`firstName`", model.getFirstName() !=null? model.getFirstName(): null);
        values.put("`lastName`", model.getLastName() !=null? model.getLastName(): null);
        values.put("`email`", model.getEmail() !=null? model.getEmail(): null);
        values.put("`phoneNumber`", model.getPhoneNumber() !=null? model.getPhoneNumber(): null);
        // The address is upserted first, outside any transaction, and only its returned id goes
        // into this row's column. A failure there stops the method before the recipient row is
        // touched.
        values.put("`address`", model.getAddress() !=null? new Address_Relation(conn, Address_Schema.INSTANCE)
                    .upsertWithoutTransaction(model
                        .getAddress()).getId(): null);
        values.put("`country`", model.getCountry() !=null? model.getCountry(): null);
        values.put("`language`", model.getLanguage() !=null? model.getLanguage(): null);
        values.put("`code`", model.getCode() !=null? model.getCode(): null);
        // Company and phone-number verification are not stored as objects; the static adapters'
        // serialize turns them into a column value first.
        values.put("`company`", model.getCompany() !=null? CompanyStaticAdapter
                    .serialize(model.getCompany()): null);
        values.put("`phoneNumberVerification`", model.getPhoneNumberVerification() !=null?
                    PhoneNumberVerificationStaticAdapter
                    .serialize(model.getPhoneNumberVerification()): null);
        values.put("`read`", model.getRead() !=null? model.getRead(): null);
        // An id of 0 skips the update because of short-circuit evaluation and goes straight to
        // insert. Otherwise the update runs, and a result of 0 rows falls through to insert.
        // Example: id 7 with no row 7 updates nothing, so a new row is inserted with a
        // database-assigned id.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            long id = conn.insert(schema, values, 0);
            // Reading back by the insert's row id makes the returned object reflect what was
            // stored, not the passed model.
            return conn.<LogRecipient>findByRowId(schema, id);
        } else {
            // The update matched the row, so it is read back by the model's own id to return the
            // stored state.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public LogRecipient reload(@NonNull LogRecipient model) {
        // Builds a fresh selector filtered on the model's id. The result is a separate object read
        // from the database, and the passed model is not changed.
        return selector().mIdEq(model.getId()).value();
    }

    public LogRecipient_Relation mIdEq(long value) {
        // Like each filter here, this hands the column, operator and value to the base where and
        // returns its relation for further chaining.
        return where(schema.mId, "=", value);
    }

    public LogRecipient_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public LogRecipient_Relation mIdIn(@NonNull Collection<Long> values) {
        // The boolean chooses IN (false) or NOT IN (true) over the given values.
        return in(false, schema.mId, values);
    }

    public LogRecipient_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final LogRecipient_Relation mIdIn(@NonNull Long... values) {
        // The varargs overload only wraps its arguments in a list and delegates to the collection
        // version.
        return mIdIn(Arrays.asList(values));
    }

    public final LogRecipient_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mIdBetween(long min, long max) {
        // Restricts ids to the range from min to max through the base whereBetween.
        return whereBetween(schema.mId, min, max);
    }
    public LogRecipient_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public LogRecipient_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public LogRecipient_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public LogRecipient_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public LogRecipient_Relation orderByMIdAsc() {
        // Ordering calls add to the relation like filters, so the ordering applies to whatever
        // selector is built afterwards.
        return orderBy(schema.mId.orderInAscending());
    }

    public LogRecipient_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public LogRecipient_Relation mEmailEq(@NonNull String value) {
        // Email filters compare strings; the NonNull value means NULL emails must be matched with
        // mEmailIsNull instead.
        return where(schema.mEmail, "=", value);
    }

    public LogRecipient_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public LogRecipient_Relation mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    public LogRecipient_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final LogRecipient_Relation mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public final LogRecipient_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }
    public LogRecipient_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }
    public LogRecipient_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }
    public LogRecipient_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }
    public LogRecipient_Relation mEmailLike(@NonNull String value) {
        // LIKE takes a pattern with % for any run of characters and _ for one character. GLOB
        // below uses * and ? instead and is case-sensitive.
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

    /**
     * {@code email IS NULL}
     */
    public LogRecipient_Relation mEmailIsNull() {
        // Passes no value, only an operator fragment, so no parameter is bound for this clause.
        return where(schema.mEmail, " IS NULL");
    }

    /**
     * {@code email IS NOT NULL}
     */
    public LogRecipient_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }
    public LogRecipient_Relation orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public LogRecipient_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public LogRecipient_Relation mLastInsertEq(long value) {
        // Last-insert filters mirror the id filters with long values, comparing the number stored
        // from getLastInsert in upsertWithoutTransaction.
        return where(schema.mLastInsert, "=", value);
    }

    public LogRecipient_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public LogRecipient_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public LogRecipient_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final LogRecipient_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final LogRecipient_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public LogRecipient_Relation mLastInsertBetween(long min, long max) {
        // Bounds the stored last-insert value between min and max, again through whereBetween.
        return whereBetween(schema.mLastInsert, min, max);
    }
    public LogRecipient_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public LogRecipient_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public LogRecipient_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public LogRecipient_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public LogRecipient_Relation orderByMLastInsertAsc() {
        // Sorting by last-insert value, ascending here and descending below, orders recipients by
        // that stored number.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public LogRecipient_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
