package com.beltevel.hotspeed.phone.ui.home;

import android.net.TrafficStats;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/** Test shadow: ShadowTrafficStats' settable totals, and per-uid counters reported as supported. */
@Implements(TrafficStats.class)
public class UidTrafficStats extends ShadowTrafficStats {
    @Implementation
    protected static long getUidRxBytes(int uid) { return 0L; }
}
