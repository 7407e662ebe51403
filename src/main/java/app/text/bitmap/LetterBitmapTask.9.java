package app.text.bitmap;

import app.collage.CollageApplication3;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.google.android.gms.ads.internal.zzt;
import com.bramerel.collage.maker.phototool.K96333311;
import com.bramerel.collage.maker.phototool.K96333321;
import com.bramerel.collage.maker.phototool.K96333331;
import com.bramerel.collage.maker.phototool.K9633334111;
import com.bramerel.collage.maker.phototool.K96333343;
import com.bramerel.collage.maker.phototool.K96333351;
import com.bramerel.collage.maker.phototool.K9633336;

import ui.DrawableItem;

// One task type shared by several screens: index picks which screen's work to finish,
// state holds that screen. The longer d.j is, the more the bitmap is scaled down.
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Chooses the branch in onPostExecute. Indexes 0 to 6 each have their own branch, and any
     * other value falls to the default one.
     */
    public final int index;
    /**
     * Must be of the type that onPostExecute casts to for this index, or the cast throws
     * ClassCastException.
     */
    public final Object state;

    @Override
    public final void onPostExecute(Object param) {
        switch (index) {
            case 0: {
                // Only this branch uses the task's result, which is a String here. The other
                // branches cast it to Void and ignore it.
                String modifiedScript = (String) param;
                WebView rendererView = ((zzt) state).i;

                // Nothing is loaded when either the view or the script is null.
                if (rendererView != null && modifiedScript != null) {
                    rendererView.loadUrl(modifiedScript);
                }

                return;
            }
            case 1: {
                Void unused = (Void) param;
                K96333311 owner = (K96333311) state;

                // The scaling and the new sticker happen only when d.j's length equals
                // owner.counter. On a mismatch the bitmap is left as it is and only the dialog
                // below is dismissed.
                if (d.j.length() == owner.counter) {
                    // Divisor by length: up to 10 halves each side, 11 to 15 divides by 3, 16 to
                    // 20 by 4, and above 20 by 5. For example, a 1200 by 900 bitmap with a length
                    // of 17 becomes 300 by 225.
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Integer division truncates, so a width of 1000 gives 333, and a side
                            // shorter than the divisor gives 0.
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 3,
                                owner.fullSpaceBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 4,
                                owner.fullSpaceBitmapCopy.getHeight() / 4
                            );
                        } else {
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 5,
                                owner.fullSpaceBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                            owner.fullSpaceBitmapCopy,
                            owner.fullSpaceBitmapCopy.getWidth() / 2,
                            owner.fullSpaceBitmapCopy.getHeight() / 2
                        );
                    }

                    // The drawable takes the scaled bitmap before the field is reassigned, so the
                    // sticker keeps the scaled image while the field is reset below.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.fullSpaceBitmapCopy);
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // Both fields are reloaded from R.drawable.fullspace, so the next run starts
                    // from the unscaled resource. Each decodeResource call yields its own Bitmap,
                    // so the two fields never share one instance.
                    owner.fullSpaceBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.fullSpaceBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // The dialog is dismissed whether or not a sticker was added, so it also closes on
                // a length mismatch.
                if (owner.saveProgressDialog != null) {
                    owner.saveProgressDialog.dismiss();
                }

                // Runs after the dialog is dismissed.
                super.onPostExecute(unused);
                return;
            }
            case 2: {
                Void unused = (Void) param;
                K96333321 owner = (K96333321) state;

                // Same rule as index 1, keyed on owner.currentMode and applied to
                // backgroundBitmapCopy.
                if (d.j.length() == owner.currentMode) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 3,
                                owner.backgroundBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 4,
                                owner.backgroundBitmapCopy.getHeight() / 4
                            );
                        } else {
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 5,
                                owner.backgroundBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        owner.backgroundBitmapCopy = owner.scaleBitmap(
                            owner.backgroundBitmapCopy,
                            owner.backgroundBitmapCopy.getWidth() / 2,
                            owner.backgroundBitmapCopy.getHeight() / 2
                        );
                    }

                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.backgroundBitmapCopy);
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // As in index 1, the sticker already holds the scaled bitmap, and both fields
                    // go back to a fresh decode.
                    owner.backgroundBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // This is reached on a length mismatch too.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                super.onPostExecute(unused);
                return;
            }
            case 3: {
                Void unused = (Void) param;
                K96333331 owner = (K96333331) state;

                // Same rule as index 1, keyed on owner.expectedLength. Here the scaled bitmap and
                // the reset both use fullspaceBitmap, and blankBitmap is the second field.
                if (d.j.length() == owner.expectedLength) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 3,
                                owner.fullspaceBitmap.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 4,
                                owner.fullspaceBitmap.getHeight() / 4
                            );
                        } else {
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 5,
                                owner.fullspaceBitmap.getHeight() / 5
                            );
                        }
                    } else {
                        owner.fullspaceBitmap = owner.scaleBitmap(
                            owner.fullspaceBitmap,
                            owner.fullspaceBitmap.getWidth() / 2,
                            owner.fullspaceBitmap.getHeight() / 2
                        );
                    }

                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.fullspaceBitmap);
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    owner.fullspaceBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.blankBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }

                super.onPostExecute(unused);
                return;
            }
            case 4: {
                Void unused = (Void) param;
                K9633334111 owner = (K9633334111) state;

                // Same rule as index 1, keyed on owner.defaultIndex and applied to
                // defaultBitmapCopy.
                if (d.j.length() == owner.defaultIndex) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 3,
                                owner.defaultBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 4,
                                owner.defaultBitmapCopy.getHeight() / 4
                            );
                        } else {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 5,
                                owner.defaultBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        owner.defaultBitmapCopy = owner.scaleBitmap(
                            owner.defaultBitmapCopy,
                            owner.defaultBitmapCopy.getWidth() / 2,
                            owner.defaultBitmapCopy.getHeight() / 2
                        );
                    }

                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.defaultBitmapCopy);
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    owner.defaultBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.defaultBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                super.onPostExecute(unused);
                return;
            }
            case 5: {
                Void unused = (Void) param;
                K96333343 owner = (K96333343) state;
                // Sized to the frame bitmap in pixels, so the mask layout matches the frame image
                // exactly.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    owner.frameBitmap.getWidth(),
                    owner.frameBitmap.getHeight()
                );

                // 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, so the mask
                // layout is centred in its parent.
                params.addRule(13, -1);
                owner.maskLayout.setLayoutParams(params);
                owner.findViewById(R.id.frame).setBackground(new BitmapDrawable(owner.frameBitmap));

                // The gallery picker opens only when CollageApplication3.tempBitmap holds no image. Its
                // result comes back to owner under request code 300, so that code must match where
                // the result is handled.
                if (CollageApplication3.tempBitmap == null) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    owner.startActivityForResult(intent, 300);
                }

                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }

                // The save control is made clickable only after the frame is laid out and the
                // dialog is closed.
                owner.saveLayout.setClickable(true);
                super.onPostExecute(unused);
                return;
            }
            case 6: {
                Void unused = (Void) param;
                K96333351 owner = (K96333351) state;

                // Same rule as index 1, keyed on owner.pageIndex and applied to defaultBitmapCopy.
                if (d.j.length() == owner.pageIndex) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 3,
                                owner.defaultBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 4,
                                owner.defaultBitmapCopy.getHeight() / 4
                            );
                        } else {
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 5,
                                owner.defaultBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        owner.defaultBitmapCopy = owner.scaleBitmap(
                            owner.defaultBitmapCopy,
                            owner.defaultBitmapCopy.getWidth() / 2,
                            owner.defaultBitmapCopy.getHeight() / 2
                        );
                    }

                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.defaultBitmapCopy);
                    // Unlike the other screens, this one calls setSticker rather than addSticker.
                    owner.stickerView.setSticker(new DrawableItem(backgroundDrawable));
                    owner.defaultBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.defaultBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                super.onPostExecute(unused);
                return;
            }
            // Any index other than 0 to 6 lands here, including 7, and state is cast to K9633336.
            // A state of another type throws ClassCastException.
            default: {
                Void unused = (Void) param;
                K9633336 owner = (K9633336) state;

                // Same rule as index 1, keyed on owner.pendingCount and applied to bgBitmapAlt.
                if (d.j.length() == owner.pendingCount) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 3,
                                owner.bgBitmapAlt.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 4,
                                owner.bgBitmapAlt.getHeight() / 4
                            );
                        } else {
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 5,
                                owner.bgBitmapAlt.getHeight() / 5
                            );
                        }
                    } else {
                        owner.bgBitmapAlt = owner.scaleBitmap(
                            owner.bgBitmapAlt,
                            owner.bgBitmapAlt.getWidth() / 2,
                            owner.bgBitmapAlt.getHeight() / 2
                        );
                    }

                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.bgBitmapAlt);
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // bgBitmapAlt and bgBitmap are each reset to their own fresh decode of
                    // R.drawable.fullspace.
                    owner.bgBitmapAlt = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    owner.bgBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // This is reached whether or not the lengths matched.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                super.onPostExecute(unused);
                return;
            }
        }
    }

    @Override
    public void onPreExecute() {
        // Every index, listed or not, makes the same super call.
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
