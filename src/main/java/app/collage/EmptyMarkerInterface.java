/*
 * An interface with no members, so any class can implement it.
 */
package app.collage;

public interface EmptyMarkerInterface {
}
