/*
 * Shows the detail screen for a parking search result and drives the booking flow from it.
 * onCreate sets up the toolbar, title and price from the detail item and, for a Parking, copies
 * its options. initDetailTypes picks the ordered rows, and the inner adapter turns each entry of
 * detailTypes into one row with its own holder. The detail row is filled in onBindViewHolder,
 * while the period, options and insurance holders fill themselves in their constructors from
 * getDetailItem. openNextStep, reached from refreshContent or after sign-in, picks the option
 * screen, the summary screen or sign-in, and onActivityResult closes this screen once a booking
 * returns RESULT_OK.
 */
package com.pelriria.android.app.ui.park;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.app.common.AppExtensionsKt;
import com.pelriria.android.app.ui.auth.login.SignInUpActivity;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.app.ui.view.ItemSeparator;
import com.pelriria.android.app.ui.view.OptionChecked;
import com.pelriria.android.app.ui.view.RatingBar;
import com.pelriria.android.app.ui.view.map.TCMapView;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.data.model.Appointment;
import com.pelriria.android.core.data.model.Equipment;
import com.pelriria.android.core.data.model.Height;
import com.pelriria.android.core.data.model.Insurance;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Parking;
import com.pelriria.android.core.data.model.ParkingOption;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Reservation;

import java.util.ArrayList;
import java.util.List;

public class ParkDetailActivity extends AbsSearchDetailActivity<Reservation> {
    public static final int REQUEST_CODE_DETAIL = 11113;

    /**
     * Kept so the title text and colours set in onCreate apply to the collapsing header.
     */
    private CollapsingToolbarLayout collapsingToolbar;

    /**
     * Copy of the Parking's options, set only in onCreate and only for a Parking; it stays null
     * otherwise. A non-empty list makes openNextStep go to the option screen instead of the
     * summary or sign-in.
     */
    private ArrayList<ParkingOption> options;

    /**
     * Set by the adapter when it creates the OPTIONS row for a Parking, and filled by
     * OptionsViewHolder right after, so it points at the most recently inflated options layout.
     */
    protected LinearLayout optionsContainer;

    @Override
    protected void initDetailTypes() {
        // Définition des éléments à afficher dans le détail d'un parking
        final List<Type> types = new ArrayList<>();

        // 1. Résumé du parking
        types.add(Type.DETAIL);

        // 2. Période
        types.add(Type.FROMTO);

        // 3. Options
        types.add(Type.OPTIONS);

        // The cancellation row is added only for a Parking that has at least one cancellation
        // policy, so a Parking with policies shows four rows (DETAIL, FROMTO, OPTIONS, CANCEL) and
        // any other item shows three.
        if (getDetailItem() instanceof Parking && ((Parking) getDetailItem()).getCancellationPolicies().size() > 0) {
            types.add(Type.CANCEL);
        }

        // List order is display order: position 0 is DETAIL, position 2 is OPTIONS. The existing
        // detailTypes array serves as the target of toArray, which returns a new array when it is
        // too short.
        detailTypes = types.toArray(detailTypes);
    }

    @Override
    protected DetailAdapter createAdapter() {
        // The adapter reads detailTypes, so it depends on initDetailTypes having filled that array
        // before rows are counted.
        return new RentListAdapter(this);
    }

