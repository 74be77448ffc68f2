package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on RentAndTax rows. Condition methods narrow which rows change, and setter
 * methods stage new column values in contents.
 */
public class RentAndTax_Updater extends RxUpdater<RentAndTax, RentAndTax_Updater> {
  final RentAndTax_Schema schema;

  public RentAndTax_Updater(RxOrmaConnection conn, RentAndTax_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the relation's schema so that conditions match the relation's columns.
   */
  public RentAndTax_Updater(RentAndTax_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Copy constructor used by clone. The copy shares the source's schema instance.
   */
  public RentAndTax_Updater(RentAndTax_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public RentAndTax_Updater clone() {
    return new RentAndTax_Updater(this);
  }

  /**
   * Add a WHERE condition: "`model1` = <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Eq(@NonNull String value) {
    return where(schema.mId1, "=", value);
  }

  /**
   * Add a WHERE condition: "`model1` &lt;&gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1NotEq(@NonNull String value) {
    return where(schema.mId1, "<>", value);
  }

  /**
   * Add a WHERE condition: "`model1` IS NULL".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1IsNull() {
    // IS NULL takes no operand, so no value is bound.
    return where(schema.mId1, " IS NULL");
  }

  /**
   * Add a WHERE condition: "`model1` IS NOT NULL".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  /**
   * Add a WHERE condition: "`model1` GLOB <code>pattern</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Glob(@NonNull String pattern) {
    // GLOB is case-sensitive with * and ? as wildcards. SQLite LIKE ignores ASCII case and uses %
    // and _.
    return where(schema.mId1, "GLOB", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` NOT GLOB <code>pattern</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` LIKE <code>pattern</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` NOT LIKE <code>pattern</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * Add a WHERE condition: "`model1` &lt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Lt(@NonNull String value) {
    // Text comparison, so "10" is less than "9".
    return where(schema.mId1, "<", value);
  }

  /**
   * Add a WHERE condition: "`model1` &lt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Le(@NonNull String value) {
    return where(schema.mId1, "<=", value);
  }

  /**
   * Add a WHERE condition: "`model1` &gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Gt(@NonNull String value) {
    return where(schema.mId1, ">", value);
  }

  /**
   * Add a WHERE condition: "`model1` &gt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1Ge(@NonNull String value) {
    return where(schema.mId1, ">=", value);
  }

  /**
   * Add a WHERE condition: "`model1` IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1In(@NonNull Collection<String> values) {
    // false selects IN and true selects NOT IN.
    return in(false, schema.mId1, values);
  }

  /**
   * Add a WHERE condition: "`model1` IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mId1In(@NonNull String... values) {
    // Arrays.asList wraps the array without copying, so both overloads share one path.
    return mId1In(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`model1` NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * Add a WHERE condition: "`model1` NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  /**
   * Set the value of the `model1` column.
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId1(@Nullable String value) {
    // A null writes SQL NULL rather than leaving the column out. A column never set through this
    // updater keeps its stored value.
    if (value == null) {
      contents.putNull("`model1`");
    } else {
      // The key is the backtick-quoted column name, matching the names in the WHERE conditions.
      contents.put("`model1`", value);
    }
    return this;
  }

  /**
   * Set the value of the `model2` column.
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mId2(@Nullable Long value) {
    // Same null handling as mId1: null stores SQL NULL.
    if (value == null) {
      contents.putNull("`model2`");
    } else {
      contents.put("`model2`", value);
    }
    return this;
  }

  /**
   * Add a WHERE condition: "`__last_insert` = <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt;&gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &lt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` &gt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Add a WHERE condition: "`__last_insert` IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /**
   * Add a WHERE condition: "`__last_insert` IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`__last_insert` NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Add a WHERE condition: "`__last_insert` NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition: "`__last_insert` BETWEEN <code>min</code> and <code>max</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsertBetween(long min, long max) {
    // Inclusive at both ends. A min above max matches no rows.
    return whereBetween(schema.mLastInsert, min, max);
  }

  /**
   * Set the value of the `__last_insert` column.
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mLastInsert(long value) {
    // Takes a primitive long, so this column can never be set to NULL through the updater.
    contents.put("`__last_insert`", value);
    return this;
  }

  /**
   * Add a WHERE condition on the id column: "= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdEq(long value) {
    // This class has no setter for the id column, so an update can filter by id but never change
    // it.
    return where(schema.mId, "=",value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt;&gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdNotEq(long value) {
    return where(schema.mId, "<>",value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Add a WHERE condition on the id column: "&lt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Add a WHERE condition on the id column: "&gt; <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * Add a WHERE condition on the id column: "&gt;= <code>value</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * Add a WHERE condition on the id column: "IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Add a WHERE condition on the id column: "IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition on the id column: "NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Add a WHERE condition on the id column: "NOT IN <code>values</code>".
   * @return this
   */
  @NonNull
  public final RentAndTax_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Add a WHERE condition on the id column: "BETWEEN <code>min</code> and <code>max</code>".
   * @return this
   */
  @NonNull
  public RentAndTax_Updater mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }

  /**
   * Returns the instance given at construction. The copy constructor reads it from here.
   */
  @NonNull
  @Override
  public RentAndTax_Schema getSchema() {
    return schema;
  }
}
