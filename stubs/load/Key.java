package load;

/** Stand-in for Glide's Key (cache-key marker). */
public interface Key {
}
