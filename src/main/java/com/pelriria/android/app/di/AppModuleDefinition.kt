/*
 * Gathers the application's Koin registrations and applies them to a Module that the caller
 * supplies. The object is itself a function that takes a Module. Calling it runs
 * registerDefinitions, which makes the module the receiver and adds three kinds of entries:
 * singles for repositories, factories for use cases and navigation screens, and viewModel entries
 * for screen state holders. Registering creates no instance. Each definition runs only when
 * something later asks the container for its type, so the order of entries sets no dependency
 * order.
 */
package com.pelriria.android.app.di

import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessViewModel
import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsViewModel
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfileViewModel
import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.garrelor.android.navigation.direction.screen.driverInfo.DriverInfoScreen
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.garrelor.android.navigation.direction.screen.signinup.SignInUpScreen
import com.garrelor.android.navigation.direction.screen.takePhoto.TakePhotoScreen
import com.pelriria.android.app.domain.repository.AdvertisingPoiRepository
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.app.domain.repository.ForgetPasswordRepository
import com.pelriria.android.app.domain.repository.OtpRepository
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.app.domain.repository.PaymentRepository
import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.repository.WidgetRepository
import com.pelriria.android.app.domain.usecase.ApplyMobilityPassUseCase
import com.pelriria.android.app.domain.usecase.DeleteUserAccountUseCase
import com.pelriria.android.app.domain.usecase.DrawPrizeUseCase
import com.pelriria.android.app.domain.usecase.GetBemoPumpsUseCase
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import com.pelriria.android.app.domain.usecase.GetFrequentlyUsedServicesUseCase
import com.pelriria.android.app.domain.usecase.GetInProgressBookingsUseCase
import com.pelriria.android.app.domain.usecase.GetPassOffersUseCase
import com.pelriria.android.app.domain.usecase.GetPassesUseCase
import com.pelriria.android.app.domain.usecase.GetPastReservationsUseCase
import com.pelriria.android.app.domain.usecase.GetPrizesUseCase
import com.pelriria.android.app.domain.usecase.GetRefillUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.domain.usecase.GetServicesStatusUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.domain.usecase.GetUserInvoicesUseCase
import com.pelriria.android.app.domain.usecase.InitPassUseCase
import com.pelriria.android.app.domain.usecase.OtpActionsUseCase
import com.pelriria.android.app.domain.usecase.RedirectUseCase
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.app.domain.usecase.RequestForgetPasswordUseCase
import com.pelriria.android.app.domain.usecase.SearchAdvertisingPOIUseCase
import com.pelriria.android.app.domain.usecase.SearchBemoStationsUseCase
import com.pelriria.android.app.domain.usecase.SignInUseCase
import com.pelriria.android.app.domain.usecase.SignUpViaF2MUseCase
import com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase
import com.pelriria.android.app.domain.usecase.StartAppUseCase
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.app.ui.assistant.CarAssistantViewModel
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.bookings.ReservationViewModel
import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import com.pelriria.android.app.ui.bookings.invoice.InvoicesChoiceViewModel
import com.pelriria.android.app.ui.bookings.upsell.rentinsurance.UpsellRentInsuranceViewModel
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailViewModel
import com.pelriria.android.app.ui.carsharing.rating.RatingViewModel
import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import com.pelriria.android.app.ui.coupons.CouponsViewModel
import com.pelriria.android.app.ui.coupons.MobilityPassViewModel
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelViewModel
import com.pelriria.android.app.ui.gasstation.GasStationViewModel
import com.pelriria.android.app.ui.gasstation.refill.RefillViewModel
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillDetailsViewModel
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillSummaryViewModel
import com.pelriria.android.app.ui.gasstation.search.NearByGasStationViewModel
import com.pelriria.android.app.ui.home.CustomerSupportViewModel
import com.pelriria.android.app.ui.navigation.SplashViewModel
import com.pelriria.android.app.ui.navigation.menu.MenuViewModel
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.settings.SettingsViewModel
import com.pelriria.android.app.ui.smarthome.SmartHomeViewModel
import com.pelriria.android.app.ui.smarthome.model.WidgetFactory
import com.pelriria.android.app.ui.user.auth.SignUpFormViewModel
import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import com.pelriria.android.app.ui.user.auth.login.LogInViewModel
import com.pelriria.android.app.ui.user.auth.login.OtpViewModel
import com.pelriria.android.app.ui.user.auth.login.ResetPasswordViewModel
import com.pelriria.android.app.ui.user.auth.login.viewModel.FacebookSignInViewModel
import com.pelriria.android.app.ui.user.auth.login.viewModel.GoogleSignInViewModel
import com.pelriria.android.app.ui.user.pass.PassViewModel
import com.pelriria.android.app.ui.user.profile.MyProfileViewModel
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileCompletionDetailsViewModel
import com.pelriria.android.app.ui.user.profile.completion.early.EarlyProfileCompletionViewModel
import com.pelriria.android.app.ui.user.profile.driverinfo.DriverInfoViewModel
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoViewModel
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.DriverAddressViewModel
import com.pelriria.android.app.ui.user.profile.infos.UserInfosViewModel
import com.pelriria.android.app.ui.user.wallet.WalletAddCardViewModel
import com.pelriria.android.app.ui.user.wallet.WalletCardDetailsViewModel
import com.pelriria.android.app.ui.user.wallet.WalletViewModel
import com.pelriria.android.core.domain.repository.InvoiceRepository
import com.pelriria.android.core.domain.repository.ReservationRepository
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.domain.usecase.FetchRemoteConfigUseCase
import com.pelriria.android.core.domain.usecase.GetReservationInvoicesUseCase
import com.pelriria.android.core.domain.usecase.ListenCurrentOrderUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers the app's Koin definitions into the given module.
internal object AppModuleDefinition : (Module) -> Unit  {
    /**
     * Calling the object does the same as calling registerDefinitions directly and adds nothing of
     * its own, so either entry point produces the same registrations.
     */
    override fun invoke(module: Module) {
        registerDefinitions(module)
    }

