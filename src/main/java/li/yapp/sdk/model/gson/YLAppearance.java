package li.yapp.sdk.model.gson;

/**
 * Appearance block of a feed section; no key of it is read yet.
 */
public class YLAppearance {
}
