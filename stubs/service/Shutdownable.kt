// Stand-in for a library's shut-down interface (package service, library unidentified).
package service

interface Shutdownable {
    fun shutdown()
}
