/*
 * Builds DELETE statements for the `RideField` table on top of Orma's Rx deleter. Each filter
 * method turns one condition on the `__id` or `__last_insert` column into a WHERE term through the
 * inherited in, where and whereBetween helpers, and returns the deleter so calls can be chained.
 * Column definitions come from the RideField_Schema kept in the final schema field. A deleter is
 * built from a connection and schema, from a RideField_Relation through its deleter() call, or
 * from another deleter when cloned.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The type parameters tie the builder to RideField rows and make the inherited chaining helpers
 * return RideField_Deleter.
 */
public class RideField_Deleter extends RxDeleter<RideField, RideField_Deleter> {
    // @formatter:off
final RideField_Schema schema;

public RideField_Deleter(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
        }

        @NonNull
@Override
public RideField_Schema getSchema() {
        return schema;
        }

public RideField_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag asks for IN; the NotIn twin passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
        }

public RideField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
        }
        public final RideField_Deleter mIdIn(@NonNull Long... values) {
                // Arrays.asList wraps the varargs array without copying, so mIdIn(1L, 2L) builds
                // the same condition as passing a two-element collection.
                return mIdIn(Arrays.asList(values));
        }
        public final RideField_Deleter mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
        }
public RideField_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
        }

public RideField_Deleter mIdEq(long v) {
        // The operator is passed as raw SQL text, and the six comparison methods differ only in
        // this string; "<>" is SQL not-equal.
        return where(schema.mId, "=", v);
        }

public RideField_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
        }

public RideField_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
        }

public RideField_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
        }

public RideField_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
        }

public RideField_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
        }
public RideField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
        }

public RideField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
        }
        public final RideField_Deleter mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
        }
        public final RideField_Deleter mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
        }
public RideField_Deleter mLastInsertBetween(long min, long max) {
        // Same pattern as the `__id` filters. The schema declares `__last_insert` NOT NULL DEFAULT
        // 0, so no row drops out of these comparisons because of NULL.
        return whereBetween(schema.mLastInsert, min, max);
        }

public RideField_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
        }

public RideField_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
        }

public RideField_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
        }

public RideField_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
        }

public RideField_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
        }

public RideField_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
        }

    public RideField_Deleter(RideField_Deleter other) {
        super(other);
        // Copy constructor behind clone: super copies the builder state, and the schema is read
        // back from the source so both stay in step.
        this.schema = other.getSchema();
        }

    public RideField_Deleter(RideField_Relation relation) {
        super(relation);
        // Used by RideField_Relation.deleter(), so the delete starts from that relation's state
        // and schema.
        this.schema = relation.getSchema();
        }

        @Override
public RideField_Deleter clone() {
        return new RideField_Deleter(this);
        }
  // @formatter:on
}
