package nd

import o0.Composer2

object LoginLambdas {
    /** The email provider's icon. */
    @JvmField
    val emailIcon: Function2<Composer2, Int, Unit> = EmailIconContent.emailIconInstance
}
