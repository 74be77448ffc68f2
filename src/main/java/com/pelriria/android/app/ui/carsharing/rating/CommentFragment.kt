/*
 * Shows a full-screen dialog that collects an optional comment after a carsharing ride is rated,
 * working on the ride held in the activity-scoped RatingViewModel. Back presses are swallowed, so
 * the dialog closes only through Done or Skip, and both end with viewModel.onFinish(). Done first
 * writes the comment into the ride's rating and saves the ride locally, while Skip saves nothing.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.pelriria.android.app.R
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

class CommentFragment : DialogFragment() {

    // Thanks to activityViewModels() ViewModel is shared between fragments
    // that belongs to the same Activity.
    private val viewModel: RatingViewModel by activityViewModels()

    /**
     * Each view is looked up on first access and then cached, so the first access must come after
     * onCreateView; an earlier access would keep a cached null.
     */
    private val skipButton by lazy { view?.findViewById<Button>(R.id.skipButton) }
    private val improveCardview by lazy { view?.findViewById<ConstraintLayout>(R.id.improve_cardview) }
    private val commentEdittext by lazy { view?.findViewById<EditText>(R.id.comment_edittext) }
    private val doneButton by lazy { view?.findViewById<Button>(R.id.done_button) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled and does nothing, and it is bound to this fragment's lifecycle,
        // so back is blocked only while the dialog is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Intercept back button / back gesture
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle status bar and bottom navigation paddings
        skipButton?.addSystemWindowInsetToPadding(insetEnd = true)
        improveCardview?.addSystemWindowInsetToPadding(insetStart = true)

        skipButton?.setOnClickListener(::onSkipClicked)

        commentEdittext?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Elvis binds tighter than >, so this reads (length ?: 0) > 0: empty or null text
                // gives 0 > 0, disabling Done, and "a" gives 1 > 0, enabling it.
                doneButton?.isEnabled = s?.length ?: 0 > 0
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        doneButton?.setOnClickListener(::onDoneClicked)
    }

    private fun onDoneClicked(view: View) {
        // The comment is written only if both the ride and its rating exist; otherwise it is
        // dropped, though onFinish still runs.
        viewModel.carsharing?.rating?.run {
            comments = commentEdittext?.text.toString()
        }

        // Saving comes after the assignment so that the converted local model carries the comment,
        // and the cascade save stores the ride together with its related data.
        viewModel.carsharing?.toLocalModel()?.saveCascade()
        viewModel.onFinish()
    }

    private fun onSkipClicked(view: View) {
        // Finishes without touching the rating or the local store.
        viewModel.onFinish()
    }

    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        pInflater: LayoutInflater,
        pParent: ViewGroup?,
        pSavedInstanceState: Bundle?,
    ): View = pInflater.inflate(
        R.layout.carsharing_fragment_comment,
        pParent,
        false,
    )
}
