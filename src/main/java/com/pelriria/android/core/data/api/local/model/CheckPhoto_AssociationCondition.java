/*
 * Builds WHERE filters over CheckPhoto rows for association queries, with one method per column
 * and operator. Each method binds its argument as a parameter through the base class's where, in
 * or whereBetween and returns the condition so calls chain. The schema field supplies the column
 * objects every method names. It is fixed by whichever constructor runs: from an existing
 * condition, from a relation, or from a connection plus a schema. Varargs IN overloads wrap their
 * arrays and defer to the Collection overloads, and IN and NOT IN share one path that differs only
 * in a boolean flag.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so the inherited where, in and whereBetween
 * return CheckPhoto_AssociationCondition and the column methods can return them without a cast.
 */
@SuppressWarnings({"unchecked", "unused"})
public class CheckPhoto_AssociationCondition extends AssociationCondition<CheckPhoto, CheckPhoto_AssociationCondition> {

    // Final and assigned once by each of the three constructors; every column method takes its
    // column from here.
    final CheckPhoto_Schema schema;

    @SuppressWarnings("ConstantConditions")
    public CheckPhoto_AssociationCondition(CheckPhoto_AssociationCondition that) {
        // Copies the base state from that, then takes its schema, so the copy filters the same
        // columns.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CheckPhoto_AssociationCondition clone() {
        // Builds the copy through the copy constructor, which is what assigns the final schema
        // field.
        return new CheckPhoto_AssociationCondition(this);
    }

    public CheckPhoto_AssociationCondition(CheckPhoto_Relation relation) {
        // Both the base state and the schema come from the relation.
        super(relation);
        this.schema = relation.getSchema();
    }

