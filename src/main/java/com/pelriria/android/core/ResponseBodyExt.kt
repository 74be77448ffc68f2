package com.pelriria.android.core

import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/**
 * Writes the body to [file], replacing its content, and returns the file; null when writing
 * fails.
 */
fun ResponseBody.saveResponseBody(file: File): File? =
    try {
        byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        file
    } catch (e: IOException) {
        null
    }
