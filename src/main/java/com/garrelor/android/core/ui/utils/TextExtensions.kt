/*
 * Extensions for styling a TextView: underlining a substring with spans and optionally making it
 * clickable, or applying bold or underline to the whole text.
 */
package com.garrelor.android.core.ui.utils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import kotlin.math.max

internal fun TextView.setClickablePart(text: String, part: String, click: () -> Unit) {
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            click.invoke()
        }
    }
    val ss = SpannableString(text)
    // If part is absent, indexOf returns -1 and max clamps it to 0, so the spans cover the first
    // part.length characters. For example, text "Hello" with part "xy" styles "He".
    val index = max(0, text.indexOf(part))
    ss.setSpan(UnderlineSpan(), index, index + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(clickable, index, index + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ss
    // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight hides
    // the press background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Usage :
 * ```
 * tv_check_my_email.setUnderlinedPart(
 *      R.string.unicorn_receive_email,
 *      R.string.unicorn_receive_email_link
 * )
 * ```
 */
internal fun TextView.setUnderlinedPart(@StringRes textResId: Int, @StringRes partResId: Int) {
    val part = context.getString(partResId)
    val text = SpannableString(context.getString(textResId))
    // Uses the same clamp to 0 when part is not found.
    val index = max(0, text.indexOf(part))
    text.setSpan(UnderlineSpan(), index, index + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(text)
}

internal fun TextView.setBold() {
    setTypeface(null, Typeface.BOLD)
}

internal fun TextView.setUnderlined() {
    // Bitwise or adds the underline flag and keeps the other paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