    /**
     * Every entry is built by its *Definition or *Factory, which takes what it needs from the
     * container. The repositories and use cases that appModule registers itself are not repeated
     * here.
     */
    fun registerDefinitions(module: Module) {
        // The with block makes the passed module the receiver, so each single, factory and
        // viewModel call below adds an entry to that module. Running this twice on one module
        // registers every entry again under the same keys, and the repeat is then handled by the
        // container's override setting.
        with(module) {
            // Repositories
            // These repositories are singles. One instance is shared by every consumer for the
            // lifetime of the Koin container, and it is created lazily on first lookup, not at
            // startup. Any state a repository holds is therefore shared across screens.
            single(definition = CouponRepositoryFactory.instance)
            // Each entry is bound under the type its definition returns.
            single(definition = InvoiceRepositoryDefinition)
            // Lookup is keyed by type, plus a qualifier when one is given. Another single whose
            // definition returns the same type as an entry here would claim the same key, so a new
            // repository needs a distinct return type or a qualifier.
            single(definition = AdvertisingPoiRepositoryDefinition)
            single(definition = BemoRepositoryDefinition)
            single(definition = PaymentRepositoryDefinition)
            single(definition = ForgetPasswordRepositoryDefinition)
            // No repository single is built until its first lookup. A dependency that its
            // definition requests and that was never registered therefore fails at that lookup,
            // not while this module is assembled.
            single(definition = PrizeRepositoryDefinition)
            // Use cases
            // Factories build a fresh object on every lookup. Two consumers of the same use case
            // therefore never share an instance, and nothing stored in a use case outlives the
            // object that requested it.
            factory(definition = ApplyMobilityPassFactory.instance)
            // A use-case factory may depend on the repository singles above. Each run fetches the
            // one shared repository instance, so a fresh use case still works against state held
            // by that single.
            factory(definition = SearchAdvertisingPoiFactory.instance)
            factory(definition = StartAppFactory.instance)
            factory(definition = FetchRemoteConfigFactory.instance)
            factory(definition = SearchBemoStationsFactory.instance)
            factory(definition = GetBemoPumpsFactory.instance)
            factory(definition = RefillActionsFactory.instance)
            factory(definition = GetRefillFactory.instance)
            factory(definition = RequestForgetPasswordFactory.instance)
            factory(definition = GetPrizesFactory.instance)
            factory(definition = DrawPrizeFactory.instance)
            factory(definition = DeleteUserAccountFactory.instance)
            factory(definition = SignUpViaF2MFactory.instance)
            factory(definition = SignUpViaProviderFactory.instance)
            factory(definition = SignInFactory.instance)
            // From here on, definition objects are passed directly, while the entries above pass a
            // Factory's instance property. Both forms are accepted as the definition argument, and
            // the choice does not change the scope, which is set by the factory call.
            factory(definition = RedirectUseCaseDefinition)
            factory(definition = GetFrequentlyUsedServicesDefinition)
            factory(definition = GetInProgressBookingsDefinition)
            // This entry sits among the use cases but is registered with factory in the same way,
            // so each request for it builds a new object.
            factory(definition = WidgetFactoryDefinition)
            factory(definition = GetPassOffersDefinition)
            factory(definition = InitPassDefinition)
            factory(definition = GetPassesDefinition)
            // This is the last use-case entry. A view model that asks for any of these gets its
            // own fresh copy when it is built, and that copy lives as long as the view model holds
            // it.
            factory(definition = GetServicesStatusDefinition)
            // Navigation
            factory(definition = InvoicesChoiceScreenDefinition)
            // Screen entries are factories, so each navigation request gets a new screen object.
            // No field set on one screen instance is seen by the next request.
            factory(definition = SignInUpScreenDefinition)
            factory(definition = DriverInfoScreenDefinition)
            factory(definition = TakePhotoScreenDefinition)
            // ViewModels
            viewModel(definition = ReservationViewModelDefinition)
            // The viewModel entries are served through Android's ViewModelProvider, so there is
            // one instance per ViewModelStoreOwner. A screen that is recreated, for example on
            // rotation, gets back the same view model, while a different owner gets its own.
            viewModel(definition = BookingViewModelDefinition)
            viewModel(definition = RatingViewModelDefinition)
            viewModel(definition = LogInViewModelDefinition)
            viewModel(definition = OtpViewModelDefinition)
            viewModel(definition = SignUpViewModelDefinition)
            viewModel(definition = SignUpFormViewModelDefinition)
            viewModel(definition = CouponsViewModelDefinition)
            viewModel(definition = MobilityPassViewModelDefinition)
            viewModel(definition = InvoiceViewModelDefinition)
            viewModel(definition = InvoicesChoiceViewModelDefinition)
            viewModel(definition = CustomerSupportViewModelDefinition)
            viewModel(definition = AdvertisingViewModelDefinition)
            viewModel(definition = MenuViewModelDefinition)
            // The splash, main and menu view models are registered with the same scope as the
            // rest. Each is created for the owner that first requests it, and registration order
            // makes none of them start earlier.
            viewModel(definition = SplashViewModelDefinition)
            viewModel(definition = NearByGasStationViewModelDefinition)
            viewModel(definition = GasStationViewModelDefinition)
            viewModel(definition = RefillViewModelDefinition)
            viewModel(definition = RefillSummaryViewModelDefinition)
            viewModel(definition = PayViewModelDefinition)
            // Like every entry in this block, this view model's dependencies are resolved once,
            // when the view model is first created for its owner. It then keeps the same use-case
            // and repository objects until it is cleared.
            viewModel(definition = SmartHomeViewModelDefinition)
            viewModel(definition = ResetPasswordViewModelDefinition)
            viewModel(definition = MainViewModelDefinition)
            viewModel(definition = FortuneWheelViewModelDefinition)
            viewModel(definition = SettingsViewModelDefinition)
            viewModel(definition = UpsellRentInsuranceViewModelDefinition)
            viewModel(definition = MyProfileViewModelDefinition)
            viewModel(definition = UserInfosViewModelDefinition)
            // This view model and the loyalty ones come from a different package. They are
            // registered here in the same way, so they follow the same per-owner lifetime as the
            // app's own view models.
            viewModel(definition = FavoriteServiceViewModelDefinition)
            viewModel(definition = PassViewModelDefinition)
            viewModel(definition = CarsharingRideDetailViewModelDefinition)
            viewModel(definition = WalletViewModelDefinition)
            viewModel(definition = WalletAddCardViewModelDefinition)
            viewModel(definition = WalletCardDetailsViewModelDefinition)
            viewModel(definition = RefillDetailsViewModelDefinition)
            viewModel(definition = CarAssistantViewModelDefinition)
            viewModel(definition = ProfileCompletionDetailsViewModelDefinition)
            viewModel(definition = AddDriverInfoViewModelDefinition)
            viewModel(definition = DriverAddressViewModelDefinition)
            viewModel(definition = EarlyProfileCompletionViewModelDefinition)
            // Each sign-in view model is tied to the owner that requests it. Two screens that each
            // request one get separate instances and separate state.
            viewModel(definition = FacebookSignInViewModelDefinition)
            viewModel(definition = GoogleSignInViewModelDefinition)
            viewModel(definition = LoyaltyEventSuccessViewModelDefinition)
            viewModel(definition = DriverInfoViewModelDefinition)
            viewModel(definition = LoyaltyProfileViewModelDefinition)
            // An entry moved out of this block into factory would skip ViewModelProvider. Every
            // lookup would then return a new object that is not kept across recreation and is not
            // cleared with its owner.
            viewModel(definition = LoyaltyEventsViewModelDefinition)
        }
    }

}
