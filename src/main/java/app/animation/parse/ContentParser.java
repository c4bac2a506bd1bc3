/*
 * Reads one path value for a composition. It checks whether the next JSON token opens an object,
 * passes that flag, the display scale and the path parser to KeyframeParser, and wraps the result
 * in a PathKeyframe.
 */
package app.animation.parse;

import java.io.IOException;

import animation.Composition;
import json.JsonReader;
import keyframe.PathKeyframe;
import utils.Utils;
import value.Keyframe;

@SuppressWarnings("WeakerAccess")
class ContentParser {

  static PathKeyframe parse(JsonReader reader,
      Composition composition) throws IOException {

    boolean isObj = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    Keyframe contents = KeyframeParser.parse(reader, composition,
            Utils.dpScale(), PathParser.INSTANCE, isObj,
        false);
    return new PathKeyframe(composition, contents);
  }

}
