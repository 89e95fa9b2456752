// Stand-in name for ML Kit's DownloadConditions, under which the translate continuation reads it.
package download

typealias DownloadRequirements = com.google.mlkit.common.model.DownloadConditions
