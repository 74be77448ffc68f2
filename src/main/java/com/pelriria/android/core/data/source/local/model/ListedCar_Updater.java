/*
 * Builds UPDATE statements for ListedCar rows through Orma's reactive updater. The column setters
 * (mLastInsert, mMake, mModel) store new values in the inherited contents map, keyed by
 * backtick-quoted column names. The Eq, Lt, Between and In methods add WHERE conditions against
 * columns taken from the shared schema. Every method returns this same builder, so setters and
 * conditions can be chained in any order before the update is run through the superclass.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ListedCar_Updater extends RxUpdater<ListedCar, ListedCar_Updater> {
    /**
     * Column definitions for ListedCar. Every condition method reads its column from here, and
     * both copy constructors carry it over so that clones target the same table.
     */
    final ListedCar_Schema schema;

    public ListedCar_Updater(RxOrmaConnection connection, final ListedCar_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ListedCar_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone: the superclass receives the source builder's state, and the
     * schema is taken from the source.
     */
    public ListedCar_Updater(ListedCar_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public ListedCar_Updater clone() {
        return new ListedCar_Updater(this);
    }

    /**
     * Starts an updater from an existing relation: the relation goes to the superclass
     * constructor, and its schema is kept here.
     */
    public ListedCar_Updater(ListedCar_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    public ListedCar_Updater mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Updater mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * SQL BETWEEN is inclusive at both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public ListedCar_Updater mIdBetween(final long mIdLeft, final long mIdRight) {
        return whereBetween(schema.mId, mIdLeft, mIdRight);
    }

    public ListedCar_Updater mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Updater mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Updater mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public ListedCar_Updater mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Updater mIdIn(@NonNull final Collection<Long> mId) {
        // The boolean picks the form: false builds IN, and true (as in mIdNotIn) builds NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs convenience: mIdIn(1L, 2L) wraps the array as a list with Arrays.asList and hands it
     * to the collection overload.
     */
    public final ListedCar_Updater mIdIn(@NonNull final Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ListedCar_Updater mIdNotIn(@NonNull final Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ListedCar_Updater mIdNotIn(@NonNull final Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Unlike the other mLastInsert methods, this one is a setter, not a condition: it writes the
     * new value of the __last_insert column into the update's contents.
     */
    public ListedCar_Updater mLastInsert(final long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ListedCar_Updater mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Updater mLastInsertBetween(final long mLastInsertLeft, final long mLastInsertRight) {
        return whereBetween(schema.mLastInsert, mLastInsertLeft, mLastInsertRight);
    }

    public ListedCar_Updater mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Updater mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Updater mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertIn(@NonNull final Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ListedCar_Updater mLastInsertIn(@NonNull final Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_Updater mLastInsertNotIn(@NonNull final Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ListedCar_Updater mLastInsertNotIn(@NonNull final Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_Updater mMake(@Nullable final String mMake) {
        // A null argument is stored as an explicit SQL NULL, so the update clears the make column
        // rather than leaving it out of the statement.
        if (mMake == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", mMake);
        }
        return this;
    }

    /**
     * Same null handling as mMake: null clears the model column, and any other string replaces its
     * value.
     */
    public ListedCar_Updater mModel(@Nullable final String mModel) {
        if (mModel == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", mModel);
        }
        return this;
    }

}
