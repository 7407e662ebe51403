package callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.collage.CollageApplication3;
import app.collage.BackgroundPickClickListener;
import app.collage.BackgroundPickListener;
import app.collage.FontSelectListener;
import app.collage.StickerSelectListener;
import app.collage.ThemeClickListener;
import app.collage.ThemeClickListener3;
import app.collage.ThemeItemClickListener;
import app.collage.ThemeSelectListener;
import app.collage.ToolbarClickListener;
import app.collage.ToolbarItemClickListener;
import colorpicker.ColorChangeCallback;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

/**
 * Colour callback of the "colour" tile in the editors' background strip (mode: the editor, 7 to 16,
 * with the strip listener that made it). The picked colour becomes the background: a plain bitmap of
 * that colour at the frame's size, masked to the frame and shadowed like a texture.
 */
public final class ActionCallback implements ColorChangeCallback {
    public final Object listener;
    public final int mode;

    public ActionCallback(Object listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onColorChanged(int color) {
        switch (mode) {
            case 7: {
                // CollageEditActivity masks only resources (loadFrameMask), so the colour is laid
                // on the frame's non-transparent pixels here, as loadFrameMask lays a texture.
                CollageEditActivity editor = ((FontSelectListener) listener).editor;
                Bitmap frame = editor.collageView.getImage();
                int[] pixels = new int[frame.getWidth() * frame.getHeight()];
                frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = pixels[i] == 0 ? 0 : color;
                }
                Bitmap plain = Bitmap.createBitmap(pixels, frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                editor.collageView.setImages(editor.createShadowBitmap(plain));
                break;
            }
            case 8: {
                TextCollageEditorActivity editor = ((ThemeItemClickListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.addDropShadow(editor.maskToImage(plain)));
                break;
            }
            case 9: {
                EditorFragmentB editor = ((BackgroundPickClickListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.addShadow(editor.maskByAlpha(plain)));
                break;
            }
            case 10: {
                PhotoCollageTextActivity editor = ((ToolbarClickListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.blurBitmap(editor.drawableToMaskedBitmap(plain)));
                break;
            }
            case 11: {
                CollageEditActivity2 editor = ((ThemeSelectListener) listener).activity;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureMode = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.makeShadow(editor.maskToImage(plain)));
                break;
            }
            case 14: {
                CollageEditorActivity2 editor = ((ThemeClickListener3) listener).activity;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.makeShadowBitmap(editor.toMaskedBitmap(plain)));
                break;
            }
            case 12: {
                CollageEditActivity3 editor = ((ThemeClickListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.blurShadow(editor.maskTexture(plain)));
                break;
            }
            case 13: {
                CollageEditorActivity editor = ((BackgroundPickListener) listener).activity;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.blurProgress = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.blurBitmap(editor.maskBitmap(plain)));
                break;
            }
            case 15: {
                CollageEditorActivity3 editor = ((StickerSelectListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.addShadow(editor.maskDrawable(plain)));
                break;
            }
            case 16: {
                CollageTextEditorActivity editor = ((ToolbarItemClickListener) listener).editor;
                BitmapDrawable plain = plain(editor.collageView, color);
                editor.imageIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.collageView.setImages(editor.addShadow(editor.maskToImage(plain)));
                break;
            }
            default:
                break;
        }
    }

    /** A bitmap of the frame's size in the colour, made the current background photo. */
    private static BitmapDrawable plain(CollageView2 view, int color) {
        Bitmap frame = view.getImage();
        Bitmap plain = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        plain.eraseColor(color);
        CollageApplication3.currentBitmap = plain;
        CollageApplication3.sharedBitmap = plain;
        return new BitmapDrawable(view.getResources(), plain);
    }
}
