/*
 * Declares the view holder for the cell_bio_pr_divided layout, keeping final references to twelve
 * views plus the bound YLBioPrDividedCell and leaving setCell to a subclass. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_bio_pr_divided. The result of that call is returned as this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellBioPrDividedBinding extends ViewDataBinding {
    /**
     * Holds the cell last given to setCell; it stays null until then, and getCell returns it as
     * is.
     */
    public YLBioPrDividedCell mCell;
    @NonNull
    public final LinearLayout accessoryContainer;
    @NonNull
    public final ImageView accessoryImage;
    @NonNull
    public final TextView accessoryText;
    @NonNull
    public final SelectableRoundedImageView backgroundImageOnce;
    @NonNull
    public final TextView body;
    @NonNull
    public final YLBorderLayout border;
    @NonNull
    public final ConstraintLayout dividedContainer;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView publish;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final TextView title;
    /**
     * The video view is a ViewStub wrapped in a proxy, so it may not have been inflated yet.
     */
    @NonNull
    public final ViewStubProxy video;

    /**
     * Views arrive already located in the layout; the constructor only stores them and passes the
     * local field count on to the base class.
     */
    public CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accessoryContainer
        , ImageView accessoryImage
        , TextView accessoryText
        , SelectableRoundedImageView backgroundImageOnce
        , TextView body
        , YLBorderLayout border
        , ConstraintLayout dividedContainer
        , FrameLayout imageContainer
        , TextView publish
        , LinearLayout textContainer
        , TextView title
        , ViewStubProxy video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryContainer = accessoryContainer;
        this.accessoryImage = accessoryImage;
        this.accessoryText = accessoryText;
        this.backgroundImageOnce = backgroundImageOnce;
        this.body = body;
        this.border = border;
        this.dividedContainer = dividedContainer;
        this.imageContainer = imageContainer;
        this.publish = publish;
        this.textContainer = textContainer;
        this.title = title;
        this.video = video;
    }

    /**
     * A null cell is permitted, and getCell reads back whatever an implementation stores in mCell.
     */
    public abstract void setCell(@Nullable YLBioPrDividedCell cell);

    @Nullable
    public YLBioPrDividedCell getCell() {
        return mCell;
    }

    /**
     * Inflates with no parent and no binding component, so the result is not attached to any view
     * group.
     */
    @NonNull
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The component argument is passed straight through, while root and attachToRoot keep
     * LayoutInflater's usual meaning.
     */
    @NonNull
    @Deprecated
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, root, attachToRoot, component);
    }
    /**
     * Always inflates without a parent and without attaching, like the single-argument form but
     * with a component.
     */
    @NonNull
    @Deprecated
    public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, null, false, component);
    }
    @NonNull
    public static CellBioPrDividedBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    /**
     * Binds a view already inflated from cell_bio_pr_divided, using the given component or none.
     */
    @NonNull
    @Deprecated
    public static CellBioPrDividedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBioPrDividedBinding)bind(component, view, R.layout.cell_bio_pr_divided);
    }
}
