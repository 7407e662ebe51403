/*
 * Mirrors a sticker's image when clicked. It closes the dialog first, then loads the image named
 * by the source sticker's path at the screen's pixel size into the editor's spareBitmap. It flips
 * a copy left to right and passes that copy to a BitmapSaveTask along with the editor's imagePath.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

import java.io.File;

public final class FlipAndSaveClickListener implements View.OnClickListener {
   public final CollageEditorActivity2 editor;
   public final Dialog dialog;
   /**
    * Must be an ImageSticker, because onClick casts it without a check.
    */
   public final Object source;

   public FlipAndSaveClickListener(Dialog dialog, CollageEditorActivity2 editor, Object source) {
      this.editor = editor;
      this.dialog = dialog;
      this.source = source;
   }

   @Override
   public final void onClick(View v) {
      this.dialog.dismiss();

      Point point = new Point();
      File tempDirectory = CollageEditorActivity2.tempDirectory;
      CollageEditorActivity2 editor = this.editor;
      DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
      point = new Point(metrics.widthPixels, metrics.heightPixels);
      // The source is cast to ImageSticker here, outside the try block, so a source of any other
      // type throws ClassCastException before anything is flipped.
      editor.spareBitmap = com.bumptech.glide.d.c(editor, point.x, point.y, ((ImageSticker) this.source).imagePath.toString());

      try {
         // If loading gave null, the flip and save are skipped and nothing is reported.
         if (editor.spareBitmap != null) {
            Bitmap bitmap = editor.spareBitmap;
            Matrix matrix = new Matrix();
            // preScale(-1, 1) negates x, and createBitmap shifts the result back into bounds,
            // giving a left-right mirror; with width 100, column 0 ends up at column 99.
            matrix.preScale(-1.0F, 1.0F);
            Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            new BitmapSaveTask(editor, flippedBitmap, 8).execute(new String[]{editor.imagePath});
         }
      } catch (Exception e) {
         // Any failure while flipping or starting the task is only printed.
         e.printStackTrace();
      }
   }
}
