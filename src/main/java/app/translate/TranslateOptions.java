/*
 * Holds a translator's source language, target language and executor, and compares options field
 * by field in both equals and hashCode.
 */
package app.translate;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

/**
 * Represents a translator's configuration.
 */
public final class TranslateOptions {
    public final String sourceLang;
    public final String targetLang;
    public final Executor executor;

    public TranslateOptions(String sourceLang, String targetLang, Executor executor) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.executor = executor;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslateOptions)) {
            return false;
        }

        TranslateOptions translateOptions = (TranslateOptions) o;
        // The executor is compared by its own equals, so options with equal languages but
        // different executor objects count as unequal unless that executor defines equality.
        return Objects.equal(translateOptions.sourceLang, this.sourceLang) &&
                Objects.equal(translateOptions.targetLang, this.targetLang) &&
                Objects.equal(translateOptions.executor, this.executor);

    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so options that are equal hash alike.
        return Objects.hashCode(this.sourceLang, this.targetLang, this.executor);
    }

}
