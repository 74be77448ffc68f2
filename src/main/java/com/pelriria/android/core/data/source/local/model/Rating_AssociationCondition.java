/*
 * Builds filter conditions on Rating's mId and mLastInsert columns for association queries over a
 * plain OrmaConnection. Each filter adds one condition and returns a Rating_AssociationCondition,
 * so filters can be chained. The schema field supplies the column object that every condition
 * uses. An instance either starts empty from a connection and a schema, or is copied from another
 * condition or from a Rating_Relation, taking the schema from that source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a condition for associations of {@link com.pelriria.android.core.data.source.local.model.Rating Rating}.
 */
@SuppressWarnings({"ConstantConditions"})
public class Rating_AssociationCondition extends AssociationCondition<Rating,Rating_AssociationCondition> {
    
    // Rating column metadata; every filter reads mId or mLastInsert from here.
    final Rating_Schema schema; 
    
    // Starts with no conditions on the given connection.
    public Rating_AssociationCondition(OrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    

    // Adds mId IN (vars); the boolean is false for IN and true for NOT IN. mIdIn(Arrays.asList(2L,
    // 7L)) keeps only rows with mId 2 or 7.
    public Rating_AssociationCondition mIdIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mId, vars);
    }

    public Rating_AssociationCondition mIdNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mId, vars);
    }

    // The same IN and NOT IN pair, applied to mLastInsert.
    public Rating_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mLastInsert, vars);
    }

    public Rating_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mLastInsert, vars);
    }
    // Returns the schema that the copy constructor reads to carry it into a clone.
    @NonNull
    @Override
    public Rating_Schema getSchema() {
        return schema;
    }
    
    // Varargs forms wrap their arguments with Arrays.asList and delegate to the Collection
    // overloads.
    public final Rating_AssociationCondition mIdIn(@NonNull Long... vars) {
        return mIdIn(Arrays.asList(vars));
    }
    
    public final Rating_AssociationCondition mIdNotIn(@NonNull Long... vars) {
        return mIdNotIn(Arrays.asList(vars));
    }
    
    public final Rating_AssociationCondition mLastInsertIn(@NonNull Long... vars) {
        return mLastInsertIn(Arrays.asList(vars));
    }
    
    public final Rating_AssociationCondition mLastInsertNotIn(@NonNull Long... vars) {
        return mLastInsertNotIn(Arrays.asList(vars));
    }
    
    // Copy constructor behind clone: it hands relation to the superclass and takes its schema.
    public Rating_AssociationCondition(Rating_AssociationCondition relation) {
        super(relation);
        schema = (Rating_Schema)relation.getSchema();
    }
    
    @Override
    public Rating_AssociationCondition clone() {
        return new Rating_AssociationCondition(this);
    }
    // Starts from a Rating_Relation and shares its schema, so conditions refer to the same table.
    public Rating_AssociationCondition(Rating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    // BETWEEN includes both ends: mIdBetween(3, 5) matches mId 3, 4 and 5, and a start above the
    // end matches nothing.
    public Rating_AssociationCondition mIdBetween(long start, long end) {
        return (Rating_AssociationCondition)whereBetween(schema.mId, start, end);
    }
    
    // Comparison filters on mId pass their SQL operator to where; mIdNotEq uses <>.
    public Rating_AssociationCondition mIdEq(long value) {
        return (Rating_AssociationCondition)where(schema.mId, "=", value);
    }
    
    public Rating_AssociationCondition mIdGe(long value) {
        return (Rating_AssociationCondition)where(schema.mId, ">=", value);
    }
    
    public Rating_AssociationCondition mIdGt(long value) {
        return (Rating_AssociationCondition)where(schema.mId, ">", value);
    }
    
    public Rating_AssociationCondition mIdLe(long value) {
        return (Rating_AssociationCondition)where(schema.mId, "<=", value);
    }
    
    public Rating_AssociationCondition mIdLt(long value) {
        return (Rating_AssociationCondition)where(schema.mId, "<", value);
    }
    
    public Rating_AssociationCondition mIdNotEq(long value) {
        return (Rating_AssociationCondition)where(schema.mId, "<>", value);
    }
    
    // Inclusive range on mLastInsert, with the same bounds rule as mIdBetween.
    public Rating_AssociationCondition mLastInsertBetween(long start, long end) {
        return (Rating_AssociationCondition)whereBetween(schema.mLastInsert, start, end);
    }
    
    // Comparison filters on mLastInsert, using the same operators as the mId filters.
    public Rating_AssociationCondition mLastInsertEq(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, "=", value);
    }
    
    public Rating_AssociationCondition mLastInsertGe(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, ">=", value);
    }
    
    public Rating_AssociationCondition mLastInsertGt(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, ">", value);
    }
    
    public Rating_AssociationCondition mLastInsertLe(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, "<=", value);
    }
    
    public Rating_AssociationCondition mLastInsertLt(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, "<", value);
    }
    
    public Rating_AssociationCondition mLastInsertNotEq(long value) {
        return (Rating_AssociationCondition)where(schema.mLastInsert, "<>", value);
    }

}
