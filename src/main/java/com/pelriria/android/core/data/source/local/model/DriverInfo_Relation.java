/*
 * Builds and runs queries over the DriverInfo table on top of Orma's Rx relation base class. The
 * condition helpers add WHERE terms through the inherited where, in and whereBetween calls, and
 * the ordering helpers add ORDER BY terms; each returns a DriverInfo_Relation, so calls chain.
 * Every helper reads its columns from the shared schema field. Date arguments pass through
 * BuiltInSerializers.serializeDate, so they are compared in the same Long form that
 * upsertWithoutTransaction writes. The selector, updater and deleter objects are built from this
 * relation, and upsertWithoutTransaction saves the related rows before it writes the driver row
 * that points to them.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Building a query to access {@link com.pelriria.android.core.data.source.local.model.DriverInfo} table.
 * <p>
 * There are a few variations to dispatch queries:
 * <ul>
 * <li>{@link #selector()} to build and execute SELECT.</li>
 * <li>{@link #updater()} to build and execute UPDATE.</li>
 * <li>{@link #deleter()} to build and execute DELETE.</li>
 * </ul>
 * <p>
 * Helper methods build conditions ({@code mXxxEq}, {@code mXxxIn}, ...) and orderings
 * ({@code orderByMXxxAsc/Desc}). The relation is copied by {@link #clone()}.
 */
@SuppressWarnings("all")
public class DriverInfo_Relation extends RxRelation<DriverInfo, DriverInfo_Relation> {

    /**
     * Column definitions for the DriverInfo table, used by every condition and ordering below; the
     * copy constructor carries it over so a clone targets the same columns.
     */
    final DriverInfo_Schema schema;

