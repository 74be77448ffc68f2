/*
 * Represents a set of Offer rows that can be narrowed with the same per-column conditions the
 * deleter offers, sorted on any of four columns, and turned into a selector, updater or deleter
 * built from it. The upsert method writes a single Offer: it packs the stored fields into
 * ContentValues, tries an update by id, and falls back to an insert when the id is 0 or no row
 * changed. reload and the update path both read the row back through selector() and an id
 * condition, and the update itself goes through updater(). The schema field supplies every column
 * used by the conditions and sort methods.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Offer_Relation extends RxRelation<Offer, Offer_Relation> {

    /**
     * Passed on through getSchema, for example to the deleter that deleter() builds.
     */
    final Offer_Schema schema;

    public Offer_Relation(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Same conditions as in Offer_Deleter, but returning Offer_Relation, so filters and sorts can
     * be chained, such as mRemoteIdEq("x").orderByMIdDesc().
     */
    public Offer_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Offer_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Offer_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Offer_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final Offer_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Offer_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Offer_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Offer_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Offer_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final Offer_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Offer_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Offer_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Offer_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Offer_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Offer_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final Offer_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Offer_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Offer_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Offer_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Offer_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final Offer_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Offer_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Both Dates are serialized to the column's long form before binding; neither bound may be
     * null.
     */
    public Offer_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Offer_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public final Offer_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * The Function1 serializes each Date in the collection before in() binds it; the NotIn form
     * below passes true for NOT IN.
     */
    public Offer_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    /**
     * The operator text brings its own leading space and binds no value; this pair is the only way
     * to test modified for NULL.
     */
    public Offer_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Offer_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Offer_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Rows whose modified is NULL are not matched here, since a comparison with NULL is never
     * true.
     */
    public Offer_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public final Offer_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Offer_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public Offer_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Offer_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB matches with case-sensitive * and ? wildcards, so "ab*" does not match "ABc".
     */
    public Offer_Relation mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Offer_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public final Offer_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Offer_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Offer_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ wildcards and by default ignores ASCII case.
     */
    public Offer_Relation mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Offer_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Offer_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Offer_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public final Offer_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Offer_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Offer_Relation mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Each sort method passes the chosen column's ascending or descending order term to orderBy.
     */
    public Offer_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Offer_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Offer_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Offer_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Offer_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Offer_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Offer_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Offer_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Looks up by id alone, so the other fields of model are ignored; a model whose id is still 0
     * looks up id 0.
     */
    @CheckResult
    public @NonNull
    Offer reload(@NonNull Offer model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    public @NonNull Offer_Schema getSchema() {
        return schema;
    }

    @Override
    public @NonNull Offer upsertWithoutTransaction(@NonNull Offer model) {
        // The id is never placed in values, so an update cannot change a row's id.
        ContentValues values = new ContentValues();
        // Column names are quoted with backticks. Last insert, remote id, created, modified and
        // country are read through getters, while name, price and description are read straight
        // from fields.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored as serialized longs, and a null Date writes NULL rather than leaving
        // the key out, so an update clears that column.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`mName`", model.mName != null ? model.mName : null);
        // Price is stored in the form returned by PriceStaticAdapter.serialize, and a null price
        // is written as NULL.
        values.put("`mPrice`", model.mPrice != null ? PriceStaticAdapter.serialize(model.mPrice) : null);
        values.put("`mDescription`", model.mDescription != null ? model.mDescription : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // Id 0 marks an unsaved model and skips the update entirely.
        if (model.getId() != 0) {
            // execute returns the number of rows changed. If it returns 0, no row has this id (for
            // example, id 42 after that row was deleted), and control falls through to the insert.
            if (this.updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                // Update case. ID does not change.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached for id 0 or for an update that changed nothing. conn.s gets the schema, the same
        // values and 0, and the long it returns is passed to conn.g, whose result is returned.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /*
        copy constructor
     */
    public Offer_Relation(Offer_Relation that) {
        // The copy takes the same schema object, read through getSchema.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public @NonNull Offer_Deleter deleter() {
        // Each factory builds a new object from this relation; upsertWithoutTransaction relies on
        // updater and selector, and reload relies on selector.
        return new Offer_Deleter(this);
    }

    @Override
    public @NonNull Offer_Selector selector() {
        return new Offer_Selector(this);
    }

    @Override
    public @NonNull Offer_Updater updater() {
        return new Offer_Updater(this);
    }

    @Override
    public Offer_Relation clone() {
        // Uses the copy constructor, so the final schema field is assigned normally.
        return new Offer_Relation(this);
    }
}
