package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import consentrequest.ConsentDebugSettings;

/**
 * Stand-in for an R8-merged class (not a Fragment): d(Context) is UMP's ConsentDebugSettings.Builder
 * (e = the test device ids, k() = build), d(Intent, Bundle, 14) is a built CustomTabsIntent
 * (e = the VIEW intent, f_2 = the start animation bundle).
 */
public class d {
    public Object e;
    public Object f_2;

    public d(Context context) {
        this.e = new ArrayList<String>();
    }

    public d(Intent intent, Bundle startAnimationBundle, int kind) {
        this.e = intent;
        this.f_2 = startAnimationBundle;
    }

    public ConsentDebugSettings k() {
        return new ConsentDebugSettings((ArrayList<String>) e);
    }
}
