/*
 * Describes a filtered, ordered set of CustomerServiceAgent rows on a connection and creates the
 * selectors, updaters and deleters that act on it. Condition and ordering methods record column
 * rules through the inherited where, in, whereBetween and orderBy, then return the relation so
 * calls chain. The selector, updater and deleter methods each build a new object from this
 * relation. reload and upsertWithoutTransaction use those objects to look a row up by id. The
 * upsert turns a model into column values, tries an update by id, falls back to an insert, and
 * then reads the stored row back.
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
 * As with the deleter, the self type lets the inherited builders return this class.
 */
public class CustomerServiceAgent_Relation extends RxRelation<CustomerServiceAgent, CustomerServiceAgent_Relation> {
    /**
     * Supplies the column objects that conditions, orderings and the insert in the upsert all use.
     */
    final CustomerServiceAgent_Schema schema;

    public CustomerServiceAgent_Relation(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The same id equality is what reload and the upsert use to find a row.
     */
    public CustomerServiceAgent_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CustomerServiceAgent_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CustomerServiceAgent_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CustomerServiceAgent_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CustomerServiceAgent_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CustomerServiceAgent_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * False gives IN; the NotIn variants pass true for NOT IN.
     */
    public CustomerServiceAgent_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CustomerServiceAgent_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CustomerServiceAgent_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CustomerServiceAgent_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Inclusive on both ends, e.g. mIdBetween(10, 12) covers 10, 11 and 12.
     */
    public CustomerServiceAgent_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public CustomerServiceAgent_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CustomerServiceAgent_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CustomerServiceAgent_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CustomerServiceAgent_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CustomerServiceAgent_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CustomerServiceAgent_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CustomerServiceAgent_Relation mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    /**
     * SQL string order: mEmailLe("b") keeps "a@x" and "b" but not "b@x", since a longer string
     * with the same prefix sorts after it.
     */
    public CustomerServiceAgent_Relation mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final CustomerServiceAgent_Relation mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    public CustomerServiceAgent_Relation mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    public final CustomerServiceAgent_Relation mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    /**
     * LIKE patterns use % and _; the GLOB patterns below use * and ? and match case exactly.
     */
    public CustomerServiceAgent_Relation mEmailLike(@NonNull String mEmail) {
        return where(schema.mEmail, "LIKE", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailNotLike(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT LIKE", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "GLOB", mEmail);
    }

    public CustomerServiceAgent_Relation mEmailNotGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT GLOB", mEmail);
    }

    /**
     * No operand: the operator text with its leading space completes the condition.
     */
    public CustomerServiceAgent_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Each pair adds ascending or descending order on one column for rows read through this
     * relation.
     */
    public CustomerServiceAgent_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CustomerServiceAgent_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CustomerServiceAgent_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CustomerServiceAgent_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CustomerServiceAgent_Relation orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public CustomerServiceAgent_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    @NonNull
    @CheckResult
    public CustomerServiceAgent reload(@NonNull CustomerServiceAgent model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    @Override
    public CustomerServiceAgent_Relation clone() {
        return new CustomerServiceAgent_Relation(this);
    }

    /**
     * Each of these three factories builds a new object from this relation rather than reusing
     * one, so filters added to the result stay on that object.
     */
    @NonNull
    @Override
    public CustomerServiceAgent_Updater updater() {
        return new CustomerServiceAgent_Updater(this);
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Selector selector() {
        return new CustomerServiceAgent_Selector(this);
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Deleter deleter() {
        return new CustomerServiceAgent_Deleter(this);
    }

    /**
     * Opens no transaction itself, so a caller that needs the update, insert and read-back to
     * happen together must wrap the call in one.
     */
    @Override
    @NonNull
    public CustomerServiceAgent upsertWithoutTransaction(@NonNull CustomerServiceAgent model) {
        // Names are quoted in backticks, and the id column is not among the values, so the update
        // path never changes a row's key.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        // An id of 0 goes straight to insert; any other id first tries an update of the row with
        // that id.
        if (model.getId() != 0L) {
            int updated = updater()
            .mIdEq(model.getId())
            .putAll(values)
            .execute();

            // Zero rows updated means no row has that id, e.g. id 7 on an empty table, so control
            // falls through to the insert below.
            if (updated != 0) {
                // Reads the updated row back so the returned model reflects what the database now
                // holds.
                return selector().mIdEq(model.getId()).value();
            }

        }
        // The long returned here is handed to findByRowId to load the newly inserted row as a
        // model.
        long id = conn.insert(schema, values, 0);

        return conn.findByRowId(schema, id);
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source relation.
     */
    public CustomerServiceAgent_Relation(CustomerServiceAgent_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }
}
