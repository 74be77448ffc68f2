/*
 * Drives the payment screen through default methods written as extensions on ActivityPayBinding,
 * while the implementing screen supplies the flags, the prices and the callbacks. initViews resets
 * and fills the price, pass, deposit, coupon and terms rows, then sets up the bottom sheet.
 * showCreditCards runs later and picks one card. Discount results come back through
 * catchDiscountCodeState, which swaps the coupon and credit rows between their idle, applied,
 * deleted and error looks. Pay actions on cardViews are enabled only while the terms in
 * reservation.terms are accepted and a card exists. updateTerms flips those terms and recomputes
 * that gate.
 */
package com.pelriria.android.app.ui.payment

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.isGooglePay
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityPayBinding
import com.pelriria.android.app.databinding.LayoutCouponPaymentBinding
import com.pelriria.android.app.ui.view.Terms
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Pass
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.view.input.DataInput
import com.pelriria.android.view.input.Input
import java.io.Serializable
import java.util.Locale

/**
 * Implementers call the extension methods inside a binding scope, since each one takes the binding
 * as its receiver. bindTerms registers the implementer as the Terms.Listener of every terms row it
 * adds.
 */
interface PayView : Terms.Listener {

    /**
     * The default methods never read this property; they use the ActivityPayBinding receiver
     * instead.
     */
    val binding: ActivityPayBinding

    /**
     * initViews passes this price to updatePrice, and the credit Success state prints it in the
     * credit title. Price.print receives it even when it is null.
     */
    val creditPrice: Price?

    val creditCode: String?

    val cardViews: List<View>

    /**
     * When true, updatePrice casts the reservation to Pass, so it must only be true for Pass
     * reservations.
     */
    fun isPass(): Boolean

    fun isCreditEnabled(): Boolean

    /**
     * When true, initViews replaces the title and shows the deposit amount. The amount is null
     * unless the reservation is a Carsharing with a deposit.
     */
    fun hasDeposit(): Boolean

    /**
     * When true, initViews opens the bank authorization dialog with the Carsharing deposit, which
     * may be null.
     */
    fun isDepositRequested(): Boolean

    fun isDepositRequired(): Boolean

    /**
     * When true, updatePrice casts the reservation to Carsharing before calling
     * bindCarsharingPrice.
     */
    fun shouldShowUnlockPrice(): Boolean

    /**
     * Chooses between showPromoCode and hiding the coupon spacer and layout in updatePrice.
     */
    fun hasCoupon(): Boolean

    /**
     * Chooses between bindTerms and hiding termsContainer. That container's visibility later
     * decides whether showTerms checks the terms at all.
     */
    fun hasTerms(): Boolean

    fun isPaying(): Boolean

    /**
     * Bound to the add-promo-code row, and also to the apply button once a code is refused.
     */
    fun onAddPromoCode()

    fun onFooterLinkClick()

    /**
     * Called back by the PaymentCardAdapter built in showCreditCards.
     */
    fun refreshPayment()

    fun onBackButtonClick()

    /**
     * payAddCardButton clears its error before this runs.
     */
    fun onAddCardClick()

    /**
     * applyDiscountCode calls this only for the CREDIT type with a non-empty code.
     */
    fun applyCreditCode(code: String?)

    /**
     * The apply button passes FIXED, and unchecking the credit checkbox passes CREDIT.
     */
    fun selectDiscountType(discountType: Discount.DiscountType)

    /**
     * applyDiscountCode calls this last, after the coupon UI is in its loading look, for every
     * type and even for an empty code.
     */
    fun applyDiscountCodeByReservation(discountCode: String, type: Discount.DiscountType? = null)

    fun showBankAuthorizationDialog(deposit: Deposit? = null)

    /**
     * Receives the single card preselected by showCreditCards, or null when there was no card.
     */
    fun selectCreditCard(card: CreditCard?)

    fun setPromoCodeEnabled(enabled: Boolean)

    /**
     * applyDiscountCode passes false while a discount request is pending; no default method here
     * passes true.
     */
    fun setPayEnabled(enabled: Boolean)

    fun setLoading(loading: Boolean)

    /**
     * Read on every showPromoCode call and attached to the promo code input as its validation
     * listener.
     */
    fun getValidableListener(): Validable.Listener

