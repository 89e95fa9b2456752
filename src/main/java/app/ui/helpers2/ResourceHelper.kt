/*
 * Serves several roles through four loosely typed fields whose meaning depends on the constructor
 * or on the caller that fills them. In the action mode role it forwards support action mode
 * callbacks to a framework ActionMode.Callback, caching one wrapper per mode and per menu. In
 * other roles it records a single shutdown status, runs a one-at-a-time consumer over an event
 * channel, writes rapid response files and records their paths, reads and inserts SystemIdInfo
 * rows, or builds a codepoint buffer from an emoji metadata table. Each method casts the fields to
 * the types its role needs, so it works only on an instance whose fields were filled for that
 * role.
 */
package app.ui.helpers2

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.MetadataRepoNode

import com.google.android.gms.internal.mlkit_translate.zzlc
import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzlf
import com.google.android.gms.internal.mlkit_translate.zzne
import com.google.android.gms.internal.mlkit_translate.zznf
import com.google.android.gms.internal.mlkit_translate.zznv
import com.google.android.gms.internal.mlkit_translate.zznx
import com.google.android.gms.internal.mlkit_translate.zzpj
import com.google.android.gms.internal.mlkit_translate.zzpx
import com.google.android.gms.internal.mlkit_translate.zzqt
import com.google.mlkit.nl.translate.internal.TranslateJni

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

import actionmode.ActionModeCallback
import actionmode.ActionModeWrapper
import actionmode.SupportActionMode
import app.content.Compose
import app.content.RapidResponseStore
import app.content.TranslateEventLogger
import app.content.TranslateModels
import arraymap.SimpleMap
import contracts.Contract
import database.DbUtils
import fonttables.EmojiMetadataTable
import fonttables.TableBase
import menu.InternalMenu
import menu.MenuItemWrapper
import menu.MenuWrapper
import menuitem.CompatMenuItem
import mlcommon.ModelType
import processing.ProcessingEvent
import room.Database
import room.InsertionAdapter
import room.Query
import io.grpc.Status
import transport.ChannelImpl

/**
 * The field names fit the action mode role only; other roles reuse them, so callback holds a
 * Database for SystemIdInfo and serves as the lock in shutdown.
 */
class ResourceHelper : ActionModeCallback, Contract {
    @JvmField
    var source:  Any? = null
    @JvmField
    var callback: Any? = null

    @JvmField
    var context: Any? = null
    @JvmField
    var list: Any? = null

    /**
     * Sets only source; writeRapidResponseFiles reads its store from this object and overwrites
     * the other three fields.
     */
    constructor(
        source: TranslateJni
    ) {
        this.source  = source
    }

    /**
     * Each callback first maps the support mode to its cached wrapper, so the framework callback
     * sees the same ActionModeWrapper object across create, prepare, click and destroy.
     */
    override fun onDestroyActionMode(mode: SupportActionMode){
        (callback as ActionMode.Callback).onDestroyActionMode(
            getOrCreateActionMode(mode)
        )
    }

    override fun onActionItemClicked(
        mode: SupportActionMode,
        item: MenuItem
    ): Boolean {
        // The clicked item is wrapped again on every click and must be a CompatMenuItem, or the
        // cast fails.
        return (callback as ActionMode.Callback).onActionItemClicked(
            getOrCreateActionMode(mode),
                MenuItemWrapper(context as Context?, item as CompatMenuItem)
        )
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: InternalMenu): Boolean{

        return (callback as ActionMode.Callback).onCreateActionMode(
            getOrCreateActionMode(mode),
            getOrCreateMenu(menu)
        )
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: InternalMenu): Boolean{
        return (callback as ActionMode.Callback).onPrepareActionMode(
            getOrCreateActionMode(mode),
            getOrCreateMenu(menu)
        )
    }

