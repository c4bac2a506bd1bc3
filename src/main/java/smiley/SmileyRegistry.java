/*
 * Holds a static, ordered map from smiley codes to drawable resource ids. initialize fills it, and
 * SmileyDrawer reads it through the package-private smileys().
 */
package smiley;

import java.util.LinkedHashMap;
import java.util.Map;

import res.DrawableIds;

/**
 * The text smileys that are drawn as images, each mapped to its drawable. Filled once at
 * startup, before any text is shown.
 */
public final class SmileyRegistry {

    /**
     * Insertion order is kept, so longer codes registered first are matched before their
     * prefixes.
     */
    private static final Map<String, Integer> SMILEYS = new LinkedHashMap<>();

    private SmileyRegistry() {
    }

    /**
     * Calling it again changes nothing: putting an existing key into a LinkedHashMap keeps that
     * key's position.
     */
    public static synchronized void initialize() {
        SMILEYS.put(":shock:", DrawableIds.smileyShock);
        SMILEYS.put(":cool:", DrawableIds.smileyCool);
        SMILEYS.put(":lol:", DrawableIds.smileyLol);
        SMILEYS.put(":evil:", DrawableIds.smileyEvil);
        SMILEYS.put(":twisted:", DrawableIds.smileyTwisted);
        SMILEYS.put(":oops:", DrawableIds.smileyOops);
        SMILEYS.put(":-}", DrawableIds.smileyCurlyRight);
        SMILEYS.put(":-{", DrawableIds.smileyCurlyLeft);
        SMILEYS.put(";-}", DrawableIds.smileyWinkCurlyRight);
        SMILEYS.put(":-D", DrawableIds.smileyGrin);
        SMILEYS.put(":-o", DrawableIds.smileySurprised);
        SMILEYS.put(":-P", DrawableIds.smileyTongue);
        SMILEYS.put(":-?", DrawableIds.smileyConfused);
    }

    /** The registered smileys, code to drawable, in matching order; read by SmileyDrawer. */
    static Map<String, Integer> smileys() {
        // The map itself is returned, not a copy, so a change made through it reaches every later
        // draw.
        return SMILEYS;
    }
}
