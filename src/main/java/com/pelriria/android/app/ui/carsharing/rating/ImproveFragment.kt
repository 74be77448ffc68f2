/*
 * Collects which aspects of a carsharing trip the user wants improved, in a full-screen dialog
 * with five checkboxes. Each checkbox toggle adds or removes an Improve value in the
 * RatingViewModel and restyles that checkbox and its label. The fragment watches the view model's
 * improves list and enables the done button only while at least one value is selected. Done moves
 * on to the comment screen, while skip and the system back button both end the flow through
 * viewModel.onFinish(). The view model is scoped to the activity, so the selection is shared with
 * other fragments of that activity.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pelriria.android.app.R
import com.garrelor.android.core.ui.ktx.fadeInVisible
import com.pelriria.android.core.common.observeLiveData

class ImproveFragment : DialogFragment() {
    private val viewModel: RatingViewModel by activityViewModels()

    /**
     * Each lookup runs once, on first access, and its result (view or null) is kept for the life
     * of this fragment instance, so it must first be read after onCreateView has returned a view.
     */
    private val skipButton by lazy { view?.findViewById<Button>(R.id.skipButton) }
    private val improveCardview by lazy { view?.findViewById<ConstraintLayout>(R.id.improve_cardview) }
    private val improveCondition by lazy { view?.findViewById<CheckBox>(R.id.improveCondition) }
    private val improveCleanliness by lazy { view?.findViewById<CheckBox>(R.id.improveCleanliness) }
    private val improveRange by lazy { view?.findViewById<CheckBox>(R.id.improveRange) }
    private val improveApp by lazy { view?.findViewById<CheckBox>(R.id.improveApp) }
    private val improveOther by lazy { view?.findViewById<CheckBox>(R.id.improveOther) }

    private val conditionTxt by lazy { view?.findViewById<TextView>(R.id.conditionTxt) }
    private val cleanlinessTxt by lazy { view?.findViewById<TextView>(R.id.cleanlinessTxt) }
    private val rangeTxt by lazy { view?.findViewById<TextView>(R.id.rangeTxt) }
    private val otherTxt by lazy { view?.findViewById<TextView>(R.id.otherTxt) }
    private val appTxt by lazy { view?.findViewById<TextView>(R.id.appTxt) }

    private val doneButton by lazy { view?.findViewById<Button>(R.id.done_button) }

    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.carsharing_fragment_improve, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handle back press button:
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                // Back does not pop this dialog; it finishes the rating flow, the same as the skip
                // button.
                override fun handleOnBackPressed() {
                    viewModel.onFinish()
                }
            }
        // Passing this as lifecycle owner ties the callback to the fragment's lifecycle, so it
        // intercepts back only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        skipButton?.fadeInVisible(true)
        improveCardview?.fadeInVisible(visibleBefore = true)

        skipButton?.setOnClickListener(this::onSkipClick)

        // All five boxes share one listener; the lambda's checkBox parameter shadows the loop
        // variable but is the same box.
        listOf(
            improveCondition,
            improveCleanliness,
            improveRange,
            improveApp,
            improveOther
        ).forEach { checkBox ->
            checkBox?.setOnCheckedChangeListener { checkBox, isChecked ->
                handleCheckedChange(checkBox, isChecked)
            }
        }

        doneButton?.setOnClickListener(this::navigateToComment)
        // handleSelection receives the improves list from the view model, so the done button
        // follows the selection held there.
        observeLiveData(viewModel.improves, this::handleSelection)
    }

    /**
     * Syncs one checkbox with the view model and its styling; a box matching none of the five
     * fields changes only its tint.
     */
    private fun handleCheckedChange(checkBox: CompoundButton, isChecked: Boolean) {
        // Checked boxes get a white drawable tint and unchecked ones button_color, so the icon
        // contrasts with the checked background.
        checkBox.setCompoundDrawableTintList(
            ColorStateList.valueOf(
                if (isChecked) {
                    resources.getColor(R.color.white, null)
                } else {
                    resources.getColor(R.color.button_color, null)
                }
            )
        )

        // Matches by equality against the cached lazy views, which is why those fields must hold
        // the same instances the listener was set on.
        when (checkBox) {
            improveCondition -> {
                // A checked box adds its value and shows its label bold in button_color;
                // unchecking removes the value and returns the label to text_primary and normal
                // weight.
                if (isChecked) {
                    viewModel.addImprove(Improve.CONDITION)
                    conditionTxt?.setTextColor(resources.getColor(R.color.button_color, null))
                    conditionTxt?.setTypeface(null, Typeface.BOLD)
                } else {
                    viewModel.removeImprove(Improve.CONDITION)
                    conditionTxt?.setTextColor(resources.getColor(R.color.text_primary, null))
                    conditionTxt?.setTypeface(null, Typeface.NORMAL)
                }
            }
            improveCleanliness -> {
                if (isChecked) {
                    viewModel.addImprove(Improve.CLEANLINESS)
                    cleanlinessTxt?.setTextColor(resources.getColor(R.color.button_color, null))
                    cleanlinessTxt?.setTypeface(null, Typeface.BOLD)
                } else {
                    viewModel.removeImprove(Improve.CLEANLINESS)
                    cleanlinessTxt?.setTextColor(resources.getColor(R.color.text_primary, null))
                    cleanlinessTxt?.setTypeface(null, Typeface.NORMAL)
                }
            }
            improveRange -> {
                if (isChecked) {
                    viewModel.addImprove(Improve.RANGE)
                    rangeTxt?.setTextColor(resources.getColor(R.color.button_color, null))
                    rangeTxt?.setTypeface(null, Typeface.BOLD)
                } else {
                    viewModel.removeImprove(Improve.RANGE)
                    rangeTxt?.setTextColor(resources.getColor(R.color.text_primary, null))
                    rangeTxt?.setTypeface(null, Typeface.NORMAL)
                }
            }
            improveApp -> {
                if (isChecked) {
                    viewModel.addImprove(Improve.APP)
                    appTxt?.setTextColor(resources.getColor(R.color.button_color, null))
                    appTxt?.setTypeface(null, Typeface.BOLD)
                } else {
                    viewModel.removeImprove(Improve.APP)
                    appTxt?.setTextColor(resources.getColor(R.color.text_primary, null))
                    appTxt?.setTypeface(null, Typeface.NORMAL)
                }
            }
            improveOther -> {
                if (isChecked) {
                    viewModel.addImprove(Improve.OTHER)
                    otherTxt?.setTextColor(resources.getColor(R.color.button_color, null))
                    otherTxt?.setTypeface(null, Typeface.BOLD)
                } else {
                    viewModel.removeImprove(Improve.OTHER)
                    otherTxt?.setTextColor(resources.getColor(R.color.text_primary, null))
                    otherTxt?.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    private fun handleSelection(improves: List<Improve>?) {
        // A null or empty list disables done; for example [RANGE] enables it, and removing RANGE
        // again gives [] and disables it.
        doneButton?.isEnabled = !(improves == null || improves.isEmpty())
    }

    private fun onSkipClick(view: View) {
        // Skipping ends the flow without passing the selection on to the comment screen.
        viewModel.onFinish()
    }

    private fun navigateToComment(view: View) {
        // The selection is not passed as an argument; it stays in the activity-scoped view model.
        findNavController().navigate(R.id.action_improveFragment_to_commentFragment)
    }
}
