// Stand-in for the ads SDK, which is not rebuilt here: it does nothing and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
