package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Tables of the editors' grids: the colour swatches (StickerAdapter modes 0 and 1: the first two
 * cells are the picker and the clear cell, #123123 and #f2f1f0, which the editors treat as commands),
 * the sticker drawables (StickerAdapter2) and the colour strip's names (ThumbnailBar).
 */
public final class ColorPalette {
    public static final int[] colors = {
            0xFF123123, 0xFFF2F1F0,
            0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFF607D8B, 0xFF795548, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFFB71C1C, 0xFF880E4F, 0xFF1A237E};

    public static final int[] stickerIds = {
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4,
            R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7, R.drawable.sticker_8,
            R.drawable.sticker_9, R.drawable.sticker_10, R.drawable.sticker_11, R.drawable.sticker_12};

    public static final String[] hexColors = {
            "#FFFFFF", "#000000", "#9E9E9E", "#607D8B", "#795548", "#F44336", "#E91E63", "#9C27B0",
            "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
            "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722"};
}
