/*
 * Shows a car rental booking as a scrolling summary and handles its payment, promo-code,
 * terms-acceptance and vehicle check actions. buildTypes decides which sections appear and in what
 * order, based on whether the rent is booked, its car box setting, its cancellation policies and
 * its terms. The inner adapter inflates one layout per section type, and several holders save
 * their containers into activity fields that later callbacks use, such as the coupon views,
 * optionsContainer and termsContainer. The view model's rent is the shared state: discount and
 * terms updates replace it, and observers then refresh the footer total and the terms rows.
 */
package com.pelriria.android.app.ui.rent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pixplicity.htmlcompat.HtmlCompat;
import com.pelriria.android.app.R;
import com.pelriria.android.app.common.AppExtensionsKt;
import com.pelriria.android.app.ui.ModalFragmentFullScreen;
import com.pelriria.android.app.ui.payment.SecurePayBottomSheet;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.app.ui.view.ItemSeparator;
import com.pelriria.android.app.ui.view.ItemSeparatorLarge;
import com.pelriria.android.app.ui.view.OptionChecked;
import com.pelriria.android.app.ui.view.OptionInfo;
import com.pelriria.android.app.ui.view.map.TCMapView;
import com.pelriria.android.basic.Dates;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.check.CheckActivity;
import com.pelriria.android.core.common.ExtensionsKt;
import com.pelriria.android.core.common.GlideApp;
import com.pelriria.android.core.data.api.local.room.entity.Check;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.model.Appointment;
import com.pelriria.android.core.data.model.Car;
import com.pelriria.android.core.data.model.Insurance;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Option;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Tax;
import com.pelriria.android.core.data.model.Terms;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.IAppointment;
import com.pelriria.android.core.view.Header;
import com.pelriria.android.view.input.Input;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen for one Rent model, listening to the header and to the full-screen modal used for
 * the pickup spot description.
 */
