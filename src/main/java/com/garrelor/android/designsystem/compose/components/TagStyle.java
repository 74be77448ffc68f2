/*
 * Lists the nine tag styles; each constant carries no data.
 */
package com.garrelor.android.designsystem.compose.components;

public enum TagStyle {
    PROMOTION,
    PROBLEM,
    ADVANTAGE,
    WARNING,
    STATE,
    CAR_STATE,
    VEHICLE_CATEGORY,
    VEHICLE_CATEGORY_WHITE,
    PLATE
}
