/*
 * Reacts to a tap on a texture tile in CollageEditActivity by using the tapped view's id as an
 * index into CollageApplication3.TRANSPARENT_IDS. The entry text_font_12 opens a color picker. Any
 * other entry becomes the editor's textureResId; its frame mask is loaded, turned into a shadow
 * bitmap and set as the collage view's image.
 */
package app.collage;

import android.graphics.Bitmap;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import colorpicker.ColorPickerDialog;

public final class FontSelectListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public FontSelectListener(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        int fontId;
        int id = v.getId();
        
        // View ids serve as array indexes, so every tile's id must lie within TRANSPARENT_IDS, or
        // the lookup throws ArrayIndexOutOfBoundsException.
        if (CollageApplication3.TRANSPARENT_IDS[id] == R.drawable.text_font_12) {
            new ColorPickerDialog(this.editor, new callback.ActionCallback(this, 7)).show();
        } else {
            this.editor.textureResId = CollageApplication3.TRANSPARENT_IDS[v.getId()];
            fontId = this.editor.textureResId;
            Bitmap mask = this.editor.loadFrameMask(fontId);
            Bitmap shadowMask = this.editor.createShadowBitmap(mask);
            this.editor.collageView.setImages(shadowMask);
        }
    }
}
