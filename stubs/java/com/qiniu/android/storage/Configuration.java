// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

/** The upload settings; the zone is kept but the address is always the API's (see UploadManager). */
public final class Configuration {
    final AutoZone zone;

    private Configuration(Builder builder) {
        zone = builder.zone;
    }

    public static class Builder {
        private AutoZone zone = AutoZone.autoZone;

        public Builder zone(AutoZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
