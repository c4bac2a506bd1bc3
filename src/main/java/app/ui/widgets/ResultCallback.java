/*
 * One callback that receives an untyped result and the tag of its request.
 */
package app.ui.widgets;

public interface ResultCallback {
	void onResult(Object result, String requestCompletionTag);
}
