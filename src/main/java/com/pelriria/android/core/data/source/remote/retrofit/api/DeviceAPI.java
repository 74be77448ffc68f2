package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Device;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Api utilisé pour les devices
 */
public interface DeviceAPI {

    /**
     * API utilisé pour envoyer le token du device au server
     *
     * @param auth l'hsl signee de l'utilisateur
     * @param device L'objet contenant le token
     *
     * @return Device
     */
    @POST("api/devices")
    @NotNull
    Call<Device> postDeviceToken(@Header("Authorization") @NotNull final String auth,
                                 @Body @NotNull final Device device);
}
