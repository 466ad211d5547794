package io.rong.push.pushconfig;

/**
 * Plain stand-in for the IM cloud's push configuration: the vendor channels cannot be reached here.
 */
public class PushConfig {

    /**
     * Every enable method ignores its arguments, which the real builder records for build.
     */
    public static class Builder {

        public Builder enableHWPush(boolean enable) {
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            return this;
        }

        public Builder enableFCM(boolean enable) {
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            return this;
        }

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
