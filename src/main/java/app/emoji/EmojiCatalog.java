package app.emoji;

import static app.emoji.EmojiText.fromChar;
import static app.emoji.EmojiText.fromCodePoint;

/**
 * Fixed emoji palette; its order is the order the emojis are presented in.
 */
public class EmojiCatalog {

    /**
     * Built when the class loads; most entries lie above the BMP and become two-char strings,
     * while the fromChar entries are single BMP chars.
     */
    public static final EmojiText[] emojis =
            {
                    fromCodePoint(128516), //smile
                    fromCodePoint(128515), //big smile
                    fromCodePoint(128512), //grin
                    fromCodePoint(128522), //blushed smile
                    fromCodePoint(128521), //wink
                    fromCodePoint(128536), //kiss
                    fromCodePoint(128538), //kiss with closed eyes
                    fromCodePoint(128535),
                    fromCodePoint(128537),
                    fromCodePoint(128540),
                    fromCodePoint(128541),
                    fromCodePoint(128539),
                    fromCodePoint(128563), //dilated eye
                    fromCodePoint(128513), //grin with eye squinted
                    fromCodePoint(128532),
                    fromCodePoint(128524),
                    fromCodePoint(128530),
                    fromCodePoint(128547), //face with eye squinted tightly
                    fromCodePoint(128557), //sob
                    fromCodePoint(128554),
                    fromCodePoint(128517),
                    fromCodePoint(128531), //sweat
                    fromCodePoint(128553), //hopelessness tired
                    fromCodePoint(128555),
                    fromCodePoint(128552), //fearful, wide eye
                    fromCodePoint(128561), //scream fearful
                    fromCodePoint(128544), //angry
                    fromCodePoint(128545), //serious angry
                    fromCodePoint(128580), //blank face with eye rolled
                    fromCodePoint(128548), //triumph
                    fromCodePoint(128534),
                    fromCodePoint(128518), //laughingly
                    fromCodePoint(128523), //tongue sticked out
                    fromCodePoint(128526), //smiling face with sunglasses
                    fromCodePoint(128564), //sleeping
                    fromCodePoint(128542), //hopelessly face
                    fromCodePoint(128546), //cry face
                    fromCodePoint(128514), //laughing with tears
                    fromCodePoint(128549),
                    fromCodePoint(128560),
                    fromCodePoint(128565), //dazed
                    fromCodePoint(128543),
                    fromCodePoint(128550), //serious with open mouth
                    fromCodePoint(128551),
                    fromCodePoint(128520), //devil
                    fromCodePoint(128127),
                    fromCodePoint(128558),
                    fromCodePoint(128556),
                    fromCodePoint(128528),
                    fromCodePoint(128533),
                    fromCodePoint(128559),
                    fromCodePoint(128566),
                    fromCodePoint(128519),
                    fromCodePoint(128527), //smirk
                    fromCodePoint(128529),
                    fromCodePoint(128114), //man with cap
                    fromCodePoint(128110), //police
                    fromCodePoint(128119), //construction
                    fromCodePoint(128118), //baby
                    fromCodePoint(128103), //girl
                    fromCodePoint(128104),
                    fromCodePoint(128116), //elder man
                    fromCodePoint(128117), //elder woman
                    fromCodePoint(128113), //man with hair
                    fromCodePoint(128124), //angel3
                    fromCodePoint(128120), //princess
                    fromCodePoint(128570),
                    fromCodePoint(128568),
                    fromCodePoint(128571),
                    fromCodePoint(128573),
                    fromCodePoint(128572),
                    fromCodePoint(128576),
                    fromCodePoint(128575), //cry
                    fromCodePoint(128569),
                    fromCodePoint(128574), //pout
                    fromCodePoint(128584), //see no evil
                    fromCodePoint(128586),
                    fromCodePoint(128077), //thumbs up
                    fromCodePoint(128078), //thumbs down
                    fromChar('\u270a'), //fist
                    fromCodePoint(128074), //punch
                    fromCodePoint(128070),
                    fromCodePoint(128073),
                    fromChar('\u270b'), //hand
                    fromCodePoint(128072),
                    fromCodePoint(128588),
                    fromCodePoint(128591), //pray
                    fromCodePoint(128071),
                    fromChar('\u261d'),
                    fromCodePoint(128170), //muscle
                    fromCodePoint(128694), //walk
                    fromCodePoint(127939), //runner
                    fromCodePoint(128131),
                    fromCodePoint(128106),
                    fromCodePoint(128108),
                    fromCodePoint(128109),
                    fromCodePoint(128143),
                    fromCodePoint(128145),
                    fromCodePoint(128111),
                    fromCodePoint(128581), //no
                    fromCodePoint(128129),
                    fromCodePoint(128587),
                    fromCodePoint(128134),
                    fromCodePoint(128135), //hair cutter
                    fromCodePoint(128112), //wedding
                    fromCodePoint(128590),
                    fromCodePoint(128589),
                    fromCodePoint(127877),
                    fromCodePoint(128047), //tiger
                    fromCodePoint(128123), //ghost
                    fromCodePoint(128583),
                    fromCodePoint(128053), //monkey
                    fromCodePoint(128582), //ok
                    fromCodePoint(128107), //Boy and girl together
                    fromCodePoint(128076), //OK hand
                    fromCodePoint(128102), //Little boy
                    fromCodePoint(128115)
            };

}
