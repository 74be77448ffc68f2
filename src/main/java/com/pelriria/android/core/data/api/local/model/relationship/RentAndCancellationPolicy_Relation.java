/*
 * Builds query conditions and orderings on the RentAndCancellationPolicy table for Orma's Rx
 * relation API, and performs upserts. Each filter method turns one comparison on the `__id`,
 * `model1` or `__last_insert` column into a where, in or between clause on the base relation. The
 * column definitions come from the schema this relation holds. Deleter, selector and updater
 * objects are built from this relation, and reload and upsert run through selector and updater.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentAndCancellationPolicy_Relation extends RxRelation<RentAndCancellationPolicy, RentAndCancellationPolicy_Relation> {
  /**
   * Column definitions for this table; every condition and ordering method reads its column from
   * here, and the copy constructor takes it from the source relation.
   */
  final RentAndCancellationPolicy_Schema schema;

  /**
   * Varargs forms wrap the values with Arrays.asList and delegate to the Collection overloads
   * below, so mIdIn(1L, 2L) filters exactly as mIdIn(Arrays.asList(1L, 2L)).
   */
  public final RentAndCancellationPolicy_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final RentAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public final RentAndCancellationPolicy_Relation mId1In(@NonNull String... values) {
    return mId1In(Arrays.asList(values));
  }

  public final RentAndCancellationPolicy_Relation mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  public final RentAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final RentAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * The connection goes to the Rx base relation, which runs the queries; the schema supplies the
   * columns.
   */
  public RentAndCancellationPolicy_Relation(RxOrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
    super(conn);
    this.schema=schema;
  }

  @Override
  @NonNull
  public RentAndCancellationPolicy_Deleter deleter() {
    return new RentAndCancellationPolicy_Deleter(this);
  }

  @Override
  @NonNull
  public RentAndCancellationPolicy_Selector selector() {
    return new RentAndCancellationPolicy_Selector(this);
  }

  @Override
  @NonNull
  public RentAndCancellationPolicy_Updater updater() {
    return new RentAndCancellationPolicy_Updater(this);
  }

  /**
   * Returns a new relation through the copy constructor at the end of this class, which passes
   * this relation to the base class and reuses its schema.
   */
  @Override
  public RentAndCancellationPolicy_Relation clone() {
    return new RentAndCancellationPolicy_Relation(this);
  }

  /**
   * Re-reads the row with the model's `__id` through a fresh selector; the passed model itself is
   * not changed.
   */
  @NonNull
  @CheckResult
  public RentAndCancellationPolicy reload(@NonNull RentAndCancellationPolicy model) {
    return selector().mIdEq(model.getId()).value();
  }

  @Override
  @NonNull
  public RentAndCancellationPolicy_Schema getSchema() {
    return schema;
  }

  public RentAndCancellationPolicy_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public RentAndCancellationPolicy_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public RentAndCancellationPolicy_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public RentAndCancellationPolicy_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public RentAndCancellationPolicy_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public RentAndCancellationPolicy_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * In and not-in share one helper; the boolean picks negation, with true giving NOT IN.
   */
  public RentAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public RentAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public RentAndCancellationPolicy_Relation mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }

  public RentAndCancellationPolicy_Relation mId1Eq(@NonNull String value) {
    return where(schema.mId1, "=", value);
  }

  public RentAndCancellationPolicy_Relation mId1NotEq(@NonNull String value) {
    return where(schema.mId1, "<>", value);
  }

  public RentAndCancellationPolicy_Relation mId1Gt(@NonNull String value) {
    return where(schema.mId1, ">", value);
  }

  public RentAndCancellationPolicy_Relation mId1Lt(@NonNull String value) {
    return where(schema.mId1, "<", value);
  }

  public RentAndCancellationPolicy_Relation mId1Le(@NonNull String value) {
    return where(schema.mId1, "<=", value);
  }

  public RentAndCancellationPolicy_Relation mId1Ge(@NonNull String value) {
    return where(schema.mId1, ">=", value);
  }

  /**
   * Null checks bind no value; `model1` is the nullable text column.
   */
  public RentAndCancellationPolicy_Relation mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public RentAndCancellationPolicy_Relation mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public RentAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  public RentAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * LIKE and GLOB follow SQLite pattern rules: LIKE uses % and _ and ignores ASCII case, while
   * GLOB uses * and ? and is case sensitive.
   */
  public RentAndCancellationPolicy_Relation mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public RentAndCancellationPolicy_Relation mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  public RentAndCancellationPolicy_Relation mId1Glob(@NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  public RentAndCancellationPolicy_Relation mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public RentAndCancellationPolicy_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public RentAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public RentAndCancellationPolicy_Relation mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
  }

  /**
   * Each ordering method passes the column's ascending or descending order term to the base
   * orderBy.
   */
  public RentAndCancellationPolicy_Relation orderByMIdAsc() {
    return orderBy(schema.mId .orderInAscending());
  }

  public RentAndCancellationPolicy_Relation orderByMIdDesc() {
    return orderBy(schema.mId .orderInDescending());
  }

  public RentAndCancellationPolicy_Relation orderByMId1Asc() {
    return orderBy(schema.mId1 .orderInAscending());
  }

  public RentAndCancellationPolicy_Relation orderByMId1Desc() {
    return orderBy(schema.mId1 .orderInDescending());
  }

  public RentAndCancellationPolicy_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert .orderInAscending());
  }

  public RentAndCancellationPolicy_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert .orderInDescending());
  }

  @NonNull
  @Override
  public RentAndCancellationPolicy upsertWithoutTransaction(
      @NonNull RentAndCancellationPolicy model) {
    // Keys are backticked column names, and `__id` is left out, so the insert below lets the
    // database assign a new `__id`.
    final ContentValues contentValues=new ContentValues();

    contentValues.put("`__last_insert`", model.getLastInsert());
    contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
    contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);

    // Update runs first when the model has a non-zero id, and execute returns the changed row
    // count. Only a count above zero means the row existed, and then the fresh row is read back by
    // id. With id 0, or with id 7 when no row 7 exists, control falls through to insert, and the
    // new row gets a database-assigned id rather than 7.
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
      return selector().mIdEq(model.getId()).value();
    }

    // Insert returns the new row id, which findByRowId reads back as a model. The table declares
    // UNIQUE (model1, model2) ON CONFLICT REPLACE, so inserting a pair that is already stored
    // replaces that row instead of failing.
    final long __id=conn.insert(schema, contentValues,0);
    return conn.findByRowId(schema, __id);
  }

  /**
   * Copy constructor used by clone; the base class receives the source relation, and the schema
   * comes from its getSchema.
   */
  public RentAndCancellationPolicy_Relation(RentAndCancellationPolicy_Relation another) {
    super(another);
    this.schema=another.getSchema();
  }
}
