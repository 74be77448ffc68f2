/*
 * Builds a WHERE clause over RentOptionAndFee rows for association queries. Each method adds one
 * condition on the id or __last_insert column through the inherited in, where and whereBetween
 * helpers, taking the column objects from the schema field. Each method is typed to return the
 * condition object so calls chain. A condition can start from a connection and schema, from a copy
 * of another condition, or from a relation so it begins with that relation's state.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

public class RentOptionAndFee_AssociationCondition extends AssociationCondition<RentOptionAndFee, RentOptionAndFee_AssociationCondition> {
  /**
   * Source of the mId and mLastInsert column objects; it is passed on unchanged to copies.
   */
  final RentOptionAndFee_Schema schema;

  public RentOptionAndFee_AssociationCondition(OrmaConnection conn, RentOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RentOptionAndFee_AssociationCondition(RentOptionAndFee_AssociationCondition other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public RentOptionAndFee_AssociationCondition clone() {
    // Clones through the copy constructor, keeping the same schema object.
    return new RentOptionAndFee_AssociationCondition(this);
  }

  public RentOptionAndFee_AssociationCondition(RentOptionAndFee_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }



  /**
   * Keeps rows whose id is in values; mIdNotIn passes true instead of false to keep rows whose id
   * is not in it.
   */
  public RentOptionAndFee_AssociationCondition mIdIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
  }

  public RentOptionAndFee_AssociationCondition mIdNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * The varargs overloads wrap the array with Arrays.asList, so mIdIn(1L, 2L) equals
   * mIdIn(Arrays.asList(1L, 2L)).
   */
  public final RentOptionAndFee_AssociationCondition mIdIn(@NonNull java.lang.Long... values) {
    return mIdIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_AssociationCondition mIdNotIn(@NonNull java.lang.Long... values) {
    return mIdNotIn(java.util.Arrays.asList(values));

  }

  /**
   * The same IN and NOT IN pair, applied to the __last_insert column.
   */
  public RentOptionAndFee_AssociationCondition mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RentOptionAndFee_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... values) {
    return mLastInsertIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... values) {
    return mLastInsertNotIn(java.util.Arrays.asList(values));

  }

    /**
     * Comparisons hand their SQL operator to where; mIdGe(10) keeps ids of 10 and above, while
     * mIdNotEq(10) uses <> to drop only id 10.
     */
    public RentOptionAndFee_AssociationCondition mIdLt(long value) {
      return where(schema.mId, "<", value);
    }

    public RentOptionAndFee_AssociationCondition mIdGt(long value) {
      return where(schema.mId, ">", value);
    }

    public RentOptionAndFee_AssociationCondition mIdLe(long value) {
      return where(schema.mId, "<=", value);
    }

    public RentOptionAndFee_AssociationCondition mIdGe(long value) {
      return where(schema.mId, ">=", value);
    }

    public RentOptionAndFee_AssociationCondition mIdNotEq(long value) {
      return where(schema.mId, "<>", value);
    }
    public RentOptionAndFee_AssociationCondition mIdEq(long value) {
      return where(schema.mId, "=", value);
    }

    /**
     * Adds one range condition on id bounded by the two given values.
     */
    public RentOptionAndFee_AssociationCondition mIdBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mId, lowerValue, upperValue);
    }

    /**
     * The same operator set applies to __last_insert, a long column.
     */
    public RentOptionAndFee_AssociationCondition mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
    }
    public RentOptionAndFee_AssociationCondition mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }


  /**
   * Returns the schema fixed at construction.
   */
  @Override
  @NonNull
  public RentOptionAndFee_Schema getSchema() {
    return schema;
  }
}
