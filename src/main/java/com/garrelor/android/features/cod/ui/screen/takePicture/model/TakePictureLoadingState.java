/*
 * Three loading states as plain constants: None, Loading and Finished.
 */
package com.garrelor.android.features.cod.ui.screen.takePicture.model;

public enum TakePictureLoadingState {
    None,
    Loading,
    Finished
}
