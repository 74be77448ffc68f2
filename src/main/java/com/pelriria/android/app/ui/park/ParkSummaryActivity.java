/*
 * Shows the summary of a parking reservation as a list of sections, with a bottom action button
 * that leads to payment. buildSectionTypes fills mTypes from the rental's state, and the inner
 * adapter reads that array for its row count and view types. onCreateViewHolder stores shared
 * container and coupon views in fields before each view holder's constructor fills them from
 * getRental(). Discount codes, term toggles and valet meeting point choices are each sent as a PUT
 * of the parking. The response body, when present, replaces the rental, and prices or submit state
 * are refreshed from it.
 */
package com.pelriria.android.app.ui.park;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelriria.android.app.R;
import com.pelriria.android.app.common.AppExtensionsKt;
import com.pelriria.android.app.ui.payment.PayActivity;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.app.ui.view.ImagePagerFullScreenFragment;
import com.pelriria.android.app.ui.view.ItemSeparator;
import com.pelriria.android.app.ui.view.ItemSeparatorLarge;
import com.pelriria.android.app.ui.view.OptionChecked;
import com.pelriria.android.app.ui.view.RatingBar;
import com.pelriria.android.app.ui.view.Spinner;
import com.pelriria.android.app.ui.view.map.TCMapView;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.api.remote.model.mapper.TermsMapperKt;
import com.pelriria.android.core.data.model.Appointment;
import com.pelriria.android.core.data.model.Equipment;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Option;
import com.pelriria.android.core.data.model.Parking;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.Tax;
import com.pelriria.android.core.data.model.Terms;
import com.pelriria.android.core.data.model.UserIdentity;
import com.pelriria.android.core.data.model.common.IAppointment;
import com.pelriria.android.core.view.Header;
import com.pelriria.android.view.input.Input;
import com.pelriria.android.view.input.TextChangedListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rental is typed as a Reservation, but most paths cast it to Parking, so those paths assume a
 * Parking rental.
 */
public class ParkSummaryActivity extends AbsSearchDetailActivity<Reservation> implements Header.Listener, ImagePagerFullScreenFragment.Listener {
    /**
     * Differs from 11122, the request code that openPayment and onActivityResult use for the
     * payment screen.
     */
    public static final int REQUEST_CODE_PARK_SUMMARY = 11112;

    /**
     * Set when the OPTIONS row is inflated; OptionsViewHolder and the add* helpers append into it,
     * so they must run only after that assignment.
     */
    private LinearLayout optionsContainer;
    /**
     * Child i of this container shows term i of getRental().getTerms(); onTermsChecked and its
     * callbacks rely on that index match.
     */
    private LinearLayout termsContainer;
    /**
     * Set when the PICTURES row is inflated and read by addPictures and createPictureView.
     */
    private LinearLayout pictureContainer;
    private ImageView headerImage;

