/*
 * Shows the detail screen for one rental offer and leads the user into the booking flow.
 * onEmptyDetail builds the ordered list of row types, and the inner adapter uses that list for its
 * item count and view types, inflating one holder per type. Only the detail row is filled in
 * onBindViewHolder; the other holders fill themselves while they are built. onCreate sets up the
 * collapsing header with the car name and picture and keeps the price bar in step with the view
 * model's item. Continuing calls prepareNextStep and then openNextStep, which picks the next
 * screen, goes through sign-in when needed and starts again when sign-in returns RESULT_OK.
 */
package com.pelriria.android.app.ui.rent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pixplicity.htmlcompat.HtmlCompat;
import com.pelriria.android.app.R;
import com.pelriria.android.app.common.AppExtensionsKt;
import com.pelriria.android.app.ui.ModalFragmentFullScreen;
import com.pelriria.android.app.ui.auth.login.SignInUpActivity;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.app.ui.view.ItemSeparator;
import com.pelriria.android.app.ui.view.OptionChecked;
import com.pelriria.android.app.ui.view.OptionInfo;
import com.pelriria.android.app.ui.view.map.TCMapView;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.GlideApp;
import com.pelriria.android.core.data.model.Appointment;
import com.pelriria.android.core.data.model.Car;
import com.pelriria.android.core.data.model.Insurance;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

import java.util.ArrayList;
import java.util.Locale;

