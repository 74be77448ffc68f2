package com.pelriria.android.core.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.FetchPolicy;

public interface Loadable {
    /**
     * Loads using the given fetch policy; bundle and callback may be null.
     */
    void load(@NonNull FetchPolicy policy, @Nullable Bundle bundle, @Nullable Runnable callback);
}
