/*
 * Names that screenResources matches against resource component names: first the screen names,
 * then the components under a screen.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.constants

/** Component names of the AppearanceInfo resources the mappers look for; case matters. */
object ComponentName {
    /**
     * Screen names, looked for among the nodes of the tree.
     */
    const val LIST_VIEW = "ListView"
    const val DETAIL_VIEW = "DetailView"
    const val SEARCH_VIEW = "SearchView"
    const val SEARCH_SELECTION_VIEW = "SearchSelectionView"
    const val FREE_WORD_SEARCH_VIEW = "FreeWordSearchView"

    /**
     * Component names. Container, Text, Icon and ListBorder recur under several screens and are
     * told apart only by the screen they sit under.
     */
    const val CONTAINER = "Container"
    const val PRODUCT_NAME = "ProductName"
    const val PRODUCT_SUB_NAME = "ProductSubName"
    const val PRICE = "Price"
    const val FAVORITE = "Favorite"
    const val SEARCH_BOX = "SearchBox"
    const val CART_BUTTON = "CartButton"
    const val SECTION_TITLE = "SectionTitle"
    const val VALUE = "Value"
    const val ICON = "Icon"
    const val PRICE_TEXT_BOX = "PriceTextBox"
    const val RADIO_BUTTON = "RadioButton"
    const val TEXT = "Text"
    const val LIST_BORDER = "ListBorder"
}
