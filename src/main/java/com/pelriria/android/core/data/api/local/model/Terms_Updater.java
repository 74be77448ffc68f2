package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on the Terms table. The setter methods fill in the column values to write, and
 * the id and __last_insert methods narrow which rows change. Every method returns this so calls
 * can chain.
 */
public class Terms_Updater extends RxUpdater<Terms, Terms_Updater> {

    /**
     * Set once in every constructor. It supplies the column objects that the where helpers use.
     */
    final Terms_Schema schema;

    public Terms_Updater(@NonNull RxOrmaConnection connection, @NonNull Terms_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public Terms_Updater(Terms_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Takes its schema from the relation, so the update addresses the same table the relation was
     * built on.
     */
    public Terms_Updater(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the copy carries the same schema as the source.
     */
    @Override
    public Terms_Updater clone() {
        return new Terms_Updater(this);
    }

    @NonNull
    @Override
    public Terms_Schema getSchema() {
        return schema;
    }


    /**
     * Adds &#96;attachment&#96;&#32;=&#32;?
     *
     * @param mAttachment A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mAttachmentField(@Nullable MediaField mAttachment) {
        // Stores only the attachment's id in the column, not the media object itself.
        if (mAttachment == null) {
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", mAttachment.getId());
        }
        return this;
    }

    /**
     * Adds &#96;checked&#96;&#32;=&#32;?
     *
     * @param mChecked A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mChecked(@Nullable Boolean mChecked) {
        // A null argument writes SQL NULL to the column; it does not leave the column out of the
        // update.
        if (mChecked == null) {
            contents.putNull("`checked`");
        } else {
            contents.put("`checked`", mChecked);
        }
        return this;
    }

    /**
     * Adds &#96;code&#96;&#32;=&#32;?
     *
     * @param mCode A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mCode(@Nullable String mCode) {
        // Same null rule as mChecked: null clears the stored code.
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * Adds &#96;id&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mIdA The first value that will be bound to the query
     * @param mIdB The second value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. With A greater than
        // B, no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds &#96;id&#96;&#32;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdEq(long mId) {
        // Each where call adds one more condition to those already set. The operator text goes
        // into the SQL and the id is bound as a parameter.
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdIn(@NonNull Collection<Long> mId) {
        // false selects IN; the NOT IN variants pass true to the same helper.
        return in(false, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Terms_Updater mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array, so this form behaves exactly like the collection
        // overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Terms_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;label&#96;&#32;=&#32;?
     *
     * @param mLabel A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLabel(@Nullable String mLabel) {
        // null clears the label; any other string, empty included, is stored as given.
        if (mLabel == null) {
            contents.putNull("`label`");
        } else {
            contents.put("`label`", mLabel);
        }
        return this;
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive, so unlike the nullable setters this column cannot be set to NULL
        // here.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mLastInsertA The first value that will be bound to the query
     * @param mLastInsertB The second value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive range rule as mIdBetween, applied to the __last_insert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Terms_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Terms_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds &#96;required&#96;&#32;=&#32;?
     *
     * @param mRequired A value that will be bound to the query
     *
     * @return this
     */
    public Terms_Updater mRequired(@Nullable Boolean mRequired) {
        // Same null handling as mChecked: null writes SQL NULL.
        if (mRequired == null) {
            contents.putNull("`required`");
        } else {
            contents.put("`required`", mRequired);
        }
        return this;
    }

}
