/*
 * Runs one payment screen for a reservation passed in the launching intent. It reads the extras
 * and fills blank customer fields from the signed-in account. It then lists the stored cards, with
 * a Google Pay entry first when available, and sends the chosen card to PayViewModel either as a
 * payment or as a deposit. The view model answers through payState, depositState and state3DS.
 * Every outcome other than loading and card validation dismisses a fullscreen progress, and its
 * onDismissed routes the carried message to handlePaymentFailure, which shows an error, the
 * unpaid-invoice layout or the validation screen. Dismissing validation calls finishWithResult,
 * which sets a result per reservation type or redirects to MainActivity.
 */
package com.pelriria.android.app.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.pelriria.android.core.data.model.mapper.toDomain
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.isGooglePay
import com.google.android.gms.wallet.PaymentsClient
import com.pelriria.android.app.Fragments
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.InvoicePaidEvent
import com.pelriria.android.app.databinding.ActivityPayBinding
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.payment.google.PaymentsUtil
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.user.auth.WebFragment
import com.pelriria.android.app.ui.user.wallet.WalletAddCardActivity
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.app.ui.user.wallet.model.toCreditCard
import com.pelriria.android.app.ui.utils.launchReservationSummary
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.AbsUserIdentity
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Pass
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the callbacks of the 3-D Secure WebFragment, the header, the Google Pay flow and the
 * pay and tracking views, so the bound layout and helpers call back into this one activity.
 */