    @Override
    protected void refreshContent() {
        // prepareNextStep is inherited and runs before openNextStep picks the next screen.
        prepareNextStep();
        openNextStep();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sign-in was started with 12266 in openNextStep, so a successful sign-in retries the same
        // step, now going through the logged-in branch unless options are pending.
        if (requestCode == 12266 && resultCode == RESULT_OK) {
            openNextStep();
        } else if (requestCode == 1 && resultCode == 666) {
            // A result code of 666 for request code 1 closes this screen without setting a result.
            finish();
        } else if (requestCode == 11112 && resultCode == RESULT_OK) {
            // Booking done
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must be installed as action bar before getSupportActionBar is used on the
        // lines below.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().A0(null);
        getSupportActionBar().Y(true);
        getSupportActionBar().k0(R.drawable.ic_back_button_normal_24dp);

        collapsingToolbar = findViewById(com.garrelor.app.R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getDetailItem().getFrom().getName());
        // The expanded title is drawn transparent, so the name only becomes visible once the
        // header collapses.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.text_primary));

        if (getDetailItem() instanceof Parking) {
            final Parking parking = (Parking) getDetailItem();
            this.options = new ArrayList<>(parking.getOptions());
            // A Parking shows its grand total as price title; any other item shows the free label
            // with an empty subtitle.
            setPriceTitle(Price.Companion.print(parking.getDetail().getGrandTotal()));
        } else {
            setPriceTitle(getString(R.string.search_travel_detail_freeLabel_title));
            setPriceSubtitle("");
        }
    }

    public void openNextStep() {
        // Pending options take priority over the login check: the option screen is started without
        // a result code and this method returns, so neither summary nor sign-in is opened in that
        // case.
        if (this.options != null && this.options.size() > 0) {
            final Intent intent = new Intent(this, ParkOptionActivity.class);
            intent.putExtra("item", getDetailItem());
            startActivity(intent);
            return;
        }

        if (isLoggedIn()) {
            final Intent intent = new Intent(this, ParkSummaryActivity.class);
            intent.putExtra("item", getDetailItem());
            // Started for result 11112 so onActivityResult can close this screen once the booking
            // is done.
            startActivityForResult(intent, 11112);
        } else {
            final Intent intent = new Intent(this, SignInUpActivity.class);

            if (getDetailItem() instanceof Parking) {
                // The holder name extra is only added for a Parking; other items open sign-in
                // without it.
                intent.putExtra("model_holder_name", "Park");
            }

            // Request code 12266 brings control back to openNextStep through onActivityResult
            // after a successful sign-in.
            startActivityForResult(intent, 12266);
        }
    }

    protected void openRatingScreen() {
        final Intent navigationRatingIntent = new Intent(this, ParkRatingActivity.class);
        navigationRatingIntent.putExtra("item", getDetailItem());
        startActivity(navigationRatingIntent);
    }

    private class RentListAdapter extends DetailAdapter<Rent, ViewHolder> {

        public RentListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // One row per entry in detailTypes, and each row's view type is that entry's mValue,
            // which onCreateViewHolder and onBindViewHolder compare against.
            return detailTypes.length;
        }

        @Override
        public int getItemViewType(int position) {
            return detailTypes[position].mValue;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Context context = holder.itemView.getContext();
            final Reservation reservation = (Reservation) item;

            // Only the DETAIL row is bound here; the period, options and insurance holders fill
            // their views in their constructors, so nothing is rebound for them.
            if (getItemViewType(position) == Type.DETAIL.mValue) {
                final DetailViewHolder ivh = (DetailViewHolder) holder;
                ivh.name.setText(reservation.getFrom().getName());

                if (reservation.getFrom().getDistance() != null) {
                    ivh.distance.setText(AppExtensionsKt.formatDistance(reservation.getFrom(), context, true));
                }

                if (((Reservation) item).getSpecialOffer() != null) {
                    // The text is the offer tagline, or an empty string if it cannot be read,
                    // followed by a space and the user-friendly percentage only when the
                    // percentage is above zero; with a percentage of 0 the tagline alone is shown.
                    ivh.specialOffer.setText(
                            ObjectUtils.getOrDefault(() -> getOfferTagline(reservation), "")
                                    + (reservation.getSpecialOffer().getPercentage().doubleValue() > 0 ? " " + reservation.getSpecialOffer().getUserFriendlyPercentage() : "")
                    );
                    ivh.specialOffer.setVisibility(View.VISIBLE);
                } else {
                    ivh.specialOffer.setText("");
                    ivh.specialOffer.setVisibility(View.GONE);
                }

                // The whole rating block is hidden unless the item is a Parking, its score can be
                // read and it has a non-zero total. getRatingScore throws NullPointerException
                // when any link of the chain is null, and it is called through
                // ObjectUtils.getOrNull before its result is compared with null.
                if (!(reservation instanceof Parking) || ObjectUtils.getOrNull(() -> getRatingScore(reservation)) == null || reservation.getFrom().getRating().getTotal() == 0) {
                    ivh.ratingBar.setVisibility(View.GONE);
                    ivh.ratingTotal.setVisibility(View.GONE);
                    ivh.rating.setVisibility(View.GONE);
                    ivh.ratingDetail.setVisibility(View.GONE);
                } else {
                    final Parking parking = (Parking) reservation;

                    // A zero score keeps the bar and total visible but makes the numeric rating
                    // and the detail link INVISIBLE, so they keep their space; with a total of 12
                    // and a score of 0.0 only the bar and "12" are seen.
                    if (reservation.getFrom().getRating().getScore() > 0) {
                        ivh.rating.setVisibility(View.VISIBLE);
                        ivh.ratingDetail.setVisibility(View.VISIBLE);
                    } else {
                        ivh.rating.setVisibility(View.INVISIBLE);
                        ivh.ratingDetail.setVisibility(View.INVISIBLE);
                    }

                    ivh.ratingBar.setVisibility(View.VISIBLE);
                    ivh.ratingTotal.setVisibility(View.VISIBLE);

                    ivh.ratingBar.setRating(parking.getFrom().getRating().getScore().floatValue());
                    ivh.ratingDetail.setOnClickListener(this::onRatingDetailClicked);
                    ivh.ratingTotal.setText("" + parking.getFrom().getRating().getTotal());
                    // The score is shown as its float value, so a score of 4.5 appears as "4.5".
                    ivh.rating.setText("" + parking.getFrom().getRating().getScore().floatValue());
                }
            }
        }

        /**
         * Declared to throw NullPointerException so a missing special offer is handled by the
         * getOrDefault call in onBindViewHolder.
         */
        private static String getOfferTagline(Reservation reservation) throws NullPointerException {
            return reservation.getSpecialOffer().getTagline();
        }

        private static Double getRatingScore(Reservation reservation) throws NullPointerException {
            return reservation.getFrom().getRating().getScore();
        }

        /**
         * Opens the rating screen for the same detail item as this activity.
         */
        private void onRatingDetailClicked(View v) {
            openRatingScreen();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            ViewHolder ivh = null;

            // View : Détail du parking
            if (viewType == Type.DETAIL.mValue) {
                final View view = LayoutInflater.from(context).inflate(R.layout.item_park_detail, parent, false);
                ivh = new DetailViewHolder(view);
            } else if (viewType == Type.OPTIONS.mValue) {
                // For a Parking the options container must be stored in the activity field before
                // OptionsViewHolder is built, because its constructor adds the rows to that field.
                // Any other item gets the insurance card instead.
                if (getDetailItem() instanceof Parking) {
                    final View view = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_options, parent, false);
                    optionsContainer = view.findViewById(com.garrelor.app.R.id.container);
                    ivh = new OptionsViewHolder(view);
                } else {
                    final View view = LayoutInflater.from(context).inflate(R.layout.item_travel_detail, parent, false);
                    ivh = new TravelViewHolder(view);
                }
            } else if (viewType==Type.FROMTO.mValue) {
                // View : Période
                final View view = LayoutInflater.from(context).inflate(R.layout.item_park_detail_fromto, parent, false);
                ivh = new FromToViewHolder(view);
            } else if (viewType == Type.CANCEL.mValue) {
                // View : Annulation et modification
                final View view = LayoutInflater.from(context).inflate(R.layout.item_cancellation, parent, false);
                ivh = new CancellationViewHolder(view);
            }

            return ivh;
        }

