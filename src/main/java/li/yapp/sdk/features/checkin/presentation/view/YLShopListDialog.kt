/*
 * Parses a JSON array of check-in entries from its arguments and lists their titles in a
 * RecyclerView. Tapping a row dismisses the dialog and hands that entry to
 * onShopEntrySelectedListener; the cancel button only dismisses.
 */
package li.yapp.sdk.features.checkin.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.DialogShopListBinding
import li.yapp.sdk.model.gson.fragmented.YLGPSCheckinJSON
import li.yapp.sdk.util.YLGsonUtil

/** The shops found near the device (a JSON array of check-in entries); a tap picks one. */
class YLShopListDialog : DialogFragment() {
    interface OnShopEntrySelectedListener {
        fun onShopEntrySelected(shopEntry: YLGPSCheckinJSON.Entry?)
    }

    /**
     * Not kept in the arguments; a rebuilt dialog has no listener until the caller sets it again,
     * and a tap then only dismisses.
     */
    var onShopEntrySelectedListener: OnShopEntrySelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShopListBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.contentText.text = args.getString(ARG_TITLE)
        // Parsed again from the stored string each time the view is built, so the dialog can be
        // rebuilt from its arguments alone.
        val entries = YLGsonUtil.gson().fromJson(args.getString(ARG_JSON), Array<YLGPSCheckinJSON.Entry>::class.java)
        binding.shopList.layoutManager = LinearLayoutManager(inflater.context)
        binding.shopList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = entries.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = entries[position].title
                holder.itemView.setOnClickListener {
                    dismiss()
                    // The position is read at click time, not captured at bind time, so a recycled
                    // holder reports the row it now shows.
                    onShopEntrySelectedListener?.onShopEntrySelected(entries[holder.bindingAdapterPosition])
                }
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_JSON = "json"

        @JvmStatic
        fun newInstance(title: String, json: String) = YLShopListDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_JSON to json)
        }
    }
}
