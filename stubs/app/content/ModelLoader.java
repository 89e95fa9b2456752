// Stand-in for ML Kit translate's model loader: the load task of one model, shared by every translator that needs it.
package app.content;

import android.util.Log;

import app.translate.TranslateModelKey;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import translation.TranslateSession;

public final class ModelLoader {
    public static final Logger logger = new Logger();

    public final TranslateModelKey model;
    public final TranslateSession session;
    public final boolean allowDownload;
    public final Config config = new Config(0.0);
    /** Read and written only on ML Kit's handler thread. */
    public Task<Object> loadTask;
    public CancellationTokenSource cancellationSource;

    public ModelLoader(TranslateModelKey model, TranslateSession session, boolean allowDownload) {
        this.model = model;
        this.session = session;
        this.allowDownload = allowDownload;
    }

    public static final class Config {
        public final double initialDelaySeconds;

        public Config(double initialDelaySeconds) {
            this.initialDelaySeconds = initialDelaySeconds;
        }
    }

    public static final class Logger {
        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
