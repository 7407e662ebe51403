package consentrequest;

import meaningPanel.ScrollerHolder;

/** Stand-in for UMP's ConsentRequestParameters, built from the holder of its builder. */
public class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(ScrollerHolder builder) {
        this.debugSettings = (ConsentDebugSettings) builder.zeroValue;
    }
}
