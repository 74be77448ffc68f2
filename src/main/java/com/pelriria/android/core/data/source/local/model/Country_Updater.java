/*
 * Builds an update of Country rows for Orma's Rx API. The value setters, such as mCca3 or
 * mCurrency, stage column values in the inherited contents. The Eq, Lt, In and Like style methods
 * add conditions through where, whereBetween and in, and those conditions pick which rows change.
 * Every method returns this updater, so setters and filters can be chained in any order before the
 * update runs. Some columns have only a setter and mId has only filters. Dates and string lists
 * pass through BuiltInSerializers before they reach contents or a condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Country_Updater extends RxUpdater<Country, Country_Updater> {
  /**
   * Column metadata: every filter takes its column object from here, and both copy constructors
   * carry it over so that a clone filters the same columns.
   */
  final Country_Schema schema;
  
  /**
   * Takes the connection the update runs on and the schema whose columns the filters name.
   */
  public Country_Updater(RxOrmaConnection conn, Country_Schema schema) {
    super(conn);
    this.schema = schema;
  }
  
  @NonNull
  @Override
  public Country_Schema getSchema() {
    return schema;
  }
  
  /**
   * Null stages an explicit SQL NULL with putNull rather than leaving the column out, so passing
   * null clears the stored value. The value goes to the column quoted as `code`, while the filters
   * below use schema.mCca2.
   */
  public Country_Updater mCca2(@Nullable String cca2) {
    if (cca2 == null) {
      contents.putNull("`code`");
    } else {
      contents.put("`code`", cca2);
    }
    return this;
  }
  
  /**
   * Adds a condition comparing the column to the bound value. Strings compare as text, so
   * mCca2Lt("B") matches "AR" but not "BR".
   */
  public Country_Updater mCca2Eq(@NonNull String value) {
    return where(schema.mCca2, "=", value);
  }
  
  public Country_Updater mCca2NotEq(@NonNull String value) {
    return where(schema.mCca2, "<>", value);
  }
  
  public Country_Updater mCca2Le(@NonNull String value) {
    return where(schema.mCca2, "<=", value);
  }
  
  public Country_Updater mCca2Lt(@NonNull String value) {
    return where(schema.mCca2, "<", value);
  }
  
  public Country_Updater mCca2Ge(@NonNull String value) {
    return where(schema.mCca2, ">=", value);
  }
  
  public Country_Updater mCca2Gt(@NonNull String value) {
    return where(schema.mCca2, ">", value);
  }
  
  /**
   * The operator string is the whole condition, so no value is bound.
   */
  public Country_Updater mCca2IsNull() {
    return where(schema.mCca2, " IS NULL");
  }
  
  public Country_Updater mCca2IsNotNull() {
    return where(schema.mCca2, " IS NOT NULL");
  }
  
  /**
   * Passing false to in builds IN, while the NotIn variants pass true for NOT IN. The varargs
   * overload below wraps its arguments with Arrays.asList and delegates here.
   */
  public Country_Updater mCca2In(@NonNull Collection<String> values) {
    return in(false, schema.mCca2, values);
  }
  
  public final Country_Updater mCca2In(@NonNull String... values) {
    return mCca2In(Arrays.asList(values));
  }
  
  public Country_Updater mCca2NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mCca2, values);
  }
  
  public final Country_Updater mCca2NotIn(@NonNull String... values) {
    return mCca2NotIn(Arrays.asList(values));
  }
  
  /**
   * LIKE matches with the % and _ wildcards, while GLOB uses * and ? and is case-sensitive. For
   * ASCII letters LIKE ignores case.
   */
  public Country_Updater mCca2Like(@NonNull String value) {
    return where(schema.mCca2, "LIKE", value);
  }
  
  public Country_Updater mCca2NotLike(@NonNull String value) {
    return where(schema.mCca2, "NOT LIKE", value);
  }
  
  public Country_Updater mCca2Glob(@NonNull String value) {
    return where(schema.mCca2, "GLOB", value);
  }
  
  public Country_Updater mCca2NotGlob(@NonNull String value) {
    return where(schema.mCca2, "NOT GLOB", value);
  }
  
  /**
   * Only a setter: there are no filters on cca3 in this class.
   */
  public Country_Updater mCca3(@Nullable String cca3) {
    if (cca3 == null) {
      contents.putNull("`cca3`");
    } else {
      contents.put("`cca3`", cca3);
    }
    return this;
  }
  
  public Country_Updater mCreated(@Nullable java.util.Date created) {
    if (created == null) {
      contents.putNull("`created`");
    } else {
      // Dates are stored as the Long returned by BuiltInSerializers.serializeDate. Every mModified filter
      // converts its argument the same way, so it compares against the stored form.
      contents.put("`created`",
          BuiltInSerializers.serializeDate(created));
    }
    return this;
  }
  
  public Country_Updater mCurrency(@Nullable String currency) {
    if (currency == null) {
      contents.putNull("`currency`");
    } else {
      contents.put("`currency`", currency);
    }
    return this;
  }
  
  public Country_Updater mEnabled(@Nullable Boolean enabled) {
    if (enabled == null) {
      contents.putNull("`enabled`");
    } else {
      contents.put("`enabled`", enabled);
    }
    return this;
  }
  
  /**
   * The mId filters bind a primitive long, so there is no null case. This class has no setter for
   * mId, so the id can only select rows, never change.
   */
  public Country_Updater mIdEq(long value) {
    return where(schema.mId, "=", value);
  }
  
  public Country_Updater mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }
  
  public Country_Updater mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }
  
  public Country_Updater mIdLt(long value) {
    return where(schema.mId, "<", value);
  }
  
  public Country_Updater mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }
  
  public Country_Updater mIdGt(long value) {
    return where(schema.mId, ">", value);
  }
  
  /**
   * BETWEEN includes both ends: mIdBetween(10, 20) matches ids 10 and 20. With min greater than
   * max, no row matches.
   */
  public Country_Updater mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }
  
  public Country_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }
  
  public final Country_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }
  
  public Country_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }
  
  public final Country_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }
  
  public Country_Updater mLanguages(@Nullable List<String> languages) {
    if (languages == null) {
      contents.putNull("`languages`");
    } else {
      // The whole list goes into one column through BuiltInSerializers.serializeStringCollection, so there are no
      // per-element filters for it.
      contents.put("`languages`",
          BuiltInSerializers.serializeStringCollection(languages));
    }
    return this;
  }
  
  /**
   * Takes a primitive long, so unlike most setters it has no null branch and always writes a value
   * to `__last_insert`.
   */
  public Country_Updater mLastInsert(long lastInsert) {
    contents.put("`__last_insert`", lastInsert);
    return this;
  }
  
  public Country_Updater mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }
  
  public Country_Updater mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }
  
  public Country_Updater mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }
  
  public Country_Updater mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }
  
  public Country_Updater mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }
  
  public Country_Updater mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }
  
  /**
   * Inclusive at both ends, like mIdBetween.
   */
  public Country_Updater mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
  }
  
  public Country_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }
  
  public final Country_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }
  
  public Country_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }
  
  public final Country_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }
  
  /**
   * Writes the column quoted as `name`, not one named after the method.
   */
  public Country_Updater mLocaleName(@Nullable String localeName) {
    if (localeName == null) {
      contents.putNull("`name`");
    } else {
      contents.put("`name`", localeName);
    }
    return this;
  }
  
  public Country_Updater mModified(@Nullable java.util.Date modified) {
    if (modified == null) {
      contents.putNull("`modified`");
    } else {
      contents.put("`modified`",
          BuiltInSerializers.serializeDate(modified));
    }
    return this;
  }
  
  public Country_Updater mModifiedEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
  }
  
  public Country_Updater mModifiedNotEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
  }
  
  public Country_Updater mModifiedLe(@NonNull java.util.Date value) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(
            value));
  }
  
  public Country_Updater mModifiedLt(@NonNull java.util.Date value) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
  }
  
  public Country_Updater mModifiedGe(@NonNull java.util.Date value) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
  }
  
  public Country_Updater mModifiedGt(@NonNull java.util.Date value) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(
            value));
  }
  
  /**
   * Both ends are serialized separately before binding, so the inclusive range compares stored
   * Long values.
   */
  public Country_Updater mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
    return whereBetween(schema.mModified,
        BuiltInSerializers.serializeDate(min),
        BuiltInSerializers.serializeDate(max));
  }
  
  public Country_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
    // Each Date is converted with BuiltInSerializers.serializeDate before binding, which matches the encoding
    // used by mModified and the single-value filters.
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.serializeDate(value);
      }
    });
  }
  
  public final Country_Updater mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }
  
  /**
   * Same per-element conversion as mModifiedIn, with true selecting NOT IN.
   */
  public Country_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.serializeDate(value);
      }
    });
  }
  
  public final Country_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }
  
  /**
   * Matches rows whose modified value was cleared, for example through mModified(null).
   */
  public Country_Updater mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }
  
  public Country_Updater mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }
  
  /**
   * Only the id returned by phone.getId() is written to the `phone` column; nothing else from the
   * CountryPhone is written by this call.
   */
  public Country_Updater mPhone(@Nullable CountryPhone phone) {
    if (phone == null) {
      contents.putNull("`phone`");
    } else {
      contents.put("`phone`", phone.getId());
    }
    return this;
  }
  
  public Country_Updater mPhoneNumber(@Nullable String phoneNumber) {
    if (phoneNumber == null) {
      contents.putNull("`phoneNumber`");
    } else {
      contents.put("`phoneNumber`", phoneNumber);
    }
    return this;
  }
  
  /**
   * Has no null branch, unlike the nullable setters, so the caller must supply a value.
   */
  public Country_Updater mRemoteId(@NonNull String remoteId) {
    contents.put("`remoteId`", remoteId);
    return this;
  }
  
  public Country_Updater mRemoteIdEq(@NonNull String value) {
    return where(schema.mRemoteId, "=", value);
  }
  
  public Country_Updater mRemoteIdNotEq(@NonNull String value) {
    return where(schema.mRemoteId, "<>", value);
  }
  
  public Country_Updater mRemoteIdLe(@NonNull String value) {
    return where(schema.mRemoteId, "<=", value);
  }
  
  public Country_Updater mRemoteIdLt(@NonNull String value) {
    return where(schema.mRemoteId, "<", value);
  }
  
  public Country_Updater mRemoteIdGe(@NonNull String value) {
    return where(schema.mRemoteId, ">=", value);
  }
  
  public Country_Updater mRemoteIdGt(@NonNull String value) {
    return where(schema.mRemoteId, ">", value);
  }
  
  public Country_Updater mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }
  
  public final Country_Updater mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }
  
  public Country_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }
  
  public final Country_Updater mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }
  
  public Country_Updater mRemoteIdLike(@NonNull String value) {
    return where(schema.mRemoteId, "LIKE", value);
  }
  
  public Country_Updater mRemoteIdNotLike(@NonNull String value) {
    return where(schema.mRemoteId, "NOT LIKE", value);
  }
  
  public Country_Updater mRemoteIdGlob(@NonNull String value) {
    return where(schema.mRemoteId, "GLOB", value);
  }
  
  public Country_Updater mRemoteIdNotGlob(@NonNull String value) {
    return where(schema.mRemoteId, "NOT GLOB", value);
  }
  
  /**
   * Used by clone: super(other) receives the source updater and the schema is read from it.
   */
  public Country_Updater(Country_Updater other) {
    super(other);
    this.schema = other.getSchema();
  }
  
  @Override
  public Country_Updater clone() {
    return new Country_Updater(this);
  }
  
  /**
   * Starts an updater from a Country_Relation: super(other) receives the relation and the schema
   * is taken from it.
   */
  public Country_Updater(Country_Relation other) {
    super(other);
    this.schema = other.getSchema();
  }
}
