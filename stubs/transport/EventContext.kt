// Stand-in for DataTransport's TransportContext (named EventContext here): the backend a group of events goes to.
package transport

data class EventContext(val backendName: String)
