package consentrequest;

import java.util.List;

/** Stand-in for UMP's ConsentDebugSettings: the test device ids. */
public class ConsentDebugSettings {
    public final List<String> testDeviceHashedIds;

    public ConsentDebugSettings(List<String> testDeviceHashedIds) {
        this.testDeviceHashedIds = testDeviceHashedIds;
    }
}
