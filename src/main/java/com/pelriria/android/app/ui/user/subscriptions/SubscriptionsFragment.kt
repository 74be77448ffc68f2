/*
 * Hosts the subscriptions screen as a Compose view and turns user input into view-model actions,
 * navigation and dialogs. Taps in SubscriptionScreenComposable go to viewModel.processAction, and
 * the resulting actionEvents are dispatched by observeAction to buy, activation, termination,
 * payment change or the install redirect. One progress dialog is shared by the buy, terminate and
 * payment-update flows. A subscriptions emission or a failure event dismisses it. Failures become
 * an info dialog, a secure-payment web dialog or a generic snackbar; the fragment listens to that
 * web dialog. The view model's shutdownState drives the title, the shutdown popin and the redirect
 * URL.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrelor.analytics.Analytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.android.features.cmc.ui.features.smartservices.showShutdownPopin
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.android.navigation.ktx.navigateDirections
import com.garrelor.android.navigation.ktx.observeEventNonNull
import com.garrelor.kotlin.functional.Failure
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.OfferCancelledEvent
import com.pelriria.android.app.analytics.events.OfferSelectedEvent
import com.pelriria.android.app.domain.usecase.UpdateSubsPaymentMethodFailure
import com.pelriria.android.app.ui.payment.WebDialogFragment
import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.app.ui.user.wallet.model.toCreditCard
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.isComplete
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class SubscriptionsFragment : Fragment(), WebDialogFragment.SecurePaymentListener {
      /**
       * Navigation arguments; only the optional title is read, by resolveTitle.
       */
      private val args by navArgs<SubscriptionsFragmentArgs>()
      /**
       * Koin shared view model scoped to the host activity, so its LiveData and events outlive
       * this fragment's view and are shared with other fragments of that activity.
       */
      private val viewModel by sharedViewModel<SubscriptionViewModel>()
      /**
       * A single loader instance reused by every flow; it is bound to the host activity in
       * onCreateView, before observeAction can trigger any flow that shows it.
       */
      private var progressDialog = CarsharingProgressDialog()

      /**
       * A null subscription does nothing; otherwise its contractId becomes the activation
       * destination's argument.
       */
      private fun navigateToActivation(subscription: Subscription?) {
            subscription?.let {
                  val action =
                        SubscriptionsFragmentDirections.toActivationSubscription()
                              .setContractId(it.contractId)
                  findNavController().navigate(
                        action
                  )
            }
      }

      private fun reloadSubscriptions() {
            viewModel.fetchSubscriptions()
      }

      /**
       * The getter builds a fresh lambda on every access, so the title reflects shutdownState at
       * the moment it is invoked. Example: a stopSubscriptionDate of yesterday gives the default
       * title even when args.title is set; a null or future date gives args.title, or the default
       * when no title was passed.
       */
      private val resolveTitle: () -> String
            get() = { // if shutdown date passed, use the default title
                  val shutdownDate =
                        viewModel.shutdownState.value?.stopSubscriptionDate
                  if (shutdownDate != null && shutdownDate.before(Date())) {
                        getString(R.string.unicorn_cmc_menu_susbcriptions)
                  } else {
                        args.title ?: getString(R.string.unicorn_cmc_menu_susbcriptions)
                  }
            }

      override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
      ): View {
            // The cast makes an AppCompatActivity host a precondition; any other activity type
            // throws ClassCastException here.
            progressDialog.withActivity(
                  requireActivity() as AppCompatActivity
            )
            return ComposeView(requireContext()).apply {
                  setContent {
                        Free2MoveTheme {
                              // Card clicks always send CHANGE_PAYMENT, while primary and
                              // secondary buttons forward whatever action the composable supplies.
                              // None of these callbacks acts directly; the view model answers
                              // through actionEvents.
                              SubscriptionScreenComposable(
                                    title = resolveTitle(),
                                    viewModel = viewModel,
                                    onFabClicked = { activity?.finish() },
                                    onRefresh = { reloadSubscriptions() },
                                    onCreditCardClicked = {
                                          viewModel.processAction(
                                                it,
                                                ProcessActionSubscription.CHANGE_PAYMENT
                                          )
                                    },
                                    onPrimaryClicked = { id, supplement ->
                                          viewModel.processAction(
                                                id,
                                                supplement
                                          )
                                    },
                                    onSecondaryClicked = { id, supplement ->
                                          viewModel.processAction(
                                                id,
                                                supplement
                                          )
                                    },
                                    onShutdownClicked =
                                          {
                                                viewModel.shutdownState.value?.let {
                                                      // This call resolves to the private
                                                      // showShutdownPopin member below, which takes the
                                                      // context as an argument. checkShutdownPopin instead
                                                      // uses the imported receiver form.
                                                      showShutdownPopin(
                                                            requireActivity(), it,
                                                            childFragmentManager
                                                      )
                                                }
                                          }
                              )
                        }
                  }
            }
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Every subscriptions emission is treated as the end of a load: sendRefreshBroadcast
            // dismisses the loader before broadcasting.
            observeLiveData(viewModel.subscriptions) {
                  sendRefreshBroadcast()
            }

            observeLiveData(viewModel.failureEvent) { observeFailure(it) }
            observeAction()
            // Runs once per view creation with the shutdownState value held at that moment; a
            // state that arrives later does not trigger the popin from here.
            checkShutdownPopin()
      }

      override fun onDestroy() {
            // Callbacks given to completeAndClose navigate and use childFragmentManager, so the
            // dialog's completion listener is cleared before this fragment is destroyed.
            progressDialog.clearCompleteListener()
            super.onDestroy()
      }

      /**
       * Throttles the shutdown popin through a persisted timestamp in milliseconds.
       * showShutdownPopinClosable compares it against the shutdown state. When the popin is shown,
       * the current time is stored, so the next check measures from this display.
       */
      fun checkShutdownPopin() {
            val migration = viewModel.shutdownState.value ?: return
            AppPreferencesV2.create(requireContext()).cmcShutdownLastShownDate
                  .let {
                        // The stored preference is converted with toLong, so it must hold a
                        // numeric string or number.
                        if (migration.showShutdownPopinClosable(Date(it.toLong()))) {
                              getContext()?.let { context ->
                                    context.showShutdownPopin(migration, childFragmentManager)
                              }
                              // Written only when the popin was due, so skipped checks leave the
                              // previous timestamp in place.
                              AppPreferencesV2.create(requireContext()).setCmcShutdownLastShownDate(Date().time)
                        }
                  }
      }

      /**
       * A null subscription is ignored. Signed-out users go to sign-in. Signed-in users see the
       * loader while initialize prepares the purchase. Once the loader closes, the value passed
       * back by initialize picks the next screen. Example: a missing delivery address, or one
       * failing isComplete, leads to edit-address; a complete one leads to delivery-address.
       */
      private fun buy(subscription: Subscription?) {
            subscription?.let { sub ->
                  viewModel.isUserLogged { isAuth ->
                        if (isAuth) {
                              progressDialog.showIfNotShown().applyStatus(
                                    GenericProgressDialog.Status.LOADING
                              )
                              viewModel.initialize(sub) {
                                    Analytics.track(OfferSelectedEvent(it))
                                    // Inside this block, it refers to the value passed by
                                    // initialize, not the subscription.
                                    progressDialog.completeAndClose {
                                          // need Addres to buy
                                          if (it.userIdentity?.deliveryAddress == null || !it.userIdentity!!.deliveryAddress!!.isComplete()) {
                                                navigateDirections(
                                                      SubscriptionsFragmentDirections.toEditAddress()
                                                )
                                          } else {
                                                navigateDirections(
                                                      SubscriptionsFragmentDirections.toDeliveryAddress()
                                                )
                                          }
                                    }
                              }
                        } else {
                              navigate(R.id.action_list_subscriptions_to_signInUp)
                        }
                  }
            }
      }

      /**
       * Card selection is delegated to the view model, which receives this fragment as its host.
       */
      private fun changePayment(subscription: Subscription?) {
            subscription?.let {
                  viewModel.selectCard(this, it)
            }
      }

      private fun observeAction() {
            // Each event is consumed once through observeEventNonNull. Actions not listed in the
            // when are ignored.
            observeEventNonNull(viewModel.actionEvents) { actionEvent ->
                  when (actionEvent.action) {
                        ProcessActionSubscription.BUY -> {
                              buy(actionEvent.sub)
                        }
                        ProcessActionSubscription.ACTIVATED -> {
                              navigateToActivation(actionEvent.sub)
                        }
                        ProcessActionSubscription.TERMINATE -> terminate(actionEvent.sub)
                        ProcessActionSubscription.CHANGE_PAYMENT -> changePayment(actionEvent.sub)
                        ProcessActionSubscription.REDIRECT -> openInstallUrl()
                        else -> Unit
                  }
            }
      }

      private fun terminate(subscription: Subscription?) {
            // Termination starts only when the confirmation sheet's callback fires; dismissing the
            // sheet leaves the subscription untouched.
            subscription?.let {
                  TerminateFragment.show(childFragmentManager) {
                        handleTerminateConfirm(subscription)
                  }
            }
      }

      private fun handleTerminateConfirm(subscription: Subscription) {
            // The loader is shown before the request so completeAndClose in the callback has
            // something to close.
            progressDialog.showIfNotShown().applyStatus(
                  GenericProgressDialog.Status.LOADING
            )
            viewModel.terminate(subscription) { sub ->
                  Analytics.track(OfferCancelledEvent(sub))
                  // The terminated subscription leaves the list before the loader goes away. The
                  // reload and the confirmation dialog, which shows the next payment, run only after
                  // dismissal.
                  viewModel.removeSubscription(sub)
                  progressDialog.completeAndClose {
                        reloadSubscriptions()
                        TerminateConfirmFragment.show(childFragmentManager, sub.nextPayment)
                  }
            }
      }

      /**
       * Secure-payment listener callback: the 3DS web dialog reported a failure, shown with the
       * card-icon info dialog.
       */
      override fun onError() {
            showInfoDialog(
                  resources.getText(R.string.unicorn_payment_error_message).toString()
            )
      }

      /**
       * Secure-payment listener callback: after a successful 3DS step the view model refreshes its
       * data.
       */
      override fun onSuccess() {
            viewModel.refresh()
      }

      private fun observeFailure(failure: Failure?) {
            // Events may carry null; those are dropped without touching the loader.
            failure ?: return
            // The loader is dismissed first so no dialog or snackbar appears beneath it.
            progressDialog.dismissSafely()
            // Payment failures map to a specific message. Need3DSFailure opens the secure payment
            // web dialog with this fragment as listener and returns without a message. Any other
            // null message falls through to the generic snackbar.
            val message = when (failure) {
                  is UpdateSubsPaymentMethodFailure.PaymentRefusedFailure,
                  is UpdateSubsPaymentMethodFailure.PaymentFailedFailure -> resources.getText(
                        R.string.unicorn_carsharing_paiment_KO
                  ).toString()
                  is UpdateSubsPaymentMethodFailure.PaymentOutstandingFailure -> resources.getText(
                        R.string.unicorn_carsharing_pay_outstanding
                  ).toString()
                  is UpdateSubsPaymentMethodFailure.HolderNameInvalidFailure -> resources.getText(
                        R.string.unicorn_paiement_error_match_name
                  ).toString()
                  is UpdateSubsPaymentMethodFailure.Need3DSFailure -> {
                        (failure as? UpdateSubsPaymentMethodFailure.Need3DSFailure)?.let {
                              WebDialogFragment.show(
                                    it.url,
                                    getString(R.string.cart_rent_payment_title),
                                    it.method,
                                    it.data,
                                    childFragmentManager,
                                    this@SubscriptionsFragment
                              )
                        }
                        // Returns before the message handling, so a 3DS challenge never also shows
                        // the generic snackbar.
                        return
                  }
                  else -> null // Show generic
            }
            // A mapped message gets the info dialog; otherwise the snackbar needs the fragment's
            // view, and nothing is shown when the view is null.
            message?.let {
                  showInfoDialog(it)
            } ?: view?.let { v ->
                  Snackbar.make(v, R.string.error_api_generic, Snackbar.LENGTH_SHORT).show()
            }
      }

      private fun sendRefreshBroadcast() {
            progressDialog.dismissSafely()
            val intent =
                  Intent()
            // The intent carries only an action string, with no component or package, so delivery
            // depends on receivers registered for that action.
            intent.action = "PELRIRIA_BROADCAST_REFRESH"
            // requireContext throws if the fragment is detached when the subscriptions observer
            // fires.
            requireContext().sendBroadcast(intent)
      }

      private fun openInstallUrl() {
            // Does nothing unless shutdownState, its targetInfo and installUrl are all present;
            // the URL is handed to whatever activity handles ACTION_VIEW.
            viewModel.shutdownState.value?.targetInfo?.installUrl?.let {
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
      }

      private fun showInfoDialog(error: String) {
            // Every failure message shares the same card icon and has no title; the null tag
            // allows several to stack in childFragmentManager.
            InfoDialogFragment.Builder().setIconResource(R.drawable.ic_credit_card_white)
                  .setSubtitle(
                        error
                  )
                  .build()
                  .show(childFragmentManager, null)
      }

      /**
       * Builds the full-page shutdown popin: the body embeds the shutdown date as a date-only
       * string, the remote icon URL is optional next to the local icon, and the primary button
       * opens installUrl with the given context.
       */
      private fun showShutdownPopin(
            context: Context,
            migration: SubscriptionShutdown,
            supportFragmentManager: FragmentManager
      ) {
            val shutdownDate = migration.shutdownDate
            InfoDialogFragment.Builder().setTitle(getString(R.string.unicorn_cmc_migration_popinFullPage_title))
                  .setSubtitle(
                        getString(
                              R.string.unicorn_cmc_migration_popinFullPage_text,
                              DateUtils.formatDateTime(
                                    context,
                                    shutdownDate?.time ?: 0,
                                    DateUtils.FORMAT_SHOW_DATE
                              )
                        )
                  )
                  .setIconResource(R.drawable.ic_airport_shuttle_primary_24dp)
                  .setIconUrl(migration.targetInfo?.icoUrl)
                  .setPrimaryAction(
                        getString(R.string.unicorn_cmc_migration_popinFullPage_cta)
                  ) { _: InfoDialogFragment ->
                        migration.targetInfo?.installUrl?.let {
                              context.startActivity(
                                    Intent(
                                          Intent.ACTION_VIEW, Uri.parse(it)
                                    )
                              )
                        }
                  }
                  .build()
                  .show(supportFragmentManager, null)
      }

      private fun updatePaymentMethod(creditCard: CreditCardArg) {
            // Shows the loader for the update; it ends on the next subscriptions emission or
            // failure event, since this method does not close it itself.
            progressDialog.showIfNotShown().applyStatus(
                  GenericProgressDialog.Status.LOADING
            )
            viewModel.updatePaymentMethod(creditCard.toCreditCard())
      }

      @Deprecated("Deprecated in Java")
      override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only request code 11123 is handled here; every other code goes to the superclass.
            when (requestCode) {
                  11123 -> {
                        // Cancelled results and results without data are ignored, leaving the
                        // current payment method unchanged.
                        if (resultCode == Activity.RESULT_OK
                              && data != null
                        ) {
                              val creditCard =
                                    data.getParcelableExtra<CreditCardArg>(
                                          "extra.key.result_data"
                                    )

                              // A missing or unreadable card extra is skipped silently; only a
                              // parsed CreditCardArg starts the update.
                              creditCard?.let { updatePaymentMethod(it) }
                        }
                  }
                  else -> super.onActivityResult(requestCode, resultCode, data)
            }
      }
}
