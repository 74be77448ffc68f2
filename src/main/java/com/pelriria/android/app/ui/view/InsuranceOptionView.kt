/*
 * A card view that wraps a nested Option view and reports that view's events to an outer listener.
 * It registers itself as the inner view's listener. It then passes plus, minus, information and
 * checked events on to its own `listener`. setOptionData stores the data in `tag`, gives the
 * option to the inner view, and animates the card background toward one of two colors, depending
 * on selection. getInsuranceCode reads back from `tag`, so it returns null until setOptionData has
 * been called with an InsuranceOption.
 */
package com.pelriria.android.app.ui.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelriria.android.app.databinding.ViewInsuranceOptionBinding
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Option as CoreOption

/**
 * A simple insurance option view.
 */
class InsuranceOptionView @JvmOverloads constructor(
    context: Context,
    attrs:   AttributeSet? = null,
    defStyleAttr:   Int    = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), Option.Listener {

    companion object {
        /**
         * The option counts as selected when its quantity, converted to Int, is above zero. A null
         * quantity counts as 0. For example, a quantity of 2 gives true, and null gives false.
         */
        fun fromOption(option: InsuranceOption): InsuranceOptionData =
            InsuranceOptionData(
                isSelected = ((option.quantity?.toInt() ?: 0) > 0),
                option = option,
            )
    }

    data class InsuranceOptionData(
        val isSelected: Boolean,
        val option: CoreOption,
    )

    private val binding = ViewInsuranceOptionBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.option.apply {
            setCheckboxHidden(true)
            setSeparatorVisible(false)
            // Without this registration, none of the override callbacks below would be called.
            setListener(this@InsuranceOptionView)
        }
    }

    private fun bindOption(binding: ViewInsuranceOptionBinding, data: InsuranceOptionData) {
        // Begin the animation.
        ValueAnimator.ofArgb(
            binding.root.cardBackgroundColor.defaultColor,
            if (data.isSelected) Color.parseColor("#1AE6007E") else Color.parseColor("#268D86B6")
        ).also {
            it.setEvaluator(ArgbEvaluator())
            it.addUpdateListener { animator -> updateCardColor(binding, animator) }
            it.duration = 250L
        }.start()

        // The option is set at once, without waiting for the color animation to finish.
        binding.option.option = data.option
    }

    fun setOptionData(option: InsuranceOptionData) {
        // The data kept in the tag is what getInsuranceCode reads later.
        tag = option

        bindOption(
            binding = binding,
            data = option,
        )
    }

    /**
     * While this is null, each forwarded event is dropped.
     */
    var listener: Option.Listener? = null

    /**
     * Update the card background color.
     */
    private fun updateCardColor(binding: ViewInsuranceOptionBinding, valueAnimator: ValueAnimator) {
        // The cast to Int holds because the animator was built with ofArgb.
        binding.root.setCardBackgroundColor(valueAnimator.animatedValue as Int)
    }

    override fun onPlusClicked(option: CoreOption?) {
        listener?.onPlusClicked(option)
    }

    override fun onMinusClicked(option: CoreOption?) {
        listener?.onMinusClicked(option)
    }

    fun setSelectable(selectable: Boolean) {
        binding.option.setLoading(selectable)
    }

    fun getInsuranceCode(): String? {
        // This returns null when the tag holds no InsuranceOptionData, or when its option is not
        // an InsuranceOption.
        return (tag as? InsuranceOptionData)?.option.let { (it as? InsuranceOption)?.code }
    }

    /**
     * This reads from the inner view rather than the tag, so it shows what that view holds now.
     */
    fun getOption(): CoreOption? =
        binding.option.option

    override fun onInformationClicked(title: String?, subTitle: String?, description: String?) {
        listener?.onInformationClicked(title, subTitle, description)
    }

    override fun onOptionChecked(option: CoreOption?) {
        listener?.onOptionChecked(option)
    }

    fun setChecked(checked: Boolean) {
        binding.option.setChecked(checked)
    }
}
