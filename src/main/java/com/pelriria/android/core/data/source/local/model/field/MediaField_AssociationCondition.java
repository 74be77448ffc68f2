/*
 * Builds WHERE conditions on the MediaField table for association queries, over the `__id` and
 * `__last_insert` columns. Each filter method passes its column from the shared schema to an
 * inherited helper (in, where or whereBetween). It returns that helper's result typed as this
 * class, so calls chain. The schema is fixed at construction, and the copy constructors read it
 * from their source, so a clone filters the same table and alias.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MediaField_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_AssociationCondition> {

    /**
     * Column source for every filter below; final, so whichever constructor runs sets it once and
     * it is never swapped.
     */
    final com.pelriria.android.core.data.source.local.model.field.MediaField_Schema schema;

    public MediaField_AssociationCondition(OrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag asks for a plain IN over `__id`. The NotIn variants pass true to negate it,
     * so both share one code path.
     */
    public MediaField_AssociationCondition mIdIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mId, targets);
    }

    /**
     * Varargs convenience: Arrays.asList wraps the array and delegates, so mIdIn(1L, 2L) builds
     * the same condition as mIdIn(Arrays.asList(1L, 2L)).
     */
    final public MediaField_AssociationCondition mIdIn(@NonNull  Long... targets) {
        return mIdIn(Arrays.asList(targets));
    }

    public MediaField_AssociationCondition mIdNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mId, targets);
    }

    final public MediaField_AssociationCondition mIdNotIn(@NonNull  Long... targets) {
        return mIdNotIn(Arrays.asList(targets));
    }

    public MediaField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> targets) {
        return in(false, schema.mLastInsert, targets);
    }

    final public MediaField_AssociationCondition mLastInsertIn(@NonNull  Long... targets) {
        return mLastInsertIn(Arrays.asList(targets));
    }

    public MediaField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> targets) {
        return in(true, schema.mLastInsert, targets);
    }

    final public MediaField_AssociationCondition mLastInsertNotIn(@NonNull  Long... targets) {
        return mLastInsertNotIn(Arrays.asList(targets));
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. super(self) carries over the inherited state, and the schema
     * is read back through getSchema, so the copy stays bound to the same table and alias.
     */
    public MediaField_AssociationCondition(MediaField_AssociationCondition self) {
        super(self);
        this.schema = self.getSchema();
    }

    @Override
    public MediaField_AssociationCondition clone() {
        return new MediaField_AssociationCondition(this);
    }
    /**
     * Starts a condition from an existing relation, passing it to the superclass and reusing its
     * schema.
     */
    public MediaField_AssociationCondition(MediaField_Relation self) {
        super(self);
        this.schema = self.getSchema();
    }

    /**
     * Range filter on `__id`, with L given to whereBetween as the first bound and R as the second,
     * unchanged.
     */
    public MediaField_AssociationCondition mIdBetween(long L, long R) {
        return whereBetween(schema.mId, L, R);
    }
    public MediaField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);

    }
    public MediaField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);

    }
    public MediaField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);

    }
    public MediaField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);

    }
    public MediaField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);

    }
    public MediaField_AssociationCondition mIdNotEq(long value) {
        // "<>" is the SQL not-equal operator, so rows whose `__id` is anything but value match.
        return where(schema.mId, "<>", value);

    }
    /**
     * Same set of comparisons as the `__id` methods, applied to `__last_insert`, which the schema
     * declares as an indexed column.
     */
    public MediaField_AssociationCondition mLastInsertBetween(long L, long R) {
        return whereBetween(schema.mLastInsert, L, R);
    }
    public MediaField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);

    }
    public MediaField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);

    }
    public MediaField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);

    }
    public MediaField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);

    }
    public MediaField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);

    }
    public MediaField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);

    }
}
