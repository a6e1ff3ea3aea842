// Stand-in for Google's User Messaging Platform (UMP) SDK: the consent form's dismissal callback.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
