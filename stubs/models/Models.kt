// Stand-in names for Room's RoomDatabase and EntityInsertionAdapter, as the SystemIdInfo DAO constructor types them.
package models

typealias ModelStore = room.Database
typealias ModelEntry = room.InsertionAdapter
