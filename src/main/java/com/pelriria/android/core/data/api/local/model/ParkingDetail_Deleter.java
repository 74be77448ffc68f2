/*
 * Builds a delete on ParkingDetail rows, filtered by mId and mLastInsert, through the RxDeleter
 * base class over an RxOrmaConnection. Filter methods add clauses and return this type, so they
 * chain before the delete is run. The schema field supplies the column handles. Each constructor
 * sets it from a schema, from a deleter being copied, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingDetail_Deleter extends RxDeleter<ParkingDetail, ParkingDetail_Deleter> {
  final ParkingDetail_Schema schema;

  public ParkingDetail_Deleter(RxOrmaConnection conn, ParkingDetail_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public ParkingDetail_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * For example, mIdEq(7) limits the delete to the row whose mId is 7, if there is one.
   */
  public ParkingDetail_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingDetail_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingDetail_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * in(false, ...) builds IN and in(true, ...) builds NOT IN over the given ids.
   */
  public ParkingDetail_Deleter mIdIn(@NonNull Collection<Long> vMId) {
    return in(false, schema.mId, vMId);
  }

  public ParkingDetail_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingDetail_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingDetail_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ParkingDetail_Deleter mIdNotIn(@NonNull Collection<Long> vMId) {
    return in(true, schema.mId, vMId);
  }

  /**
   * Uses the same both-ends-included BETWEEN on mLastInsert as mIdBetween uses on mId.
   */
  public ParkingDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingDetail_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertIn(@NonNull Collection<Long> vMLastInsert) {
    return in(false, schema.mLastInsert, vMLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> vMLastInsert) {
    return in(true, schema.mLastInsert, vMLastInsert);
  }

  @Override
  @NonNull
  public ParkingDetail_Schema getSchema() {
    return schema;
  }

  /**
   * The varargs form hands its array to the Collection overload through Arrays.asList.
   */
  public final ParkingDetail_Deleter mIdIn(@NonNull Long... vMId) {
    return mIdIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_Deleter mIdNotIn(@NonNull Long... vMId) {
    return mIdNotIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_Deleter mLastInsertIn(@NonNull Long... vMLastInsert) {
    return mLastInsertIn(Arrays.asList(vMLastInsert));
  }

  public final ParkingDetail_Deleter mLastInsertNotIn(@NonNull Long... vMLastInsert) {
    return mLastInsertNotIn(Arrays.asList(vMLastInsert));
  }

  /**
   * Copy constructor used by clone; it shares the source's schema.
   */
  public ParkingDetail_Deleter(ParkingDetail_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public ParkingDetail_Deleter clone() {
    return new ParkingDetail_Deleter(this);
  }

  /**
   * ParkingDetail_Relation.deleter() uses this constructor, so the deleter takes the relation's
   * schema.
   */
  public ParkingDetail_Deleter(ParkingDetail_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