public class RentDetailActivity extends AbsSearchDetailActivity<Rent>
        implements ModalFragmentFullScreen.Listener {
    public static final int REQUEST_CODE_DETAIL = 11114;

    /**
     * Holds the make and model title. The expanded title is made transparent in onCreate, so the
     * name only shows once the header has collapsed.
     */
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView headerImage;
    /**
     * Set when an options row is inflated and then read by OptionsViewHolder's constructor, so it
     * always points at the most recently inflated options container.
     */
    protected LinearLayout optionsContainer;

    @Override
    protected DetailAdapter createAdapter() {
        // The adapter reads itemTypes from this activity, so it must be populated by onEmptyDetail
        // before rows are requested.
        return new RentListAdapter(this);
    }

    /**
     * Row order is fixed: detail, carbox when the car's carbox is enabled, options, pickup and
     * return, then cancellation when policies exist. For example, with the carbox disabled and no
     * policies, itemTypes becomes DETAIL, OPTIONS, FROMTO, giving three rows.
     */
    @Override
    protected void onEmptyDetail() {
        ArrayList<Type> list = new ArrayList<>();
        list.add(Type.DETAIL);

        if (this.getDetailItem().getCar().getCarBox().isEnabled()) {
            list.add(Type.CARBOX);
        }

        list.add(Type.OPTIONS);
        list.add(Type.FROMTO);

        if (getDetailItem().getCancellationPolicies().size() > 0) {
            list.add(Type.CANCEL);
        }

        // getItemCount and getItemViewType read itemTypes directly, so this assignment decides
        // which rows the list shows and in what order.
        this.itemTypes = list.toArray(this.itemTypes);
    }

    /**
     * Runs on every change of the view model's item, so the price bar always shows the latest
     * total excluding tax, with its subtext cleared.
     */
    private void showTotalPrice(final Rent rent) {
        setPriceText(Price.Companion.print(rent.getDetail().getTotalTaxExcl()));
        setPriceSubtext("");
    }

    @Override
    protected void onContinueClicked() {
        prepareNextStep();

        openNextStep();
    }

    /**
     * Checks run in a fixed order and the first match wins: insurance options screen, then extra
     * options screen, then the summary for a signed-in user, otherwise sign-in. Each forward
     * screen receives the view model's item under the "item" extra. For example, an active
     * insurance without options, an empty option list and a signed-out user lead to sign-in; after
     * a successful sign-in, onActivityResult runs this method again from the top.
     */
    public void openNextStep() {
        // if the active insurance has options
        if (Insurance.Companion.getActiveInsurance(this.viewModel.getItem().getInsurance()).getOptions().size() > 0) {
            Intent intent = new Intent(this, RentInsuranceActivity.class);
            intent.putExtra("item", this.viewModel.getItem());
            startActivity(intent);

        } else if (getOptions() != null && getOptions().size() > 0) {
            Intent intent = new Intent(this, RentOptionActivity.class);
            intent.putExtra("item", this.viewModel.getItem());
            startActivity(intent);

        } else if (isLoggedIn()) {
            Intent intent = new Intent(this, RentSummaryActivity.class);
            intent.putExtra("item", this.viewModel.getItem());
            startActivity(intent);
        } else {
            // Connection
            Intent intent = new Intent(this, SignInUpActivity.class);
            // Tells the sign-in screen which model holder this flow belongs to; its result comes
            // back under request code 12266.
            intent.putExtra("model_holder_name", "Rent");
            startActivityForResult(intent, 12266);
        }
    }

    /**
     * Callback from ModalFragmentFullScreen when the info modal opened by openInfoModal is
     * dismissed; it responds through the support fragment manager.
     */
    @Override
    public void onModalDismissed() {
        getSupportFragmentManager().l1();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the sign-in request resumes the flow; a cancelled sign-in or any
        // other request code leaves the user on this screen.
        if (requestCode == 12266) {
            if (resultCode == RESULT_OK) {
                openNextStep();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Header
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().A0(null);
        getSupportActionBar().Y(true);
        getSupportActionBar().k0(R.drawable.ic_back_button_normal_24dp);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(com.garrelor.app.R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(CarIdentifiable.Companion.printMakeModel(getDetailItem().getCar()));
        // A transparent expanded title keeps text off the header image, while the collapsed title
        // uses the primary text color.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.text_primary));
        headerImage = findViewById(com.garrelor.app.R.id.car_header_image);

        Media picture = getDetailItem().getCar().getPicture();
        if (picture != null) {
            // The header image is requested at 100 dp square, converted to pixels for the device
            // density; without a picture the placeholder logo is loaded instead.
            int maxSize = Views.dpToPx(this, 100);
            String imageUrl = picture.getUri(maxSize, maxSize);

            GlideApp.with(this)
                    .load(imageUrl)
                    .x0(R.drawable.logo_placeholder)
                    .apply(new RequestOptions().C())
                    .into(headerImage);
        } else {
            Glide.with(this)
                    .load(R.drawable.logo_placeholder)
                    .apply(new RequestOptions().i())
                    .into(headerImage);
        }

        // Observing with the activity as lifecycle owner limits price updates to the screen's
        // active lifecycle.
        viewModel.getItemLiveData().observe(this, this::showTotalPrice);
    }

    /**
     * Adapter for the detail list; its rows come from itemTypes and its data from the inherited
     * item field.
     */
    private class RentListAdapter extends DetailAdapter<Rent, ViewHolder> {
        public RentListAdapter(@NonNull final Context context) {
            super(context);
        }

        /**
         * Each view type inflates its own layout, and an unknown type returns null. For the
         * options type, optionsContainer must be assigned before OptionsViewHolder is built,
         * because that constructor adds the option rows into the container.
         */
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final ViewHolder holder;
            final Context context = parent.getContext();

            if (viewType == Type.DETAIL.mValue) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_rent_detail,
                        parent,
                        false
                );

                holder = new DetailViewHolder(view);
            } else if (viewType == Type.CARBOX.mValue) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_rent_detail_carbox,
                        parent,
                        false
                );

                holder = new CarboxViewHolder(view);
            } else if (viewType == Type.OPTIONS.mValue) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_rent_detail_options,
                        parent,
                        false
                );

                optionsContainer = view.findViewById(com.garrelor.app.R.id.container);

                holder = new OptionsViewHolder(view);
            } else if (viewType == Type.FROMTO.mValue) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_rent_detail_fromto,
                        parent,
                        false
                );

                holder = new FromToViewHolder(view);
            } else if (viewType == Type.CANCEL.mValue) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_cancellation,
                        parent,
                        false
                );

                holder = new CancellationViewHolder(view);
            } else {
                return null;
            }


            return holder;
        }

        /**
         * Only the detail row is bound here. Carbox, options, pickup and return, and cancellation
         * holders get their content in their constructors, so a rebind does not refresh them.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Context context = holder.itemView.getContext();
            final Rent item = this.item;

            if (getItemViewType(position) == Type.DETAIL.mValue) {
                DetailViewHolder detailHolder = (DetailViewHolder) holder;

                detailHolder.carNameLabel.setText(CarIdentifiable.Companion.printMakeModel(item.getCar()));

                // The distance is blanked when missing or not strictly positive; the negated
                // comparison also blanks NaN, because NaN > 0 is false.
                if (item.getFrom().getDistance() == null || !(item.getFrom().getDistance().getValue() > 0)) {
                    detailHolder.distanceLabel.setText("");
                } else {
                    detailHolder.distanceLabel.setText(
                            AppExtensionsKt.printDistance(
                                    item.getFrom(),
                                    context,
                                    true
                            )
                    );
                }

                // Seat and door counts are hidden when null or zero; otherwise the count is
                // formatted into the localized string with the device locale, for example 5 seats.
                if (item.getCar().getSeats() != null && item.getCar().getSeats() > 0) {
                    detailHolder.seatCountLabel.setVisibility(View.VISIBLE);
                    detailHolder.seatCountLabel.setText(String.format(Locale.getDefault(), getText(R.string.general_seatsNumber).toString(), item.getCar().getSeats()));
                } else {
                    detailHolder.seatCountLabel.setVisibility(View.GONE);
                }

                if (item.getCar().getDoors() != null && item.getCar().getDoors() > 0) {
                    detailHolder.doorCountLabel.setVisibility(View.VISIBLE);
                    detailHolder.doorCountLabel.setText(String.format(Locale.getDefault(), getText(R.string.general_doorsNumber).toString(), item.getCar().getDoors()));
                } else {
                    detailHolder.doorCountLabel.setVisibility(View.GONE);
                }

                if (item.getCar().getTransmission() != null) {
                    String transmission = item.getCar().getTransmission();
                    detailHolder.transmissionLabel.setVisibility(View.VISIBLE);

                    // Known transmission codes map to localized strings; any other value is shown
                    // as received.
                    if ("automatic".equals(transmission)) {
                        detailHolder.transmissionLabel.setText(R.string.title_transmission_automatic);
                    } else if ("manual".equals(transmission)) {
                        detailHolder.transmissionLabel.setText(R.string.title_transmission_manual);
                    } else {
                        detailHolder.transmissionLabel.setText(
                                Texts.nullToEmptyString(transmission)
                        );
                    }
                } else {
                    detailHolder.transmissionLabel.setVisibility(View.GONE);
                }

                if (item.getCar().getFuel() != null) {
                    String fuel = item.getCar().getFuel();
                    detailHolder.fuelLabel.setVisibility(View.VISIBLE);

                    // Four known fuel codes map to localized strings; any other value is shown as
                    // received.
                    if ("diesel".equals(fuel)) {
                        detailHolder.fuelLabel.setText(R.string.title_fuel_diesel);
                    } else if ("electric".equals(fuel)) {
                        detailHolder.fuelLabel.setText(R.string.title_fuel_electric);
                    } else if ("gasoline".equals(fuel)) {
                        detailHolder.fuelLabel.setText(R.string.title_fuel_gasoline);
                    } else if ("hybrid".equals(fuel)) {
                        detailHolder.fuelLabel.setText(R.string.title_fuel_hybrid);
                    } else {
                        detailHolder.fuelLabel.setText(
                                Texts.nullToEmptyString(fuel)
                        );
                    }
                } else {
                    detailHolder.fuelLabel.setVisibility(View.GONE);
                }

                // Unlike transmission and fuel, an unrecognized seating position hides the label
                // instead of showing the raw value; only "lhd" and "rhd" are displayed.
                if (item.getCar().getDriverSeatingPosition() != null) {
                    detailHolder.wheelLabel.setVisibility(View.VISIBLE);

                    if (item.getCar().getDriverSeatingPosition().equals("lhd")) {
                        detailHolder.wheelLabel.setText(R.string.general_leftHanded);
                    } else if (item.getCar().getDriverSeatingPosition().equals("rhd")) {
                        detailHolder.wheelLabel.setText(R.string.general_rightHanded);
                    } else {
                        detailHolder.wheelLabel.setVisibility(View.GONE);
                    }
                } else {
                    detailHolder.wheelLabel.setVisibility(View.GONE);
                }

                detailHolder.categoryLabel.setText(Car.Companion.printRange(getApplicationContext(), item.getCar().getRange()));

                // The pickup location's picture is requested at 80 by 20 dp, a wide logo shape,
                // converted to pixels for this context.
                Media picture2 = item.getFrom().getPicture();
                if (picture2 != null) {
                    detailHolder.logoImage.setVisibility(View.VISIBLE);
                    String imageUrl = picture2.getUri(Views.dpToPx(context, 80),
                            Views.dpToPx(context, 20));
                    GlideApp.with(context)
                            .load(imageUrl)
                            .C()
                            .into(detailHolder.logoImage);
                } else {
                    // Clearing cancels any pending load into this recycled view, so a logo from an
                    // earlier row cannot show up here after it is hidden.
                    Glide.with(context).clear(detailHolder.logoImage);
                    detailHolder.logoImage.setVisibility(View.GONE);
                }

                // Equipments
                detailHolder.airConditioningLabel.setVisibility(item.getCar().getAirConditioning() ? View.VISIBLE : View.GONE);
                detailHolder.cruiseControlLabel.setVisibility(item.getCar().getCruiseControl() ? View.VISIBLE : View.GONE);
                detailHolder.gpsLabel.setVisibility(item.getCar().getGps() ? View.VISIBLE : View.GONE);
                detailHolder.rearViewCameraLabel.setVisibility(item.getCar().getRearViewCamera() ? View.VISIBLE : View.GONE);
                detailHolder.trailerHitchLabel.setVisibility(item.getCar().getTrailerHitch() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return itemTypes.length;
        }

        /**
         * Positions index straight into itemTypes, so each position's view type follows the order
         * built in onEmptyDetail.
         */
        @Override
        public int getItemViewType(final int position) {
            return itemTypes[position].mValue;
        }

        /**
         * Views of the detail row, looked up once here and filled in onBindViewHolder.
         */
        public class DetailViewHolder extends ViewHolder {
            private final ImageView logoImage;
            private final TextView carNameLabel;
            private final TextView categoryLabel;
            private final TextView distanceLabel;
            private final TextView seatCountLabel;
            private final TextView doorCountLabel;
            private final TextView transmissionLabel;
            private final TextView fuelLabel;
            private final TextView wheelLabel;
            private final FlexboxLayout equipmentsLayout;
            private final TextView airConditioningLabel;
            private final TextView cruiseControlLabel;
            private final TextView gpsLabel;
            private final TextView rearViewCameraLabel;
            private final TextView trailerHitchLabel;

            public DetailViewHolder(@NonNull final View itemView) {
                super(itemView);

                carNameLabel = itemView.findViewById(R.id.car_name);
                distanceLabel = itemView.findViewById(com.garrelor.app.R.id.distance);
                categoryLabel = itemView.findViewById(com.garrelor.app.R.id.category);
                doorCountLabel = itemView.findViewById(R.id.door_count);
                seatCountLabel = itemView.findViewById(R.id.seat_count);
                equipmentsLayout = itemView.findViewById(com.garrelor.app.R.id.equipments);
                airConditioningLabel = itemView.findViewById(R.id.air_conditioning_label);
                cruiseControlLabel = itemView.findViewById(R.id.cruise_control_label);
                gpsLabel = itemView.findViewById(R.id.gps_label);
                rearViewCameraLabel = itemView.findViewById(R.id.rear_view_camera_label);
                trailerHitchLabel = itemView.findViewById(R.id.trailer_hitch_label);
                transmissionLabel = itemView.findViewById(R.id.transmission_label);
                fuelLabel = itemView.findViewById(R.id.fuel_label);
                wheelLabel = itemView.findViewById(R.id.wheel_label);
                logoImage = itemView.findViewById(R.id.image_logo);
            }
        }

        public class CarboxViewHolder extends ViewHolder {
            private CardView carboxCard;

            public CarboxViewHolder(@NonNull final View itemView) {
                super(itemView);

                // The carbox row only gets its rounded card background; it holds no per-rent data.
                carboxCard = itemView.findViewById(R.id.item_carbox);
                carboxCard.setBackgroundResource(R.drawable.bg_filter_card_rounded);

            }
        }

        public class OptionsViewHolder extends ViewHolder {
            /**
             * Uses optionsContainer, which onCreateViewHolder has just set for this row's view,
             * and fills it once, with live-rent pricing turned off.
             */
            public OptionsViewHolder(@NonNull final View itemView) {
                super(itemView);

                LinearLayout optionsLayout = (LinearLayout) optionsContainer;
                addOptions(optionsLayout, false);
            }

            /**
             * Builds a full-screen modal titled with description, whose body is the pickup
             * location's HTML description converted to plain text. The modal is added over
             * android.R.id.content, the activity's root content view.
             */
            private void openInfoModal(String description, View view) {
                ModalFragmentFullScreen modalFragmentFullScreen =
                        ModalFragmentFullScreen.newInstance(
                                description,
                                HtmlCompat.fromHtml(RentDetailActivity.this, getDetailItem().getFrom().getDescription(), 0).toString(),
                                null
                        );

                getSupportFragmentManager()
                        .r()
                        .o(null)
                        .f(
                                android.R.id.content,
                                modalFragmentFullScreen
                        )
                        .q();
            }

            /**
             * Adds one OptionChecked row per pair from the view model, passing the pair's second
             * and then first value as its title. A price is set only when isLiveRent is true, and
             * it is then an empty Price.
             */
            public void addOptions(ViewGroup optionsLayout, boolean isLiveRent) {
                Price price = new Price(null, null);
                Pair<String, String>[] options = viewModel.getOptionPairs();
                int index = 0;

                for (Pair<String, String> pair : options) {
                    OptionChecked optionChecked = new OptionChecked(RentDetailActivity.this);
                    optionChecked.setPrice(isLiveRent ? price : null);
                    optionChecked.setOptionTitle(pair.second, pair.first);
                    optionsLayout.addView(optionChecked);

                    // A separator follows every option except the last: with 3 options, index
                    // values 0 and 1 pass the check and 2 does not, giving 2 separators.
                    if (index++ < options.length - 1) {
                        optionsLayout.addView(new ItemSeparator(RentDetailActivity.this));
                    }
                }

                // The information row appears only when the rent has no insurance and the pickup
                // location has a non-empty description. Its separator is added even when no
                // options were listed above it.
                if (getDetailItem().getInsurance().size() == 0 &&
                        !TextUtils.isEmpty(getDetailItem().getFrom().getDescription())) {
                    String equipmentInformationTitle = getString(R.string.rent_detail_equipement_carnect);
                    OptionInfo optionInfo = new OptionInfo(RentDetailActivity.this);
                    optionInfo.setOptionTitle(equipmentInformationTitle);
                    optionsLayout.addView(new ItemSeparator(RentDetailActivity.this));
                    optionsLayout.addView(optionInfo);
                    optionInfo.setOnClickListener(view -> openInfoModal(equipmentInformationTitle, view));
                }
            }

        }

        /**
         * Pickup and return row: place names, local start and end times, and one or two small
         * maps.
         */
        public class FromToViewHolder extends ViewHolder {
            private TCMapView fromMap;
            private TCMapView toMap;
            private GoogleMap fromGoogleMap;
            private GoogleMap toGoogleMap;
            private TextView fromSpot;
            private TextView toSpot;
            private Date rentDate;

            /**
             * Names and times come from the view model's item, while the map coordinates come from
             * getDetailItem.
             */
            public FromToViewHolder(@NonNull final View itemView) {
                super(itemView);

                fromSpot = itemView.findViewById(R.id.from_spot);
                fromSpot.setText(viewModel.getItem().getFrom().getName());

                toSpot = itemView.findViewById(R.id.to_spot);
                toSpot.setText(viewModel.getItem().getTo().getName());

                rentDate = itemView.findViewById(R.id.rent_detail_date);
                rentDate.setStartDate(Appointment.Companion.getLocalTime(
                        viewModel.getItem().getFrom())
                );
                rentDate.setEndDate(Appointment.Companion.getLocalTime(
                        viewModel.getItem().getTo())
                );

                fromMap = itemView.findViewById(com.garrelor.app.R.id.from_map);

                if (fromMap != null) {
                    // A MapView must get onCreate before getMapAsync; the ready map arrives later
                    // in showFromMap.
                    fromMap.onCreate(null);
                    fromMap.getMapAsync(this::showFromMap);
                }

                // A second map is only shown when the return spot differs from the pickup spot
                if ((getDetailItem().getFrom().getAddress().getLongitude().doubleValue() !=
                        getDetailItem().getTo().getAddress().getLongitude().doubleValue()) ||
                        (getDetailItem().getFrom().getAddress().getLatitude().doubleValue() !=
                                getDetailItem().getTo().getAddress().getLatitude().doubleValue())) {
                    // Coordinates are compared exactly, so any difference in latitude or
                    // longitude, however small, shows the separator and the return map.
                    itemView.findViewById(R.id.map_separator).setVisibility(View.VISIBLE);
                    toMap = itemView.findViewById(R.id.to_map);
                    toMap.setVisibility(View.VISIBLE);

                    if (toMap != null) {
                        toMap.onCreate(null);
                        toMap.getMapAsync(this::showToMap);
                    }
                }
            }

            /**
             * Ignores a null map; otherwise it turns off the map toolbar, centers on the pickup
             * address at zoom 16 and places the pin marker there.
             */
            private void showFromMap(GoogleMap googleMap) {
                if (googleMap == null) {
                    return;
                }

                this.fromGoogleMap = googleMap;
                final UiSettings settings = this.fromGoogleMap.getUiSettings();
                settings.setMapToolbarEnabled(false);
                LatLng carPosition = new LatLng(
                        getDetailItem().getFrom().getAddress().getLatitude(),
                        getDetailItem().getFrom().getAddress().getLongitude()
                );
                this.fromGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        carPosition,
                        16
                ));

                this.fromGoogleMap.addMarker(
                        new MarkerOptions()
                                .position(carPosition)
                                .icon(AppExtensionsKt.createBitmapDescriptor(
                                        RentDetailActivity.this,
                                        R.drawable.map_pin_svg
                                ))
                );
                this.fromGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }

            /**
             * Mirrors showFromMap for the return address and is only reached when the two
             * addresses differ.
             */
            private void showToMap(GoogleMap googleMap) {
                if (googleMap == null) {
                    return;
                }

                this.toGoogleMap = googleMap;
                final UiSettings settings = this.toGoogleMap.getUiSettings();
                settings.setMapToolbarEnabled(false);
                LatLng carPosition = new LatLng(
                        getDetailItem().getTo().getAddress().getLatitude(),
                        getDetailItem().getTo().getAddress().getLongitude()
                );
                this.toGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        carPosition,
                        16
                ));

                this.toGoogleMap.addMarker(
                        new MarkerOptions()
                                .position(carPosition)
                                .icon(AppExtensionsKt.createBitmapDescriptor(
                                        RentDetailActivity.this,
                                        R.drawable.map_pin_svg
                                ))
                );
                this.toGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }
}
