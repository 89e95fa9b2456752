package wordle

class WordleRepository
