package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.remote.model.RideTracking;

import java.lang.reflect.Type;

/**
 * Construit un suivi de trajet à partir du json imbriqué du tracking.
 */
public class RideTrackingDeserializer implements JsonDeserializer<RideTracking> {
    // Preliminary operations ------------------------------------------------------------------- //

    /**
     * Retourne le statut du trajet.
     *
     * @param pObject Object json du tracking.
     * @return status.
     * @throws NullPointerException si introuvable.
     */
    private static String readStatus(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("status")
                .A();
    }

    /**
     * Retourne l'id du trajet.
     *
     * @param pObject Object json du tracking.
     * @return id.
     * @throws NullPointerException si introuvable.
     */
    private static String readRideId(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("ride")
                .A();
    }

    /**
     * Retourne le numéro de téléphone du conducteur.
     *
     * @param pObject Object json du conducteur.
     * @return numéro de téléphone.
     * @throws NullPointerException si introuvable.
     */
    private static String readPhoneNumber(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("phoneNumber")
                .A();
    }

    /**
     * Retourne l'adresse du tracking.
     *
     * @param pObject Object json du tracking.
     * @return adresse.
     * @throws NullPointerException si introuvable.
     */
    private static JsonObject readAddress(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("address")
                .u();
    }

    /**
     * Retourne les informations du véhicule.
     *
     * @param pObject Object json du tracking.
     * @return véhicule.
     * @throws NullPointerException si introuvable.
     */
    private static JsonObject readCar(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("car")
                .u();
    }

    /**
     * Retourne la marque du véhicule.
     *
     * @param pObject Object json du véhicule.
     * @return marque.
     * @throws NullPointerException si introuvable.
     */
    private static String readMake(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("make")
                .A();
    }

    /**
     * Retourne le modèle du véhicule.
     *
     * @param pObject Object json du véhicule.
     * @return modèle.
     * @throws NullPointerException si introuvable.
     */
    private static String readModel(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("model")
                .A();
    }

    /**
     * Retourne le numéro d'immatriculation du véhicule.
     *
     * @param pObject Object json du véhicule.
     * @return numéro.
     * @throws NullPointerException si introuvable.
     */
    private static String readPlateNumber(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("plateNumber")
                .A();
    }

    /**
     * Retourne les informations du conducteur.
     *
     * @param pObject Object json du tracking.
     * @return conducteur.
     * @throws NullPointerException si introuvable.
     */
    private static JsonObject readDriver(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("driver")
                .u();
    }

    /**
     * Retourne le prénom du conducteur.
     *
     * @param pObject Object json du conducteur.
     * @return prénom.
     * @throws NullPointerException si introuvable.
     */
    private static String readFirstName(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("firstName")
                .A();
    }

    /**
     * Retourne le nom de famille du conducteur.
     *
     * @param pObject Object json du conducteur.
     * @return nom de famille.
     * @throws NullPointerException si introuvable.
     */
    private static String readLastName(final JsonObject pObject) throws NullPointerException {
        return pObject
                .O("lastName")
                .A();
    }

    // Methods ---------------------------------------------------------------------------------- //

    @Override
    public synchronized RideTracking deserialize(@NonNull final JsonElement pElement,
                                                 @NonNull final Type pType,
                                                 JsonDeserializationContext pContext) {
        try {
            final RideTracking tracking = new RideTracking();
            final JsonObject root = pElement.u();

            // Each member is read in its own ObjectUtils call, so one missing member does not stop
            // the others from being read.
            tracking.setStatus(ObjectUtils.getOrNull(() -> readStatus(root)));
            tracking.setRideId(ObjectUtils.getOrNull(() -> readRideId(root)));

            final JsonObject address = ObjectUtils.getOrNull(() -> readAddress(root));
            if (address != null) {
                try {
                    // location is read as [longitude, latitude]. A failure on element 1 leaves the
                    // longitude set without the latitude, and any failure here is swallowed.
                    final JsonArray locations = address.Q("location");
                    tracking.setLongitude(locations
                            .S(0)
                            .l());
                    tracking.setLatitude(locations
                            .S(1)
                            .l());
                } catch (Exception ignored) {
                }
            }

            // Car fields are set only when a car object is present. Otherwise they keep the
            // RideTracking defaults.
            final JsonObject car = ObjectUtils.getOrNull(() -> readCar(root));
            if (car != null) {
                // Make and model are joined with a space and trimmed. Make "A" with no model gives
                // "A", and neither gives an empty string rather than null.
                tracking.setCarMake((ObjectUtils.getOrDefault(() -> readMake(car), "") + " "
                        + ObjectUtils.getOrDefault(() -> readModel(car), "")).trim());
                tracking.setCarPlateNumber(ObjectUtils.getOrNull(() -> readPlateNumber(car)));
            }

            // The phone number is read from the driver object, not from the root.
            final JsonObject driver = ObjectUtils.getOrNull(() -> readDriver(root));
            if (driver != null) {
                tracking.setDriverFirstName(ObjectUtils.getOrNull(() -> readFirstName(driver)));
                tracking.setDriverLastName(ObjectUtils.getOrNull(() -> readLastName(driver)));
                tracking.setDriverPhoneNumber(ObjectUtils.getOrNull(() -> readPhoneNumber(driver)));
            }

            return tracking;
        } catch (Exception e) {
            // Any failure outside the per-member reads is logged and discards the whole tracking
            // as null.
            Logs.recordException(e);
            return null;
        }
    }
}
