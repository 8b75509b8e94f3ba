/*
 * Declares the typed view holder for R.layout.activity_book_reader. The final fields point to
 * views located in the inflated layout, and two bindable variables, the loaded book data and the
 * reader view model, feed the layout's expressions. Callers get an instance either by inflating
 * through the inflate overloads or by wrapping an existing view with bind. Both paths end in
 * ViewDataBinding, which creates the concrete subclass. The variable setters are abstract so that
 * the subclass can mark which expressions must be recomputed.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;

public abstract class ActivityBookReaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BlurView recommendBackground;
    @NonNull
    public final MotionLayout recommendFrame;
    @NonNull
    public final View recommendHandle;
    @NonNull
    public final ImageView recommendImage;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final JazzyViewPager viewPager;
    /**
     * Snapshot read by the layout for the title and the recommendation. While it is null, those
     * views receive null values.
     */
    @Bindable
    public YLBookReaderViewModel.State.Loaded mLoadedData;
    /**
     * View model whose page label and state LiveData the layout observes. While it is null,
     * neither LiveData is observed.
     */
    @Bindable
    public YLBookReaderViewModel mViewModel;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the binding tracks, and it is passed unchanged to ViewDataBinding.
     */
    public ActivityBookReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, LinearLayout footer, LinearLayout header,
        ProgressBar progressBar, BlurView recommendBackground, MotionLayout recommendFrame,
        View recommendHandle, ImageView recommendImage, TextView recommendTitle, SeekBar seekBar,
        JazzyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.footer = footer;
        this.header = header;
        this.progressBar = progressBar;
        this.recommendBackground = recommendBackground;
        this.recommendFrame = recommendFrame;
        this.recommendHandle = recommendHandle;
        this.recommendImage = recommendImage;
        this.recommendTitle = recommendTitle;
        this.seekBar = seekBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no component, so the returned root view is detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false creates the view tree without adding it to any
        // parent. component is handed to the binding as its DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_reader, null, false, component);
    }

    @NonNull
    public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to root. In both cases it is
        // returned wrapped in the binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_reader, root, attachToRoot, component);
    }

    public static ActivityBookReaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityBookReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast returns null for a null binding and throws ClassCastException if the binding
        // found for this layout id is of another type.
        return ActivityBookReaderBinding.class.cast(ViewDataBinding.bind(component, view, R.layout.activity_book_reader));
    }

    @Nullable
    public YLBookReaderViewModel.State.Loaded getLoadedData() {
        return mLoadedData;
    }

    /**
     * Abstract so that the concrete binding can store the value, flag the dependent views dirty
     * and schedule a rebind.
     */
    public abstract void setLoadedData(@Nullable YLBookReaderViewModel.State.Loaded loadedData);

    @Nullable
    public YLBookReaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with setLoadedData, the concrete binding also switches its LiveData observers to the new
     * view model.
     */
    public abstract void setViewModel(@Nullable YLBookReaderViewModel viewModel);
}
