/*
 * Room entity for one stored purchase, keyed by purchase token, so each token has at most one row.
 */
package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored purchase: its sku, token, order id, state and whether it renews.
 */
@Entity(tableName = "iab_info")
public final class IabInfo {
    @ColumnInfo(name = "sku_id")
    public String skuId;

    @PrimaryKey
    @ColumnInfo(name = "purchase_token")
    public String purchaseToken;

    @ColumnInfo(name = "auto_renewing")
    public int autoRenewing;

    @ColumnInfo(name = "purchase_state")
    public int purchaseState;

    @ColumnInfo(name = "order_id")
    public String orderId;

    /**
     * The arguments come in a different order from the fields, with the two ints first and skuId
     * before the token. Swapping any of the three Strings still compiles.
     */
    public IabInfo(int autoRenewing, int purchaseState, String skuId, String purchaseToken, String orderId) {
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.skuId = skuId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }
}