    public CheckPhoto_AssociationCondition(OrmaConnection conn, CheckPhoto_Schema schema) {
        // The base is built from the connection alone and the schema is taken as given.
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CheckPhoto_Schema getSchema() {
        // Returns the schema fixed at construction; the copy constructor reads its source's schema
        // through this.
        return schema;
    }

    /**
         * mId = ? 
         */
        public CheckPhoto_AssociationCondition mIdEq(long mId) {
            
            // The id is bound as a parameter, not spliced into the SQL text, and the result can
            // take further column calls.
            return where(schema.mId, "=", mId);
        }

        /**
         * mId <> ? 
         */
        public CheckPhoto_AssociationCondition mIdNotEq(long mId) {
            
            return where(schema.mId, "<>", mId);
        }

        /**
         * mId > ? 
         */
        public CheckPhoto_AssociationCondition mIdGt(long mId) {
            
            // For example, mIdGt(10) keeps ids 11 and up; use mIdGe to include 10.
            return where(schema.mId, ">", mId);
        }

        /**
         * mId >= ? 
         */
        public CheckPhoto_AssociationCondition mIdGe(long mId) {
            
            // mIdGe(10) also keeps id 10 itself.
            return where(schema.mId, ">=", mId);
        }

        /**
         * mId < ? 
         */
        public CheckPhoto_AssociationCondition mIdLt(long mId) {
            
            // mIdLt(10) keeps ids up to 9.
            return where(schema.mId, "<", mId);
        }

        /**
         * mId <= ? 
         */
        public CheckPhoto_AssociationCondition mIdLe(long mId) {
            
            // mIdLe(10) keeps ids up to and including 10.
            return where(schema.mId, "<=", mId);
        }

        /**
         * mId IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
            // Passing false selects IN; the NOT IN overloads pass true to this same method.
            return in(false, schema.mId, values);
        }

        /**
         * mId IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mIdIn(@NonNull Long ... values) {
            // Arrays.asList wraps the varargs array as a fixed-size list and hands it to the
            // Collection overload, so both forms build the same filter.
            return mIdIn(Arrays.asList(values));
        }

        /**
         * mId NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
            // Passing true turns the shared in call into NOT IN. In SQL, a row whose value is NULL
            // matches neither IN nor NOT IN.
            return in(true, schema.mId, values);
        }

        /**
         * mId NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mIdNotIn(@NonNull Long ... values) {
            // Same wrapping as the varargs mIdIn, ending in the NOT IN path.
            return mIdNotIn(Arrays.asList(values));
        }

        /**
         * mId BETWEEN (?, ?) 
         */
        public CheckPhoto_AssociationCondition mIdBetween(long mIdA, long mIdB) {
            // SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps 3, 4 and 5. With the
            // bounds reversed, as (5, 3), it keeps no rows.
            return whereBetween(schema.mId, mIdA, mIdB);
        }

        
        /**
         * mCheckId = ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdEq(@NonNull String mCheckId) {
            // A NULL mCheckId never compares equal to anything, so rows without a check id are
            // found only through mCheckIdIsNull.
            return where(schema.mCheckId, "=", mCheckId);
        }

        /**
         * mCheckId <> ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdNotEq(@NonNull String mCheckId) {
            // Rows whose mCheckId is NULL are excluded as well, since <> against NULL is not true
            // in SQL. Query mCheckIdIsNull as well if those rows are wanted.
            return where(schema.mCheckId, "<>", mCheckId);
        }

        /**
         * mCheckId > ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdGt(@NonNull String mCheckId) {
            // The ordering operators on this string column compare text under the column's
            // collation, not as numbers.
            return where(schema.mCheckId, ">", mCheckId);
        }

        /**
         * mCheckId >= ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdGe(@NonNull String mCheckId) {
            return where(schema.mCheckId, ">=", mCheckId);
        }

        /**
         * mCheckId < ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdLt(@NonNull String mCheckId) {
            return where(schema.mCheckId, "<", mCheckId);
        }

        /**
         * mCheckId <= ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdLe(@NonNull String mCheckId) {
            return where(schema.mCheckId, "<=", mCheckId);
        }

        /**
         * mCheckId LIKE ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdLike(@NonNull String pattern) {
            // SQLite LIKE uses % for any run of characters and _ for exactly one, and by default
            // ignores ASCII case. So mCheckIdLike('ab%') matches both abc and ABC.
            return where(schema.mCheckId, "LIKE", pattern);
        }

        /**
         * mCheckId NOT LIKE ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdNotLike(@NonNull String pattern) {
            // NOT LIKE also skips NULL check ids, since a pattern test on NULL is not true.
            return where(schema.mCheckId, "NOT LIKE", pattern);
        }

        /**
         * mCheckId GLOB ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdGlob(@NonNull String pattern) {
            // GLOB uses * and ? as wildcards and is case-sensitive, so 'ab*' matches abc but not
            // ABC.
            return where(schema.mCheckId, "GLOB", pattern);
        }

        /**
         * mCheckId NOT GLOB ? 
         */
        public CheckPhoto_AssociationCondition mCheckIdNotGlob(@NonNull String pattern) {
            // The inverse of the GLOB filter; NULL check ids match neither.
            return where(schema.mCheckId, "NOT GLOB", pattern);
        }

        /**
         * mCheckId IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mCheckIdIn(@NonNull Collection<String> values) {
            // Uses the same shared in path as mIdIn, with each string bound as its own parameter.
            return in(false, schema.mCheckId, values);
        }

        /**
         * mCheckId IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mCheckIdIn(@NonNull String ... values) {
            return mCheckIdIn(Arrays.asList(values));
        }

        /**
         * mCheckId NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mCheckIdNotIn(@NonNull Collection<String> values) {
            // NOT IN through the shared path; NULL check ids are not returned.
            return in(true, schema.mCheckId, values);
        }

        /**
         * mCheckId NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mCheckIdNotIn(@NonNull String ... values) {
            return mCheckIdNotIn(Arrays.asList(values));
        }

        /**
         * mCheckId IS NULL 
         */
        public CheckPhoto_AssociationCondition mCheckIdIsNull() {
            // No value is bound here: the operator text, with its own leading space, is the whole
            // predicate. A comparison such as = against NULL never matches in SQL, which is why IS
            // NULL is needed to find these rows.
            return where(schema.mCheckId, " IS NULL");
        }

        /**
         * mCheckId IS NOT NULL
         */
        public CheckPhoto_AssociationCondition mCheckIdIsNotNull() {
            // Keeps only rows that carry a check id, the complement of mCheckIdIsNull.
            return where(schema.mCheckId, " IS NOT NULL");
        }

        
        /**
         * mStatus = ? 
         */
        public CheckPhoto_AssociationCondition mStatusEq(int mStatus) {
            
            // With the CheckPhoto constants, mStatusEq(CheckPhoto.STATUS_DONE) binds 5.
            return where(schema.mStatus, "=", mStatus);
        }

        /**
         * mStatus <> ? 
         */
        public CheckPhoto_AssociationCondition mStatusNotEq(int mStatus) {
            
            // mStatusNotEq(CheckPhoto.STATUS_DONE) keeps rows at 0 or 1 among the defined codes,
            // plus any other stored value.
            return where(schema.mStatus, "<>", mStatus);
        }

        /**
         * mStatus > ? 
         */
        public CheckPhoto_AssociationCondition mStatusGt(int mStatus) {
            
            // mStatusGt(CheckPhoto.STATUS_INIT) keeps status 5 among the defined codes, plus any
            // other value above 1.
            return where(schema.mStatus, ">", mStatus);
        }

        /**
         * mStatus >= ? 
         */
        public CheckPhoto_AssociationCondition mStatusGe(int mStatus) {
            
            return where(schema.mStatus, ">=", mStatus);
        }

        /**
         * mStatus < ? 
         */
        public CheckPhoto_AssociationCondition mStatusLt(int mStatus) {
            
            // mStatusLt(CheckPhoto.STATUS_DONE) keeps both STATUS_NULL and STATUS_INIT rows.
            return where(schema.mStatus, "<", mStatus);
        }

        /**
         * mStatus <= ? 
         */
        public CheckPhoto_AssociationCondition mStatusLe(int mStatus) {
            
            return where(schema.mStatus, "<=", mStatus);
        }

        /**
         * mStatus IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mStatusIn(@NonNull Collection<Integer> values) {
            // For example, mStatusIn(0, 1) through the varargs overload picks records at
            // STATUS_NULL or STATUS_INIT.
            return in(false, schema.mStatus, values);
        }

        /**
         * mStatus IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mStatusIn(@NonNull Integer ... values) {
            // Int arguments are boxed into the Integer array before Arrays.asList wraps it.
            return mStatusIn(Arrays.asList(values));
        }

        /**
         * mStatus NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mStatusNotIn(@NonNull Collection<Integer> values) {
            // Passing true yields NOT IN, so mStatusNotIn(5) keeps every status except
            // STATUS_DONE.
            return in(true, schema.mStatus, values);
        }

        /**
         * mStatus NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mStatusNotIn(@NonNull Integer ... values) {
            return mStatusNotIn(Arrays.asList(values));
        }

        /**
         * mStatus BETWEEN (?, ?) 
         */
        public CheckPhoto_AssociationCondition mStatusBetween(int mStatusA, int mStatusB) {
            // Inclusive, so mStatusBetween(1, 5) keeps STATUS_INIT, STATUS_DONE and any stored
            // value from 2 to 4.
            return whereBetween(schema.mStatus, mStatusA, mStatusB);
        }

        
        /**
         * mTag = ? 
         */
        public CheckPhoto_AssociationCondition mTagEq(@NonNull String mTag) {
            // The tag filters mirror the check-id filters; a NULL tag never equals any argument.
            return where(schema.mTag, "=", mTag);
        }

        /**
         * mTag <> ? 
         */
        public CheckPhoto_AssociationCondition mTagNotEq(@NonNull String mTag) {
            // Rows with a NULL tag are left out as well, because <> against NULL is not true.
            return where(schema.mTag, "<>", mTag);
        }

        /**
         * mTag > ? 
         */
        public CheckPhoto_AssociationCondition mTagGt(@NonNull String mTag) {
            return where(schema.mTag, ">", mTag);
        }

        /**
         * mTag >= ? 
         */
        public CheckPhoto_AssociationCondition mTagGe(@NonNull String mTag) {
            return where(schema.mTag, ">=", mTag);
        }

        /**
         * mTag < ? 
         */
        public CheckPhoto_AssociationCondition mTagLt(@NonNull String mTag) {
            return where(schema.mTag, "<", mTag);
        }

        /**
         * mTag <= ? 
         */
        public CheckPhoto_AssociationCondition mTagLe(@NonNull String mTag) {
            return where(schema.mTag, "<=", mTag);
        }

        /**
         * mTag LIKE ? 
         */
        public CheckPhoto_AssociationCondition mTagLike(@NonNull String pattern) {
            // mTagLike('%photo%') keeps tags containing photo in any ASCII case.
            return where(schema.mTag, "LIKE", pattern);
        }

        /**
         * mTag NOT LIKE ? 
         */
        public CheckPhoto_AssociationCondition mTagNotLike(@NonNull String pattern) {
            return where(schema.mTag, "NOT LIKE", pattern);
        }

        /**
         * mTag GLOB ? 
         */
        public CheckPhoto_AssociationCondition mTagGlob(@NonNull String pattern) {
            // mTagGlob('*photo*') is the case-sensitive counterpart of the LIKE example.
            return where(schema.mTag, "GLOB", pattern);
        }

        /**
         * mTag NOT GLOB ? 
         */
        public CheckPhoto_AssociationCondition mTagNotGlob(@NonNull String pattern) {
            return where(schema.mTag, "NOT GLOB", pattern);
        }

        /**
         * mTag IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mTagIn(@NonNull Collection<String> values) {
            // The strings are bound as parameters through the shared in path with the flag false.
            return in(false, schema.mTag, values);
        }

        /**
         * mTag IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mTagIn(@NonNull String ... values) {
            return mTagIn(Arrays.asList(values));
        }

        /**
         * mTag NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mTagNotIn(@NonNull Collection<String> values) {
            // NOT IN through the shared path; rows with a NULL tag do not match.
            return in(true, schema.mTag, values);
        }

        /**
         * mTag NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mTagNotIn(@NonNull String ... values) {
            return mTagNotIn(Arrays.asList(values));
        }

        /**
         * mTag IS NULL 
         */
        public CheckPhoto_AssociationCondition mTagIsNull() {
            // Finds rows saved without a tag; the predicate text carries its own leading space and
            // binds nothing.
            return where(schema.mTag, " IS NULL");
        }

        /**
         * mTag IS NOT NULL
         */
        public CheckPhoto_AssociationCondition mTagIsNotNull() {
            // The complement of mTagIsNull.
            return where(schema.mTag, " IS NOT NULL");
        }

        
        /**
         * mFailureCount = ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountEq(int mFailureCount) {
            
            // mFailureCountEq(0) finds records whose counter was never incremented, or was set
            // back to 0 through setFailureCount.
            return where(schema.mFailureCount, "=", mFailureCount);
        }

        /**
         * mFailureCount <> ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountNotEq(int mFailureCount) {
            
            return where(schema.mFailureCount, "<>", mFailureCount);
        }

        /**
         * mFailureCount > ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountGt(int mFailureCount) {
            
            // mFailureCountGt(2) keeps records that failed three or more times.
            return where(schema.mFailureCount, ">", mFailureCount);
        }

        /**
         * mFailureCount >= ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountGe(int mFailureCount) {
            
            return where(schema.mFailureCount, ">=", mFailureCount);
        }

        /**
         * mFailureCount < ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountLt(int mFailureCount) {
            
            // mFailureCountLt(3) keeps records with at most two failures.
            return where(schema.mFailureCount, "<", mFailureCount);
        }

        /**
         * mFailureCount <= ? 
         */
        public CheckPhoto_AssociationCondition mFailureCountLe(int mFailureCount) {
            
            return where(schema.mFailureCount, "<=", mFailureCount);
        }

        /**
         * mFailureCount IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mFailureCountIn(@NonNull Collection<Integer> values) {
            // Uses the shared in path with the flag false, so mFailureCountIn(0, 1) keeps counts 0
            // and 1.
            return in(false, schema.mFailureCount, values);
        }

        /**
         * mFailureCount IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mFailureCountIn(@NonNull Integer ... values) {
            return mFailureCountIn(Arrays.asList(values));
        }

        /**
         * mFailureCount NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mFailureCountNotIn(@NonNull Collection<Integer> values) {
            // Passing true yields NOT IN over the failure counts.
            return in(true, schema.mFailureCount, values);
        }

        /**
         * mFailureCount NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mFailureCountNotIn(@NonNull Integer ... values) {
            return mFailureCountNotIn(Arrays.asList(values));
        }

        /**
         * mFailureCount BETWEEN (?, ?) 
         */
        public CheckPhoto_AssociationCondition mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
            // Inclusive, so mFailureCountBetween(1, 3) keeps counts 1, 2 and 3.
            return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
        }

        
        /**
         * mLastInsert = ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertEq(long mLastInsert) {
            
            // Bound as a long parameter, in the same way as mId.
            return where(schema.mLastInsert, "=", mLastInsert);
        }

        /**
         * mLastInsert <> ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertNotEq(long mLastInsert) {
            
            return where(schema.mLastInsert, "<>", mLastInsert);
        }

        /**
         * mLastInsert > ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertGt(long mLastInsert) {
            
            // mLastInsertGt(x) keeps rows whose stored value is strictly above x; use
            // mLastInsertGe to include x itself.
            return where(schema.mLastInsert, ">", mLastInsert);
        }

        /**
         * mLastInsert >= ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertGe(long mLastInsert) {
            
            return where(schema.mLastInsert, ">=", mLastInsert);
        }

        /**
         * mLastInsert < ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertLt(long mLastInsert) {
            
            return where(schema.mLastInsert, "<", mLastInsert);
        }

        /**
         * mLastInsert <= ? 
         */
        public CheckPhoto_AssociationCondition mLastInsertLe(long mLastInsert) {
            
            return where(schema.mLastInsert, "<=", mLastInsert);
        }

        /**
         * mLastInsert IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
            // Uses the shared in path with the flag false.
            return in(false, schema.mLastInsert, values);
        }

        /**
         * mLastInsert IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
            return mLastInsertIn(Arrays.asList(values));
        }

        /**
         * mLastInsert NOT IN (?, ?, ..., ?) 
         */
        public CheckPhoto_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
            // Uses the shared in path with the flag true.
            return in(true, schema.mLastInsert, values);
        }

        /**
         * mLastInsert NOT IN (?, ?, ..., ?) 
         */
        @SuppressWarnings("unchecked")
        public final CheckPhoto_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
            return mLastInsertNotIn(Arrays.asList(values));
        }

        /**
         * mLastInsert BETWEEN (?, ?) 
         */
        public CheckPhoto_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
            // Inclusive on both ends; bounds given high first, then low, match no rows.
            return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
        }

        
}