class PayActivity: DialogActivity(),
    WebFragment.SecurePaymentListener,
    Header.Listener,
    GooglePayView,
    PayView,
    TrackingPayView
{
    // Created in onCreate before startGooglePay, which needs it; being lateinit, any read before
    // that throws.
    override lateinit var paymentsClient: PaymentsClient
    // Set through setGooglePayVisible; showCards reads it to prepend the Google Pay entry, and
    // refreshPayment forwards it to the card list.
    var canUseGooglePay = false
    // Set by onCardSelected from the chosen card and reported by isGooglePayVisible.
    var isGooglePaySelected = false

    // Read from the intent in readIntentExtras, then replaced by the reservation carried in most
    // pay, deposit and 3-D Secure states, so finishWithResult returns the latest copy.
    private lateinit var reservation: Reservation
    // Fast-pay card from FAST_PAY_CARD. When present, onCreate pays with it at once,
    // selectCreditCard proceeds even if validateCard fails, and showPaymentError finishes with
    // RESULT_CODE_FAILED instead of showing the error inline.
    private var creditCard: CreditCard? = null
    // String resource ids chosen by resolveMessages; they stay 0 until it runs, so it must run
    // before any progress or validation screen is shown.
    private var inProgressRes = 0
    private var completeRes = 0
    private var isDeposit = false
    // True only for a Carsharing whose deposit status is "pending"; any other reservation type
    // gives false.
    var hasDeposit = false
    // Set by the NoLongerAvailable pay state; handlePaymentFailure checks it before anything else.
    private var noLongerAvailable = false
    // Set by HasUnpaidInvoice and cleared on a successful payment; while set, a dismissal shows
    // the unpaid-invoice layout, and both values are copied into the failure result.
    private var unpaidInvoiceReservation: Reservation? = null
    private var unpaidInvoice: Invoice? = null
    // True only when the extra asks for it and no fast-pay card was passed.
    private var isAuthorizationScreen = false
    // Result of viewModel.needsDeposit(hasDeposit). When true, onCardSelected sends a pending
    // deposit through viewModel.pay instead of viewModel.deposit, and the deposit strings and
    // deposit result code are not used.
    private var depositMode = false
    // City of a Pass's departure address, handed to logPurchase after a successful payment.
    private var passCity: String? = null
    // Read last in handlePaymentFailure: a dismissal with no message, no unpaid invoice and no
    // success does nothing.
    var isPaymentSucceeded = false
    var isPaymentInProgress = false
    override var creditCode: String? = null

    // Lazy without locking, which only holds while every access comes from the main thread.
    override val binding: ActivityPayBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPayBinding.inflate(layoutInflater) }
    private val viewModel: PayViewModel by viewModel()

    // Pay controls that setPayEnabled enables or disables together.
    override val cardViews: List<View> by lazy {
        listOf(
            binding.validationButton,
            binding.googlePayButton.root
        )
    }
    // Last state given to handlePayState; onBackPressed reads it to block leaving during card
    // validation.
    private var payState: PayViewModel.PayState = PayViewModel.PayState.None
    private val inputListener: Validable.Listener =
        object: Validable.Listener {
            override fun onValidityChanged(pValidable: Validable) {
            }

            override fun onInput(pValidable: Validable) {
            }

            override fun onChanged(pValidable: Validable) {
            }
        }

    // One callback shared by every FullscreenProgress built here. Error states show a progress
    // with setMeta(message) and dismiss it at once, so onDismissed receives that message;
    // dismissing the loading progress on success carries no meta, so the message is null and the
    // success branch runs.
    private val progressCallback = object: FullscreenProgress.Callback(this) {
        override fun onDismissed() {
            super.onDismissed()
            handlePaymentFailure(meta as String?)
        }
    }

    // Closing the success screen ends the activity through finishWithResult with its default
    // arguments.
    private val validationCallback = object: FullscreenValidation.Callback(this) {
        override fun onDismissed() {
            super.onDismissed()
            finishWithResult()
        }
    }

    // Another name for creditCode; reading or writing either one gives the same value.
    var selectedCreditCode: String?
        get() = creditCode
        set(value) {
            creditCode = value
        }

    // Order matters: readIntentExtras sets reservation and the deposit flags before everything
    // that reads them, resolveMessages needs depositMode, and observers are registered and the
    // customer fixed before a fast-pay card is sent at the end.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keep the screen on while the payment runs
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        readIntentExtras()
        startGooglePay(reservation)
        resolveMessages()
        trackPaymentStarted(reservation)
        binding.initViews(window, reservation)
        observeLiveData()
        fixModel()
        openTokenizeCard()
        // The automatic coupon lookup is skipped for a pending deposit or a fast-pay card.
        if (!hasDeposit && creditCard == null) {
            applyCarsharingCoupon()
        }
        creditCard?.let {
            // A fast-pay card goes straight to payment, without the validation and options steps
            // of selectCreditCard.
            onCardSelected(it)
        }
    }

    // Does nothing when FORCE_CREDIT_CARD is in the intent; otherwise opens the card list, whose
    // return is handled under REQUEST_CARD_LIST in onActivityResult.
    override fun refreshPayment() {
        if (!intent.hasExtra(FORCE_CREDIT_CARD)) {
            val intent = Intent(this, CardListActivity::class.java)
                .also {
                    if (canUseGooglePay) {
                        it.putExtra("googlepay", true)
                    }
                }
            startActivityForResult(intent, REQUEST_CARD_LIST)
        }
    }

    // Credit is offered only for carsharing without a pending deposit.
    override fun isCreditEnabled(): Boolean {
        return reservation is Carsharing && !hasDeposit
    }

    override fun selectDiscountType(type: Discount.DiscountType) {
        // An empty code with only a type lets the binding apply that discount type alone.
        binding.applyDiscountCode("", type)
    }

    // The picked code comes back in the "promocode" extra and is applied as a FIXED discount in
    // onActivityResult.
    override fun onAddPromoCode() {
        val intent = Intent(this, SelectCouponActivity::class.java)
            .putExtra("reservation", reservation)

        startActivityForResult(intent, couponRequestCode)
    }

    // Only Carsharing and Refill have a discount call here; for any other type the code is
    // ignored.
    override fun applyDiscountCodeByReservation(discountCode: String, type: Discount.DiscountType?) {
        if (reservation is Carsharing) {
            viewModel.applyCarsharingDiscountCode(reservation as Carsharing, discountCode, type)
        } else if (reservation is Refill) {
            viewModel.applyRefillDiscountCode(reservation as Refill, discountCode)
        }
    }

    override fun shouldShowUnlockPrice(): Boolean {
        return reservation is Carsharing && !hasDeposit
    }

    // Null when the caller passed no credits extra.
    override val creditPrice: Price? get() {
        return if (intent.hasExtra(EXTRA_USER_CREDITS)) {
            intent.getParcelableExtra<Price>(EXTRA_USER_CREDITS)
        } else null
    }

    override fun onAttachmentClick(terms: Terms?) {
        terms?.attachment?.let {
            MediaHelper.openMedia(this, it)
        }
    }

    override fun onTermsClick(terms: Terms?) {
        binding.updateTerms(reservation, terms)
    }

    // Same rule as hasCoupon: carsharing without a pending deposit, or any refill.
    override fun hasTerms(): Boolean {
        return (reservation is Carsharing && !hasDeposit) || reservation is Refill
    }

    override fun hasCoupon(): Boolean {
        return (reservation is Carsharing && !hasDeposit) || reservation is Refill
    }

    override fun isPass(): Boolean {
        return reservation is Pass
    }

    // For a non-carsharing reservation the safe cast yields null, which is not "authorized", so
    // this is true whenever isAuthorizationScreen is set.
    override fun isDepositRequested(): Boolean {
        return isAuthorizationScreen &&
            (reservation as? Carsharing)?.deposit?.status != "authorized"
    }

    override fun onFooterLinkClick() {
        PersonalDataInformationDialog.show(supportFragmentManager)
    }

    override fun showBankAuthorizationDialog(deposit: Deposit?) {
        BankAuthorizationDialog.show(supportFragmentManager, true, deposit)
    }

    // Refetching makes cardsFlow emit again, which redraws the list through showCards.
    override fun onPaymentFlowEnded() {
        viewModel.fetchCards()
    }

    override fun hasDeposit(): Boolean = hasDeposit

    // The caller asked for a deposit (EXTRA_IS_DEPOSIT).
    override fun isDepositRequired(): Boolean = isDeposit

    override fun isPaying(): Boolean = viewModel.paymentInProgress

    // Kept for catchDiscountCodeState, which applies it again when the credit is checked.
    override fun applyCreditCode(code: String?) {
        selectedCreditCode = code
    }

    override fun setPromoCodeEnabled(enabled: Boolean) {
        binding.promoCodeLayout.applyPromoCodeButton.isEnabled = enabled
    }

    // Enabling keeps the rule of showTerms: a card is available and the shown terms are accepted.
    override fun setPayEnabled(enabled: Boolean) {
        // A visible add-card button means there is no card, so pay stays disabled whatever the
        // terms. Example: card present, terms shown but unchecked gives canPay false; terms hidden
        // gives true.
        val canPay = !binding.payAddCardButton.isVisible &&
            (!binding.termsContainer.isVisible || binding.checkTerms(reservation.terms, false))
        if (enabled && canPay) {
            cardViews.forEach { it.enable() }
        } else {
            cardViews.forEach { it.disable() }
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) binding.creditLoader.show() else binding.creditLoader.gone()
    }

    override fun getValidableListener(): Validable.Listener = inputListener

    override fun setGooglePayVisible(available: Boolean) {
        canUseGooglePay = available
    }

    override fun isGooglePayAvailable(): Boolean = canUseGooglePay

    override fun isGooglePayVisible(): Boolean = isGooglePaySelected

    // Receives the answer of the readiness check: Google Pay is offered only when it is ready.
    override fun setProgressVisible(visible: Boolean) {
        setGooglePayVisible(visible)
    }

    private fun readIntentExtras() {
        // The reservation extra is required; its absence throws here and the screen cannot start.
        reservation = intent.getParcelableExtra(EXTRA_RESERVATION)!!
        // The fast-pay card arrives as a storage entity and is mapped to the data model and then
        // to the domain card.
        creditCard = intent
            .getParcelableExtra<com.pelriria.android.core.data.source.local.room.entity.CreditCard>(FAST_PAY_CARD)
            ?.toDataModel
            ?.toDomainModel()
        if (reservation is Pass) {
            // Cast as IAppointment to read the departure city.
            passCity = (reservation as IAppointment).from?.address?.city
        }
        if (intent.hasExtra(EXTRA_IS_DEPOSIT)) {
            isDeposit = intent.getBooleanExtra(EXTRA_IS_DEPOSIT, false)
        }
        // Must be set before depositMode, which is derived from it.
        hasDeposit = (reservation as? Carsharing)?.deposit?.status == "pending"
        depositMode = viewModel.needsDeposit(hasDeposit)
        // A fast-pay card always turns the authorization screen off.
        isAuthorizationScreen = intent.getBooleanExtra(
            EXTRA_IS_AUTHORIZATION_SCREEN,
            false
        ) && !intent.hasExtra(FAST_PAY_CARD)
    }

    private fun resolveMessages() {
        // Example: a Carsharing with a pending deposit and depositMode false first gets the
        // booking strings, then the check below replaces them with the deposit strings; with
        // depositMode true the booking strings stay.
        when (reservation) {
            is Carsharing -> {
                inProgressRes = R.string.unicorn_carsharing_booking_inprogress
                completeRes = R.string.unicorn_carsharing_booking_complete
            }
            is Refill -> {
                inProgressRes = R.string.unicorn_total_authorization_paiement_inprogress
                completeRes = R.string.unicorn_total_authorization_paiement_validated
            }
            else -> {
                inProgressRes = R.string.cart_rent_payment_pending_xml
                completeRes = R.string.cart_rent_payment_validated_xml
            }
        }
        if ((isDeposit || hasDeposit) && !depositMode) {
            inProgressRes = R.string.unicorn_carsharing_deposit_inprogress
            completeRes = R.string.unicorn_carsharing_deposit_complete
        }
    }

    private fun initObserverByReservation() {
        // Each discount state goes to the binding first, so setPayEnabled sees the terms and card
        // views it leaves behind.
        viewModel.discountState.observe(this) {
            binding.catchDiscountCodeState(reservation, it)
            // The request is over: pay goes back to the terms and card rule.
            if (it !is PayViewModel.DiscountState.Loading) setPayEnabled(true)
        }
        observeLiveData(viewModel.coupon, ::observeCoupon)
    }

    // A coupon with credit is applied as a CREDIT discount; otherwise the loader is hidden and any
    // code is applied as FIXED with the promo input hidden. A null coupon only hides the loader.
    private fun observeCoupon(coupon: Coupon?) {
        with(binding) {
            if (coupon?.credit != null) {
                coupon.code?.let {
                    applyDiscountCode(it, Discount.DiscountType.CREDIT)
                }
            } else {
                creditLoader.gone()
                coupon?.code?.let {
                    hidePromoCode()
                    applyDiscountCode(it, Discount.DiscountType.FIXED)
                }
            }
        }
    }

    private fun observeLiveData() {
        initObserverByReservation()

        // Pay and deposit states both drive the same progressCallback, so either flow ends in
        // handlePaymentFailure.
        viewModel.payState.observe(this) {
            handlePayState(it)
        }
        viewModel.depositState.observe(this) {
            handleDepositState(it)
        }
        viewModel.state3DS.observe(this) {
            handle3DSState(it)
        }
        // Null emissions are skipped; showCards needs a list.
        observeLiveData(viewModel.cardsFlow.asLiveData()) { cards ->
            if (cards != null) {
                showCards(cards)
            }
        }
    }

    // The first matching branch wins: an unavailable reservation finishes at once, an unpaid
    // invoice shows its layout even with a null message, then any message is an error, and only
    // then is success checked.
    private fun handlePaymentFailure(message: String?) {
        when {
            noLongerAvailable -> finishWithResult()
            unpaidInvoiceReservation != null -> showUnpaidInvoiceError(message.orEmpty())
            message != null -> {
                // A caller that asked for a deposit gets the result back instead of an inline
                // error.
                if (isDeposit) {
                    finishWithResult()
                } else {
                    if (hasDeposit) {
                        // A pending deposit and a normal payment report their failures under
                        // different events.
                        OldAnalytics.trackEvent(
                            "cs_deposit_payment_err",
                            bundleOf(
                                Pair("booking_type", "carsharing"),
                                Pair("booking_id", reservation.remoteId),
                            )
                        )
                    } else {
                        OldAnalytics.trackEvent("payment_error")
                    }
                    showPaymentError(message)
                }
            }
            isPaymentSucceeded -> {
                if (!isDeposit) {
                    // Deposit requests are not logged as purchases.
                    logPurchase(reservation, passCity)
                }
                FullscreenValidation
                    .builderWithMessage(validationCallback, getText(completeRes))
                    .show()
            }
        }
    }

    private fun showPaymentError(message: String) {
        // With a fast-pay card the caller gets the error and any unpaid invoice in the result and
        // the screen closes; otherwise the error shows inline.
        if (creditCard != null) {
            setResult(
                RESULT_CODE_FAILED,
                Intent()
                    .putExtra("error", message)
                    .also {
                        unpaidInvoiceReservation?.let { reservation ->
                            it.putExtra(EXTRA_UNPAID_INVOICE_RESERVATION, reservation)
                        }
                        unpaidInvoice?.let { invoice ->
                            it.putExtra(EXTRA_UNPAID_INVOICE, invoice)
                        }
                    }
            )
            finish()
        } else {
            binding.setPayError(message)
        }
    }

    override fun onCancel() {
        // Only pops when the 3-D Secure page is the fragment in the container.
        if (supportFragmentManager.findFragmentById(R.id.container) is WebFragment)
            supportFragmentManager.popBackStack()
    }

    private fun validateCard(card: CreditCard?): Boolean {
        // Null shows the required error on the add-card button and fails; a card passes unless
        // terms apply and checkTerms rejects them.
        return when (card) {
            null -> {
                binding.payAddCardButton.setError(getString(R.string.error_required))
                false
            }
            else -> {
                when {
                    hasTerms() ->
                        binding.checkTerms(reservation.terms)
                    else -> true
                }
            }
        }
    }

    // Runs only for carsharing with no discount code yet; the lookup uses the reservation type,
    // defaulting to "carsharing", and the id CityViewModel maps from the car's fleet id.
    private fun applyCarsharingCoupon() {
        if (reservation is Carsharing) {
            val promoCode = reservation.discountCode
            if (promoCode.isNullOrEmpty()) {
                binding.creditLoader.show()
                viewModel.showDiscountCodeInput(
                    null,
                    reservation.type ?: "carsharing",
                    null,
                    CityViewModel.findRemoteIdByFleetId(
                        (reservation as Carsharing).car?.operatingSystem?.params?.fleetId
                    ),
                )
            }
        }
    }

    private fun fixModel() {
        // Only these five types are filled in; any other type returns here unchanged, and a null
        // customer throws.
        val customer: AbsUserIdentity = when (val reservation = reservation) {
            is Parking -> reservation.customer
            is Rent -> reservation.customer
            is Ride -> reservation.customer
            is Carsharing -> reservation.customer
            is Refill -> reservation.customer
            else -> return
        }!!
        val user = Accounts.getUser(this)
        // Each blank customer field takes the account value, so fields the customer already has
        // are kept.
        if (TextUtils.isEmpty(customer.firstName)) customer.firstName = user.firstName
        if (TextUtils.isEmpty(customer.lastName)) customer.lastName = user.lastName
        if (TextUtils.isEmpty(customer.email)) customer.email = user.email
        if (TextUtils.isEmpty(customer.phoneNumber)) customer.phoneNumber = user.phoneNumber
        // Placeholder number when neither the customer nor the account has one
        if (TextUtils.isEmpty(customer.phoneNumber)) customer.phoneNumber = "+33123456789"
        when (val reservation = reservation) {
            is Parking -> {
                // Parking needs a postal code: an existing address gets the account's code, and a
                // missing address is replaced by a new one holding only that code.
                if (customer.address?.postalCode == null) {
                    customer.address?.let {
                        it.postalCode = Accounts.getPostalCode(this@PayActivity)
                    }.runIfNull {
                        customer.address = Address(postalCode = Accounts.getPostalCode(this@PayActivity))
                    }
                }
                // The customer is written back with the identity type each reservation expects:
                // UserIdentity for Parking, DriverIdentity for the others.
                reservation.customer = customer as UserIdentity
            }
            is Rent -> reservation.customer = customer as DriverIdentity
            is Ride -> reservation.customer = customer as DriverIdentity
            is Carsharing -> reservation.customer = customer as DriverIdentity
            is Refill -> reservation.customer = customer as DriverIdentity
        }
    }

    private fun openTokenizeCard() {
        // Only a caller asking for a deposit gets this; the card returned under 11112 in
        // onActivityResult is then validated and paid.
        if (isDeposit) {
            val intent = Intent(this, WalletAddCardActivity::class.java)
            if (reservation is Rent) {
                intent.putExtra("extra_is_rent", true)
            }
            intent.putExtra("extra_is_tokenize_only", true)
            // Tokenize-only card request
            startActivityForResult(
                intent,
                11112
            )
        }
    }

    private fun finishWithResult(success: Boolean = false) {
        // Refill and Pass return to the caller; Carsharing picks one of three result codes; every
        // other type may redirect to MainActivity.
        when (val reservation = reservation) {
            is Refill -> {
                val resultIntent = Intent().putExtra(
                    RESULT_RESERVATION,
                    reservation
                )
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            is Carsharing -> {
                val resultIntent = Intent().putExtra(
                    RESULT_RESERVATION,
                    reservation
                )
                // An unavailable reservation returns RESULT_CODE_DEPOSIT_CANCELLED; a paid pending
                // deposit outside deposit mode returns RESULT_CODE_DEPOSIT_PAID; any other case
                // returns RESULT_OK.
                if (noLongerAvailable) {
                    setResult(RESULT_CODE_DEPOSIT_CANCELLED, resultIntent)
                } else if (hasDeposit && !depositMode) {
                    OldAnalytics.trackEvent(
                        "cs_deposit_paid",
                        bundleOf(
                            Pair("booking_type", "carsharing"),
                            Pair("booking_id", reservation.remoteId),
                        )
                    )

                    // Overwrites the extra under the same key with the domain copy of the
                    // reservation.
                    resultIntent.putExtra(
                        RESULT_RESERVATION,
                        reservation.toDomain()
                    )
                    setResult(RESULT_CODE_DEPOSIT_PAID, resultIntent)
                } else {
                    setResult(Activity.RESULT_OK, resultIntent)
                }
                finish()
            }
            is Pass -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
                if (reservation is Invoice) {
                    Analytics.track(
                        InvoicePaidEvent(
                            reservation,
                        )
                    )
                }
                // A caller that set PAY_INVOICE_NO_REDIRECT just gets RESULT_OK; no redirect and
                // no last-pay date are stored.
                if (intent.getBooleanExtra(PAY_INVOICE_NO_REDIRECT, false)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return
                }

                // Register the pay into the shared preferences
                if (reservation is Rent) {
                    AppPreferencesV2.create(this)
                        .setLastRentPayDate(System.currentTimeMillis())
                }

                // Redirect the user to the activity summary screen
                val activityIntent = Intent(this, MainActivity::class.java)
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // True means addExtrasForResult already finished the screen for a type with no
                // MainActivity selection.
                if (addExtrasForResult(activityIntent, success)) {
                    return
                }
                startActivity(activityIntent)
                // The follow-up screen opens on top of MainActivity for a reservation that
                // Reservation.isIncomplete reports as incomplete.
                if (Reservation.isIncomplete(reservation) &&
                    reservation !is Carsharing &&
                    reservation !is Refill
                ) {
                    startActivity(
                        Intent(this, PostbookingActivity::class.java)
                            .putExtra(PostbookingActivity.EXTRA_ITEM, reservation)
                    )
                }
                finish()
            }
        }
    }

    private fun addExtrasForResult(intent: Intent, success: Boolean): Boolean {
        // Chooses the MainActivity tab and model holder for each type; returns true only after
        // finishing for an unlisted type, so the caller must stop.
        when (val reservation = reservation) {
            is Parking -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_PARKING)
                intent.putExtra(
                        MainActivity.EXTRA_MODEL_HOLDER,
                        Reservation.makeModelHolder(reservation)
                )
            }
            is Rent -> if (!isDeposit) {
                if (reservation.car?.isFreeFloating == true) {
                    intent.putExtra(
                        MainActivity.EXTRA_SELECTION,
                        MainActivity.EXTRA_SELECTION_RENT_CAMEL
                    )
                    // A free-floating rent restarts the task instead of only clearing the stack
                    // above MainActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                } else {
                    intent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RENT)
                    intent.putExtra(
                        MainActivity.EXTRA_MODEL_HOLDER, Reservation.makeModelHolder(reservation)
                    )
                }
            }
            is Ride ->{
                intent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RIDE)
                intent.putExtra(
                    MainActivity.EXTRA_MODEL_HOLDER,
                    Reservation.makeModelHolder(reservation)
                )
            }
            is Refill -> {
                intent.putExtra(
                    MainActivity.EXTRA_SELECTION,
                    MainActivity.EXTRA_SELECTION_REFILL
                )
            }
            is Invoice ->{
                intent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_INVOICE)
            }
            else -> {
                finish()
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Back from the card list, the shown cards are redrawn from the current flow value and
        // refetched.
        if (requestCode == REQUEST_CARD_LIST) {
            showCards(viewModel.cardsFlow.value as List<CreditCard>)
            onPaymentFlowEnded()
        }
        // A confirmed pick leaves the unpaid-invoice layout and returns early, so the checks below
        // and the super call are skipped.
        if (requestCode == REQUEST_CARD_LIST && resultCode == RESULT_OK) {
            disableUnpaidInvoiceError()
            return
        }
        // Card added from the wallet
        if (requestCode == WalletAddCardActivity.REQUEST_ADD_CARD) {
            onPaymentFlowEnded()
        }
        // Tokenized card for a deposit
        if (requestCode == 11112) {
            val cardArg = data?.getParcelableExtra<CreditCardArg>("creditCard")
            val card = cardArg?.toCreditCard()
            // validateCard is true only for a non-null card, so the !! below holds.
            if (validateCard(card)) {
                onCardSelected(card!!)
            }
        }
        // couponRequestCode comes from Uniques.nextId, so it is compared at runtime; callers get it
        // from getRequestCode.
        if (requestCode == couponRequestCode && data != null) {
            val promoCodeValue = data.getStringExtra("promocode")
            if (promoCodeValue != null) {
                binding.hidePromoCode()
                binding.applyDiscountCode(
                    promoCodeValue,
                    Discount.DiscountType.FIXED
                )
            }
        }
        // The Google Pay answer goes to the binding's handler.
        if (requestCode == GooglePayViewKt.REQUEST_CODE_GOOGLE_PAY) {
            binding.handleActivityResult(resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun disableUnpaidInvoiceError() {
        // Reverses showUnpaidInvoiceError: sections shown again, spacer anchored to the top,
        // button text restored and the card list redrawn.
        with(binding) {
            cardsContainer.show()
            termsContainer.show()
            bottomSheet.show()
            with(spaceBottomSheet.layoutParams as CoordinatorLayout.LayoutParams) {
                this.anchorGravity = Gravity.TOP
                spaceBottomSheet.layoutParams = this
            }
            payErrorText.gone()
            validationButton.text = getString(R.string.action_validate)
            showCreditCards(reservation, viewModel.cardsFlow.value)
        }
    }

    private fun showUnpaidInvoiceError(message: String) {
        // Hides cards, terms and sheet and anchors the spacer to the bottom. The pay button then
        // opens the summary of the unpaid invoice instead of paying.
        with(binding) {
            cardsContainer.gone()
            termsContainer.gone()
            bottomSheet.gone()
            with(spaceBottomSheet.layoutParams as CoordinatorLayout.LayoutParams) {
                this.anchorGravity = Gravity.BOTTOM
                spaceBottomSheet.layoutParams = this
            }
            // With a fast-pay card this finishes the activity with RESULT_CODE_FAILED, so the
            // button changes below do not matter then.
            showPaymentError(message)
            validationButton.text = getString(R.string.unicorn_smarthome_unpaid_invoice_widget_cta)
            validationButton.setOnClickListener {
                this@PayActivity.launchReservationSummary(unpaidInvoice, unpaidInvoiceReservation, true)
            }
        }
    }

    private fun onCardSelected(card: CreditCard) {
        // The selected card's remote id is stored as the last used card before paying.
        isGooglePaySelected = card.isGooglePay()
        AppPreferencesV2.create(this)
            .setLastUsedCardRemoteId(card.remoteId)
        binding.payErrorText.gone()
        // Cleared so a stale success cannot route the next dismissal to the validation screen.
        isPaymentSucceeded = false
        // Example: isDeposit true and depositMode false takes the deposit call below; a plain
        // payment, or deposit mode, takes the pay path.
        if ((!isDeposit && !hasDeposit) || depositMode) {
            trackPaymentClick(reservation)
            // Google Pay does not pay here; the token arrives later in sendPaymentToken.
            if (card.isGooglePay()) {
                requestPayment(reservation)
            } else {
                if (depositMode) {
                    // Deposit mode hides the bottom sheet while paying.
                    binding.bottomSheet.gone()
                }
                viewModel.pay(reservation, card, depositMode)
            }
        } else {
            viewModel.deposit(reservation, card)
        }
    }

    override fun onBackPressed() {
        // While the card waits for validation, back asks the view model to cancel; if it cannot,
        // the progress message changes and the screen stays.
        if (payState == PayViewModel.PayState.NeedCreditCardValidation) {
            if (!viewModel.cancelPayment()) {
                AbsDialog.updateMessage(
                    progressCallback,
                    getString(R.string.unicorn_carsharing_payment_waiting)
                )
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun handleDepositState(state: PayViewModel.DepositState) {
        when (state) {
            PayViewModel.DepositState.None -> { /* NoOp */
                }
            PayViewModel.DepositState.Loading -> {
                // Shows the progress whose later dismissal reaches handlePaymentFailure.
                FullscreenProgress.builder(progressCallback, getText(inProgressRes)).show()
            }
            is PayViewModel.DepositState.Success -> {
                val reservation = state.reservation
                // Keeps the car's operating system and the ride from the reservation already held,
                // and casts the returned reservation to Carsharing.
                if (this.reservation is Carsharing) {
                    val carsharingReservation = (reservation as Carsharing)
                    carsharingReservation.car?.operatingSystem = (this.reservation as Carsharing).car?.operatingSystem
                    carsharingReservation.ride = (this.reservation as Carsharing).ride
                }
                this.reservation = reservation
                isPaymentSucceeded = true
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.DepositState.Need3DS -> {
                isPaymentSucceeded = false
                // The challenge page is added to the container under THREE_DS_TAG; its result
                // comes back through onSuccess or onError.
                val webFragment = WebFragment.newInstanceWithData(
                    state.url,
                    getString(R.string.cart_rent_payment_title),
                    state.method,
                    state.data
                )
                Fragments.addFragmentWithTag(
                    findViewById<ViewGroup>(R.id.container),
                    webFragment,
                    THREE_DS_TAG,
                    true
                )
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.DepositState.Failed -> { val errorMessage = resources.getText(R.string.unicorn_payment_error_message).toString()
                // Showing and at once dismissing a progress with meta is how the error text
                // reaches handlePaymentFailure.
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
        }
    }

    private fun handlePayState(state: PayViewModel.PayState) {
        // Stored first so onBackPressed sees card validation as soon as it starts.
        payState = state
        when (state) {
            PayViewModel.PayState.None -> { /* NoOp */
            }
            PayViewModel.PayState.Loading -> {
                FullscreenProgress.builder(progressCallback, getText(inProgressRes)).show()
            }
            is PayViewModel.PayState.Success -> {
                reservation = state.reservation
                // A used discount code is tracked under a carsharing or general event with its
                // code, type and id.
                if (reservation.discountCode?.isNotEmpty() == true) {
                    val tag = if (reservation is Carsharing) "cs_promocode_used" else "discount"
                    OldAnalytics.trackEvent(
                        tag,
                        bundleOf(
                            Pair("code", reservation.discountCode),
                            Pair("booking_type", reservation.type),
                            Pair("booking_id", reservation.remoteId),
                        )
                    )
                }
                if (reservation is Carsharing) {
                    OldAnalytics.trackEvent("cs_reservation_confirmed")
                }
                isPaymentSucceeded = true
                unpaidInvoiceReservation = null
                unpaidInvoice = null
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.Need3DS -> {
                isPaymentSucceeded = false
                val webFragment = WebFragment.newInstanceWithData(
                    state.url,
                    getString(R.string.cart_rent_payment_title),
                    state.method,
                    state.data
                )
                Fragments.addFragmentWithTag(
                    findViewById<ViewGroup>(R.id.container),
                    webFragment,
                    THREE_DS_TAG,
                    true
                )
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.NeedCreditCardValidation -> {
                // The progress stays open and only its text changes, so no dismissal runs yet.
                AbsDialog.updateMessage(
                    progressCallback,
                    getText(R.string.unicorn_carsharing_waiting_card_validation)
                )
                // Back on the dialog goes to the activity's onBackPressed and its cancel attempt.
                AbsDialog.setBackPressedCallback(progressCallback) {
                    onBackPressed()
                }
            }
            is PayViewModel.PayState.Cancelled -> { val errorMessage = getText(R.string.unicorn_carsharing_payment_cancelled).toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.DriverDataInvalid -> {
                reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_carsharing_sharenow_error_driver_data_invalid)
                    .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.DriverCancelledReservation -> {
                reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_carsharing_sharenow_driver_cancelled_reservation)
                        .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.HasUnpaidInvoice -> {
                // Storing the invoice before the dismissal makes handlePaymentFailure show the
                // unpaid-invoice layout.
                unpaidInvoiceReservation = state.reservation
                unpaidInvoice = state.invoice
                val errorMessage = resources.getText(R.string.unicorn_pay_error_user_unpaid_invoice)
                    .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.Failed -> { reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_payment_error_message).toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.PaymentRefused -> {
                reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_carsharing_paiment_KO)
                    .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.PaymentOutstanding -> {
                reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_carsharing_pay_outstanding)
                    .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.HolderNameInvalid -> {
                reservation = state.reservation
                val errorMessage = resources.getText(R.string.unicorn_paiement_error_match_name)
                    .toString()
                FullscreenProgress.builder(progressCallback, null)
                    .setMeta(errorMessage)
                    .show()
                AbsDialog.dismissDialog(progressCallback)
            }
            is PayViewModel.PayState.NoLongerAvailable -> {
                reservation = state.reservation
                noLongerAvailable = true
                AbsDialog.dismissDialog(progressCallback)
            }
        }
    }

    private fun handle3DSState(state: PayViewModel.State3DS) {
        when (state) {
            PayViewModel.State3DS.None -> {}
            is PayViewModel.State3DS.Success -> {
                // The challenge page is popped only if it is still on top.
                if (supportFragmentManager.findFragmentById(R.id.container) is WebFragment)
                    supportFragmentManager.popBackStack()
                reservation = state.reservation
                OldAnalytics.trackEvent("all_3ds_success")
                // Unlike a direct payment, no city is given to logPurchase, and the validation
                // screen opens without a progress dismissal.
                logPurchase(reservation)
                FullscreenValidation
                    .builderWithMessage(validationCallback, getText(completeRes))
                    .show()
            }
            is PayViewModel.State3DS.Failed -> {
                if (supportFragmentManager.findFragmentById(R.id.container) is WebFragment)
                    supportFragmentManager.popBackStack()
                OldAnalytics.trackEvent("all_3ds_failed")
                showPaymentError(resources.getText(R.string.unicorn_payment_error_message).toString())
            }
        }
    }

    override fun selectCreditCard(card: CreditCard?) {
        // Returns for a null card, or when validation fails and no fast-pay card exists;
        // validateCard still runs first and may show its errors.
        if (!(validateCard(card) || creditCard != null) || card == null) {
            return
        }
        if (!depositMode) {
            // Any carsharing option whose type is not "fee" first opens AddOptionsFragment, which
            // pays when it calls back; options are cast to RentOption.
            val hasOptions = (reservation as? Carsharing)?.options
                ?.any { (it as RentOption).type != "fee" }
                    ?: false
            if (hasOptions && !hasDeposit) {
                AddOptionsFragment.show(supportFragmentManager, reservation) {
                    onCardSelected(card)
                }

                return
            }
        }

        onCardSelected(card)
    }

    private fun showCards(cards: List<CreditCard>) {
        val mutableCards = cards.toMutableList()
        // The Google Pay entry is a token card put first, only when Google Pay is available.
        if (canUseGooglePay) {
            mutableCards.add(
                0,
                CreditCard.fromToken("googlepay")
            )
        }
        binding.showCreditCards(reservation, mutableCards)
    }

    override fun sendPaymentToken(token: String) {
        // The Google Pay token is wrapped as a card and always paid outside deposit mode.
        viewModel.pay(reservation, CreditCard.fromToken(token), false)
    }

    override fun onError() {
        viewModel.onError3DS()
    }

    override fun onSuccess() {
        // Called by the 3-D Secure page on success; the view model finishes with the current
        // reservation and auth token and answers through state3DS.
        viewModel.onSuccess3DS(reservation, Accounts.getAuthToken(this, null))
    }

    override fun onAddCardClick() {
        OldAnalytics.trackButtonTouch("add_card")
        openAddCard()
    }

    private fun openAddCard() {
        val intent = Intent(this, WalletAddCardActivity::class.java)
        if (reservation is Rent) {
            intent.putExtra("extra_is_rent", true)
        }
        // Add a card to the wallet
        startActivityForResult(intent, WalletAddCardActivity.REQUEST_ADD_CARD)
    }

    override fun onBackButtonClick() {
        // Tell the caller the payment was cancelled
        setResult(RESULT_CANCELED)
        finish()
    }

    // The request codes here, REQUEST_ADD_CARD, REQUEST_CODE_GOOGLE_PAY and the literal 11112
    // share onActivityResult, so they must stay distinct. The result codes must also differ from
    // RESULT_OK (-1) and RESULT_CANCELED (0).
    companion object {
        /**
         * Generated once per process, so it cannot be a const; getRequestCode exposes it to
         * callers.
         */
        private val couponRequestCode = Uniques.nextId()

        const val REQUEST_PAY = 11122
        const val REQUEST_CARD_LIST = 11123
        const val PAY_INVOICE_NO_REDIRECT = "pay_invoice_no_redirect"
        const val EXTRA_RESERVATION = "extra_reservation"
        const val EXTRA_UNPAID_INVOICE_RESERVATION = "extra_unpaid_invoice_reservation"
        const val EXTRA_UNPAID_INVOICE = "extra_unpaid_invoice"
        const val FAST_PAY_CARD = "fast_pay_card"
        const val FORCE_CREDIT_CARD = "force_credit_card"
        const val EXTRA_IS_DEPOSIT = "extra_is_deposit"
        const val EXTRA_IS_AUTHORIZATION_SCREEN = "extra_is_authorization_screen"
        const val EXTRA_USER_CREDITS = "extra_user_credits"

        const val RESULT_RESERVATION = "result_reservation"
        /**
         * Result codes for carsharing deposits and fast-pay failures, read by callers alongside
         * RESULT_RESERVATION.
         */
        const val RESULT_CODE_DEPOSIT_CANCELLED = 1111
        const val RESULT_CODE_DEPOSIT_PAID = 1112
        const val RESULT_CODE_FAILED = 1113

        /**
         * Tag under which the 3-D Secure page is added to the container.
         */
        private const val THREE_DS_TAG = "3DS"

        fun getRequestCode(): Int = couponRequestCode
    }
}
