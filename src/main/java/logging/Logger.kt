/*
 * A single logging object that writes straight to the device log. It keeps two pieces of shared
 * state, the fallback tag and the debug switch, both set by init. Every debug-style call goes
 * through debugLine, which drops the line while the switch is off; the other levels call Log
 * directly. The parameter methods queue lines in a locked list, and report or flush drains it, so
 * each queued line is written exactly once. Position helpers take a new stack trace and skip this
 * object's own frames.
 */
package logging

import android.util.Log
import bs.LogLevel
import reporting.Loggable

/**
 * The logger both apps share. Every line goes to [android.util.Log]: lines without a tag of their
 * own use the tag given to [init], and debug lines are written only while the debug switch from
 * [init] is on. Warnings, errors and reports are always written.
 *
 * It is a Kotlin object so that Kotlin callers can name the arguments (`error(tag = ..., text = ...)`);
 * every member is [JvmStatic], so Java callers use it as a class of static methods.
 */
object Logger {

    /** Tag of the lines that bring none of their own. */
    private var tag = "Logger"

    /** Whether debug lines are written. */
    private var debug = false

    /**
     * Parameters logged by [logString], [logLong], ... that wait for the next [report] or [flush],
     * one "[section] key = value" line each.
     */
    private val parameters = ArrayList<String>()

    /** Sets the debug switch and the tag of the lines that bring none of their own. */
    @JvmStatic
    fun init(debug: Boolean, tag: String) {
        // Until this runs, the tag is "Logger" and debug lines are dropped, so lines logged
        // earlier at debug level are lost.
        this.debug = debug
        this.tag = tag
    }

    // Debug lines, written only while the debug switch is on.

    @JvmStatic
    fun d(message: Any?) = debugLine(tag, message.toString())

    /**
     * A null tag falls back to the init tag through tagOr inside debugLine.
     */
    @JvmStatic
    fun d(tag: String?, message: String?) = debugLine(tag, message)

    /** Logs a caught error as a debug line, with its stack trace. */
    @JvmStatic
    fun d(error: Throwable?, message: String?) =
        debugLine(tag, message + "\n" + Log.getStackTraceString(error))

    /**
     * The target is ignored; every target writes to the same device log.
     */
    @JvmStatic
    fun d(target: LogTarget, tag: String?, message: String?) = debugLine(tag, message)

    /**
     * Writes the caller's frame as text, for example "a.B.c(B.kt:12)".
     */
    @JvmStatic
    fun debug() = debugLine(tag, callerPosition())

    /**
     * toString on a nullable value gives "null" for null, so Log never receives a null message.
     */
    @JvmStatic
    fun debug(message: Any?) = debugLine(tag, message.toString())

    /** Logs the position of the caller. */
    @JvmStatic
    fun log() = debugLine(tag, callerPosition())

    /**
     * Uses the init tag; the overload taking a tag falls back to it when the tag is null.
     */
    @JvmStatic
    fun log(message: String?) = debugLine(tag, message)

    /**
     * Same output as d(tag, message).
     */
    @JvmStatic
    fun log(tag: String?, message: String?) = debugLine(tag, message)

    /**
     * The target is ignored here as well.
     */
    @JvmStatic
    fun log(target: LogTarget, tag: String?, message: String?) = debugLine(tag, message)

    /**
     * Same as log(tag, message).
     */
    @JvmStatic
    fun logWithTag(tag: String?, message: String?) = debugLine(tag, message)

    /** Logs the position of the caller, e.g. at the start of a lifecycle method. */
    @JvmStatic
    fun logMethodCall() = debugLine(tag, "called " + callerPosition())

    /** Logs that the caller submits a form, with its position. */
    @JvmStatic
    fun logSubmit() = debugLine(tag, "submit " + callerPosition())

    /** Logs that the user chose to sign up, with the caller's position. */
    @JvmStatic
    fun logSignUpClick() = debugLine(tag, "sign up click " + callerPosition())

    /** Logs the position of the caller. */
    @JvmStatic
    fun trace() = debugLine(tag, callerPosition())

