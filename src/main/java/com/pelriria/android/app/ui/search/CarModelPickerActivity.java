/*
 * Shows a searchable, sorted list of car makes and models read from the bundled car-models.json
 * asset, and returns the tapped entry. onCreate loads and sorts the list once into carModels, then
 * calls onQueryChanged with an empty query so the full list appears. Each later query re-filters
 * that same list through the base class's filterElements, which uses matches. ModelListAdapter
 * binds each CarIdentity to a row, and a tap hands it to finishWithResult.
 */
package com.pelriria.android.app.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrelor.android.core.ui.search.AbsSearchActivity;
import com.garrelor.android.core.ui.search.SearchAdapter;
import com.pelriria.android.app.R;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.model.CarIdentity;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;

public class CarModelPickerActivity extends AbsSearchActivity<CarIdentity> {

    /**
     * Filled once in onCreate and used as the source list for every filter pass.
     */
    private ArrayList<CarIdentity> carModels;

    /**
     * Each JSON element must have string fields "make" and "model". A missing field or bad JSON
     * throws and is logged in the catch, but the entries added before the failure are kept and
     * still sorted.
     */
    private ArrayList<CarIdentity> loadCarModels() {
        ArrayList<CarIdentity> carModels = new ArrayList<>();

        try {
            JSONArray carModelsJson = new JSONArray(readCarModelsJson());

            for (int i = 0; i < carModelsJson.length(); i++) {
                CarIdentity carIdentity = new CarIdentity();

                carIdentity.setMake(carModelsJson.getJSONObject(i).getString("make"));
                carIdentity.setCarModel(carModelsJson.getJSONObject(i).getString("model"));

                carModels.add(carIdentity);
            }
        } catch (Exception e) {
            Log.error(e);
        }

        // Sorts by "make model" ignoring case, the same text matches searches, so filtered
        // results keep this order.
        Collections.sort(carModels, new Comparator<CarIdentity>() {
            @Override
            public int compare(CarIdentity o1, CarIdentity o2) {
                return (o1.getMake() + " " + o1.getCarModel()).compareToIgnoreCase(
                        o2.getMake() + " " + o2.getCarModel());
            }
        });

        return carModels;
    }

    /**
     * Reads the whole asset into one buffer sized from available() and decodes it as UTF-8. On
     * IOException it logs the error and returns null.
     */
    private String readCarModelsJson() {
        try {
            InputStream is = getAssets().open("car-models.json");
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            return new String(buffer, "UTF-8");

        } catch (IOException e) {
            Log.error(e);
            return null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be loaded before the first query, since onQueryChanged filters carModels.
        carModels = loadCarModels();

        // An empty query matches every entry, because every string contains "", so the whole
        // sorted list is shown first.
        onQueryChanged("");
    }

    @Override
    protected SearchAdapter<CarIdentity, ?> createAdapter() {
        return new ModelListAdapter(this);
    }

    @Override
    protected boolean allowsGeolocation() {
        return false;
    }

    @Override
    protected void onQueryChanged(@androidx.annotation.NonNull String query) {
        // Passes false as the second argument to setElements on every query change.
        setElements(filterElements(carModels, query), false);
    }

    @Override
    protected boolean matches(@androidx.annotation.NonNull CarIdentity element, @androidx.annotation.NonNull String query) {
        String searchString = (element.getMake() + " " + element.getCarModel());

        return searchString.toLowerCase().contains(query.toLowerCase());
    }

    private class ModelListAdapter extends SearchAdapter<CarIdentity, ModelListAdapter.ViewHolder> {

        public ModelListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_model, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The base adapter's binding runs first. The row text and click handler are then set
            // for the item at this position.
            super.onBindViewHolder(holder, position);

            CarIdentity carIdentity = getItemsList().get(position);

            holder.modelText.setText(CarIdentifiable.Companion.printMakeModel(carIdentity));
            holder.itemView.setOnClickListener((view) -> onModelClicked(holder, carIdentity, view));
        }

        private void onModelClicked(ViewHolder holder, CarIdentity carIdentity, View view) {
            // finishWithResult is given both the tapped holder and the chosen CarIdentity.
            finishWithResult(holder, carIdentity);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView modelText;

            public ViewHolder(View itemView) {
                super(itemView);

                this.modelText = itemView.findViewById(R.id.text_model);
            }
        }
    }
}
