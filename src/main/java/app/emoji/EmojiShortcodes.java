/*
 * Builds a two-way table between integer code points and colon-wrapped shortcode names, such as
 * 128516 and ":smile:". A call to populateShortcodes first runs the private constructor, which
 * empties any earlier map and puts a fresh one in the static field. It then fills that map entry
 * by entry. Both steps run on AsyncTask's background executor. As a result, the field is null
 * until the first task starts, and the map may still be filling after populateShortcodes has
 * returned. Many keys are the same numbers EmojiCatalog passes to fromCodePoint or, for keys below
 * 65536, to fromChar.
 */
package app.emoji;

import android.os.AsyncTask;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * All state lives in the single static field shortcodes, which every caller shares; instances hold
 * nothing of their own.
 */
public class EmojiShortcodes {

    /**
     * Keys are code points and values are shortcodes. Because it is a BiMap, it also answers the
     * reverse question through inverse(), so inverse().get(":smile:") yields 128516. Each value
     * can belong to only one key.
     */
    public static BiMap<Integer, String> shortcodes;

    /**
     * Returns at once; the table is built later on a worker thread. Calling it again discards and
     * rebuilds the whole table, which empties the old map object for anyone still holding a
     * reference to it.
     */
    public static void populateShortcodes() {
        // AsyncTask.execute hands the Runnable to AsyncTask's default executor, so the work below
        // runs off the caller's thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The instance is created only for its side effect: the constructor replaces the
                // static map, and reading shortcodes through the instance then picks up that same
                // static field.
                shortcodes = new EmojiShortcodes().shortcodes;
                // HashBiMap.put throws IllegalArgumentException if the value is already bound to a
                // different key, so each shortcode string may appear only once in this list. A
                // repeated key instead replaces its earlier shortcode. Apart from repeated keys,
                // the order of these calls does not change the result.
                shortcodes.put(128124, ":angel:");
                shortcodes.put(128078, ":minus1:");
                shortcodes.put(128077, ":plus1:");
                shortcodes.put(128182, ":euro:");
                shortcodes.put(128529, ":expressionless:");
                shortcodes.put(128106, ":family:");
                shortcodes.put(128552, ":fearful:");
                shortcodes.put(128293, ":fire:");
                shortcodes.put(127878, ":fireworks:");
                shortcodes.put(127763, ":first_quarter_moon:");
                shortcodes.put(127771, ":first_quarter_moon_with_face:");
                // Keys under 65536, like 9994 here, fit in one char; this one matches the catalog
                // entry built with fromChar, since hex 270A is 9994.
                shortcodes.put(9994, ":fist:");
                shortcodes.put(128294, ":flashlight:");
                shortcodes.put(128563, ":flushed:");
                shortcodes.put(127839, ":fries:");
                shortcodes.put(128550, ":frowning:");
                shortcodes.put(127765, ":full_moon:");
                shortcodes.put(127773, ":full_moon_with_face:");
                shortcodes.put(128123, ":ghost:");
                shortcodes.put(127873, ":gift:");
                shortcodes.put(128103, ":girl:");
                shortcodes.put(128556, ":grimacing:");
                shortcodes.put(128513, ":grin:");
                shortcodes.put(128512, ":grinning:");
                shortcodes.put(128135, ":haircut:");
                shortcodes.put(127828, ":hamburger:");
                shortcodes.put(128571, ":heart_eyes_cat:");
                shortcodes.put(128096, ":high_heel:");
                shortcodes.put(127973, ":hospital:");
                shortcodes.put(127976, ":hotel:");
                shortcodes.put(128559, ":hushed:");
                shortcodes.put(127848, ":ice_cream:");
                shortcodes.put(128127, ":imp:");
                shortcodes.put(128129, ":information_desk_person:");
                shortcodes.put(128519, ":innocent:");
                shortcodes.put(128241, ":iphone:");
                shortcodes.put(128086, ":jeans:");
                shortcodes.put(128514, ":joy:");
                shortcodes.put(128569, ":joy_cat:");
                shortcodes.put(128273, ":key:");
                shortcodes.put(128535, ":kissing:");
                shortcodes.put(128573, ":kissing_cat:");
                shortcodes.put(128538, ":kissing_closed_eyes:");
                shortcodes.put(128536, ":kissing_heart:");
                shortcodes.put(128537, ":kissing_smiling_eyes:");
                shortcodes.put(127767, ":last_quarter_moon:");
                shortcodes.put(127772, ":last_quarter_moon_with_face:");
                shortcodes.put(128518, ":laughing:");
                shortcodes.put(128210, ":ledger:");
                shortcodes.put(128132, ":lipstick:");
                shortcodes.put(128274, ":lock:");
                shortcodes.put(128534, ":confounded:");
                shortcodes.put(9749, ":coffee:");
                shortcodes.put(128560, ":cold_sweat:");
                shortcodes.put(128187, ":computer:");
                shortcodes.put(128533, ":confused:");
                shortcodes.put(128119, ":construction_worker:");
                shortcodes.put(128110, ":cop:");
                shortcodes.put(128107, ":couple:");
                shortcodes.put(128145, ":couple_with_heart:");
                shortcodes.put(128143, ":couplekiss:");
                shortcodes.put(128179, ":credit_card:");
                shortcodes.put(128081, ":crown:");
                shortcodes.put(128546, ":cry:");
                shortcodes.put(128575, ":crying_cat_face:");
                shortcodes.put(128131, ":dancer:");
                shortcodes.put(128111, ":dancers:");
                shortcodes.put(128542, ":disappointed:");
                shortcodes.put(128549, ":disappointed_relieved:");
                shortcodes.put(128565, ":dizzy_face:");
                shortcodes.put(128181, ":dollar:");
                shortcodes.put(128044, ":dolphin:");
                shortcodes.put(127849, ":doughnut:");
                shortcodes.put(128087, ":dress:");
                shortcodes.put(9200, ":alarm_clock:");
                shortcodes.put(9993, ":envelope:");
                shortcodes.put(128235, ":mailbox:");
                shortcodes.put(128104, ":man:");
                shortcodes.put(128114, ":man_with_gua_pi_mao:");
                shortcodes.put(128115, ":man_with_turban:");
                shortcodes.put(128567, ":mask:");
                shortcodes.put(128134, ":massage:");
                shortcodes.put(128053, ":monkey_face:");
                shortcodes.put(128544, ":angry:");
                shortcodes.put(128551, ":anguished:");
                shortcodes.put(128118, ":baby:");
                shortcodes.put(127868, ":baby_bottle:");
                // 128708 is the largest key in the table; it needs two chars, a surrogate pair,
                // when turned into a string, unlike the keys below 65536.
                shortcodes.put(128708, ":baggage_claim:");
                shortcodes.put(9918, ":baseball:");
                shortcodes.put(128267, ":battery:");
                shortcodes.put(127866, ":beer:");
                shortcodes.put(127867, ":beers:");
                shortcodes.put(128692, ":bicyclist:");
                shortcodes.put(128690, ":bike:");
                shortcodes.put(127874, ":birthday:");
                shortcodes.put(128522, ":blush:");
                shortcodes.put(128214, ":book:");
                shortcodes.put(128218, ":books:");
                shortcodes.put(128098, ":boot:");
                shortcodes.put(128583, ":bow:");
                shortcodes.put(128102, ":boy:");
                shortcodes.put(128112, ":bride_with_veil:");
                shortcodes.put(128161, ":bulb:");
                shortcodes.put(128198, ":calendar:");
                shortcodes.put(128242, ":calling:");
                shortcodes.put(128663, ":car:");
                shortcodes.put(128170, ":muscle:");
                shortcodes.put(128528, ":neutral_face:");
                shortcodes.put(128277, ":no_bell:");
                shortcodes.put(128581, ":no_good:");
                shortcodes.put(128566, ":no_mouth:");
                shortcodes.put(128076, ":ok_hand:");
                shortcodes.put(128582, ":ok_woman:");
                shortcodes.put(128116, ":older_man:");
                shortcodes.put(128117, ":older_woman:");
                shortcodes.put(128558, ":open_mouth:");
                shortcodes.put(128532, ":pensive:");
                shortcodes.put(128547, ":persevere:");
                shortcodes.put(128589, ":person_frowning:");
                shortcodes.put(128113, ":person_with_blond_hair:");
                shortcodes.put(128590, ":person_with_pouting_face:");
                shortcodes.put(127821, ":pineapple:");
                shortcodes.put(127829, ":pizza:");
                shortcodes.put(128071, ":point_down:");
                shortcodes.put(128072, ":point_left:");
                shortcodes.put(128073, ":point_right:");
                // 9757 is hex 261D, the value the catalog passes to fromChar; the other point_*
                // entries around it use code points above 65535.
                shortcodes.put(9757, ":point_up:");
                shortcodes.put(128070, ":point_up_2:");
                shortcodes.put(128164, ":zzz:");
                shortcodes.put(9786, ":relaxed:");
                shortcodes.put(128586, ":speak_no_evil:");
                shortcodes.put(128138, ":pill:");
                shortcodes.put(128574, ":pouting_cat:");
                shortcodes.put(128591, ":pray:");
                shortcodes.put(128120, ":princess:");
                shortcodes.put(128074, ":punch:");
                shortcodes.put(128545, ":rage:");
                // 9995, hex 270B, likewise matches a fromChar entry in the catalog.
                shortcodes.put(9995, ":raised_hand:");
                shortcodes.put(128588, ":raised_hands:");
                shortcodes.put(128587, ":raising_hand:");
                shortcodes.put(127836, ":ramen:");
                shortcodes.put(9851, ":recycle:");
                shortcodes.put(128524, ":relieved:");
                shortcodes.put(128141, ":ring:");
                shortcodes.put(127801, ":rose:");
                shortcodes.put(127939, ":runner:");
                shortcodes.put(127877, ":santa:");
                shortcodes.put(128561, ":scream:");
                shortcodes.put(128085, ":shirt:");
                shortcodes.put(128094, ":shoe:");
                shortcodes.put(128564, ":sleeping:");
                shortcodes.put(128554, ":sleepy:");
                shortcodes.put(128516, ":smile:");
                shortcodes.put(128568, ":smile_cat:");
                shortcodes.put(128515, ":smiley:");
                shortcodes.put(128570, ":smiley_cat:");
                shortcodes.put(128520, ":smiling_imp:");
                shortcodes.put(128527, ":smirk:");
                shortcodes.put(128572, ":smirk_cat:");
                shortcodes.put(128557, ":sob:");
                shortcodes.put(128539, ":stuck_out_tongue:");
                shortcodes.put(128541, ":stuck_out_tongue_closed_eyes:");
                shortcodes.put(128540, ":stuck_out_tongue_winking_eye:");
                shortcodes.put(127774, ":sun_with_face:");
                shortcodes.put(127803, ":sunflower:");
                shortcodes.put(128526, ":sunglasses:");
                shortcodes.put(9728, ":sunny:");
                shortcodes.put(128531, ":sweat:");
                shortcodes.put(128166, ":sweat_drops:");
                shortcodes.put(128517, ":sweat_smile:");
                shortcodes.put(127881, ":tada:");
                shortcodes.put(128047, ":tiger:");
                shortcodes.put(128555, ":tired_face:");
                shortcodes.put(128548, ":triumph:");
                shortcodes.put(127942, ":trophy:");
                shortcodes.put(128108, ":two_men_holding_hands:");
                shortcodes.put(128109, ":two_women_holding_hands:");
                shortcodes.put(9748, ":umbrella:");
                shortcodes.put(128530, ":unamused:");
                shortcodes.put(128694, ":walking:");
                shortcodes.put(9888, ":warning:");
                // 8986 is the smallest key here, so every key lies between 8986 and 128708, inside
                // the range Character.toChars accepts.
                shortcodes.put(8986, ":watch:");
                shortcodes.put(128553, ":weary:");
                shortcodes.put(127863, ":wine_glass:");
                shortcodes.put(128521, ":wink:");
                shortcodes.put(128090, ":womans_clothes:");
                shortcodes.put(128082, ":womans_hat:");
                shortcodes.put(128543, ":worried:");
                shortcodes.put(128523, ":yum:");
                // The last entry; 128580 also appears in EmojiCatalog, so that catalog entry has a
                // shortcode too.
                shortcodes.put(128580, ":rolleyes:");
            }
        });
    }

    /**
     * Private, so the only instance comes from populateShortcodes; it exists to reset the static
     * field, not to hold state of its own.
     */
    private EmojiShortcodes() {
        // Clearing empties the old map for every reference still pointing at it, before the field
        // is pointed at a new map. The size check only skips clear() when the map is already
        // empty.
        if (shortcodes != null && shortcodes.size() > 0) {
            shortcodes.clear();
        }
        // A new map is made on every call, so entries from an earlier run never carry over.
        shortcodes = HashBiMap.create();
    }
}
