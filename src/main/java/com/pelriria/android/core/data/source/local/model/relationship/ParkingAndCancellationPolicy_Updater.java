package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable UPDATE builder for the ParkingAndCancellationPolicy table. The setters mId1, mId2 and
 * mLastInsert collect the values to write. The other methods add WHERE conditions that pick which
 * rows get them. Every method returns this so calls can be chained.
 */
public class ParkingAndCancellationPolicy_Updater extends RxUpdater<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Updater> {

  final ParkingAndCancellationPolicy_Schema schema;

  public ParkingAndCancellationPolicy_Updater(RxOrmaConnection conn,
      ParkingAndCancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public ParkingAndCancellationPolicy_Updater mId1(@Nullable String value) {
    // A null argument writes SQL NULL into `model1` explicitly, instead of leaving the column out
    // of the update.
    if (value == null) {
      contents.putNull("`model1`");
    } else {
      contents.put("`model1`", value);
    }
    return this;
  }

  /**
   * WHERE `model1` IN (?, ?, ...)
   *
   * @param values Collection of String, which will be converted into an array
   */

  public ParkingAndCancellationPolicy_Updater mId1In(@NonNull Collection<String> values) {
    // The first argument of in() picks the form: false builds IN and true builds NOT IN. The NotIn
    // methods below pass true.
    return in(false, schema.mId1, values);
  }

  /**
   * WHERE `model1` IN (?, ?, ...)
   *
   * @param values Array of String
   */
  public final ParkingAndCancellationPolicy_Updater mId1In(@NonNull String... values) {
    // The varargs form is final and only wraps the array in a list, so a change to the Collection
    // overload affects both.
    return mId1In(Arrays.asList(values));
  }

  /**
   * WHERE `model1` NOT IN (?, ?, ...)
   *
   * @param values Collection of String, which will be converted into an array
   */
  public ParkingAndCancellationPolicy_Updater mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * WHERE `model1` NOT IN (?, ?, ...)
   *
   * @param values Array of String
   */
  public final ParkingAndCancellationPolicy_Updater mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  /**
   * This writes column `model2`. The mId conditions below test the separate mId column, not this
   * one.
   */
  public ParkingAndCancellationPolicy_Updater mId2(@Nullable Long value) {
    if (value == null) {
      contents.putNull("`model2`");
    } else {
      contents.put("`model2`", value);
    }
    return this;
  }

  /**
   * WHERE mId IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */

  public ParkingAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * WHERE mId IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  /**
   * WHERE mId NOT IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */
  public ParkingAndCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * WHERE mId NOT IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * This takes a primitive long, so unlike mId1 and mId2 it can never write NULL.
   */
  public ParkingAndCancellationPolicy_Updater mLastInsert(long value) {
    contents.put("`__last_insert`", value);
    return this;
  }

  /**
   * WHERE `__last_insert` IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */

  public ParkingAndCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /**
   * WHERE `__last_insert` IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  /**
   * WHERE `__last_insert` NOT IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * WHERE `__last_insert` NOT IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * @return the schema
   */
  @NonNull
  @Override
  public ParkingAndCancellationPolicy_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor.
   *
   * @param other the other instance
   */
  public ParkingAndCancellationPolicy_Updater(ParkingAndCancellationPolicy_Updater other) {
    super(other);
    // The schema is read from the source, so the copy targets the same table.
    schema = other.getSchema();
  }

  @Override
  public ParkingAndCancellationPolicy_Updater clone() {
    // Clone goes through the copy constructor, so any field added to this class must also be set
    // there or clones will lack it.
    return new ParkingAndCancellationPolicy_Updater(this);
  }

  public ParkingAndCancellationPolicy_Updater(ParkingAndCancellationPolicy_Relation relation) {
    super(relation);
    // The schema comes from the relation, so the updater works on the table the relation
    // describes.
    schema = relation.getSchema();
  }

  /**
   * WHERE `model1` = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Eq(@NonNull String rhs) {
    // The value is bound as a parameter. Since rhs is non-null, rows whose `model1` is NULL are
    // only reachable through mId1IsNull.
    return where(schema.mId1, "=", rhs);
  }

  /**
   * WHERE mId = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdEq(long rhs){
    return where(schema.mId, "=", rhs);
  }

  /**
   * WHERE `__last_insert` = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertEq(long rhs){
    return where(schema.mLastInsert, "=", rhs);
  }

  /**
   * WHERE `model1` GLOB ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Glob(@NonNull String rhs) {
    // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE below ignores case for
    // ASCII letters and uses % and _.
    return where(schema.mId1, "GLOB", rhs);
  }

  /**
   * WHERE `model1` LIKE ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Like(@NonNull String rhs) {
    return where(schema.mId1, "LIKE", rhs);
  }

  /**
   * WHERE `model1` > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Gt(@NonNull String rhs) {
    // This compares as text, so under the default collation "10" sorts before "9".
    return where(schema.mId1, ">", rhs);
  }

  /**
   * WHERE mId > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdGt(long rhs){
    return where(schema.mId, ">", rhs);
  }

  /**
   * WHERE `__last_insert` > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertGt(long rhs){
    return where(schema.mLastInsert, ">", rhs);
  }

  /**
   * WHERE `model1` >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Ge(@NonNull String rhs) {
    return where(schema.mId1, ">=", rhs);
  }

  /**
   * WHERE mId >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdGe(long rhs){
    return where(schema.mId, ">=", rhs);
  }

  /**
   * WHERE `__last_insert` >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertGe(long rhs){
    return where(schema.mLastInsert, ">=", rhs);
  }

  /**
   * WHERE `model1` < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Lt(@NonNull String rhs) {
    return where(schema.mId1, "<", rhs);
  }

  /**
   * WHERE mId < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdLt(long rhs){
    return where(schema.mId, "<", rhs);
  }

  /**
   * WHERE `__last_insert` < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertLt(long rhs){
    return where(schema.mLastInsert, "<", rhs);
  }

  /**
   * WHERE `model1` <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1Le(@NonNull String rhs) {
    return where(schema.mId1, "<=", rhs);
  }

  /**
   * WHERE mId <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdLe(long rhs){
    return where(schema.mId, "<=", rhs);
  }

  /**
   * WHERE `__last_insert` <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertLe(long rhs){
    return where(schema.mLastInsert, "<=", rhs);
  }

  /**
   * WHERE `model1` <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1NotEq(@NonNull String rhs) {
    // A row with NULL in `model1` satisfies neither = nor <>, so it is never matched here. The
    // same holds for NOT GLOB, NOT LIKE and NOT IN.
    return where(schema.mId1, "<>", rhs);
  }

  /**
   * WHERE mId <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mIdNotEq(long rhs){
    return where(schema.mId, "<>", rhs);
  }

  /**
   * WHERE `__last_insert` <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertNotEq(long rhs){
    return where(schema.mLastInsert, "<>", rhs);
  }

  /**
   * WHERE `model1` NOT GLOB ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1NotGlob(@NonNull String rhs) {
    return where(schema.mId1, "NOT GLOB", rhs);
  }

  /**
   * WHERE `model1` NOT LIKE ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndCancellationPolicy_Updater mId1NotLike(@NonNull String rhs) {
    return where(schema.mId1, "NOT LIKE", rhs);
  }

  /**
   * WHERE `model1` IS NULL
   */
  public ParkingAndCancellationPolicy_Updater mId1IsNull() {
    // Unlike the binary operators, this condition binds no value. The leading space in the
    // operator text is kept as written.
    return where(schema.mId1, " IS NULL");
  }

  /**
   * WHERE `model1` IS NOT NULL
   */
  public ParkingAndCancellationPolicy_Updater mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  /**
   * WHERE mId BETWEEN ? AND ?
   */
  public ParkingAndCancellationPolicy_Updater mIdBetween(long min, long max){
    // BETWEEN includes both ends: min 3 and max 5 matches 3, 4 and 5. If min is greater than max,
    // no row matches.
    return whereBetween(schema.mId, min, max);
  }

  /**
   * WHERE `__last_insert` BETWEEN ? AND ?
   */
  public ParkingAndCancellationPolicy_Updater mLastInsertBetween(long min, long max){
    return whereBetween(schema.mLastInsert, min, max);
  }

}
