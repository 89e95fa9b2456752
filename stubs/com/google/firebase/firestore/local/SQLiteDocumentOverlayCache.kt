// Replacement for Firestore's local document store (its SQLite overlay cache): keeps each document written on the
// device in Android's SQLite, as an ItemValue message whose values are Holder messages, and decodes the stored
// documents in the background (RetryRunnable kind 1).
package com.google.firebase.firestore.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.messages.Holder
import app.messages.HolderBuilder
import app.messages.ItemValue
import app.messages.Kind
import app.messages.Nested
import app.messages.Payload
import app.messages.PayloadBuilder
import app.storage.retry.RetryRunnable
import com.google.protobuf.ByteString
import com.google.protobuf.n2_2
import com.google.protobuf.p_2
import java.util.concurrent.Executors

class SQLiteDocumentOverlayCache(context: Context, name: String = "documents.db") {
    private val database = object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE document_overlays (path TEXT PRIMARY KEY, largest_batch_id INTEGER NOT NULL, overlay_mutation BLOB NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }.writableDatabase

    /** Writes the document at [path] with the given values. */
    fun set(path: String, data: Map<String, Any?>) {
        val write = ItemValue.newBuilder().apply {
            setName(path)
            setKind(Kind.SET)
            setPayload(payload(data).build() as Payload)
        }.build() as ItemValue
        database.execSQL(
            "INSERT OR REPLACE INTO document_overlays (path, largest_batch_id, overlay_mutation) " +
                "VALUES (?, (SELECT IFNULL(MAX(largest_batch_id), 0) + 1 FROM document_overlays), ?)",
            arrayOf(path, write.toByteArray()),
        )
    }

    /** The values of the document at [path], or null when none was written. */
    fun get(path: String): Map<String, Any?>? =
        getOverlays(path.substringBeforeLast('/'))[path]?.let { decode(it.payload) }

    /** The documents written in [collection], by path, each decoded on a background thread. */
    fun getOverlays(collection: String): Map<String, ItemValue> {
        val results = HashMap<String, ItemValue>()
        database.rawQuery(
            "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE path LIKE ? || '/%'",
            arrayOf(collection),
        ).use { cursor ->
            val tasks = ArrayList<java.util.concurrent.Future<*>>()
            while (cursor.moveToNext()) {
                tasks += background.submit(RetryRunnable(this, cursor.getBlob(0), cursor.getInt(1), results, 1))
            }
            tasks.forEach { it.get() }
        }
        return results
    }

    private fun payload(data: Map<*, *>) = Payload.newBuilder().apply {
        data.forEach { (key, value) -> putFields(key as String, encode(value)) }
    }

    private fun encode(value: Any?): Holder = Holder.newBuilder().apply {
        when (value) {
            null -> setProtoMessage(n2_2.NULL_VALUE)
            is Boolean -> setFlag(value)
            is Int, is Long, is Short, is Byte -> setLongValue((value as Number).toLong())
            is Number -> setDoubleValue(value.toDouble())
            is String -> setText(value)
            is ByteArray -> setData(p_2(ByteString.copyFrom(value)))
            is List<*> -> setNestedBuilder(Nested.newBuilder().apply { value.forEach { addValues(encode(it)) } })
            is Map<*, *> -> setPayloadBuilder(payload(value))
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }.build() as Holder

    private fun decode(payload: Payload): Map<String, Any?> = payload.fieldsMap.mapValues { decode(it.value) }

    private fun decode(holder: Holder): Any? = when (val value = holder.value) {
        is Nested -> value.valuesList.map(::decode)
        is Payload -> decode(value)
        is ByteString -> value.toByteArray()
        is Int -> null // the number of the null value
        else -> value
    }

    companion object {
        private val background = Executors.newCachedThreadPool()

        /** Decodes one stored document and puts it into [results] by its path. */
        @JvmStatic
        fun d(cache: SQLiteDocumentOverlayCache?, bytes: ByteArray?, largestBatchId: Int, results: Map<*, *>?) {
            val write = ItemValue.parseFrom(bytes)
            @Suppress("UNCHECKED_CAST")
            synchronized(results!!) { (results as MutableMap<String, ItemValue>)[write.name] = write }
        }
    }
}
