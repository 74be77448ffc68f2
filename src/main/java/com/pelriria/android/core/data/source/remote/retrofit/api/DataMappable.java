package com.pelriria.android.core.data.source.remote.retrofit.api;

import org.jetbrains.annotations.Nullable;

/**
 * Interface permettant de mapper des objets de provider API/JSON vers des modèles de donnés
 */
public interface DataMappable<T> {

    /**
     * May return null, so callers check the result before use.
     */
    @Nullable T toDataModel();
}
