package app.collage;

/**
 * Pick callbacks for editor grids and strips, one method per slot; every editor (the ten collage
 * editors and the seven phototool editors) implements all six under these names:
 * onFrameSelected(int) frame / template / texture strip; onTextBackgroundColorSelected(int) text
 * background colour; onStickerSelected(int) sticker drawable; onFontSelected(Object) font asset path;
 * onColorSelected(int) colour strip (empty in the collage editors); onTextColorSelected(int) text colour.
 */
public interface StickerCallback {
    void onStickerSelected(int i);

    void onFrameSelected(int i);

    void onColorSelected(int i);

    void onFontSelected(Object obj);

    void onTextBackgroundColorSelected(int i);

    void onTextColorSelected(int i);
}
