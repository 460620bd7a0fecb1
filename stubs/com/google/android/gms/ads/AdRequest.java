// Stand-in for the mobile ads SDK's AdRequest: there is no ad service here (see README, stubs/).
package com.google.android.gms.ads;

/**
 * An ad request: keeps what its builder was given.
 */
public class AdRequest {
    private final boolean childDirected;
    private final String requestAgent;

    private AdRequest(Builder builder) {
        childDirected = builder.childDirected;
        requestAgent = builder.requestAgent;
    }

    public static class Builder {
        private boolean childDirected;
        private String requestAgent;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
