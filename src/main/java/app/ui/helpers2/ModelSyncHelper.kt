/*
 * Bundles several unrelated helpers into one class. The integer kind and the constructor that sets
 * it decide what first and second hold: a translator with download conditions, two node sets, a
 * capture session with a view, a font callback with a handler, a comparable pair, a header list, a
 * subchannel with a listener, two ripple maps, or a preference database with an adapter. Every
 * role method casts first and second to the types it needs, so calling it on an instance built for
 * another role fails at the cast. Only equals, hashCode and toString branch on kind; every other
 * method relies on the caller having chosen the matching constructor.
 */
package app.ui.helpers2

import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

import androidx.work.impl.WorkDatabase

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_translate.zzaa
import com.google.android.gms.internal.mlkit_translate.zzba
import com.google.android.gms.internal.mlkit_translate.zzs
import com.google.android.gms.internal.mlkit_translate.zzv
import com.google.android.gms.internal.mlkit_translate.zzz
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.internal.TranslatorImpl

import java.io.PrintStream
import java.util.Locale

import app.translate.TranslateModelKey
import app.translate.TranslateOptions
import app.content.Compose
import app.content.ModelLoadContinuation
import app.content.ModelLoader
import app.content.ModelLoaderFactory

import autofill.AutofillIds
import collections.NodeSet
import collections.PairList
import database.DbUtils
import com.google.mlkit.common.model.DownloadConditions
import fontcallbacks.FontCallback
import fonts.TypefaceResult
import fonts.TypefaceRunnable
import layout.NodeTreeSet
import layout.UiNode
import loadbalancing.TrackedSubchannel
import logging.OutputTarget
import mlcommon.TaskExecutor
import ripple.RippleHost
import ripple.RippleInstance
import room.Database
import room.InsertionAdapter
import room.Query
import rpc.ConnectionState
import rpc.StateListener
import runnables.ResultRunnable

// Behaviour depends on [kind]; [first] and [second] hold the state of the selected variant.
class ModelSyncHelper : Continuation<Any?, Any?>, StateListener {

