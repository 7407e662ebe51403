package colorpicker;

/**
 * Stand-in for the colour-picker library's callback (no registry serves a picker with these calls):
 * receives the colour the user picked in ColorPickerDialog.
 */
public interface ColorChangeCallback {
    void onColorChanged(int color);
}
