package io.rong.push.pushconfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM cloud's push configuration: which vendor channels are on, with their keys.
 */
public class PushConfig {
    private final Map<String, String> vendors;

    private PushConfig(Map<String, String> vendors) {
        this.vendors = vendors;
    }

    public static class Builder {
        private final Map<String, String> vendors = new LinkedHashMap<>();

        public Builder enableHWPush(boolean enable) {
            return flag("HW", enable);
        }

        public Builder enableMiPush(String appId, String appKey) {
            vendors.put("MI", appId + ":" + appKey);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            vendors.put("MEIZU", appId + ":" + appKey);
            return this;
        }

        public Builder enableFCM(boolean enable) {
            return flag("FCM", enable);
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            vendors.put("OPPO", appKey + ":" + appSecret);
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            return flag("VIVO", enable);
        }

        private Builder flag(String vendor, boolean enable) {
            if (enable) {
                vendors.put(vendor, "");
            }
            return this;
        }

        public PushConfig build() {
            return new PushConfig(vendors);
        }
    }
}
