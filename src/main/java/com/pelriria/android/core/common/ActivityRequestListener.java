/*
 * Receives activity result and permission result callbacks, with the same parameters as the
 * activity methods of those names.
 */
package com.pelriria.android.core.common;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface ActivityRequestListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
