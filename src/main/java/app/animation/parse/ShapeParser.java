/*
 * Reads the name, mode id and hidden flag of a merge-paths entry and builds a MergePaths from
 * them. It neither opens nor closes the JSON object, so the caller must do both around this call.
 */
package app.animation.parse;

import java.io.IOException;

import json.JsonReader;
import model.MergePaths;

@SuppressWarnings("WeakerAccess")
class ShapeParser {

  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("nm", "mm", "hd");

  static MergePaths parse(JsonReader reader) throws IOException {
    String mn = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          mn = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        // selectName leaves an unmatched name unread, so both the name and its value are skipped.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new MergePaths(mn, mode, hidden);
  }
}
