/*
 * Aliases the translation service under the download package's repository name.
 */
package app.download

typealias TranslationModelRepository = translation.TranslationService
