/*
 * Represents one coupon on this device. The stored values (id, used flag, last used and updated
 * dates) come through the constructor, and the feed's availability, expiration and open date
 * arrive later through update. The other getters derive the coupon's state from those values and
 * the current clock. The favourite methods wrap the YLFavorite store in Rx types.
 */
package li.yapp.sdk.features.coupon.domain;

import android.content.Context;

import java.util.Date;

import io.reactivex.Completable;
import io.reactivex.Single;
import li.yapp.sdk.R;
import li.yapp.sdk.features.favorite.data.YLFavorite;

/**
 * A coupon and its use on this device. Holds what the coupon table stores; the coupon screens
 * build on it.
 */
public class YLCoupon {

    /** NONE: no expiration; REMAIN: expires at the expiration date. */
    public enum Type { NONE, REMAIN }

    private final YLCouponManager manager;

    private final String id;

    private boolean used;

    private long lastUsedDate;

    private long updatedDate;

    /**
     * True for coupons read from the coupon table.
     */
    private final boolean fromTable;

    /**
     * available, expiration and openDate are set only by update; before it, the coupon is
     * unavailable, of Type NONE, and never out of term.
     */
    private boolean available;

    private Date expiration;

    private Long openDate;

    public YLCoupon(YLCouponManager manager, String id, boolean used, long lastUsedDate, long updatedDate, boolean fromTable) {
        this.manager = manager;
        this.id = id;
        this.used = used;
        this.lastUsedDate = lastUsedDate;
        this.updatedDate = updatedDate;
        this.fromTable = fromTable;
    }

    /**
     * Takes the coupon's state from its feed, and the feed's used date when none is stored; a
     * coupon not yet stored counts as opened at updated.
     */
    void update(boolean available, Date expiration, Long openDate, Long usedDate, Date updated) {
        this.available = available;
        this.expiration = expiration;
        this.openDate = openDate;
        // Example: a stored lastUsedDate of 3000 stays as it is; a stored 0 with a feed usedDate
        // of 5000 becomes 5000.
        if (lastUsedDate == 0 && usedDate != null) {
            lastUsedDate = usedDate;
        }
        // Coupons read from the table keep their stored updated date; others take the feed's.
        if (!fromTable && updated != null) {
            updatedDate = updated.getTime();
        }
    }

    public String getId() {
        return id;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public long getLastUsedDate() {
        return lastUsedDate;
    }

    public void setLastusedDate(Date date) {
        lastUsedDate = date.getTime();
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public boolean isAvailable() {
        return available;
    }

    public Type getType() {
        return expiration == null ? Type.NONE : Type.REMAIN;
    }

    /** Milliseconds until the expiration, 0 without one. */
    public long getRemain() {
        // Negative once the expiration has passed, for example -2000 two seconds after it.
        return expiration == null ? 0 : expiration.getTime() - System.currentTimeMillis();
    }

    public boolean isEnd() {
        // The exact instant of expiration already counts as ended.
        return expiration != null && getRemain() <= 0;
    }

    /** Not open yet: its open date is still to come. */
    public boolean isOutOfTerm() {
        // Without an open date, a coupon is never out of term.
        return openDate != null && openDate > System.currentTimeMillis();
    }

    /** The time left until the expiration, e.g. "3 days left"; null without an expiration. */
    public String getExpiredMessage() {
        if (getType() != Type.REMAIN) {
            return null;
        }
        // Past expirations are clamped to 0, so the message never shows negative time.
        long seconds = Math.max(getRemain(), 0) / 1000;
        Context context = manager.getContext();
        if (seconds >= 86400) {
            // Whole days, rounded down: 90061 seconds gives 1 day.
            return context.getString(R.string.coupon_remain_days, seconds / 86400);
        }
        // Under one day, 3661 seconds gives 1 hour, 1 minute and 1 second.
        return context.getString(R.string.coupon_remain_hours, seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public Single<Boolean> isFavorite() {
        // Runs the favourite lookup only when subscribed.
        return Single.fromCallable(() -> YLFavorite.getInstance(manager.getContext(), id).has());
    }

    /** Saves or deletes the coupon as a favourite; completes when the favourite store answers. */
    public Completable setFavorite(boolean favorite) {
        return Completable.create(emitter -> {
            Context context = manager.getContext();
            YLFavorite item = YLFavorite.getInstance(context, id);
            item.setConsumer(result -> emitter.onComplete());
            // Errors that are not Throwables are wrapped in an Exception carrying their text,
            // since onError takes only a Throwable.
            item.setErrorConsumer(error -> emitter.onError(error instanceof Throwable ? (Throwable) error : new Exception(String.valueOf(error))));
            if (favorite) {
                item.save(null);
            } else {
                item.delete(null);
            }
        });
    }
}