    /**
     * Set once by every constructor; the typed constructors fix it themselves: 15 for output
     * targets, 0 for the work database, 2 for node sets and 14 for subchannels.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so a role's state can be replaced after construction; its type depends
     * on the role, for example a NodeSet, a Database or a StateListener.
     */
    @JvmField
    var first:  Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Leaves both fields null, so they must be assigned before any role method runs.
     */
    constructor(kind: Int, extra: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 8 gets an empty string and an empty list, kind 13 gets a PairList sized 6 for
     * setHeader, and every kind other than 7, 8 and 13 gets two empty mutable maps, which is the
     * shape remove expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                first = ""
                second = mutableListOf<String>()
            }
            7 -> {
                // Kind 7 leaves both fields empty.
            }
            13 -> {
                second = PairList(6)
            }
            else -> {
                first = mutableMapOf<Any, Any?>()
                second = mutableMapOf<Any, Any?>()
            }
        }
    }

    /**
     * FILE is rejected here because the PrintStream constructor pairs that target with its stream.
     * System.out and System.err are captured as they are at this moment, so a later System.setOut
     * or System.setErr does not change second. Any other target leaves second null.
     */
    constructor(target: OutputTarget) {
        this.kind = 15
        if (target == OutputTarget.FILE) {
            throw IllegalArgumentException()
        }
        first = target
        second = if (target == OutputTarget.CACHED_SYS_OUT) {
            System.out
        } else if (target == OutputTarget.CACHED_SYS_ERR) {
            System.err
        } else {
            null
        }
    }

    constructor(delegate: PrintStream) {
        this.kind = 15

        this.first = OutputTarget.FILE
        this.second = delegate
    }

    /**
     * First is the database that findLongValue and insertInTransaction query, and second is the
     * adapter that insertInTransaction casts to InsertionAdapter.
     */
    constructor(database: WorkDatabase) {
        this.kind = 0
        first = database
        second = EntityAdapter(this, database, 1)
    }

    constructor() {
        this.kind = 2

        this.first = NodeSet()
        this.second = NodeSet()
    }

    /**
     * The order is reversed from the arguments: second holds the subchannel that onStateChange
     * updates, and first holds the listener it forwards to.
     */
    constructor(subchannel: TrackedSubchannel, listener: StateListener) {
        this.kind = 14
        this.second = subchannel
        this.first = listener
    }

    /**
     * Ignores the incoming task. On the executor's handler thread it starts or reuses one load
     * task per language and returns the Tasks.whenAll task built over them.
     */
    override fun then(task: Task<Any?>): Any? {
        val translator = first as TranslatorImpl
        val requirements = second as DownloadConditions

        // Throws unless called on the executor's handler thread, which keeps the reads and writes
        // of loader.loadTask below on that one thread.
        Preconditions.checkHandlerThread(TaskExecutor.getInstance().handler)

        val loadTasks: zzs = zzv.zzg()
        val options: TranslateOptions = translator.a
        val sourceLanguage = options.sourceLang
        val targetLanguage = options.targetLang
        // English is never added to the builder: de to fr adds de and fr, de to en adds only de,
        // and identical languages take the else branch without using the builder.
        val languagesToLoad: zzaa = if (sourceLanguage != targetLanguage) {
            val setBuilder = zzz()
            if (sourceLanguage != "en") {
                setBuilder.zzc(sourceLanguage)
            }
            if (targetLanguage != "en") {
                setBuilder.zzc(targetLanguage)
            }
            setBuilder.zzd()
        } else {
            zzaa.zzj()
        }
        val iterator = languagesToLoad.zzd_3()
        while (iterator.hasNext()) {
            val next = iterator.next() as String
            val modelKey = TranslateModelKey(next)
            val loader = (translator.b.get() as ModelLoaderFactory).loaderFor(
                modelKey, true
            )
            Preconditions.checkHandlerThread(TaskExecutor.getInstance().handler)
            // Only a loader with no stored task starts one; later calls that get the same loader
            // from the factory reuse its task.
            if (loader.loadTask == null) {
                ModelLoader.logger.d("TranslateModelLoader", "Initial loading, check for model updates.")
                // The token is kept on the loader, so the completion source created from it can be
                // cancelled through the loader while it is still pending.
                val cancellationTokenSource = CancellationTokenSource()
                loader.cancellationSource = cancellationTokenSource
                val taskCompletionSource =
                        TaskCompletionSource<Any?>(cancellationTokenSource.token)
                val initialDelaySeconds = loader.config.initialDelaySeconds
                val handler = TaskExecutor.getInstance().handler
                // The delay is initialDelaySeconds in milliseconds, truncated: 2.5 gives 2500 ms
                // and 0.0004 gives 0.
                handler.postDelayed(androidx.activity.i_2(taskCompletionSource, 17), (initialDelaySeconds * 1000.0).toLong())

                // The chain runs on the zzba.zza() executor and starts only once the completion
                // source is completed: first TaskContinuation with the loader and requirements,
                // then ModelLoadContinuation mode 0.
                loader.loadTask = taskCompletionSource.task.continueWithTask(
                    zzba.zza(),
                        TaskContinuation(10, loader, requirements)
                ).continueWith(
                    zzba.zza(),
                    ModelLoadContinuation(loader, 0)
                )
            }

            // Each language, whether its task is new or reused, adds its own mode 1 continuation
            // to the collection that whenAll waits for.
            loadTasks.zzc(loader.loadTask.continueWith(zzba.zza(), ModelLoadContinuation(loader, 1)))
        }
        return Tasks.whenAll(loadTasks.zzd())
    }

    // Adds to the first set, or to the second one unless the first already holds the node.
    fun insertNode(node: UiNode, toRoot: Boolean) {
        // A node already in the first set is never copied into the second, but adding a node to
        // the first does not remove it from the second.
        if (toRoot) {
            (first as NodeSet).add(node)
        } else if (!(first as NodeSet).contains(node)) {
            (second as NodeSet).add(node)
        }
    }

    /**
     * Removes the node from both sets, so it is gone whichever set insertNode put it in.
     */
    fun removeNode(node: UiNode) {
        (first as NodeSet).remove(node)
        (second as NodeSet).remove(node)
    }

    /**
     * True while either underlying NodeTreeSet holds a node; false only when both are empty.
     */
    fun hasPendingNodes(): Boolean {
        return !(((second as NodeSet).set as NodeTreeSet).isEmpty() && ((first as NodeSet).set as NodeTreeSet).isEmpty())
    }

    /**
     * ContentCaptureSession needs API 29; on older versions this returns null without reading
     * either field.
     */
    fun getAutofillId(id: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val session = first as ContentCaptureSession
            val wrapper = Compose.autofillIdOf(second as View)
            // A view with no autofill wrapper throws NullPointerException here instead of
            // returning null.
            java.util.Objects.requireNonNull(wrapper)
            return AutofillIds.newAutofillId(
                    session,
                    wrapper.autofillId as AutofillId,
                    id
            )
        }

        return null
    }

    fun dispatchResult(
            result: TypefaceResult
    ){
        // Code 0 posts the typeface to the callback; any other code is posted in a ResultRunnable
        // that carries the code. Both go through the handler in second, so the callback runs on
        // that handler's thread, and first may be null.
        val code: Int = result.result
        if (code == 0) {
            val callback: FontCallback? = first as FontCallback?
            (second as Handler).post(TypefaceRunnable(this, callback, result.typeface, 0))
        } else {
            val callback: FontCallback? = first as FontCallback?
            (second as Handler).post(ResultRunnable(this, callback, code, 4, 0))
        }
    }

    // Kind 6 compares as a pair of [first] and [second].
    override fun equals(other: Any?): Boolean {
        // Kind 6 matches a ModelSyncHelper with equal components, where null equals only null. Other
        // kinds use identity.
        if (kind == 6) {
            if (other is ModelSyncHelper) {
                val otherFirst = other.first
                if (otherFirst === first || otherFirst != null && otherFirst == first) {
                    val otherSecond = other.second
                    if (otherSecond === second || otherSecond != null && otherSecond == second) {
                        return true
                    }
                }
            }
            return false
        } else return super.equals(other)
    }

    /**
     * Matches kind 6 equality, since equal components give equal hashes; a null first counts as 0,
     * so component hashes 5 and 3 give 5 xor 3 = 6.
     */
    override fun hashCode(): Int {
        if (kind == 6) {
            return (((first?.hashCode() ?: 0) xor second.hashCode()))
        } else
            return super.hashCode()
    }

    override fun toString(): String {
        // First a and second b give the text Pair{a b}.
        if (kind == 6) {
            return  "Pair{$first $second}"
        } else
            return super.toString()
    }

    /**
     * Both parts are checked before the list changes, so a rejected call leaves it as it was;
     * entries are stored flat as name, value, name, value.
     */
    fun setHeader(name: String, value: String?) {
        val c = second as PairList
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val ch = name[i]
            // Only printable ASCII from 0x20 to 0x7e passes; tab, any other control character or
            // any non-ASCII character throws with its hex code and index.
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", ch.code, i, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in 0 until value.length) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", ch.code, i, value))
            }
        }

        // Drops every earlier pair whose name matches ignoring case, stepping the index back after
        // each removal so the pair that shifts into place is also checked. Example: [Host, a,
        // host, b] with name HOST becomes empty, then ends as [HOST, c] after the append.
        var i = 0
        while (i < c.entries.size) {
            if (name.equals(c.entries[i] as String?, ignoreCase = true)) {
                c.entries.removeAt(i) // name
                c.entries.removeAt(i) // value
                i -= 2
            }
            i += 2
        }

        c.entries.add(name)
        // Only the value is trimmed; the name is stored exactly as given.
        c.entries.add(value.trim())
    }

    /**
     * The state is recorded even while the subchannel is ejected, so lastState stays current; the
     * listener is notified only when it is not ejected.
     */
    override fun onStateChange(state: ConnectionState) {
        val subchannel = second as TrackedSubchannel
        subchannel.lastState = state
        if (!subchannel.ejected)
            (first as StateListener).onStateChange(state)
    }

    /**
     * First maps an instance to its host and second maps the host back to an instance, so both
     * directions are cleared; an instance with no host only loses its entry in first.
     */
    fun remove(indicationInstance: RippleInstance) {
        val host = (first as Map<*, *>).get(indicationInstance) as RippleHost?
        if (host != null) {
            val removed = (second as MutableMap<Any?, Any?>).remove(host) as RippleInstance?
        }
        (first as MutableMap<Any?, Any?>).remove(indicationInstance)
    }

    /**
     * Returns null both when no row has this key and when long_value is NULL; only the first row
     * is read.
     */
    fun findLongValue(key: String): Long? {
        val statement = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        (first as Database).assertNotSuspendingTransaction()
        val cursor: Cursor = DbUtils.query(first as Database, statement, false)
        try {
            var value: Long? = null
            if (cursor.moveToFirst()) {
                value = if (cursor.isNull(0)) null else java.lang.Long.valueOf(
                    cursor.getLong(0) // long_value
                )
            }
            return value
        } finally {
            // The cursor is closed and the statement released even if reading throws.
            cursor.close()
            statement.release()
        }
    }

    fun insertInTransaction(
            preference: Preference
    ) {
        (first as Database).assertNotSuspendingTransaction()
        (first as Database).beginTransaction()
        // If insert throws, setTransactionSuccessful is skipped and endTransaction still runs, so
        // the transaction is never marked successful.
        try {
            (second as InsertionAdapter).insert(
                    preference
            )
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
        }
    }
}
