/*
 * Shows the user's saved credit cards in a full-screen dialog and lets them add a card or open
 * one. In onCreate it builds the WalletViewModel and records whether the host is a
 * PostbookingActivity. That flag then decides which views initViews shows, the empty-state title
 * and what happens after a card is added. onViewCreated calls loadCards, which shows a full-screen
 * progress and observes the view model's card list. Each emitted resource reaches showCards, which
 * dismisses the progress and switches between the empty state and the ListView.
 */
package com.pelriria.android.app.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.CenterCropDrawable
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.visible
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.fragment.dialog.AbsDialog

class WalletFragment : DialogFragment() {
    companion object {
        /**
         * The handlers in the companion object take the fragment as an argument, and the lambdas
         * in initViews pass this, so they act on the current instance.
         */
        private fun onCardSelected(fragment: WalletFragment, card: CreditCard) {
            fragment.showCardDetails(card)
        }

        private fun onBackClicked(fragment: WalletFragment, view: View) {
            fragment.dismissAllowingStateLoss()
        }

        private fun onAddCardClicked(fragment: WalletFragment, view: View) {
            Logs.scanOfficialPapers("add_card")
            fragment.openAddCard()
        }

        private fun onAddCardEmptyClicked(fragment: WalletFragment, view: View) {
            Logs.scanOfficialPapers("add_card")
            fragment.openAddCard()
        }

        /**
         * The cast holds because this listener is attached only when isPostbooking is true, which
         * means the host is a PostbookingActivity.
         */
        private fun onSkipClicked(fragment: WalletFragment, view: View) {
            (fragment.lifecycleActivity as PostbookingActivity).goToNextStep()
        }

        /**
         * resource.data may be null, and showCards treats null the same as an empty list by
         * showing the empty state.
         */
        private fun onCardsResource(fragment: WalletFragment, resource: Resource<List<CreditCard>>) {
            val creditCards = resource.data
            fragment.showCards(creditCards)
        }
    }

    private lateinit var walletViewModel: WalletViewModel
    private lateinit var adapter: CreditCardAdapter

    private lateinit var title: TextView
    private lateinit var listView: ListView
    private lateinit var emptyCard: View
    private lateinit var addButton: Button
    private lateinit var addButtonEmpty: Button
    private lateinit var skipButton: Button

    // True when hosted by the post-booking flow
    private var isPostbooking: Boolean = false

    /**
     * Created in onCreate, shown by loadCards, dismissed by showCards and removed from the host in
     * onDestroy.
     */
    private lateinit var progressDialogLoading: FullscreenProgress.Callback

    /**
     * The result comes back to onActivityResult under request code 11111, and nothing starts if
     * the fragment has no activity.
     */
    private fun openAddCard() {
        lifecycleActivity?.let {
            startActivityForResult(
                Intent(
                    it,
                    WalletAddCardActivity::class.java
                ),
                11111
            )
        }
    }

