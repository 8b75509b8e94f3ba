/*
 * View-binding holder for the cell_favorite_default layout: a LinearLayout root with a card, an
 * image, two text containers and four text views. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then calls bind. bind looks up every child by id
 * and builds the holder only if all eight are found. A missing view makes bind throw a
 * NullPointerException that names the resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.view.YLLinearLayoutWithMaxHeight;

public final class CellFavoriteDefaultBinding {
  /**
   * Root of the inflated layout, also returned by getRoot.
   */
  public final LinearLayout rootView;

  public final CardView cardView;

  public final TextView detailView;

  public final TextView detailView2;

  public final SelectableRoundedImageView imageView;

  public final YLLinearLayoutWithMaxHeight textComponent;

  public final YLLinearLayoutWithMaxHeight textComponent2;

  public final TextView textView;

  public final TextView textView2;

  public CellFavoriteDefaultBinding(LinearLayout rootView, CardView cardView,
      TextView detailView, TextView detailView2,
      SelectableRoundedImageView imageView,
      YLLinearLayoutWithMaxHeight textComponent,
      YLLinearLayoutWithMaxHeight textComponent2, TextView textView,
      TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailView = detailView;
    this.detailView2 = detailView2;
    this.imageView = imageView;
    this.textComponent = textComponent;
    this.textComponent2 = textComponent2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellFavoriteDefaultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static CellFavoriteDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the view is added below
    // instead. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.cell_favorite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellFavoriteDefaultBinding bind(View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labelled block while id still holds that view's id,
    // skipping construction and reaching the throw below. Lookups run in this order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detailView2;
      TextView detailView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textComponent;
      YLLinearLayoutWithMaxHeight textComponent = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (textComponent == null) {
        break missingId;
      }

      id = R.id.textComponent2;
      YLLinearLayoutWithMaxHeight textComponent2 = (YLLinearLayoutWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (textComponent2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new CellFavoriteDefaultBinding((LinearLayout) rootView, cardView, detailView,
          detailView2, imageView, textComponent, textComponent2, textView, textView2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
