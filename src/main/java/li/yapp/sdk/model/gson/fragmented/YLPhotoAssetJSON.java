/*
 * Adds no members; parses the same JSON as YLPhotoJSON under another type.
 */
package li.yapp.sdk.model.gson.fragmented;

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON;

public class YLPhotoAssetJSON
        extends YLPhotoJSON {
}
