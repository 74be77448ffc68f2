/*
 * Reads and writes DriverInfo rows through Orma's RxRelation base: filter and ordering methods add
 * conditions with where, in, whereBetween or orderBy and return a DriverInfo_Relation, so calls
 * can be chained before deleter, selector or updater runs them. upsertWithoutTransaction turns a
 * DriverInfo into ContentValues. It first upserts the nested address, paper and picture objects
 * into their own tables and stores their ids, then updates by id or falls back to an insert. Date
 * arguments pass through BuiltInSerializers.serializeDate both when written and when filtered, so
 * they are compared in the same stored form. The schema field supplies the column objects every
 * method uses.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Relation class to get, update, and delete DriverInfos.
 */
public class DriverInfo_Relation extends RxRelation<DriverInfo, DriverInfo_Relation> {
    /**
     * Column definitions for the DriverInfo table. Every condition, every ordering and the insert
     * and row lookup in upsertWithoutTransaction name their columns through this object.
     */
    final DriverInfo_Schema schema;

    /**
     * Builds a relation with no conditions yet, bound to the given connection and the table
     * described by schema.
     */
    public DriverInfo_Relation(@NonNull RxOrmaConnection conn, @NonNull DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source relation's getSchema, so
     * the copy targets the same table.
     */
    public DriverInfo_Relation(@NonNull DriverInfo_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public DriverInfo_Deleter deleter() {
        // The deleter is built from this relation, so a caller narrows it with the condition
        // methods below before deleting.
        return new DriverInfo_Deleter(this);
    }

    @Override
    @NonNull
    public DriverInfo_Selector selector() {
        // Used by reload and by the update branch of upsertWithoutTransaction to read a row back
        // by id.
        return new DriverInfo_Selector(this);
    }

    @Override
    @NonNull
    public DriverInfo_Updater updater() {
        // Used by upsertWithoutTransaction for its update-by-id attempt; the execute result there
        // is the number of rows changed.
        return new DriverInfo_Updater(this);
    }

    @Override
    public DriverInfo_Relation clone() {
        // Delegates to the copy constructor rather than Object.clone, so the schema reference is
        // carried over explicitly.
        return new DriverInfo_Relation(this);
    }

    @Override
    @NonNull
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public DriverInfo upsertWithoutTransaction(@NonNull DriverInfo model) {
        // Keys are backtick-quoted column names. The id column is never put, so an insert from
        // these values always gets a row id assigned by the database.
        ContentValues values = new ContentValues();
        {
            // Written on every upsert, whether the row ends up updated or inserted.
            values.put("`__last_insert`", model.getLastInsert());
        }
        {
            values.put("`remoteId`", model.getRemoteId());
        }
        {
            // A null date is stored as SQL NULL; otherwise serializeDate turns it into the Long
            // form that the mModified condition methods also compare against.
            values.put("`created`", (model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null));
        }
        {
            values.put("`modified`", (model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null));
        }
        {
            // Plain string columns pass through unchanged, and a null value becomes SQL NULL in
            // the row.
            values.put("`firstName`", (model.getFirstName() != null ? model.getFirstName() : null));
        }
        {
            values.put("`lastName`", (model.getLastName() != null ? model.getLastName() : null));
        }
        {
            values.put("`email`", (model.getEmail() != null ? model.getEmail() : null));
        }
        {
            values.put("`phoneNumber`", (model.getPhoneNumber() != null ? model.getPhoneNumber() : null));
        }
        {
            // The address is upserted into its own table before the driver row is written, and
            // only its resulting id is stored here. The method opens no transaction, so a caller
            // who wants the nested rows and the driver row to succeed or fail together has to wrap
            // the call in one.
            values.put("`address`", (model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null));
        }
        {
            values.put("`language`", (model.getLanguage() != null ? model.getLanguage() : null));
        }
        {
            // Company is not a separate row; the static adapter turns it into a single column
            // value stored directly in this table.
            values.put("`company`", (model.getCompany() != null ? CompanyStaticAdapter.serialize(model.getCompany()) : null));
        }
        {
            // Like company, the verification object is serialized into one column by its static
            // adapter instead of being upserted elsewhere.
            values.put("`phoneNumberVerification`", (model.getPhoneNumberVerification() != null ? PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()) : null));
        }
        {
            values.put("`birthDate`", (model.getBirthDate() != null ? BuiltInSerializers.serializeDate(model.getBirthDate()) : null));
        }
        {
            // License and idCard both go into the Paper table through separate upserts, so a
            // driver with both set produces two Paper rows and two ids.
            values.put("`license`", (model.getLicense() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getLicense()).getId() : null));
        }
        {
            values.put("`idCard`", (model.getIdCard() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getIdCard()).getId() : null));
        }
        {
            // The value comes from getPictureField and is stored under the column picture as the
            // id of an upserted MediaField row.
            values.put("`picture`", (model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null));
        }
        {
            values.put("`status`", (model.getStatus() != null ? model.getStatus() : null));
        }
        {
            values.put("`taxCode`", (model.getTaxCode() != null ? model.getTaxCode() : null));
        }
        {
            values.put("`barcode`", (model.getBarcode() != null ? model.getBarcode() : null));
        }
        // An id of 0 marks a model that has never been stored, so it goes straight to insert.
        // Otherwise an update by id is tried first, and an update that changes 0 rows also falls
        // through to insert. Example: a model with id 42 whose row was deleted updates nothing,
        // then gets inserted under a new row id rather than 42, because the values hold no id.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            long insertedId = conn.insert(schema, values, 0);
            // Reads the inserted row back so the returned object carries the database-assigned id
            // and the stored nested references, not the caller's instance.
            return conn.findByRowId(schema, insertedId);
        } else {
            // After a successful update the row is read again by id, so the result reflects what
            // was actually stored.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public DriverInfo reload(@NonNull DriverInfo model) {
        // Re-reads the row whose id matches the model; the passed object itself is not modified.
        return selector().mIdEq(model.getId()).value();
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdEq(long mId) {
        // Equality conditions exist only for id, lastInsert, remoteId, modified and email; other
        // columns have no helper in this relation.
        return where(schema.mId, "=", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedEq(@NonNull Date mModified) {
        // The Date argument is serialized before binding, because the column holds the serialized
        // form written by upsertWithoutTransaction.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdGe(long mId) {
        // Range conditions on numeric columns compare numbers; the remoteId and email versions
        // below compare text using SQLite's ordering for strings.
        return where(schema.mId, ">=", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        // String range. For example, mRemoteIdGe("b") matches "b" and "ba" but not "a".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdNotEq(long mId) {
        // Uses SQL's <> operator; as with the other comparisons, rows where the column is NULL do
        // not match.
        return where(schema.mId, "<>", mId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN is inclusive at both ends. mIdBetween(10, 20) matches ids 10 through 20,
        // while mIdBetween(20, 10) matches nothing because the lower bound comes first.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both bounds are serialized the same way as stored dates, so the range is compared on the
        // stored values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdIn(@NonNull Collection<Long> argv) {
        // The first argument to in is false here and true in the NotIn methods, selecting IN
        // versus NOT IN.
        return in(false, schema.mId, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertIn(@NonNull Collection<Long> argv) {
        return in(false, schema.mLastInsert, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdIn(@NonNull Collection<String> argv) {
        return in(false, schema.mRemoteId, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedIn(@NonNull Collection<Date> argv) {
        // Each Date in the collection is mapped through this function to its serialized Long
        // before binding, matching how the column is stored.
        return in(false, schema.mModified, argv, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailIn(@NonNull Collection<String> argv) {
        return in(false, schema.mEmail, argv);
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mIdIn(@NonNull Long... argv) {
        // Varargs overload; Arrays.asList wraps the array and passes it on to the collection
        // version.
        return mIdIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mLastInsertIn(@NonNull Long... argv) {
        return mLastInsertIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mRemoteIdIn(@NonNull String... argv) {
        return mRemoteIdIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mModifiedIn(@NonNull Date... argv) {
        return mModifiedIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mEmailIn(@NonNull String... argv) {
        return mEmailIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mIdNotIn(@NonNull Collection<Long> argv) {
        // Passing true makes the base class build a NOT IN condition over the same values.
        return in(true, schema.mId, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mLastInsertNotIn(@NonNull Collection<Long> argv) {
        return in(true, schema.mLastInsert, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdNotIn(@NonNull Collection<String> argv) {
        return in(true, schema.mRemoteId, argv);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedNotIn(@NonNull Collection<Date> argv) {
        // Same Date-to-Long mapping as mModifiedIn, so excluded dates are compared in stored form.
        return in(true, schema.mModified, argv, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailNotIn(@NonNull Collection<String> argv) {
        return in(true, schema.mEmail, argv);
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mIdNotIn(@NonNull Long... argv) {
        // Varargs form of the exclusion, wrapped into a list and passed to the collection version.
        return mIdNotIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mLastInsertNotIn(@NonNull Long... argv) {
        return mLastInsertNotIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mRemoteIdNotIn(@NonNull String... argv) {
        return mRemoteIdNotIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mModifiedNotIn(@NonNull Date... argv) {
        return mModifiedNotIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public final DriverInfo_Relation mEmailNotIn(@NonNull String... argv) {
        return mEmailNotIn(Arrays.asList(argv));
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedIsNull() {
        // Takes no bound value; the operator text is appended to the column, and only modified and
        // email have these null checks.
        return where(schema.mModified, " IS NULL");
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards, so the pattern is matched
        // as given.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII
        // letters.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        // Negated GLOB; rows whose remoteId is NULL match neither this nor the positive form.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mRemoteIdNotLike(@NonNull String pattern) {
        // Negated LIKE, with the same wildcard and case rules as mRemoteIdLike.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMIdAsc() {
        // Adds an ascending sort on id. Only the five columns with conditions also have ordering
        // helpers.
        return orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMIdDesc() {
        // Descending id order. Because ids come from database inserts, this usually lists newer
        // rows first, though nothing here enforces that.
        return orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMModifiedDesc() {
        // Rows with a NULL modified value sort first in ascending order and last in this
        // descending order, following SQLite's NULL ordering.
        return orderBy(schema.mModified.orderInDescending());
    }

    @CheckResult
    @NonNull
    public DriverInfo_Relation orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }
}
