package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable DELETE builder for the ParkingAndParkingOption table. Each method adds one WHERE
 * condition narrowing the rows removed and returns this.
 */
public class ParkingAndParkingOption_Deleter extends RxDeleter<ParkingAndParkingOption, ParkingAndParkingOption_Deleter> {

  final ParkingAndParkingOption_Schema schema;

  public ParkingAndParkingOption_Deleter(RxOrmaConnection conn,
      ParkingAndParkingOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * WHERE `model1` IN (?, ?, ...)
   *
   * @param values Collection of String, which will be converted into an array
   */

  public ParkingAndParkingOption_Deleter mId1In(@NonNull Collection<String> values) {
    // in(false, ...) builds IN and in(true, ...) builds NOT IN. The NotIn methods below pass true.
    return in(false, schema.mId1, values);
  }

  /**
   * WHERE `model1` IN (?, ?, ...)
   *
   * @param values Array of String
   */
  public final ParkingAndParkingOption_Deleter mId1In(@NonNull String... values) {
    // The varargs form is final and only wraps the array in a list, so a change to the Collection
    // overload affects both.
    return mId1In(Arrays.asList(values));
  }

  /**
   * WHERE `model1` NOT IN (?, ?, ...)
   *
   * @param values Collection of String, which will be converted into an array
   */
  public ParkingAndParkingOption_Deleter mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * WHERE `model1` NOT IN (?, ?, ...)
   *
   * @param values Array of String
   */
  public final ParkingAndParkingOption_Deleter mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  /**
   * WHERE mId IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */

  public ParkingAndParkingOption_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * WHERE mId IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndParkingOption_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  /**
   * WHERE mId NOT IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */
  public ParkingAndParkingOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * WHERE mId NOT IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndParkingOption_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * WHERE `__last_insert` IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */

  public ParkingAndParkingOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /**
   * WHERE `__last_insert` IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndParkingOption_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  /**
   * WHERE `__last_insert` NOT IN (?, ?, ...)
   *
   * @param values Collection of Long, which will be converted into an array
   */
  public ParkingAndParkingOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * WHERE `__last_insert` NOT IN (?, ?, ...)
   *
   * @param values Array of Long
   */
  public final ParkingAndParkingOption_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * @return the schema
   */
  @NonNull
  @Override
  public ParkingAndParkingOption_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor.
   *
   * @param other the other instance
   */
  public ParkingAndParkingOption_Deleter(ParkingAndParkingOption_Deleter other) {
    super(other);
    // The schema is read from the source, so the copy deletes from the same table.
    schema = other.getSchema();
  }

  @Override
  public ParkingAndParkingOption_Deleter clone() {
    // Clone goes through the copy constructor, so any field added to this class must also be set
    // there or clones will lack it.
    return new ParkingAndParkingOption_Deleter(this);
  }

  public ParkingAndParkingOption_Deleter(ParkingAndParkingOption_Relation relation) {
    super(relation);
    // The schema comes from the relation, so rows are removed from the table the relation
    // describes.
    schema = relation.getSchema();
  }

  /**
   * WHERE `model1` = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Eq(@NonNull String rhs) {
    // Since rhs is non-null, rows whose `model1` is NULL can only be deleted through mId1IsNull.
    return where(schema.mId1, "=", rhs);
  }

  /**
   * WHERE mId = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdEq(long rhs){
    return where(schema.mId, "=", rhs);
  }

  /**
   * WHERE `__last_insert` = ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertEq(long rhs){
    return where(schema.mLastInsert, "=", rhs);
  }

  /**
   * WHERE `model1` GLOB ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Glob(@NonNull String rhs) {
    // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE below ignores case for
    // ASCII letters and uses % and _.
    return where(schema.mId1, "GLOB", rhs);
  }

  /**
   * WHERE `model1` LIKE ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Like(@NonNull String rhs) {
    return where(schema.mId1, "LIKE", rhs);
  }

  /**
   * WHERE `model1` > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Gt(@NonNull String rhs) {
    // This compares as text, so under the default collation "10" sorts before "9".
    return where(schema.mId1, ">", rhs);
  }

  /**
   * WHERE mId > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdGt(long rhs){
    return where(schema.mId, ">", rhs);
  }

  /**
   * WHERE `__last_insert` > ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertGt(long rhs){
    return where(schema.mLastInsert, ">", rhs);
  }

  /**
   * WHERE `model1` >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Ge(@NonNull String rhs) {
    return where(schema.mId1, ">=", rhs);
  }

  /**
   * WHERE mId >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdGe(long rhs){
    return where(schema.mId, ">=", rhs);
  }

  /**
   * WHERE `__last_insert` >= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertGe(long rhs){
    return where(schema.mLastInsert, ">=", rhs);
  }

  /**
   * WHERE `model1` < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Lt(@NonNull String rhs) {
    return where(schema.mId1, "<", rhs);
  }

  /**
   * WHERE mId < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdLt(long rhs){
    return where(schema.mId, "<", rhs);
  }

  /**
   * WHERE `__last_insert` < ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertLt(long rhs){
    return where(schema.mLastInsert, "<", rhs);
  }

  /**
   * WHERE `model1` <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1Le(@NonNull String rhs) {
    return where(schema.mId1, "<=", rhs);
  }

  /**
   * WHERE mId <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdLe(long rhs){
    return where(schema.mId, "<=", rhs);
  }

  /**
   * WHERE `__last_insert` <= ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertLe(long rhs){
    return where(schema.mLastInsert, "<=", rhs);
  }

  /**
   * WHERE `model1` <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1NotEq(@NonNull String rhs) {
    // A row with NULL in `model1` satisfies neither = nor <>, so it is never deleted by this
    // condition. The same holds for NOT GLOB, NOT LIKE and NOT IN.
    return where(schema.mId1, "<>", rhs);
  }

  /**
   * WHERE mId <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mIdNotEq(long rhs){
    return where(schema.mId, "<>", rhs);
  }

  /**
   * WHERE `__last_insert` <> ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mLastInsertNotEq(long rhs){
    return where(schema.mLastInsert, "<>", rhs);
  }

  /**
   * WHERE `model1` NOT GLOB ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1NotGlob(@NonNull String rhs) {
    return where(schema.mId1, "NOT GLOB", rhs);
  }

  /**
   * WHERE `model1` NOT LIKE ?
   *
   * @param rhs the right hand side
   */
  public ParkingAndParkingOption_Deleter mId1NotLike(@NonNull String rhs) {
    return where(schema.mId1, "NOT LIKE", rhs);
  }

  /**
   * WHERE `model1` IS NULL
   */
  public ParkingAndParkingOption_Deleter mId1IsNull() {
    // Unlike the binary operators, this condition binds no value. The leading space in the
    // operator text is kept as written.
    return where(schema.mId1, " IS NULL");
  }

  /**
   * WHERE `model1` IS NOT NULL
   */
  public ParkingAndParkingOption_Deleter mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  /**
   * WHERE mId BETWEEN ? AND ?
   */
  public ParkingAndParkingOption_Deleter mIdBetween(long min, long max){
    // BETWEEN includes both ends: min 3 and max 5 deletes 3, 4 and 5. If min is greater than max,
    // nothing is deleted.
    return whereBetween(schema.mId, min, max);
  }

  /**
   * WHERE `__last_insert` BETWEEN ? AND ?
   */
  public ParkingAndParkingOption_Deleter mLastInsertBetween(long min, long max){
    return whereBetween(schema.mLastInsert, min, max);
  }

}
