// Stand-in for Compose runtime's snapshot StateRecord (only a parameter type here).
package app.snapshot

open class SnapshotRecord
