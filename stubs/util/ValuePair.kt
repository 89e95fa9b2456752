// Stand-in for androidx.core's Pair under the name ModelSyncHelper's kind-6 equality tests for (util.ValuePair): the merged class itself.
package util

typealias ValuePair = app.ui.helpers2.ModelSyncHelper
