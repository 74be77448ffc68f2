/*
 * Shows a full-screen dialog with the price breakdown of one Carsharing item, which is passed in
 * through the fragment arguments. onCreate reads the item and the selected package id from those
 * arguments, and onCreateView hosts the Compose PriceDetailScreen, which it feeds from getPrices.
 * getPrices takes the package-hour path when hasPackageHours is true and the standard path
 * otherwise. Both paths build a map of sections keyed by localized title, in this order: pricing,
 * then taxes and fees, then penalties. The last two sections appear only when they have rows, and
 * both paths fill them through buildFeeItems and buildPenaltyItems.
 */
package com.pelriria.android.app.ui.carsharing.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.utils.StringUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingPricePackage
import com.pelriria.android.core.data.model.CarsharingTax
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.domain.model.getMediaUrl

class PriceFragment : DialogFragment() {

    companion object {
        /**
         * The toggle keys below are not display text; getPrices stores them as the description of
         * each PricingListItem to identify the section.
         */
        val ARG_CARSHARING_ITEM = "CARSHARING_ITEM"
        val ARG_SELECTED_PACKAGE_HOUR_ID = "SELECTED_PACKAGE_HOUR_ID"
        val PRICING_TOGGLE = "pricing_toggle"
        private val PENALTIES_TOGGLE = "penalties_toggle"
        val TAXES_AND_FEES_TOGGLE = "taxes_and_fees_toggle"
        // The deposit lines of PriceDetailScreen go under the pricing section, the one always present
        val DEPOSIT_DESCRIPTION = PRICING_TOGGLE

        // Package names used by package-hour pricing
        val PER_MINUTE = "PERMINUTE"
        val PACKAGE_PRICE = "PACKAGE_PRICE"
        val PER_DAY = "PERDAY"
        val DAY_CAP_DISTANCE_PRICE = "DAY_CAP_DISTANCE_PRICE"
        val DAY_CAP_MINUTE_PRICE = "DAY_CAP_MINUTE_PRICE"
        val OVERTIME_MINUTE_PRICE = "OVERTIME_MINUTE_PRICE"

        /**
         * A null selectedHourPackageId is stored as null under its key, and onCreate reads it back
         * as an empty string. Carsharing must be a type that bundleOf can store.
         */
        fun newInstance(carsharing: Carsharing, selectedHourPackageId: String? = null): PriceFragment {
            return PriceFragment().apply {
                arguments = bundleOf(
                    ARG_CARSHARING_ITEM to carsharing,
                    ARG_SELECTED_PACKAGE_HOUR_ID to selectedHourPackageId
                )
            }
        }
    }

    /**
     * Both lateinit fields are set in onCreate, so getPrices and selectedLegalDescription must not
     * run before it.
     */
    lateinit var carsharing: Carsharing
    lateinit var selectedPackageHour: String

    /**
     * One row of a section. The price is null for tax rows, which carry their value in tax
     * instead, and timeUnit is a suffix such as "/km" or the minute label.
     */
    data class PricingItem(
        val price: Price?,
        val title: String,
        val timeUnit: String? = null,
        val tax: CarsharingTax? = null,
        val isPenalty: Boolean = false,
        val addPlusIndicator: Boolean = false
    )

    /**
     * Holds a section's toggle key in description and its rows in items; the visible title is the
     * map key in getPrices.
     */
    data class PricingListItem(
        private val contentDesc: String,
        private val pricingItem: List<PricingItem>
    ) {
        val description: String
            get() = contentDesc

        val items: List<PricingItem>
            get() = pricingItem
    }

    private fun buildPenaltyItems(): List<PricingItem> {
        // Every penalty row is flagged isPenalty, and a null name becomes an empty title.
        return carsharing.penalties.map { PricingItem(it.price, it.name.orEmpty(), isPenalty = true) }
    }

    private fun getTimeUnitLabel(packageName: String): String {
        // Used only by the standard path. Known package names map to localized labels and any
        // other name is shown as it is, so "PERHOUR" gets the per-hour label while "NIGHT" stays
        // "NIGHT".
        return when (packageName) {
            "FIRSTHOUR" -> getString(R.string.unicorn_carsharing_pricing_detail_firsthour)
            "PERMINUTE" -> getString(R.string.unicorn_carsharing_pricing_detail_minute1)
            "PERHOUR" -> getString(R.string.unicorn_carsharing_pricing_detail_perhour)
            "PERDAY" -> getString(R.string.unicorn_carsharing_pricing_detail_day1)
            else -> packageName
        }
    }

