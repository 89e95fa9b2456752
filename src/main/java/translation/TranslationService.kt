package translation

class TranslationService
