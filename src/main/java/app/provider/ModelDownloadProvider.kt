/*
 * Holds the given TranslationRepository as a read-only property.
 */
package app.provider

import app.download.TranslationRepository

class ModelDownloadProvider(val repository: TranslationRepository)