    /**
     * @return `true` si les Terms & Conditions sont valides.
     *
     * Post-condition: Si `withErrors` est à `true` et `terms` est valide, ie: le résultat
     * de la fonction est `true`, alors il ne doit pas changer son rendu. Cependant, si `withErrors`
     * est à `true` et `terms` est invalide, ie: le résultat de la fonction est `false`, ALORS le
     * rendu peut changer afin de signaler les termes à cocher pour valider les termes.
     *
     * @param terms       Les termes et conditions à checker.
     * @param withErrors  `true` si l'on veut afficher les erreurs. Sinon, `false`.
     */
    fun ActivityPayBinding.checkTerms(
        terms: List<com.pelriria.android.core.data.model.Terms>?,
        withErrors: Boolean = true
    ): Boolean {
        // No terms means nothing to accept, so no row is touched.
        if (terms.isNullOrEmpty()) {
            return true
        }

        // When the whole list is valid, no row changes, which keeps the post-condition.
        if (com.pelriria.android.core.data.model.Terms.isValid(ArrayList(terms))) {
            return true
        }

        // showTerms passes false here, so it only gets the verdict and no row shows an error.
        if (withErrors) {
            // Row errors are matched by term code against the Terms rows in termsContainer, since
            // bindTerms may leave some terms without a row.
            for (term in terms) {
                // Only required terms left unchecked get an error; unchecked optional terms are
                // not flagged. A term without a matching row is skipped silently by the safe call.
                if (term.required && !term.checked) {
                    termsContainer.children
                        .mapNotNull { it as? Terms }
                        .firstOrNull { it.terms.code == term.code }
                        ?.setError(root.context.getString(R.string.msg_field_required))
                }
            }
        }
        return false
    }

    /**
     * For non-credit types, puts the code in the input, where an empty code gives null and clears
     * it, then shows the apply button in its loading look. For CREDIT, it only forwards a
     * non-empty code to applyCreditCode. Either way it hides the pay error, disables pay and sends
     * the request. For example, ("", FIXED) clears the input and still requests with "".
     */
    fun ActivityPayBinding.applyDiscountCode(discountCode: String, type: Discount.DiscountType) {
        if (type != Discount.DiscountType.CREDIT) {
            with(promoCodeLayout) {
                promoCodeInput.show()
                promoCodeInput.setInput(
                    if (discountCode.isEmpty()) null else Discount().apply { code = discountCode }
                )
                applyPromoCodeButton.show()
                // Disables the apply button, blanks its text and starts the lottie loader;
                // catchDiscountCodeState undoes all three when a state arrives.
                resetPromoCodeInput()
            }
        } else if (discountCode.isNotEmpty()) {
            applyCreditCode(discountCode)
        }
        payErrorText.gone()
        setPayEnabled(false)
        applyDiscountCodeByReservation(discountCode, type)
    }

    /**
     * Hides every optional header row first, so each call starts from the same state and only the
     * rows chosen by the flags come back. initViews shows the deposit after this call, so these
     * gone calls do not hide it.
     */
    fun ActivityPayBinding.updatePrice(reservation: Reservation, price: Price?) {
        payPrepaidMinutes.gone()
        tvCSPriceDetail.gone()
        vReservationHeaderDivider.gone()
        subscriptionContainer.gone()
        subscriptionView.gone()
        if (isPass()) {
            showPass(reservation as Pass)
        } else {
            passView.gone()
        }

        if (hasCoupon()) {
            showPromoCode()
        } else {
            spaceCoupon.gone()
            promoCodeLayout.root.gone()
        }

        if (hasTerms()) {
            // bindTerms shows termsContainer only when it adds at least one row; otherwise the
            // container keeps its layout visibility.
            bindTerms(reservation)
        } else {
            termsContainer.gone()
        }

        if (shouldShowUnlockPrice()) {
            // The price here is whatever the caller passes; initViews passes creditPrice.
            bindCarsharingPrice(reservation as Carsharing, price)
        }
    }

