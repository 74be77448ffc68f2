package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.CodAssuranceApiModel;
import com.pelriria.android.core.data.source.remote.model.CodEligibilityApiModel;
import com.pelriria.android.core.data.source.remote.model.CodFleetApiModel;
import com.pelriria.android.core.data.source.remote.model.CodOfferApiModel;
import com.pelriria.android.core.data.source.remote.model.CodOfferPriceApiModel;
import com.pelriria.android.core.data.source.remote.model.CodOrderApiModel;
import com.pelriria.android.core.data.source.remote.model.CodOrderApiModelResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Api utilisé pour la CarOnDemand
 */
public interface CarOnDemandAPI {

    /**
     * Récupère la liste des offers de CarOnDemand
     *
     * @param conditions json encode, permet d'influencer la réponse
     *
     * @see #getOffersByType(String, String)
     *
     * @return ArrayList de CodOfferApiModel
     */
    @GET("api/offers")
    @NotNull
    Call<List<CodOfferApiModel>> getOffers(@Query("conditions") @NotNull String conditions);

    /**
     * Récupère la liste des offers de CarOnDemand, correspondante au type CarOnDemand
     *
     * @param codType Pour le widget type
     * @param conditions json encode, permet d'influencer la réponse
     *
     * @see #getOffers(String)
     *
     * @return ArrayList de CodOfferApiModel
     */
    @GET("api/offers/widget/{cod_type_offer}")
    @NotNull
    Call<List<CodOfferApiModel>> getOffersByType(@Path("cod_type_offer") @NotNull String codType,
                                                 @Query("conditions") @NotNull String conditions);

    /**
     * Récupère la liste des assurances de CarOnDemand, correspondante a l'offreId
     *
     * @param offerId CodOfferId
     *
     * @return ArrayList de CodAssuranceApiModel
     */
    @GET("api/offers/{cod_offer_id}/insurances")
    @NotNull
    Call<List<CodAssuranceApiModel>> getAssurancesByOfferId(@Path("cod_offer_id") @NotNull String offerId);

    /**
     * Récupère la liste des prises en charges (engagements) de CarOnDemand, correspondante a l'offreId
     *
     * @param offerId CodOfferId
     *
     * @return ArrayList de CodOfferPriceApiModel
     */
    @GET("api/offers/{cod_offer_id}/prices/by-commitment")
    @NotNull
    Call<List<List<CodOfferPriceApiModel>>> getPricesByCommitment(@Path("cod_offer_id") @NotNull String offerId);

    /**
     * Récupère le détail d'une offer de CarOnDemand, correspondante a l'offreId
     *
     * @param offerId CodOfferId
     *
     * @return CodOfferApiModel
     */
    @GET("api/offers/{cod_offer_id}")
    @NotNull
    Call<CodOfferApiModel> getOfferDetail(@Path("cod_offer_id") @NotNull String offerId);

    /**
     * Permet de savoir si le client peut faire une réservation avec la somme des revenues et depenses
     *
     * @param fleetId CodFleet
     * @param incomes revenu
     * @param expenses depense
     *
     * @return CodEligibilityApiModel
     */
    @GET("api/fleets/{cod_fleet_id}/eligibility")
    @NotNull
    Call<CodEligibilityApiModel> getEligibility(@Path("cod_fleet_id") @NotNull String fleetId,
                                                @Query("incomes") int incomes,
                                                @Query("expenses") int expenses);

    /**
     * Récupère la liste des fleets
     *
     * @param conditions json encode, permet d'influencer la réponse
     *
     * @see #getOffers(String)
     *
     * @return ArrayList de CodFleetApiModel
     */
    @GET("api/fleets")
    @NotNull
    Call<List<CodFleetApiModel>> getFleet(@Query("conditions") @NotNull String conditions);

    /**
     * Envoi une commande de location vers CoD
     *
     * @param body CodOrderApiModel objet contenant les informations de l'user
     *
     * @return Reponse du serveur
     */
    @POST("api/orders")
    @NotNull
    Call<CodOrderApiModelResponse> sendOrder(@Body @NotNull CodOrderApiModel body);

    /**
     * Récupère une commande de location de CoD
     *
     * @param orderId le numero d'identification de la commande
     */
    @GET("api/orders/{cod_order_id}")
    @NotNull
    Call<CodOrderApiModelResponse> getOrderByOrderId(@Path("cod_order_id") @NotNull String orderId);
}
