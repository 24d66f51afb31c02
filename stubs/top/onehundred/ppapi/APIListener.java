// Stand-in for the top.onehundred.ppapi library (not served by any registry): only the members this app calls.
package top.onehundred.ppapi;

/** Result of a PPAPI call, always delivered on the main thread. */
public interface APIListener {
    void onSuccess(String output);

    void onFail(int code, String message);
}
