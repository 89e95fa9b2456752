/*
 * Enumerates three vertical placements, exposes them as a Kotlin EnumEntries list built once, and
 * can flip a placement to its opposite.
 */
package app.layout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerticalAlignment {
    Top, Center, Bottom;

    public static final EnumEntries<VerticalAlignment> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Swaps Top and Bottom and leaves Center unchanged, so applying it twice gives back the
     * starting value; the default branch is not reached with these three constants.
     */
    @NotNull
    public final VerticalAlignment negative() {
        switch (this) {
            case Top:
                return VerticalAlignment.Bottom;
            case Center:
                return VerticalAlignment.Center;
            case Bottom:
                return VerticalAlignment.Top;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries<VerticalAlignment> getEntries() {
        return entries;
    }
}
