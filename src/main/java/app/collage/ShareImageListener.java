package app.collage;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

import java.io.File;

public final class ShareImageListener implements View.OnClickListener {
    private final SharePhotoActivity host;

    public ShareImageListener(SharePhotoActivity sharePhotoActivity) {
        this.host = sharePhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        String path = new File(PhotoResultActivity.imagePath).getPath();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
        intent.putExtra("android.intent.extra.TEXT", this.host.shareText);
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths set up
        // for file_provider_authority, and then no chooser appears.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.host, this.host.getString(R.string.file_provider_authority), new File(path)));
        this.host.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
