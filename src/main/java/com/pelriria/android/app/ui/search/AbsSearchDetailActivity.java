/*
 * Shows one reservation (a Rent, Parking or Ride) on a screen with a collapsing toolbar, a detail
 * list, a price footer with a validate button, a parking map, coupon entry, an invoice payment bar
 * and a cancellation section. onCreate reads the reservation and invoice from the intent, pushes a
 * Rent or Ride into the summary view model, groups its options and then calls the subclass hooks
 * setupContent and createAdapter. Coupons arrive either from the coupon picker's result or from
 * the summary view model's coupon LiveData, and both paths end in onCouponApplied and showLoading.
 * Cancelling shows a progress dialog, sends the request and records the outcome in cancelError.
 * Dismissing the dialog then shows either a confirmation or a toast, and the confirmation closes
 * the screen with RESULT_OK.
 */
package com.pelriria.android.app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.analytics.Analytics;
import com.garrelor.analytics.old.OldAnalytics;
import com.garrelor.android.common.Dates;
import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Uniques;
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.garrelor.designsystem.view.utils.ViewUtils;
import com.garrelor.designsystem.view.utils.Views;
import com.garrelor.domain.model.CreditCard;
import com.garrelor.kotlin.functional.Failure;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.app.analytics.events.AddToCartEvent;
import com.pelriria.android.app.analytics.events.InvoiceUnpaidOpenedEvent;
import com.pelriria.android.app.analytics.events.RentReservationCancelledEvent;
import com.pelriria.android.app.analytics.events.RideReservationCancelledEvent;
import com.pelriria.android.app.ui.AppBarStateChangeListener;
import com.pelriria.android.app.ui.FullscreenProgress;
import com.pelriria.android.app.ui.FullscreenValidation;
import com.pelriria.android.app.ui.MainActivity;
import com.pelriria.android.app.ui.coupons.SelectCouponActivity;
import com.pelriria.android.app.ui.home.CancellationFragment;
import com.pelriria.android.app.ui.payment.PayActivity;
import com.pelriria.android.app.ui.payment.PayViewModel;
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment;
import com.pelriria.android.app.ui.ride.ModalMapFragment;
import com.pelriria.android.app.ui.ride.RideListener;
import com.pelriria.android.app.ui.smarthome.SmartHomeFragment;
import com.pelriria.android.app.ui.view.ItemSeparator;
import com.pelriria.android.app.ui.view.OptionChecked;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.common.ExtensionsKt;
import com.pelriria.android.core.data.model.AbsUserIdentity;
import com.pelriria.android.core.data.model.Appointment;
import com.pelriria.android.core.data.model.AppointmentShuttle;
import com.pelriria.android.core.data.model.CancellationPolicy;
import com.pelriria.android.core.data.model.Coupon;
import com.pelriria.android.core.data.model.Invoice;
import com.pelriria.android.core.data.model.Option;
import com.pelriria.android.core.data.model.Parking;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.Ride;
import com.pelriria.android.core.data.model.RideCancellationPolicy;
import com.pelriria.android.core.data.model.common.IAppointment;
import com.pelriria.android.core.data.model.common.UserIdentifiable;
import com.pelriria.android.core.data.model.mapper.CreditCardMapperKtKt;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.map.TCMapView;
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base activity for reservation detail screens, generic in the reservation type. Subclasses supply
 * the content, the list adapter and the validate action. It also serves as the map-ready callback
 * for the parking map and as the ride listener that opens ride tracking.
 */
public abstract class AbsSearchDetailActivity<E extends Reservation> extends DialogActivity implements OnMapReadyCallback, RideListener {

    /**
     * Intent extra holding the parcelable reservation. onCreate reads it only when present, so
     * without it the reservation field stays null.
     */
    public final static String EXTRA_ITEM = "item";
    /**
     * Intent extra holding an unpaid invoice. When it is present, onCreate sends an analytics
     * event, fills the compose payment bar and adds bottom list padding, and onResume refetches
     * saved cards.
     */
    public static final String EXTRA_INVOICE = "invoice";

    /**
     * Request code for SelectCouponActivity, taken from Uniques.nextId() once when the class
     * loads. It is static, so every subclass shares the same value, and onActivityResult compares
     * against it.
     */
    public static final int REQUEST_COUPON = Uniques.nextId();
    /**
     * Options grouped by their type string. setOptions clears and rebuilds it, and
     * getOptionsForKey reads it.
     */
    private final Map<String, ArrayList<Option>> optionsByKey = new HashMap<>();
    protected RPRSummaryViewModel summaryViewModel;
    protected RecyclerView detailList;
    private ViewGroup footerView;
    protected PayViewModel payViewModel;
    protected AppBarLayout appBarLayout;
    private TCMapView mapView;
    protected CoordinatorLayout coordinatorLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Outcome of the last cancel request: null means success and an empty string means failure.
     * Both request callbacks set it before dismissProgress, because the progress callback's
     * onDismissed reads it to choose between the confirmation and the error toast.
     */
    private String cancelError = null;
    protected ValidableInput couponInput;
    protected LottieAnimationView loadingAnimation;
    protected Button applyCouponButton;
    protected TextView alertText;
    protected TextView couponPlaceholder;
    protected TextView couponErrorView;
    protected FullscreenProgress.Callback cancelProgressCallback;
    protected FullscreenValidation.Callback cancelValidationCallback;
    protected Button validateButton;
    /**
     * Adapter returned by createAdapter in onCreate and bound to the reservation there.
     */
    private DetailAdapter<E, ?> adapter;
    private LinearLayout cancellationContainer;
    private TextView dayPriceView;
    private TextView partialPaymentView;
    private TextView totalPriceView;
    private View backgroundGradient;
    private View topShadowView;
    private ComposeView invoicePaymentBar;
    /**
     * Every option that setOptions kept, in input order, regardless of type.
     */
    private ArrayList<Option> selectedOptions;
    private E reservation;
    private Invoice invoice;
    /**
     * Public array of the nested Type values; the constructor starts it empty.
     */
    public Type[] types;

