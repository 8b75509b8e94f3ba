/*
 * Shows a news search for the URL passed in EX_REQUEST_URL. The view model is built by a custom
 * factory with its repository and runs a search when the keyboard's search or enter action fires.
 * The activity observes its cells, cancel flag and selected entry to fill the list, finish, or
 * open an entry.
 */
package li.yapp.sdk.features.news.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule

/** The news search of the link in EX_REQUEST_URL: a search field and the entries found. */
@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {
    lateinit var binding: ActivityPrSearchBinding

    val viewModel: YLPrSearchViewModel by lazy {
        // A missing extra is passed on as an empty string rather than null.
        val url = intent.getStringExtra(EX_REQUEST_URL).orEmpty()
        // The provider keeps one instance per activity across configuration changes, so the
        // factory runs only when none exists yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLPrSearchViewModel(application, url, YLPrSearchRepository(YLRetrofitModule.provideYLService(application))) as T
        }).get(YLPrSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val adapter = Adapter()
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter
        binding.searchBarText.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL).also {
                if (it) viewModel.search(view.text.toString())
            }
        }
        viewModel.cells.observe(this) {
            adapter.cells = it
            adapter.notifyDataSetChanged()
        }
        // Finishes the activity whenever the view model reports cancellation.
        viewModel.isCanceled.observe(this) { if (it) finish() }
        viewModel.selectedEntry.observe(this) { entry ->
            if (entry != null) {
                // Cleared before redirecting, so a redelivered value, for example after rotation,
                // does not open the same entry again.
                viewModel.selectedEntry.value = null
                YLRedirectConfig.from(this).entry(entry).redirect()
            }
        }
    }

    private class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        var cells = emptyList<YLPrSearchCell>()

        class Holder(val binding: CellPrSearchBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellPrSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.cell = cells[position]
            // Applies the binding at once, so the row has its data before it is measured.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = cells.size
    }

    companion object {
        /**
         * Intent extra key for the search URL that the view model receives.
         */
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }
}
