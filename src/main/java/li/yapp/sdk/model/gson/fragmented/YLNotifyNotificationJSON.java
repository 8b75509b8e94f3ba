/*
 * Gson model of notification entries with two lookups: by full id, or by the fourth
 * colon-separated part of the id. Each entry parses on first request a six-value transform scaled
 * by screen density and a pull flag from its category, and caches them.
 */
package li.yapp.sdk.model.gson.fragmented;

import android.content.Context;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.application.YLApplication;
import li.yapp.sdk.model.gson.YLCommonFeed;
import li.yapp.sdk.model.gson.YLEntry;

public class YLNotifyNotificationJSON
{
	public static class Entry extends YLEntry {
		/** このエントリーのカテゴリー属性をparseした結果ParsedCategoryを保持 */
		private transient ParsedCategory parsedCategory = null;

		public ParsedCategory getParsedCategory(Context context)
		{
			if (parsedCategory == null) {
				parsedCategory = ParsedCategory.parse(context, this);
			}
			return parsedCategory;
		}

		public static class ParsedCategory
		{
			/**
			 * Six offsets, all 0 unless the transform attribute sets them.
			 */
			public int[] transform = new int[] {0, 0, 0, 0, 0, 0};
			public boolean isPull = false;

			public static ParsedCategory parse(Context context, Entry entry)
			{
				ParsedCategory ret = new ParsedCategory();
				float          ratio = YLApplication.getDensity(context);
				if (entry.category.hasCategoryAppearance(context, "transform")) {
					// Tokens past the sixth are ignored.
					String[] list = entry.category.getCategoryAppearance(context, "transform").split(" ");
					for (int i = 0; i < list.length && i < ret.transform.length; i++) {
						try {
							// Example at density 2.0: "10 x 20" gives {20, 0, 40, 0, 0, 0}; an
							// unreadable token leaves its slot at 0 and the cast truncates
							// fractions.
							ret.transform[i] = (int) (Integer.parseInt(list[i]) * ratio);
						}catch(NumberFormatException e){
							// Do nothing
						}
					}
				}
				if (entry.category.hasCategoryValue(context, "notification?type")) {
					// True only for the exact value "pull".
					ret.isPull = entry.category.getCategoryValue(context, "notification?type").equals("pull");
				}
				return ret;
			}
		}
	}

	public static class Feed extends YLCommonFeed<Entry> {}

	public Feed feed = new Feed();

	/**
	 * Scans a copy of the entry list and returns the first entry whose id equals the value, or
	 * null when none does.
	 */
	public Entry findById(String value)
	{
		Entry entry = null;

		for (Entry item : Lists.newArrayList(feed.entry)) {
			if (item.id.equals(value)) {
				entry = item;
				break;
			}
		}

		return entry;
	}

	public List<Entry> findByNumber(String value)
	{
		List<Entry> entries = new ArrayList<>();

		for(Entry item : Lists.newArrayList(feed.entry)) {
			String[] list = item.id.split(":");
			// Example: id "a:b:c:42" splits so part 3 is "42"; ids with fewer than four parts are
			// skipped, and every match is returned, an empty list when none.
			if (list.length > 3) {
				if (value.equals(list[3])) {
					entries.add(item);
				}
			}
		}

		return entries;
	}
}
