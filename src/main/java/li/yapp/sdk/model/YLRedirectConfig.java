/*
 * Collects the settings for one redirect in a config object that a Builder fills in place and
 * YLRouter reads through the getters. The from factories fix where the redirect starts. Every
 * other setting has a default, so a redirect given only a start opens a fake entry made from a
 * null link, with an empty Bundle. newBuilder starts a builder from a copy of an existing config,
 * so one config can seed variants without being changed.
 */
package li.yapp.sdk.model;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.EntryPoints;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.di.ApplicationEntryPoint;
import li.yapp.sdk.fragment.YLBaseFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.rx.request.RequestCacheObservable;

/**
 * Everything a redirect needs: where it starts (context, fragment), the entry to open, the
 * arguments, and how the router shows it. Made with a Builder, handed to YLRouter by redirect().
 */
public class YLRedirectConfig {
    private Context context;
    private RequestCacheObservable requestCacheObservable;
    private YLBaseFragment fragment;
    /**
     * The default entry, used when entry() is never called or is given null.
     */
    private YLCommonEntry entry = YLCommonEntry.makeFakeEntry((YLLink) null);
    private Class<?> activityClass;
    /**
     * Starts as an empty Bundle, so putBundle works without bundle() being called first.
     */
    private Bundle bundle = new Bundle();
    private boolean switchGlobalRootFragment = false;
    private boolean skipBackstack = false;
    /**
     * True by default, as the setter's comment states; only an explicit false turns it off.
     */
    private boolean sendExternalIntentOnHttp = true;

    public static Builder from(YLBaseFragment fragment) {
        // The activity: a Hilt fragment's context is a wrapper, and the router needs the activity.
        Builder builder = new Builder(fragment == null ? null : fragment.getActivity(),
                fragment == null ? null : fragment.getRequestCacheObservable());
        builder.config.fragment = fragment;
        return builder;
    }

    /** From a context alone; the request cache is the application's. */
    public static Builder from(Context context) {
        // The application's Hilt entry point supplies the shared request cache, so this overload
        // needs only a context.
        return from(context, EntryPoints.get(context.getApplicationContext(), ApplicationEntryPoint.class).requestCacheObservable());
    }

    public static Builder from(Context context, RequestCacheObservable requestCacheObservable) {
        return new Builder(context, requestCacheObservable);
    }

    /** A builder holding a copy of this config. */
    public Builder newBuilder() {
        // Every field is copied. The Bundle is copied into a new Bundle, so puts on the new
        // builder do not change this config's arguments, while the entry object is shared.
        Builder builder = new Builder(context, requestCacheObservable);
        builder.config.fragment = fragment;
        builder.config.entry = entry;
        builder.config.activityClass = activityClass;
        builder.config.bundle = new Bundle(bundle);
        builder.config.switchGlobalRootFragment = switchGlobalRootFragment;
        builder.config.skipBackstack = skipBackstack;
        builder.config.sendExternalIntentOnHttp = sendExternalIntentOnHttp;
        return builder;
    }

    public YLRouterRedirectResult redirect() {
        return YLRouter.redirectToActivity(this);
    }

    public Context getContext() { return context; }
    public RequestCacheObservable getRequestCacheObservable() { return requestCacheObservable; }
    public YLBaseFragment getFragment() { return fragment; }
    public YLCommonEntry getEntry() { return entry; }
    public Class<?> getActivityClass() { return activityClass; }
    public Bundle getBundle() { return bundle; }
    public boolean isSwitchGlobalRootFragment() { return switchGlobalRootFragment; }
    public boolean isSkipBackstack() { return skipBackstack; }
    public boolean isSendExternalIntentOnHttp() { return sendExternalIntentOnHttp; }

    public static class Builder {
        /**
         * One config object, filled in place by every setter.
         */
        private final YLRedirectConfig config = new YLRedirectConfig();

        Builder(Context context, RequestCacheObservable requestCacheObservable) {
            config.context = context;
            config.requestCacheObservable = requestCacheObservable;
        }

        /** The entry to open; null keeps an entry with one empty link. */
        public Builder entry(YLCommonEntry entry) {
            if (entry != null) config.entry = entry;
            return this;
        }

        public Builder fakeEntry(YLLink link) {
            config.entry = YLCommonEntry.makeFakeEntry(link);
            return this;
        }

        public Builder fakeEntry(String url) {
            config.entry = YLCommonEntry.makeFakeEntry(url);
            return this;
        }

        /** Arguments for the screen opened; they replace those set so far. */
        public Builder bundle(Bundle bundle) {
            // A null bundle becomes an empty one, so that later putBundle calls work. A non-null
            // bundle is kept as is, and later puts write into the caller's object.
            config.bundle = bundle == null ? new Bundle() : bundle;
            return this;
        }

        public Builder putBundle(String key, String value) {
            config.bundle.putString(key, value);
            return this;
        }

        public Builder activityClass(Class<?> activityClass) {
            config.activityClass = activityClass;
            return this;
        }

        public Builder switchGlobalRootFragment(boolean value) {
            config.switchGlobalRootFragment = value;
            return this;
        }

        public Builder skipBackstack(boolean value) {
            config.skipBackstack = value;
            return this;
        }

        /** Whether http(s) URLs outside the app open in the browser (the default). */
        public Builder sendExternalIntentOnHttp(boolean value) {
            config.sendExternalIntentOnHttp = value;
            return this;
        }

        public YLRedirectConfig build() {
            // Hands out the same object that the setters fill, so setters called after build()
            // still change it.
            return config;
        }

        public YLRouterRedirectResult redirect() {
            return build().redirect();
        }
    }
}
