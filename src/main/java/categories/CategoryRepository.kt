package categories

class CategoryRepository
