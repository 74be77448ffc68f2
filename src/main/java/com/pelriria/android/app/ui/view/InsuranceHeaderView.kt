/*
 * A FrameLayout that inflates a title and subtitle layout and attaches it as its child. It has two
 * public setters, one taking string resources and one taking plain strings. Both pass through one
 * private binder, which sets the title and shows the subtitle only when it has text.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.pelriria.android.app.databinding.ViewInsuranceHeaderBinding

/**
 * A simple header view with a title and an optional subtitle.
 */
class InsuranceHeaderView @JvmOverloads constructor(
    context: Context,
    attrs:   AttributeSet? = null,
    defStyleAttr:   Int    = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * The layout is inflated without a parent, so init must attach its root with addView before
     * anything appears.
     */
    private val binding = ViewInsuranceHeaderBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private fun bindText(binding: ViewInsuranceHeaderBinding, title: String, subtitle: String?) {
        binding.titleView.text = title
        // A null subtitle leaves the previous subtitle text in place, but the next step hides the
        // view anyway.
        if (subtitle != null) {
            binding.subtitleView.text = subtitle
        }
        // A null or empty subtitle gives GONE, so the subtitle takes no space. Any other value
        // gives VISIBLE.
        binding.subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitleRes(@StringRes title: Int, @StringRes subtitle: Int? = null) {
        // The subtitle resource is resolved only when one is passed. Otherwise null goes on, and
        // the subtitle is hidden.
        bindText(
            binding = binding,
            title = context.getString(title),
            subtitle = if (subtitle != null) context.getString(subtitle) else null,
        )
    }

    fun setTitleText(title: String, subtitle: String? = null) {
        bindText(
            binding = binding,
            title = title,
            subtitle = subtitle,
        )
    }
}
