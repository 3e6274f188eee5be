package com.hf.host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host configuration (robolectric.properties): Robolectric's own shadows of the tab classes never
 * create a tab's activity; these empty ones let the framework's real code run.
 */
public class HostShadows {

    /**
     * Empty bodies add no behaviour, so the framework's own code for ActivityGroup, TabActivity,
     * TabHost and TabSpec runs unchanged.
     */
    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ShadowActivity {
    }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    /** Robolectric's package manager cannot answer the SDK 35 sandbox check that a tab's start makes. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxActivityAuthorityShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // No intent here is a sandbox one, so a tab's activity starts as a normal one.
            return false;
        }
    }
}
