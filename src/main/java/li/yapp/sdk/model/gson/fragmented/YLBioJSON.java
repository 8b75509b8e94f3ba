/*
 * Gson model of a feed whose entries are laid out as cells: Gson fills Feed with Entry objects,
 * and each entry's category attributes are turned into a CategoryAppearance on first request and
 * cached in a transient field. Feed.generateEntryCategoryAppearance or Entry.getCategoryAppearance
 * must run before getViewType, which reads that cache. getViewType then picks one of four layout
 * codes from the cell type, the column width fraction and whether the entry has text, image, video
 * or an image link. signature gives the feed's updated value as text.
 */
package li.yapp.sdk.model.gson.fragmented;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.exception.YLAppearanceException;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLCommonJSON;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLFeed;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.model.gson.YLVideo;
import li.yapp.sdk.util.YLIOSCompatibility;
import li.yapp.sdk.util.YLStringUtil;

public class YLBioJSON
extends YLCommonJSON {

	/**
	 * Layout codes returned by getViewType; IMAGE_TYPE_ELSE covers every mix of content that fits
	 * none of the other three.
	 */
	public static class Entry extends YLEntry {
		public static final int IMAGE_TYPE_ELSE       = 0;
		public static final int IMAGE_TYPE_IMAGE_ONLY = 1;
		public static final int IMAGE_TYPE_TEXT_ONLY  = 2;
		public static final int IMAGE_TYPE_COUNTDOWN  = 3;

		public static class CarouselBackground {
			/**
			 * Parsed by Color.parseColor as ARGB, so the default has alpha 00 and is fully
			 * transparent; getColor throws IllegalArgumentException for a string parseColor cannot
			 * read.
			 */
			public String color = "#00000000";
			public int repeat = 0;
			public YLContent image = null;

			public int getColor() {
				return Color.parseColor(color);
			}
		}

		/**
		 * Hyphenated JSON keys are mapped onto the underscore fields by SerializedName; integer
		 * flags default to 0 and the auto scroll interval to 5 when the key is absent.
		 */
		public static class CarouselAppearance {
			public int loop = 0;
			public int paging = 0;
			@SerializedName("vertical-align")
			public int vertical_align = 0;
			@SerializedName("auto-scroll")
			public int auto_scroll   = 0;
			@SerializedName("auto-scroll-time-interval")
			public int auto_scroll_time_interval = 5;
			public CarouselBackground background = null;
		}
		
		/**
		 * Defaults here matter only for keys that generateCategoryAppearance leaves unset: margin,
		 * padding, border width and color, the three align codes, background repeat, corner radii
		 * and elevation. Colors, font sizes, gravities, fractions and background color are always
		 * overwritten there.
		 */
		public static class CategoryAppearance {
			/**
			 * Codes read from the text-align, detailtext-align and accessorytext-align values; any
			 * other number falls back to start alignment.
			 */
			public static int TEXT_ALIGN_LEFT   = 0;
			public static int TEXT_ALIGN_CENTER = 1;
			public static int TEXT_ALIGN_RIGHT  = 2;
			
			/**
			 * Stay empty arrays when the category lacks the matching key.
			 */
			public int[] margin = new int[0];
			public int[] padding = new int[0];
			public int[] border_width = new int[0];
			public int border_color = 0;
			public int text_color = 0;
			public float text_font_size = -1;
			public int text_align = -1;
			public int detailtext_color = 0;
			public float detailtext_font_size = -1;
			public int detailtext_align = -1;
			public float primary_column_width_fraction = -1;
			public float width_fraction = -1;
			public int background_color = 0;
			public float accessorytext_font_size = -1;
			public int accessorytext_align = -1;
			public int accessorytext_color = 0;
			public int cell_corner_radius = 0;
			public int cell_elevation = 0;
			public int image_corner_radius = 0;
			public int text_gravity = -1;
			public int detailtext_gravity = -1;
			public int accessoryext_gravity = -1;
			public int background_repeat = 1;
		}

		@SerializedName("summary-used")     public String summary_used      = "";
		public List<Entry>                 entry                           = new ArrayList<>();
		public CarouselAppearance          appearance                      = new CarouselAppearance();
		/**
		 * Transient, so Gson neither reads nor writes these; they hold view state kept on the
		 * entry at run time.
		 */
		public transient Boolean           isCarouselAutoScroll            = null;
		public transient int               carouselScrollPosition          = 0;
		public transient int               carouselScrollOffset            = 0;
		public String                      published                       = "";
		public YLVideo 					   video          				   = new YLVideo();
		@SerializedName("expiration-date")
        public String                      expiration_date                 = "";
		/** サーチバー用の部品。通常はブランクで、ブランク以外はサーチキーになる */
		public transient String searchText = "";
		/** サーチバー用の部品。通常はブランクで、ブランク以外はプレースホルダーになる */
		public String placeholder = "";
		/** このエントリーのカテゴリー属性をparseした結果CategoryAppearanceを保持 */
		public transient CategoryAppearance categoryAppearance = null;

		// category属性をparseした結果をCategoryAppearanceとして取り出す
		private void generateCategoryAppearance(Context context){
			// Built once per entry; later calls, even with another Context, return at once and
			// keep the first result.
			if (categoryAppearance != null)
				return;

			// The width ratio scales margin and padding; border widths below are passed a ratio of
			// 1 and stay unscaled.
			float              ratio = YLIOSCompatibility.widthRatio(context);
			// A throwaway TextView supplies the platform's default text color and size in pixels,
			// used as fallbacks for every text kind whose color or size key is absent.
			TextView           view  = new TextView(context);
			final int          FONT_COLOR = view.getTextColors().getDefaultColor();
			final float        FONT_SIZE  = view.getTextSize();
			CategoryAppearance ret        = new CategoryAppearance();
			// Every key is checked with hasCategoryAppearance before it is read, so an absent key
			// keeps the default or fallback value.
			if (category.hasCategoryAppearance(context, "margin")) {
				ret.margin = YLStringUtil.cssPositionToAndroidPosition(category.getCategoryAppearance(context, "margin"), ratio);
			}
			if (category.hasCategoryAppearance(context, "padding")) {
				ret.padding = YLStringUtil.cssPositionToAndroidPosition(category.getCategoryAppearance(context, "padding"), ratio);
			}
			if (category.hasCategoryAppearance(context, "border-width")) {
				ret.border_width = YLStringUtil.cssPositionToAndroidPosition(category.getCategoryAppearance(context, "border-width"), 1);
			}
			if (category.hasCategoryAppearance(context, "border-color")) {
				// Color.parseColor throws IllegalArgumentException on an unreadable color;
				// getCategoryAppearance turns that into YLAppearanceException.
				ret.border_color = Color.parseColor(category.getCategoryAppearance(context, "border-color"));
			}
			if (category.hasCategoryAppearance(context, "text-color")) {
				ret.text_color = Color.parseColor(category.getCategoryAppearance(context, "text-color"));
			} else {
				ret.text_color = FONT_COLOR;
			}
			if (category.hasCategoryAppearance(context, "text-font-size")) {
				ret.text_font_size = Float.parseFloat(category.getCategoryAppearance(context, "text-font-size"));
			} else {
				ret.text_font_size = FONT_SIZE;
			}
			// Example: "1" gives Gravity.CENTER, "2" gives END plus CENTER_VERTICAL, and "0" or an
			// unknown code such as "5" gives START plus CENTER_VERTICAL; a non-integer such as
			// "1.0" makes parseInt throw.
			if (category.hasCategoryAppearance(context, "text-align")) {
				ret.text_align = Integer.parseInt(category.getCategoryAppearance(context, "text-align"));
				if (ret.text_align == CategoryAppearance.TEXT_ALIGN_LEFT){
					ret.text_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}else if (ret.text_align == CategoryAppearance.TEXT_ALIGN_CENTER){
					ret.text_gravity = Gravity.CENTER;
				}else if (ret.text_align == CategoryAppearance.TEXT_ALIGN_RIGHT){
					ret.text_gravity = Gravity.END | Gravity.CENTER_VERTICAL;
				}else{
					ret.text_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}
			} else {
				ret.text_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			}
			if (category.hasCategoryAppearance(context, "detailtext-color")) {
				ret.detailtext_color = Color.parseColor(category.getCategoryAppearance(context, "detailtext-color"));
			} else {
				ret.detailtext_color = FONT_COLOR;
			}
			if (category.hasCategoryAppearance(context, "detailtext-font-size")) {
				// Read with Integer.parseInt, so a decimal such as "12.5" throws
				// NumberFormatException, while text-font-size above is read as a float and accepts
				// it.
				ret.detailtext_font_size = Integer.parseInt(category.getCategoryAppearance(context, "detailtext-font-size"));
			} else {
				ret.detailtext_font_size = FONT_SIZE;
			}
			if (category.hasCategoryAppearance(context, "detailtext-align")) {
				ret.detailtext_align = Integer.parseInt(category.getCategoryAppearance(context, "detailtext-align"));
				if (ret.detailtext_align == CategoryAppearance.TEXT_ALIGN_LEFT){
					ret.detailtext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}else if (ret.detailtext_align == CategoryAppearance.TEXT_ALIGN_CENTER){
					ret.detailtext_gravity = Gravity.CENTER;
				}else if (ret.detailtext_align == CategoryAppearance.TEXT_ALIGN_RIGHT){
					ret.detailtext_gravity = Gravity.END | Gravity.CENTER_VERTICAL;
				}else{
					ret.detailtext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}
			} else {
				ret.detailtext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			}
			// Defaults to 1, which getViewType treats as full width; any other value rules out the
			// image-only and text-only layouts.
			if (category.hasCategoryAppearance(context, "primary-column-width-fraction")) {
				ret.primary_column_width_fraction = Float.parseFloat(category.getCategoryAppearance(context, "primary-column-width-fraction"));
			} else {
				ret.primary_column_width_fraction = 1;
			}
			if (category.hasCategoryAppearance(context, "width-fraction")) {
				ret.width_fraction = Float.parseFloat(category.getCategoryAppearance(context, "width-fraction"));
			} else {
				ret.width_fraction = 1;
			}
			if (category.hasCategoryAppearance(context, "background-color")) {
				ret.background_color = Color.parseColor(category.getCategoryAppearance(context, "background-color"));
			} else {
				ret.background_color = Color.TRANSPARENT;
			}
			if (category.hasCategoryAppearance(context, "accessorytext-color")) {
				ret.accessorytext_color = Color.parseColor(category.getCategoryAppearance(context, "accessorytext-color"));
			} else {
				ret.accessorytext_color = FONT_COLOR;
			}
			if (category.hasCategoryAppearance(context, "accessorytext-font-size")) {
				// Read as an integer, as with detailtext-font-size.
				ret.accessorytext_font_size = Integer.parseInt(category.getCategoryAppearance(context, "accessorytext-font-size"));
			} else {
				ret.accessorytext_font_size = FONT_SIZE;
			}
			if (category.hasCategoryAppearance(context, "accessorytext-align")) {
				ret.accessorytext_align = Integer.parseInt(category.getCategoryAppearance(context, "accessorytext-align"));
				if (ret.accessorytext_align == CategoryAppearance.TEXT_ALIGN_LEFT){
					ret.accessoryext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}else if (ret.accessorytext_align == CategoryAppearance.TEXT_ALIGN_CENTER){
					ret.accessoryext_gravity = Gravity.CENTER;
				}else if (ret.accessorytext_align == CategoryAppearance.TEXT_ALIGN_RIGHT){
					ret.accessoryext_gravity = Gravity.END | Gravity.CENTER_VERTICAL;
				}else{
					ret.accessoryext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
				}
			} else {
				ret.accessoryext_gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			}
			if (category.hasCategoryAppearance(context, "background-repeat")) {
				ret.background_repeat = Integer.parseInt(category.getCategoryAppearance(context, "background-repeat"));
			}
			if (category.hasCategoryAppearance(context, "cell-corner-radius")) {
				ret.cell_corner_radius = Integer.parseInt(category.getCategoryAppearance(context, "cell-corner-radius"));
			}
			if (category.hasCategoryAppearance(context, "cell-elevation")) {
				// Converts dp to pixels and truncates: "4" at density 2.0 gives 8, "1.5" at
				// density 1.5 gives 2.25, stored as 2.
				ret.cell_elevation = (int)(Float.parseFloat(category.getCategoryAppearance(context, "cell-elevation")) * context.getResources().getDisplayMetrics().density);
			}			
			if (category.hasCategoryAppearance(context, "image-corner-radius")) {
				ret.image_corner_radius = Integer.parseInt(category.getCategoryAppearance(context, "image-corner-radius"));
			}
			// Stored only after every key parsed, so an exception leaves the cache null and the
			// next call tries again.
			categoryAppearance = ret;
		}

		/**
		 * Any exception from parsing is rethrown as YLAppearanceException; on success the cached
		 * object is returned.
		 */
		public CategoryAppearance getCategoryAppearance(Context context){
			try {
				generateCategoryAppearance(context);
			}catch(Exception ex){
				throw new YLAppearanceException(ex);
			}
			return categoryAppearance;
		}

		@Override
		public boolean hasText(){
			// A non-empty published string also counts as text, beyond what the parent class
			// checks.
			if ( super.hasText() || !((published == null) || published.isEmpty())  ) {
				return true;
			}else{
				return false;
			}
		}

		public boolean hasVideo(){
			// Null video, null source or empty source all count as no video.
			if ( ((video == null) || (video._src == null) || video._src.isEmpty()) ) {
				return false;
			}else{
				return true;
			}
		}

		public boolean hasImage(){
			// Image presence comes only from the inherited content image URL, not from links.
			String uri = getContentImageUrl();
			if ( (uri == null) || uri.isEmpty() ) {
				return false;
			}else{
				return true;
			}
		}

		public boolean hasImageLink(){
			YLLink link = findImageLink();
			if ( (link == null) || (link._href == null) || link._href.isEmpty() ) {
				return false;
			}else{
				return true;
			}
		}

		/**
		 * Countdown cells win over everything. Image-only needs an image or video, full width, no
		 * text, no image link and no searchbar; text-only needs text with none of image, video or
		 * image link, full width and no searchbar. Example: an entry with both text and an image
		 * gets IMAGE_TYPE_ELSE.
		 */
		public int getViewType(){
			int  type   = IMAGE_TYPE_ELSE;
			getContentImageUrl();
			// Throws NullPointerException unless the category appearance was generated first.
			float widthFraction = categoryAppearance.primary_column_width_fraction;
			if ( isCountDown() ) {
				type = IMAGE_TYPE_COUNTDOWN;
			}else {
				if (  (hasImage() || hasVideo())  &&
						widthFraction == 1.0f  &&
						!hasText()    &&
						!hasImageLink() &&
						!isSearchBar() ) {
					type = IMAGE_TYPE_IMAGE_ONLY;
				} else if ( hasText() &&
						!hasImage() &&
						!hasVideo() &&
						!hasImageLink() &&
						widthFraction == 1.0f &&
						!isSearchBar() ) {
					type = IMAGE_TYPE_TEXT_ONLY;
				}
			}
			return type;
		}

		public boolean isSearchBar(){
			// Exact, case-sensitive match on the inherited cell type.
			return cell_type.equals("searchbar");
		}
		
		public boolean isCountDown(){
			return cell_type.equals("countdown");
		}
		
		public boolean isValid(){
			// True when any of the four content kinds is present; the cell type is not considered.
			return hasText() || hasImageLink() || hasImage() || hasVideo();
		}
	}

	public static class Feed
	extends YLFeed<Entry> {
		public String icon;
		public YLAnalyticsEvent analytics;

		/**
		 * Visits only the feed's top-level entries; entries nested in an entry's own entry list
		 * are not generated here.
		 */
		public void generateEntryCategoryAppearance(Context context){
			for(Entry entry : entry){
				entry.generateCategoryAppearance(context);
			}
		}
	}

	/**
	 * Initialized so the field is non-null when the JSON lacks a feed, since Gson uses the
	 * no-argument constructor.
	 */
	public Feed feed = new Feed();

    @Override
    public String signature() {
        // String.valueOf: a feed without "updated" gives "null"
        return String.valueOf(feed.updated);
    }
}
