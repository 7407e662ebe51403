package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

/** Stand-in for Material's class that CompatUtils names in a dead role (the served library and its dependencies would outgrow it): only the members CompatUtils calls. */
public class CheckableImageButton extends ImageButton {
    public boolean pressable = true;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public void setPressable(boolean pressable) {
        this.pressable = pressable;
    }
}
