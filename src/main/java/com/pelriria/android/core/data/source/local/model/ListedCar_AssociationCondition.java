/*
 * Builds conditions on ListedCar rows over two columns, the id and schema.mLastInsert, through
 * chained calls. Each method passes a column from the schema field, an SQL operator and its value
 * to the inherited where, in or whereBetween helpers. The IN forms take either a Collection or
 * varargs, and the varargs forms wrap the array with Arrays.asList. An instance starts from a
 * connection and schema, from a ListedCar_Relation, or as a copy of another condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ListedCar_AssociationCondition extends AssociationCondition<ListedCar, ListedCar_AssociationCondition> {

    /**
     * Shared column definitions; the copy and relation constructors take this from their source.
     */
    final ListedCar_Schema schema;

    public ListedCar_AssociationCondition(OrmaConnection connection, ListedCar_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public ListedCar_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // Passing false produces IN and true produces NOT IN: mIdIn(1L, 2L) keeps rows with id 1
        // or 2, and mIdNotIn(1L, 2L) keeps the rest.
        return in(false, schema.mId, mId);
    }

    public ListedCar_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ListedCar_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    public final ListedCar_AssociationCondition mIdIn(@NonNull Long... mId) {
        // Delegates to the Collection overload, so both forms yield the same condition.
        return mIdIn(Arrays.asList(mId));
    }
    
    public final ListedCar_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public final ListedCar_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final ListedCar_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_AssociationCondition(ListedCar_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    public ListedCar_AssociationCondition clone() {
        return new ListedCar_AssociationCondition(this);
    }

    public ListedCar_AssociationCondition(ListedCar_Relation relation) {
        // Takes the schema the relation already holds, so the condition filters the same table.
        super(relation);
        this.schema = relation.getSchema();
    }

    public ListedCar_AssociationCondition mIdBetween(long start, long end) {
        // The range is inclusive at both ends: mIdBetween(5, 7) matches ids 5, 6 and 7.
        return whereBetween(schema.mId, start, end);
    }

    public ListedCar_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ListedCar_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_AssociationCondition mIdNotEq(long mId) {
        // Uses SQL's <> (not-equal) operator.
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_AssociationCondition mLastInsertBetween(long start, long end) {
        // Applies the same inclusive range test to the last-insert column: mLastInsertBetween(100,
        // 200) keeps values from 100 to 200.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ListedCar_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

}