    private fun buildFeeItems(isPackagePricing: Boolean): ArrayList<PricingItem> {
        val feeItems = ArrayList<PricingItem>()
        val unlock = carsharing.detail?.unlock
        // A null amount counts as 0, so the unlock fee is listed only when it is strictly
        // positive.
        if (unlock != null && (unlock.amount ?: 0) > 0) {
            feeItems.add(PricingItem(unlock, getString(R.string.unicorn_carsharing_pricing_detail_unlock)))
        }
        // The over-mileage row is skipped for package pricing because getPrices already puts one
        // in that path's pricing section.
        if(!isPackagePricing){
            val overMileagePrice : Price? = carsharing.detail?.overMileage?.price
            if (overMileagePrice != null && (overMileagePrice.amount ?: 0) > 0) {
                // With a mileage unit of "km", the suffix becomes "/km".
                val overMileageTimeUnit = carsharing.detail?.overMileage?.mileage?.unit
                val overMileage = "/${overMileageTimeUnit}"
                val mileageCost = Distance.print(
                    requireContext(),
                    carsharing.detail!!.overMileage!!.mileage
                )

                feeItems.add(
                    PricingItem(
                        overMileagePrice,
                        getString(R.string.unicorn_carsharing_pricing_detail_overMileage, mileageCost),
                        overMileage
                    )
                )
            }
        }

        // Fee options are added only when at least one tax exists, so a carsharing with no taxes
        // shows no fee options here either.
        if (carsharing.taxes.isNotEmpty()) {
            // Only options whose type is exactly "fee" are listed, each with its own price.
            val options = carsharing.options.filter { it.type == "fee" }
            feeItems.addAll(options.map { PricingItem(it.price, it.name.orEmpty()) })
            feeItems.addAll(carsharing.taxes.map { PricingItem(null, it.name.orEmpty(), tax = it) })
        }
        return feeItems
    }

    private fun formatCarName(car: Car?): String {
        val make = car?.make.orEmpty()
        val model = car?.carModel.orEmpty()
        // Trimming removes the gap left by a missing part: a null make yields "Model" instead of "
        // Model", and an empty string results when both parts are missing.
        return StringUtils.format("%s %s", make, model).trim { it <= ' ' }
    }

    /**
     * Null when no available price has the selected id, for example when no package id was passed
     * and no price id is empty.
     */
    val selectedLegalDescription: String?
        get() = carsharing.availablePrices.find { it.id == selectedPackageHour }?.legalDescription

