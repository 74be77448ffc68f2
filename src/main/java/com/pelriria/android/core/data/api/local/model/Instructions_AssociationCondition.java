/*
 * Builds filter conditions on the Instructions table's id and last-insert columns for an
 * association query. Each filter method takes a column definition from the stored schema and hands
 * it, with an operator, a range or a value list, to the inherited where, whereBetween or in
 * helpers. It then returns that helper's result typed as this class, so calls chain. The schema is
 * fixed at construction: it is passed in with a connection, or read from a source condition or
 * relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_AssociationCondition extends AssociationCondition<Instructions, Instructions_AssociationCondition> {
    /**
     * Source of the mId and mLastInsert column definitions that every filter reads; final and set
     * exactly once by whichever constructor runs.
     */
    final Instructions_Schema schema;

    
    public Instructions_AssociationCondition(OrmaConnection conn, Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, first bound as A and second as B.
     */
    public Instructions_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public Instructions_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Instructions_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Instructions_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * Passing false to in builds a plain membership test on the id column; the NotIn forms pass
     * true to negate it.
     */
    public Instructions_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Instructions_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public Instructions_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Instructions_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    /**
     * The SQL operator <> means not equal.
     */
    public Instructions_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    /**
     * Same column and list as mIdIn, but true turns the test into NOT IN.
     */
    public Instructions_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Instructions_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same pattern as the id filters, applied to the last-insert column through its own column
     * definition.
     */
    public Instructions_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public Instructions_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public Instructions_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Instructions_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
  /**
   * The copy and relation constructors read the schema back through this getter on their source
   * object.
   */
  @NonNull
  @Override
  public Instructions_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor: super copies the base condition state, and the schema is taken from the
   * source so the copy filters on the same columns.
   */
  public Instructions_AssociationCondition(Instructions_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Going through the copy constructor keeps the clone's type as this subclass, with the schema
   * still set.
   */
  @Override
  public Instructions_AssociationCondition clone() {
    return new Instructions_AssociationCondition(this);
  }
  /**
   * Starts from an existing relation, taking its base state through super and its schema through
   * getSchema.
   */
  public Instructions_AssociationCondition(Instructions_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
