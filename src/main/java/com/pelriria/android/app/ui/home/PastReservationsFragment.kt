/*
 * Shows past reservations in a full-screen dialog and pages them in through ReservationViewModel
 * into a HomeReservationAdapter. onViewCreated builds the views and then observes the view-model
 * LiveData. Each onResume asks for the next page, counted from the items already held, while
 * pull-to-refresh and a true booleanEvent reload from offset zero. After data changes and layouts,
 * updateScene chooses one of two MotionLayout scenes, and transitionListener records whether the
 * end state was reached. Tapping an item shows a progress dialog and fetches the full reservation,
 * then opens a detail activity chosen by its subtype; failures surface as a snackbar.
 */
package com.pelriria.android.app.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrelor.analytics.Analytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.FetchFailure
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.PastReservationsViewEvent
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.bookings.BookingsDialogFragment
import com.pelriria.android.app.ui.bookings.ReservationViewModel
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailActivity
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillDetailsActivity
import com.pelriria.android.app.ui.home.adapter.HomeReservationAdapter
import com.pelriria.android.app.ui.home.adapter.viewholders.PastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.ReservationsViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.home.booking.list.listener.EndlessRecyclerViewScrollListener
import com.pelriria.android.app.ui.ride.RideSummaryActivity
import com.pelriria.android.app.ui.view.ReservationView
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.rent.ui.park.ParkSummaryActivity
import com.pelriria.android.rent.ui.rent.RentSummaryActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The host context must implement KeyServiceFragmentListener, or onAttach throws; bookingViewModel
 * and the dialog dismissal come from BookingsDialogFragment.
 */
