/*
 * Collects an UPDATE against the Insurance table on top of Orma's RxUpdater. Value methods write
 * column values into the inherited contents map, and condition methods on the id and last-insert
 * columns choose which rows are changed. Every method returns this updater type, so values and
 * conditions chain in any order before the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Insurance_Updater extends RxUpdater<Insurance, Insurance_Updater> {
    /**
     * Column objects for the conditions; the value setters instead name their columns directly as
     * backticked strings.
     */
    final Insurance_Schema schema;

    public Insurance_Updater(final RxOrmaConnection conn, final Insurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); the base class copies from the old updater and the schema
     * object is shared.
     */
    public Insurance_Updater(final Insurance_Updater old) {
        super(old);
        schema = old.getSchema();
    }

    @Override
    public Insurance_Updater clone() {
        return new Insurance_Updater(this);
    }

    public Insurance_Updater(final Insurance_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * Stores only the media id in the agreement column, not the media itself; a null field writes
     * SQL NULL, clearing the column instead of leaving it untouched.
     */
    public Insurance_Updater mAgreementField(@Nullable final MediaField mAgreement) {
        if (mAgreement == null) {
            // putNull, not omission, is what makes a null argument clear the column;
            // ContentValues.put replaces an earlier value under the same key, so the last call for
            // a column wins.
            contents.putNull("`agreement`");
        } else {
            contents.put("`agreement`", mAgreement.getId());
        }
        return this;
    }

    public Insurance_Updater mCode(@Nullable final String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * The Price is turned into its stored form by PriceStaticAdapter.serialize before it goes into
     * contents.
     */
    public Insurance_Updater mDeposit(@Nullable final Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        } else {
            contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
        }
        return this;
    }

    public Insurance_Updater mDescription(@Nullable final String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    /**
     * in() with false builds IN, with true NOT IN; the varargs forms wrap the array with
     * Arrays.asList and forward.
     */
    public Insurance_Updater mIdIn(@NonNull final Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public final Insurance_Updater mIdIn(@NonNull final Long... set) {
        return mIdIn(Arrays.asList(set));
    }

    public Insurance_Updater mIdNotIn(@NonNull final Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public final Insurance_Updater mIdNotIn(@NonNull final Long... set) {
        return mIdNotIn(Arrays.asList(set));
    }

    public Insurance_Updater mLastInsertIn(@NonNull final Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public final Insurance_Updater mLastInsertIn(@NonNull final Long... set) {
        return mLastInsertIn(Arrays.asList(set));
    }

    public Insurance_Updater mLastInsertNotIn(@NonNull final Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final Insurance_Updater mLastInsertNotIn(@NonNull final Long... set) {
        return mLastInsertNotIn(Arrays.asList(set));
    }

    public Insurance_Updater mName(@Nullable final String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public Insurance_Updater mPhoneNumber(@Nullable final String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    /**
     * The column differs from the method name: the picture's media id is written to `logo`.
     */
    public Insurance_Updater mPictureField(@Nullable final MediaField mPicture) {
        if (mPicture == null) {
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", mPicture.getId());
        }
        return this;
    }

    public Insurance_Updater mPolicyNumber(@Nullable final String mPolicyNumber) {
        if (mPolicyNumber == null) {
            contents.putNull("`policyNumber`");
        } else {
            contents.put("`policyNumber`", mPolicyNumber);
        }
        return this;
    }

    public Insurance_Updater mQuantity(@Nullable final Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        } else {
            contents.put("`quantity`", mQuantity);
        }
        return this;
    }

    /**
     * Writes to the `roadsideAssistance` column; null clears it like the other nullable setters.
     */
    public Insurance_Updater mRoadAssistance(@Nullable final Boolean mRoadAssistance) {
        if (mRoadAssistance == null) {
            contents.putNull("`roadsideAssistance`");
        } else {
            contents.put("`roadsideAssistance`", mRoadAssistance);
        }
        return this;
    }

    /**
     * Conditions on the id pick the rows to change; they never modify the id itself.
     */
    public Insurance_Updater mIdBetween(final long lower, final long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Insurance_Updater mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Updater mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Updater mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Updater mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Updater mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_Updater mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Takes a primitive long, so unlike the nullable setters this one cannot write NULL into
     * `__last_insert`. It sets a value, whereas mLastInsertEq and its siblings below filter rows
     * by it.
     */
    public Insurance_Updater mLastInsert(final long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN; a lower bound above the upper one selects no
     * rows.
     */
    public Insurance_Updater mLastInsertBetween(final long lower, final long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Insurance_Updater mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Updater mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Updater mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Updater mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Updater mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Updater mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
