package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScratch2Test {
    @Test public void t() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CollageEditorActivity2 a = Robolectric.buildActivity(CollageEditorActivity2.class, new Intent().putExtra("type", 20).putExtra("frame", collage.FrameTemplates2.drawableIds[0])).setup().get();
        System.out.println("DBG density " + a.getResources().getDisplayMetrics().density + " bg " + a.backgroundBitmap.getWidth() + "x" + a.backgroundBitmap.getHeight() + " fs " + a.fullSpaceBitmap.getWidth());
        a.findViewById(R.id.img_text_3).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext)).setText("abc");
        d.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG after sel=" + a.selectedStyle + " bg " + a.backgroundBitmap.getWidth() + " fs " + a.fullSpaceBitmap.getWidth() + " items " + a.collageView.items.size() + " last " + ((app.collage.ImageSticker) a.collageView.items.get(a.collageView.items.size()-1)).bitmap.getWidth());
    }
}
