// Stand-in for Vico's UnknownAxisPositionException: an axis position class that is neither of the known ones.
package app.chart.error

class UnknownPositionException(positionClass: Class<*>) :
    IllegalStateException("Got unknown AxisPosition class ${positionClass.name}")
