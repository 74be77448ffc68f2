/*
 * Models a paper with front (recto) and back (verso) media plus country, expiry and number, and
 * offers static helpers that choose its icon and open it. A paper counts as valid only when both
 * sides are present. Validity sets the icon, and it also decides whether the full viewer opens or
 * a single side is shown directly.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.fragment.dialog.PaperViewer
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Paper(
    @Expose
    @SerializedName(MEMBER_RECTO)
    var recto: Media? = null,
    @Expose
    @SerializedName(MEMBER_VERSO)
    var verso: Media? = null,
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    var country: String? = null,
    @Expose
    @SerializedName(MEMBER_EXPIRY)
    var expiry: Date? = null,
    @Expose
    @SerializedName(MEMBER_NUMBER)
    var number: String? = null
) : Model, Parcelable {

    companion object {
        protected const val MEMBER_RECTO = "recto"
        protected const val MEMBER_VERSO = "verso"
        const val MEMBER_COUNTRY = "country"
        const val MEMBER_EXPIRY = "expiry"
        const val MEMBER_NUMBER = "number"

        @DrawableRes
        fun getIcon(paper: Paper?, editable: Boolean): Int {
            // An invalid paper gets an add icon when editable and an info icon otherwise. A valid
            // one gets an edit icon or a forward arrow.
            if (!isValid(paper)) {
                return if (editable) R.drawable.ic_add_primary_24dp
                else R.drawable.ic_info_outline_button_normal_24dp
            }
            return if (editable) R.drawable.ic_edit_primary_24dp
            else R.drawable.ic_arrow_forward_primary_24dp
        }

        /**
         * A null paper is invalid. Country, expiry and number are not checked, so a paper with
         * both sides but no number still passes.
         */
        fun isValid(paper: Paper?) = (paper?.recto != null && paper.verso != null)

        /**
         * Returns true when something was shown. A null paper opens an empty editable viewer, but
         * only in editable mode.
         */
        fun open(pDialog: PaperViewer.Callback, paper: Paper?, editable: Boolean): Boolean {
            if (paper == null) {
                if (editable) {
                    PaperViewer.newBuilder(pDialog)
                        .setEditable(true)
                        .show()
                    return true
                }
                return false
            }
            val recto = paper.recto
            val verso = paper.verso
            // The full viewer opens for a paper with both sides or for any editable paper.
            // Otherwise one side opens by its slug, and recto is preferred. For example, a
            // non-editable paper with no recto but a verso slug opens the verso path.
            when {
                (recto != null && verso != null) || editable -> {
                    PaperViewer.newBuilder(pDialog)
                        .setElement(paper)
                        .setEditable(editable)
                        .show()
                }
                recto?.slug != null -> MediaHelper.openMediaPath(pDialog.context, recto.slug!!)
                verso?.slug != null -> MediaHelper.openMediaPath(pDialog.context, verso.slug!!)
                else -> return false
            }
            return true
        }
    }
}