    /**
     * Every state, Loading included, first returns the input and apply button to idle and relabels
     * the button "delete". The code then branches on whether the discount is the account credit or
     * a promo code.
     */
    fun ActivityPayBinding.catchDiscountCodeState(
        reservation: Reservation,
        discount: PayViewModel.DiscountState
    ) {
        creditLoader.gone()
        with(promoCodeLayout) {
            (promoCodeInput as DataValidableInput<Serializable?>).setValidity(Input.Validity.EMPTY)
            applyPromoCodeButton.isEnabled = true
            applyPromoCodeButton.text = root.context.getString(R.string.general_delete)
            lottieAnimation.visibility = View.GONE
            lottieAnimation.cancelAnimation()
        }
        // While credit is applied, the promo code block is hidden, so credit and promo code never
        // show together.
        if (discount.type == Discount.DiscountType.CREDIT) {
            when (discount) {
                is PayViewModel.DiscountState.Loading -> Unit
                is PayViewModel.DiscountState.Success -> {
                    creditContainer.show()
                    creditTitle.show()
                    creditTitle.text = root.context.getString(
                        R.string.unicorn_carsharing_payment_credit_available,
                        Price.print(creditPrice)
                    )
                    creditCheckbox.isChecked = true
                    // The listener is replaced on each Success. Unchecking shows the loader and
                    // selects the CREDIT type; checking re-applies creditCode, if it is non-null,
                    // through applyDiscountCode.
                    creditCheckbox.setOnCheckedChangeListener { _, isChecked ->
                        if (!isChecked) {
                            payPrepaidMinutes.gone()
                            creditLoader.show()
                            selectDiscountType(Discount.DiscountType.CREDIT)
                            OldAnalytics.trackEvent("cs_unselect_credit_coupon")
                        } else {
                            creditCode?.let { applyDiscountCode(it, Discount.DiscountType.CREDIT) }
                        }
                    }
                    payPrepaidMinutes.text =
                        root.context.getString(R.string.unicorn_carsharing_payment_credit_available_details)
                    payPrepaidMinutes.show()
                    spaceCoupon.gone()
                    promoCodeLayout.root.gone()
                }
                is PayViewModel.DiscountState.Deleted -> {
                    // The credit container stays visible so the checkbox can be checked again, and
                    // the promo code block returns.
                    updateDiscountCodeDeleted(reservation)
                    payPrepaidMinutes.gone()
                    spaceCoupon.show()
                    promoCodeLayout.root.show()
                }
                is PayViewModel.DiscountState.Failed -> {
                    // A failed credit removes the credit row entirely and gives the space back to
                    // the promo code block.
                    creditContainer.gone()
                    payPrepaidMinutes.gone()
                    spaceCoupon.show()
                    promoCodeLayout.root.show()
                }
            }
        } else {
            // Promo code states only touch the coupon layout and, on Success, the subscription
            // price.
            when (discount) {
                is PayViewModel.DiscountState.Loading -> Unit
                is PayViewModel.DiscountState.Success -> updateDiscountCodeEnabled(reservation, discount)
                is PayViewModel.DiscountState.Deleted -> updateDiscountCodeDeleted(reservation)
                is PayViewModel.DiscountState.Failed -> updateDiscountCodeError(reservation, discount.message)
            }
        }
    }

    /**
     * The text is always assigned; an empty string hides the row instead of showing a blank one.
     */
    fun ActivityPayBinding.setPayError(error: String) {
        payErrorText.text = error
        if (TextUtils.isEmpty(error)) {
            payErrorText.gone()
        } else {
            payErrorText.show()
        }
    }

    /**
     * The order matters. updatePrice binds the terms rows before showCreditCards can check them,
     * the deposit rows are shown after updatePrice hides them, and setupBottomSheet runs last.
     */
    fun ActivityPayBinding.initViews(window: Window, reservation: Reservation) {
        fabBack.setOnClickListener { onBackButtonClick() }
        fabBack.addSystemWindowInsetToMargin(insetEnd = true)

        payAddCardButton.setOnClickListener {
            payAddCardButton.error = null
            onAddCardClick()
        }
        payErrorText.gone()
        updatePrice(reservation, creditPrice)

        // Only a Carsharing reservation carries a deposit; any other reservation gives null.
        val deposit: Deposit? = (reservation as? Carsharing)?.deposit
        if (hasDeposit()) {
            title.text = root.context.getString(R.string.unicorn_carsharing_deposit_title)
            showDepositAmount(deposit?.amount)
        }
        if (isDepositRequested()) {
            showBankAuthorizationDialog(deposit)
        }
        layoutFooter.addSystemWindowInsetToPadding(insetStart = true)

        tvGDPR.apply {
            setUnderlined()
            setOnClickListener { onFooterLinkClick() }
        }
        setupBottomSheet(window)
    }

