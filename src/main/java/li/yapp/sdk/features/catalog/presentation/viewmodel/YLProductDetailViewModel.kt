/*
 * Holds the state behind a product detail screen and forwards nearly every view event to a single
 * Callback supplied by the host. reloadData reads the arguments to decide whether paging is used,
 * then hands the parsed entries to settingViewPager. Each later productDetailItemDidFocus records
 * the focused entry and its share URL, which onClickShare then reads. Toolbar cells and item views
 * report clicks here through the two implemented interfaces, and those calls pass through
 * unchanged. Factory builds the instance by reflection so the color and callback reach the
 * constructor.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import java.lang.reflect.InvocationTargetException
import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.util.YLGsonUtil

class YLProductDetailViewModel(
    private val toolbarColor: String?,
    var callback: Callback
) : ViewModel(),
    YLProductDetailItemDelegate,
    YLProductDetailToolbarCell.Callback {

    companion object {
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }

    interface Callback {
        fun moveItemView()
        fun changeInfoView()
        fun openShareDialog(shareUrl: String, entry: YLProductDetailJSON.Entry)
        fun productDetailItemDidLoad(urlString: String, entries: List<YLProductDetailJSON.Entry>)
        fun productDetailItemDidClick(entry: YLProductDetailJSON.Entry)
        fun productDetailItemDidFocus(entry: YLProductDetailJSON.Entry, detailItemCount: Int)
        fun settingViewPager(enablePaging: Boolean, listItems: MutableList<YLProductDetailJSON.Entry>)
        fun openWeb(link: YLLink, label: String)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
    }

    fun onInnerInfoClick() {
        callback.moveItemView()
    }

    // modal view click
    fun onModalViewClick() {
        callback.moveItemView()
    }

    fun onClickInfo() {
        callback.changeInfoView()
    }

    /**
     * A null or empty color falls back to #111111. A color whose alpha is zero is made fully
     * opaque, so "#00336699" yields 0xFF336699 instead of an invisible bar. Color.parseColor
     * throws on a string it cannot parse.
     */
    val toolbarBackground: Int
        get() {
            if (!toolbarColor.isNullOrEmpty()) {
                val color = Color.parseColor(toolbarColor)
                return if (Color.alpha(color) == 0x00) {
                    Color.argb(0xFF, Color.red(color), Color.green(color), Color.blue(color))
                } else {
                    color
                }
            }
            return Color.parseColor("#111111") // default
        }

    // share
    fun onClickShare() {
        // Does nothing until some entry has been focused, since entry starts as null.
        entry?.let {
            callback.openShareDialog(shareUrl, it)
        }
    }

    var entry: YLProductDetailJSON.Entry? = null
        private set
    var shareUrl: String = ""
        private set

    /**
     * A missing, empty or "[]" list_items string disables paging, and the tab bar entry is then
     * converted through a JSON round trip into a one-element list. Any other string is parsed as a
     * JSON array of entries.
     */
    fun reloadData(args: Bundle, tabbarEntry: YLTabbarJSON.Entry) {
        val itemsStr = args.getString("list_items", "")
        val enablePaging = itemsStr != "" && itemsStr != "[]"

        val listItems = if (!enablePaging) {
            // 多階層でない場合entryは常にひとつ
            val convert = YLGsonUtil.gson().toJson(tabbarEntry)
            val trivialEntry = YLGsonUtil.gson().fromJson(convert, YLProductDetailJSON.Entry::class.java)
            mutableListOf(trivialEntry)
        } else {
            YLGsonUtil.gson().fromJson<MutableList<YLProductDetailJSON.Entry>>(
                itemsStr, object : TypeToken<MutableList<YLProductDetailJSON.Entry>>() {}.type
            )
        }

        callback.settingViewPager(enablePaging, listItems)
    }

    override fun productDetailItemDidLoad(urString: String, entries: List<YLProductDetailJSON.Entry>) {
        callback.productDetailItemDidLoad(urString, entries)
    }

    override fun productDetailItemDidClick(entry: YLProductDetailJSON.Entry) {
        callback.productDetailItemDidClick(entry)
    }

    override fun productDetailItemDidFocus(entry: YLProductDetailJSON.Entry, detailItemCount: Int) {
        this.entry = entry
        // The share URL is the href of the first link titled with the cart icon name or the cart
        // text label. Without such a link, or with a null href, it is reset to empty, so a
        // previous entry's URL never carries over.
        entry.link.find { it._title == CART_ICON_LABEL || it._title == CART_TEXT_LABEL }?.let {
            shareUrl = it._href ?: ""
        } ?: kotlin.run {
            shareUrl = ""
        }
        callback.productDetailItemDidFocus(entry, detailItemCount)
    }

    override fun openWeb(link: YLLink, label: String) {
        callback.openWeb(link, label)
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        callback.openTel(context, link, label)
    }

    override fun openMail(link: YLLink, label: String) {
        callback.openMail(link, label)
    }

    class Factory(
        private val toolbarColor: String?,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {

        companion object {}

        /**
         * Reflection needs a public constructor taking (String, Callback), and every reflective
         * failure is rethrown as a RuntimeException. Classes that are not this view model fall
         * through to the default no-argument creation.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (YLProductDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                try {
                    return modelClass.getConstructor(String::class.java, Callback::class.java)
                        .newInstance(toolbarColor, callback)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
            return super.create(modelClass)
        }
    }
}
