/*
 * Fetches the point card feed through YLService and maps the raw YLPointCardJSON into a
 * PointCardLayout, or into NotLoggedIn when the feed carries a login URL. getPointCard drives the
 * mapping and calls component, code, rect and color for each part. Each helper turns empty or
 * unparsable strings into a fixed default instead of failing. Percent radii become fractions, and
 * dp lists become pixel Rects using the context's display density.
 */
package li.yapp.sdk.features.point2.data

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.AuthInfo
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.util.YLStringUtil

/** Reads the point card feed (app links made absolute) and turns it into what the screen shows. */
class YLPointCardRepository(private val context: Context, private val service: YLService) {

    /** The card at [url], or the login the member needs first. */
    suspend fun getPointCard(url: String): Result {
        val json = service.getPointCard(YLStringUtil.fixInnterPathToGlobalPath(context, url))
        // A non-empty login URL wins over everything else in the feed, and the card part is then
        // not read at all.
        if (json.auth.loginUrl.isNotEmpty()) {
            return Result.NotLoggedIn(AuthInfo(json.auth.loginUrl), json.auth.errorMessage)
        }
        val card = json.card
        // Unknown layout strings fall back to PORTRAIT; corner radii are divided by 100, so 25
        // becomes 0.25 of the shorter side.
        return Result.Card(
            PointCardLayout(
                type = when (json.layout) {
                    "landscape" -> PointCardLayout.Type.LANDSCAPE
                    "hybrid" -> PointCardLayout.Type.HYBRID
                    else -> PointCardLayout.Type.PORTRAIT
                },
                background = PointCardLayout.Background(
                    BackgroundAppearance(color(json.background.color, Color.TRANSPARENT)), json.background.images
                ),
                entry = PointCardLayout.Entry(
                    EntryAppearance(
                        color(card.color, Color.WHITE), card.cornerRadius / 100, card.elevation,
                        card.imageUrl, card.blur, card.glitter
                    ),
                    PointCardLayout.BarcodeContent(BarcodeAppearance(card.codeCornerRadius / 100)),
                    card.groups.map { group -> group.map { component(it) } },
                ),
                barcode = code(json.barcode),
                qrCode = code(json.qrCode),
            )
        )
    }

    private fun component(json: YLPointCardJSON.Component): PointCardLayout.Component {
        val textAppearance = TextAppearance(
            json.textSize,
            color(json.textColor, Color.BLACK),
            when (json.align) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "right" -> Gravity.END
                else -> Gravity.START
            },
            if (json.bold) Typeface.BOLD else Typeface.NORMAL,
        )
        val appearance = ComponentAppearance(
            color(json.color, Color.TRANSPARENT), json.cornerRadius / 100, json.elevation,
            rect(json.padding), rect(json.margin)
        )
        // A link survives only with a URL, or as an exit link, which needs none. An empty url with
        // target "exit" gives EXIT; an empty url with "bottom_sheet" gives no link. Unknown
        // targets open full screen.
        val link = json.link?.takeIf { it.url.isNotEmpty() || it.target == "exit" }?.let {
            PointCardLayout.Link(
                it.url,
                when (it.target) {
                    "bottom_sheet" -> PointCardLayout.Target.BOTTOM_SHEET
                    "app_launch" -> PointCardLayout.Target.APP_LAUNCH
                    "exit" -> PointCardLayout.Target.EXIT
                    else -> PointCardLayout.Target.FULL_SCREEN
                }
            )
        }
        // Only type "point" makes a PointComponent; any other type, the empty one included, makes
        // a text cell.
        return if (json.type == "point") {
            PointCardLayout.PointComponent(json.imageUrl, textAppearance, appearance, link)
        } else {
            PointCardLayout.TextComponent(json.text, textAppearance, appearance, link)
        }
    }

    /**
     * An empty value hides the code whatever its type, because it becomes UNKNOWN before
     * CodeType.from is tried.
     */
    private fun code(json: YLPointCardJSON.Code) = PointCardLayout.Barcode(
        if (json.value.isEmpty()) CodeType.UNKNOWN else CodeType.from(json.type), json.value, json.pinCode
    )

    /** dp values left, top, right, bottom in pixels; missing ones are 0. */
    private fun rect(dp: List<Int>): Rect {
        val density = context.resources.displayMetrics.density
        // Missing entries count as 0 and fractions are cut off: at density 2.75, [8, 4] gives
        // Rect(22, 11, 0, 0).
        val px = { i: Int -> ((dp.getOrNull(i) ?: 0) * density).toInt() }
        return Rect(px(0), px(1), px(2), px(3))
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string such as "#12"; that
     * case and an empty string both give the default.
     */
    private fun color(value: String, default: Int): Int = try {
        if (value.isEmpty()) default else Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        default
    }

    sealed class Result {
        class Card(val layout: PointCardLayout) : Result()
        class NotLoggedIn(val authInfo: AuthInfo, val errorMessage: String) : Result()
    }
}
