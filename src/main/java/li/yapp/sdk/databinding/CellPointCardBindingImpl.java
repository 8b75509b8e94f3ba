/*
 * Applies a point card layout component to the cell's card, content container, point container and
 * text. setComponent stores the component, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x4. executeBindings takes a snapshot of the flags and clears them
 * under the lock. It then reads text, text appearance and component appearance, falling back to
 * null or zero where any link in that chain is null. It writes colour, corner radius, elevation,
 * margins, padding, gravity, text, size, style and visibility into the views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.view.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

public class CellPointCardBindingImpl extends CellPointCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }

    public CellPointCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slots 0 to 3 hold the views that carry expressions, and slot 4 holds the
        // image listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellPointCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. Each cast takes a view from a
        // fixed slot, so the slot numbers must match the layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tag free for
        // other code.
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.pointContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views take default values even before any component
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits, including the all-ones start value, with 0x4.
                // executeBindings treats 0x4 like a component change through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether it came from setComponent or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only the component and viewModel ids. Any other id stores nothing and returns
        // false.
        if (BR.component == variableId) {
            setComponent((li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x1 marks the component as changed, and the 0x5 test in executeBindings picks it
            // up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change; the views themselves update later, when the
        // requested rebind runs.
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // Only stores the field. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags inside the lock, so changes made while this bind
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentText = null;
        li.yapp.sdk.features.point2.domain.entity.TextAppearance componentTextAppearance = null;
        boolean componentIsTextComponent = false;
        float textAppearanceSize = 0;
        boolean componentIsPointComponent = false;
        li.yapp.sdk.features.point2.domain.entity.ComponentAppearance componentComponentAppearance = null;
        int componentTextVisibility = 0;
        // Read once into a local, so the whole pass works on one component even if the field is
        // replaced during the pass.
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component component = mComponent;
        int textAppearanceColor = 0;
        int textAppearanceAlign = 0;
        int textAppearanceStyle = 0;
        int componentAppearanceColor = 0;
        float componentAppearanceElevation = 0;
        float componentAppearanceCornerRadius = 0;
        android.graphics.Rect componentAppearancePadding = null;
        android.graphics.Rect componentAppearanceMargin = null;
        int componentAppearancePaddingLeft = 0;
        int componentAppearancePaddingTop = 0;
        int componentAppearancePaddingRight = 0;
        int componentAppearancePaddingBottom = 0;
        int componentAppearanceMarginTop = 0;
        int componentAppearanceMarginLeft = 0;
        int componentAppearanceMarginBottom = 0;
        int componentAppearanceMarginRight = 0;

        // Mask 0x5 joins the component bit 0x1 and the invalidateAll bit 0x4. Either bit causes
        // every component-derived value to be recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null component leaves the text and both appearances null. That in turn leaves
                // every size, colour, alignment, padding and margin below at zero.
                if (component != null) {
                    // read component.text
                    componentText = component.getText();
                    // read component.textAppearance
                    componentTextAppearance = component.getTextAppearance();
                    // read component.componentAppearance
                    componentComponentAppearance = component.getComponentAppearance();
                }


                // read component is TextComponent
                componentIsTextComponent = (component) instanceof li.yapp.sdk.features.point2.domain.entity.PointCardLayout.TextComponent;
                // read component is PointComponent
                componentIsPointComponent = (component) instanceof li.yapp.sdk.features.point2.domain.entity.PointCardLayout.PointComponent;
            // Adds a type bit to the local flags: 0x40 for a text component, otherwise 0x20. The
            // textVisibility read below depends on these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(componentIsTextComponent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Likewise, 0x10 marks a point component and 0x8 any other kind. A component that is
            // neither type ends up with both 0x20 and 0x8 set.
            if((dirtyFlags & 0x5L) != 0) {
                if(componentIsPointComponent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // When the text appearance is null, size, colour, align and style all stay 0.
                if (componentTextAppearance != null) {
                    // read component.textAppearance.size
                    textAppearanceSize = componentTextAppearance.getSize();
                    // read component.textAppearance.color
                    textAppearanceColor = componentTextAppearance.getColor();
                    // read component.textAppearance.align
                    textAppearanceAlign = componentTextAppearance.getAlign();
                    // read component.textAppearance.style
                    textAppearanceStyle = componentTextAppearance.getStyle();
                }


                // Colour, elevation and corner radius stay 0, and padding and margin stay null,
                // when the component appearance is missing.
                if (componentComponentAppearance != null) {
                    // read component.componentAppearance.padding
                    componentAppearancePadding = componentComponentAppearance.getPadding();
                    // read component.componentAppearance.color
                    componentAppearanceColor = componentComponentAppearance.getColor();
                    // read component.componentAppearance.elevation
                    componentAppearanceElevation = componentComponentAppearance.getElevation();
                    // read component.componentAppearance.cornerRadius
                    componentAppearanceCornerRadius = componentComponentAppearance.getCornerRadius();
                    // read component.componentAppearance.margin
                    componentAppearanceMargin = componentComponentAppearance.getMargin();
                }


                // Copies the Rect sides out, so a null padding gives 0 on every side instead of a
                // failed field access.
                if (componentAppearancePadding != null) {
                    // read component.componentAppearance.padding.left
                    componentAppearancePaddingLeft = componentAppearancePadding.left;
                    // read component.componentAppearance.padding.top
                    componentAppearancePaddingTop = componentAppearancePadding.top;
                    // read component.componentAppearance.padding.right
                    componentAppearancePaddingRight = componentAppearancePadding.right;
                    // read component.componentAppearance.padding.bottom
                    componentAppearancePaddingBottom = componentAppearancePadding.bottom;
                }


                // Same treatment for margins: a null Rect leaves all four sides at 0.
                if (componentAppearanceMargin != null) {
                    // read component.componentAppearance.margin.top
                    componentAppearanceMarginTop = componentAppearanceMargin.top;
                    // read component.componentAppearance.margin.left
                    componentAppearanceMarginLeft = componentAppearanceMargin.left;
                    // read component.componentAppearance.margin.bottom
                    componentAppearanceMarginBottom = componentAppearanceMargin.bottom;
                    // read component.componentAppearance.margin.right
                    componentAppearanceMarginRight = componentAppearanceMargin.right;
                }
        }

        // only needed when the component is a text or point component
        if ((dirtyFlags & 0x50L) != 0) {



                // Example: flags 0x1 plus a TextComponent give 0x1|0x40|0x8 = 0x49, and 0x49 &
                // 0x50 is non-zero, so textVisibility is read. A component of neither type gives
                // 0x29, and 0x29 & 0x50 is 0, so the value stays 0.
                if (component != null) {
                    // read component.textVisibility
                    componentTextVisibility = component.getTextVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Every view update sits under the same 0x5 test, so one component change rewrites
                // every property, even those whose values did not change.
                this.cellContainer.setCardBackgroundColor(componentAppearanceColor);
                CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.cellContainer, componentAppearanceCornerRadius);
                CardViewBindingAdapterKt.setCardElevationDp(this.cellContainer, componentAppearanceElevation);
                // Margins go to the card itself, while padding is applied to the content container
                // inside it.
                YLBindingAdapterKt.setMarginsRelative2(this.cellContainer, componentAppearanceMarginLeft, componentAppearanceMarginTop, componentAppearanceMarginRight, componentAppearanceMarginBottom);
                ViewBindingAdapter.d(this.contentContainer, componentAppearancePaddingLeft);
                ViewBindingAdapter.e(this.contentContainer, componentAppearancePaddingTop);
                ViewBindingAdapter.c(this.contentContainer, componentAppearancePaddingRight);
                ViewBindingAdapter.b(this.contentContainer, componentAppearancePaddingBottom);
            // Each container is GONE unless the component has the matching type. For the matching
            // type, the component's textVisibility value is passed straight through as the
            // visibility constant.
            this.pointContainer.setVisibility(componentIsPointComponent ? componentTextVisibility : View.GONE);
            // The same align value sets the point container's layout gravity and the text's own
            // gravity.
            YLBindingAdapterKt.setLayoutGravity(this.pointContainer, textAppearanceAlign);
            this.text.setGravity(textAppearanceAlign);
            TextViewBindingAdapter.b(this.text, componentText);
            this.text.setVisibility(componentIsTextComponent ? componentTextVisibility : View.GONE);
            // This single-argument TextView overload interprets the float as scaled pixels.
            this.text.setTextSize(textAppearanceSize);
            YLBindingAdapterKt.setTextStyle(this.text, textAppearanceStyle);
            TextViewBindingAdapterKt.setTextColor(this.text, textAppearanceColor, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
