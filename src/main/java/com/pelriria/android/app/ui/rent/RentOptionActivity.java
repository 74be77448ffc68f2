/*
 * Shows a rental's extra options as cards and keeps them in step with the rent returned by
 * RentViewModel. A single adapter row builds a header and Option cards per category. Each card
 * reports taps to that row's holder, which sends a patched Rent with the new quantity through
 * viewModel.saveRent and disables Continue. When a new rent reaches getRentLiveData, showRent
 * re-enables Continue, updates the total and refreshes each card from the matching option.
 * Continue opens the summary screen, after a sign-in step when the user is not logged in.
 */
package com.pelriria.android.app.ui.rent;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.ModalFragmentFullScreen;
import com.pelriria.android.app.ui.auth.login.SignInUpActivity;
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity;
import com.pelriria.android.app.ui.view.Option;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.GlideApp;
import com.pelriria.android.core.data.model.Insurance;
import com.pelriria.android.core.data.model.InsuranceOption;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.RentOption;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

import java.util.ArrayList;
import java.util.List;

public class RentOptionActivity extends AbsSearchDetailActivity<Rent>
        implements ModalFragmentFullScreen.Listener {

    private ImageView carHeaderImage;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Set when the single row is inflated; until then it is null and showRent skips refreshing the
     * cards.
     */
    private ViewGroup optionsContainer;

    /**
     * Continue is re-enabled even for a null rent, undoing the disable done while a quantity
     * change is being saved. Each Option card is matched by code first against the rent's options
     * and then against the active insurance's options. A later match replaces an earlier one, so
     * an insurance option sharing a code with a rent option is the one shown.
     */
    private void showRent(Rent rent) {
        continueButton.setEnabled(true);
        if (rent !=null) {
            setTotalPrice(Price.Companion.print(rent.getDetail().getTotalTaxExcl()));
            setSecondaryText("");
            if (optionsContainer != null) {
                for (int i = 0; i < optionsContainer.getChildCount(); i++) {
                    View view = optionsContainer.getChildAt(i);
                    if (view instanceof Option) {
                        Option card = (Option) view;
                        for (com.pelriria.android.core.data.model.Option option : rent.getOptions()) {
                            if (option.getCode().equals(card.getOption().getCode())) {
                                card.setOption(option);
                            }
                        }
                        for (com.pelriria.android.core.data.model.Option option : Insurance.Companion.getActiveInsurance(rent.getInsurance()).getOptions()) {
                            if (option.getCode().equals(card.getOption().getCode())) {
                                card.setOption(option);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The price amount is treated as hundredths and divided by 100, so an amount of 1250 is logged
     * as 12.5; intValue drops any fraction before the division.
     */
    private void logOptionAddToCart(com.pelriria.android.core.data.model.Option option){
        Bundle params = new Bundle();
        params.putString("action_ref", "checkbox");
        params.putString("action_type", "touch");
        params.putString("booking_type", "rent");
        params.putString("booking_id", getItem().getRemoteId());
        params.putDouble("price", (option.getPrice().getAmount().intValue())/100d);
        params.putString("currency", option.getPrice().getCurrency());
        params.putString("Item", option.getCode());
        Logs.logEvent("option_add_to_cart", params);
    }

    /**
     * Login state is checked at each call. The sign-in screen is started for a result under
     * request code 12266 so that onActivityResult can run this method again after a successful
     * sign-in.
     */
    public void goToSummaryOrSignIn() {
        if (isLoggedIn()) {
            Intent intent = new Intent(this, RentSummaryActivity.class);
            // The summary receives the rent last set on the view model, which includes option
            // changes already returned by the server.
            intent.putExtra("item", viewModel.getRent());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SignInUpActivity.class);
            intent.putExtra("model_holder_name", "Rent");
            startActivityForResult(intent, 12266);
        }
    }


    @Override
    protected DetailAdapter createAdapter() {
        return new RentOptionListAdapter(this);
    }

    @Override
    protected void onContinueClicked() {
        goToSummaryOrSignIn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 12266:
                // Any other result, such as a cancelled sign-in, leaves the user on this screen.
                if (resultCode == RESULT_OK) {
                    goToSummaryOrSignIn();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().A0(null);
        getSupportActionBar().Y(true);
        getSupportActionBar().k0(R.drawable.ic_back_button_normal_24dp);

        collapsingToolbar = findViewById(com.garrelor.app.R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(CarIdentifiable.Companion.printMakeModel(getItem().getCar()));
        // A transparent expanded title leaves only the header image visible until the toolbar
        // collapses, when the make and model appear in the primary text color.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.text_primary));

        carHeaderImage = findViewById(com.garrelor.app.R.id.car_header_image);
        final Media picture = getItem().getCar().getPicture();
        if (null != picture) {
            // The same 100dp pixel size is requested as both width and height of the picture URI.
            int px = Views.dpToPx(this, 100);
            final String imageUrl = picture.getUri(px, px);
            GlideApp.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.logo_placeholder)
                    .apply(new RequestOptions().C())
                    .into(carHeaderImage);
        } else {
            // Without a car picture, the placeholder itself is loaded into the header.
            Glide.with(this).load(R.drawable.logo_placeholder)
                    .apply(new RequestOptions().i())
                    .into(carHeaderImage);
        }

        // Every rent set on the view model, including each saved option change, is rendered by
        // showRent while this activity is at least started.
        viewModel.getRentLiveData().observe(this, (rent) -> showRent(rent));
    }

    @Override
    protected void onEmptyDetail() {
        // nothing todo
    }

    /**
     * Has exactly one row; all option cards live inside that row's container, so nothing depends
     * on the position.
     */
    private class RentOptionListAdapter extends DetailAdapter<Rent, RentOptionListAdapter.ViewHolder> {

        public RentOptionListAdapter(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_rent_additional_options,
                    parent,
                    false);

            // Stored on the activity so showRent can reach the cards later; the holder constructor
            // below fills this same container.
            optionsContainer = view.findViewById(com.garrelor.app.R.id.container);
            return new OptionsViewHolder(view);
        }

        /**
         * Left empty because the cards are built once in OptionsViewHolder and later refreshed by
         * showRent, not by rebinding.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class OptionsViewHolder extends ViewHolder implements Option.Listener {
            public OptionsViewHolder(View itemView) {
                super(itemView);
                // The array order sets the order on screen. "other" and the empty category both
                // fall to the default header text, so two sections can carry the same options
                // title.
                final String[] categories = {
                        "equipment",
                        "mileage",
                        "other",
                        ""
                };
                AppCompatTextView categoryHeader;
                for (String category : categories) {
                    categoryHeader = new AppCompatTextView(itemView.getContext());
                    categoryHeader.setTextAppearance(itemView.getContext(), android.R.style.TextAppearance_Large);

                    switch (category) {
                        case "equipment":
                            categoryHeader.setText(R.string.cart_rent_options_equipment);
                            break;
                        case "mileage":
                            categoryHeader.setText(R.string.cart_rent_options_mileage);
                            break;
                        default:
                            categoryHeader.setText(R.string.cart_rent_options_options);
                            break;
                    }
                    // A header is added only when the category has options; for example, a rent
                    // with no mileage options shows neither a mileage header nor mileage cards.
                    if(getOptionsByCategory(category).size() >0){
                        optionsContainer.addView(categoryHeader);
                    }
                    for (com.pelriria.android.core.data.model.Option option : getOptionsByCategory(category)) {
                        Option card = new Option(itemView.getContext());
                        card.setOption(option);
                        // The holder listens to every card, so taps arrive at onAddOne,
                        // onRemoveOne, onToggled or showOptionInfo below.
                        card.setListener(this);
                        optionsContainer.addView(card);
                    }
                }
            }

            /**
             * The new quantity is the card's current quantity plus or minus one, so 2 with
             * increment false gives 1. It is set on the first rent option with the same code and
             * on the first option with the same code among the active insurance's options. The
             * patch then carries the option and insurance lists with the rent's remote id and key,
             * empty terms, taxes and additional drivers, and a blank discount code.
             */
            private void updateOptionQuantity(com.pelriria.android.core.data.model.Option option, boolean increment) {
                List<RentOption> allOptions;
                RentOption modifiedOption = new RentOption();
                allOptions = new ArrayList<>(viewModel.getRent().getOptions());
                modifiedOption.setCode(option.getCode());
                for (RentOption item : allOptions) {
                    if (item.getCode().equals(option.getCode())) {
                        item.setQuantity(option.getQuantity() + (increment?1:-1));
                        break;
                    }
                }

                // A null insurance list becomes an empty one, so the patch never carries a null
                // insurance list.
                ArrayList<Insurance> myInsurancesWithOptions = new ArrayList<>();
                if (viewModel.getRent().getInsurance() != null) {
                    myInsurancesWithOptions.addAll(viewModel.getRent().getInsurance());
                }
                ArrayList<InsuranceOption> newOptions = new ArrayList<>(Insurance.Companion.getActiveInsurance(myInsurancesWithOptions).getOptions());
                for (InsuranceOption insuranceOption : newOptions) {
                    if (insuranceOption.getCode().equals(option.getCode())) {
                        insuranceOption.setQuantity(option.getQuantity() + (increment ? 1 : -1));
                        break;
                    }
                }

                Rent patchRent = new Rent(viewModel.getRent().getRemoteId());
                patchRent.setTerms(new ArrayList<>());
                patchRent.setTaxes(new ArrayList<>());
                patchRent.setAdditionalDrivers(new ArrayList<>());
                patchRent.setOptions(allOptions);
                patchRent.setInsurance(myInsurancesWithOptions);
                patchRent.setKey(viewModel.getRent().getKey());
                patchRent.setDiscountCode("");

                // Continue stays disabled until a saved rent comes back through the live data and
                // showRent runs again.
                continueButton.setEnabled(false);
                viewModel.saveRent(patchRent);
            }

            @Override
            public void onAddOne(com.pelriria.android.core.data.model.Option option) {
                updateOptionQuantity(option, true);
            }

            @Override
            public void onRemoveOne(com.pelriria.android.core.data.model.Option option) {
                updateOptionQuantity(option, false);
                logOptionRemoved(option);
            }

            @Override
            public void onToggled(com.pelriria.android.core.data.model.Option option) {
                // A quantity of 0 turns the option on, and only that logs the add-to-cart event.
                // Any other quantity takes one away.
                final boolean adding = option.getQuantity() == 0;
                updateOptionQuantity(option, adding);
                if (adding) logOptionAddToCart(option);
            }

            @Override
            public void showOptionInfo(String title, String currentCurrency, String description) {
                // Shows the option details in a full-screen modal over the activity content;
                // onModalDismissed is the listener callback for it.
                ModalFragmentFullScreen modalFragment = ModalFragmentFullScreen.newInstance(title, currentCurrency, description);
                getSupportFragmentManager()
                        .r()
                        .o(null)
                        .f(android.R.id.content, modalFragment)
                        .q();
            }
        }

        /**
         * Base holder type the adapter is declared with; OptionsViewHolder is the only kind
         * created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }

    @Override
    public void onModalDismissed() {
        getSupportFragmentManager().l1();
    }

}
