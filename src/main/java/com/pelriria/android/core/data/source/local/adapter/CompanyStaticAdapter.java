/*
 * Orma static type adapter that stores a Company as JSON. Writing converts the local model to the
 * data model, then to the remote model, and serializes it with CompanyAdapter. Reading parses a
 * JSON object back through the same models in reverse. A bare JSON string is read as the company
 * name alone.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.pelriria.android.core.data.source.local.model.Company;
import com.pelriria.android.core.data.source.remote.common.adapter.CompanyAdapter;
import com.pelriria.android.core.data.source.remote.common.adapter.LatLngAdapter;
import com.pelriria.android.core.data.source.remote.model.LatLng;
import com.pelriria.android.core.data.source.remote.model.mapper.CompanyMapperKt;

import java.io.StringReader;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Company.class
)
public class CompanyStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Company value) {
        // Two CompanyMapperKt classes are used: the imported remote mapper and the fully qualified
        // local mapper. The local mapper's toDataModel runs first, and its result is passed to the
        // remote toRemoteModel.
        return (new CompanyAdapter()).toJson(CompanyMapperKt.toRemoteModel(com.pelriria.android.core.data.source.local.model.mapper.CompanyMapperKt.toDataModel(value)));
    }

    @NonNull
    public static Company deserialize(@NonNull final String serialized) {
        try {
            Company company = new Company();
            // Gson reads only fields marked @Expose. LatLng values go through LatLngAdapter,
            // wrapped by nullSafe so JSON nulls become null.
            Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(LatLng.class, new LatLngAdapter().nullSafe())
                .create();
            JsonReader jsonReader = new JsonReader(new StringReader(serialized));
            // peek inspects the first token without consuming it, so the reader is still
            // positioned at the start for the branch that runs next.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                com.pelriria.android.core.data.source.remote.model.Company remoteCompany = gson.fromJson(jsonReader,
                        com.pelriria.android.core.data.source.remote.model.Company.class);
                // The parsed remote company is mapped to the data model and then to the local
                // model, the reverse of serialize.
                company = com.pelriria.android.core.data.source.local.model.mapper.CompanyMapperKt.toLocalModel(CompanyMapperKt.toDataModel(remoteCompany));
            } else {
                // Only the name is filled in this case. For example, the column value "\"Acme\""
                // yields a Company named Acme.
                company.setName(jsonReader.nextString());
            }
            return company;
        } catch (final Exception e) {
            // Any parse or mapping exception yields an empty Company instead of propagating.
            return new Company();
        }
    }
}
