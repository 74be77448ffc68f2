/*
 * Shows the app's main menu as a full-screen dialog and rebuilds its entry list from two observed
 * sources: the menu type from MenuViewModel and credit-pass availability from PassViewModel. Each
 * emission goes through updateView, which picks the connected or offline list, sets the list
 * height and footer padding, and installs a fresh MainMenuAdapter. Entry clicks go to the host
 * context only when it implements MainMenuClickListener. The connected state is re-read from the
 * stored auth token in onStart. The companion object shows or dismisses one instance by TAG and
 * resolves the country code used to look up a sponsorship.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentMainMenuBinding
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.app.ui.smarthome.SmartHomeViewModel
import com.pelriria.android.app.ui.user.pass.PassViewModel
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.setApplyInsetsListener
import com.pelriria.android.core.common.setSafeOnClickListener
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainMenuFragment : DialogFragment() {

  /**
   * Bound to the view returned by onCreateView, so it is only usable from onViewCreated onward.
   */
  private val binding: FragmentMainMenuBinding by viewBinding(FragmentMainMenuBinding::bind)
  /**
   * Scoped to this fragment, unlike the shared view models below, which come from the host
   * activity's scope and carry state that other screens also see.
   */
  private val menuViewModel: MenuViewModel by viewModel()
  private val smartHomeViewModel: SmartHomeViewModel by sharedViewModel()
  private val cityViewModel: CityViewModel by sharedViewModel()
  private val mainViewModel: MainViewModel by sharedViewModel()
  private val passViewModel: PassViewModel by sharedViewModel()

  /**
   * Stays null when the host context does not implement MainMenuClickListener, and then every
   * listener?. call in the entry lambdas does nothing.
   */
  private var listener: MainMenuClickListener? = null
  private var isConnected = false
  private var isAttached = false
  /**
   * Written by updateCreditPass and read by buildConnectedMenuItems. It must be set before the
   * list is rebuilt, or the credit pass entry will reflect the previous availability.
   */
  private var hasCreditPass = false

  override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

  override fun onCreateView(
    pInflater: LayoutInflater,
    pContainer: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToRoot false, because the dialog machinery attaches the returned view
    // itself.
    return pInflater.inflate(R.layout.fragment_main_menu, pContainer, false)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The host is found through the attach context, which is the hosting activity, so only an
    // activity that implements the interface receives menu clicks.
    if (context is MainMenuClickListener) {
      listener = context
    }
  }

  override fun onPause() {
    super.onPause()

    // Switches the window animation when the dialog pauses, so the exit that follows uses the
    // exit-only animation style.
    dialog?.window?.let {
      it.setWindowAnimations(R.style.DialogAnimation_JustExit)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so signing in or out on another screen shows up the next time the menu
    // becomes visible. A missing auth token counts as disconnected.
    menuViewModel.setConnected(Accounts.getAuthToken(requireContext(), null) != null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = binding
    // Insets can only be added to the close button's margin once it has been laid out. If a layout
    // is already done and none is pending they are applied now; otherwise they are applied after
    // the next layout pass.
    if (binding.fabClose.isLaidOut && !binding.fabClose.isLayoutRequested) {
      binding.fabClose.addSystemWindowInsetToMargin(insetEnd = true)
    } else {
      binding.fabClose.doOnLayout {
        it.addSystemWindowInsetToMargin(insetEnd = true)
      }
    }
    // Both observers end in updateView, so the list is rebuilt whenever either the menu type or
    // the pass availability emits.
    observeLiveData(menuViewModel.menuType, ::applyMenuType)
    observeLiveData(passViewModel.availability, ::updateCreditPass)
  }

  private fun applyMenuType(type: MenuViewModel.MenuType?) {
    // A null menu type is ignored, and the current list stays on screen.
    type ?: return
    updateView(type)
  }

  private fun updateCreditPass(value: Boolean?) {
    // A null availability counts as no credit pass.
    hasCreditPass = value == true
    // If menuType has not emitted yet, the connected layout is assumed. Every credit-pass availability
    // rebuilds the whole list so the entry can appear or vanish.
    updateView(menuViewModel.menuType.value ?: MenuViewModel.MenuType.CONNECTED)
  }

  private fun updateView(type: MenuViewModel.MenuType) {
    // Builds the full list for signed-in users and the short login/scan/help/terms list for
    // everyone else.
    val details = if (type == MenuViewModel.MenuType.CONNECTED) {
      buildConnectedMenuItems()
    } else {
      buildOfflineMenuItems()
    }
    // Close button
    binding.fabClose.setSafeOnClickListener {
      // Closing goes through the shared MainViewModel rather than dismissing this dialog directly.
      mainViewModel.hideDrawer()
    }
    // Footer margin
    val layoutParams: ViewGroup.LayoutParams = binding.menuEntries.layoutParams
    // The connected list gets height 0 and the offline list wraps its content. Only the connected
    // layout is padded for the footer.
    layoutParams.height = if (type == MenuViewModel.MenuType.CONNECTED) {
      // The footer's height is only known after layout. The bottom padding is the footer height
      // plus the bottom system inset, for example 120 px + 48 px = 168 px, so the last entries can
      // scroll clear of the footer.
      binding.footer.doOnLayout {
        // Keep the last entries clear of the footer
        binding.footer.setApplyInsetsListener { _, insets, _, _ ->
          binding.menuEntries.setPadding(0, 0, 0, binding.footer.height + insets.systemWindowInsets.bottom)
        }
      }
      0
    } else {
      ViewGroup.LayoutParams.WRAP_CONTENT
    }
    binding.menuEntries.layoutParams = layoutParams
    // A new adapter is installed on every rebuild instead of updating the existing one.
    binding.menuEntries.adapter = MainMenuAdapter().apply {
      setItems(details)
    }
  }

  private fun buildConnectedMenuItems(): List<MenuUIModel> {
    val details = mutableListOf<MenuUIModel>()
    // --- Header
    val strFirstName = Accounts.getFirstName(requireContext())
    val strLastName = Accounts.getLastName(requireContext())
    // Wraps only the last name in bold tags. For example, "Ana" and "Lopez" give "Ana
    // <b>Lopez</b>".
    val text = "$strFirstName <b>" + strLastName + "</b>"
    details.add(MenuUIModel.HeaderModel(MenuItem.HeaderItem(text)))
    // --- Loyalty Program
    val remoteConfig = Firebase.remoteConfig
    // Remote Config returns false for a key that has no value, so the loyalty entry stays hidden
    // until the flag is fetched and set to true.
    if (remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
      details.add(
        MenuUIModel.EntryModel(
          MenuItem.EntryItem(
            title = getString(R.string.unicorn_menu_loyaltyprogram),
            iconId = R.drawable.ic_24px_wallet,
            withBadge = false,
            onSafeClick = {
              listener?.onLoyaltyProgramClick()
            },
            contentDesc = "button_reward",
            btnId = R.id.button_reward
          )
        )
      )
    }
    // --- Personal informations
    details.add(
      MenuUIModel.SectionModel(
        MenuItem.SectionItem(
          title = getString(R.string.unicorn_mainmenu_title1)
        )
      )
    )
    // Only this entry can show a badge, taken from the current user-information state. A long
    // press flips Application.signingOut and shows its new value in a toast.
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_informations),
          iconId = R.drawable.ic_24px_user,
          withBadge = smartHomeViewModel.userInformationState().value,
          onSafeClick = {
            listener?.onUserClick()
          },
          contentDesc = "button_user",
          btnId = R.id.button_user,
          onLongClickListener = {
            // Toggles the bluetooth debug mode
            Application.signingOut = !Application.signingOut
            Toast.makeText(
              context,
              "Debug bluetooth is " + Application.signingOut,
              Toast.LENGTH_SHORT
            ).show()
            true
          }
        )
      )
    )
    // --- Wallet
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_wallet_menu),
          iconId = R.drawable.ic_24px_wallet,
          withBadge = false,
          onSafeClick = {
            listener?.onWalletClick()
          },
          contentDesc = "button_wallet",
          btnId = R.id.button_wallet
        )
      )
    )
    // --- Invoices
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_mainmenu_invoice_link),
          iconId = R.drawable.ic_24px_invoice,
          withBadge = false,
          onSafeClick = {
            listener?.onInvoiceClick()
          },
          contentDesc = "button_invoice",
          btnId = R.id.button_invoice
        )
      )
    )
    // --- Promo code
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_mainmenu_promocode),
          iconId = R.drawable.ic_24px_promotion,
          withBadge = false,
          onSafeClick = {
            listener?.onPromoCodeClick()
          },
          contentDesc = "button_coupon",
          btnId = R.id.button_coupon
        )
      )
    )
    // --- Credit Pass
    if (hasCreditPass) {
      // Present only while hasCreditPass is true. The click passes the current credit-pass state
      // as the isParisForbiddenUser argument.
      details.add(
        MenuUIModel.EntryModel(
          MenuItem.EntryItem(
            title = getString(R.string.unicorn_menu_credit_pass),
            iconId = R.drawable.ic_24px_pack_credits,
            withBadge = false,
            onSafeClick = {
              listener?.onCreditPassClick(
                smartHomeViewModel.creditPassState().value
              )
            },
            contentDesc = "button_credit_pass",
            btnId = R.id.button_credit_pass
          )
        )
      )
    }
    // --- Sponsorship
    cityViewModel.findSponsorship(getCountryCode(requireContext()))?.let { sponsorship ->
      details.add(
        MenuUIModel.EntryModel(
          MenuItem.EntryItem(
            title = getString(R.string.unicorn_mainmenu_referrallink),
            iconId = R.drawable.ic_24px_gift,
            withBadge = false,
            onSafeClick = {
              listener?.onSponsorshipClick(sponsorship)
            },
            contentDesc = "button_sponsorship",
            btnId = R.id.button_sponsorship
          )
        )
      )
    }
    // --- Travel Informations
    details.add(
      MenuUIModel.SectionModel(
        MenuItem.SectionItem(
          title = getString(R.string.unicorn_mainmenu_title2)
        )
      )
    )
    // --- Scan QR Code
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_scan_qr_code),
          iconId = R.drawable.ic_24px_scanqrcode,
          withBadge = false,
          onSafeClick = {
            listener?.onScanQrCode()
          },
          contentDesc = "button_qrcode",
          btnId = R.id.button_qrcode
        )
      )
    )
    // --- Bookings
    details.add(
      MenuUIModel.SectionModel(
        MenuItem.SectionItem(
          title = getString(R.string.unicorn_menu_section_booking)
        )
      )
    )
    // The signed-in list always ends with three sections, each with its own entries: travel (scan
    // QR code), bookings, and other (help and settings).
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_entry_pastBooking),
          iconId = R.drawable.ic_24px_calendar,
          withBadge = false,
          onSafeClick = {
            listener?.onBookingsClick()
          },
          contentDesc = "button_bookings",
          btnId = R.id.button_bookings
        )
      )
    )
    // --- Other informations
    details.add(
      MenuUIModel.SectionModel(
        MenuItem.SectionItem(
          title = getString(R.string.unicorn_mainmenu_title3)
        )
      )
    )
    // --- Help
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_help),
          iconId = R.drawable.ic_24px_help,
          withBadge = false,
          onSafeClick = {
            listener?.onHelpClick()
          },
          contentDesc = "button_help",
          btnId = R.id.button_help
        )
      )
    )
    // --- Settings
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_settings),
          iconId = R.drawable.ic_24px_setting,
          withBadge = false,
          onSafeClick = {
            listener?.onSettingsClick()
          },
          contentDesc = "button_settings",
          btnId = R.id.button_settings
        )
      )
    )
    return details
  }

  private fun buildOfflineMenuItems(): List<MenuUIModel> {
    // Unlike the connected list, this list has no header, sections or footer padding.
    val details = mutableListOf<MenuUIModel>()
    // --- Login
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_login),
          iconId = R.drawable.ic_24px_user,
          withBadge = false,
          onSafeClick = {
            dismissAllowingStateLoss()
            listener?.onLoginClick()
          },
          contentDesc = "button_user",
          btnId = R.id.button_user
        )
      )
    )
    // --- Scan QR Code
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_scan_qr_code),
          iconId = R.drawable.ic_24px_scanqrcode,
          withBadge = false,
          onSafeClick = {
            listener?.onScanQrCode()
          },
          contentDesc = "button_qrcode",
          btnId = R.id.button_qrcode
        )
      )
    )
    // --- Help
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_help),
          iconId = R.drawable.ic_24px_help,
          withBadge = false,
          onSafeClick = {
            listener?.onHelpClick()
          },
          contentDesc = "button_help",
          btnId = R.id.button_help
        )
      )
    )
    // --- Terms
    details.add(
      MenuUIModel.EntryModel(
        MenuItem.EntryItem(
          title = getString(R.string.unicorn_menu_terms),
          iconId = R.drawable.ic_24px_terms,
          withBadge = false,
          onSafeClick = {
            listener?.onTermsClick()
          },
          contentDesc = "button_terms",
          btnId = R.id.button_terms
        )
      )
    )
    return details
  }

  /**
   * Every callback is called through the nullable listener field, so only a host that implements
   * this interface receives clicks. Only the login entry dismisses the menu itself before calling
   * its callback.
   */
  interface MainMenuClickListener {

    fun onUserClick()

    fun onBookingsClick()

    fun onInvoiceClick()

    fun onPromoCodeClick()

    fun onSponsorshipClick(sponsorship : Sponsorship)

    fun onWalletClick()

    fun onSettingsClick()

    fun onTermsClick()

    fun onHelpClick()

    fun onScanQrCode()

    fun onCreditPassClick(isParisForbiddenUser: Boolean)

    fun onLoginClick()

    fun onLoyaltyProgramClick()
  }

  companion object {
    /**
     * show and dismiss use this tag to find the existing instance in the FragmentManager.
     */
    const val TAG = "Main Menu Fragment"

    /**
     * Returns the region code for an account phone number, or null when the number is null or
     * cannot be parsed.
     */
    private fun formatPhoneNumber(phoneNumber: String?): String? {
      if (phoneNumber == null) {
        return null
      }
      val phoneUtil = PhoneNumberUtil.getInstance()
      // libphonenumber can only parse a number without a default region when it carries a leading
      // +, so one is added. For example, "4420..." becomes "+4420...", whose country code 44 maps
      // to region "GB".
      val phoneWithPrefix = if (!phoneNumber.startsWith("+")) {
        "+$phoneNumber"
      } else {
        phoneNumber
      }
      val phone = try {
        phoneUtil.parse(phoneWithPrefix, null)
      } catch (e: NumberParseException) {
        // A parse failure is logged and turned into null, so getCountryCode falls through to the
        // remote default.
        Log.error(e)
        null
      }
      return phone
        ?.let { phoneUtil.getRegionCodeForCountryCode(it.countryCode) }
    }

    /**
     * Tries three sources in order and uses the first non-null one: the country saved in
     * preferences, then the region of the account phone number, then the default from Remote.
     */
    fun getCountryCode(context: Context): String {
      return AppPreferences.getInstance(context).getCountry()?.code
        ?: formatPhoneNumber(phoneNumber = Accounts.getPhoneNumber(context))
        ?: Remote.getDefaultCountryCode(context)
    }

    fun show(fmg: FragmentManager) {
      // A new dialog is shown only when findFragmentByTag returns null for TAG. Repeated calls
      // therefore do not stack menus.
      if (fmg.findFragmentByTag(TAG) == null) {
        MainMenuFragment().show(fmg, TAG)
      }
    }

    /**
     * Does nothing unless a fragment with TAG exists and is a DialogFragment. It dismisses while
     * allowing state loss, so it can also run after the host's state has been saved.
     */
    fun dismiss(fmg: FragmentManager) {
      val fragment = fmg.findFragmentByTag(TAG)
      if (fragment is DialogFragment) {
        // Unlike dismiss, this does not throw when called after the host's instance state has been
        // saved.
        fragment.dismissAllowingStateLoss()
      }
    }
  }
}
