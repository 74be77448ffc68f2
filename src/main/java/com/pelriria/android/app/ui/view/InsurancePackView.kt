/*
 * Shows one insurance pack as a card with name, price, description, a collapsible list of detail
 * rows, an optional info link and a select toggle. createPack builds the immutable
 * InsurancePackData from an InsuranceOption. setPack stores that data as the view's tag and
 * rebinds every child from it. The view does not change collapse or selection state on its own:
 * the description, icon and info clicks only report to the Listener, and the new state appears
 * when setPack is called again. The select button also swaps itself for a loader, and the next
 * bind restores it.
 */
package com.pelriria.android.app.ui.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelriria.android.core.common.gone
import com.garrelor.android.core.ui.ktx.setVisible
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ViewInsurancePackBinding
import com.pelriria.android.core.common.colorText
import com.pelriria.android.core.common.dpToPxFloat
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.data.model.Fee
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Price
import kotlin.math.roundToInt

class InsurancePackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The tag field carries the source object (an InsuranceOption when built by createPack);
     * insuranceCode and the select click handler read it back.
     */
    data class InsurancePackData(
        val name: String,
        val price: String,
        val desc: String,
        val details: List<String>,
        val infoSlug: String?,
        val isSelected: Boolean,
        val isCollapsed: Boolean,
        val tag: Any?
    )

    interface Listener {
        fun onInfoClicked(slug: String)
        fun onOptionToggled(tag: Any?, selected: Boolean)
        fun onPackToggled(pack: InsurancePackData, selected: Boolean)
    }

    companion object {
        fun createPack(
            context: Context,
            option: InsuranceOption,
            km: Int
        ): InsurancePackData {
            // A null price or a null amount compares unequal to 0, so such an option takes the
            // priced branch.
            val isFree = option.price?.amount?.toInt() == 0
            // Packs always start collapsed. They start selected only when quantity is above zero,
            // and a null quantity counts as unselected.
            return InsurancePackData(
                option.name ?: "",
                if (isFree) {
                    context.getString(R.string.general_free)
                } else {
                    // The shown price is the option price plus its total fees, divided by km and
                    // then printed, so with km = 100 the sum is spread over 100.
                    context.getString(
                        R.string.unicorn_rent_insurance_price,
                        Price.print(
                            Price.div(Price.add(option.price, Fee.computeTotalFees(option.fees)), km)
                        )
                    )
                },
                option.information ?: "",
                option.details,
                option.attachment?.slug,
                option.quantity?.let { it.toInt() > 0 } ?: false,
                true,
                option
            )
        }
    }

    /**
     * With no listener set, the description, icon and info clicks do nothing, and the select click
     * only swaps the button for the loader.
     */
    var listener: Listener? = null

    /**
     * Inflated without a parent, so the root only joins the hierarchy through addView in init.
     */
    private val binding = ViewInsurancePackBinding
        .inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    /**
     * Reads back through the data stored by setPack, so it is null before the first setPack or
     * when the pack's tag is not an InsuranceOption.
     */
    val insuranceCode: String?
        get() = ((tag as? InsurancePackData)?.tag as? InsuranceOption)?.code

    private fun updateCardBackground(
        binding: ViewInsurancePackBinding,
        animator: ValueAnimator
    ) {
        binding.root.setCardBackgroundColor(animator.animatedValue as Int)
    }

    private fun onPackClick(
        itemView: InsurancePackView,
        data: InsurancePackData,
        view: View
    ) {
        // Passes the negation of isCollapsed, so a collapsed pack reports false and an expanded
        // one reports true.
        itemView.listener?.onPackToggled(data, !data.isCollapsed)
    }

    private fun onIconClick(
        itemView: InsurancePackView,
        data: InsurancePackData,
        view: View
    ) {
        itemView.listener?.onPackToggled(data, !data.isCollapsed)
    }

    private fun onInfoClick(
        itemView: InsurancePackView,
        slug: String,
        view: View
    ) {
        itemView.listener?.onInfoClicked(slug)
    }

    fun setPack(pack: InsurancePackData) {
        // The tag is set before binding, so insuranceCode already reflects the new pack while the
        // children update.
        setTag(pack)
        bind(binding, pack)
    }

    private fun bind(binding: ViewInsurancePackBinding, pack: InsurancePackData) {
        with(binding) {
            val animDur = 250L
            // Animates from whatever colour the card currently has to the selected or unselected
            // tint. It runs on every bind, so rebinding with an unchanged selection animates
            // toward the colour already shown.
            ValueAnimator.ofArgb(
                root.cardBackgroundColor.defaultColor,
                if (pack.isSelected) {
                    Color.parseColor("#1AE6007E")
                } else {
                    Color.parseColor("#268D86B6")
                }
            ).also {
                it.setEvaluator(ArgbEvaluator())
                it.addUpdateListener { animator ->
                    updateCardBackground(binding, animator)
                }
                it.duration = animDur
            }.start()

            nameView.text = pack.name
            priceView.text = pack.price
            descriptionView.text = pack.desc
            descIcon.visibility = if (pack.details.isNotEmpty())
                                            View.VISIBLE
                                        else
                                            View.GONE

            // Clearing first keeps repeated binds from stacking duplicate rows and dividers.
            optionsLayout.removeAllViews()
            if (pack.details.isNotEmpty()) {
                descriptionView.setOnClickListener {
                    onPackClick(this@InsurancePackView, pack, it)
                }
                descIcon.setOnClickListener {
                    onIconClick(this@InsurancePackView, pack, it)
                }
                // Three details give three rows and two dividers, so five children in total.
                pack.details.forEachIndexed { index, item ->
                    optionsLayout.addView(
                        OptionChecked(root.context)
                            .apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                setPrice(null)
                                setOptionTitle(item)
                                setOptionDrawableTint(R.color.freetomove_light_gray)
                            }
                    )
                    // Divider between consecutive details, none after the last one
                    if (index != pack.details.size - 1) {
                        optionsLayout.addView(
                            View(root.context).also {
                                it.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    dpToPxFloat(1).roundToInt()
                                )
                                it.setBackgroundColor(Color.parseColor("#308D86B6"))
                            }
                        )
                    }
                }
            }

            // The icon rotation is animated from its current angle, so only a change of collapse
            // state visibly turns it.
            if (pack.isCollapsed) {
                optionsLayout.gone()
                descIcon.animate().rotation(-90f)
            } else {
                optionsLayout.setVisible()
                descIcon.animate().rotation(0f)
            }

            val slug = pack.infoSlug
            // With no slug, the link is hidden and its text and listener are left as they were.
            if (slug != null) {
                infoView.setVisible()
                infoView.setOnClickListener {
                    onInfoClick(this@InsurancePackView, slug, it)
                }
                infoView.paintFlags = infoView.paintFlags
                infoView.text = infoView.text.toString().colorText(
                    context.getString(R.string.unicorn_rent_insurance_attachment_highlighted),
                    context
                )
            } else {
                infoView.gone()
            }

            // These resets undo the loader swap done by the select click, so a bind after the
            // listener responds shows the button again.
            selectButton.isChecked = pack.isSelected
            selectButton.setVisible()
            loader.gone()
            // The select handler is installed only when the pack carries a tag. It reports that
            // tag with the opposite of the selection this bind was made with.
            pack.tag?.let { option ->
                selectButton.setOnClickListener {
                    // Show the loader in place of the button until the listener updates the pack
                    loader.setVisible()
                    selectButton.invisible()
                    listener?.onOptionToggled(option, !pack.isSelected)
                }
            }
        }
    }
}
