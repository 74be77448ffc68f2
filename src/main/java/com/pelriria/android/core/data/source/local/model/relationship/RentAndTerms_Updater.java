/*
 * Builds an UPDATE on the RentAndTerms table as a fluent chain. The setter methods record new
 * column values in the inherited contents map, and the In, NotIn, comparison, pattern, null and
 * between methods add WHERE conditions through the inherited in, where and whereBetween helpers,
 * all typed to return this updater so calls can be chained. The schema field supplies the column
 * objects every condition refers to, and the copy constructor, clone and the relation constructor
 * all carry it over. Setters and conditions may be mixed in any order before the inherited
 * machinery runs the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Collection;

public class RentAndTerms_Updater extends RxUpdater<RentAndTerms, RentAndTerms_Updater> {
  /**
   * Column descriptors for the table; conditions name their column through this object rather than
   * by string, and getSchema hands the same object to copies.
   */
  final RentAndTerms_Schema schema;

  public RentAndTerms_Updater(RxOrmaConnection conn, RentAndTerms_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the base-class state from the other updater and reuses its schema object.
   */
  public RentAndTerms_Updater(RentAndTerms_Updater other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public RentAndTerms_Updater clone() {
    // Goes through the copy constructor, so the copy shares this updater's schema.
    return new RentAndTerms_Updater(this);
  }

  /**
   * Starts from a relation's base state and schema, so an updater made this way works on the same
   * table as that relation.
   */
  public RentAndTerms_Updater(RentAndTerms_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * set {@code mId1 = value}.
   * @param value to update.
   */
  public RentAndTerms_Updater mId1(@Nullable String value) {
     // A null id is written as SQL NULL through putNull rather than skipped, so mId1(null) clears
     // the model1 column; any other string is stored as is.
     if (value == null) {
        contents.putNull("`model1`");
      } else{
        contents.put("`model1`", value);
      }
    return this;
  }

  /**
   * The false flag makes this a plain IN test on mId1; mId1NotIn below passes true to negate it.
   */
  public RentAndTerms_Updater mId1In(@NonNull Collection<java.lang.String> values) {
    return in(false, schema.mId1, values);
  }

  public RentAndTerms_Updater mId1NotIn(@NonNull Collection<java.lang.String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and delegates, so mId1In("a", "b") behaves
   * like mId1In(Arrays.asList("a", "b")).
   */
  public final RentAndTerms_Updater mId1In(@NonNull java.lang.String... values) {
    return mId1In(java.util.Arrays.asList(values));
  }

  public final RentAndTerms_Updater mId1NotIn(@NonNull java.lang.String... values) {
    return mId1NotIn(java.util.Arrays.asList(values));

  }

  /**
   * set {@code mId2 = value}.
   * @param value to update.
   */
  public RentAndTerms_Updater mId2(@Nullable Long value) {
     // Same null rule as mId1, but a Long is written into the model2 column.
     if (value == null) {
        contents.putNull("`model2`");
      } else{
        contents.put("`model2`", value);
      }
    return this;
  }

  public RentAndTerms_Updater mIdIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
  }

  public RentAndTerms_Updater mIdNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
  }

  public final RentAndTerms_Updater mIdIn(@NonNull java.lang.Long... values) {
    return mIdIn(java.util.Arrays.asList(values));
  }

  public final RentAndTerms_Updater mIdNotIn(@NonNull java.lang.Long... values) {
    return mIdNotIn(java.util.Arrays.asList(values));

  }
  /**
   * set {@code mLastInsert = value}.
   * @param value to update.
   */
  public RentAndTerms_Updater mLastInsert(long value) {
    // Takes a primitive long, so unlike the id setters it can never write NULL; the value goes
    // straight into the __last_insert column.
    contents.put("`__last_insert`", value);
    return this;
  }

  public RentAndTerms_Updater mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentAndTerms_Updater mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RentAndTerms_Updater mLastInsertIn(@NonNull java.lang.Long... values) {
    return mLastInsertIn(java.util.Arrays.asList(values));
  }

  public final RentAndTerms_Updater mLastInsertNotIn(@NonNull java.lang.Long... values) {
    return mLastInsertNotIn(java.util.Arrays.asList(values));

  }

    /**
     * Each comparison passes its SQL operator and the value to where; for example mId1Lt("k") adds
     * a condition that mId1 is less than "k".
     */
    public RentAndTerms_Updater mId1Lt(@NonNull java.lang.String value) {
      return where(schema.mId1, "<", value);
    }

    public RentAndTerms_Updater mId1Gt(@NonNull java.lang.String value) {
      return where(schema.mId1, ">", value);
    }

    public RentAndTerms_Updater mId1Le(@NonNull java.lang.String value) {
      return where(schema.mId1, "<=", value);
    }

    public RentAndTerms_Updater mId1Ge(@NonNull java.lang.String value) {
      return where(schema.mId1, ">=", value);
    }

    public RentAndTerms_Updater mId1NotEq(@NonNull java.lang.String value) {
      return where(schema.mId1, "<>", value);
    }
    public RentAndTerms_Updater mId1Eq(@NonNull java.lang.String value) {
      return where(schema.mId1, "=", value);
    }
    public RentAndTerms_Updater mId1Like(@NonNull java.lang.String value) {
      // LIKE and NOT LIKE treat the value as a SQL pattern, so % and _ inside it act as wildcards.
      return where(schema.mId1, "LIKE", value);
    }
    public RentAndTerms_Updater mId1NotLike(@NonNull java.lang.String value) {
      return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB and NOT GLOB use * and ? as wildcards and, unlike LIKE in SQLite, match
     * case-sensitively.
     */
    public RentAndTerms_Updater mId1Glob(@NonNull java.lang.String value) {
      return where(schema.mId1, "GLOB", value);
    }
    public RentAndTerms_Updater mId1NotGlob(@NonNull java.lang.String value) {
      return where(schema.mId1, "NOT GLOB", value);
    }


  public RentAndTerms_Updater mId1IsNull() {
    // The operator string carries its own leading space and no value is bound, because IS NULL and
    // IS NOT NULL take no operand.
    return where(schema.mId1, " IS NULL");
  }

  public RentAndTerms_Updater mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }
    public RentAndTerms_Updater mIdLt(long value) {
      return where(schema.mId, "<", value);
    }

    public RentAndTerms_Updater mIdGt(long value) {
      return where(schema.mId, ">", value);
    }

    public RentAndTerms_Updater mIdLe(long value) {
      return where(schema.mId, "<=", value);
    }

    public RentAndTerms_Updater mIdGe(long value) {
      return where(schema.mId, ">=", value);
    }

    public RentAndTerms_Updater mIdNotEq(long value) {
      return where(schema.mId, "<>", value);
    }
    public RentAndTerms_Updater mIdEq(long value) {
      return where(schema.mId, "=", value);
    }

    /**
     * Adds a single range condition on mId, with lowerValue as the low bound and upperValue as the
     * high bound.
     */
    public RentAndTerms_Updater mIdBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public RentAndTerms_Updater mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
    }

    public RentAndTerms_Updater mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
    }

    public RentAndTerms_Updater mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTerms_Updater mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTerms_Updater mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
    }
    public RentAndTerms_Updater mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
    }

    public RentAndTerms_Updater mLastInsertBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }


  /**
   * Returns the schema set at construction, which the copy constructor reads to carry it over.
   */
  @Override
  @NonNull
  public RentAndTerms_Schema getSchema() {
    return schema;
  }
}
