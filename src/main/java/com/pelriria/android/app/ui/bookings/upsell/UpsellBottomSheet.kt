/*
 * Lets the user add extras (GPS, insurance options, mileage, child seats) to an existing rental,
 * reprice them on the server and pay the remaining balance from a bottom sheet. onViewCreated
 * reads the rent and an upsell type from the arguments, asks the server for a working copy kept in
 * updatedRent, and adds one Option row per matching option. Each plus, minus or check on a row
 * goes through updateOptionQuantity, which sends the edited copy back and redraws the pay button
 * and rows from the reply. Paying shows a progress dialog whose dismissal shows either an error or
 * a validation dialog, and dismissing that opens the rent summary. Row edits do nothing until the
 * first server copy has arrived.
 */
package com.pelriria.android.app.ui.bookings.upsell

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.view.Option
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import com.pelriria.android.rent.ui.rent.RentSummaryActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives row events as Option.Listener and the close event of the information modal as
 * ModalFragmentFullScreen.Listener.
 */
class UpsellBottomSheet : BottomSheetDialogFragment(),
    Option.Listener,
    ModalFragmentFullScreen.Listener {
    companion object {
        /**
         * The "model" and "type" keys must match the ones onViewCreated reads back; the rent
         * travels as a Parcelable.
         */
        fun newInstance(model: Rent, type: String) = UpsellBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("model", model)
                putString("type", type)
            }
        }
    }

    /**
     * Each lazy lookup runs once on first access and keeps its result, null included, for as long
     * as the fragment instance lives.
     */
    private val titleView by lazy {
        view?.findViewById<TextView?>(R.id.title)
    }
    private val containerView by lazy {
        view?.findViewById<LinearLayout?>(R.id.container)
    }
    private val errorView by lazy {
        view?.findViewById<TextView?>(R.id.text_error)
    }

    private val payButton by lazy {
        view?.findViewById<Button?>(R.id.payButton)
    }

    /**
     * Both dialog callbacks are assigned in onViewCreated, which must run before onDestroyView
     * unregisters them.
     */
    private lateinit var mProgressDialog: FullscreenProgress.Callback

    private lateinit var mValidationDialog: FullscreenValidation.Callback

    /**
     * Selects which rows, title and validation text the sheet shows; an unknown value matches no
     * branch.
     */
    lateinit var type: String
    /**
     * The rent as passed in; its booked quantities become the lower bounds of the rows.
     */
    lateinit var rent: Rent
    /**
     * Set only by a successful payment response and read when the validation dialog is dismissed.
     */
    lateinit var rentResult: Rent
    /**
     * Server-side working copy; stays null if the initial request fails or returns no body.
     */
    var updatedRent: Rent? = null

    /**
     * Stays 0 unless the type matches one of the four branches.
     */
    @StringRes
    private var validateMessageRes: Int = 0

    /**
     * Inflating through a cloned inflater wrapped in AppThemeV2 gives the sheet's views that theme
     * whatever the host activity uses.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? = inflater
        .cloneInContext(
            ContextThemeWrapper(
                activity,
                R.style.AppThemeV2
            )
        )
        .inflate(
            R.layout.item_rent_upsell_options,
            group,
            false
        )

    override fun onDestroyView() {
        super.onDestroyView()
        mProgressDialog.unregister()
        mValidationDialog.unregister()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Throws if the "model" argument is missing; a missing type falls back to an empty string
        // and builds no rows.
        rent = arguments?.getParcelable("model")!!
        type = arguments?.getString("type") ?: ""
        // The transient init only needs the rent's id and key
        Remote.rent().transientInit(
            rent.remoteId,
            com.pelriria.android.core.data.source.remote.model.Rent().apply {
                remoteId = rent.remoteId
                key = rent.key
            }
        ).enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent>{
            override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, response: Response<com.pelriria.android.core.data.source.remote.model.Rent>) {
                // Only a successful reply with a body fills updatedRent; any other reply leaves it
                // null, so later quantity edits are skipped.
                if (response.isSuccessful && response.body() != null) {
                    updatedRent = response.body()?.toDataModel()
                }
            }

            override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, t: Throwable) {
                // A network failure here stores the payment error in the progress dialog's meta
                // and dismisses that dialog, the same path a failed payment takes.
                showPaymentFailure()
            }

        })
        // Each branch sets the title and validation text, then adds one row per matching option to
        // the container.
        when (type) {
            "gps" -> {
                titleView?.text = getString(R.string.booking_rent_gps_more)
                validateMessageRes = R.string.booking_rent_gps_more_validate

                // Only the first option carrying the GPS code gets a row; if none exists, the list
                // stays empty.
                rent.options
                    .find { t -> t.code == "rent.option.equipment.gps" }
                    ?.also { option ->
                        containerView?.run {
                            addView(
                                Option(requireContext())
                                    .apply {
                                        // The already-booked quantity is written into the option
                                        // as its minimum before the row receives it; this changes
                                        // the option object inside rent too.
                                        option.minQuantity = option.quantity
                                        setOption(option)
                                        setListener(this@UpsellBottomSheet)
                                    }
                            )
                        }
                    }
            }
            "insurance" -> {
                titleView?.text = getString(R.string.booking_rent_inssurance_more)
                validateMessageRes = R.string.booking_rent_inssurance_more_validate

                // Rows come from the options of the rent's active insurance, not from
                // rent.options.
                Insurance.getActiveInsurance(rent.insurance)
                    .options
                    .forEach { option ->
                        containerView?.run {
                            addView(
                                Option(requireContext())
                                    .apply {
                                        option.minQuantity = option.quantity
                                        setOption(option)
                                        setListener(this@UpsellBottomSheet)
                                    }
                            )
                        }
                    }
            }
            "mileage" -> {
                titleView?.text = getString(R.string.booking_rent_miles_more)
                validateMessageRes = R.string.booking_rent_miles_more_validate

                // Mileage rows are chosen by option type, unlike the other branches, which match
                // on codes.
                rent.options
                    .forEach { option ->
                        if (option.type == "mileage") {
                            containerView?.run {
                                addView(
                                    Option(requireContext())
                                        .apply {
                                            option.minQuantity = option.quantity
                                            setOption(option)
                                            setListener(this@UpsellBottomSheet)
                                        }
                                )
                            }
                        }
                    }
            }
            "babySeat" -> {
                titleView?.text = getString(R.string.booking_rent_babyseat_more)
                validateMessageRes = R.string.booking_rent_babyseat_more_validate

                // Both seat codes are kept, so up to two kinds of seat rows can appear.
                rent.options
                    .filter { option ->
                        option.code == "rent.option.equipment.booster-seat"
                                || option.code == "rent.option.equipment.baby-seat"
                    }
                    .forEach { option ->
                        containerView?.run {
                            addView(
                                Option(requireContext())
                                    .apply {
                                        option.minQuantity = option.quantity
                                        setOption(option)
                                        setListener(this@UpsellBottomSheet)
                                    }
                            )
                        }
                    }
            }
        }

        // A non-null meta on dismissal means showPaymentFailure set an error, which is shown
        // inline; otherwise the payment succeeded and the validation dialog follows.
        mProgressDialog = object : FullscreenProgress.Callback(activity as DialogActivity) {
            override fun onDismissed() {
                super.onDismissed()
                val failureMessage = meta
                if (failureMessage != null && errorView != null) {
                    errorView!!.text = meta as String
                    errorView!!.show()
                } else {
                    unregister()
                    showValidationDialog()
                }
            }
        }

        // Opens the summary with the paid rent, pops the parent back stack and closes the sheet
        // without waiting for saved state.
        mValidationDialog = object : FullscreenValidation.Callback(activity as DialogActivity) {
            override fun onDismissed() {
                super.onDismissed()
                startActivity(Intent(context, RentSummaryActivity::class.java).apply {
                    putExtra("item", rentResult)
                })
                parentFragmentManager.popBackStack()
                dismissAllowingStateLoss()
            }
        }

        payButton?.setOnClickListener {
            onPayClick(it)
        }
    }

    // Pay listener
    private fun onPayClick(v: View) {
        // A new attempt hides any error left from an earlier failure.
        if (errorView != null) {
            errorView!!.gone()
        }
        // Progress dialog -> submit payment request
        FullscreenProgress.builder(mProgressDialog, getString(R.string.cart_rent_payment_pending_xml)).show()

            // Like the initial request, the payment call sends only the rent's id and key.
            Remote.rent().transientPay(
                rent.remoteId,
                com.pelriria.android.core.data.source.remote.model.Rent().apply {
                    remoteId = rent.remoteId
                    key = rent.key
                }
            ).enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent> {
                override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, response: Response<com.pelriria.android.core.data.source.remote.model.Rent>) {
                    // On success the paid rent is stored for the summary screen and saved locally
                    // with its children before the progress dialog is dismissed with meta still
                    // null, which leads to the validation dialog.
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.toDataModel()?.let {
                            rentResult = it
                            rentResult.toLocalModel().saveCascade()
                        }

                        AbsDialog.dismissDialog(mProgressDialog)
                    } else {
                        showPaymentFailure()
                    }
                }

                override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, t: Throwable) {
                    showPaymentFailure()
                }
            })
    }

    /**
     * A plus tap adds one to the row's current quantity.
     */
    override fun onPlusClicked(option: com.pelriria.android.core.data.model.Option?) {
        if (errorView != null) {
            errorView!!.gone()
        }
        updateOptionQuantity(option!!, true)
    }

    /**
     * A minus tap subtracts one from the row's current quantity.
     */
    override fun onMinusClicked(option: com.pelriria.android.core.data.model.Option?) {
        if (errorView != null) {
            errorView!!.gone()
        }
        updateOptionQuantity(option!!, false)
    }

    // Option listener
    override fun onInformationClicked(title: String?, subtitle: String?, attachmentSlug: String?) {
        if (errorView != null) {
            errorView!!.gone()
        }
        // The information modal is added into R.id.item_options on the child back stack, so
        // onClose can remove it with a pop.
        childFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(
                R.id.item_options,
                ModalFragmentFullScreen
                    .newInstance(title, subtitle, attachmentSlug)
                    .apply {
                        listener = this@UpsellBottomSheet
                    }
            )
            .commit()
    }

    /**
     * A checkbox toggles: quantity 0 becomes 1, and any other value is decremented, so 1 becomes
     * 0.
     */
    override fun onOptionChecked(option: com.pelriria.android.core.data.model.Option?) {
        if (errorView != null) {
            errorView!!.gone()
        }
        updateOptionQuantity(option!!, option.quantity == 0)
    }

    /**
     * Swaps in the bottom_content layout, then styles its parent, the sheet container inside a
     * CoordinatorLayout: 20 dp side margins, a transparent background and a 30 dp upward shift.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View
            .inflate(
                context,
                R.layout.bottom_content,
                null
            )
        dialog.setContentView(contentView)
        val layoutParams = (contentView.parent as View)
            .layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(
            Views.dpToPx(
                dialog.context,
                20
            ),
            0,
            Views.dpToPx(
                dialog.context,
                20
            ),
            0
        )
        (contentView.parent as View)
            .setBackgroundColor(android.graphics.Color.TRANSPARENT);
        (contentView.parent as View)
            .translationY = -Views.dpToPx(dialog.context, 30).toFloat()
    }

    /**
     * Setting meta before dismissing is what makes the progress callback show this message instead
     * of going on to validation.
     */
    private fun showPaymentFailure() {
        mProgressDialog.meta = getString(R.string.cart_rent_payment_paiementError)
        AbsDialog.dismissDialog(mProgressDialog)
    }

    /**
     * Uses the message chosen by the type branch in onViewCreated.
     */
    private fun showValidationDialog() {
        FullscreenValidation
            .builderWithMessage(
                mValidationDialog,
                getString(validateMessageRes)
            )
            .show()
    }

    /**
     * For each Option row, finds the option with the same code in updatedRent's options and active
     * insurance, sets its minimum to the quantity booked in rent, and rebinds the row. For
     * example, with one GPS booked originally and two in updatedRent, the row shows 2 with a
     * minimum of 1.
     */
    private fun refreshOptions() {
        containerView?.run {
            for (i in 0 until childCount) {
                getChildAt(i)?.let { view ->
                    if (view is Option) {
                        // With no server copy both lists are empty and the rows stay unchanged.
                        val availableOptions = updatedRent?.options ?: emptyList()
                        availableOptions.forEach { rentOption ->
                            if (rentOption.code == view.getOption().code) {
                                rent.options
                                    .first { roption -> rentOption.code == roption.code }
                                    .also { roption -> rentOption.minQuantity = roption.quantity
                                        view.setOption(rentOption) }
                            }
                        }

                        val availableInsurances = updatedRent?.insurance ?: emptyList()
                        Insurance.getActiveInsurance(availableInsurances)
                            .options
                            .forEach { foundedInsurance ->
                                if (foundedInsurance.code == view.getOption().code) {
                                    Insurance.getActiveInsurance(rent.insurance)
                                        .options
                                        .first { roption -> foundedInsurance.code == roption.code }
                                        .let { roption -> foundedInsurance.minQuantity =
                                            roption.quantity
                                            view.setOption(foundedInsurance)}
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Writes the row's quantity plus or minus one into the entry with the same code in
     * updatedRent's options and in its active insurance options, then sends the whole rent to the
     * server. For example, quantity 1 with increment sets the entry to 2. Nothing happens while
     * updatedRent is null.
     */
    private fun updateOptionQuantity(option: com.pelriria.android.core.data.model.Option, increment: Boolean) {
        val rentOption = RentOption()
        rentOption.code = option.code
        if (updatedRent != null) {
            val quantito = if (increment) 1 else -1
            updatedRent!!.options.forEach { item: RentOption ->
                if (item.code == option.code) {
                    item.quantity = option.quantity!! + quantito
                }
            }
            // ArrayList copies only the list; its elements are the same objects that
            // getActiveInsurance returned.
            val currentInsurance = ArrayList(
                Insurance.getActiveInsurance(updatedRent!!.insurance).options
            )
            for (item in currentInsurance) {
                if (item.code == option.code) {
                    item.quantity = option.quantity!! + quantito
                    break
                }
            }
            Remote.rent().putRent(updatedRent!!.remoteId,updatedRent!!.toRemoteModel()).enqueue(object: Callback<com.pelriria.android.core.data.source.remote.model.Rent> {
                override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, response: Response<com.pelriria.android.core.data.source.remote.model.Rent>) {
                    // A reply arriving after the fragment is detached is ignored, so no views or
                    // resources are touched.
                    if (!isAdded) return
                    if (response.isSuccessful && response.body() != null) {
                        updatedRent = response.body()?.toDataModel()
                        // A missing balance counts as 0; only an amount above zero enables the
                        // button, with the printed balance added to its label.
                        if (updatedRent?.detail?.balance?.amount?.compareTo(0) ?: 0 > 0) {
                            payButton?.text = (getString(R.string.general_pay) + " "+Price.print(updatedRent?.detail?.balance)).toString()
                            payButton?.enable()
                        } else {
                            payButton?.text =(getString(R.string.general_pay)).toString()
                            payButton?.disable()
                        }
                        // Rows are redrawn from the server's answer so quantities and minimums
                        // match the repriced rent.
                        refreshOptions()
                    }
                }
                override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, t: Throwable) {
                    // On failure updatedRent still holds the quantities edited above, so the rows
                    // are redrawn from those local values.
                    refreshOptions()
                }
            })
        }
    }

    /**
     * Pops the child back stack, which removes the information modal added by
     * onInformationClicked.
     */
    override fun onClose() {
        childFragmentManager.popBackStack()
    }
}
