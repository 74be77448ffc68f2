/*
 * Shows the insurance step of a rent booking, where the only list row is filled with pack views
 * for the "offer" options and option views for the other options of the rent's active insurance.
 * Selecting, deselecting or changing the quantity of an option builds a new Rent with adjusted
 * quantities. It then disables the continue button and asks the view model to save that rent. The
 * observed rent LiveData then calls showRent, which rebinds each pack and option view whose code
 * matches and re-enables the button. optionsContainer is shared state set when the adapter creates
 * its row, so showRent and the collapse handler do nothing before that. Continuing goes to the
 * option screen, the summary, or sign-in first, and runs again after a successful sign-in.
 */
package com.pelriria.android.app.ui.rent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.view.InsuranceHeaderView
import com.pelriria.android.app.ui.view.InsuranceOptionView
import com.pelriria.android.app.ui.view.InsurancePackView
import com.pelriria.android.core.Logs
import com.pelriria.android.core.MediaHelper
import com.pelriria.android.core.Views
import com.pelriria.android.core.common.GlideApp
import com.pelriria.android.core.common.toPx
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.common.CarIdentifiable
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Also serves as the listener for the full-screen info modal that onInfoClicked opens.
 */
class RentInsuranceActivity : AbsSearchDetailActivity<Rent>(), ModalFragmentFullScreen.Listener {

    private var carHeaderImage: ImageView? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    /**
     * Set by the adapter's onCreateViewHolder and read by showRent and onPackCollapsedChanged,
     * which both skip their work while it is still null.
     */
    private var optionsContainer: ViewGroup? = null

    /**
     * The adapter always has a single row, and that row holds every header, pack, option and
     * spacer.
     */
    override fun createAdapter(): DetailAdapter<Rent, out RecyclerView.ViewHolder> {
        return RentInsurancePackListAdapter(this)
    }

    /**
     * The continue button goes through the same routing that runs again after a successful
     * sign-in.
     */
    override fun onContinueClicked() {
        continueBooking()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        super.onActivityResult(pRequestCode, pResultCode, pData)
        // Any other request code gets only the super call.
        when (pRequestCode) {
            // Sign-in request started from continueBooking()
            12266 -> {
                // A cancelled sign-in leaves the user on this screen, and a successful one runs
                // continueBooking again.
                if (pResultCode == RESULT_OK) {
                    continueBooking()
                }
                return
            }
        }
    }

    private fun loadCarImage() {
        carHeaderImage = findViewById(com.garrelor.app.R.id.car_header_image)
        carHeaderImage?.let { image ->
            val picture = getDetailItem()!!.car!!.picture
            if (picture != null) {
                // The same pixel value from Views.dpToPx is used for both width and height, so the
                // requested image is square.
                val size = Views.dpToPx(this, 100)
                val uri = picture.getUri(size, size)
                GlideApp.with(this)
                    .load(uri)
                    .x0(R.drawable.logo_placeholder)
                    .apply(
                        RequestOptions()
                        .C()
                    )
                    .into(image)
            } else {
                GlideApp.with(this)
                    .load(R.drawable.logo_placeholder)
                    .apply(
                        RequestOptions()
                            .i()
                    )
                    .into(image)
            }
        }
    }

    /**
     * Builds the event bundle for Logs.logEvent under "option_add_to_cart" with the rent's remote
     * id, the option code and its price.
     */
    private fun logOptionAddToCart(option: Option) {
        val bundle = Bundle()
        bundle.putString("action_ref", "checkbox")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_type", "rent")
        bundle.putString("booking_id", getDetailItem()!!.remoteId)
        // The amount is cut to an Int and then divided by 100.0, so an amount of 2599 is logged as
        // 25.99.
        bundle.putDouble("price", option.price!!.amount!!.toInt() / 100.0)
        bundle.putString("currency", option.price!!.currency)
        bundle.putString("Item", option.code)
        Logs.logEvent("option_add_to_cart", bundle)

    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.A0(null)
        supportActionBar?.Y(true)
        supportActionBar?.k0(R.drawable.ic_back_button_normal_24dp)
    }

