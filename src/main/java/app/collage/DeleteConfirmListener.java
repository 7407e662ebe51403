/*
 * Asks for confirmation before a saved creation is deleted. A click builds a fresh dialog each
 * time. "Yes" is handed to DeleteFileConfirmListener and "No" to DialogCloseListener.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class DeleteConfirmListener implements View.OnClickListener {

    public final PhotoResultActivity activity;

    public DeleteConfirmListener(PhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String currentPath = PhotoResultActivity.imagePath;
        Dialog dialog = new Dialog(this.activity);
        // Feature 1 removes the window title, and the transparent ColorDrawable lets only the
        // dialog layout's own background show.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside does not close the dialog, so it ends only through one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        Button btnYes = (Button) dialog.findViewById(R.id.imageviewYes);
        Button btnNo = (Button) dialog.findViewById(R.id.imageviewNo);
        ((TextView) dialog.findViewById(R.id.textview_dialog)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        btnYes.setOnClickListener(new DeleteFileConfirmListener(this.activity, dialog));
        btnNo.setOnClickListener(new DialogCloseListener(dialog));
        dialog.show();
    }
}
