/*
 * Shows a full-screen dialog with yes, no and back controls. Yes launches PostbookingActivity with
 * two Parcelable arguments; no and back only dismiss the dialog. The layout is inflated in
 * onCreateView and the listeners are attached in onViewCreated, so they exist only once the view
 * does.
 */
package com.pelriria.android.app.ui.carsharing

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.garrelor.android.core.ui.ktx.fadeOutToInvisible

class CarsharingIncompleteFragment : DialogFragment() {

    override fun getTheme(): Int
        = R.style.CarsharingFullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
            .inflate(R.layout.carsharing_incomplete_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.foreground_content_frame).fadeOutToInvisible(invisibleAfter = false)
        requireView().findViewById<Button>(R.id.yes_button).setOnClickListener { openPostbooking(it) }
        requireView().findViewById<FloatingActionButton>(R.id.back).setOnClickListener { onBackClicked(it) }
        requireView().findViewById<Button>(R.id.no_button).setOnClickListener { onNoClicked(it) }
    }

    private fun openPostbooking(view: View) {
        val intent = Intent(activity, PostbookingActivity::class.java)
        // Both argument keys must be present and hold Parcelables. A missing key or a null
        // arguments bundle gives null, and casting null to the non-null Parcelable type throws.
        // newInstance sets no arguments, so they must be supplied on the fragment before yes is
        // pressed.
        intent.putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, arguments?.get("driverInfo") as Parcelable)
        intent.putExtra(PostbookingActivity.EXTRA_ITEM, arguments?.get("carsharing") as Parcelable)
        startActivity(intent)
        // Allowing state loss means the dismissal is committed even if the host's state has
        // already been saved after the activity was started.
        dismissAllowingStateLoss()
    }

    private fun onBackClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onNoClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): CarsharingIncompleteFragment = CarsharingIncompleteFragment()
    }
}
