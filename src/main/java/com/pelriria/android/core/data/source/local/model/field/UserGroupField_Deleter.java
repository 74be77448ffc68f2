/*
 * Collects the conditions of a DELETE on the UserGroupField table. Each filter method passes one
 * column of the held schema to an inherited helper (where, whereBetween or in), along with an SQL
 * operator or bounds and the value. It then casts the returned builder back to this type, so
 * filters can be chained before the delete runs. Instances come from a connection and schema, or
 * from an existing deleter or relation. In each case the schema is taken along, so the filters use
 * the same column objects as the source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_Deleter extends RxDeleter<UserGroupField, UserGroupField_Deleter> {

    /**
     * Source of the id and last-insert column objects that every filter method refers to; assigned
     * once in each constructor and never replaced.
     */
    final UserGroupField_Schema schema;

    public UserGroupField_Deleter(@NonNull RxOrmaConnection conn, @NonNull UserGroupField_Schema schema) {
            super(conn);
            this.schema = schema;
        }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema is read from the source so the copy filters on
     * the same column objects.
     */
    public UserGroupField_Deleter(@NonNull UserGroupField_Deleter another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Used when a relation hands out a deleter, so the delete works against the relation's schema.
     */
    public UserGroupField_Deleter(@NonNull UserGroupField_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    @NonNull
    @Override
    public UserGroupField_Deleter clone() {
        return new UserGroupField_Deleter(this);
    }

    @NonNull
    public UserGroupField_Deleter mIdBetween(long min, long max) {
        // Both bounds go to whereBetween unchanged; for example mIdBetween(10, 20) adds one
        // condition on the id column with 10 and 20.
        return (UserGroupField_Deleter) whereBetween(schema.mId, min, max);
    }

    @NonNull
    public UserGroupField_Deleter mIdEq(long value) {
        // The operator is passed as literal SQL text, here "="; the sibling methods differ only in
        // the operator string, with "<>" used for not-equal.
        return (UserGroupField_Deleter) where(schema.mId, "=", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdGe(long value) {
        return (UserGroupField_Deleter) where(schema.mId, ">=", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdGt(long value) {
        return (UserGroupField_Deleter) where(schema.mId, ">", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdLe(long value) {
        return (UserGroupField_Deleter) where(schema.mId, "<=", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdLt(long value) {
        return (UserGroupField_Deleter) where(schema.mId, "<", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdNotEq(long value) {
        return (UserGroupField_Deleter) where(schema.mId, "<>", value);
    }

    @NonNull
    public UserGroupField_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The boolean given to in selects the form: false here for IN, true in mIdNotIn for NOT
        // IN.
        return (UserGroupField_Deleter) in(false, schema.mId, values);
    }

    @NonNull
    public UserGroupField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Deleter) in(true, schema.mId, values);
    }

    @NonNull
    public final UserGroupField_Deleter mIdIn(@NonNull Long... values) {
            // Varargs overload: Arrays.asList wraps the array as a list and the Collection
            // overload does the work, so mIdIn(1L, 2L) acts like mIdIn(Arrays.asList(1L, 2L)).
            return (UserGroupField_Deleter) mIdIn(Arrays.asList(values));
        }

        @NonNull
    public final UserGroupField_Deleter mIdNotIn(@NonNull Long... values) {
            return (UserGroupField_Deleter) mIdNotIn(Arrays.asList(values));
        }

    @NonNull
    public UserGroupField_Deleter mLastInsertBetween(long min, long max) {
        // Same operator set as the id filters, applied to the indexed last-insert column instead.
        return (UserGroupField_Deleter) whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertEq(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertGe(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertGt(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertLe(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertLt(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertNotEq(long value) {
        return (UserGroupField_Deleter) where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Deleter) in(false, schema.mLastInsert, values);
    }

    @NonNull
    public UserGroupField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Deleter) in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupField_Deleter mLastInsertIn(@NonNull Long... values) {
            return (UserGroupField_Deleter) mLastInsertIn(Arrays.asList(values));
        }

        @NonNull
    public final UserGroupField_Deleter mLastInsertNotIn(@NonNull Long... values) {
            return (UserGroupField_Deleter) mLastInsertNotIn(Arrays.asList(values));
        }

}
