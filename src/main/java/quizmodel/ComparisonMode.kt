/*
 * Lets this package use app.model.comparison.ComparisonMode by its short name.
 */
package quizmodel

typealias ComparisonMode = app.model.comparison.ComparisonMode
