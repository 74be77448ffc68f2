package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The query condition builder class for the model, "RatingComment".
 */
public class RatingComment_AssociationCondition extends AssociationCondition<RatingComment, RatingComment_AssociationCondition> {
    /**
     * The schema is fixed at construction and handed on unchanged to every condition built from
     * this one.
     */
    final RatingComment_Schema schema;
    
    public RatingComment_AssociationCondition(OrmaConnection conn, RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Copy constructor.
     * @param beforeCondition the condition that it builds on.
     */
    public RatingComment_AssociationCondition(RatingComment_AssociationCondition beforeCondition) {
        super(beforeCondition);
        // A copy takes its schema from the source, so a copy and its source share one schema
        // object.
        schema = beforeCondition.getSchema();
    }
    
    /**
     * Builds a condition from a relation.
     * @param selector a query selector
     */
    public RatingComment_AssociationCondition(RatingComment_Relation selector) {
        super(selector);
        // The schema comes from the relation, so the condition queries that relation's table.
        schema = selector.getSchema();
    }

    /**
     * clone
     */
    @Override
    public RatingComment_AssociationCondition clone() {
        // Goes through the copy constructor rather than Object.clone, so the result has the same
        // schema as this condition.
        return new RatingComment_AssociationCondition(this);
    }

    /**
     * Generates {@code (<id-column> BETWEEN 'low' AND 'upper')} condition in SQL WHERE clause
     * @param low low
     * @param upper upper
     */
    public RatingComment_AssociationCondition mIdBetween(long low, long upper) {
        // SQL BETWEEN includes both bounds, so (3, 5) matches ids 3, 4 and 5. If low is greater
        // than upper, nothing matches.
        return whereBetween(schema.mId, low , upper);
    }
  
    /**
     * Generates {@code <id-column> = 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdEq(long value) {
        // The operator is passed as a literal SQL string. Each comparison method below differs
        // only in that string.
        return where(schema.mId, "=", value);
    }
  
    /**
     * Generates {@code <id-column> <> 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Generates {@code <id-column> > 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Generates {@code <id-column> >= 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Generates {@code <id-column> < 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Generates {@code <id-column> <= 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Generates {@code <id-column> IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public RatingComment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The boolean selects negation: false gives IN and true gives NOT IN, as mIdNotIn shows.
        return in(false, schema.mId, values);
    }
    
    /**
     * Generates {@code <id-column> IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public final RatingComment_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list backed by it, then delegates
        // to the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Generates {@code <id-column> NOT IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public RatingComment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    /**
     * Generates {@code <id-column> NOT IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public final RatingComment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Generates {@code (<last-insert-column> BETWEEN 'low' AND 'upper')} condition in SQL WHERE clause
     * @param low low
     * @param upper upper
     */
    public RatingComment_AssociationCondition mLastInsertBetween(long low, long upper) {
        // Same inclusive bounds as mIdBetween, applied to the last-insert column.
        return whereBetween(schema.mLastInsert, low , upper);
    }
  
    /**
     * Generates {@code <last-insert-column> = 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
  
    /**
     * Generates {@code <last-insert-column> <> 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Generates {@code <last-insert-column> > 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Generates {@code <last-insert-column> >= 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Generates {@code <last-insert-column> < 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Generates {@code <last-insert-column> <= 'value'} condition in SQL WHERE clause
     * @param value value
     */
    public RatingComment_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Generates {@code <last-insert-column> IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public RatingComment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same negation flag as mIdIn: false gives IN here.
        return in(false, schema.mLastInsert, values);
    }
    
    /**
     * Generates {@code <last-insert-column> IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public final RatingComment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Generates {@code <last-insert-column> NOT IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public RatingComment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true gives NOT IN on the last-insert column.
        return in(true, schema.mLastInsert, values);
    }
    
    /**
     * Generates {@code <last-insert-column> NOT IN (value, ...) } condition in SQL WHERE clause
     * @param values values
     */
    public final RatingComment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema of the model.
     * @return the schema
     */
    @NonNull
    @Override
    public RatingComment_Schema getSchema() {
        // Returns the instance passed in at construction or copied from the source condition or
        // relation.
        return schema;
    }
}
