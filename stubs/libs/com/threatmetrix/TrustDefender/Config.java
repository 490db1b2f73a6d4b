// Stand-in for the device-profiling SDK (not served): the settings TrustDefender.init takes.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public class Config {

    String orgId;

    Context context;

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }
}
