/*
 * Snaps a RecyclerView so the item whose start edge is nearest the list start lines up with it,
 * and on a fling jumps a number of items estimated from the fling distance and the average item
 * size. The SnapHelper base class calls findSnapView for the item to settle on,
 * calculateDistanceToFinalSnap for the pixel offset, and findTargetSnapPosition on a fling, which
 * relies on computeScrollStep. When a LinearLayoutManager already shows its last item completely,
 * the last attached child is chosen instead. The two OrientationHelper fields are created lazily
 * and then shared by every call.
 */
package li.yapp.sdk.helper;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LinearSnapHelper} that aligns the start edge of the closest child and,
 * once the last item of a {@link LinearLayoutManager} is completely visible,
 * snaps to the last child instead.
 */
public class YLLinearSnapHelper extends LinearSnapHelper {
    /**
     * Since we provide a single SnapHelper approach for all orientations, we may
     * need to create a horizontal or vertical helper on demand.
     */
    @Nullable
    public OrientationHelper horizontalHelper;
    /**
     * Since we provide a single SnapHelper approach for all orientations, we may
     * need to create a horizontal or vertical helper on demand.
     */
    @Nullable
    public OrientationHelper verticalHelper;

    public YLLinearSnapHelper() {
    }

    /**
     * Creates the vertical helper on first use and returns the same one afterwards, so later calls
     * reuse the helper built from the first layout manager passed.
     */
    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * Returns how far the target's start edge lies past the list start, which is after the padding
     * when clipToPadding is set and zero otherwise. Example: start edge at 120 with padding 16
     * gives 104; without clipping it gives 120. A negative value means the item sits before the
     * start.
     */
    public final int getDistanceToAlign(
            RecyclerView.LayoutManager layoutManager,
            View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView);
        int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding();
        } else {
            containerCenter = 0;
        }
        return childCenter - containerCenter;
    }

    /**
     * Turns a fling velocity into a whole number of items: the base class converts the velocity to
     * a distance, the distance on the dominant axis is divided by the average size of the attached
     * items, and the quotient is rounded toward zero. Example: children at positions 3 to 6
     * spanning 0 to 400 px average 100 px, so a distance of 250 gives 2 and -250 gives -2.
     */
    public final int computeScrollStep(RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper, int velocityX, int velocityY) {
        final int[] distances = this.calculateScrollDistance(velocityX, velocityY);

        // Falls back to one pixel per item when there are no children or the span is zero, so the
        // distance itself becomes the step count.
        float averageElementSize = 1;
        final int childCount = layoutManager.getChildCount();
        if (childCount != 0) {
            View mStartMostChildView = null;
            View mEndMostChildView = null;

            int firstChild = Integer.MAX_VALUE;
            int lastChild = Integer.MIN_VALUE;

            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int position = layoutManager.getPosition(child);
                // Children without an adapter position are left out of both the span and the
                // position range.
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                if (position < firstChild) {
                    firstChild = position;
                    mStartMostChildView = child;
                }
                if (position > lastChild) {
                    lastChild = position;
                    mEndMostChildView = child;
                }
            }

            if (mStartMostChildView != null && mEndMostChildView != null) {
                int minEdge = Math.min(helper.getDecoratedStart(mStartMostChildView), helper.getDecoratedStart(mEndMostChildView));
                int maxEdge = Math.max(helper.getDecoratedEnd(mStartMostChildView), helper.getDecoratedEnd(mEndMostChildView));
                int distance = maxEdge - minEdge;
                if (distance != 0) {
                    // Dividing by the position range rather than childCount counts each position
                    // from first to last once.
                    averageElementSize = 1f * distance / (lastChild - firstChild + 1);
                }
            }
        }

        if (averageElementSize <= 0) return 0;
        // Uses the axis with the larger magnitude; on a tie the Y distance wins.
        final int delta = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return (int) (delta > 0 ? Math.floor(delta / averageElementSize) : Math.ceil(delta / averageElementSize));
    }

    /**
     * Returns {x, y} pixel offsets that bring the target's start edge to the list start, leaving 0
     * on any axis the layout manager cannot scroll.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistanceToAlign(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceToAlign(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Returns the child to settle on, or null when nothing is attached. Children are compared by
     * start edge; with equal distances the lower child index wins because the comparison is
     * strict.
     */
    @Nullable
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = ((LinearLayoutManager) layoutManager);
            final int lastCompletelyVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
            // Once the final adapter item is completely visible, the last attached child is chosen
            // rather than the child nearest the start.
            if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                return layoutManager.getChildAt(layoutManager.getChildCount() - 1);
            }
        }

        View closestChild = null;
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding();
        } else {
            center = 0;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child);
            int absDistance = Math.abs(childCenter - center);

            /** if child is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Vertical scrolling is checked first, so a layout manager scrolling both ways is treated as
     * vertical; null when it scrolls neither way.
     */
    @Override
    public View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Picks the adapter position a fling should end on, or NO_POSITION when the layout manager
     * gives no scroll vector, has no items, no snap view or no usable jump.
     */
    @Override
    public int findTargetSnapPosition(
            RecyclerView.LayoutManager layoutManager,
            int velocityX,
            int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        int vDeltaJump = 0;
        int hDeltaJump = 0;

        // damp the fling velocity before turning it into a jump distance
        int hDistance = (int) (velocityX * 0.3F);
        int vDistance = (int) (velocityY * 0.3F);

        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = computeScrollStep(layoutManager, getHorizontalHelper(layoutManager), hDistance, 0);
            // Example: if the last item lies toward negative x, a step of 2 becomes -2, turning
            // the velocity's direction into a direction in adapter positions.
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        }

        if (layoutManager.canScrollVertically()) {
            vDeltaJump = computeScrollStep(layoutManager, getVerticalHelper(layoutManager), 0, vDistance);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        }

        // Only one axis is used; vertical takes priority when both scroll.
        int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
        // A fling too short to cover one average item yields no target.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Example: current position 5 with a jump of 3 targets 8; a jump of -8 gives -3, which is
        // clamped to 0.
        int targetPos = currentPosition + deltaJump;
        // An overshoot lands on the first or last item.
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }
}
