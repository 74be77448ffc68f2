package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Fluent query over RentAndTax rows. Each condition or order call adds to this selector and hands
 * it back, so calls can be chained.
 */
public class RentAndTax_Selector extends RxSelector<RentAndTax, RentAndTax_Selector> {
  /**
   * Column definitions used by every condition and aggregate. Every constructor assigns it.
   */
  final RentAndTax_Schema schema;

  public RentAndTax_Selector(RxOrmaConnection conn, RentAndTax_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the relation's schema so that conditions target the columns the relation was built on.
   */
  public RentAndTax_Selector(RentAndTax_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Copy constructor used by clone. The copy shares the source's schema instance.
   */
  public RentAndTax_Selector(RentAndTax_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Goes through the copy constructor, so the clone has this selector's schema plus whatever state
   * RxSelector copies.
   */
  @Override
  public RentAndTax_Selector clone() {
    return new RentAndTax_Selector(this);
  }

  /**
   * Add a WHERE condition: "`model1` = <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Eq(@NonNull String value) {
    return where(schema.mId1, "=", value);
  }

  /**
   * Add a WHERE condition: "`model1` &lt;&gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1NotEq(@NonNull String value) {
    return where(schema.mId1, "<>", value);
  }

  /**
   * Add a WHERE condition: "`model1` IS NULL".
   * @return this
   */
  public RentAndTax_Selector mId1IsNull() {
    // IS NULL takes no operand, so the two-argument form is used and no value is bound.
    return where(schema.mId1, " IS NULL");
  }

  /**
   * Add a WHERE condition: "`model1` IS NOT NULL".
   * @return this
   */
  public RentAndTax_Selector mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  /**
   * Add a WHERE condition: "`model1` GLOB <code>pattern</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Glob(@NonNull String pattern) {
    // GLOB matches case-sensitively with * and ? as wildcards, unlike LIKE below.
    return where(schema.mId1, "GLOB", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` NOT GLOB <code>pattern</code>".
   * @return this
   */
  public RentAndTax_Selector mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` LIKE <code>pattern</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Like(@NonNull String pattern) {
    // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default, so "ab%" also
    // matches "ABC".
    return where(schema.mId1, "LIKE", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` NOT LIKE <code>pattern</code>".
   * @return this
   */
  public RentAndTax_Selector mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` &lt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Lt(@NonNull String value) {
    // model1 holds text, so values compare in text order: "10" sorts before "9".
    return where(schema.mId1, "<", value);
  }

  /**
   * Add a WHERE condition: "`model1` &lt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Le(@NonNull String value) {
    return where(schema.mId1, "<=", value);
  }

  /**
   * Add a WHERE condition: "`model1` &gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Gt(@NonNull String value) {
    return where(schema.mId1, ">", value);
  }

  /**
   * Add a WHERE condition: "`model1` &gt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mId1Ge(@NonNull String value) {
    return where(schema.mId1, ">=", value);
  }

  /**
   * Add a WHERE condition: "`model1` IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mId1In(@NonNull Collection<String> values) {
    // The boolean given to in picks IN when false and NOT IN when true. The NotIn methods pass
    // true.
    return in(false, schema.mId1, values);
  }

  /**
   * Add a WHERE condition: "`model1` IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mId1In(@NonNull String... values) {
    // Arrays.asList wraps the array without copying it, so both overloads share the collection
    // path.
    return mId1In(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`model1` NOT IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * Add a WHERE condition: "`model1` NOT IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  /**
   * Add an ORDER BY "`model1` ASC" clause.
   * @return this
   */
  public RentAndTax_Selector orderByMId1Asc() {
    return orderBy(schema.mId1.orderInAscending());
  }

  /**
   * Add an ORDER BY "`model1` DESC" clause.
   * @return this
   */
  public RentAndTax_Selector orderByMId1Desc() {
    return orderBy(schema.mId1.orderInDescending());
  }

  /**
   * Add a WHERE condition: "`__last_insert` = <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt;&gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &gt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /**
   * Add a WHERE condition: "`__last_insert` IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`__last_insert` NOT IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Add a WHERE condition: "`__last_insert` NOT IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`__last_insert` BETWEEN <code>min</code> and <code>max</code>".
   * @return this
   */
  public RentAndTax_Selector mLastInsertBetween(long min, long max) {
    // BETWEEN includes both ends, so min 5 and max 10 match 5, 10 and every value between. A min
    // greater than max matches nothing.
    return whereBetween(schema.mLastInsert, min, max);
  }

  /**
   * Add an ORDER BY "`__last_insert` ASC" clause.
   * @return this
   */
  public RentAndTax_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Add an ORDER BY "`__last_insert` DESC" clause.
   * @return this
   */
  public RentAndTax_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Add a WHERE condition on the id column: "= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdEq(long value) {
    return where(schema.mId, "=",value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt;&gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>",value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Add a WHERE condition on the id column: "&gt; <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * Add a WHERE condition on the id column: "&gt;= <code>value</code>".
   * @return this
   */
  public RentAndTax_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * Add a WHERE condition on the id column: "IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Add a WHERE condition on the id column: "IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition on the id column: "NOT IN <code>values</code>".
   * @return this
   */
  public RentAndTax_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Add a WHERE condition on the id column: "NOT IN <code>values</code>".
   * @return this
   */
  public final RentAndTax_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition on the id column: "BETWEEN <code>min</code> and <code>max</code>".
   * @return this
   */
  public RentAndTax_Selector mIdBetween(long min, long max) {
    // Same inclusive rule as mLastInsertBetween.
    return whereBetween(schema.mId, min, max);
  }

  /**
   * Add an ORDER BY clause on the id column, ascending.
   * @return this
   */
  public RentAndTax_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Add an ORDER BY clause on the id column, descending.
   * @return this
   */
  public RentAndTax_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * Compute MIN(`model2`).
   */
  @Nullable
  public Long minByMId2() {
    final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
    try {
      // An aggregate without GROUP BY yields exactly one row even when no row matches, so the
      // moveToFirst result is not checked. With no matching rows the value is NULL and null is
      // returned.
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : schema.mId2.getFromCursor(conn, cursor, 0);
    }
    finally {
      // Closed in finally so the cursor is released even when reading the value throws.
      cursor.close();
    }
  }

  /**
   * Compute MAX(`model2`).
   */
  @Nullable
  public Long maxByMId2() {
    // Same single-row, NULL-when-empty pattern as minByMId2.
    final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : schema.mId2.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute AVG(`model2`).
   */
  @Nullable
  public Double avgByMId2() {
    // AVG yields a floating value even over integer columns, so it is read as a double: values 1
    // and 2 give 1.5.
    final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute SUM(`model2`).
   * If there are no non-NULL input rows, <tt>sum</tt> returns NULL.
   */
  @Nullable
  public Long sumByMId2() {
    // Read as a long because model2 holds Long values. SQLite raises an integer overflow error
    // rather than wrapping when the total leaves the long range.
    final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute MIN(`__last_insert`).
   */
  @Nullable
  public Long minByMLastInsert() {
    // Same pattern over __last_insert, read back through the column's own cursor conversion.
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute MAX(`__last_insert`).
   */
  @Nullable
  public Long maxByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute AVG(`__last_insert`).
   */
  @Nullable
  public Double avgByMLastInsert() {
    // Floating result as in avgByMId2, NULL when no non-NULL value exists.
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Compute SUM(`__last_insert`).
   * If there are no non-NULL input rows, <tt>sum</tt> returns NULL.
   */
  @Nullable
  public Long sumByMLastInsert() {
    // Same overflow rule as sumByMId2.
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0)
          ? null
          : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Returns the instance given at construction. The copy constructor and clone read it from here.
   */
  @NonNull
  @Override
  public RentAndTax_Schema getSchema() {
    return schema;
  }
}