class PastReservationsFragment
    : BookingsDialogFragment()
    , ReservationListener {

    // Supplies the reservations, reservationEvent and failureEvent LiveData observed in
    // onViewCreated, and serves both the paging and the single-item fetch calls.
    private val reservationViewModel: ReservationViewModel by viewModel()
    // Created in initViews; every use goes through ?., so calls made before the view exists do
    // nothing.
    private var adapter: HomeReservationAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var motionLayout: MotionLayout? = null
    // Holds the layout description loaded last, so updateScene can skip reloading the same scene;
    // it starts as the no-scroll scene.
    private var currentScene: Int = R.xml.scene_past_reservations_fragment_no_scroll
    // True while the last completed transition ended at R.id.end; updateScene then keeps the
    // scrolling scene whatever the list size.
    private var atEnd: Boolean = false
    // Set when a load starts at offset 0 with the spinner shown; the next non-null result or any
    // failure clears it and stops the spinner.
    private var refreshRequested = false
    // Read from the "Refresh" argument in onCreateView and consulted only by the nested-scrolling
    // check in initViews.
    private var refreshArgument: Boolean? = false
    // Requests the next page while scrolling; a forced reload resets its paging state so loading
    // can trigger again from the top.
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var keyListener: KeyServiceFragmentListener? = null
    // Bound to the activity in initViews before it can be shown; a fetch result closes it with
    // completeAndClose, and a FetchFailure closes it with dismissSafely.
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    // Added in onResume and removed in onPause; it infers the direction of a transition by
    // comparing each progress value with the previous one.
    private val transitionListener = object : TransitionAdapter() {
        private var isForward = true
        // Starting at -1 makes the first callback count as forward, because any progress from 0
        // upward is greater.
        private var lastProgress = -1f
        private var startIndex = -1
        override fun onTransitionChange(
                layout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
        ) {
            super.onTransitionChange(layout, startId, endId, progress)
            this@PastReservationsFragment.apply {
                val forward = progress > lastProgress
                isForward = forward
                lastProgress = progress
                // On a reverse pass the first visible position is captured once, then the list is
                // scrolled in proportion to progress so it reaches the top as progress falls to 0;
                // with startIndex 20, progress 0.5 targets item 10 and progress 0.1 targets item
                // 2.
                if (!forward) {
                    // Scroll the list back along with the collapsing transition
                    val manager = recyclerView?.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        if (startIndex == -1) {
                            startIndex = manager.findFirstVisibleItemPosition()
                        }
                        recyclerView?.smoothScrollToPosition((startIndex * progress).toInt())
                    }
                } else if (startIndex != -1) {
                    startIndex = -1
                }
            }
        }

        override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
            super.onTransitionCompleted(layout, currentId)
            this@PastReservationsFragment.apply {
                atEnd = currentId == R.id.end
                // Pull-to-refresh is available only while the layout is not in its end state.
                swipeRefreshLayout?.isEnabled = !atEnd
                // A finished reverse pass that scrolled the list ends with a scroll to position 0;
                // startIndex is left set until the next forward change clears it.
                if (!isForward && startIndex != -1) {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }

    // Registered on the adapter at creation; only onChanged is overridden, so range-specific
    // notifications never reach this observer.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            recyclerView?.apply {
                // canLoadMore reads laid-out visible positions, so the scene check waits for the
                // next layout of the list instead of running on stale positions.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once; otherwise every later
                        // layout would re-run updateScene.
                        view.removeOnLayoutChangeListener(this)
                        updateScene()
                    }
                })
            }
            // A missing adapter counts as zero items and shows the empty state.
            updateEmptyState(adapter?.itemCount ?: 0)
        }
    }

    private val clickListener = object : PastViewHolder.PastClickListener {
        override fun onReservationClick(reservation: Reservation) {
            // showIfNotShown avoids stacking a second dialog on repeated taps; the fetched
            // reservation arrives through reservationEvent into handleFetchSelection.
            progressDialog.showIfNotShown().showProgressStatus(GenericProgressDialog.Status.LOADING, null)
            reservationViewModel.fetchReservation(reservation)
        }
    }

    // Observer of failureEvent; only a FetchFailure closes the progress dialog, while any failure
    // stops a pending refresh spinner and shows a generic error.
    private fun handleFailureResa(failure: Failure?) {
        if (failure is FetchFailure) {
            progressDialog.dismissSafely()
        }

        if (refreshRequested) {
            refreshRequested = false
            swipeRefreshLayout?.isRefreshing = false
        }
        // The snackbar is anchored to motionLayout and is skipped when initViews has not run yet.
        motionLayout?.let {
            Snackbar.make(it, R.string.error_api_generic, Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    // With items it shows the list and the connected title and hides the back-to-services button
    // and the subtitle; with zero it does the reverse. Views are looked up on each call, so a null
    // fragment view makes them no-ops.
    private fun updateEmptyState(size: Int) {
        val btnContainer = view?.findViewById<View>(R.id.btnContainer)
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        val tvEmptySubtitle = view?.findViewById<View>(R.id.tvEmptySubtitle)
        // With nested scrolling off, an empty list sends no nested scroll events to its parent.
        recyclerView?.isNestedScrollingEnabled = size > 0

        if (size > 0) {
            btnContainer?.setGone()
            tvTitle?.setText(R.string.bookings_title_connected)
            tvEmptySubtitle?.setGone()
            recyclerView?.show()
        } else {
            btnContainer?.setVisible()
            tvTitle?.setText(R.string.unicorn_noreservationscreen_title)
            tvEmptySubtitle?.setVisible()
            recyclerView?.setGone()
        }
    }

    // Observer of the reservations LiveData; a null list is ignored and leaves any spinner
    // running.
    private fun handleLoadPast(reservations: List<Reservation>?) {
        if (reservations != null) {
            if (refreshRequested) {
                refreshRequested = false
                swipeRefreshLayout?.isRefreshing = false
            }
            // The one-shot layout listener is added before the list is handed to the adapter, so
            // the layout caused by the new data triggers the scene check.
            recyclerView?.apply {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        updateScene()
                    }
                })
            }
            adapter?.setPastReservations(reservations)
        }
    }

    // region Initializers
    private fun initViews(view: View) {
        // The progress dialog needs its activity before the first tap can show it.
        progressDialog.withActivity(requireActivity() as AppCompatActivity)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout?>(R.id.swipeContainer)?.apply {
            setOnRefreshListener {
                // Pull-to-refresh always reloads from offset 0.
                loadReservations(true)
            }
        }
        swipeRefreshLayout?.setColorSchemeResources(R.color.color_accent)
        // The adapter gets this fragment as its ReservationListener, clickListener for past items,
        // and the Bluetooth and sync state from bookingViewModel.
        adapter =
                HomeReservationAdapter(this,
                        clickListener,
                        bookingViewModel.isBluetoothEnabled(),
                        bookingViewModel.syncStates).also {
                    it.registerAdapterDataObserver(adapterObserver)
                }
        recyclerView = view.findViewById<RecyclerView>(R.id.list)?.apply {
            addItemDecoration(TopMarginItemDecoration(
                    resources.getDimension(R.dimen.home_content_frame_margin_large).toInt()))
            adapter = this@PastReservationsFragment.adapter
            // The list must use a LinearLayoutManager, or this cast throws; onLoadMore ignores the
            // page number and loads from the count the adapter already holds.
            scrollListener = object : EndlessRecyclerViewScrollListener(
                    layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadReservations(false)
                }
            }
            addOnScrollListener(scrollListener!!)
            // Picks the scene once the list has first been laid out, in the same one-shot way as
            // the data observers.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    updateScene()
                }
            })
            // Clear the map of recycled reservation views
            setRecyclerListener { holder ->
                if (holder !is ReservationsViewHolder<*>) return@setRecyclerListener
                (holder.itemView as ReservationView<*>).googleMap?.apply {
                    // clear() removes what was drawn on the map and MAP_TYPE_NONE stops tile
                    // display, so a recycled view shows no stale map before it is rebound;
                    // itemView is cast to ReservationView, which it must be.
                    clear()
                    mapType = GoogleMap.MAP_TYPE_NONE
                }
            }
        }
        view.findViewById<Button>(R.id.btnBackToServices)
                .setOnClickListener {
                    // dismissAllowingStateLoss dismisses even after state has been saved; the
                    // local broadcast then tells a receiver in the same process to go back to the
                    // services screen.
                    this.dismissAllowingStateLoss()
                    LocalBroadcastManager.getInstance(it.context)
                            .sendBroadcast(Intent("action.back_to_our_services"))
                }
        // With no cached bookings, no Refresh argument and no load in progress, nested scrolling
        // starts off; updateEmptyState later sets it from the item count.
        if (bookingViewModel.getReservations().size == 0 && refreshArgument == false && !bookingViewModel.isLoadingBookings()) {
            recyclerView?.isNestedScrollingEnabled = false
        }
        motionLayout = view.findViewById(R.id.motion_layout)
    }

    // Returns true when the list holds more items than fit completely on screen; 12 items with
    // positions 0 to 4 fully visible give 5 visible, so true, while 3 items all visible give
    // false.
    private fun canLoadMore(): Boolean {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager
        val adapter = recyclerView?.adapter
        if (manager == null || adapter == null) return false
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return false
        val first = manager.findFirstCompletelyVisibleItemPosition()
        // Items exist but none is visible yet
        if (itemCount > 0 && first == RecyclerView.NO_POSITION) return true
        // The count is derived from the first and last completely visible positions, so a partly
        // visible edge item counts as not fitting.
        val last = manager.findLastCompletelyVisibleItemPosition()
        val visibleItems = last - first + 1
        if (itemCount > visibleItems) return true
        return false
    }


    // A forced reload resets the scroll listener and starts at offset 0; otherwise the offset is
    // the number of past items already held, so 20 held items request loadMorePast(20).
    private fun loadReservations(forceReload: Boolean) {
        val length: Int = if (forceReload) {
            scrollListener?.resetState()
            0
        } else {
            adapter?.pastReservationsCount ?: 0
        }
        // Any load from offset 0, forced or from an empty adapter, shows the spinner and marks
        // refreshRequested so the result or a failure can stop it.
        if (length == 0) {
            swipeRefreshLayout?.apply {
                isRefreshing = true
            }
            refreshRequested = true
        }
        reservationViewModel.loadMorePast(length)
    }

    private fun toPixels(dp: Float): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun setTopMargin(view: View, pix: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = pix
            view.layoutParams = this
        }
    }

    // The motion layout takes the top inset; the list keeps its other padding and takes the bottom
    // system inset as bottom padding, and the insets are returned unconsumed.
    private fun setupInsets() {
        motionLayout?.applyWindowInsets(top = true)
        recyclerView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                val bottom = insets.systemWindowInsetBottom
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom)
                insets
            }
        }
    }
    // endregion

    // region Transition Management
    // Uses the scrolling scene only when the list is collapsed or longer than the screen
    private fun updateScene() {
        // Either branch returns early when the wanted scene is already loaded, so
        // loadLayoutDescription runs only on a real switch; atEnd false with three items that fit
        // keeps the no-scroll scene.
        val next = if (atEnd || canLoadMore()) {
            if (currentScene == R.xml.scene_subscriptions_fragment) return
            R.xml.scene_subscriptions_fragment
        } else {
            if (currentScene == R.xml.scene_past_reservations_fragment_no_scroll) return
            R.xml.scene_past_reservations_fragment_no_scroll
        }
        currentScene = next
        motionLayout?.loadLayoutDescription(next)
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login it pops the reservations destination inclusively and navigates
        // to it again with Refresh set to true; any other result, such as a return from a detail
        // screen, redraws the adapter, which also fires adapterObserver.onChanged.
        if (requestCode == MainActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            val bundle = Bundle().apply {
                putBoolean("Refresh", true)
            }
            NavHostFragment.findNavController(this).navigate(R.id.menu_item_reservations, bundle,
                    NavOptions.Builder()
                            .setPopUpTo(R.id.menu_item_reservations, true)
                            .build())
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    // region Base Management
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement KeyServiceFragmentListener throws at
        // once.
        keyListener = if (context is KeyServiceFragmentListener) {
            context
        } else {
            throw Throwable("Must implement KeyServiceFragmentListener")
        }
    }

    override fun onCreateView(
            pInflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key both give false.
        refreshArgument = arguments?.getBoolean("Refresh", false) ?: false
        return pInflater.inflate(R.layout.fragment_past_reservations, container, false)
    }

    override fun getTheme(): Int {
        return R.style.MenuFullScreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back first pops the whole child back stack when it has entries; only with an empty stack
        // does the dialog take its default back action.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (dialog)?.window?.setWindowAnimations(R.style.DialogAnimation_JustExit)
        // Paired with the add in onResume, so transitions while paused neither scroll the list nor
        // change atEnd.
        motionLayout?.removeTransitionListener(transitionListener)
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks for the next page; with an empty adapter that is offset 0, with the
        // spinner shown.
        loadReservations(false)
        motionLayout?.addTransitionListener(transitionListener)
    }

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)
        initViews(pView)
        Analytics.track(PastReservationsViewEvent())
        setupInsets()

        pView.findViewById<FloatingActionButton>(R.id.fabBack)
                .setOnClickListener {
                    this.dismiss()
                }

        // Requested after the insets listeners are installed so they receive the current insets.
        ViewCompat.requestApplyInsets(pView)

        // A true event from bookingViewModel forces a reload from offset 0; false or null is
        // ignored.
        observeLiveData(bookingViewModel.booleanEvent) {
            if (it == true) {
                loadReservations(true)
            }
        }
        observeLiveData(reservationViewModel.reservations) {
            handleLoadPast(it)
        }
        observeLiveData(reservationViewModel.reservationEvent) {
            handleFetchSelection(it)
        }
        observeLiveData(reservationViewModel.failureEvent) {
            handleFailureResa(it)
        }
    }
    // endregion

    // region Navigation Management

    private fun handleFetchSelection(reservation: Reservation?) {
        // The intent is built inside the progress dialog's completeAndClose callback; a null
        // reservation or an unmatched subtype opens nothing.
        progressDialog.completeAndClose {
            val detail = reservation ?: return@completeAndClose
            // Rent also gets fetchCheck; Carsharing and Refill set "item" while the intent is
            // built, and the check below adds it to the others, so each launched intent carries
            // the reservation under "item".
            val intent = when (detail) {
                is Rent -> Intent(requireContext(), RentSummaryActivity::class.java)
                    .apply {
                        putExtra("fetchCheck", true)
                    }
                is Parking -> Intent(requireContext(), ParkSummaryActivity::class.java)
                is Ride -> Intent(requireContext(), RideSummaryActivity::class.java)
                is Carsharing -> Intent(requireContext(), CarsharingRideDetailActivity::class.java)
                    .putExtra("item", detail)
                is Refill -> Intent(requireContext(), RefillDetailsActivity::class.java)
                    .putExtra("item", detail)
                else -> null
            }
            if (intent != null) {
                if (!intent.hasExtra("item")) {
                    intent.putExtra("item", detail)
                }
                // Launched with this class's REQUEST_CODE; the result lands in onActivityResult,
                // which redraws the list.
                startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    // The ReservationListener callbacks from here on have empty bodies, so the events the adapter
    // reports through them change nothing in this fragment.
    override fun onReservationIndexed(index: Int, reservation: Reservation) {
    }

    override fun onReservationStateChanged(reservation: Reservation, index: Int, connected: Boolean) {
    }

    override fun onReservationFlagChanged(reservation: Reservation, revalidate: Boolean) {
    }

    override fun onRemoteIdSelected(remoteId: String) {
    }

    override fun onReservationBound(viewHolder: ReservationsViewHolder<*>, reservation: Reservation) {
    }

    override fun onReservationClicked(reservation: Reservation) {
    }

    override fun onReservationDetailsClicked(reservation: Reservation) {
    }

    override fun onReservationForwarded(reservation: Reservation, listener: ReservationListener) {
    }

    override fun onReservationRelayed(reservation: Reservation, listener: ReservationListener) {
    }

    override fun onReservationSelected(reservation: Reservation) {
    }

    override fun onReservationToggled(reservation: Reservation, toggled: Boolean) {
    }

    override fun onReservationUpdated(reservation: Reservation) {
    }

    override fun onReservationPositionChanged(reservation: Reservation, index: Int, connected: Boolean) {
    }

    override fun onReservationCancelled(reservation: Reservation) {
    }

    override fun onReservationStarted(reservation: Reservation) {
    }

    override fun onReservationShared(reservation: Reservation) {
    }

    override fun onReservationChanged(reservation: Reservation) {
    }

    override fun onReservationDeleted(reservation: Reservation) {
    }

    override fun onReservationMarked(reservation: Reservation) {
    }

    override fun onReservationFinished(reservation: Reservation) {
    }

    override fun onReservationRated(reservation: Reservation) {
    }

    override fun onReservationShownInList(reservation: Reservation) {
    }

    override fun onReservationAction(reservation: Reservation, appointmentType: Int) {
    }

    override fun onRentOpened(rent: Rent) {
    }

    override fun onRentUpdated(rent: Rent) {
    }

    override fun onRentCancelled(rent: Rent) {
    }

    override fun onRentActionClicked(rent: Rent, appointmentType: Int) {
    }

    override fun onRentChanged(rent: Rent) {
    }

    override fun onRentPrinted(rent: Rent) {
    }

    override fun onRentRemoved(rent: Rent) {
    }
    // endregion

    override fun onEmptyAction() {
    }

    override fun onRefresh() {
    }

    override fun onRetry() {
    }

    override fun onListEmpty() {
    }

    override fun onRefreshRequested() {
    }

    override fun onRideClicked(ride: Ride) {
    }

    override fun onRideOpened(ride: Ride) {
    }

    companion object {

        /**
         * Drawn once from Uniques.nextId() when the companion is initialised and shared by all
         * instances; requestCode() exposes it so callers can match results to this screen.
         */
        private val REQUEST_CODE = Uniques.nextId()

        fun requestCode() = REQUEST_CODE

        fun newInstance(): PastReservationsFragment {
            return PastReservationsFragment()
        }
    }
}
