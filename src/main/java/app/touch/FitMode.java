/*
 * Enum of three constants with no fields, declared as NONE, FIT_TO_SCREEN, FIT_IF_BIGGER.
 */
package app.touch;

public enum FitMode {


    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER;

    private FitMode() {
    }
}
