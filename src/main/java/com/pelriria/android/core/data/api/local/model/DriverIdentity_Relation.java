/*
 * Builds and runs row-level operations on DriverIdentity rows through Orma's RxRelation base. Each
 * condition or sort method adds to the relation and returns it typed as DriverIdentity_Relation,
 * so calls chain. The selector, updater and deleter made from a relation carry its conditions, so
 * reads, updates and deletes act on the same rows. upsertWithoutTransaction flattens a model into
 * column values. It writes any linked child rows first so their ids can be stored, then either
 * updates by mId and reads the row back, or passes the values to conn.s and conn.g. Every method
 * reads the one schema held from construction.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@code Relation} class gives you accessor methods for modifying rows
 * that satisfy given conditions (WHERE clause).
 */
public class DriverIdentity_Relation extends RxRelation<DriverIdentity, DriverIdentity_Relation> {

    /**
     * Column descriptors used by every condition and sort method below; copies and selectors take
     * the same schema through getSchema.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_Relation(RxOrmaConnection conn, DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public DriverIdentity_Relation mEmailEq(@NonNull String mEmail) {
        // Each comparison passes the column, a SQL operator and the value to where. The String
        // parameters are @NonNull, so a test for a missing email must use mEmailIsNull or
        // mEmailIsNotNull.
        return where(schema.mEmail, "=", mEmail);
    }

    public DriverIdentity_Relation mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public DriverIdentity_Relation mEmailGlob(@NonNull String pattern) {
        // In SQLite, GLOB patterns use * and ? and match case-sensitively, while mEmailLike uses %
        // and _ and ignores ASCII case.
        return where(schema.mEmail, "GLOB", pattern);
    }

    public DriverIdentity_Relation mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public DriverIdentity_Relation mEmailIn(@NonNull Collection<String> values) {
        // The boolean given to in picks plain IN (false) or NOT IN (true); the NotIn variants pass
        // true.
        return in(false, schema.mEmail, values);
    }

    public final DriverIdentity_Relation mEmailIn(@NonNull String... values) {
        // Wraps the varargs array with Arrays.asList and forwards it to the Collection overload,
        // so both forms build the same condition.
        return mEmailIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation mEmailIsNotNull() {
        // Operator-only form of where, with no value to bind.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Relation mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public DriverIdentity_Relation mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public DriverIdentity_Relation mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public DriverIdentity_Relation mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public DriverIdentity_Relation mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public DriverIdentity_Relation mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final DriverIdentity_Relation mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    public DriverIdentity_Relation mIdBetween(long mIdA, long mIdB) {
        // whereBetween takes the two bounds in the given order. Under SQL BETWEEN, mIdBetween(3,
        // 7) matches ids 3 through 7 inclusive, and reversed bounds such as (7, 3) match nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public DriverIdentity_Relation mIdEq(long mId) {
        // Id conditions take a primitive long, so no null can reach them. An mId of 0 is the value
        // that upsertWithoutTransaction treats as not yet stored.
        return where(schema.mId, "=", mId);
    }

    public DriverIdentity_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DriverIdentity_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public DriverIdentity_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final DriverIdentity_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DriverIdentity_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DriverIdentity_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public DriverIdentity_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DriverIdentity_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same range form as mIdBetween, applied to the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DriverIdentity_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DriverIdentity_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public DriverIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final DriverIdentity_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Relation orderByMEmailAsc() {
        // Sort methods pass the column's ascending or descending term to orderBy and return the
        // relation type, so they chain after conditions.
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

    /**
     * Copy constructor; the base class receives the other relation, and the schema is read back
     * through its getSchema.
     */
    public DriverIdentity_Relation(DriverIdentity_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public DriverIdentity_Relation clone() {
        // Builds the copy through the copy constructor, so the result keeps the
        // DriverIdentity_Relation type and schema.
        return new DriverIdentity_Relation(this);
    }

    @NonNull
    @Override
    public DriverIdentity_Selector selector() {
        // The selector constructor takes this relation and reads its schema through getSchema;
        // updater and deleter are built the same way from this relation.
        return new DriverIdentity_Selector(this);
    }

    @NonNull
    @Override
    public DriverIdentity_Updater updater() {
        return new DriverIdentity_Updater(this);
    }

    @NonNull
    @Override
    public DriverIdentity_Deleter deleter() {
        return new DriverIdentity_Deleter(this);
    }

    @Override
    @NonNull
    public DriverIdentity upsertWithoutTransaction(@NonNull DriverIdentity model) {
        // Holds every column of the row except the id, which only decides between the two branches
        // below.
        ContentValues values = new ContentValues();

        // A long, so __last_insert is written on every upsert.
        values.put("`__last_insert`", model.getLastInsert());
        // Plain columns are copied as they are; a null getter puts SQL NULL into the column.
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // Address, license, idCard and picture are each upserted through their own relation on the
        // same conn, before this row is written, and the returned child id is stored in the
        // column. For example, a model with both a license and an idCard runs two Paper_Relation
        // upserts and stores two ids. A null child writes no child row and stores NULL.
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        // Company, phoneNumberVerification and device are not stored as rows; their static
        // adapters serialize each one into this column.
        values.put("`company`", model.getCompany() != null ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`phoneNumberVerification`", model.getPhoneNumberVerification() != null ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        values.put("`license`", model.getLicense() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getLicense()).getId() : null);
        values.put("`idCard`", model.getIdCard() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getIdCard()).getId() : null);
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`device`", model.getDevice() != null ? DeviceStaticAdapter.serialize(model.getDevice()) : null);
        values.put("`taxCode`", model.getTaxCode() != null ? model.getTaxCode() : null);

        // For an mId of 0, the && stops the check and the update never runs. For mId 42 with a
        // stored row, the update returns 1 and the row is read back. For mId 42 with no stored
        // row, the update returns 0 and the else branch runs. In every case the child rows above
        // have already been written.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Replaces the argument with a fresh read by id, so the caller receives the values as
            // stored rather than the object passed in.
            model = selector().mIdEq(model.getId()).value();
        } else {
            // The schema, the values and 0 go to conn.s, and its long result goes with the schema
            // to conn.g, whose result is returned.
            long id = conn.s(schema, values, 0);
            model = conn.g(schema, id);
        }

        return model;
    }

    @CheckResult
    @NonNull
    public DriverIdentity reload(@NonNull DriverIdentity model) {
        // Only the model's id is used; the query reruns through a new selector, and the argument's
        // other fields are ignored.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        // The schema from construction; the copy constructor and DriverIdentity_Selector read it
        // here.
        return schema;
    }
}