    public AbsSearchDetailActivity() {
        types = new Type[]{};
    }

    /**
     * Returns the option's type string, which is the bucket key in optionsByKey. setOptions calls
     * it inside NullSafe.getOrDefault with an empty string as the fallback.
     */
    private static String getOptionKey(final Option option) throws NullPointerException {
        return option.getType();
    }

    /**
     * Returns the same value as getOptionKey, so setOptions stores each list back under the same
     * key it was read from.
     */
    private static String getOptionTypeName(final Option option) throws NullPointerException {
        return option.getType();
    }

    /**
     * Subclass hook called from onCreate after the view models, toolbar, options and map are set
     * up, but before the footer, list and price views are looked up. The footer setters such as
     * setTotalPrice therefore have no view to write to until onCreate has gone past this call.
     */
    protected abstract void setupContent();

    /**
     * Called once in onCreate. The adapter it returns is attached to the detail list and
     * immediately given the reservation through bindReservation.
     */
    protected abstract DetailAdapter<E, ?> createAdapter();

    /**
     * Run by the footer's validate button after the app bar collapses and the list scrolls to its
     * end. setHourPrice can replace that click handler with the return-home action.
     */
    protected abstract void onValidateAction();

    /**
     * Factory for the cancellation row. Building the holder fills the shared cancellationContainer
     * and wires the cancel button, so every call adds views to whatever container the given view
     * holds.
     */
    public CancellationViewHolder createCancellationViewHolder(View view) {
        return new CancellationViewHolder(view);
    }

    /**
     * Hook that receives the chosen coupon code, or an empty string from clearCoupon. The base
     * class does nothing here.
     */
    protected void onCouponApplied(String code) {
        // To override
    }

    /**
     * True when a logged-in account exists; otherwise the reservation's user identity, read
     * through NullSafe.getOrNull, must pass isAbleToPay.
     */
    public boolean canPay() {
        return Accounts.getAccount(this) != null
                || UserIdentifiable.Companion.isAbleToPay(
                NullSafe.getOrNull(this::getReservationUserIdentity));
    }

    /**
     * Booking label for the legacy analytics bundle: "Rent", "Park" or "Ride", and an empty string
     * for any other reservation type.
     */
    private String getBookingTypeName() {
        if (getReservation() instanceof Rent) {
            return "Rent";
        } else if (getReservation() instanceof Parking) {
            return "Park";
        } else if (getReservation() instanceof Ride) {
            return "Ride";
        }
        return "";
    }

    /**
     * Grand total in minor currency units. Rent and Parking take it from the detail's grand total
     * and Ride takes it from the plain price; any other type yields 0. The cancellation holder
     * subtracts policy totals from this value to get the penalty.
     */
    private int getGrandTotalAmount() {
        int grandTotal = 0;
        if (getReservation() instanceof Rent) {
            grandTotal = ((Rent) getReservation()).getDetail().getGrandTotal()
                    .getAmount();
        } else if (getReservation() instanceof Parking) {
            grandTotal = ((Parking) getReservation()).getDetail().getGrandTotal()
                    .getAmount();
        } else if (getReservation() instanceof Ride) {
            grandTotal = getReservation().getPrice().getAmount();
        }
        return grandTotal;
    }

    /**
     * Whole major units by integer division, so 12345 becomes 123 and the remainder is dropped.
     */
    private int getGrandTotalUnits() {
        return getGrandTotalAmount() / 100;
    }

    /**
     * Adds the navigation bar height to the bottom padding of both the footer and the list so
     * their content sits above the bar. The else branch re-applies the current padding unchanged.
     * A second call would add the height again, so it runs only once, at the end of onCreate.
     */
    private void updateFooterPadding() {
        if (ViewUtils.hasNavigationBarHeight()) {
            final int navigationBarHeight = ViewUtils.getNavigationBarHeight(this);
            footerView.setPadding(footerView.getPaddingLeft(), footerView.getPaddingTop(),
                    footerView.getPaddingRight(), footerView.getPaddingBottom() + navigationBarHeight
            );
            detailList.setPadding(detailList.getPaddingLeft(), detailList.getPaddingTop(),
                    detailList.getPaddingRight(), navigationBarHeight + detailList.getPaddingBottom()
            );
        } else {
            footerView.setPadding(footerView.getPaddingLeft(), footerView.getPaddingTop(),
                    footerView.getPaddingRight(), footerView.getPaddingBottom()
            );
            detailList.setPadding(detailList.getPaddingLeft(), detailList.getPaddingTop(),
                    detailList.getPaddingRight(), detailList.getPaddingBottom()
            );
        }
    }

    /**
     * Declared to throw NullPointerException because canPay calls it through NullSafe.getOrNull.
     */
    private AbsUserIdentity getReservationUserIdentity() throws NullPointerException {
        return getReservation().getUserIdentity();
    }

    /**
     * Quick-pay path from the invoice bar. It sends the invoice under the reservation key and
     * converts the card from the domain model to the data model and then to a Room entity so it
     * can travel as a Parcelable. It forces card payment and forwards this screen's no-redirect
     * flag. The result comes back under request code 11123 in onActivityResult. The method returns
     * null as Unit because it is passed as a Kotlin function.
     */
    private Unit payWithCard(final CreditCard creditCard) {
        final Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("extra_reservation", invoice);
        intent.putExtra("fast_pay_card",
                (Parcelable) com.pelriria.android.core.data.source.local.room.entity.mapper.CreditCardMapperKt
                        .getToRoomEntity(CreditCardMapperKtKt.toDataModel(creditCard))
        );

        intent.putExtra("force_credit_card", true);
        intent.putExtra(
                "pay_invoice_no_redirect",
                getIntent().getBooleanExtra("pay_invoice_no_redirect", false)
        );
        // 11123 must match the request code that onActivityResult checks for the payment result.
        startActivityForResult(intent, 11123);
        return null;
    }

