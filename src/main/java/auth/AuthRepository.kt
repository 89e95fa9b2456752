package auth

class AuthRepository