    /** Logs the position of the caller and the calls that led to it. */
    @JvmStatic
    fun printTrace() {
        // The new Throwable's frames begin inside this object, so callerIndex finds where the
        // caller starts.
        val stack = Throwable().stackTrace
        val first = callerIndex(stack)
        // Output looks like "at A\n\tat B". If every frame belongs to Logger, the result is just
        // "at ".
        debugLine(tag, stack.drop(first).joinToString("\n\tat ", "at "))
    }

    /** Logs an object as its string form, with the position of the caller. */
    @JvmStatic
    fun dump(item: Any?) = debugLine(tag, callerPosition() + ": " + item)

    // Lines of every level.

    @JvmStatic
    fun info(tag: String?, text: String?) {
        // Unlike the debug calls, this is written whether or not the debug switch is on.
        Log.i(tagOr(tag), text.toString())
    }

    /** Logs the position of the caller as a warning. */
    @JvmStatic
    fun warn() {
        // Warnings ignore the debug switch.
        Log.w(tag, callerPosition())
    }

    @JvmStatic
    fun warn(tag: String?, text: String?) {
        // A null text is written as "null".
        Log.w(tagOr(tag), text.toString())
    }

    @JvmStatic
    fun warning(message: String?) {
        // Always uses the init tag.
        Log.w(tag, message.toString())
    }

    @JvmStatic
    fun w(target: LogTarget, tag: String?, message: String?) {
        // The target is ignored.
        Log.w(tagOr(tag), message.toString())
    }

    @JvmStatic
    fun e(message: String?) {
        // Always uses the init tag.
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        // Same as error(tag, text).
        Log.e(tagOr(tag), message.toString())
    }

    @JvmStatic
    fun error(tag: String?, text: String?) {
        // A null text is written as "null", and a null tag falls back to the init tag.
        Log.e(tagOr(tag), text.toString())
    }

    /** Logs the position of the caller as an error, e.g. in a catch block. */
    @JvmStatic
    fun logError() {
        // The message is prefixed with "error at " and the caller's frame.
        Log.e(tag, "error at " + callerPosition())
    }

    @JvmStatic
    fun logError(target: LogTarget, tag: String?, error: Throwable?) {
        // Passing the throwable lets Log append its stack trace after the toString line.
        Log.e(tagOr(tag), error.toString(), error)
    }

    /** Logs [message] at [level]; debug lines only while the debug switch is on. */
    @JvmStatic
    fun log(level: LogLevel, tag: String?, message: String?) {
        // Non-debug levels are always written; DEBUG is written only when the switch is on. The
        // Log priority comes from level.priority.
        if (level != LogLevel.DEBUG || debug) Log.println(level.priority, tagOr(tag), message.toString())
    }

    /** Logs [error] with its stack trace at [level]. */
    @JvmStatic
    fun log(level: LogLevel, tag: String?, error: Throwable?) =
        log(level, tag, Log.getStackTraceString(error))

    /**
     * Logs an error that the caller caught and dealt with, at the log priority [priority]
     * (see [bs.CrashReportingTree]).
     */
    @JvmStatic
    fun handleError(priority: Int, tag: String?, error: Throwable?) {
        // Written at the given priority whatever the debug switch says, even if that priority is a
        // debug one.
        Log.println(priority, tagOr(tag), error.toString() + "\n" + Log.getStackTraceString(error))
    }

    /** Logs a caught error with its stack trace. */
    @JvmStatic
    fun log(error: Throwable?) {
        // Uses the init tag and Log's own stack-trace formatting.
        Log.e(tag, error.toString(), error)
    }

    // Reports. The apps bring no crash reporter of their own for these callers, so a report is an
    // error line with the error's parameters and stack trace.

