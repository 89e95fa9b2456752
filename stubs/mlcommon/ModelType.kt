// Stand-in for ML Kit common's ModelType (minified package mlcommon).
package mlcommon

enum class ModelType { BASE, TRANSLATE }
