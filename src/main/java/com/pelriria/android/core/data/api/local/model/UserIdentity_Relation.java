/*
 * Describes a filtered, ordered set of UserIdentity rows and turns it into reads, deletes,
 * updates, or a single-model upsert. The condition helpers mirror those of UserIdentity_Deleter,
 * passing schema columns and SQL operators to the inherited where, in and whereBetween. The order
 * helpers pass a column's ascending or descending term to orderBy. selector, deleter and updater
 * each hand this relation to the matching builder, so all three start from the same conditions.
 * upsertWithoutTransaction writes every field of a model, first upserting its address and
 * serializing company and phone verification through static adapters. It then updates by id, or
 * falls back to an insert.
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

/**
 * OrmaDatabase Relation class for {@link UserIdentity}.
 */
@SuppressWarnings("all")
public class UserIdentity_Relation extends RxRelation<UserIdentity, UserIdentity_Relation> {

    /**
     * Column metadata shared by every helper. It is set in each constructor and exposed through
     * getSchema, which the copy constructor and the derived builders rely on.
     */
    final UserIdentity_Schema schema;

    /**
     * The connection goes to the base class and is later reused by upsertWithoutTransaction for
     * the address relation and for the insert and read-back.
     */
    public UserIdentity_Relation(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // "email" Relation helpers

    public UserIdentity_Relation mEmailEq(@NonNull String mEmail) {
        // Email comparisons take the argument as the operand. Ordering operators compare as text,
        // so mEmailLt("m") matches "a@x" but not "n@x".
        return where(schema.mEmail, "=", mEmail);
    }

    public UserIdentity_Relation mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public UserIdentity_Relation mEmailGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards. LIKE and NOT LIKE use % and _ and
        // by default ignore ASCII case.
        return where(schema.mEmail, "GLOB", pattern);
    }

    public UserIdentity_Relation mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public UserIdentity_Relation mEmailIn(@NonNull Collection<String> values) {
        // Passing false gives IN and passing true gives NOT IN. The NotIn helpers reuse this same
        // call with true.
        return in(false, schema.mEmail, values);
    }

    public final UserIdentity_Relation mEmailIn(@NonNull String... values) {
        // The varargs overloads are final and only wrap the array with Arrays.asList, so any
        // change in behaviour belongs in the Collection version.
        return mEmailIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mEmailIsNotNull() {
        // These checks need no operand. They are the only way to find rows without an email,
        // because = or <> never matches NULL in SQL.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Relation mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public UserIdentity_Relation mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public UserIdentity_Relation mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public UserIdentity_Relation mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public UserIdentity_Relation mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public UserIdentity_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final UserIdentity_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    // "id" Relation helpers

    public UserIdentity_Relation mIdBetween(long mIdA, long mIdB) {
        // The range is inclusive and the low bound comes first. mIdBetween(10, 20) keeps ids 10
        // through 20, while mIdBetween(20, 10) keeps none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserIdentity_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserIdentity_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserIdentity_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public UserIdentity_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserIdentity_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserIdentity_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserIdentity_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserIdentity_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserIdentity_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    // "last_insert" Relation helpers

    public UserIdentity_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The last_insert helpers repeat the id helpers on another long column, with the same
        // inclusive BETWEEN rule.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserIdentity_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserIdentity_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserIdentity_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserIdentity_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // Order By helpers

    public UserIdentity_Relation orderByMEmailAsc() {
        // Each helper takes its ordering term from the schema column itself, so the sort refers to
        // the same column the conditions use.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public UserIdentity_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public UserIdentity_Relation orderByMIdAsc() {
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

    @Override
    @NonNull
    public UserIdentity_Schema getSchema() {
        // Returns the concrete schema type. The copy constructor and the builders made by
        // selector, deleter and updater take their schema from here.
        return schema;
    }

    /**
     * Clone a UserIdentity_Relation instance.
     *
     * @param that the source UserIdentity_Relation.
     */
    public UserIdentity_Relation(UserIdentity_Relation that) {
        // The base copy constructor carries over what the base class holds. The schema is copied
        // through getSchema because this class owns that field.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserIdentity_Relation clone() {
        // Returns a separate relation built by the copy constructor. The copy starts from this
        // relation's conditions and ordering.
        return new UserIdentity_Relation(this);
    }

    // Convenience methods

    @Override
    @NonNull
    public UserIdentity_Selector selector() {
        // The selector is built from this relation, so it reads only the rows matching the
        // relation's conditions. reload and upsertWithoutTransaction create a new one on each
        // call.
        return new UserIdentity_Selector(this);
    }

    @Override
    @NonNull
    public UserIdentity_Deleter deleter() {
        // Running the returned deleter removes the rows that match this relation's conditions. On
        // a relation with no conditions, that is every UserIdentity row.
        return new UserIdentity_Deleter(this);
    }

    @Override
    @NonNull
    public UserIdentity_Updater updater() {
        // The updater starts from this relation's conditions. upsertWithoutTransaction narrows it
        // further by id before writing.
        return new UserIdentity_Updater(this);
    }

    // Execution helpers

    @CheckResult
    @NonNull
    public UserIdentity reload(@NonNull UserIdentity model) {
        // Reads the row back by primary key and ignores every other field of model. Because the
        // read goes through selector(), the relation's own conditions also apply, so a row outside
        // them is not returned.
        return selector().mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public UserIdentity upsertWithoutTransaction(@NonNull UserIdentity model) {
        // Column names are backtick-quoted. The id column is never put here, so an update leaves
        // it unchanged and an insert lets the database assign it.
        ContentValues values = new ContentValues();
        // The last_insert column is written straight from the model on both the update and the
        // insert path.
        values.put("`__last_insert`", model.getLastInsert());
        // Each ternary passes a missing field through as null, so that column is stored as SQL
        // NULL rather than skipped.
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The address is upserted first through its own relation on the same connection, and only
        // its id is stored in this row. The address row therefore exists before this row refers to
        // it. Like this method, that upsert opens no transaction of its own.
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        // Company and phone verification are not stored as separate rows. The static adapters
        // serialize each one into a single column value of this row.
        values.put("`company`", model.getCompany() != null ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`phoneNumberVerification`", model.getPhoneNumberVerification() != null ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        // An update is tried only when the model already has an id, and id 0 goes straight to
        // insert. If the id is 42 but no row with id 42 matches, including this relation's
        // conditions, execute returns 0 and control falls through to the insert. The result then
        // carries a new database-assigned id instead of 42.
        if (model.getId() != 0 && 0 != updater().mIdEq(model.getId()).putAll(values).execute()) {
            // Reads the updated row back, so the caller gets the stored values rather than the
            // object it passed in.
            return selector().mIdEq(model.getId()).value();
        }

        // insert returns the new row id, and findByRowId uses it to load the inserted row as a
        // UserIdentity.
        long insertId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertId);
    }
}
