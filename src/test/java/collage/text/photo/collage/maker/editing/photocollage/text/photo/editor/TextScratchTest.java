package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import app.collage.*;
import collage.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScratchTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static String vis(Dialog d, int id) { View v = d.findViewById(id); return v == null ? "null" : (v.getVisibility() == View.VISIBLE ? "V" : "-"); }
    static String panels(Dialog d) { return vis(d, R.id.gridviewfont) + vis(d, R.id.gridviewcolor) + vis(d, R.id.girdviewfreecolor) + vis(d, R.id.lintextcolor); }

    void run(Class<? extends Activity> c, int frame) {
        StringBuilder sb = new StringBuilder(c.getSimpleName() + ": ");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CollageApplication3.maxHeight = 470;
        Activity a = null;
        try {
            a = Robolectric.buildActivity(c, new Intent().putExtra("type", 20).putExtra("frame", frame)).setup().get();
            idle();
        } catch (Throwable t) { sb.append("OPEN FAIL " + t); System.out.println(sb); return; }
        CollageView2 v = a.findViewById(R.id.clgmagicview);
        try {
            a.findViewById(R.id.imgtextclick).performClick(); idle();
            Dialog d = ShadowDialog.getLatestDialog();
            sb.append("dlg=" + d.isShowing() + " init=" + panels(d));
            EditText et = d.findViewById(R.id.customedittext);
            et.setText("Hi");
            et.setTextColor(0xff00ff00);
            int[] tabs = {R.id.imgfont, R.id.imgcolor, R.id.imgtexture, R.id.imgkeyboard};
            String[] tn = {"font", "color", "bg", "kbd"};
            for (int i = 0; i < 4; i++) {
                try {
                    d.findViewById(tabs[i]).performClick(); idle();
                    sb.append(" " + tn[i] + "=" + panels(d));
                    if (i < 3) {
                        GridView g = d.findViewById(i == 0 ? R.id.gridviewfont : i == 1 ? R.id.gridviewcolor : R.id.girdviewfreecolor);
                        ListAdapter ad = g.getAdapter();
                        sb.append("[" + (ad == null ? "noad" : ad.getCount()) + "]");
                        if (ad != null) {
                            View cell = ad.getView(i == 0 ? 1 : 3, null, g);
                            View click = i == 0 ? cell.findViewById(R.id.textViewFontItem) : cell.findViewById(i == 1 ? ((int[]) ((StickerAdapter) ad).data)[3] : ((int[]) ((StickerAdapter) ad).data)[3]);
                            click.performClick(); idle();
                            sb.append(i == 0 ? "tf=" + et.getTypeface() : i == 1 ? String.format("col=%x", et.getCurrentTextColor()) : "bg=" + et.getBackground());
                            View c0 = ad.getView(i == 0 ? 0 : (i == 1 ? 0 : 1), null, g);
                            if (i > 0) { int id0 = ((int[]) ((StickerAdapter) ad).data)[i == 1 ? 0 : 1]; c0.findViewById(id0).performClick(); idle();
                                Dialog p = ShadowDialog.getLatestDialog(); sb.append(" picker=" + (p != d && p.isShowing()));
                                android.view.ViewGroup gr = (android.view.ViewGroup) ((android.view.ViewGroup) p.findViewById(android.R.id.content)).getChildAt(0);
                                ((android.view.ViewGroup) gr.getChildAt(0)).getChildAt(4).performClick();
                                int want = colorpicker.ColorPickerDialog.swatches()[4];
                                sb.append(i == 1 ? (et.getCurrentTextColor() == want ? "+ok" : "+BAD") : (((android.graphics.drawable.ColorDrawable) et.getBackground()).getColor() == want ? "+ok" : "+BAD")); }
                        }
                    }
                } catch (Throwable t) { sb.append(" " + tn[i] + " FAIL " + t); }
            }
            try {
                ((android.widget.SeekBar) d.findViewById(R.id.seektextopocity)).setProgress(128);
                int bgc = ((android.graphics.drawable.ColorDrawable) et.getBackground()).getColor();
                sb.append(String.format(" OPAC=%x", bgc));
            } catch (Throwable t) { sb.append(" opac FAIL " + t); }
            try {
                int g0 = et.getGravity();
                d.findViewById(R.id.imgalighment).performClick();
                int g1 = et.getGravity();
                d.findViewById(R.id.imgalighment).performClick();
                int g2 = et.getGravity();
                d.findViewById(R.id.imgalighment).performClick();
                sb.append(String.format(" align %x>%x>%x>%x", g0, g1, g2, et.getGravity()));
            } catch (Throwable t) { sb.append(" align FAIL " + t); }
            try {
                android.view.KeyEvent k = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
                d.dispatchKeyEvent(k); idle(); boolean s1 = d.isShowing();
                d.dispatchKeyEvent(k); idle(); sb.append(" back=" + s1 + ">" + d.isShowing());
                if (!d.isShowing()) { a.findViewById(R.id.imgtextclick).performClick(); idle(); d = ShadowDialog.getLatestDialog(); et = d.findViewById(R.id.customedittext); et.setText("Hi"); }
            } catch (Throwable t) { sb.append(" back FAIL " + t); t.printStackTrace(); }
            int n = v.items.size();
            d.findViewById(R.id.imgtextdones).performClick(); idle();
            sb.append(" done+" + (v.items.size() - n) + " dlg=" + d.isShowing());
            Bitmap tb = ((ImageSticker) v.items.get(v.items.size() - 1)).bitmap; int tc = 0; for (int x = 0; x < tb.getWidth(); x++) for (int y = 0; y < tb.getHeight(); y++) if (tb.getPixel(x, y) == et.getCurrentTextColor()) tc++;
            sb.append(String.format(" textbmp %dx%d bg=%x textpx=%d", tb.getWidth(), tb.getHeight(), tb.getPixel(1, 1), tc));
        } catch (Throwable t) { sb.append(" STYLED FAIL " + t); t.printStackTrace(); }
        // fancy
        int[] st = {R.id.img_text_1, R.id.img_text_2, R.id.img_text_3, R.id.img_text_4, R.id.img_text_5};
        for (int s = 0; s < 5; s++) {
            try {
                int n = v.items.size();
                a.findViewById(st[s]).performClick(); idle();
                Dialog d = ShadowDialog.getLatestDialog();
                ((EditText) d.findViewById(R.id.edittext)).setText(s == 0 ? "" : "abc");
                d.findViewById(R.id.ok).performClick(); idle();
                sb.append(" f" + (s + 1) + "+" + (v.items.size() - n));
                if (s == 0) { sb.append("toast=" + ShadowToast.getTextOfLatestToast()); EditText e = d.findViewById(R.id.edittext); e.setText("ab  "); sb.append(" dbl=[" + e.getText() + "]" + ShadowToast.getTextOfLatestToast()); d.findViewById(R.id.Cancel).performClick(); }
                else { Object it = v.items.get(v.items.size() - 1); if (it instanceof ImageSticker) { Bitmap b = ((ImageSticker) it).bitmap; sb.append(b == null ? "nb" : b.getWidth() + "x" + b.getHeight());
                    Bitmap g = android.graphics.BitmapFactory.decodeResource(a.getResources(), a.getResources().getIdentifier("abcde".charAt(s) + "_1", "drawable", a.getPackageName()));
                    sb.append(b.getPixel(12, 4) == g.getPixel(8, 8) ? "ok" : "BADSTYLE"); } }
            } catch (Throwable t) { sb.append(" f" + (s + 1) + " FAIL " + t); t.printStackTrace(); }
        }
        try {
            a.findViewById(R.id.imgphototext).performClick(); idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            sb.append(" photo req=" + r.requestCode + " " + r.intent.getComponent().getClassName());
            com.bumptech.glide.d.i = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            int n = v.items.size();
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent()); idle();
            sb.append(" +" + (v.items.size() - n));
        } catch (Throwable t) { sb.append(" PHOTO FAIL " + t); t.printStackTrace(); }
        System.out.println("RESULT " + sb);
    }

    @Test public void all() {
        run(CollageEditActivity.class, FrameApplication.frameResIds[0]);
        run(TextCollageEditorActivity.class, CollageApplication.collageIds[0]);
        run(EditorFragmentB.class, CollageLayoutApp.thumbnailIds[0]);
        run(PhotoCollageTextActivity.class, FrameTemplates.drawableIds[0]);
        run(CollageEditActivity2.class, CollageApp3.collageDrawables[0]);
        run(CollageEditActivity3.class, CollageApplication2.imageIds[0]);
        run(CollageEditorActivity.class, CollageApp.templateIds[0]);
        run(CollageEditorActivity2.class, FrameTemplates2.drawableIds[0]);
        run(CollageEditorActivity3.class, FrameLayoutProvider.templateImages[0]);
        run(CollageTextEditorActivity.class, PathPointCalculator.templateDrawables[0]);
    }
}
