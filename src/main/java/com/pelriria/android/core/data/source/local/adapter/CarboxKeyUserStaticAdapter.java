/*
 * Orma static type adapter that stores a CarBoxKeyUser in a String column as just its user id and
 * rebuilds it by passing that id to the constructor.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.CarBoxKeyUser;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = CarBoxKeyUser.class
)
public class CarboxKeyUserStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final CarBoxKeyUser value) {
        // The column holds exactly the user id string.
        return value.getUserId();
    }

    @NonNull
    public static CarBoxKeyUser deserialize(@NonNull final String serialized) {
        return new CarBoxKeyUser(serialized);
    }
}
