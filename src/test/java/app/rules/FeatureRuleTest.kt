/*
 * Checks how FeatureRule.loadRules reads a JSON object of named rules, and how
 * SensitiveFieldDetector judges a TextView by its text, both under a plain Application.
 */
package app.rules

import android.app.Application
import android.widget.TextView
import app.privacy.SensitiveFieldDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.galroro.app.DealsTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the feature rules and the sensitive-field check rest on: how server rules are read,
 * and which text fields count as sensitive.
 */
@RunWith(DealsTestRunner::class)
@Config(application = Application::class)
class FeatureRuleTest {

    @Test
    fun serverRulesKeepOnlyObjectsWithKeywordsAndBadJsonClearsThem() {
        // r2 has an empty keyword string and r3 is not an object, so only r1 is kept.
        FeatureRule.loadRules("""{"r1":{"k":"a,,b","v":"x"},"r2":{"k":"","v":"y"},"r3":"text"}""")
        val rule = FeatureRule.getRules().single()
        assertEquals("r1", rule.getName())
        // The keyword string splits on commas, and the empty entry between the two commas is kept.
        assertEquals(listOf("a", "", "b"), rule.getKeywords())
        assertEquals("x", rule.getValue())
        assertEquals(setOf("r1"), FeatureRule.getRuleNames())

        FeatureRule.loadRules("not json")
        // Unparseable input leaves no rules, so the earlier r1 is gone too.
        assertTrue(FeatureRule.getRules().isEmpty())
    }

    @Test
    fun cardNumbersPassTheLuhnCheckAndEmailsTheirPattern() {
        // Builds a fresh TextView holding the text and asks the detector about that view.
        fun sensitive(text: String) =
            SensitiveFieldDetector.isSensitiveView(TextView(RuntimeEnvironment.getApplication()).apply { setText(text) })

        assertTrue(sensitive("4111 1111 1111 1111"))
        // Changing only the last digit breaks the Luhn checksum.
        assertFalse(sensitive("4111 1111 1111 1112"))
        // Dashes are not accepted as separators, and an 11-digit run does not count as a card.
        assertFalse(sensitive("4111-1111-1111-1111"))
        assertFalse(sensitive("41111111111"))
        assertTrue(sensitive("someone@example.com"))
        assertFalse(sensitive("hello there"))
    }
}
