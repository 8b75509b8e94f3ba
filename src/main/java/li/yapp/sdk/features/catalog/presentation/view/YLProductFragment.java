/*
 * Shows a product feed either as a grid with three photos per row or as a list of thumbnails with
 * titles. Two buttons in a tab bar, added as the list's header, switch between the two.
 * onCreateView builds the tabs, the adapter and the title, and onActivityCreated calls reloadData.
 * reloadData fills the adapter and may pick the tab and the thumbnail shape from a "style"
 * category in the feed. MyAdapter reads the selected tab and the shared fields photoMargin,
 * squareThumbnails and navigationTitle to lay out each cell. Taps in either mode redirect to the
 * tapped entry, with the whole item list attached as JSON.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.YLAnalytics;
import li.yapp.sdk.application.YLApplication;
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter;
import li.yapp.sdk.features.catalog.data.api.YLProductJSON;
import li.yapp.sdk.fragment.YLBaseFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.rx.request.RequestObservable;
import li.yapp.sdk.support.YLGlideSupport;
import li.yapp.sdk.util.YLGsonUtil;
import li.yapp.sdk.util.YLStringUtil;
import li.yapp.sdk.view.YLCustomView;

/**
 * プロダクトの一覧画面の View
 */
public class YLProductFragment
    extends YLBaseFragment
{
    /**
     * Tab 0 is the three-photo grid and tab 1 is the title list, as MyAdapter.getView switches on
     * it.
     */
    public static final int defaultTabIndex = 0; /*<! デフォルトのタブインデックス */

    public String[] tabTitles;
    public LinearLayout tabBar;
    public ListView listView;

    public MyAdapter adapter;
    /**
     * Padding in pixels around each grid row, truncated to an int from the photo_collection_margin
     * dimension.
     */
    public int photoMargin;
    /**
     * Set only in reloadData: true when a style category lacks bit 2, and false otherwise,
     * including when no style category exists.
     */
    public boolean squareThumbnails;
    /**
     * Passed along when a grid photo is tapped; it is resolved at the end of onCreateView.
     */
    public String navigationTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product, container, false);

        YLCustomView.customFragmentView(this, view);

        float value = getActivity().getResources().getDimension(R.dimen.photo_collection_margin);

        photoMargin = (int) value;

        adapter = new MyAdapter(this);

        listView = view.findViewById(R.id.list);
        listView.setDividerHeight(0);
        // The list is passed as parent only for layout params; the bar is attached later as a
        // header, so the list's position 0 is the tab bar.
        tabBar = (LinearLayout) inflater.inflate(R.layout.content_tab_bar, listView, false);

        tabTitles = new String[2];
        tabTitles[0] = getString(R.string.product_tab_0);
        tabTitles[1] = getString(R.string.product_tab_1);

        int tabs = tabTitles.length;
        // Each tab gets an equal share of the display width, rounded down.
        int tabWidth = (int) Math.floor(YLApplication.getDisplayWidth(getActivity()) / tabs);

        for (int index = 0; index < tabs; index++) {
            LinearLayout tabIndicator = (LinearLayout)
                LayoutInflater.from(getActivity()).inflate(R.layout.content_tab_indicator, null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            tabIndicator.setLayoutParams(layoutParams);

            tabBar.addView(tabIndicator);

            Button tabButton = tabIndicator.findViewById(R.id.content_tab_button);

            // The last argument is true only for the final tab.
            YLCustomView.customContentTab(getActivity(), tabButton, tabWidth, tabs - 1 == index);

            // The index is stored as a string tag and parsed back in the shared click handler, so
            // "1" selects the list tab.
            tabButton.setTag(String.format("%d", index));
            tabButton.setOnClickListener(view1 -> {
                int tabIndex = Integer.parseInt(view1.getTag().toString());
                selectTab(tabIndex);
            });
            tabButton.setText(tabTitles[index]);
        }
        listView.addHeaderView(tabBar);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        // Scrolls so the first data row, at position 1 after the header at 0, is at the top, with
        // the tab bar above it.
        listView.setSelection(1);

        listView.setOnItemClickListener((adapterView, view1, index, id) -> {
            // Positions include the header, so the header count is subtracted before looking up an
            // item. In the grid tab a row holds three entries, whose photos take their own taps.
            if (adapter.selectedTabIndex == 0) {
                return;
            }
            index = index - listView.getHeaderViewsCount();

            YLProductJSON.Entry item = adapter.getItem(index); /*<! MyAdapter を参照 */
            List<YLProductJSON.Entry> listItems = adapter.getListItems(); /*<! YLGsonFeedAdapter を参照 */
            // The tapped entry is redirected to with the full item list as JSON under
            // "list_items"; unlike a grid photo tap, no NAVIGATION_TITLE is added.
            YLRedirectConfig.from(this)
                .entry(item)
                .putBundle("list_items", YLGsonUtil.gson().toJson(listItems))
                .redirect();
        });

        // Shows the grid first; reloadData may switch tabs once the feed arrives.
        selectTab(defaultTabIndex);

        // The title falls back in this order: getNavigationTitle, then the NAVIGATION_TITLE
        // argument, then the tab-bar entry's title.
        navigationTitle = getNavigationTitle();
        if (navigationTitle == null || navigationTitle.isEmpty()) {
            navigationTitle = args.getString("NAVIGATION_TITLE", "");
        }

        if (navigationTitle.isEmpty()) {
            navigationTitle = tabbarEntry.title;
        }

        return view;
    }

    /**
     * Marks only the button at selectIndex as selected, then rebuilds the list for that mode and
     * scrolls past the header again.
     */
    public final void selectTab(int selectIndex)
    {
        for (int index = 0; index < tabBar.getChildCount(); index++) {
            View tabIndicator = tabBar.getChildAt(index);
            Button tabButton = tabIndicator.findViewById(R.id.content_tab_button);

            tabButton.setSelected(index == selectIndex);
        }
        adapter.setSelectedTabIndex(selectIndex);
        // Setting the adapter again makes the list drop views built for the other mode. Both modes
        // share one view type, so otherwise getView could receive a grid cell as convertView for a
        // list row.
        listView.setAdapter(adapter);
        listView.setSelection(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Loads the feed once the view and adapter from onCreateView are in place.
        reloadData();
    }

    @Override
    public void reloadData()
    {
        setRequestObservable(
            new RequestObservable<>(YLStringUtil.fixInnterPathToGlobalPath(getContext(), tabbarLink._href), YLProductJSON.class, productJSON -> {
                adapter.setListItems(productJSON.feed.entry);
                adapter.notifyDataSetChanged();

                // Only the first category whose scheme ends in the path segment "style" is used,
                // and its term is read as a bit field.
                for (YLCategory category : productJSON.feed.category) {
                    // The name is the last segment after splitting on slashes, so a scheme ending
                    // in "/style" gives "style".
                    String[] schemes = category._scheme.split("\\/");
                    String name = schemes[schemes.length - 1];

                    if (!name.equals("style")) {
                        continue;
                    }

                    // Bit 1 selects the list tab (otherwise the grid), and bit 2 turns square
                    // thumbnails off. For example, term 3 gives the list tab with non-square
                    // thumbnails, and term 0 gives the grid with square ones.
                    int styleflag = Integer.parseInt(category._term);

                    if ((styleflag & 1) > 0) {
                        selectTab(1);
                    } else {
                        selectTab(0);
                    }

                    squareThumbnails = true;

                    if ((styleflag & 2) > 0) {
                        squareThumbnails = false;
                    }

                    break;
                }

                String title = productJSON.feed.title;
                String id = productJSON.feed.id;

                // Screen tracking is sent with the feed's title and id unless the fragment was
                // opened with BUNDLE_IS_IN_SCROLL_MENU set to true, and only while an activity is
                // attached.
                if (!getArguments().getBoolean(
                    "BUNDLE_IS_IN_SCROLL_MENU",
                    false
                )) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        YLAnalytics.sendScreenTrackingForProductMaster(
                            activity,
                            title,
                            id
                        );
                    }
                }
            }, throwable -> {
                throwable.getMessage();
                showReloadDataErrorSnackbar();
            })
        );
    }

    /**
     * One adapter serves both tabs: selectedTabIndex decides whether a position is a grid row of
     * three entries or a single entry, and getCount follows the same choice.
     */
    public class MyAdapter
        extends YLGsonFeedAdapter<YLProductJSON.Entry>
    {
        /**
         * Source of the redirects made from grid photo taps.
         */
        public YLBaseFragment fragment;
        public int selectedTabIndex;

        public MyAdapter(YLBaseFragment fragment)
        {
            super(fragment.getActivity());
            this.fragment = fragment;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            View itemView = convertView;
            FragmentActivity activity = YLProductFragment.this.getActivity();

            switch (selectedTabIndex) {
                case 0: {
                    // Holds the three photo views of this row; they are looked up again on every
                    // bind, since the row keeps no holder.
                    ImageView[] eyeCatchImageViews = new ImageView[3];

                    if (itemView == null) {
                        itemView = inflater.inflate(R.layout.cell_photo_collection, parent, false);

                        int padding = photoMargin;
                        // In the grid a position is a row index, so comparing it with rowCount - 1
                        // identifies the last row.
                        int rowCount = getRowCount();
                        // Only a newly inflated cell gets this padding; the last row gets it at
                        // its bottom too.
                        int bottomPadding = (rowCount - 1 == position) ? padding : 0;

                        itemView.setPadding(padding, padding, padding, bottomPadding);

                        eyeCatchImageViews[0] = itemView.findViewById(R.id.photo_0);
                        eyeCatchImageViews[1] = itemView.findViewById(R.id.photo_1);
                        eyeCatchImageViews[2] = itemView.findViewById(R.id.photo_2);

                        // set style by template settings
                        YLCustomView.customCollectionView(activity, eyeCatchImageViews);
                    } else {
                        eyeCatchImageViews[0] = itemView.findViewById(R.id.photo_0);
                        eyeCatchImageViews[1] = itemView.findViewById(R.id.photo_1);
                        eyeCatchImageViews[2] = itemView.findViewById(R.id.photo_2);
                    }

                    // Row position p shows entries 3p, 3p + 1 and 3p + 2, so row 2 shows entries 6
                    // to 8.
                    for (int i = 0; i < 3; i++) {
                        final ImageView photoView = eyeCatchImageViews[i];
                        // Each slot is cleared and hidden first, so a recycled row does not show
                        // an earlier row's photo when its entry is null.
                        photoView.setImageDrawable(null);
                        photoView.setVisibility(View.INVISIBLE);

                        YLProductJSON.Entry entry = getItem(position * 3 + i);
                        if (entry == null) {
                            continue;
                        }

                        photoView.setVisibility(View.VISIBLE);

                        /**
                         * カスタムのYLGlideSupportからdrawableの読み込み
                         */
                        YLGlideSupport.Companion.with(activity).loadChoosedRectangleSquare(
                            entry.content._src, photoView, entry.getContentImageSize(activity), true, squareThumbnails
                        );

                        // Each photo's listener is replaced on every bind and redirects to its own
                        // entry, with the full list and the navigation title.
                        photoView.setOnClickListener(view -> YLRedirectConfig.from(fragment)
                            .entry(entry)
                            .putBundle("list_items", YLGsonUtil.gson().toJson(listItems))
                            .putBundle("NAVIGATION_TITLE", navigationTitle)
                            .redirect());
                    }
                    break;
                }

                // In the list tab, each position maps directly to one entry.
                case 1: {
                    if (itemView == null) {
                        itemView = inflater.inflate(R.layout.cell_product_list, parent, false);
                    }

                    ImageView imageView = itemView.findViewById(R.id.icon);
                    TextView textView = itemView.findViewById(R.id.text);

                    YLProductJSON.Entry entry = getItem(position);

                    /**
                     * カスタムのYLGlideSupportからdrawableの読み込み
                     */
                    YLGlideSupport.Companion.with(activity).fitCenter(entry.content._src, imageView);

                    textView.setText(entry.title);

                    // set style by template settings
                    YLCustomView.customListViewCell(activity, itemView);
                    YLCustomView.customListViewCellText(activity, textView);
                    break;
                }
            }
            return itemView;
        }

        /**
         * Callers must rebind the list afterwards, as selectTab does by setting the adapter again,
         * because both the count and the cell layout change.
         */
        public void setSelectedTabIndex(int selectedTabIndex)
        {
            this.selectedTabIndex = selectedTabIndex;
        }

        /**
         * 1行3アイテムのグリッド表示の行数を返す
         * @return (要素数 / 3) or (要素数 / 3 + 1)
         */
        public int getRowCount()
        {
            int count = listItems.size();
            // Rounds up: 6 items give 2 rows, 7 items give 7 / 3 = 2 plus 1 = 3 rows, and 0 items
            // give 0.
            return (count % 3 == 0 ? count / 3 : (int) (Math.floor(count / 3) + 1));
        }

        @Override
        public int getCount()
        {
            int count = listItems.size();
            // Grid mode counts rows and list mode counts entries; neither count includes the
            // header.
            return (selectedTabIndex == 0) ? this.getRowCount() : count;
        }
    }
}
