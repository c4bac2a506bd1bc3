/*
 * Decides whether a view holds sensitive input by running a chain of checks on a TextView:
 * input-type comparisons, a Luhn checksum over the text, and an email pattern match. Only
 * isSensitiveView is public, and it stops at the first check that returns true. Each check answers
 * false when CrashGuard reports this detector as crashing, and any Throwable goes to
 * CrashGuard.handleThrowable and becomes false, so a failure reads as not sensitive.
 */
package app.privacy

import safety.CrashGuard
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

object SensitiveFieldDetector {

    private fun isPasswordInput(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            // The whole inputType is compared for equality with the variation constant, and the
            // transformation check also catches fields that are masked without that input type.
            view.inputType == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD ||
                    view.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    private fun isCardNumber(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            // Whitespace is stripped, so a grouped number such as "0000 0000 0018" becomes 12
            // digits; text left outside 12 to 19 characters is rejected before the checksum.
            val text = view.text.toString().replace("\\s".toRegex(), "")
            if (text.length < 12 || text.length > 19) return false
            // Luhn checksum, doubling every second digit from the right
            var sum = 0
            var alternate = false
            for (i in text.length - 1 downTo 0) {
                val digit = text[i]
                // Any non-digit, such as a hyphen, ends the scan with false.
                if (!digit.isDigit()) return false
                var n = digit.digitToInt()
                if (alternate) {
                    n *= 2
                    // Subtracting 9 from a doubled value above 9 equals adding its two digits: 7
                    // doubled is 14, giving 5. For "000000000018" the 8 adds 8 and the 1 doubles
                    // to 2, so the sum is 10 and the number passes.
                    if (n > 9) n -= 9
                }
                sum += n
                alternate = !alternate
            }
            sum % 10 == 0
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    private fun isNumericPassword(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            view.inputType == EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    private fun isWebPassword(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            view.inputType == EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    private fun isPhoneNumber(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            view.inputType == EditorInfo.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    private fun isEmailAddress(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        return try {
            // A field declared as an email input counts even when empty; otherwise the current
            // text must fully match the platform email pattern.
            if (view.inputType == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) return true
            val text = view.text.toString()
            !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this); false
        }
    }

    @JvmStatic
    fun isSensitiveView(view: View): Boolean {
        // The outer guard and the failure report use the class object, while the helpers pass the
        // object instance itself.
        if (CrashGuard.isCrashing(SensitiveFieldDetector::class.java)) return false
        return runCatching {
            if (view is TextView) isPasswordInput(view)
                    || isCardNumber(view)
                    || isNumericPassword(view)
                    || isWebPassword(view)
                    || isPhoneNumber(view)
                    || isEmailAddress(view)
            else false
        }.onFailure { CrashGuard.handleThrowable(it, SensitiveFieldDetector::class.java) }.getOrDefault(false)
    }
}
