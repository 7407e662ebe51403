package metadata;

import java.nio.ByteBuffer;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class FontMetadata {
    public ByteBuffer buffer;
    public int offset;
    public int valueOffset;
    public int entryCount;
}
