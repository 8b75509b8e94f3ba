/*
 * Two-way binding between a YLBioSearchBarCell and the search bar views. Whenever the cell is set
 * or the binding is invalidated, executeBindings copies the cell's text, hint, colours, size,
 * listeners, border and image into the views. searchTextListener runs the other way and writes the
 * field's current text back through cell.setSearchText. Its text watcher is installed only on a
 * full rebind, so it persists across cell swaps and always targets whatever cell mCell holds when
 * the text changes.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.Border;
import li.yapp.sdk.features.freelayout.data.CellAppearance;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.view.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding {

  // Inverse Binding Event Handlers
  public InverseBindingListener searchTextListener = new InverseBindingListener() {
    // Runs on each text change in the search field. mCell is read once so the check and the call
    // see the same cell, and with no cell the typed text is not stored.
    @Override
    public void onChange() {
      // Inverse of cell.searchText
      //         is cell.setSearchText((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(search);
      // localize variables for thread safety
      boolean cellJavaLangObjectNull = false;
      li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell cell = mCell;

      cellJavaLangObjectNull = (cell) != (null);
      if (cellJavaLangObjectNull) {
        cell.setSearchText(callbackArg_0);
      }
    }
  };

  public CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots with no id map, so all four views, including the root RelativeLayout at slot 0,
    // are found through layout binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[2]
        , (li.yapp.sdk.view.YLAutoCompleteTextView) bindings[3]
        );
    this.backgroundImageOnce.setTag(null);
    this.border.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags, assigned by Java after the superclass
    // constructor, with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. A pending 0x1 is still covered because executeBindings tests
      // both bits with the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the cell variable is accepted; other ids return false, and a value of the wrong type
    // fails the cast.
    if (BR.cell == variableId) {
      setCell((li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell Cell) {
    // The views update later in executeBindings, so repeated calls before that pass bind only the
    // last cell.
    this.mCell = Cell;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cell);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so a setCell during the pass schedules a new pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float cellInputTextSize = 0.0f;
    YLBioSearchBarCell cell = mCell;
    int cellInputTextColor = 0;
    AdapterView.OnItemClickListener cellOnItemClickListener = null;
    java.lang.String cellHint = null;
    java.lang.String cellImageUrl = null;
    int cellHintTextColor = 0;
    CellAppearance cellCellAppearance = null;
    Border cellBorder = null;
    java.lang.String cellSearchText = null;
    TextView.OnEditorActionListener cellOnEditorActionListener = null;
    boolean cellImageUrlIsEmpty = false;
    Rect cellCellAppearancePadding = null;
    int cellBorderColor = 0;
    Rect cellBorderWidth = null;
    int cellImageUrlInt0RIdBackgroundImageOnce = 0;
    int cellCellAppearancePaddingRight = 0;
    int cellCellAppearancePaddingLeft = 0;
    int cellBorderWidthLeft = 0;
    int cellBorderWidthRight = 0;
    int cellBorderWidthTop = 0;
    int cellBorderWidthBottom = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null cell all locals keep their defaults: null text and listeners, and zero
      // colours, size, padding and widths. The views are therefore cleared rather than keeping the
      // old cell's values.
      if (cell != null) {
        // read cell.inputTextColor / cell.onItemClickListener / cell.hint / cell.imageUrl / cell.inputTextSize / cell.hintTextColor / cell.cellAppearance / cell.border / cell.searchText / cell.onEditorActionListener
        cellInputTextColor = cell.getInputTextColor();
        cellOnItemClickListener = cell.getOnItemClickListener();
        cellHint = cell.getHint();
        cellImageUrl = cell.getImageUrl();
        cellInputTextSize = cell.getInputTextSize();
        cellHintTextColor = cell.getHintTextColor();
        cellCellAppearance = cell.getCellAppearance();
        cellBorder = cell.getBorder();
        cellSearchText = cell.getSearchText();
        cellOnEditorActionListener = cell.getOnEditorActionListener();
      }

      if (cellImageUrl != null) {
        cellImageUrlIsEmpty = cellImageUrl.isEmpty();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(cellImageUrlIsEmpty) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if (cellCellAppearance != null) {
        // read cellCellAppearance.padding
        cellCellAppearancePadding = cellCellAppearance.getPadding();
      }
      if (cellBorder != null) {
        // read cellBorder.color / cellBorder.width
        cellBorderColor = cellBorder.getColor();
        cellBorderWidth = cellBorder.getWidth();
      }

      // read cellImageUrlIsEmpty ? 0 : R.id.background_image_once
      cellImageUrlInt0RIdBackgroundImageOnce = ((cellImageUrlIsEmpty) ? (0) : (R.id.background_image_once));

      if (cellCellAppearancePadding != null) {
        // read cellCellAppearancePadding.right / cellCellAppearancePadding.left
        cellCellAppearancePaddingRight = cellCellAppearancePadding.right;
        cellCellAppearancePaddingLeft = cellCellAppearancePadding.left;
      }
      if (cellBorderWidth != null) {
        // read cellBorderWidth.left / cellBorderWidth.right / cellBorderWidth.top / cellBorderWidth.bottom
        cellBorderWidthLeft = cellBorderWidth.left;
        cellBorderWidthRight = cellBorderWidth.right;
        cellBorderWidthTop = cellBorderWidth.top;
        cellBorderWidthBottom = cellBorderWidth.bottom;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      YLBindingAdapterKt.loadImage(this.backgroundImageOnce, cellImageUrl);
      // An image URL of "" gives 0, so the border gets no bottom alignment. A non-empty URL, or a
      // null one (isEmpty is never read), gives R.id.background_image_once.
      YLBindingAdapterKt.setAlignBottom(this.border, cellImageUrlInt0RIdBackgroundImageOnce);
      YLBindingAdapterKt.setBorderAndColor(this.border, cellBorderWidthLeft, cellBorderWidthTop, cellBorderWidthRight, cellBorderWidthBottom, cellBorderColor);
      // Only the left and right parts of the appearance padding reach the search field; top and
      // bottom are never read.
      ViewBindingAdapter.d(this.search, cellCellAppearancePaddingLeft);
      ViewBindingAdapter.c(this.search, cellCellAppearancePaddingRight);
      TextViewBindingAdapter.b(this.search, cellSearchText);
      this.search.setHintTextColor(cellHintTextColor);
      // Applied in raw pixels, so the cell's input text size must already be a pixel value.
      this.search.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellInputTextSize);
      // Both listeners are passed as they are, null included, so they replace any listeners a
      // previous cell installed.
      YLBindingAdapterKt.setEditorActionListener(this.search, cellOnEditorActionListener);
      this.search.setOnItemClickListener(cellOnItemClickListener);
      // Only the hint text is supplied; the other style arguments are null.
      EditTextBindingAdapterKt.setTextStyleHint(this.search, null, cellHint, null, null);
      TextViewBindingAdapterKt.setTextColor(this.search, cellInputTextColor, null, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Installed only on a full rebind. The listener reads mCell at change time, so a later
      // setCell needs no new watcher.
      TextViewBindingAdapter.setTextWatcher(this.search, null, null, null, searchTextListener);
    }
  }
  // dirty flag: 0x1L cell changed, 0x2L full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
