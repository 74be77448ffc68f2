/*
 * Exposes the Car tied to an implementing object through one getter.
 */
package com.pelriria.android.core.data.source.local.model.common;

import com.pelriria.android.core.data.source.local.model.Car;

public interface ICar {
    Car getCar();
}