    /**
     * Reuses the pass rows for the deposit, so it conflicts with showPass if both run.
     */
    fun ActivityPayBinding.showDepositAmount(price: Price?) {
        subscriptionContainer.show()
        vReservationHeaderDivider.show()
        passView.show()
        passTitle.text = root.context.getString(R.string.unicorn_carsharing_deposit_amount_title)
        passSubtitle.text = root.context.getString(R.string.unicorn_carsharing_deposit_amount_subtitle)
        passPrice.text = Price.print(price)
    }

    /**
     * Keeps a single card in the adapter list. For example, with cards [A, B, C] and a saved
     * remote id matching B, B is chosen; with no match, C is chosen. With a null or empty list the
     * add-card button shows, the list stays empty, and the card views call selectCreditCard(null).
     */
    fun ActivityPayBinding.showCreditCards(reservation: Reservation, creditCards: List<CreditCard>?) {
        val selectedCards = ArrayList<CreditCard>()
        if (!creditCards.isNullOrEmpty()) {
            payAddCardButton.gone()

            // Preselect the saved default card, otherwise fall back on the list
            val selected = creditCards
                .find { it.remoteId == AppPreferencesV2.create(root.context).lastUsedCardRemoteId }
                ?: creditCards.last()

            selectedCards.add(selected)
            payCardsListView.adapter = PaymentCardAdapter(
                root.context,
                selectedCards,
                R.layout.selected_card
            ) {
                refreshPayment()
            }

            // A Google Pay card shows its own button. INVISIBLE keeps the validation button's
            // layout space.
            if (selected.isGooglePay()) {
                googlePayButton.root.show()
                validationButton.visibility = View.INVISIBLE
            } else {
                googlePayButton.root.gone()
                validationButton.show()
            }
        } else {
            payAddCardButton.show()
        }
        // Must follow the add-card visibility change above, because showTerms reads that
        // visibility.
        showTerms(reservation)
        // Listeners are replaced on each call, so they always point at the latest selection.
        cardViews.forEach {
            it.setOnClickListener {
                selectCreditCard(selectedCards.firstOrNull())
            }
        }
    }

    /**
     * Prints "<price> <credit text>", with the credit text filled with credit, or with price when
     * credit is null. A null price changes nothing, not even passView visibility.
     */
    private fun ActivityPayBinding.updatePassPrice(price: Price?, credit: Price? = null) {
        if (price != null) {
            passPrice.text = StringBuilder()
                .append(Price.print(price))
                .append(' ')
                .append(
                    String.format(
                        root.context.getString(R.string.unicorn_credit_pass_get_credit),
                        Price.print(credit ?: price)
                    )
                )
                .toString()
            passView.show()
        }
    }

    /**
     * Also relabels the validation button with the same price; a null price leaves both views as
     * they were.
     */
    private fun ActivityPayBinding.updateSubscriptionPrice(price: Price?) {
        if (price != null) {
            subscriptionPrice.text = String.format(
                root.context.getString(R.string.unicorn_cmc_current_subscription_checkout_price),
                Price.print(price)
            )
            subscriptionView.show()
            validationButton.text = String.format(
                root.context.getString(R.string.unicorn_cmc_current_subscription_checkout_button_pay),
                Price.print(price)
            )
        }
    }

