/*
 * Describes one side of a vehicle check: free-text comments, a condition code, a cleanliness code
 * and a list of remark codes, all Gson-exposed and parcelable. The companion holds the accepted
 * code strings and three print helpers that turn a Side's codes into localized text through a
 * Context. printRemarks joins remark titles with commas, while printClean and printCondition each
 * map one code to a string resource, passing an empty string as the default for a null or unknown
 * code.
 */
package com.pelriria.android.core.data.model

import android.content.Context

import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R

import kotlinx.parcelize.Parcelize

@Parcelize
class Side(
        @Expose
        @SerializedName(MEMBER_COMMENTS)
        var comments: String? = null,

        @Expose
        @SerializedName(MEMBER_CONDITION)
        var condition: String? = null,

        @Expose
        @SerializedName(MEMBER_CLEANLINESS)
        var cleanliness: String? = null,

        @Expose
        @SerializedName(MEMBER_REMARKS)
        var remarks: MutableList<String?>? = null
) : Model {

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Outside and inside "unused" share one string, so a stored condition of "unused" does not
         * tell which side it came from.
         */
        const val OUTSIDE_CONDITION_UNUSED = "unused"
        const val OUTSIDE_CONDITION_FINE_SCRATCHES = "fine-scratches"
        const val OUTSIDE_CONDITION_VISIBLE_DAMAGE = "visible-damage"

        const val INSIDE_CONDITION_UNUSED = "unused"
        const val INSIDE_CONDITION_WEAR_AND_TEAR = "wear-and-tear"
        const val INSIDE_CONDITION_VERY_USED = "very-used"

        const val CLEANLINESS_CLEAN = "clean"
        const val CLEANLINESS_MODERATELY_CLEAN = "moderately-clean"
        const val CLEANLINESS_DIRTY = "dirty"
        const val CLEANLINESS_FILTHY = "filthy"

        const val INSIDE_REMARK_TEAR = "tear"
        const val INSIDE_REMARK_BURN = "burn"

        protected const val MEMBER_COMMENTS = "comments"
        protected const val MEMBER_CLEANLINESS = "cleanliness"
        protected const val MEMBER_CONDITION = "condition"
        protected const val MEMBER_REMARKS = "remarks"

        /**
         * Null and any code other than tear or burn both give an empty string rather than failing.
         */
        private fun printRemark(pContext: Context, pRemark: String?): String {
            return if (pRemark == null) {
                ""
            } else pRemark.let {
                if (it == INSIDE_REMARK_TEAR) {
                    pContext.getString(R.string.title_check_remark_tear)
                } else if (it == INSIDE_REMARK_BURN) {
                    pContext.getString(R.string.title_check_remark_burn)
                } else {
                    ""
                }
            }
        }

        fun printRemarks(pContext: Context, side: Side?): String {
            // Starts as the "unused" condition title, which is what a side with null or empty
            // remarks returns; side itself must be non-null or the !! below throws.
            var s: String? = pContext.getString(R.string.title_check_condition_unused)

            if (! Lists.isNullOrEmpty(side!!.remarks)) {
                s = ""

                for (remark in side.remarks!!) {
                    s += printRemark(pContext, remark) + ", "
                }

                // Drops the trailing ", " left by the loop: with remarks [tear, burn] and titles T
                // and B, "T, B, " becomes "T, B". An unknown remark adds an empty entry, so [tear,
                // x] builds "T, , " and ends as "T, ".
                s = s!!.substring(0, s.length - 2)
            }

            return s!!
        }

        fun printClean(pContext: Context, side: Side?): String {
            return NullSafe.getOrDefault(
                    {
                        // side!! covers a missing side and requireNonNull a missing cleanliness;
                        // either failure happens inside the block whose default is the "" passed
                        // below.
                        val clean = NullSafe.requireNonNull(side!!.cleanliness)

                        if (clean == CLEANLINESS_CLEAN) {
                            return@getOrDefault pContext.getString(R.string.title_check_cleanliness_clean)
                        }

                        if (clean == CLEANLINESS_DIRTY) {
                            return@getOrDefault pContext.getString(R.string.title_check_cleanliness_dirty)
                        }

                        if (clean == CLEANLINESS_FILTHY) {
                            return@getOrDefault pContext.getString(R.string.title_check_cleanliness_filthy)
                        }

                        if (clean == CLEANLINESS_MODERATELY_CLEAN) {
                            return@getOrDefault pContext.getString(R.string.title_check_cleanliness_moderately_clean)
                        }

                        // An unknown cleanliness code is raised the same way as a null one, so
                        // both take the empty-string default.
                        throw NullPointerException()
                    },
                    "")!!
        }

        /**
         * The three outside-condition values and the inside ones are matched; any other value
         * ends in the throw below.
         */
        fun printCondition(pContext: Context, side: Side?): String {
            return NullSafe.getOrDefault(
                    {
                        val condition = NullSafe.requireNonNull(side!!.condition)

                        // Because OUTSIDE_CONDITION_UNUSED equals INSIDE_CONDITION_UNUSED, this
                        // check also matches an inside side marked unused, so no separate inside
                        // check is needed.
                        if (condition == OUTSIDE_CONDITION_UNUSED) {
                            return@getOrDefault pContext.getString(R.string.title_check_condition_unused)
                        }

                        if (condition == OUTSIDE_CONDITION_FINE_SCRATCHES) {
                            return@getOrDefault pContext.getString(R.string.title_check_condition_fine_scratches)
                        }

                        if (condition == OUTSIDE_CONDITION_VISIBLE_DAMAGE) {
                            return@getOrDefault pContext.getString(R.string.title_check_condition_visible_damage)
                        }

                        if (condition == INSIDE_CONDITION_WEAR_AND_TEAR) {
                            return@getOrDefault pContext.getString(R.string.title_check_condition_wear_and_tear)
                        }

                        if (condition == INSIDE_CONDITION_VERY_USED) {
                            return@getOrDefault pContext.getString(R.string.title_check_condition_very_used)
                        }

                        // As in printClean, this leads to the "" default passed below.
                        throw NullPointerException()
                    },
                    "")!!
        }
    }
}
