/*
 * Shows the papers of one reservation as a dismissible overlay: a rental's registration recto, the
 * active insurance agreement and the voucher, each opened from a tappable row. The reservation
 * comes in through the argument bundle built by newInstance and is read back in onCreate.
 * setupView then hides the rows whose media is missing and wires the rest. The voucher is
 * downloaded into the cache by the injected use case in openPaper, while a progress callback bound
 * to the host DialogActivity shows loading and is removed on close and on detach. The host must be
 * a DialogActivity, or the casts throw.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.isProgressVisible
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.openFile
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.android.ext.android.inject

class PapersFragment : BookingsFragment() {
    companion object {
        fun newInstance(
            reservation: Reservation
        ): PapersFragment {
            return PapersFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one onCreate reads with a non-null assertion, so
                    // renaming one means renaming the other.
                    putParcelable("reservation", reservation)
                }
            }
        }
    }

    private var reservation: Reservation? = null
    private lateinit var progressDialog: GenericProgress.Callback

    /**
     * Each lookup runs once, on first access, and its result is kept; the first reads happen in
     * onViewCreated, after the view exists.
     */
    private val backgroundView: View? by lazy { view?.findViewById(R.id.background) }
    private val buttonClose: FloatingActionButton? by lazy { view?.findViewById(R.id.button_close) }
    private val contractLayout: LinearLayout? by lazy { view?.findViewById(R.id.contract) }
    private val insuranceLayout: LinearLayout? by lazy { view?.findViewById(R.id.insurance) }
    private val registrationLayout: LinearLayout? by lazy { view?.findViewById(R.id.registration) }

    private val downloadUseCase: DownloadFileInCacheUseCase by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { ViewUtils.setLightStatusBar(it.window.decorView) }
        // Built here because the activity is available once attached; it is lateinit, so
        // openVoucher and removeCallback would throw if they ran before this.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without newInstance or without a reservation
        // argument.
        reservation = arguments?.getParcelable<Reservation>("reservation")!!
    }

    override fun onDetach() {
        activity?.let { ViewUtils.clearLightStatusBar(it.window.decorView) }
        super.onDetach()
        val activity = requireActivity() as DialogActivity
        // Detaching also unregisters the progress callback, as removeFromParent does, so it is
        // dropped whichever path ends the fragment.
        activity.removeCallback(progressDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_papers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonClose?.setOnClickListener { onButtonCloseClick(it) }
        backgroundView?.setOnClickListener { onBackgroundClick(it) }
        setupView()
        applyGradientBackground()
    }

    override fun removeFromParent() {
        val activity = requireActivity() as DialogActivity
        // The callback is removed before the base removal runs.
        activity.removeCallback(progressDialog)
        super.removeFromParent()
    }

    private fun setupView() {
        when (reservation) {
            is Rent -> {
                // The registration row stays only for a Rent whose car has a registration with a
                // recto; openRecto relies on this check for its non-null assertion.
                if ((reservation as Rent).car?.registration != null &&
                        (reservation as Rent).car?.registration?.recto != null) {
                    registrationLayout?.setOnClickListener { openRecto(it) }
                } else {
                    registrationLayout?.visibility = View.GONE
                }
            }
            else ->
                registrationLayout?.visibility = View.GONE
        }

        // A reservation without insurance passes an empty list. The row is hidden when the
        // agreement or its slug is null or empty, since TextUtils.isEmpty is true for null;
        // openInsuranceAgreement repeats this lookup and asserts that the agreement is non-null.
        val agreement = Insurance.getActiveInsurance(reservation?.insurance
                ?: emptyList()).agreement
        if (TextUtils.isEmpty(agreement?.slug)) {
            insuranceLayout?.visibility = View.GONE
        } else {
            insuranceLayout?.setOnClickListener { openInsuranceAgreement(it) }
        }

        // The contract row is always wired; openVoucher simply returns when there is no voucher.
        contractLayout?.setOnClickListener { openVoucher(it) }
    }

    /**
     * Reports false at once for a null or empty slug. Otherwise it downloads the slug URL into the
     * media's cache file within lifecycleScope, then reports whether openFile succeeded or false
     * if the download failed.
     */
    fun openPaper(media: Media, callback: (Boolean) -> Unit) {
        if (media.slug.isNullOrEmpty()) {
            callback(false)
            return
        }
        downloadUseCase.launchExecute(
                DownloadFileInCacheUseCase.Params(
                        file = MediaHelper.getCacheMediaFile(requireContext(), media),
                        url = media.slug!!),
                lifecycleScope
        ) { result ->
            result.handle({
                callback(it.openFile(requireContext(), "com.garrelor.app"))
            }, {
                callback(false)
            })
        }
    }

// == Listeners

    private fun onButtonCloseClick(view: View) {
        // Both close paths go through removeFromParent, which unregisters the progress callback
        // before the base removal.
        removeFromParent()
    }

    private fun onBackgroundClick(view: View) {
        removeFromParent()
    }

    private fun openRecto(view: View) {
        MediaHelper.openMedia(requireActivity(), (reservation as Rent).car?.registration?.recto!!)
    }

    private fun openInsuranceAgreement(view: View) {
        val insurance = reservation?.insurance ?: emptyList()
        val activeInsurance = Insurance.getActiveInsurance(insurance).agreement
        MediaHelper.openMedia(requireActivity(), activeInsurance!!)
    }

    private fun openVoucher(view: View) {
        // Ignores repeated taps while a download is already showing progress.
        if (progressDialog.isProgressVisible()) {
            return
        }
        val media = reservation?.voucher ?: return

        // show
        progressDialog.showStatus(GenericProgress.Status.LOADING)

        // open
        openPaper(media) { success ->
            progressDialog.hideProgressThen {
                // The error snackbar appears only after the progress has been hidden, and only on
                // failure.
                if (!success) {
                    backgroundView?.rootView?.let { rootView ->
                        Snackbar.make(rootView, R.string.alert_general_error, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
