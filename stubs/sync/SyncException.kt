// Stand-in for DataTransport's SynchronizationException (named SyncException here).
package sync

class SyncException(message: String, cause: Throwable?) : RuntimeException(message, cause)