    /**
     * Collapses the app bar with animation and scrolls the list toward its end so the bottom rows
     * are visible, then runs onValidateAction. The validate action runs even when no adapter is
     * set.
     */
    private void onFooterClick(final View view) {
        if (detailList.getAdapter() != null) {
            appBarLayout.setExpanded(false, true);
            detailList.smoothScrollToPosition(detailList.getAdapter().getItemCount());
        }

        onValidateAction();
    }

    /**
     * Fits both markers with 200 px of padding, then zooms out one step for extra margin. It is
     * called only from the map-loaded callback, because a bounds camera update needs the map to
     * have been laid out.
     */
    private static void moveCameraToBounds(GoogleMap googleMap, final LatLngBounds.Builder builder) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        googleMap.moveCamera(CameraUpdateFactory.zoomOut());
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Observer for the summary view model's coupon. A null coupon or null code is ignored.
     * Otherwise it swaps the placeholder for the filled input, shows the apply button, notifies
     * the subclass and starts the loading state.
     */
    private void onCouponAvailable(@Nullable final Coupon coupon) {
        if (coupon == null || coupon.getCode() == null) return;
        final String couponCode = coupon.getCode();

        couponPlaceholder.setVisibility(View.GONE);
        couponInput.setVisibility(View.VISIBLE);
        couponInput.setText(couponCode);

        applyCouponButton.setVisibility(View.VISIBLE);
        onCouponApplied(couponCode);
        showLoading();
    }

    /**
     * Empties the input and reports an empty code to onCouponApplied, which starts a new load just
     * as applying a coupon does.
     */
    protected void clearCoupon() {
        couponInput.setText(null);
        onCouponApplied("");
        showLoading();
    }

    /**
     * Returns the from appointment's shuttle. If there is none, it creates one and stores it on
     * the appointment, so later calls and edits reach the same object.
     */
    @NonNull
    protected AppointmentShuttle getFromShuttle() {
        final Appointment appointment = NullSafe.requireNonNull(getReservation().getFrom());
        AppointmentShuttle shuttle = appointment.getShuttle();
        if (shuttle == null) {
            shuttle = new AppointmentShuttle();
            appointment.setShuttle(shuttle);
        }
        return shuttle;
    }

    @NonNull
    protected AppointmentShuttle getToShuttle() {
        // Same lazy creation as getFromShuttle, but for the to appointment.
        final Appointment appointment = NullSafe.requireNonNull(getReservation().getTo());
        AppointmentShuttle shuttle = appointment.getShuttle();
        if (shuttle == null) {
            shuttle = new AppointmentShuttle();
            appointment.setShuttle(shuttle);
        }
        return shuttle;
    }

    /**
     * True when the status is neither "init" nor "submitted"; for example "init" gives false. A
     * Rent's status comes from the summary view model's rent LiveData, which onCreate fills, while
     * other types use the reservation itself. When true, onCreate hides the footer, close icons
     * are used in the app bar and the cancel button may appear.
     */
    protected boolean isBookingModifiable() {
        if (getReservation() instanceof Rent) {
            return !"init".equals(summaryViewModel.getRentLiveData().getValue().getStatus())
                    && !"submitted".equals(summaryViewModel.getRentLiveData().getValue().getStatus());
        } else {
            return !"init".equals(getReservation().getStatus())
                    && !"submitted".equals(getReservation().getStatus());
        }
    }

    /**
     * RideListener callback that overlays ride tracking on the content area. Adding it to the back
     * stack lets Back remove it. The cast requires the reservation to be a Ride.
     */
    @Override
    public void onRideSelected() {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(android.R.id.content, ModalMapFragment.Companion.newInstance((Ride) reservation), "RideTracking")
                .commit();
    }

    /**
     * Finishes this screen, then starts MainActivity with the search fragment's relaunch request
     * code.
     */
    private void returnToMain() {
        finish();

        startActivityForResult(new Intent(this, MainActivity.class), AbsSearchFragment.Companion.getRelaunchRequestCode());
    }

    /**
     * Full-screen confirmation after a successful cancel. Dismissing it runs
     * cancelValidationCallback, which closes the screen with RESULT_OK.
     */
    private void showCancelValidation() {
        FullscreenValidation.builderWithMessage(cancelValidationCallback, getString(R.string.booking_detail_cancel_validation))
                .show();
    }

    /**
     * Opens the coupon picker with the current reservation. A "promocode" string in its result is
     * applied in onActivityResult.
     */
    protected void openCouponSelection() {
        final Intent intent = new Intent(this, SelectCouponActivity.class);
        intent.putExtra("reservation", getReservation());
        startActivityForResult(intent, AbsSearchDetailActivity.REQUEST_COUPON);
    }

    /**
     * Sends an add-to-cart event. The price is converted from minor units, so 4599 becomes 45.99.
     * A null currency is sent as an empty string and a null remote id as the text "null". Types
     * other than Rent, Parking and Ride send 0.0 with an empty currency.
     */
    public void trackAddToCart() {

        final String rentId = getReservation().getRemoteId();

        double price = 0.0;
        String currency = "";
        if (getReservation() instanceof Rent) {
            final Rent rent = (Rent) getReservation();
            price = rent.getPrice().getAmount() / 100.0;
            currency = rent.getPrice().getCurrency();
        } else if (getReservation() instanceof Parking) {
            final Parking parking = (Parking) getReservation();
            price = parking.getPrice().getAmount() / 100.0;
            currency = parking.getPrice().getCurrency();
        } else if (getReservation() instanceof Ride) {
            final Ride ride = (Ride) getReservation();
            price = ride.getPrice().getAmount() / 100.0;
            currency = ride.getPrice().getCurrency();
        }

        Analytics.INSTANCE.track(
                new AddToCartEvent(
                        price,
                        currency != null ? currency : "",
                        rentId == null ? "null" : rentId,
                        getReservation()
                )
        );
    }

