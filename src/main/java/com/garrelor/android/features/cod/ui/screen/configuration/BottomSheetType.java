/*
 * A package-private enum naming two bottom sheet kinds, MemberShipFees and AssuranceRate.
 */
package com.garrelor.android.features.cod.ui.screen.configuration;

enum BottomSheetType {
    MemberShipFees,
    AssuranceRate
}
