/*
 * Builds UPDATE statements for stored PaymentMethod rows on an Rx-aware Orma connection.
 * Setter-style methods record new column values in the inherited contents map, and condition
 * methods on the id and last-insert columns narrow which rows receive them. Setters and conditions
 * each return an updater, so a caller chains values and conditions before running the update
 * through the inherited RxUpdater API. Setters write to quoted column names directly, while
 * conditions take their columns from the shared schema field.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;

@SuppressWarnings("cast")
public class PaymentMethod_Updater extends RxUpdater<PaymentMethod, PaymentMethod_Updater> {

    /**
     * Table description used by the condition methods. The copy and relation constructors take it
     * from their source.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_Updater(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Updater mBrandCode(@Nullable String value) {
        // A null argument stores an explicit SQL NULL for the column instead of leaving the column
        // out, so the update clears the stored brand code.
        if (value == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", value);
        }
        return this;
    }

    public PaymentMethod_Updater mBrowserInfo(@Nullable BrowserInfo value) {
        if (value == null) {
            contents.putNull("`browserInfo`");
        } else {
            // The browser info is stored as the output of BrowserInfoStaticAdapter.serialize, not
            // as the object itself.
            contents.put("`browserInfo`", BrowserInfoStaticAdapter.serialize(value));
        }
        return this;
    }

    public PaymentMethod_Updater mParams(@Nullable PaymentMethodParams value) {
        if (value == null) {
            contents.putNull("`params`");
        } else {
            // Only the id of the params object is written, so the row holds a reference to a
            // PaymentMethodParams row; null clears that reference.
            contents.put("`params`", value.getId());
        }
        return this;
    }

    public PaymentMethod_Updater mLastInsert(long value) {
        // Takes a primitive long, so this column cannot be set to NULL through this updater.
        contents.put("`__last_insert`", value);
        return this;
    }

    public PaymentMethod_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public PaymentMethod_Updater mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        // Passing true selects NOT IN and false a plain IN test. The varargs forms below wrap
        // their arrays with Arrays.asList and delegate to these collection forms.
        return in(true, schema.mId, values);
    }

    public PaymentMethod_Updater mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentMethod_Updater mIdIn(@NonNull java.lang.Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethod_Updater mIdNotIn(@NonNull java.lang.Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentMethod_Updater mIdEq(long v) {
        // Conditions add nothing to contents; they only restrict which rows receive the values set
        // through the setters above.
        return where(schema.mId, "=", v);
    }

    public PaymentMethod_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public PaymentMethod_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public PaymentMethod_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public PaymentMethod_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public PaymentMethod_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public PaymentMethod_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public PaymentMethod_Updater mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public PaymentMethod_Updater mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethod_Updater mLastInsertIn(@NonNull java.lang.Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethod_Updater mLastInsertNotIn(@NonNull java.lang.Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethod_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public PaymentMethod_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public PaymentMethod_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public PaymentMethod_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public PaymentMethod_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public PaymentMethod_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public PaymentMethod_Updater(PaymentMethod_Updater updater) {
        super(updater);
        // Reads the schema from the source, so a clone filters against the same table description.
        this.schema = updater.getSchema();
    }

    @Override
    public PaymentMethod_Updater clone() {
        return new PaymentMethod_Updater(this);
    }

    /**
     * DO NOT USE THIS CONSTRUCTOR FROM EXTERNAL!
     */
    public PaymentMethod_Updater(PaymentMethod_Relation relation) {
        super(relation);
        // A relation-built updater reuses the relation's schema, so its conditions refer to the
        // same columns.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }

}
