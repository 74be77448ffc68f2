package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.CountResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Api utilisé pour les charging
 */
public interface ChargeAPI {

    /**
     * Récupère la liste des charges
     *
     * @param auth id de l'user (local storage)
     * @param skip numero de la page, commence en 0
     * @param sort "-date", utiliser date ou -date, le prefix - est important, sinon, c'est croissant
     * @param conditions json encode, permet d'influencer la réponse
     *
     * @return ArrayList de Charge
     */
    @GET("smart/api/charges")
    @NotNull
    Call<List<ResponseCharge>> getCharges(@Header("Authorization") @NotNull final String auth,
                                           @Query("skip") @NotNull final String skip,
                                           @Query("sort") @NotNull final String sort,
                                           @Query("conditions") @NotNull final String conditions);

    /**
     * Récupere une charge
     *
     * @param id, le numero unique de la charge
     * @param key la clef de localisation de l'user (local storage)
     *
     * @return Charge
     */
    @GET("smart/api/charges/{id}")
    @NotNull
    Call<ResponseCharge> getCharge(@Path("id") @NotNull final String id,
                                   @Query("key") @NotNull final String key);

    /**
     * Récupère le nombre de charge
     *
     * @param hmacSignature signe: le token d'authentification
     *
     * @return CountResponse
     */
    @GET("smart/api/charges?count=true")
    @NotNull
    Call<CountResponse> countCharges(@Header("Authorization") @NotNull final String hmacSignature);
}
