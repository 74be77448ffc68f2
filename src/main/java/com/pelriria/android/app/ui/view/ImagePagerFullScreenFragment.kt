/*
 * Shows media images in a full-screen pager, with a close button and a position title such as 2/5.
 * Callers build it with newInstance, whose bundle keys onCreate reads back. The host activity
 * receives close requests only if it implements Listener. The light status bar style is cleared on
 * attach and restored on detach.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Media

class ImagePagerFullScreenFragment : Fragment() {
    interface Listener {
        fun onCloseRequested()
    }

    /**
     * Filled in onCreate, so reading it earlier throws. It becomes an empty list when the
     * arguments hold no pictures.
     */
    lateinit var pictures: ArrayList<Media>
    var currentIndex = 0
    /**
     * Set only when the attaching context implements Listener; otherwise the close button does
     * nothing.
     */
    private var listener: Listener? = null
    private var titleView: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pictures = arguments?.getParcelableArrayList("pictures") ?: ArrayList()
        currentIndex = requireArguments().getInt("index", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val result = inflater.inflate(R.layout.activity_slider_view_pager, container, false)
        val closeButton = result.findViewById<ImageButton>(R.id.button_close)
        closeButton.setOnClickListener { onCloseClick(it) }
        titleView = result.findViewById(R.id.toolbar_title)
        titleView?.setText("1/" + pictures.size)

        val viewPager: ViewPager = result.findViewById<HeightWrappingViewPager>(R.id.sliderviewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so position 0 out of five pictures shows 1/5.
                titleView?.setText("" + (position + 1) + "/" + pictures.size)
                return
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Pages are held by this fragment's child fragment manager.
        viewPager.setAdapter(
            SliderPagerAdapter(
                childFragmentManager,
                pictures
            )
        )
        // Set after the adapter is attached, so the pager has pages to move to. The value comes
        // from the "index" argument.
        viewPager.currentItem = currentIndex

        return result
    }

    /**
     * Drops the listener so the host is not called after detaching, and restores the light status
     * bar that onAttach cleared.
     */
    override fun onDetach() {
        listener = null
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    private fun onCloseClick(view: View) {
        listener?.onCloseRequested()
    }

    companion object {
        /**
         * The keys written here must match the keys that onCreate reads.
         */
        fun newInstance(media: ArrayList<Media>, index: Int): ImagePagerFullScreenFragment {
            val fragment = ImagePagerFullScreenFragment()
            val arguments = Bundle()

            arguments.putParcelableArrayList("pictures", media)
            arguments.putInt("index", index)
            fragment.arguments = arguments
            return fragment
        }
    }
}
