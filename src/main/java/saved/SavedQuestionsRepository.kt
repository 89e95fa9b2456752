package saved

class SavedQuestionsRepository
