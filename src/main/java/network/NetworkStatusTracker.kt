package network

class NetworkStatusTracker
