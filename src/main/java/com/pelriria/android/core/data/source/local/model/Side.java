/*
 * Stores the remarks, free-text comments, condition and cleanliness codes of one record as an Orma
 * table row that Gson can also serialize, and turns those codes into localized labels. The static
 * print helpers take a Context and a possibly null Side, match each known code against the
 * constants below, and fall back to a fixed string when the input is missing or unknown. The save,
 * load and delete cascades run ModelHelper hooks around the base Model behaviour. equals adds
 * ModelHelper's comparison to the base equality.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Lists;
import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.List;

@Table
@ModelClass
public final class Side extends Model {

    /**
     * These member names are shared by the column, Gson and Orma getter and setter annotations, so
     * each field keeps one key for JSON and for accessor binding.
     */
    protected static final String MEMBER_REMARKS = "remarks";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_CONDITION = "condition";
    protected static final String MEMBER_CLEANLINESS = "cleanliness";

    public static final String INSIDE_REMARK_TEAR = "tear";
    public static final String INSIDE_REMARK_BURN = "burn";

    public static final String INSIDE_CONDITION_UNUSED = "unused";
    public static final String INSIDE_CONDITION_WEAR_AND_TEAR = "wear-and-tear";
    public static final String INSIDE_CONDITION_VERY_USED = "very-used";
    /**
     * Same value as INSIDE_CONDITION_UNUSED, so the single "unused" branch in printCondition
     * covers both inside and outside conditions.
     */
    public static final String OUTSIDE_CONDITION_UNUSED = "unused";
    public static final String OUTSIDE_CONDITION_FINE_SCRATCHES = "fine-scratches";
    public static final String OUTSIDE_CONDITION_VISIBLE_DAMAGE = "visible-damage";

    public static final String CLEANLINESS_CLEAN = "clean";
    public static final String CLEANLINESS_MODERATELY_CLEAN = "moderately-clean";
    public static final String CLEANLINESS_DIRTY = "dirty";
    public static final String CLEANLINESS_FILTHY = "filthy";

    /**
     * Remark codes such as INSIDE_REMARK_BURN; Side_Relation stores the whole list in one column
     * through BuiltInSerializers.serializeStringCollection.
     */
    @Column
    @SerializedName(MEMBER_REMARKS)
    @Expose
    @Nullable
    protected List<String> mRemarks;

    @Column
    @SerializedName(MEMBER_COMMENTS)
    @Expose
    @Nullable
    protected String mComments;

    @Column
    @SerializedName(MEMBER_CONDITION)
    @Expose
    @Nullable
    protected String mCondition;

    @Column
    @SerializedName(MEMBER_CLEANLINESS)
    @Expose
    @Nullable
    protected String mCleanliness;

    /**
     * Maps one remark code to its label; a null or unrecognised code gives the empty string rather
     * than an error.
     */
    @NonNull
    private static String printRemark(@NonNull final Context context, @Nullable final String remark) {
        if (remark == null) {
            return "";
        }

        if (Side.INSIDE_REMARK_BURN.equals(remark)) {
            return context.getString(R.string.title_check_remark_burn);
        } else if (Side.INSIDE_REMARK_TEAR.equals(remark)) {
            return context.getString(R.string.title_check_remark_tear);
        }
        return "";
    }

    /**
     * Joins remark labels with ", ". For example, ["burn", "tear"] builds "<burn label>, <tear
     * label>, " and then drops the trailing separator. A null side, or null or empty remarks, keep
     * the "unused" label.
     */
    @NonNull
    public static String printRemarks(@NonNull final Context context,
                                      @Nullable final Side side) {
        String text = context.getString(R.string.title_check_condition_unused); // assume unused with empty remarks.

        if (side != null && ! Lists.isNullOrEmpty(side.getRemarks())) {
            text = "";
            // An unrecognised code contributes an empty label, so it still adds a separator. For
            // example, ["x", "burn"] gives ", <burn label>".
            for (String remark : side.getRemarks()) {
                text += printRemark(context, remark) + ", ";
            }
            // The list is non-empty here, so the loop has appended at least one ", " and cutting
            // two characters cannot go negative.
            text = text.substring(0, text.length() - 2);
        }

        return text;
    }

    @NonNull
    public static String printClean(@NonNull final Context context,
                                    @Nullable final Side side) {
        /* Falls back to an empty string when the side or its cleanliness is missing or unknown. */
        return NullSafe.getOrDefault(() -> {
            // A null side also throws here, when getCleanliness is called inside the lambda, so it
            // takes the same fallback path as a missing value.
            final String clean = NullSafe.requireNonNull(side.getCleanliness());
            if (Side.CLEANLINESS_CLEAN.equals(clean)) {
                return context.getString(R.string.title_check_cleanliness_clean);
            } else if (Side.CLEANLINESS_DIRTY.equals(clean)) {
                return context.getString(R.string.title_check_cleanliness_dirty);
            } else if (Side.CLEANLINESS_FILTHY.equals(clean)) {
                return context.getString(R.string.title_check_cleanliness_filthy);
            } else if (Side.CLEANLINESS_MODERATELY_CLEAN.equals(clean)) {
                return context.getString(R.string.title_check_cleanliness_moderately_clean);
            }

            /* Unknown value: throw so that the fallback applies. */
            throw null;
        }, "");
    }

    /**
     * Only unused, fine-scratches, visible-damage, wear-and-tear and very-used map to a label; any
     * other value gives the empty string.
     */
    @NonNull
    public static String printCondition(@NonNull final Context context,
                                        @Nullable final Side side) {
        /* Falls back to an empty string when the side or its condition is missing or unknown. */
        return NullSafe.getOrDefault(() -> {
            // As in printClean, a null side or a null condition throws inside the lambda instead
            // of being checked separately.
            final String condition = NullSafe.requireNonNull(side.getCondition());
            if (Side.INSIDE_CONDITION_UNUSED.equals(condition)) {
                return context.getString(R.string.title_check_condition_unused);
            } else if (Side.OUTSIDE_CONDITION_FINE_SCRATCHES.equals(condition)) {
                return context.getString(R.string.title_check_condition_fine_scratches);
            } else if (Side.OUTSIDE_CONDITION_VISIBLE_DAMAGE.equals(condition)) {
                return context.getString(R.string.title_check_condition_visible_damage);
            } else if (Side.INSIDE_CONDITION_WEAR_AND_TEAR.equals(condition)) {
                return context.getString(R.string.title_check_condition_wear_and_tear);
            } else if (Side.INSIDE_CONDITION_VERY_USED.equals(condition)) {
                return context.getString(R.string.title_check_condition_very_used);
            }

            /* Unknown value: throw so that the fallback applies. */
            throw null;
        }, "");
    }

    // region [Setter/Getter]
    @Setter(MEMBER_REMARKS)
    public void setRemarks(@Nullable List<String> remarks) {
        mRemarks = remarks;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this model.
     */
    @Getter(MEMBER_REMARKS)
    @Nullable
    public List<String> getRemarks() {
        return mRemarks;
    }

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable String comments) {
        mComments = comments;
    }

    @Getter(MEMBER_COMMENTS)
    @Nullable
    public String getComments() {
        return mComments;
    }

    @Setter(MEMBER_CONDITION)
    public void setCondition(@Nullable String condition) {
        mCondition = condition;
    }

    @Getter(MEMBER_CONDITION)
    @Nullable
    public String getCondition() {
        return mCondition;
    }

    @Setter(MEMBER_CLEANLINESS)
    public void setCleanliness(@Nullable String cleanliness) {
        mCleanliness = cleanliness;
    }

    @Getter(MEMBER_CLEANLINESS)
    @Nullable
    public String getCleanliness() {
        return mCleanliness;
    }
    // endregion [Setter/Getter]

    // region [Queries]
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        // Gives Model the Side table's relation from the supplied database, so that base queries
        // run against this table.
        return database.relationOfSide();
    }
    // endregion [Queries]

    // region [Cascade]
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The order matters: the pre-save hook runs before the base save and the post-save hook
        // runs after it.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        // The base load runs first, so ModelHelper works on a model whose own columns are already
        // filled.
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        // Unlike the save cascade, the ModelHelper step runs only after the base delete.
        ModelHelper.onDeleteCascade(database, this);
    }
    // endregion [Cascade]

    // region [Hash]
    @Override
    public boolean equals(@Nullable final Object object) {
        // Two Sides are equal only when the base equality and ModelHelper's comparison both agree.
        return super.equals(object) && ModelHelper.equals(this, object);
    }
    // endregion [Hash]

}