    /**
     * The title comes from the car's make and model, and it is only visible once the toolbar
     * collapses because the expanded title color is transparent.
     */
    private fun setupCollapsingToolbar() {
        collapsingToolbar = findViewById(com.garrelor.app.R.id.collapsing_toolbar)
        collapsingToolbar?.title = CarIdentifiable.printMakeModel(getDetailItem()?.car)
        collapsingToolbar?.setExpandedTitleColor(getColor(android.R.color.transparent))
        collapsingToolbar?.setCollapsedTitleTextColor(getColor(R.color.text_primary))
    }

    /**
     * Runs on every LiveData emission and re-enables the button that updateOptions disabled, even
     * when the rent is null.
     */
    private fun showRent(rent: Rent?) {
        continueButton.setEnabled(true)

        if (rent != null) {
            // Throws if the rent has no detail.
            setPriceText(Price.print(rent.detail!!.totalTaxExcl))
            setPriceSubtext("")

            // Refresh the displayed packs and options with the updated rent.
            optionsContainer?.run {
                // Only pack and option views are rebound, and headers and spacers are skipped.
                // Views keep their places, so a view whose code no longer appears in the rent
                // keeps its old data.
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    if (view is InsurancePackView) {
                        for (item in Insurance.getActiveInsurance(rent.insurance).options) {
                            if (item.code == view.insuranceCode) {
                                view.bind(
                                    InsurancePackView.createData(
                                        this@RentInsuranceActivity,
                                        item,
                                        max(Time.getDays(rent.duration).roundToInt(), 1)
                                    )
                                )
                            }
                        }
                    }
                    if (view is InsuranceOptionView) {
                        for (item in Insurance.getActiveInsurance(rent.insurance).options) {
                            if (item.code == view.insuranceCode) {
                                view.bind(
                                    InsuranceOptionView.createData(item)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty option list goes to RentOptionActivity whether or not the user is signed in.
     * Otherwise a signed-in user goes to the summary, and anyone else goes to sign-in with the
     * request code that onActivityResult handles.
     */
    fun continueBooking() {
        if (getOptionList() != null && getOptionList()!!.size > 0) {
            Intent(this, RentOptionActivity::class.java).run {
                // Passes the view model's current rent, including any insurance changes already
                // saved, as the "item" extra.
                putExtra("item", viewModel.rent)
                startActivity(this)
            }
        } else {
            if (isSignedIn()) {
                Intent(this, RentSummaryActivity::class.java).run {
                    putExtra("item", viewModel.rent)
                    startActivity(this)
                }
            } else {
                Intent(this, SignInUpActivity::class.java).run {
                    putExtra("model_holder_name", "Rent")
                    startActivityForResult(this, 12266)
                }
            }
        }
    }

    override fun onModalDismissed() {
        supportFragmentManager.l1()
    }

    /**
     * The detail item must be available here, because loadCarImage reads its car with non-null
     * assertions.
     */
    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)

        setupToolbar()
        setupCollapsingToolbar()
        loadCarImage()
        // Rebinding in showRent only takes effect once the adapter has created its row and set
        // optionsContainer.
        viewModel.rentLiveData.observe(this) {
            showRent(it)
        }
    }

    /**
     * No reaction here, because updates arrive through the rent LiveData observer instead.
     */
    override fun onEmptyDetail() {
    }

    override fun onDetailsUpdated() {
    }

    private inner class RentInsurancePackListAdapter (
        pContext: Context
    ) : DetailAdapter<Rent, RentInsurancePackListAdapter.ViewHolder>(pContext) {
        override fun onCreateViewHolder(
            pParent: ViewGroup,
            pViewType: Int
        ): ViewHolder {
            val view = LayoutInflater.from(pParent.context).inflate(
                R.layout.item_rent_additional_options, pParent, false
            )

            // Each created holder overwrites the shared container reference, and with one item
            // that normally happens once.
            optionsContainer = view.findViewById(com.garrelor.app.R.id.container)

            // The holder builds all its child views in init, so the container is filled when the
            // holder is created, not when it is bound.
            return InsurancePacksViewHolder(view)
        }

        /**
         * Nothing is bound here, because content comes from the holder's init and later from
         * showRent.
         */
        override fun onBindViewHolder(pHolder: ViewHolder, pPosition: Int) {
        }

        override fun getItemCount() = 1

        open inner class ViewHolder(pItemView: View) :
                RecyclerView.ViewHolder(pItemView)

        /**
         * Listens to every pack view and option view it adds, so all user changes end in
         * updateOptions.
         */
        inner class InsurancePacksViewHolder(
            pItemView: View
        ) : ViewHolder(pItemView), InsurancePackView.Listener, com.pelriria.android.app.ui.view.Option.Listener {
            init {
                val rent = viewModel.rent
                val insurance = Insurance.getActiveInsurance(rent.insurance)
                // Options are split into offers, with type "offer", and extras, which are every
                // other type including null, and both keep their original order.
                val offers =
                    ArrayList<InsuranceOption>()
                for (option in insurance.options) {
                    if (option.type == "offer") {
                        offers.add(option)
                    }
                }
                val extras =
                    ArrayList<InsuranceOption>()
                for (option in insurance.options) {
                    if (option.type != "offer") {
                        extras.add(option)
                    }
                }

                // The offer section is a header, then each pack followed by a 20 dp spacer.
                if (offers.isNotEmpty()) {
                    optionsContainer?.addView(InsuranceHeaderView(pItemView.context).also {
                        it.setTitles(R.string.unicorn_rent_insurance_main_title, R.string.unicorn_rent_insurance_main_subtitle)
                    })
                    for (option in offers) {
                        optionsContainer?.let { container ->
                            container.addView(
                                InsurancePackView(pItemView.context)
                                    .also {
                                        it.setListener(this@InsurancePacksViewHolder)

                                        // Uses the same rounded, at-least-one-day count as
                                        // showRent, so the first bind and later rebinds agree.
                                        val duration = Time.getDays(rent.duration)

                                        it.bind(
                                            InsurancePackView.createData(
                                                this@RentInsuranceActivity,
                                                option,
                                                max(duration.roundToInt(), 1)
                                            )
                                        )
                                    })
                            container.addView(Space(pItemView.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    20.toPx().toInt()
                                )
                            })
                        }
                    }
                }



                if (extras.isNotEmpty()) {
                    // The extra 20 dp gap is added only when an offer section sits above.
                    if (offers.isNotEmpty()) {
                        optionsContainer?.addView(Space(pItemView.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                20.toPx().toInt()
                            )
                        })
                    }

                    val titleView: TextView = AppCompatTextView(pItemView.context).apply {
                        setTextAppearance(android.R.style.TextAppearance_Large)
                        setText(R.string.unicorn_rent_insurance_add_title)
                    }

                    val subtitleView: TextView = AppCompatTextView(pItemView.context).apply {
                        setTextAppearance(android.R.style.TextAppearance_Small)
                        setText(R.string.unicorn_rent_insurance_add_subtitle)
                    }

                    // The extras section is a header, then each option followed by a 10 dp spacer,
                    // and then one more 10 dp spacer at the end.
                    optionsContainer?.addView(InsuranceHeaderView(pItemView.context).also {
                        it.setTitles(R.string.unicorn_rent_insurance_add_title, R.string.unicorn_rent_insurance_add_subtitle)
                    })
                    for (option in extras) {
                        optionsContainer?.let { container ->
                            container.addView(
                                InsuranceOptionView(pItemView.context)
                                    .also {
                                        it.setListener(this@InsurancePacksViewHolder)
                                        it.bind(InsuranceOptionView.createData(option))
                                    })
                            container.addView(Space(pItemView.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    10.toPx().toInt()
                                )
                            })
                        }
                    }

                    optionsContainer?.addView(Space(pItemView.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            10.toPx().toInt()
                        )
                    })
                }
            }

            /**
             * The ArrayList copies hold the same element references, so the InsuranceOption items
             * changed below are the objects inside this new insurance list.
             */
            private fun updateOptions(pOption: Option, isSelected: Boolean) {
                val options: ArrayList<Option> = ArrayList(viewModel.rent.options)
                val insurance: ArrayList<Insurance> = ArrayList()
                if (viewModel.rent.insurance != null) {
                    insurance.addAll(viewModel.rent.insurance!!)
                }

                val insuranceOptions: ArrayList<InsuranceOption> = ArrayList(Insurance.getActiveInsurance(insurance).options)

                val insuranceOffers = ArrayList<InsuranceOption>()
                for (option in insuranceOptions) {
                    if (option.type == "offer") {
                        insuranceOffers.add(option)
                    }
                }
                val insuranceExtras = ArrayList<InsuranceOption>()
                for (option in insuranceOptions) {
                    if (option.type != "offer") {
                        insuranceExtras.add(option)
                    }
                }

                // Offers work like a single choice. Selecting B among A, B and C gives A=0, B=1
                // and C=0. Deselecting B zeroes A and B and then stops, so C keeps its quantity.
                if (pOption.type == "offer") {
                    val i = insuranceOffers.size
                    var j = 0
                    while (j < i) {
                        val item = insuranceOffers[j]
                        if (item.code == pOption.code) {
                            if (isSelected) {
                                item.quantity = 1
                            } else {
                                item.quantity = 0
                                break
                            }
                        } else {
                            item.quantity = 0
                        }
                        ++j
                    }
                } else {
                    val i = insuranceExtras.size
                    var j = 0
                    while (j < i) {
                        val item = insuranceExtras[j]
                        if (item.code == pOption.code) {
                            // Starts from the incoming option's quantity, not the list item's, so
                            // 2 becomes 3 when selected or 1 when deselected, and a null quantity
                            // throws.
                            item.quantity = pOption.quantity!! + if (isSelected) 1 else -1
                            break
                        }
                        ++j
                    }
                }

                // Only the id, key, options and insurance are carried over, and terms, taxes and
                // additional drivers are reset to empty lists.
                val rent = Rent(viewModel.rent.remoteId).also {
                    it.terms = arrayListOf()
                    it.taxes = arrayListOf()
                    it.additionalDrivers = arrayListOf()
                    it.options = options
                    it.insurance = insurance
                    it.key = viewModel.rent.key
                    it.discountCode = ""
                }

                // Stays disabled until the next rent emission reaches showRent.
                continueButton.setEnabled(false)
                viewModel.saveRent(rent)
            }

            override fun onOptionSelected(pOption: Option?) {
                updateOptions(pOption!!, true)
            }

            override fun onOptionDeselected(pOption: Option?) {
                updateOptions(pOption!!, false)
                // After the rent update has been requested, onOptionRemoved is also told about the
                // deselected option.
                onOptionRemoved(pOption)
            }

            override fun onMediaClicked(slug: String) {
                MediaHelper.openMediaBySlug(this@RentInsuranceActivity, slug)
            }

            override fun onPackCollapsedChanged(
                pack: InsurancePackView.InsurancePackData,
                isCollapsed: Boolean
            ) {
                // Expanding one pack binds it open and collapses all the others, while collapsing
                // a pack leaves every pack collapsed. Each pack view's tag must be its
                // InsurancePackData, otherwise the cast throws.
                if (optionsContainer != null) {
                    val childCount = optionsContainer!!.childCount
                    for (i in 0 until childCount) {
                        val view = optionsContainer?.getChildAt(i)
                        if (view is InsurancePackView) {
                            val option = pack.option as? InsuranceOption
                            // Only the pack that was toggled keeps its new state, the others get collapsed.
                            if (isCollapsed && option?.code == view.insuranceCode) {
                                view.bind(
                                    (view.tag as InsurancePackView.InsurancePackData)
                                        .copy(isCollapsed = isCollapsed)
                                )
                            } else {
                                view.bind(
                                    (view.tag as InsurancePackView.InsurancePackData)
                                        .copy(isCollapsed = option?.code != view.insuranceCode)
                                )
                            }
                        }
                    }
                }
            }

            override fun onOptionQuantityChanged(pOption: Option?) {
                // A quantity of exactly 0 counts as selected, so an extra goes from 0 to 1 and is
                // logged. Any other quantity q becomes q minus 1 and is not logged.
                val isSelected = pOption!!.quantity != null && pOption.quantity!!.toInt() == 0
                updateOptions(pOption, isSelected)
                if (isSelected) logOptionAddToCart(pOption)
            }

            override fun onTagSelected(tag: Any?, isSelected: Boolean) {
                (tag as? InsuranceOption)?.let {
                    updateOptions(it, isSelected)
                    if (isSelected) logOptionAddToCart(it)
                }
            }

            override fun onInfoClicked(
                title: String?,
                subtitle: String?,
                attachmentSlug: String?
            ) {
                // The modal shows the given title, subtitle and attachment, and its dismissal
                // comes back through onModalDismissed.
                ModalFragmentFullScreen.newInstance(
                    title,
                    subtitle,
                    attachmentSlug
                ).also { modal ->
                    supportFragmentManager.r()
                        .o(null)
                        .f(android.R.id.content, modal)
                        .q()
                }
            }
        }
    }
}