    /**
     * The map comes from mutableMapOf, so it keeps insertion order, which sets the order of the
     * sections. onCreateView calls this inside setContent, so the map is rebuilt whenever that
     * content is recomposed.
     */
    fun getPrices(): MutableMap<String, PricingListItem> {
        val listMap = mutableMapOf<String, PricingListItem>()
        if (carsharing.hasPackageHours()) {
            // If the selected package is not among the available prices, no section is built at
            // all and the map comes back empty.
            val prices = carsharing.availablePrices.find { it.id == selectedPackageHour } ?: return listMap
            val packagePricingList = ArrayList<PricingItem>()
            var mileageDesc: String = ""
            // The per-minute package decides both the price of the first row and whether that row
            // gets the minute unit.
            val cpp: CarsharingPricePackage? = prices.packages.find { it.name == PER_MINUTE }
            var price: Price? = null

            // The let ends with Unit, so the value handed to runIfNull is null only without a
            // per-minute package.
            cpp?.let {
                mileageDesc = getString(R.string.unicorn_carsharing_pricing_details_screen_price_per_min)
                price = it.price

                prices.mileage?.let { packageIncludedMileage ->
                    if (packageIncludedMileage.integerValue > 0) {
                        val resourceMileageText: String = resources.getString(R.string.general_includedMileage)
                        val includedMileageText: String = String.format(resourceMileageText, "${packageIncludedMileage.integerValue} ${packageIncludedMileage.unit}")
                        mileageDesc = "$mileageDesc\n($includedMileageText)"
                    }
                }
                Unit
            }.runIfNull {
                // Without a per-minute package, fall back on the package price
                prices.name?.let { mileageDesc = it }

                // Without a PACKAGE_PRICE package, price stays null and the first row has no
                // price.
                prices.packages.find { it.name == PACKAGE_PRICE }?.let {
                    price = it.price
                }
            }

            // The "min" unit follows only whether a per-minute package exists.
            packagePricingList.add(
                PricingItem(
                    price,
                    mileageDesc,
                    if (cpp != null) getString(R.string.unicorn_carsharing_pricing_label_min) else null
                )
            )

            // The over-mileage label is formatted with the package's included mileage as printed
            // by Distance.print.
            val kmCost: String = String.format(
                resources.getString(R.string.unicorn_carsharing_pricing_detail_overMileage),
                Distance.print(requireContext(), prices.mileage, false, true)
            )

            val overMileagePriceUnit = "/${prices.mileage?.unit}"
            // This over-mileage row is added for every selected package, even when
            // prices.overMileage is null. Its last argument sets addPlusIndicator, as it does for
            // the after-cap rows below.
            packagePricingList.add(
                PricingItem(
                    prices.overMileage,
                    kmCost,
                    overMileagePriceUnit,
                    null,
                    false,
                    true
                )
            )

            // Daily price cap
            prices.packages.find { it.name == PER_DAY }?.let {
                packagePricingList.add(
                    PricingItem(
                        it.price,
                        getString(R.string.unicorn_carsharing_pricing_details_screen_daily_price_cap)
                    )
                )
            }

            // The rows for after the daily cap follow the cap row; each is added only when its
            // package exists.
            prices.packages.find { it.name == DAY_CAP_DISTANCE_PRICE }?.let {
                val desc: String = getString(R.string.unicorn_carsharing_pricing_details_screen_mileage_cost_after_daily_price_cap)
                val unit = "/${prices.mileage?.unit}"
                packagePricingList.add(
                    PricingItem(
                        it.price,
                        desc,
                        unit,
                        null,
                        false,
                        true
                    )
                )
            }

            prices.packages.find { it.name == DAY_CAP_MINUTE_PRICE }?.let {
                val desc: String = getString(R.string.unicorn_carsharing_pricing_details_screen_duration_cost_after_daily_price_cap)
                val unit: String = getString(R.string.unicorn_carsharing_pricing_label_min)
                packagePricingList.add(
                    PricingItem(
                        it.price,
                        desc,
                        unit,
                        null,
                        false,
                        true
                    )
                )
            }

            prices.packages.find { it.name == OVERTIME_MINUTE_PRICE }?.let {
                val desc: String = getString(R.string.unicorn_carsharing_pricing_details_screen_duration_cost_after_daily_price_cap)
                val unit: String = getString(R.string.unicorn_carsharing_pricing_label_min)
                packagePricingList.add(
                    PricingItem(
                        it.price,
                        desc,
                        unit,
                        null,
                        false,
                        true
                    )
                )
            }

            val pricingTitle: String = getString(R.string.unicorn_carsharing_pricing_details_screen_pricing_title)
            val pricingItemList = PricingListItem(PRICING_TOGGLE, packagePricingList)
            listMap[pricingTitle] = pricingItemList

            // true leaves out over-mileage, which already appears in the pricing section above.
            val buildFeeItems = buildFeeItems(true)
            if (buildFeeItems.isNotEmpty()) {
                val taxAndFeesTitle = getString(R.string.unicorn_carsharing_pricing_details_screen_taxes_title)
                val taxAndFeesItems = PricingListItem(TAXES_AND_FEES_TOGGLE, buildFeeItems)
                listMap[taxAndFeesTitle] = taxAndFeesItems
            }

            // The penalties section is added only when there are penalties, with the same rule as
            // the standard path.
            if (carsharing.penalties.isNotEmpty()) {
                val penalties = buildPenaltyItems()
                val penaltiesTitle = getString(R.string.unicorn_carsharing_pricing_details_screen_penalties_title)
                val penaltiesItem = PricingListItem(PENALTIES_TOGGLE, penalties)
                listMap[penaltiesTitle] = penaltiesItem
            }
        } else {
            val carsharingPricingList = ArrayList<PricingItem>()

            //Standard case
            carsharing.carsharingPrice?.let {
                // Each package becomes a row in its given order, labelled through getTimeUnitLabel
                // and with no unit suffix.
                for(pck in it.packages){
                    val amount = pck.price
                    val timeUnit = getTimeUnitLabel(pck.name)
                    carsharingPricingList.add(PricingItem(amount, timeUnit))
                }
            }.runIfNull {
                // Fallback on the per-duration prices of the detail
                carsharing.detail?.minuteOne?.let {
                    carsharingPricingList.add(
                        PricingItem(
                            it,
                            getString(R.string.unicorn_carsharing_pricing_detail_minute1),
                            getString(R.string.unicorn_carsharing_pricing_label_min)
                        )
                    )
                }

                carsharing.detail?.minute30?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_minute30)))
                }

                carsharing.detail?.hour1?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour1)))
                }

                carsharing.detail?.hour2?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour2)))
                }

                carsharing.detail?.hour3?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour3)))
                }

                carsharing.detail?.hour4?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour4)))
                }

                carsharing.detail?.hour5?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour5)))
                }

                carsharing.detail?.hour6?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_hour6)))
                }

                carsharing.detail?.day1?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day1)))
                }

                carsharing.detail?.day2?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day2)))
                }

                carsharing.detail?.day3?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day3)))
                }

                carsharing.detail?.day4?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day4)))
                }

                carsharing.detail?.day5?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day5)))
                }

                carsharing.detail?.day6?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day6)))
                }

                carsharing.detail?.day7?.let {
                    carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_day7)))
                }

                carsharing.detail?.unlock?.let {
                    // As in buildFeeItems, a null or zero unlock amount is not listed.
                    if ((it.amount ?: 0) > 0) {
                        carsharingPricingList.add(PricingItem(it, getString(R.string.unicorn_carsharing_pricing_detail_unlock)))
                    }
                }

                // Unlike buildFeeItems, this row needs only a non-null price; a zero amount is
                // still listed.
                carsharing.detail?.overMileage?.let { overMileage ->
                    overMileage.price?.let { price ->
                        val overMileageTimeUnitOld = carsharing.detail?.overMileage?.mileage?.unit
                        val overMileageOld = "/${overMileageTimeUnitOld}"
                        val mileageCostOld = Distance.print(
                            requireContext(),
                            carsharing.detail!!.overMileage!!.mileage
                        )
                        carsharingPricingList.add(
                            PricingItem(
                                price,
                                getString(R.string.unicorn_carsharing_pricing_detail_overMileage, mileageCostOld),
                                overMileageOld
                            )
                        )
                    }
                }

                // A detail tax becomes a row with no price; its title is the taxes label, then a
                // new line, then the tax name.
                carsharing.detail?.tax?.let {
                    val desc: String = getString(R.string.unicorn_carsharing_pricing_detail_taxes) + "\n" + it.name
                    carsharingPricingList.add(PricingItem(null, desc, null, it))
                }
            }

            val pricingTitle: String = getString(R.string.unicorn_carsharing_pricing_details_screen_pricing_title)
            // The standby row is always appended last in the standard path, priced at
            // detail.minuteOne per minute, and it comes after the carsharingPrice rows too.
            carsharingPricingList.add(PricingItem(carsharing.detail?.minuteOne, getString(R.string.unicorn_carsharing_pricing_details_screen_standby_text), getString(R.string.unicorn_carsharing_pricing_label_min)))
            val pricingItemList = PricingListItem(PRICING_TOGGLE, carsharingPricingList)
            listMap[pricingTitle] = pricingItemList

            // false lets buildFeeItems add the over-mileage fee row in the standard path.
            val requiredPricingItems = buildFeeItems(false)
            if (requiredPricingItems.isNotEmpty()) {
                val taxAndFeesTitle = getString(R.string.unicorn_carsharing_pricing_details_screen_taxes_title)
                val taxAndFeesItems = PricingListItem(TAXES_AND_FEES_TOGGLE, requiredPricingItems)
                listMap[taxAndFeesTitle] = taxAndFeesItems
            }

            if (carsharing.penalties.isNotEmpty()) {
                val penalties = buildPenaltyItems()
                val penaltiesTitle = getString(R.string.unicorn_carsharing_pricing_details_screen_penalties_title)
                val penaltiesItem = PricingListItem(PENALTIES_TOGGLE, penalties)
                listMap[penaltiesTitle] = penaltiesItem
            }
        }
        return listMap
    }

    /**
     * Every instance opens with the full-screen carsharing dialog style.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs a Carsharing under ARG_CARSHARING_ITEM, so the fragment must be created
        // through newInstance; missing arguments make this cast throw.
        carsharing = arguments?.get(ARG_CARSHARING_ITEM) as Carsharing
        // Bundle.getString returns the default both when the key is absent and when it holds null,
        // so selectedPackageHour is never null.
        selectedPackageHour = requireArguments().getString(ARG_SELECTED_PACKAGE_HOUR_ID, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Keeps the screen on for as long as the dialog window is shown.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onCreateView(
        pInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView fills its parent, and the dialog content is drawn entirely in Compose.
        return ComposeView(pInflater.context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setContent {
                Free2MoveTheme {
                    // The arguments are the car picture URL (empty when there is none), the
                    // trimmed car name, the price sections, the daily billing flag, the deposit
                    // text, the legal description of the selected package and a close callback
                    // that dismisses the dialog. The deposit price is passed only when the
                    // carsharing has a deposit and the remote config value csPaymentScreenMode
                    // equals 2; otherwise an empty string is passed.
                    PriceDetailScreen(
                        carsharing.car?.picture?.toDomain()?.getMediaUrl().orEmpty(),
                        formatCarName(carsharing.car),
                        getPrices(),
                        carsharing.hasDailyBilling(),
                        if (carsharing.hasDeposit() && Firebase.remoteConfig.getLong("csPaymentScreenMode") == 2L) carsharing.depositPrice else "",
                        selectedLegalDescription,
                        onClose = { dismiss() }
                    )
                }
            }
        }
    }
}
