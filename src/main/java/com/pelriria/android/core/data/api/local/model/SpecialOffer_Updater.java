/*
 * Builds an update statement for the special offer table on top of Orma's reactive updater. The
 * value methods (mLastInsert, mPercentage, mTagline) write column values into the inherited
 * contents map, and the condition methods on the id and last-insert columns add where clauses.
 * Each method returns this, so calls chain. The base class runs the update from the collected
 * values and conditions together. The schema field supplies the column objects the conditions
 * name, and both copy constructors carry it over.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_Updater extends RxUpdater<SpecialOffer, SpecialOffer_Updater> {

    /**
     * Column definitions for the table; every condition method takes its column from here rather
     * than naming it as text.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_Updater(RxOrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public SpecialOffer_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public SpecialOffer_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpecialOffer_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpecialOffer_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to in chooses IN (false) or NOT IN (true); the NotIn variants pass true
     * over the same column.
     */
    public SpecialOffer_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array as a list and hands it to the collection overload, so
     * both forms build the same condition.
     */
    public final SpecialOffer_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public SpecialOffer_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public SpecialOffer_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpecialOffer_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public SpecialOffer_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final SpecialOffer_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Unlike the condition methods around it, this sets a value: the quoted SQL column name goes
     * into contents, so the number becomes part of what the update stores.
     */
    public SpecialOffer_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Inclusive at both ends, like mIdBetween, but applied to the last-insert column.
     */
    public SpecialOffer_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpecialOffer_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final SpecialOffer_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public SpecialOffer_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpecialOffer_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final SpecialOffer_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * A null argument stores SQL NULL through putNull, which clears the column rather than leaving
     * it out of the update.
     */
    public SpecialOffer_Updater mPercentage(@Nullable Double mPercentage) {
        if (mPercentage == null) {
            contents.putNull("`percentage`");
        }
        else {
            contents.put("`percentage`", mPercentage);
        }
        return this;
    }

    /**
     * Null handling matches mPercentage: null clears the tagline column.
     */
    public SpecialOffer_Updater mTagline(@Nullable String mTagline) {
        if (mTagline == null) {
            contents.putNull("`tagline`");
        }
        else {
            contents.put("`tagline`", mTagline);
        }
        return this;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the base constructor, then takes the schema from the source, because the
     * final schema field has to be assigned in every constructor.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public SpecialOffer_Updater(SpecialOffer_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds the copy with the copy constructor rather than relying on Object.clone.
     */
    @Override
    public SpecialOffer_Updater clone() {
        return new SpecialOffer_Updater(this);
    }

    /**
     * Starts an updater from a relation on the same table and takes over the schema that relation
     * already holds.
     */
    public SpecialOffer_Updater(SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
