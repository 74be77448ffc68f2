/*
 * Shows the rating screen for a Parking or Ride passed in the launching Intent: a score summary
 * with one bar per star count, and a list of up to 30 comments fetched remotely. onCreate reads
 * the "item" extra and checks its runtime type to pick both the remote comments endpoint and the
 * Rating source. It then enqueues one shared Retrofit callback that hides the progress bar and
 * installs RatingCommentAdapter. The summary is filled right away from the Rating already on the
 * item, while the comment list arrives later. The header's cancel action closes the activity.
 */
package com.pelriria.android.rent.ui.park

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
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.common.Numbers
import com.garrelor.app.R
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rating
import com.pelriria.android.core.data.model.RatingComment
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelriria.android.core.data.source.remote.model.RatingComment as RemoteRatingComment

/**
 * Implements Header.Listener so the header's cancel event reaches onCancel, which finishes the
 * screen.
 */
class ParkRatingActivity : AppCompatActivity(), Header.Listener {
    // Views //////////////////////////////////////////////////////////////////////////////////////

    private val header: Header by lazy { findViewById(R.id.header) }
    /**
     * Every view is resolved lazily, so none may be touched before setContentView runs in
     * onCreate.
     */
    private val reviewsList: RecyclerView by lazy { findViewById(R.id.reviews_list) }
    private val reviewsProgress: ProgressBar by lazy { findViewById(R.id.reviews_progress) }
    private val ratingBar: RatingBar by lazy { findViewById(R.id.ratingBar) }
    private val ratingTotal: TextView by lazy { findViewById(R.id.rating_total) }
    private val rating: TextView by lazy { findViewById(R.id.rating) }
    private val ratingSubTotal1: TextView by lazy { findViewById(R.id.rating_subtotal1) }
    private val ratingSubTotal2: TextView by lazy { findViewById(R.id.rating_subtotal2) }
    private val ratingSubTotal3: TextView by lazy { findViewById(R.id.rating_subtotal3) }
    private val ratingSubTotal4: TextView by lazy { findViewById(R.id.rating_subtotal4) }
    private val ratingSubTotal5: TextView by lazy { findViewById(R.id.rating_subtotal5) }
    /**
     * The five rating_bar_subtotal views are horizontal bars whose widths are set in proportion to
     * the star counts, while the matching TextViews above show the raw counts.
     */
    private val ratingSubTotalView1: View by lazy { findViewById(R.id.rating_bar_subtotal1) }
    private val ratingSubTotalView2: View by lazy { findViewById(R.id.rating_bar_subtotal2) }
    private val ratingSubTotalView3: View by lazy { findViewById(R.id.rating_bar_subtotal3) }
    private val ratingSubTotalView4: View by lazy { findViewById(R.id.rating_bar_subtotal4) }
    private val ratingSubTotalView5: View by lazy { findViewById(R.id.rating_bar_subtotal5) }

    // Activity ///////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_rating)

        // Read as a Reservation, and the when below checks which subtype it is; any other type
        // sends no request and leaves the summary untouched.
        var intentTemp = intent.getParcelableExtra<Reservation>("item")

        header.setListener(this)

        // The decoration is built from 30dp converted to pixels for this screen's density.
        reviewsList.addItemDecoration(SpaceItemDecoration(Views.dpToPx(this, 30)))
        // One callback serves both the parking and the ride endpoints, since both return the same
        // remote comment list type; Retrofit on Android delivers it on the main thread, so views
        // are updated directly.
        val callback = object : Callback<List<RemoteRatingComment>> {
            override fun onResponse(
                call: Call<List<RemoteRatingComment>>,
                response: Response<List<RemoteRatingComment>>,
            ) {
                reviewsProgress.gone()

                // An error response carries no body: show an empty list instead of crashing
                reviewsList.adapter = RatingCommentAdapter(
                    this@ParkRatingActivity,
                    response.body()?.toDataModel() ?: emptyList()
                )
            }

            // On a network failure only the spinner is hidden; no adapter is set, so the list
            // stays empty.
            override fun onFailure(call: Call<List<RemoteRatingComment>>, t: Throwable) {
                reviewsProgress.gone()
            }
        }

        // Filled from the item's own data, not from the network, so the summary appears before the
        // comments load.
        var rating: Rating? = null

