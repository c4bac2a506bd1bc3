/*
 * Parses a JSON error body into a message, an error code and a redirect URL. The message is the
 * "errors" array joined with newlines when that array exists, and the "error" string otherwise.
 * Parse failures are swallowed and leave the fields null.
 */
package app.network;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorResponse {

    String message;

    private String errorCode;

    private String body;

    String redirectUrl;


    ErrorResponse(String bodyString) {

        if (bodyString != null) {
            this.body = bodyString;
            try {
                JSONObject errorResult = new JSONObject(bodyString);
                try {
                    JSONArray errors = errorResult.optJSONArray("errors");
                    if (errors != null) {
                        for (int i = 0; i < errors.length(); i++) {
                            // TextUtils.isEmpty is true for null, so the first entry starts the
                            // message and each later entry is appended after a newline, e.g.
                            // ["a","b"] yields "a\nb".
                            if (TextUtils.isEmpty(message)) {
                                message = errors.getString(i);
                            } else {
                                message += "\n" + errors.getString(i);
                            }
                        }
                    } else {
                        // optString returns an empty string, not null, when "error" is absent.
                        message = errorResult.optString("error");
                    }
                    errorCode = errorResult.optString("error_code");
                    redirectUrl = errorResult.optString("redirect_url");
                } catch (Exception exc) {
                    // If reading the array fails partway, the message is replaced by the "error"
                    // field, and errorCode and redirectUrl stay unset.
                    message = errorResult.optString("error");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
