/*
 * Package-private enum naming three scaffold parts: Toolbar, Body and Draft.
 */
package com.garrelor.android.designsystem.compose.components;

enum F2MScaffoldContent {
    Toolbar,
    Body,
    Draft
}
