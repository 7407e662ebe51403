/*
 * Color picker callback for EditorFragmentB. Mode 0 colors the text of customEditText, and every
 * other mode stores the color in textBackgroundColor and sets it as that field's background.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

public final class TextFontColorListener implements colorpicker.ColorChangeCallback {
    private final EditorFragmentB editor;
    private final int mode;

    public TextFontColorListener(EditorFragmentB editorFragmentB, int i) {
        this.mode = i;
        this.editor = editorFragmentB;
    }

    @Override
    public final void onColorChanged(int i) {
        switch (mode) {
            case 0:
                this.editor.customEditText.setTextColor(i);
                return;
            default:
                EditorFragmentB editorFragmentB = this.editor;
                editorFragmentB.textBackgroundColor = i;
                editorFragmentB.customEditText.setBackgroundColor(i);
                return;
        }
    }
}
