package app.collage;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Dialog key handler shared by the text dialogs of many editor activities. mode picks which
 * activity class the handler casts to. Modes 0 to 15 each name a class, and any other value falls
 * to the default case. Every branch does the same steps with its own activity's field names.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
   /**
    * Fixed at construction and must match the runtime class of activity. Otherwise the first key
    * event throws ClassCastException at the cast.
    */
   public final int mode;
   /**
    * Held for the listener's lifetime. It must not be null, since every branch dereferences it.
    */
   public final Activity activity;

   /**
    * Both arguments are stored as given, with no check that mode and activity agree.
    */
   public BackKeyListener(Activity activity, int mode) {
       this.mode = mode;
       this.activity = activity;
   }

   /**
    * Runs for every key event sent to the dialog, down and up alike, because the event action is
    * never checked. Keys other than back change nothing; they only return the current flag, so
    * they count as handled while it is true. On back with the keyboard open, the keyboard is
    * hidden, the font tab is shown, the flag goes false and true is returned. On back with the
    * keyboard closed and the flag false, the flag is only reset to true, so the next back event
    * after hiding the keyboard never closes the dialog. With the flag true, the dialog is
    * dismissed if showing. On that closed-keyboard branch the flag is true on return either way,
    * so back is always consumed.
    */
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // The cases differ only in activity type, field names and the list feeding the font grid.
      switch (mode) {
         // Mode 0 uses CollageEditActivity with flag isEnabled and dialog textOptionsDialog; the
         // other modes use textDialog.
         case 0: { // 0x00000000
            CollageEditActivity editor = (CollageEditActivity) activity;
            // Back is the only key that changes the flag or the panels. The final return covers
            // every other key too.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.isEnabled = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  // color_text2 marks the font tab as selected, and the other five tabs get the
                  // plain text_font background. The color tab listener does the same with the
                  // color tab instead.
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditActivity.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  // Hiding both color grids and the color layout leaves the font grid as the only
                  // visible panel.
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  // A new adapter over fontPaths is built on every keyboard-hiding back press and
                  // replaces whatever the grid held.
                  editor.fontGrid.setAdapter(adapter);
                  // Consumed, so the dialog's own back handling does not run for this event.
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.isEnabled) {
                     // If isEnabled is true, dismiss dialog if showing
                     if (editor.textOptionsDialog.isShowing()) {
                        // This is the only place the handler closes the dialog. The isShowing
                        // check avoids dismissing an already closed dialog.
                        editor.textOptionsDialog.dismiss();
                     }
                  } else {
                     // If isEnabled is false, set it to true
                     editor.isEnabled = true;
                  }
               }
            }
            // Return isEnabled state
            return editor.isEnabled;
         }

         // Mode 1 uses TextCollageEditorActivity; the keyboard is checked through customEditText
         // and the flag is trueFlag.
         case 1: { // 0x00000001
            TextCollageEditorActivity editor = (TextCollageEditorActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.trueFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  TextCollageEditorActivity.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  // Consumed, like every keyboard-hiding branch.
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.trueFlag) {
                     // If trueFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If trueFlag is false, set it to true
                     editor.trueFlag = true;
                  }
               }
            }
            // Return trueFlag state
            return editor.trueFlag;
         }

         // Mode 2 casts to EditorFragmentB, so the activity passed in must be of that type; the
         // flag is activeFlag.
         case 2: { // 0x00000002
            EditorFragmentB editor = (EditorFragmentB) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.activeFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  EditorFragmentB.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontAssets, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.activeFlag) {
                     // If activeFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If activeFlag is false, set it to true
                     editor.activeFlag = true;
                  }
               }
            }
            // Return activeFlag state
            return editor.activeFlag;
         }

         // Mode 3 uses PhotoCollageTextActivity; its tabs are the Icon fields and the flag is
         // ready.
         case 3: { // 0x00000003
            PhotoCollageTextActivity editor = (PhotoCollageTextActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.ready = false;
                  // Update button backgrounds
                  editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
                  editor.fontIcon.setBackgroundResource(R.color.color_text2);
                  editor.colorIcon.setBackgroundResource(R.drawable.text_font);
                  editor.textureIcon.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentIcon.setBackgroundResource(R.drawable.text_font);
                  // The done tab here is textDoneIcon.
                  editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  PhotoCollageTextActivity.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.ready) {
                     // If ready is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If ready is false, set it to true
                     editor.ready = true;
                  }
               }
            }
            // Return ready state
            return editor.ready;
         }

         // Mode 4 uses CollageEditActivity2 with flag enabledFlag and Icon tab fields.
         case 4: { // 0x00000004
            CollageEditActivity2 editor = (CollageEditActivity2) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.enabledFlag = false;
                  // Update button backgrounds
                  editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
                  editor.fontIcon.setBackgroundResource(R.color.color_text2);
                  editor.colorIcon.setBackgroundResource(R.drawable.text_font);
                  editor.textureIcon.setBackgroundResource(R.drawable.text_font);
                  editor.alignIcon.setBackgroundResource(R.drawable.text_font);
                  editor.doneIcon.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditActivity2.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  // colorPanel takes the place that textColorLayout has in the other modes.
                  editor.colorPanel.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.enabledFlag) {
                     // If enabledFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If enabledFlag is false, set it to true
                     editor.enabledFlag = true;
                  }
               }
            }
            // Return enabledFlag state
            return editor.enabledFlag;
         }

         // Mode 5 uses CollageEditActivity3 with flag flagTrue. TabSelectClickListener switches
         // the same activity to its color tab.
         case 5: { // 0x00000005
            CollageEditActivity3 editor = (CollageEditActivity3) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.flagTrue = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditActivity3.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.flagTrue) {
                     // If flagTrue is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If flagTrue is false, set it to true
                     editor.flagTrue = true;
                  }
               }
            }
            // Return flagTrue state
            return editor.flagTrue;
         }

         // Mode 6 uses CollageEditorActivity with flag defaultFlag.
         case 6: { // 0x00000006
            CollageEditorActivity editor = (CollageEditorActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEdit.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.defaultFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditorActivity.hideKeyboard(editor, editor.customEdit);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.defaultFlag) {
                     // If defaultFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If defaultFlag is false, set it to true
                     editor.defaultFlag = true;
                  }
               }
            }
            // Return defaultFlag state
            return editor.defaultFlag;
         }

         // Mode 7 uses CollageEditorActivity2 with flag flagTrue, and its done tab is
         // textDoneButton.
         case 7: { // 0x00000007
            CollageEditorActivity2 editor = (CollageEditorActivity2) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.flagTrue = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.flagTrue) {
                     // If flagTrue is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If flagTrue is false, set it to true
                     editor.flagTrue = true;
                  }
               }
            }
            // Return flagTrue state
            return editor.flagTrue;
         }

         // Mode 8 uses CollageEditorActivity3 with flag activeFlag.
         case 8: { // 0x00000008
            CollageEditorActivity3 editor = (CollageEditorActivity3) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.activeFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.activeFlag) {
                     // If activeFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If activeFlag is false, set it to true
                     editor.activeFlag = true;
                  }
               }
            }
            // Return activeFlag state
            return editor.activeFlag;
         }

         // Mode 9 uses CollageTextEditorActivity; the keyboard is checked through textInput and
         // the flag is trueFlag.
         case 9: { // 0x00000009
            CollageTextEditorActivity editor = (CollageTextEditorActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textInput.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.trueFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  CollageTextEditorActivity.hideKeyboard(editor, editor.textInput);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.trueFlag) {
                     // If trueFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If trueFlag is false, set it to true
                     editor.trueFlag = true;
                  }
               }
            }
            // Return trueFlag state
            return editor.trueFlag;
         }

         // Mode 10 uses the CollageEditorActivity from com.bramerel.collage.maker.phototool, not the
         // imported class of the same name. Its flag is defaultFlag.
         case 10: { // 0x0000000a
            com.bramerel.collage.maker.phototool.CollageEditorActivity editor = (com.bramerel.collage.maker.phototool.CollageEditorActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.defaultFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontAssetPaths, editor);
                  editor.getClass();
                  // This grid is fed from fontAssetPaths rather than fontPaths.
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.defaultFlag) {
                     // If defaultFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If defaultFlag is false, set it to true
                     editor.defaultFlag = true;
                  }
               }
            }
            // Return defaultFlag state
            return editor.defaultFlag;
         }

         // Mode 11 uses the phototool CollageEditActivity with flag isEnabled, and its dialog
         // field is textDialog rather than textOptionsDialog.
         case 11: { // 0x0000000b
            com.bramerel.collage.maker.phototool.CollageEditActivity editor = (com.bramerel.collage.maker.phototool.CollageEditActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.isEnabled = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditActivity.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.isEnabled) {
                     // If isEnabled is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If isEnabled is false, set it to true
                     editor.isEnabled = true;
                  }
               }
            }
            // Return isEnabled state
            return editor.isEnabled;
         }

         // Mode 12 uses the phototool CollageEditorActivity2; its tabs are View fields and the
         // flag is firstLaunch.
         case 12: { // 0x0000000c
            com.bramerel.collage.maker.phototool.CollageEditorActivity2 editor = (com.bramerel.collage.maker.phototool.CollageEditorActivity2) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.customEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.firstLaunch = false;
                  // Update button backgrounds
                  editor.keyboardView.setBackgroundResource(R.drawable.text_font);
                  editor.fontView.setBackgroundResource(R.color.color_text2);
                  editor.colorView.setBackgroundResource(R.drawable.text_font);
                  editor.textureView.setBackgroundResource(R.drawable.text_font);
                  editor.alignmentView.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneView.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fonts, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.firstLaunch) {
                     // If firstLaunch is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If firstLaunch is false, set it to true
                     editor.firstLaunch = true;
                  }
               }
            }
            // Return firstLaunch state
            return editor.firstLaunch;
         }

         // Mode 13 uses the phototool CollageEditorActivity3 with flag isEnabled.
         case 13: { // 0x0000000d
            com.bramerel.collage.maker.phototool.CollageEditorActivity3 editor = (com.bramerel.collage.maker.phototool.CollageEditorActivity3) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.isEnabled = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditorActivity3.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.isEnabled) {
                     // If isEnabled is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If isEnabled is false, set it to true
                     editor.isEnabled = true;
                  }
               }
            }
            // Return isEnabled state
            return editor.isEnabled;
         }

         // Mode 14 uses the phototool PhotoCollageEditorActivity with flag enabled.
         case 14: { // 0x0000000e
            com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity editor = (com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.enabled = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.enabled) {
                     // If enabled is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If enabled is false, set it to true
                     editor.enabled = true;
                  }
               }
            }
            // Return enabled state
            return editor.enabled;
         }

         // Mode 15 uses the phototool CollageEditActivity2; the keyboard is checked through
         // textEditText and the flag is isActive.
         case 15: { // 0x0000000f
            com.bramerel.collage.maker.phototool.CollageEditActivity2 editor = (com.bramerel.collage.maker.phototool.CollageEditActivity2) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditText.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.isActive = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.doneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditActivity2.hideKeyboard(editor, editor.textEditText);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontFiles, editor);
                  editor.getClass();
                  // This grid is fed from fontFiles rather than fontPaths.
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.isActive) {
                     // If isActive is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If isActive is false, set it to true
                     editor.isActive = true;
                  }
               }
            }
            // Return isActive state
            return editor.isActive;
         }

         // Every mode outside 0 to 15, negatives included, lands here and needs a phototool
         // CollageEditorActivity4. Its flag is enabledFlag.
         default: {
            com.bramerel.collage.maker.phototool.CollageEditorActivity4 editor = (com.bramerel.collage.maker.phototool.CollageEditorActivity4) activity;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Check if keyboard is open
               if (CollageApplication3.isKeyboardOpen(editor.textEditor.getRootView())) {
                  // If keyboard is open, pressing back hides keyboard
                  editor.enabledFlag = false;
                  // Update button backgrounds
                  editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
                  editor.fontButton.setBackgroundResource(R.color.color_text2);
                  editor.colorButton.setBackgroundResource(R.drawable.text_font);
                  editor.textureButton.setBackgroundResource(R.drawable.text_font);
                  editor.alignButton.setBackgroundResource(R.drawable.text_font);
                  editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
                  // Hide keyboard
                  com.bramerel.collage.maker.phototool.CollageEditorActivity4.hideKeyboard(editor, editor.textEditor);
                  // Show font grid
                  editor.fontGrid.setVisibility(View.VISIBLE);
                  editor.colorGrid.setVisibility(View.GONE);
                  editor.freeColorGrid.setVisibility(View.GONE);
                  editor.textColorLayout.setVisibility(View.GONE);
                  // Set adapter for font grid (consume event)
                  StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
                  editor.getClass();
                  editor.fontGrid.setAdapter(adapter);
                  return true;
               } else {
                  // If keyboard is not open, handle dialog logic
                  if (editor.enabledFlag) {
                     // If enabledFlag is true, dismiss dialog if showing
                     if (editor.textDialog.isShowing()) {
                        editor.textDialog.dismiss();
                     }
                  } else {
                     // If enabledFlag is false, set it to true
                     editor.enabledFlag = true;
                  }
               }
            }
            // Return enabledFlag state
            return editor.enabledFlag;
         }
      }
   }
}
