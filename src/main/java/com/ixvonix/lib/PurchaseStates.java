package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** What the stored purchase records grant, each published as live data. */
public final class PurchaseStates {
    private PurchaseStates() {
    }

    /** The subscription purchase that counts, or null. */
    public static final MutableLiveData<ListResult> subscriptionPurchase = new MutableLiveData<>();
    /** The one-time premium purchase that counts, or null. */
    public static final MutableLiveData<ListResult> premiumPurchase = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> subscribed = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> discountSubscribed = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> legacyFlag = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> premium = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> bundlePurchased = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> allEventPicsUnlocked = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> halloweenPicsUnlocked = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> eventPicsUnlocked = new MutableLiveData<>();

    /** Publishes value on holder; callable from any thread. */
    public static <T> void update(MutableLiveData<T> holder, T value) {
        holder.postValue(value);
    }
}