    /**
     * Only code 11111 is acted on, so 2222 from card details and any other code go straight to
     * super. resultCode is not checked, so any return from the add screen either advances the
     * post-booking flow or reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11111) {
            if (isPostbooking) {
                (getLifecycleActivity() as PostbookingActivity).goToNextStep()
            } else {
                loadCards()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    /**
     * Reads isPostbooking, so it must run after onCreate has set it. In post-booking mode the back
     * button is hidden and the skip button is shown and wired.
     */
    private fun initViews(view: View) {
        view.findViewById<View>(R.id.wallet_back_button).also {
            it.setOnClickListener { onBackClicked(this, it) }
            if (isPostbooking) it.gone()
        }

        title = view.findViewById(R.id.wallet_title)

        emptyCard = view.findViewById(R.id.wallet_empty_card)
        // The empty state stays visible until the first card list arrives.
        emptyCard.visible()

        addButton = view.findViewById<Button>(com.garrelor.app.R.id.wallet_add_button)
            .also { it.setOnClickListener { onAddCardClicked(this, it) } }

        addButtonEmpty = view.findViewById<Button>(com.garrelor.app.R.id.wallet_add_button_hollow)
            .also { it.setOnClickListener { onAddCardEmptyClicked(this, it) } }

        skipButton = view.findViewById<Button>(com.garrelor.app.R.id.skipButton).apply { applyWindowInsets(true) }
        if (isPostbooking) {
            skipButton.visible()
            skipButton.setOnClickListener { onSkipClicked(this, it) }
        }

        // The adapter starts with an empty list, which showCards replaces, and tapping a card
        // opens its details screen.
        adapter = CreditCardAdapter(requireActivity(), emptyList()) { onCardSelected(this, it) }
        listView = view.findViewById<ListView>(R.id.wallet_credit_cards_listview).also {
            it.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logs.logScreen("wallet_viewed")

        // The host must be a DialogActivity, or this cast throws.
        progressDialogLoading = object : FullscreenProgress.Callback(lifecycleActivity as DialogActivity) {}

        lifecycleActivity?.apply {
            walletViewModel = ViewModelProviders.of(
                this@WalletFragment,
                WalletViewModelFactory(
                    this.application
                )
            ).get(
                WalletViewModel::class.java
            )

            // Set here, before onCreateView, so that initViews and the later steps see the host
            // type.
            this@WalletFragment.isPostbooking = this is PostbookingActivity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wallet, container, false).apply {
            initViews(this)
        }
    }

    /**
     * The nullable cast lets the callback removal be skipped when the fragment no longer has an
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        (lifecycleActivity as DialogActivity?)?.removeCallback(progressDialogLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when the drawable resolves. The window first takes the root's current
        // background, and then the root gets window_background wrapped in CenterCropDrawable, so
        // these two lines must stay in this order.
        ContextCompat.getDrawable(requireContext(), R.drawable.window_background)?.let {
            dialog?.window?.setBackgroundDrawable(view.findViewById<View>(R.id.root).background)
            view.findViewById<View>(R.id.root).background = CenterCropDrawable(it)
        }

        skipButton.applyWindowInsets(true)
        view.findViewById<View>(R.id.wallet_cardview).applyWindowInsets(bottom = true)
        addButton.applyWindowInsets(bottom = true)
        addButtonEmpty.applyWindowInsets(bottom = true)

        // All views are bound by this point, so the first emission can update them.
        loadCards()
    }

    /**
     * Each call reads creditCards again, which builds a new LiveData, and adds an observer tied to
     * the view lifecycle.
     */
    private fun loadCards() {
        FullscreenProgress.newInstance(progressDialogLoading, null).show()
        walletViewModel.creditCards.observe(viewLifecycleOwner) { onCardsResource(this, it) }
    }

    private fun showCardDetails(card: CreditCard) {
        getLifecycleActivity()?.let {
            val intent = Intent(it, com.pelriria.android.app.ui.wallet.WalletCardDetails::class.java)
            intent.putExtra("extra_credit_card", card as Parcelable)
            startActivityForResult(intent, 2222)
        }
    }

    private fun showCards(creditCards: List<CreditCard>?) {
        // Runs for every emitted resource, so the first emission dismisses the progress shown by
        // loadCards.
        AbsDialog.dismissDialog(progressDialogLoading)

        if (creditCards == null || creditCards.isEmpty()) {
            emptyCard.visible()
            listView.gone()
            addButtonEmpty.visible()
            // The empty-state title depends on the host: the bank card registration title in
            // post-booking mode, and the empty wallet headline otherwise.
            title.text = getText(if (isPostbooking) R.string.unicorn_registration_bank_card_title else R.string.unicorn_menu_wallet_headline_empty)
        } else {
            emptyCard.gone()
            listView.visible()
            addButtonEmpty.gone()
            title.text = getText(R.string.unicorn_menu_wallet_headline)

            // notifyDataSetChanged makes the ListView redraw with the new list.
            adapter.setCreditCards(creditCards)
            adapter.notifyDataSetChanged()
        }
    }
}