    /**
     * The connection goes to the base class, which exposes it as conn; upsertWithoutTransaction
     * uses it to build the nested relations and to insert rows.
     */
    public DriverInfo_Relation(RxOrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public DriverInfo_Relation mEmailIn(@NonNull Collection<String> value) {
        // The first argument of in is a negation flag: false gives IN here, and the NotIn variant
        // passes true to get NOT IN over the same column.
        return in(false, schema.mEmail, value);
    }

    public DriverInfo_Relation mEmailNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mEmail, value);
    }

    public DriverInfo_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public DriverInfo_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public DriverInfo_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public DriverInfo_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public DriverInfo_Relation mModifiedIn(@NonNull Collection<java.util.Date> value) {
        // Each Date in the collection is turned into the Long stored in the modified column before
        // the IN list is built, so the values compare against stored data and not against Date
        // objects.
        return in(false, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public DriverInfo_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> value) {
        return in(true, schema.mModified, value, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public DriverInfo_Relation mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public DriverInfo_Relation mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    @NonNull
    @Override
    public DriverInfo_Schema getSchema() {
        // The copy constructor reads the schema through this getter.
        return schema;
    }

    /**
     * Updates the row with the model's id, or inserts a new one, without opening a transaction.
     * Related address, papers and picture are upserted first and stored by their ids.
     */
    @Override
    @NonNull
    public DriverInfo upsertWithoutTransaction(@NonNull DriverInfo model) {
        // Keys are backtick-quoted column names. The map holds every column except the id, so an
        // insert lets the database assign a new id.
        ContentValues values = new ContentValues();

        // The last-insert value is put without a null check; the getter's return type decides how
        // it is stored.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Date fields are stored as their serialized Long, and a null Date becomes SQL NULL. The
        // same holds for modified and birthDate below.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`firstName`", model.getFirstName() != null ? model.getFirstName() : null);
        values.put("`lastName`", model.getLastName() != null ? model.getLastName() : null);
        values.put("`email`", model.getEmail() != null ? model.getEmail() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The address is upserted first, on a new Address_Relation that shares this connection,
        // and only its resulting id goes into the column. The nested call opens no transaction
        // either, so it runs inside whatever transaction the caller holds.
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`language`", model.getLanguage() != null ? model.getLanguage() : null);
        // Company and phone-number verification are not separate rows: their static adapters
        // serialize them into this row's own column.
        values.put("`company`", model.getCompany() != null ? CompanyStaticAdapter.serialize(model.getCompany()) : null);
        values.put("`phoneNumberVerification`", model.getPhoneNumberVerification() != null ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null);
        values.put("`birthDate`", model.getBirthDate() != null ? BuiltInSerializers.serializeDate(model.getBirthDate()) : null);
        // License, id card, proof of address and insurance are each upserted on their own in the
        // Paper table, and each of the four columns keeps the id of its own Paper row.
        values.put("`license`", model.getLicense() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getLicense()).getId() : null);
        values.put("`idCard`", model.getIdCard() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getIdCard()).getId() : null);
        // The picture is stored as the id of an upserted MediaField row, read from
        // getPictureField.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        values.put("`taxCode`", model.getTaxCode() != null ? model.getTaxCode() : null);
        values.put("`barcode`", model.getBarcode() != null ? model.getBarcode() : null);
        values.put("`proof_of_address`", model.getProofOfAddress() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getProofOfAddress()).getId() : null);
        values.put("`insurance`", model.getInsuranceStateOfInformation() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getInsuranceStateOfInformation()).getId() : null);
        values.put("`origin`", model.getOrigin() != null ? model.getOrigin() : null);

        // An id of 0 marks a model that was never saved, so the UPDATE is skipped. If the UPDATE
        // changes no rows, for example a model with id 5 when no row 5 exists, the code falls
        // through to insert a new row, and that row gets a fresh id, not 5.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the caller gets the stored state as a new object, including
            // the ids of the related rows.
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // The insert returns the new row id, and findByRowId then loads the stored row for it.
            final long _id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, _id);
        }
    }

    /**
     * Delete rows
     */
    @Override
    @NonNull
    public DriverInfo_Deleter deleter() {
        // The deleter is built from this relation, so a DELETE made from it uses the conditions
        // already added here.
        return new DriverInfo_Deleter(this);
    }

    /**
     * Build a query to read rows.
     */
    @Override
    @NonNull
    public DriverInfo_Selector selector() {
        // The selector is built from this relation and reads rows matching the conditions and
        // orderings already added.
        return new DriverInfo_Selector(this);
    }

    /**
     * Update rows
     */
    @Override
    @NonNull
    public DriverInfo_Updater updater() {
        // upsertWithoutTransaction uses this updater, filtered by id, to try an UPDATE before it
        // falls back to an insert.
        return new DriverInfo_Updater(this);
    }

    /**
     * Clone the relation object.
     */
    @Override
    public DriverInfo_Relation clone() {
        // Goes through the copy constructor below, so the copy keeps this relation's schema and
        // whatever the base copy constructor carries over.
        return new DriverInfo_Relation(this);
    }

    /**
     * A copy-constructor.
     */
    public DriverInfo_Relation(DriverInfo_Relation another) {
        // The base class copies the connection and the query state, and the schema is then taken
        // from the source relation.
        super(another);
        this.schema = another.getSchema();
    }

    public DriverInfo_Relation mEmailEq(@NonNull String value) {
        // The value is passed to where as a separate argument from the column and operator, not
        // joined into the SQL text here.
        return where(schema.mEmail, "=", value);
    }

    public DriverInfo_Relation mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverInfo_Relation mEmailGlob(@NonNull String value) {
        // GLOB and LIKE are the SQLite operators: GLOB uses * and ? wildcards and is
        // case-sensitive, and LIKE uses % and _ and ignores case for ASCII letters.
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverInfo_Relation mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverInfo_Relation mEmailIsNotNull() {
        // These null checks take no value. The leading space in " IS NOT NULL" keeps it apart from
        // the column name it follows.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_Relation mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverInfo_Relation mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverInfo_Relation mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverInfo_Relation mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverInfo_Relation mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverInfo_Relation mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverInfo_Relation mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, start, end);
    }

    public DriverInfo_Relation mIdEq(long value) {
        // Id comparisons take a primitive long, so they cannot test for a null id.
        return where(schema.mId, "=", value);
    }

    public DriverInfo_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverInfo_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverInfo_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverInfo_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverInfo_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public DriverInfo_Relation mLastInsertBetween(long start, long end) {
        // Same inclusive BETWEEN as for the id, applied to the last-insert column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public DriverInfo_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public DriverInfo_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverInfo_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverInfo_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverInfo_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverInfo_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverInfo_Relation mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds are serialized before the comparison. For example, two Dates that serialize
        // to 1000 and 2000 match stored values from 1000 to 2000, both included.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public DriverInfo_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mModifiedIsNotNull() {
        // Checks whether the modified column is SQL NULL, which upsertWithoutTransaction writes
        // when the model has no modified date.
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public DriverInfo_Relation mRemoteIdEq(@NonNull String value) {
        // Remote id conditions use the same operators as the email ones, and
        // upsertWithoutTransaction writes this column without serializing it.
        return where(schema.mRemoteId, "=", value);
    }

    public DriverInfo_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public DriverInfo_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public DriverInfo_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public DriverInfo_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public DriverInfo_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public DriverInfo_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public DriverInfo_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public DriverInfo_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public DriverInfo_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public DriverInfo_Relation orderByMEmailAsc() {
        // Each call adds one ORDER BY term to the relation. The ordering helpers below follow the
        // same pattern for the other columns.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public DriverInfo_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public DriverInfo_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public DriverInfo_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public DriverInfo_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DriverInfo_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public DriverInfo_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public DriverInfo_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public DriverInfo_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public DriverInfo_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @NonNull
    @CheckResult
    public DriverInfo reload(@NonNull DriverInfo model) {
        // Looks the row up by the model's id and returns it as a separate object. The model passed
        // in is not updated, which is why the result is marked @CheckResult.
        return selector().mIdEq(model.getId()).value();
    }

    @SafeVarargs
    public final DriverInfo_Relation mEmailIn(@NonNull String... value) {
        // The varargs overloads wrap their arguments with Arrays.asList and pass them to the
        // Collection overload of the same name.
        return mEmailIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mEmailNotIn(@NonNull String... value) {
        return mEmailNotIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mModifiedIn(@NonNull java.util.Date... value) {
        // The Dates collected here are still serialized one by one inside the Collection overload
        // that this call forwards to.
        return mModifiedIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    @SafeVarargs
    public final DriverInfo_Relation mRemoteIdNotIn(@NonNull String... value) {
        // The NOT IN form for remote ids, reached through the same Arrays.asList forwarding as the
        // overloads above.
        return mRemoteIdNotIn(Arrays.asList(value));
    }

}
