package li.yapp.sdk.features.freelayout.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell

/** Holds one bio cell's binding. */
class YLBioViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Binds [cell]; [alignment] is the gravity of a carousel card within its row. */
    fun setData(cell: YLBioCell, alignment: Int) {
        when (val b = binding) {
            is CellBioPrDividedBinding -> b.setCell(cell as YLBioPrDividedCell)
            is CellBioDividedBinding -> b.setCell(cell as YLBioDividedCell)
            is CellBioNormalBinding -> b.setCell(cell as YLBioNormalCell)
            is CellBioCarouselBinding -> b.setCell(cell as YLBioCarouselCell)
            is CellBioSearchBarBinding -> b.setCell(cell as YLBioSearchBarCell)
        }
        binding.executePendingBindings()
    }
}
