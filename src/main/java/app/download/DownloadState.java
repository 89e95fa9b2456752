/*
 * Download status with three constants; ENTRIES exposes them as a Kotlin EnumEntries list.
 */
package app.download;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DownloadState {
    None,
    Downloaded,
    Downloading;
    public static final EnumEntries ENTRIES;
    static {
        // Built once from values() when the class loads, so getEntries returns the same instance
        // on each call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    @NotNull
    public static EnumEntries<DownloadState> getEntries() {
        return ENTRIES;
    }
}
