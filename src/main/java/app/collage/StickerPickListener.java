package app.collage;

/**
 * Pick callbacks for editor grids. StickerAdapter2 calls onStickerSelected with the tapped sticker
 * value.
 */
public interface StickerPickListener {
    void onStickerSelected(int i);

    void onItemPicked(int i);

    void onValueSelected(int i);

    void onObjectSelected(Object obj);

    void onOptionChosen(int i);

    void onEntryApplied(int i);
}
