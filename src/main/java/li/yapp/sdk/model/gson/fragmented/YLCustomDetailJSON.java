/*
 * Gson model of a custom category detail: the feed holds an icon, exception links, HTTP header
 * fields that may be overridden (each name mapped to a list of values) and the JSON key names for
 * an Android credential. Two category flags, auto reloading and going back, are parsed on first
 * request through getParsedCategory and cached on the feed.
 */
package li.yapp.sdk.model.gson.fragmented;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLCommonFeed;
import li.yapp.sdk.model.gson.YLLink;

/**
 * カスタムカテゴリーの詳細
 */
public class YLCustomDetailJSON
{
	public static class AndroidCredential
	{
		@SerializedName("credential-json-key")
		public String credentialJsonKey;
		@SerializedName("override-url-key")
		public String overrideUrlKey;
	}

	public static class Entry
	extends YLCommonEntry
	{
		public String content = "";
	}

	public static class Feed
	extends YLCommonFeed<Entry>
	{
		public static class ParsedCategory
		{
			public boolean isAutoReloading = false;
			public boolean canGoBack = true;

			public static ParsedCategory parse(Context context, Feed feed)
			{
				ParsedCategory ret = new ParsedCategory();
				// オートリロード
				if (feed.category.hasCategoryValue(context, "custom?auto-reloading")) {
					// Only the exact string "1" sets a flag true, so "0" or "true" both give
					// false; an absent key keeps the default, false for auto reloading and true
					// for going back.
					ret.isAutoReloading = feed.category.getCategoryValue(context, "custom?auto-reloading").equals("1");
				}
				// 戻るボタン
				if (feed.category.hasCategoryValue(context, "custom?can-go-back")) {
					ret.canGoBack = feed.category.getCategoryValue(context, "custom?can-go-back").equals("1");
				}
				return ret;
			}
		}

		public String icon = "";
		/** カテゴリー属性をparseした結果を保持 */
		private transient ParsedCategory parsedCategory = null;
		@SerializedName("exception-link")
		public List<YLLink> exceptionLink = new ArrayList<>();

		@SerializedName("overridable-http-header-field")
		public Map<String, List<String>> overridableHttpHeaderField = new HashMap<>();
		@SerializedName("android-credential")
		public AndroidCredential androidCredential = null;

		/**
		 * Parsed with the first caller's Context and cached in a transient field, so it is rebuilt
		 * after each deserialization.
		 */
		public ParsedCategory getParsedCategory(Context context)
		{
			if (parsedCategory == null) {
				parsedCategory = ParsedCategory.parse(context, this);
			}
			return parsedCategory;
		}
	}

	public Feed feed = new Feed();
}
