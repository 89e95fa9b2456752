// Stand-in for a message that DataStore's SimpleActor queues (minified name processing.ProcessingEvent).
package processing

interface ProcessingEvent
