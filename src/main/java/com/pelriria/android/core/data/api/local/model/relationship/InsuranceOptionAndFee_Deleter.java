/*
 * Builds the conditions of a DELETE on the InsuranceOptionAndFee table through chained filters on
 * the mId and mLastInsert columns. Each filter takes a column definition from the held schema,
 * hands it to the inherited where, whereBetween or in helper, and returns the deleter for further
 * chaining. A deleter can be made from a connection and schema, copied from another deleter, or
 * built from an InsuranceOptionAndFee_Relation, and each of these sets the schema field that the
 * filters read.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOptionAndFee_Deleter extends RxDeleter<InsuranceOptionAndFee, InsuranceOptionAndFee_Deleter> {
  /**
   * Every filter reads its column definition from this schema, so each constructor sets it.
   */
  final InsuranceOptionAndFee_Schema schema;

  public InsuranceOptionAndFee_Deleter(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public InsuranceOptionAndFee_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public InsuranceOptionAndFee_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public InsuranceOptionAndFee_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public InsuranceOptionAndFee_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The Collection form is the real implementation; the In variants pass false as the first
   * argument to in and the NotIn variants pass true, which is the only difference between them.
   */
  public InsuranceOptionAndFee_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Final, so the varargs form cannot drift from the Collection form. It wraps the array with
   * Arrays.asList and delegates, so mIdIn(3L, 7L) runs exactly as mIdIn on the list [3, 7].
   */
  public final InsuranceOptionAndFee_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public InsuranceOptionAndFee_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public InsuranceOptionAndFee_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public InsuranceOptionAndFee_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public InsuranceOptionAndFee_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final InsuranceOptionAndFee_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Both bounds go to whereBetween in the order given, for example mLastInsertBetween(100, 200).
   */
  public InsuranceOptionAndFee_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final InsuranceOptionAndFee_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public InsuranceOptionAndFee_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public InsuranceOptionAndFee_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final InsuranceOptionAndFee_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @Override
  @NonNull
  public InsuranceOptionAndFee_Schema getSchema() {
    return this.schema;
  }

  /**
   * Copy constructor used by clone. The schema is read through getSchema, so the copy uses the
   * same schema instance as its source.
   */
  public InsuranceOptionAndFee_Deleter(InsuranceOptionAndFee_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public InsuranceOptionAndFee_Deleter clone() {
    return new InsuranceOptionAndFee_Deleter(this);
  }

  /**
   * Lets a relation hand out a deleter. The relation is passed to the superclass, and the
   * relation's schema is reused for the column filters.
   */
  public InsuranceOptionAndFee_Deleter(InsuranceOptionAndFee_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

}