    /**
     * Keeps one MenuWrapper per internal menu in the SimpleMap held in source, so repeated prepare
     * calls reuse the same wrapper; a key stored with a null value is treated as missing and
     * replaced.
     */
    fun getOrCreateMenu(
        mMenu: InternalMenu
    ): Menu {
        var menu = (source as SimpleMap<Any?, Any?>).getOrDefault(mMenu, null) as Menu?
        if (menu == null) {
            menu = MenuWrapper(context as Context?, mMenu)
            (source as SimpleMap<Any?, Any?>).put(mMenu, menu)
        }
        return menu
    }

    /**
     * Scans list for the wrapper whose wrapped mode is this exact object, skipping null slots; a
     * mode not seen before gets a new wrapper, which is appended so later lookups find it.
     */
    fun getOrCreateActionMode(mWrappedObject: SupportActionMode): ActionModeWrapper {
        for (i in (list as ArrayList<ActionModeWrapper?>)) {
            val actionMode: ActionModeWrapper? = i
            if (actionMode != null && actionMode.wrappedMode === mWrappedObject) {
                return actionMode
            }
        }
        val mode = ActionModeWrapper(context as Context?, mWrappedObject)
        (list as ArrayList<ActionModeWrapper?>).add(mode)
        return mode
    }

    // Records the first status; the pending transport is shut down only when nothing is registered.
    fun shutdown(status: Status){
        // The check and the assignment run under the lock held in callback, so only the first
        // status is kept and later calls return at once; the emptiness of the collection in
        // context is read under the same lock.
        val empty = synchronized(callback!!) {
            if ((list as Status?) != null) return
            list = status
            (context as Collection<*>).isEmpty()
        }

        // The transport is shut down outside the lock, and only when the collection was empty.
        if (empty) {
            (source as ChannelImpl).pendingTransport.shutdown(status)
        }
    }

    fun trySendAndStart(event: ProcessingEvent) {
        // trySend never suspends: a closed channel rethrows its close cause, or
        // ClosedSendChannelException when it was closed without one, and any other failure throws
        // IllegalStateException.
        val result = (list as Channel<ProcessingEvent>).trySend(event)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (!result.isSuccess) {
            throw IllegalStateException("Check failed.".toString())
        }
        // The counter holds the number of events not yet handled, and only the sender that raises
        // it from 0 launches a consumer, so one consumer handles events at a time and in send
        // order. Example: three quick sends raise it to 3; the consumer handles three events and
        // exits when it decrements to 0, and the next send starts a new consumer.
        if ((source as AtomicInteger).getAndIncrement() == 0) {
            (callback as CoroutineScope).launch {
                // Handles queued events until the counter drops back to zero.
                do {
                    val next = (list as Channel<ProcessingEvent>).receive()
                    (context as suspend (ProcessingEvent) -> Unit).invoke(next)
                } while ((source as AtomicInteger).decrementAndGet() != 0)
            }
        }
    }

