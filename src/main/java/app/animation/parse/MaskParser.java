/*
 * Builds one Mask from a JSON object by reading its keys, in any order, into local variables and
 * constructing the Mask once the object ends. Keys that never appear leave the mode, path and
 * opacity null and inverted false, and keys it does not recognise are skipped.
 */
package app.animation.parse;

import java.io.IOException;

import animatable.AnimatableIntegerValue;
import animatable.AnimatableShapeValue;
import animation.Composition;
import json.JsonReader;
import model.Mask;
import logging.Logger;

@SuppressWarnings("WeakerAccess")
class MaskParser {

  static Mask parse(
      JsonReader reader, Composition composition) throws IOException {
    Mask.MaskMode maskMode = null;
    AnimatableShapeValue maskPath = null;
    AnimatableIntegerValue opacity = null;

    boolean inverted = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "mode":
          String modeName = reader.nextString();
          switch(modeName) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // Records the warning on the composition itself, not only in the log, then keeps the
              // intersect mode.
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            // Any other mode string is logged and read as add, so an unexpected value does not
            // stop parsing.
            default:
              Logger.warning("Unknown mask mode " + modeName
                  + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = AnimatableValueParser.parseShapeData(reader, composition);
          break;
        case "o":
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
          break;
      }
    }

    // Consumes the closing brace so the caller's reader sits just after this mask; the caller must
    // have left the reader at the object's opening brace.
    reader.endObject();
    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