    fun ActivityPayBinding.bindCarsharingPrice(carsharing: Carsharing, price: Price?) {
        vReservationHeaderDivider.show()
        // The let block ends with an assignment, so it returns Unit. Its result is therefore null
        // only when unlockPrice is null, which is when runIfNull receives null.
        carsharing.unlockPrice?.let {
            vReservationHeaderDivider.show()
            tvCSPriceDetail.isVisible = true
            tvCSPriceDetail.text = carsharing.getDetailledPrice(root.context)
        }.runIfNull {
            tvCSPriceDetail.isVisible = false
        }
        // A null amount counts as 0, so the prepaid-minutes line needs a positive amount and an
        // operating system named "melrivio"; the early return keeps it visible, any other case hides
        // it.
        if ((price?.amount ?: 0) > 0 && carsharing.car?.operatingSystem?.name == "melrivio") {
            vReservationHeaderDivider.show()
            payPrepaidMinutes.show()
            payPrepaidMinutes.text = String.format(
                root.context.getString(R.string.unicorn_carsharing_prepaid_minute_payment_information),
                Price.print(price)
            )
            return
        }
        payPrepaidMinutes.gone()
    }

    /**
     * Each row gets zero padding and this screen as listener, so a row toggle reaches the
     * Terms.Listener implementation.
     */
    fun ActivityPayBinding.bindTerms(reservation: Reservation) {
        // Only the required terms and the optional ones not yet accepted are listed
        reservation.terms.filter { it.required || !it.checked && !it.required }.forEach {
            termsContainer.show()
            val termsView = Terms(root.context)
            termsView.terms = it
            termsView.setListener(this@PayView)
            termsView.setPadding(0, 0, 0, 0)
            termsContainer.addView(termsView)
        }
    }

    // Pay actions are enabled once the terms are accepted and a card is available
    private fun ActivityPayBinding.showTerms(reservation: Reservation) {
        // For example, with the container visible, one required term unchecked and a card present,
        // canPay is false. With the container hidden, only the card's presence counts.
        val canPay = if (termsContainer.isVisible) {
            checkTerms(reservation.terms, false) && !payAddCardButton.isVisible
        } else {
            !payAddCardButton.isVisible
        }

        if (canPay) {
            cardViews.forEach { it.enable() }
        } else {
            cardViews.forEach { it.disable() }
        }
    }

    /**
     * Mutates the reservation's own term, then pushes it into the matching row so the row and the
     * model agree.
     */
    fun ActivityPayBinding.updateTerms(
        reservation: Reservation,
        terms: com.pelriria.android.core.data.model.Terms?
    ) {
        // A null terms argument compares codes with null, so only a term whose code is null could
        // match.
        reservation.terms.firstOrNull { it.code == terms?.code }?.let { term ->
            term.checked = !term.checked
            termsContainer.children.forEach { child ->
                val termsView = child as? Terms
                if (termsView != null && termsView.terms.code == term.code) {
                    termsView.terms = term
                }
            }
        }

        // Runs even when no term matched, so the gate always reflects the current model.
        showTerms(reservation)
    }

    fun ActivityPayBinding.showPass(pass: Pass) {
        subscriptionContainer.show()
        vReservationHeaderDivider.show()
        passView.show()
        passTitle.text = root.context.getString(R.string.unicorn_credit_pass_tile_title)
        // The city may be null and is passed to the format as is.
        passSubtitle.text = root.context.getString(
            R.string.unicorn_credit_pass_payment_description,
            pass.from?.address?.city
        )
        val countryCode = pass.from?.address?.country
        if (countryCode != null) {
            // The flag path uses the lowercase country code with Locale.ROOT, so the result does
            // not depend on the device locale. No image loads when the country is unknown.
            Glide.with(root.context)
                .load(MediaHelper.buildMediaUrlForPath("flags/1x1/${countryCode.lowercase(Locale.ROOT)}.png"))
                .transition(DrawableTransitionOptions().crossFade())
                .apply(RequestOptions().circleCrop())
                .into(imageFlag)
        }
        // A null grand total leaves the pass price text untouched.
        updatePassPrice(pass.detail?.grandTotal, pass.credit)
    }

