/*
 * Names three loader variants that callers choose among by constant.
 */
package com.garrelor.android.designsystem.compose.components;

public enum LoaderType {
    SimpleLoader,
    CompletedLoader,
    FailureLoader
}
