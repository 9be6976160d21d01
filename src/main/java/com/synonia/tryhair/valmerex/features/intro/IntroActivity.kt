/*
 * Runs the first-launch intro as a ViewPager2 of fragments, one per IntroPage value in declaration
 * order. currentPage tracks the shown page: the pager's callback updates it on swipes, and
 * showNextPage, called from each page's button, advances it. Leaving the last page sets the
 * intro-completed launch flag before the main screen is opened.
 */
package com.synonia.tryhair.valmerex.features.intro

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerBinding
import app.task.TaskRunner
import common.LaunchFlags
import ui.BaseBindingActivity
import ui.LambdaCallback

/**
 * The intro: one page per [IntroPage]. Each page's button moves to the next page; the last one
 * records the intro as completed and opens the main screen, so later starts skip the intro.
 */
class IntroActivity : BaseBindingActivity() {

    /** The page on show; the back handler (LambdaCallback) steps it back with the pager. */
    @JvmField
    var currentPage = DEFAULT_PAGE

    override fun createBinding(inflater: LayoutInflater): ViewBinding = PagerBinding.inflate(inflater)

    override fun setupViews() {
        val binding = binding as PagerBinding
        binding.pager.adapter = IntroPagerAdapter(this)
        // Swipes move the page too, so currentPage follows whatever the pager shows.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        // Jumps to currentPage without a scroll animation; currentPage starts at DEFAULT_PAGE,
        // which is 0.
        binding.pager.setCurrentItem(currentPage, false)
        // Back steps one page back; on the first page it leaves the app.
        a.a_2.a(k(), this, LambdaCallback(5, this, binding), 1)
    }

    /** Moves to the next page, or from the last page finishes the intro. */
    fun showNextPage() {
        // With two pages, size - 1 is 1: page 0 moves to page 1, and page 1 takes the else branch.
        if (currentPage < IntroPage.values().size - 1) {
            currentPage += 1
            (binding as PagerBinding).pager.currentItem = currentPage
        } else {
            // The flag lives in preferences through LaunchPrefs, so it outlasts this activity and
            // the process.
            LaunchFlags.getInstance().setIntroCompleted(true)
            // Opens the main screen as a new task, which closes the intro.
            TaskRunner(7, this).run()
        }
    }

    /**
     * Builds each page's fragment from the IntroPage at its position. getItemCount uses the same
     * values(), so positions and pages always line up.
     */
    private class IntroPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = IntroPage.values().size

        override fun createFragment(position: Int): Fragment = IntroFragment.newInstance(IntroPage.values()[position])
    }

    companion object {
        const val INIT_FLAG = 0
        const val DEFAULT_PAGE = 0
    }
}
