/*
 * Builds the filter for deleting LogRecipient rows. Each condition method turns one test on the
 * email, id or last-insert column into a call to the base where, whereBetween or in helpers, and
 * returns the deleter so tests can be chained before the base class runs the delete. The column
 * objects all come from the schema field, which every constructor sets. A deleter can start from a
 * connection and schema, from another deleter through clone, or from a LogRecipient_Relation,
 * which is how that relation's deleter() creates one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Deleter extends RxDeleter<LogRecipient, LogRecipient_Deleter> {
    /**
     * Holds the column definitions that every condition reads. It is set once in each constructor,
     * and a copy shares the same object because the copy constructor takes the other deleter's
     * schema as it is.
     */
    final LogRecipient_Schema schema;


    /**
     * Equality test on email. The String overloads below differ only in the operator text they
     * hand to where, and each returns the deleter, so calls such as mEmailEq(x).mIdGt(5) can be
     * chained.
     */
    public LogRecipient_Deleter mEmailEq(@NonNull String value) {
            return where(schema.mEmail, "=", value);
    }

    public LogRecipient_Deleter mEmailNotEq(@NonNull String value) {
            return where(schema.mEmail, "<>", value);
    }

    public LogRecipient_Deleter mEmailLt(@NonNull String value) {
            return where(schema.mEmail, "<", value);
    }

    public LogRecipient_Deleter mEmailLe(@NonNull String value) {
            return where(schema.mEmail, "<=", value);
    }

    public LogRecipient_Deleter mEmailGt(@NonNull String value) {
            return where(schema.mEmail, ">", value);
    }

    public LogRecipient_Deleter mEmailGe(@NonNull String value) {
            return where(schema.mEmail, ">=", value);
    }

    public LogRecipient_Deleter mEmailIsNull() {
            return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_Deleter mEmailIsNotNull() {
            return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Both IN overloads end here: the false flag asks in for IN, while mEmailNotIn passes true for
     * NOT IN.
     */
    public LogRecipient_Deleter mEmailIn(@NonNull Collection<String> values) {
            return in(false, schema.mEmail, values);
    }
    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload.
     * Because it is final, overriding the collection form changes the behaviour of both.
     */
    public final LogRecipient_Deleter mEmailIn(@NonNull String... values) {
            return mEmailIn(Arrays.asList(values));
    }

    public LogRecipient_Deleter mEmailNotIn(@NonNull Collection<String> values) {
            return in(true, schema.mEmail, values);
    }
    public final LogRecipient_Deleter mEmailNotIn(@NonNull String... values) {
            return mEmailNotIn(Arrays.asList(values));
    }

    /**
     * LIKE and GLOB follow SQLite pattern rules. LIKE matches % and _ and by default ignores ASCII
     * case, so a% matches both anna and Anna; GLOB uses * and ? and is case-sensitive.
     */
    public LogRecipient_Deleter mEmailLike(@NonNull String value) {
            return where(schema.mEmail, "LIKE", value);
    }

    public LogRecipient_Deleter mEmailNotLike(@NonNull String value) {
            return where(schema.mEmail, "NOT LIKE", value);
    }

    public LogRecipient_Deleter mEmailGlob(@NonNull String value) {
            return where(schema.mEmail, "GLOB", value);
    }

    public LogRecipient_Deleter mEmailNotGlob(@NonNull String value) {
            return where(schema.mEmail, "NOT GLOB", value);
    }

    public LogRecipient_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public LogRecipient_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public LogRecipient_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public LogRecipient_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public LogRecipient_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public LogRecipient_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }


    /**
     * BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. With starting above
     * ending, as in (5, 3), no row matches.
     */
    public LogRecipient_Deleter mIdBetween(long starting, long ending) {
        return whereBetween(schema.mId, starting, ending);
    }

    public LogRecipient_Deleter mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }
    public final LogRecipient_Deleter mIdIn(@NonNull Long... values) {
            return mIdIn(Arrays.asList(values));
    }

    public LogRecipient_Deleter mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }
    public final LogRecipient_Deleter mIdNotIn(@NonNull Long... values) {
            return mIdNotIn(Arrays.asList(values));
    }

    /**
     * These apply the same operator set as the id methods to the last-insert column. They all take
     * a primitive long, and no null test is offered for this column.
     */
    public LogRecipient_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public LogRecipient_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public LogRecipient_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public LogRecipient_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public LogRecipient_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public LogRecipient_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    public LogRecipient_Deleter mLastInsertBetween(long starting, long ending) {
        return whereBetween(schema.mLastInsert, starting, ending);
    }

    public LogRecipient_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }
    public final LogRecipient_Deleter mLastInsertIn(@NonNull Long... values) {
            return mLastInsertIn(Arrays.asList(values));
    }

    public LogRecipient_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }
    public final LogRecipient_Deleter mLastInsertNotIn(@NonNull Long... values) {
            return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Starting point for a delete on a connection; the schema passed here supplies every column
     * these methods filter on.
     */
    public LogRecipient_Deleter(RxOrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The base constructor receives the other deleter, and the
     * schema is read back through getSchema.
     */
    public LogRecipient_Deleter(LogRecipient_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor. The narrower return type means callers
     * need no cast.
     */
    @Override
    public LogRecipient_Deleter clone() {
        return new LogRecipient_Deleter(this);
    }

    /**
     * Called by LogRecipient_Relation.deleter(). The relation is passed to the base constructor,
     * and its schema becomes this deleter's schema.
     */
    public LogRecipient_Deleter(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
