package com.pelriria.android.map.util

/**
 * This is a general exception class raised by Clipper upon encountering an
 * error.
 */
internal class ClipperException(description: String) : Exception(description)
