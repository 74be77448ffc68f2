/*
 * An immutable value pairing a drawable resource id with a string resource id. Equality, hashing
 * and toString all use both ids. copy always builds a new instance, and copy$default lets a caller
 * keep either id through a bit mask. getIcon and getCategoryName read the same two fields as
 * getIconResId and getCategoryNameResId.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CategoryUiModel {
    public static final int version = 0;

    private final int iconResId;

    private final int categoryNameResId;

    public CategoryUiModel(@DrawableRes int iconResId, @StringRes int categoryNameResId) {
        this.iconResId = iconResId;
        this.categoryNameResId = categoryNameResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getCategoryNameResId() {
        return categoryNameResId;
    }

    @NotNull
    public final CategoryUiModel copy(@DrawableRes int iconResId, @StringRes int categoryNameResId) {
        return new CategoryUiModel(iconResId, categoryNameResId);
    }

    // Each bit set in mask keeps the current value of the matching parameter.
    public static CategoryUiModel copy$default(CategoryUiModel model, int iconResId, int categoryNameResId, int mask, Object marker) {
        // Bit 1 selects the icon id and bit 2 selects the name id, and marker is not read. For
        // example, mask 1 with arguments (5, 7) keeps model's icon id and takes 7 as the name id.
        // Mask 3 yields a copy equal to model.
        return model.copy((mask & 1) != 0 ? model.iconResId : iconResId,
                (mask & 2) != 0 ? model.categoryNameResId : categoryNameResId);
    }

    @Override
    @NotNull
    public String toString() {
        return "CategoryUiModel(iconResId=" + iconResId + ", categoryNameResId=" + categoryNameResId + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the ids (1, 2) hash to 1 * 31 + 2 = 33.
        // Models that are equal share both ids, so they always hash alike.
        return Integer.hashCode(iconResId) * 31 + Integer.hashCode(categoryNameResId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise other must be a CategoryUiModel with
        // both ids equal. A null other fails the instanceof check and gives false.
        if (this != other) {
            if (other instanceof CategoryUiModel) {
                CategoryUiModel model = (CategoryUiModel) other;
                if ((this.iconResId) == (model.iconResId)) {
                    if ((categoryNameResId) == (model.categoryNameResId)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same field as getIconResId.
     */
    public final int getIcon() {
        return iconResId;
    }

    /**
     * Returns the same field as getCategoryNameResId.
     */
    public final int getCategoryName() {
        return categoryNameResId;
    }
}
