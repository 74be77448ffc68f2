/*
 * Runs a full-screen dialog that guides the user through up to three pages: a state check, a
 * picture check and a start checklist. The child fragments call back through listener methods, and
 * each callback picks the next page through showScreen. The checklist page is skipped, and the
 * dialog closes, when the stored last-show date is less than minMonths months old. Each close path
 * calls the onDismiss callback before dismissing. The Carsharing argument is read in onViewCreated
 * before the pager is built, because the adapter needs it.
 */
package com.pelriria.android.app.ui.carsharing

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.garrelor.android.features.carsharing.ui.carsharing.StartChecklistFragment
import com.garrelor.android.features.carsharing.ui.edl.screen.PictureCheckFragment
import com.garrelor.android.features.carsharing.ui.edl.screen.StateCheckFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * Implements the three child listeners because the adapter passes this dialog to each child as its
 * listener.
 */
class CarsharingStartedDialogFragment : DialogFragment()
    , StateCheckFragment.StateCheckListener
    , PictureCheckFragment.PictureCheckListener
    , StartChecklistFragment.StartCheckListener
{

    // Each index must match the pager position that createFragment maps to the same child.
    private enum class Screen(val index: Int) {
        STATE(0),
        CAMERA(1),
        CHECK_LIST(2)
    }

    companion object {
        val minMonths = 6
        const val dialogTag = "TAG_CS_STARTED_DIALOG"

        /**
         * Returns true when no date is stored (zero or negative) or when at least minMonths whole
         * months have passed. For example, a stored March 1 checked on September 1 gives 6 and
         * returns true, but checked on August 31 it gives 5 and returns false.
         */
        fun shouldShowStartedDialog(context: Context): Boolean {
            val date: Long = CarsharingPrefs(context).getStartingCarsharingInformationsLastShowDate()
            if (date > 0) {
                val months = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val lastShowDate: LocalDate =
                        Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate()
                    val today = LocalDate.now()
                    // toTotalMonths gives years times 12 plus months and drops leftover days, so a
                    // part month never counts.
                    Period.between(lastShowDate, today).toTotalMonths().toInt()
                } else {
                    // Counts calendar months from the stored date to now, removing one while today's
                    // day of month is before the stored one. For example, Jan 20 to Jul 10 gives 6 -
                    // 1 = 5.
                    val nowCalendar = Calendar.getInstance()
                    nowCalendar.time = Date()
                    val lastShowCalendar = Calendar.getInstance()
                    lastShowCalendar.time = Date(date)
                    val nowYear = nowCalendar[Calendar.YEAR]
                    val lastShowYear = lastShowCalendar[Calendar.YEAR]
                    // gets difference between months
                    var elapsedMonths =
                        nowCalendar[Calendar.MONTH] - lastShowCalendar[Calendar.MONTH] + (nowYear - lastShowYear) * 12
                    // until the day of month is reached, removes one month
                    if (nowCalendar[Calendar.DAY_OF_MONTH] < lastShowCalendar[Calendar.DAY_OF_MONTH]) {
                        elapsedMonths--
                    }
                    elapsedMonths
                }

                return months >= minMonths
            }
            return true
        }

        /**
         * Does nothing once the manager has saved its state, because committing a fragment
         * transaction after that point throws. onDismiss is kept in a plain field, not in the
         * arguments bundle.
         */
        fun show(frgmtManager: FragmentManager, carsharing: Carsharing, onDismiss: (() -> Unit)?) {
            if (!frgmtManager.isStateSaved) {
                val fragment = CarsharingStartedDialogFragment().apply {
                    this.onDismiss = onDismiss
                    this.arguments = bundleOf(
                        StartChecklistFragment.ARG_CARSHARING to carsharing
                    )
                }
                fragment.show(frgmtManager, dialogTag)
            }
        }

        /**
         * Reports true while any fragment with dialogTag is attached, whichever instance it is.
         */
        fun isShowing(frgmtManager: FragmentManager) : Boolean {
            return frgmtManager.findFragmentByTag(dialogTag) != null
        }
    }

    private var onDismiss: (() -> Unit)? = null
    // The lazy value is fixed on first access, so it must first be read after the view exists;
    // setupPager runs from onViewCreated.
    private val pager: ViewPager2? by lazy { view?.findViewById(R.id.pager) }
    private var carsharing: Carsharing? = null

    // region dialog fragment

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back press follows the same path as onCheckComplete, so the callback also runs when
             * the user backs out.
             */
            override fun onBackPressed() {
                onDismiss?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cs_start, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Swaps to an exit-only animation once the dialog pauses.
        dialog?.window?.setWindowAnimations(R.style.CarsharingDialogAnimation_JustExit)
    }

    // endregion

    // region pager

    inner class CarsharingStartedContentAdapter(
            private val fragment: CarsharingStartedDialogFragment,
            private val carsharing: Carsharing?
        ) : FragmentStateAdapter(fragment) {

        /**
         * Must stay equal to the number of Screen values.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> StateCheckFragment.newInstance(fragment)
                1 -> PictureCheckFragment.newInstance(fragment)
                else -> StartChecklistFragment.newInstance(carsharing, fragment)
            }
        }
    }

    private fun setupPager() {
        // Swiping is off, so pages change only through showScreen.
        pager?.isUserInputEnabled = false
        pager?.adapter = CarsharingStartedContentAdapter(this, carsharing)
        showScreen(Screen.STATE)
    }

    private fun showScreen(screen: Screen) {
        // Going to the checklist can end the dialog instead of changing page.
        if (screen == Screen.CHECK_LIST) {
            // Skips the checklist screen if it was shown too recently
            if (!shouldShowStartedDialog(requireContext())) {
                onCheckComplete()
                return
            }
        }

        pager?.setCurrentItem(screen.index)
    }

    // endregion

    // region check listeners

    override fun onPhotosCleared() {
        showScreen(Screen.CHECK_LIST)
    }

    override fun onPhotosConfirmed() {
        showScreen(Screen.CHECK_LIST)
    }

    // showEDL true opens the camera page; false skips it and goes straight to the checklist.
    override fun onCheckFinished(showEDL: Boolean) {
        if (showEDL) showScreen(Screen.CAMERA)
        else showScreen(Screen.CHECK_LIST)
    }

    override fun onCheckComplete() {
        onDismiss?.invoke()
        dismissAllowingStateLoss()
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast to non-null Carsharing throws if the argument is missing. This must run before
        // setupPager, which hands carsharing to the adapter.
        carsharing = arguments?.get(StartChecklistFragment.ARG_CARSHARING) as Carsharing
        setupPager()
    }
}
