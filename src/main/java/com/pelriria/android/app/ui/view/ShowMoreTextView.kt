/*
 * Shortens its text, once, after the first layout to at most showingLine lines, then ends it with
 * an ellipsis and a colored, tappable label that calls onMoreClickListener. The init block reads
 * the XML attributes through the property setters. onFinishInflate runs drawMore either at once or
 * after the next layout. drawMore rebuilds the visible prefix from the layout's line ends, trims
 * it and appends the label. applyClickableSpan then styles exactly that appended tail and turns on
 * link-style touch handling so the tail can be tapped.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log

@StabilityInferred(parameters = 0)
class ShowMoreTextView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mainText: String? = null
    /**
     * Set on the first drawMore so that later calls keep working from the full text and not from
     * the text that was already shortened.
     */
    private var mainTextCaptured = false

    /**
     * Listener to pass back to observer when clicked on more
     */
    var onMoreClickListener: ((View) -> Unit)? = null

    /**
     * String to display
     */
    var showMore = "Read more"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * How many line to display before ellipsis
     * Minimum showing one line
     */
    var showingLine = 1
        set(value) {
            // Values below 1 become 1, and maxLines follows, so the layout never wraps to more
            // lines than drawMore is going to keep.
            field = maxOf(1, value)
            maxLines = field
            invalidate()
        }

    /**
     * Color of [showMore] text
     */
    var showMoreTextColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    private val ellipsis = "..."

    private fun drawMore() {
        // The first call copies the displayed text, which replaces any value readAttributes put
        // into mainText.
        if (!mainTextCaptured) {
            mainText = text.toString()
            mainTextCaptured = true
        }
        Log.debug("ShowMoreTextView", "drawMore: mainText = $mainText")
        // Taking the minimum keeps the loop inside the lines the layout really has when the text
        // is shorter than showingLine.
        val localShowingLine = minOf(showingLine, lineCount)
        Log.debug("ShowMoreTextView", "drawMore: showingLine = $showingLine | lineCount = $lineCount | localShowingLine = $localShowingLine")
        var showingText = ""
        var start = 0
        for (i in 0 until localShowingLine) {
            // getLineEnd is an index into the displayed text, and on the first pass that text is
            // the same as mainText, so the substring bounds match.
            val end = layout.getLineEnd(i)
            showingText += mainText!!.substring(start, end)
            Log.debug("ShowMoreTextView", "showingText = $showingText | start = $start | end = $end")
            start = end
        }
        Log.debug("ShowMoreTextView", "drawMore: showingText = $showingText | showMore = $showMore")
        // Makes room for the suffix plus a margin. For example, with a 60-char prefix, "..." (3),
        // "Read more" (9) and EXTRA_TRIM_LENGTH 5, 60-17=43 chars are kept and the result has 55
        // chars. Any prefix under 17 chars is dropped entirely.
        val newText = showingText.substring(0, (showingText.length - (ellipsis.length + showMore.length + EXTRA_TRIM_LENGTH)).coerceAtLeast(0)) + ellipsis + showMore
        text = newText
        applyClickableSpan()
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShowMoreTextView, 0, 0)
        try {
            showMoreTextColor = typedArray.getColor(R.styleable.ShowMoreTextView_showMoreTextColor, Color.BLUE)
            showMore = typedArray.getString(R.styleable.ShowMoreTextView_moreText) ?: "Read more"
            showingLine = typedArray.getInteger(R.styleable.ShowMoreTextView_showingLine, 1)
            mainText = typedArray.getString(R.styleable.ShowMoreTextView_mainText)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyClickableSpan() {
        // Both spans cover the last ellipsis.length + showMore.length characters, which is exactly
        // the suffix drawMore appended.
        val spannable = SpannableString(text)
        spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onMoreClickListener?.invoke(this@ShowMoreTextView)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Only the underline is turned off here, and the ForegroundColorSpan below
                        // supplies the label color.
                        ds.isUnderlineText = false
                    }
                },
                text.length - (ellipsis.length + showMore.length),
                text.length,
                0
        )
        spannable.setSpan(
                ForegroundColorSpan(showMoreTextColor),
                text.length - (ellipsis.length + showMore.length),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the ClickableSpan would get no touch events.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, BufferType.SPANNABLE)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Before a layout pass, lineCount and layout are not usable, so drawMore waits for the
        // next layout change. The listener removes itself, so drawMore runs just once.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    drawMore()
                }
            })
        } else{
            drawMore()
        }

    }

    private fun addDrawMoreOnLayoutListener() {
        val vto = viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                drawMore()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Init
    init {
        // attrs is non-null only when the view is inflated from XML. Because this block follows
        // the property declarations, the defaults already exist and the setters, including the
        // clamp of showingLine, apply to the XML values.
        attrs?.let { readAttributes(attrs) }
    }

    companion object {
        private const val EXTRA_TRIM_LENGTH = 5
    }
}