    /**
     * Reports [error]: a [Loggable] error first logs its parameters, then the error is written
     * together with every parameter logged since the last report or [flush].
     */
    @JvmStatic
    fun report(error: Throwable?) {
        // The error's own parameters are queued first, so takeParameters picks them up in this
        // same report rather than the next one.
        if (error is Loggable) error.logParameters()
        val text = StringBuilder(error.toString())
        // Each queued parameter goes on its own line below the error's toString.
        for (line in takeParameters()) text.append("\n").append(line)
        // Taking the queue clears it, so these lines will not appear in a later report or flush.
        Log.e(tag, text.toString(), error)
    }

    /**
     * Same as report.
     */
    @JvmStatic
    fun logException(error: Throwable?) = report(error)

    /**
     * Same as report.
     */
    @JvmStatic
    fun reportException(error: Throwable?) = report(error)

    /** Writes the parameters that wait for a report, and forgets them. */
    @JvmStatic
    fun flush() {
        // An empty queue writes nothing. Otherwise every waiting parameter goes out as one info
        // line.
        val lines = takeParameters()
        // The parameters are joined with line breaks into that single info line.
        if (lines.isNotEmpty()) Log.i(tag, lines.joinToString("\n"))
    }

    /** The [algorithm] digest of [text] (UTF-8) as lower-case hex, e.g. an id that must not be sent as is. */
    @JvmStatic
    fun hash(text: String, algorithm: String): String =
        java.security.MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The SHA-1 digest of [text] as hex. */
    @JvmStatic
    fun digest(text: String): String = hash(text, "SHA-1")

    // Parameters kept for the next report, "[section] key = value".

    @JvmStatic
    fun logString(section: String?, key: String?, value: String?) = keep(section, key, value)

    /**
     * Goes to keep; for example, logLong("net", "size", 5) queues "[net] size = 5".
     */
    @JvmStatic
    fun logLong(section: String?, key: String?, value: Long) = keep(section, key, value)

    /**
     * A null value is queued as the text "null".
     */
    @JvmStatic
    fun logLongObject(section: String?, key: String?, value: Long?) = keep(section, key, value)

    /**
     * Goes to keep, like the other typed variants.
     */
    @JvmStatic
    fun logInt(section: String?, key: String?, value: Int) = keep(section, key, value)

    /**
     * A null value is queued as the text "null".
     */
    @JvmStatic
    fun logInteger(section: String?, key: String?, value: Int?) = keep(section, key, value)

    /**
     * A null value is queued as the text "null".
     */
    @JvmStatic
    fun logBoolean(section: String?, key: String?, value: Boolean?) = keep(section, key, value)

    /**
     * Locks the list because callers on several threads may queue lines at the same moment.
     */
    private fun keep(section: String?, key: String?, value: Any?) {
        synchronized(parameters) { parameters.add("[$section] $key = $value") }
    }

    /**
     * The copy and the clear happen under one lock, so a line added concurrently lands in this
     * batch or the next, never in both and never lost.
     */
    private fun takeParameters(): List<String> = synchronized(parameters) {
        val lines = ArrayList(parameters)
        parameters.clear()
        lines
    }

    private fun debugLine(tag: String?, message: String?) {
        // Every debug-level entry point passes through here, so this check is the only place the
        // switch is read for them.
        if (debug) Log.d(tagOr(tag), message.toString())
    }

    /**
     * A null tag means the tag set by init.
     */
    private fun tagOr(tag: String?) = tag ?: this.tag

    /** "class.method(File:line)" of the first call outside this logger. */
    private fun callerPosition(): String {
        // The frames start in this method, so Logger's own frames must be skipped to reach the
        // caller.
        val stack = Throwable().stackTrace
        val index = callerIndex(stack)
        // If callerIndex finds no outside frame, it returns the stack size and this fallback text
        // is used.
        return if (index < stack.size) stack[index].toString() else "unknown position"
    }

    /** Index of the first frame in [stack] that is not in this logger. */
    private fun callerIndex(stack: Array<StackTraceElement>): Int {
        // Returns the stack size when every frame belongs to Logger, which callers treat as "no
        // caller found".
        val index = stack.indexOfFirst { it.className != Logger::class.java.name }
        return if (index < 0) stack.size else index
    }
}
