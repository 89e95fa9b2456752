// Stand-in for androidx.core's ContentCaptureSessionCompat (autofill.AutofillIds): a child autofill id on API 29+.
package autofill

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object AutofillIds {
    @JvmStatic
    fun newAutofillId(session: ContentCaptureSession, parent: AutofillId, id: Long): AutofillId =
        session.newAutofillId(parent, id)
}
