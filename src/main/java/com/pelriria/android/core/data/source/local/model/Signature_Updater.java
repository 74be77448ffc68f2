/*
 * Builds an update of signature rows from chained calls. The column setters put new values into
 * the inherited contents, and the In, Eq, Between and other comparison methods add conditions on
 * the id and last-insert columns that choose which rows change. Each method returns the updater
 * itself. Every condition takes its column from the schema field, which the copy and relation
 * constructors carry over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Signature_Updater
       extends RxUpdater<Signature, Signature_Updater> {

    final Signature_Schema schema;

    public Signature_Updater(RxOrmaConnection conn, Signature_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Signature_Schema getSchema() {
        return schema;
    }

    /**
     * A null date writes SQL NULL, which clears the column rather than leaving it unchanged; a
     * non-null date is stored in the form BuiltInSerializers.serializeDate produces.
     */
    public Signature_Updater mDate(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            contents.put("`date`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * The first argument of in is the negation flag: false here gives an IN condition, and true in
     * the NotIn variants gives NOT IN.
     */
    public Signature_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Signature_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Signature_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Signature_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Signature_Updater mLatitude(@Nullable Double value) {
        if (value == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", value);
        }
        return this;
    }

    /**
     * The value is stored in the form LatLngStaticAdapter.serialize returns, and null writes SQL
     * NULL as the other setters do.
     */
    public Signature_Updater mLocation(@Nullable LatLng value) {
        if (value == null) {
            contents.putNull("`location`");
        } else {
            contents.put("`location`", LatLngStaticAdapter.serialize(value));
        }
        return this;
    }

    public Signature_Updater mLongitude(@Nullable Double value) {
        if (value == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", value);
        }
        return this;
    }

    public Signature_Updater mPicture(@Nullable String value) {
        if (value == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", value);
        }
        return this;
    }

    public Signature_Updater mPresent(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`present`");
        } else {
            contents.put("`present`", value);
        }
        return this;
    }

    /**
     * Wraps the array with Arrays.asList and defers to the Collection overload, so mIdIn(1L, 2L)
     * builds the same condition as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Signature_Updater mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }

    public final Signature_Updater mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }

    public final Signature_Updater mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Signature_Updater mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone; the schema is read from the source updater, so the copy
     * filters on the same columns.
     */
    public Signature_Updater(Signature_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @Override
    public Signature_Updater clone() {
        return new Signature_Updater(this);
    }

    /**
     * Starts from a relation and takes its schema, so conditions name that relation's table
     * columns.
     */
    public Signature_Updater(Signature_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: mIdBetween(3, 5) selects ids 3, 4 and 5.
     */
    public Signature_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Each comparison adds one condition on the id column with the given SQL operator; the <> in
     * mIdNotEq is SQL not-equal.
     */
    public Signature_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Signature_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Signature_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Signature_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Signature_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Signature_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Unlike mLastInsertEq and the other comparisons, this sets the value written to the
     * last-insert column instead of adding a condition. Because it takes a primitive long, it can
     * never write NULL.
     */
    public Signature_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Signature_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Signature_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Signature_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Signature_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Signature_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Signature_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Signature_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
