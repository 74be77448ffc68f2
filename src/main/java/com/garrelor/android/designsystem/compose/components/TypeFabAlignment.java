/*
 * Three alignment options: a default, plus two placements against top content.
 */
package com.garrelor.android.designsystem.compose.components;

public enum TypeFabAlignment {
    Normal,
    BottomAlignedWithTopContent,
    TopAlignedWithTopContent
}
