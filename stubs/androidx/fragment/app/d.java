package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.ArrayList;
import java.util.Comparator;

import consentrequest.ConsentDebugSettings;

/**
 * Stand-in for an R8-merged class (not a Fragment): d(Context) is UMP's ConsentDebugSettings.Builder
 * (e = the test device ids, k() = build), d(Intent, Bundle, 14) is a built CustomTabsIntent
 * (e = the VIEW intent, f_2 = the start animation bundle), d(MemoryCache, Comparator, 13) is Universal
 * Image Loader's FuzzyKeyMemoryCache (e = the real one).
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

    public d(Object memoryCache, Comparator keyComparator, int kind) {
        this.e = new FuzzyKeyMemoryCache((MemoryCache) ((k2.a_2) memoryCache).value, keyComparator);
    }

    public ConsentDebugSettings k() {
        return new ConsentDebugSettings((ArrayList<String>) e);
    }
}
