package analytics

class AnalyticsHelper
