// Stand-in for StartApp's AdMob mediation adapter (no ad server here): its class names the extras
// of a request, and the extras only matter to a server, so none are kept.
package com.startapp.mediation.admob;

import android.os.Bundle;

public class StartappAdapter {

    public enum Mode {
        OFFERWALL
    }

    public static final class Extras {

        public static final class Builder {

            public Builder setAdTag(String adTag) {
                return this;
            }

            public Builder enable3DBanner() {
                return this;
            }

            public Builder setMinCPM(double minCpm) {
                return this;
            }

            public Builder setInterstitialMode(Mode mode) {
                return this;
            }

            public Builder muteVideo() {
                return this;
            }

            public Bundle toBundle() {
                return new Bundle();
            }
        }
    }
}
