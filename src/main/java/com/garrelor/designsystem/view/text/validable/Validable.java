package com.garrelor.designsystem.view.text.validable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds an element which value can be validated.
 */
public interface Validable {

    /**
     * Listener for {@link Validable}
     */
    interface Listener {

        /**
         * Notifies that one field of this {@link Validable}
         * has changed.
         *
         * @param validable This {@link Validable}.
         */
        void onChanged(@NonNull Validable validable);

        /**
         * Notifies if {@link #isValid()}
         * changed its value.
         *
         * @param validable This {@link Validable}.
         */
        void onValidityChanged(@NonNull Validable validable);

        /**
         * Notifies the user interacted with
         * this {@link Validable} input.
         *
         * @param validable This {@link Validable}.
         */
        void onInput(@NonNull Validable validable);
    }

    /**
     * Sets the only {@link Validable.Listener}.
     *
     * @param listener {@link Validable.Listener} or null.
     */
    void setValidationListener(@Nullable Listener listener);

    /**
     * Returns true if the target has correct input, else
     * returns false.
     *
     * @return True if the target has correct input, else
     * returns false.
     */
    boolean isValid();

}
