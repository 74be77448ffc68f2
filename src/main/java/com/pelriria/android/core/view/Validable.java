/*
 * Declares a view part that reports whether its content is valid and tells one listener about
 * validity changes, validation requests and completed validations.
 */
package com.pelriria.android.core.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Validable {

    interface Listener {
        void onValidityChanged(@NonNull Validable pValidable);

        void onRequireValidation(@NonNull Validable pValidable);

        void onValidated(@NonNull final Validable pValidable);
    }

    void setValidationListener(@Nullable Listener pListener);

    boolean isValid();

}
