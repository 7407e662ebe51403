package a0;

import android.content.Context;

/** Stand-in for androidx MultiDex (obfuscated a0.a_2): install(Context) has nothing to do from API 21 on, where the runtime loads every dex file. */
public final class a_2 {
    private a_2() {
    }

    public static void d(Context context) {
    }
}
