// Stand-in for an R8-merged runnable (runnables.ResultRunnable); kind 4 reports a failed font request.
package runnables

import fontcallbacks.FontCallback

class ResultRunnable(val owner: Any?, val callback: FontCallback?, val code: Int, val kind: Int, val flags: Int) : Runnable {
    override fun run() {
        callback?.onTypefaceRequestFailed(code)
    }
}
