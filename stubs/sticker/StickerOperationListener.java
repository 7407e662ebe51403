// Stand-in for the sticker library's operation listener (StickerView.OnStickerOperationListener),
// which no registry serves under this name. The app passes a mode (16..22, one per phototool editor)
// and sometimes the editor; the app's listener has no behaviour of its own, so this one has none.
package sticker;

public class StickerOperationListener {
    public final Object owner;
    public final int mode;

    public StickerOperationListener(int mode) {
        this(null, mode);
    }

    public StickerOperationListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
