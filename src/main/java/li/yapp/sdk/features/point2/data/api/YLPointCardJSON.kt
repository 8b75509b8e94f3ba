/*
 * Plain mutable holders for the point card feed, nested as auth, background, the card with its
 * component groups, and the two codes. Every field starts non-null. The repository treats an empty
 * string as absent: no login, the default colour, no link or no code.
 */
package li.yapp.sdk.features.point2.data.api

/**
 * The point card feed. auth.loginUrl is set when the member has to log in first; colours are
 * "#RRGGBB" or "#AARRGGBB", corner radii percent of the shorter side, sizes dp.
 */
class YLPointCardJSON {
    var layout = ""
    var auth = Auth()
    var background = Background()
    var card = Card()
    var barcode = Code()
    var qrCode = Code()

    class Auth {
        var loginUrl = ""
        var errorMessage = ""
    }

    class Background {
        var color = ""
        var images: List<String> = emptyList()
    }

    class Card {
        var color = ""
        var cornerRadius = 0f
        var elevation = 0f
        var imageUrl = ""
        var blur = false
        var glitter = false
        var codeCornerRadius = 0f
        /**
         * Groups of components in card order; each inner list becomes one group of cells.
         */
        var groups: List<List<Component>> = emptyList()
    }

    /** type "text" or "point"; align "left", "center" or "right"; padding and margin l, t, r, b. */
    class Component {
        var type = ""
        var text = ""
        var imageUrl = ""
        /**
         * Text size in sp when the feed gives none.
         */
        var textSize = 14f
        var textColor = ""
        var align = ""
        var bold = false
        var color = ""
        var cornerRadius = 0f
        var elevation = 0f
        var padding: List<Int> = emptyList()
        var margin: List<Int> = emptyList()
        var link: Link? = null
    }

    /** target "full_screen", "bottom_sheet", "app_launch" or "exit". */
    class Link {
        var url = ""
        var target = ""
    }

    class Code {
        var type = ""
        var value = ""
        var pinCode = ""
    }
}
