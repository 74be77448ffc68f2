/*
 * Backs a rent summary screen. The current Rent lives in rentLive, and updateRent derives the
 * other state from it as StateFlows: offer and non-offer insurance options, printed total, options
 * grouped by type, and a loading flag. User actions (option or insurance quantities, terms, coupon
 * code) build a partial rent that holds only the changed collections and PUT it through
 * Remote.rent(). The response body goes back into updateRent, so every derived flow refreshes
 * after each save. Labels and summary rows are computed on demand from rentLiveData, and most of
 * them require a rent to be set first because they dereference it with !!.
 */
package com.pelriria.android.rent.ui.rent

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.NullSafe
import com.garrelor.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Fee
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.rent.ui.rent.composable.CouponState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * KoinComponent is what lets checkRepository be resolved with the inject() delegate.
 */
class RPRSummaryViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens only in getCheck and fetchCheck.
     */
    private val checkRepository: CheckRepository by inject()

    /**
     * Holds the rent last applied by updateRent. Every derived flow and label reads from it, and
     * callers such as toggleOption and applyCoupon throw if it is still unset.
     */
    private val rentLive: MutableLiveData<Rent> by lazy { MutableLiveData<Rent>() }
    private val rideLive: MutableLiveData<Ride> by lazy { MutableLiveData<Ride>() }
    /**
     * Options of the active insurance whose type is "offer". The field at 62 holds all the other
     * options. updateRent rebuilds both.
     */
    private val offerInsurances: MutableStateFlow<List<InsuranceOption>> =
        MutableStateFlow(emptyList())
    /**
     * Holds the printed totalTaxExcl of the current rent. It stays empty until the first
     * updateRent.
     */
    private val totalPrice: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts true. User actions set it to false when they send a change, and updateRent sets it
     * back to true when a response is applied.
     */
    private val loading = MutableStateFlow(true)
    private val termsError = MutableStateFlow(false)
    private val insurances: MutableStateFlow<List<InsuranceOption>> =
        MutableStateFlow(emptyList())
    /**
     * Maps each option type to its options that have maxQuantity above zero, in first-seen order.
     * loadOptions rebuilds it on every updateRent.
     */
    private val optionsByType: MutableStateFlow<MutableMap<String, MutableList<Option>>> =
        MutableStateFlow(mutableMapOf())
    /**
     * Flat list of the same options kept in optionsByType. It stays null until loadOptions has run
     * once.
     */
    var availableOptions: List<Option>? = null

    private val couponState: MutableStateFlow<CouponState> = MutableStateFlow(CouponState.EMPTY)

    /**
     * Written only by setCheck. These are separate from the liveCheckIn/liveCheckOut LiveData that
     * fetchCheck fills.
     */
    private val checkIn: MutableStateFlow<Check?> =
        MutableStateFlow(null)
    private val checkOut: MutableStateFlow<Check?> =
        MutableStateFlow(null)

    /**
     * Builds a rent request that carries only options and insurance, sets the requested quantity
     * on the matching entries and saves it. The list is new, but its RentOption elements are the
     * current rent's own objects (addAll copies references), so the quantity change is already
     * visible in rentLive before the response arrives.
     */
    private fun toggleOption(item: Option, quantity: Int) {
        val options: MutableList<RentOption> = ArrayList()

        rentLive.value?.options?.let { options.addAll(it) }

        // Only the first option with the same code is changed. An item with no matching code
        // leaves the options as they were.
        for (option: RentOption in options) {
            if (option.code == item.code) {
                option.quantity = quantity
                break
            }
        }

        val insurances: MutableList<com.pelriria.android.core.data.model.Insurance> =
            ArrayList()

        rentLive.value?.insurance?.let { insurances.addAll(it) }

        // Options of the active insurance, split below into offers (or) and everything else (ir).
        // The quantities are set on these option objects, and rent.insurance is the insurances
        // list they were taken from.
        val opts: MutableList<com.pelriria.android.core.data.model.InsuranceOption> = ArrayList(
            Insurance.getActiveInsurance(insurances).options
        )

        val or: MutableList<com.pelriria.android.core.data.model.InsuranceOption> =
            ArrayList<com.pelriria.android.core.data.model.InsuranceOption>()
        for (option in opts) {
            if (option.type == "offer") {
                or.add(option)
            }
        }

        val ir: MutableList<com.pelriria.android.core.data.model.InsuranceOption> =
            ArrayList<com.pelriria.android.core.data.model.InsuranceOption>()
        for (option in opts) {
            if (option.type != "offer") {
                ir.add(option)
            }
        }

        // For a non-offer option, only the first matching code gets the quantity. For an offer,
        // for example offers A=1 and B=0 with B chosen at 1, the result is A=0 and B=1. Choosing
        // with 0 leaves every offer at 0.
        if (item.type != "offer") {
            for (opt in ir) {
                if (opt.code == item.code) {
                    opt.quantity = quantity
                    break
                }
            }
        } else {
            // Offers are exclusive: every other offer is reset
            for (opt in or) {
                if (opt.code == item.code) {
                    opt.quantity = quantity
                    continue
                }
                opt.quantity = 0
            }
        }
        // The request keeps the id and key. Terms, taxes and additional drivers are sent as empty
        // lists and discountCode as an empty string. rentLive.value!! throws here if no rent has
        // been set.
        val rent = Rent(rentLive.value!!.remoteId)
        rent.terms = ArrayList()
        rent.taxes = ArrayList()
        rent.additionalDrivers = ArrayList()
        rent.options = options
        rent.insurance = insurances
        rent.key = rentLive.value!!.key
        rent.discountCode = ""

        saveRent(rent)
    }

    /**
     * Non-null only when additionalMileage has an amount above zero and mileage is set. The format
     * receives the unit, the printed additional price and the unit again. A present
     * additionalMileage with a null amount throws on amount!!.
     */
    private val additionalMileageEntry: Pair<String, String>?
        get() = if (rentLive.value!!.additionalMileage != null && rentLive.value!!.additionalMileage!!.amount!! > 0) (if (rentLive.value!!.mileage != null
        ) {
            val label: String = getApplication<Application>().getText(
                R.string.unicorn_rent_additionalMileage
            ).toString()
            val value: String = String.format(
                label, rentLive.value!!.mileage!!.unit, Price.print(
                    rentLive.value!!.additionalMileage
                ), rentLive.value!!.mileage!!.unit
            )
            Pair(KEY_ADDITIONAL_MILEAGE, value)
        } else null) else null

    /**
     * Returns the stored list for the type, or a fresh empty list that is not put into the map.
     */
    private fun getOptionsOfType(type: String): MutableList<Option> {
        return if (optionsByType.value[type] != null) optionsByType.value[type] ?: ArrayList() else ArrayList()
    }

    /**
     * Present only when the deposit amount is above zero. The row value is only the deposit title
     * text, with no amount.
     */
    private val depositEntry: Pair<String, String>?
        get() = if ((rentLive.value?.deposit?.amount?.amount != null) && rentLive.value?.deposit?.amount?.amount!! > 0
        ) Pair(
            KEY_DEPOSIT,
            getApplication<Application>().getText(R.string.unicorn_rent_deposit_title)
                .toString()
        ) else null

    /**
     * Always returns a row keyed "mileage". It shows the included-distance text when mileage is
     * set with a non-zero value. Otherwise, including when mileage is null, it shows the unlimited
     * text.
     */
    private fun getMileageEntry(): Pair<String, String> {
        if (rentLive.value!!.mileage != null) {
            if (rentLive.value!!.mileage!!.value != 0.0) {
                val txt: String = getApplication<Application>().getText(
                    R.string.general_includedMileage
                ).toString()

                return Pair(
                    "mileage",
                    String.format(
                        txt,
                        Distance.print(getApplication<Application>().applicationContext, rentLive.value!!.mileage)
                    )
                )
            }
        }
        return Pair(
            "mileage",
            getApplication<Application>().getText(R.string.general_unlimitedMileage)
                .toString()
        )
    }

    /**
     * Keeps only available coupons and picks the one with the smallest fixed amount, breaking ties
     * by the earliest validityTo. compareBy sorts null values first, so a coupon without a fixed
     * amount wins. A null list or no available coupon sets couponLive to null.
     */
    private fun handleCoupons(list: List<Coupon>?) {
        val coupon: Coupon? = list?.filter { Coupon.isAvailable(it) }
            ?.sortedWith(
                compareBy({ it.fixed?.amount }, { it.validityTo })
            )
            ?.firstOrNull()
        couponLive.value = coupon
    }

    /**
     * Returns "Rent" whenever a rent is loaded, otherwise an empty string. It is used only by
     * trackOptionRemoved.
     */
    private val bookingType: String
        get() {
            if (rentLive.value != null) {
                return "Rent"
            }

            return ""
        }

    /**
     * The price amount is divided by 100 before sending, so 1250 is sent as 12.5. A null price or
     * amount throws, as does an unset rent.
     */
    private fun trackOptionAdded(item: Option) {
        val parameters = Bundle()
        parameters.putString("action_ref", "checkbox")
        parameters.putString("action_type", "touch")
        parameters.putString("booking_type", "rent")
        parameters.putString("booking_id", rentLive.value!!.remoteId)
        parameters.putDouble(
            "price",
            item.price!!.amount!!.toDouble() / 100
        )
        parameters.putString("currency", item.price!!.currency)
        parameters.putString("Item", item.code)
        OldAnalytics.trackEvent("option_add_to_cart", parameters)
    }

    /**
     * Uses different event keys ("item_id", "value") from trackOptionAdded, and takes booking_type
     * from bookingType instead of a fixed string.
     */
    private fun trackOptionRemoved(opt: Option) {
        val parameters = Bundle()
        parameters.putString("booking_type", bookingType)
        parameters.putString("booking_id", rentLive.value!!.remoteId)
        parameters.putString("item_id", opt.code)
        parameters.putDouble(
            "value",
            opt.price!!.amount!!.toDouble() / 100.0
        )
        parameters.putString("currency", opt.price!!.currency)
        OldAnalytics.trackEvent("remove_from_cart", parameters)
    }

    /**
     * Flips checked on the first term whose label matches and sends only the terms. The new
     * ArrayList holds the rent's own Terms objects, so the flip is visible in rentLive before the
     * response. If no label matches, the unchanged terms are still sent. With no rent, nothing is
     * sent, but loading is still cleared.
     */
    fun toggleTerms(term: Terms) {
        loading.value = false
        val currentRent: Rent? = rentLive.value
        if (currentRent != null) {
            val rent = Rent(currentRent.remoteId)
            rent.options = ArrayList()
            rent.taxes = ArrayList()
            rent.insurance = ArrayList()
            rent.additionalDrivers = ArrayList()
            rent.key = currentRent.key
            val terms: MutableList<Terms> = ArrayList(currentRent.terms).apply {
                for (i in indices) {
                    if (this[i].label != term.label) {
                        continue
                    }
                    this[i].checked = !this[i].checked
                    break
                }
            }

            rent.terms = terms
            saveRent(rent)
        }
    }

    /**
     * Checked maps to quantity 1 and unchecked to 0. Only checking is tracked, and tracking runs
     * after toggleOption has already queued the save.
     */
    fun toggleInsurance(item: InsuranceOption, checked: Boolean) {
        toggleOption(item, if (checked) 1 else 0)
        if (checked) {
            trackOptionAdded(item)
        }
        loading.value = false
    }

    /**
     * previousQuantity must be read before toggleOption, because toggleOption may set quantity on
     * this same object.
     */
    fun changeOptionQuantity(opt: Option, quantity: Int) {
        val previousQuantity: Int? = opt.quantity
        toggleOption(opt, quantity)
        // Tracked as a removal only when the quantity read from opt before the change is above
        // the new one. Increases are not tracked here.
        if (previousQuantity != null) {
            if (previousQuantity > quantity) {
                trackOptionRemoved(opt)
            }
        }
        loading.value = false
    }

    /**
     * Attaches a fresh Device to the driver identity when one exists, then PUTs the rent. Retrofit
     * delivers these callbacks on the main thread, which updateRent needs for its LiveData
     * setValue. A response without a body changes nothing, and a failure is only logged, so
     * quantities already changed locally stay as they are.
     */
    fun saveRent(pRent: Rent) {
        pRent.driverIdentity?.device = Device.make()
        Remote.rent().putRent(pRent.remoteId, pRent.toRemoteModel())
            .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent?> {
                override fun onResponse(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Rent?>,
                    response: Response<com.pelriria.android.core.data.source.remote.model.Rent?>
                ) {
                    if (response.body() != null) {
                        updateRent(response.body()!!.toDataModel())
                    }
                }

                override fun onFailure(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Rent?>,
                    t: Throwable
                ) {
                    Log.error(t)
                }
            })
    }

    /**
     * The returned ride replaces rideLive directly, without going through updateRide. Failures are
     * ignored silently, and the rent state is not touched.
     */
    fun saveRide(pRide: Ride) {
        if (pRide.driverIdentity != null) {
            pRide.driverIdentity!!.device = Device.make()
        }
        Remote.ride().putRide(pRide.remoteId, pRide.toRemoteModel())
            .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Ride?> {
                override fun onResponse(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Ride?>,
                    response: Response<com.pelriria.android.core.data.source.remote.model.Ride?>
                ) {
                    if (response.body() != null) {
                        rideLive.value = response.body()!!.toDataModel()
                    }
                }

                override fun onFailure(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Ride?>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * Unlike toggleTerms, this clears checked on the current rent's own terms list (no copy) and
     * sends that same list. loading is not changed.
     */
    fun uncheckAllTerms() {
        val currentRent = rentLiveData.value
        if (currentRent != null) {
            val rent = Rent(currentRent.remoteId)
            rent.options = ArrayList()
            rent.taxes = ArrayList()
            rent.insurance = ArrayList()
            rent.additionalDrivers = ArrayList()
            rent.key = currentRent.key

            val terms = currentRent.terms
            for (term in terms) {
                term.checked = false
            }

            rent.terms = terms
            saveRent(rent)
        }
    }

    /**
     * Clears the map already held by optionsByType in place, then publishes a new LinkedHashMap.
     * Options with maxQuantity of zero or less are dropped, and a null maxQuantity throws. The
     * group key comes from NullSafe.getOrDefault with "" as the fallback. For example, types [A,
     * B, A] give {A: [first, third], B: [second]}.
     */
    fun loadOptions(pAvailableOptions: List<Option>) {
        optionsByType.value.clear()
        val ot: MutableMap<String, MutableList<Option>> = LinkedHashMap()
        val availables: MutableList<Option> = ArrayList()
        for (option in pAvailableOptions) {
            if (option.maxQuantity!! > 0) {
                val opt: MutableList<Option> =
                    ot[NullSafe.getOrDefault({ option.type }, "")!!] ?: ArrayList()
                opt.add(option)
                availables.add(option)
                val key: String? = NullSafe.getOrDefault({ option.type }, "")
                if (key != null) {
                    ot[key] = opt
                }
            }
        }
        availableOptions = availables
        setOptionsByType(ot)
    }

    /**
     * Any type other than "in" is stored as the check-out.
     */
    fun setCheck(check: Check?, type: String) {
        if (type == "in") {
            checkIn.value = check
        } else {
            checkOut.value = check
        }
    }

    /**
     * Sends a remote-model rent whose collections are null, unlike saveRent's empty lists, so only
     * id, key and discountCode go out. rentLiveData.value!! throws before the request if no rent
     * is set. The state is LOADING until a response or failure arrives.
     */
    fun applyCoupon(discountCode: String?) {
        couponState.value = CouponState.LOADING

        val rent = com.pelriria.android.core.data.source.remote.model.Rent()
        rent.options = null
        rent.taxes = null
        rent.insurance = null
        rent.additionalDrivers = null

        rent.remoteId = rentLiveData.value!!.remoteId
        rent.key = rentLiveData.value!!.key
        rent.discountCode = discountCode

        Remote.rent().putRent(rent.remoteId, rent)
            .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent?> {
                override fun onResponse(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Rent?>,
                    response: Response<com.pelriria.android.core.data.source.remote.model.Rent?>
                ) {
                    // Reset first, so every branch below ends in exactly one final state.
                    couponState.value = CouponState.EMPTY

                    // A response without a body, as on a rejected code, is an error, so the
                    // previous rent's discount is never read as the result for this code.
                    if (response.body() != null) {
                        updateRent(response.body()!!.toDataModel())
                    } else {
                        couponState.value = CouponState.ERROR
                        return
                    }

                    // The outcome is judged on the rent held after updateRent. An empty code with zero discount is EMPTY, any
                    // positive discount is VALID and tracked (even with an empty code), and
                    // everything else is ERROR, as is a refused code that leaves no discount. A null
                    // discountCode or detail throws here.
                    if (discountCode!!.isEmpty() && rentLiveData.value!!
                            .detail!!.discount!!.amount == 0
                    ) {
                        couponState.value = CouponState.EMPTY
                    } else if ((rentLiveData.value!!.detail!!.discount?.amount ?: 0) > 0) {
                        couponState.value = CouponState.VALID

                        val parameters = Bundle()
                        parameters.putString("code", discountCode)
                        parameters.putString("booking_type", "rent")
                        parameters.putString("booking_id", rentLiveData.value!!.remoteId)
                        OldAnalytics.trackEvent(
                            "discount",
                            parameters
                        )
                    } else {
                        couponState.value = CouponState.ERROR
                    }
                }

                // On failure couponState is set to ERROR.
                override fun onFailure(
                    call: Call<com.pelriria.android.core.data.source.remote.model.Rent?>,
                    t: Throwable
                ) {
                    Log.error(t)
                    couponState.value = CouponState.ERROR
                }
            })
    }

    /**
     * rentLive must be set first, because the insurance split and the total read it back. The
     * active insurance is looked up twice, once for offers and once for the rest. loadOptions then
     * regroups the rent's options, so every save path ends up refreshing optionsByType and
     * availableOptions.
     */
    fun updateRent(rent: Rent) {
        rentLive.value = rent
        offerInsurances.value = Insurance.getActiveInsurance(rentLive.value!!.insurance).options
            .filter { it.type == "offer" }
        insurances.value = Insurance.getActiveInsurance(rentLive.value!!.insurance).options
            .filter { it.type != "offer" }
        totalPrice.value = Price.print(rentLive.value?.detail?.totalTaxExcl)
        loading.value = true

        loadOptions(rent.options)
    }

    /**
     * Only sets termsError to true. Nothing here resets it to false after the terms become valid.
     */
    fun validateTerms(): Boolean {
        val terms = rentLiveData.value!!.terms
        if (Terms.isValid(ArrayList(terms))) {
            return true
        }

        termsError.value = true
        return false
    }

    fun onReset() {}

    /**
     * Divides the grand total by the duration in days and rounds. For example, 10000 over 3 days
     * gives 3333.33, printed as 3333. Unlike getInsurancePriceText, the day count has no lower
     * bound here. A null grandTotal or amount throws.
     */
    val pricePerDayLabel: String
        get() {
            val price = Price()
            price.currency = rentLiveData.value?.price?.currency
            price.amount = (rentLiveData.value?.detail?.grandTotal?.amount!!
                .toDouble() / Time.getDays(
                rentLiveData.value?.duration
            )).roundToInt()

            return String.format(
                getApplication<Application>().applicationContext.getString(
                    R.string.search_rent_results_pricePerDay
                ),
                Price.print(price)
            )
        }

    /**
     * Splits the active insurance description on commas. Each trimmed piece becomes a row keyed by
     * the insurance code, or "" when the code is null, so "A, B" gives two rows. After them come
     * the mileage row, which is always present, then additional mileage and deposit when they
     * exist.
     */
    fun getSummaryEntries(): Array<Pair<String, String>> {
        val summary = ArrayList<Pair<String, String>>()
        if (!TextUtils.isEmpty(Insurance.getActiveInsurance(rentLiveData.value!!.insurance).description)) {
            val splitter: TextUtils.SimpleStringSplitter = TextUtils.SimpleStringSplitter(',')
            splitter.setString(Insurance.getActiveInsurance(rentLiveData.value!!.insurance).description)
            for (desc: String in splitter) {
                val key: String? = Insurance.getActiveInsurance(rentLiveData.value!!.insurance).code
                if (key != null) {
                    summary.add(Pair(key, desc.trim()))
                } else {
                    summary.add(Pair("", desc.trim()))
                }
            }
        }
        summary.add(getMileageEntry())
        val additionalMileage: Pair<String, String>? = additionalMileageEntry
        if (additionalMileage != null) {
            summary.add(additionalMileage)
        }
        val deposit: Pair<String, String>? = depositEntry
        if (deposit != null) {
            summary.add(deposit)
        }

        return summary.toTypedArray<Pair<String, String>>()
    }

    /**
     * A null price gives an empty label. A zero price gives the free text, and any other price is
     * formatted by getInsurancePriceText.
     */
    fun getInsurancePriceLabel(insurance: InsuranceOption): String {
        if (insurance.price == null) {
            return ""
        }

        return if ((insurance.price != null) && insurance.price!!.amount == 0)
            getApplication<Application>().applicationContext.getString(R.string.general_free) else getInsurancePriceText(
            insurance
        )
    }

    /**
     * Per-day price: (price plus total fees) divided by the duration in days, rounded and at least
     * 1. For example, price 3000 and fees 600 over 2.6 days, rounded to 3, give 1200.
     */
    fun getInsurancePriceText(insurance: InsuranceOption): String {
        return if ((insurance.price != null) && insurance.price!!.amount == 0
        ) getApplication<Application>().applicationContext.getString(R.string.general_free) else getApplication<Application>().applicationContext.getString(
            R.string.unicorn_rent_insurance_price,
            Price.print(
                Price.div(
                    Price.add(
                        insurance.price,
                        Fee.computeTotalFees(insurance.fees)
                    ),
                    max(
                        Time.getDays(
                            rentLiveData.value?.duration
                        ).roundToInt(), 1
                    )
                )
            )
        )
    }

    /**
     * An option with a quantity above zero shows "+" and its total. Otherwise it shows the unit
     * price plus total fees.
     */
    fun getOptionPriceText(option: Option): String {
        return if ((option.quantity != null) && option.quantity!! > 0
        ) "+" + Price.print(option.total) else Price.print(
            Price.add(
                option.price,
                Fee.computeTotalFees(option.fees)
            )
        )
    }

    /**
     * False only for status "init" or "submitted". With no rent, the null status matches neither,
     * so this returns true.
     */
    fun isModifiable(): Boolean {
        return "init" != rentLiveData.value?.status && "submitted" != rentLiveData.value?.status
    }

    private fun setOptionsByType(map: MutableMap<String, MutableList<Option>>) {
        optionsByType.value = map
    }

    fun updateRide(ride: Ride) {
        rideLive.value = ride
    }

    val rentLiveData: LiveData<Rent>
        get() = rentLive

    val rideLiveData: LiveData<Ride>
        get() = rideLive

    val couponLiveData: LiveData<Coupon>
        get() = couponLive

    /**
     * Exposes the same mutable map object typed as a read-only Map, so in-place changes made by
     * loadOptions reach whoever holds it.
     */
    fun getOptionsByTypeFlow(): StateFlow<Map<String, List<Option>>> {
        return optionsByType.asStateFlow()
    }

    val offerInsurancesFlow: StateFlow<List<InsuranceOption>>
        get() = offerInsurances.asStateFlow()

    fun getInsurancesFlow(): StateFlow<List<InsuranceOption>> {
        return insurances.asStateFlow()
    }

    val termsErrorFlow: StateFlow<Boolean>
        get() = termsError.asStateFlow()

    /**
     * Requires a modifiable rent that has not strictly started.
     */
    val isCheckInAvailable: Boolean
        get() {
            return isModifiable() && !IAppointment.isStartedStrict(
                rentLiveData.value as IAppointment?
            )
        }

    val checkInFlow: StateFlow<Check?>
        get() = checkIn.asStateFlow()

    val checkOutFlow: StateFlow<Check?>
        get() = checkOut.asStateFlow()

    fun getCouponStateFlow(): StateFlow<CouponState> {
        return couponState.asStateFlow()
    }

    fun getTotalPriceFlow(): StateFlow<String> {
        return totalPrice.asStateFlow()
    }

    fun getLoadingFlow(): StateFlow<Boolean> {
        return loading.asStateFlow()
    }

    /**
     * Lazy, so it is created on first use even though it is declared below handleCoupons.
     * handleCoupons is its only writer.
     */
    private val couponLive: MutableLiveData<Coupon> by lazy {
        MutableLiveData<Coupon>()
    }

    /**
     * The repository call runs on IO, and the callback runs back on the viewModelScope dispatcher.
     * The callback receives the check, or null through the second handler. A null remoteId throws
     * inside the coroutine.
     */
    fun getCheck(remoteId: String?, isCheckIn: Boolean, callback: (Check?) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                checkRepository.getCheck(remoteId!!, if (isCheckIn) "in" else "out")
            }
            result.handle(
                callback,
                { callback(null) }
            )
        }
    }

    /**
     * Filled only by fetchCheck with postValue, because that coroutine runs on IO.
     */
    private val liveCheckIn: MutableLiveData<Check> by lazy {
        MutableLiveData<Check>()
    }

    private val liveCheckOut: MutableLiveData<Check> by lazy {
        MutableLiveData<Check>()
    }

    val checkInLiveData: LiveData<Check>
        get() = liveCheckIn

    val checkOutLiveData: LiveData<Check>
        get() = liveCheckOut

    /**
     * Fetches check-in, then check-out, one after the other on IO for the same ModelHolder. A
     * failed fetch is ignored, and the LiveData keeps its previous value. A null reservation
     * remoteId throws inside the coroutine.
     */
    fun fetchCheck(reservation: Reservation) {
        viewModelScope.launch(Dispatchers.IO) {
            val entry = ModelHolder(
                "Rent", reservation.remoteId!!, reservation.key
            )

            checkRepository.getModelHolderCheck(entry, "in")
                .handle(
                    { liveCheckIn.postValue(it) },
                    { },
                )

            checkRepository.getModelHolderCheck(entry, "out")
                .handle(
                    { liveCheckOut.postValue(it) },
                    { },
                )
        }
    }

    /**
     * These keys are the first element of the deposit and additional-mileage rows from
     * getSummaryEntries, so callers can pick those rows out.
     */
    companion object {
        const val KEY_DEPOSIT = "deposit"
        const val KEY_ADDITIONAL_MILEAGE = "additionalMileage"
    }
}
