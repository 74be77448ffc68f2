package com.pelriria.android.core.data.source.local.model.common;

import com.pelriria.android.core.data.source.local.model.AbsUserIdentity;

public interface IUserIdentity extends IUserIdentifiable {
    /**
     * Adds the identity record to the identifiable user contract.
     */
    AbsUserIdentity getUserIdentity();
}
