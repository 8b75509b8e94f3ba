/*
 * Sits between the shop screens and YLShopRepository, passing feed loads and favourite changes
 * through. It turns a loaded feed into either a flat list of section headings and shop cells or a
 * shop page. Every shop goes through cell(), which formats its distance from a given point and
 * queries the favourite table for entries with an id.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import android.graphics.Color
import android.location.Location
import io.reactivex.Maybe
import java.util.Locale
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/** Turns shop feeds into the list's cells and a shop's page. */
class YLShopUseCase(private val application: Application, private val repository: YLShopRepository) {
    fun getShop(url: String): Maybe<YLShopJSON> = repository.getShop(url)

    fun setFavorite(id: String, isFavorite: Boolean) = repository.setFavorite(id, isFavorite)

    /** The colour the feed gives for key (an appearance category), else default. */
    fun color(json: YLShopJSON, key: String, default: Int): Int =
        json.feed.category.getCategoryAppearance(application, key)?.let { Color.parseColor(it) } ?: default

    fun isDetail(json: YLShopJSON) = json.feed.entry.any { it.cell_type == DETAIL }

    /** The shops whose name or summary holds keyword, each section led by its heading. */
    fun getCells(json: YLShopJSON, keyword: String, location: Location?, designConfig: YLShopListCell.DesignConfig): List<Any> {
        val textColor = color(json, "section-text-color", Color.BLACK)
        val backgroundColor = color(json, "section-background-color", Color.LTGRAY)
        val cells = ArrayList<Any>()
        // Only entries without a cell type are shops. The keyword is matched ignoring case, and an
        // empty keyword keeps every shop. groupBy keeps sections in order of first appearance, so
        // sections A, B, A give heading A with its two shops at indexes 0 and 1, then heading B
        // with its shop at 0. Section numbers count only the sections left after filtering.
        json.feed.entry
            .filter { it.cell_type.isNullOrEmpty() && (it.title.contains(keyword, true) || it.summary.contains(keyword, true)) }
            .groupBy { it.section }.entries.forEachIndexed { section, (title, entries) ->
                cells.add(YLShopSectionCell(title, textColor, backgroundColor))
                entries.forEachIndexed { index, entry ->
                    cells.add(cell(entry, section, index, location?.latitude, location?.longitude, designConfig))
                }
            }
        return cells
    }

    /** The page of the feed's "detail" entry; the feed's plain entries are the shops near it. */
    fun getDetail(json: YLShopJSON, designConfig: YLShopListCell.DesignConfig): YLShopDetailData {
        val entries = json.feed.entry
        // Throws when the feed has no detail entry, so isDetail must hold first.
        val shop = entries.first { it.cell_type == DETAIL }
        // The href of the shop's first link with that _rel, or null.
        fun link(rel: String) = shop.link.firstOrNull { it._rel == rel }?._href
        return YLShopDetailData(
            cell(shop, 0, 0, null, null, designConfig),
            link("tel"), link("mail"), link("related"),
            entries.filter { it.cell_type == "image" }.mapNotNull { it.getContentImageUrl() },
            entries.filter { it.cell_type == "info" }.map { YLShopDetailData.Info(it.title, it.summary, it.link.firstOrNull()) },
            entries.filter { it.cell_type.isNullOrEmpty() }.mapIndexed { index, entry ->
                cell(entry, 0, index, shop.latitude, shop.longitude, designConfig)
            }
        )
    }

    private fun cell(
        entry: YLShopJSON.Entry, section: Int, index: Int, fromLatitude: Double?, fromLongitude: Double?,
        designConfig: YLShopListCell.DesignConfig,
    ): YLShopListCell {
        // No origin means no distance text. Metres under 1000 are truncated, so 999.7 gives
        // "999m". From 1000 on the distance is shown in km with one decimal and a dot whatever the
        // device locale, so 1234 gives "1.2km".
        val distance = if (fromLatitude == null || fromLongitude == null) "" else {
            val meters = FloatArray(1).also { Location.distanceBetween(fromLatitude, fromLongitude, entry.latitude, entry.longitude, it) }[0]
            if (meters < 1000) "${meters.toInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000)
        }
        return YLShopListCell(
            entry.id, entry.title, entry.summary, entry.getContentImageUrl(), entry.getUrlLink(), entry.latitude, entry.longitude,
            section, index, entry.analytics, designConfig, distance, entry.id.isNotEmpty() && repository.isFavorite(entry.id)
        )
    }

    companion object {
        const val DETAIL = "detail"
    }
}