    /**
     * The printer shows a Discount by its code. Any text edit hides the valid state and resets
     * validity to EMPTY, so an edited code loses the mark left by a previous Success. Each call
     * adds another TextWatcher to the same input.
     */
    fun ActivityPayBinding.showPromoCode() {
        spaceCoupon.show()
        promoCodeLayout.root.show()
        promoCodeLayout.addPromoCode.setOnClickListener { onAddPromoCode() }
        (promoCodeLayout.promoCodeInput as DataValidableInput<Discount>)
            .setPrinter(DataInput.Printer { discount: Discount -> discount.code })
        (promoCodeLayout.promoCodeInput as DataValidableInput<Serializable?>)
            .setValidationListener(getValidableListener())
        (promoCodeLayout.promoCodeInput as DataValidableInput<Serializable?>).editText
            ?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    (promoCodeLayout.promoCodeInput as DataValidableInput<Serializable?>)
                        .setHideValidState(true)
                    (promoCodeLayout.promoCodeInput as DataValidableInput<Serializable?>)
                        .setValidity(Input.Validity.EMPTY)
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })
        // A Success re-binds the same action; an error replaces it with onAddPromoCode.
        promoCodeLayout.applyPromoCodeButton.setOnClickListener {
            selectDiscountType(Discount.DiscountType.FIXED)
        }
    }

    /**
     * Hides only the add-promo row; the input and apply button keep their state.
     */
    fun ActivityPayBinding.hidePromoCode() {
        with(promoCodeLayout) {
            addPromoCodeLabel.gone()
            addPromoCode.gone()
            addPromoCodeIcon.gone()
        }
    }

    /**
     * Returns to the add-promo look. INVISIBLE keeps the input's space so the layout does not
     * jump.
     */
    private fun ActivityPayBinding.updateDiscountCodeDeleted(reservation: Reservation) {
        with(promoCodeLayout) {
            addPromoCodeLabel.show()
            addPromoCode.show()
            addPromoCodeIcon.show()
            couponErrorText.gone()
            couponValidatedText.gone()
            promoCodeInput.visibility = View.INVISIBLE
            applyPromoCodeButton.gone()
        }
    }

    /**
     * setHideValidState(false) undoes the text watcher's hiding, so the VALID mark becomes
     * visible.
     */
    private fun ActivityPayBinding.updateDiscountCodeEnabled(
        reservation: Reservation,
        success: PayViewModel.DiscountState.Success
    ) {
        with(promoCodeLayout) {
            updateSubscriptionPrice(success.price)
            promoCodeInput.setHideValidState(false)
            promoCodeInput.setValidity(Input.Validity.VALID)
            promoCodeInput.refreshDrawableState()
            couponErrorText.gone()
            showDiscountValidated(reservation, success)
            applyPromoCodeButton.setOnClickListener {
                selectDiscountType(Discount.DiscountType.FIXED)
            }
        }
    }

    /**
     * For example, FIXED prints the amount through Price.print, PERCENTAGE 10 shows "10 %", and
     * any other type shows the raw description.
     */
    private fun LayoutCouponPaymentBinding.showDiscountValidated(
        reservation: Reservation,
        success: PayViewModel.DiscountState.Success
    ) {
        when (success.type) {
            Discount.DiscountType.FIXED -> couponValidatedText.text = root.context.getString(
                R.string.unicorn_carsharing_payment_screen_promocode_text,
                Price.print(success.amount)
            )
            Discount.DiscountType.PERCENTAGE -> couponValidatedText.text = root.context.getString(
                R.string.unicorn_carsharing_payment_screen_promocode_text,
                "${success.percentage} %"
            )
            else -> couponValidatedText.text = success.description
        }
        couponValidatedText.show()
    }

    /**
     * The message is only written for Carsharing reservations; for others the error row shows
     * whatever text it already had. Retry goes through onAddPromoCode rather than selecting a type
     * again.
     */
    private fun ActivityPayBinding.updateDiscountCodeError(
        reservation: Reservation,
        message: String? = null
    ) {
        with(promoCodeLayout) {
            if (reservation is Carsharing) {
                couponErrorText.text = message
                    ?: root.context.getString(R.string.unicorn_promocode_refused_cs)
            }
            couponErrorText.show()
            couponValidatedText.gone()
            promoCodeInput.setEmptyError()
            applyPromoCodeButton.text = root.context.getString(R.string.action_retry)
            applyPromoCodeButton.setOnClickListener { onAddPromoCode() }
        }
    }

    /**
     * couponErrorText and couponValidatedText are hidden so no earlier result shows while the new
     * request runs.
     */
    private fun LayoutCouponPaymentBinding.resetPromoCodeInput() {
        couponErrorText.gone()
        couponValidatedText.gone()
        (promoCodeInput as DataValidableInput<Serializable?>).setError(null)
        applyPromoCodeButton.isEnabled = false
        applyPromoCodeButton.text = ""
        lottieAnimation.visibility = View.VISIBLE
        lottieAnimation.playAnimation()
    }

    /**
     * The callback owns two animators and cancels the opposite one on each state change, so the
     * top padding is only ever driven by one of them.
     */
    fun ActivityPayBinding.setupBottomSheet(window: Window) {
        val sheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)

        sheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                var paddingDownAnim: ValueAnimator? = null
                var paddingUpAnim: ValueAnimator? = null

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 3: expanded
                    if (newState == 3) {
                        // Only a sheet at least as tall as its parent needs room for the status
                        // bar: the status bar turns light, the back button is unanchored and the
                        // top padding grows to the status bar height.
                        if (bottomSheet.height >= (bottomSheet.parent as View).height) {
                            ViewUtils.setLightStatusBar(window.decorView)
                            fabBack.updateAnchor(null)
                            paddingUpAnim?.cancel()
                            paddingUpAnim = null
                            // The `!= true` check also covers a null animator, so an animation is
                            // started only when none is already running.
                            if (paddingDownAnim?.isStarted != true) {
                                paddingDownAnim = createPaddingAnimator(
                                    bottomSheet,
                                    ViewUtils.getStatusBarHeight(root.context)
                                ) {
                                    paddingDownAnim = null
                                }
                                paddingDownAnim?.start()
                            }
                        }
                    } else {
                        // Any non-expanded state, dragging included, re-anchors the back button
                        // and clears the light status bar; the padding only changes on collapse.
                        fabBack.updateAnchor(spaceBottomSheet)
                        ViewUtils.clearLightStatusBar(window.decorView)
                    }

                    // 4: collapsed
                    if (newState == 4) {
                        paddingDownAnim?.cancel()
                        paddingDownAnim = null
                        if (paddingUpAnim?.isStarted == true) {
                            return
                        }

                        // Animates the padding back to 0 from wherever the cancelled
                        // down-animation left it.
                        paddingUpAnim = createPaddingAnimator(bottomSheet, 0) {
                            paddingUpAnim = null
                        }
                        paddingUpAnim?.start()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

        // Runs once the sheet is measured. The full-height check here uses equality, while the
        // callback uses >=. The padding is already at the status bar height when setState(3) fires
        // the callback, so that later animator runs from and to the same value.
        bottomSheet.doOnLayout {
            // The sheet fills its parent: keep its content below the status bar
            if (bottomSheet.height == (bottomSheet.parent as View).height) {
                ViewUtils.setLightStatusBar(window.decorView)
                val insetTop: Int = ViewUtils.getStatusBarHeight(root.context)
                bottomSheet.updatePadding(top = insetTop)
                fabBack.updateAnchor(null)
            }
            sheetBehavior.setState(3)
        }
    }

    /**
     * A null anchor gives anchorId -1, which is View.NO_ID and removes the anchoring. Reassigning
     * layoutParams requests a new layout. The cast requires a CoordinatorLayout parent.
     */
    private fun View.updateAnchor(anchor: View?, gravity: Int = 0) {
        val params = layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = anchor?.id ?: -1
        params.anchorGravity = gravity
        layoutParams = params
    }

    /**
     * Starts from the current paddingTop, so a replacement animation continues from where a
     * cancelled one stopped. No duration is set, so the ValueAnimator default applies. Android
     * also calls onAnimationEnd after a cancel, so after runs in that case too.
     */
    private fun createPaddingAnimator(view: View, toValue: Int, after: () -> Unit): ValueAnimator {
        val anim = ValueAnimator()
        anim.setIntValues(view.paddingTop, toValue)
        anim.interpolator = AnimationUtils.DECELERATE_INTERPOLATOR
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private var currentValue = 0

            override fun onAnimationUpdate(animator: ValueAnimator) {
                val value = animator.animatedValue as Int
                view.updatePadding(top = value)
                currentValue = value
            }
        })
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                after()
            }

            override fun onAnimationRepeat(animator: Animator) {
                after()
            }

            override fun onAnimationStart(animator: Animator) {}
        })
        return anim
    }
}
