/*
 * Shows hints as timed stories. The view model's list fills a pager whose swiping is disabled, and
 * a StoriesProgressView sets the pace. Its next and previous callbacks go to the view model, which
 * publishes an index that the pager then follows. Start and end zones reverse or skip a story on a
 * tap and pause it while held. The binding exists only between onViewCreated and onDestroyView,
 * and onActivityCreated wires listeners and observers once the binding is set.
 */
package com.evtevex.stock.hint

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.hint.adapter.HintAdapter
import com.evtevex.stock.hint.databinding.FragmentHintBinding
import com.evtevex.stock.hint.di.HintComponentProvider
import com.evtevex.stock.hint.di.HintModule
import com.evtevex.stock.hint.model.HintsModel
import com.evtevex.stock.hint.stories.StoriesProgressView
import com.evtevex.stock.ui.BaseFragment

class HintFragment: BaseFragment(), StoriesProgressView.StoriesListener {

    override val layoutRes: Int = R.layout.fragment_hint

    /**
     * Set by newInstance and read when the component is first built.
     */
    private var model: HintsModel by FragmentArgumentDelegate()

    private val hintAdapter = HintAdapter()

    private lateinit var viewModel: HintViewModel

    /**
     * Built on first access in onCreate, so model must already be set. The cast throws if the
     * application does not implement HintComponentProvider.
     */
    private val component by lazy {
        (requireActivity().application as HintComponentProvider).provideHintComponent(HintModule(model))
    }

    /**
     * Time of the last ACTION_DOWN in ms, compared with limit on release.
     */
    private var pressTime = 0L
    private var limit = 500L

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    private var _binding: FragmentHintBinding? = null

    // Pauses the stories while pressed; a press held longer than limit is consumed so it is not taken as a tap
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                binding.viewStoriesProgress.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                binding.viewStoriesProgress.resume()
                // For example, a press from 1000 to 1600 ms gives 600 > 500, so the release is
                // consumed and no click fires. A press from 1000 to 1300 ms returns false, and the
                // tap reaches the click listener.
                return@OnTouchListener limit < now - pressTime
            }
        }
        // Any other action is passed on without being consumed.
        false
    }

    private fun initObservers() {
        viewModel.listItems.observe(viewLifecycleOwner) {
            it?.let {
                hintAdapter.submitList(it)
                // With two or more hints, the tap zones and progress appear and playback starts at
                // 3000 ms per story. An empty or single-item list shows only the OK button.
                if (it.size > 1) {
                    binding.run {
                        viewHintEnd.showNow()
                        viewHintStart.showNow()
                        viewStoriesProgress.run {
                            showNow()
                            setStoriesCount(it.size)
                            setStoryDuration(3000L)
                            startStories()
                        }
                    }
                } else {
                    binding.btnHintOk.showNow()
                }
            }
        }

        viewModel.currentItem.observe(viewLifecycleOwner) {
            it?.let {
                // Moves without animation, because the progress view, not the user, drives paging.
                binding.vpHint.setCurrentItem(it, false)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {
            viewStoriesProgress.setStoriesListener(this@HintFragment)

            ivHintClose.setDebounceOnClickListener { viewModel.onBackPressed() }
            btnHintOk.setDebounceOnClickListener { viewModel.onOkButtonClicked() }
            viewHintStart.setDebounceOnClickListener { binding.viewStoriesProgress.reverse() }
            viewHintEnd.setDebounceOnClickListener { binding.viewStoriesProgress.skip() }
            // Touch listeners run before click handling, so a long hold is filtered out before it
            // can count as a tap.
            viewHintStart.setOnTouchListener(onTouchListener)
            viewHintEnd.setOnTouchListener(onTouchListener)

            vpHint.run {
                adapter = hintAdapter
                // Swiping is off so that the page cannot drift from the progress index.
                isUserInputEnabled = false
            }
        }
        initObservers()
    }

    override fun onBackPressed() =
        viewModel.onBackPressed()

    /**
     * Reached after the last story finishes, and it leaves the screen the same way back does.
     */
    override fun onComplete() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained from the fragment's own store, so it outlives view recreation and keeps its
        // position.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory()).get(HintViewModelImpl::class.java)
    }

    override fun onDestroyView() {
        // The progress view is released while the binding is still set, before the binding is
        // cleared.
        binding.viewStoriesProgress.destroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onNext() {
        viewModel.onNextTriggered()
    }

    override fun onPrev() {
        viewModel.onPreviewTriggered()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHintBinding.bind(view)
    }

    companion object {
        fun newInstance(hintsModel: HintsModel): HintFragment {
            // The model is stored before the fragment is attached, so the lazy component can read
            // it.
            return HintFragment().apply { model = hintsModel }
        }
    }
}
