/*
 * Binds the fragment_book_detail layout by looking up each child view by id and keeping it in a
 * final field, with a LinearLayout as the root. inflate creates the view tree and hands it to
 * bind. bind finds every required child and fails fast with the resource name of the first one
 * missing. This class does not extend ViewDataBinding, so it has no dirty flags or rebinding; its
 * fields are fixed once construction ends.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookDetailBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Bound to the id scroll_view; scrollView1 below is bound to the separate id scrollView, and its
   * suffix keeps the two field names apart.
   */
  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional, and several share a type, such as the TextViews and the ImageViews,
   * so a reordered call compiles but swaps views.
   */
  public FragmentBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView authorTitle, @NonNull ImageView bg, @NonNull View border,
      @NonNull LinearLayout buttons, @NonNull LinearLayout cell, @NonNull TableLayout infoTable,
      @NonNull ImageView light, @NonNull LinearLayout scrollContent,
      @NonNull YLHorizontalScrollView scrollView, @NonNull ScrollView scrollView1,
      @NonNull ImageView shadow, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.bg = bg;
    this.border = border;
    this.buttons = buttons;
    this.cell = cell;
    this.infoTable = infoTable;
    this.light = light;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.scrollView1 = scrollView1;
    this.shadow = shadow;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params; it is
    // attached by hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id
    // pointing at the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.author;
      // findChildViewById searches the children of rootView for this id; a null result means the
      // layout lacks the view.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentBookDetailBinding((LinearLayout) rootView, author, authorTitle, bg,
          border, buttons, cell, infoTable, light, scrollContent, scrollView, scrollView1, shadow,
          summary, title);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
