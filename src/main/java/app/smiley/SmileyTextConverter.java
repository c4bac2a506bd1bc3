/*
 * Converts between emoji characters and :shortcode: text using a two-way map from code points to
 * shortcodes.
 */
package app.smiley;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.emoji.EmojiShortcodes;

public class SmileyTextConverter {
	public static String expandEmojiPairs(String text) {

		char[] chars = text.toCharArray();

		// replaces each code point sequence that has a known shortcode
		for (int i = 0; i < chars.length; i++) {
			// Takes the code point starting at i, one or two chars long, and replaces every copy
			// of it in text; the scan walks the original chars, so replacements do not shift i.
			String currentSmiley = new String(Arrays.copyOfRange(chars, i, i + Character.charCount(Character.codePointAt(chars, i))));

			int codepoint = currentSmiley.codePointAt(0);

			if (EmojiShortcodes.shortcodes.containsKey(codepoint)) {
				text = text.replace(currentSmiley, EmojiShortcodes.shortcodes.get(codepoint));
			}
		}

		return text;
	}

	public static String shortcodesToEmoji(String body) {

		if (EmojiShortcodes.shortcodes != null && EmojiShortcodes.shortcodes.isEmpty()) {
			return body;
		}

		// replaces :shortcode: sequences with their emoji
		Pattern shortcodesPattern = Pattern.compile("(:[^:]+:)");
		Matcher matcher = shortcodesPattern.matcher(body);

		while (matcher.find()) {
			String shortcode = matcher.group();
			if (EmojiShortcodes.shortcodes.inverse().get(shortcode) == null) {
				continue;
			}

			int codepoint = EmojiShortcodes.shortcodes.inverse().get(shortcode);
			String sm = (new String(Character.toChars(codepoint)));
			body = body.replace(shortcode, sm);
		}


		return body;

	}

}
