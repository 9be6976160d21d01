/*
 * Shows one intro page, chosen by the ordinal stored in its arguments. newInstance writes the
 * ordinal, and setupUi reads it back and fills the picture and title for that page. setupUi also
 * labels the button by whether the page is last and routes clicks to the host IntroActivity. The
 * fragment collects the view model's uiState while its view is at least started.
 */
package com.synonia.tryhair.valmerex.features.intro

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.IntroFragmentBinding
import app.observe.StateObserver
import com.synonia.tryhair.valmerex.R
import kotlinx.coroutines.launch
import ui.BaseBindingFragment
import ui.BaseViewModel

/** One intro page: its picture and title, the button that moves on, and a native ad for free users. */
class IntroFragment : BaseBindingFragment<IntroFragmentBinding, BaseViewModel>() {

    private val viewModel by viewModels<BaseViewModel>()

    override fun createBinding(inflater: LayoutInflater): IntroFragmentBinding = IntroFragmentBinding.inflate(inflater)

    override fun setupUi() {
        val binding = binding as IntroFragmentBinding
        // requireArguments throws IllegalStateException when the fragment was made without
        // newInstance's bundle. An ordinal out of range throws ArrayIndexOutOfBoundsException.
        val page = IntroPage.values()[requireArguments().getInt(ARG_PAGE)]
        // This is the same last-page test that showNextPage uses, so the start label appears
        // exactly on the page whose click ends the intro.
        val isLastPage = page.ordinal == IntroPage.values().size - 1
        when (page) {
            IntroPage.PAGE_1 -> {
                binding.imageView.setImageResource(R.drawable.intro_page_first)
                binding.titleText.setText(R.string.intro_title_first)
            }
            IntroPage.PAGE_2 -> {
                binding.imageView.setImageResource(R.drawable.intro_page_second)
                binding.titleText.setText(R.string.intro_title_second)
            }
        }
        binding.nextButton.setText(if (isLastPage) R.string.intro_start else R.string.intro_next)
        // The host must be IntroActivity; any other activity makes the cast throw
        // ClassCastException on click.
        binding.nextButton.setOnClickListener { (requireActivity() as IntroActivity).showNextPage() }
        // The premium flag hides the ad view, or loads a native ad into it for free users.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection begins on STARTED and is cancelled on STOPPED, then resumes, so nothing
            // is collected while the page is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateObserver(7, binding, this@IntroFragment))
            }
        }
    }

    companion object {
        private const val ARG_PAGE = "PAGE"

        fun newInstance(page: IntroPage): IntroFragment =
            IntroFragment().apply { arguments = bundleOf(ARG_PAGE to page.ordinal) }
    }
}
