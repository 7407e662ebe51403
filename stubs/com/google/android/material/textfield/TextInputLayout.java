package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Material's class that CompatUtils names in a dead role (the served library and its dependencies would outgrow it): only the members CompatUtils calls. */
public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        super(context);
    }
}
