/*
 * Fetches the application configuration with two remote calls, the cards configuration and then
 * the main configuration. It copies the cards push API onto the main result before returning it.
 * Results are stored as a unique model under the id "config", mapped through the AppConfig
 * mappers, and cached for thirty minutes.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.common.payment.CardBrandCode;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.mapper.AppConfigMapperKt;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.CardsConfig;
import com.pelriria.android.core.data.model.AppConfig;

public class AppConfigRepository extends UniqueModelRepository<AppConfig, com.pelriria.android.core.data.api.local.model.AppConfig> {

    public AppConfigRepository(final Context pContext) {
        // Passes the fixed remote id "config" and null for the base's last argument. fetchRemote
        // copies this id onto the fetched config.
        super(pContext, "config", null);
    }

    @Override
    protected Relation<com.pelriria.android.core.data.api.local.model.AppConfig, ?> getRelation(final OrmaDatabase pDatabase) {
        return pDatabase.relationOfAppConfig();
    }

    @NonNull
    @Override
    protected AppConfig fetchRemote() throws RemoteError, UnsupportedOperationException {

        final String brandCode = CardBrandCode.Companion.getBrandCode("4646464646464646");
        Log.e("brandcode", brandCode);

        // The two calls run one after the other on the calling thread. Cards config comes first,
        // so a RemoteError there stops the method before the main config is requested.
        final CardsConfig cardsConfigResult = executeCall(Remote.configService().cardsConfig());

        final AppConfig appConfigResult = executeCall(Remote.configService().config());

        // Both responses must be non-null for the remote id and push API to be filled. Otherwise
        // the main config is returned as received.
        if (appConfigResult != null && cardsConfigResult != null) {
            appConfigResult.setRemoteId(remoteId);
            appConfigResult.setCardsPushApi(cardsConfigResult.getPushAPI());
        }

        return appConfigResult;
    }

    @Override
    protected AppConfig fromLocal(com.pelriria.android.core.data.api.local.model.AppConfig resultLocal) {
        return resultLocal == null ? null : AppConfigMapperKt.toDataModel(resultLocal);
    }

    @Override
    protected com.pelriria.android.core.data.api.local.model.AppConfig toLocal(AppConfig pModel) {
        return pModel == null ? null : AppConfigMapperKt.toLocalModel(pModel);
    }

    @Override
    protected long getCacheDuration() {
        // Thirty minutes, i.e. 1,800,000 ms.
        return DateUtils.MINUTE_IN_MILLIS * 30;
    }
}
