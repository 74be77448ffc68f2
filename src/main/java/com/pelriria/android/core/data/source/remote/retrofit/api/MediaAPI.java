package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Media;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Api utilisé pour les medias
 */
public interface MediaAPI {

    /**
     * Upload un fichier sur le back
     * A utiliser pour les jpeg, 45s de timeout
     *
     * @param file file contenant le jpeg
     *
     * @return Media, l'objet (a garder si l'on veut le slug = url du media)
     */
    @Multipart
    @POST("api/media/")
    @Headers("CUSTOM_TIMEOUT:45000")
    @NotNull
    Call<Media> postJpeg(@Part("file\"; filename=\"file.jpg\" ") @NotNull RequestBody file);

    /**
     * Upload un fichier sur le back
     * A utiliser pour les jpeg, 45s de timeout
     *
     * @param file file contenant le jpeg
     *
     * @return Media, l'objet (a garder si l'on veut le slug = url du media)
     */
    @Multipart
    @POST("api/media/")
    @Headers("CUSTOM_TIMEOUT:45000")
    @NotNull
    Call<com.pelriria.android.core.data.source.local.room.entity.Media> postMediaJpeg(@Part("file\"; filename=\"file.jpg\" ") @NotNull RequestBody file);
    /**
     * Upload un fichier sur le back
     * A utiliser pour les pdf, 45s de timeout
     *
     * @param file file contenant le pdf
     *
     * @return Media, l'objet (a garder si l'on veut le slug = url du media)
     */
    @Multipart
    @POST("api/media/")
    @Headers("CUSTOM_TIMEOUT:45000")
    @NotNull
    Call<Media> postPdf(@Part("file\"; filename=\"file.pdf\" ") @NotNull RequestBody file);

    /**
     * Upload un fichier sur le back
     * A utiliser pour les raw, 45s de timeout
     *
     * @param file file contenant le raw
     *
     * @return Media, l'objet (a garder si l'on veut le slug = url du media)
     */
    @Multipart
    @POST("api/media/")
    @Headers("CUSTOM_TIMEOUT:45000")
    @NotNull
    Call<Media> postRawData(@Part("file\"; filename=\"file.raw\" ") @NotNull RequestBody file);

    /**
     * Récupere un fichier
     *
     * @param slug id du fichier sur le back
     *
     * @return Media, l'objet (a garder si l'on veut le slug = url du media)
     */
    @GET("api/media/{slug}")
    @NotNull
    Call<Media> get(@Path("slug") @NotNull final String slug);
}
