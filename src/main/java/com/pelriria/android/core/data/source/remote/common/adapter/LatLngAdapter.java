/*
 * Reads and writes a LatLng as a JSON array of two numbers, latitude first and longitude second.
 * Reading is lenient: malformed input yields null instead of an exception.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pelriria.android.core.data.source.remote.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LatLngAdapter extends TypeAdapter<LatLng> {

    @Override
    public LatLng read(final JsonReader reader) throws IOException {
        try {
            reader.beginArray();
            final List<Double> coordinates = new ArrayList<>();
            boolean valid = true;
            while (reader.hasNext()) {
                try {
                    final double value = reader.nextDouble();
                    coordinates.add(value);
                } catch (final Exception e) {
                    // Skipping the bad element keeps the reader in step, so the loop and endArray
                    // can still finish. The flag then rejects the whole array.
                    reader.skipValue();
                    valid = false;
                }
            }
            reader.endArray();

            // Exactly two numbers are required. [1.5, 2.5] gives LatLng(1.5, 2.5), while [1.5] or
            // [1, 2, 3] yields null.
            if (valid && coordinates.size() == 2) {
                return new LatLng(coordinates.get(0), coordinates.get(1));
            }
        } catch (final Exception e) {
            // Nothing
        }

        return null;
    }

    @Override
    public void write(final JsonWriter writer, final LatLng latLng) throws IOException {
        writer.beginArray();
        writer.value(latLng.getLatitude());
        writer.value(latLng.getLongitude());
        writer.endArray();
    }

}
