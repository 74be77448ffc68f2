/*
 * Builds WHERE clauses for ParkingAndTerms rows on top of Orma's AssociationCondition, with one
 * family of filter methods for each of three columns: the text column mId1 and the numeric columns
 * mId and mLastInsert. Each filter hands a schema column, an SQL operator and its argument to an
 * inherited where, in or whereBetween helper, and returns a ParkingAndTerms_AssociationCondition
 * so calls chain. The schema is fixed at construction: it is given directly, copied from another
 * condition, or taken from a relation. getSchema returns it through the base class's accessor.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTerms_AssociationCondition extends AssociationCondition<ParkingAndTerms, ParkingAndTerms_AssociationCondition> {
  /**
   * Column definitions that every filter reads; each constructor assigns it once and nothing
   * reassigns it.
   */
  final ParkingAndTerms_Schema schema;

  public ParkingAndTerms_AssociationCondition(OrmaConnection conn, ParkingAndTerms_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * mId1 filters bind strings, so SQLite compares them as text. Ge, Gt, Le and Lt order by
   * characters, not by number: "10" sorts before "9".
   */
  public ParkingAndTerms_AssociationCondition mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public ParkingAndTerms_AssociationCondition mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  /**
   * GLOB uses SQLite's case-sensitive * and ? wildcards, unlike the % and _ of mId1Like.
   */
  public ParkingAndTerms_AssociationCondition mId1Glob(@NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  public ParkingAndTerms_AssociationCondition mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  /**
   * The boolean picks the form: false builds IN here, and the NotIn variants pass true to get NOT
   * IN from the same helper.
   */
  public ParkingAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  /**
   * Wraps the varargs array with Arrays.asList and defers to the Collection overload, so both
   * forms build the same clause.
   */
  public final ParkingAndTerms_AssociationCondition mId1In(@NonNull String... values) {
    return mId1In(Arrays.asList(values));
  }

  /**
   * No value is bound here. The operator text, with its own leading space, completes the whole
   * test, as in mId1IsNull below.
   */
  public ParkingAndTerms_AssociationCondition mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public ParkingAndTerms_AssociationCondition mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public ParkingAndTerms_AssociationCondition mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * SQLite's LIKE ignores case for ASCII letters by default, so "ab%" also matches "AB1".
   */
  public ParkingAndTerms_AssociationCondition mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public ParkingAndTerms_AssociationCondition mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public ParkingAndTerms_AssociationCondition mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public ParkingAndTerms_AssociationCondition mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public ParkingAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  public final ParkingAndTerms_AssociationCondition mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  public ParkingAndTerms_AssociationCondition mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * whereBetween is SQL BETWEEN, inclusive at both ends. mIdBetween(5, 7) matches 5, 6 and 7,
   * while mIdBetween(7, 5) matches nothing.
   */
  public ParkingAndTerms_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public ParkingAndTerms_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final ParkingAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ParkingAndTerms_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ParkingAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ParkingAndTerms_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Same inclusive range rule as mIdBetween, applied to mLastInsert. The lower bound must come
   * first.
   */
  public ParkingAndTerms_AssociationCondition mLastInsertBetween(long mLastInsertA,
      long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ParkingAndTerms_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Supplies the schema both to the base class, through this override, and to the copy constructor
   * below.
   */
  @NonNull
  @Override
  public ParkingAndTerms_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor. super(that) takes over the other condition's state, and the schema is read
   * through getSchema so the copy targets the same table.
   */
  public ParkingAndTerms_AssociationCondition(
      ParkingAndTerms_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public ParkingAndTerms_AssociationCondition clone() {
      return new ParkingAndTerms_AssociationCondition(this);
  }

  /**
   * Starts from a relation and takes its schema, so the condition works on the same table the
   * relation uses.
   */
  public ParkingAndTerms_AssociationCondition(ParkingAndTerms_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