    @Override
    protected void applyDiscountCode(String discountCode) {
        if (!(getRental() instanceof Parking)) {
            return;
        }

        // The code is set before mapping so that the PUT body carries it. It stays on the local
        // rental even if the request fails.
        getRental().setDiscountCode(discountCode);

        final com.pelriria.android.core.data.api.remote.model.Parking remoteParking = ParkMapperKt.toRemoteModel(((Parking)getRental()));

        final Call<com.pelriria.android.core.data.api.remote.model.Parking> call = Remote.getApi().putParking(getRental().getRemoteId(), remoteParking);
        call.enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Parking>() {
            @Override
            public void onFailure(
                    final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                    final Throwable t
            ) {
                // Transport failure shows the error text and turns the apply button into a retry
                // that calls addPromoCode again.
                mCouponErrorText.setVisibility(View.VISIBLE);
                mValidatedText.setVisibility(View.GONE);
                mPromoCode.setEmptyError();
                mApplyPromoCodeLabel.setText(getString(R.string.action_retry));
                mApplyPromoCodeLabel.setOnClickListener(view -> retryDiscountRequest(view));
            }

            @Override
            public void onResponse(
                    final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                    final Response<com.pelriria.android.core.data.api.remote.model.Parking> response
            ) {
                // Resets the input and the apply button before branching. The error branch below
                // overrides the delete label with retry, and the collapse branch hides the button.
                mPromoCode.setValidity(Input.Validity.EMPTY);
                mApplyPromoCodeLabel.setEnabled(true);
                mApplyPromoCodeLabel.setText(getString(R.string.general_delete));
                mLottieAnimationView.setVisibility(View.GONE);
                mLottieAnimationView.m();

                // With no body, such as an error status, the local rental is kept and the branches
                // below judge its discount.
                if (response.body() != null) {
                    setRental(ParkMapperKt.toDataModel(response.body()));
                }

                // The coupon row collapses back to the "add" label only when the code was cleared
                // and no discount remains. A discount of 0.50 has intValue 0, so it takes this
                // branch for an empty code.
                if (discountCode.isEmpty() && ((Parking)getRental()).getDetail().getDiscount().getAmount().intValue() == 0) {
                    mAddPromoCodeLabel.setVisibility(View.VISIBLE);
                    mCouponErrorText.setVisibility(View.GONE);
                    mValidatedText.setVisibility(View.GONE);
                    mPromoCode.setVisibility(View.GONE);
                    mApplyPromoCodeLabel.setVisibility(View.GONE);
                }
                else if (response.body() != null && ((Parking)getRental()).getDetail().getDiscount() != null && ((Parking)getRental()).getDetail().getDiscount().getAmount().doubleValue() > 0) {
                    mPromoCode.setHideValidState(false);
                    mPromoCode.setValidity(Input.Validity.VALID);
                    mPromoCode.refreshDrawableState();
                    mCouponErrorText.setVisibility(View.GONE);
                    mValidatedText.setVisibility(View.VISIBLE);
                    mValidatedText.setText("- " + Price.Companion.print(((Parking)getRental()).getDetail().getDiscount()));
                    // After acceptance the button opens the discount details instead of applying
                    // again.
                    mApplyPromoCodeLabel.setOnClickListener(view -> openDiscountDetails(view));
                    // The discount analytics event is logged only on acceptance, with the code,
                    // the booking type "park" and the booking id.
                    final Bundle params = new Bundle();
                    params.putString("code", discountCode);
                    params.putString("booking_type", "park");
                    params.putString("booking_id", getRental().getRemoteId());
                    Logs.logEvent("discount", params);
                } else {
                    mCouponErrorText.setVisibility(View.VISIBLE);
                    mValidatedText.setVisibility(View.GONE);
                    mPromoCode.setEmptyError();
                    mApplyPromoCodeLabel.setText(getString(R.string.action_retry));
                    mApplyPromoCodeLabel.setOnClickListener(view -> retryDiscountFromError(view));
                }
                // Runs after every response outcome, including errors, so the amounts shown follow
                // whatever rental is now held.
                updatePrices();
            }

            // Click handlers used by the callbacks above; both retry paths call addPromoCode.
            private void retryDiscountRequest(View view) {
                addPromoCode();
            }

            private void openDiscountDetails(View view) {
                openDiscountDetailScreen();
            }

            private void retryDiscountFromError(View view) {
                addPromoCode();
            }
        });
    }

    /**
     * Passes the current rental under "item" to the rating screen.
     */
    protected void openRatingScreen() {
        final Intent i = new Intent(ParkSummaryActivity.this, ParkRatingActivity.class);
        i.putExtra("item", getRental());
        startActivity(i);
    }

    @Override
    protected void buildSectionTypes() {
        final ArrayList<Type> list = new ArrayList<>();

        if (asPastOrCanceledBooking()) {
            list.add(Type.PRICE);
        }

        list.add(Type.DETAIL);
        list.add(Type.FROMTO);

        final Parking parking = (Parking) getRental();
        // The OPTIONS row appears if any of options, taxes or from-side equipments is non-empty.
        // The equipments chain goes through getOrNull and its throwing getter.
        if (   !Lists.isNullOrEmpty(parking.getOptions())
                || !Lists.isNullOrEmpty(parking.getTaxes())
                || !Lists.isNullOrEmpty(ObjectUtils.getOrNull(() -> getFromEquipments(parking)))
        ) {
            list.add(Type.OPTIONS);
        }
        // The cancellation row needs at least one policy and an appointment that has not strictly
        // started.
        if (((Parking)getRental()).getCancellationPolicies().size() > 0
                && !IAppointment.Companion.isStartedStrict(getRental())
        ) {
            list.add(Type.CANCEL);
        }
        if (!asPastOrCanceledBooking()) {
            list.add(Type.COUPON);
            if (hasValet()) {
                list.add(Type.VALET);
            }

            if (getRental().getTerms().size() > 0) {
                list.add(Type.TERMS);
            }
        }

        // Pictures are read from appointment 0, and only past or canceled bookings show them.
        if (asPastOrCanceledBooking()
                && parking.getAppointment(0).getPictures().size() > 0
        ) {
            list.add(Type.PICTURES);
        }

        // The adapter's getItemCount and getItemViewType read mTypes, so row count and order
        // follow this array.
        mTypes = list.toArray(mTypes);
    }

    @Override
    public void onImagePagerDismissed() {
        getSupportFragmentManager().l1();
    }

    @Override
    protected DetailAdapter createAdapter() {
        return new RentListAdapter(this);
    }

    @Override
    protected void openPayment() {
        final Intent i = new Intent(ParkSummaryActivity.this, PayActivity.class);
        i.putExtra("extra_reservation", (Parking)getRental());

        startActivityForResult(i, 11122);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful payment closes this screen, and it passes RESULT_OK on to its caller.
        // A cancelled payment leaves the summary open.
        if (requestCode == 11122 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCancel() {
        getSupportFragmentManager().l1();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label set here comes first, and updatePrices runs after it. When an on-site amount
        // exists, the partial-payment label replaces Pay or Book.
        useAlternativeTitleColor((true));
        headerImage = findViewById(com.garrelor.app.R.id.car_header_image);
        if (getRental() instanceof Parking) {
            setActionButtonText(getString(R.string.general_pay));
        } else {
            setActionButtonText(getString(R.string.general_book));
        }
        updatePrices();
        refreshSubmitState();
    }

    // Submit needs every required term checked and a meeting point on each enabled valet side.
    protected void refreshSubmitState() {
        // Starts enabled, and any failing rule turns it off. For example, two terms with one
        // required and unchecked disable the button. No terms and no valet leave it enabled.
        boolean submitEnabled = true;

        for (final Terms terms : getRental().getTerms()) {
            if (terms.getRequired() && !terms.getChecked()) {
                submitEnabled = false;
            }
        }

        // getFromMeetingPoint is wrapped in ObjectUtils.getOrNull; TextUtils.isEmpty treats null
        // as empty, so a missing selection disables submit.
        if (hasFromValet() && TextUtils.isEmpty(ObjectUtils.getOrNull(this::getFromMeetingPoint))) {
            submitEnabled = false;
        }

        if (hasToValet() && TextUtils.isEmpty(ObjectUtils.getOrNull(this::getToMeetingPoint))) {
            submitEnabled = false;
        }

        mActionButton.setEnabled(submitEnabled);
    }

    /**
     * Unguarded getter chain, declared to throw NullPointerException so that callers wrap it in
     * ObjectUtils.getOrNull.
     */
    private String getFromMeetingPoint() throws NullPointerException {
        return getRental().getFrom().getValet().getSelectedMeetingPoint();
    }

    private String getToMeetingPoint() throws NullPointerException {
        return getRental().getTo().getValet().getSelectedMeetingPoint();
    }

    /**
     * Same pattern as the meeting point getters, used by buildSectionTypes to test equipments.
     */
    private static List getFromEquipments(Parking parking) throws NullPointerException {
        return parking.getFrom().getEquipments();
    }

    /**
     * A side counts as having a valet only if the valet exists, is enabled and lists at least one
     * meeting point. A valet with an empty list shows no spinner and adds no submit rule.
     */
    protected boolean hasFromValet() {
        return getRental().getFrom().getValet() != null
                && getRental().getFrom().getValet().getEnabled()
                && !Lists.isNullOrEmpty(getRental().getFrom().getValet().getMeetingPoints());
    }

    protected boolean hasValet() {
        return hasFromValet() || hasToValet();
    }

    protected boolean hasToValet() {
        return getRental().getTo().getValet() != null
                && getRental().getTo().getValet().getEnabled()
                && !Lists.isNullOrEmpty(getRental().getTo().getValet().getMeetingPoints());
    }

    /**
     * Parking shows its grand total and clears the secondary amount. Any other rental shows the
     * free label.
     */
    private void updatePrices() {
        if (getRental() instanceof Parking) {
            final Parking parking = (Parking)getRental();

            setAmountText(Price.Companion.print(parking.getDetail().getGrandTotal()));
            setSecondaryAmountText("");
            // Any positive on-site total, even one below one unit such as 0.99, triggers the
            // partial-payment hint and the label change.
            if (parking.getDetail().getTotalOnSite().getAmount().doubleValue() > 0) {
                // The hint is filled with the online and on-site totals, in that order, and the
                // button label with the online total.
                setHintText(String.format(getText(R.string.search_park_partialPaiement_message_xml).toString(), Price.Companion.print(parking.getDetail().getTotalOnline()), Price.Companion.print(parking.getDetail().getTotalOnSite())));
                setActionButtonText(
                        String.format(
                                getString(R.string.search_park_partialPaiement_buttonPaid),
                                Price.Companion.print(parking.getDetail().getTotalOnline())));
            }
        } else {
            setAmountText(getString(R.string.search_travel_detail_freeLabel_title));
            setSecondaryAmountText("");
        }
    }

    /**
     * One row per mTypes entry, with the view type taken from Type.mValue. Except DETAIL, every
     * holder builds its content in its constructor from getRental() at inflation time. Later
     * changes reach those rows only through views updated directly by the network callbacks.
     */
    private class RentListAdapter extends DetailAdapter<Parking, ViewHolder> {

        public RentListAdapter(@NonNull final Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            ViewHolder holder = null;

            if (viewType == Type.DETAIL.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_park_detail, parent, false);
                holder = new DetailViewHolder(view);
            } else if (viewType == Type.OPTIONS.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_options, parent, false);
                // Assigned before OptionsViewHolder is built, since its constructor appends rows
                // into this container.
                optionsContainer = view.findViewById(com.garrelor.app.R.id.container);
                holder = new OptionsViewHolder(view);
            } else if (viewType == Type.COUPON.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
                // Stores the coupon views in the screen's fields so that applyDiscountCode's
                // callbacks can update them later.
                mAddPromoCodeLabel = view.findViewById(com.garrelor.app.R.id.add_promode_code_label);
                mCouponErrorText = view.findViewById(com.garrelor.app.R.id.coupon_error_text);
                mValidatedText = view.findViewById(com.garrelor.app.R.id.coupon_validated_text);
                mPromoCode = view.findViewById(com.garrelor.app.R.id.input_promo_code);
                mLottieAnimationView = view.findViewById(com.garrelor.app.R.id.lottieAnimation);
                mApplyPromoCodeLabel = view.findViewById(com.garrelor.app.R.id.apply_promo_code_button);
                holder = new CouponViewHolder(view);
            } else if (viewType == Type.FROMTO.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_fromto, parent, false);
                holder = new FromToViewHolder(view);
            } else if (viewType == Type.TERMS.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_terms, parent, false);
                // Assigned before TermsViewHolder adds one child per term into it.
                termsContainer = view.findViewById(com.garrelor.app.R.id.container);
                holder = new TermsViewHolder(view);
            } else if (viewType == Type.VALET.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_valet, parent, false);
                holder = new ValetViewHolder(view);
            } else if (viewType == Type.CANCEL.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_cancellation, parent, false);
                holder = new CancellationViewHolder(view);
            } else if (viewType == Type.PICTURES.mValue) {
                // Mirrors the check in buildSectionTypes on appointment 0's pictures, here
                // guarding against a null list.
                if (ParkSummaryActivity.this.getRental().getAppointment(0).getPictures() != null) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_slider_photos, parent, false);
                    pictureContainer = view.findViewById(R.id.carousel);
                    pictureContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                    holder = new PictureViewHolder(view, context);
                }
            } else if (viewType == Type.PRICE.mValue) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_price, parent, false);
                holder = new PriceViewHolder(view);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Context context = holder.itemView.getContext();

            final Reservation reservation = this.mItem;
            if (getItemViewType(position) == Type.DETAIL.mValue) {
                final DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                detailViewHolder.nameView.setText(reservation.getFrom().getName());
                // Distance is shown only when a distance value exists and the booking is active;
                // otherwise the field is cleared.
                if (ObjectUtils.getOrNull(() -> getDistanceValue(reservation)) != null && !asPastOrCanceledBooking()) {
                    detailViewHolder.distanceView.setText(AppExtensionsKt.formatDistance(reservation.getFrom(), context, true));
                } else {
                    detailViewHolder.distanceView.setText("");
                }
                if (reservation.getSpecialOffer() != null) {
                    // The text is the tagline, or empty if it is null, followed by a space and the
                    // friendly percentage only when the percentage is above zero. With a zero
                    // percentage only the tagline shows.
                    detailViewHolder.specialOfferText.setText(
                            ObjectUtils.getOrDefault(() -> getSpecialOfferTagline(reservation), "") + (reservation.getSpecialOffer().getPercentage().doubleValue() > 0.0 ? " " + reservation.getSpecialOffer().getUserFriendlyPercentage() : "")
                    );
                    detailViewHolder.specialOfferText.setVisibility(View.VISIBLE);
                } else {
                    detailViewHolder.specialOfferText.setText("");
                    detailViewHolder.specialOfferText.setVisibility(View.GONE);
                }
                // The rating block needs a Parking, a non-null score and a non-zero rating count.
                // With a count of 5 and a score of 0, the bar and count show while the score text
                // and detail link are made invisible and keep their space. A count of 0 hides all
                // four.
                if (reservation instanceof Parking && ObjectUtils.getOrNull(() -> getRatingScore(reservation)) != null && reservation.getFrom().getRating().getTotal().intValue() != 0) {
                    final Parking parking = (Parking)reservation;
                    if (reservation.getFrom().getRating().getScore() > 0.0) {
                        detailViewHolder.ratingText.setVisibility(View.VISIBLE);
                        detailViewHolder.showRatingDetailText.setVisibility(View.VISIBLE);
                    } else {
                        detailViewHolder.ratingText.setVisibility(View.INVISIBLE);
                        detailViewHolder.showRatingDetailText.setVisibility(View.INVISIBLE);
                    }
                    detailViewHolder.ratingBar.setVisibility(View.VISIBLE);
                    detailViewHolder.ratingTotalText.setVisibility(View.VISIBLE);
                    detailViewHolder.showRatingDetailText.setOnClickListener(
                            view -> onRatingDetailClick(view)
                    );
                    detailViewHolder.ratingBar.setRating(parking.getFrom().getRating().getScore().floatValue());
                    // Concatenation with "" turns the count and the score into display strings.
                    detailViewHolder.ratingTotalText.setText(parking.getFrom().getRating().getTotal() + "");
                    detailViewHolder.ratingText.setText(parking.getFrom().getRating().getScore().floatValue() + "");
                } else {
                    detailViewHolder.ratingBar.setVisibility(View.GONE);
                    detailViewHolder.ratingTotalText.setVisibility(View.GONE);
                    detailViewHolder.ratingText.setVisibility(View.GONE);
                    detailViewHolder.showRatingDetailText.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Throwing getter chains like these are only called through ObjectUtils.getOrNull in
         * onBindViewHolder.
         */
        private static Double getDistanceValue(Reservation reservation) throws NullPointerException {
            return reservation.getFrom().getDistance().getValue();
        }

        private static String getSpecialOfferTagline(Reservation reservation) throws NullPointerException {
            return reservation.getSpecialOffer().getTagline();
        }

        private static Double getRatingScore(Reservation reservation) throws NullPointerException {
            return reservation.getFrom().getRating().getScore();
        }

        private void onRatingDetailClick(View view) {
            openRatingScreen();
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the mTypes array built by buildSectionTypes.
            return mTypes.length;
        }

        @Override
        public int getItemViewType(int position) {
            return mTypes[position].mValue;
        }

        /**
         * Re-finds the add label from its own item view and wires it to addPromoCode.
         */
        public class CouponViewHolder extends ViewHolder {

            public CouponViewHolder(View itemView) {
                super(itemView);
                mAddPromoCodeLabel = itemView.findViewById(com.garrelor.app.R.id.add_promode_code_label);
                mAddPromoCodeLabel.setOnClickListener(this::onCouponLabelClick);
            }

            private void onCouponLabelClick(View view) {
                addPromoCode();
            }
        }

        /**
         * Fills the from and to names and local times once at creation. It then starts loading the
         * map for the pickup point.
         */
        public class FromToViewHolder extends ViewHolder implements OnMapReadyCallback {
            private final TextView toSpot;
            private final TextView fromSpot;
            private final Date dateView;
            private final TCMapView mapView;
            private       GoogleMap map;

            public FromToViewHolder(View itemView) {
                super(itemView);
                fromSpot = itemView.findViewById(R.id.from_spot);
                fromSpot.setText(getRental().getFrom().getName());
                toSpot = itemView.findViewById(R.id.to_spot);
                toSpot.setText(getRental().getTo().getName());
                dateView = itemView.findViewById(R.id.rent_detail_date);
                final Appointment.Companion companion = Appointment.Companion;
                dateView.setStartDate(companion.getLocalTime(getRental().getFrom()));
                dateView.setEndDate(companion.getLocalTime(getRental().getTo()));
                mapView = itemView.findViewById(com.garrelor.app.R.id.from_map);
                if (mapView != null) {
                    // The map view gets a null saved state and must have onCreate called before
                    // getMapAsync.
                    mapView.onCreate(null);
                    mapView.getMapAsync(this);
                }
            }

            /**
             * Does nothing until onMapReady has stored the map. It then centers on the from
             * address at zoom 16 and adds one pin marker, and each further call would add another
             * marker.
             */
            private void updateMap() {
                if (map == null) {
                    return;
                }

                map.getUiSettings().setMapToolbarEnabled(false);
                final LatLng ll =
                        new LatLng(getRental().getFrom().getAddress().getLatitude(), getRental().getFrom().getAddress().getLongitude());

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16f));
                map.addMarker(new MarkerOptions().position(ll).icon(AppExtensionsKt.createBitmapDescriptor(ParkSummaryActivity.this, R.drawable.map_pin_svg)));
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }

            @Override
            public void onMapReady(final GoogleMap googleMap) {
                // Initializes the Maps SDK with the application context before the map is stored
                // and configured.
                MapsInitializer.initialize(ParkSummaryActivity.this.getApplicationContext());

                map = googleMap;
                updateMap();
            }
        }

        /**
         * Holds lookups only; onBindViewHolder fills these views.
         */
        public class DetailViewHolder extends ViewHolder {
            private final TextView nameView;
            private final TextView distanceView;
            private final TextView ratingText;
            private final RatingBar ratingBar;
            private final TextView ratingTotalText;
            private final TextView specialOfferText;
            private final TextView showRatingDetailText;

            public DetailViewHolder(final View itemView) {
                super(itemView);
                nameView = itemView.findViewById(com.garrelor.app.R.id.name);
                distanceView = itemView.findViewById(com.garrelor.app.R.id.distance);
                ratingText = itemView.findViewById(com.garrelor.app.R.id.rating);
                ratingBar = itemView.findViewById(com.garrelor.app.R.id.ratingBar);
                ratingTotalText = itemView.findViewById(com.garrelor.app.R.id.rating_total);
                specialOfferText = itemView.findViewById(R.id.special_offer);
                showRatingDetailText = itemView.findViewById(R.id.show_rating_detail);
            }
        }

        /**
         * Row order is equipments, a separator if any option is checked, checked options, then a
         * large separator and taxes. For example, two equipments, one checked option and one tax
         * give E, sep, E, sep, O, large sep, T.
         */
        public class OptionsViewHolder extends ViewHolder {
            public OptionsViewHolder(final View itemView) {
                super(itemView);
                Parking parking = (Parking)getRental();
                addEquipments(parking);
                ArrayList<Option> checked = getCheckedOptions(parking);
                if (checked.size() > 0) {
                    optionsContainer.addView(new ItemSeparator(ParkSummaryActivity.this));
                }

                addOptions(checked);

                addTaxes(parking);
            }
        }

        /**
         * Fills the carousel from appointment 0 once, when the row is inflated.
         */
        public class PictureViewHolder extends ViewHolder {
            public PictureViewHolder(final View itemView, final Context context) {
                super(itemView);
                addPictures((Parking)getRental(), context);
            }
        }

        /**
         * Discount lines show only when the integer part of the discount is above zero, so a 0.50
         * discount is hidden here although the coupon row accepts it. The label is formatted with
         * the rental's discount code.
         */
        public class PriceViewHolder extends ViewHolder {
            public PriceViewHolder(final View itemView) {
                super(itemView);

                final TextView discountText = itemView.findViewById(R.id.tvDiscount);
                final TextView discountAmount = itemView.findViewById(R.id.tvDiscountValue);
                final View divider = itemView.findViewById(R.id.vDivider);
                final TextView priceAmount = itemView.findViewById(R.id.tvPriceValue);

                final Parking parking = (Parking)getRental();
                if (parking.getDetail().getDiscount() != null && parking.getDetail().getDiscount().getAmount().intValue() > 0) {
                    discountText.setVisibility(View.VISIBLE);
                    discountAmount.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);

                    discountText.setText(String.format(getString(R.string.unicorn_rent_pastbookingsdetails_cardprice_discount), parking.getDiscountCode()));

                    discountAmount.setText(Price.Companion.print(parking.getDetail().getDiscount()));
                } else {
                    discountText.setVisibility(View.GONE);
                    discountAmount.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                priceAmount.setText(Price.Companion.print(parking.getDetail().getGrandTotal()));
            }
        }

        /**
         * Adds one Terms view per rental term, in list order, and registers this holder as each
         * view's listener.
         */
        public class TermsViewHolder extends ViewHolder implements com.pelriria.android.app.ui.view.Terms.Listener {
            public TermsViewHolder(final View itemView) {
                super(itemView);

                for (final Terms terms : getRental().getTerms()) {
                    final com.pelriria.android.app.ui.view.Terms t = new com.pelriria.android.app.ui.view.Terms(ParkSummaryActivity.this);
                    t.setTerms(terms);
                    t.setListener(this);
                    termsContainer.addView(t);
                }
            }

            @Override
            public void onTermsAttachmentClick(final Terms terms) {
                // Terms without an attachment ignore the tap.
                if (terms.getAttachment() != null) {
                    MediaHelper.openMedia(ParkSummaryActivity.this, terms.getAttachment());
                }
            }

            @Override
            public void onTermsChecked(final Terms terms) {
                final List<Terms> newTerms = new ArrayList<>(getRental().getTerms());

                int index = 0;
                Terms toggledTerms = null;
                for (final Terms term : newTerms) {
                    if (term.getLabel().equals(terms.getLabel())) {
                        newTerms.get(index).setChecked(!newTerms.get(index).getChecked());
                        toggledTerms = newTerms.get(index);
                        ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(index)).setLoading(true);
                        break;
                    }
                    index++;
                }

                // Sends a sparse parking carrying only id, key and the full terms list, with taxes
                // and options set to null. Yet a returned body replaces the whole rental.
                final com.pelriria.android.core.data.api.remote.model.Parking remoteParking = new com.pelriria.android.core.data.api.remote.model.Parking();
                remoteParking.setRemoteId(getRental().getRemoteId());
                remoteParking.setKey(getRental().getKey());
                remoteParking.setTerms(TermsMapperKt.toRemoteModel(newTerms));
                remoteParking.setTaxes(null);
                remoteParking.setOptions(null);

                // The flip is put back when the server does not store it.
                final Terms toggled = toggledTerms;
                final Call<com.pelriria.android.core.data.api.remote.model.Parking> call = Remote.getApi().putParking(getRental().getRemoteId(), remoteParking);
                call.enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Parking>() {
                    @Override
                    public void onFailure(
                            final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                            final Throwable t
                    ) {
                        // On transport failure the local flip is undone, and every term view
                        // leaves its loading and pressed state.
                        if (toggled != null) toggled.setChecked(!toggled.getChecked());
                        for (int i = 0; i < termsContainer.getChildCount(); i++) {
                            ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(i)).setLoading(false);
                            ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(i)).setPressed(false);
                        }
                    }

                    @Override
                    public void onResponse(
                            final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                            final Response<com.pelriria.android.core.data.api.remote.model.Parking> response
                    ) {
                        // A non-successful status also undoes the flip. The customer is read
                        // before any replacement and set back onto whatever rental is held
                        // afterwards.
                        if (!response.isSuccessful() && toggled != null) toggled.setChecked(!toggled.getChecked());
                        final UserIdentity customer = ((Parking)getRental()).getCustomer();
                        if (response.body() != null) {
                            setRental(ParkMapperKt.toDataModel(response.body()));
                        }
                        ((Parking)getRental()).setCustomer(customer);
                        refreshSubmitState();

                        // Each child view is refreshed from the new term at the same index, so the
                        // returned terms must keep the count and order of the views.
                        int index = 0;
                        for (final Terms terms : getRental().getTerms()) {
                            ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(index)).setLoading(false);
                            ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(index)).setTerms(terms);
                            ((com.pelriria.android.app.ui.view.Terms)termsContainer.getChildAt(index)).setPressed(false);
                            index++;
                        }
                    }
                });
            }
        }

        /**
         * Shows a meeting point spinner for each side that has a valet. Picking an entry sends a
         * PUT, but only while the progress bar is invisible, that is, while no update is in
         * flight.
         */
        public class ValetViewHolder extends ViewHolder {
            private final Spinner   fromSpinner;
            private final Spinner   toSpinner;
            private final ProgressBar progressBar;

            public ValetViewHolder(final View itemView) {
                super(itemView);

                this.fromSpinner = itemView.findViewById(R.id.from_spinner);
                this.toSpinner = itemView.findViewById(R.id.to_spinner);
                this.progressBar = itemView.findViewById(R.id.progress);

                if (hasFromValet()) {
                    fromSpinner.setVisibility(View.VISIBLE);
                    fromSpinner.setText(Texts.nullToEmptyString(getRental().getFrom().getValet().getSelectedMeetingPoint()));
                    final String[] items = new String[getRental().getFrom().getValet().getMeetingPoints().size()];
                    getRental().getFrom().getValet().getMeetingPoints().toArray(items);
                    fromSpinner.setAdapter(
                            new ArrayAdapter<>(
                                    itemView.getContext(),
                                    R.layout.item_meeting_point,
                                    items
                            )
                    );
                    fromSpinner.addTextChangedListener(new TextChangedListener() {
                        @Override
                        public void onTextChanged(@NonNull String text) {
                            // The from side ignores empty text, while the to side below sends any
                            // text, including an empty one.
                            if (!TextUtils.isEmpty(text) && progressBar.getVisibility() == View.INVISIBLE) {
                                requestMeetingPointUpdate(true, text);
                            }
                        }
                    });
                } else {
                    fromSpinner.setVisibility(View.GONE);
                }

                if (hasToValet()) {
                    toSpinner.setVisibility(View.VISIBLE);
                    toSpinner.setText(Texts.nullToEmptyString(getRental().getTo().getValet().getSelectedMeetingPoint()), false);
                    final String[] items = new String[getRental().getTo().getValet().getMeetingPoints().size()];
                    getRental().getTo().getValet().getMeetingPoints().toArray(items);
                    toSpinner.setAdapter(
                            new ArrayAdapter<>(
                                    itemView.getContext(),
                                    R.layout.item_meeting_point,
                                    items
                            )
                    );
                    toSpinner.addTextChangedListener(new TextChangedListener() {
                        @Override
                        public void onTextChanged(@NonNull String text) {
                            if (progressBar.getVisibility() == View.INVISIBLE) {
                                requestMeetingPointUpdate(false, text);
                            }
                        }
                    });
                } else {
                    toSpinner.setVisibility(View.GONE);
                }
            }

            /**
             * Writes the selection onto the local rental first, so the mapped full parking carries
             * it. On failure that local selection stays even though the server may not have it.
             */
            private void requestMeetingPointUpdate(boolean fromSide, String meetingPoint) {
                if (!(getRental() instanceof Parking)) {
                    return;
                }
                setLoading(true);

                if (fromSide) {
                    getRental().getFrom().getValet().setSelectedMeetingPoint(meetingPoint);
                } else {
                    getRental().getTo().getValet().setSelectedMeetingPoint(meetingPoint);
                }

                final com.pelriria.android.core.data.api.remote.model.Parking remoteParking = ParkMapperKt.toRemoteModel(((Parking)getRental()));

                final Call<com.pelriria.android.core.data.api.remote.model.Parking> call = Remote.getApi().putParking(getRental().getRemoteId(), remoteParking);
                call.enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Parking>() {
                    @Override
                    public void onFailure(
                            final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                            final Throwable t
                    ) {
                        setLoading(false);
                    }

                    @Override
                    public void onResponse(
                            final Call<com.pelriria.android.core.data.api.remote.model.Parking> call,
                            final Response<com.pelriria.android.core.data.api.remote.model.Parking> response
                    ) {
                        if (response.body() != null) {
                            setRental(ParkMapperKt.toDataModel(response.body()));
                        }
                        // Both spinners are reset to the held rental's selections while the
                        // progress bar is still visible. That way the text listeners skip these
                        // changes and do not start another request.
                        fromSpinner.setText(Texts.nullToEmptyString(getRental().getFrom().getValet().getSelectedMeetingPoint()), false);
                        toSpinner.setText(Texts.nullToEmptyString(getRental().getTo().getValet().getSelectedMeetingPoint()), false);
                        refreshSubmitState();
                        setLoading(false);
                    }
                });
            }

            /**
             * Loading shows the progress bar and disables both spinners; the progress bar's
             * visibility doubles as the in-flight flag for the listeners.
             */
            protected void setLoading(boolean loading) {
                if (loading)  {
                    progressBar.setVisibility(View.VISIBLE);
                    fromSpinner.setEnabled(false);
                    toSpinner.setEnabled(false);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    fromSpinner.setEnabled(true);
                    toSpinner.setEnabled(true);
                }
            }
        }

        public void addPictures(final Parking parking, final Context context) {
            // Pictures come from appointment 0, as the row's check. If it is null, the carousel
            // stays empty.
            final Appointment appointment = parking.getAppointment(0);
            final ArrayList<Media> pictures = new ArrayList<>();
            if (appointment != null) {
                pictures.addAll(appointment.getPictures());
            }
            int index = 0;
            // The carousel is looked up inside pictureContainer. Each picture gets its list index
            // so that a tap opens the gallery there.
            final LinearLayout carousel = pictureContainer.findViewById(R.id.carousel);
            for (final Media picture : pictures) {
                carousel.addView(createPictureView(parking, picture, context, index));
                ++index;
            }
            pictureContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }

        public View createPictureView(
                final Parking parking,
                final Media picture,
                final Context context,
                final int index
        ) {
            // Inflated against pictureContainer for layout parameters but not attached. The caller
            // adds it to the carousel.
            final View view = LayoutInflater.from(context).inflate(R.layout.image_view_shadowed, pictureContainer, false);
            final ImageView imageView = view.findViewById(R.id.imageView);
            // The image URL is built from the media slug through MediaHelper.
            final String url = MediaHelper.buildUrl(picture.getSlug());

            Glide.G(ParkSummaryActivity.this)
                    .p(url)
                    .a(new RequestOptions().C())
                    .j1(imageView);

            imageView.setOnClickListener(
                    view1 -> onPictureClick(parking, index, view1)
            );

            return view;
        }

        private void onPictureClick(Parking parking, int index, View clickedView) {
            showImageGallery(parking, index);
        }

        /**
         * Rebuilds the same list as addPictures, taken from appointment 0 in the same order, so
         * startPosition points at the tapped thumbnail.
         */
        public void showImageGallery(final Parking parking, final int startPosition) {
            final Appointment appointment = parking.getAppointment(0);
            final ArrayList<Media> pictures = new ArrayList<>();
            if (appointment != null) {
                pictures.addAll(appointment.getPictures());
            }

            final ImagePagerFullScreenFragment imagePagerFullScreenFragment = ImagePagerFullScreenFragment.Companion.newInstance(pictures, startPosition);

            getSupportFragmentManager()
                    .r()
                    .o(null)
                    .f(android.R.id.content, imagePagerFullScreenFragment)
                    .q();
        }

        /**
         * Separators go between equipments and not after the last. For example, three equipments
         * give E, sep, E, sep, E.
         */
        public void addEquipments(final Parking parking) {
            int i = 0;
            for (final Equipment equipment : parking.getFrom().getEquipments()) {
                final OptionChecked optionChecked = new OptionChecked(ParkSummaryActivity.this);
                optionChecked.setOptionTitle(equipment.getName());
                optionsContainer.addView(optionChecked);

                ++i;
                if (i < parking.getFrom().getEquipments().size()) {
                    optionsContainer.addView(new ItemSeparator(ParkSummaryActivity.this));
                }
            }
        }

        /**
         * Keeps options whose quantity has an integer part above zero; a quantity of 0 is left
         * out.
         */
        public ArrayList<Option> getCheckedOptions(final Parking parking) {
            final ArrayList<Option> checked = new ArrayList<>();
            for (final Option option : parking.getOptions()) {
                if (option.getQuantity().intValue() > 0) {
                    checked.add(option);
                }
            }

            return checked;
        }

        /**
         * Like addEquipments, but each row also shows the option's total price.
         */
        public void addOptions(final ArrayList<Option> checked) {
            int i = 0;
            for (final Option checkedOption : checked) {
                final OptionChecked optionChecked = new OptionChecked(ParkSummaryActivity.this);
                optionChecked.setPrice(checkedOption.getTotal());
                optionChecked.setOptionTitle(checkedOption.getName());
                optionsContainer.addView(optionChecked);

                ++i;
                if (i < checked.size()) {
                    optionsContainer.addView(new ItemSeparator(ParkSummaryActivity.this));
                }
            }
        }

        /**
         * A null or empty tax list adds nothing. Otherwise a large separator opens the tax block,
         * and plain separators go between the taxes.
         */
        public void addTaxes(Parking parking) {
            if (parking.getTaxes() != null && parking.getTaxes().size() > 0) {
                optionsContainer.addView(new ItemSeparatorLarge(ParkSummaryActivity.this));
                int i =0;
                for (Tax tax : parking.getTaxes()) {
                    OptionChecked optionChecked = new OptionChecked(ParkSummaryActivity.this);
                    optionChecked.setPrice(tax.getTotal());
                    optionChecked.setOptionTitle(tax.getName());
                    optionsContainer.addView(optionChecked);
                    ++i;
                    if (i < parking.getTaxes().size()) {
                        optionsContainer.addView(new ItemSeparator(ParkSummaryActivity.this));
                    }
                }
            }
        }
   }
}
