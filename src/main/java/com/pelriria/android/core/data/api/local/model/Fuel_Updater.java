/*
 * Builds UPDATE statements for the Fuel table through Orma's RxUpdater. Setter methods record new
 * column values in the inherited contents map, and condition methods on __last_insert and __id,
 * matching those in Fuel_Selector, narrow which rows change. Each call returns an updater, so
 * values and conditions can be chained before the update runs. Values are stored in the same form
 * the schema uses, with Price turned into text by PriceStaticAdapter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Used for UPDATE clause
 */
@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public class Fuel_Updater extends RxUpdater<Fuel, Fuel_Updater> {
    // Supplies the column definitions used by the condition methods; the copy and relation
    // constructors take it unchanged from their source.
    final Fuel_Schema schema;

    public Fuel_Updater(@NonNull RxOrmaConnection conn, @NonNull Fuel_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Fuel_Updater(Fuel_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Fuel_Updater(Fuel_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Fuel_Updater clone() {
        return new Fuel_Updater(this);
    }

    @NonNull
    @Override
    public Fuel_Schema getSchema() {
        return schema;
    }

    // Sets __last_insert on matched rows and returns this for chaining. The key carries backticks,
    // unlike the bare keys in Fuel_Schema.convertToContentValues, and the primitive parameter
    // means this setter can't set the column to NULL.
    public Fuel_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }

    public Fuel_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public Fuel_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    public Fuel_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Fuel_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Fuel_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Fuel_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    // A null argument is stored with putNull, so the column is set to NULL instead of being left
    // out of the update; mLabel and mQuantityUnit work the same way.
    public Fuel_Updater mCode(@Nullable String code) {
        if (code == null) {
          contents.putNull("`code`");
        }
        else {
          contents.put("`code`", code);
        }
        return this;
    }

    public Fuel_Updater mLabel(@Nullable String label) {
        if (label == null) {
          contents.putNull("`label`");
        }
        else {
          contents.put("`label`", label);
        }
        return this;
    }

    // Serializes through PriceStaticAdapter, the conversion the schema uses on insert, so updated
    // rows read back through deserialize like inserted ones.
    public Fuel_Updater mPrice(@Nullable Price price) {
        if (price == null) {
          contents.putNull("`price`");
        }
        else {
          contents.put("`price`",  PriceStaticAdapter.serialize(price));
        }
        return this;
    }

    public Fuel_Updater mQuantityUnit(@Nullable String quantityUnit) {
        if (quantityUnit == null) {
          contents.putNull("`quantityUnit`");
        }
        else {
          contents.put("`quantityUnit`", quantityUnit);
        }
        return this;
    }

    // Conditions on __id pick the rows to change; for example, mIdEq(5) limits the update to the
    // row whose key is 5.
    public Fuel_Updater mIdEq(long mId) {
        return where(schema.mId, "=", Long.valueOf(mId));
    }

    public Fuel_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", Long.valueOf(mId));
    }

    public Fuel_Updater mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public Fuel_Updater mIdLt(long mId) {
        return where(schema.mId, "<", Long.valueOf(mId));
    }

    public Fuel_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", Long.valueOf(mId));
    }

    public Fuel_Updater mIdGt(long mId) {
        return where(schema.mId, ">", Long.valueOf(mId));
    }

    public Fuel_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", Long.valueOf(mId));
    }

    // in(false, ...) builds IN and in(true, ...) builds NOT IN; the varargs overloads wrap their
    // arguments with Arrays.asList and call these.
    public Fuel_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Fuel_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Fuel_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Fuel_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
}
