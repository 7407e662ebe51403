package app.files;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class PoolEntry {
    public PoolEntry next;
    public PoolEntry prev;
    public boolean shared;
    public int pos;
    public int limit;
}
