/*
 * Enumerates three horizontal placements, Start, Center and End, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package app.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HorizontalAlignment {
    Start, Center, End;

    public static final EnumEntries<HorizontalAlignment> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HorizontalAlignment> getEntries() {
        return entries;
    }
}
