/*
 * Builds filtered and ordered views over the SpecialOffer table, and hands them on as deleters,
 * selectors and updaters. Each condition method passes a column from the shared
 * SpecialOffer_Schema, with an operator and value, to the inherited where, in or whereBetween
 * helpers, so calls chain, e.g. mLastInsertGe(100).orderByMIdDesc(). The schema reference is
 * carried through copies. upsertWithoutTransaction first tries an update by id and falls back to
 * conn.s only when no row changed.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * @brief Auto-generated from {@link SpecialOffer}
 */
public class SpecialOffer_Relation extends RxRelation<SpecialOffer, SpecialOffer_Relation> {
    /**
     * Column definitions for every condition and ordering method; the copy constructor takes the
     * source relation's schema, so clones share it.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_Relation(RxOrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public SpecialOffer_Relation(SpecialOffer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public SpecialOffer_Deleter deleter() {
        return new SpecialOffer_Deleter(this);
    }

    @Override
    @NonNull
    public SpecialOffer_Selector selector() {
        return new SpecialOffer_Selector(this);
    }

    @Override
    @NonNull
    public SpecialOffer_Updater updater() {
        return new SpecialOffer_Updater(this);

    }

    /**
     * Goes through the copy constructor, so the clone keeps the same schema object.
     */
    @Override
    public SpecialOffer_Relation clone() {
        return new SpecialOffer_Relation(this);
    }

    /**
     * The operator is passed as SQL text, so mLastInsertLt(500) adds a condition that
     * __last_insert is below 500.
     */
    public SpecialOffer_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpecialOffer_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public SpecialOffer_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpecialOffer_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpecialOffer_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpecialOffer_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    /**
     * The boolean chooses IN or NOT IN: false here, true in mLastInsertNotIn.
     */
    public SpecialOffer_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

   /**
    * Wraps the array with Arrays.asList and delegates to the Collection overload, so both forms
    * build the same condition.
    */
   public final SpecialOffer_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public SpecialOffer_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final SpecialOffer_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public SpecialOffer_Relation mLastInsertBetween(final long lower, final long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }


    public SpecialOffer_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpecialOffer_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    /**
     * Same operator set as the __last_insert methods, applied to the primary key; mIdEq(7) adds a
     * condition that __id equals 7.
     */
    public SpecialOffer_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpecialOffer_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public SpecialOffer_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public SpecialOffer_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpecialOffer_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpecialOffer_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public SpecialOffer_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

   public final SpecialOffer_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public SpecialOffer_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final SpecialOffer_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public SpecialOffer_Relation mIdBetween(final long lower, final long upper) {
        return whereBetween(schema.mId, lower, upper);
    }


    public SpecialOffer_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpecialOffer_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    @Override
    @NonNull
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the stored row with the model's id through a new selector, so the result reflects the
     * database, not the model's fields.
     */
    @CheckResult
    @NonNull
    public SpecialOffer reload(@NonNull SpecialOffer model) {
        return this.selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public SpecialOffer upsertWithoutTransaction(@NonNull SpecialOffer model) {
        // Only the three data columns are put in; __id is left out, so it is neither updated nor
        // passed to conn.s below.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        values.put("`percentage`", model.getPercentage() != null ? model.getPercentage() : null);
        values.put("`tagline`", model.getTagline() != null ? model.getTagline() : null);

        // An id of 0 skips the update and goes straight to conn.s; any other id is tried as an
        // update first.
        if ((model.getId() != 0L)) {
            long affectedRows = this.updater().mIdEq(model.getId())
                .putAll(values)
                .execute();
            // A nonzero count means a row with this id existed and now holds the new values, so it
            // is read back. For id 42 with no stored row the count is 0 and control falls through.
            if (affectedRows != 0) {
                return this.selector().mIdEq(model.getId()).value();
            }
        }

        // The values here still lack __id; the long from conn.s goes, with the schema, to conn.g,
        // and that result is returned.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }
}
