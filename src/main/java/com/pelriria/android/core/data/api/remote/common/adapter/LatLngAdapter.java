/*
 * Gson adapter mapping a LatLng to a two-number JSON array and back; write passes getLatitude and
 * then getLongitude to the writer, and read hands the first and second numbers to the LatLng
 * constructor in that order.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pelriria.android.core.data.api.remote.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LatLngAdapter extends TypeAdapter<LatLng> {
    @Override
    public LatLng read(JsonReader reader) throws IOException {
        try {
            reader.a();
            List<Double> ratios = new ArrayList<>();
            while (reader.p())
                ratios.add(reader.E());
            reader.endArray();
            // Only exactly two numbers produce a LatLng: [1.5] or [1, 2, 3] return null, as does
            // any exception thrown while reading.
            if (ratios.size() == 2)
                return new LatLng(ratios.get(0), ratios.get(1));
        } catch (Exception ignored) {
        }

        return null;
    }

    @Override
    public void write(JsonWriter writer, LatLng value) throws IOException {
        writer.c();
        writer.j0(value.getLatitude());
        writer.j0(value.getLongitude());
        writer.g();
    }
}
