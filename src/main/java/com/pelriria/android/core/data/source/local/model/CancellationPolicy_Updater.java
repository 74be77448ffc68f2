/*
 * Builds an UPDATE over stored CancellationPolicy rows through the Rx-enabled Orma connection. The
 * column setters write new values into the inherited contents map, and the mId and mLastInsert
 * condition methods narrow which rows the update touches. Both kinds return the updater, so they
 * chain in any order before the update runs. Null values become SQL NULL, while dates and price
 * totals are first converted to their stored form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Updater extends RxUpdater<CancellationPolicy, CancellationPolicy_Updater> {
    /**
     * Schema whose column objects the where, whereBetween and in conditions refer to.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Updater(RxOrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Keys are backquoted column names. Quoting lets SQL keywords such as to and from serve as
     * column names without breaking the generated statement.
     */
    public CancellationPolicy_Updater mTo(@Nullable java.util.Date to) {
        if (to == null) {
            contents.putNull("`to`");
        } else {
            // A non-null date is stored in the form produced by BuiltInSerializers.serializeDate.
            contents.put("`to`", BuiltInSerializers.serializeDate(to));
        }
        return this;
    }

    /**
     * The field maps to the column __last_insert, so the key here differs from the field name. A
     * later call with the same key replaces the earlier value in contents.
     */
    public CancellationPolicy_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Price totals go to the price column as the output of PriceTotalStaticAdapter.serialize. A
     * null value clears the column instead of calling the adapter.
     */
    public CancellationPolicy_Updater mPriceTotal(@Nullable CancellationPolicy.PriceTotal priceTotal) {
        if (priceTotal == null) {
            contents.putNull("`price`");
        } else {
            contents.put("`price`", PriceTotalStaticAdapter.serialize(priceTotal));
        }
        return this;
    }

    /**
     * Mirror of mTo for the from column: null stores NULL, and any other value stores the
     * serialized date.
     */
    public CancellationPolicy_Updater mFrom(@Nullable java.util.Date from) {
        if (from == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", BuiltInSerializers.serializeDate(from));
        }
        return this;
    }

    /**
     * mIdEq(7) limits the update to the row whose mId is 7; in the operators below, "<>" is SQL's
     * not-equal.
     */
    public CancellationPolicy_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CancellationPolicy_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CancellationPolicy_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CancellationPolicy_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CancellationPolicy_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CancellationPolicy_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * BETWEEN includes both bounds, so mIdBetween(3, 5) updates the rows with mId 3, 4 and 5.
     */
    public CancellationPolicy_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CancellationPolicy_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CancellationPolicy_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CancellationPolicy_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CancellationPolicy_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CancellationPolicy_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CancellationPolicy_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CancellationPolicy_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * in(false, ...) tests membership and in(true, ...) tests its negation. The varargs overloads
     * wrap their arguments with Arrays.asList and delegate to these Collection forms.
     */
    public CancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public final CancellationPolicy_Updater mLastInsertIn(@NonNull Long... set) {
        return this.mLastInsertIn(Arrays.asList(set));
    }

    public CancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final CancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... set) {
        return this.mLastInsertNotIn(Arrays.asList(set));
    }

    public CancellationPolicy_Updater mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public final CancellationPolicy_Updater mIdIn(@NonNull Long... set) {
        return this.mIdIn(Arrays.asList(set));
    }

    public CancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public final CancellationPolicy_Updater mIdNotIn(@NonNull Long... set) {
        return this.mIdNotIn(Arrays.asList(set));
    }

    /**
     * @return an instance of {@link CancellationPolicy_Schema}
     */
    @NonNull
    @Override
    public CancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * A copy constructor
     */
    public CancellationPolicy_Updater(CancellationPolicy_Updater other) {
        super(other);
        // The copy keeps the source updater's schema.
        this.schema = other.getSchema();
    }

    /**
     * @return cloned {@link CancellationPolicy_Updater}.
     */
    @Override
    public CancellationPolicy_Updater clone() {
        return new CancellationPolicy_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema.
     */
    public CancellationPolicy_Updater(CancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
