package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public class CheckableImageButton extends ImageButton {
    public boolean pressable = true;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public void setPressable(boolean pressable) {
        this.pressable = pressable;
    }
}