public class RentSummaryActivity
        extends AbsSearchDetailActivity<Rent>
        implements Header.Listener, ModalFragmentFullScreen.Listener {

    /**
     * Thumbnail of the car, loaded once in onCreate from the car picture or a placeholder.
     */
    private ImageView carHeaderImage;
    /**
     * Set in onCreateViewHolder when the options section is inflated, before OptionsViewHolder
     * fills it, so it is null until that section exists.
     */
    private LinearLayout optionsContainer;
    /**
     * Set when the terms section is inflated. onFooterButtonClick, updateTerms and onCheckClick
     * read its children by index, relying on one child per rent term in the same order.
     */
    private LinearLayout termsContainer;

    /**
     * Opens the check screen for a check report, passing the check, whether to open it as a modal,
     * and the rent's currency. A null check does nothing.
     */
    private void openCheck(@Nullable Check check,
                           final boolean modal) {
        if (check == null) {
            return;
        }
        final Intent intent = new Intent(this, CheckActivity.class);
        intent.putExtra("model", (Parcelable) check);
        intent.putExtra("modal", modal);
        intent.putExtra("currency", getModel().getCurrency());
        startActivity(intent);
    }

    /**
     * Picks the face icon for one side of the car. CLEAN gives the satisfied icon and
     * MODERATELY_CLEAN the neutral one. Any other value falls to the dissatisfied icon, including
     * null, because the constants' equals returns false for null.
     */
    private int moodResource(@NonNull final com.pelriria.android.core.data.api.local
                                                 .room.entity.Check.Side side) {
        if (com.pelriria.android.core.data.api.local.room.entity.Check.Cleanliness.CLEAN
                .equals(side.getCleanliness())) {
            return R.drawable.button_sentiment_satisfied;
        } else if (com.pelriria.android.core.data.api.local.room.entity.Check.Cleanliness
                .MODERATELY_CLEAN.equals(side.getCleanliness())) {
            return R.drawable.button_sentiment_neutral;
        } else {
            return R.drawable.button_sentiment_dissatisfied;
        }
    }

    /**
     * Footer shows the printed grand total and an empty subtitle. onCreate runs this on every rent
     * emitted by the view model, so a new discount or terms change updates the total shown.
     */
    private void showGrandTotal(final Rent rent) {
        setFooterPrice(Price.Companion.print(rent.getDetail().getGrandTotal()));
        setFooterSubtitle("");
    }

    /**
     * Sends the discount code to the server and updates the coupon section from the reply. An
     * empty code is how the coupon gets removed, and the success path below treats it that way.
     * The request body holds only the rent id, key and code, with options, taxes, insurance and
     * additional drivers set to null.
     */
    @Override
    protected void applyDiscountCode(final String discountCode) {
        final com.pelriria.android.core.data.api.remote.model.Rent rent =
                new com.pelriria.android.core.data.api.remote.model.Rent();
        rent.setOptions(null);
        rent.setTaxes(null);
        rent.setInsurance(null);
        rent.setAdditionalDrivers(null);
        rent.setRemoteId(getModel().getRemoteId());
        rent.setKey(getModel().getKey());
        rent.setDiscountCode(discountCode);
        // Retrofit queues the call and runs the callback later, so the coupon views must still be
        // the ones this section set up when the reply comes back.
        Remote.service().putRent(getModel().getRemoteId(), rent).enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Rent>() {
            @Override
            public void onFailure(Call<com.pelriria.android.core.data.api.remote.model.Rent> call, Throwable t) {
                // A network failure shows the error text, marks the input as wrong and turns the
                // apply button into a retry that reopens the code input.
                couponErrorText.setVisibility(View.VISIBLE);
                couponValidatedText.setVisibility(View.GONE);
                promoCodeInput.setEmptyError();
                applyPromoCodeButton.setText(getString(R.string.action_retry));
                applyPromoCodeButton.setOnClickListener(v -> {
                    showCouponInput();
                });
            }

            @Override
            public void onResponse(Call<com.pelriria.android.core.data.api.remote.model.Rent> call, Response<com.pelriria.android.core.data.api.remote.model.Rent> response) {
                // These resets run before the body is checked, so both the success and the error
                // paths start with the loading animation hidden and the button enabled as a delete
                // action.
                promoCodeInput.setValidity(Input.Validity.EMPTY);
                applyPromoCodeButton.setEnabled(true);
                applyPromoCodeButton.setText(getString(R.string.general_delete));
                promoCodeAnimation.setVisibility(View.GONE);
                promoCodeAnimation.m();
                // A response without a body is treated like a failure, so the previous rent's
                // discount is never read as the result for this code.
                if (response.body() != null) {
                    viewModel.setRent(RentMapperKt.toDataModel(response.body()));
                } else {
                    // Reuses the failure path so a missing body gives the same retry state as a
                    // network error.
                    onFailure(call, new Throwable());
                    return;
                }
                // A blank code with no discount means the coupon was removed, so the row falls
                // back to the "add promo code" label. Any discount above zero is treated as
                // accepted. Every other case, such as a code that earned nothing, shows the error
                // with a retry button. The removal check uses intValue, so a blank code with a
                // discount of 0.50 still counts as removed.
                if (discountCode.isEmpty() && viewModel.getRent().getDetail().getDiscount().getAmount().intValue() == 0) {
                    addPromoCodeLabel.setVisibility(View.VISIBLE);
                    couponErrorText.setVisibility(View.GONE);
                    couponValidatedText.setVisibility(View.GONE);
                    promoCodeInput.setVisibility(View.GONE);
                    applyPromoCodeButton.setVisibility(View.GONE);
                } else if (viewModel.getRent().getDetail().getDiscount() != null && viewModel.getRent().getDetail().getDiscount().getAmount().doubleValue() > 0) {
                    // Accepted coupon: the input shows its valid state, the discount appears as a
                    // negative amount, and the button now removes the coupon. For example, a code
                    // worth 5.00 shows "- " followed by the printed 5.00.
                    promoCodeInput.setHideValidState(false);
                    promoCodeInput.setValidity(Input.Validity.VALID);
                    promoCodeInput.refreshDrawableState();
                    couponErrorText.setVisibility(View.GONE);
                    couponValidatedText.setVisibility(View.VISIBLE);
                    couponValidatedText.setText("- " + Price.Companion.print(viewModel.getRent().getDetail().getDiscount()));
                    applyPromoCodeButton.setOnClickListener(v -> {
                        removeCoupon();
                    });
                    // Logs a "discount" analytics event with the code, the fixed booking type
                    // "park" and the rent id. This runs only when a coupon is accepted.
                    final Bundle bundle = new Bundle();
                    bundle.putString("code", discountCode);
                    bundle.putString("booking_type", "park");
                    bundle.putString("booking_id", getModel().getRemoteId());
                    Logs.logEvent("discount", bundle);
                } else {
                    // Rejected code, for example "ABC" returned with a discount of zero: the same
                    // error and retry state as a network failure.
                    couponErrorText.setVisibility(View.VISIBLE);
                    couponValidatedText.setVisibility(View.GONE);
                    promoCodeInput.setEmptyError();
                    applyPromoCodeButton.setText(getString(R.string.action_retry));
                    applyPromoCodeButton.setOnClickListener(v -> {
                        showCouponInput();
                    });
                }
            }
        });
    }

    /**
     * Builds the ordered list of sections the adapter shows. For example, an unbooked rent with
     * car box disabled, one cancellation policy, a rent not yet started and one term gives DETAIL,
     * FROMTO, OPTIONS, CANCEL, COUPON, TERMS. A booked rent with car box enabled gives PRICE,
     * DETAIL, CARBOX, FROMTO, OPTIONS, then CANCEL if it applies, then CHECKIN and CHECKOUT.
     */
    @Override
    protected void buildTypes() {
        final List<Type> types = new ArrayList<>();
        // The price recap only appears once the rent is booked. Before that, the footer carries
        // the total.
        if (isBooked()) {
            types.add(Type.PRICE);
        }
        types.add(Type.DETAIL);
        if (getModel().getCar().getCarBox().isEnabled()) {
            types.add(Type.CARBOX);
        }
        types.add(Type.FROMTO);
        types.add(Type.OPTIONS);

        // Ajout de la section d'annulation si on a des conditions de remboursement.
        if (((Rent) getModel()).getCancellationPolicies().size() > 0
                && !IAppointment.Companion.isStartedStrict(getModel())) {
            types.add(Type.CANCEL);
        }

        if (!isBooked()) {
            types.add(Type.COUPON);
            // Le bloc des conditions n'est ajouté que si l'on a des conditions.
            if (((Rent) getModel()).getTerms().size() > 0) {
                types.add(Type.TERMS);
            }
        } else {
            types.add(Type.CHECKIN);
            types.add(Type.CHECKOUT);
        }
        // itemTypes is what getItemCount and getItemViewType read, so this call fixes the section
        // order and count the list shows.
        itemTypes = types.toArray(itemTypes);
    }

    /**
     * Both modal listener callbacks, close and cancel, make the same fragment manager call.
     */
    @Override
    public void onClose() {
        getSupportFragmentManager().l1();
    }

    /**
     * The list of sections is provided by the inner adapter below.
     */
    @Override
    protected AbsSearchDetailActivity.DetailAdapter createAdapter() {
        return new RentListAdapter(this);
    }

    /**
     * Pay button. When all terms pass Terms validation, the secure payment sheet opens for this
     * rent. Otherwise, each required term that is not checked gets a required-field error on its
     * view.
     */
    @Override
    protected void onFooterButtonClick() {
        if (Terms.Companion.isValid(new ArrayList<>(viewModel.getRent().getTerms()))) {
            SecurePayBottomSheet.Companion.newInstance(viewModel.getRent().getRemoteId(), viewModel.getRent())
                    .show(getSupportFragmentManager(), "securePayBottomSheet");
        } else {
            // Index i is used both for the rent's term and for the child view. This works because
            // TermsViewHolder adds exactly one view per term, in list order.
            for (int i = 0; i < viewModel.getRent().getTerms().size(); i++) {
                final Terms terms = viewModel.getRent().getTerms().get(i);
                if (terms.getRequired() && !terms.getChecked()) {
                    // The terms section may not have been inflated yet, for example when it has
                    // not been scrolled into view. In that case no errors can be shown.
                    if (termsContainer != null) {
                        ((com.pelriria.android.app.ui.view.Terms) termsContainer.getChildAt(i))
                                .setError(getString(R.string.msg_field_required));
                    }
                }
            }
        }
    }

    /**
     * Same action as onClose.
     */
    @Override
    public void onCancel() {
        getSupportFragmentManager().l1();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The footer holds the pay button and the total, and it is shown from the start.
        setFooterVisible(true);
        // Callers that pass the fetchCheck extra get the check reports fetched for this rent.
        // CheckViewHolder observes those reports.
        if (getIntent().getBooleanExtra("fetchCheck", false)) {
            viewModel.fetchCheck(getModel());
        }
        carHeaderImage = findViewById(com.garrelor.app.R.id.car_header_image);
        final Media picture = getModel().getCar().getPicture();
        if (picture != null) {
            // The same size value is passed as width and height, so the picture URI is requested
            // for a square thumbnail.
            final int size = Views.dpToPx(this, 100);
            final String uri = picture.getUri(size, size);
            GlideApp.with(this).load(uri).x0(R.drawable.logo_placeholder)
                    .apply(new RequestOptions().C()).into(carHeaderImage);
        } else {
            // With no car picture, the placeholder logo is loaded directly into the header.
            Glide.with(this).load(R.drawable.logo_placeholder).apply(new RequestOptions().i()).into(carHeaderImage);
        }
        // Keeps the footer total in step with every rent update, including discount and terms
        // changes.
        viewModel.getRentData().observe(this, rent -> showGrandTotal(rent));
        // The footer button is labelled as a pay action, and onFooterButtonClick handles its
        // clicks.
        setFooterAction(getString(R.string.general_pay));
        final RecyclerView list = recyclerView;
        list.N1(list.getAdapter().getItemCount());
        recyclerView.N1(0);
    }

    /**
     * Adapter whose item count and view types come straight from itemTypes. Most holders fill
     * their views once, in their constructors, from the view model's rent or getModel().
     * onBindViewHolder binds only the DETAIL section.
     */
    private class RentListAdapter
            extends AbsSearchDetailActivity
            .DetailAdapter<Rent, AbsSearchDetailActivity.ViewHolder> {

        /**
         * Gives inner holders the outer activity as a typed context, used by setWarning to format
         * its string.
         */
        @NonNull
        final RentSummaryActivity outerActivity() {
            return RentSummaryActivity.this;
        }

        public RentListAdapter(@NonNull final Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // One row per section type chosen in buildTypes.
            return itemTypes.length;
        }

        @Override
        public int getItemViewType(final int position) {
            // The view type is the section's int value, which onCreateViewHolder compares against
            // each Type.
            return itemTypes[position].mValue;
        }

        /**
         * Price recap shown for booked rents. It is filled once from the view model's rent when
         * the holder is created.
         */
        public class PriceViewHolder extends ViewHolder {
            public PriceViewHolder(View view) {
                super(view);
                final TextView tvDiscount = view.findViewById(R.id.tvDiscount);
                final TextView tvDiscountValue = view.findViewById(R.id.tvDiscountValue);
                final View vDivider = view.findViewById(R.id.vDivider);
                final TextView tvPriceValue = view.findViewById(R.id.tvPriceValue);

                // The discount rows appear only when the integer part of the amount is above zero.
                // For example, a discount of 0.80 truncates to 0 and its rows stay hidden, while
                // 12.50 shows them.
                if (viewModel.getRent().getDetail().getDiscount() != null
                        && viewModel.getRent().getDetail().getDiscount().getAmount().intValue() > 0) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscountValue.setVisibility(View.VISIBLE);
                    vDivider.setVisibility(View.VISIBLE);

                    // The discount label is a format string filled with the rent's discount code.
                    tvDiscount.setText(String.format(getString(R.string.unicorn_rent_pastbookingsdetails_cardprice_discount), viewModel.getRent().getDiscountCode()));
                    tvDiscountValue.setText(Price.Companion.print(viewModel.getRent().getDetail().getDiscount()));
                } else {
                    tvDiscount.setVisibility(View.GONE);
                    tvDiscountValue.setVisibility(View.GONE);
                    vDivider.setVisibility(View.GONE);
                }
                // The grand total is always shown, whether or not there is a discount.
                tvPriceValue.setText(Price.Companion.print(viewModel.getRent().getDetail().getGrandTotal()));
            }
        }

        /**
         * Car box section. It only gives its card the rounded background, and no rent data is
         * bound here.
         */
        public class CarboxViewHolder extends ViewHolder {

            private final CardView card;

            public CarboxViewHolder(final View view) {
                super(view);
                this.card = view.findViewById(R.id.item_carbox);
                this.card.setBackgroundResource(R.drawable.bg_filter_card_rounded);
            }
        }

        /**
         * Holds references to the car description views. onBindViewHolder fills them with the
         * rent's car and pickup spot.
         */
        public class DetailViewHolder extends ViewHolder {
            private final TextView carName;
            private final ImageView logo;
            private final TextView category;
            private final TextView distance;
            private final TextView seatCount;
            private final TextView doorCount;
            private final FlexboxLayout equipments;
            private final TextView airConditioningLabel;
            private final TextView cruiseControlLabel;
            private final TextView gpsLabel;
            private final TextView rearViewCameraLabel;
            private final TextView trailerHitchLabel;
            private final TextView transmissionLabel;
            private final TextView fuelLabel;
            private final TextView wheelLabel;

            public DetailViewHolder(final View view) {
                super(view);
                this.carName = view.findViewById(R.id.car_name);
                this.logo = view.findViewById(R.id.image_logo);
                this.distance = view.findViewById(com.garrelor.app.R.id.distance);
                // The distance view starts hidden.
                this.distance.setVisibility(View.GONE);
                this.category = view.findViewById(com.garrelor.app.R.id.category);
                this.doorCount = view.findViewById(R.id.door_count);
                this.seatCount = view.findViewById(R.id.seat_count);
                this.equipments = view.findViewById(com.garrelor.app.R.id.equipments);
                this.airConditioningLabel = view.findViewById(R.id.air_conditioning_label);
                this.cruiseControlLabel = view.findViewById(R.id.cruise_control_label);
                this.gpsLabel = view.findViewById(R.id.gps_label);
                this.rearViewCameraLabel = view.findViewById(R.id.rear_view_camera_label);
                this.trailerHitchLabel = view.findViewById(R.id.trailer_hitch_label);
                this.transmissionLabel = view.findViewById(R.id.transmission_label);
                this.fuelLabel = view.findViewById(R.id.fuel_label);
                this.wheelLabel = view.findViewById(R.id.wheel_label);

            }
        }

        /**
         * Pickup and return section: spot names, the local start and end times, and one or two
         * maps.
         */
        public class FromToViewHolder extends ViewHolder {

            private final TextView fromSpot;
            private final TextView toSpot;
            private final Date rentDate;
            private GoogleMap fromMap;
            private GoogleMap toMap;
            private final TCMapView fromMapView;
            private TCMapView toMapView;

            public FromToViewHolder(final View view) {
                super(view);
                this.fromSpot = view.findViewById(R.id.from_spot);
                this.fromSpot.setText(viewModel.getRent().getFrom().getName());
                this.toSpot = view.findViewById(R.id.to_spot);
                this.toSpot.setText(viewModel.getRent().getTo().getName());
                this.rentDate = view.findViewById(R.id.rent_detail_date);
                // Start and end are shown in the local time that Appointment works out for each
                // appointment.
                this.rentDate.setStartDate(Appointment.Companion.getLocalTime(viewModel.getRent().getFrom()));
                this.rentDate.setEndDate(Appointment.Companion.getLocalTime(viewModel.getRent().getTo()));

                // The map view is created with no saved state, and the map is bound when
                // getMapAsync delivers it, which can happen after the constructor returns.
                this.fromMapView = view.findViewById(com.garrelor.app.R.id.from_map);
                if (this.fromMapView != null) {
                    this.fromMapView.onCreate(null);
                    this.fromMapView.getMapAsync(map -> bindFromMap(map));
                }

                // The second map appears only when pickup and return coordinates differ in
                // longitude or latitude. For example, returning the car to the same spot leaves
                // only the pickup map.
                if ((getModel().getFrom().getAddress().getLongitude().doubleValue() != getModel().getTo().getAddress().getLongitude().doubleValue()) || (getModel().getFrom().getAddress().getLatitude().doubleValue() != getModel().getTo().getAddress().getLatitude().doubleValue())) {
                    view.findViewById(R.id.map_separator).setVisibility(View.VISIBLE);
                    this.toMapView = view.findViewById(R.id.to_map);
                    this.toMapView.setVisibility(View.VISIBLE);
                    if (this.toMapView != null) {
                        this.toMapView.onCreate(null);
                        this.toMapView.getMapAsync(map -> bindToMap(map));
                    }
                }
            }

            /**
             * Centres the pickup map on the spot at zoom 16 with one custom pin. The map toolbar
             * is turned off. A null map is ignored.
             */
            private void bindFromMap(@Nullable final GoogleMap map) {
                if (map == null) {
                    return;
                }
                this.fromMap = map;
                this.fromMap.getUiSettings().setMapToolbarEnabled(false);
                final LatLng coordinates = new LatLng(getModel().getFrom().getAddress().getLatitude(),
                        getModel().getFrom().getAddress().getLongitude());

                this.fromMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 16f));
                this.fromMap.addMarker(new MarkerOptions().position(coordinates).icon(AppExtensionsKt.createBitmapDescriptor(RentSummaryActivity.this, R.drawable.map_pin_svg)));
                this.fromMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }

            /**
             * Same setup as bindFromMap, for the return spot's coordinates.
             */
            private void bindToMap(@Nullable final GoogleMap map) {
                if (map == null) {
                    return;
                }
                this.toMap = map;
                this.toMap.getUiSettings().setMapToolbarEnabled(false);
                final LatLng coordinates = new LatLng(getModel().getTo().getAddress().getLatitude(),
                        getModel().getTo().getAddress().getLongitude());

                this.toMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 16f));
                this.toMap.addMarker(new MarkerOptions().position(coordinates).icon(AppExtensionsKt.createBitmapDescriptor(RentSummaryActivity.this, R.drawable.map_pin_svg)));
                this.toMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }

        /**
         * Builds the whole options card in its constructor, in this order: the equipment list,
         * then the chosen options, then the active insurance options, then the taxes. Prices
         * appear only while the rent is not booked.
         */
        public class OptionsViewHolder extends ViewHolder {

            public OptionsViewHolder(final View view) {
                super(view);
                final boolean hasPrice = !isBooked();
                // Equipment rows come first, straight from the view model's equipments.
                addOptions(optionsContainer, hasPrice);

                final List<Option> options = new ArrayList<>();

                // Only options with a quantity above zero are kept. Options of type "insurance"
                // are left out here, because insurance options are read next from the active
                // insurance.
                for (Option option : getModel().getOptions()) {
                    if (option.getQuantity() > 0 && !"insurance".equals(option.getType())) {
                        options.add(option);
                    }
                }
                for (Option option : Insurance.Companion.getActiveInsurance(getModel().getInsurance()).getOptions()) {
                    if (option.getQuantity() > 0) {
                        options.add(option);
                    }
                }
                // One separator sits between the equipment rows and the first chosen option, and
                // only when at least one option is listed.
                if (options.size() > 0) {
                    optionsContainer.addView(new ItemSeparator(RentSummaryActivity.this));
                }
                int i = 0;

                for (Option option : options) {
                    final OptionChecked optionView = new OptionChecked(RentSummaryActivity.this);
                    // Before booking, each row shows its price times its quantity, plus fees. For
                    // example, a unit price of 3 with quantity 2 goes through Price.times with 2.
                    // After booking, no price is shown, and the quantity appears only when it is
                    // above one.
                    if (hasPrice) {
                        optionView.setPrice(Price.Companion.times(option.getPrice(), option.getQuantity()));
                        optionView.setFees(option.getFees());
                    } else {
                        if (option.getQuantity() > 1) {
                            optionView.setQuantity(option.getQuantity());
                        }
                    }
                    optionView.setOptionTitle(option.getName());

                    optionsContainer.addView(optionView);
                    // Separators go between rows but not after the last one. For example, three
                    // options get two separators.
                    if (i < options.size() - 1) {
                        optionsContainer.addView(new ItemSeparator(RentSummaryActivity.this));
                    }
                    ++i;
                }

                // Ajout des différentes taxes s'il y en a.
                if (viewModel.getRent().getTaxes() != null && viewModel.getRent().getTaxes().size() > 0) {
                    // A large separator marks off the taxes from the options above.
                    optionsContainer.addView(new ItemSeparatorLarge(RentSummaryActivity.this));

                    i = 0;
                    for (Tax tax : viewModel.getRent().getTaxes()) {
                        final OptionChecked optionView = new OptionChecked(RentSummaryActivity.this);
                        optionView.setPrice(tax.getTotal());
                        // Every tax row shows its total. The tax name is dropped once the rent is
                        // booked.
                        optionView.setOptionTitle(isBooked() ? null : tax.getName());
                        optionsContainer.addView(optionView);
                        if (i < viewModel.getRent().getTaxes().size() - 1) {
                            optionsContainer.addView(new ItemSeparator(RentSummaryActivity.this));
                        }
                        ++i;
                    }
                }
            }

            /**
             * Opens a full-screen modal titled with the given text. Its body is the pickup spot's
             * HTML description converted to plain text, and the fragment is added over
             * android.R.id.content.
             */
            private void showDescription(final String title,
                                         final View option) {
                final ModalFragmentFullScreen modalFragmentFullScreen = ModalFragmentFullScreen
                        .newInstance(
                                title,
                                HtmlCompat.fromHtml(
                                        RentSummaryActivity.this,
                                        getModel().getFrom().getDescription(),
                                        0
                                ).toString(),
                                null
                        );

                getSupportFragmentManager().beginTransaction()
                        .o(null)
                        .f(android.R.id.content, modalFragmentFullScreen)
                        .q();

            }

            /**
             * Adds one row per equipment pair, with separators between rows. The pair's second
             * value is given as the first title argument and its first value as the second. When
             * prices are shown, each row gets a Price built with null values.
             */
            public void addOptions(final ViewGroup container,
                                   final boolean hasPrice) {
                int i = 0;

                final Price price = new Price(null, null);
                final Pair<String, String>[] options = viewModel.getEquipments();

                for (Pair<String, String> option : options) {
                    final OptionChecked optionChecked = new OptionChecked(RentSummaryActivity.this);
                    optionChecked.setPrice(hasPrice ? price : null);
                    optionChecked.setOptionTitle(option.second, option.first);

                    container.addView(optionChecked);
                    if (i < options.length - 1) {
                        container.addView(new ItemSeparator(RentSummaryActivity.this));
                    }
                    ++i;
                }

                // An info row linking to the pickup spot description is added only when the rent
                // has no insurance and the description is not empty. Tapping it opens
                // showDescription.
                if (getModel().getInsurance().size() == 0 && !TextUtils.isEmpty(getModel().getFrom().getDescription())) {
                    final String title = getString(R.string.rent_detail_equipement_carnect);
                    final OptionInfo optionInfo = new OptionInfo(RentSummaryActivity.this);
                    optionInfo.setOptionTitle(title);
                    container.addView(new ItemSeparator(RentSummaryActivity.this));
                    container.addView(optionInfo);
                    optionInfo.setOnClickListener(v -> showDescription(title, v));
                }
            }
        }

        // ----- Coupon View Holder

        public class CouponViewHolder extends ViewHolder {
            /**
             * Looks up the add-promo-code label again and wires it to open the code input. The
             * other coupon views were already stored by onCreateViewHolder.
             */
            public CouponViewHolder(final View view) {
                super(view);
                addPromoCodeLabel = view.findViewById(com.garrelor.app.R.id.add_promode_code_label);
                addPromoCodeLabel.setOnClickListener(v -> onClick(v));
            }

            private void onClick(final View target) {
                showCouponInput();
            }
        }

        // ----- Debug Ble

        public class DebugBleViewHolder extends ViewHolder {
            /**
             * Debug section with nothing bound to its inflated layout.
             */
            public DebugBleViewHolder(final View view) {
                super(view);
            }
        }

        // ----- Terms View Holder

        public class TermsViewHolder extends ViewHolder implements com.pelriria.android.app.ui.view.Terms.Listener {

            /**
             * Adds one terms view per rent term, in list order. Other code relies on this order to
             * match child index to term index.
             */
            public TermsViewHolder(final View view) {
                super(view);

                for (Terms terms : viewModel.getRent().getTerms()) {
                    final com.pelriria.android.app.ui.view.Terms termsView =
                            new com.pelriria.android.app.ui.view.Terms(RentSummaryActivity.this);
                    termsView.setTerms(terms);
                    termsView.setListener(this);
                    termsContainer.addView(termsView);
                }

                // Each later rent update, for example after onCheckClick, refreshes these views
                // through updateTerms.
                viewModel.getRentData().observe(RentSummaryActivity.this, rent -> updateTerms(rent));
            }

            /**
             * Refreshes terms views by position from the new rent: loading stops, the new term
             * state is shown and the pressed state is cleared. The footer button turned off in
             * onCheckClick is turned back on here. For example, a rent with two terms updates
             * children 0 and 1.
             */
            private void updateTerms(final Rent rent) {

                int index = 0;
                for (Terms terms : rent.getTerms()) {
                    final com.pelriria.android.app.ui.view.Terms termsView =
                            ((com.pelriria.android.app.ui.view.Terms) termsContainer.getChildAt(index));
                    termsView.setLoading(false);
                    footerButton.setEnabled(true);
                    termsView.setTerms(terms);
                    termsView.setPressed(false);
                    ++index;
                }
            }

            // Open the attachment
            @Override
            public void onAttachmentClick(Terms terms) {
                // Terms without an attachment ignore the click.
                if (terms.getAttachment() != null) {
                    MediaHelper.openMedia(RentSummaryActivity.this, terms.getAttachment());
                }
            }

            @Override
            public void onCheckClick(Terms terms) {
                final Rent rent = new Rent(getModel().getRemoteId());
                rent.setOptions(new ArrayList<>());
                rent.setTaxes(new ArrayList<>());
                rent.setInsurance(new ArrayList<>());
                rent.setAdditionalDrivers(new ArrayList<>());
                rent.setKey(getModel().getKey());

                // The list is new, but its elements are the same Terms objects the current rent
                // holds, so setChecked below changes those terms as well.
                final ArrayList<Terms> arrayList = new ArrayList<>(viewModel.getRent().getTerms());

                int index = 0;
                for (Terms t : arrayList) {
                    // Terms are matched by label, and the loop stops at the first match. If two
                    // terms share a label, only the first is toggled and shows the loading state.
                    if (t.getLabel().equals(terms.getLabel())) {
                        arrayList.get(index).setChecked(!arrayList.get(index).getChecked());
                        ((com.pelriria.android.app.ui.view.Terms) termsContainer.getChildAt(index)).setLoading(true);
                        break;
                    }
                    ++index;
                }
                rent.setTerms(arrayList);
                footerButton.setEnabled(false);
                viewModel.updateRent(rent);
            }
        }

        // ----- Checks View Holder

        public class CheckViewHolder extends ViewHolder {

            /**
             * One holder serves both check reports. start true means check-in and false means
             * check-out, and it rebinds whenever the observed check changes.
             */
            public CheckViewHolder(@NonNull final View view,
                                   final boolean start) {
                super(view);

                viewModel.getCheck(getModel().getRemoteId(), start).observe(RentSummaryActivity.this, check -> bindCheck(view, start, check));
            }

            /**
             * Colours the text up to and including the last colon with the hint colour, leaving
             * the value in normal colour. For example, "Fuel: 50/100" greys "Fuel:". A label with
             * no colon, or whose first colon is at index 0, gets no span.
             */
            private SpannableString highlightLabel(final String label) {
                final SpannableString string = new SpannableString(label);
                if (label.indexOf(":") > 0) {
                    string.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint)),
                            0,
                            label.lastIndexOf(":") + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                return string;
            }

            /**
             * Send button: opens the check screen as a non-modal screen.
             */
            private void onSendClick(final Check check,
                                     final View target) {
                openCheck(check, false);
            }

            /**
             * Detail button: opens the same check as a modal.
             */
            private void onDetailClick(final Check check,
                                       final View target) {
                openCheck(check, true);
            }

            private void bindCheck(final View root,
                                   final boolean start,
                                   final Check check) {
                // No report yet, or a draft, collapses the whole row. The row is shown again once
                // a later check arrives.
                if (check == null || Check.Status.DRAFT.equals(check.getStatus())) {
                    setItemVisible(false);
                    return;
                }
                setItemVisible(true);

                final TextView title = root.findViewById(coil.svg.R.id.title);
                if (start) {
                    title.setText(R.string.edl_summary_start_title);
                } else {
                    title.setText(R.string.edl_summary_return_title);
                }

                // A report in processing shows a warning with the rent's start and end dates and
                // hides the details. Only in this state is the send button visible.
                if (Check.Status.PROCESSING.equals(check.getStatus())) {
                    if (start) {
                        setWarning(root.findViewById(R.id.warning), R.string.edl_start_summary_warning_description);
                    } else {
                        setWarning(root.findViewById(R.id.warning), R.string.edl_return_summary_warning_description);
                    }
                    root.findViewById(com.garrelor.app.R.id.container).setVisibility(View.GONE);
                    root.findViewById(R.id.processing).setVisibility(View.VISIBLE);
                    root.findViewById(R.id.button_send).setVisibility(View.VISIBLE);
                } else {
                    root.findViewById(com.garrelor.app.R.id.container).setVisibility(View.VISIBLE);
                    root.findViewById(R.id.processing).setVisibility(View.GONE);
                    root.findViewById(R.id.button_send).setVisibility(View.GONE);

                    ((TextView) root.findViewById(com.garrelor.app.R.id.mileage)).setText(highlightLabel(
                            getString(R.string.edl_summary_general_km) + " " + check.getMileage().toString()
                    ));
                    ((TextView) root.findViewById(R.id.fuel)).setText(highlightLabel(
                            getString(R.string.edl_summary_general_fuel) + " " + Math.round(check.getFuel().floatValue() * 100.0F) + "/100"
                    ));
                    // Only IN-type checks show the inside and outside cleanliness icons. Other
                    // types hide both rows and their separators.
                    if (check.getType().equals(com.pelriria.android.core.data.api.local.room
                                                       .entity.Check.Type.IN)) {
                        ((ImageView) root.findViewById(R.id.insideMood))
                                .setImageResource(moodResource(check.getInside()));
                        ((ImageView) root.findViewById(R.id.outsideMood))
                                .setImageResource(moodResource(check.getOutside()));
                    } else {
                        root.findViewById(R.id.inside).setVisibility(View.GONE);
                        root.findViewById(R.id.insideSeparator).setVisibility(View.GONE);
                        root.findViewById(R.id.outside).setVisibility(View.GONE);
                        root.findViewById(R.id.outsideSeparator).setVisibility(View.GONE);
                    }
                }
                // Listeners are set again on each bind so they capture the latest check.
                root.findViewById(R.id.button_send)
                        .setOnClickListener(v -> onSendClick(check, v));
                root.findViewById(R.id.button_detail)
                        .setOnClickListener(v -> onDetailClick(check, v));
            }

            /**
             * Fills the warning format string with the rent's start and end dates. Both use the
             * short date and time style of the device's default locale.
             */
            private void setWarning(@NonNull final TextView view,
                                    final int stringId) {
                view.setText(ExtensionsKt.getFormattedString(outerActivity(), stringId,
                                                        Dates.formatDate(
                                                                ((Rent) model).getFrom().getDate(),
                                                                DateFormat.getDateTimeInstance(
                                                                        DateFormat.SHORT,
                                                                        DateFormat.SHORT,
                                                                        Locale.getDefault()
                                                                )
                                                        ),
                                                        Dates.formatDate(
                                                                ((Rent) model).getTo().getDate(),
                                                                DateFormat.getDateTimeInstance(
                                                                        DateFormat.SHORT,
                                                                        DateFormat.SHORT,
                                                                        Locale.getDefault()
                                                                )
                                                        )));
            }

            /**
             * Hides or shows the row. When hidden, the layout size is also set to zero, so the row
             * takes no space in the list. When shown, it gets wrap-content height and full width
             * again.
             */
            public void setItemVisible(boolean item) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();

                if (item) {
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    this.itemView.setVisibility(View.VISIBLE);
                } else {
                    this.itemView.setVisibility(View.GONE);
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                }

                this.itemView.setLayoutParams(layoutParams);
            }
        }

        /**
         * Inflates the layout for a section type. Containers that a holder's constructor fills are
         * stored in activity fields before that constructor runs.
         */
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                             final int viewType) {
            final ViewHolder holder;
            final Context context = parent.getContext();

            if (viewType == Type.DETAIL.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_detail, parent, false);
                holder = new DetailViewHolder(view);
            } else if (viewType == Type.CARBOX.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_detail_carbox, parent, false);
                holder = new CarboxViewHolder(view);
            } else if (viewType == Type.OPTIONS.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_detail_options, parent, false);
                // Must be set before OptionsViewHolder is built, because its constructor adds rows
                // to this container.
                optionsContainer = view.findViewById(com.garrelor.app.R.id.container);
                holder = new OptionsViewHolder(view);
            } else if (viewType == Type.COUPON.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_coupon, parent, false);
                // The coupon views are kept in activity fields so applyDiscountCode and
                // showCouponInput can update them after the reply comes back.
                addPromoCodeLabel = view.findViewById(com.garrelor.app.R.id.add_promode_code_label);
                couponErrorText = view.findViewById(com.garrelor.app.R.id.coupon_error_text);
                couponValidatedText = view.findViewById(com.garrelor.app.R.id.coupon_validated_text);
                promoCodeInput = view.findViewById(com.garrelor.app.R.id.input_promo_code);
                promoCodeAnimation = view.findViewById(com.garrelor.app.R.id.lottieAnimation);
                applyPromoCodeButton = view.findViewById(com.garrelor.app.R.id.apply_promo_code_button);
                holder = new CouponViewHolder(view);
            } else if (viewType == Type.FROMTO.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_detail_fromto, parent, false);
                holder = new FromToViewHolder(view);
            } else if (viewType == Type.TERMS.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_terms, parent, false);
                // Must be set before TermsViewHolder is built, because its constructor adds one
                // view per term here.
                termsContainer = view.findViewById(com.garrelor.app.R.id.container);
                holder = new TermsViewHolder(view);
            } else if (viewType == Type.CANCEL.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_cancellation, parent, false);
                holder = new CancellationViewHolder(view);
            } else if (viewType == Type.DEBUG_BLE.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_debug_ble, parent, false);
                holder = new DebugBleViewHolder(view);
            } else if (viewType == Type.CHECKIN.mValue || viewType == Type.CHECKOUT.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_check, parent, false);
                // Check rows start hidden. bindCheck shows them only for a non-draft report.
                view.setVisibility(View.GONE);
                holder = new CheckViewHolder(view, viewType == Type.CHECKIN.mValue);
            } else if (viewType == Type.PRICE.mValue) {
                final View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_price, parent, false);
                holder = new PriceViewHolder(view);
            } else {
                // A view type not listed above gets no holder.
                holder = null;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder,
                                     final int position) {
            // Only the DETAIL section is bound here. The other holders filled their views when
            // they were created.
            final Context c = holder.itemView.getContext();
            final Rent rent = (Rent) model;

            if (getItemViewType(position) == Type.DETAIL.mValue) {
                final DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                detailViewHolder.carName.setText(CarIdentifiable.Companion.printMakeModel(rent.getCar()));
                // The distance text is set only for a positive distance, and is cleared otherwise.
                if (rent.getFrom().getDistance() != null && rent.getFrom().getDistance().getValue() > 0) {
                    detailViewHolder.distance.setText(AppExtensionsKt.formatDistance(rent.getFrom(), c, true));
                } else {
                    detailViewHolder.distance.setText("");
                }
                // Seat and door counts appear only when present and above zero. They are formatted
                // in the default locale.
                if (rent.getCar().getSeats() != null && rent.getCar().getSeats() > 0) {
                    detailViewHolder.seatCount.setVisibility(View.VISIBLE);
                    detailViewHolder.seatCount.setText(String.format(
                            Locale.getDefault(), getText(R.string.general_seatsNumber).toString(), rent.getCar().getSeats()));
                } else {
                    detailViewHolder.seatCount.setVisibility(View.GONE);
                }
                if (rent.getCar().getDoors() != null && rent.getCar().getDoors() > 0) {
                    detailViewHolder.doorCount.setVisibility(View.VISIBLE);
                    detailViewHolder.doorCount.setText(String.format(
                            Locale.getDefault(), getText(R.string.general_doorsNumber).toString(), rent.getCar().getDoors()));
                } else {
                    detailViewHolder.doorCount.setVisibility(View.GONE);
                }
                // Known transmission values map to localized labels. Any other value is shown as
                // given, and a null value hides the label.
                if (rent.getCar().getTransmission() != null) {
                    final String transmission = rent.getCar().getTransmission();

                    detailViewHolder.transmissionLabel.setVisibility(View.VISIBLE);
                    if ("automatic".equals(transmission)) {
                        detailViewHolder.transmissionLabel.setText(R.string.title_transmission_automatic);
                    } else if ("manual".equals(transmission)) {
                        detailViewHolder.transmissionLabel.setText(R.string.title_transmission_manual);
                    } else {
                        detailViewHolder.transmissionLabel.setText(com.pelriria.android.basic.Texts
                                                                           .nullToEmptyString(transmission));
                    }
                } else {
                    detailViewHolder.transmissionLabel.setVisibility(View.GONE);
                }
                // Fuel works the same way: four known values are localized, others are shown raw,
                // and null hides the label.
                if (rent.getCar().getFuel() != null) {
                    final String fuel = rent.getCar().getFuel();

                    detailViewHolder.fuelLabel.setVisibility(View.VISIBLE);
                    if ("diesel".equals(fuel)) {
                        detailViewHolder.fuelLabel.setText(R.string.title_fuel_diesel);
                    } else if ("electric".equals(fuel)) {
                        detailViewHolder.fuelLabel.setText(R.string.title_fuel_electric);
                    } else if ("gasoline".equals(fuel)) {
                        detailViewHolder.fuelLabel.setText(R.string.title_fuel_gasoline);
                    } else if ("hybrid".equals(fuel)) {
                        detailViewHolder.fuelLabel.setText(R.string.title_fuel_hybrid);
                    } else {
                        detailViewHolder.fuelLabel.setText(com.pelriria.android.basic.Texts
                                                                   .nullToEmptyString(fuel));
                    }
                } else {
                    detailViewHolder.fuelLabel.setVisibility(View.GONE);
                }
                // The logo is the pickup spot's picture, requested at a size of 80 by 20.
                final Media logoMedia = rent.getFrom().getPicture();

                if (logoMedia != null) {
                    detailViewHolder.logo.setVisibility(View.VISIBLE);
                    final String logoUrl =
                            logoMedia.getUri(Views.dpToPx(c, 80), Views.dpToPx(c, 20));
                    GlideApp.withContext(c).load(logoUrl).C().into(detailViewHolder.logo);
                } else {
                    // Clears any pending image load before hiding, so a reused holder does not
                    // show an earlier rent's logo.
                    Glide.with(c).clear(detailViewHolder.logo);
                    detailViewHolder.logo.setVisibility(View.GONE);
                }
                // Each equipment label is shown only when the car's matching flag is true.
                detailViewHolder.airConditioningLabel
                        .setVisibility(rent.getCar().getAirConditioning() ? View.VISIBLE : View.GONE);
                detailViewHolder.cruiseControlLabel
                        .setVisibility(rent.getCar().getCruiseControl() ? View.VISIBLE : View.GONE);
                detailViewHolder.gpsLabel.setVisibility(rent.getCar().getGps() ? View.VISIBLE : View.GONE);
                detailViewHolder.rearViewCameraLabel
                        .setVisibility(rent.getCar().getRearViewCamera() ? View.VISIBLE : View.GONE);
                detailViewHolder.trailerHitchLabel
                        .setVisibility(rent.getCar().getTrailerHitch() ? View.VISIBLE : View.GONE);
                if (rent.getCar().getDriverSeatingPosition() != null) {
                    detailViewHolder.wheelLabel.setVisibility(View.VISIBLE);
                    // Values other than "lhd" and "rhd" hide the label.
                    if (rent.getCar().getDriverSeatingPosition().equals("lhd")) {
                        detailViewHolder.wheelLabel.setText(R.string.general_leftHanded);
                    } else if (rent.getCar().getDriverSeatingPosition().equals("rhd")) {
                        detailViewHolder.wheelLabel.setText(R.string.general_rightHanded);
                    } else {
                        detailViewHolder.wheelLabel.setVisibility(View.GONE);
                    }
                } else {
                    detailViewHolder.wheelLabel.setVisibility(View.GONE);
                }
                // Category text comes from the car's range, printed by Car.printRange.
                detailViewHolder.category.setText(Car.Companion.printRange(getApplicationContext(), rent.getCar().getRange()));
            }
        }
    }
}
