package callback;

/**
 * A screen that hands a result back to its caller: the effect screen (the saved path) and the
 * letter maker. Both set RESULT_OK and finish.
 */
public interface ResultListener {
    void returnSavePath(String path);
}
