/*
 * Provides Android compatibility helpers. Static routines push lifecycle events into an activity's
 * LifecycleRegistry, install a lifecycle report fragment, and delete whole emoji spans around the
 * caret. An open base class supplies instance methods that mostly return their input, null or
 * false, or do nothing. The instance side also acts as a SQLite open-helper factory, reads package
 * signatures, and round-trips Serializable objects through URL-safe Base64 strings. The emoji
 * deletion relies on two private helpers that measure offsets in code points, and the companion
 * keeps one shared mutable instance slot.
 */
package app.compat

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleCallbacks
import androidx.lifecycle.ReportFragment
import androidx.recyclerview.widget.RecyclerView

import support.SupportCheck

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.Base64

import kotlin.math.max
import kotlin.math.min

import androidx.sqlite.db.SupportSQLiteOpenHelper

import framework.FrameworkOpenHelper

import service.Shutdownable

import encoding.UriEncoding

/**
 * The class has no fields, and its constructors have no bodies, so every constructor yields an
 * object that behaves the same.
 */
public open class CompatHelper : Shutdownable, SupportCheck, SupportSQLiteOpenHelper.Factory {

    public constructor(mode: Int)

    public constructor(mode: Int, variant: Int)

    public constructor(view: RecyclerView)

    public constructor()

    companion object {
        @JvmField
        public var instance: CompatHelper? = null

        @JvmStatic
        public fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        public fun deleteSurroundingEmoji(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable != null && inputConnection != null) {
                if (beforeLength >= 0 && afterLength >= 0) {
                    var start = Selection.getSelectionStart(editable)
                    var end = Selection.getSelectionEnd(editable)
                    // A missing selection (-1) or a non-empty selection leaves the text untouched.
                    if (start == -1 || end == -1) {
                        return false
                    }
                    if (start != end) {
                        return false
                    }
                    var newStart: Int
                    var newEnd: Int
                    if (inCodePoints) {
                        // In code-point mode, a range that would split a surrogate pair makes a
                        // helper return null, which becomes -1 and aborts the call.
                        newStart =
                            getOffsetBefore(editable, start, max(beforeLength, 0)) ?: -1
                        newEnd = getOffsetAfter(editable, end, max(afterLength, 0)) ?: -1
                        if (newStart == -1 || newEnd == -1) {
                            return false
                        }
                    } else {
                        // Char mode clamps to the text, so with the caret at 5, beforeLength 2 and
                        // afterLength 0 the range is [3,5].
                        newStart = max(start - beforeLength, 0)
                        newEnd = min(end + afterLength, editable.length)
                    }
                    val spans = editable.getSpans(newStart, newEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        // Each intersecting span pulls the range outward, so a span at [2,4] turns
                        // [3,5] into [2,5] and the whole emoji is removed.
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            newStart = min(spanStart, newStart)
                            newEnd = max(spanEnd, newEnd)
                        }
                        newStart = max(newStart, 0)
                        newEnd = min(newEnd, editable.length)
                        // The delete is bracketed by a batch edit on the connection, so the change
                        // is grouped as one edit.
                        inputConnection.beginBatchEdit()
                        editable.delete(newStart, newEnd)
                        inputConnection.endBatchEdit()
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        // Moves the offset forward by the given number of code points; null if a surrogate pair is broken.
        private fun getOffsetAfter(
            editable: Editable, offset: Int, currentLength: Int,
        ): Int? {
            if (offset < 0 || editable.length < offset || currentLength < 0) {
                return null
            }
            var remainingLength = currentLength
            var newOffset = offset
            var isLeadSurrogate = false
            // Stops after the requested count or at the end of the text, whichever comes first. A
            // high surrogate is consumed without counting, and its low partner completes one code
            // point.
            while (remainingLength != 0 && newOffset < editable.length) {
                val currentChar = editable[newOffset]
                if (isLeadSurrogate) {
                    if (!Character.isLowSurrogate(currentChar)) {
                        return null
                    }
                    remainingLength -= 1
                    newOffset += 1
                    isLeadSurrogate = false
                } else if (!Character.isSurrogate(currentChar)) {
                    remainingLength -= 1
                    newOffset += 1
                } else {
                    // A low surrogate that does not follow a high surrogate is a broken pair.
                    if (Character.isLowSurrogate(currentChar)) {
                        return null
                    }
                    isLeadSurrogate = true
                    newOffset += 1
                }
            }
            // Reaching the end of the text just after a high surrogate also counts as broken. For
            // "a" followed by a pair, offset 0 and count 2 give 1, then 2, then 3.
            if (isLeadSurrogate) {
                return null
            }
            return newOffset
        }

        // Moves the offset back by the given number of code points; null if a surrogate pair is broken.
        private fun getOffsetBefore(
            editable: Editable, offset: Int, stepBackCount: Int,
        ): Int? {
            if (offset < 0 || editable.length < offset || stepBackCount < 0) {
                return null
            }
            var remainingLength = stepBackCount
            var newOffset = offset
            var isTrailSurrogate = false
            while (remainingLength != 0) {
                // Running past the start returns 0, so the result is clamped unless it stopped
                // inside a pair.
                newOffset--
                if (newOffset < 0) {
                    return if (isTrailSurrogate) {
                        null
                    } else {
                        0
                    }
                }
                val currentChar = editable[newOffset]
                // Walking backwards, a low surrogate must be preceded by a high surrogate, and
                // only the completed pair counts as one step.
                if (isTrailSurrogate) {
                    if (!Character.isHighSurrogate(currentChar)) {
                        return null
                    }
                    remainingLength--
                    isTrailSurrogate = false
                } else if (!Character.isSurrogate(currentChar)) {
                    remainingLength--
                } else {
                    // A high surrogate seen first while walking backwards has no trailing partner,
                    // so it is rejected.
                    if (Character.isHighSurrogate(currentChar)) {
                        return null
                    }
                    isTrailSurrogate = true
                }
            }
            return newOffset
        }

        @JvmStatic
        public fun installLifecycleDispatcher(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(LifecycleCallbacks())
            }
            val manager = activity.fragmentManager
            val tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
            // The tag lookup adds the fragment only once per activity. Executing pending
            // transactions applies the add at once instead of waiting for a later frame.
            if (manager.findFragmentByTag(tag) == null) {
                manager.beginTransaction().add(ReportFragment(0), tag).commit()
                manager.executePendingTransactions()
            }
        }
    }

    public open fun attachActivity(activity: Activity?) {
    }

    override fun isSupported() = true

    /**
     * Copies the context, name, callback and both flags from the configuration into a
     * FrameworkOpenHelper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )

    @Throws(PackageManager.NameNotFoundException::class)
    public open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * This method and the open members below default to identity or empty results.
     */
    public open fun supportsEmoji(): Boolean {
        return false
    }

    public open fun containsEmoji(s: Spannable?): Boolean {
        return false
    }

    public open fun wrapInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?,
    ) = inputConnection

