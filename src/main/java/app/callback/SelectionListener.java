/*
 * Declares a single callback, onSelected, which receives a String tag.
 */
package app.callback;

public interface SelectionListener {
    void onSelected(String tag);
}
