package questions

class LogoQuizRepository
