// Stand-in for SLF4J simple's OutputChoice.OutputChoiceType (logging.OutputTarget): where log lines go.
package logging

enum class OutputTarget { SYS_OUT, CACHED_SYS_OUT, SYS_ERR, CACHED_SYS_ERR, FILE }
