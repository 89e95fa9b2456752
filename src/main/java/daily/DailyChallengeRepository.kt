package daily

class DailyChallengeRepository
