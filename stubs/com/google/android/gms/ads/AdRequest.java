// Stand-in for the mobile ads SDK's AdRequest: there is no ad service here (see README, stubs/).
package com.google.android.gms.ads;

/**
 * An ad request. With no ad server to send it to, it carries nothing: the builder's settings have
 * no reader.
 */
public class AdRequest {

    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
