/*
 * Builds a delete request for CustomerServiceAgent rows by chaining conditions on the mEmail, mId
 * and mLastInsert columns of the held schema. Each condition method passes a column, an SQL
 * operator and its value or values to the inherited where, in or whereBetween helpers and returns
 * their result, so calls can be chained. Varargs overloads wrap their arguments with Arrays.asList
 * and delegate to the matching Collection overload. An instance is made from a connection plus
 * schema, by copying another deleter, or from a CustomerServiceAgent_Relation, which is what the
 * relation's deleter() does.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CustomerServiceAgent_Deleter extends RxDeleter<CustomerServiceAgent, CustomerServiceAgent_Deleter> {

    /**
     * Source of the column objects used by every condition method; it is final and is set in each
     * of the three constructors, either directly or through getSchema of the object being copied.
     */
    final CustomerServiceAgent_Schema schema;


    /**
     * Starts from a bare connection and schema, unlike the other two constructors, which take
     * their state from an existing deleter or relation.
     */
    public CustomerServiceAgent_Deleter(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

      public CustomerServiceAgent_Deleter mEmailEq(@NonNull String mEmail) {
          return where(schema.mEmail, "=", mEmail);
      }

      public final CustomerServiceAgent_Deleter mEmailIn(@NonNull String... mEmail) {
          return mEmailIn(Arrays.asList(mEmail));
      }

      public CustomerServiceAgent_Deleter mEmailIn(@NonNull Collection<String> mEmail) {
          // The false flag asks in for a plain IN; mEmailNotIn passes true to the same helper for
          // the negated form.
          return in(false, schema.mEmail, mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailNotEq(@NonNull String mEmail) {
          return where(schema.mEmail, "<>", mEmail);
      }

      public final CustomerServiceAgent_Deleter mEmailNotIn(@NonNull String... mEmail) {
          return mEmailNotIn(Arrays.asList(mEmail));
      }

      public CustomerServiceAgent_Deleter mEmailNotIn(@NonNull Collection<String> mEmail) {
          return in(true, schema.mEmail, mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailGt(@NonNull String mEmail) {
          return where(schema.mEmail, ">", mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailGe(@NonNull String mEmail) {
          return where(schema.mEmail, ">=", mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailLt(@NonNull String mEmail) {
          return where(schema.mEmail, "<", mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailLe(@NonNull String mEmail) {
          return where(schema.mEmail, "<=", mEmail);
      }

      /**
       * The pattern goes to LIKE unchanged, so any % or _ inside mEmail act as SQL wildcards
       * rather than literal characters.
       */
      public CustomerServiceAgent_Deleter mEmailLike(@NonNull String mEmail) {
          return where(schema.mEmail, "LIKE", mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailNotLike(@NonNull String mEmail) {
          return where(schema.mEmail, "NOT LIKE", mEmail);
      }

      /**
       * GLOB uses * and ? as wildcards and, unlike LIKE, compares case-sensitively.
       */
      public CustomerServiceAgent_Deleter mEmailGlob(@NonNull String mEmail) {
          return where(schema.mEmail, "GLOB", mEmail);
      }

      public CustomerServiceAgent_Deleter mEmailNotGlob(@NonNull String mEmail) {
          return where(schema.mEmail, "NOT GLOB", mEmail);
      }

      /**
       * This where call takes only a column and a suffix and binds no value; the leading space
       * keeps the suffix apart from the column name.
       */
      public CustomerServiceAgent_Deleter mEmailIsNull() {
          return where(schema.mEmail, " IS NULL");
      }

      public CustomerServiceAgent_Deleter mEmailIsNotNull() {
          return where(schema.mEmail, " IS NOT NULL");
      }

      /**
       * The single-value id methods take a primitive long, while the In and NotIn overloads take
       * boxed Long values, so a collection there can hold null elements.
       */
      public CustomerServiceAgent_Deleter mIdEq(long mId) {
          return where(schema.mId, "=", mId);
      }

      public final CustomerServiceAgent_Deleter mIdIn(@NonNull Long... mId) {
          return mIdIn(Arrays.asList(mId));
      }

      public CustomerServiceAgent_Deleter mIdIn(@NonNull Collection<Long> mId) {
          return in(false, schema.mId, mId);
      }

      public CustomerServiceAgent_Deleter mIdNotEq(long mId) {
          return where(schema.mId, "<>", mId);
      }

      public final CustomerServiceAgent_Deleter mIdNotIn(@NonNull Long... mId) {
          return mIdNotIn(Arrays.asList(mId));
      }

      public CustomerServiceAgent_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
          return in(true, schema.mId, mId);
      }

      public CustomerServiceAgent_Deleter mIdGt(long mId) {
          return where(schema.mId, ">", mId);
      }

      public CustomerServiceAgent_Deleter mIdGe(long mId) {
          return where(schema.mId, ">=", mId);
      }

      public CustomerServiceAgent_Deleter mIdLt(long mId) {
          return where(schema.mId, "<", mId);
      }

      public CustomerServiceAgent_Deleter mIdLe(long mId) {
          return where(schema.mId, "<=", mId);
      }

      /**
       * Both bounds go to whereBetween in the order given, mIdA first and mIdB second; nothing
       * here reorders them when mIdA is greater than mIdB.
       */
      public CustomerServiceAgent_Deleter mIdBetween(long mIdA, long mIdB) {
          return whereBetween(schema.mId, mIdA, mIdB);
      }

      public CustomerServiceAgent_Deleter mLastInsertEq(long mLastInsert) {
          return where(schema.mLastInsert, "=", mLastInsert);
      }

      public final CustomerServiceAgent_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
          return mLastInsertIn(Arrays.asList(mLastInsert));
      }

      public CustomerServiceAgent_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
          return in(false, schema.mLastInsert, mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertNotEq(long mLastInsert) {
          return where(schema.mLastInsert, "<>", mLastInsert);
      }

      public final CustomerServiceAgent_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
          return mLastInsertNotIn(Arrays.asList(mLastInsert));
      }

      public CustomerServiceAgent_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
          return in(true, schema.mLastInsert, mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertGt(long mLastInsert) {
          return where(schema.mLastInsert, ">", mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertGe(long mLastInsert) {
          return where(schema.mLastInsert, ">=", mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertLt(long mLastInsert) {
          return where(schema.mLastInsert, "<", mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertLe(long mLastInsert) {
          return where(schema.mLastInsert, "<=", mLastInsert);
      }

      public CustomerServiceAgent_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
          return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
      }

    /**
     * Also read by the copy constructor, which copies the schema through this method rather than
     * the field.
     */
    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone; the schema is taken from the source deleter, so the copy works on the same
     * columns.
     */
    public CustomerServiceAgent_Deleter(CustomerServiceAgent_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone, which is how the
     * final schema field gets set in the new instance.
     */
    @Override
    public CustomerServiceAgent_Deleter clone() {
        return new CustomerServiceAgent_Deleter(this);
    }

    /**
     * Reached from CustomerServiceAgent_Relation.deleter(), which passes itself; the schema comes
     * from relation.getSchema().
     */
    public CustomerServiceAgent_Deleter(CustomerServiceAgent_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
