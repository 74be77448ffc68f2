/*
 * Removes accents from text: NFD splits each accented letter into a base letter plus combining
 * marks, and the lazily built regex deletes those marks, so "é" becomes "e".
 */
package com.garrelor.android.core.ui.ktx

import java.text.Normalizer

private val regexRemoveAccent: Regex by lazy {
    "\\p{InCombiningDiacriticalMarks}+".toRegex()
}

fun CharSequence.removeAccents(): String {
    val temp: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regexRemoveAccent.replace(temp, "")
}