    /**
     * Writes the rapid response files for the language pair and stores the paths of those
     * present in [modelDirectory].
     */
    fun writeRapidResponseFiles(
            modelDirectory: String,
            sourceLanguage: String,
            targetLanguage: String
    ) {

        // The store is read from the TranslateJni that the constructor put in source.
        val store: RapidResponseStore = (source as TranslateJni).d

        val remoteConfig = store.remoteConfig
        val modelName = TranslateModels.modelName(sourceLanguage, targetLanguage)
        val modelType = ModelType.TRANSLATE
        // The files are written into the directory from the store's file manager, while the
        // existence checks after the try look in modelDirectory.
        val directory = store.fileManager.getModelDirectory(
            modelName,
            modelType,
            false
        )
        val pairCode = RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage)
        // The three writes run in order; an IOException from any of them skips the rest and is
        // logged instead of thrown.
        try {
            Compose.prepareDirectory(directory)
            // The config key and the file name use the same pair code: code X gives key
            // nl_translate_rapid_response_nmt_X and file nmt_rapid_response_X.pb.bin.
            val nmtKey = java.lang.String.format("nl_translate_rapid_response_nmt_%s", pairCode)
            val nmtContent = (remoteConfig.b as zzqt).zzf(nmtKey)
            RapidResponseStore.writeFile(
                java.lang.String.format("nmt_rapid_response_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage)),
                nmtContent,
                directory
            )
            val pbmtKey = java.lang.String.format("nl_translate_rapid_response_pbmt_%s", pairCode)
            val pbmtContent = (remoteConfig.b as zzqt).zzf(pbmtKey)
            RapidResponseStore.writeFile(
                java.lang.String.format("fallback_to_pb_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage)),
                pbmtContent,
                directory
            )
            val sttKey = java.lang.String.format("nl_translate_rapid_response_stt_%s", pairCode)
            val sttContent = (remoteConfig.b as zzqt).zzf(sttKey)
            RapidResponseStore.writeFile(
                java.lang.String.format("stt_rapid_response_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage)),
                sttContent,
                directory
            )
        } catch (e: IOException) {
            // Builds an event with the language pair and RAPID_RESPONSE_COULD_NOT_BE_WRITTEN, then
            // passes it to the store's event logger under ON_DEVICE_TRANSLATOR_LOAD.
            val logDownloadFailedRootCausesBuilder = zznv()
            logDownloadFailedRootCausesBuilder.zza(sourceLanguage)
            logDownloadFailedRootCausesBuilder.zzb(targetLanguage)
            val languagePair: zznx = logDownloadFailedRootCausesBuilder.zzc()
            val eventLogger: TranslateEventLogger = store.eventLogger
            val errorCode = zznf.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN
            val eventName = zzle.ON_DEVICE_TRANSLATOR_LOAD
            val translatorEvent = zzne()
            translatorEvent.zze(languagePair)
            translatorEvent.zzg(errorCode)
            val logEvent = zzlf()
            logEvent.zze(zzlc.TYPE_THICK)
            logEvent.zzj(translatorEvent.zzj())
            val wrappedEvent: zzpj = zzpx.zzf(logEvent)
            eventLogger.logger.zzd(wrappedEvent, eventName)
        }
        // These checks run whether or not the writes succeeded.
        val rapidNmtModelFile = File(
                modelDirectory, java.lang.String.format("nmt_rapid_response_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage))
        )
        val fallbackPbmtModelFile = File(
                modelDirectory, java.lang.String.format("fallback_to_pb_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage))
        )
        val rapidSttModelFile = File(
                modelDirectory, java.lang.String.format("stt_rapid_response_%s.pb.bin", RapidResponseStore.languagePairCode(sourceLanguage, targetLanguage))
        )
        // Each field gets the file's path only when that file exists and null otherwise, replacing
        // any earlier value.
        callback = if (rapidNmtModelFile.exists()) rapidNmtModelFile.path else null
        context = if (fallbackPbmtModelFile.exists()) fallbackPbmtModelFile.path else null
        list = if (rapidSttModelFile.exists()) rapidSttModelFile.path else null
    }

    /**
     * Looks up at most one row by work spec id and generation, and returns null when none matches.
     */
    fun getSystemIdInfo(
            id: WorkGenerationalId
    ): SystemIdInfo? {
        val statement = Query.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        val workSpecId = id.workSpecId
        // A null id is bound as SQL NULL, which never compares equal under =, so that lookup finds
        // no row.
        if(workSpecId == null){
            statement.bindNull(1)
        }
        else{
            statement.bindString(1, workSpecId)
        }
        statement.bindLong(2, id.generation.toLong())
        (callback as Database).assertNotSuspendingTransaction()
        var result: SystemIdInfo? = null
        val cursor: Cursor = DbUtils.query(
            callback as Database,
            statement,
            false
        )
        try {
            // Columns are found by name and throw if missing, so SELECT * does not depend on
            // column order.
            val workSpecIdIndex = Utils.getColumnIndexOrThrow("work_spec_id", cursor)
            val generationIndex = Utils.getColumnIndexOrThrow("generation", cursor)
            val systemIdIndex = Utils.getColumnIndexOrThrow("system_id", cursor)

            // Only the first row is read.
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (cursor.isNull(workSpecIdIndex)) null else cursor.getString(workSpecIdIndex)
                result = SystemIdInfo(
                        storedWorkSpecId!!,
                        cursor.getInt(generationIndex),
                        cursor.getInt(systemIdIndex)
                )
            }
        } finally {
            // The cursor and the statement are released on every path, including exceptions.
            cursor.close()
            statement.release()
        }
        return result
    }

    /**
     * Uses callback as the database and context as the adapter, as the store constructor sets
     * them; if insert throws, setTransactionSuccessful is skipped and endTransaction still runs.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo){
        (callback as Database).assertNotSuspendingTransaction()
        (callback as Database).beginTransaction()
        try {
            (context as InsertionAdapter).insert(systemIdInfo)
            (callback as Database).setTransactionSuccessful()
        } finally {
            (callback as Database).endTransaction()
        }
    }

    /**
     * Source keeps the typeface and callback the table; context receives each entry's codepoint at
     * two chars per entry, and every entry is passed to the MetadataRepoNode held in list.
     */
    constructor(typeface: Typeface, metadataList: EmojiMetadataTable) {
        this.source = typeface
        callback = metadataList
        list = MetadataRepoNode(1024)
        // Field 6 of the table is a vector; its length sizes the codepoint buffer.
        val table: TableBase = callback as EmojiMetadataTable
        // A zero offset means the field is absent, which gives size 0 and an empty buffer.
        val vectorOffset = table.fieldOffset(6)
        val size: Int
        if (vectorOffset != 0) {
            val position = vectorOffset + table.bufferPosition
            // The int at position is an offset relative to position; adding the two gives the
            // start of the vector, whose first int is read as its length.
            val vectorStart = table.buffer.getInt(position) + position
            size = table.buffer.getInt(vectorStart)
        } else {
            size = 0
        }
        // Two chars per entry fit any codepoint, since toChars writes either one char or a
        // surrogate pair: 3 entries give 6 chars, and entry 1 starts at index 2.
        context = CharArray(size * 2)
        val entries: TableBase = callback as EmojiMetadataTable
        val entriesOffset = entries.fieldOffset(6)
        val count: Int
        if (entriesOffset != 0) {
            val position = entriesOffset + entries.bufferPosition
            val vectorStart = entries.buffer.getInt(position) + position
            count = entries.buffer.getInt(vectorStart)
        } else {
            count = 0
        }
        // The count is read the same way as size, so the loop never writes past the buffer.
        for (index in 0 until count) {
            val rasterizer = EmojiMetadata(this, index)
            val entry: TableBase = rasterizer.c()
            val codepointOffset = entry.fieldOffset(4)
            // An entry with no codepoint field writes code point 0 into its slot.
            Character.toChars(
                if (codepointOffset != 0) entry.buffer.getInt(codepointOffset + entry.bufferPosition) else 0,
                context as CharArray,
                index * 2
            )
            // Throws before the entry is passed on when the checked value is not positive, so the
            // end index given to list is at least 0.
            Utils.checkArgument(rasterizer.b() > 0, "invalid metadata codepoint length")
            (list as MetadataRepoNode).a(rasterizer, 0, rasterizer.b() - 1)
        }
    }

    /**
     * Sets up the SystemIdInfo role: callback is the database and context the insertion adapter,
     * while source and list stay null.
     */
    constructor(store: Database, entry: InsertionAdapter) {
        callback = store
        context = entry
    }

    /**
     * Leaves all four fields null for the caller to fill.
     */
    constructor()
}
