package theme

import androidx.compose.material3.MaterialTheme
import app.ui.theme.Spacing
import app.ui.theme.spacing as materialSpacing

/** The app's spacing steps in force. */
val spacing: Spacing
    get() = MaterialTheme.materialSpacing
