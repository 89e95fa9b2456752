// Stand-in name for Compose runtime's ComposableLambdaImpl (lambdas.ComposableBlock, see v0.n_2).
package lambdas

typealias ComposableBlock = v0.n_2
