/*
 * Hosts a form in a child container. It loads the form by the id given at creation and swaps the
 * child between Form2InputPagerFragment and Form2ListFragment as the view model's screen changes.
 * The view model belongs to this fragment, and the children reach it through form2ViewModel, which
 * walks up their parent fragments. Leaving the form finishes a full-screen activity or pops this
 * fragment off its parent's stack. An exit also queues a redirect on the main activity first.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.form2.callbacks.BackStackListener
import app.form2.callbacks.BindingObserver
import app.form2.callbacks.RedirectRunnable
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalytics
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.view.activity.FullScreenFragmentActivity

/**
 * A server-defined form. It shows the screen the view model asks for: the input pager, or the list
 * of inputs; an input opened from the list is stacked over it, and back dismisses it.
 */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment() {

    /**
     * Scoped to this fragment, so all its children share this one instance through form2ViewModel.
     */
    val viewModel: Form2ViewModel by viewModels()

    /**
     * Starts disabled, so back reaches the activity until the callback is enabled; once enabled,
     * back dismisses the input instead of leaving the form.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = viewModel.dismissInput()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2Binding.inflate(inflater, container, false)
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.state.observe(viewLifecycleOwner, BindingObserver(binding, this, binding.root))
        viewModel.screen.observe(viewLifecycleOwner) { show(it) }
        viewModel.data.observe(viewLifecycleOwner) {
            // A screen view is sent each time data changes, with the form's title and the id it
            // was opened with, or an empty id if none was given.
            YLAnalytics.sendScreenTrackingForForm2(requireContext(), it.title, requireArguments().getString(ARG_ID).orEmpty())
        }
        // The child back stack holds the pager when it is stacked over the list.
        childFragmentManager.addOnBackStackChangedListener(BackStackListener(backCallback, this))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // A missing id in the arguments becomes an empty string.
        viewModel.load(requireArguments().getString(ARG_ID).orEmpty())
        return binding.root
    }

    private fun show(screen: Screen) {
        val manager = childFragmentManager
        // The child now shown, so that a screen already in place is not replaced again.
        val current = manager.findFragmentById(R.id.form2_container)
        when (screen) {
            is Screen.Input -> if (current !is Form2InputPagerFragment) {
                // The pager goes on the back stack only when opened from the list or confirm
                // screen, so that back or Screen.List can pop it to show the list again; otherwise
                // it simply replaces the container.
                manager.beginTransaction()
                    .replace(R.id.form2_container, Form2InputPagerFragment.newInstance(screen.fromListOrConfirm))
                    .apply { if (screen.fromListOrConfirm) addToBackStack(null) }
                    .commit()
            }
            // Popping the stacked pager uncovers the list under it; only with an empty back stack
            // is a new list put in the container.
            Screen.List -> if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else if (current !is Form2ListFragment) {
                manager.beginTransaction().replace(R.id.form2_container, Form2ListFragment()).commit()
            }
            Screen.Close -> leave()
            is Screen.Exit -> {
                (requireActivity().application as YLApplication).runOnMainActivity(RedirectRunnable(screen))
                // The redirect is queued on the main activity before leaving, which may finish
                // this activity.
                leave()
            }
        }
    }

    /** Opened full screen, the form closes its activity; in a tab, it leaves the tab's stack */
    private fun leave() {
        val activity = requireActivity()
        if (activity is FullScreenFragmentActivity) activity.finish() else parentFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Key of the form id in the arguments.
         */
        private const val ARG_ID = "form2_id"

        /**
         * Lets Java call newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(id: String) = Form2Fragment().apply { arguments = bundleOf(ARG_ID to id) }
    }
}

/** The form's view model, held by the Form2Fragment above this fragment */
internal val Fragment.form2ViewModel: Form2ViewModel
    get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Form2Fragment>().first().viewModel
