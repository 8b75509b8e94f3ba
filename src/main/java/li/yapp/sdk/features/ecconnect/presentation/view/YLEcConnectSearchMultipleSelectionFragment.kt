package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.extension.dpToPx
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/** A section whose params may be chosen together: a tap adds or removes one; back returns. */
class YLEcConnectSearchMultipleSelectionFragment : Hilt_YLEcConnectSearchMultipleSelectionFragment() {
    private val viewModel: YLEcConnectSearchViewModel by viewModels({ requireParentFragment() })
    private lateinit var rows: LinearLayout
    private val section: QueryParamInfo.Section
        get() = viewModel.searchInfo.value!!.queryParams.sections.first { it.key == requireArguments().getString(ARGS_SECTION_KEY) }
    private val appearance get() = viewModel.searchInfo.value!!.queryParams.appearance.list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(TextView(context).apply {
            text = section.title
            setOnClickListener { parentFragmentManager.popBackStack() }
        })
        return ScrollView(context).apply {
            isClickable = true
            setBackgroundColor(appearance.backgroundColor)
            addView(rows)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.searchInfo.observe(viewLifecycleOwner) {
            val section = section
            rows.removeViews(1, rows.childCount - 1)
            val ids = viewModel.selectedIds(section)
            section.params.forEach { rows.addView(row(section, it, ids, appearance)) }
        }
    }

    private fun row(
        section: QueryParamInfo.Section,
        param: QueryParamInfo.SingleSelectionParam,
        ids: List<String>,
        appearance: SearchSelectionAppearance.List,
    ) = CheckedTextView(requireContext()).apply {
        val checked = ids.contains(param.value.id)
        text = param.value.name
        isChecked = checked
        setCheckMarkDrawable(android.R.drawable.checkbox_on_background.takeIf { checked } ?: 0)
        checkMarkTintList = ColorStateList.valueOf(appearance.accessoryCheckIconColor)
        applyAppearance(appearance.text, checked)
        setPadding(16.dpToPx(this), 12.dpToPx(this), 16.dpToPx(this), 12.dpToPx(this))
        setOnClickListener {
            viewModel.setSelectedParam(section, if (checked) ids - param.value.id else ids + param.value.id)
        }
    }

    companion object {
        private const val ARGS_SECTION_KEY = "ARGS_SECTION_KEY"

        fun newInstance(sectionKey: String) =
            YLEcConnectSearchMultipleSelectionFragment().apply { arguments = bundleOf(ARGS_SECTION_KEY to sectionKey) }
    }
}