        public class FromToViewHolder extends ViewHolder implements OnMapReadyCallback {

            private com.pelriria.android.app.ui.view.Date date;
            private TCMapView mapView;
            private GoogleMap map;

            public FromToViewHolder(final View itemView) {
                super(itemView);

                // Start and end dates come from the local times of the item's from and to
                // appointments.
                date = (Date) itemView.findViewById(R.id.rent_detail_date);

                final Appointment.Companion appointmentCompanion = Appointment.Companion;
                date.setStartDate(appointmentCompanion.getLocalTime(getDetailItem().getFrom()));
                date.setEndDate(appointmentCompanion.getLocalTime(getDetailItem().getTo()));

                mapView = itemView.findViewById(com.garrelor.app.R.id.from_map);

                if (mapView != null) {
                    // The map view is created with a null state before getMapAsync, and it is only
                    // used when the layout contains it.
                    mapView.onCreate(null);
                    mapView.getMapAsync(this);
                }
            }

            private void updateMap() {
                // updateMap is only called from onMapReady, after map has been set; the early
                // return covers any call made before that.
                if (map == null) {
                    return;
                }

                map.getUiSettings().setMapToolbarEnabled(false);

                // The camera is centred on the from address at zoom 16 with a single pin marker,
                // and the map toolbar is turned off.
                final LatLng sydney = new LatLng(getDetailItem().getFrom().getAddress().getLatitude(), getDetailItem().getFrom().getAddress().getLongitude());
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16));

