package profile

class UserProfileRepository
