package config

class ConfigService
