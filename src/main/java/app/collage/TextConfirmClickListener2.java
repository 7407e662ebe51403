/*
 * Finishes text entry in CollageEditActivity2. Empty text shows a toast and keeps the dialog open.
 * Otherwise the editor is locked, the done icon is highlighted, the keyboard is hidden, collage
 * editing is turned off and the text view is drawn into an ARGB_8888 bitmap. That bitmap becomes
 * an ImageSticker added to the collage view, selected and with clipping off. The view is then told
 * of the addition, redrawn, and the text dialog is dismissed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextConfirmClickListener2 implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public TextConfirmClickListener2(CollageEditActivity2 editorRef) {
        this.editor = editorRef;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity2 instance = editor;
        // Only a length of zero is rejected; text made of spaces passes and is rendered.
        if (instance.textEditor.getText().toString().length() == 0)
            Toast.makeText(instance, "Please Add Text", 0).show();
        else {
            // Turning focus off and clearing it stops further typing into the editor while its
            // image is captured.
            instance.textEditor.setFocusableInTouchMode(false);
            instance.textEditor.setFocusable(false);
            instance.textEditor.clearFocus();

            instance.keyboardIcon.setBackgroundResource(R.drawable.text_font);
            instance.fontIcon.setBackgroundResource(R.drawable.text_font);
            instance.colorIcon.setBackgroundResource(R.drawable.text_font);
            instance.textureIcon.setBackgroundResource(R.drawable.text_font);
            instance.alignIcon.setBackgroundResource(R.drawable.text_font);
            instance.doneIcon.setBackgroundResource(R.color.color_text2);

            CollageEditActivity2.hideKeyboard(instance, instance.textEditor);

            instance.collageView.editingEnabled = false;

            Bitmap finalBmp;
            // A height of zero or less means the view has no measured size yet, so it is measured
            // with -2 for both specs and laid out at the origin before drawing. If the width or
            // height is still zero, createBitmap throws IllegalArgumentException.
            if (instance.textEditor.getMeasuredHeight() <= 0) {
                instance.textEditor.measure(-2, -2);
                finalBmp = Bitmap.createBitmap(instance.textEditor.getMeasuredWidth(), instance.textEditor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(finalBmp);
                instance.textEditor.layout(0, 0, instance.textEditor.getMeasuredWidth(), instance.textEditor.getMeasuredHeight());
                instance.textEditor.draw(canvas);
            } else {
                // Otherwise the current width and height size the bitmap, and the view is laid out
                // again at its own bounds before drawing.
                finalBmp = Bitmap.createBitmap(instance.textEditor.getWidth(), instance.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(finalBmp);
                instance.textEditor.layout(instance.textEditor.getLeft(), instance.textEditor.getTop(), instance.textEditor.getRight(), instance.textEditor.getBottom());
                instance.textEditor.draw(canvas);
            }

            Resources res = instance.getResources();
            ImageSticker imgItem = new ImageSticker(finalBmp, res);
            instance.collageView.addItem(imgItem);

            imgItem.clipEnabled = false;
            imgItem.selected = true;
            instance.collageView.getImage().getWidth();
            instance.collageView.getImage().getHeight();
            instance.collageView.onItemAdded(instance);
            instance.collageView.invalidate();
            instance.textDialog.dismiss();
        }
    }
}
