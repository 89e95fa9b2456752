package maze

class MazeRepository
