/*
 * Runs a three-page welcome guide. A swipeable banner shows one image per guide, and a shared
 * title, subtitle and button below it are rewritten for whichever page is selected. The button
 * handler and the banner's page listener both write currentPage, so tapping and swiping stay in
 * step. Tapping the button on the last page replaces the whole task with MainActivity.
 */
package com.ralverex.popchillapp.ui.entry.profile.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.GuideData
import com.ralverex.popchillapp.databinding.FragmentWelcomeGuideBinding
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.ButtonState
import unnamed.GuideBannerAdapter
import unnamed.applyDefaultButtonState

class GuideFragment : BaseBindingFragment<FragmentWelcomeGuideBinding>(
    inflater = FragmentWelcomeGuideBinding::inflate
) {

    /**
     * Index of the page on screen, from 0 to guides.size - 1. The click handler reads it to decide
     * between advancing and leaving.
     */
    private var currentPage = 0
    /**
     * Lazy because getString needs the fragment attached to a context. That holds by onViewCreated
     * but not at construction.
     */
    private val guides by lazy {
        listOf(
            GuideData(
                image = R.drawable.ic_guide_a,
                title = getString(R.string.guide_0_title),
                subtitle = getString(R.string.guide_0_subtitle),
                buttonText = getString(R.string.guide_0_button_text)
            ),
            GuideData(
                image = R.drawable.ic_guide_b,
                title = getString(R.string.guide_1_title),
                subtitle = getString(R.string.guide_1_subtitle),
                buttonText = getString(R.string.guide_1_button_text)
            ),
            GuideData(
                image = R.drawable.ic_guide_c,
                title = getString(R.string.guide_2_title),
                subtitle = getString(R.string.guide_2_subtitle),
                buttonText = getString(R.string.guide_2_button_text)
            )
        )
    }

    /**
     * Built from the same list, so banner position n always matches guides[n].
     */
    private val bannerAdapter by lazy {
        GuideBannerAdapter(guides)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Fills the shared views with the first guide so they have content before any page is
            // selected.
            guide1Title.text = guides[0].title
            guide1Subtitle.text = guides[0].subtitle
            guide1Button.applyDefaultButtonState(ButtonState.DEFAULT, guides[0].buttonText)
            // Advances to the next guide page, or opens the main screen after the last one
            guide1Button.setOnClickListener {
                // With three guides, taps on pages 0 and 1 move to pages 1 and 2, and a tap on
                // page 2 opens the main screen.
                if (currentPage < guides.size - 1) {
                    // Incrementing before the scroll keeps currentPage right even before
                    // onPageSelected fires and sets the same value again.
                    currentPage++
                    guidesBanner.setCurrentItem(currentPage, true)
                } else {
                    // Launched in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed before the coroutine runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val intent = Intent(context, MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK drops every activity in the current
                        // task, so back from the main screen cannot return to the guide.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
            }
            guidesBanner.apply {
                setAdapter(bannerAdapter)
                addBannerLifecycleObserver(this@GuideFragment)
                setIndicator(binding.indicator, false)
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) = Unit

                    // Fires for swipes as well as button scrolls. Syncing currentPage here lets
                    // the next tap continue from a swiped-to page.
                    override fun onPageSelected(position: Int) {
                        val guide = guides[position]
                        currentPage = position
                        // Every branch copies the chosen guide's title, subtitle and button text
                        // into the shared views.
                        when (position) {
                            1 -> {
                            binding.guide1Title.text = guide.title
                            binding.guide1Subtitle.text = guide.subtitle
                            binding.guide1Button.applyDefaultButtonState(ButtonState.DEFAULT, guide.buttonText)
                        }

                            2 -> {
                            binding.guide1Title.text = guide.title
                            binding.guide1Subtitle.text = guide.subtitle
                            binding.guide1Button.applyDefaultButtonState(ButtonState.DEFAULT, guide.buttonText)
                        }

                            else -> {

                                binding.guide1Title.text = guide.title
                                binding.guide1Subtitle.text = guide.subtitle
                                binding.guide1Button.applyDefaultButtonState(ButtonState.DEFAULT, guide.buttonText)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(
                        state: Int
                    ) = Unit
                })
            }
        }
    }

}