                map.addMarker(new MarkerOptions()
                        .position(sydney)
                        .icon(AppExtensionsKt.createBitmapDescriptor(ParkDetailActivity.this, R.drawable.map_pin_svg)));

                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }

            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The maps library is initialised with the application context before the map is
                // stored and drawn.
                MapsInitializer.initialize(getApplicationContext());
                map = googleMap;
                updateMap();
            }
        }

        public class TravelViewHolder extends ViewHolder {
            private CardView card;
            private ImageView logo;
            private TextView label;

            public TravelViewHolder(final View itemView) {
                super(itemView);

                this.card = (CardView) itemView.findViewById(R.id.item_travel_detail);
                this.card.setBackgroundResource(R.drawable.bg_filter_card_rounded);

                logo = (ImageView) itemView.findViewById(R.id.insurance_logo);

                // The logo is loaded only when the item has insurance; without it the ImageView is
                // left as inflated.
                if (getDetailItem().getInsurance() != null) {
                    Media mediaPicture = Insurance.Companion.getActiveInsurance(getDetailItem().getInsurance()).getPicture();

                    if (mediaPicture != null) {
                        // The picture is requested as a square 28 dp converted to pixels for this
                        // device, and both that size and the URI come from the active insurance's
                        // Media.
                        int srcSize = Views.dpToPx(getApplicationContext(), 28);

                        String cdnUrl1 = mediaPicture.getUri(srcSize, srcSize);

                        Glide
                                .with(ParkDetailActivity.this.getApplicationContext())
                                .load(cdnUrl1)
                                .transition(new DrawableTransitionOptions().i())
                                .apply(new RequestOptions().C())
                                .into(logo);
                    } else {
                        // When the active insurance has no picture, the app's borderless logo is
                        // shown instead.
                        Glide.with(ParkDetailActivity.this.getApplicationContext())
                                .load(R.mipmap.ic_logo_borderless)
                                .into(logo);
                    }
                }
            }
        }

        public class OptionsViewHolder extends ViewHolder {
            public OptionsViewHolder(final View itemView) {
                super(itemView);
                int i = 0;

                // The height row appears only when a maximum height with a value is set; a
                // separator follows it only if at least one equipment row will come after.
                if (getDetailItem().getFrom().getMaxHeight() != null && getDetailItem().getFrom().getMaxHeight().getValue() != null) {
                    final OptionChecked attribute = new OptionChecked(ParkDetailActivity.this);
                    attribute.setOptionTitle(String.format(getString(R.string.search_park_detail_maxHeight), Height.Companion.print(ParkDetailActivity.this, ParkDetailActivity.this.getDetailItem().getFrom().getMaxHeight())));
                    attribute.setOptionDrawableResource(R.drawable.ic_information_button_normal_gradient_17dp_wrapped);

                    optionsContainer.addView(attribute);

                    if (getDetailItem().getFrom().getEquipments().size() > 0) {
                        optionsContainer.addView(new ItemSeparator(ParkDetailActivity.this));
                    }
                }

                for (final Equipment equipment : getDetailItem().getFrom().getEquipments()) {
                    final OptionChecked attribute = new OptionChecked(ParkDetailActivity.this);
                    attribute.setOptionTitle(equipment.getName());
                    optionsContainer.addView(attribute);

                    // A separator goes after every equipment except the last: with three
                    // equipments, i is 0 and 1 for the first two, which get separators, and 2 for
                    // the last, giving three rows and two separators.
                    if (i++ < getDetailItem().getFrom().getEquipments().size() - 1) {
                        optionsContainer.addView(new ItemSeparator(ParkDetailActivity.this));
                    }
                }
            }
        }

        /**
         * Looks up the detail row's views once so that onBindViewHolder only sets text and
         * visibility on them.
         */
        public class DetailViewHolder extends ViewHolder {
            private final TextView name;
            private final TextView distance;
            private final TextView rating;
            private final RatingBar ratingBar;
            private final TextView ratingTotal;
            private TextView specialOffer;
            private TextView ratingDetail;

            public DetailViewHolder(final View itemView) {
                super(itemView);

                name = (TextView) itemView.findViewById(com.garrelor.app.R.id.name);
                distance = (TextView) itemView.findViewById(com.garrelor.app.R.id.distance);
                rating = (TextView) itemView.findViewById(com.garrelor.app.R.id.rating);
                ratingBar = itemView.findViewById(com.garrelor.app.R.id.ratingBar);
                ratingTotal = itemView.findViewById(com.garrelor.app.R.id.rating_total);
                specialOffer = (TextView) itemView.findViewById(R.id.special_offer);
                ratingDetail = (TextView) itemView.findViewById(R.id.show_rating_detail);
            }
        }
    }
}
