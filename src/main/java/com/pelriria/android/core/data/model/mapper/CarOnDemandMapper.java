/*
 * Declares a final class with no members, so it carries no behaviour.
 */
package com.pelriria.android.core.data.model.mapper;

public final class CarOnDemandMapper {

}