    /**
     * Legacy remove-from-cart event for one option, with its price converted from minor units to a
     * decimal value.
     */
    protected void trackRemoveFromCart(final Option option) {
        final Bundle bundle = new Bundle();
        bundle.putString("booking_type", getBookingTypeName());
        bundle.putString("booking_id", getReservation().getRemoteId());
        bundle.putString("item_id", option.getCode());
        bundle.putDouble("value", option.getPrice().getAmount() / 100.0);
        bundle.putString("currency", option.getPrice().getCurrency());
        OldAnalytics.trackEvent("remove_from_cart", bundle);
    }

    /**
     * Resets the summary view model when the reservation has a type but no discount code, whether
     * null or empty. It runs last in onCreate, after the coupon observer is registered.
     */
    protected void checkDiscountCode() {
        if (getReservation() != null && getReservation().getType() != null &&
                (getReservation().getDiscountCode() == null || getReservation()
                        .getDiscountCode()
                        .isEmpty())) {
            summaryViewModel.onReset();
        }
    }

    /**
     * Rebuilds the grouping from scratch. Options with a max quantity of zero or less are skipped,
     * and each kept option is appended to the list for its type. Example: A (type x, max 2), B
     * (type x, max 0) and C (type y, max 1) give {x: [A], y: [C]}, and selectedOptions becomes [A,
     * C]. A null type falls back to the empty-string key.
     */
    public void setOptions(final ArrayList<Option> options) {
        optionsByKey.clear();
        final ArrayList<Option> optionsAdded = new ArrayList<>();
        for (final Option option : options) {
            if (option.getMaxQuantity() <= 0) continue;
            // getOptionsForKey returns the stored list when the key exists, so later options of
            // the same type are appended to it. For a new key it returns a fresh list, which the
            // put below stores.
            final ArrayList<Option> optionsList =
                    getOptionsForKey(
                            NullSafe.getOrDefault(() -> getOptionKey(option), "")
                    );
            optionsList.add(option);

            optionsAdded.add(option);
            optionsByKey.put(NullSafe.getOrDefault(() -> getOptionTypeName(option), ""), optionsList);
        }
        selectedOptions = optionsAdded;
    }

