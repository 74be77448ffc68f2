/*
 * Shows the extra options of a parking reservation as one list row, lets the user change each
 * option's quantity on the server, and handles checkout. Checkout goes to sign-in first when the
 * user is not logged in, then to the summary screen, and finishes with a success result once the
 * summary returns one. The row's holder builds all option views at once into the container the
 * adapter stores in optionsContainer. Each quantity change sends the whole option list to the
 * remote API, with the book button disabled until the reply arrives. The reply replaces the item,
 * the price and every option view.
 */
package com.pelriria.android.app.ui.park;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.ModalFragmentFullScreen;
import com.pelriria.android.app.ui.auth.login.SignInUpActivity;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.api.remote.model.mapper.ParkingOptionMapperKt;
import com.pelriria.android.core.data.model.Option;
import com.pelriria.android.core.data.model.Parking;
import com.pelriria.android.core.data.model.ParkingOption;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Reservation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParkOptionActivity extends AbsSearchDetailActivity<Reservation> implements ModalFragmentFullScreen.Listener {
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView carHeaderImage;
    /**
     * Set when the single row is inflated and null before that; the option listener callbacks read
     * it again to refresh or reset the option views inside it.
     */
    private ViewGroup optionsContainer;

    @Override
    protected AbsSearchDetailActivity.DetailAdapter createDetailAdapter() {
        // The adapter is an inner class, so its view holders can reach the activity's item,
        // options and optionsContainer.
        return new ParkOptionActivity.RentOptionListAdapter(this);
    }

    @Override
    protected void onDetailEmpty() {

    }

    @Override
    protected void onBookClicked() {
        // The book button and checkout share the same login check.
        onCheckoutClicked();
    }

    private boolean hasQuantity(@NonNull Option option) {
        // True only for a quantity of one or more.
        return option.getQuantity().intValue() > 0;
    }

    private void trackOptionSelection(Option option) {
        final Bundle params = new Bundle();
        params.putString("action_ref", "checkbox");
        params.putString("action_type", "touch");
        params.putString("booking_id", this.getItem().getRemoteId());
        params.putString("booking_type", "park");
        // Amounts are in hundredths and are formatted with US symbols so the decimal mark is a
        // dot, e.g. 1250 gives 12.5 and "##.##" prints "12.5", while 1200 prints "12".
        params.putString("price", new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(option.getPrice().getAmount().intValue() / 100.0F));
        params.putString("currency", option.getPrice().getCurrency());
        params.putString("Item", option.getCode());
        Logs.logEvent("option_add_to_cart", params);
    }

    private void updatePriceSummary() {
        Parking parking = (Parking) this.getItem();
        // The shown total is the parking detail's tax-exclusive total with its currency; the price
        // detail line is cleared.
        Price total = new Price(parking.getDetail().getTotalTaxExcl().getAmount(), parking.getDetail().getTotalTaxExcl().getCurrency());
        this.setPrice(Price.Companion.print(total));
        this.setPriceDetail("");
    }

    /**
     * Request codes 11112 and 12266 are matched in onActivityResult; the summary screen receives
     * the current Parking under the "item" extra, so the item must be a Parking here.
     */
    public void onCheckoutClicked() {
        if (isLoggedIn()) {
            Intent intent = new Intent(this, ParkSummaryActivity.class);
            intent.putExtra("item", ((Parking) this.getItem()));
            startActivityForResult(intent, 11112);
        } else {
            Intent intent = new Intent(this, SignInUpActivity.class);
            intent.putExtra("model_holder_name", "Park");
            startActivityForResult(intent, 12266);
        }
    }

    @Override
    public void onModalClosed() {
        // Called when the modal opened by showInfoModal closes.
        FragmentManager manager = this.getSupportFragmentManager();
        manager.l1();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful sign-in, checkout runs again and now takes the logged-in branch to
        // the summary screen.
        if (requestCode == 12266 &&
                resultCode == RESULT_OK) {
            onCheckoutClicked();
        } else if (requestCode == 11112 && resultCode == RESULT_OK) {
            // close the activity with a successful result
            setResult(RESULT_OK);
            // Passes the summary screen's success back to whoever started this screen.
            finish();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.L0((Toolbar) this.findViewById(R.id.toolbar));

        this.D0().A0(null);
        this.D0().Y(true);
        this.D0().k0(R.drawable.ic_back_button_normal_24dp);

        this.collapsingToolbar = this.findViewById(com.garrelor.app.R.id.collapsing_toolbar);
        // The name of the item's "from" is the toolbar title; a transparent expanded color hides
        // it until the header collapses.
        this.collapsingToolbar.setTitle(this.getItem().getFrom().getName());
        this.collapsingToolbar.setExpandedTitleColor(this.getResources().getColor(android.R.color.transparent));
        this.collapsingToolbar.setCollapsedTitleTextColor(this.getResources().getColor(R.color.text_primary));

        this.carHeaderImage = this.findViewById(com.garrelor.app.R.id.car_header_image);

        // Only a Parking has a detail total to show; any other item shows the free label instead.
        if (this.getItem() instanceof Parking) {
            updatePriceSummary();
        } else {
            this.setPrice(this.getString(R.string.search_travel_detail_freeLabel_title));
            this.setPriceDetail("");
        }
    }

    /**
     * Always one row holding every option, and the options are built in the holder's constructor,
     * so binding has nothing to do.
     */
    private class RentOptionListAdapter extends AbsSearchDetailActivity.DetailAdapter<Rent, ParkOptionActivity.RentOptionListAdapter.ViewHolder> {

        public RentOptionListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public ParkOptionActivity.RentOptionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_rent_additional_options, parent, false);
            // Stores the row's container in the activity field that OptionsViewHolder and the
            // request callbacks use.
            optionsContainer = view.findViewById(com.garrelor.app.R.id.container);
            return new ParkOptionActivity.RentOptionListAdapter.OptionsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ParkOptionActivity.RentOptionListAdapter.ViewHolder holder, int position) {
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class OptionsViewHolder extends ParkOptionActivity.RentOptionListAdapter.ViewHolder implements com.pelriria.android.app.ui.view.Option.Listener {
            public OptionsViewHolder(View itemView) {
                super(itemView);

                // Two passes, "other" first, so non-insurance options appear above the insurance
                // section.
                for (String type : new String[]{"other", "insurance"}) {
                    AppCompatTextView title = new AppCompatTextView(itemView.getContext());

                    title.setTextAppearance(itemView.getContext(), android.R.style.TextAppearance_Large);

                    switch (type) {
                        case "other":
                            title.setText(R.string.cart_rent_options_options);
                            break;
                        case "insurance":
                            title.setText(R.string.cart_rent_options_insurance);
                            break;
                    }
                    // show a section title only when the section has options
                    if (Lists.sizeOf(ParkOptionActivity.this.getOptions()) - Lists.sizeOf(ParkOptionActivity.this.getOptionsByType("insurance")) > 0 && !type.equals("insurance") || !Lists.isNullOrEmpty(ParkOptionActivity.this.getOptionsByType("insurance")) && type.equals("insurance"))
                        optionsContainer.addView(title);

                    for (Option option : ParkOptionActivity.this.getOptions()) {
                        // The "other" pass takes every type except "insurance" and the "insurance"
                        // pass takes only that type, so each option is added exactly once.
                        if (type.equals("other") && (!option.getType().equals("insurance")) || option.getType().equals(type)) {

                            com.pelriria.android.app.ui.view.Option view = new com.pelriria.android.app.ui.view.Option(itemView.getContext());
                            view.setOption(option);
                            // This holder receives the view's increment, decrement, toggle and
                            // info events.
                            view.setListener(this);

                            optionsContainer.addView(view);
                        }
                    }
                }
            }

            private void updateOptionQuantity(Option option, boolean doPlus) {
                ParkingOption parkingOption = new ParkingOption();
                parkingOption.setCode(option.getCode());
                // The copy is a new list holding the same Option objects as the item, which is why
                // the changed option is reverted below.
                ArrayList<Option> newOptions = new ArrayList<>(((Parking) ParkOptionActivity.this.getItem()).getOptions());
                Option changedOption = null;

                for (Option opt : newOptions) {
                    if (opt.getCode().equals(option.getCode())) {
                        // Steps the matching option by one; if no code matches, the list is sent
                        // unchanged.
                        opt.setQuantity(opt.getQuantity() + (doPlus ? 1 : -1));
                        changedOption = opt;
                        break;
                    }
                }

                final com.pelriria.android.core.data.api.remote.model.Parking parking = new com.pelriria.android.core.data.api.remote.model.Parking();
                // Mapping runs before the revert, so the payload carries the new quantity, e.g. 2
                // becomes 3 in the request while the item's option returns to 2.
                parking.setOptions(ParkingOptionMapperKt.toRemoteModel(newOptions));
                // The item's own option keeps its quantity until the server confirms the change.
                if (changedOption != null)
                    changedOption.setQuantity(changedOption.getQuantity() - (doPlus ? 1 : -1));
                // Identifies the parking by the current item's key and remote id; taxes and terms
                // are left null and the discount code is empty.
                parking.setKey(ParkOptionActivity.this.getItem().getKey());
                parking.setRemoteId(ParkOptionActivity.this.getItem().getRemoteId());
                parking.setTaxes(null);
                parking.setTerms(null);
                parking.setDiscountCode("");

                // Re-enabled in both onResponse and onFailure, so checkout waits for the update to
                // finish.
                ParkOptionActivity.this.bookButton.setEnabled(false);
                Remote.api().putParking(parking.getRemoteId(), parking).enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Parking>() {
                    @Override
                    public void onResponse(Call<com.pelriria.android.core.data.api.remote.model.Parking> call, Response<com.pelriria.android.core.data.api.remote.model.Parking> response) {
                        ParkOptionActivity.this.bookButton.setEnabled(true);
                        // With no body the old item stays, and the price and views below are
                        // refreshed from it.
                        if (response.body() != null)
                            ParkOptionActivity.this.setItem(ParkMapperKt.toDataModel(response.body()));
                        ParkOptionActivity.this.updatePriceSummary();

                        if (optionsContainer != null) {
                            // Each option view is matched by code against the item's options and
                            // rebound, so the shown quantities follow the server's reply.
                            for (int i = 0; i < optionsContainer.getChildCount(); i++) {
                                View lastView = optionsContainer.getChildAt(i);
                                if (lastView instanceof com.pelriria.android.app.ui.view.Option) {
                                    com.pelriria.android.app.ui.view.Option optionView = (com.pelriria.android.app.ui.view.Option) lastView;
                                    // Update option quantity
                                    for (Option option : ((Parking) ParkOptionActivity.this.getItem()).getOptions()) {
                                        if (option.getCode().equals(optionView.getOption().getCode())) {
                                            optionView.setOption(option);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<com.pelriria.android.core.data.api.remote.model.Parking> call, Throwable t) {
                        // The item's quantities were already reverted, so only the views' loading
                        // and pressed states need resetting.
                        ParkOptionActivity.this.bookButton.setEnabled(true);

                        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
                            if (optionsContainer.getChildAt(i) instanceof com.pelriria.android.app.ui.view.Option) {
                                com.pelriria.android.app.ui.view.Option optionView = (com.pelriria.android.app.ui.view.Option) optionsContainer.getChildAt(i);
                                optionView.setLoading(false);
                                optionView.setPressed(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onOptionIncremented(Option option) {
                // Increment and decrement both go through updateOptionQuantity with a step of plus
                // or minus one.
                this.updateOptionQuantity(option, true);
            }

            @Override
            public void onOptionDecremented(Option option) {
                this.updateOptionQuantity(option, false);
            }

            @Override
            public void onOptionToggled(Option option) {
                // A toggle on an option at quantity 0 adds one, and only that is tracked; at any
                // other quantity it removes one.
                if (option.getQuantity() == 0) ParkOptionActivity.this.trackOptionSelection(option);
                this.updateOptionQuantity(option, option.getQuantity() == 0);
            }

            @Override
            public void showInfoModal(String title, String message, String additionalMessage) {
                // Shows the option's info in a full-screen modal; onModalClosed runs when it
                // closes.
                final ModalFragmentFullScreen modal = ModalFragmentFullScreen.newInstance(
                        title, message, additionalMessage
                );

                final FragmentManager fragmentManager = ParkOptionActivity.this.getSupportFragmentManager();
                // Passes android.R.id.content, the activity's root content view id, with the
                // modal.
                fragmentManager.r()
                        .o(null)
                        .f(android.R.id.content, modal)
                        .q();
            }
        }
    }
}
