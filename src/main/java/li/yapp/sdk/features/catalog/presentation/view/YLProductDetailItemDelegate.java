/*
 * Callbacks from the vertical product detail view: one when a feed has loaded (with the href that
 * was requested), one when the user settles on an item (with the adapter's looped count), and one
 * when an image is tapped.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON;

/**
 * プロダクトページの詳細画面のアイテムを表示するインターフェース
 */
public interface YLProductDetailItemDelegate {
    void productDetailItemDidLoad(@NonNull String href, @NonNull List<YLProductDetailJSON.Entry> entry);
    void productDetailItemDidFocus(@NonNull YLProductDetailJSON.Entry entry, int count);
    void productDetailItemDidClick(@NonNull YLProductDetailJSON.Entry entry);
}