    /**
     * Shows the text and hides the view when it is null or empty.
     */
    public void setDayPrice(String dayPrice) {
        dayPriceView.setText(dayPrice);
        if (TextUtils.isEmpty(dayPrice)) {
            dayPriceView.setVisibility(View.GONE);
        } else {
            dayPriceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The partial-payment line and the top shadow are shown one at a time: text shows the line and
     * hides the shadow, and empty text does the reverse.
     */
    public void setPartialPayment(final String partialPayment) {
        partialPaymentView.setText(partialPayment);
        if (TextUtils.isEmpty(partialPayment)) {
            partialPaymentView.setVisibility(View.GONE);
            topShadowView.setVisibility(View.VISIBLE);
        } else {
            partialPaymentView.setVisibility(View.VISIBLE);
            topShadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the price's deadline time in the partial-payment line. A null date or a modifiable
     * booking hides the line. A future date is printed as HH:mm or hh:mm a depending on the
     * device's 24-hour setting. A past date dims the total, shows a warning line with an icon and
     * turns the validate button into a retry that returns to the main screen.
     */
    public void setHourPrice(final Date date) {

        if (date == null || isBookingModifiable()) {
            partialPaymentView.setVisibility(View.GONE);
            topShadowView.setVisibility(View.VISIBLE);
        } else {
            partialPaymentView.setVisibility(View.VISIBLE);
            topShadowView.setVisibility(View.GONE);
            if (date.after(new Date())) {
                // Created with an empty pattern only so that the branch below can apply the
                // pattern chosen from the device's clock setting.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
                if (android.text.format.DateFormat.is24HourFormat(this)) {
                    simpleDateFormat.applyPattern("HH:mm");
                } else {
                    simpleDateFormat.applyPattern("hh:mm a");
                }
                partialPaymentView.setText(String.format(getString(R.string.transfer_booking_price_hour),
                        simpleDateFormat.format(date)
                ));
            } else {
                totalPriceView.setAlpha(0.2f);
                partialPaymentView.setText(getString(R.string.transfer_booking_price_hour_late));
                partialPaymentView.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.ic_alert_warning_24dp),
                        null,
                        null,
                        null);
                validateButton.setText(getString(R.string.transfer_booking_price_hour_retry));
                // Replaces onFooterClick, so from now on the validate button no longer runs
                // onValidateAction.
                validateButton.setOnClickListener(this::onReturnHomeClick);
            }
        }
    }

    /**
     * Loading state for a coupon check: it clears the alert, the coupon error and the input error,
     * then disables the apply button with an empty label while the Lottie animation plays in its
     * place.
     */
    protected void showLoading() {
        alertText.setVisibility(View.GONE);
        couponErrorView.setVisibility(View.GONE);
        couponInput.setError(null);

        applyCouponButton.setEnabled(false);
        applyCouponButton.setText("");

        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coupon picker result, handled like onCouponAvailable. It does nothing when there is no
        // data or no "promocode" extra.
        if (requestCode == REQUEST_COUPON) {
            if (data != null && data.getStringExtra("promocode") != null) {
                couponPlaceholder.setVisibility(View.GONE);
                couponInput.setVisibility(View.VISIBLE);
                couponInput.setText(data.getStringExtra("promocode"));

                applyCouponButton.setVisibility(View.VISIBLE);
                onCouponApplied(data.getStringExtra("promocode"));
                showLoading();
            }
        }
        // 11123 is the request code used by payWithCard. PayActivity.RESULT_CODE_FAILED is the
        // payment screen's error result. Its "error" extra is used when present, otherwise the
        // generic payment error text.
        if (requestCode == 11123) {
            if (resultCode == PayActivity.RESULT_CODE_FAILED) {
                final String defaultError = getString(R.string.unicorn_payment_error_message);
                final String error;
                if (data != null && data.hasExtra("error")) {
                    error = data.getStringExtra("error");
                } else {
                    error = defaultError;
                }
                // Passes the failure to the pay view model's discount failure LiveData as a
                // GenericError carrying the message.
                payViewModel.getDiscountFailures().setValue(new Failure.GenericError(error));
            }
            // After a successful payment, it broadcasts a refresh request with the home-data flag,
            // then closes this screen with RESULT_OK.
            if (resultCode == RESULT_OK) {
                final Intent i = new Intent();
                i.setAction("PELRIRIA_BROADCAST_REFRESH");
                i.putExtra("extra.key.refreshHomeData", true);
                sendBroadcast(i);

                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        // Progress dialog used by showProgress. When it is dismissed, it reads cancelError: null
        // leads to the cancel confirmation and anything else to a general error toast. The
        // superclass dismissal runs after that choice.
        cancelProgressCallback = new FullscreenProgress.Callback(this) {
            @Override
            protected String getKey() {
                return "CANCELLATION_PROGRESS";
            }

            @Override
            public void onDismissed() {
                if (cancelError == null) {
                    showCancelValidation();
                } else {
                    Toast.makeText(AbsSearchDetailActivity.this,
                            R.string.alert_general_error,
                            Toast.LENGTH_LONG).show();
                }

                super.onDismissed();
            }
        };
        // Confirmation dialog. Dismissing it ends the screen with RESULT_OK, after the superclass
        // has handled the dismissal.
        cancelValidationCallback = new FullscreenValidation.Callback(this) {
            @Override
            protected String getKey() {
                return "CANCELLATION_VALIDATION";
            }

            @Override
            public void onDismissed() {
                super.onDismissed();

                setResult(RESULT_OK);
                finish();
            }
        };

        // The reservation is read only when the extra exists. The title, options and map steps
        // below all read it.
        if (getIntent().hasExtra(EXTRA_ITEM)) {
            reservation = getIntent().getParcelableExtra(EXTRA_ITEM);
        }
        invoice = getIntent().getParcelableExtra(EXTRA_INVOICE);
        coordinatorLayout = findViewById(R.id.container);
        final ViewModelProvider modelProvider = ViewModelProviders.of(this);

        summaryViewModel = modelProvider.get(RPRSummaryViewModel.class);
        payViewModel = ViewModelCompat.getViewModel(this, PayViewModel.class);

        // ToolBar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Name
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // The expanded title shows "№ " followed by the reservation reference, or a generic cart
        // title when there is no reference.
        collapsingToolbar.setTitle(
                getReservation().getReference() != null ? "№ " + getReservation().getReference() : getText(R.string.cart_rent_title_xml));
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setExpandedTitleTextAppearance(android.R.style.TextAppearance_Large);
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.white));
        collapsingToolbar.setCollapsedTitleTextColor(
                getResources().getColor(R.color.text_primary));

        // Options
        if (reservation instanceof Rent) {
            // A Rent or Ride is also pushed into the summary view model, which isBookingModifiable
            // and cancelBooking read back. A Parking only contributes its options.
            summaryViewModel.updateRent((Rent) reservation);
            setOptions(new ArrayList<>(((Rent) reservation).getOptions()));
        } else if (reservation instanceof Parking) {
            setOptions(new ArrayList<>(((Parking) reservation).getOptions()));
        } else if (reservation instanceof Ride) {
            summaryViewModel.updateRide((Ride) reservation);
            setOptions(new ArrayList<>(((Ride) reservation).getOptions()));
        }

        // Map
        mapView = findViewById(R.id.map);
        if (reservation instanceof Parking) {
            // The map is started only for Parking reservations. The map view's onCreate is
            // forwarded with no saved state, and getMapAsync later calls onMapReady on this
            // activity.
            MapsInitializer.initialize(getApplicationContext());

            mapView.onCreate(null);

            mapView.setClickable(false);
            mapView.getMapAsync(this);
            mapView.setVisibility(View.VISIBLE);
        }

        // Content
        setupContent();

        // Footer
        footerView = findViewById(R.id.footer);
        // List
        detailList = findViewById(R.id.search_result_detail_list);
        // Footer content
        totalPriceView = findViewById(R.id.total_price);
        // The footer views are looked up only here, after setupContent, so the price setters work
        // only once onCreate has reached this point.
        dayPriceView = findViewById(R.id.day_price);
        partialPaymentView = findViewById(R.id.partial_payment);
        topShadowView = findViewById(R.id.topShadow);
        validateButton = findViewById(R.id.button_validate);
        backgroundGradient = findViewById(R.id.background_gradient);
        invoicePaymentBar = findViewById(R.id.invoicePaymentBottomBar);
        // Modifiable bookings hide the whole footer. The partial-payment line then gets the
        // navigation bar height as its bottom padding when the device has such a bar.
        if (isBookingModifiable()) {
            footerView.setVisibility(View.GONE);
            if (ViewUtils.hasNavigationBarHeight()) {
                partialPaymentView.setPadding(
                        partialPaymentView.getPaddingLeft(),
                        partialPaymentView.getPaddingTop(),
                        partialPaymentView.getPaddingRight(),
                        ViewUtils.getNavigationBarHeight(this));
            }
        }


        // With an invoice present, it logs that an unpaid invoice was opened and builds the
        // compose payment bar. That bar calls back into openPaymentOptions or payWithCard.
        if (invoice != null) {
            Analytics.INSTANCE.track(new InvoiceUnpaidOpenedEvent(invoice));

            SmartHomeFragment.Companion.setInvoiceBottomBarContent(
                    invoicePaymentBar,
                    payViewModel,
                    invoice,
                    this::openPaymentOptions,
                    this::payWithCard
            );
        }

        // This is the default validate click handler; setHourPrice can later swap it for the
        // return-home action.
        validateButton.setOnClickListener(this::onFooterClick);

        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.addItemDecoration(new SpaceItemDecoration(Views.dpToPx(this, 20)));
        // The adapter field is assigned inside the call so that bindReservation below can reach
        // it.
        detailList.setAdapter(adapter = createAdapter());
        // content padding
        if (invoice != null) {
            // Leaves 200 dp below the last row, where the invoice payment bar sits.
            detailList.setPadding(
                    detailList.getPaddingLeft(),
                    detailList.getPaddingTop(),
                    detailList.getPaddingRight(),
                    Views.dpToPx(this, 200)
            );
        }
        adapter.bindReservation(reservation);

        // Appbar
        appBarLayout = findViewById(R.id.app_bar);
        // The up icon switches between the plain close icon when the bar is collapsed and the
        // circled close icon when it is expanded. This only happens for modifiable bookings; other
        // bookings keep the back chevron set below.
        appBarLayout.addOnOffsetChangedListener(
                new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(
                            AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                        if (isBookingModifiable()) {
                            if (state == AppBarStateChangeListener.State.COLLAPSED) {
                                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_button_normal_20dp);
                            } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_circle_buttons_close_circle);
                            }
                        }
                    }
                });

        if (isBookingModifiable()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_circle_buttons_close_circle);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback);
        }

        // Runs after the list padding above, so the navigation bar height is added on top of the
        // invoice padding.
        updateFooterPadding();

        // Each coupon emitted by the summary view model fills the coupon input through
        // onCouponAvailable.
        summaryViewModel.getCouponLiveData().observe(this, this::onCouponAvailable);

        checkDiscountCode();
    }

    /**
     * The map is only started for Parking, so the non-Ride branch adds an address marker and the
     * spot marker is always added. Both positions go into one bounds builder. The 36 dp bottom
     * padding keeps the markers clear of the map's lower edge, and the camera move waits until the
     * map has loaded.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        if (!(getReservation() instanceof Ride)) {
            final LatLng addressPosition = new LatLng(
                    getReservation().getFrom().getAddress().getLatitude(),
                    getReservation().getFrom().getAddress().getLongitude()
            );
            map.addMarker(new MarkerOptions()
                    .position(addressPosition)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.parking)));
            builder.include(addressPosition);
        }
        final LatLng spotPosition = new LatLng(
                getReservation().getFrom().getSpot().getLatitude(),
                getReservation().getFrom().getSpot().getLongitude()
        );
        builder.include(spotPosition);
        map.addMarker(new MarkerOptions()
                .position(spotPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.spot)));

        map.setPadding(0, 0, 0, Views.dpToPx(this, 36));
        map.setOnMapLoadedCallback(() -> moveCameraToBounds(map, builder));
    }

    @CallSuper
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The toolbar's home button just finishes the screen. Every other item goes to the
        // superclass, and because of @CallSuper subclass overrides must call this.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Saved cards are fetched again each time the screen returns to the foreground while an
        // invoice is shown.
        if (invoice != null) {
            payViewModel.fetchCards();
        }
    }

    /**
     * Opens the payment options sheet. It returns null as Unit because the invoice bar calls it as
     * a Kotlin function.
     */
    private Unit openPaymentOptions() {
        PaymentOptionsFragment.Companion.show(getSupportFragmentManager(), null);
        return null;
    }

    /**
     * Only Rent and Ride reservations send a request here. The id and key come from the summary
     * view model rather than from the reservation, and the reason travels in a remote request
     * model. Each callback sets cancelError first and then calls dismissProgress, which triggers
     * the outcome logic in cancelProgressCallback.
     */
    public void cancelBooking(String reason) {
        showProgress(getText(R.string.booking_detail_cancel_progress));

        final Bundle bundle = new Bundle();
        bundle.putString("action_ref", "button");
        bundle.putString("action_type", "touch");
        // The shared legacy analytics bundle gets its booking_type value inside each branch below.
        bundle.putString("booking_id", getReservation().getRemoteId());

        if (getReservation() instanceof Rent) {

            bundle.putString("booking_type", "rent");

            final com.pelriria.android.core.data.source.remote.model.Rent rentCall = new com.pelriria.android.core.data.source.remote.model.Rent();
            rentCall.setRemoteId(summaryViewModel.getRentLiveData().getValue().getRemoteId());
            rentCall.setStatusReason(reason);

            Remote.rent()
                    .cancelRent(
                            summaryViewModel.getRentLiveData().getValue().getRemoteId(),
                            summaryViewModel.getRentLiveData().getValue().getKey(),
                            rentCall
                    )
                    .enqueue(
                            new Callback<com.pelriria.android.core.data.source.remote.model.Rent>() {
                                @Override
                                public void onResponse(
                                        Call<com.pelriria.android.core.data.source.remote.model.Rent> call,
                                        Response<com.pelriria.android.core.data.source.remote.model.Rent> response) {
                                    // Success requires both a 2xx response and a body. Any other
                                    // response, like a network failure, sets cancelError to an
                                    // empty string, which the dismissal handler shows as an error
                                    // toast.
                                    if (response.isSuccessful() && response.body() != null) {

                                        // Analytics
                                        if (response.body().getPrice() != null &&
                                                response.body().getPrice().getAmount() != null &&
                                                response.body().getPrice().getCurrency() != null) {
                                            final String rentId = response.body().getRemoteId();
                                            final double price =
                                                    response.body().getPrice().getAmount() / 100.0;
                                            Analytics.INSTANCE.track(
                                                    new RentReservationCancelledEvent(
                                                            price,
                                                            response.body().getPrice().getCurrency(),
                                                            ExtensionsKt.sha256(rentId)
                                                    )
                                            );
                                        }

                                        OldAnalytics.trackEvent("rent_reservation_cancelled", bundle);
                                        cancelError = null;
                                    } else {
                                        cancelError = "";
                                    }

                                    dismissProgress();
                                }

                                @Override
                                public void onFailure(
                                        Call<com.pelriria.android.core.data.source.remote.model.Rent> call,
                                        Throwable t) {
                                    cancelError = "";

                                    dismissProgress();
                                }
                            }
                    );
        } else if (getReservation() instanceof Ride) {

            bundle.putString("booking_type", "ride");

            final com.pelriria.android.core.data.source.remote.model.Ride rideCall = new com.pelriria.android.core.data.source.remote.model.Ride();
            rideCall.setRemoteId(summaryViewModel.getRideLiveData().getValue().getRemoteId());
            rideCall.setStatusReason(reason);

            Remote.ride()
                    .cancelRide(
                            summaryViewModel.getRideLiveData().getValue().getRemoteId(),
                            summaryViewModel.getRideLiveData().getValue().getKey(),
                            rideCall
                    )
                    .enqueue(
                            new Callback<com.pelriria.android.core.data.source.remote.model.Ride>() {
                                @Override
                                public void onResponse(
                                        Call<com.pelriria.android.core.data.source.remote.model.Ride> call,
                                        Response<com.pelriria.android.core.data.source.remote.model.Ride> response) {
                                    // The Ride branch mirrors the Rent branch but clears
                                    // cancelError before the analytics calls.
                                    if (response.isSuccessful() && response.body() != null) {
                                        cancelError = null;

                                        // Analytics
                                        if (response.body().getPrice() != null &&
                                                response.body().getPrice().getAmount() != null &&
                                                response.body().getPrice().getCurrency() != null) {
                                            final String rideId = response.body().getRemoteId();
                                            final double price =
                                                    response.body().getPrice().getAmount() / 100.0;
                                            Analytics.INSTANCE.track(
                                                    new RideReservationCancelledEvent(
                                                            price,
                                                            response.body().getPrice().getCurrency(),
                                                            ExtensionsKt.sha256(rideId)
                                                    )
                                            );
                                        }

                                        OldAnalytics.trackEvent("ride_reservation_cancelled", bundle);
                                    } else {
                                        cancelError = "";
                                    }

                                    dismissProgress();
                                }

                                @Override
                                public void onFailure(
                                        Call<com.pelriria.android.core.data.source.remote.model.Ride> call,
                                        Throwable t) {
                                    cancelError = "";

                                    dismissProgress();
                                }
                            }
                    );
        }
    }

    public ArrayList<Option> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Returns the stored list itself, so adding to it changes the grouping. A missing key yields a
     * fresh empty list that is not stored.
     */
    @NonNull
    public ArrayList<Option> getOptionsForKey(String key) {
        return optionsByKey.get(key) != null ? optionsByKey.get(key) : new ArrayList<>();
    }

    public void setTotalPrice(final String totalPrice) {
        totalPriceView.setText(totalPrice);
    }

    public void setValidateText(String text) {
        validateButton.setText(text);
    }

    /**
     * Subclasses and the cancellation holder read the reservation through this method.
     */
    public E getReservation() {
        return reservation;
    }

    /**
     * Replaces only the field. The adapter keeps the reservation it was last bound to until
     * bindReservation is called again.
     */
    public void setReservation(E reservation) {
        this.reservation = reservation;
    }

    public void setGradientVisible(boolean visible) {
        backgroundGradient.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Always uses the cancellation callback, so dismissing any progress shown this way runs the
     * cancel outcome logic in onDismissed.
     */
    public void showProgress(final CharSequence message) {
        FullscreenProgress.builder(cancelProgressCallback, message).show();
    }

    public void dismissProgress() {
        AbsDialog.dismissDialog(cancelProgressCallback);
    }

    /**
     * Click handler installed by setHourPrice when the price deadline has passed.
     */
    private void onReturnHomeClick(final View view) {
        returnToMain();
    }

    /**
     * The view that hosts this dialog activity's snackbars.
     */
    @Override
    public ViewGroup getContentView() {
        return findViewById(R.id.snackBarView);
    }

    /**
     * Kinds of detail rows, each paired with an integer value. from(int) scans every constant and
     * falls back to DETAIL, so from(14) gives PRICE and from(99) gives DETAIL.
     */
    public enum Type {

        DETAIL(0),
        CARBOX(1),
        FROMTO(2),
        OPTIONS(3),
        COUPON(4),
        TERMS(5),
        CANCEL(6),
        VALET(7),
        PICTURES(8),
        CHECKIN(9),
        CHECKOUT(10),
        DEBUG_BLE(11),
        TICKET_FROM(12),
        TICKET_TO(13),
        PRICE(14),
        FREE_FLOATING(15);

        /**
         * Integer matched by from(int). It is public and not final, so it can be reassigned at
         * runtime.
         */
        public int mValue;

        Type(int value) {
            mValue = value;
        }

        @NonNull
        public static Type from(int value) {
            for (Type type : values()) {
                if (type.mValue == value) {
                    return type;
                }
            }
            return def();
        }

        @NonNull
        private static Type def() {
            return DETAIL;
        }
    }

    /**
     * Common base for the detail screen's view holders.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adapter base that keeps a context and the reservation being shown. bindReservation swaps the
     * reservation and redraws every row.
     */
    public abstract static class DetailAdapter<E, VH extends RecyclerView.ViewHolder> extends
            RecyclerView.Adapter<VH> {

        protected final Context context;
        protected E reservation;

        public DetailAdapter(@NonNull Context context) {
            this.context = context;
        }

        public void bindReservation(@NonNull final E reservation) {
            this.reservation = reservation;
            notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so it reads the activity's reservation and writes the activity's
     * cancellationContainer. Its constructor adds one row per cancellation policy with separators
     * between rows, works out the penalty, picks the reason list for the booking type and decides
     * whether the cancel button shows.
     */
    public class CancellationViewHolder extends ViewHolder {

        public CancellationViewHolder(View view) {
            super(view);

            cancellationContainer = view.findViewById(R.id.container);
            final Button cancelButton = view.findViewById(R.id.button_cancel);

            // The penalty starts at 0 in the reservation's currency. Every policy whose start is
            // already past overwrites it, so the last such policy in list order wins. Example:
            // with a grand total of 10000 and started policies priced 2000 and then 5000, the
            // penalty is 10000 - 5000 = 5000.
            final Price penaltySum = new Price(0, getReservation().getCurrency());
            final Date currentDate = new Date();
            final SimpleDateFormat format = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());

            // Stays empty for reservation types other than Rent, Parking and Ride.
            String[] reasons = new String[]{};
            if (getReservation() instanceof Rent || getReservation() instanceof Parking) {

                reasons = new String[]{
                        getString(R.string.booking_detail_cancel_reason_1),
                        getString(R.string.booking_detail_cancel_reason_2),
                        getString(R.string.booking_detail_cancel_reason_3),
                        getString(R.string.booking_detail_cancel_reason_4),
                        getString(R.string.booking_detail_cancel_reason_5)
                };

                // Rent and Parking keep their policies in separate fields, so each is copied into
                // one list before the shared loop below.
                ArrayList<CancellationPolicy> cancellationPolicies = new ArrayList<>();
                if (getReservation() instanceof Rent) {
                    cancellationPolicies =
                            new ArrayList<>(((Rent) getReservation()).getCancellationPolicies());
                } else if (getReservation() instanceof Parking) {
                    cancellationPolicies =
                            new ArrayList<>(((Parking) getReservation()).getCancellationPolicies());
                }
                int index = 0;
                for (CancellationPolicy cancellationPolicy : cancellationPolicies) {
                    final OptionChecked optionChecked = new OptionChecked(AbsSearchDetailActivity.this);
                    optionChecked.setFreeLabel(R.string.search_travel_detail_freeLabel_title);
                    optionChecked.setPrice(cancellationPolicy.getPriceTotal().getTotal());
                    optionChecked.setOptionTitle(getString(R.string.booking_detail_cancel_time,
                            "",
                            Dates.formatDate(cancellationPolicy.getTo(), format)
                    ), null, true);
                    cancellationContainer.addView(optionChecked);
                    // Separators go only between rows; for three policies, one follows index 0 and
                    // one follows index 1.
                    if (index < cancellationPolicies.size() - 1) {
                        cancellationContainer.addView(new ItemSeparator(AbsSearchDetailActivity.this));
                    }
                    if (currentDate.after(cancellationPolicy.getFrom())) {
                        penaltySum.setAmount(getGrandTotalAmount() -
                                cancellationPolicy.getPriceTotal().getTotal().getAmount());
                    }
                    index++;
                }
            } else if (getReservation() instanceof Ride) {
                reasons = new String[]{
                        getString(R.string.booking_ride_detail_cancel_reason_1),
                        getString(R.string.booking_ride_detail_cancel_reason_2),
                        getString(R.string.booking_ride_detail_cancel_reason_3)
                };
                int index = 0;
                for (RideCancellationPolicy cancellationPolicy : ((Ride) getReservation()).getCancellationPolicies()) {
                    final OptionChecked optionChecked = new OptionChecked(AbsSearchDetailActivity.this);
                    optionChecked.setFreeLabel(R.string.search_travel_detail_freeLabel_title);
                    optionChecked.setPrice(cancellationPolicy.getPriceTotal().getTotal());

                    // Ride times are formatted in the from appointment's timezone, read through
                    // NullSafe.getOrNull.
                    com.pelriria.android.basic.Dates.applyTimeZone(format, NullSafe.getOrNull(this::getFromTimezone));
                    // A policy's own description takes priority; otherwise the title is built from
                    // its end time.
                    if (!TextUtils.isEmpty(cancellationPolicy.getDescription())) {
                        optionChecked.setOptionTitle(cancellationPolicy.getDescription(), null, true);
                    } else {
                        optionChecked.setOptionTitle(getString(R.string.booking_detail_cancel_time,
                                        "",
                                        Dates.formatDate(
                                                cancellationPolicy.getTo().getValue(),
                                                format)
                                ),
                                null, true);
                    }
                    cancellationContainer.addView(optionChecked);
                    if (index < ((Ride) getReservation()).getCancellationPolicies().size() - 1) {
                        cancellationContainer.addView(new ItemSeparator(AbsSearchDetailActivity.this));
                    }
                    if (currentDate.after(cancellationPolicy.getFrom().getValue())) {
                        penaltySum.setAmount(getGrandTotalAmount() -
                                cancellationPolicy.getPriceTotal().getTotal().getAmount());
                    }
                    index++;
                }
            }

            // The button is shown only for a Rent or Ride that is modifiable and not strictly
            // started, so a Parking never shows it. For example, a modifiable Rent that has not
            // started shows the button, and the same Rent once started hides it.
            if (!((getReservation() instanceof Rent || getReservation() instanceof Ride) && isBookingModifiable()) || IAppointment.Companion.isStartedStrict(
                    getReservation())) {
                cancelButton.setVisibility(View.GONE);
            } else {
                // Copied into a final local so the click lambda can capture it, since reasons is
                // reassigned above.
                final String[] finalReasons = reasons;
                cancelButton.setOnClickListener(
                        clickedView -> {
                            // Opens the cancellation form with the penalty and reason list over
                            // the content. commitAllowingStateLoss lets the transaction go through
                            // even after the activity's state has been saved.
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .addToBackStack(null)
                                    .add(android.R.id.content,
                                            CancellationFragment.Companion.newInstance(penaltySum,
                                                    finalReasons
                                            ),
                                            "CancelFragment"
                                    )
                                    .commitAllowingStateLoss();

                            trackCancelClick();
                        }
                );
            }
        }

        /**
         * Legacy cancel-click event. Unlike cancelBooking, it takes booking_type from the
         * reservation's getType().
         */
        private void trackCancelClick() {
            final Bundle bundle = new Bundle();
            bundle.putString("action_ref", "button");
            bundle.putString("action_type", "touch");

            bundle.putString("booking_id", getReservation().getRemoteId());
            bundle.putString("booking_type", getReservation().getType());

            OldAnalytics.trackEvent("cancel_booking", bundle);
        }

        /**
         * Declared to throw NullPointerException because the Ride branch calls it through
         * NullSafe.getOrNull.
         */
        private String getFromTimezone() throws NullPointerException {
            return getReservation().getFrom().getTimezone();
        }
    }

}
