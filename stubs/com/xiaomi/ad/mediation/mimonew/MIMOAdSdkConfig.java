/*
 * Immutable settings made by the Builder; debug and staging stay false unless set.
 */
package com.xiaomi.ad.mediation.mimonew;

/** Stand-in for the ad-mediation SDK's settings: debug logging and the staging server. */
public class MIMOAdSdkConfig {

    public final boolean debug;
    public final boolean staging;

    private MIMOAdSdkConfig(Builder builder) {
        debug = builder.debug;
        staging = builder.staging;
    }

    public static class Builder {
        private boolean debug;
        private boolean staging;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setStaging(boolean staging) {
            this.staging = staging;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig(this);
        }
    }
}
