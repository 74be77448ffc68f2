/*
 * Describes a web screen's state: a loading flag, whether back navigation is possible, the URL and
 * the title. The hideLoading body in DefaultImpls simply calls setLoading(false).
 */
package com.garrelor.android.core.ui.web;

import org.jetbrains.annotations.NotNull;

public interface WebViewModel {
    void hideLoading();

    boolean isLoading();

    boolean canGoBack();

    void setLoading(boolean value);

    @NotNull
    String getUrl();

    @NotNull
    String getTitle();

    /**
     * Default body of {@link #hideLoading()} for implementations.
     */
    public static final class DefaultImpls {
        public static void hideLoading(@NotNull WebViewModel model) {
            model.setLoading(false);
        }
    }
}
