package li.yapp.sdk.model.gson;

/**
 * The feed shape shared by most screens.
 */
public class YLCommonFeed<E> extends YLFeed<E> {
}
