// Stand-in for ML Kit Translate's TranslateJni (not served): holds the rapid-response store.
package com.google.mlkit.nl.translate.internal

import app.content.RapidResponseStore

open class TranslateJni(@JvmField val d: RapidResponseStore)