        when (intentTemp) {
            is Parking -> {
                // For a parking, both the rating and the header title come from its from field;
                // the Ride branch sets no title.
                rating = (intentTemp as? Parking)?.from?.rating
                // The last argument caps the request at 30 comments, and remoteId and key identify
                // the item on the server.
                Remote.parking().getComments(intentTemp.remoteId, intentTemp.key, 30).enqueue(callback)

                header.setTitle((intentTemp as? Parking)?.from?.name)
            }
            is Ride -> {
                rating = (intentTemp as? Ride)?.agencyRating
                Remote.ride().getComments(intentTemp.remoteId, intentTemp.key, 30).enqueue(callback)
            }
        }

        if (rating != null) {
            ratingBar.rating = rating.score!!.toFloat()
            ratingTotal.text = rating.total?.toString().orEmpty()
            this.rating.text = rating.score?.toFloat().toString()
            ratingSubTotal1.text = rating.distribution?.get1().toString()
            ratingSubTotal2.text = rating.distribution?.get2().toString()
            ratingSubTotal3.text = rating.distribution?.get3().toString()
            ratingSubTotal4.text = rating.distribution?.get4().toString()
            ratingSubTotal5.text = rating.distribution?.get5().toString()

            val subtotal1: Int = rating.distribution?.get1()!!
            val subtotal2: Int = rating.distribution!!.get2()!!
            val subtotal3: Int = rating.distribution!!.get3()!!
            val subtotal4: Int = rating.distribution!!.get4()!!
            val subtotal5: Int = rating.distribution!!.get5()!!
            // The largest star count maps to the full bar length, so every other bar is a fraction
            // of it.
            val max = maxOf(subtotal1, maxOf(subtotal2, maxOf(subtotal3, maxOf(subtotal4, subtotal5))))
            // Gives the pixels per vote: with 200dp = 400px and max = 40, appendSize = 10, so a
            // count of 15 gets width 151 and a count of 0 gets width 1. Integer division
            // truncates, so max = 3 gives 133 px per vote and a longest bar of 400. When all
            // counts are 0 the guard avoids dividing by zero, and every bar is 1px wide.
            val appendSize = if (max > 0) {
                val scoreBarMaxSize = Views.dpToPx(this, 200)
                scoreBarMaxSize / max
            } else 0
            ratingSubTotalView1.layoutParams.width = rating.distribution!!.get1()!! * appendSize + 1 // Pour qu'il y ait la barre, meme vide.
            ratingSubTotalView2.layoutParams.width = rating.distribution!!.get2()!! * appendSize + 1
            ratingSubTotalView3.layoutParams.width = rating.distribution!!.get3()!! * appendSize + 1
            ratingSubTotalView4.layoutParams.width = rating.distribution!!.get4()!! * appendSize + 1
            ratingSubTotalView5.layoutParams.width = rating.distribution!!.get5()!! * appendSize + 1
        }
    }

    override fun onCancel() {
        finish()
    }

    // RatingCommentAdapter ///////////////////////////////////////////////////////////////////////

    inner class RatingCommentAdapter(
        private val mContext: Context,
        private val mReviews: List<RatingComment>,
    ): RecyclerView.Adapter<RatingCommentAdapter.ViewHolder>() {
        /**
         * Holds no view references, so onBindViewHolder looks up the child views on every bind.
         */
        inner class ViewHolder(pView: View) : RecyclerView.ViewHolder(pView)

        override fun getItemCount(): Int {
            return mReviews.size
        }

        override fun onCreateViewHolder(pParent: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_review,
                    pParent,
                    false
                )
            )
        }

        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            val item = mReviews[position]
            // These lazy delegates only defer each findViewById to its first use within this bind;
            // nothing is cached across binds.
            val ratingBar by lazy { pHolder.itemView.findViewById<RatingBar>(R.id.ratingBar) }
            val review by lazy { pHolder.itemView.findViewById<TextView>(R.id.review) }
            val name by lazy { pHolder.itemView.findViewById<TextView>(R.id.name) }
            val date by lazy { pHolder.itemView.findViewById<TextView>(R.id.date) }

            // The note is turned into an Int through Numbers.intOrDefault with 0 as the default,
            // then shown as a float.
            ratingBar.setRating(Numbers.intOrDefault(item.note, 0).toFloat())

            when {
                // TextUtils.isEmpty is true for both null and "", so either one hides the review
                // text; the other branch calls show() because a recycled holder may still be
                // hidden from an earlier item.
                TextUtils.isEmpty(item.comment) -> {
                    review.gone()
                }
                else -> {
                    review.show()
                    review.text = item.comment
                }
            }

            name.text = item.author
            // A null date sets null text, which clears any date left on a recycled holder;
            // otherwise the date is formatted in the medium date style for mContext's locale.
            date.text = item.date?.let {
                DateFormat.getMediumDateFormat(mContext).format(it)
            }
        }
    }
}
