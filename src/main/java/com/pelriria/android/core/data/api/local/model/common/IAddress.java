/*
 * Exposes a single Address, through getAddress, for models that implement it.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.Address;

public interface IAddress {
    Address getAddress();
}
