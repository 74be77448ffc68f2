/*
 * Builds filters on the mId and mLastInsert columns of ParkingDetail rows, for use as an
 * association condition. Each filter method adds a clause through the base class and returns this
 * type, so calls chain, for example mIdGe(10).mLastInsertLt(500). The column handles come from the
 * schema field. Every constructor sets that field, taking it from a given schema, from a condition
 * being copied, or from a ParkingDetail_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingDetail_AssociationCondition extends AssociationCondition<ParkingDetail, ParkingDetail_AssociationCondition> {
  /**
   * Column handles used by every filter; each constructor sets it once and it is never replaced.
   */
  final ParkingDetail_Schema schema;

  public ParkingDetail_AssociationCondition(OrmaConnection conn, ParkingDetail_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * The ends are given in A, B order, and SQL BETWEEN includes both of them. So mIdBetween(3, 5)
   * matches ids 3, 4 and 5, and a first bound larger than the second matches nothing.
   */
  public ParkingDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public ParkingDetail_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingDetail_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingDetail_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The boolean picks IN (false) or NOT IN (true); the NotIn methods below pass true with the same
   * column.
   */
  public ParkingDetail_AssociationCondition mIdIn(@NonNull Collection<Long> vMId) {
    return in(false, schema.mId, vMId);
  }

  public ParkingDetail_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingDetail_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingDetail_AssociationCondition mIdNotEq(long mId) {
    // <> is the SQL not-equal operator.
    return where(schema.mId, "<>", mId);
  }

  public ParkingDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> vMId) {
    return in(true, schema.mId, vMId);
  }

  public ParkingDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingDetail_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vMLastInsert) {
    return in(false, schema.mLastInsert, vMLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vMLastInsert) {
    return in(true, schema.mLastInsert, vMLastInsert);
  }

  @Override
  @NonNull
  public ParkingDetail_Schema getSchema() {
    return schema;
  }

  /**
   * Varargs overloads wrap the array with Arrays.asList and hand it to the Collection versions, so
   * both forms build the same clause.
   */
  public final ParkingDetail_AssociationCondition mIdIn(@NonNull Long... vMId) {
    return mIdIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_AssociationCondition mIdNotIn(@NonNull Long... vMId) {
    return mIdNotIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_AssociationCondition mLastInsertIn(@NonNull Long... vMLastInsert) {
    return mLastInsertIn(Arrays.asList(vMLastInsert));
  }

  public final ParkingDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... vMLastInsert) {
    return mLastInsertNotIn(Arrays.asList(vMLastInsert));
  }

  /**
   * Copy constructor used by clone; it takes the schema from the source, so the copy filters on
   * the same columns.
   */
  public ParkingDetail_AssociationCondition(ParkingDetail_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public ParkingDetail_AssociationCondition clone() {
    return new ParkingDetail_AssociationCondition(this);
  }

  /**
   * Starts from an existing relation and takes that relation's schema.
   */
  public ParkingDetail_AssociationCondition(ParkingDetail_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
