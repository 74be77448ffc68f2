/*
 * Holds the cleanliness, condition, remark codes and free comments of one side as an Orma table
 * row, which Gson also maps through the MEMBER_* keys. The static print methods turn the stored
 * code strings into labels from the Context's string resources, with a fallback text when the side
 * or its value is missing or unknown. Saving, loading and deleting go through the Model base
 * class, and ModelHelper hooks run around each of those cascades.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.List;

@ModelClass
@Table
public final class Side extends Model {

    /// region Static constant

    public static final String CLEANLINESS_MODERATELY_CLEAN = "moderately-clean";
    public static final String CLEANLINESS_CLEAN = "clean";
    public static final String CLEANLINESS_DIRTY = "dirty";
    public static final String CLEANLINESS_FILTHY = "filthy";

    /**
     * Outside and inside condition codes share the single condition column, and printCondition
     * maps both sets.
     */
    public static final String OUTSIDE_CONDITION_UNUSED = "unused";
    public static final String OUTSIDE_CONDITION_FINE_SCRATCHES = "fine-scratches";
    public static final String OUTSIDE_CONDITION_VISIBLE_DAMAGE = "visible-damage";

    /**
     * Remark codes are the entries of the remarks list; printRemark has labels for only these two.
     */
    public static final String INSIDE_REMARK_TEAR = "tear";
    public static final String INSIDE_REMARK_BURN = "burn";

    /**
     * printCondition matches these values as well; "unused" takes the outside branch.
     */
    public static final String INSIDE_CONDITION_UNUSED = "unused";
    public static final String INSIDE_CONDITION_WEAR_AND_TEAR = "wear-and-tear";
    public static final String INSIDE_CONDITION_VERY_USED = "very-used";

    /// endregion Static constant

    /// region Static member

    protected static final String MEMBER_COMMENTS = "comments";
    /**
     * Each key is used three ways at once: as the Gson JSON name, in the Orma getter and setter
     * annotations, and as the column name Side_Relation writes. A rename must keep all three in
     * line.
     */
    protected static final String MEMBER_REMARKS = "remarks";
    protected static final String MEMBER_CLEANLINESS = "cleanliness";
    protected static final String MEMBER_CONDITION = "condition";

    /// endregion Static member

    /// region Static method

    @NonNull
    public static String printClean(@NonNull final Context pContext,
                                    @Nullable final Side pSide) {
        // pSide is nullable but is dereferenced inside the lambda. A null side therefore raises a
        // NullPointerException, the same as an unknown code does below, and both reach
        // getOrDefault, whose second argument here is "".
        return ObjectUtils.getOrDefault(() -> {
            // A null cleanliness becomes an empty string, which matches none of the four codes and
            // falls to the throw below.
            final String cleanliness = ObjectUtils.nullToEmpty(pSide.getCleanliness());
            if (CLEANLINESS_MODERATELY_CLEAN.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_cleanliness_moderately_clean);
            }
            if (CLEANLINESS_CLEAN.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_cleanliness_clean);
            }
            if (CLEANLINESS_DIRTY.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_cleanliness_dirty);
            }
            if (CLEANLINESS_FILTHY.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_cleanliness_filthy);
            }
            // throw null raises a NullPointerException. An unmatched code therefore takes the same
            // route as a null side, so getOrDefault sees one failure kind for both cases.
            throw null;
        }, "");
    }

    @NonNull
    public static String printCondition(@NonNull final Context pContext,
                                        @Nullable final Side pSide) {
        // Same scheme as printClean; the local holds the condition value, matched against the
        // OUTSIDE_CONDITION_* and INSIDE_CONDITION_* texts.
        return ObjectUtils.getOrDefault(() -> {
            final String cleanliness = ObjectUtils.nullToEmpty(pSide.getCondition());
            if (OUTSIDE_CONDITION_UNUSED.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_condition_unused);
            }
            if (OUTSIDE_CONDITION_FINE_SCRATCHES.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_condition_fine_scratches);
            }
            if (OUTSIDE_CONDITION_VISIBLE_DAMAGE.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_condition_visible_damage);
            }
            if (INSIDE_CONDITION_WEAR_AND_TEAR.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_condition_wear_and_tear);
            }
            if (INSIDE_CONDITION_VERY_USED.equals(cleanliness)) {
                return pContext.getString(R.string.title_check_condition_very_used);
            }
            // This is the same fallthrough as in printClean. For example, a condition of
            // "scratched" matches no branch and ends here.
            throw null;
        }, "");
    }

    /**
     * Maps one remark code to its label. Unlike the public print methods, null and unknown codes
     * return an empty string directly instead of throwing.
     */
    private static String printRemark(Context pContext,
                                      String pRemark) {
        if (pRemark == null) {
            return "";
        }
        if (INSIDE_REMARK_TEAR.equals(pRemark)) {
            return pContext.getString(R.string.title_check_remark_tear);
        }
        if (INSIDE_REMARK_BURN.equals(pRemark)) {
            return pContext.getString(R.string.title_check_remark_burn);
        }
        return "";
    }

    @NonNull
    public static String printRemarks(@NonNull final Context pContext,
                                      @Nullable final Side pSide) {
        // With no side, or with a null or empty remarks list, the result stays the
        // unused-condition label.
        String result = pContext.getString(R.string.title_check_condition_unused);
        if (pSide != null && ! Lists.isNullOrEmpty(pSide.getRemarks())) {
            result = "";
            // Each remark adds its label followed by ", ". A null or unknown entry adds an empty
            // label but still adds its separator.
            for (final String remark : pSide.getRemarks()) {
                result += printRemark(pContext, remark) + ", ";
            }
            // Drops the trailing ", ". For ["tear","burn"] the loop builds "T, B, " (T and B being
            // the two labels), and this keeps "T, B". The list is non-empty here, so the length is
            // at least 2.
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }

    /// endregion Static method

    /// region Attributes

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_CLEANLINESS)
    protected String mCleanliness;

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_CONDITION)
    protected String mCondition;

    /**
     * Stored in one column; Side_Relation passes it through BuiltInSerializers.x before writing.
     */
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_REMARKS)
    protected List<String> mRemarks;

    /**
     * Free text, unlike the coded fields above; none of the print methods read it.
     */
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    protected String mComments;

    /// endregion Attributes

    /// region Getter

    @Nullable
    @Getter(MEMBER_COMMENTS)
    public String getComments() { return mComments; }

    /**
     * Returns the held list itself, so a caller that changes it changes this model.
     */
    @Nullable
    @Getter(MEMBER_REMARKS)
    public List<String> getRemarks() { return mRemarks; }

    @Nullable
    @Getter(MEMBER_CLEANLINESS)
    public String getCleanliness() { return mCleanliness; }

    @Nullable
    @Getter(MEMBER_CONDITION)
    public String getCondition() { return mCondition; }

    /// endregion Getter

    /// region Setter

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable final String pComments) { mComments = pComments; }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up here.
     */
    @Setter(MEMBER_REMARKS)
    public void setRemarks(@Nullable final List<String> pRemarks) { mRemarks = pRemarks; }

    @Setter(MEMBER_CLEANLINESS)
    public void setCleanliness(@Nullable final String pCleanliness) { mCleanliness = pCleanliness; }

    @Setter(MEMBER_CONDITION)
    public void setCondition(@Nullable final String pCondition) { mCondition = pCondition; }

    /// endregion Setter

    /// region Model

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when the base Model comparison and ModelHelper's comparison of this against
        // pObject both succeed.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the Model base the Side relation of pDatabase.
        return pDatabase.relationOfSide();
    }

    /// endregion Model

    /// region Cascade

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // The base load runs first, then ModelHelper. Keep this order when adding steps.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Saving is bracketed: ModelHelper's pre-save hook runs before the base save, and
        // onProSaveCascade runs after it, so each hook sees the model on its own side of the
        // write.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // Delete follows the same order as load: the base cascade first, then ModelHelper.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /// endregion Cascade
}
