/*
 * Shows the overall rating and the list of reviews for the Reservation passed as the "item" extra.
 * onCreate reads the extra and starts an asynchronous comment request through the parking or the
 * ride API, chosen by the extra's runtime type. It then fills the summary views from that type's
 * Rating straight away. When the request answers, the shared callback hides the progress bar and,
 * on success, installs a RatingCommentAdapter over the mapped comments. The five histogram bars
 * are sized relative to the largest star count.
 */
package com.pelriria.android.app.ui.park

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.basic.Numbers
import com.pelriria.android.core.Views
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.visible
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rating
import com.pelriria.android.core.data.model.RatingComment
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.view.Header
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.max

/**
 * An activity showing the rating and the reviews of a parking or a ride
 */
public class ParkRatingActivity : AppCompatActivity(), Header.Listener {
    /**
     * Inner class, so it can reach the activity. It binds each RatingComment into an item_review
     * row. The list is fixed when the adapter is built, so each response installs a new adapter
     * rather than updating an old one.
     */
    inner class RatingCommentAdapter(
        private val mContext: Context,
        private val mReviews: List<RatingComment>,
    ) : RecyclerView.Adapter<RatingCommentAdapter.ViewHolder>() {
        inner class ViewHolder(pView: View) : RecyclerView.ViewHolder(pView)

        override fun getItemCount(): Int = mReviews.size

        override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_review, pParent, false)
            )
        }

        override fun onBindViewHolder(pHolder: ViewHolder, pPosition: Int) {
            val review = mReviews[pPosition]

            // 0 is the default handed to Numbers.intOrDefault for the note, and the result is
            // converted to a Float for the RatingBar.
            pHolder.itemView.findViewById<RatingBar>(R.id.ratingBar)
                .setRating(Numbers.intOrDefault(review.note, 0).toFloat())

            // Rows are recycled, so the review view must be made visible again here if an empty
            // comment hid it in an earlier bind. TextUtils.isEmpty treats both null and "" as
            // empty.
            if (TextUtils.isEmpty(review.comment)) {
                pHolder.itemView.findViewById<TextView>(R.id.review).gone()
            }
            else {
                pHolder.itemView.findViewById<TextView>(R.id.review).visible()
                pHolder.itemView.findViewById<TextView>(R.id.review).text = review.comment
            }

            pHolder.itemView.findViewById<TextView>(R.id.name).text = review.author
            // Formats the date in the medium date style of mContext's locale.
            pHolder.itemView.findViewById<TextView>(R.id.date).text = DateFormat
                    .getMediumDateFormat(mContext).format(review.date)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_rating)

        // Null when there is no "item" extra. In that case neither type branch below runs, no
        // request is made and the screen keeps its layout defaults.
        @Suppress("DEPRECATION") val place: Reservation? = intent.getParcelableExtra("item")

        findViewById<Header>(R.id.header).setListener(this)

        // Set by whichever branch matches place's type. It stays null for any other Reservation,
        // which skips the whole summary block.
        var rating: Rating? = null

        findViewById<RecyclerView>(R.id.reviews_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.reviews_list).p(SpaceItemDecoration(Views.dpToPx(this, 30)))

        // One callback serves both the parking and the ride request, because both return lists of
        // the remote RatingComment model. It runs after onCreate returns, on the main thread,
        // where Retrofit's enqueue delivers callbacks on Android.
        val callback = object : Callback<List<com.pelriria.android.core.data.api.remote.model.RatingComment>> {
            override fun onFailure(
                call: Call<List<com.pelriria.android.core.data.api.remote.model
                    .RatingComment>>,
                t: Throwable,
            ) {
                // On failure no adapter is ever set, so the list stays empty.
                findViewById<ProgressBar>(R.id.reviews_progress).gone()
            }

            override fun onResponse(
                call: Call<List<com.pelriria.android.core.data.api.remote.model
                    .RatingComment>>,
                response: Response<List<com.pelriria.android.core.data.api.remote.model
                    .RatingComment>>,
            ) {
                findViewById<ProgressBar>(R.id.reviews_progress).gone()
                // Retrofit returns a null body for unsuccessful responses, and this falls back to
                // an empty list. toDataModel maps the remote comments to the data-model
                // RatingComment the adapter expects.
                findViewById<RecyclerView>(R.id.reviews_list).adapter = RatingCommentAdapter(
                        this@ParkRatingActivity /* context */,
                        response.body()?.toDataModel() ?: emptyList()
                )
            }
        }

        if (place is Parking) {
            rating = place.from?.rating
            // Passes this parking's remoteId and key, with 30 as the third argument, the same as
            // the ride request.
            Remote.parkingApi().getComments(place.remoteId, place.key, 30).enqueue(callback)

            // Only parkings set a header title; for rides the header keeps its default.
            findViewById<Header>(R.id.header).setTitle(place.from?.name)
        }
        else if (place is Ride) {
            rating = place.agencyRating
            Remote.rideApi().getComments(place.remoteId, place.key, 30).enqueue(callback)
        }

        if (rating != null) {
            // Requires score to be non-null; the !! throws otherwise.
            findViewById<RatingBar>(R.id.ratingBar).setRating(rating.score!!.toFloat())

            findViewById<TextView>(R.id.rating_total).setText(rating.total.toString())
            // Shown as a Float string, so a score of 4 appears as "4.0".
            findViewById<TextView>(R.id.rating).setText(rating.score?.toFloat().toString())
            findViewById<TextView>(R.id.rating_subtotal1).setText(rating.distribution?.get1()
                .toString()
            )
            findViewById<TextView>(R.id.rating_subtotal2).setText(rating.distribution?.get2()
                .toString()
            )
            findViewById<TextView>(R.id.rating_subtotal3).setText(rating.distribution?.get3()
                .toString()
            )
            findViewById<TextView>(R.id.rating_subtotal4).setText(rating.distribution?.get4()
                .toString()
            )
            findViewById<TextView>(R.id.rating_subtotal5).setText(rating.distribution?.get5()
                .toString()
            )

            // Largest of the five counts, and each count must be non-null for the !! to pass. For
            // example, counts 2, 0, 5, 10 and 3 give max 10.
            val max  = max(rating.distribution?.get1()!!, max(rating.distribution?.get2()!!,
                    max(rating.distribution?.get3()!!,
                    max(rating.distribution?.get4()!!, rating.distribution?.get5()!!))))

            // Pixels per count is the 200dp full width divided by the largest count, using integer
            // division. If dpToPx gives 525 and max is 10, pixels is 52. A zero max skips the
            // division and leaves every bar at 1px.
            val pixels = if (max > 0) {
                Views.dpToPx(this, 200) / max
            } else {
                0
            }

            // Width is count × pixels + 1, so a zero count still draws a 1px bar. With pixels =
            // 52, a count of 10 gives 521px and a count of 5 gives 261px. This is set in onCreate,
            // before the first layout pass, so it takes effect when that pass runs.
            findViewById<View>(R.id.rating_bar_subtotal1).layoutParams.width =
                (rating.distribution?.get1()!! * pixels + 1)

            findViewById<View>(R.id.rating_bar_subtotal2).layoutParams.width =
                (rating.distribution?.get2()!! * pixels + 1)

            findViewById<View>(R.id.rating_bar_subtotal3).layoutParams.width =
                (rating.distribution?.get3()!! * pixels + 1)

            findViewById<View>(R.id.rating_bar_subtotal4).layoutParams.width =
                (rating.distribution?.get4()!! * pixels + 1)

            findViewById<View>(R.id.rating_bar_subtotal5).layoutParams.width =
                (rating.distribution?.get5()!! * pixels + 1)
        }
    }

    /**
     * The header's cancel action closes this screen.
     */
    override fun onCancel() {
        finish()
    }
}
