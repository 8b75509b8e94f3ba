/*
 * Declares the typed view holder for R.layout.activity_main. It holds the content and navigation
 * bar frames, an app bar with an inner layout, a progress bar, a tab bar, a horizontal scroller, a
 * music player container and the pull-view layers. The included navigation bar layout is exposed
 * as a binding of its own. There are no bindable variables. Every field is final and set once by
 * the constructor, and instances come from the inflate and bind overloads, which defer to
 * ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.view.YLLoopHScrollView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FrameLayout contentNavigationBarContainer;
    @NonNull
    public final RelativeLayout main;
    /**
     * A child binding rather than a plain view, so the included layout's views are reached through
     * its own fields.
     */
    @NonNull
    public final NavigationBarBinding mainNavigationBarLayout;
    @NonNull
    public final FrameLayout musicPlayerContainer;
    @NonNull
    public final RelativeLayout navigationBarAppBarInnerLayout;
    @NonNull
    public final AppBarLayout navigationBarAppBarLayout;
    @NonNull
    public final FrameLayout navigationBarContainer;
    @NonNull
    public final FrameLayout navigationBarContentContainer;
    @NonNull
    public final FrameLayout overlayForPull;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout pullView;
    @NonNull
    public final RelativeLayout pullViewContainer;
    @NonNull
    public final RelativeLayout pullViewCover;
    @NonNull
    public final LinearLayout tabbar;
    @NonNull
    public final YLLoopHScrollView trackScroller;

    /**
     * Receives the views already located by the subclass, in field order, and stores them as they
     * are.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout content, FrameLayout contentNavigationBarContainer, RelativeLayout main,
        NavigationBarBinding mainNavigationBarLayout, FrameLayout musicPlayerContainer,
        RelativeLayout navigationBarAppBarInnerLayout, AppBarLayout navigationBarAppBarLayout,
        FrameLayout navigationBarContainer, FrameLayout navigationBarContentContainer,
        FrameLayout overlayForPull, ProgressBar progressBar, RelativeLayout pullView,
        RelativeLayout pullViewContainer, RelativeLayout pullViewCover, LinearLayout tabbar,
        YLLoopHScrollView trackScroller) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentNavigationBarContainer = contentNavigationBarContainer;
        this.main = main;
        this.mainNavigationBarLayout = mainNavigationBarLayout;
        this.musicPlayerContainer = musicPlayerContainer;
        this.navigationBarAppBarInnerLayout = navigationBarAppBarInnerLayout;
        this.navigationBarAppBarLayout = navigationBarAppBarLayout;
        this.navigationBarContainer = navigationBarContainer;
        this.navigationBarContentContainer = navigationBarContentContainer;
        this.overlayForPull = overlayForPull;
        this.progressBar = progressBar;
        this.pullView = pullView;
        this.pullViewContainer = pullViewContainer;
        this.pullViewCover = pullViewCover;
        this.tabbar = tabbar;
        this.trackScroller = trackScroller;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no component, so the root view is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false creates the tree without adding it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the root view is also added to root. Either way the binding
        // wraps the inflated tree.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast returns null for a null binding and throws ClassCastException if the binding
        // for this layout id is of another type.
        return ActivityMainBinding.class.cast(ViewDataBinding.bind(component, view, R.layout.activity_main));
    }
}
