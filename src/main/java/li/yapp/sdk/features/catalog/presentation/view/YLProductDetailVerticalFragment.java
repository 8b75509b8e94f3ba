/*
 * Shows the images of one product-detail feed as pages, one image per list-sized cell, in a
 * vertical list that wraps around. The feed URL comes from the first link of an entry passed as
 * JSON in the "root_entry" argument; reloadData fetches it, fills MyAdapter and jumps to the
 * middle copy of the items. With two or more items, MyAdapter reports three copies of the list and
 * folds each position back with a modulo. This lets the scroll listener snap the settled page into
 * the middle copy, so there is always room to scroll both ways. Loads, settled pages and image
 * taps are passed to the delegate.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter;
import li.yapp.sdk.features.catalog.data.api.YLProductDetailJSON;
import li.yapp.sdk.fragment.YLBaseFragment;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.rx.request.RequestObservable;
import li.yapp.sdk.support.YLGlideSupport;
import li.yapp.sdk.util.YLGsonUtil;
import li.yapp.sdk.util.YLStringUtil;
import li.yapp.sdk.view.YLCustomView;

/**
 * プロダクト詳細の画像を縦方向にループ表示するフラグメント
 */
public class YLProductDetailVerticalFragment extends YLBaseFragment {

    public ListView listView;
    public MyAdapter adapter;
    public static final int defaultPosition = 0;

    /**
     * Receives load, focus and click events; it stays null until setDelegate is called, and each
     * call site checks for null first.
     */
    public YLProductDetailItemDelegate delegate = null;
    public YLProductDetailJSON.Entry rootEntry; /*<! プロダクト詳細の大分類データ */
    public boolean isUserScrolling = false; /*<! ユーザ操作によるスクロールであることを示す */
    /**
     * This is an index into the tripled count, not into the raw list; getItem wraps it.
     */
    public int currentPosition = 0; /*<! 現在表示している項番 */

