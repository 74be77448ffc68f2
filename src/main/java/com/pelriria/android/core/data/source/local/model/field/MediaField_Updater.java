/*
 * Builds UPDATE statements for MediaField rows through Orma's Rx updater base. The filter methods
 * add WHERE terms on mId or mLastInsert, just like the selector's, and return this updater for
 * chaining. The value setters mLastInsert(long) and mUniqueId put new column values into the
 * inherited contents, keyed by quoted column name. Both the conditions and the values are
 * collected on the instance before the base class runs the update. The constructors and clone
 * follow the same pattern as the selector.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class MediaField_Updater extends RxUpdater<MediaField, MediaField_Updater> {
    /**
     * Schema whose column objects the WHERE methods use. It is final and taken from the connection
     * argument, the relation or the copied updater.
     */
    final MediaField_Schema schema;

    public MediaField_Updater(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaField_Updater mIdBetween(long first, long last) {
        // The range bounds go to whereBetween in the order given, so first should be the lower
        // one.
        return whereBetween(this.schema.mId, first, last);
    }

    public MediaField_Updater mIdEq(long value) {
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public MediaField_Updater mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public MediaField_Updater mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public MediaField_Updater mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public MediaField_Updater mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public MediaField_Updater mIdNotEq(long value) {
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public MediaField_Updater mIdIn(@NonNull Collection<Long> values) {
        // false means IN; mIdNotIn passes true for NOT IN.
        return in(false, this.schema.mId, values);
    }

    public final MediaField_Updater mIdIn(@NonNull Long... values) {
        // Varargs form: it wraps the array as a list and reuses the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public MediaField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final MediaField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * This sets the new value written by the update, unlike mLastInsertEq and the other
     * mLastInsert methods, which only choose which rows to change.
     */
    public MediaField_Updater mLastInsert(long value) {
        // The key is the backtick-quoted SQL column name, which differs from the field name
        // mLastInsert. It must match the table's column exactly.
        this.contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    public MediaField_Updater mLastInsertBetween(long first, long last) {
        // This is a filter, not a value setter, and uses the same schema column as the selector's
        // range filter.
        return whereBetween(this.schema.mLastInsert, first, last);
    }

    public MediaField_Updater mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public MediaField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // Restricts the update to rows whose mLastInsert is one of the given values.
        return in(false, this.schema.mLastInsert, values);
    }

    public final MediaField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public MediaField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final MediaField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public MediaField_Updater mUniqueId(@NonNull String string) {
        // The key is the quoted unique_id column. The string is stored as passed, and the @NonNull
        // annotation marks that null is not expected.
        this.contents.put("`unique_id`", string);
        return this;
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return this.schema;
    }

    public MediaField_Updater(MediaField_Relation relation) {
        super(relation);
        // The relation supplies the schema, so updates built from it target the same table.
        this.schema = relation.getSchema();
    }

    public MediaField_Updater(MediaField_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public MediaField_Updater clone() {
        // Builds a fresh updater through the copy constructor. That constructor passes this one to
        // the base copy constructor and reuses its schema.
        return new MediaField_Updater(this);
    }
}
