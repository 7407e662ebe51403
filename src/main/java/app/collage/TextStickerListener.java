/*
 * Finishes text entry in the text editor by turning the typed text into an image sticker. After an
 * empty-text check it locks the input field, highlights the done button, hides the keyboard and
 * turns off collage editing. It then draws the input view into a bitmap and wraps it as an
 * ImageSticker. The sticker is added to the collage view selected and unclipped, onItemAdded is
 * called, and the view is redrawn before the text dialog closes.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextStickerListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;


    public TextStickerListener(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a short toast; the editor state is left as it was.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is made unfocusable before the snapshot, so it can no longer take input once
        // the text becomes a sticker.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.doneButton.setBackgroundResource(R.color.color_text2);
        CollageTextEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.collageView.editingEnabled = false;
        View v2 = this.activity.textInput;
        Bitmap b;
        // An input view that was never measured is measured and laid out at the origin first,
        // since a zero-height bitmap cannot be created; otherwise its current size is used.
        if (v2.getMeasuredHeight() <= 0) {
            v2.measure(-2, -2);
            b = Bitmap.createBitmap(v2.getMeasuredWidth(), v2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(b);
            v2.layout(0, 0, v2.getMeasuredWidth(), v2.getMeasuredHeight());
            v2.draw(c2);
        } else {
            b = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(b);
            v2.layout(v2.getLeft(), v2.getTop(), v2.getRight(), v2.getBottom());
            v2.draw(c2);
        }
        Resources resources = this.activity.getResources();
        ImageSticker image = new ImageSticker(b, resources);
        this.activity.collageView.addItem(image);
        image.clipEnabled = false;
        image.selected = true;
        this.activity.collageView.getImage().getWidth();
        this.activity.collageView.getImage().getHeight();
        this.activity.collageView.onItemAdded(this.activity);
        this.activity.collageView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
