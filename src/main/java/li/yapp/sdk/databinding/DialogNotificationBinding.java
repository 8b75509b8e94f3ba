/*
 * Declares the view holder for the dialog_notification layout. It keeps final references to a
 * clickable layer, a close button, title and description texts, an image and a container, plus a
 * bindable notification view model. The static inflate and bind methods go through the
 * data-binding mapper to a concrete subclass. That subclass supplies setViewModel and binds the
 * views, and getViewModel returns whatever was last set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

public abstract class DialogNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clickLayer;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout viewContainer;

    /**
     * Null until setViewModel is called; the concrete subclass assigns it.
     */
    @Bindable
    public YLNotificationDialogViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable sources need slots; the six views
     * are stored as given.
     */
    public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clickLayer, Button closeButton, TextView descriptionText, ImageView imageView, TextView titleText, FrameLayout viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickLayer = clickLayer;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.viewContainer = viewContainer;
    }

    public abstract void setViewModel(@Nullable YLNotificationDialogViewModel viewModel);

    @Nullable
    public YLNotificationDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // The null is the component of the two-argument overload, so the layout is inflated with
        // no parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect with a non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
    }

    public static DialogNotificationBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the lookup is keyed on the dialog_notification
        // layout id.
        return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
    }
}
