/*
 * Adds an AbsUserIdentity getter to the IUserIdentifiable contract from this same package.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.AbsUserIdentity;

public interface IUserIdentity extends IUserIdentifiable {
    AbsUserIdentity getUserIdentity();
}
