// Stand-in name for compose-destinations' NavGraphSpec in the animation files (see graph.ChartAxisManager).
package chartaxis

typealias ChartAxisManager = graph.ChartAxisManager
