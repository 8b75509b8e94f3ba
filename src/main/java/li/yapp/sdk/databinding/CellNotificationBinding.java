/*
 * Declares the abstract binding for the cell_notification layout: it exposes the layout's views as
 * final fields and a bindable YLNotificationCell variable, while the concrete subclass supplies
 * setCell and the update logic. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.cell_notification, and
 * with a null component on the non-deprecated paths.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.domain.entity.YLNotificationCell;

public abstract class CellNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout cellContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Cell currently shown, and null is allowed; setCell in the subclass stores it, marks it dirty
   * and requests a rebind, while assigning this field directly does none of that.
   */
  @Bindable
  public YLNotificationCell mCell;

  /**
   * Receives view references already located by the subclass; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  public CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, FrameLayout cellContainer, LinearLayout contentContainer, TextView date,
      RelativeLayout dateContainer, ImageView icon, FrameLayout iconContainer, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cellContainer = cellContainer;
    this.contentContainer = contentContainer;
    this.date = date;
    this.dateContainer = dateContainer;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.image = image;
    this.title = title;
  }

  /**
   * Implemented in CellNotificationBindingImpl, which stores the cell, sets its dirty bit and
   * schedules a rebind.
   */
  public abstract void setCell(@Nullable YLNotificationCell cell);

  @Nullable
  public YLNotificationCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Resolves to the two-argument overload taking a component, with component null, so inflation
    // uses no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_notification and returns the binding the data binding
    // mapper creates for it; the cast relies on that mapper producing a CellNotificationBinding
    // for this layout.
    return (CellNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, component);
  }

  @Deprecated
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, null, false, component);
  }

  @NonNull
  public static CellNotificationBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Binds an already inflated view with a null component, through the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static CellNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view under R.layout.cell_notification, and the
    // result is cast to this type.
    return (CellNotificationBinding)bind(component, view, R.layout.cell_notification);
  }
}
