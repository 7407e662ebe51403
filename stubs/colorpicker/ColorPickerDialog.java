package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the colour-picker library's dialog (no registry serves one with these calls):
 * a grid of swatches, twelve hues in three shades plus six greys; a tap hands the colour to the
 * callback and closes the dialog. Open it with show().
 */
public class ColorPickerDialog extends Dialog {
    public final ColorChangeCallback callback;

    public ColorPickerDialog(Context context, ColorChangeCallback callback) {
        super(context);
        this.callback = callback;
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        int[] colors = swatches();
        for (int row = 0; row < colors.length / 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 6; col++) {
                final int color = colors[row * 6 + col];
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(2, 2, 2, 2);
                swatch.setOnClickListener(v -> {
                    dismiss();
                    ColorPickerDialog.this.callback.onColorChanged(color);
                });
                line.addView(swatch, params);
            }
            grid.addView(line);
        }
        setContentView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static int[] swatches() {
        int[] colors = new int[42];
        float[] values = {1.0f, 0.7f, 0.4f};
        for (int shade = 0; shade < 3; shade++) {
            for (int hue = 0; hue < 12; hue++) {
                colors[shade * 12 + hue] = Color.HSVToColor(new float[]{hue * 30, 1.0f, values[shade]});
            }
        }
        for (int grey = 0; grey < 6; grey++) {
            int level = 255 * grey / 5;
            colors[36 + grey] = Color.rgb(level, level, level);
        }
        return colors;
    }
}
