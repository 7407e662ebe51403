/*
 * Interface with a single no-argument release method for implementers to supply.
 */
package app.touch;

public interface CompletionCallback {

    void release();
}
