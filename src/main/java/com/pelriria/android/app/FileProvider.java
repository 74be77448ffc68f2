/*
 * Empty subclass of the AndroidX FileProvider that adds no behaviour.
 */
package com.pelriria.android.app;

public class FileProvider extends androidx.core.content.FileProvider {
}
