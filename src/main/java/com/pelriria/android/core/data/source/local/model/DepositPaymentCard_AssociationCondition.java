/*
 * Builds conditions on DepositPaymentCard rows for use through an Orma association, such as the
 * card linked from a Deposit. Only the id and last-insert columns can be filtered, with
 * comparisons, inclusive ranges and IN or NOT IN lists. The columns come from the schema field,
 * and each method returns this for chaining.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class DepositPaymentCard_AssociationCondition
    extends AssociationCondition<
        com.pelriria.android.core.data.source.local.model.DepositPaymentCard,
        com.pelriria.android.core.data.source.local.model.DepositPaymentCard_AssociationCondition> {
  /**
   * Supplies the mId and mLastInsert column objects used by every condition; it is set once in
   * each constructor.
   */
  final DepositPaymentCard_Schema schema;

  public DepositPaymentCard_AssociationCondition(OrmaConnection conn,
      DepositPaymentCard_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor behind clone; the copy reuses other's schema.
   */
  public DepositPaymentCard_AssociationCondition(
      DepositPaymentCard_AssociationCondition other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Starts from a relation and takes its schema, so conditions refer to that relation's columns.
   */
  public DepositPaymentCard_AssociationCondition(DepositPaymentCard_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Returns a copy through the copy constructor so the final schema field is set.
   */
  @Override
  public DepositPaymentCard_AssociationCondition clone() {
    return new DepositPaymentCard_AssociationCondition(this);
  }

  @NonNull
  @Override
  public DepositPaymentCard_Schema getSchema() {
    return schema;
  }

  /**
   * Each comparison adds one condition on the given column, and chained calls apply together; for
   * example, mIdGe(5).mIdLt(8) keeps ids 5, 6 and 7.
   */
  public DepositPaymentCard_AssociationCondition mIdEq(long right) {
    return where(schema.mId, "=", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertEq(long right) {
    return where(schema.mLastInsert, "=", right);
  }

  public DepositPaymentCard_AssociationCondition mIdNotEq(long right) {
    return where(schema.mId, "<>", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertNotEq(long right) {
    return where(schema.mLastInsert, "<>", right);
  }

  public DepositPaymentCard_AssociationCondition mIdLt(long right) {
    return where(schema.mId, "<", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertLt(long right) {
    return where(schema.mLastInsert, "<", right);
  }

  public DepositPaymentCard_AssociationCondition mIdGt(long right) {
    return where(schema.mId, ">", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertGt(long right) {
    return where(schema.mLastInsert, ">", right);
  }

  public DepositPaymentCard_AssociationCondition mIdLe(long right) {
    return where(schema.mId, "<=", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertLe(long right) {
    return where(schema.mLastInsert, "<=", right);
  }

  public DepositPaymentCard_AssociationCondition mIdGe(long right) {
    return where(schema.mId, ">=", right);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertGe(long right) {
    return where(schema.mLastInsert, ">=", right);
  }

  /**
   * Inclusive at both ends under SQL BETWEEN, so mIdBetween(1, 3) keeps ids 1, 2 and 3; from
   * should not exceed to.
   */
  public DepositPaymentCard_AssociationCondition mIdBetween(long from, long to) {
    return whereBetween(schema.mId, from, to);
  }

  public DepositPaymentCard_AssociationCondition mLastInsertBetween(long from, long to) {
    return whereBetween(schema.mLastInsert, from, to);
  }

  /**
   * false selects IN; the NotIn methods pass true to get NOT IN.
   */
  public DepositPaymentCard_AssociationCondition mIdIn(@NonNull Collection<Long> c) {
      return in(false, schema.mId, c);
    }

  /**
   * Varargs form wraps the array with Arrays.asList and delegates to the collection form.
   */
  public final DepositPaymentCard_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public DepositPaymentCard_AssociationCondition mIdNotIn(@NonNull Collection<Long> c) {
      return in(true, schema.mId, c);
    }

  public final DepositPaymentCard_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Matches rows whose last-insert value is in c, using the same in() helper as the id filters.
   */
  public DepositPaymentCard_AssociationCondition mLastInsertIn(@NonNull Collection<Long> c) {
      return in(false, schema.mLastInsert, c);
    }

  public final DepositPaymentCard_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public DepositPaymentCard_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> c) {
      return in(true, schema.mLastInsert, c);
    }

  public final DepositPaymentCard_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

}
