/*
 * Builds a DELETE on the RentOptionAndFee table. Callers chain conditions on the id or
 * __last_insert column, each added through the inherited in, where or whereBetween helpers using
 * column objects from the schema field. The inherited machinery then runs the delete. A deleter
 * made by RentOptionAndFee_Relation.deleter() starts from that relation's state and schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

public class RentOptionAndFee_Deleter extends RxDeleter<RentOptionAndFee, RentOptionAndFee_Deleter> {
  /**
   * Column descriptors used by every condition; they are shared unchanged with any copy.
   */
  final RentOptionAndFee_Schema schema;

  public RentOptionAndFee_Deleter(RxOrmaConnection conn, RentOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the base state from another deleter and reuses its schema.
   */
  public RentOptionAndFee_Deleter(RentOptionAndFee_Deleter other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public RentOptionAndFee_Deleter clone() {
    return new RentOptionAndFee_Deleter(this);
  }

  /**
   * RentOptionAndFee_Relation.deleter() passes itself here.
   */
  public RentOptionAndFee_Deleter(RentOptionAndFee_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }



  /**
   * false asks for a plain IN; mIdNotIn passes true to negate the test.
   */
  public RentOptionAndFee_Deleter mIdIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
  }

  public RentOptionAndFee_Deleter mIdNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * The varargs overloads delegate through Arrays.asList, so mIdIn(3L, 4L) targets ids 3 and 4.
   */
  public final RentOptionAndFee_Deleter mIdIn(@NonNull java.lang.Long... values) {
    return mIdIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_Deleter mIdNotIn(@NonNull java.lang.Long... values) {
    return mIdNotIn(java.util.Arrays.asList(values));

  }

  /**
   * IN and NOT IN on __last_insert work the same way as on id.
   */
  public RentOptionAndFee_Deleter mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentOptionAndFee_Deleter mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RentOptionAndFee_Deleter mLastInsertIn(@NonNull java.lang.Long... values) {
    return mLastInsertIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_Deleter mLastInsertNotIn(@NonNull java.lang.Long... values) {
    return mLastInsertNotIn(java.util.Arrays.asList(values));

  }

    /**
     * Each comparison passes its operator to where; mIdLt(5) targets ids below 5.
     */
    public RentOptionAndFee_Deleter mIdLt(long value) {
      return where(schema.mId, "<", value);
    }

    public RentOptionAndFee_Deleter mIdGt(long value) {
      return where(schema.mId, ">", value);
    }

    public RentOptionAndFee_Deleter mIdLe(long value) {
      return where(schema.mId, "<=", value);
    }

    public RentOptionAndFee_Deleter mIdGe(long value) {
      return where(schema.mId, ">=", value);
    }

    public RentOptionAndFee_Deleter mIdNotEq(long value) {
      return where(schema.mId, "<>", value);
    }
    public RentOptionAndFee_Deleter mIdEq(long value) {
      return where(schema.mId, "=", value);
    }

    /**
     * Adds a range condition on id bounded by the two values.
     */
    public RentOptionAndFee_Deleter mIdBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public RentOptionAndFee_Deleter mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
    }

    public RentOptionAndFee_Deleter mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
    }

    public RentOptionAndFee_Deleter mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
    }

    public RentOptionAndFee_Deleter mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
    }

    public RentOptionAndFee_Deleter mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
    }
    public RentOptionAndFee_Deleter mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds a range condition on __last_insert bounded by the two values.
     */
    public RentOptionAndFee_Deleter mLastInsertBetween(long lowerValue, long upperValue) {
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