    public open fun getSpanRanges(): Array<SparseIntArray>? {
        return null
    }

    public open fun getSpanRangesFor(activity: Activity?): Array<SparseIntArray>? {
        return null
    }

    public open fun filterInputs(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    public open fun setAutoDownload(enabled: Boolean) {

    }

    public open fun setDebugMode(enabled: Boolean) {

    }

    public open fun setCompatMode(enabled: Boolean) {

    }

    public open fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    public open fun setRetainState(enabled: Boolean) {

    }

    public open fun getIndexMap(): Array<SparseIntArray>? {
        return null
    }

    override fun shutdown() {
    }

    public open fun serialize(obj: Any): String {
        // A non-Serializable argument fails here with ClassCastException before anything is
        // written.
        val serializable = obj as Serializable
        return ByteArrayOutputStream().use { baos ->
            val out = ObjectOutputStream(baos)
            out.writeObject(serializable)
            // Flushing pushes ObjectOutputStream's buffered block data into the byte stream, so
            // toByteArray sees the complete object.
            out.flush()
            val bytes = baos.toByteArray()
            // Uses java.util.Base64 when UriEncoding reports it is available, otherwise the
            // android.util URL-safe, unwrapped encoding, so the output uses the URL-safe alphabet
            // either way.
            if (UriEncoding.hasJavaBase64) {
                Base64.getUrlEncoder().encodeToString(bytes)
            } else {
                android.util.Base64.encodeToString(
                    bytes,
                    android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE
                )
            }
        }
    }

    public open fun deserialize(routeStr: String): Serializable {
        // Decoding takes the same branch as serialize. Malformed input makes the decoder throw
        // IllegalArgumentException.
        val bytes = if (UriEncoding.hasJavaBase64) {
            Base64.getUrlDecoder().decode(routeStr.toByteArray(StandardCharsets.UTF_8))
        } else {
            android.util.Base64.decode(
                routeStr.toByteArray(StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP
            )
        }
        // Any object read back that is not Serializable fails the cast with ClassCastException.
        return ObjectInputStream(ByteArrayInputStream(bytes)).use {
            it.readObject()
        } as Serializable
    }
}
