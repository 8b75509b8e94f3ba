package li.yapp.sdk.features.coupon.domain;

/**
 * A coupon and its use on this device. Holds what the coupon table stores; the coupon screens
 * build on it.
 */
public class YLCoupon {

    private final YLCouponManager manager;

    private final String id;

    private boolean used;

    private long lastUsedDate;

    private long updatedDate;

    /**
     * True for coupons read from the coupon table.
     */
    private final boolean fromTable;

    public YLCoupon(YLCouponManager manager, String id, boolean used, long lastUsedDate, long updatedDate, boolean fromTable) {
        this.manager = manager;
        this.id = id;
        this.used = used;
        this.lastUsedDate = lastUsedDate;
        this.updatedDate = updatedDate;
        this.fromTable = fromTable;
    }

    public String getId() {
        return id;
    }

    public boolean isUsed() {
        return used;
    }

    public long getLastUsedDate() {
        return lastUsedDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }
}
