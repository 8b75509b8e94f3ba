/*
 * Builds a horizontal row of two numeric text fields with a range label between them, seeded from
 * the view model's current parameters. An edit in either field sends the text of both fields to
 * the view model, so the stored minimum and maximum always match the screen. createView must run
 * before onClick, because the fields are only assigned there.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.PriceTextBoxAppearance
import li.yapp.sdk.features.ecconnect.presentation.extension.applyAppearance
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/** The price range: two boxes that pass every change to the view model; a tap on the row focuses the lower one. */
class SearchPriceItem(
    private val viewModel: YLEcConnectSearchViewModel,
    private val appearance: PriceTextBoxAppearance,
) {
    /**
     * Assigned only in createView. Both must exist before any text change fires, because each
     * listener reads both fields.
     */
    private lateinit var minPrice: EditText
    private lateinit var maxPrice: EditText

    fun createView(context: Context): View = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        // Null while the conditions are not loaded yet, in which case both fields start empty.
        val params = viewModel.searchInfo.value?.currentParams
        minPrice = box(context, params?.minPrice, R.string.ec_connect_search_price_min)
        maxPrice = box(context, params?.maxPrice, R.string.ec_connect_search_price_max)
        // Zero width with weight 1 makes the two fields split the space left by the label equally.
        addView(minPrice, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply { text = context.getString(R.string.ec_connect_search_price_range) })
        addView(maxPrice, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { onClick() }
    }

    private fun box(context: Context, value: String?, hint: Int) = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setHint(hint)
        setText(value)
        applyAppearance(appearance.container)
        applyAppearance(appearance.text)
        // Added after setText, so seeding the first field does not call setPrice while maxPrice is
        // still unassigned.
        doAfterTextChanged { viewModel.setPrice(minPrice.text.toString(), maxPrice.text.toString()) }
    }

    fun onClick() {
        minPrice.requestFocus()
    }
}
