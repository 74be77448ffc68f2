/*
 * Builds filtered and ordered queries over Country rows and writes those rows, as a chainable
 * relation built on Orma's RxRelation. Each filter method pairs one column reference from the
 * shared schema with an SQL operator and passes it to the inherited where, whereBetween or in.
 * Each ordering method passes one column's sort term to orderBy, so calls can be chained before
 * handing the relation to selector, updater or deleter. Date values go through
 * BuiltInSerializers.s before reaching SQL. The upsert puts the model's fields into ContentValues,
 * writing the nested phone first, then tries an update by id and falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Country is the model type; the relation names itself as the second type argument, so the
 * inherited chaining methods return Country_Relation rather than a base type.
 */
public class Country_Relation
        extends RxRelation<Country, Country_Relation> {
    /**
     * Column references for the Country table; every filter, ordering and reload reads its columns
     * from here, and the copy constructor carries the same schema into each copy.
     */
    @NonNull
    final Country_Schema schema;

    public Country_Relation(@NonNull RxOrmaConnection conn, @NonNull Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @SuppressWarnings({
                      "CloneDoesntCallSuperClone",
                      "CloneDoesntDeclareCloneNotSupportedException",
                      })
    @Override
    public Country_Relation clone() {
        // Delegates to the copy constructor instead of Object.clone, so no
        // CloneNotSupportedException can arise, which is why those two warnings are suppressed.
        return new Country_Relation(this);
    }

    public Country_Relation(@NonNull Country_Relation that) {
        super(that);
        // The schema is read through getSchema rather than the field, so a subclass overriding
        // getSchema decides which schema the copy receives.
        this.schema = that.getSchema();
    }

    public Country_Relation mCca2Eq(@NonNull String mCca2) {
        // Example: mCca2Eq("JP") adds the condition mCca2 = 'JP' with the string bound as a value,
        // and the relation is returned so further conditions or an ordering can follow.
        return where(schema.mCca2, "=", mCca2);
    }

    public Country_Relation mCca2Ge(@NonNull String mCca2) {
        return where(schema.mCca2, ">=", mCca2);
    }

    public Country_Relation mCca2Glob(@NonNull String pattern) {
        // GLOB uses SQLite's case-sensitive * and ? wildcards, unlike mCca2Like, which takes % and
        // _.
        return where(schema.mCca2, "GLOB", pattern);
    }

    public Country_Relation mCca2Gt(@NonNull String mCca2) {
        return where(schema.mCca2, ">", mCca2);
    }

    @NonNull
    public Country_Relation mCca2In(@NonNull Collection<String> mCca2) {
        // The false flag selects IN, while mCca2NotIn passes true for NOT IN; both hand over the
        // strings as they are, with no mapper.
        return in(false, schema.mCca2, mCca2);
    }

    public final Country_Relation mCca2In(@NonNull String... mCca2) {
        // Arrays.asList wraps the varargs array, so mCca2In("FR", "DE") behaves exactly like
        // passing a two-element list to the collection overload.
        return this.mCca2In(Arrays.asList(mCca2));
    }

    public Country_Relation mCca2IsNotNull() {
        // The operator string carries its own leading space and no value is bound, because IS NULL
        // and IS NOT NULL take no operand.
        return where(schema.mCca2, " IS NOT NULL");
    }

    public Country_Relation mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }

    public Country_Relation mCca2Le(@NonNull String mCca2) {
        return where(schema.mCca2, "<=", mCca2);
    }

    public Country_Relation mCca2Like(@NonNull String pattern) {
        // SQLite LIKE matches % against any run of characters and _ against one character, and by
        // default it ignores case for ASCII letters.
        return where(schema.mCca2, "LIKE", pattern);
    }

    public Country_Relation mCca2Lt(@NonNull String mCca2) {
        return where(schema.mCca2, "<", mCca2);
    }

    public Country_Relation mCca2NotEq(@NonNull String mCca2) {
        return where(schema.mCca2, "<>", mCca2);
    }

    public Country_Relation mCca2NotGlob(@NonNull String pattern) {
        return where(schema.mCca2, "NOT GLOB", pattern);
    }

    @NonNull
    public Country_Relation mCca2NotIn(@NonNull Collection<String> mCca2) {
        return in(true, schema.mCca2, mCca2);
    }

    public final Country_Relation mCca2NotIn(@NonNull String... mCca2) {
        return this.mCca2NotIn(Arrays.asList(mCca2));
    }

    public Country_Relation mCca2NotLike(@NonNull String pattern) {
        return where(schema.mCca2, "NOT LIKE", pattern);
    }

    public Country_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds go to whereBetween in the order given; this method does not swap them if
        // mIdA is larger than mIdB.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Country_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Country_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Country_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public Country_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Boxed Long varargs are required here, because Arrays.asList over a long[] would give a
     * one-element List<long[]> instead of a list of ids.
     */
    public final Country_Relation mIdIn(@NonNull Long... mId) {
        return this.mIdIn(Arrays.asList(mId));
    }

    public Country_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Country_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Country_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public Country_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Country_Relation mIdNotIn(@NonNull Long... mId) {
        return this.mIdNotIn(Arrays.asList(mId));
    }

    public Country_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Country_Relation mLastInsertEq(long mLastInsert) {
        // mLastInsert is compared as a plain long with no conversion, unlike the mModified
        // filters.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Country_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Country_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public Country_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Country_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Country_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Country_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Country_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public Country_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Country_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Country_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Each Date goes through BuiltInSerializers.s, the same call the In and NotIn mappers use
        // to produce a Long. The upsert stores modified the same way, so the bounds are compared
        // against the stored form.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Country_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Country_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Country_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    @NonNull
    public Country_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        // Unlike the String and long columns, this in call takes a Function1 mapper that turns
        // each Date in the collection into the Long value used in SQL.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Country_Relation mModifiedIn(@NonNull Date... mModified) {
        return this.mModifiedIn(Arrays.asList(mModified));
    }

    public Country_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Country_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Country_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Country_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Country_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    @NonNull
    public Country_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // Uses the same mapper as mModifiedIn; only the true flag differs, which selects NOT IN.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Country_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return this.mModifiedNotIn(Arrays.asList(mModified));
    }

    public Country_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        // The remoteId filters offer the same operator set as the mCca2 filters, applied to the
        // remoteId column.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Country_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Country_Relation mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Country_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    @NonNull
    public Country_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Country_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return this.mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Country_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Country_Relation mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Country_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Country_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Country_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    @NonNull
    public Country_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Country_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return this.mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Country_Relation mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Country_Relation orderByMCca2Asc() {
        return orderBy(schema.mCca2.orderInAscending());
    }

    public Country_Relation orderByMCca2Desc() {
        return orderBy(schema.mCca2.orderInDescending());
    }

    public Country_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Country_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Country_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Country_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Country_Relation orderByMModifiedAsc() {
        // upsertWithoutTransaction stores modified through BuiltInSerializers.s, so rows sort by
        // that stored value, and SQLite puts NULL modified values first in ascending order.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Country_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Country_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Country_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Country reload(@NonNull Country model) {
        // Only the model's id is read, and a new Country comes back from a fresh selector;
        // @CheckResult flags callers that drop it, since the passed model is not changed in place.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public Country_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Country_Deleter deleter() {
        return new Country_Deleter(this);
    }

    @NonNull
    @Override
    public Country_Selector selector() {
        // Each call builds a new Country_Selector from this relation; deleter and updater follow
        // the same pattern.
        return new Country_Selector(this);
    }

    @NonNull
    @Override
    public Country_Updater updater() {
        return new Country_Updater(this);
    }

    @Override
    @NonNull
    public Country upsertWithoutTransaction(@NonNull Country _model) {
        // Column names are backquoted, and the id column is never put, so an insert does not take
        // its key from cv. No transaction is opened here, so the phone write and the country write
        // are separate statements.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", _model.getLastInsert());
        cv.put("`remoteId`", _model.getRemoteId());
        // created and modified are serialized only when present, so a null Date is stored as SQL
        // NULL and never reaches the serializer.
        cv.put("`created`", (_model.getCreated() != null ? BuiltInSerializers.s(_model.getCreated()) : null));
        cv.put("`modified`", (_model.getModified() != null ? BuiltInSerializers.s(_model.getModified()) : null));
        cv.put("`name`", (_model.getName() != null ? _model.getName() : null));
        // The phone is upserted through its own CountryPhone_Relation on the same connection, and
        // only its id goes into the phone column. This write happens before the update-or-insert
        // choice below, so it runs on both branches.
        cv.put("`phone`", (_model.getPhone() != null ? new CountryPhone_Relation(conn, CountryPhone_Schema.INSTANCE).upsertWithoutTransaction(_model.getPhone()).getId() : null));
        // The column is named code, although the value comes from getCca2.
        cv.put("`code`", (_model.getCca2() != null ? _model.getCca2() : null));
        cv.put("`cca3`", (_model.getCca3() != null ? _model.getCca3() : null));
        cv.put("`currency`", (_model.getCurrency() != null ? _model.getCurrency() : null));
        // Languages go through BuiltInSerializers.x when present; a null list is stored as NULL.
        cv.put("`languages`", (_model.getLanguages() != null ? BuiltInSerializers.x(_model.getLanguages()) : null));
        cv.put("`enabled`", (_model.getEnabled() != null ? _model.getEnabled() : null));
        cv.put("`phoneNumber`", (_model.getPhoneNumber() != null ? _model.getPhoneNumber() : null));
        // Update the existing row if one matched, otherwise insert a new one
        if (_model.getId() != 0 && 0 != updater().mIdEq(_model.getId()).putAll(cv).execute()) {
            // Reached only when the id is non-zero and the update changed at least one row. An id
            // of 0 skips the update entirely, because && short-circuits. The row is then read
            // back, so the returned Country reflects what was stored.
            return selector().mIdEq(_model.getId()).value();
        } else {
            // Reached for id 0, or when no stored row had that id (for example id 7 with no row
            // 7). The long returned by conn.s is passed with the schema to conn.g, whose result is
            // returned.
            long id = conn.s(schema, cv, 0);
            return conn.g(schema, id);
        }
    }
}
