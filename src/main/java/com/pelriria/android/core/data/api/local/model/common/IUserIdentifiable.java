/*
 * Lets a model hand out its UserIdentifiable, the bundle of contact fields declared beside it.
 */
package com.pelriria.android.core.data.api.local.model.common;

public interface IUserIdentifiable {
    UserIdentifiable getUserIdentifiable();
}
