/*
 * Narrows a delete on the Instructions table by conditions on its id and last-insert columns. Each
 * filter passes a column from the stored schema, plus an operator, a range or a value list, to the
 * inherited where, whereBetween and in helpers. It builds on the Rx deleter and can be made from
 * an Rx connection with a schema, from another deleter, or from an Instructions_Relation, whose
 * deleter method uses that last constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter can be used to delete table rows.
 * All the conditional methods return a deleter narrowed down by the given condition
 * (DELETE's WHERE clause).
 */
public class Instructions_Deleter extends RxDeleter<Instructions, Instructions_Deleter> {
    /**
     * Holds the column definitions used by every filter below; assigned once in each constructor
     * and never changed.
     */
    final Instructions_Schema schema;

    
    public Instructions_Deleter(RxOrmaConnection conn, Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passes the lower and upper id bounds to whereBetween in the order given.
     */
    public Instructions_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public Instructions_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Instructions_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Instructions_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * false selects an IN test on __id; the NotIn variants pass true for NOT IN.
     */
    public Instructions_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array and the call delegates to the collection overload, so
     * both forms build the same condition.
     */
    public final Instructions_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public Instructions_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Instructions_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Instructions_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    /**
     * true negates the membership test, deleting only rows whose id is outside the list.
     */
    public Instructions_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Instructions_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The last-insert filters mirror the id filters one for one, with schema.mLastInsert as the
     * column.
     */
    public Instructions_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public Instructions_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public Instructions_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Instructions_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Instructions_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
  @NonNull
  @Override
  public Instructions_Schema getSchema() {
    return schema;
  }

  /**
   * Copies base state through super and reuses the source's schema, so a copied deleter targets
   * the same table columns.
   */
  public Instructions_Deleter(Instructions_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Instructions_Deleter clone() {
    // The copy constructor keeps the result typed as Instructions_Deleter.
    return new Instructions_Deleter(this);
  }
  /**
   * Used by Instructions_Relation.deleter(): the relation supplies base state and schema.
   */
  public Instructions_Deleter(Instructions_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