    public YLProductDetailVerticalFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_detail_vertical,
                container, false);

        YLCustomView.customFragmentView(this, view);

        ProgressBar progressBar = (ProgressBar) view
                .findViewById(R.id.view_progress_bar);
        progressBar.setVisibility(View.GONE);

        listView = (ListView) view.findViewById(R.id.list);
        // Snapping runs only when a drag reaches the idle state: touch-scroll sets
        // isUserScrolling, fling leaves it as it is, and idle clears it. Because of this, the
        // later scrolls made by setSelection or smoothScrollToPosition do not trigger the snap
        // again.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // スクロール状態ユーザによるスクロール操作が終わったタイミングで、表示中のアイテムチェックを実施
                        if (isUserScrolling) {
                            // The first visible child is the page at getFirstVisiblePosition;
                            // since each cell is as tall as the list, only it and the next page
                            // can share the screen.
                            ViewGroup contentView = (ViewGroup) absListView.getChildAt(0);

                            // Compares how much of that page has scrolled off the top with how
                            // much of it still shows. With a 1000-pixel list, top -300 and bottom
                            // 700 keep the first page, while top -600 and bottom 400 pick the next
                            // one.
                            int leftTopRectHeight = Math.abs(contentView.getTop());
                            int leftBottomRectHeight = Math.abs(contentView.getBottom());

                            // アイテム毎の表示位置に対して上下どちらに近いか判定
                            currentPosition = absListView.getFirstVisiblePosition() + (leftTopRectHeight < leftBottomRectHeight ? 0 : 1);

                            // 再表示後に実施するユーザ操作によるスクロール判定に向けて、一旦リセット
                            isUserScrolling = false;

                            int count = adapter.getCount();

                            // 現在の描画領域(currentPosition)と表示完了すべきアイテムのスクロール位置(resultPosition=要素数/3)を求める
                            int currentPosition = YLProductDetailVerticalFragment.this.currentPosition;
                            // When there are two or more items, count / 3 equals the raw item
                            // count, so it is both the length of one copy and the start of the
                            // middle copy; with one item, count is 1 and this is 0.
                            int resultPosition = count / 3;

                            // Maps the settled position to the same item in the middle copy. With
                            // 4 items (count 12, middle copy at positions 4 to 7), position 9
                            // gives 4 + 9 % 4 = 5, which shows the same item as 9. When
                            // resultPosition is 0 the position is used unchanged, which also
                            // avoids a modulo by zero.
                            int targetPosition = resultPosition != 0
                                    // 中央ブロック内の対応する位置を計算
                                    ? resultPosition + (currentPosition % resultPosition)
                                    : currentPosition;

                            // 中央ブロック内ならそのまま位置合わせし、外側なら中央ブロックの対応する位置へ移動する
                            if (currentPosition >= resultPosition && currentPosition < 2 * resultPosition) {
                                // Inside the middle copy, the settled page is animated into full
                                // alignment; posting to the list runs this after the current
                                // scroll callback has returned.
                                YLProductDetailVerticalFragment.this.listView
                                        .post(() -> {
                                            absListView.smoothScrollToPosition(YLProductDetailVerticalFragment.this.currentPosition);
                                            reloadItemData();
                                        });
                            } else {
                                // Outside the middle copy, the list jumps without animation to the
                                // matching middle position, so the same image stays on screen.
                                YLProductDetailVerticalFragment.this.listView
                                    .setSelection(targetPosition);

                                // The currentPosition field still holds the outer position here;
                                // reloadItemData reads the same item through the adapter's modulo.
                                reloadItemData();
                            }
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // スクロール中にもキャプチャする = true
                        isUserScrolling = true;
                        break;
                    case SCROLL_STATE_FLING:
                        // スクロールしている途中
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // 使用しない
            }
        });

        adapter = new MyAdapter(getActivity());
        listView.setAdapter(adapter);

        Bundle args = getArguments();
        // The root entry arrives as a JSON string and must hold at least one link, because
        // reloadData reads link 0.
        String rootEntryString = args.getString("root_entry");
        rootEntry = YLGsonUtil.gson().fromJson(rootEntryString, YLProductDetailJSON.Entry.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only after the view exists, because the success callback uses listView
        // and adapter.
        reloadData();
    }

    @Override
    public void reloadData() {
        // The first link's href is turned into a global URL for the request, while the delegate
        // later receives the href as written.
        YLLink link = rootEntry.link.get(0);
        setRequestObservable(new RequestObservable<>(YLStringUtil.fixInnterPathToGlobalPath(getContext(), link._href), YLProductDetailJSON.class,
            productDetailJSON -> {
                // Replaces the adapter's items and then scrolls to count / 3, the first item of
                // the middle copy: position 4 for 4 items, or 0 for a single item.
                adapter.setListItems(productDetailJSON.feed.entry);
                adapter.notifyDataSetChanged();
                /* 画面初期表示のスクロール位置を調整 */
                listView.setSelection(adapter.getCount() / 3);
                // The delegate receives the raw entry list, not the tripled view of it.
                if (delegate != null) {
                    delegate.productDetailItemDidLoad(link._href, productDetailJSON.feed.entry);
                }
            }, throwable -> {
                throwable.getMessage();
                showReloadDataErrorSnackbar();
            }));
    }

    @Override
    public void showProgressDialog() {
        // 使用しない
    }

    @Override
    public void hideProgressDialog() {
        // 使用しない
    }

    /**
     * Reports the item at currentPosition to the delegate, together with the tripled count. If no
     * items are loaded, it fetches the feed again instead, which also keeps getItem from taking a
     * modulo by zero.
     */
    public void reloadItemData() {
        if (adapter.getListItems().size() == 0) {
            reloadData();
            return;
        }
        YLProductDetailJSON.Entry yourItem = adapter.getItem(currentPosition);
        if (yourItem == null) {
            return;
        }
        if (delegate != null) {
            delegate.productDetailItemDidFocus(yourItem, adapter.getCount());
        }
    }

    /**
     * 詳細を表示するイベント(delegate)を登録する
     */
    public void setDelegate(YLProductDetailItemDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * getCount and getItem work as a pair: positions run over three copies, and each one is folded
     * back with position % size, so with 4 items, positions 1, 5 and 9 all show item 1.
     */
    public class MyAdapter extends YLGsonFeedAdapter<YLProductDetailJSON.Entry> {

        /**
         * 無限スクロールが有効になるように、位置を要素数で折り返してデータを取得する
         */
        @Override
        public YLProductDetailJSON.Entry getItem(int position) {
            return super.getItem(position % listItems.size());
        }

        /**
         * 即時に無限スクロールへの移行が実現できるように要素数を割り増しして(要素数 x3)、返す
         */
        @Override
        public int getCount() {
            int size = super.getCount();

            // A single item is not tripled, so the list cannot scroll and the snap logic sees
            // resultPosition 0; an empty list gives 0 either way.
            if (size == 1) {
                return size;
            }

            return size * 3;
        }

        public MyAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView,
                ViewGroup parent) {
            View itemView = convertView;

            if (itemView == null) {
                // The size is set only when a cell is first inflated; a recycled cell keeps the
                // list size measured at that moment.
                itemView = inflater.inflate(R.layout.cell_product_detail,
                        parent, false);

                /* 1ページに対して1枚の画像を表示する */
                itemView.setLayoutParams(
                    new AbsListView.LayoutParams(listView.getWidth(), listView.getHeight())
                );
            }

            ImageView imageView = itemView
                    .findViewById(R.id.image_view);

            YLProductDetailJSON.Entry item = getItem(position);
            // The image URL is the entry's first link, loaded scaled to fit the view.
            YLLink link = item.link.get(0);

            /**
             * カスタムのYLGlideSupportからdrawableの読み込み
             */
            YLGlideSupport.Companion.with(activity).fitCenter(link._href, imageView);

            // The listener is replaced on every bind, so a recycled cell always reports the entry
            // it currently shows.
            imageView.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.productDetailItemDidClick(item);
                }
            });

            // set style by template settings
            YLCustomView.customCollectionView(YLProductDetailVerticalFragment.this.getActivity(), itemView);

            return itemView;
        }
    }
}
