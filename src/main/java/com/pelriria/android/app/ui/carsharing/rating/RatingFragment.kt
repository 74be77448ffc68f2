/*
 * A full-screen dialog asks for a star rating of the carsharing held by the activity-scoped
 * RatingViewModel, and shares that object and the onFinish callback with the other screens of the
 * activity. The done button is enabled only while the rating is above zero. On done, the score is
 * written into the carsharing and saved locally. Then the flow either finishes through the view
 * model or moves on to the improvement screen.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pelriria.android.app.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.setup
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

class RatingFragment : DialogFragment() {
    private val viewModel = activityViewModels<RatingViewModel>()
    /**
     * The lookup runs once and its result is cached, including a null result, so first access must
     * happen after the view exists; onViewCreated makes the first call.
     */
    private val doneButton = lazy { view?.findViewById<Button>(R.id.done_button) }
    private val ratingBar = lazy { view?.findViewById<RatingBar>(R.id.ratingBar) }

    private fun getDoneButton(): Button? = doneButton.value
    private fun getRatingBar(): RatingBar? = ratingBar.value
    private fun getViewModel(): RatingViewModel = viewModel.value

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.carsharing_fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDoneButton()?.setup(isActive = true)
        // The bar's starting rating overrides the active state set just above, so a bar starting
        // at 0 stars leaves the button disabled.
        getRatingBar()?.rating?.let { setDoneButtonVisible(it) }

        getRatingBar()?.setOnRatingBarChangeListener { ratingBar, rating, fromUser -> onRatingChanged(ratingBar, rating, fromUser) }
        getDoneButton()?.setOnClickListener(::onDoneClick)
    }

    private fun setDoneButtonVisible(rating: Float) {
        // Any positive value, e.g. 0.5, enables the button; exactly 0 disables it.
        if (rating > 0) {
            getDoneButton()?.enable()
        } else {
            getDoneButton()?.disable()
        }
    }

    /**
     * fromUser is ignored, so changes made in code toggle the button too.
     */
    private fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        setDoneButtonVisible(rating)
    }

    private fun onDoneClick(view: View) {
        val viewModel = getViewModel()
        // A null carsharing skips both writing the score and saving; a null rating skips only the
        // score, and the carsharing is still saved.
        with(viewModel.carsharing) {
            this?.rating?.apply {
                // The float is widened, so 3.5f is stored as 3.5.
                score = getRatingBar()?.rating?.toDouble()
            }
            this?.toLocalModel()?.saveCascade()
        }
        // Ratings above 4 end the flow; lower ones ask what could be improved.
        if ((getRatingBar()?.rating ?: 0f) > 4) {
            // Throws if onFinish was never set on the shared view model.
            viewModel.onFinish()
        } else {
            // A rating of exactly 4 is not above 4, so it lands here.
            findNavController().navigate(R.id.action_carsharing_rating_dest_to_improveFragment)
        }
    }
}
