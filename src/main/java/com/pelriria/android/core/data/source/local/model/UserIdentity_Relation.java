/*
 * Serves as the entry point for reading and writing UserIdentity rows. It holds filters and sort
 * orders on email, id and the last-insert column, and passes itself to new selector, updater and
 * deleter objects. upsertWithoutTransaction writes a whole model. It first stores the address
 * through an Address_Relation and serializes company and phone-verification data with static
 * adapters, then updates by id or inserts. reload reads one model back by id through the selector.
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

/**
 * Relation class for {@link UserIdentity}.
 */
public class UserIdentity_Relation extends RxRelation<UserIdentity, UserIdentity_Relation> {

    /**
     * Set once per constructor. The derived selector, updater and deleter read it back through
     * getSchema() in their relation constructors.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Relation(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public UserIdentity_Deleter deleter() {
        // Hands this relation to the deleter constructor, which takes its schema; selector() and
        // updater() follow the same pattern.
        return new UserIdentity_Deleter(this);
    }

    @NonNull
    @Override
    public UserIdentity_Selector selector() {
        return new UserIdentity_Selector(this);
    }

    @NonNull
    @Override
    public UserIdentity_Updater updater() {
        return new UserIdentity_Updater(this);
    }

    @Override
    public UserIdentity_Relation clone() {
        // Goes through the copy constructor so the new relation's final schema field is set from
        // this one.
        return new UserIdentity_Relation(this);
    }

    public final UserIdentity_Relation mEmailIn(@NonNull String... values) {
        // Varargs form; an empty call becomes an empty list for the Collection overload.
        return mEmailIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mEmailIn(@NonNull Collection<String> values) {
        // The flag false means IN. A NULL email never matches, whatever the list holds.
        return in(false, schema.mEmail, values);
    }

    public final UserIdentity_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final UserIdentity_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserIdentity_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserIdentity_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserIdentity_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor used by clone(): the base class gets the source relation, and the schema
     * comes from getSchema().
     */
    public UserIdentity_Relation(UserIdentity_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public UserIdentity upsertWithoutTransaction(@NonNull UserIdentity model) {
        // Gathers the model's fields but not its id. An update therefore keeps the existing id,
        // and an insert lets the database choose one.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`firstName`", (model.getFirstName() != null) ? model.getFirstName() : null);
        values.put("`lastName`", (model.getLastName() != null) ? model.getLastName() : null);
        values.put("`email`", (model.getEmail() != null) ? model.getEmail() : null);
        values.put("`phoneNumber`", (model.getPhoneNumber() != null) ? model.getPhoneNumber() : null);
        // Writes the address through its own relation first, so its stored row id can go into this
        // column. No transaction is opened here, so wrap the call in one if the address write and
        // this row's write must succeed or fail together.
        values.put("`address`", (model.getAddress() != null) ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`country`", (model.getCountry() != null) ? model.getCountry() : null);
        values.put("`language`", (model.getLanguage() != null) ? model.getLanguage() : null);
        values.put("`code`", (model.getCode() != null) ? model.getCode() : null);
        // Company and phone-number verification are each turned into one column value by their
        // static adapter's serialize. A null object stays NULL.
        values.put("`company`", (model.getCompany() != null) ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`phoneNumberVerification`", (model.getPhoneNumberVerification() != null) ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        // An id of 0 marks a model never saved, so the update is skipped and the insert below
        // runs.
        if (model.getId() != 0L) {
            // execute() yields the number of changed rows. If nonzero, the row is read back by id
            // so the caller sees stored values. If zero, the row is gone and control falls through
            // to insert. For example, a model with id 7 whose row was deleted comes back with a
            // newly assigned id.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // insert returns the new rowid, which the next line uses to read the stored row.
        long id = conn.insert(schema, values, 0);
        // Returns the stored row rather than the argument, so the result carries the
        // database-assigned id and the saved address reference.
        return conn.findByRowId(schema, id);
    }

    public UserIdentity_Relation mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public UserIdentity_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public UserIdentity_Relation mEmailGlob(@NonNull String value) {
        // Case-sensitive pattern match using * and ? wildcards.
        return where(schema.mEmail, "GLOB", value);
    }

    public UserIdentity_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public UserIdentity_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_Relation mEmailIsNull() {
        // Binds no value; the operator text alone forms the NULL test.
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public UserIdentity_Relation mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public UserIdentity_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public UserIdentity_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public UserIdentity_Relation mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public UserIdentity_Relation mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public UserIdentity_Relation mIdBetween(long a, long b) {
        // Inclusive range: mIdBetween(2, 4) matches 2, 3 and 4, and reversed bounds match nothing.
        return whereBetween(schema.mId, a, b);
    }

    public UserIdentity_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserIdentity_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserIdentity_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserIdentity_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserIdentity_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserIdentity_Relation mIdNotEq(long value) {
        // Excludes rows whose id equals the value; a NULL id would never match either.
        return where(schema.mId, "<>", value);
    }

    public UserIdentity_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public UserIdentity_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserIdentity_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserIdentity_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserIdentity_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserIdentity_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserIdentity_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserIdentity_Relation orderByMEmailAsc() {
        // In SQLite ascending order puts NULL emails first; the descending form below puts them
        // last.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public UserIdentity_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public UserIdentity_Relation orderByMIdAsc() {
        // Adds a sort term on the id column; this is combined with any other orderBy terms on the
        // same relation.
        return orderBy(schema.mId.orderInAscending());
    }

    public UserIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public UserIdentity reload(@NonNull UserIdentity model) {
        return selector().mIdEq(model.getId()).value();
    }

}
