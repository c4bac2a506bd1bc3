/*
 * Turns text smileys into images: loadDefaultSmileys fills a shared map from literal patterns to
 * drawable ids on a background thread, and applySmileys scans a spannable for every pattern,
 * covering each match with a SmileySpan. Spans are added in place, so processSmileys returns the
 * same object it was given.
 */
package app.smiley;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import res.DrawableIds;

public class SmileyProcessor {
	/**
	 * Concurrent map filled on a background thread, so entry order is not fixed and an early call
	 * may see fewer entries.
	 */
	private final static Map<Pattern, Integer> smileyPatterns = new ConcurrentHashMap<>();

	static Map getSmileyPatterns(){
		return smileyPatterns;
	}

	/**
	 * Pattern does not override equals, so registering the same string twice adds a second entry
	 * instead of replacing the first.
	 */
	static void registerSmiley(Map smileyVals, String key,  int value){
		putPattern(smileyVals,key, value);
	}

	private static void putPattern(Map<Pattern, Integer> map, String smile, int resource){
		// Quoting makes characters such as the ? in :-? match literally instead of acting as regex
		// syntax.
		map.put(Pattern.compile(Pattern.quote(smile)), resource);
	}

	public static boolean applySmileys(Context context, Spannable spannable, int size) {

		boolean repl = false;

		for (Map.Entry<Pattern, Integer> e : smileyPatterns.entrySet()) {
			Matcher m = e.getKey().matcher(spannable);
			while (m.find()) {
				// The size serves as both image height and line height; for example, in "hi :-D"
				// the match runs from 3 to 6 and those three characters are covered.
				SmileySpan span = new SmileySpan(context, e.getValue(), size, DynamicDrawableSpan.ALIGN_BASELINE, size);
				spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				Log.e("SmileyProcessor"," " + e.getKey());

				repl =true;
			}
		}

		// True when at least one match was spanned; false for text with no known smiley or before
		// the background load has added any pattern.
		return repl;

	}

	public static void loadDefaultSmileys(){
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					registerSmiley(getSmileyPatterns(),":-}", DrawableIds.smileyCurlyRight);
					registerSmiley(getSmileyPatterns(),":-{", DrawableIds.smileyCurlyLeft);
					registerSmiley(getSmileyPatterns(),";-}",DrawableIds.smileyWinkCurlyRight);
					registerSmiley(getSmileyPatterns(),":-D",DrawableIds.smileyGrin);
					registerSmiley(getSmileyPatterns(),":-o",DrawableIds.smileySurprised);
					registerSmiley(getSmileyPatterns(),":-P",DrawableIds.smileyTongue);
					registerSmiley(getSmileyPatterns(),":shock:",DrawableIds.smileyShock);
					registerSmiley(getSmileyPatterns(),":-?",DrawableIds.smileyConfused);
					registerSmiley(getSmileyPatterns(),":cool:",DrawableIds.smileyCool);
					registerSmiley(getSmileyPatterns(),":lol:",DrawableIds.smileyLol);
					registerSmiley(getSmileyPatterns(),":evil:",DrawableIds.smileyEvil);
					registerSmiley(getSmileyPatterns(),":twisted:",DrawableIds.smileyTwisted);
					registerSmiley(getSmileyPatterns(),":oops:",DrawableIds.smileyOops);
				}
			});
	}

	public static Spannable processSmileys(Context context, SpannableString text, int size){

		applySmileys(context, text, size);

		return text;
	}


}
