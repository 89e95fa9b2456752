package questions

class FlagQuizRepository
