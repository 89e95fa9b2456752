// Stand-in name for Compose runtime's ComposableLambdaImpl (lambdas.ComposableBlock, see v0.ComposableLambdaImpl).
package lambdas

typealias ComposableBlock = v0.ComposableLambdaImpl
