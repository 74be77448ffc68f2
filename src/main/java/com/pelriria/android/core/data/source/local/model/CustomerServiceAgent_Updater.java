/*
 * Builds a SQL UPDATE on the CustomerServiceAgent table through Orma's RxUpdater. Setter-style
 * methods (mEmail, mFirstName, mLastInsert and the like) put new column values into the inherited
 * contents map. Condition methods narrow which rows are changed through the inherited where,
 * whereBetween and in helpers. Every method returns this, so calls chain. The schema field
 * supplies the column objects that the conditions refer to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CustomerServiceAgent_Updater
    extends RxUpdater<CustomerServiceAgent, CustomerServiceAgent_Updater> {
  /**
   * Column metadata used by every condition method; it is set once in each constructor and never
   * reassigned.
   */
  final CustomerServiceAgent_Schema schema;

  public CustomerServiceAgent_Updater(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone; the copy reuses the schema that other reports.
   */
  public CustomerServiceAgent_Updater(CustomerServiceAgent_Updater other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Starts an update from a relation, taking the relation's schema so conditions refer to the same
   * table columns.
   */
  public CustomerServiceAgent_Updater(CustomerServiceAgent_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Returns a new updater built through the copy constructor rather than Object.clone, so the
   * final schema field is set properly.
   */
  @Override
  public CustomerServiceAgent_Updater clone() {
    return new CustomerServiceAgent_Updater(this);
  }

  @NonNull
  @Override
  public CustomerServiceAgent_Schema getSchema() {
    return schema;
  }

  /**
   * Passing false asks in() for an IN test; the NotIn variants pass true for NOT IN.
   */
  public CustomerServiceAgent_Updater mIdIn(@NonNull Collection<Long> values) {
      return in(false, schema.mId, values);
    }

  /**
   * Varargs form wraps the array with Arrays.asList, so mIdIn(1L, 2L) behaves like
   * mIdIn(Arrays.asList(1L, 2L)).
   */
  public final CustomerServiceAgent_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CustomerServiceAgent_Updater mIdNotIn(@NonNull Collection<Long> values) {
      return in(true, schema.mId, values);
    }

  public final CustomerServiceAgent_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * A null email stores SQL NULL through putNull, and any other value is bound as text. The key
   * carries backticks so it matches the quoted column name `email`.
   */
  public CustomerServiceAgent_Updater mEmail(@Nullable String value) {
    if(value == null) {
      contents.putNull("`email`");
    } else {
      contents.put("`email`", value);
    }
    return this;
  }

  public CustomerServiceAgent_Updater mEmailIn(@NonNull Collection<String> values) {
      return in(false, schema.mEmail, values);
    }

  public final CustomerServiceAgent_Updater mEmailIn(@NonNull String... values) {
    return mEmailIn(Arrays.asList(values));
  }

  public CustomerServiceAgent_Updater mEmailNotIn(@NonNull Collection<String> values) {
      return in(true, schema.mEmail, values);
    }

  public final CustomerServiceAgent_Updater mEmailNotIn(@NonNull String... values) {
    return mEmailNotIn(Arrays.asList(values));
  }

  public CustomerServiceAgent_Updater mFirstName(@Nullable String value) {
    if(value == null) {
      contents.putNull("`firstName`");
    } else {
      contents.put("`firstName`", value);
    }
    return this;
  }

  public CustomerServiceAgent_Updater mLastName(@Nullable String value) {
    if(value == null) {
      contents.putNull("`lastName`");
    } else {
      contents.put("`lastName`", value);
    }
    return this;
  }

  public CustomerServiceAgent_Updater mLanguage(@Nullable String value) {
    if(value == null) {
      contents.putNull("`language`");
    } else {
      contents.put("`language`", value);
    }
    return this;
  }

  public CustomerServiceAgent_Updater mPhoneNumber(@Nullable String value) {
    if(value == null) {
      contents.putNull("`phoneNumber`");
    } else {
      contents.put("`phoneNumber`", value);
    }
    return this;
  }

  /**
   * Takes a primitive long, so this column cannot be set to NULL here, unlike the String columns
   * above.
   */
  public CustomerServiceAgent_Updater mLastInsert(long value) {
    contents.put("`__last_insert`", value);
    return this;
  }

  public CustomerServiceAgent_Updater mLastInsertIn(@NonNull Collection<Long> values) {
      return in(false, schema.mLastInsert, values);
    }

  public final CustomerServiceAgent_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CustomerServiceAgent_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
      return in(true, schema.mLastInsert, values);
    }

  public final CustomerServiceAgent_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }


  /**
   * Each Eq/NotEq/Lt/Gt/Le/Ge method adds one comparison on the named column. Chained calls all
   * apply to the same update; for example, mIdGt(10).mIdLe(20) limits it to ids 11 through 20.
   */
  public CustomerServiceAgent_Updater mIdEq(long right) {
    return where(schema.mId, "=", right);
  }

  public CustomerServiceAgent_Updater mEmailEq(@NonNull String right) {
    return where(schema.mEmail, "=", right);
  }

  public CustomerServiceAgent_Updater mLastInsertEq(long right) {
    return where(schema.mLastInsert, "=", right);
  }

  /**
   * SQL's <> is the not-equal operator.
   */
  public CustomerServiceAgent_Updater mIdNotEq(long right) {
    return where(schema.mId, "<>", right);
  }

  public CustomerServiceAgent_Updater mEmailNotEq(@NonNull String right) {
    return where(schema.mEmail, "<>", right);
  }

  public CustomerServiceAgent_Updater mLastInsertNotEq(long right) {
    return where(schema.mLastInsert, "<>", right);
  }

  public CustomerServiceAgent_Updater mIdLt(long right) {
    return where(schema.mId, "<", right);
  }

  public CustomerServiceAgent_Updater mEmailLt(@NonNull String right) {
    return where(schema.mEmail, "<", right);
  }

  public CustomerServiceAgent_Updater mLastInsertLt(long right) {
    return where(schema.mLastInsert, "<", right);
  }

  public CustomerServiceAgent_Updater mIdGt(long right) {
    return where(schema.mId, ">", right);
  }

  public CustomerServiceAgent_Updater mEmailGt(@NonNull String right) {
    return where(schema.mEmail, ">", right);
  }

  public CustomerServiceAgent_Updater mLastInsertGt(long right) {
    return where(schema.mLastInsert, ">", right);
  }

  public CustomerServiceAgent_Updater mIdLe(long right) {
    return where(schema.mId, "<=", right);
  }

  public CustomerServiceAgent_Updater mEmailLe(@NonNull String right) {
    return where(schema.mEmail, "<=", right);
  }

  public CustomerServiceAgent_Updater mLastInsertLe(long right) {
    return where(schema.mLastInsert, "<=", right);
  }

  public CustomerServiceAgent_Updater mIdGe(long right) {
    return where(schema.mId, ">=", right);
  }

  public CustomerServiceAgent_Updater mEmailGe(@NonNull String right) {
    return where(schema.mEmail, ">=", right);
  }

  public CustomerServiceAgent_Updater mLastInsertGe(long right) {
    return where(schema.mLastInsert, ">=", right);
  }

  /**
   * In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default.
   */
  public CustomerServiceAgent_Updater mEmailLike(@NonNull String right) {
    return where(schema.mEmail, "LIKE", right);
  }

  /**
   * GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE.
   */
  public CustomerServiceAgent_Updater mEmailGlob(@NonNull String right) {
    return where(schema.mEmail, "GLOB", right);
  }

  public CustomerServiceAgent_Updater mEmailNotLike(@NonNull String right) {
    return where(schema.mEmail, "NOT LIKE", right);
  }

  public CustomerServiceAgent_Updater mEmailNotGlob(@NonNull String right) {
    return where(schema.mEmail, "NOT GLOB", right);
  }

  /**
   * Both bounds are inclusive under SQL BETWEEN, so mIdBetween(3, 5) matches ids 3, 4 and 5; from
   * should not be greater than to.
   */
  public CustomerServiceAgent_Updater mIdBetween(long from, long to) {
    return whereBetween(schema.mId, from, to);
  }

  public CustomerServiceAgent_Updater mLastInsertBetween(long from, long to) {
    return whereBetween(schema.mLastInsert, from, to);
  }

  /**
   * The operator carries its own leading space and no value is bound, since IS NULL takes no
   * right-hand side.
   */
  public CustomerServiceAgent_Updater mEmailIsNull() {
    return where(schema.mEmail, " IS NULL");
  }

  public CustomerServiceAgent_Updater mEmailIsNotNull() {
    return where(schema.mEmail, " IS NOT NULL");
  }
}
