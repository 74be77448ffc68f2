/*
 * Pulls claims out of a dot-separated access token. The second segment is Base64url-decoded into a
 * JsonReader, and its top-level object is read into either a User or the list of strings under
 * "permissions". Any failure while splitting, decoding or reading is logged and gives null, so
 * callers such as Accounts see either a value or null.
 */
package com.pelriria.android.core;

import android.util.Base64;
import android.util.JsonReader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.model.User;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class JsonWebKeys {
    private JsonWebKeys() {

    }

    /**
     * Reads only the top-level "permissions" array and skips other members. Without that array the
     * list is empty, and a null or nested element makes nextString throw.
     */
    private static ArrayList<String> readPermissions(@NonNull JsonReader reader) throws IOException {
        final ArrayList<String> list = new ArrayList<>();

        reader.beginObject();

        while (reader.hasNext()) {
            if (reader.nextName().equals("permissions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(reader.nextString());
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();

        return list;
    }

    public static ArrayList<String> parsePermissions(@Nullable String accessToken) {
        if (accessToken == null) {
            return null;
        }

        // A token with no dot yields one piece, so pieces[1] throws and the catch below returns
        // null.
        final String pieces[] = accessToken.split("\\.");

        try {
            final JsonReader json = decodePayloadReader(pieces[1]);
            final ArrayList<String> permissions = readPermissions(json);

            json.close();
            return permissions;
        } catch (Exception e) {
            Log.error(e);
        }

        return null;
    }

    // Décode un segment Base64 URL-safe (sans padding ni retour à la ligne) en lecteur JSON
    private static JsonReader decodePayloadReader(@NonNull String base64) throws IOException {
        // URL_SAFE with NO_PADDING fits token segments, which use - and _ and drop trailing =
        // signs.
        final byte[] bytes = Base64.decode(base64, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        final String json = new String(bytes, StandardCharsets.UTF_8);
        final ByteArrayInputStream stream = new ByteArrayInputStream(json.getBytes());
        return new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /**
     * "_id" and "sub" both fill the id, so whichever comes later wins: {"sub":"a","_id":"b"} gives
     * "b". Missing claims stay null, and a JSON null value makes nextString throw.
     */
    private static User readUser(@NonNull JsonReader reader) throws IOException {
        String id = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String phoneNumber = null;
        String name;

        reader.beginObject();

        while (reader.hasNext()) {
            name = reader.nextName();

            if (name.equals("_id")) {
                id = reader.nextString();
            } else if (name.equals("sub")) {
                id = reader.nextString();
            } else if (name.equals("firstName")) {
                firstName = reader.nextString();
            } else if (name.equals("lastName")) {
                lastName = reader.nextString();
            } else if (name.equals("email")) {
                email = reader.nextString();
            } else if (name.equals("phoneNumber")) {
                phoneNumber = reader.nextString();
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();

        // Permissions are not read here; parsePermissions reads them separately.
        final User user = new User(id);

        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(email);
        user.setPhoneNumber(phoneNumber);

        return user;
    }

    @Nullable
    public static User parseUser(@Nullable String accessToken) {
        // As in parsePermissions, a null token gives null without logging.
        if (accessToken == null) {
            return null;
        }

        final String pieces[] = accessToken.split("\\.");

        try {
            final JsonReader json = decodePayloadReader(pieces[1]);
            final User user = readUser(json);

            json.close();
            return user;
        } catch (Exception e) {
            Log.error(e);
        }

        return null;
    }

}
