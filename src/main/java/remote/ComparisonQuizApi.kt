package remote

class ComparisonQuizApi
