// Stand-in for UMP's ConsentRequestParameters: carries nothing, as no consent service reads it.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    /**
     * This builder has no setters, unlike the SDK's, which can set under-age and debug options.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
