/*
 * Shows the help screen as a full-screen dialog and picks one of two layouts by whether the
 * booking view model holds any reservations. With reservations, it sets up a collapsing toolbar
 * and a reservation list whose callbacks navigate to assistance or customer support. Without them,
 * it uses a HomeLayout with a help button that opens a web page, an intro animation whose delay
 * comes from the arguments, and a support button. The HomeLayoutHost getters return views of that
 * HomeLayout. onCreateView and onViewCreated test the same reservation count, so the views wired
 * in the second belong to the layout inflated in the first.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.HomeLayoutHost
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.AppBarStateChangeListener
import com.pelriria.android.app.ui.bookings.BookingsDialogFragment
import com.pelriria.android.app.ui.home.adapter.HelpReservationAdapter
import com.pelriria.android.app.ui.home.adapter.viewholders.HelpHomeViewHolder
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.getVersionName
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.view.home.HomeLayout
import com.pelriria.android.view.home.HomeTitle

class HomeHelpFragment : BookingsDialogFragment(),
    HomeLayoutHost,
    HelpHomeViewHolder.AssistanceListener {

    /**
     * Set only when the layout without reservations is inflated. Otherwise this, homeTitle and
     * helpButton stay null.
     */
    private var mHomeLayout: HomeLayout? = null

    private var homeTitle: HomeTitle? = null

    private var helpButton: Button? = null

    private var reservationAdapter: HelpReservationAdapter? = null

    private var reservationsRecycler: RecyclerView? = null

    private var backgroundImage: ImageView? = null

    private var reservationsAppBar: AppBarLayout? = null

    private var collapsingToolbar: CollapsingToolbarLayout? = null

    override fun getTheme() = R.style.MenuFullScreenDialog

    private fun openHelpUrl() {
        activity?.let {
            val url = "https://" + ServerConfig.getHostName() + getString(R.string.assistance_help_url)
            Intents.openWebPageWithTheme(requireActivity(), getString(R.string.title_help), url, R.style.AppTheme)
        }
    }

    /**
     * The chosen reservation goes to the assistance destination under the "extra_reservation" key.
     */
    override fun onHelpRequested(reservation: Reservation) {
        navigate(
            R.id.action_help_to_modal_assistance,
            bundleOf("extra_reservation" to reservation)
        )
    }


    override fun onContactSupport() {
        navigate(
            R.id.action_help_to_customer,
        )
    }

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Any reservation count above zero selects the connected layout. Only the other branch
        // binds the HomeLayout fields.
        return if (bookingViewModel.getReservations().size > 0) {
            pInflater.inflate(R.layout.fragment_home_help_connected, pContainer, false)
        } else {
            pInflater.inflate(R.layout.fragment_home_help, pContainer, false)
                .also { view ->
                    mHomeLayout = view.findViewById(R.id.layout_home)
                    homeTitle = view.findViewById(R.id.text_title)
                    helpButton = view.findViewById(R.id.button_help)
                }
        }
    }


    override fun onViewCreated(pView: View, bundle: Bundle?) {
        super.onViewCreated(pView, bundle)

        OldAnalytics.trackEvent(
            "help_viewed",
        )
        // This branch wires the views that exist only in fragment_home_help_connected.
        if (bookingViewModel.getReservations().size > 0) {
            val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.apply {
                title = null
            }

            // The title is centred in both states: white when expanded and text_primary when
            // collapsed.
            collapsingToolbar = requireView().findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                R.id.collapsingToolbar
            ).also { toolbar ->
                toolbar.title = getText(R.string.assistance_title_xml)

                toolbar.expandedTitleGravity = Gravity.CENTER
                toolbar.setExpandedTitleTextAppearance(R.style.AppThemeV2_TextAppearance_HomeTitle)
                toolbar.setExpandedTitleColor(
                    toolbar.resources.getColor(
                        android.R.color.white,
                        null
                    )
                )
                toolbar.setCollapsedTitleTextColor(
                    toolbar.resources.getColor(
                        R.color.text_primary,
                        null
                    )
                )
                toolbar.setCollapsedTitleGravity(Gravity.CENTER)
            }

            reservationsAppBar = view?.findViewById(R.id.help_reservations_app_bar)

            reservationsAppBar?.apply {
                addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout,
                        state: State
                    ) {
                        // A collapsed bar switches the status bar to light styling and an expanded
                        // one clears it. Intermediate states leave it as it is.
                        if (state == State.COLLAPSED) {
                            ViewUtils.setLightStatusBar(view!!)
                        } else if (state == State.EXPANDED) {
                            ViewUtils.clearLightStatusBar(view!!)
                        }
                    }
                })
            }

            backgroundImage = view?.findViewById(R.id.background_image)

            // The picture is cropped and centred using the image's current bounds.
            backgroundImage?.let { image ->
                HomeLayout.PictureAlignment.centerCropAndAlign(
                    image,
                    image.left, image.top, image.right, image.bottom,
                    HomeLayout.PictureAlignment.CENTER
                )
            }

            // The FAQ entry in the adapter is enabled only when an account is signed in.
            val currentAccount = Accounts.getAccount(requireActivity())

            reservationAdapter = HelpReservationAdapter(
                reservations = bookingViewModel.getReservations(),
                faqEnabled = currentAccount != null,
                assistanceListener = this
            )

            reservationsRecycler = view?.findViewById<RecyclerView>(R.id.help_reservations_recycler)
                .also {
                    it?.adapter = reservationAdapter
                }

            // If the recycler uses an AppBarLayout.ScrollingViewBehavior, its overlay top of 100dp
            // makes the list overlap the app bar by that amount. The expanded title is lifted 40dp
            // from the bottom.
            context?.let { c ->
                val layoutParams = reservationsRecycler
                    ?.layoutParams as CoordinatorLayout.LayoutParams?
                val behavior =
                    layoutParams?.behavior as AppBarLayout.ScrollingViewBehavior?
                behavior?.setOverlayTop(
                    Views.dpToPx(c,100)
                )

                collapsingToolbar?.setExpandedTitleMarginBottom(Views.dpToPx(c,40))
            }

            view?.apply {
                // The container's margin is given the system window insets so its content is not
                // drawn under the system bars.
                findViewById<CoordinatorLayout?>(R.id.container)?.addSystemWindowInsetToMargin(false, true)
            }

            view?.findViewById<FloatingActionButton>(R.id.floating_back_button)?.setOnClickListener {
                findNavController().navigateUp()
            }
        } else {
            // The non-null assertions depend on onCreateView having inflated fragment_home_help in
            // this case.
            mHomeLayout!!.setupTransitions(this)
            helpButton!!.setOnClickListener { openHelpUrl() }
            mHomeLayout
                ?.setFooter(context?.getVersionName())

            // A null bundle means a first creation, not a restore, so the intro state is applied
            // only once.
            if (bundle == null) {
                // For example, a delay of 500 posts setState(UP, true) after 500 ms, while 0 or a
                // missing key sets UP at once with false.
                val nextHomeDelay = arguments?.getLong(introDelayKey, 0) ?: 0L
                if (nextHomeDelay > 0) {
                    mHomeLayout!!.postDelayed({ mHomeLayout!!.setState(HomeLayout.State.UP, true) }, nextHomeDelay)
                } else {
                    mHomeLayout!!.setState(HomeLayout.State.UP, false)
                }
            }

            mHomeLayout?.setOnFloatingBackButtonListener {
                findNavController().navigateUp()
            }
            // The support button goes to the same destination as the list's contact callback.
            view?.findViewById<AppCompatButton?>(R.id.button_customer_support)?.setOnClickListener { onContactSupport() }
        }
    }

    /**
     * These HomeLayoutHost views come from the HomeLayout and throw if the connected layout is
     * showing.
     */
    override fun getContentView(): View = mHomeLayout?.contentView!!

    override fun getBottomView(): View = mHomeLayout!!.headerImageView
    override fun getTopView(): View = homeTitle!!

    override fun getNavigationView(): View = mHomeLayout!!.contentFrameView

    companion object {

        /**
         * The id is stored under introDelayKey, so onViewCreated reads it as the intro delay in
         * milliseconds. A null id leaves the key out, and the delay becomes 0.
         */
        @JvmOverloads
        fun newInstanceWithId(
            id: Long? = null
        ): HomeHelpFragment {
            val fragment = HomeHelpFragment()
            val args = Bundle()
            if (id != null) {
                args.putLong(introDelayKey, id)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * The same key is used for writing in newInstanceWithId and for reading in onViewCreated.
         */
        protected var introDelayKey: String = "intro_delay"
    }
}
