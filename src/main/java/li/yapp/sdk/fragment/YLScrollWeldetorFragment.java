/*
 * Shows the JSON links of a fetched feed as swipeable pages in a ViewPager, with a row of dot
 * indicators below it. When the view is created, the tab link's query string is split off and kept
 * as a stamp event query, and the pager adapter is built around it. reloadData fetches the feed
 * from the stripped link, flattens each entry's JSON links into the adapter in reverse order and
 * moves to the last page. The adapter passes the stamp event query only to the fragment it creates
 * for the last page. It then clears the query in itself and, through the listener, in this
 * fragment, so each adapter passes the query on at most once.
 */
package li.yapp.sdk.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.model.gson.fragmented.YLWeldetorListJSON;
import li.yapp.sdk.rx.request.RequestObservable2;
import li.yapp.sdk.util.YLGsonUtil;

public class YLScrollWeldetorFragment extends YLBaseFragment{

    public LayoutInflater layoutInflater;
    public ViewPager viewPager;
    public LinearLayout pageControl;
    public MyAdapter pagerAdapter;
    public static final int initialIndex = 0;
    public String stampEventQuery = null;
    /**
     * Clearing the field means an adapter built for a later view gets a query parsed afresh from
     * the link, which no longer carries the old one.
     */
    public RemoveStampEventQueryListener removeStampEventQueryListener = new RemoveStampEventQueryListener() {
        @Override
        public void removeStampEventQuery() {
            stampEventQuery = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_scroll_weldetor, container, false);
        viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        pageControl = (LinearLayout)view.findViewById(R.id.page_control);

        // The tab link's query is kept as the stamp event query and removed from the link
        if(stampEventQuery == null){

            // For example, "a/b?x=1" leaves the href as "a/b" and keeps "x=1". With no query, the
            // href is untouched and the field stays null. Because this runs only while the field
            // is null, a query still held from an earlier view is not overwritten.
            Uri uri = Uri.parse(tabbarLink._href);
            String query = uri.getQuery();
            if(query != null){
                tabbarLink._href = uri.buildUpon().clearQuery().toString();
            }
            stampEventQuery = query;
        }

        // The pages are nested fragments: they belong to the child fragment manager.
        pagerAdapter = new MyAdapter(getChildFragmentManager(),stampEventQuery,removeStampEventQueryListener);
        viewPager.setAdapter(pagerAdapter);
        // Only page selection is handled; it redraws the dot row.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                YLScrollWeldetorFragment.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count check comes first because instantiateItem on an empty list would reach getItem
        // and fail on links.get. Otherwise, instantiateItem returns the current page's existing
        // fragment, and data is reloaded unless that fragment shows a wait dialog.
        if(pagerAdapter.getCount() ==0 || ((YLWeldetorFragment)pagerAdapter.instantiateItem(viewPager,viewPager.getCurrentItem())).existsWaitDialog() == false){
            reloadData();
        }
    }

    public RequestObservable2<YLWeldetorListJSON> weldetorObservable = new RequestObservable2<>(YLWeldetorListJSON.class);

    @Override
    public void reloadData() {
        weldetorObservable.bind(tabbarLink._href, response -> {
            // Cached responses are ignored, so pages change only on a fresh response while the
            // fragment is attached.
            if (getActivity() != null && !response.isCache)
            {

                // A new card is reported only if pages already existed and the feed now has more
                // entries than there are pages, for example 4 entries against 3 pages.
                boolean hasNewestCard = pagerAdapter.getCount() > 0 && response.json.feed.entry.size() > pagerAdapter.getCount();

                // Each entry contributes every link of type application/json with a non-empty
                // href, in feed order. blockingGet collects them synchronously into the list that
                // setLinks then reverses.
                pagerAdapter.setLinks(
                        Observable.fromIterable(response.json.feed.entry)
                        .flatMap(entry -> Observable.fromIterable(entry.link)
                        .filter(link -> link._type.equals("application/json"))
                        .filter(link -> !link._href.isEmpty())
                        )
                        .toList()
                        .blockingGet()
                );

                pagerAdapter.notifyDataSetChanged();
                // After the reversal, the last page holds the first qualifying link of the feed.
                viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                if(hasNewestCard){
                    Toast.makeText(
                            getActivity(),
                            R.string.message_weldetor_added_new_card,
                            0
                    ).show();
                }
            }
        }, error -> {
            error.getMessage();
            // A failed request shows the base fragment's reload error snackbar instead of changing
            // the pages.
            showReloadDataErrorSnackbar();
        });
        setRequestObservable(weldetorObservable);
    }

    private void onPageSelected(int position){
        if(getActivity() == null) return;

        // The dots are rebuilt on every selection, one per page, and only the selected dot gets
        // the "on" drawable. For example, with 4 pages, position 1 shows four dots with the second
        // one on, while position 3 hides the row. INVISIBLE keeps the row's space.
        pageControl.removeAllViews();
        int pageCount = pagerAdapter.getCount();
        if(position == pageCount -1){
            pageControl.setVisibility(View.INVISIBLE);
        }else{
            pageControl.setVisibility(View.VISIBLE);
            for(int i=0; i<pageCount; i++){
                ImageView circle = (ImageView) layoutInflater.inflate(R.layout.weldetor_page_control_circle, pageControl, false);
                if(i == position){
                    circle.setImageDrawable(getResources().getDrawable(R.drawable.weldetor_page_control_circle_on));
                }
                pageControl.addView(circle);
            }
        }
    }

    public static class RecentWeldetorFragment extends YLWeldetorFragment{
        public static Gson gson = YLGsonUtil.gson();
        /**
         * The link travels as JSON under "link". The query key is added only when a query exists,
         * so without one the key is absent.
         */
        public static RecentWeldetorFragment newInstance(YLLink link, String stampEventQuery) {
            Bundle args = new Bundle();
            args.putString("link", gson.toJson(link));
            if(stampEventQuery != null){
                args.putString("BUNDLE_KEY_STAMP_EVENT_QUERY",stampEventQuery);
            }
            RecentWeldetorFragment fragment = new RecentWeldetorFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface RemoveStampEventQueryListener {
        void removeStampEventQuery();
    }

    public static class MyAdapter extends FragmentPagerAdapter {

        public List<YLLink> links = new ArrayList<>();
        public String stampEventQuery;
        public RemoveStampEventQueryListener removeStampEventQueryListener;

        public MyAdapter(FragmentManager fm, String stampEventQuery, RemoveStampEventQueryListener removeStampEventQueryListener){
            super(fm);
            this.stampEventQuery = stampEventQuery;
            this.removeStampEventQueryListener = removeStampEventQueryListener;
        }

        // Pages are shown in reverse feed order
        public void setLinks(List<YLLink> links){
            // The given list is reversed in place, so the caller's list is reversed as well.
            this.links = links;
            Collections.reverse(this.links);
        }

        @Override
        public int getCount() {
            return links.size();
        }

        @Override
        public Fragment getItem(int position) {
            YLLink link = links.get(position);
            RecentWeldetorFragment fragment;
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
            // Clearing the query here means a later last page, for example after more links
            // arrive, gets no query.
            if(position == (links.size() - 1) && stampEventQuery != null){
                fragment = RecentWeldetorFragment.newInstance(link, stampEventQuery);
                stampEventQuery = null;
                if(removeStampEventQueryListener != null){
                    removeStampEventQueryListener.removeStampEventQuery();
                }
            }else{
                fragment = RecentWeldetorFragment.newInstance(link,null);
            }
            return fragment;
        }
    }
}
