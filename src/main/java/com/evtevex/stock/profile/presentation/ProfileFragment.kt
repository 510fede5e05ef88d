/*
 * Renders the profile screen from a ProfileViewModel built in onCreate with a factory from a
 * ProfileComponent taken from the application. The view binding exists only between onViewCreated
 * and onDestroyView. onActivityCreated wires the retry, exit and list views to the view model and
 * then starts observing its LiveData, so all rendering happens in initObservers. Each
 * ProfileScreenState decides which of the header, exit button and empty screen are visible.
 * Adapter callbacks and visibility and back events go straight to the view model.
 */
package com.evtevex.stock.profile.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.hide
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.show
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.profile.R
import com.evtevex.stock.profile.databinding.FragmentProfileBinding
import com.evtevex.stock.profile.di.ProfileComponent
import com.evtevex.stock.profile.di.ProfileComponentProvider
import com.evtevex.stock.profile.presentation.adapter.ProfileAdapter
import com.evtevex.stock.profile.presentation.adapter.ProfileAdapterCallbacks
import com.evtevex.stock.ui.BaseFragment

class ProfileFragment : BaseFragment(), ProfileAdapterCallbacks {

    override val layoutRes: Int = R.layout.fragment_profile

    /**
     * Resolved on first use, which is in onCreate; it needs the fragment attached and the
     * application to implement ProfileComponentProvider, otherwise the cast throws.
     */
    private val component: ProfileComponent by lazy {
        val provider = requireActivity().application as ProfileComponentProvider
        provider.provideProfileComponent()
    }

    private lateinit var viewModel: ProfileViewModel

    private val profileAdapter = ProfileAdapter(this)

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: FragmentProfileBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's own ViewModelStore, so the instance survives configuration
        // changes but is not shared with other fragments.
        viewModel = ViewModelProvider(
            viewModelStore,
            component.viewModelFactory()
        )[ProfileViewModelImpl::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProfileBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewProfileEmptyScreen.setRefreshListener { viewModel.onRetryPressed() }

        binding.rvProfile.apply {
            adapter = profileAdapter
            addItemDecoration(ProfileSpaceDecoration(context = binding.rvProfile.context))
        }

        binding.btnProfileExit.setDebounceOnClickListener { viewModel.onExitPressed() }

        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field and outlives the view; detaching it stops it from holding the
        // destroyed RecyclerView.
        binding.rvProfile.adapter = null
        _binding = null
    }

    // adapter callbacks
    override fun onPromptsPressed(isPressed: Boolean) {
        viewModel.onPromptsPressed(isPressed)
    }

    override fun onInstructionsClicked() {
        viewModel.onInstructionsClicked()
    }

    override fun onSettingsClicked() {
        viewModel.onSettingsClicked()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible is reported, so the view model can refresh when the screen is
        // shown again.
        if (!hidden) {
            viewModel.onHiddenChanged()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileScreenState.Loading -> {
                    // Loading still fills the list from the state's items while the header and
                    // exit button are hidden.
                    profileAdapter.submitList(state.items)
                    binding.groupProfileHeader.hideNow()
                    binding.btnProfileExit.hide()
                }
                is ProfileScreenState.Data -> {
                    // Package info for this app is read on every Data state to build the version
                    // line from versionName and versionCode.
                    val packageInfo = requireContext().packageManager.getPackageInfo(
                        /*packageName = */requireContext().packageName,
                        /*flags = */PackageManager.GET_META_DATA
                    )
                    binding.tvProfileName.text = state.name
                    binding.tvProfilePhone.text = state.phone
                    binding.tvProfileVersion.text = getString(
                        R.string.profile_version_app,
                        packageInfo.versionName,
                        packageInfo.versionCode.toString()
                    )
                    profileAdapter.submitList(state.items)

                    binding.viewProfileEmptyScreen.hide()
                    binding.groupProfileHeader.show()
                    binding.btnProfileExit.show()
                }
                is ProfileScreenState.Error -> {
                    // msg may be null; showEmptyError receives it as is.
                    binding.viewProfileEmptyScreen.showEmptyError(state.msg)
                    binding.groupProfileHeader.hide()
                    binding.btnProfileExit.hide()
                }
            }
        }

        viewModel.showMessage.observe(viewLifecycleOwner) {
            showToastMessage(it)
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { isVisible ->
            binding.progressProfile.showNow(isVisible)
        }

        viewModel.openInstructionsUrl.observe(viewLifecycleOwner) {
            // Any exception while parsing or launching, such as no app able to open the URL,
            // becomes a toast instead of a crash.
            kotlin.runCatching {
                val webpage = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }.onFailure { showToastMessage(R.string.instructions_error) }
        }
    }
}
