package ocular;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics context of a screen: its parameters as a JSON string (screen name, thread id, ...)
 * and the context of the screen it was opened from. Screens hand it on in their intents.
 */
public class OcularContext implements Serializable {

    public final String content;

    public final OcularContext parent;

    public OcularContext(String content, OcularContext parent) {
        this.content = content;
        this.parent = parent;
    }

    @Override
    public String toString() {
        return content;
    }

    /** Collects a screen's parameters; build() gives the context. */
    public static class Builder {

        private final JSONObject parameters = new JSONObject();

        /** Sets one parameter; a later value of the same name replaces the earlier one. */
        public Builder addParameter(String name, Object value) {
            try {
                parameters.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(name, e);
            }
            return this;
        }

        /** The context of a screen opened on its own. */
        public OcularContext build() {
            return build(null);
        }

        public OcularContext build(OcularContext parent) {
            return new OcularContext(parameters.toString(), parent);
        }
    }
}
