/*
 * Shows and hides an error panel inside a fragment's root view, or inside a parent view that the
 * caller passes in. showErrorView inflates the panel and fills in the title and message from the
 * error type. It sets up the action button for going back or reloading, tints the texts and icon
 * with one color, and attaches the panel in a way that suits the parent's layout class.
 * hideErrorView finds the panel again through the tag that showErrorView set, removes it, and in a
 * LinearLayout makes visible again the children that showErrorView hid. Both calls must use the
 * same parent view, because the tag and the saved child indices live only on that panel.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager

import java.security.InvalidParameterException

import li.yapp.sdk.R
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * エラー画面を非表示化する
 */
internal fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView: ViewGroup = view as? ViewGroup ?: throw InvalidParameterException(),
) {
    // The lookup uses the tag that showErrorView sets, so it finds only a panel that showErrorView
    // added; if no panel is shown, the result is null.
    val errorView = parentView.findViewWithTag<View>(ViewFragmentErrorBinding::class.simpleName)
    if (animated) {
        // The transition must start before the view is removed, so that the removal is animated; a
        // null transition uses TransitionManager's default transition.
        TransitionManager.beginDelayedTransition(parentView, null)
    }
    parentView.removeView(errorView)

    // This checks parentView, so restoring children happens whenever the error view was shown in
    // a LinearLayout.
    if (parentView is LinearLayout) {
        // 非表示にした子Viewのインデックスを復元して再表示する
        (errorView?.getTag(R.id.fragment_error_view_hidden_indices) as? List<*>)?.filterIsInstance<Int>()?.forEach {
            // The indices were recorded before the panel was added at the end, so after its
            // removal they point at the same children. For example, if children 0 and 2 were
            // visible and child 1 was gone, the list [0, 2] makes only 0 and 2 visible again, and
            // child 1 stays gone.
            val childAt = parentView.getChildAt(it)
            childAt.visibility = View.VISIBLE
        }
    }
}

/**
 * エラー画面を表示する
 */
internal fun Fragment.showErrorView(
    errorType: FragmentErrorViewErrorType,
    action: FragmentErrorViewAction,
    animated: Boolean = true,
    parentView: ViewGroup = view as? ViewGroup ?: throw InvalidParameterException(),
): View {
    // The panel is inflated without a parent, so its layout params come only from the addView call
    // in the branch below.
    val binding =
        ViewFragmentErrorBinding.inflate(LayoutInflater.from(context))
    binding.title.setText(errorType.titleResId)
    binding.message.setText(errorType.messageResId)
    // BackToTheForward is compared by equality, while Reload is matched by type because it carries
    // its own onReload callback; any other action leaves the button with its layout defaults.
    if (action == FragmentErrorViewAction.BackToTheForward) {
        binding.btnAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_error_back, 0, 0, 0)
        binding.btnAction.setText(R.string.common_back_to_the_forward)
        binding.btnAction.setOnClickListener { dispatchOnBackPressed() }
    } else if(action is FragmentErrorViewAction.Reload) {
        binding.btnAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_error_refresh, 0, 0, 0)
        binding.btnAction.setText(R.string.common_text_reload)
        binding.btnAction.setOnClickListener { action.onReload() }
    }
    val app = YLApplication.getApplication()
    // Black is used when there is no application or when it has no color under that key.
    val textColor = app?.getColor("tableviewcell-detailtext-color") ?: Color.BLACK
    binding.title.setTextColor(textColor)
    binding.message.setTextColor(textColor)
    binding.btnAction.setTextColor(textColor)
    // The button icon gets the same color as the text.
    TextViewCompat.setCompoundDrawableTintList(binding.btnAction, ColorStateList.valueOf(textColor))

    // hideErrorView finds the panel through this tag.
    binding.root.setTag(ViewFragmentErrorBinding::class.simpleName)
    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }

    // A parent of any other layout class throws, and nothing is added.
    when (parentView) {
        is FrameLayout -> {
            parentView.addView(
                binding.root,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ),
            )
        }
        is ConstraintLayout -> {
            // ConstraintSet needs a real id to connect the panel's edges.
            binding.root.id = View.generateViewId()
            parentView.addView(
                binding.root,
                ConstraintLayout.LayoutParams(0, 0),
            )
            val constraintSet = ConstraintSet().apply {
                // Cloning copies the existing constraints of the other children, so that applyTo
                // keeps them.
                clone(parentView)
                connect(binding.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(binding.root.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(binding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(binding.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            constraintSet.applyTo(parentView)
        }
        is RelativeLayout -> {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            parentView.addView(binding.root, params)
        }
        is LinearLayout -> {
            // Only children that are visible are hidden and recorded; children that are invisible
            // or gone are left as they are and are not touched when the panel is hidden.
            val children = parentView.children.filter { it.visibility == View.VISIBLE }.toList()
            children.forEach {
                it.visibility = View.GONE
            }
            // Indices are taken before addView, so they refer to the children's original
            // positions.
            binding.root.setTag(R.id.fragment_error_view_hidden_indices, children.map { parentView.indexOfChild(it) })
            // A size of 0 along the orientation axis with weight 1 makes the panel take the space
            // the hidden siblings leave free.
            parentView.addView(
                binding.root,
                LinearLayout.LayoutParams(
                    if (parentView.orientation == LinearLayout.VERTICAL) LinearLayout.LayoutParams.MATCH_PARENT else 0,
                    if (parentView.orientation == LinearLayout.HORIZONTAL) LinearLayout.LayoutParams.MATCH_PARENT else 0,
                    1f
                ),
            )
        }
        else -> {
            throw IllegalStateException("未対応のViewです")
        }
    }
    return binding.root
}
