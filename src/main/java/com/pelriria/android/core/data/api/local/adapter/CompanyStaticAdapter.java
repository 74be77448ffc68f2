/*
 * Orma static type adapter that stores a Company as JSON. serialize maps the local model to the
 * data model, then to the remote model, which CompanyAdapter writes. deserialize reads that JSON
 * into the remote model and maps it back through both mappers. A stored value that does not start
 * with a JSON object only fills the name.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.pelriria.android.core.data.api.local.model.Company;
import com.pelriria.android.core.data.api.remote.common.adapter.CompanyAdapter;
import com.pelriria.android.core.data.api.remote.common.adapter.LatLngAdapter;
import com.pelriria.android.core.data.api.remote.model.LatLng;
import com.pelriria.android.core.data.api.remote.model.mapper.CompanyMapperKt;

import java.io.StringReader;

@StaticTypeAdapter(serializedType = String.class, targetType = Company.class)
public class CompanyStaticAdapter {
  @NonNull
  public static Company deserialize(@NonNull final String pObject) {
    try {
      Company company = new Company();
      // The Gson instance gets a null-safe LatLngAdapter for the remote LatLng class, so that
      // nested coordinates are read.
      Gson gson = new GsonBuilder()
          .i()
          .k(LatLng.class, new LatLngAdapter().nullSafe())
          .create();
      JsonReader reader = new JsonReader(new StringReader(pObject));
      // peek inspects the first token without consuming it, so the same reader can still be passed
      // whole to gson.fromJson.
      if (reader.peek() == JsonToken.BEGIN_OBJECT) {
        company = com.pelriria.android.core.data.api.local.model.mapper.CompanyMapperKt.toLocalModel(
            CompanyMapperKt.toDataModel((com.pelriria.android.core.data.api.remote.model.Company) gson.fromJson(reader,
                com.pelriria.android.core.data.api.remote.model.Company.class)));
      } else {
        // Any first token other than an object leaves every field at its default except the name.
        company.setName(reader.V());
      }
      return company;
    } catch (Exception e) {
    }
    // Any exception, such as malformed JSON, gives an empty Company.
    return new Company();
  }

  @NonNull
  public static String serialize(@NonNull final Company pObject) {
    return new CompanyAdapter()
        .toJson(CompanyMapperKt.toRemoteModel(
            com.pelriria.android.core.data.api.local.model.mapper.CompanyMapperKt.toDataModel(pObject)));
  }
}
